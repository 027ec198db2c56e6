/*
 * Describes one promotion of a goods item, filled field by field through setters, with a nested
 * list of gift goods for the gift kind. Nothing here checks that the fields agree; for example,
 * goodsDetails can be set whatever type is. type and max_order_times are 0 when never set, and the
 * strings and list are null.
 */
package com.alralix.hdd.productlist.bean;

import java.util.List;

/**
 * 商品的一个促销活动；type 1 为满赠，goodsDetails 为赠品，order_times_flag 非 "1" 时显示限单数 max_order_times。
 */
public class GoodsPromotionBean {

    private String name;
    private String pic_url; //活动角标图片
    /**
     * Plain int with no constant names here; only the value 1 is given a meaning in the class
     * comment.
     */
    private int type;
    /**
     * Kept as a String, so the "1" test has to be a string comparison; null is not "1" and so
     * falls on the limited-orders side.
     */
    private String order_times_flag;
    /**
     * Left at 0 when the response omits it, so a limit shown without a check would read 0.
     */
    private int max_order_times;
    /**
     * Null unless set, including for non-gift promotions, so iterate only after a null check.
     */
    private List<GoodsDetailsBean> goodsDetails;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPic_url() {
        return pic_url;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getOrder_times_flag() {
        return order_times_flag;
    }

    public void setOrder_times_flag(String order_times_flag) {
        this.order_times_flag = order_times_flag;
    }

    public int getMax_order_times() {
        return max_order_times;
    }

    public void setMax_order_times(int max_order_times) {
        this.max_order_times = max_order_times;
    }

    public List<GoodsDetailsBean> getGoodsDetails() {
        return goodsDetails;
    }

    public void setGoodsDetails(List<GoodsDetailsBean> goodsDetails) {
        this.goodsDetails = goodsDetails;
    }

    /**
     * 满赠的赠品
     */
    public static class GoodsDetailsBean {

        /**
         * Filled only by setters; all four strings are null until set.
         */
        private String goods_id;
        private String name;
        private String show_url;
        private String price_area; //价格区间，空为不显示

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getShow_url() {
            return show_url;
        }

        public void setShow_url(String show_url) {
            this.show_url = show_url;
        }

        public String getPrice_area() {
            return price_area;
        }

        public void setPrice_area(String price_area) {
            this.price_area = price_area;
        }
    }
}
