package com.alralix.hdd.personalcenter.secret.bean;

public class MyEnterPriseBean {
}
