package com.alralix.hdd.shopcar.bean;

public class GroupBean {
}
