/*
 * Describes a list of home entries. Each entry holds category fields, an int op_type, an optional
 * brand object, a link, a product id and a nested list of third-level category id and name pairs.
 * Data is reached from the list getter to each entry and then to its brand object or category
 * sub-list. Every String getter maps null to "" and every list getter maps null to a new empty
 * ArrayList. The brand getter returns its object unchanged, so it can be null.
 */
package com.alralix.hdd.bean;

import com.alralix.hdd.net.Response;

import java.util.ArrayList;
import java.util.List;

public class HomeCategoryBean extends Response {
    private List<ResultListBean> result_list;

    /**
     * The empty list returned for a null field is fresh and unstored; keep edits by passing a list
     * to setResult_list.
     */
    public List<ResultListBean> getResult_list() {
        return result_list == null ? new ArrayList<>() : result_list;
    }

    public void setResult_list(List<ResultListBean> result_list) {
        this.result_list = result_list;
    }

    public static class ResultListBean {
        private String op_category_id;
        private String op_category_name;
        private String pic_url;
        /**
         * Plain int that reads 0 when never set; this class gives no meaning to its values and
         * does not check them against the other fields.
         */
        private int op_type;
        private OpBrandItemBean op_brand_item;
        private String link_url;
        private List<OpCategoryListBean> op_category_list;
        private String product_id;

        public String getProduct_id() {
            return product_id == null ? "" : product_id;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }

        public String getOp_category_id() {
            return op_category_id == null ? "" : op_category_id;
        }

        public void setOp_category_id(String op_category_id) {
            this.op_category_id = op_category_id;
        }

        public String getOp_category_name() {
            return op_category_name == null ? "" : op_category_name;
        }

        public void setOp_category_name(String op_category_name) {
            this.op_category_name = op_category_name;
        }

        public String getPic_url() {
            return pic_url == null ? "" : pic_url;
        }

        public void setPic_url(String pic_url) {
            this.pic_url = pic_url;
        }

        public int getOp_type() {
            return op_type;
        }

        public void setOp_type(int op_type) {
            this.op_type = op_type;
        }

        /**
         * Unlike the sibling getters, this one has no null fallback, so callers must check for
         * null before reading brand fields.
         */
        public OpBrandItemBean getOp_brand_item() {
            return op_brand_item;
        }

        public void setOp_brand_item(OpBrandItemBean op_brand_item) {
            this.op_brand_item = op_brand_item;
        }

        public String getLink_url() {
            return link_url == null ? "" : link_url;
        }

        public void setLink_url(String link_url) {
            this.link_url = link_url;
        }

        /**
         * Null becomes a new ArrayList on each call, so two calls on a null field return different
         * list objects.
         */
        public List<OpCategoryListBean> getOp_category_list() {
            return op_category_list == null ? new ArrayList<>() : op_category_list;
        }

        public void setOp_category_list(List<OpCategoryListBean> op_category_list) {
            this.op_category_list = op_category_list;
        }

        public static class OpBrandItemBean {
            private String brand_name;
            private String brand_id;
            /**
             * Stored as a String here, whereas SimpleProductDtoListBean in HomeRecommendBean keeps
             * factory_flag as an int, so the two values cannot be compared directly without
             * conversion.
             */
            private String factory_flag;

            public String getBrand_id() {
                return brand_id == null ? "" : brand_id;
            }

            public void setBrand_id(String brand_id) {
                this.brand_id = brand_id;
            }

            public String getBrand_name() {
                return brand_name == null ? "" : brand_name;
            }

            public void setBrand_name(String brand_name) {
                this.brand_name = brand_name;
            }

            public String getFactory_flag() {
                return factory_flag == null ? "" : factory_flag;
            }

            public void setFactory_flag(String factory_flag) {
                this.factory_flag = factory_flag;
            }
        }

        public static class OpCategoryListBean {
            private String third_category_id;
            private String third_category_name;

            public String getThird_category_id() {
                return third_category_id == null ? "" : third_category_id;
            }

            public void setThird_category_id(String third_category_id) {
                this.third_category_id = third_category_id;
            }

            public String getThird_category_name() {
                return third_category_name == null ? "" : third_category_name;
            }

            public void setThird_category_name(String third_category_name) {
                this.third_category_name = third_category_name;
            }
        }
    }
}
