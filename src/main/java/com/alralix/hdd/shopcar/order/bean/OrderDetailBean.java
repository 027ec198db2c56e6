/*
 * Models one order response as a tree of plain fields: the outer object holds a few strings beside
 * the order, and the order holds prices, dates, status codes, payment modes, consignee details and
 * lists of products (each with spec lines), promotions, moreFreeList entries and presents. Nothing
 * here computes, validates or copies anything. Primitive fields read 0 or false when never set,
 * while the String, Integer and List fields read null, so callers need null checks on those before
 * use.
 */
package com.alralix.hdd.shopcar.order.bean;

import java.util.List;

/**
 * 订单详情（order-service/orderbyid）：data 为订单；metadata_name 为到付运费的说明，brand_has_operator_flag 为 "0" 时该品牌没有客服。
 */
public class OrderDetailBean {

    /**
     * Null until set; every field of the order is reached through it, so callers must check it
     * first.
     */
    private DataBean data;
    private String metadata_name;
    /**
     * Compared as text: "0".equals(flag) tests for no operator and also copes with null, since a
     * null flag is not "0".
     */
    private String brand_has_operator_flag;
    /**
     * Null until set; nothing here ties it to the flag above, so both need checking.
     */
    private String operator_im_account;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMetadata_name() {
        return metadata_name;
    }

    public void setMetadata_name(String metadata_name) {
        this.metadata_name = metadata_name;
    }

    public String getBrand_has_operator_flag() {
        return brand_has_operator_flag;
    }

    public void setBrand_has_operator_flag(String brand_has_operator_flag) {
        this.brand_has_operator_flag = brand_has_operator_flag;
    }

    public String getOperator_im_account() {
        return operator_im_account;
    }

    public void setOperator_im_account(String operator_im_account) {
        this.operator_im_account = operator_im_account;
    }

    public static class DataBean {

        private String orderId;
        private String orderNo;
        /**
         * createdDate and currentDate are longs defaulting to 0, so a missing one reads as 0 and
         * any difference taken against it is meaningless.
         */
        private long createdDate;
        private long currentDate;
        /**
         * orderStatus and checkStatus are plain int codes with no meaning defined here; 0 is both
         * their default and possibly a real code, so an unset value cannot be told from 0.
         */
        private int orderStatus;
        private int checkStatus;
        private String brandId;
        private String brandName;
        /**
         * With the default of 0, an order whose type was never set reads as full payment, not
         * deposit.
         */
        private int transactionType; //0 全款 1 定金
        /**
         * Money is held as double, which cannot store most decimal cents exactly, e.g. 0.1 + 0.2
         * gives 0.30000000000000004; round to two places before display or comparison.
         */
        private double transactionPayAmount;
        private double transactionTotalProductsPrice;
        /**
         * transactionDeposit and transactionBalance are separate values; nothing here keeps them
         * summing to any total, so callers must not assume they do.
         */
        private double transactionDeposit;
        private double transactionBalance;
        private double transactionActualPayAmount;
        private double transactionActualPayBalance;
        private double postage;
        /**
         * A boxed Integer, unlike the int codes around it, so an unset type stays null; comparing
         * it with an int literal using == unboxes it and throws NullPointerException when null.
         */
        private Integer postageType;
        /**
         * Booleans default to false, so an unset postageCalculation, payBalance or payDeposit
         * reads as false.
         */
        private boolean postageCalculation;
        private boolean payBalance;
        private boolean payDeposit;
        /**
         * A long defaulting to 0, so an unset date reads as 0, not null.
         */
        private long depositProofDate;
        /**
         * A count of days; turning it into milliseconds multiplies by 86,400,000, e.g. 3 days is
         * 259,200,000 ms, which fits in a long but overflows int arithmetic from 25 days up.
         */
        private int balanceDateCount; //尾款需在付定金后几天内支付
        private String estimateDeliveryDesc;
        /**
         * paymentMode, pay_mode, pay_mode_balance and pay_mode_deposit are four independent
         * strings, and each may be null on its own.
         */
        private String paymentMode;
        private String pay_mode;
        private String pay_mode_balance;
        private String pay_mode_deposit;
        /**
         * invoiceStatus and tarStatus follow the same rule as the other int codes: 0 when unset,
         * the same as a real code 0.
         */
        private int invoiceStatus;
        /**
         * A String rather than a boolean, so a test must compare its text; null is possible when
         * unset.
         */
        private String canApply;
        private int tarStatus;
        private String buyerComments;
        private String consigneeName;
        private String consigneeMobile;
        private String consigneeAddress;
        /**
         * The three refunding fields are independent; refundingAmount reads 0.0 and the two
         * strings read null when no refund data was set.
         */
        private double refundingAmount;
        private String refundingExplain;
        private String refundingPath;
        /**
         * Null when no invoice is attached; check it before reading its type or name.
         */
        private OrderInvoiceInfoDtoBean orderInvoiceInfoDto;
        /**
         * The lists are null until set, not empty, and each getter hands back the same list
         * object, so sorting or removing through it changes this order.
         */
        private List<ProductListBean> productList;
        private List<OrderPromotionListBean> orderPromotionList;
        /**
         * moreFreeList and presentList may each be null regardless of whether productList is set.
         */
        private List<MoreFreeListBean> moreFreeList;
        private List<PresentListBean> presentList;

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

