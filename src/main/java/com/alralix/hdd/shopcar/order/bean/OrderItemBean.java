/*
 * Acts as a single flat row model for orders: one class carries product, consignee, brand,
 * payment, postage and refund fields. Each constructor with arguments fills a different subset of
 * them together with type. Fields a constructor does not touch keep Java defaults (null for
 * references; 0, 0.0 or false for primitives), so what a getter returns depends on which
 * constructor built the object. Every field also has a getter and setter, so rows stay mutable
 * after creation. The only shared state is the list passed in by reference.
 */
package com.alralix.hdd.shopcar.order.bean;

import java.util.List;
import java.util.Map;

public class OrderItemBean {
    private String orderId;
    private String orderNo;
    private String brandId;
    private String consigneeMobile;
    /**
     * No constructor sets amount; it stays 0 unless setAmount is called.
     */
    private int amount;
    /**
     * type is set by every constructor that takes arguments and is the only value all of them
     * share; the no-argument constructor leaves it at 0.
     */
    private int type;
    private int count_num;

    /**
     * Filled from the totalPrice argument of the five-argument constructor, the only constructor
     * that sets it.
     */
    private double oneTotalPrice;

    /**
     * canApply is a String while tarStatus is an int; both are set only by the seven-argument
     * constructor that begins with type, or by their setters.
     */
    private String canApply;
    private int tarStatus;

    private int type_invoice;
    private String pay_mode;
    private String pay_mode_balance;
    private String pay_mode_deposit;
    private int header_type;
    private String name;
    private String brandName;

    private String consigneeAddress;
    private int orderStatus;
    private String consigneeName;

    private String pictureCode;
    private int checkStatus;

    /**
     * createdDate is a raw long set only by the order-number constructor; no unit or conversion is
     * applied here.
     */
    private long createdDate;

    private String orderItemId;
    private int transactionType;
    /**
     * transactionAmount is the one transaction figure that no constructor sets; the other five
     * come only from the seventeen-argument constructor.
     */
    private double transactionAmount;
    private double transactionPayAmount;
    private double transactionDeposit;
    private double transactionActualPayAmount;
    private double transactionBalance;
    private double transactionActualPayBalance;


    private double postage;
    private String metadata_name;
    /**
     * Stored by reference from the seventeen-argument constructor or the setter, and returned as
     * that same list, so changes made through either reference are shared.
     */
    private List<Map<String, String>> favorableList;
    private int balanceDateCount;

    /**
     * paymentMode and pay_mode are distinct fields; the seventeen-argument constructor sets both
     * from separate arguments, and neither is derived from the other.
     */
    private String paymentMode;
    private String buyerComments;
    private long depositProofDate;////保证金截图上传的到期时间，没传就是无效时间0
    private String productId;
    private String productName;
    private String productOptionalSecond;
    private String productOptionalFirst;
    private String productStandardMust;
    private int quantity;
    private String unit;
    private double price;
    private long currentDate;

    private double deposit;

    private double refundingAmount;//定金退款金额
    /**
     * refundingAmount, refundingPath and refundingExplain, like categoryId, categoryName,
     * productItemId and orderItemId, are written only through setters; every constructor leaves
     * them at null or 0.0.
     */
    private String refundingPath;
    //退款说明
    private String refundingExplain;
    private String categoryId;
    private String categoryName;
    private String productItemId;
    private String estimateDeliveryDesc;
    private boolean contraction; //收缩展开标志位 true 收起 false展开
    private boolean postageCalculation;////是否外地包邮（平台运费计算方式），true开启外地包邮；false关闭外地包邮

    private boolean payBalance;//支付尾款与否
    private boolean payDeposit;//支付定金与否
    /**
     * A boxed Integer, unlike the other numeric fields, so it can be null. Constructors that do
     * not take it leave it null, and unboxing that null from getPostageType() into an int throws
     * NullPointerException.
     */
    private Integer postageType;

    public int getTarStatus() {
        return tarStatus;
    }

    public void setTarStatus(int tarStatus) {
        this.tarStatus = tarStatus;
    }

    public String getCanApply() {
        return canApply;
    }

    public void setCanApply(String canApply) {
        this.canApply = canApply;
    }

    public int getType_invoice() {
        return type_invoice;
    }

