package com.alralix.hdd.bean;

import com.alralix.hdd.net.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * Products recommended on the home page.
 */
public class HomeProductBean extends Response {
    private List<ResultListBean> result_list;

    public List<ResultListBean> getResult_list() {
        return result_list == null ? new ArrayList<ResultListBean>() : result_list;
    }

    public void setResult_list(List<ResultListBean> result_list) {
        this.result_list = result_list;
    }

    /**
     * String getters return "" for a missing value; the item layout shows its no-price text when
     * price is empty. isInterval 1 means the price is the low end of a range.
     */
    public static class ResultListBean {
        private String product_id;
        private String product_name;
        private String show_url;
        private String price;
        private int isInterval;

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

        public String getPrice() {
            return price == null ? "" : price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public int getIsInterval() {
            return isInterval;
        }

        public void setIsInterval(int isInterval) {
            this.isInterval = isInterval;
        }
    }
}
