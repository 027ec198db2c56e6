/*
 * Carries a list of orders as a response object: MyOrderBean holds a total count and a list of
 * ResultListBean orders, and each order holds its own list of ProductListBean items. Each order
 * also inherits check_status, order_status and the option checks from OrderStatusOption, so a list
 * row can decide its own actions. Getters never hand back null for strings or lists: a missing
 * string reads as "" and a missing list as a new empty ArrayList, so callers can iterate and
 * concatenate without null checks. Values come in only through the setters and leave through the
 * getters; nothing here computes or validates them.
 */
package com.alralix.hdd.bean;

import com.alralix.hdd.net.Response;

import java.util.ArrayList;
import java.util.List;

public class MyOrderBean extends Response {

	/**
	 * Stored as given and never compared with result_list, so a total of 40 alongside a list of 10
	 * entries is accepted as is.
	 */
	private int total_num;
	private List<ResultListBean> result_list;

	public int getTotal_num() {
		return total_num;
	}

	public void setTotal_num(int total_num) {
		this.total_num = total_num;
	}

	public List<ResultListBean> getResult_list() {
		// When the field is null, each call builds a new empty list and does not store it, so
		// anything added to that list is lost. A list passed to setResult_list is held by
		// reference, and changes to it show through this getter.
		return result_list == null ? new ArrayList<>() : result_list;
	}

	public void setResult_list(List<ResultListBean> result_list) {
		this.result_list = result_list;
	}

	/**
	 * One order row. It adds order-level fields to the inherited status codes, so
	 * isShowPaymentOption and the other checks can be called directly on each row.
	 */
	public static class ResultListBean extends OrderStatusOption {

		private String brand_id;
		private String brand_name;
		private String create_date;
		private String create_time;
		private String order_id;
		/**
		 * Like product_count below, this is a plain stored int that reads 0 until set. It is not
		 * derived from product_list, so 0 cannot be told apart from a value that was never
		 * provided.
		 */
		private int order_item_count;
		private String order_status_desc;
		private int postage_type;
		/**
		 * Stored separately and not counted from product_list, unlike
		 * OrderDetailBean.getProduct_count, which returns the size of its list. The two can
		 * therefore disagree for the same order.
		 */
		private int product_count;
		/**
		 * Amounts are kept as text and returned unchanged, or as "" when null. No parsing,
		 * rounding or sign handling happens in this class.
		 */
		private String transaction_amount;
		private List<ProductListBean> product_list;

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

		public String getCreate_date() {
			return create_date == null ? "" : create_date;
		}

		public void setCreate_date(String create_date) {
			this.create_date = create_date;
		}

		public String getCreate_time() {
			return create_time == null ? "" : create_time;
		}

		public void setCreate_time(String create_time) {
			this.create_time = create_time;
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

		public int getPostage_type() {
			return postage_type;
		}

		public void setPostage_type(int postage_type) {
			this.postage_type = postage_type;
		}

		public int getProduct_count() {
			return product_count;
		}

		public void setProduct_count(int product_count) {
			this.product_count = product_count;
		}

		public String getTransaction_amount() {
			return transaction_amount == null ? "" : transaction_amount;
		}

		public void setTransaction_amount(String transaction_amount) {
			this.transaction_amount = transaction_amount;
		}

		public List<ProductListBean> getProduct_list() {
			// Same rule as getResult_list: a null field yields a fresh, unstored empty list on
			// every call.
			return product_list == null ? new ArrayList<>() : product_list;
		}

		public void setProduct_list(List<ProductListBean> product_list) {
			this.product_list = product_list;
		}

		/**
		 * One product line inside an order. Its brand_id and brand_name are independent of the
		 * order row's own brand fields, and nothing copies one into the other, so each must be set
		 * on its own.
		 */
		public static class ProductListBean extends SkuDetailsListBean {
			private String brand_id;
			private String brand_name;
			private String first_category_id;
			private String first_category_name;
			private String product_name;
			private String goods_id;
			private String mathematical_unit;
			private String measure_unit_name;
			private String price;
			private String product_amount;
			private String product_id;
			private String second_category_id;
			private String second_category_name;
			/**
			 * An int that reads 0 until setQuantity is called. The category, unit and price fields
			 * are strings that read "" when unset.
			 */
			private int quantity;
			private String show_url;
			private String sku_id;
			private String third_category_id;
			private String third_category_name;

			public String getFirst_category_id() {
				return first_category_id == null ? "" : first_category_id;
			}

			public void setFirst_category_id(String first_category_id) {
				this.first_category_id = first_category_id;
			}

			public String getFirst_category_name() {
				return first_category_name == null ? "" : first_category_name;
			}

			public void setFirst_category_name(String first_category_name) {
				this.first_category_name = first_category_name;
			}

			public String getSecond_category_id() {
				return second_category_id == null ? "" : second_category_id;
			}

			public void setSecond_category_id(String second_category_id) {
				this.second_category_id = second_category_id;
			}

			public String getSecond_category_name() {
				return second_category_name == null ? "" : second_category_name;
			}

			public void setSecond_category_name(String second_category_name) {
				this.second_category_name = second_category_name;
			}

			public String getThird_category_id() {
				return third_category_id == null ? "" : third_category_id;
			}

			public void setThird_category_id(String third_category_id) {
				this.third_category_id = third_category_id;
			}

			public String getThird_category_name() {
				return third_category_name == null ? "" : third_category_name;
			}

			public void setThird_category_name(String third_category_name) {
				this.third_category_name = third_category_name;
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

			public String getGoods_id() {
				return goods_id == null ? "" : goods_id;
			}

			public void setGoods_id(String goods_id) {
				this.goods_id = goods_id;
			}

			public String getMathematical_unit() {
				return mathematical_unit == null ? "" : mathematical_unit;
			}

			public void setMathematical_unit(String mathematical_unit) {
				this.mathematical_unit = mathematical_unit;
			}

			public String getMeasure_unit_name() {
				return measure_unit_name == null ? "" : measure_unit_name;
			}

			public void setMeasure_unit_name(String measure_unit_name) {
				this.measure_unit_name = measure_unit_name;
			}

			public String getPrice() {
				return price == null ? "" : price;
			}

			public void setPrice(String price) {
				this.price = price;
			}

			public String getProduct_amount() {
				return product_amount == null ? "" : product_amount;
			}

			public void setProduct_amount(String product_amount) {
				this.product_amount = product_amount;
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
	}
}
