/*
 * Carries an error number and message, a total count, an adapt_all_models int and a list of nested
 * ResultListBean entries, each keeping brand, model, metadata and car type values as strings.
 * Every member is a field with a plain getter and setter. There is no validation, parsing or
 * derived value. No constructor is declared, so the implicit no-argument one leaves strings and
 * the list null and ints at 0 until setters run.
 */
package com.alralix.hdd.productlist.bean;

import java.util.List;

public class GoodsCarListBeans {

    private String error_no;
    private String error_info;
    private int total_num;
    private int adapt_all_models;
    /**
     * The list is stored and returned by reference, so a caller that edits the list obtained from
     * getResult_list changes this object's contents too; it stays null until setResult_list is
     * called.
     */
    private List<ResultListBean> result_list;

    public int getAdapt_all_models() {
        return adapt_all_models;
    }

    public void setAdapt_all_models(int adapt_all_models) {
        this.adapt_all_models = adapt_all_models;
    }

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

    /**
     * Static nested, so entries can be created without an outer GoodsCarListBeans instance; all
     * six values, the ids included, are kept as strings.
     */
    public static class ResultListBean {
        private String car_models_name;
        private String car_brand_name;
        private String car_models_id;
        private String car_brand_id;
        private String metadata_id;
        private String car_type;

        public String getCar_brand_name() {
            return car_brand_name;
        }

        public void setCar_brand_name(String car_brand_name) {
            this.car_brand_name = car_brand_name;
        }

        public String getMetadata_id() {
            return metadata_id;
        }

        public void setMetadata_id(String metadata_id) {
            this.metadata_id = metadata_id;
        }

        public String getCar_models_name() {
            return car_models_name;
        }

        public void setCar_models_name(String car_models_name) {
            this.car_models_name = car_models_name;
        }

        public String getCar_models_id() {
            return car_models_id;
        }

        public void setCar_models_id(String car_models_id) {
            this.car_models_id = car_models_id;
        }

        public String getCar_brand_id() {
            return car_brand_id;
        }

        public void setCar_brand_id(String car_brand_id) {
            this.car_brand_id = car_brand_id;
        }

        public String getCar_type() {
            return car_type;
        }

        public void setCar_type(String car_type) {
            this.car_type = car_type;
        }
    }
}
