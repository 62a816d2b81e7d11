/*
 * Holds a code, a message and a list of DataBean zhibo records, each with user and company ids, a
 * status, times and a nested UserInfoBean profile.
 */
package com.lq.enjoysound.bean;

import java.util.List;

public class FollowLiveListBean {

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
         * zhibo_type is an int here, while LiveBean and LiveListBean declare it as String, so
         * values cannot move between these beans without conversion.
         */
        public int zhibo_type;
        /**
         * start_time, zhibo_cover, end_time and zhibo_title are Object, whereas over_at is String,
         * so reading the Object fields needs a cast.
         */
        public Object start_time;
        public Object zhibo_cover;
        public int zhibo_status;
        public Object end_time;
        public Object zhibo_title;
        public String over_at;
        public UserInfoBean userInfo;

        /**
         * This nested UserInfoBean is separate from the top-level
         * com.lq.enjoysound.bean.UserInfoBean despite the shared simple name, so an import can
         * pick the wrong one.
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
