/*
 * Carries one promotion entry as plain mutable data: a set of top-level String attributes plus up
 * to six detail objects, each an instance of a static nested class with its own fields and, in
 * some, further lists. No method computes, validates or converts anything; each getter returns its
 * field and each setter overwrites it, so a reader sees exactly what was last set. Unset object,
 * String, list and wrapper fields read as null, while primitive fields read as zero, so callers
 * must null-check whichever detail object and value they use. The same field name carries
 * different types across the nested classes, such as derate as int, String or double.
 */
package com.alralix.hdd.shopcar.bean;

import java.util.List;

/**
 * Top-level holder; a fresh instance has every field null, and nothing here requires that exactly
 * one detail object, or any, be set.
 */
public class FavorableActivityBean {

    /**
     * The six detail references start null and are independent of one another and of the String
     * fields below; setting one never clears or fills another.
     */
    private PromtionMoreFreeDTOBean promtionMoreFreeDTO;
    private PromotionPresentDTOBean promotionPresentDTO;
    private PromotionMoreOffDTOBean promotionMoreOffDTO;
    private PromotionCouponOrderDTOBean promotionCouponOrderDTO;
    private PromotionDiscountOrderDTOBean promotionDiscountOrderDTO;
    private PromotionCouponCurrencyOrderDTOBean promotionCouponCurrencyOrderDTO;
    /**
     * The remaining top-level values are all Strings with no parsing, so each is held exactly as
     * given and any numeric or date meaning must be extracted by the caller.
     */
    private String promotion_main_id;
    private String promotion_main_name;
    /**
     * Held as a String rather than a boolean; this class applies no check or conversion to it.
     */
    private String superimposition;
    /**
     * No fixed set of values is checked, and nothing here ties the value of type to which detail
     * object is set.
     */
    private String type;
    private String desc_msg;
    private String algorithm_desc;
    /**
     * begin_time and end_time are neither compared nor parsed here, so nothing guarantees that
     * begin_time comes before end_time.
     */
    private String begin_time;
    private String end_time;
    private String pic_url;

    /**
     * Returns the stored reference, which is null until setDesc_msg is called.
     */
    public String getDesc_msg() {
        return desc_msg;
    }

    public void setDesc_msg(String desc_msg) {
        this.desc_msg = desc_msg;
    }

    public String getAlgorithm_desc() {
        return algorithm_desc;
    }

    public void setAlgorithm_desc(String algorithm_desc) {
        this.algorithm_desc = algorithm_desc;
    }


    public String getBegin_time() {
        return begin_time;
    }

