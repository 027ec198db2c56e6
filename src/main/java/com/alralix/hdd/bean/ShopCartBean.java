/*
 * Models a shopping-cart response: shop groups that can be bought, rows that can no longer be
 * bought, and a map from activity id to that activity's condition tiers. ShopCartBean.initData is
 * the step that prepares this data. It asks each shop to rebuild its row list from its activities
 * and its not_list, and merges their condition maps. It then sets the per-shop and per-row flags,
 * and appends one extra shop that holds the invalid rows. ShoppingCartDetailListBean works out a
 * row's tiered price, amount, weight, state and hint text. ActiveDescInfoBean builds a row's
 * promotion sentence, tags and gift list from the tier the row has reached and the next tier.
 * getState and the shop flags are only meaningful after initData has run.
 */
package com.alralix.hdd.bean;

import com.blankj.utilcode.util.ObjectUtils;
import com.alralix.hdd.net.Response;
import com.alralix.hdd.utils.TextSizeUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Extends Response, so this object is the whole cart payload. The three STATE_ constants are the
 * values that ShoppingCartDetailListBean.getState returns.
 */
public class ShopCartBean extends Response {
    /**
     * Normal means the quantity meets the minimum sale number. Less means it is below that
     * minimum. Obtained is used for rows that initData marks invalid.
     */
    public static final int STATE_NORMAL = 100;
    public static final int STATE_LESS = 101;
    public static final int STATE_OBTAINED = 102;

    /**
     * 有效购车单
     */
    private List<ShopListBean> effectShopList;
    /**
     * 无效购车单
     */
    private List<ShoppingCartDetailListBean> invalidingCartDetailList;
    //活动ID对应的活动条件列表
    private Map<String, List<ActiveListBean.ConditionListBean>> activeCondition;

    public List<ShopListBean> getEffectShopList() {
        // When the field is null, a new empty list is returned but not stored, so anything added
        // to it is lost; initData writes the result back to the field before adding the invalid
        // shop.
        return effectShopList == null ? new ArrayList<>() : effectShopList;
    }

    public void setEffectShopList(List<ShopListBean> effectShopList) {
        this.effectShopList = effectShopList;
    }

    public List<ShoppingCartDetailListBean> getInvalidShoppingCartDetailList() {
        // Same null rule as getEffectShopList: a fresh empty list is returned and not kept.
        return invalidingCartDetailList == null ? new ArrayList<>() : invalidingCartDetailList;
    }

    public void setInvalidShoppingCartDetailList(List<ShoppingCartDetailListBean> invalidingCartDetailList) {
        this.invalidingCartDetailList = invalidingCartDetailList;
    }

    public Map<String, List<ActiveListBean.ConditionListBean>> getActiveCondition() {
        // Returns null until initData runs or a map is set.
        return activeCondition;
    }

    public void setActiveCondition(Map<String, List<ActiveListBean.ConditionListBean>> activeCondition) {
        this.activeCondition = activeCondition;
    }

    /**
     * 初始化数据
     */
    public void initData() {
        // Storing the getter's result makes the field non-null, so the invalid shop added at the
        // end of this method ends up in the stored list.
        effectShopList = getEffectShopList();
        List<ShopListBean> shopListBeans = effectShopList;
        // A new map is built on every call, so any map passed to setActiveCondition is replaced.
        activeCondition = new HashMap<>();

        for (ShopListBean shopBean : shopListBeans) {
            // Each shop rebuilds its row list here before the loop below reads it. When two shops
            // return the same activity id, putAll keeps the later shop's conditions.
            activeCondition.putAll(shopBean.initData());
            shopBean.setValid(true);
            // The shop starts as less and is cleared by any row that reaches its minimum. So
            // isLess stays true only when every row is under its min_sale_num, or when the shop
            // has no rows. Example: rows with quantity 2 (min 5) and 6 (min 5) give false.
            shopBean.setLess(true);

            for (ShoppingCartDetailListBean cartDetailBean : shopBean.getList()) {
                // Records the quantity as loaded, before any addQuantity or subQuantity changes.
                cartDetailBean.setInitQuantity(cartDetailBean.getQuantity());
                cartDetailBean.setBrand_id(shopBean.getBrand_id());
                // Rows that can be bought are marked not obtained, so getState judges them by
                // quantity alone.
                cartDetailBean.setObtained(false);

                if (cartDetailBean.getQuantity() >= cartDetailBean.getMin_sale_num()) {
                    shopBean.setLess(false);
                }
            }
        }

        // This local variable has the same name as the field and holds the getter's result.
        List<ShoppingCartDetailListBean> invalidingCartDetailList = getInvalidShoppingCartDetailList();
        if (ObjectUtils.isNotEmpty(invalidingCartDetailList)) {
            // All invalid rows go into one synthetic shop. It is built with isValid false and has
            // no brand id or activities, and its constructor gives it a stored empty list to add
            // to.
            ShopListBean invalidShop = new ShopListBean(false);

            for (ShoppingCartDetailListBean cartDetailBean : invalidingCartDetailList) {
                // Marked obtained, so getState returns STATE_OBTAINED for these rows whatever
                // their quantity.
                cartDetailBean.setObtained(true);
            }

            invalidShop.getList().addAll(invalidingCartDetailList);
            // The synthetic shop is added after the valid shops, so it is always last in the list
            // that getEffectShopList returns.
            shopListBeans.add(invalidShop);
        }
    }

