/*
 * Carries one page of followed products: total_num is the overall count and result_list holds the
 * rows of this page. Each row mixes server fields with a select flag that the edit mode toggles.
 * Because select is transient, both Java serialization and Gson skip it, so a fresh parse starts
 * every row unselected.
 */
package com.alralix.hdd.bean;

import com.alralix.hdd.net.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the products the user follows. total_num counts all pages.
 */
public class ProductFollowBean extends Response {
    private int total_num;
    private List<ResultListBean> result_list;

    public int getTotal_num() {
        return total_num;
    }

    public void setTotal_num(int total_num) {
        this.total_num = total_num;
    }

    public List<ResultListBean> getResult_list() {
        // Null gives a new empty list on each call, so nothing added to it is stored.
        return result_list == null ? new ArrayList<ResultListBean>() : result_list;
    }

    public void setResult_list(List<ResultListBean> result_list) {
        this.result_list = result_list;
    }

    /**
     * String getters return "" for a missing value. select is local state of the edit mode, not
     * part of the answer.
     */
    public static class ResultListBean {
        private String product_id;
        private String product_name;
        private String show_url;
        private String min;
        /**
         * Defaults to false and exists only on this object, so fetching the page again clears any
         * selection.
         */
        private transient boolean select;

        public String getProduct_id() {
            return product_id == null ? "" : product_id;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }

        public String getProduct_name() {
            return product_name == null ? "" : product_name;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        public String getShow_url() {
            return show_url == null ? "" : show_url;
        }

        public void setShow_url(String show_url) {
            this.show_url = show_url;
        }

        /**
         * Lowest price of the product's skus.
         */
        public String getMin() {
            // Kept as a string and returned as "" when missing, so callers must handle an empty
            // price before parsing it as a number.
            return min == null ? "" : min;
        }

        public void setMin(String min) {
            this.min = min;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
