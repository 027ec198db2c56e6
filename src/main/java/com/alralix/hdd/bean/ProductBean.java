/*
 * Holds a product-list payload: an advert line and image, a total count, the product results, and
 * filter trees for car brands, brands and categories, all as plain getter/setter classes. Each
 * product row (ResultListBean) carries its SKUs (SkuBean), and each SKU carries wholesale tiers
 * (WholeSalePriceBean). Both row kinds implement BatchProductType and return different getType
 * values. An SKU's mutable quantity is the state that getPrice and getMessageAlert read to pick a
 * tier price and to build a coloured prompt. The top-level, product and SKU list getters put a
 * fresh empty list in place of null, while the car and category tree getters return their fields
 * as stored.
 */
package com.alralix.hdd.bean;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.blankj.utilcode.util.ObjectUtils;
import com.alralix.hdd.net.Response;
import com.alralix.hdd.ui.product.list.BatchProductType;
import com.alralix.hdd.utils.TextSizeUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Every String getter at this level maps null to "" and every list getter maps null to a new empty
 * list, so callers can iterate without null checks. Items added to such a substitute list are not
 * kept; use the setter to store a list.
 */
public class ProductBean extends Response implements Serializable {

    private String introduce;// 广告语
    private String pic_url;// 顶部广告图片
    private int is_adaptall;// 是否是万能数据
    private int total;// 总共产品个数
    private List<ResultListBean> result_list;
    private List<CarBrandListBean> car_brand_list;
    private List<BrandListBean> brand_list_for_model;
    private List<BrandListBean> brand_list_for_brand;
    private List<CategoryListBean> category_list;

