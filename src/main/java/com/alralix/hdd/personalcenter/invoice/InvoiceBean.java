package com.alralix.hdd.personalcenter.invoice;

public class InvoiceBean {
    public static class ResultListBean {
    }
}
