/*
 * Holds a code, a message and a single String value in data.
 */
package com.lq.enjoysound.bean;

public class UploadBean {

    public int code;
    public String data;
    public String msg;
}
