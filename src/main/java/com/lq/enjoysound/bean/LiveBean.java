/*
 * Holds a code, a message and a single DataBean zhibo record with ids, company name, title, cover,
 * type, status and times. zhibo_cover and end_time are Object; the other fields are String or int.
 */
package com.lq.enjoysound.bean;

public class LiveBean {

    public int code;
    public DataBean data;
    public String msg;

    public static class DataBean {

        public int id;
        public int user_id;
        public String open_at;
        public int company_id;
        public String company_name;
        public String zhibo_title;
        public Object zhibo_cover;
        public String zhibo_type;
        public int zhibo_status;
        public String start_time;
        public Object end_time;
        public String over_at;
    }
}
