/*
 * Describes the reply to a pre-create request: a converted item total, an overall transaction
 * amount, products the reply marks as invalid, and one settlement block per brand. Each brand
 * block in result_list groups its products, its gifts and its discount lines, and the discount
 * lines build their own signed money text. Amounts stay as strings throughout, so no arithmetic or
 * rounding happens in these classes. Every string getter turns null into "" and every list getter
 * turns null into a new empty list, so callers can read nested data without null checks, but edits
 * made to such a fresh list are not kept in the bean.
 */
package com.alralix.hdd.bean;

import com.blankj.utilcode.util.ObjectUtils;
import com.alralix.hdd.net.Response;

import java.util.ArrayList;
import java.util.List;

public class ConfirmOrderPreCreateResponseBean extends Response{
    /**
     * A primitive, so it reads 0 until it is set.
     */
    private int total_num;//	Y	渴望商品总数（转换后）
    /**
     * Kept as the server's text so its decimal form is shown unchanged.
     */
    private String total_transaction_amount;//	Y	总交易金额
    /**
     * Reported apart from result_list; each entry carries its own invalid_type.
     */
    private List<InvalidProductListBean> invalid_product_list;//	Y	失效商品列表
    private List<ResultListBean> result_list;//	Y	确认结算单-list

    public int getTotal_num() {
        return total_num;
    }

    public void setTotal_num(int total_num) {
        this.total_num = total_num;
    }

    public String getTotal_transaction_amount() {
        return total_transaction_amount == null ? "" : total_transaction_amount;
    }

    public void setTotal_transaction_amount(String total_transaction_amount) {
        this.total_transaction_amount = total_transaction_amount;
    }

    /**
     * Returns the stored list itself when one is set, so edits through it change the bean; when
     * the field is null a new empty list comes back on every call.
     */
    public List<InvalidProductListBean> getInvalid_product_list() {
        return invalid_product_list == null ? new ArrayList<>() : invalid_product_list;
    }

    public void setInvalid_product_list(List<InvalidProductListBean> invalid_product_list) {
        this.invalid_product_list = invalid_product_list;
    }

    /**
     * Same null rule as getInvalid_product_list: the stored list when set, otherwise a new empty
     * list.
     */
    public List<ResultListBean> getResult_list() {
        return result_list == null ? new ArrayList<>() : result_list;
    }

    public void setResult_list(List<ResultListBean> result_list) {
        this.result_list = result_list;
    }

    /**
     * One product that the reply reports as invalid, carrying its three-level category path, its
     * brand, its price and amount text, its unit text and its product, SKU and goods ids; it also
     * inherits whatever SkuDetailsListBean declares.
     */
    public static class InvalidProductListBean extends SkuDetailsListBean{
        private String first_category_id;//	Y	渴望商品一级分类
        private String first_category_name;//	Y	渴望商品一级分类名称
        private String second_category_id;//	Y	渴望商品二级分类
        private String second_category_name;//	Y	渴望商品二级分类名称
        private String brand_id;//	Y	渴望商品品牌
        private String brand_name;//	Y	渴望商品品牌-名称
        private String third_category_id;//	Y	渴望商品三级分类
        private String third_category_name;//	Y	渴望商品三级分类名称
        private String show_url;//	Y	渴望展示图
        private String product_name;//	Y	商品名称
        /**
         * Price and product_amount are both plain strings; nothing here checks that one matches
         * price times quantity.
         */
        private String price;//	Y	采购价格
        private String product_id;//	Y	渴望商品id
        /**
         * A primitive count, so it reads 0 until set.
         */
        private int quantity;//	Y	渴望商品数量
        private String mathematical_unit;//	Y	渴望商品数
        private String measure_unit_name;//	Y	商品数小单位
        private String product_amount;//	Y	渴望商品总金额
        private String sku_id;//	Y	skuid
        private String goods_id;//	Y	货品id
        /**
         * The getter hands back the raw int, so callers compare it with 1 themselves; it reads 0
         * until set.
         */
        private int invalid_type;//	Y	是否失效#0,未失效，1，已失效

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

        public String getShow_url() {
            return show_url == null ? "" : show_url;
        }

        public void setShow_url(String show_url) {
            this.show_url = show_url;
        }

