/*
 * Pairs a cart id with a list of detail id strings. The constructor starts the list empty, and the
 * getter recreates and stores it if it was set to null, so callers can add ids to the returned
 * list directly.
 */
package com.alralix.hdd.bean;

import java.util.ArrayList;
import java.util.List;

public class ShopCartDeleteBean {

    private String shopping_cart_id;
    private List<String> shopping_cart_detail_list;

    public ShopCartDeleteBean(String shopping_cart_id) {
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
        // Stores the new list, so ids added after a null was set are kept.
        if (shopping_cart_detail_list == null) {
            shopping_cart_detail_list = new ArrayList<>();
        }
        return shopping_cart_detail_list;
    }

    public void setShopping_cart_detail_list(List<String> shopping_cart_detail_list) {
        this.shopping_cart_detail_list = shopping_cart_detail_list;
    }
}
