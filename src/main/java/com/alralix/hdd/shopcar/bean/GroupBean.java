package com.alralix.hdd.shopcar.bean;

import java.util.List;

/**
 * One group of the cart list. An on-sale group stands for a brand: id is the shopping_cart_id of
 * its first goods, name the brand name, and its children are keyed by id. An off-sale goods
 * (goods_status "0") is a group of its own with goods_id, goods_name and show_url.
 */
public class GroupBean extends BaseBean {

    private String brandId; //品牌id
    private String goods_status; //1 在售 0 失效
    private List<String> brand_id; //响应中的品牌id列表
    private String promotion; //品牌促销活动名称
    private String goods_id;
    private String goods_name;
    private String show_url;

    public GroupBean(String id, String name, String goodName, String brandId, String goods_status) {
        super(id, name, goodName);
        this.brandId = brandId;
        this.goods_status = goods_status;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getGoods_status() {
        return goods_status;
    }

    public void setGoods_status(String goods_status) {
        this.goods_status = goods_status;
    }

    public List<String> getBrand_id() {
        return brand_id;
    }

    public void setBrand_id(List<String> brand_id) {
        this.brand_id = brand_id;
    }

    public String getPromotion() {
        return promotion;
    }

    public void setPromotion(String promotion) {
        this.promotion = promotion;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getShow_url() {
        return show_url;
    }

    public void setShow_url(String show_url) {
        this.show_url = show_url;
    }
}