    public String getIntroduce() {
        return introduce == null ? "" : introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getPic_url() {
        return pic_url == null ? "" : pic_url;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }

    public int getIs_adaptall() {
        return is_adaptall;
    }

    public void setIs_adaptall(int is_adaptall) {
        this.is_adaptall = is_adaptall;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<ResultListBean> getResult_list() {
        return result_list == null ? new ArrayList<>() : result_list;
    }

    public void setResult_list(List<ResultListBean> result_list) {
        this.result_list = result_list;
    }

    // 返回车辆品牌名称列表
    public List<String> getCarBrandNameList() {
        // Goes through getCar_brand_list, so a null car_brand_list gives an empty name list. Names
        // are copied in list order, and a brand with a null name adds a null entry.
        List<String> names = new ArrayList<>();
        for (CarBrandListBean bean : getCar_brand_list()) {
            names.add(bean.getName());
        }
        return names;
    }

    public List<CarBrandListBean> getCar_brand_list() {
        return car_brand_list == null ? new ArrayList<>() : car_brand_list;
    }

    public void setCar_brand_list(List<CarBrandListBean> car_brand_list) {
        this.car_brand_list = car_brand_list;
    }

    public List<BrandListBean> getBrand_list_for_model() {
        return brand_list_for_model == null ? new ArrayList<>() : brand_list_for_model;
    }

    public void setBrand_list_for_model(List<BrandListBean> brand_list_for_model) {
        this.brand_list_for_model = brand_list_for_model;
    }

    public List<BrandListBean> getBrand_list_for_brand() {
        return brand_list_for_brand == null ? new ArrayList<>() : brand_list_for_brand;
    }

    public void setBrand_list_for_brand(List<BrandListBean> brand_list_for_brand) {
        this.brand_list_for_brand = brand_list_for_brand;
    }

    public List<CategoryListBean> getCategory_list() {
        return category_list == null ? new ArrayList<>() : category_list;
    }

    public void setCategory_list(List<CategoryListBean> category_list) {
        this.category_list = category_list;
    }

    /**
     * One product row: a min/max price range kept as strings, a unit name, sales figures, its
     * other SKUs in sku_other, and integer activity tags checked by containActive.
     */
    public static class ResultListBean implements BatchProductType {
        private String measure_unit_name;
        private String product_id;
        private String product_name;
        private String brand_id;
        private String show_url;
        private String min;
        private String max;

        private int factory_flag;
        private int sales_volume;
        private List<SkuBean> sku_other;
        private List<Integer> active_tags;

        public boolean containActive(int type) {
            // isNotEmpty guards a null or empty active_tags and gives false. contains boxes type
            // to Integer and matches by value, so tags [1, 3] with type 3 give true.
            return ObjectUtils.isNotEmpty(active_tags) && active_tags.contains(type);
        }

        public String getMeasure_unit_name() {
            return measure_unit_name == null ? "" : measure_unit_name;
        }

        public void setMeasure_unit_name(String measure_unit_name) {
            this.measure_unit_name = measure_unit_name;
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

        public String getBrand_id() {
            return brand_id == null ? "" : brand_id;
        }

        public void setBrand_id(String brand_id) {
            this.brand_id = brand_id;
        }

        public String getShow_url() {
            return show_url == null ? "" : show_url;
        }

        public void setShow_url(String show_url) {
            this.show_url = show_url;
        }

        public String getMin() {
            return min == null ? "" : min;
        }

        public void setMin(String min) {
            this.min = min;
        }

        public String getMax() {
            return max == null ? "" : max;
        }

        public void setMax(String max) {
            this.max = max;
        }

        public int getFactory_flag() {
            return factory_flag;
        }

        public void setFactory_flag(int factory_flag) {
            this.factory_flag = factory_flag;
        }

        public int getSales_volume() {
            return sales_volume;
        }

        public void setSales_volume(int sales_volume) {
            this.sales_volume = sales_volume;
        }

        public List<SkuBean> getSku_other() {
            return sku_other == null ? new ArrayList<>() : sku_other;
        }

        public void setSku_other(List<SkuBean> sku_other) {
            this.sku_other = sku_other;
        }

        public List<Integer> getActive_tags() {
            return active_tags == null ? new ArrayList<>() : active_tags;
        }

        public void setActive_tags(List<Integer> active_tags) {
            this.active_tags = active_tags;
        }


        /** 是否只有一种价格 **/
        public boolean isOnlyPrice() {
            // Compares the text exactly, so "10" and "10.00" count as different prices. Two null
            // bounds both become "" and count as one price.
            return getMin().equals(getMax());
        }

        @Override
        public int getType() {
            // Returns 1, against SkuBean's 2, so code holding BatchProductType values can tell a
            // product row from an SKU row.
            return 1;
        }

        /**
         * One SKU, extending SkuDetailsListBean. quantity is the count being chosen and drives
         * getPrice and getMessageAlert, while whole_sale_price lists amount thresholds with their
         * unit prices.
         */
        public static class SkuBean extends SkuDetailsListBean implements BatchProductType {
            private String product_id;
            private String measure_unit_name;

            private String sku_id;
            private String sku_price;
            private String sku_retail_price;

            /**
             * The lowest order quantity; getMessageAlert also uses it as the starting threshold of
             * its tier walk.
             */
            private int min_sale_num;
            private int quantity;

            private List<WholeSalePriceBean> whole_sale_price;
            /**
             * Starts false and changes only through setLast.
             */
            private boolean isLast = false;

            public boolean isLast() {
                return isLast;
            }

            public void setLast(boolean last) {
                isLast = last;
            }

            public String getProduct_id() {
                return product_id == null ? "" : product_id;
            }

            public void setProduct_id(String product_id) {
                this.product_id = product_id;
            }

            public String getMeasure_unit_name() {
                return measure_unit_name == null ? "" : measure_unit_name;
            }

            public void setMeasure_unit_name(String measure_unit_name) {
                this.measure_unit_name = measure_unit_name;
            }

            public String getSku_id() {
                return sku_id == null ? "" : sku_id;
            }

            public void setSku_id(String sku_id) {
                this.sku_id = sku_id;
            }

            public String getSku_price() {
                return sku_price == null ? "" : sku_price;
            }

            public void setSku_price(String sku_price) {
                this.sku_price = sku_price;
            }

            public String getSku_retail_price() {
                return sku_retail_price == null ? "" : sku_retail_price;
            }

            public void setSku_retail_price(String sku_retail_price) {
                this.sku_retail_price = sku_retail_price;
            }

            public int getMin_sale_num() {
                return min_sale_num;
            }

            public void setMin_sale_num(int min_sale_num) {
                this.min_sale_num = min_sale_num;
            }

            public int getQuantity() {
                return quantity;
            }

            public void setQuantity(int quantity) {
                this.quantity = quantity;
            }

            /**
             * Changes quantity in place without clamping; the next getPrice or getMessageAlert
             * call sees the new value.
             */
            public void addQuantity(int plusQuantity) {
                this.quantity += plusQuantity;
            }

            /**
             * Subtracts the argument from quantity; nothing here stops the result going below zero
             * or below min_sale_num.
             */
            public void subQuantity(int plusQuantity) {
                this.quantity -= plusQuantity;
            }

            /** 当前选择的规格对应的价格 **/
            public String getPrice() {
                // Starts from the base sku_price and walks every tier. Each tier whose amount is
                // at most quantity overwrites price, so the last qualifying tier in list order
                // wins. With sku_price "10" and tiers (5, "9") and (10, "8"), quantity 3 gives
                // "10", 7 gives "9" and 12 gives "8".
                String price = getSku_price();
                List<WholeSalePriceBean> priceList = getWhole_sale_price();
                for (WholeSalePriceBean priceBean : priceList) {
                    if (getQuantity() >= priceBean.getAmount()) {
                        price = priceBean.getPrice();
                    }
                }
                return price;
            }

            /**
             * 当前选择的规格对应的文案显示 最小差值
             **/
            public SpannableStringBuilder getMessageAlert(String measure_unit_name) {
                SpannableStringBuilder text = new SpannableStringBuilder();
                // diffAmount stays 0 unless quantity is near a tier it has not yet reached; price
                // then holds that tier's price and is otherwise unused.
                int diffAmount = 0;
                String price = "0";
                // Lower bound of the current tier. It starts at min_sale_num and moves up to each
                // tier amount that quantity has already reached.
                int preAmount = getMin_sale_num();
                List<WholeSalePriceBean> priceList = getWhole_sale_price();
                for (WholeSalePriceBean priceBean : priceList) {
                    // Integer midpoint between the previous threshold and this tier, so a prompt
                    // appears only from halfway on. With min_sale_num 1 and a tier at 10 the
                    // midpoint is (1+10)/2 = 5, so quantity 4 skips while 6 goes on. A skipped
                    // tier does not move preAmount.
                    if (quantity < (preAmount + priceBean.getAmount()) / 2) { // 未过中间值，跳过此档
                        continue;
                    }
                    // Quantity lies between the midpoint and the threshold: quantity 6 against a
                    // tier at 10 gives diffAmount 4, and the loop stops at the first such tier.
                    if (quantity < priceBean.getAmount()) { // 算出达到下一档的差值
                        diffAmount = priceBean.getAmount() - quantity;
                        price = priceBean.getPrice();
                        break;
                    }
                    // This tier is already reached, so the next midpoint is measured from it. With
                    // tiers at 10 and 20, quantity 12 gives a midpoint of (10+20)/2 = 15 and
                    // skips, so no difference is shown.
                    preAmount = priceBean.getAmount();
                }

                // With no near tier, a quantity below min_sale_num shows the minimum order;
                // otherwise the suggested retail price is shown if set. When neither applies, the
                // builder comes back empty.
                if (diffAmount == 0) {
                    if (quantity < min_sale_num) {
                        text.append("最小起订量: ").append(String.valueOf(getMin_sale_num()));
                        // Offset 7 is the length of the label "最小起订量: " (five characters, a colon
                        // and a space), so only the number is coloured.
                        text.setSpan(new ForegroundColorSpan(Color.parseColor("#da543f")), 7, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } else {
                        if (!TextUtils.isEmpty(getSku_retail_price())) {
                            text.append("建议零售价: ").append("¥ ")
                                    .append(TextSizeUtils.floatPrice(getSku_retail_price()));
                        }
                    }
                } else {
                    // Uses the caller's unit name, so diff 4 and price "9" give 差4, the unit, 即可享
                    // ¥ and the price as formatted by TextSizeUtils.floatPrice.
                    String extAlert = "差" + diffAmount + measure_unit_name + "即可享 ¥ " + TextSizeUtils.floatPrice(price);
                    text.append(extAlert);
                    // The digits of diffAmount start at index 1, right after the one-character 差,
                    // so only the number is coloured; the next span colours from ¥ to the end.
                    text.setSpan(new ForegroundColorSpan(Color.parseColor("#da543f")), 1, ("" + diffAmount).length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    text.setSpan(new ForegroundColorSpan(Color.parseColor("#da543f")), extAlert.indexOf("¥"), extAlert.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                return text;
            }

            public List<WholeSalePriceBean> getWhole_sale_price() {
                return whole_sale_price == null ? new ArrayList<>() : whole_sale_price;
            }

            public void setWhole_sale_price(List<WholeSalePriceBean> whole_sale_price) {
                this.whole_sale_price = whole_sale_price;
            }

            @Override
            public int getType() {
                // Returns 2 to mark SKU rows, against 1 for ResultListBean.
                return 2;
            }

            /**
             * One wholesale tier: the quantity amount at which price starts to apply. getPrice and
             * getMessageAlert read the tiers in list order.
             */
            public static class WholeSalePriceBean {
                private int amount;
                private String price;

                public int getAmount() {
                    return amount;
                }

                public void setAmount(int amount) {
                    this.amount = amount;
                }

                public String getPrice() {
                    return price == null ? "" : price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }
            }
        }
    }

    /**
     * Brand filter entry; its getters return the fields as stored, possibly null.
     */
    public static class BrandListBean implements Serializable {
        private String id;
        private String name;

        public BrandListBean(String id, String name) {
            this.id = id;
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        @Override
        public boolean equals(Object obj) {
            // Equality is by id alone, so List.contains, indexOf and remove match brands with the
            // same id even when names differ. This object's id must be non-null when equals is
            // called.
            return (obj instanceof BrandListBean) && this.id.equals(((BrandListBean) obj).getId());
        }
    }

    /**
     * Root of a three-level car filter tree: brand, then type in car_type_list, then model in
     * car_model_list. Unlike the outer bean, these list getters can return null.
     */
    public static class CarBrandListBean {
        private String id;
        private String name;
        private List<CarTypeListBean> car_type_list;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<CarTypeListBean> getCar_type_list() {
            return car_type_list;
        }

        public void setCar_type_list(List<CarTypeListBean> car_type_list) {
            this.car_type_list = car_type_list;
        }

        public static class CarTypeListBean {
            private String id;
            private String name;
            private List<CarModelListBean> car_model_list;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public List<CarModelListBean> getCar_model_list() {
                return car_model_list;
            }

            public void setCar_model_list(List<CarModelListBean> car_model_list) {
                this.car_model_list = car_model_list;
            }

            public static class CarModelListBean {
                private String id;
                private String name;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }
        }
    }

    /**
     * Root of a three-level category tree; second_list and third_list come back as stored, so they
     * may be null unless SecondListBean's constructor set third_list.
     */
    public static class CategoryListBean implements Serializable {
        private String op_category_name;
        private String op_category_id;
        private List<SecondListBean> second_list;

        public String getOp_category_name() {
            return op_category_name;
        }

        public void setOp_category_name(String op_category_name) {
            this.op_category_name = op_category_name;
        }

        public String getOp_category_id() {
            return op_category_id;
        }

        public void setOp_category_id(String op_category_id) {
            this.op_category_id = op_category_id;
        }

        public List<SecondListBean> getSecond_list() {
            return second_list;
        }

        public void setSecond_list(List<SecondListBean> second_list) {
            this.second_list = second_list;
        }

        public static class SecondListBean implements Serializable {
            private String op_category_name;
            private String op_category_id;
            private List<ThirdListBean> third_list;

            /**
             * Starts third_list as an empty list, so ThirdListBean items can be added right after
             * construction.
             */
            public SecondListBean(String op_category_name, String op_category_id) {
                this.op_category_name = op_category_name;
                this.op_category_id = op_category_id;
                this.third_list = new ArrayList<>();
            }

            public String getOp_category_name() {
                return op_category_name;
            }

            public void setOp_category_name(String op_category_name) {
                this.op_category_name = op_category_name;
            }

            public String getOp_category_id() {
                return op_category_id;
            }

            public void setOp_category_id(String op_category_id) {
                this.op_category_id = op_category_id;
            }

            public List<ThirdListBean> getThird_list() {
                return third_list;
            }

            public void setThird_list(List<ThirdListBean> third_list) {
                this.third_list = third_list;
            }

            public static class ThirdListBean implements Serializable {// 三级运营分类

                private String parent_id;
                private String parent_name;

                private String op_category_id;
                private String op_category_name;

                public String getParent_id() {
                    return parent_id == null ? "" : parent_id;
                }

                public void setParent_id(String parent_id) {
                    this.parent_id = parent_id;
                }

                public String getParent_name() {
                    return parent_name == null ? "" : parent_name;
                }

                public void setParent_name(String parent_name) {
                    this.parent_name = parent_name;
                }

                public String getOp_category_name() {
                    return op_category_name == null ? "" : op_category_name;
                }

                public void setOp_category_name(String op_category_name) {
                    this.op_category_name = op_category_name;
                }

                public String getOp_category_id() {
                    return op_category_id == null ? "" : op_category_id;
                }

                public void setOp_category_id(String op_category_id) {
                    this.op_category_id = op_category_id;
                }

                public void addOpCategoryId(String thirdId) {
                    // Appends an id to op_category_id with 、 as the separator; a null or empty
                    // value takes the id alone. Adding "12" and then "34" gives "12、34".
                    if (TextUtils.isEmpty(this.op_category_id)) {
                        this.op_category_id = thirdId;
                    } else {
                        this.op_category_id = this.op_category_id + "、" + thirdId;
                    }
                }

                @Override
                public boolean equals(Object obj) {
                    // Compares the whole op_category_id string, so after addOpCategoryId has
                    // joined ids, only an entry with the same joined string is equal. This
                    // object's id must be non-null.
                    return obj instanceof ThirdListBean && this.op_category_id
                            .equals(((ThirdListBean) obj).getOp_category_id());
                }
            }

        }
    }

}
