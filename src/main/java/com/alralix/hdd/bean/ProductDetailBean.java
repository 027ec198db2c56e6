/*
 * Holds one product's detail data as a Response subtype: product fields, SKUs with their
 * quantities, parameters, fitting car models and an optional promotion with its conditions. Most
 * getters turn null strings into "" and null lists into fresh empty lists. Two calls do not:
 * getActiveDto, and getDisplayService when there are no services. Once the fields are filled,
 * initSkuGearPosition must run before price tiers are read. It copies the product unit into each
 * SKU and builds that SKU's tier list from its wholesale prices, or, for an active type 3
 * promotion, from activeConditionDtoList. The display helpers then join lists and codes into the
 * text shown on the page.
 */
package com.alralix.hdd.bean;

import com.blankj.utilcode.util.ObjectUtils;
import com.alralix.hdd.net.Response;
import com.alralix.hdd.utils.DateTimeUtil;
import com.alralix.hdd.utils.TextSizeUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Several flags are string or int codes compared with fixed values in the helper methods below, so
 * changing a code here means changing the matching helper.
 */
public class ProductDetailBean extends Response {
    private List<String> advert_urls;
    private String product_id;
    private String product_name;
    private String brand_id;
    private String brand_name;
    private String brand_logo;
    private String show_url;
    private int factory_flag;
    private String measure_unit_id;
    private String measure_unit_name;
    private int sales_volume;
    /**
     * max and min are compared with exact double equality in isSinglePrice, so both must come from
     * the same source values to count as equal.
     */
    private double max;
    private double min;
    /**
     * Product-level minimum order count, used only by getDisplayMinNumber; each SKU keeps its own
     * min_sale_num for tiers and alerts.
     */
    private int min_num;
    private double retail_max;
    private double retail_min;
    /**
     * Followed only when the value is exactly "1" (see isFollow).
     */
    private String is_follow;
    private List<AdapterModelBean> adapt_model_list;
    /**
     * 1 means the product fits every car model (see isAdaptall check in isAdapterAllCarModel).
     */
    private int is_adaptall;
    private String product_status;
    private String status;
    private String customer_tel;

    private List<String> banner_urls;
    private List<BaseParameterBean> base_parameter;
    private List<String> detail_urls;
    private List<SkuListBean> sku_list;
    private List<String> afterservice;
    /**
     * Drives isActive and haveGiftActive; its non-emptiness, not activeDto, decides whether the
     * product counts as active.
     */
    private List<ActiveConditionStrBean> activeConditionStrDtoList;
    /**
     * May stay null; initSkuGearPosition, isMixActive and getActiveDate all branch on that.
     */
    private ActiveBean activeDto;
    /**
     * Each entry is one promotion threshold, turned into one extra SKU tier by
     * initActiveGearPosition.
     */
    private List<ActiveConditionBean> activeConditionDtoList;

    public static class AdapterModelBean {
        private String car_brand_name;
        private String car_type_name;
        private String car_models_name;

        public String getCar_brand_name() {
            return car_brand_name == null ? "" : car_brand_name;
        }

        public void setCar_brand_name(String car_brand_name) {
            this.car_brand_name = car_brand_name;
        }

        public String getCar_type_name() {
            return car_type_name == null ? "" : car_type_name;
        }

        public void setCar_type_name(String car_type_name) {
            this.car_type_name = car_type_name;
        }

        public String getCar_models_name() {
            return car_models_name == null ? "" : car_models_name;
        }

        public void setCar_models_name(String car_models_name) {
            this.car_models_name = car_models_name;
        }

        /**
         * Null parts become "", so the single spaces stay: brand "A", type null, model "M" gives
         * "A  M".
         */
        public String getDisplayName() {
            return getCar_brand_name() + " " + getCar_type_name() + " " + getCar_models_name();
        }
    }

    public static class BaseParameterBean {
        private String name;
        private String value;