    public void setType_invoice(int type_invoice) {
        this.type_invoice = type_invoice;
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

    /**
     * checkStatus is set only by the thirteen- and seventeen-argument constructors; rows built any
     * other way report 0.
     */
    public int getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(int checkStatus) {
        this.checkStatus = checkStatus;
    }

    public List<Map<String, String>> getFavorableList() {
        return favorableList;
    }

    public void setFavorableList(List<Map<String, String>> favorableList) {
        this.favorableList = favorableList;
    }

    public String getMetadata_name() {
        return metadata_name;
    }

    public void setMetadata_name(String metadata_name) {
        this.metadata_name = metadata_name;
    }

    public int getCount_num() {
        return count_num;
    }

    public void setCount_num(int count_num) {
        this.count_num = count_num;
    }

    public double getTransactionActualPayAmount() {
        return transactionActualPayAmount;
    }

    public void setTransactionActualPayAmount(double transactionActualPayAmount) {
        this.transactionActualPayAmount = transactionActualPayAmount;
    }

    public long getDepositProofDate() {
        return depositProofDate;
    }

    public void setDepositProofDate(long depositProofDate) {
        this.depositProofDate = depositProofDate;
    }

    public Integer getPostageType() {
        return postageType;
    }

    public void setPostageType(Integer postageType) {
        this.postageType = postageType;
    }

    public long getCurrentDate() {
        return currentDate;
    }

    public void setCurrentDate(long currentDate) {
        this.currentDate = currentDate;
    }

    public double getRefundingAmount() {
        return refundingAmount;
    }

    public void setRefundingAmount(double refundingAmount) {
        this.refundingAmount = refundingAmount;
    }

    public boolean isContraction() {
        return contraction;
    }

    public void setContraction(boolean contraction) {
        this.contraction = contraction;
    }

    public String getRefundingExplain() {
        return refundingExplain;
    }

    public void setRefundingExplain(String refundingExplain) {
        this.refundingExplain = refundingExplain;
    }

    public String getEstimateDeliveryDesc() {
        return estimateDeliveryDesc;
    }

    public void setEstimateDeliveryDesc(String estimateDeliveryDesc) {
        this.estimateDeliveryDesc = estimateDeliveryDesc;
    }

    public int getBalanceDateCount() {
        return balanceDateCount;
    }

    public void setBalanceDateCount(int balanceDateCount) {
        this.balanceDateCount = balanceDateCount;
    }

    public double getOneTotalPrice() {
        return oneTotalPrice;
    }

    public void setOneTotalPrice(double oneTotalPrice) {
        this.oneTotalPrice = oneTotalPrice;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * The only constructor that sets postageCalculation, payBalance, payDeposit, depositProofDate,
     * balanceDateCount, estimateDeliveryDesc and currentDate; every other constructor leaves these
     * at false, 0 or null. payBalance and payDeposit are adjacent booleans, and balanceDateCount
     * and type are adjacent ints, so swapping either pair still compiles.
     */
    public OrderItemBean(double postage, boolean postageCalculation, int orderStatus, boolean payBalance, boolean payDeposit,
                         int transactionType, long depositProofDate, int balanceDateCount, int type, String estimateDeliveryDesc,
                         long currentDate, Integer postageType, int checkStatus) {

        this.postage = postage;

        this.postageCalculation = postageCalculation;

        this.type = type;
        this.orderStatus = orderStatus;
        this.payBalance = payBalance;
        this.payDeposit = payDeposit;
        this.transactionType = transactionType;
        this.depositProofDate = depositProofDate;
        this.balanceDateCount = balanceDateCount;//定金到期剩余天数

        this.estimateDeliveryDesc = estimateDeliveryDesc;
        this.currentDate = currentDate;
        this.postageType = postageType;
        this.checkStatus = checkStatus;
    }

    /**
     * Sets postage, type, postageType and metadata_name, and is the only constructor that sets
     * metadata_name. An int postage argument widens to double, and an int postageType is
     * autoboxed.
     */
    public OrderItemBean(double postage, int type, Integer postageType, String metadata_name) {
        this.postage = postage;
        this.type = type;
        this.postageType = postageType;
        this.metadata_name = metadata_name;
    }

    /**
     * The order-number constructor also takes two Strings followed by an int last. Java picks this
     * one only when the third argument's static type is String; a long or int there selects the
     * (String, String, long, int) form instead.
     */
    public OrderItemBean(String consigneeAddress, String consigneeName, String consigneeMobile, int type) {
        this.consigneeAddress = consigneeAddress;
        this.consigneeName = consigneeName;
        this.consigneeMobile = consigneeMobile;
        this.type = type;
    }

    /**
     * Only brandId, brandName and type are set; the consignee and product fields stay null.
     */
    public OrderItemBean(String brandId, String brandName, int type) {
        this.brandId = brandId;
        this.brandName = brandName;
        this.type = type;
    }

    /**
     * Takes four Strings in the order pictureCode, productId, productName, unit; because all are
     * Strings, swapping any two compiles and stores values in the wrong fields.
     */
    public OrderItemBean(String pictureCode, String productId, String productName, String unit, int type) {
        this.pictureCode = pictureCode;
        this.productId = productId;
        this.productName = productName;
        this.unit = unit;
        this.type = type;
    }

    /**
     * Sets the three specification strings plus price and quantity. The specification arguments
     * come in the order must, first, second, unlike the field declarations, and nothing here
     * multiplies price by quantity.
     */
    public OrderItemBean(String productStandardMust, String productOptionalFirst, String productOptionalSecond, double price, int quantity, int type) {
        this.type = type;
        this.price = price;
        this.productOptionalFirst = productOptionalFirst;
        this.productOptionalSecond = productOptionalSecond;
        this.productStandardMust = productStandardMust;
        this.quantity = quantity;

    }

    /**
     * totalPrice is stored as oneTotalPrice. This is the only constructor that sets contraction;
     * type and transactionType are adjacent ints, so the compiler does not catch a swap of the
     * two.
     */
    public OrderItemBean(double totalPrice, int type, int transactionType, double deposit, boolean contraction) {
        this.oneTotalPrice = totalPrice;
        this.type = type;
        this.transactionType = transactionType;
        this.deposit = deposit;
        this.contraction = contraction;
    }

    /**
     * Sets only count_num and type; both are ints, so argument order matters and is not checked.
     */
    public OrderItemBean(int count_num, int type) {
        this.count_num = count_num;
        this.type = type;
    }

    /**
     * The only constructor that sets paymentMode, favorableList, the three pay_mode strings and
     * five transaction amounts. Seven double parameters and three adjacent pay_mode Strings mean a
     * misordered argument compiles and lands in the wrong field, for example transactionBalance
     * passed where transactionActualPayBalance is expected.
     */
    public OrderItemBean(int orderStatus, double transactionPayAmount, int type, int transactionType, double deposit, String paymentMode, double postage, double transactionDeposit,
                         double transactionActualPayBalance, double transactionActualPayAmount, double transactionBalance, List<Map<String, String>> favorableList,
                         Integer postageType, String pay_mode, String pay_mode_balance, String pay_mode_deposit, int checkStatus) {
        this.orderStatus = orderStatus;
        this.transactionPayAmount = transactionPayAmount;
        this.type = type;
        this.transactionType = transactionType;
        this.deposit = deposit;
        this.paymentMode = paymentMode;
        this.postage = postage;
        this.transactionDeposit = transactionDeposit;
        this.transactionActualPayBalance = transactionActualPayBalance;
        this.transactionActualPayAmount = transactionActualPayAmount;
        this.transactionBalance = transactionBalance;
        this.favorableList = favorableList;
        this.postageType = postageType;
        this.pay_mode = pay_mode;
        this.pay_mode_balance = pay_mode_balance;
        this.pay_mode_deposit = pay_mode_deposit;
        this.checkStatus = checkStatus;
    }

    public OrderItemBean(String buyerComments, int type, boolean state) {
        this.buyerComments = buyerComments;
        this.type = type;
    }

    /**
     * Order number row. orderNo comes before orderId, the reverse of the field order. Only these
     * two, createdDate and type are set.
     */
    public OrderItemBean(String orderNo, String orderId, long createdDate, int type) {
        this.orderNo = orderNo;
        this.orderId = orderId;
        this.createdDate = createdDate;
        this.type = type;
    }

    /**
     * Sets type first, then the ints type_invoice and header_type, followed by name, orderStatus,
     * canApply and tarStatus. Apart from their setters, this is the only way to set type_invoice,
     * header_type, name, canApply and tarStatus.
     */
    public OrderItemBean(int type, int type_invoice, int header_type, String name, int orderStatus, String canApply, int tarStatus) {
        this.type = type;
        this.type_invoice = type_invoice;
        this.header_type = header_type;
        this.name = name;
        this.orderStatus = orderStatus;
        this.canApply = canApply;
        this.tarStatus = tarStatus;
    }

    /**
     * Leaves every field at its default, including type 0, so rows built this way rely on setters
     * for everything.
     */
    public OrderItemBean() {
    }

    public int getAmount() {
        return amount;
    }


    public void setAmount(int amount) {
        this.amount = amount;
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

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    /**
     * deposit is set by the five- and seventeen-argument constructors and is a separate field from
     * transactionDeposit.
     */
    public double getDeposit() {
        return deposit;
    }

    public void setDeposit(double deposit) {
        this.deposit = deposit;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderItemId() {
        return orderItemId;
    }

    public void setOrderItemId(String orderItemId) {
        this.orderItemId = orderItemId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getPictureCode() {
        return pictureCode;
    }

    public void setPictureCode(String pictureCode) {
        this.pictureCode = pictureCode;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductItemId() {
        return productItemId;
    }

    public void setProductItemId(String productItemId) {
        this.productItemId = productItemId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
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

    public String getProductStandardMust() {
        return productStandardMust;
    }

    public void setProductStandardMust(String productStandardMust) {
        this.productStandardMust = productStandardMust;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public double getTransactionBalance() {
        return transactionBalance;
    }

    public void setTransactionBalance(double transactionBalance) {
        this.transactionBalance = transactionBalance;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getConsigneeAddress() {
        return consigneeAddress;
    }

    public void setConsigneeAddress(String consigneeAddress) {
        this.consigneeAddress = consigneeAddress;
    }

    public String getConsigneeName() {
        return consigneeName;
    }

    public void setConsigneeName(String consigneeName) {
        this.consigneeName = consigneeName;
    }

    public long getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(long createdDate) {
        this.createdDate = createdDate;
    }

    public String getConsigneeMobile() {
        return consigneeMobile;
    }

    public void setConsigneeMobile(String consigneeMobile) {
        this.consigneeMobile = consigneeMobile;
    }

    public String getBuyerComments() {
        return buyerComments;
    }

    public void setBuyerComments(String buyerComments) {
        this.buyerComments = buyerComments;
    }

    /**
     * orderStatus is set by the thirteen-, seventeen- and seven-argument constructors and stays 0
     * for every other row.
     */
    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getPaymentMode() {
        return paymentMode;
    }

    public void setPaymentMode(String paymentMode) {
        this.paymentMode = paymentMode;
    }

    public boolean isPayBalance() {
        return payBalance;
    }

    /**
     * postage comes only from the thirteen-argument, the (double, int, Integer, String) and the
     * seventeen-argument constructors, or from setPostage.
     */
    public double getPostage() {
        return postage;
    }

    public void setPostage(double postage) {
        this.postage = postage;
    }

    public boolean isPostageCalculation() {
        return postageCalculation;
    }

    public void setPostageCalculation(boolean postageCalculation) {
        this.postageCalculation = postageCalculation;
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

    public String getRefundingPath() {
        return refundingPath;
    }

    public void setRefundingPath(String refundingPath) {
        this.refundingPath = refundingPath;
    }

    public double getTransactionActualPayBalance() {
        return transactionActualPayBalance;
    }

    public void setTransactionActualPayBalance(double transactionActualPayBalance) {
        this.transactionActualPayBalance = transactionActualPayBalance;
    }

    /**
     * Returns 0.0 unless setTransactionAmount has been called, since no constructor assigns this
     * field.
     */
    public double getTransactionAmount() {
        return transactionAmount;
    }

    public void setTransactionAmount(double transactionAmount) {
        this.transactionAmount = transactionAmount;
    }

    public double getTransactionDeposit() {
        return transactionDeposit;
    }

    public void setTransactionDeposit(double transactionDeposit) {
        this.transactionDeposit = transactionDeposit;
    }

    public double getTransactionPayAmount() {
        return transactionPayAmount;
    }

    public void setTransactionPayAmount(double transactionPayAmount) {
        this.transactionPayAmount = transactionPayAmount;
    }

    /**
     * transactionType is set by the thirteen-, five- and seventeen-argument constructors;
     * elsewhere it stays 0 until setTransactionType runs.
     */
    public int getTransactionType() {
        return transactionType;
    }

    public void setTransactionType(int transactionType) {
        this.transactionType = transactionType;
    }


}
