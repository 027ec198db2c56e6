/*
 * Pairs a cart id with a list of detail id strings, which the constructor starts empty.
 */
package com.alralix.hdd.bean;

import java.util.ArrayList;
import java.util.List;

public class ShoppingCartItemBean {

    private String shopping_cart_id;
    private List<String> shopping_cart_detail_list;

    public ShoppingCartItemBean(String shopping_cart_id) {
        this.shopping_cart_id = shopping_cart_id;
        this.shopping_cart_detail_list = new ArrayList<>();
    }

    public String getShopping_cart_id() {
        return shopping_cart_id == null ? "" : shopping_cart_id;
    }

    public void setShopping_cart_id(String shopping_cart_id) {
        this.shopping_cart_id = shopping_cart_id;
    }

    public List<String> getShopping_cart_detail_list() {
        // Returns a new list without storing it when the field was set to null, so ids added to it
        // then are lost. The constructor's list avoids this until
        // setShopping_cart_detail_list(null) is called.
        return shopping_cart_detail_list == null ? new ArrayList<>() : shopping_cart_detail_list;
    }

    public void setShopping_cart_detail_list(List<String> shopping_cart_detail_list) {
        this.shopping_cart_detail_list = shopping_cart_detail_list;
    }
}
