/*
 * Models one row of the order confirmation list. The type field marks the kind of row, and each
 * constructor fills only the fields that kind of row needs, leaving the rest null or zero. Brand
 * headers, goods rows, spec rows, price and quantity rows, and coupon rows all share this one
 * class. It is a plain mutable holder with getters and setters and no serialization or validation
 * of its own.
 */
package com.alralix.hdd.shopcar.bean;

import java.util.List;

public class ConfirmAnOrderBean {
    /**
     * No constructor or setter checks this value, so any int is stored as given.
     */
    private int type;//0：尾款列表title 1：没有选定优惠券的商品列表 2：已选定优惠条件的商品列表 3：商品信息
    private String brand_id;//品牌名称id
    private String brand_name;//品牌名称
    private String goods_id;//商品id
    private String goods_name;//商品名称
    private String show_url;//商品logo
    /**
     * Boxed Integer: it stays null for the type-only and spec-row constructors, and unboxing
     * getPay_type into an int for those rows throws NullPointerException.
     */
    private Integer pay_type;//支付方式
    /**
     * Only the setter assigns this, so it is 0 unless set after construction.
     */
    private int font_money_rate;//定金支付比例 %
    private double price;//商品价格
    private String shopping_cart_detail_id;//购物车商品详细id
    private String metadata_name;//规格名称
    private int max_sale_num;//限购数量
    private String standard_id;//辅助规格id
    private String optional_second;//辅助规格的value
    private String standard_must;//主规格的id
    private String optional_first;//主规格的value
    private int prdt_num;//商品数量
    private String shopping_cart_id; //购物车id
    private String leave_message;//买家留言
    /**
     * Holds the caller's list by reference, so later changes to that list show up here.
     */
    private List<FavorableActivityBean> mFavorableActivityBeanList;//所有品牌的营销活动

    public String getLeave_message() {
        return leave_message;
    }

    public void setLeave_message(String leave_message) {
        this.leave_message = leave_message;
    }

    //商品图片尾款标题
    public ConfirmAnOrderBean(int type) {
        // Only type is set. pay_type stays null and every other field stays at its default.
        this.type = type;
    }

    //全场优惠条件，品牌名名称标题
    public ConfirmAnOrderBean(String brand_id, String brand_name,int pay_type, int type) {
        this.brand_id = brand_id;
        this.brand_name = brand_name;
        this.pay_type = pay_type;
        this.type = type;
    }

    //定金模板和产地直邮显示底部数量和价格
    public ConfirmAnOrderBean(String goods_id, String brand_id, double price, String metadata_name,
                              String standard_id, String optional_second, String standard_must, String optional_first,
                              int max_sale_num, int type, int prdt_num, String shopping_cart_detail_id, int pay_type) {
        this.goods_id = goods_id;
        this.brand_id = brand_id;
        this.price = price;
        this.metadata_name = metadata_name;
        this.standard_id = standard_id;
        this.optional_second = optional_second;
        this.standard_must = standard_must;
        this.optional_first = optional_first;
        this.max_sale_num = max_sale_num;
        this.type = type;
        this.prdt_num = prdt_num;
        this.shopping_cart_detail_id = shopping_cart_detail_id;
        this.pay_type = pay_type;
    }

    //定金模板和产地直邮商品列表
    public ConfirmAnOrderBean(String goods_id, String goods_name, String show_url, String shopping_cart_id, int type,
                              String brand_id, int pay_type) {
        this.goods_id = goods_id;
        this.goods_name = goods_name;
        this.show_url = show_url;
        this.shopping_cart_id = shopping_cart_id;
        this.type = type;
        this.brand_id = brand_id;
        this.pay_type = pay_type;
    }

    //定金模板和产地直邮显示价格品牌的规格
    public ConfirmAnOrderBean(String standard_must, String optional_first, String optional_second, int type, int prdt_num) {
        this.standard_must = standard_must;
        this.optional_first = optional_first;
        this.optional_second = optional_second;
        this.type = type;
        this.prdt_num = prdt_num;
    }

    //定金模板和产地直邮显示商品没有规格标题
    public ConfirmAnOrderBean(String brand_id, int pay_type, int type) {
        this.brand_id = brand_id;
        this.pay_type = pay_type;
        this.type = type;
    }

    //定金模板和产地直邮显示商品只有标题有规格
    public ConfirmAnOrderBean(String brand_id, int pay_type, int type, String goods_id) {
        this.brand_id = brand_id;
        this.pay_type = pay_type;
        this.type = type;
        this.goods_id = goods_id;
    }

    //显示优惠券
    public ConfirmAnOrderBean(int type, List<FavorableActivityBean> favorableActivityBeanList, String  brand_id,int pay_type) {
        this.type = type;
        this.mFavorableActivityBeanList = favorableActivityBeanList;
        this.brand_id = brand_id;
        this.pay_type = pay_type;
    }

    public List<FavorableActivityBean> getFavorableActivityBeanList() {
        return mFavorableActivityBeanList;
    }

    public void setFavorableActivityBeanList(List<FavorableActivityBean> favorableActivityBeanList) {
        mFavorableActivityBeanList = favorableActivityBeanList;
    }

    /**
     * Can return null, depending on which constructor built the row.
     */
    public Integer getPay_type() {
        return pay_type;
    }

    /**
     * Accepts null, which puts the row back in the state where unboxing fails.
     */
    public void setPay_type(Integer pay_type) {
        this.pay_type = pay_type;
    }

    public int getFont_money_rate() {
        return font_money_rate;
    }

    public void setFont_money_rate(int font_money_rate) {
        this.font_money_rate = font_money_rate;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getBrand_id() {
        return brand_id;
    }

    public void setBrand_id(String brand_id) {
        this.brand_id = brand_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public String getShow_url() {
        return show_url;
    }

    public void setShow_url(String show_url) {
        this.show_url = show_url;
    }

    public String getShopping_cart_id() {
        return shopping_cart_id;
    }

    public void setShopping_cart_id(String shopping_cart_id) {
        this.shopping_cart_id = shopping_cart_id;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getShopping_cart_detail_id() {
        return shopping_cart_detail_id;
    }

    public void setShopping_cart_detail_id(String shopping_cart_detail_id) {
        this.shopping_cart_detail_id = shopping_cart_detail_id;
    }

    public String getMetadata_name() {
        return metadata_name;
    }

    public void setMetadata_name(String metadata_name) {
        this.metadata_name = metadata_name;
    }

    public String getStandard_id() {
        return standard_id;
    }

    public void setStandard_id(String standard_id) {
        this.standard_id = standard_id;
    }

    public String getOptional_second() {
        return optional_second;
    }

    public void setOptional_second(String optional_second) {
        this.optional_second = optional_second;
    }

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

    public int getMax_sale_num() {
        return max_sale_num;
    }

    public void setMax_sale_num(int max_sale_num) {
        this.max_sale_num = max_sale_num;
    }

    public int getPrdt_num() {
        return prdt_num;
    }

    public void setPrdt_num(int prdt_num) {
        this.prdt_num = prdt_num;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
