/*
 * Holds one page of the order list: error_no, and data with the count of matching orders and the
 * orders on this page. Each order carries status codes, payment flags, amounts and its
 * productList; each product lists its specs, each with a quantity. The types are plain holders
 * with getters and setters, and goodsCount is the only value filled in by a caller rather than by
 * the answer.
 */
package com.alralix.hdd.shopcar.order.bean;

import java.util.List;

/**
 * 我的订单列表（order-service/orders）：data.items 为订单，total 为符合条件的订单总数。
 */
public class AllOrderBean {

    /**
     * Kept as text, so callers compare it as a string, e.g. "0", not as a number.
     */
    private String error_no;
    private DataBean data;

    public String getError_no() {
        return error_no;
    }

    public void setError_no(String error_no) {
        this.error_no = error_no;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Counts every matching order, not just the ones in items, so it can be larger than
         * items.size(), e.g. 25 against a page of 10.
         */
        private int total;
        /**
         * Null when the answer has no items, so callers must check it before looping.
         */
        private List<ItemsBean> items;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<ItemsBean> getItems() {
            return items;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        /**
         * 一个订单；goodsCount 由列表页按 orderItemList 的数量累加后写入
         */
        public static class ItemsBean {

            private String orderId;
            private String orderNo;
            private int orderStatus; //1 待付款 3 待发货 4 已发货 5 交易成功 7 订单关闭 9 退款处理中 11 退款完成
            private int checkStatus; //企业付款审核状态
            private int transactionType; //0 全款 1 定金
            private Integer postage; //null 表示运费尚未核算
            /**
             * An int with no marker for a missing value, so an absent postageType reads as 0.
             */
            private int postageType;
            /**
             * Both flags read false when the answer leaves them out.
             */
            private boolean payDeposit;
            private boolean payBalance;
            private int invoiceStatus;
            /**
             * Kept as the raw string from the answer; this class gives it no meaning.
             */
            private String canApply;
            /**
             * These longs read 0 when absent, so a 0 can't be told apart from a missing value.
             */
            private long depositProofDate;
            private long balanceDateCount;
            private long currentDate;
            /**
             * The three amounts read 0.0 when the answer leaves them out.
             */
            private double transactionPayAmount;
            private double transactionDeposit;
            private double transactionBalance;
            /**
             * The sum of all spec quantities of the order, e.g. one product with specs of 2 and 3
             * and another with 1 gives 6; it stays 0 until the list page sets it.
             */
            private int goodsCount;
            /**
             * Null when the answer has no products; each product's orderItemList can likewise be
             * null.
             */
            private List<ProductListBean> productList;

            public String getOrderId() {
                return orderId;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public void setOrderNo(String orderNo) {
                this.orderNo = orderNo;
            }

            public int getOrderStatus() {
                return orderStatus;
            }

            public void setOrderStatus(int orderStatus) {
                this.orderStatus = orderStatus;
            }

            public int getCheckStatus() {
                return checkStatus;
            }

            public void setCheckStatus(int checkStatus) {
                this.checkStatus = checkStatus;
            }

            public int getTransactionType() {
                return transactionType;
            }

            public void setTransactionType(int transactionType) {
                this.transactionType = transactionType;
            }

            public Integer getPostage() {
                return postage;
            }

            public void setPostage(Integer postage) {
                this.postage = postage;
            }

            public int getPostageType() {
                return postageType;
            }

            public void setPostageType(int postageType) {
                this.postageType = postageType;
            }

            public boolean isPayDeposit() {
                return payDeposit;
            }

            public void setPayDeposit(boolean payDeposit) {
                this.payDeposit = payDeposit;
            }

            public boolean isPayBalance() {
                return payBalance;
            }

            public void setPayBalance(boolean payBalance) {
                this.payBalance = payBalance;
            }

            public int getInvoiceStatus() {
                return invoiceStatus;
            }

            public void setInvoiceStatus(int invoiceStatus) {
                this.invoiceStatus = invoiceStatus;
            }

            public String getCanApply() {
                return canApply;
            }

            public void setCanApply(String canApply) {
                this.canApply = canApply;
            }

            public long getDepositProofDate() {
                return depositProofDate;
            }

            public void setDepositProofDate(long depositProofDate) {
                this.depositProofDate = depositProofDate;
            }

            public long getBalanceDateCount() {
                return balanceDateCount;
            }

            public void setBalanceDateCount(long balanceDateCount) {
                this.balanceDateCount = balanceDateCount;
            }

            public long getCurrentDate() {
                return currentDate;
            }

            public void setCurrentDate(long currentDate) {
                this.currentDate = currentDate;
            }

            public double getTransactionPayAmount() {
                return transactionPayAmount;
            }

            public void setTransactionPayAmount(double transactionPayAmount) {
                this.transactionPayAmount = transactionPayAmount;
            }

            public double getTransactionDeposit() {
                return transactionDeposit;
            }

            public void setTransactionDeposit(double transactionDeposit) {
                this.transactionDeposit = transactionDeposit;
            }

            public double getTransactionBalance() {
                return transactionBalance;
            }

            public void setTransactionBalance(double transactionBalance) {
                this.transactionBalance = transactionBalance;
            }

            public int getGoodsCount() {
                return goodsCount;
            }

            public void setGoodsCount(int goodsCount) {
                this.goodsCount = goodsCount;
            }

            public List<ProductListBean> getProductList() {
                return productList;
            }

            public void setProductList(List<ProductListBean> productList) {
                this.productList = productList;
            }

            /**
             * 订单下的一个商品
             */
            public static class ProductListBean {

                /**
                 * Product name and picture code are passed through as given in the answer.
                 */
                private String productName;
                private String pictureCode;
                private List<OrderItemListBean> orderItemList;

                public String getProductName() {
                    return productName;
                }

                public void setProductName(String productName) {
                    this.productName = productName;
                }

                public String getPictureCode() {
                    return pictureCode;
                }

                public void setPictureCode(String pictureCode) {
                    this.pictureCode = pictureCode;
                }

                public List<OrderItemListBean> getOrderItemList() {
                    return orderItemList;
                }

                public void setOrderItemList(List<OrderItemListBean> orderItemList) {
                    this.orderItemList = orderItemList;
                }

                /**
                 * 商品的一个规格
                 */
                public static class OrderItemListBean {

                    /**
                     * Reads 0 when absent, so such a spec adds nothing to goodsCount.
                     */
                    private int quantity;

                    public int getQuantity() {
                        return quantity;
                    }

                    public void setQuantity(int quantity) {
                        this.quantity = quantity;
                    }
                }
            }
        }
    }
}
