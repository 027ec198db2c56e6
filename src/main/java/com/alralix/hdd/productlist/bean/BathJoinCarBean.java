/*
 * Holds one row of a flat list that mixes goods header rows and the spec rows under them. The
 * constructor used decides the kind of row. The header constructor sets only goods-level fields.
 * The spec constructor sets every spec field and seeds both price and hos_price from one value.
 * After construction, only promotion badges, area flag, count, price and the two hint values can
 * change through setters; every other field stays as the constructor left it.
 */
package com.alralix.hdd.productlist.bean;

import java.util.List;

/**
 * One row of the batch-buy list. A goods header row has no standard_id (goods, brand, promotion
 * badges, in_area_flag); each of its specs follows as a row with standard_id, a count (prdt_num)
 * and prices. price is the unit price for the current count, hos_price the spec's own price it
 * falls back to; is_show_min and is_show_add_a_few switch on the minimum-order hint and the
 * "add add_a_few more for add_a_few_price" hint.
 */
public class BathJoinCarBean {

    private String goods_id;
    private String goods_name;
    private String show_url;
    private String brand_name;
    private List<String> promotion_ss; //促销角标图片
    private String in_area_flag; //"0" 不在销售区域
    private String client_province;

    private String metadata_name; //单位
    private String standard_id;
    private String standard_must;
    private String optional_first;
    private String optional_second;
    /**
     * Integer rather than int so a header row can hold null; the spec constructor boxes its int
     * count, so spec rows hold a number.
     */
    private Integer prdt_num; //购买数量，商品行为 null
    /**
     * Starts equal to hos_price and is changed only through setPrice; hos_price has no setter.
     */
    private double price;
    private double hos_price;
    /**
     * Set only by the spec constructor and has no setter, so it stays fixed for the row; on a
     * header row it is 0.
     */
    private int max_sale_num;
    private String isTopMBo; //top middle bottom：规格行在商品中的位置
    /**
     * Has no getter here and is read back only through whatever the spec constructor was given.
     */
    private boolean isOneStandard;
    private double min_reference_price_s; //建议零售价
    /**
     * The list passed to the spec constructor is stored by reference, so changes made to it
     * elsewhere show through this row; on a header row it is null.
     */
    private List<WholeSalePriceListBean> wholeSalePriceList;
    /**
     * Pairs with is_show_min: the number is kept even when the hint is switched off, so a caller
     * must check the flag before showing it.
     */
    private int min_sale_num;
    private boolean is_show_min;
    /**
     * Pairs with add_a_few_price and is_show_add_a_few; all three have setters so a hint can be
     * recomputed on the same row when the count changes.
     */
    private int add_a_few;
    private double add_a_few_price;
    private boolean is_show_add_a_few;

    /**
     * A goods header row.
     */
    public BathJoinCarBean(String goods_id, String goods_name, String show_url, String brand_name, List<String> promotion_ss,
                           String in_area_flag, String client_province) {
        // Spec fields keep Java defaults here: standard_id and prdt_num null, prices 0.0, counts
        // 0, flags false, which is what marks the row as a header.
        this.goods_id = goods_id;
        this.goods_name = goods_name;
        this.show_url = show_url;
        this.brand_name = brand_name;
        this.promotion_ss = promotion_ss;
        this.in_area_flag = in_area_flag;
        this.client_province = client_province;
    }