    public int getResultCount() {
        // Adds the number of shops to the number of invalid rows. After initData the synthetic
        // shop is also counted: 2 shops and 3 invalid rows give 5 before initData and 6 after.
        return getEffectShopList().size() + getInvalidShoppingCartDetailList().size();
    }

    /**
     * One brand's group of cart rows, together with the activities that apply to them and a
     * selection flag for the group.
     */
    public static class ShopListBean {
        private String brand_id;
        private String brand_name;
        private boolean isSelect;
        private boolean isValid;
        private boolean isLess;
        private List<ShoppingCartDetailListBean> list;
        private List<ShoppingCartDetailListBean> not_list;
        private List<ActiveListBean> active_list;

        /**
         * The list starts empty and stored, so rows added through getList stay in this shop.
         */
        public ShopListBean(boolean isValid) {
            this.isValid = isValid;
            list = new ArrayList<>();
        }

        /**
         * 通过active_list 跟设置 sku_list 关系
         */
        public Map<String, List<ActiveListBean.ConditionListBean>> initData() {
            // Any list from the payload is thrown away. The list is rebuilt as each activity's
            // check_sku_list rows, in activity order, followed by the not_list rows.
            list = new ArrayList<>();
            List<ActiveListBean> activeListBeans = getActive_list();
            Map<String, List<ActiveListBean.ConditionListBean>> activeCondition = new HashMap<>();

            for (ActiveListBean activeListBean : activeListBeans) {
                List<ShoppingCartDetailListBean> check_sku_list_for_shopcar = activeListBean.getCheck_sku_list_for_shopcar();
                for (int i = 0; i < check_sku_list_for_shopcar.size(); i++) {
                    ShoppingCartDetailListBean detailListBean = check_sku_list_for_shopcar.get(i);
                    // Copies the activity's id, type, unit, condition type and mix flag onto the
                    // row, so the row can later describe its own promotion.
                    detailListBean.setActiveInfo(activeListBean);
                    // In a mixed activity only the first and last rows of that activity's list get
                    // the first/last flags. With three rows the flags are (true,false),
                    // (false,false) and (false,true); a single row gets both. In other activities
                    // every row gets both flags.
                    if (detailListBean.isMix()) {
                        detailListBean.setActiveFirst(i == 0);
                        detailListBean.setActiveLast(i == check_sku_list_for_shopcar.size() - 1);
                    } else {
                        detailListBean.setActiveFirst(true);
                        detailListBean.setActiveLast(true);
                    }
                    list.add(detailListBean);
                }

                // Only the first activity with a given id in this shop has its conditions fixed
                // and recorded.
                if (!activeCondition.containsKey(activeListBean.getActive_id())) {
                    List<ActiveListBean.ConditionListBean> conditionListBeans = fixGiftCondition(activeListBean);
                    // Empty condition lists are left out, so the map has no key for an activity
                    // whose tiers were all removed or were never sent.
                    if (ObjectUtils.isNotEmpty(conditionListBeans)) {
                        activeCondition.put(activeListBean.getActive_id(), conditionListBeans);
                    }
                }
            }

            // not_list rows come after the activity rows and do not go through setActiveInfo here.
            list.addAll(getNot_list());
            return activeCondition;
        }

