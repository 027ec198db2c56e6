/*
 * Response subclass that carries the result of creating an order: a total transaction amount as
 * text and the ids of the orders created, with null values read back as "" or as a new empty list.
 */
package com.alralix.hdd.bean;

import com.alralix.hdd.net.Response;

import java.util.ArrayList;
import java.util.List;

public class ConfirmOrderCreateResponseBean extends Response {
    private String total_transaction_amount;//	Y	总交易金额
    private List<String> order_id_list;//	Y	订单id列表

    public List<String> getOrder_id_list() {
        return order_id_list == null ? new ArrayList<>() : order_id_list;
    }

    public void setOrder_id_list(List<String> order_id_list) {
        this.order_id_list = order_id_list;
    }

    public String getTotal_transaction_amount() {
        return total_transaction_amount == null ? "" : total_transaction_amount;
    }

    public void setTotal_transaction_amount(String total_transaction_amount) {
        this.total_transaction_amount = total_transaction_amount;
    }
}
