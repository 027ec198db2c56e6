/*
 * Models an order-query reply: two strings for an error code and message, plus a list of order
 * entries. Each entry carries product, consignee, address, time, code and money fields, and its
 * own list of specification lines. Every class here is a plain mutable holder with a getter and
 * setter per field and only the implicit constructor, so unset fields stay null, 0 or 0.0. No
 * method validates, converts or computes anything; dates, ids and phone numbers are kept as raw
 * strings exactly as set.
 */
package com.alralix.hdd.shopcar.order.bean;

import java.util.List;

/**
 * <pre>
 *     desc   : 小程序端订单查询
 * </pre>
 */
public class MyOrderBeans {

    /**
     * error_no is a String, not a number, so any check on it compares text; nothing in this class
     * reads either error field.
     */
    private String error_info;
    private String error_no;
    /**
     * Stays null until setResult_list is called; the getter returns the stored list itself, so a
     * caller that adds or removes entries changes this response.
     */
    private List<ResultListBean> result_list;

    public String getError_info() {
        return error_info;
    }

    public void setError_info(String error_info) {
        this.error_info = error_info;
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
     * One order entry. Nothing is set at construction, so total_money starts at 0.0 and
     * standard_detail at null until their setters run.
     */
    public static class ResultListBean {

        private String order_main_id;
        private String prdt_id;
        private String prdt_img;
        private String leaved_word;
        /**
         * standard_ids and standard_detail are set independently; nothing here keeps the id string
         * in step with the list of lines.
         */
        private String standard_ids;
        private String serialize_num;
        private String client_id;
        private String prdt_name;
        private String consignee;
        private String prdt_tel;
        /**
         * init_date and init_time are separate strings with no parsing, so any combined timestamp
         * has to be built by the caller.
         */
        private String init_date;
        private String consignee_tel;
        private String address_info;
        private String init_time;
        private String invite_code;
        private String regist_tel;
        /**
         * Stored as given and never derived from standard_detail. A caller that expects it to
         * equal the sum of prdt_price times prdt_num, for example 9.9 × 2 + 5.0 × 1 = 24.8, must
         * check that itself, allowing for double rounding.
         */
        private double total_money;
        /**
         * The getter returns the stored list reference, or null until the setter runs, so callers
         * iterating it must handle null.
         */
        private List<StandardDetailBean> standard_detail;

        public String getPrdt_tel() {
            return prdt_tel;
        }

        public void setPrdt_tel(String prdt_tel) {
            this.prdt_tel = prdt_tel;
        }

        public String getInit_date() {
            return init_date;
        }

        public void setInit_date(String init_date) {
            this.init_date = init_date;
        }

        public String getAddress_info() {
            return address_info;
        }

        public void setAddress_info(String address_info) {
            this.address_info = address_info;
        }

        public String getConsignee() {
            return consignee;
        }

        public void setConsignee(String consignee) {
            this.consignee = consignee;
        }

        public String getStandard_ids() {
            return standard_ids;
        }

        public void setStandard_ids(String standard_ids) {
            this.standard_ids = standard_ids;
        }

        public String getLeaved_word() {
            return leaved_word;
        }

        public void setLeaved_word(String leaved_word) {
            this.leaved_word = leaved_word;
        }

        public String getPrdt_img() {
            return prdt_img;
        }

        public void setPrdt_img(String prdt_img) {
            this.prdt_img = prdt_img;
        }

        public String getSerialize_num() {
            return serialize_num;
        }

        public void setSerialize_num(String serialize_num) {
            this.serialize_num = serialize_num;
        }

        public String getClient_id() {
            return client_id;
        }

        public void setClient_id(String client_id) {
            this.client_id = client_id;
        }

        public String getPrdt_id() {
            return prdt_id;
        }

        public void setPrdt_id(String prdt_id) {
            this.prdt_id = prdt_id;
        }


        public String getInit_time() {
            return init_time;
        }

        public void setInit_time(String init_time) {
            this.init_time = init_time;
        }

        public String getConsignee_tel() {
            return consignee_tel;
        }

        public void setConsignee_tel(String consignee_tel) {
            this.consignee_tel = consignee_tel;
        }

        public String getRegist_tel() {
            return regist_tel;
        }

        public void setRegist_tel(String regist_tel) {
            this.regist_tel = regist_tel;
        }

        public String getInvite_code() {
            return invite_code;
        }

        public void setInvite_code(String invite_code) {
            this.invite_code = invite_code;
        }

        public double getTotal_money() {
            return total_money;
        }

        public void setTotal_money(double total_money) {
            this.total_money = total_money;
        }

        public String getOrder_main_id() {
            return order_main_id;
        }

        public void setOrder_main_id(String order_main_id) {
            this.order_main_id = order_main_id;
        }

        public String getPrdt_name() {
            return prdt_name;
        }

        public void setPrdt_name(String prdt_name) {
            this.prdt_name = prdt_name;
        }


        public List<StandardDetailBean> getStandard_detail() {
            return standard_detail;
        }

        public void setStandard_detail(List<StandardDetailBean> standard_detail) {
            this.standard_detail = standard_detail;
        }

        /**
         * One specification line of an order entry, with the same plain getter and setter pattern
         * and no derived values.
         */
        public static class StandardDetailBean {

            /**
             * optional_first, optional_second and standard_must are kept as free strings; nothing
             * here checks them against allowed values.
             */
            private String optional_first;
            private String optional_second;

            public String getStandard_id() {
                return standard_id;
            }

            public void setStandard_id(String standard_id) {
                this.standard_id = standard_id;
            }

            /**
             * Declared after getStandard_id and setStandard_id above; Java lets accessors use a
             * field declared later in the class body.
             */
            private String standard_id;
            private String order_detail_id;
            /**
             * prdt_price is a double and prdt_num an int; no method multiplies them, so a line
             * total such as 12.5 × 3 = 37.5 is left to callers.
             */
            private double prdt_price;
            private int prdt_num;
            private String standard_must;

            /**
             * Separate from the entry-level prdt_name on ResultListBean; setting one does not
             * change the other.
             */
            private String prdt_name;


            public String getOrder_detail_id() {
                return order_detail_id;
            }

            public void setOrder_detail_id(String order_detail_id) {
                this.order_detail_id = order_detail_id;
            }

            public double getPrdt_price() {
                return prdt_price;
            }

            public void setPrdt_price(double prdt_price) {
                this.prdt_price = prdt_price;
            }


            public String getOptional_second() {
                return optional_second;
            }

            public void setOptional_second(String optional_second) {
                this.optional_second = optional_second;
            }

            public String getOptional_first() {
                return optional_first;
            }

            public void setOptional_first(String optional_first) {
                this.optional_first = optional_first;
            }

            public int getPrdt_num() {
                return prdt_num;
            }

            public void setPrdt_num(int prdt_num) {
                this.prdt_num = prdt_num;
            }

            public String getStandard_must() {
                return standard_must;
            }

            public void setStandard_must(String standard_must) {
                this.standard_must = standard_must;
            }

            public String getPrdt_name() {
                return prdt_name;
            }

            public void setPrdt_name(String prdt_name) {
                this.prdt_name = prdt_name;
            }
        }
    }
}
