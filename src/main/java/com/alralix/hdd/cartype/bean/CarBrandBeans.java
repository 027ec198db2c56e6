/*
 * Holds the parsed brand list with plain getters and setters and no defaults: result_list and
 * every field stay null when the answer omits them, so callers must check for null themselves.
 * Each row carries a brand id, a display name, a logo path and the first letter used for grouping.
 */
package com.alralix.hdd.cartype.bean;

import java.util.List;

/**
 * 车型品牌列表（get_car_brand_list）：pinyin_first 为品牌的拼音首字母。
 */
public class CarBrandBeans {

    private List<ResultListBean> result_list;

    public List<ResultListBean> getResult_list() {
        return result_list;
    }

    public void setResult_list(List<ResultListBean> result_list) {
        this.result_list = result_list;
    }

    public static class ResultListBean {

        private String brand_id;
        private String brand_name;
        private String brand_logo;
        /**
         * Stays null when absent, so sorting or grouping by it needs a null check.
         */
        private String pinyin_first;

        public String getBrand_id() {
            return brand_id;
        }

        public void setBrand_id(String brand_id) {
            this.brand_id = brand_id;
        }

        public String getBrand_name() {
            return brand_name;
        }

        public void setBrand_name(String brand_name) {
            this.brand_name = brand_name;
        }

        public String getBrand_logo() {
            return brand_logo;
        }

        public void setBrand_logo(String brand_logo) {
            this.brand_logo = brand_logo;
        }

        public String getPinyin_first() {
            return pinyin_first;
        }

        public void setPinyin_first(String pinyin_first) {
            this.pinyin_first = pinyin_first;
        }
    }
}
