/*
 * Holds a code, a message and a list of DataBean user records, each with profile fields and a
 * nested ClassifyInfoBean that gives an id and a name.
 */
package com.lq.enjoysound.bean;

import java.util.List;

public class UserInfoBean {

    public int code;
    public String msg;
    /**
     * Reading the first user with data.get(0) throws IndexOutOfBoundsException on an empty list
     * and NullPointerException when data is null.
     */
    public List<DataBean> data;

    public static class DataBean {

        public int account_type;
        public String audit_status;
        public String birthday;
        public String city;
        public String company_name;
        public String cover;
        public String create_time;
        public int gender;
        public int id;
        public String mobile;
        public String nickname;
        public String password;
        public String province;
        public int classify;
        public int salt;
        public String token;
        public String wx_openid;
        public String wx_unionid;
        public int create_user_id;
        public String update_time;
        /**
         * classify holds an int while classifyInfo holds an object, and nothing here keeps
         * classify equal to classifyInfo.id.
         */
        public ClassifyInfoBean classifyInfo;

        public static class ClassifyInfoBean {

            public int id;
            public String name;
        }
    }
}
