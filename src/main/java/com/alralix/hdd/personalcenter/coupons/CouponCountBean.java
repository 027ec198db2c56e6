/*
 * Holds an error number and message plus three separate int totals, each a plain field with a
 * getter and setter and no logic.
 */
package com.alralix.hdd.personalcenter.coupons;

public class CouponCountBean {

    /**
     * The three totals are set independently; nothing sums or relates them, and each reads 0 until
     * set, so an unset count looks like a real zero.
     */
    private int flag_0_total_num;
    private String error_info;
    private int flag_3_total_num;
    private int flag_1_total_num;
    private String error_no;

    public int getFlag_0_total_num() {
        return flag_0_total_num;
    }

    public void setFlag_0_total_num(int flag_0_total_num) {
        this.flag_0_total_num = flag_0_total_num;
    }

    public String getError_info() {
        return error_info;
    }

    public void setError_info(String error_info) {
        this.error_info = error_info;
    }

    public int getFlag_3_total_num() {
        return flag_3_total_num;
    }

    public void setFlag_3_total_num(int flag_3_total_num) {
        this.flag_3_total_num = flag_3_total_num;
    }

    public int getFlag_1_total_num() {
        return flag_1_total_num;
    }

    public void setFlag_1_total_num(int flag_1_total_num) {
        this.flag_1_total_num = flag_1_total_num;
    }

    public String getError_no() {
        return error_no;
    }

    public void setError_no(String error_no) {
        this.error_no = error_no;
    }
}
