/*
 * Answer of the enterprise query, reduced to a status code and the enterprise account balance,
 * both kept as the strings received.
 */
package com.alralix.hdd.personalcenter.secret.bean;

/**
 * 我的企业（getMyEnterprise）：付款页只读企业账户余额 enterprise_balance。
 */
public class MyEnterPriseBean {

    private String error_no;
    /**
     * Kept as a string, not a number, so callers parse or display it themselves.
     */
    private String enterprise_balance;

    public String getError_no() {
        return error_no;
    }

    public void setError_no(String error_no) {
        this.error_no = error_no;
    }

    public String getEnterprise_balance() {
        return enterprise_balance;
    }

    public void setEnterprise_balance(String enterprise_balance) {
        this.enterprise_balance = enterprise_balance;
    }
}
