/*
 * Holds one points-exchange order as returned for the detail screen, filled through setters.
 * Alongside order state and receiver fields it carries two nested lists: the specs exchanged and
 * the progress entries. Ints default to 0 and strings and lists to null when the response omits
 * them, and an order_status of 0 is neither of the success values.
 */
package com.alralix.hdd.productlist.gift.bean;

import java.util.List;

/**
 * 积分兑换订单详情（get_intergral_detail）：order_status 1、5 为兑换成功，listlog 为兑换进度。
 */
public class ExchangeDetailBean {

    /**
     * An int with no constant names here; any state other than the two success values has to be
     * read from its raw number.
     */
    private int order_status;
    /**
     * Kept separate from order_status so the screen can show the server's explanation as given.
     */
    private String operation_msg;
    /**
     * Receiver fields are plain strings with no check on their format.
     */
    private String consignee_name;
    private String consignee_telephone;
    private String consignee_address;
    /**
     * Stored as a String id.
     */
    private String gift_id;
    private String gift_name;
    private String show_url;
    private int transaction_amount; //消耗积分
    /**
     * Same fields as AffirmBean.GiftStandlistBean in a separate class, so the two cannot be
     * swapped without copying.
     */
    private List<GiftStandlistBean> giftStandlist;
    /**
     * Handed by reference to the progress row in ExchangeDetailItemBean, so edits to one list show
     * in the other.
     */
    private List<ListlogBean> listlog;

    public int getOrder_status() {
        return order_status;
    }

    public void setOrder_status(int order_status) {
        this.order_status = order_status;
    }

    public String getOperation_msg() {
        return operation_msg;
    }

    public void setOperation_msg(String operation_msg) {
        this.operation_msg = operation_msg;
    }

    public String getConsignee_name() {
        return consignee_name;
    }

    public void setConsignee_name(String consignee_name) {
        this.consignee_name = consignee_name;
    }

    public String getConsignee_telephone() {
        return consignee_telephone;
    }

    public void setConsignee_telephone(String consignee_telephone) {
        this.consignee_telephone = consignee_telephone;
    }

    public String getConsignee_address() {
        return consignee_address;
    }

    public void setConsignee_address(String consignee_address) {
        this.consignee_address = consignee_address;
    }

    public String getGift_id() {
        return gift_id;
    }

    public void setGift_id(String gift_id) {
        this.gift_id = gift_id;
    }

    public String getGift_name() {
        return gift_name;
    }

    public void setGift_name(String gift_name) {
        this.gift_name = gift_name;
    }

    public String getShow_url() {
        return show_url;
    }

    public void setShow_url(String show_url) {
        this.show_url = show_url;
    }

    public int getTransaction_amount() {
        return transaction_amount;
    }

    public void setTransaction_amount(int transaction_amount) {
        this.transaction_amount = transaction_amount;
    }

    public List<GiftStandlistBean> getGiftStandlist() {
        return giftStandlist;
    }

    public void setGiftStandlist(List<GiftStandlistBean> giftStandlist) {
        this.giftStandlist = giftStandlist;
    }

    public List<ListlogBean> getListlog() {
        return listlog;
    }

    public void setListlog(List<ListlogBean> listlog) {
        this.listlog = listlog;
    }

    /**
     * Filled only by setters; points_price and quantity are 0 if the response leaves them out.
     */
    public static class GiftStandlistBean {

        private String standard_must;
        private String optional_first;
        private String optional_second;
        /**
         * Whole points per piece of this spec.
         */
        private int points_price;
        private int quantity;

        public String getStandard_must() {
            return standard_must;
        }

        public void setStandard_must(String standard_must) {
            this.standard_must = standard_must;
        }

        public String getOptional_first() {
            return optional_first;
        }

        public void setOptional_first(String optional_first) {
            this.optional_first = optional_first;
        }

        public String getOptional_second() {
            return optional_second;
        }

        public void setOptional_second(String optional_second) {
            this.optional_second = optional_second;
        }

        public int getPoints_price() {
            return points_price;
        }

        public void setPoints_price(int points_price) {
            this.points_price = points_price;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }
    }

    /**
     * 进度的一行：名称与内容
     */
    public static class ListlogBean {

        /**
         * Name and value are both free text, so the order of the list is the only order the
         * progress has.
         */
        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
