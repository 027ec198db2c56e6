/*
 * Wraps a list of payment records, each holding a pay-mode code string, a payer name, an account,
 * a bank, a boxed amount and a proof string, all stored and returned as they are.
 */
package com.alralix.hdd.shopcar.order.bean;

import java.util.List;

/**
 * 订单的付款凭证（order-service/order/pay/getProofs）：data 每条为一次付款。
 */
public class PayInfoBeans {

    /**
     * Null until set; each getter here returns the stored reference itself, so changes made
     * through a returned list affect this bean.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Kept as a string code, so checks must use string equality such as "1".equals(pay_mode),
         * not numeric comparison.
         */
        private String pay_mode; //1 银行汇款 2 企业支付
        private String paymentUserName; //付款人
        private String paymentAccount; //付款账号
        private String bankAccount; //付款银行
        /**
         * A boxed Double, unlike the double amounts in OrderDetailBean, so an absent amount stays
         * null, and unboxing it into a double then throws NullPointerException.
         */
        private Double amount; //付款金额
        private String paymentProofSnapshot; //付款凭证图片

        public String getPay_mode() {
            return pay_mode;
        }

        public void setPay_mode(String pay_mode) {
            this.pay_mode = pay_mode;
        }

        public String getPaymentUserName() {
            return paymentUserName;
        }

        public void setPaymentUserName(String paymentUserName) {
            this.paymentUserName = paymentUserName;
        }

        public String getPaymentAccount() {
            return paymentAccount;
        }

        public void setPaymentAccount(String paymentAccount) {
            this.paymentAccount = paymentAccount;
        }

        public String getBankAccount() {
            return bankAccount;
        }

        public void setBankAccount(String bankAccount) {
            this.bankAccount = bankAccount;
        }

        public Double getAmount() {
            return amount;
        }

        public void setAmount(Double amount) {
            this.amount = amount;
        }

        public String getPaymentProofSnapshot() {
            return paymentProofSnapshot;
        }

        public void setPaymentProofSnapshot(String paymentProofSnapshot) {
            this.paymentProofSnapshot = paymentProofSnapshot;
        }
    }
}
