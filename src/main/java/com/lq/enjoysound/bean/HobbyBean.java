package com.lq.enjoysound.bean;

import java.util.List;

/**
 * Classify (hobby) list. The selected flag is local to the screen and never comes from the server.
 */
public class HobbyBean {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public int id;
        public String name;
        private boolean selected;

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
