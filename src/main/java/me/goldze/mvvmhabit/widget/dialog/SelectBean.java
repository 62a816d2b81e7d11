/*
 * A plain holder read by SelectDialog's adapter: name gives the row text, and enable gives its
 * colour and whether taps count.
 */
package me.goldze.mvvmhabit.widget.dialog;

/**
 * 选择对话框的一项
 */
public class SelectBean {
    /** 显示的文字 */
    public String name;
    /** 是否可选，不可选的项置灰且点击无效 */
    public boolean enable;

    public SelectBean(String name, boolean enable) {
        this.name = name;
        this.enable = enable;
    }
}
