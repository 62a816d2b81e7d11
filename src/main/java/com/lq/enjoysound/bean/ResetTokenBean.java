/*
 * Holds a code, a message and a DataBean that carries only a reset_token string.
 */
package com.lq.enjoysound.bean;

public class ResetTokenBean {

    public int code;
    public DataBean data;
    public String msg;

    public static class DataBean {

        public String reset_token;
    }
}
