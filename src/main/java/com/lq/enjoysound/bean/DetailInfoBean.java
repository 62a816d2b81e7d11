/*
 * Holds a code, a message and one DataBean in which accountType sits beside two lists. userInfo
 * entries carry profile fields plus a nested CompanyInfoBean. partyInfo entries carry zhibo
 * fields, timestamps and a status, plus a nested UserInfoBeanX profile.
 */
package com.lq.enjoysound.bean;

import java.util.List;

public class DetailInfoBean {

    public int code;
    public DataBean data;
    public String msg;

    public static class DataBean {

        /**
         * accountType is camelCase, while the nested account_type is snake_case; these are
         * separate fields, and nothing here keeps them equal.
         */
        public int accountType;
        /**
         * This is a list rather than a single object, so reading the first user with get(0) throws
         * on an empty list and throws NullPointerException when the list is null.
         */
        public List<UserInfoBean> userInfo;
        public List<PartyInfoBean> partyInfo;

        public static class UserInfoBean {

            public int account_type;
            public String audit_status;
            public String birthday;
            public String city;
            public int classify;
            public String company_name;
            public String cover;
            public String create_time;
            public int create_user_id;
            public int follow_count;
            /**
             * Left null unless something assigns it, so reading company fields through it needs a
             * null check.
             */
            public CompanyInfoBean companyInfo;
            public int gender;
            public int id;
            public String mobile;
            public String nickname;
            public String password;
            public String province;
            public int salt;
            public String token;
            public int unfollow_count;
            public String update_time;
            public String wx_openid;
            public String wx_unionid;

            public static class CompanyInfoBean {

                public int id;
                public int user_id;
                public String company_name;
                public String address;
                public String contact_phone;
                public int duration;
                public String website;
                public String license;
                public String license_img;
                public int quota;
                public int is_verify;
                /**
                 * submit_time is Object here, but verify_at and after_verify_at are String, the
                 * reverse of CertificationStatusBean. The same keys therefore have different types
                 * across beans.
                 */
                public Object submit_time;
                public String remarks;
                public String verify_at;
                public String after_verify_at;
                public String verify_text;
            }
        }

        public static class PartyInfoBean {

            public int id;
            public int user_id;
            public String open_at;
            public int company_id;
            public String company_name;
            /**
             * The zhibo type, cover, title and the start, end and over times are Object, so values
             * are kept without conversion and reads need a cast or toString.
             */
            public Object zhibo_type;
            public Object start_time;
            public Object zhibo_cover;
            public int zhibo_status;
            public Object end_time;
            public Object zhibo_title;
            public Object over_at;
            /**
             * UserInfoBeanX is a separate type from UserInfoBean above, with fewer fields and
             * Object-typed wx ids, so one cannot be assigned to the other.
             */
            public UserInfoBeanX userInfo;

            public static class UserInfoBeanX {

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
                public Object wx_openid;
                public Object wx_unionid;
                public int create_user_id;
                public String birthday;
                public String audit_status;
                public String create_time;
                public String update_time;
                public int classify;
                public String company_name;
            }
        }
    }
}
