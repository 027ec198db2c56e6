package com.alralix.hdd.personalcenter.address;

public class AddressInfoBean {
}
