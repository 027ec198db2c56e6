/*
 * Extends the login result with a phone number, returned as "" when unset, and an integer
 * is_bind_mobile flag that defaults to 0 until set.
 */
package com.alralix.hdd.bean;

public class WeChatLoginBean extends LoginBean {
    private String mobile_tel;
    private int is_bind_mobile;

    public String getMobile_tel() {
        return (mobile_tel == null ? "" : mobile_tel);
    }

    public void setMobile_tel(String mobile_tel) {
        this.mobile_tel = mobile_tel;
    }

    public int getIs_bind_mobile() {
        return is_bind_mobile;
    }

    public void setIs_bind_mobile(int is_bind_mobile) {
        this.is_bind_mobile = is_bind_mobile;
    }
}
