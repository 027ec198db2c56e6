/*
 * Holds the list of receiving bank accounts: each entry in result_list is one account with its id,
 * bank logo and bank name, holder name, opening branch and account number. The types are plain
 * holders with getters and setters and do no checking of their own.
 */
package com.alralix.hdd.shopcar.order.bean;

import java.util.List;

/**
 * 收款银行账号列表（bank_list）：每个账号按银行分组显示，点开后填写付款信息。
 */
public class BankListBeans {

    /**
     * Null when the answer has no list; the getter returns it as is, with no copy.
     */
    private List<ResultListBean> result_list;

    public List<ResultListBean> getResult_list() {
        return result_list;
    }

    public void setResult_list(List<ResultListBean> result_list) {
        this.result_list = result_list;
    }

    public static class ResultListBean {

        /**
         * Kept as text; AddPayInfoActivity reads an extra with the same name, account_id, and
         * sends it as accountId.
         */
        private String account_id;
        private String account_logo; //银行logo
        private String bank_name; //银行名称
        private String account_name; //收款户名
        private String account_bank_name; //开户行
        private String account_bank_no; //收款账号

        public String getAccount_id() {
            return account_id;
        }

        public void setAccount_id(String account_id) {
            this.account_id = account_id;
        }

        public String getAccount_logo() {
            return account_logo;
        }

        public void setAccount_logo(String account_logo) {
            this.account_logo = account_logo;
        }

        public String getBank_name() {
            return bank_name;
        }

        public void setBank_name(String bank_name) {
            this.bank_name = bank_name;
        }

        public String getAccount_name() {
            return account_name;
        }

        public void setAccount_name(String account_name) {
            this.account_name = account_name;
        }

        public String getAccount_bank_name() {
            return account_bank_name;
        }

        public void setAccount_bank_name(String account_bank_name) {
            this.account_bank_name = account_bank_name;
        }

        public String getAccount_bank_no() {
            return account_bank_no;
        }

        public void setAccount_bank_no(String account_bank_no) {
            this.account_bank_no = account_bank_no;
        }
    }
}