        /**
         * 修正满赠条件：赠品无库存时沿用前一个有库存的赠品条件，
         * 与其相同的阶梯或无其他优惠的阶梯会被移除
         */
        private List<ActiveListBean.ConditionListBean> fixGiftCondition(ActiveListBean activeListBean) {
            // When condition_list is non-null, the getter returns the stored list, so the removals
            // below change the activity's own list. When it is null, an empty list comes back and
            // nothing is changed.
            List<ActiveListBean.ConditionListBean> conditionList = activeListBean.getCondition_list();
            // Holds the most recent gift tier with stock above zero, in list order.
            ActiveListBean.ConditionListBean giftCondition = null;
            int i = 0;
            // A manual index is used because remove(i) moves the next tier into slot i. The
            // continue statements then skip the increment so that tier is still checked.
            while (i < conditionList.size()) {
                ActiveListBean.ConditionListBean listBean = conditionList.get(i);
                // Only tiers whose full_send equals CONDITION_GIFT are changed; all other tiers
                // pass through as they are.
                if (ActiveListBean.CONDITION_GIFT == listBean.getFull_send()) {
                    if (conditionList.get(i).getGift_last_stock() > 0) {
                        giftCondition = conditionList.get(i);
                    } else {
                        if (giftCondition != null) {
                            // An out-of-stock gift tier is dropped when its condition_value and
                            // both fee flags match the last stocked gift tier. Example: stocked
                            // tier value 10 with fees (1,0) and out-of-stock tier value 10 with
                            // fees (1,0) means the second is removed. With value 20 it is kept and
                            // takes the stocked tier's gifts.
                            if (giftCondition.getCondition_value() == listBean.getCondition_value() &&
                                    giftCondition.getNo_door2door_fee() == listBean.getNo_door2door_fee() &&
                                    giftCondition.getNo_logistics_fee() == listBean.getNo_logistics_fee()) {
                                conditionList.remove(i);
                                continue;
                            } else {
                                listBean.setIs_gift_same(giftCondition.getIs_gift_same());
                                // When the stocked tier's gift list is non-null, the same list
                                // object is assigned, so both tiers share it.
                                listBean.setGift_list(giftCondition.getGift_list());
                            }
                        } else {
                            // No stocked gift tier has been seen yet. In an activity of type
                            // CONDITION_TYPE_MSOP, a tier with neither fee waiver is removed. In
                            // any other case the tier loses its gifts (empty list, is_gift_same 0,
                            // full_send 0) and keeps only its fee waivers.
                            if (activeListBean.getActive_type() == ActiveListBean.CONDITION_TYPE_MSOP && listBean.getNo_logistics_fee() == 0 && listBean.getNo_door2door_fee() == 0) {
                                conditionList.remove(i);
                                continue;
                            } else {
                                listBean.setGift_list(new ArrayList<>());
                                listBean.setIs_gift_same(0);
                                listBean.setFull_send(0);
                            }
                        }
                    }
                }
                i++;
            }
            return conditionList;
        }

        public boolean isLess() {
            return isLess;
        }

        public void setLess(boolean less) {
            isLess = less;
        }

        public boolean isValid() {
            return isValid;
        }

        public void setValid(boolean valid) {
            isValid = valid;
        }

        public boolean isSelect() {
            return isSelect;
        }

        /**
         * Returns this so calls can be chained.
         */
        public ShopListBean setSelect(boolean select) {
            isSelect = select;
            return this;
        }

        public String getBrand_id() {
            // Like the other String getters here, this returns an empty string for null.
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

        public List<ShoppingCartDetailListBean> getList() {
            return list == null ? new ArrayList<>() : list;
        }

        public void setList(List<ShoppingCartDetailListBean> list) {
            this.list = list;
        }

        public List<ActiveListBean> getActive_list() {
            return active_list == null ? new ArrayList<>() : active_list;
        }

        public void setActive_list(List<ActiveListBean> active_list) {
            this.active_list = active_list;
        }

        public List<ShoppingCartDetailListBean> getNot_list() {
            return not_list == null ? new ArrayList<>() : not_list;
        }

        public void setNot_list(List<ShoppingCartDetailListBean> not_list) {
            this.not_list = not_list;
        }

    }

    //活动信息
    public static class ActiveListBean {
        /**
         * The value 1 is also used as the "on" value when is_gift_same, no_logistics_fee and
         * no_door2door_fee are compared. CONDITION_TYPE_MSOP is compared with active_type in
         * fixGiftCondition.
         */
        public static final int CONDITION_GIFT = 1;
        public static final int CONDITION_TYPE_MSOP = 4;
        private String active_id;
        private int active_type;
        private int active_unit;
        private int condition_type;
        /**
         * Copied to rows by setActiveInfo; a row counts as mixed only when this is exactly 1.
         */
        private int is_mix;
        private List<ShoppingCartDetailListBean> check_sku_list_for_shopcar;
        private List<ConditionListBean> condition_list;

        public String getActive_id() {
            return active_id == null ? "" : active_id;
        }

        public void setActive_id(String active_id) {
            this.active_id = active_id;
        }

        public int getActive_type() {
            return active_type;
        }

        public void setActive_type(int active_type) {
            this.active_type = active_type;
        }

        public int getActive_unit() {
            return active_unit;
        }

        public void setActive_unit(int active_unit) {
            this.active_unit = active_unit;
        }

        public int getCondition_type() {
            return condition_type;
        }

        public void setCondition_type(int condition_type) {
            this.condition_type = condition_type;
        }

        public int getIs_mix() {
            return is_mix;
        }

        public void setIs_mix(int is_mix) {
            this.is_mix = is_mix;
        }

        public List<ShoppingCartDetailListBean> getCheck_sku_list_for_shopcar() {
            return check_sku_list_for_shopcar == null ? new ArrayList<>() : check_sku_list_for_shopcar;
        }

        public void setCheck_sku_list_for_shopcar(List<ShoppingCartDetailListBean> check_sku_list_for_shopcar) {
            this.check_sku_list_for_shopcar = check_sku_list_for_shopcar;
        }

        public List<ConditionListBean> getCondition_list() {
            return condition_list == null ? new ArrayList<>() : condition_list;
        }

        public void setCondition_list(List<ConditionListBean> condition_list) {
            this.condition_list = condition_list;
        }

        public static class ConditionListBean {
            private String id;
            private double condition_key;
            private double condition_value;
            private int is_gift_same;
            private int no_door2door_fee;
            private int no_logistics_fee;
            private int full_send;
            private int gift_last_stock;
            private List<GiftListBean> gift_list;

