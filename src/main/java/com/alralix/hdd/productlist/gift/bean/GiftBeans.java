package com.alralix.hdd.productlist.gift.bean;

public class GiftBeans {
    public static class StandardListBean {
    }
}
