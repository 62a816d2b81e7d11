/*
 * Holds a code, a message and a list of DataBean zhibo records, each with a nested UserInfoBean
 * profile.
 */
package com.lq.enjoysound.bean;

import java.util.List;

public class LiveListBean {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public int id;
        public int user_id;
        public String open_at;
        public int company_id;
        public String company_name;
        /**
         * Unlike in FollowLiveListBean, zhibo_type and every time, cover and title field here is a
         * String, so mapping between the two beans needs conversion.
         */
        public String zhibo_type;
        public String start_time;
        public String zhibo_cover;
        public int zhibo_status;
        public String end_time;
        public String zhibo_title;
        public String over_at;
        /**
         * Null unless assigned, so reading nickname or cover through it needs a null check.
         */
        public UserInfoBean userInfo;

        /**
         * Has the same fields as FollowLiveListBean.DataBean.UserInfoBean but is a separate nested
         * class, so one cannot be assigned to the other.
         */
        public static class UserInfoBean {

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
