/*
 * Holds a status code, a message and a list of banner entries, each with an image, id, title and
 * url.
 */
package com.lq.enjoysound.bean;

import java.util.List;

public class BannerBean {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public String banner_img;
        public int id;
        public String title;
        public String url;
    }
}
