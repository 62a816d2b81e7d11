/*
 * Collects the fields of several login and account calls in one write-only object; each call fills
 * only what it needs, so one instance can carry a phone-and-code pair, a password set, or the wx_
 * account data.
 */
package com.lq.enjoysound.bean.request;

/**
 * Body of send_sms, login, register, reset_check and reset. Unset fields are left out of the JSON.
 */
public class LoginRequest {
    private String mobile;
    private String smstype;
    private String password;
    private String code;
    private String wx_openid;
    private String nickname;
    private String wx_unionid;
    private String devices_token;
    private String cover;
    private String type;
    /**
     * Like every field here it is a String that stays null until its setter runs; nothing is
     * validated in this class.
     */
    private String reset_token;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setSmstype(String smstype) {
        this.smstype = smstype;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setWx_openid(String wx_openid) {
        this.wx_openid = wx_openid;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setWx_unionid(String wx_unionid) {
        this.wx_unionid = wx_unionid;
    }

    public void setDevices_token(String devices_token) {
        this.devices_token = devices_token;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setReset_token(String reset_token) {
        this.reset_token = reset_token;
    }
}
