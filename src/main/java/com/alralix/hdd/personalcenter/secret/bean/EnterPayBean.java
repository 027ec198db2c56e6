/*
 * Answer of an enterprise payment request: an error code and its message, both strings set and
 * read through plain accessors.
 */
package com.alralix.hdd.personalcenter.secret.bean;

/**
 * 企业付款（Enterprise_pay）的应答：error_no 为 "0" 时管理员已付款或成员的付款申请已提交。
 */
public class EnterPayBean {

    private String error_no;
    /**
     * Message text that goes with error_no.
     */
    private String error_info;

    public String getError_no() {
        return error_no;
    }

    public void setError_no(String error_no) {
        this.error_no = error_no;
    }

    public String getError_info() {
        return error_info;
    }

    public void setError_info(String error_info) {
        this.error_info = error_info;
    }
}
