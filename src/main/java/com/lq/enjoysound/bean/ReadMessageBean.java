/*
 * Holds a code, a message and a single DataBean with the same fields as one MessageListBean entry,
 * declared as its own class.
 */
package com.lq.enjoysound.bean;

public class ReadMessageBean {

    public int code;
    public DataBean data;
    public String msg;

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