        public String getProduct_name() {
            return product_name == null ? "" : product_name;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        public String getPrice() {
            return price == null ? "" : price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getProduct_id() {
            return product_id == null ? "" : product_id;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }

        /**
         * Gives 0 when no quantity was ever set.
         */
        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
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

        public String getProduct_amount() {
            return product_amount == null ? "" : product_amount;
        }

        public void setProduct_amount(String product_amount) {
            this.product_amount = product_amount;
        }

        public String getSku_id() {
            return sku_id == null ? "" : sku_id;
        }

        public void setSku_id(String sku_id) {
            this.sku_id = sku_id;
        }

        public String getGoods_id() {
            return goods_id == null ? "" : goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        /**
         * Raw flag value; no mapping to text or boolean is done here.
         */
        public int getInvalid_type() {
            return invalid_type;
        }

        public void setInvalid_type(int invalid_type) {
            this.invalid_type = invalid_type;
        }
    }

    /**
     * One brand's settlement block: display counts and amounts plus three nested lists. Unlike the
     * outer class it does not extend Response.
     */
    public static class ResultListBean{
        private String brand_id;//	Y	品牌id
        private String brand_name;//	Y	品牌name
        /**
         * Together with sku_count this feeds getDisplayProductCount.
         */
        private int product_count;//	Y	商品种类数
        private int sku_count;//	Y	商品sku数
        private String transaction_amount;//	Y	交易总金额
        private String product_amount;//	Y	商品金额
        private List<ProductListBean> product_list;//	Y	商品列表
        private List<GiftListBean> gift_list;//	Y	赠品列表
        /**
         * The list that haveActive tests and that getActive_desc_list exposes.
         */
        private List<ActiveDescListBean> active_desc_list;//	Y	满减金额

        /**
         * Reads the field directly; ObjectUtils.isNotEmpty gives false for null or an empty list,
         * so this is true only when at least one discount line exists.
         */
        public boolean haveActive() {
            return ObjectUtils.isNotEmpty(active_desc_list);
        }

        /**
         * Builds the count label from the two ints; for example, product_count 3 and sku_count 5
         * give "共3种5件", and unset counts give "共0种0件".
         */
        public String getDisplayProductCount() {
            return "共" + product_count + "种" + sku_count +"件";
        }

        public String getProduct_amount() {
            return product_amount == null ? "" : product_amount;
        }

        public void setProduct_amount(String product_amount) {
            this.product_amount = product_amount;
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

        public int getProduct_count() {
            return product_count;
        }

        public void setProduct_count(int product_count) {
            this.product_count = product_count;
        }

        public int getSku_count() {
            return sku_count;
        }

        public void setSku_count(int sku_count) {
            this.sku_count = sku_count;
        }

        public String getTransaction_amount() {
            return transaction_amount == null ? "" : transaction_amount;
        }

        public void setTransaction_amount(String transaction_amount) {
            this.transaction_amount = transaction_amount;
        }

        /**
         * Like the other list getters, gives a new empty list when the field is null, so a brand
         * without products reads as an empty list.
         */
        public List<ProductListBean> getProduct_list() {
            return product_list == null ? new ArrayList<>() : product_list;
        }

        public void setProduct_list(List<ProductListBean> product_list) {
            this.product_list = product_list;
        }

        public List<GiftListBean> getGift_list() {
            return gift_list == null ? new ArrayList<>() : gift_list;
        }

        public void setGift_list(List<GiftListBean> gift_list) {
            this.gift_list = gift_list;
        }

        /**
         * A null field gives an empty list here, which agrees with haveActive returning false in
         * the same case.
         */
        public List<ActiveDescListBean> getActive_desc_list() {
            return active_desc_list == null ? new ArrayList<>() : active_desc_list;
        }

        public void setActive_desc_list(List<ActiveDescListBean> active_desc_list) {
            this.active_desc_list = active_desc_list;
        }

        //商品列表
        public static class ProductListBean extends SkuDetailsListBean{
            /**
             * These fields belong to the product entries of a brand block; this class is separate
             * from ConfirmOrderBrandBean.ProductListBean and also inherits from
             * SkuDetailsListBean.
             */
            private String product_id;//	Y	商品序号
            private String product_name;//	Y	商品名称
            private String brand_id;//	Y	品牌id
            private String brand_name;//	Y	品牌name
            private String price;//	Y	价格
            /**
             * Both price and original_price are kept as text, so any comparison or strike-through
             * logic has to parse them elsewhere.
             */
            private String original_price;//	Y	原价
            private String show_url;//	Y	展示图
            private String sku_id;//	Y	skuid
            /**
             * A primitive, so a product without a quantity reads 0.
             */
            private int quantity;//	Y	数量
            /**
             * Raw int flag; the getter returns it unchanged.
             */
            private int invalid_type;//	Y	是否失效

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

            /**
             * No conversion: callers decide what each flag value means.
             */
            public int getInvalid_type() {
                return invalid_type;
            }

            public void setInvalid_type(int invalid_type) {
                this.invalid_type = invalid_type;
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

            /**
             * Returns 0 if the quantity was never set.
             */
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

        //赠品列表
        public static class GiftListBean {
            /**
             * Fields of one gift line; gift_count is a string here, unlike the int quantities of
             * products.
             */
            private String gift_name;//	Y	赠品名
            private String gift_count;//	Y	赠品数量
            private String gift_url;//	Y	赠品展示图
            /**
             * A plain text field, read back as "" when null.
             */
            private String sku_detail;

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

            /**
             * Returned as text, so a numeric gift count is not validated or parsed here.
             */
            public String getGift_count() {
                return gift_count == null ? "" : gift_count;
            }

            public void setGift_count(String gift_count) {
                this.gift_count = gift_count;
            }
        }

        /**
         * One discount or adjustment line; both flags are strings holding "0" or "1", and the two
         * helper methods below turn them into display values.
         */
        public static class ActiveDescListBean {
            private String name;//	Y	减免标题
            private String amount;//	Y	减免金额
            /**
             * Compared as the string "1" in isRedFlag, not as a number.
             */
            private String red_flag;//	Y	是否飘红#0，未飘红，1，飘红
            /**
             * Read by getDisplayAmount to choose the sign.
             */
            private String positive_flag;//	Y	是否为正数#0，负数，1，正数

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
             * Uses the null-safe getters, so a missing amount gives just the prefix; for example,
             * positive_flag "1" with amount "12.50" gives "¥12.50", while "0", "" or any other
             * value with the same amount gives "-¥12.50".
             */
            public String getDisplayAmount() {
                return ("1".equals(getPositive_flag()) ? "¥" : "-¥") + getAmount();
            }

            /**
             * getRed_flag never returns null, so equals cannot throw; only the exact string "1"
             * gives true.
             */
            public boolean isRedFlag() {
                return getRed_flag().equals("1");
            }
        }

    }
}