            /**
             * Copies a tier and multiplies its key and value by multiple, for example key 100,
             * value 10 and multiple 3 give 300 and 30. The id is not copied, so getId returns an
             * empty string. The new gift list holds the same GiftListBean objects as the source.
             */
            public ConditionListBean(ConditionListBean item, int multiple) {
                condition_key = item.condition_key * multiple;
                condition_value = item.condition_value * multiple;
                is_gift_same = item.is_gift_same;
                no_door2door_fee = item.no_door2door_fee;
                no_logistics_fee = item.no_logistics_fee;
                full_send = item.full_send;
                gift_last_stock = item.gift_last_stock;
                gift_list = new ArrayList<>();
                gift_list.addAll(item.getGift_list());
            }

            public int getFull_send() {
                return full_send;
            }

            public void setFull_send(int full_send) {
                this.full_send = full_send;
            }

            public int getGift_last_stock() {
                return gift_last_stock;
            }

            public void setGift_last_stock(int gift_last_stock) {
                this.gift_last_stock = gift_last_stock;
            }

            public String getId() {
                return id == null ? "" : id;
            }

            public void setId(String id) {
                this.id = id;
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

            public int getIs_gift_same() {
                return is_gift_same;
            }

            public void setIs_gift_same(int is_gift_same) {
                this.is_gift_same = is_gift_same;
            }

            public int getNo_door2door_fee() {
                return no_door2door_fee;
            }

            public void setNo_door2door_fee(int no_door2door_fee) {
                this.no_door2door_fee = no_door2door_fee;
            }

            public int getNo_logistics_fee() {
                return no_logistics_fee;
            }

            public void setNo_logistics_fee(int no_logistics_fee) {
                this.no_logistics_fee = no_logistics_fee;
            }

            public List<GiftListBean> getGift_list() {
                return gift_list == null ? new ArrayList<>() : gift_list;
            }

            public void setGift_list(List<GiftListBean> gift_list) {
                this.gift_list = gift_list;
            }

            public static class GiftListBean implements Cloneable {
                private String gift_sku;
                private String gift_count;
                private String gift_name;
                private String gift_price;
                private String gift_url;
                private String display_count;

                public String getGift_sku() {
                    return gift_sku == null ? "" : gift_sku;
                }

                public void setGift_sku(String gift_sku) {
                    this.gift_sku = gift_sku;
                }

                public String getGift_count() {
                    return gift_count;
                }

                public void setGift_count(String gift_count) {
                    this.gift_count = gift_count;
                }

                public String getGift_name() {
                    return gift_name;
                }

                public void setGift_name(String gift_name) {
                    this.gift_name = gift_name;
                }

                public String getGift_price() {
                    return gift_price;
                }

                public void setGift_price(String gift_price) {
                    this.gift_price = gift_price;
                }

                public String getGift_url() {
                    return gift_url;
                }

                public void setGift_url(String gift_url) {
                    this.gift_url = gift_url;
                }

                public String getDisplay_count() {
                    // Uses gift_count when display_count is null or empty.
                    // ActiveDescInfoBean.initData writes the scaled count into display_count.
                    return ObjectUtils.isEmpty(display_count) ? getGift_count() : display_count;
                }

                public void setDisplay_count(String display_count) {
                    this.display_count = display_count;
                }

                @Override
                public GiftListBean clone() {
                    GiftListBean clone = null;
                    try {
                        clone = (GiftListBean) super.clone();
                    } catch (CloneNotSupportedException e) {
                        System.out.println(e.toString());
                    }
                    return clone;
                }
            }
        }
    }

    /**
     * One cart row. It holds the activity fields copied from its activity, the quantity limits,
     * the wholesale price tiers and the selection, delete and obtained flags. getSkuDetail, used
     * by ActiveDescInfoBean, comes from SkuDetailsListBean.
     */
    public static class ShoppingCartDetailListBean extends SkuDetailsListBean {
        private String active_id;
        private int active_type;
        private int active_unit;
        private int condition_type;
        private int is_mix;
        private List<ActivePriceBean> price_list;
        private boolean isActiveFirst = false;
        private boolean isActiveLast = false;
        private String product_id;
        private String product_name;
        private String product_update_datetime;
        private String show_url;
        private String shopping_cart_detail_id;
        private String sku_id;
        private String weight;
        private int quantity;
        private int initQuantity;
        private int max_sale_num;
        private int min_sale_num;
        private String shopping_cart_id;
        private String brand_id;
        private String measure_unit_name;
        private boolean isSelect;
        private boolean isDelete;
        private boolean isObtained;
        private String price;
        private List<WholeSalePriceBean> whole_sale_price;
        private ActiveDescInfoBean activeDescInfo;

        /**
         * Called from ShopListBean.initData for rows listed under an activity; not_list rows keep
         * whatever activity fields they were given.
         */
        public void setActiveInfo(ActiveListBean activeListBean) {
            active_id = activeListBean.getActive_id();
            active_type = activeListBean.getActive_type();
            active_unit = activeListBean.getActive_unit();
            condition_type = activeListBean.getCondition_type();
            is_mix = activeListBean.getIs_mix();
        }