    /**
     * A spec row; price is also kept as hos_price.
     */
    public BathJoinCarBean(String goods_id, String goods_name, String show_url, String brand_name, String metadata_name,
                           String standard_id, String standard_must, String optional_first, String optional_second,
                           int prdt_num, double price, int max_sale_num, String isTopMBo, boolean isOneStandard,
                           double min_reference_price_s, List<WholeSalePriceListBean> wholeSalePriceList, int min_sale_num,
                           boolean is_show_min, int add_a_few, double add_a_few_price, boolean is_show_add_a_few) {
        // promotion_ss, in_area_flag and client_province are not set here, so on a spec row they
        // stay null until the setters fill the first two.
        this.goods_id = goods_id;
        this.goods_name = goods_name;
        this.show_url = show_url;
        this.brand_name = brand_name;
        this.metadata_name = metadata_name;
        this.standard_id = standard_id;
        this.standard_must = standard_must;
        this.optional_first = optional_first;
        this.optional_second = optional_second;
        // The int argument is autoboxed, so a spec row's prdt_num is never null right after
        // construction.
        this.prdt_num = prdt_num;
        this.price = price;
        // The same value goes into both fields, so a later setPrice(x) leaves hos_price at the
        // first price; for example, a row built with 12.5 and then given setPrice(11.0) reads
        // price 11.0 and hos_price 12.5.
        this.hos_price = price;
        this.max_sale_num = max_sale_num;
        this.isTopMBo = isTopMBo;
        this.isOneStandard = isOneStandard;
        this.min_reference_price_s = min_reference_price_s;
        this.wholeSalePriceList = wholeSalePriceList;
        this.min_sale_num = min_sale_num;
        this.is_show_min = is_show_min;
        this.add_a_few = add_a_few;
        this.add_a_few_price = add_a_few_price;
        this.is_show_add_a_few = is_show_add_a_few;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getShow_url() {
        return show_url;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public List<String> getPromotion_ss() {
        return promotion_ss;
    }

    public void setPromotion_ss(List<String> promotion_ss) {
        this.promotion_ss = promotion_ss;
    }

    public String getIn_area_flag() {
        return in_area_flag;
    }

    public void setIn_area_flag(String in_area_flag) {
        this.in_area_flag = in_area_flag;
    }

    public String getMetadata_name() {
        return metadata_name;
    }

    public String getStandard_id() {
        return standard_id;
    }

    public String getStandard_must() {
        return standard_must;
    }

    public String getOptional_first() {
        return optional_first;
    }

    public String getOptional_second() {
        return optional_second;
    }

    /**
     * Returns null on a header row; unboxing that into an int throws NullPointerException, so
     * callers should check for null or for a null standard_id first.
     */
    public Integer getPrdt_num() {
        return prdt_num;
    }

    /**
     * Accepts null, which turns a spec row's count back into the header-row value.
     */
    public void setPrdt_num(Integer prdt_num) {
        this.prdt_num = prdt_num;
    }

    public double getPrice() {
        return price;
    }

    /**
     * Changes only price; hos_price keeps the constructor's value.
     */
    public void setPrice(double price) {
        this.price = price;
    }

    public double getHos_price() {
        return hos_price;
    }

    public int getMax_sale_num() {
        return max_sale_num;
    }

    public double getMin_reference_price_s() {
        return min_reference_price_s;
    }

    public List<WholeSalePriceListBean> getWholeSalePriceList() {
        return wholeSalePriceList;
    }

    public int getMin_sale_num() {
        return min_sale_num;
    }

    /**
     * Named like the field rather than isIs_show_min, so a bean or JSON tool that relies on getter
     * naming may not map it.
     */
    public boolean is_show_min() {
        return is_show_min;
    }

    public void setIs_show_min(boolean is_show_min) {
        this.is_show_min = is_show_min;
    }

    public int getAdd_a_few() {
        return add_a_few;
    }

    public void setAdd_a_few(int add_a_few) {
        this.add_a_few = add_a_few;
    }

    public double getAdd_a_few_price() {
        return add_a_few_price;
    }

    public void setAdd_a_few_price(double add_a_few_price) {
        this.add_a_few_price = add_a_few_price;
    }

    /**
     * Same naming pattern as is_show_min(), with the same effect on getter-based mapping.
     */
    public boolean is_show_add_a_few() {
        return is_show_add_a_few;
    }

    public void setIs_show_add_a_few(boolean is_show_add_a_few) {
        this.is_show_add_a_few = is_show_add_a_few;
    }

    /**
     * One wholesale tier: from amount pieces on the unit price is price.
     */
    public static class WholeSalePriceListBean {

        /**
         * Filled only through setters; with no constructor arguments, amount and price are 0 until
         * set.
         */
        private int amount;
        private double price;

        public int getAmount() {
            return amount;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }
    }
}
