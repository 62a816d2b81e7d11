/*
 * Sends one event record to the live service's report path and ignores the result, since the call
 * passes no callback; fields given as null are left out of the body.
 */
package com.lq.enjoysound.common;

/**
 * 事件上报：发到直播服务的 report，结果不关心。
 */
public class TCELKReportMgr {
    private static volatile TCELKReportMgr instance;

    public static TCELKReportMgr getInstance() {
        if (instance == null) {
            synchronized (TCELKReportMgr.class) {
                if (instance == null) {
                    instance = new TCELKReportMgr();
                }
            }
        }
        return instance;
    }

    private TCELKReportMgr() {
    }

    public void reportELK(String action, String user, long code, String msg, String extra) {
        TCHTTPMgr.getInstance().request("report",
                TCHTTPMgr.body("action", action, "userid", user, "code", code, "msg", msg, "extra", extra), null);
    }
}
