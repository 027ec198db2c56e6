/*
 * Models one row of the confirm-exchange list as a single class with a type tag, so a list adapter
 * can switch on getType() while all rows share one element type. Each kind of row has its own
 * constructor, and the fields of other kinds stay null or 0. The address fields are the only ones
 * with setters, so an address row can be updated in place after a new address is chosen; gift and
 * spec fields are fixed once built.
 */
package com.alralix.hdd.productlist.gift.bean;

/**
 * One row of the confirm-exchange list; type says which: the address row, the info row, the gift
 * row or a spec row. Only the fields of its own kind are set.
 */
public class AffirmExchangeItemBean {

    /**
     * No setter: the type is fixed by whichever constructor built the row, and no value set is
     * checked against the fields filled.
     */
    private int type;
    //地址
    private String address_info;
    private String consignee;
    private String consignee_tel;
    private String client_address_id;
    //礼品
    private String gift_id;
    private String gift_name;
    private String show_url;
    //规格
    private String standard_must;
    private String optional_first;
    private String optional_second;
    private int points_price;
    private int quantity;

    /**
     * Used for a row that carries nothing but its type; every data field stays null or 0.
     */
    public AffirmExchangeItemBean(int type) {
        this.type = type;
    }

    /**
     * type comes fourth and client_address_id last, unlike the field order above, so a call with
     * arguments out of place still compiles when the swapped ones share a type.
     */
    public AffirmExchangeItemBean(String address_info, String consignee, String consignee_tel, int type, String client_address_id) {
        this.address_info = address_info;
        this.consignee = consignee;
        this.consignee_tel = consignee_tel;
        this.type = type;
        this.client_address_id = client_address_id;
    }

    /**
     * Gift row; address and spec fields stay null or 0.
     */
    public AffirmExchangeItemBean(String gift_id, String gift_name, String show_url, int type) {
        this.gift_id = gift_id;
        this.gift_name = gift_name;
        this.show_url = show_url;
        this.type = type;
    }

    /**
     * standard_must comes after the two ints, so the three String arguments are not together;
     * swapping optional_first and standard_must still compiles.
     */
    public AffirmExchangeItemBean(String optional_first, String optional_second, int points_price, int quantity, String standard_must, int type) {
        this.optional_first = optional_first;
        this.optional_second = optional_second;
        this.points_price = points_price;
        this.quantity = quantity;
        this.standard_must = standard_must;
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public String getAddress_info() {
        return address_info;
    }

    /**
     * Address setters let a chosen address replace the default in place without rebuilding the
     * row.
     */
    public void setAddress_info(String address_info) {
        this.address_info = address_info;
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

    public String getClient_address_id() {
        return client_address_id;
    }

    public void setClient_address_id(String client_address_id) {
        this.client_address_id = client_address_id;
    }

    public String getGift_id() {
        return gift_id;
    }

    public String getGift_name() {
        return gift_name;
    }

    public String getShow_url() {
        return show_url;
    }

    public String getStandard_must() {
        return standard_must;
    }

    public String getOptional_first() {
        return optional_first;
    }

    public String getOptional_second() {
        return optional_second;
    }

    public int getPoints_price() {
        return points_price;
    }

    public int getQuantity() {
        return quantity;
    }
}
