package com.lq.enjoysound.bean.request;

/**
 * Small body shared by agreement (id), readMsg (msg_id) and sendEmail (email).
 */
public class Request {
    private String id;
    private String msg_id;
    private String email;

    public void setId(String id) {
        this.id = id;
    }

    public void setMsg_id(String msg_id) {
        this.msg_id = msg_id;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
