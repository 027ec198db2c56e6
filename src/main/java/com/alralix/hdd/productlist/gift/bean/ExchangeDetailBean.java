package com.alralix.hdd.productlist.gift.bean;

public class ExchangeDetailBean {
    public static class GiftStandlistBean {
    }
    public static class ListlogBean {
    }
}