        public boolean isMix() {
            return is_mix == 1;
        }

        public List<ActivePriceBean> getPrice_list() {
            return price_list == null ? new ArrayList<>() : price_list;
        }

        public void setPrice_list(List<ActivePriceBean> price_list) {
            this.price_list = price_list;
        }

        public String getActive_id() {
            return active_id == null ? "" : active_id;
        }

        public void setActive_id(String active_id) {
            this.active_id = active_id;
        }

        public int getActive_type() {
            return active_type;
        }

        public void setActive_type(int active_type) {
            this.active_type = active_type;
        }

        public int getActive_unit() {
            return active_unit;
        }

        public void setActive_unit(int active_unit) {
            this.active_unit = active_unit;
        }

        /**
         * Formats a threshold in the activity's unit: 1 gives yuan (元), 3 gives pieces (件). Unit 2
         * gives kilograms (千克), switching to tons (吨) at 1000 or more: 2500 becomes "2.50" from
         * the two-decimal half-up format before TextSizeUtils.floatPrice. Any other unit gives an
         * empty string.
         */
        public String getDisplayActiveUnit(double count) {
            String desc = "";
            switch (active_unit) {
                case 1:
                    desc = TextSizeUtils.floatPrice(count) + "元";
                    break;
                case 2:
                    if (count >= 1000) {
                        DecimalFormat decimalFormat = new DecimalFormat("#.00");
                        decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
                        desc = TextSizeUtils.floatPrice(decimalFormat.format(count / 1000)) + "吨";
                    } else {
                        desc = TextSizeUtils.floatPrice(count) + "千克";
                    }
                    break;
                case 3:
                    desc = TextSizeUtils.floatPrice(count) + "件";
                    break;
            }
            return desc;
        }

        public int getCondition_type() {
            return condition_type;
        }

        public void setCondition_type(int condition_type) {
            this.condition_type = condition_type;
        }

        public int getIs_mix() {
            return is_mix;
        }

        public void setIs_mix(int is_mix) {
            this.is_mix = is_mix;
        }

        public boolean isActiveFirst() {
            return isActiveFirst;
        }

        public void setActiveFirst(boolean activeFirst) {
            isActiveFirst = activeFirst;
        }

        public boolean isActiveLast() {
            return isActiveLast;
        }

        public void setActiveLast(boolean activeLast) {
            isActiveLast = activeLast;
        }

        public ActiveDescInfoBean getActiveDescInfo() {
            return activeDescInfo;
        }

        public void setActiveDescInfo(ActiveDescInfoBean activeDescInfo) {
            this.activeDescInfo = activeDescInfo;
        }

        public String getBrand_id() {
            return brand_id == null ? "" : brand_id;
        }

