/*
 * Response payload listing brands, each with id, logo, name and factory_flag. Every getter turns
 * null into "" or an empty list, so callers need no null checks.
 */
package com.alralix.hdd.bean;

import com.alralix.hdd.net.Response;

import java.util.ArrayList;
import java.util.List;

public class BrandBean extends Response {

    private List<ResultListBean> result_list;

    public List<ResultListBean> getResult_list() {
        // A new empty list on each call when the field is null, so additions to it are not kept.
        return result_list==null?new ArrayList():result_list;
    }

    public void setResult_list(List<ResultListBean> result_list) {
        this.result_list = result_list;
    }

    public static class ResultListBean {

        private String brand_id;
        private String brand_logo;
        private String brand_name;

        /**
         * Kept as a String and returned as "" when null; this class never reads it.
         */
        private String factory_flag;

        public String getBrand_id() {
            return brand_id==null?"":brand_id;
        }

        public void setBrand_id(String brand_id) {
            this.brand_id = brand_id;
        }

        public String getBrand_logo() {
            return brand_logo==null?"":brand_logo;
        }

        public void setBrand_logo(String brand_logo) {
            this.brand_logo = brand_logo;
        }

        public String getBrand_name() {
            return brand_name==null?"":brand_name;
        }

        public void setBrand_name(String brand_name) {
            this.brand_name = brand_name;
        }

        public String getFactory_flag() {
            return factory_flag==null?"":factory_flag;
        }

        public void setFactory_flag(String factory_flag) {
            this.factory_flag = factory_flag;
        }
    }
}
