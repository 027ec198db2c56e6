/*
 * Holds the full detail of one order: order-level text fields plus nested lists of amount
 * settlement rows, name/desc info pairs, products, gifts and promotion rows, and a single
 * consignee object. It extends OrderStatusOption, so getDisplayCheckStatus reads the inherited
 * check_status field directly, and the action checks work on the detail view too. Strings read as
 * "" and lists as new empty lists when null, but getOrder_consignee returns the stored reference
 * unchanged, which may be null. A few getters compute display values from other fields:
 * getProduct_count counts product rows, isLongEnterpriseName checks the name length, and each
 * amount row's getDisplayAmount picks a sign from positive_flag.
 */
package com.alralix.hdd.bean;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailBean extends OrderStatusOption {

	/**
	 * This is the only nested object without a null fallback in its getter. Callers must
	 * null-check getOrder_consignee before reading the consignee fields.
	 */
	private OrderConsigneeBean order_consignee;
	private String brand_id;
	private String product_amount;
	private String brand_name;
	private String buyer_comments;
	private String client_id;
	private String client_name;
	/**
	 * Stored as a bare int with no interpretation in this class. It reads 0 until set, like
	 * order_item_count and postage_type.
	 */
	private int client_type;
	private String enterprise_id;
	private String enterprise_name;
	private String order_id;
	private int order_item_count;
	private String order_status_desc;
	private String order_status_desc_small;
	private String postage;
	private String postage_desc;
	private int postage_type;
	private String transaction_amount;
	private List<AmountSettlementListBean> amount_settlement_list;
	private List<OrderInfoBean> order_info;
	private List<ProductListBean> product_list;
	private List<GiftListBean> gift_product_list;
	private List<ActiveDescListBean> active_desc_list;

	public String getProduct_amount() {
		return product_amount == null ? "" : product_amount;
	}

	public void setProduct_amount(String product_amount) {
		this.product_amount = product_amount;
	}

	public String getPostage_desc() {
		return postage_desc == null ? "" : postage_desc;
	}

	public void setPostage_desc(String postage_desc) {
		this.postage_desc = postage_desc;
	}

	public String getOrder_status_desc_small() {
		return order_status_desc_small == null ? "" : order_status_desc_small;
	}

	public void setOrder_status_desc_small(String order_status_desc_small) {
		this.order_status_desc_small = order_status_desc_small;
	}

	public String getBrand_id() {
		return brand_id == null ? "" : brand_id;
	}

	public void setBrand_id(String brand_id) {
		this.brand_id = brand_id;
	}

	public String getBrand_name() {
		return brand_name == null ? "" : brand_name;
	}

	public void setBrand_name(String brand_name) {
		this.brand_name = brand_name;
	}

	public String getBuyer_comments() {
		return buyer_comments == null ? "" : buyer_comments;
	}

	public void setBuyer_comments(String buyer_comments) {
		this.buyer_comments = buyer_comments;
	}

	public String getClient_id() {
		return client_id == null ? "" : client_id;
	}

	public void setClient_id(String client_id) {
		this.client_id = client_id;
	}

	public String getClient_name() {
		return client_name == null ? "" : client_name;
	}

	public void setClient_name(String client_name) {
		this.client_name = client_name;
	}

	public int getClient_type() {
		return client_type;
	}

	public void setClient_type(int client_type) {
		this.client_type = client_type;
	}

	public String getEnterprise_id() {
		return enterprise_id == null ? "" : enterprise_id;
	}

	public void setEnterprise_id(String enterprise_id) {
		this.enterprise_id = enterprise_id;
	}

	/**
	 * Returns true only for more than 15 chars: a 15-char name gives false and a 16-char name
	 * gives true. A null name reads as "" and gives false. String.length counts UTF-16 units, so a
	 * character outside the Basic Multilingual Plane counts as 2.
	 */
	public boolean isLongEnterpriseName() {
		return getEnterprise_name().length() > 15;
	}

	public String getEnterprise_name() {
		return enterprise_name == null ? "" : enterprise_name;
	}

	public void setEnterprise_name(String enterprise_name) {
		this.enterprise_name = enterprise_name;
	}

	public OrderConsigneeBean getOrder_consignee() {
		return order_consignee;
	}

	public void setOrder_consignee(OrderConsigneeBean order_consignee) {
		this.order_consignee = order_consignee;
	}

	public String getOrder_id() {
		return order_id == null ? "" : order_id;
	}

	public void setOrder_id(String order_id) {
		this.order_id = order_id;
	}

	public int getOrder_item_count() {
		return order_item_count;
	}

	public void setOrder_item_count(int order_item_count) {
		this.order_item_count = order_item_count;
	}

	public String getOrder_status_desc() {
		return order_status_desc == null ? "" : order_status_desc;
	}

	public void setOrder_status_desc(String order_status_desc) {
		this.order_status_desc = order_status_desc;
	}

	public String getPostage() {
		return postage == null ? "" : postage;
	}

	public void setPostage(String postage) {
		this.postage = postage;
	}

	public int getPostage_type() {
		return postage_type;
	}

	public void setPostage_type(int postage_type) {
		this.postage_type = postage_type;
	}

	/**
	 * Computed on every call and has no setter. It counts rows in product_list, not their
	 * quantities, so two rows of quantity 3 give 2. A null list gives 0 through getProduct_list,
	 * and gift_product_list rows are never counted.
	 */
	public int getProduct_count() {
		return getProduct_list().size();
	}

	public String getTransaction_amount() {
		return transaction_amount == null ? "" : transaction_amount;
	}

	public void setTransaction_amount(String transaction_amount) {
		this.transaction_amount = transaction_amount;
	}

	public List<AmountSettlementListBean> getAmount_settlement_list() {
		return amount_settlement_list == null ? new ArrayList<>() : amount_settlement_list;
	}

	public void setAmount_settlement_list(List<AmountSettlementListBean> amount_settlement_list) {
		this.amount_settlement_list = amount_settlement_list;
	}

	public List<OrderInfoBean> getOrder_info() {
		return order_info == null ? new ArrayList<>() : order_info;
	}

	public void setOrder_info(List<OrderInfoBean> order_info) {
		this.order_info = order_info;
	}

	public List<ProductListBean> getProduct_list() {
		return product_list == null ? new ArrayList<>() : product_list;
	}

	public void setProduct_list(List<ProductListBean> product_list) {
		this.product_list = product_list;
	}

	/**
	 * check_status 4 and 5 override the order status text. With 4 the fixed approval text is
	 * returned and with 5 the fixed refusal text, whatever order_status_desc holds. Any other
	 * value, including the default 0, falls through to getOrder_status_desc, which returns "" when
	 * null.
	 */
	public String getDisplayCheckStatus() {
		if (check_status == 4) return "企业管理员已同意付款";
		else if (check_status == 5) return "企业管理员已拒绝付款";
		else return getOrder_status_desc();
	}

	public List<GiftListBean> getGift_product_list() {
		return gift_product_list == null ? new ArrayList<>() : gift_product_list;
	}

	public void setGift_product_list(List<GiftListBean> gift_product_list) {
		this.gift_product_list = gift_product_list;
	}

	public List<ActiveDescListBean> getActive_desc_list() {
		return active_desc_list == null ? new ArrayList<>() : active_desc_list;
	}

	public void setActive_desc_list(List<ActiveDescListBean> active_desc_list) {
		this.active_desc_list = active_desc_list;
	}

	/**
	 * A row of name and amount text with two flags. Both flags are compared to the exact string
	 * "1", so values such as "true", " 1", "" or null count as not set.
	 */
	public static class ActiveDescListBean {

		private String amount;
		private String name;
		private String positive_flag;
		private String red_flag;

		public String getName() {
			return name == null ? "" : name;
		}

		public void setName(String name) {
			this.name = name;
		}

		public String getAmount() {
			return amount == null ? "" : amount;
		}

		public void setAmount(String amount) {
			this.amount = amount;
		}

		public String getRed_flag() {
			return red_flag == null ? "" : red_flag;
		}

		public void setRed_flag(String red_flag) {
			this.red_flag = red_flag;
		}

		public String getPositive_flag() {
			return positive_flag == null ? "" : positive_flag;
		}

		public void setPositive_flag(String positive_flag) {
			this.positive_flag = positive_flag;
		}

		/**
		 * 获取指示金额的符号
		 * @return  ¥xxx 或者 -¥xxx
		 */
		public String getDisplayAmount() {
			// For example, positive_flag "1" with amount "5.00" gives "¥5.00", while "0", "" or
			// null give "-¥5.00". The amount is not inspected, so "-5.00" with a non-"1" flag
			// gives "-¥-5.00". A null amount gives just "¥" or "-¥".
			return ("1".equals(getPositive_flag()) ? "¥" : "-¥") + getAmount();
		}

		/**
		 * @return  red_flag 为 "1" 时返回 true
		 */
		public boolean isRedFlag() {
			// Calling equals on the getter's result does not throw for a null field, because
			// getRed_flag turns null into "" and the check returns false.
			return getRed_flag().equals("1");
		}
	}

	/**
	 * A gift row held entirely as text. gift_count is a string, so a missing count reads as ""
	 * rather than 0 and is not parsed here.
	 */
	public static class GiftListBean {
		private String sku_detail;
		private String gift_name;
		private String gift_url;
		private String gift_count;

		public String getSku_detail() {
			return sku_detail == null ? "" : sku_detail;
		}

		public void setSku_detail(String sku_detail) {
			this.sku_detail = sku_detail;
		}

		public String getGift_name() {
			return gift_name == null ? "" : gift_name;
		}

		public void setGift_name(String gift_name) {
			this.gift_name = gift_name;
		}

		public String getGift_url() {
			return gift_url == null ? "" : gift_url;
		}

		public void setGift_url(String gift_url) {
			this.gift_url = gift_url;
		}

		public String getGift_count() {
			return gift_count == null ? "" : gift_count;
		}

		public void setGift_count(String gift_count) {
			this.gift_count = gift_count;
		}
	}

	/**
	 * A product row for the detail view, separate from MyOrderBean's product class. It has
	 * original_price next to price but no category or unit fields; both classes extend
	 * SkuDetailsListBean.
	 */
	public static class ProductListBean extends SkuDetailsListBean {
		private String brand_id;
		private String brand_name;
		private String price;
		private String original_price;
		private String product_id;
		private String product_name;
		private int quantity;
		private String show_url;
		private String sku_id;

		public String getBrand_id() {
			return brand_id == null ? "" : brand_id;
		}

		public void setBrand_id(String brand_id) {
			this.brand_id = brand_id;
		}

		public String getBrand_name() {
			return brand_name == null ? "" : brand_name;
		}

		public void setBrand_name(String brand_name) {
			this.brand_name = brand_name;
		}

		public String getPrice() {
			return price == null ? "" : price;
		}

		public void setPrice(String price) {
			this.price = price;
		}

		public String getOriginal_price() {
			return original_price == null ? "" : original_price;
		}

		public void setOriginal_price(String original_price) {
			this.original_price = original_price;
		}

		public String getProduct_id() {
			return product_id == null ? "" : product_id;
		}

		public void setProduct_id(String product_id) {
			this.product_id = product_id;
		}

		public String getProduct_name() {
			return product_name == null ? "" : product_name;
		}

		public void setProduct_name(String product_name) {
			this.product_name = product_name;
		}

		public int getQuantity() {
			return quantity;
		}

		public void setQuantity(int quantity) {
			this.quantity = quantity;
		}

		public String getShow_url() {
			return show_url == null ? "" : show_url;
		}

		public void setShow_url(String show_url) {
			this.show_url = show_url;
		}

		public String getSku_id() {
			return sku_id == null ? "" : sku_id;
		}

		public void setSku_id(String sku_id) {
			this.sku_id = sku_id;
		}
	}

	/**
	 * A name/desc pair. Each value reads "" when null, so a row with only a name still yields a
	 * usable desc.
	 */
	public static class OrderInfoBean {
		private String desc;
		private String name;

		public String getDesc() {
			return desc == null ? "" : desc;
		}

		public void setDesc(String desc) {
			this.desc = desc;
		}

		public String getName() {
			return name == null ? "" : name;
		}

		public void setName(String name) {
			this.name = name;
		}
	}

	/**
	 * A settlement line with the same sign and flag rules as ActiveDescListBean. red_flag has no
	 * effect on the sign; only positive_flag decides it.
	 */
	public static class AmountSettlementListBean {
		private String amount;
		private String name;

		private String red_flag;
		private String positive_flag;		// 1：金额前无 ‘-’；其他：金额前加 ‘-’

		/**
		 * Declaring this constructor means the class has no default no-argument constructor. Each
		 * instance is built with a name, and amount and both flags start null. A null name passed
		 * here still reads as "" through getName.
		 */
		public AmountSettlementListBean(String name) {
			this.name = name;
		}

		/**
		 * 获取指示金额的符号
		 * @return  ¥xxx 或者 -¥xxx
		 */
		public String getDisplayAmount() {
			// Same rule as ActiveDescListBean.getDisplayAmount. positive_flag "1" with amount "12"
			// gives "¥12", and any other flag value, including null, gives "-¥12".
			return ("1".equals(getPositive_flag()) ? "¥" : "-¥") + getAmount();
		}

		public String getAmount() {
			return amount == null ? "" : amount;
		}

		public void setAmount(String amount) {
			this.amount = amount;
		}

		public String getName() {
			return name == null ? "" : name;
		}

		public void setName(String name) {
			this.name = name;
		}

		public String getPositive_flag() {
			return positive_flag == null ? "" : positive_flag;
		}

		public void setPositive_flag(String positive_flag) {
			this.positive_flag = positive_flag;
		}

		public String getRed_flag() {
			return red_flag == null ? "" : red_flag;
		}

		public void setRed_flag(String red_flag) {
			this.red_flag = red_flag;
		}

		public boolean isRedFlag() {
			// Comparing with "1".equals gives the same result as ActiveDescListBean.isRedFlag:
			// true only for the exact string "1".
			return "1".equals(getRed_flag());
		}
	}

	/**
	 * Receiver details. Each getter returns "" for a null field, but the whole object can still be
	 * null on OrderDetailBean.
	 */
	public static class OrderConsigneeBean {
		private String consignee_address_info;
		private String consignee_name;
		private String consignee_tel;

		public String getConsignee_address_info() {
			return consignee_address_info == null ? "" : consignee_address_info;
		}

		public void setConsignee_address_info(String consignee_address_info) {
			this.consignee_address_info = consignee_address_info;
		}

		public String getConsignee_name() {
			return consignee_name == null ? "" : consignee_name;
		}

		public void setConsignee_name(String consignee_name) {
			this.consignee_name = consignee_name;
		}

		public String getConsignee_tel() {
			return consignee_tel == null ? "" : consignee_tel;
		}

		public void setConsignee_tel(String consignee_tel) {
			this.consignee_tel = consignee_tel;
		}
	}
}