        public String getName() {
            return name == null ? "" : name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value == null ? "" : value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * One purchasable variant. Its tier list is built by one of the two init methods and read
     * through getGearPosition.
     */
    public static class SkuListBean extends SkuDetailsListBean {
        private String sku_id;
        private String weight;//规格
        private String price;//当前售价
        private String measure_unit_name;
        private String sku_retail_price;//零售价
        /**
         * Minimum order count for this SKU; it labels the first wholesale tier and sets the
         * threshold in getAlertMessage.
         */
        private int min_sale_num;
        private int wholesale_price_status;

        private List<GearPositionBean> gearPositionBeans;//梯度价格
        private List<WholeSalePriceBean> whole_sale_price;
        /**
         * Capped at 9999 by setQuantity and addQuantity, but subQuantity can push it below zero;
         * getQuantity and getDisplayQuantity hide negative values.
         */
        private int quantity;//此规格商品数量

        /**
         * Rebuilds the tiers from scratch on each call. With no wholesale prices the list stays
         * empty, and getCurrentPrice then returns the single price instead.
         */
        public void initGearPosition() {
            gearPositionBeans = new ArrayList<>();
            if (getWhole_sale_price().size() > 0) {
                // The first tier is the base price at the SKU minimum. With min_sale_num 5 and
                // wholesale amounts 10 and 50, the tiers are ≥5, ≥10 and ≥50, each label ending in
                // the unit.
                gearPositionBeans.add(new GearPositionBean(min_sale_num, price + "", "≥" + min_sale_num + measure_unit_name));
                for (int i = 0; i < whole_sale_price.size(); i++) {
                    WholeSalePriceBean wholeSalePriceBean = whole_sale_price.get(i);
                    // Wholesale tiers follow in server order; nothing here sorts them by amount.
                    gearPositionBeans.add(new GearPositionBean(wholeSalePriceBean.getAmount(), wholeSalePriceBean.getPrice(), "≥" + wholeSalePriceBean.getAmount() + measure_unit_name));
                }
            }
        }

        /**
         * Builds tiers from promotion thresholds instead of wholesale prices: one base tier plus
         * one tier per condition, in the list's order.
         */
        public void initActiveGearPosition(int active_unit, List<ActiveConditionBean> activeConditionDtoList) {
            String new_measure_unit_name;
            // Active unit 2 labels every tier in tons whatever the product's own unit, matching
            // the kilogram weight rewrite in initSkuGearPosition.
            if (active_unit == 2)
                new_measure_unit_name = "吨";
            else
                new_measure_unit_name = measure_unit_name;
            gearPositionBeans = new ArrayList<>();
            // The base tier has amount 0 and the normal price. For tons it reads as above zero;
            // otherwise it starts at the SKU minimum order count.
            gearPositionBeans.add(new GearPositionBean(0, price, (active_unit == 2 ? "＞0" : "≥" + min_sale_num) + new_measure_unit_name));
            for (int i = 0; i < activeConditionDtoList.size(); i++) {
                ActiveConditionBean activeConditionBean = activeConditionDtoList.get(i);
                // Each condition carries prices for many SKUs, so this SKU's own price has to be
                // looked up in it.
                ActiveConditionBean.ActivePriceBean activeSkuPrice = getActiveSkuPrice(sku_id, activeConditionBean);
                // The threshold condition_key becomes both the tier amount and, formatted by
                // TextSizeUtils.floatPrice, the label number.
                gearPositionBeans.add(new GearPositionBean(activeConditionBean.getCondition_key(), activeSkuPrice.getActive_price(),
                        "≥" + TextSizeUtils.floatPrice(activeConditionBean.getCondition_key()) + new_measure_unit_name));
            }
        }

        /**
         * Linear scan of the condition's price list, comparing ids with equals. A null sku_id
         * never matches because the list side is never null.
         */
        private ActiveConditionBean.ActivePriceBean getActiveSkuPrice(String sku_id, ActiveConditionBean sourceConditionBean) {
            Iterator<ActiveConditionBean.ActivePriceBean> iterator = sourceConditionBean.getActivePriceDtoList().iterator();
            while (iterator.hasNext()) {
                ActiveConditionBean.ActivePriceBean activePriceBean = iterator.next();
                if (activePriceBean.getSku_id().equals(sku_id))
                    return activePriceBean;
            }
            // With no match it returns an empty bean whose getActive_price is "", so the tier is
            // still added but shows a blank price.
            return new ActiveConditionBean.ActivePriceBean();
        }

        public List<GearPositionBean> getGearPosition() {
            // A fresh empty list is returned before either init method has run, so isWholePrice
            // reads false until tiers are built.
            return gearPositionBeans == null ? new ArrayList<>() : gearPositionBeans;
        }

        public String getCurrentPrice() {
            // Shows a single price only when there are no wholesale tiers; with tiers it returns
            // "" and the tier list carries the prices.
            return ObjectUtils.isEmpty(whole_sale_price) ? price + "" : "";
        }

        public String getAlertMessage() {
            String alertMessage = "";
            // The alert needs a minimum above 1 and a quantity strictly between 0 and that
            // minimum. With minimum 5, quantity 3 alerts and quantities 0 and 5 do not.
            if (min_sale_num > 1 && quantity < min_sale_num && quantity > 0) {
                alertMessage = "" + min_sale_num + measure_unit_name + "起订";
            }
            return alertMessage;
        }

        public String getDisplayQuantity() {
            // Negative quantities display as blank rather than as a number.
            return quantity < 0 ? "" : quantity + "";
        }

        public int getQuantity() {
            // Negative stored values read as 0, so totals built from this never go negative.
            return quantity < 0 ? 0 : quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
            // Only the upper bound is enforced; negative input is stored as given.
            if (this.quantity > 9999) {
                this.quantity = 9999;
            }
        }

        public void addQuantity(int i) {
            // Adding past the cap clamps to 9999, so 9998 plus 5 gives 9999.
            this.quantity += i;
            if (this.quantity > 9999) {
                this.quantity = 9999;
            }
        }

        public void subQuantity(int i) {
            // No lower bound: subtracting 3 from 1 stores -2, which the getters show as blank or
            // 0.
            this.quantity -= i;
        }

        public String getWeight() {
            return weight == null ? "" : weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public String getMeasure_unit_name() {
            return measure_unit_name == null ? "" : measure_unit_name;
        }

        public void setMeasure_unit_name(String measure_unit_name) {
            this.measure_unit_name = measure_unit_name;
        }

        public String getSku_id() {
            return sku_id;
        }

        public void setSku_id(String sku_id) {
            this.sku_id = sku_id;
        }

        public String getPrice() {
            return price == null ? "" : price;
        }

        public void setPrice(String price) {
            this.price = price;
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

        public int getWholesale_price_status() {
            return wholesale_price_status;
        }

        public void setWholesale_price_status(int wholesale_price_status) {
            this.wholesale_price_status = wholesale_price_status;
        }

        public List<WholeSalePriceBean> getWhole_sale_price() {
            // Empty fresh lists are not stored, so adding to the returned list does not change the
            // bean when the field was null.
            return whole_sale_price == null ? new ArrayList<>() : whole_sale_price;
        }

        public void setWhole_sale_price(List<WholeSalePriceBean> whole_sale_price) {
            this.whole_sale_price = whole_sale_price;
        }

        public static class GearPositionBean {
            /**
             * Threshold quantity for this tier: the wholesale amount, the promotion condition_key,
             * or 0 for an activity base tier.
             */
            private double amount;
            private String price;
            private String gearPositionText;

            public GearPositionBean(double amount, String price, String gearPositionText) {
                this.amount = amount;
                this.price = price;
                this.gearPositionText = gearPositionText;
            }

            public double getAmount() {
                return amount;
            }

            public void setAmount(double amount) {
                this.amount = amount;
            }

            public String getPrice() {
                return price == null ? "" : price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getGearPositionText() {
                return gearPositionText == null ? "" : gearPositionText;
            }

            public void setGearPositionText(String gearPositionText) {
                this.gearPositionText = gearPositionText;
            }
        }

        /**
         * One wholesale step from the server: an integer amount threshold and its price string.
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

    public static class ActiveConditionStrBean {
        private int active_tag;
        private String desc;

        public ActiveConditionStrBean(int active_tag, String desc) {
            this.active_tag = active_tag;
            this.desc = desc;
        }

        public int getActive_tag() {
            return active_tag;
        }

        public void setActive_tag(int active_tag) {
            this.active_tag = active_tag;
        }

        public String getDesc() {
            return desc == null ? "" : desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        /**
         * Tags 1 to 4 are price or gift promotions and get the red style; 5, 6 and unknown tags do
         * not.
         */
        public boolean isRedFlag() {
            return active_tag == 1 || active_tag == 2 || active_tag == 3 || active_tag == 4;
        }

        /**
         * Maps tag codes 1 to 6 to short labels (full reduction, full discount, activity price,
         * gift, free shipping, home delivery); any other code gives "".
         */
        public String getDisplayTag() {
            String tag = "";
            switch (active_tag) {
                case 1:
                    tag = "满减";
                    break;
                case 2:
                    tag = "满折";
                    break;
                case 3:
                    tag = "活动价";
                    break;
                case 4:
                    tag = "满赠";
                    break;
                case 5:
                    tag = "免运费";
                    break;
                case 6:
                    tag = "送货上门";
                    break;
            }
            return tag;
        }

        /**
         * Same mapping as getDisplayTag, with a mixed-batch suffix added for tags 1 to 4 only when
         * isMixActive is true.
         */
        public String getInfoTitle(boolean isMixActive) {
            String tag = "";
            String suffixText = isMixActive ? "（支持混批）" : "";
            switch (active_tag) {
                case 1:
                    tag = "满减" + suffixText;
                    break;
                case 2:
                    tag = "满折" + suffixText;
                    break;
                case 3:
                    tag = "活动价" + suffixText;
                    break;
                case 4:
                    tag = "满赠" + suffixText;
                    break;
                // Tags 5 and 6 always carry the mixed-batch suffix, whatever isMixActive says.
                case 5:
                    tag = "免运费（支持混批）";
                    break;
                case 6:
                    tag = "送货上门（支持混批）";
                    break;
            }
            return tag;
        }
    }

    public static class ActiveBean {
        private String active_id;
        private int condition_type;
        private String public_corner_url;
        private String hot_cornor_url;
        private String public_summary;
        private String hot_summary;
        private int active_status;//0 时展示 hot_* 字段，否则展示 public_* 字段
        private String begin_date;
        private String begin_time;
        private String end_date;
        private String end_time;
        private int is_mix;
        private int active_unit;
        private int active_type;

        public int getCondition_type() {
            return condition_type;
        }

        public void setCondition_type(int condition_type) {
            this.condition_type = condition_type;
        }

        public String getActive_id() {
            return active_id == null ? "" : active_id;
        }

        public void setActive_id(String active_id) {
            this.active_id = active_id;
        }

        /**
         * With active_status 0 the title and corner image come from the hot fields; any other
         * status uses the public ones.
         */
        public String getTitle() {
            return active_status == 0 ? getHot_summary() : getPublic_summary();
        }

        public String getCornerUrl() {
            return active_status == 0 ? getHot_cornor_url() : getPublic_corner_url();
        }

        public String getPublic_corner_url() {
            return public_corner_url == null ? "" : public_corner_url;
        }

        public void setPublic_corner_url(String public_corner_url) {
            this.public_corner_url = public_corner_url;
        }

        public String getHot_cornor_url() {
            return hot_cornor_url == null ? "" : hot_cornor_url;
        }

        public void setHot_cornor_url(String hot_cornor_url) {
            this.hot_cornor_url = hot_cornor_url;
        }

        public String getPublic_summary() {
            return public_summary == null ? "" : public_summary;
        }

        public void setPublic_summary(String public_summary) {
            this.public_summary = public_summary;
        }

        public String getHot_summary() {
            return hot_summary == null ? "" : hot_summary;
        }

        public void setHot_summary(String hot_summary) {
            this.hot_summary = hot_summary;
        }

        public int getActive_status() {
            return active_status;
        }

        public void setActive_status(int active_status) {
            this.active_status = active_status;
        }

        public String getBegin_date() {
            return begin_date == null ? "" : begin_date;
        }

        public void setBegin_date(String begin_date) {
            this.begin_date = begin_date;
        }

        public String getBegin_time() {
            return begin_time == null ? "" : begin_time;
        }

        public void setBegin_time(String begin_time) {
            this.begin_time = begin_time;
        }

        public String getEnd_date() {
            return end_date == null ? "" : end_date;
        }

        public void setEnd_date(String end_date) {
            this.end_date = end_date;
        }

        public String getEnd_time() {
            return end_time == null ? "" : end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public int getIs_mix() {
            return is_mix;
        }

        public void setIs_mix(int is_mix) {
            this.is_mix = is_mix;
        }

        public int getActive_unit() {
            return active_unit;
        }

        public void setActive_unit(int active_unit) {
            this.active_unit = active_unit;
        }

        public int getActive_type() {
            return active_type;
        }

        public void setActive_type(int active_type) {
            this.active_type = active_type;
        }

        /**
         * Converts begin_date and end_date from yyyyMMdd to yyyy.MM.dd with DateTimeUtil;
         * begin_time and end_time are not part of this text.
         */
        public String getDisplayDate() {
            return "活动时间: " + DateTimeUtil.transDateFormat(begin_date, "yyyyMMdd", "yyyy.MM.dd") + "-" + DateTimeUtil.transDateFormat(end_date, "yyyyMMdd", "yyyy.MM.dd");
        }
    }

    public static class ActiveConditionBean {
        private double condition_key;
        private double condition_value;
        private List<ActivePriceBean> activePriceDtoList;
        private List<ActiveGiftBean> activeGiftDtoList;
        private int is_gift_same;

        /**
         * Builds a sentence from scope (brand's listed items or this product), threshold and unit,
         * and then what gift follows.
         */
        public String getTitle(boolean isConditionOfBrand, int active_tag, int active_unit, String measure_unit_name) {
            StringBuilder title = new StringBuilder(
                    (isConditionOfBrand ? "该品牌指定商品" : "该商品"));
            // Tag 2 reads as every time the threshold is reached; all other tags read as reaching
            // it once.
            title.append(active_tag == 2 ? "每满" : "满");
            String conditionValue = TextSizeUtils.floatPrice(condition_key);
            // Unit 1 is money, unit 2 is weight and unit 3 is the product's own unit. Any other
            // unit adds no amount at all.
            switch (active_unit) {
                case 1:
                    title.append(conditionValue).append("元");
                    break;
                case 2:
                    // Weights of one ton or more stay in tons; smaller ones are shown in
                    // kilograms.
                    if (condition_key >= 1) {
                        title.append(conditionValue).append("吨");
                    } else {
                        // Below one ton the value is scaled by 1000: condition_key 0.5 prints as
                        // 500 kilograms.
                        title.append(TextSizeUtils.floatPrice(condition_key * 1000)).append("千克");
                    }
                    break;
                case 3:
                    title.append(conditionValue).append(measure_unit_name);
                    break;
            }
            // Gift wording depends on is_gift_same: exactly 1 promises a unit of the same spec,
            // otherwise the listed gifts.
            title.append(isGiftSame() ? "即可得同规格商品，送完为止。" : "即可得以下赠品，送完为止。");
            return title.toString();
        }

        public double getCondition_key() {
            return condition_key;
        }

        public void setCondition_key(double condition_key) {
            this.condition_key = condition_key;
        }

        public double getCondition_value() {
            return condition_value;
        }

        public void setCondition_value(double condition_value) {
            this.condition_value = condition_value;
        }

        public List<ActivePriceBean> getActivePriceDtoList() {
            // Returns a fresh empty list when null, so getActiveSkuPrice's scan finds nothing and
            // falls back to a blank price.
            return activePriceDtoList == null ? new ArrayList<>() : activePriceDtoList;
        }

        public void setActivePriceDtoList(List<ActivePriceBean> activePriceDtoList) {
            this.activePriceDtoList = activePriceDtoList;
        }

        public List<ActiveGiftBean> getActiveGiftDtoList() {
            return activeGiftDtoList == null ? new ArrayList<>() : activeGiftDtoList;
        }

        public void setActiveGiftDtoList(List<ActiveGiftBean> activeGiftDtoList) {
            this.activeGiftDtoList = activeGiftDtoList;
        }

        public int getIs_gift_same() {
            return is_gift_same;
        }

        public void setIs_gift_same(int is_gift_same) {
            this.is_gift_same = is_gift_same;
        }

        public boolean isGiftSame() {
            return is_gift_same == 1;
        }

        public static class ActiveGiftBean {
            private String gift_count;
            private String gift_name;
            private String gift_url;
            private String gift_price;

            public String getGift_count() {
                return gift_count == null ? "" : gift_count;
            }

            public void setGift_count(String gift_count) {
                this.gift_count = gift_count;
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

            public String getGift_price() {
                return gift_price == null ? "" : gift_price;
            }

            public void setGift_price(String gift_price) {
                this.gift_price = gift_price;
            }
        }

        public static class ActivePriceBean {
            /**
             * Links one SKU to its promotional price; matched against SkuListBean.sku_id with
             * equals.
             */
            private String sku_id;
            private String active_price;

            public String getActive_price() {
                return active_price == null ? "" : active_price;
            }

            public void setActive_price(String active_price) {
                this.active_price = active_price;
            }

            public String getSku_id() {
                return sku_id == null ? "" : sku_id;
            }

            public void setSku_id(String sku_id) {
                this.sku_id = sku_id;
            }
        }
    }

    /**
     * Must run after the data is loaded and before tiers or isWholePrice are read. Weight is
     * rewritten in place, so a second call would format the already suffixed text again.
     */
    public void initSkuGearPosition() {
        if (!ObjectUtils.isEmpty(sku_list)) {
            for (SkuListBean skuListBean : sku_list) {
                // Copied first because both tier builders put the SKU's measure_unit_name into
                // their labels.
                skuListBean.setMeasure_unit_name(getMeasure_unit_name());
                // Without a promotion each SKU gets wholesale tiers. With a promotion the
                // wholesale tiers are never built.
                if (activeDto == null) {
                    skuListBean.initGearPosition();
                } else {
                    // Only status 1 with type 3 builds activity tiers. Any other promotion leaves
                    // the tier list untouched, so getGearPosition gives an empty list unless it
                    // was built earlier.
                    if (activeDto.getActive_status() == 1 && activeDto.getActive_type() == 3) {
                        //按活动梯度展示
                        skuListBean.initActiveGearPosition(activeDto.getActive_unit(), getActiveConditionDtoList());
                    }
                    //活动单位是吨时，规格改为千克展示
                    if (activeDto.getActive_unit() == 2) {
                        //商品单位是千克或吨时只展示千克，否则附带商品单位
                        if ("千克".equals(measure_unit_name) || "吨".equals(measure_unit_name)) {
                            // For a kilogram or ton product the weight becomes a plain kilogram
                            // value; for other units the product unit is added after a slash.
                            skuListBean.setWeight(TextSizeUtils.floatPrice(skuListBean.getWeight()) + "千克");
                        } else {
                            skuListBean.setWeight(TextSizeUtils.floatPrice(skuListBean.getWeight()) + "千克/" + measure_unit_name);
                        }
                    }
                }

            }
        }
    }

    public String getDisplayMinNumber() {
        // Uses the product-level min_num, not any SKU's min_sale_num.
        return getMin_num() + getMeasure_unit_name() + "起订";
    }

    /**
     * Each pair is name, space, value, with no separator between pairs, so two parameters run
     * together as "A 1B 2".
     */
    public String getDisplayBaseParameter() {
        String displayString = "";
        if (!ObjectUtils.isEmpty(base_parameter)) {
            StringBuilder stringBuilder = new StringBuilder();
            for (BaseParameterBean baseParameterBean : base_parameter) {
                stringBuilder.append(baseParameterBean.getName()).append(" ").append(baseParameterBean.getValue());
            }
            displayString = stringBuilder.toString();
        }
        return displayString;
    }

    /**
     * Joins each model's display name with single spaces.
     */
    public String getDisplayAdapterCarModel() {
        String displayString = "";
        if (!ObjectUtils.isEmpty(adapt_model_list)) {
            StringBuilder stringBuilder = new StringBuilder();
            for (AdapterModelBean adapterModelBean : adapt_model_list) {
                stringBuilder.append(adapterModelBean.getDisplayName()).append(" ");
            }
            // Removes the trailing space from the last append; the list is non-empty here, so
            // there is always a character to delete.
            displayString = stringBuilder.deleteCharAt(stringBuilder.length() - 1).toString();
        }
        return displayString;
    }

    /**
     * Unlike the other display helpers, an empty list gives null here rather than "", so callers
     * must check for null.
     */
    public String getDisplayService() {
        String displayString = null;
        if (!ObjectUtils.isEmpty(afterservice)) {
            StringBuilder stringBuilder = new StringBuilder();
            for (String afterservice : afterservice) {
                stringBuilder.append(afterservice).append(" ");
            }
            displayString = stringBuilder.deleteCharAt(stringBuilder.length() - 1).toString();
        }
        return displayString;
    }

    /**
     * The moments and friend images both use show_url; the titles and body text are fixed apart
     * from the friend title, which is the product name.
     */
    public ShareInfoBean getShareInfo() {
        ShareInfoBean shareInfo = new ShareInfoBean();
        shareInfo.setMoments_image(getShow_url());
        shareInfo.setMoments_title("买配件，上好机惠就购了");
        shareInfo.setFriend_title(getProduct_name());
        shareInfo.setFriend_content("好机惠-“买配件，上好机惠就购了”：原厂件、精品OME件保养套餐、滤芯、润滑油、黄油、黄油枪、斗齿、破碎锤、工具");
        shareInfo.setFriend_image(getShow_url());
        return shareInfo;
    }

    /**
     * True when any condition summary has tag 4, the gift tag in getDisplayTag.
     */
    public boolean haveGiftActive() {
        for (ActiveConditionStrBean conditionStrBean : getActiveConditionStrDtoList()) {
            if (conditionStrBean.getActive_tag() == 4) {
                return true;
            }
        }
        return false;
    }

    /**
     * Checks the condition summaries, not activeDto, so a promotion object with no summaries still
     * reads as inactive.
     */
    public boolean isActive() {
        return ObjectUtils.isNotEmpty(activeConditionStrDtoList);
    }

    /**
     * Needs both a promotion object and is_mix equal to 1; a null activeDto gives false.
     */
    public boolean isMixActive() {
        return ObjectUtils.isNotEmpty(activeDto) && activeDto.getIs_mix() == 1;
    }

    /**
     * Null-safe wrapper: "" without a promotion, otherwise the formatted date range.
     */
    public String getActiveDate() {
        return activeDto == null ? "" : activeDto.getDisplayDate();
    }

    public boolean isAdapterAllCarModel() {
        return is_adaptall == 1;
    }

    /**
     * True only for product_status "0"; a null status reads as "" and gives false.
     */
    public boolean isObtained() {
        return "0".equals(getProduct_status());
    }

    public boolean isFollow() {
        return "1".equals(getIs_follow());
    }

    public boolean isSinglePrice() {
        return max == min;
    }

    /**
     * True only for exactly one SKU whose tier list is non-empty, which depends on
     * initSkuGearPosition having run.
     */
    public boolean isWholePrice() {
        return getSku_list().size() == 1 && getSku_list().get(0).getGearPosition().size() > 0;
    }

    public String getAdvertImgUrl() {
        // Returns only the first advert URL, or "" when there are none.
        return ObjectUtils.isEmpty(advert_urls) ? "" : advert_urls.get(0);
    }

    public List<String> getAdvert_urls() {
        return advert_urls == null ? new ArrayList<>() : advert_urls;
    }

    public void setAdvert_urls(List<String> advert_urls) {
        this.advert_urls = advert_urls;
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

    public String getBrand_name() {
        return brand_name == null ? "" : brand_name;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public String getBrand_logo() {
        return brand_logo == null ? "" : brand_logo;
    }

    public void setBrand_logo(String brand_logo) {
        this.brand_logo = brand_logo;
    }

    public String getShow_url() {
        return show_url == null ? "" : show_url;
    }

    public void setShow_url(String show_url) {
        this.show_url = show_url;
    }

    public int getFactory_flag() {
        return factory_flag;
    }

    public void setFactory_flag(int factory_flag) {
        this.factory_flag = factory_flag;
    }

    public String getMeasure_unit_id() {
        return measure_unit_id == null ? "" : measure_unit_id;
    }

    public void setMeasure_unit_id(String measure_unit_id) {
        this.measure_unit_id = measure_unit_id;
    }

    public String getMeasure_unit_name() {
        return measure_unit_name == null ? "" : measure_unit_name;
    }

    public void setMeasure_unit_name(String measure_unit_name) {
        this.measure_unit_name = measure_unit_name;
    }

    public int getSales_volume() {
        return sales_volume;
    }

    public void setSales_volume(int sales_volume) {
        this.sales_volume = sales_volume;
    }

    public double getMax() {
        return max;
    }

    public void setMax(double max) {
        this.max = max;
    }

    public double getMin() {
        return min;
    }

    public void setMin(double min) {
        this.min = min;
    }

    public int getMin_num() {
        return min_num;
    }

    public void setMin_num(int min_num) {
        this.min_num = min_num;
    }

    public double getRetail_max() {
        return retail_max;
    }

    public void setRetail_max(double retail_max) {
        this.retail_max = retail_max;
    }

    public double getRetail_min() {
        return retail_min;
    }

    public void setRetail_min(double retail_min) {
        this.retail_min = retail_min;
    }

    public String getIs_follow() {
        return is_follow == null ? "" : is_follow;
    }

    public void setIs_follow(String is_follow) {
        this.is_follow = is_follow;
    }

    public List<AdapterModelBean> getAdapt_model_list() {
        return adapt_model_list == null ? new ArrayList<>() : adapt_model_list;
    }

    public void setAdapt_model_list(List<AdapterModelBean> adapt_model_list) {
        this.adapt_model_list = adapt_model_list;
    }

    public int getIs_adaptall() {
        return is_adaptall;
    }

    public void setIs_adaptall(int is_adaptall) {
        this.is_adaptall = is_adaptall;
    }

    public String getProduct_status() {
        return product_status == null ? "" : product_status;
    }

    public void setProduct_status(String product_status) {
        this.product_status = product_status;
    }

    public String getStatus() {
        return status == null ? "" : status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCustomer_tel() {
        return customer_tel == null ? "" : customer_tel;
    }

    public void setCustomer_tel(String customer_tel) {
        this.customer_tel = customer_tel;
    }

    public List<String> getBanner_urls() {
        return banner_urls == null ? new ArrayList<>() : banner_urls;
    }

    public void setBanner_urls(List<String> banner_urls) {
        this.banner_urls = banner_urls;
    }

    public List<BaseParameterBean> getBase_parameter() {
        return base_parameter == null ? new ArrayList<>() : base_parameter;
    }

    public void setBase_parameter(List<BaseParameterBean> base_parameter) {
        this.base_parameter = base_parameter;
    }

    public List<String> getDetail_urls() {
        return detail_urls == null ? new ArrayList<>() : detail_urls;
    }

    public void setDetail_urls(List<String> detail_urls) {
        this.detail_urls = detail_urls;
    }

    /**
     * A null list yields a new empty list on every call, so adding to it has no lasting effect.
     */
    public List<SkuListBean> getSku_list() {
        return sku_list == null ? new ArrayList<>() : sku_list;
    }

    public void setSku_list(List<SkuListBean> sku_list) {
        this.sku_list = sku_list;
    }

    public List<String> getAfterservice() {
        return afterservice == null ? new ArrayList<>() : afterservice;
    }

    public void setAfterservice(List<String> afterservice) {
        this.afterservice = afterservice;
    }

    /**
     * Goes through setQuantity, so all SKUs are set to exactly 0.
     */
    public void resetSkuQuantity() {
        for (SkuListBean skuListBean : getSku_list()) {
            skuListBean.setQuantity(0);
        }
    }

    public List<ActiveConditionStrBean> getActiveConditionStrDtoList() {
        return activeConditionStrDtoList == null ? new ArrayList<>() : activeConditionStrDtoList;
    }

    public void setActiveConditionStrDtoList(List<ActiveConditionStrBean> activeConditionStrDtoList) {
        this.activeConditionStrDtoList = activeConditionStrDtoList;
    }

    /**
     * Unlike the other getters, this can return null; callers must check it as initSkuGearPosition
     * does.
     */
    public ActiveBean getActiveDto() {
        return activeDto;
    }

    public void setActiveDto(ActiveBean activeDto) {
        this.activeDto = activeDto;
    }

    public List<ActiveConditionBean> getActiveConditionDtoList() {
        return activeConditionDtoList == null ? new ArrayList<>() : activeConditionDtoList;
    }

    public void setActiveConditionDtoList(List<ActiveConditionBean> activeConditionDtoList) {
        this.activeConditionDtoList = activeConditionDtoList;
    }
}
