/*
 * Holds a code, a message and a list of DataBean entries. Each entry has ids, names, codes and
 * coordinates, plus a children list of ChildrenBean entries that repeat the same fields one level
 * down.
 */
package com.lq.enjoysound.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class JsonBean {

    public int code;
    public String msg;
    public List<DataBean> data;

    /**
     * Implementing IPickerViewData lets a picker label each entry with the text that
     * getPickerViewText returns.
     */
    public static class DataBean implements IPickerViewData {

        public int id;
        public int pid;
        public String sname;
        public int level;
        public String citycode;
        public String yzcode;
        public String mername;
        public double Lng;
        public double Lat;
        public String pinyin;
        public String name;

        public List<ChildrenBean> children;

        @Override
        public String getPickerViewText() {
            // Returns name, not sname or mername, so a null name gives a null label.
            return name;
        }

        /**
         * ChildrenBean neither implements IPickerViewData nor has its own children list, so the
         * tree stops at two levels.
         */
        public static class ChildrenBean {

            public int id;
            public int pid;
            public String sname;
            public int level;
            public String citycode;
            public String yzcode;
            public String mername;
            public double Lng;
            public double Lat;
            public String pinyin;
            public String name;
        }
    }
}
