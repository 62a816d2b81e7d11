package com.lq.enjoysound.bean;

/**
 * One student row: avatar is a drawable resource id, checked is the row's tick.
 */
public class StudentReUseBean {

    public int avatar;
    public String name;
    public String phone;
    public String expiry;
    public boolean checked;

    public StudentReUseBean(int avatar, String name, String phone, String expiry, boolean checked) {
        this.avatar = avatar;
        this.name = name;
        this.phone = phone;
        this.expiry = expiry;
        this.checked = checked;
    }
}
