package com.alralix.hdd.personalcenter.address;

public class AddressListBean {
    public static class ResultListBean {
    }
}
