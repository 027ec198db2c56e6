package com.alralix.hdd.bean;

import com.alralix.hdd.net.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * Reasons offered for cancelling or refunding an order, as plain texts.
 */
public class OrderReasonBean extends Response {
    private List<String> result_list;

    public List<String> getResult_list() {
        // A null list gives a fresh empty list per call.
        return result_list == null ? new ArrayList<String>() : result_list;
    }

    public void setResult_list(List<String> result_list) {
        this.result_list = result_list;
    }
}
