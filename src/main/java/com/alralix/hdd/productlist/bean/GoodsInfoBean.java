package com.alralix.hdd.productlist.bean;

public class GoodsInfoBean {
}
