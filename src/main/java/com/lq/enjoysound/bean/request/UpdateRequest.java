/*
 * Carries the profile form as strings, one setter per field and no getters; the caller fills only
 * the fields it edits, and the rest stay null.
 */
package com.lq.enjoysound.bean.request;

/**
 * Body of update (the profile form). gender is "1" for 男 and "2" for 女.
 */
public class UpdateRequest {
    /**
     * Kept as text; no date format is enforced in this class.
     */
    private String birthday;
    private String city;
    private String province;
    private String company_name;
    private String cover;
    private String gender;
    private String nickname;
    private String classify;

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setClassify(String classify) {
        this.classify = classify;
    }
}
