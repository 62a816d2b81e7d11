/*
 * Holds a code, a message and an int data value, which is 0 until assigned.
 */
package com.lq.enjoysound.bean;

public class IsFollowBean {

    public int code;
    public int data;
    public String msg;
}
