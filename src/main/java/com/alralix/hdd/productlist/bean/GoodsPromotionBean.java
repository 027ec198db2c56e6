package com.alralix.hdd.productlist.bean;

public class GoodsPromotionBean {
    public static class GoodsDetailsBean {
    }
}
