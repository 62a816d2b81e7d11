/*
 * Holds a code, a message and a DataBean that pairs a top-level token with a ModelBean user
 * record.
 */
package com.lq.enjoysound.bean;

public class RegisterBean {

    public int code;
    public DataBean data;
    public String msg;

    public static class DataBean {

        /**
         * This token sits beside model.token as a separate field, and nothing here ties the two
         * values together.
         */
        public String token;
        public ModelBean model;

        /**
         * ModelBean lacks the birthday and classify fields that other user beans in this package
         * carry, so it cannot stand in for them.
         */
        public static class ModelBean {

            public int id;
            public String nickname;
            public int gender;
            public int account_type;
            public String mobile;
            public String password;
            public String city;
            public String province;
            public String cover;
            public int salt;
            public String token;
            public String wx_openid;
            public String wx_unionid;
            public int create_user_id;
            public String audit_status;
            public String create_time;
            public String update_time;
            public String company_name;
        }
    }
}