        public void setBrand_id(String brand_id) {
            this.brand_id = brand_id;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public boolean isDelete() {
            return isDelete;
        }

        public void setDelete(boolean delete) {
            isDelete = delete;
        }

        public int getInitQuantity() {
            return initQuantity;
        }

        public void setInitQuantity(int initQuantity) {
            this.initQuantity = initQuantity;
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

        public String getProduct_update_datetime() {
            return product_update_datetime == null ? "" : product_update_datetime;
        }

        public void setProduct_update_datetime(String product_update_datetime) {
            this.product_update_datetime = product_update_datetime;
        }

        public String getShow_url() {
            return show_url == null ? "" : show_url;
        }

        public void setShow_url(String show_url) {
            this.show_url = show_url;
        }

        public String getShopping_cart_detail_id() {
            return shopping_cart_detail_id == null ? "" : shopping_cart_detail_id;
        }

        public void setShopping_cart_detail_id(String shopping_cart_detail_id) {
            this.shopping_cart_detail_id = shopping_cart_detail_id;
        }

        public String getSku_id() {
            return sku_id == null ? "" : sku_id;
        }

        public void setSku_id(String sku_id) {
            this.sku_id = sku_id;
        }

        public BigDecimal getAmount() {
            // getPrice must return a numeric string, because the BigDecimal(String) constructor
            // throws on an empty or non-numeric value.
            return new BigDecimal(getPrice()).multiply(new BigDecimal(quantity));
        }

        public String getWeight() {
            // A null weight counts as "0", so getTotalWeight gives zero instead of failing.
            return weight == null ? "0" : weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public BigDecimal getTotalWeight() {
            return new BigDecimal(getWeight()).multiply(new BigDecimal(quantity));
        }

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public void addQuantity(int q) {
            // No check against min_sale_num or max_sale_num is made here or in subQuantity.
            quantity += q;
        }

        public void subQuantity(int q) {
            quantity -= q;
        }

        public int getMax_sale_num() {
            return max_sale_num;
        }

        public void setMax_sale_num(int max_sale_num) {
            this.max_sale_num = max_sale_num;
        }

        public int getMin_sale_num() {
            return min_sale_num;
        }

        public void setMin_sale_num(int min_sale_num) {
            this.min_sale_num = min_sale_num;
        }

        public String getShopping_cart_id() {
            return shopping_cart_id == null ? "" : shopping_cart_id;
        }

        public void setShopping_cart_id(String shopping_cart_id) {
            this.shopping_cart_id = shopping_cart_id;
        }

        public String getMeasure_unit_name() {
            return measure_unit_name == null ? "" : measure_unit_name;
        }

        public void setMeasure_unit_name(String measure_unit_name) {
            this.measure_unit_name = measure_unit_name;
        }

        public boolean isObtained() {
            return isObtained;
        }

        public void setObtained(boolean obtained) {
            isObtained = obtained;
        }

        public int getState() {
            // Obtained takes priority over quantity. Otherwise, for example, quantity 3 with
            // minimum 5 gives STATE_LESS, and 5 with minimum 5 gives STATE_NORMAL.
            if (isObtained) {
                return ShopCartBean.STATE_OBTAINED;
            } else {
                return getQuantity() < getMin_sale_num() ? ShopCartBean.STATE_LESS : ShopCartBean.STATE_NORMAL;
            }
        }

        public String getPrice() {
            String price = this.price;
            // Each tier whose amount is at or below the quantity replaces the price, so the last
            // matching tier in list order wins. Example: tiers (10,"9.5") and (50,"9.0") with
            // quantity 60 give "9.0". Quantity 5 gives the base price, which may be null.
            for (WholeSalePriceBean wholeSalePriceBean : getWhole_sale_price()) {
                price = getQuantity() >= wholeSalePriceBean.getAmount() ? wholeSalePriceBean.getPrice() : price;
            }
            return price;
        }

        public String getMessageAlert() {
            // The tier hint is used when the weight is empty or the unit is not weight (2).
            // Otherwise the row's weight is shown instead.
            if (!ObjectUtils.isNotEmpty(weight) || active_unit != 2) {
                StringBuilder builder = new StringBuilder();
                List<WholeSalePriceBean> wholeSalePriceList = getWhole_sale_price();
                int difference = 0;
                String price = "0";
                int min_sale_num = getMin_sale_num();
                // 数量过半但未达到下一档批发价时提示还差多少
                for (WholeSalePriceBean wholeSalePriceBean : wholeSalePriceList) {
                    // The lower bound starts at min_sale_num and moves up to each tier the
                    // quantity has passed. A tier is only hinted once the quantity reaches the
                    // integer midpoint between the bound and that tier. Example: min 10 and tier
                    // 50 at "9.0" with quantity 35: the midpoint is 30, so the difference is 15 at
                    // 9.0. With quantity 20 there is no hint.
                    if (quantity < ((min_sale_num + wholeSalePriceBean.getAmount()) / 2)) {
                        continue;
                    }
                    if (quantity < wholeSalePriceBean.getAmount()) {
                        difference = wholeSalePriceBean.getAmount() - quantity;
                        price = wholeSalePriceBean.getPrice();
                        break;
                    }
                    // This is reached only when the quantity has met this tier, so the next tier's
                    // midpoint is measured from this amount. Tiers skipped by the continue above
                    // do not move the bound.
                    min_sale_num = wholeSalePriceBean.getAmount();
                }
                if (difference != 0) {
                    // Reads as "N more units to get ¥price", using the measure unit name.
                    builder.append("差").append("").append(difference + getMeasure_unit_name()).append("即可享 ¥ ").append(TextSizeUtils.floatPrice(price));
                }
                return builder.toString();
            } else {
                // Parses the row's weight as a double and shows it in tons from 1000 upward,
                // otherwise in kilograms. A "/unit name" suffix is added unless the unit name is
                // already ton or kilogram. Example: "1500" is shown as 1.5 with 吨.
                double totalWeight = Double.parseDouble(getWeight());
                String weight = "/" + measure_unit_name;
                if ("吨".equals(measure_unit_name) || "千克".equals(measure_unit_name)) {
                    weight = "";
                }
                if (totalWeight >= 1000) {
                    return TextSizeUtils.floatPrice(totalWeight / 1000) + "吨" + weight;
                } else {
                    return TextSizeUtils.floatPrice(totalWeight) + "千克" + weight;
                }
            }
        }

        public List<WholeSalePriceBean> getWhole_sale_price() {
            return whole_sale_price == null ? new ArrayList<>() : whole_sale_price;
        }

        public void setWhole_sale_price(List<WholeSalePriceBean> whole_sale_price) {
            this.whole_sale_price = whole_sale_price;
        }

        /**
         * One wholesale tier: the minimum quantity and the price that applies from that quantity,
         * as a string.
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

        public static class ActivePriceBean {
            private String condition_id;
            private String active_price;

            public String getCondition_id() {
                return condition_id == null ? "" : condition_id;
            }

            public void setCondition_id(String condition_id) {
                this.condition_id = condition_id;
            }

            public String getActive_price() {
                return active_price == null ? "" : active_price;
            }

            public void setActive_price(String active_price) {
                this.active_price = active_price;
            }
        }
    }

    /**
     * Holds the promotion text shown for a row: a sentence, short tags, the gifts earned and the
     * discount amount. active_full selects the action label.
     */
    public static class ActiveDescInfoBean {
        private List<String> tags;
        private String desc;
        private int active_full;
        private double discount_amount;
        private List<ActiveListBean.ConditionListBean.GiftListBean> gift_list;

        /**
         * condition is the tier already reached, or null when none is reached; baseCondition is
         * the next tier. When condition is null, baseCondition is read directly and must not be
         * null. amount, weight and quantity are the totals measured against the tier, and
         * different is the shortfall to the next tier.
         */
        public void initData(ShoppingCartDetailListBean bean, ActiveListBean.ConditionListBean condition, ActiveListBean.ConditionListBean baseCondition, BigDecimal amount, BigDecimal weight, int quantity, BigDecimal different) {
            StringBuilder desc = new StringBuilder();
            int activeType = bean.getActive_type();
            // The "still short" clause below is added only when amount is non-zero, different is
            // positive and baseCondition exists.
            Boolean isDifference = amount.compareTo(new BigDecimal(0)) != 0;
            Boolean isMix = bean.getIs_mix() == 1;
            int multiple = 1;
            tags = new ArrayList<>();
            // The subject is "this brand's designated products" for mixed activities and "this
            // product" otherwise.
            desc.append(isMix ? "该品牌指定商品" : "该商品");

            if (condition == null) {
                // With no tier reached, the text says "for every full" when condition_type is 2
                // and "when full" otherwise. Once a tier is reached, type 3 still says "when full"
                // and the other types say "already full".
                desc.append(bean.getCondition_type() == 2 ? "每满" : "满");
            } else {
                desc.append(activeType == 3 ? "满" : "已满");
            }

            // When condition_type is 2 the tier repeats, so multiple counts how many whole times
            // the key fits into amount, into weight over key times 1000, or into quantity. It is
            // floored and never below 1. Example: amount 350 with key 100 gives 3, and quantity 7
            // with key 3 gives 2. A key of zero makes cases 1 and 2 throw ArithmeticException.
            if (bean.getCondition_type() == 2) {
                switch (bean.getActive_unit()) {
                    case 1:
                        multiple = amount.divide(new BigDecimal(condition == null ? baseCondition.getCondition_key() : condition.getCondition_key()), 2, RoundingMode.DOWN).intValue();
                        break;
                    case 2:
                        multiple = weight.divide(new BigDecimal(1000 * (condition == null ? baseCondition.getCondition_key() : condition.getCondition_key())), 3, RoundingMode.DOWN).intValue();
                        break;
                    case 3:
                        multiple = (int) (quantity / (condition == null ? baseCondition.getCondition_key() : condition.getCondition_key()));
                        break;
                }
                multiple = multiple < 1 ? 1 : multiple;
            }

            double showStandard = (condition == null ? baseCondition.getCondition_key() : condition.getCondition_key()) * multiple;
            // A weight key is multiplied by 1000 before display: key 1 with multiple 2 becomes
            // 2000, which getDisplayActiveUnit prints as 2.00 tons.
            desc.append(bean.getDisplayActiveUnit(bean.getActive_unit() == 2 ? (showStandard * 1000) : showStandard));
            switch (bean.getActive_type()) {
                case 1:
                    tags.add("满减");
                    // Type 1 is a fixed reduction, shown as value times multiple: value 20 and
                    // multiple 3 give 60 yuan off. discount_amount is set only when a tier is
                    // reached and otherwise keeps its earlier value.
                    desc.append("减").append(TextSizeUtils.floatPrice((condition == null ? baseCondition.getCondition_value() : condition.getCondition_value()) * multiple)).append("元,");
                    if (condition != null) {
                        discount_amount = condition.getCondition_value() * multiple;
                    }
                    break;
                case 2:
                    tags.add("满折");
                    // Type 2 is a discount rate shown times ten, so 0.8 reads as 8 折. The saving
                    // is amount times (1 minus value): amount 200 gives about 40, and the
                    // BigDecimal built from the double carries its binary error.
                    desc.append("打").append(TextSizeUtils.floatPrice((condition == null ? baseCondition.getCondition_value() : condition.getCondition_value()) * 10)).append("折,");
                    if (condition != null) {
                        discount_amount = amount.multiply(new BigDecimal(1 - condition.getCondition_value())).doubleValue();
                    }
                    break;
                case 3:
                    tags.add("活动价");
                    desc.append(condition == null ? "即可享受活动价" : ",已享受活动价").append(",");
                    break;
            }

            // Describes the extras of the reached tier, or of the next tier when none is reached.
            // With isFirst set, this call also adds their tags.
            appendOtherActive(desc, condition == null ? baseCondition : condition, condition == null, true);

            // When a tier is already reached, the text goes on to say what the next tier adds,
            // without adding tags. When no tier is reached, only the shortfall is added, because
            // the next tier was described above.
            if (isDifference && different.compareTo(new BigDecimal(0)) == 1 && baseCondition != null) {
                desc.append(",还差").append(bean.getDisplayActiveUnit(different.doubleValue()));
                if (condition != null) {
                    switch (bean.getActive_type()) {
                        case 1:
                            desc.append("减").append(TextSizeUtils.floatPrice(baseCondition.getCondition_value())).append("元,");
                            break;
                        case 2:
                            desc.append("打").append(TextSizeUtils.floatPrice(baseCondition.getCondition_value() * 10)).append("折,");
                            break;
                        case 3:
                            desc.append("可享受惊爆价,");
                            break;
                    }
                    appendOtherActive(desc, baseCondition, true, false);
                }
            }
            this.desc = desc.toString();

            // Gifts are filled in only for a reached tier. A same-spec gift needs a non-empty gift
            // list, since element 0 is cloned and then given this row's name, image and SKU.
            // Otherwise the tier's own stored list is used, so the display_count writes below
            // change the tier's GiftListBean objects.
            if (condition != null) {
                gift_list = new ArrayList<>();
                if (condition.is_gift_same == ActiveListBean.CONDITION_GIFT) {
                    ActiveListBean.ConditionListBean.GiftListBean giftListBean = condition.getGift_list().get(0).clone();
                    giftListBean.setGift_name(bean.getProduct_name());
                    giftListBean.setGift_url(bean.getShow_url());
                    giftListBean.setGift_sku(bean.getSkuDetail());
                    gift_list.add(giftListBean);
                } else {
                    gift_list = condition.getGift_list();
                }
                if (bean.getCondition_type() == 2) {
                    for (ActiveListBean.ConditionListBean.GiftListBean giftListBean : gift_list) {
                        // gift_count must parse as an int: "2" with multiple 3 gives "6".
                        giftListBean.setDisplay_count(((Integer.parseInt(giftListBean.getGift_count())) * multiple) + "");
                    }
                }
            }
        }

        /**
         * Each extra (gifts, free shipping, free door-to-door delivery) adds a phrase ending in a
         * comma. The gift phrase says "then get" when the tier is still ahead and "obtained" when
         * it is reached. Tags are added only when isFirst is true.
         */
        private void appendOtherActive(StringBuilder desc, ActiveListBean.ConditionListBean condition, boolean isNeedNext, boolean isFirst) {
            if (condition.is_gift_same == ActiveListBean.CONDITION_GIFT || ObjectUtils.isNotEmpty(condition.getGift_list())) {
                String gift_desc = condition.is_gift_same == ActiveListBean.CONDITION_GIFT ? "相同规格赠品" : "相应赠品";
                desc.append(isNeedNext ? "即可得" + gift_desc + "," : "获得" + gift_desc + ",");
                if (isFirst) {
                    tags.add("满赠");
                }
            }
            if (condition.no_logistics_fee == ActiveListBean.CONDITION_GIFT) {
                desc.append("免运费,");
                if (isFirst) {
                    tags.add("免运费");
                }
            }
            if (condition.no_door2door_fee == ActiveListBean.CONDITION_GIFT) {
                desc.append("免费送货上门,");
                if (isFirst) {
                    tags.add("送货上门");
                }
            }
            // Drops the last character, which is the trailing comma from a phrase here, or from
            // the active-type text appended just before when no phrase was added.
            desc.deleteCharAt(desc.length() - 1);
        }

        public boolean isOnlyFeeFlag() {
            // True only when the single tag is a fee tag: ["免运费"] gives true and ["满减","免运费"]
            // gives false.
            return getTags().size() == 1 && (getTags().contains("免运费") || getTags().contains("送货上门"));
        }

        public String getDisplayTag() {
            // A single tag is shown as it is; zero or several tags show the generic "promotion"
            // (促销).
            return getTags().size() == 1 ? getTags().get(0) : "促销";
        }

        /**
         * Maps active_full 0, 1 and 2 to "view activity", "go add items" and "keep browsing"; any
         * other value gives an empty string.
         */
        public String getDisplayOption() {
            String option = "";
            switch (active_full) {
                case 0:
                    option = "查看活动";
                    break;
                case 1:
                    option = "去凑单";
                    break;
                case 2:
                    option = "继续逛逛";
                    break;
            }
            return option;
        }

        public String getDesc() {
            return desc == null ? "" : desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public int getActive_full() {
            return active_full;
        }

        public void setActive_full(int active_full) {
            this.active_full = active_full;
        }

        public double getDiscount_amount() {
            return discount_amount;
        }

        public void setDiscount_amount(double discount_amount) {
            this.discount_amount = discount_amount;
        }

        public List<ActiveListBean.ConditionListBean.GiftListBean> getGift_list() {
            return gift_list == null ? new ArrayList<>() : gift_list;
        }

        public void setGift_list(List<ActiveListBean.ConditionListBean.GiftListBean> gift_list) {
            this.gift_list = gift_list;
        }

        public List<String> getTags() {
            // tags is filled by initData; before that, a fresh empty list is returned and not
            // stored.
            return tags == null ? new ArrayList<>() : tags;
        }

        public void setTags(List<String> tags) {
            this.tags = tags;
        }
    }
}