    public void setBegin_time(String begin_time) {
        this.begin_time = begin_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getPic_url() {
        return pic_url;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }

    /**
     * Returns null unless setPromtionMoreFreeDTO was called with a non-null value, so a chained
     * call such as getPromtionMoreFreeDTO().getFull() throws NullPointerException on a fresh
     * instance.
     */
    public PromtionMoreFreeDTOBean getPromtionMoreFreeDTO() {
        return promtionMoreFreeDTO;
    }

    public void setPromtionMoreFreeDTO(PromtionMoreFreeDTOBean promtionMoreFreeDTO) {
        this.promtionMoreFreeDTO = promtionMoreFreeDTO;
    }

    public PromotionPresentDTOBean getPromotionPresentDTO() {
        return promotionPresentDTO;
    }

    public void setPromotionPresentDTO(PromotionPresentDTOBean promotionPresentDTO) {
        this.promotionPresentDTO = promotionPresentDTO;
    }

    public PromotionMoreOffDTOBean getPromotionMoreOffDTO() {
        return promotionMoreOffDTO;
    }

    public void setPromotionMoreOffDTO(PromotionMoreOffDTOBean promotionMoreOffDTO) {
        this.promotionMoreOffDTO = promotionMoreOffDTO;
    }

    public PromotionCouponOrderDTOBean getPromotionCouponOrderDTO() {
        return promotionCouponOrderDTO;
    }

    public void setPromotionCouponOrderDTO(PromotionCouponOrderDTOBean promotionCouponOrderDTO) {
        this.promotionCouponOrderDTO = promotionCouponOrderDTO;
    }

    public PromotionDiscountOrderDTOBean getPromotionDiscountOrderDTO() {
        return promotionDiscountOrderDTO;
    }

    public void setPromotionDiscountOrderDTO(PromotionDiscountOrderDTOBean promotionDiscountOrderDTO) {
        this.promotionDiscountOrderDTO = promotionDiscountOrderDTO;
    }

    public String getPromotion_main_id() {
        return promotion_main_id;
    }

    public void setPromotion_main_id(String promotion_main_id) {
        this.promotion_main_id = promotion_main_id;
    }

    public String getPromotion_main_name() {
        return promotion_main_name;
    }

    public void setPromotion_main_name(String promotion_main_name) {
        this.promotion_main_name = promotion_main_name;
    }

    public String getSuperimposition() {
        return superimposition;
    }

    public void setSuperimposition(String superimposition) {
        this.superimposition = superimposition;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public PromotionCouponCurrencyOrderDTOBean getPromotionCouponCurrencyOrderDTO() {
        return promotionCouponCurrencyOrderDTO;
    }

    /**
     * Replaces the reference outright; the previously held object, if any, is left as it was.
     */
    public void setPromotionCouponCurrencyOrderDTO(PromotionCouponCurrencyOrderDTOBean promotionCouponCurrencyOrderDTO) {
        this.promotionCouponCurrencyOrderDTO = promotionCouponCurrencyOrderDTO;
    }

    /**
     * Detail object with an int derate, which reads 0 when unset, and a Double full, which reads
     * null when unset; no code here ties the two together.
     */
    public static class PromtionMoreFreeDTOBean {

        private int derate;
        /**
         * Wrapper type, so assigning getFull() to a double unboxes it and throws
         * NullPointerException when full was never set, while getDerate() on the same fresh bean
         * simply returns 0.
         */
        private Double full;
        private String select_algorithm_desc;
        private String show_name;
        /**
         * The list is stored by reference and the getter hands back that same list, so adding to
         * the returned list changes what this bean holds; it is null until set.
         */
        private List<String> goodslist;
        /**
         * Per-item entries under this detail object, each a PromotionProductDetailListBean; no
         * code here keeps this list in step with goodslist.
         */
        private List<PromotionProductDetailListBean> promotionProductDetailList;

        public int getDerate() {
            return derate;
        }

        public void setDerate(int derate) {
            this.derate = derate;
        }

        public Double getFull() {
            return full;
        }

        public void setFull(Double full) {
            this.full = full;
        }

        public String getSelect_algorithm_desc() {
            return select_algorithm_desc;
        }

        public void setSelect_algorithm_desc(String select_algorithm_desc) {
            this.select_algorithm_desc = select_algorithm_desc;
        }

        public String getShow_name() {
            return show_name;
        }

        public void setShow_name(String show_name) {
            this.show_name = show_name;
        }

        public List<String> getGoodslist() {
            return goodslist;
        }

        public void setGoodslist(List<String> goodslist) {
            this.goodslist = goodslist;
        }

        public List<PromotionProductDetailListBean> getPromotionProductDetailList() {
            return promotionProductDetailList;
        }

        public void setPromotionProductDetailList(List<PromotionProductDetailListBean> promotionProductDetailList) {
            this.promotionProductDetailList = promotionProductDetailList;
        }

        /**
         * Row of two int quantities and three String identifiers; both quantities read 0 when
         * unset, so an unset row cannot be told apart from one explicitly set to zero.
         */
        public static class PromotionProductDetailListBean {

            /**
             * No relation between actualQuantity and freeQuantity is enforced; setting
             * freeQuantity to 5 and actualQuantity to 2, for example, is accepted as is.
             */
            private int actualQuantity;
            private int freeQuantity;
            private String promotion_id;
            /**
             * Accessed through getPruduct_id and setPruduct_id, whose names follow this field
             * exactly.
             */
            private String pruduct_id;
            private String standard_id;

            public int getActualQuantity() {
                return actualQuantity;
            }

            public void setActualQuantity(int actualQuantity) {
                this.actualQuantity = actualQuantity;
            }

            public int getFreeQuantity() {
                return freeQuantity;
            }

            public void setFreeQuantity(int freeQuantity) {
                this.freeQuantity = freeQuantity;
            }

            public String getPromotion_id() {
                return promotion_id;
            }

            public void setPromotion_id(String promotion_id) {
                this.promotion_id = promotion_id;
            }

            public String getPruduct_id() {
                return pruduct_id;
            }

            public void setPruduct_id(String pruduct_id) {
                this.pruduct_id = pruduct_id;
            }

            public String getStandard_id() {
                return standard_id;
            }

            public void setStandard_id(String standard_id) {
                this.standard_id = standard_id;
            }
        }
    }

    /**
     * Uses the same derate and full types as PromtionMoreFreeDTOBean and adds its own promotion_id
     * and a product_id list; it shares no code or instance with that class.
     */
    public static class PromotionPresentDTOBean {

        private int derate;
        private Double full;
        private String promotion_id;
        private String select_algorithm_desc;
        private String show_name;
        private List<String> goodslist;
        /**
         * Holds a List of Strings rather than a single value, so callers get every entry and must
         * handle null or an empty list themselves.
         */
        private List<String> product_id;

        public int getDerate() {
            return derate;
        }

        public void setDerate(int derate) {
            this.derate = derate;
        }

        public Double getFull() {
            return full;
        }

        public void setFull(Double full) {
            this.full = full;
        }

        public String getPromotion_id() {
            return promotion_id;
        }

        public void setPromotion_id(String promotion_id) {
            this.promotion_id = promotion_id;
        }

        public String getSelect_algorithm_desc() {
            return select_algorithm_desc;
        }

        public void setSelect_algorithm_desc(String select_algorithm_desc) {
            this.select_algorithm_desc = select_algorithm_desc;
        }

        public String getShow_name() {
            return show_name;
        }

        public void setShow_name(String show_name) {
            this.show_name = show_name;
        }

        public List<String> getGoodslist() {
            return goodslist;
        }

        public void setGoodslist(List<String> goodslist) {
            this.goodslist = goodslist;
        }

        public List<String> getProduct_id() {
            return product_id;
        }

        public void setProduct_id(List<String> product_id) {
            this.product_id = product_id;
        }
    }

    /**
     * Here derate and full are Strings, unlike the int and Double of the two classes above, so a
     * caller needing numbers must parse them; a value such as "10" comes back unchanged as text.
     */
    public static class PromotionMoreOffDTOBean {

        private String derate;
        private String full;
        /**
         * Stored and returned as given, with no format check.
         */
        private String promotion_id;
        private String select_algorithm_desc;
        private String show_name;
        private List<String> goodslist;

        public String getDerate() {
            return derate;
        }

        public void setDerate(String derate) {
            this.derate = derate;
        }

        public String getFull() {
            return full;
        }

        public void setFull(String full) {
            this.full = full;
        }

        public String getPromotion_id() {
            return promotion_id;
        }

        public void setPromotion_id(String promotion_id) {
            this.promotion_id = promotion_id;
        }

        public String getSelect_algorithm_desc() {
            return select_algorithm_desc;
        }

        public void setSelect_algorithm_desc(String select_algorithm_desc) {
            this.select_algorithm_desc = select_algorithm_desc;
        }

        public String getShow_name() {
            return show_name;
        }

        public void setShow_name(String show_name) {
            this.show_name = show_name;
        }

        public List<String> getGoodslist() {
            return goodslist;
        }

        public void setGoodslist(List<String> goodslist) {
            this.goodslist = goodslist;
        }
    }

    /**
     * Detail object holding both a single set of coupon values and a listCoupons list of
     * ListCouponsBean entries; nothing here copies values between the top-level fields and the
     * list elements.
     */
    public static class PromotionCouponOrderDTOBean {

        private String begin_time;
        /**
         * canuse and invalid_soon_flag are Strings with no conversion to boolean, so whatever the
         * setter receives is what the getter returns.
         */
        private String canuse;
        /**
         * Declared Integer, so unlike derate_amount and threshold it can be null; on a fresh bean
         * getDedult_derate_amount() returns null while getDerate_amount() returns 0, which lets a
         * caller tell unset from zero only for the Integer fields.
         */
        private Integer dedult_derate_amount;
        private String defult_id;
        private String defult_name;
        /**
         * Primitive int, defaulting to 0 when never set.
         */
        private int derate_amount;
        private String end_time;
        private String id;
        private String init_date;
        private String init_time;
        private String invalid_soon_flag;
        private String name;
        private String promotion_coupon_id;
        /**
         * Independent of promotion_coupon_id; setting one leaves the other unchanged.
         */
        private String dedult_promotion_coupon_id;
        private String promotion_main_name;
        private Integer dedult_threshold;
        /**
         * An int here, while the field of the same name in PromotionCouponCurrencyOrderDTOBean is
         * a Double, so values cannot move between the two without conversion.
         */
        private int threshold;
        private List<String> goodslist;
        /**
         * Null until set; the getter returns the stored list itself, so edits made through it are
         * seen by every holder of this bean.
         */
        private List<ListCouponsBean> listCoupons;

        public String getDefult_id() {
            return defult_id;
        }

        public void setDefult_id(String defult_id) {
            this.defult_id = defult_id;
        }

        public String getInvalid_soon_flag() {
            return invalid_soon_flag;
        }

        public void setInvalid_soon_flag(String invalid_soon_flag) {
            this.invalid_soon_flag = invalid_soon_flag;
        }

        public String getBegin_time() {
            return begin_time;
        }

        public void setBegin_time(String begin_time) {
            this.begin_time = begin_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getPromotion_main_name() {
            return promotion_main_name;
        }

        public void setPromotion_main_name(String promotion_main_name) {
            this.promotion_main_name = promotion_main_name;
        }

        public String getCanuse() {
            return canuse;
        }

        public void setCanuse(String canuse) {
            this.canuse = canuse;
        }

        public int getDerate_amount() {
            return derate_amount;
        }

        public void setDerate_amount(int derate_amount) {
            this.derate_amount = derate_amount;
        }

        public String getInit_date() {
            return init_date;
        }

        public void setInit_date(String init_date) {
            this.init_date = init_date;
        }

        public String getInit_time() {
            return init_time;
        }

        public void setInit_time(String init_time) {
            this.init_time = init_time;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPromotion_coupon_id() {
            return promotion_coupon_id;
        }

        public void setPromotion_coupon_id(String promotion_coupon_id) {
            this.promotion_coupon_id = promotion_coupon_id;
        }

        public int getThreshold() {
            return threshold;
        }

        public void setThreshold(int threshold) {
            this.threshold = threshold;
        }

        /**
         * Unboxing this return value into an int throws NullPointerException if
         * dedult_derate_amount was never set.
         */
        public Integer getDedult_derate_amount() {
            return dedult_derate_amount;
        }

        public void setDedult_derate_amount(Integer dedult_derate_amount) {
            this.dedult_derate_amount = dedult_derate_amount;
        }

        public String getDedult_promotion_coupon_id() {
            return dedult_promotion_coupon_id;
        }

        public void setDedult_promotion_coupon_id(String dedult_promotion_coupon_id) {
            this.dedult_promotion_coupon_id = dedult_promotion_coupon_id;
        }

        /**
         * Follows the same nullable rule as getDedult_derate_amount; check for null before using
         * the result as an int.
         */
        public Integer getDedult_threshold() {
            return dedult_threshold;
        }

        public void setDedult_threshold(Integer dedult_threshold) {
            this.dedult_threshold = dedult_threshold;
        }

        public String getDefult_name() {
            return defult_name;
        }

        public void setDefult_name(String defult_name) {
            this.defult_name = defult_name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public List<String> getGoodslist() {
            return goodslist;
        }

        public void setGoodslist(List<String> goodslist) {
            this.goodslist = goodslist;
        }

        public List<ListCouponsBean> getListCoupons() {
            return listCoupons;
        }

        /**
         * Stores the caller's list reference, so later changes the caller makes to that list show
         * up through getListCoupons.
         */
        public void setListCoupons(List<ListCouponsBean> listCoupons) {
            this.listCoupons = listCoupons;
        }

        /**
         * Entry type for listCoupons, carrying twelve fields whose names and types match twelve of
         * the enclosing class's fields; it is a separate class with its own storage and has no
         * goodslist or nested list.
         */
        public static class ListCouponsBean {

            private String begin_time;
            private String canuse;
            private String promotion_main_name;
            /**
             * derate_amount and threshold are ints here too, so both read 0 on a new entry.
             */
            private int derate_amount;
            private String end_time;
            private String id;
            private String init_date;
            private String init_time;
            private String invalid_soon_flag;
            private String name;
            private String promotion_coupon_id;
            private int threshold;

            public String getInvalid_soon_flag() {
                return invalid_soon_flag;
            }

            public void setInvalid_soon_flag(String invalid_soon_flag) {
                this.invalid_soon_flag = invalid_soon_flag;
            }

            public String getBegin_time() {
                return begin_time;
            }

            public void setBegin_time(String begin_time) {
                this.begin_time = begin_time;
            }

            public String getEnd_time() {
                return end_time;
            }

            public void setEnd_time(String end_time) {
                this.end_time = end_time;
            }

            public String getPromotion_main_name() {
                return promotion_main_name;
            }

            public void setPromotion_main_name(String promotion_main_name) {
                this.promotion_main_name = promotion_main_name;
            }

            public String getCanuse() {
                return canuse;
            }

            public void setCanuse(String canuse) {
                this.canuse = canuse;
            }

            public int getDerate_amount() {
                return derate_amount;
            }

            public void setDerate_amount(int derate_amount) {
                this.derate_amount = derate_amount;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getInit_date() {
                return init_date;
            }

            public void setInit_date(String init_date) {
                this.init_date = init_date;
            }

            public String getInit_time() {
                return init_time;
            }

            public void setInit_time(String init_time) {
                this.init_time = init_time;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPromotion_coupon_id() {
                return promotion_coupon_id;
            }

            public void setPromotion_coupon_id(String promotion_coupon_id) {
                this.promotion_coupon_id = promotion_coupon_id;
            }

            public int getThreshold() {
                return threshold;
            }

            public void setThreshold(int threshold) {
                this.threshold = threshold;
            }
        }
    }

    /**
     * Detail object whose derate and discount are primitive doubles reading 0.0 when unset, with
     * full as a String and threshold as an int; no method here computes derate from discount or
     * from any other field.
     */
    public static class PromotionDiscountOrderDTOBean {

        private double derate;
        /**
         * No range is enforced, so any double, negatives included, is stored as given.
         */
        private double discount;
        /**
         * Text, unlike threshold in the same class, so the two cannot be compared unless the
         * caller parses full.
         */
        private String full;
        private String promotion_id;
        private String select_algorithm_desc;
        private int threshold;
        private List<String> goodslist;

        public double getDerate() {
            return derate;
        }

        public void setDerate(double derate) {
            this.derate = derate;
        }

        public double getDiscount() {
            return discount;
        }

        public void setDiscount(double discount) {
            this.discount = discount;
        }

        public String getFull() {
            return full;
        }

        public void setFull(String full) {
            this.full = full;
        }

        public String getPromotion_id() {
            return promotion_id;
        }

        public void setPromotion_id(String promotion_id) {
            this.promotion_id = promotion_id;
        }

        public String getSelect_algorithm_desc() {
            return select_algorithm_desc;
        }

        public void setSelect_algorithm_desc(String select_algorithm_desc) {
            this.select_algorithm_desc = select_algorithm_desc;
        }

        /**
         * Returns 0 on a bean whose threshold was never set, the same value as an explicit zero.
         */
        public int getThreshold() {
            return threshold;
        }

        public void setThreshold(int threshold) {
            this.threshold = threshold;
        }

        public List<String> getGoodslist() {
            return goodslist;
        }

        public void setGoodslist(List<String> goodslist) {
            this.goodslist = goodslist;
        }
    }

    /**
     * Detail object combining an int count, four Double fields and two String lists; every value
     * is stored independently of the others.
     */
    public static class PromotionCouponCurrencyOrderDTOBean {

        private String name;
        /**
         * Primitive int, so it reads 0 until set.
         */
        private int count;
        private Double preferential_amount;
        private Double derate_amount;
        private String promotion_coupon_id;
        private Double threshold;
        /**
         * total is stored, not derived; setting count, derate_amount or preferential_amount leaves
         * it unchanged, so it must be set on its own.
         */
        private Double total;
        private List<String> goodslist;
        /**
         * Null until set and held by reference like goodslist; an empty list and null are separate
         * states the caller must handle separately.
         */
        private List<String> ids;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public Double getPreferential_amount() {
            return preferential_amount;
        }

        public void setPreferential_amount(Double preferential_amount) {
            this.preferential_amount = preferential_amount;
        }


        public Double getDerate_amount() {
            return derate_amount;
        }

        public void setDerate_amount(Double derate_amount) {
            this.derate_amount = derate_amount;
        }

        public String getPromotion_coupon_id() {
            return promotion_coupon_id;
        }

        public void setPromotion_coupon_id(String promotion_coupon_id) {
            this.promotion_coupon_id = promotion_coupon_id;
        }

        /**
         * Returns the Double threshold, possibly null; unboxing it on a fresh bean throws
         * NullPointerException.
         */
        public Double getThreshold() {
            return threshold;
        }

        public void setThreshold(Double threshold) {
            this.threshold = threshold;
        }

        public Double getTotal() {
            return total;
        }

        public void setTotal(Double total) {
            this.total = total;
        }

        public List<String> getGoodslist() {
            return goodslist;
        }

        public void setGoodslist(List<String> goodslist) {
            this.goodslist = goodslist;
        }

        /**
         * Returns the same list object passed to setIds, not a copy.
         */
        public List<String> getIds() {
            return ids;
        }

        public void setIds(List<String> ids) {
            this.ids = ids;
        }

    }
}
