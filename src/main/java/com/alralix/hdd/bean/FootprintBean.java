/*
 * Carries a count and a list of product entries as a Response subclass. Getters turn a null String
 * into "" and a null list into a new empty ArrayList. Each entry also keeps a boolean that only
 * setShowDelete changes.
 */
package com.alralix.hdd.bean;

import com.alralix.hdd.net.Response;

import java.util.ArrayList;
import java.util.List;

public class FootprintBean extends Response {
    private int total_num;
    private List<ResultListBean> result_list;

    public int getTotal_num() {
        return total_num;
    }

    public void setTotal_num(int total_num) {
        this.total_num = total_num;
    }

    /**
     * The fallback list is created per call and never assigned to result_list, so mutating it has
     * no effect on this bean.
     */
    public List<ResultListBean> getResult_list() {
        return result_list == null ? new ArrayList<>() : result_list;
    }

    public void setResult_list(List<ResultListBean> result_list) {
        this.result_list = result_list;
    }

    public static class ResultListBean {
        private String browse_history_id;
        private String product_id;
        private String product_name;
        private String show_url;
        /**
         * Defaults to false; its getter is isShowDelete() and its setter is setShowDelete(), and
         * nothing in this class changes it besides that setter.
         */
        private boolean isShowDelete;

        public String getBrowse_history_id() {
            return browse_history_id == null ? "" : browse_history_id;
        }

        public void setBrowse_history_id(String browse_history_id) {
            this.browse_history_id = browse_history_id;
        }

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

        public boolean isShowDelete() {
            return isShowDelete;
        }

        public void setShowDelete(boolean showDelete) {
            isShowDelete = showDelete;
        }
    }
}