        public long getCreatedDate() {
            return createdDate;
        }

        public void setCreatedDate(long createdDate) {
            this.createdDate = createdDate;
        }

        public long getCurrentDate() {
            return currentDate;
        }

        public void setCurrentDate(long currentDate) {
            this.currentDate = currentDate;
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

        public String getBrandId() {
            return brandId;
        }

        public void setBrandId(String brandId) {
            this.brandId = brandId;
        }

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public int getTransactionType() {
            return transactionType;
        }

        public void setTransactionType(int transactionType) {
            this.transactionType = transactionType;
        }

        public double getTransactionPayAmount() {
            return transactionPayAmount;
        }

        public void setTransactionPayAmount(double transactionPayAmount) {
            this.transactionPayAmount = transactionPayAmount;
        }

        public double getTransactionTotalProductsPrice() {
            return transactionTotalProductsPrice;
        }

        public void setTransactionTotalProductsPrice(double transactionTotalProductsPrice) {
            this.transactionTotalProductsPrice = transactionTotalProductsPrice;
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

        public double getTransactionActualPayAmount() {
            return transactionActualPayAmount;
        }

        public void setTransactionActualPayAmount(double transactionActualPayAmount) {
            this.transactionActualPayAmount = transactionActualPayAmount;
        }

        public double getTransactionActualPayBalance() {
            return transactionActualPayBalance;
        }

        public void setTransactionActualPayBalance(double transactionActualPayBalance) {
            this.transactionActualPayBalance = transactionActualPayBalance;
        }

        public double getPostage() {
            return postage;
        }

        public void setPostage(double postage) {
            this.postage = postage;
        }

        public Integer getPostageType() {
            return postageType;
        }

        public void setPostageType(Integer postageType) {
            this.postageType = postageType;
        }

        public boolean isPostageCalculation() {
            return postageCalculation;
        }

        public void setPostageCalculation(boolean postageCalculation) {
            this.postageCalculation = postageCalculation;
        }

        public boolean isPayBalance() {
            return payBalance;
        }

        public void setPayBalance(boolean payBalance) {
            this.payBalance = payBalance;
        }

        public boolean isPayDeposit() {
            return payDeposit;
        }

        public void setPayDeposit(boolean payDeposit) {
            this.payDeposit = payDeposit;
        }

        public long getDepositProofDate() {
            return depositProofDate;
        }

        public void setDepositProofDate(long depositProofDate) {
            this.depositProofDate = depositProofDate;
        }

        public int getBalanceDateCount() {
            return balanceDateCount;
        }

        public void setBalanceDateCount(int balanceDateCount) {
            this.balanceDateCount = balanceDateCount;
        }

        public String getEstimateDeliveryDesc() {
            return estimateDeliveryDesc;
        }

        public void setEstimateDeliveryDesc(String estimateDeliveryDesc) {
            this.estimateDeliveryDesc = estimateDeliveryDesc;
        }

        public String getPaymentMode() {
            return paymentMode;
        }

        public void setPaymentMode(String paymentMode) {
            this.paymentMode = paymentMode;
        }

        public String getPay_mode() {
            return pay_mode;
        }

        public void setPay_mode(String pay_mode) {
            this.pay_mode = pay_mode;
        }

        public String getPay_mode_balance() {
            return pay_mode_balance;
        }

        public void setPay_mode_balance(String pay_mode_balance) {
            this.pay_mode_balance = pay_mode_balance;
        }

        public String getPay_mode_deposit() {
            return pay_mode_deposit;
        }

        public void setPay_mode_deposit(String pay_mode_deposit) {
            this.pay_mode_deposit = pay_mode_deposit;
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

        public int getTarStatus() {
            return tarStatus;
        }

        public void setTarStatus(int tarStatus) {
            this.tarStatus = tarStatus;
        }

        public String getBuyerComments() {
            return buyerComments;
        }

        public void setBuyerComments(String buyerComments) {
            this.buyerComments = buyerComments;
        }

        public String getConsigneeName() {
            return consigneeName;
        }

        public void setConsigneeName(String consigneeName) {
            this.consigneeName = consigneeName;
        }

        public String getConsigneeMobile() {
            return consigneeMobile;
        }

        public void setConsigneeMobile(String consigneeMobile) {
            this.consigneeMobile = consigneeMobile;
        }

        public String getConsigneeAddress() {
            return consigneeAddress;
        }

        public void setConsigneeAddress(String consigneeAddress) {
            this.consigneeAddress = consigneeAddress;
        }

        public double getRefundingAmount() {
            return refundingAmount;
        }

        public void setRefundingAmount(double refundingAmount) {
            this.refundingAmount = refundingAmount;
        }

        public String getRefundingExplain() {
            return refundingExplain;
        }

        public void setRefundingExplain(String refundingExplain) {
            this.refundingExplain = refundingExplain;
        }

        public String getRefundingPath() {
            return refundingPath;
        }

        public void setRefundingPath(String refundingPath) {
            this.refundingPath = refundingPath;
        }

        public OrderInvoiceInfoDtoBean getOrderInvoiceInfoDto() {
            return orderInvoiceInfoDto;
        }

        public void setOrderInvoiceInfoDto(OrderInvoiceInfoDtoBean orderInvoiceInfoDto) {
            this.orderInvoiceInfoDto = orderInvoiceInfoDto;
        }

        public List<ProductListBean> getProductList() {
            return productList;
        }

        public void setProductList(List<ProductListBean> productList) {
            this.productList = productList;
        }

        public List<OrderPromotionListBean> getOrderPromotionList() {
            return orderPromotionList;
        }

        public void setOrderPromotionList(List<OrderPromotionListBean> orderPromotionList) {
            this.orderPromotionList = orderPromotionList;
        }

        public List<MoreFreeListBean> getMoreFreeList() {
            return moreFreeList;
        }

        public void setMoreFreeList(List<MoreFreeListBean> moreFreeList) {
            this.moreFreeList = moreFreeList;
        }

        public List<PresentListBean> getPresentList() {
            return presentList;
        }

        public void setPresentList(List<PresentListBean> presentList) {
            this.presentList = presentList;
        }

        /**
         * 订单申请的发票
         */
        public static class OrderInvoiceInfoDtoBean {

            /**
             * type and header_type are int codes with no meaning defined here; both read 0 when
             * unset, the same as a real code 0.
             */
            private int type;
            private int header_type;
            private String name;

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getHeader_type() {
                return header_type;
            }

            public void setHeader_type(int header_type) {
                this.header_type = header_type;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /**
         * One product of the order; its price and quantity live in the entries of orderItemList,
         * not on the product itself.
         */
        public static class ProductListBean {

            private String productId;
            private String productName;
            /**
             * A code string kept as set; nothing here turns it into a path or address.
             */
            private String pictureCode;
            private String unit;
            /**
             * Null until set; each entry has its own price, quantity and deposit, so no single
             * price is held at product level.
             */
            private List<OrderItemListBean> orderItemList;

            public String getProductId() {
                return productId;
            }

            public void setProductId(String productId) {
                this.productId = productId;
            }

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

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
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
                 * One required and two optional spec strings; each reads null when not set.
                 */
                private String productStandardMust;
                private String productOptionalFirst;
                private String productOptionalSecond;
                /**
                 * price is a double and quantity an int; both read 0 when unset.
                 */
                private double price;
                private int quantity;
                /**
                 * A percentage, so 30 means 30 percent: with a price of 200.0, 30 / 100 * 200.0
                 * gives 60.0; do not treat it as a 0 to 1 fraction.
                 */
                private double deposit; //定金比例，百分数

                public String getProductStandardMust() {
                    return productStandardMust;
                }

                public void setProductStandardMust(String productStandardMust) {
                    this.productStandardMust = productStandardMust;
                }

                public String getProductOptionalFirst() {
                    return productOptionalFirst;
                }

                public void setProductOptionalFirst(String productOptionalFirst) {
                    this.productOptionalFirst = productOptionalFirst;
                }

                public String getProductOptionalSecond() {
                    return productOptionalSecond;
                }

                public void setProductOptionalSecond(String productOptionalSecond) {
                    this.productOptionalSecond = productOptionalSecond;
                }

                public double getPrice() {
                    return price;
                }

                public void setPrice(double price) {
                    this.price = price;
                }

                public int getQuantity() {
                    return quantity;
                }

                public void setQuantity(int quantity) {
                    this.quantity = quantity;
                }

                public double getDeposit() {
                    return deposit;
                }

                public void setDeposit(double deposit) {
                    this.deposit = deposit;
                }
            }
        }

        public static class OrderPromotionListBean {

            /**
             * A promotion line: a title string and its discount as text.
             */
            private String displayTitle;
            /**
             * Text, not a number: Double.parseDouble throws NumberFormatException on non-numeric
             * text and NullPointerException on null, so parsing must allow for both.
             */
            private String money_off;

            public String getDisplayTitle() {
                return displayTitle;
            }

            public void setDisplayTitle(String displayTitle) {
                this.displayTitle = displayTitle;
            }

            public String getMoney_off() {
                return money_off;
            }

            public void setMoney_off(String money_off) {
                this.money_off = money_off;
            }
        }

        /**
         * 多买多送或赠品；type 由页面写入，只有 type 的一条为分组标题
         */
        public static class MoreFreeListBean {

            /**
             * Null until a caller sets it; because it is a String, the heading test is a null or
             * emptiness check.
             */
            private String type;
            private String productId;
            private String productName;
            private String pictureCode;
            private String productStandardMust;
            private String productOptionalFirst;
            private String productOptionalSecond;
            /**
             * freeQuantity and quantity are separate ints, both 0 when unset; nothing here ties
             * one to the other.
             */
            private int freeQuantity;
            private int quantity;

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getProductId() {
                return productId;
            }

            public void setProductId(String productId) {
                this.productId = productId;
            }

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

            public String getProductStandardMust() {
                return productStandardMust;
            }

            public void setProductStandardMust(String productStandardMust) {
                this.productStandardMust = productStandardMust;
            }

            public String getProductOptionalFirst() {
                return productOptionalFirst;
            }

            public void setProductOptionalFirst(String productOptionalFirst) {
                this.productOptionalFirst = productOptionalFirst;
            }

            public String getProductOptionalSecond() {
                return productOptionalSecond;
            }

            public void setProductOptionalSecond(String productOptionalSecond) {
                this.productOptionalSecond = productOptionalSecond;
            }

            public int getFreeQuantity() {
                return freeQuantity;
            }

            public void setFreeQuantity(int freeQuantity) {
                this.freeQuantity = freeQuantity;
            }

            public int getQuantity() {
                return quantity;
            }

            public void setQuantity(int quantity) {
                this.quantity = quantity;
            }
        }

        public static class PresentListBean {

            /**
             * Holds only a count with no product fields; 0 when unset.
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
