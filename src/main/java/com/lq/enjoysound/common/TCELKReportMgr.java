package com.lq.enjoysound.common;

import org.json.JSONException;
import org.json.JSONObject;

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
        JSONObject body = new JSONObject();
        try {
            body.put("action", action);
            body.put("userid", user);
            body.put("code", code);
            body.put("msg", msg);
            body.put("extra", extra);
        } catch (JSONException e) {
            // 只放字符串和数字，不会出错
        }
        TCHTTPMgr.getInstance().request("report", body, null);
    }
}
