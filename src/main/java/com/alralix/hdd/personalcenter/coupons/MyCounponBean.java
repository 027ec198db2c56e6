/*
 * Describes a coupon-list response: a status pair of error_no and error_info, a count, and a list
 * of coupon entries held as ResultListBean. The field names follow the JSON keys, so a bean parser
 * can fill it through the setters. Each entry repeats the amount and threshold fields of
 * CouponDetailBean and adds a picture URL, time strings and integer flags.
 */
package com.alralix.hdd.personalcenter.coupons;

import java.util.List;

public class MyCounponBean {

    private String error_info;
    /**
     * A plain int kept apart from result_list, so nothing here keeps it equal to the list's size;
     * an absent value stays 0.
     */
    private int totol_num;
    private String error_no;
    /**
     * Stays null when the response carries no list, so callers must check before iterating.
     */
    private List<ResultListBean> result_list;

    public String getError_info() {
        return error_info;
    }

    public void setError_info(String error_info) {
        this.error_info = error_info;
    }

    public int getTotol_num() {
        return totol_num;
    }

    public void setTotol_num(int totol_num) {
        this.totol_num = totol_num;
    }

    public String getError_no() {
        return error_no;
    }

    public void setError_no(String error_no) {
        this.error_no = error_no;
    }

    public List<ResultListBean> getResult_list() {
        return result_list;
    }

    public void setResult_list(List<ResultListBean> result_list) {
        this.result_list = result_list;
    }

    /**
     * One coupon in the list; it is static so a bean parser can create it without an outer
     * MyCounponBean instance.
     */
    public static class ResultListBean {

        /**
         * flag, type and invalid_soon_flag are plain ints, so a missing value reads as 0 and
         * cannot be told apart from an explicit 0.
         */
        private int flag;
        private int derate_amount;
        private String name;
        private String promotion_coupon_id;
        private int threshold;
        private String pic_url;
        private int type;
        /**
         * begin_time, end_time and use_date_time are kept as raw strings; any parsing into dates
         * is left to the code that reads them.
         */
        private String begin_time;
        private int invalid_soon_flag;
        private String promotion_main_name;
        private String end_time;
        private String use_date_time;

        public String getBegin_time() {
            return begin_time;
        }

        public void setBegin_time(String begin_time) {
            this.begin_time = begin_time;
        }

        public int getInvalid_soon_flag() {
            return invalid_soon_flag;
        }

        public void setInvalid_soon_flag(int invalid_soon_flag) {
            this.invalid_soon_flag = invalid_soon_flag;
        }

        public String getPromotion_main_name() {
            return promotion_main_name;
        }

        public void setPromotion_main_name(String promotion_main_name) {
            this.promotion_main_name = promotion_main_name;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getUse_date_time() {
            return use_date_time;
        }

        public void setUse_date_time(String use_date_time) {
            this.use_date_time = use_date_time;
        }

        public int getFlag() {
            return flag;
        }

        public void setFlag(int flag) {
            this.flag = flag;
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

        public String getPic_url() {
            return pic_url;
        }

        public void setPic_url(String pic_url) {
            this.pic_url = pic_url;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
