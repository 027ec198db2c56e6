package com.alralix.hdd.productlist.gift.bean;

public class AffirmExchangeItemBean {
}
