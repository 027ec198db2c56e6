/*
 * Three-level response payload: each brand holds a list of types and each type a list of models.
 * The constructors start the child lists empty, so a caller can build the tree by adding through
 * the getters. Every getter turns null into "" or an empty list.
 */
package com.alralix.hdd.bean;

import com.alralix.hdd.net.Response;

import java.util.ArrayList;
import java.util.List;

public class CarModelTypeBean extends Response {
    private List<ResultListBean> result_list;

    public List<ResultListBean> getResult_list() {
        // A new empty list on each call when null, so additions to it are not stored.
        return result_list==null?new ArrayList():result_list;
    }

    public void setResult_list(List<ResultListBean> result_list) {
        this.result_list = result_list;
    }

    public static class ResultListBean {

        private String car_brand_id;
        private String car_brand_name;
        private String brand_logo;
        private List<ListBeanX> type_list;

        /**
         * Starts type_list empty, so types added through getType_list are kept in this brand.
         */
        public ResultListBean(String car_brand_id, String car_brand_name, String brand_logo) {
            this.car_brand_id = car_brand_id;
            this.car_brand_name = car_brand_name;
            this.brand_logo = brand_logo;
            type_list = new ArrayList<>();
        }

        public String getBrand_logo() {
            return brand_logo==null?"":brand_logo;
        }

        public void setBrand_logo(String brand_logo) {
            this.brand_logo = brand_logo;
        }

        public String getCar_brand_id() {
            return car_brand_id==null?"":car_brand_id;
        }

        public void setCar_brand_id(String car_brand_id) {
            this.car_brand_id = car_brand_id;
        }

        public String getCar_brand_name() {
            return car_brand_name==null?"":car_brand_name;
        }

        public void setCar_brand_name(String car_brand_name) {
            this.car_brand_name = car_brand_name;
        }

        /**
         * Returns the stored list itself when set, so adding to it changes this brand. After
         * setType_list(null) the result is a throwaway empty list.
         */
        public List<ListBeanX> getType_list() {
            return type_list==null?new ArrayList():type_list;
        }

        public void setType_list(List<ListBeanX> type_list) {
            this.type_list = type_list;
        }

        /**
         * One type under a brand, holding its own model list.
         */
        public static class ListBeanX {

            private String car_type_name;
            private String car_type_id;
            private List<ListBean> car_models_list;

            /**
             * Starts car_models_list empty so models can be added through its getter.
             */
            public ListBeanX(String car_type_name, String car_type_id) {
                this.car_type_name = car_type_name;
                this.car_type_id = car_type_id;
                car_models_list = new ArrayList<>();
            }

            public String getCar_type_name() {
                return car_type_name==null?"":car_type_name;
            }

            public void setCar_type_name(String car_type_name) {
                this.car_type_name = car_type_name;
            }

            public String getCar_type_id() {
                return car_type_id==null?"":car_type_id;
            }

            public void setCar_type_id(String car_type_id) {
                this.car_type_id = car_type_id;
            }

            public List<ListBean> getCar_models_list() {
                // As with type_list, only a non-null field is returned itself; a null one gives a
                // new empty list each time.
                return car_models_list==null?new ArrayList():car_models_list;
            }

            public void setCar_models_list(List<ListBean> car_models_list) {
                this.car_models_list = car_models_list;
            }

            public static class ListBean {

                private String car_models_name;
                private String car_models_id;

                /**
                 * A leaf holding only a model name and id; null values read back as "".
                 */
                public ListBean(String car_models_name, String car_models_id) {
                    this.car_models_name = car_models_name;
                    this.car_models_id = car_models_id;
                }

                public String getCar_models_name() {
                    return car_models_name==null?"":car_models_name;
                }

                public void setCar_models_name(String car_models_name) {
                    this.car_models_name = car_models_name;
                }

                public String getCar_models_id() {
                    return car_models_id==null?"":car_models_id;
                }

                public void setCar_models_id(String car_models_id) {
                    this.car_models_id = car_models_id;
                }
            }
        }
    }
}
