/*
 * Gson maps the brand-list JSON response onto this class. Because there are no annotations, each
 * field name must match its JSON key exactly. Any key missing from the response leaves the
 * matching field null, or 0 for an int.
 */
package com.alralix.hdd.rxhomebrand;

import java.util.List;

//品牌更多
public class HomeBrandBean {

    private String error_info;
    /**
     * The count of brands across all pages. BrandMoreActivity compares it with (page - 1) * LIMIT
     * to decide whether a later page should be appended.
     */
    private int total_num;
    private String error_no;
    /**
     * Items for the requested page. BrandMoreActivity calls size() on it without a null check.
     */
    private List<ResultListBean> result_list;

    public String getError_info() {
        return error_info;
    }

    public void setError_info(String error_info) {
        this.error_info = error_info;
    }

    public int getTotal_num() {
        return total_num;
    }

    public void setTotal_num(int total_num) {
        this.total_num = total_num;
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

    public static class ResultListBean {

        private String brand_alias;
        private String pinyin;
        private String brand_id;
        /**
         * BrandMoreActivity opens the detail page only when this is 1.
         */
        private int brand_introduce_flag;
        private String pinyin_first;
        private String brand_logo;
        /**
         * BrandMoreAdapter parses this both as the label's image path and as the source of its
         * width and height.
         */
        private String brand_logo_label;
        private String oss_url;
        private String brand_name;

        public String getBrand_alias() {
            return brand_alias;
        }

        public void setBrand_alias(String brand_alias) {
            this.brand_alias = brand_alias;
        }

        public String getPinyin() {
            return pinyin;
        }

        public void setPinyin(String pinyin) {
            this.pinyin = pinyin;
        }

        public String getBrand_id() {
            return brand_id;
        }

        public void setBrand_id(String brand_id) {
            this.brand_id = brand_id;
        }

        public int getBrand_introduce_flag() {
            return brand_introduce_flag;
        }

        public void setBrand_introduce_flag(int brand_introduce_flag) {
            this.brand_introduce_flag = brand_introduce_flag;
        }

        public String getPinyin_first() {
            return pinyin_first;
        }

        public void setPinyin_first(String pinyin_first) {
            this.pinyin_first = pinyin_first;
        }

        public String getBrand_logo() {
            return brand_logo;
        }

        public void setBrand_logo(String brand_logo) {
            this.brand_logo = brand_logo;
        }

        public String getBrand_logo_label() {
            return brand_logo_label;
        }

        public void setBrand_logo_label(String brand_logo_label) {
            this.brand_logo_label = brand_logo_label;
        }

        public String getOss_url() {
            return oss_url;
        }

        public void setOss_url(String oss_url) {
            this.oss_url = oss_url;
        }

        public String getBrand_name() {
            return brand_name;
        }

        public void setBrand_name(String brand_name) {
            this.brand_name = brand_name;
        }
    }
}
