/*
 * Holds the data shown on the confirm-exchange screen, filled through setters. Gift fields, the
 * total points and two nested parts come together: an optional address and the list of chosen
 * specs. Each nested type carries the same fields that AffirmExchangeItemBean's address and spec
 * constructors take, so a screen can turn this one object into its list rows. Ints default to 0
 * and the rest to null when a field is missing.
 */
package com.alralix.hdd.productlist.gift.bean;

import java.util.List;

/**
 * 确认兑换页的数据（检查兑换订单 check_gift_order 的应答）：礼品、所选规格、所需积分与默认收货地址。
 */
public class AffirmBean {

    /**
     * Stored as a String id.
     */
    private String gift_id;
    private String gift_name;
    private String show_url;
    private int points_sum; //所需积分合计
    private PointsAddressBean pointsAddress; //默认收货地址，没有时为 null
    /**
     * Null until set, so a confirm list built from it needs a null check before iterating.
     */
    private List<GiftStandlistBean> giftStandlist;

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

    public int getPoints_sum() {
        return points_sum;
    }

    public void setPoints_sum(int points_sum) {
        this.points_sum = points_sum;
    }

    public PointsAddressBean getPointsAddress() {
        return pointsAddress;
    }

    public void setPointsAddress(PointsAddressBean pointsAddress) {
        this.pointsAddress = pointsAddress;
    }

    public List<GiftStandlistBean> getGiftStandlist() {
        return giftStandlist;
    }

    public void setGiftStandlist(List<GiftStandlistBean> giftStandlist) {
        this.giftStandlist = giftStandlist;
    }

    public static class PointsAddressBean {

        /**
         * Copied into the address row along with the three text fields, so a changed address can
         * be identified later.
         */
        private String client_address_id;
        private String consignee;
        /**
         * Kept as a String, so leading zeros or separators in the number are not lost.
         */
        private String consignee_tel;
        private String address_info;

        public String getClient_address_id() {
            return client_address_id;
        }

        public void setClient_address_id(String client_address_id) {
            this.client_address_id = client_address_id;
        }

        public String getConsignee() {
            return consignee;
        }

        public void setConsignee(String consignee) {
            this.consignee = consignee;
        }

        public String getConsignee_tel() {
            return consignee_tel;
        }

        public void setConsignee_tel(String consignee_tel) {
            this.consignee_tel = consignee_tel;
        }

        public String getAddress_info() {
            return address_info;
        }

        public void setAddress_info(String address_info) {
            this.address_info = address_info;
        }
    }

    /**
     * Same five fields as ExchangeDetailBean.GiftStandlistBean but a separate class, so a value of
     * one type cannot be passed where the other is expected.
     */
    public static class GiftStandlistBean {

        private String standard_must;
        private String optional_first;
        private String optional_second;
        /**
         * Points for one piece of this spec; as an int it holds only whole points.
         */
        private int points_price;
        /**
         * Count chosen for this spec; 0 when the field is missing.
         */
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
}
