package com.alralix.hdd.personalcenter.invoice;

public class MyInvoiceBean {
    public static class ResultListBean {
    }
}
