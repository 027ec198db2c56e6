package com.alralix.hdd.productlist.gift.bean;

public class AffirmBean {
    public static class GiftStandlistBean {
    }
    public static class PointsAddressBean {
    }
}
