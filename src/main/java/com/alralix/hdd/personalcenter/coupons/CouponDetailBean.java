/*
 * Holds the coupon-detail response that CouponDetailActivity parses with fastjson; the field names
 * match the JSON keys they are read from. error_no picks the branch in the activity, and only a
 * response with error_no "0" gets its name, amounts, description and promotion id used.
 */
package com.alralix.hdd.personalcenter.coupons;

public class CouponDetailBean {

    /**
     * derate_amount and threshold are ints, so an absent key leaves them at 0, and the activity
     * then shows 0 instead of failing.
     */
    private int derate_amount;
    private String name;
    private String promotion_coupon_id;
    private int threshold;
    private String desc_msg;
    private String promotion_main_id;
    /**
     * Kept as a string and compared with equals in the activity, so "0" matches only as that exact
     * text.
     */
    private String error_no;
    private String error_info;
    private String promotion_main_name;

    public String getPromotion_main_name() {
        return promotion_main_name;
    }

    public void setPromotion_main_name(String promotion_main_name) {
        this.promotion_main_name = promotion_main_name;
    }

    public String getError_info() {
        return error_info;
    }

    public void setError_info(String error_info) {
        this.error_info = error_info;
    }

    public int getDerate_amount() {
        return derate_amount;
    }

    public void setDerate_amount(int derate_amount) {
        this.derate_amount = derate_amount;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPromotion_coupon_id() {
        return promotion_coupon_id;
    }

    public void setPromotion_coupon_id(String promotion_coupon_id) {
        this.promotion_coupon_id = promotion_coupon_id;
    }

    public int getThreshold() {
        return threshold;
    }

    public void setThreshold(int threshold) {
        this.threshold = threshold;
    }

    public String getDesc_msg() {
        return desc_msg;
    }

    public void setDesc_msg(String desc_msg) {
        this.desc_msg = desc_msg;
    }

    public String getPromotion_main_id() {
        return promotion_main_id;
    }

    public void setPromotion_main_id(String promotion_main_id) {
        this.promotion_main_id = promotion_main_id;
    }

    public String getError_no() {
        return error_no;
    }

    public void setError_no(String error_no) {
        this.error_no = error_no;
    }
}
