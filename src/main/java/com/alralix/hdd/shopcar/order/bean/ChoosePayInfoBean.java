/*
 * Holds a list of payment entries, each carrying a payer name, a bank and an account string plus a
 * boolean flag; the values are set and read as they are, with no checks, copies or ordering.
 */
package com.alralix.hdd.shopcar.order.bean;

import java.util.List;

/**
 * 用户以前填过的付款信息（query_payment_info）；select 只在本地标记选中的一条。
 */
public class ChoosePayInfoBean {

    /**
     * Null until set, so callers must check it before iterating.
     */
    private List<ResultListBean> result_list;

    public List<ResultListBean> getResult_list() {
        return result_list;
    }

    public void setResult_list(List<ResultListBean> result_list) {
        this.result_list = result_list;
    }

    public static class ResultListBean {

        private String payment_user_name; //付款人
        private String bank_account; //付款银行
        private String payment_account; //付款账号
        /**
         * False by default, so a new entry starts unselected; nothing here limits the flag to one
         * entry, so a caller that sets it on one entry must clear it on the others.
         */
        private boolean select;

        public String getPayment_user_name() {
            return payment_user_name;
        }

        public void setPayment_user_name(String payment_user_name) {
            this.payment_user_name = payment_user_name;
        }

        public String getBank_account() {
            return bank_account;
        }

        public void setBank_account(String bank_account) {
            this.bank_account = bank_account;
        }

        public String getPayment_account() {
            return payment_account;
        }

        public void setPayment_account(String payment_account) {
            this.payment_account = payment_account;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
