/*
 * Holds the company certification form as plain strings, set one field at a time; there are no
 * getters and no checks, so any field left unset stays null.
 */
package com.lq.enjoysound.bean.request;

/**
 * Body of companyExam: the company form plus the URLs of the two uploaded images.
 */
public class CertificationRequest {
    private String address;
    private String company_name;
    private String license;
    private String website;
    private String remarks;
    /**
     * Stored exactly as given; no phone format is checked in this class.
     */
    private String contact_phone;
    private String license_img;
    private String letter_img;

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setContact_phone(String contact_phone) {
        this.contact_phone = contact_phone;
    }

    public void setLicense_img(String license_img) {
        this.license_img = license_img;
    }

    public void setLetter_img(String letter_img) {
        this.letter_img = letter_img;
    }
}
