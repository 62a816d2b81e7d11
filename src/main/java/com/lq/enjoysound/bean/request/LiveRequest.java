package com.lq.enjoysound.bean.request;

/**
 * Body of live_list (type: classify id, "0" for every live) and start_live (title).
 */
public class LiveRequest {
    private String type;
    private String title;

    public void setType(String type) {
        this.type = type;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
