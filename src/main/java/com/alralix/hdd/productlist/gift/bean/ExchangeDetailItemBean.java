/*
 * Models one row of the exchange-detail list as a single class with a type tag, so one adapter can
 * hold rows of every kind in one list. Each kind of row has its own constructor, and the rows are
 * read-only after construction since no setters exist. Fields of other kinds stay null or 0. The
 * progress row keeps the list it is given rather than a copy.
 */
package com.alralix.hdd.productlist.gift.bean;

import java.util.List;

/**
 * One row of the exchange-detail list; type says which: the state row, the operation message,
 * the address, the info row, the gift, a spec or the progress with the points paid. Only the
 * fields of its own kind are set.
 */
public class ExchangeDetailItemBean {

    /**
     * Fixed by the constructor; no value is checked against the fields filled.
     */
    private int type;
    //兑换状态
    private int order_status;
    //处理说明
    private String accept_title;
    /**
     * Paired with accept_title by the same constructor, so both belong to the operation-message
     * row.
     */
    private String operation_msg;
    //地址
    private String consignee_address;
    private String consignee_name;
    private String consignee_telephone;
    //礼品
    private String gift_id;
    private String brand_name;
    private String gift_name;
    private String show_url;
    //规格
    private String optional_first;
    private String optional_second;
    private int points_price;
    private int quantity;
    private String standard_must;
    //进度
    private int transaction_amount;
    /**
     * Uses ExchangeDetailBean's entry type directly, so the progress list from the order can be
     * passed through without conversion.
     */
    private List<ExchangeDetailBean.ListlogBean> listlog;

    /**
     * Used for a row that carries only its type.
     */
    public ExchangeDetailItemBean(int type) {
        this.type = type;
    }

    /**
     * Both arguments are ints, so swapping order_status and type compiles and silently builds the
     * wrong row.
     */
    public ExchangeDetailItemBean(int order_status, int type) {
        this.order_status = order_status;
        this.type = type;
    }

    /**
     * type sits between the two strings, so the title and the message cannot be swapped by mistake
     * while type stays put.
     */
    public ExchangeDetailItemBean(String accept_title, int type, String operation_msg) {
        this.accept_title = accept_title;
        this.type = type;
        this.operation_msg = operation_msg;
    }

    /**
     * Address row: address, name, telephone, then type.
     */
    public ExchangeDetailItemBean(String consignee_address, String consignee_name, String consignee_telephone, int type) {
        this.consignee_address = consignee_address;
        this.consignee_name = consignee_name;
        this.consignee_telephone = consignee_telephone;
        this.type = type;
    }

    /**
     * Four Strings in a row; swapping brand_name and gift_name compiles without error.
     */
    public ExchangeDetailItemBean(String gift_id, String brand_name, String gift_name, String show_url, int type) {
        this.gift_id = gift_id;
        this.brand_name = brand_name;
        this.gift_name = gift_name;
        this.show_url = show_url;
        this.type = type;
    }

    /**
     * Spec row with the same argument order as AffirmExchangeItemBean's spec constructor.
     */
    public ExchangeDetailItemBean(String optional_first, String optional_second, int points_price, int quantity, String standard_must, int type) {
        this.optional_first = optional_first;
        this.optional_second = optional_second;
        this.points_price = points_price;
        this.quantity = quantity;
        this.standard_must = standard_must;
        this.type = type;
    }

    /**
     * The list is stored by reference, so it is the same object as the order's listlog; a null
     * list gives a progress row with a null list.
     */
    public ExchangeDetailItemBean(int transaction_amount, List<ExchangeDetailBean.ListlogBean> listlog, int type) {
        this.transaction_amount = transaction_amount;
        this.listlog = listlog;
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public int getOrder_status() {
        return order_status;
    }

    public String getOperation_msg() {
        return operation_msg;
    }

    public String getConsignee_address() {
        return consignee_address;
    }

    public String getConsignee_name() {
        return consignee_name;
    }

    public String getConsignee_telephone() {
        return consignee_telephone;
    }

    public String getGift_name() {
        return gift_name;
    }

    public String getShow_url() {
        return show_url;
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

    public String getStandard_must() {
        return standard_must;
    }

    public int getTransaction_amount() {
        return transaction_amount;
    }

    public List<ExchangeDetailBean.ListlogBean> getListlog() {
        return listlog;
    }
}
