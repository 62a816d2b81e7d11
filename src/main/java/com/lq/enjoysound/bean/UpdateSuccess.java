/*
 * Holds a code, a message and one DataBean user record with profile, contact and account fields.
 */
package com.lq.enjoysound.bean;

public class UpdateSuccess {

    public int code;
    public DataBean data;
    public String msg;

    public static class DataBean {

        public int id;
        public String nickname;
        /**
         * gender and classify are String here but int in UserInfoBean.DataBean, so copying values
         * across needs parsing.
         */
        public String gender;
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
        public String birthday;
        public String audit_status;
        public String create_time;
        public String update_time;
        public String classify;
        public String company_name;
    }
}
