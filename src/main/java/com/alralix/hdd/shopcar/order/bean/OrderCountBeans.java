/*
 * Wraps a list of counts whose meaning comes only from each entry's position in the list.
 */
package com.alralix.hdd.shopcar.order.bean;

import java.util.List;

/**
 * 各状态订单数（order-service/order/ordercountlist），依次为待核算、待付款、待收货、退款。
 */
public class OrderCountBeans {

    private List<ResultListBean> result_list;

    public List<ResultListBean> getResult_list() {
        return result_list;
    }

    public void setResult_list(List<ResultListBean> result_list) {
        this.result_list = result_list;
    }

    public static class ResultListBean {

        /**
         * An int that defaults to 0, so an entry with no count set reads as zero orders.
         */
        private int count;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }
}
