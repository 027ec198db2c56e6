package com.alralix.hdd.cartype.bean;

public class CarSortBean {
}
