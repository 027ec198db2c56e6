/*
 * Wraps a list of category id and name pairs in a Response subclass, with null-safe getters that
 * return "" or a fresh empty list.
 */
package com.alralix.hdd.bean;

import com.alralix.hdd.net.Response;

import java.util.ArrayList;
import java.util.List;

public class FirstCategoryBean extends Response {
    private List<ResultListBean> result_list;

    /**
     * A null list yields a new ArrayList that is not kept, so additions to it vanish.
     */
    public List<ResultListBean> getResult_list() {
        return result_list == null ? new ArrayList<>() : result_list;
    }

    public void setResult_list(List<ResultListBean> result_list) {
        this.result_list = result_list;
    }

    public static class ResultListBean {
        private String op_category_name;
        private String op_category_id;

        /**
         * This is the only constructor, so the class has no no-argument constructor and instances
         * must be built with both values; either argument may be null, since the getters map null
         * to "".
         */
        public ResultListBean(String op_category_name, String op_category_id) {
            this.op_category_name = op_category_name;
            this.op_category_id = op_category_id;
        }

        public String getOp_category_name() {
            return op_category_name == null ? "" : op_category_name;
        }

        public void setOp_category_name(String op_category_name) {
            this.op_category_name = op_category_name;
        }

        public String getOp_category_id() {
            return op_category_id == null ? "" : op_category_id;
        }

        public void setOp_category_id(String op_category_id) {
            this.op_category_id = op_category_id;
        }
    }
}
