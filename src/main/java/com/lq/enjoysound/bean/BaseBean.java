/*
 * Holds a code, a message and a data list whose element type is left unspecified.
 */
package com.lq.enjoysound.bean;

import java.util.List;

public class BaseBean {

    public int code;
    public String msg;
    public List<?> data;
}
