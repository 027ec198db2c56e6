/*
 * Holds the answer of the saved-invoice query: a status code plus the list of stored invoice
 * records, each with its title, tax number and the address, phone, bank and account details. The
 * class only stores and hands back values through getters and setters, so whatever fills it by
 * field name decides every value, and nothing here checks or converts them.
 */
package com.alralix.hdd.personalcenter.invoice;

import java.util.List;

/**
 * 我的发票信息（query_invoice_info）：type 1 增值税普通发票、2 增值税专用发票，header_type 1 个人、2 单位。
 */
public class MyInvoiceBean {

    /**
     * Status of the query as received; the bean does not interpret it, so callers compare it
     * themselves.
     */
    private String error_no;
    /**
     * Null when the answer carried no list, so callers must check before iterating.
     */
    private List<ResultListBean> result_list;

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
     * One saved invoice; type and header_type stay the raw ints the answer sent, with the meanings
     * listed in the class comment.
     */
    public static class ResultListBean {

        private String invoiceinfo_id;
        private int type;
        private int header_type;
        private String name; //发票抬头
        private String code; //税号
        /**
         * Address, phone, bank and account are stored as strings exactly as received; nothing in
         * this class requires them for any invoice type.
         */
        private String address;
        private String mobile_tel;
        private String bank;
        private String account;

        public String getInvoiceinfo_id() {
            return invoiceinfo_id;
        }

        public void setInvoiceinfo_id(String invoiceinfo_id) {
            this.invoiceinfo_id = invoiceinfo_id;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getHeader_type() {
            return header_type;
        }

        public void setHeader_type(int header_type) {
            this.header_type = header_type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getMobile_tel() {
            return mobile_tel;
        }

        public void setMobile_tel(String mobile_tel) {
            this.mobile_tel = mobile_tel;
        }

        public String getBank() {
            return bank;
        }

        public void setBank(String bank) {
            this.bank = bank;
        }

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }
    }
}
