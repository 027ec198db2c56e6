package com.alralix.hdd.productlist.bean;

public class BathJoinCarBean {
    public static class WholeSalePriceListBean {
    }
}
