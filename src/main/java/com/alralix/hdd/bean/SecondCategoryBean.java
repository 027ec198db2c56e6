/*
 * Holds a second-level category response: each result entry names a category and lists its items,
 * and each item carries an id, a name, an image link and an op_type code. String getters turn null
 * into "" and list getters turn null into a new empty list. Additions to such a substitute list
 * are not kept, so set a list before adding to it.
 */
package com.alralix.hdd.bean;

import com.alralix.hdd.net.Response;

import java.util.ArrayList;
import java.util.List;

/** 二级分类列表 **/
public class SecondCategoryBean extends Response {

    private List<ResultListBean> result_list;

    public List<ResultListBean> getResult_list() {
        return result_list == null ? new ArrayList<>() : result_list;
    }

    public void setResult_list(List<ResultListBean> result_list) {
        this.result_list = result_list;
    }

    /**
     * One category group, with its entries in item_list.
     */
    public static class ResultListBean {
        private String op_category_id;
        private String op_category_name;
        private List<ItemListBean> item_list;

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

        public List<ItemListBean> getItem_list() {
            return item_list == null ? new ArrayList<>() : item_list;
        }

        public void setItem_list(List<ItemListBean> item_list) {
            this.item_list = item_list;
        }

        public static class ItemListBean {
            private String op_category_id;
            private String op_category_name;
            private String pic_url;

            private int op_type; // 2 跳转品牌, 1 跳转分类, 0 不跳转

            /**
             * Builds an item locally without op_type, which then keeps the int default 0.
             */
            public ItemListBean(String op_category_id, String op_category_name, String pic_url) {
                this.op_category_id = op_category_id;
                this.op_category_name = op_category_name;
                this.pic_url = pic_url;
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
        }
    }
}
