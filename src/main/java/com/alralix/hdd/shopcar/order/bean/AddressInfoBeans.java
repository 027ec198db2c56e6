/*
 * Holds an order's logistics answer: data carries the shipping company, waybill number, sender
 * name and phone, the ship time in milliseconds and the delivery-note picture.
 */
package com.alralix.hdd.shopcar.order.bean;

/**
 * 订单的物流信息（order-service/order/orderId/logistics/getLogistics）。
 */
public class AddressInfoBeans {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Each field stays null when the answer leaves it out, and the getters return it unchanged.
     */
    public static class DataBean {

        private String logisticsCompany; //物流公司
        private String logisticsNo; //运单号
        private String senderName; //联系人
        private String senderMobile; //联系电话
        /**
         * A boxed Long, so a missing ship time stays null instead of 0; a caller that unboxes it
         * into a long must check for null first, or it throws.
         */
        private Long deliveryDate; //发货时间，毫秒
        private String logisticsNoteSnapshot; //发货单图片

        public String getLogisticsCompany() {
            return logisticsCompany;
        }

        public void setLogisticsCompany(String logisticsCompany) {
            this.logisticsCompany = logisticsCompany;
        }

        public String getLogisticsNo() {
            return logisticsNo;
        }

        public void setLogisticsNo(String logisticsNo) {
            this.logisticsNo = logisticsNo;
        }

        public String getSenderName() {
            return senderName;
        }

        public void setSenderName(String senderName) {
            this.senderName = senderName;
        }

        public String getSenderMobile() {
            return senderMobile;
        }

        public void setSenderMobile(String senderMobile) {
            this.senderMobile = senderMobile;
        }

        public Long getDeliveryDate() {
            return deliveryDate;
        }

        public void setDeliveryDate(Long deliveryDate) {
            this.deliveryDate = deliveryDate;
        }

        public String getLogisticsNoteSnapshot() {
            return logisticsNoteSnapshot;
        }

        public void setLogisticsNoteSnapshot(String logisticsNoteSnapshot) {
            this.logisticsNoteSnapshot = logisticsNoteSnapshot;
        }
    }
}
