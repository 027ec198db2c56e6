/*
 * Wraps a promotion query response: an error number kept as a string and the list of promotions;
 * both are null until set, so a caller should check for null before reading result_list.
 */
package com.alralix.hdd.productlist.bean;

import java.util.List;

/**
 * 商品促销活动查询（GoodsDetailPromotion）的应答。
 */
public class GoodsPromotionBeans {

    private String error_no;
    private List<GoodsPromotionBean> result_list;

    public String getError_no() {
        return error_no;
    }

    public void setError_no(String error_no) {
        this.error_no = error_no;
    }

    public List<GoodsPromotionBean> getResult_list() {
        return result_list;
    }

    public void setResult_list(List<GoodsPromotionBean> result_list) {
        this.result_list = result_list;
    }
}
