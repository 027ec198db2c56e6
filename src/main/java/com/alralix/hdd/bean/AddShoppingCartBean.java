/*
 * Holds one product id with a list of SKU id and quantity pairs, kept as at most one entry per SKU
 * when changed only through updateSku. updateSku inserts or replaces an entry, removeSku drops
 * one, and the constructor starts the list empty so the first update can append.
 */
package com.alralix.hdd.bean;

import java.util.ArrayList;
import java.util.List;

public class AddShoppingCartBean {

    private String product_id;
    private List<SkuListBean> sku_list;

    public AddShoppingCartBean(String product_id) {
        this.product_id = product_id;
        // Starts empty so updateSku can append straight away.
        sku_list = new ArrayList<>();
    }

    public String getProduct_id() {
        return product_id==null?"":product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public List<SkuListBean> getSku_list() {
        return sku_list==null?new ArrayList():sku_list;
    }

    public void setSku_list(List<SkuListBean> sku_list) {
        this.sku_list = sku_list;
    }

    /**
     * Removes only the first entry whose id matches and stops; if none matches the list is left as
     * it is.
     */
    public void removeSku(String sku_id){
        List<SkuListBean> sku_list1 = getSku_list();
        for (int i = 0; i < sku_list1.size(); i++) {
            SkuListBean skuListBean = sku_list1.get(i);
            // getSku_id turns a stored null into "", so equals never runs on null; a null sku_id
            // argument never matches.
            if(skuListBean.getSku_id().equals(sku_id)){
                sku_list.remove(i);
                return;
            }
        }
    }

    /**
     * Replaces the quantity of an existing SKU by swapping in a new entry, or appends one if
     * absent. Example: with [(2,"a")], updateSku("a",5) gives [(5,"a")], then updateSku("b",1)
     * gives [(5,"a"),(1,"b")].
     */
    public void updateSku(String sku_id,int num){
        List<SkuListBean> sku_list1 = getSku_list();
        for (int i = 0; i < sku_list1.size(); i++) {
            SkuListBean skuListBean = sku_list1.get(i);
            if(skuListBean.getSku_id().equals(sku_id)){
                sku_list.set(i,new SkuListBean(num,sku_id));
                return;
            }
        }
        sku_list.add(new SkuListBean(num,sku_id));
    }

    public static class SkuListBean {

        private int quantity;
        private String sku_id;
        public SkuListBean(int quantity, String sku_id) {
            this.quantity = quantity;
            this.sku_id = sku_id;
        }
        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public String getSku_id() {
            return sku_id==null?"":sku_id;
        }

        public void setSku_id(String sku_id) {
            this.sku_id = sku_id;
        }
    }
}
