package com.alralix.hdd.bean;

/**
 * A cart quantity change waiting to be sent: the new quantity of one product sku.
 */
public class ShopCartUpdateBean {
    private int quantity;
    private String product_id;
    private String sku_id;

    public ShopCartUpdateBean(int quantity, String product_id, String sku_id) {
        this.quantity = quantity;
        this.product_id = product_id;
        this.sku_id = sku_id;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getProduct_id() {
        return product_id == null ? "" : product_id;
    }

    public String getSku_id() {
        return sku_id == null ? "" : sku_id;
    }
}
