/*
 * Holds a code, a message and a list of DataBean messages, each with a title, content, type, an
 * int status, a user id and timestamps.
 */
package com.lq.enjoysound.bean;

import java.util.List;

public class MessageListBean {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public String content;
        public String create_time;
        public int id;
        public int status;
        public String title;
        public String type;
        public String update_time;
        public int user_id;
    }
}
