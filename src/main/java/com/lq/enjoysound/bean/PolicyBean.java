/*
 * Holds a code, a message and one DataBean that pairs an agreement entry with a privacy entry.
 */
package com.lq.enjoysound.bean;

public class PolicyBean {

    public int code;
    public DataBean data;
    public String msg;

    public static class DataBean {

        public AgreementBean agreement;
        public PrivacyBean privacy;

        public static class AgreementBean {

            public String create_time;
            public int id;
            public String name;
            public String text;
            public String update_time;
        }

        /**
         * Has exactly the same fields as AgreementBean but is a separate class, so code that
         * handles both must treat them as distinct types.
         */
        public static class PrivacyBean {

            public String create_time;
            public int id;
            public String name;
            public String text;
            public String update_time;
        }
    }
}
