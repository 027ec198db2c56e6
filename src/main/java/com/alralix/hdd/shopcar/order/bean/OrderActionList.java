/*
 * Wraps a list of entries, each pairing a message string with a long time value, kept in whatever
 * order the list was set.
 */
package com.alralix.hdd.shopcar.order.bean;

import java.util.List;

/**
 * 订单追踪（order-service/order/progress）：data 每条为一次操作，createTime 为毫秒。
 */
public class OrderActionList {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String operationMsg;
        /**
         * A primitive long, so an entry with no time set reads as 0 rather than null.
         */
        private long createTime;

        public String getOperationMsg() {
            return operationMsg;
        }

        public void setOperationMsg(String operationMsg) {
            this.operationMsg = operationMsg;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }
    }
}
