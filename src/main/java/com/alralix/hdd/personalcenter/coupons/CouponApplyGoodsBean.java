/*
 * Models a result holding an error number and message, a total count and a list of goods records;
 * each record adds its own lists of banner pictures, standards with prices and stock counts,
 * detail pictures and info entries. Every class only stores values: private fields with public
 * getter and setter pairs and no checks, so a caller fills the tree with setters and reads it back
 * with getters. Nested types are static, so each can be built without an outer instance. Nothing
 * keeps counts, id strings and lists in step; that rests with the code filling the beans.
 */
package com.alralix.hdd.personalcenter.coupons;

import java.util.List;

/**
 * Fields follow the JavaBean pattern, so a tool that maps by property name sees names such as
 * error_info and total_num; renaming a field's accessors changes that property name.
 */
public class CouponApplyGoodsBean {

    private String error_info;
    /**
     * Kept apart from result_list and never derived from it, so a total of 25 with ten records in
     * the list is representable; it reads 0 both when unset and when set to 0.
     */
    private int total_num;
    /**
     * Stored as a String, not a number, so comparing it needs equals rather than ==; it is null
     * until set.
     */
    private String error_no;
    private List<ResultListBean> result_list;

    /**
     * Returns whatever message was last set, or null; nothing here ties it to error_no.
     */
    public String getError_info() {
        return error_info;
    }

    public void setError_info(String error_info) {
        this.error_info = error_info;
    }

    public int getTotal_num() {
        return total_num;
    }

    public void setTotal_num(int total_num) {
        this.total_num = total_num;
    }

    public String getError_no() {
        return error_no;
    }

    public void setError_no(String error_no) {
        this.error_no = error_no;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to or clearing the result changes this
     * bean; null if never set.
     */
    public List<ResultListBean> getResult_list() {
        return result_list;
    }

    /**
     * Keeps the caller's list reference as given, including null, so later changes to that list
     * show through getResult_list.
     */
    public void setResult_list(List<ResultListBean> result_list) {
        this.result_list = result_list;
    }

    /**
     * One goods record; besides its scalar fields it owns four lists of child beans, each null
     * until its setter runs.
     */
    public static class ResultListBean {

        private String goods_name;
        /**
         * goods_id and the category, brand, unit and user ids are Strings, so they keep leading
         * zeros and must be compared with equals, not ==.
         */
        private String goods_id;
        private String first_category_id;
        private String second_category_id;
        private String third_category_id;
        private String brand_name;
        private String brand_id;
        /**
         * Dates and times are kept as plain Strings split into separate date and time fields;
         * nothing here parses or joins them.
         */
        private String init_date;
        private String init_time;
        private String create_user_id;
        private String create_user_name;
        private String update_date;
        private String update_time;
        private String update_user;
        private String update_user_name;
        /**
         * show_url, ad_url and tel are stored as given; no format check is made.
         */
        private String show_url;
        private String ad_url;
        private String tel;
        private String unit_id;
        private String unit_name;
        /**
         * The int fields below default to 0, so through the getters an unset value cannot be told
         * apart from a real 0.
         */
        private int sort;
        /**
         * font_money_rate, pay_type and adapt_all_models are plain ints with no constants or range
         * checks here, so any int is accepted.
         */
        private int font_money_rate;
        private int pay_type;
        private int adapt_all_models;
        private String goods_status;
        /**
         * These id strings sit beside bannerList, standardList, detailList and infoList, but no
         * code derives one from the other, so updating one does not update its pair.
         */
        private String banner_ids;
        private String standard_ids;
        private String detail_ids;
        private String info_ids;
        /**
         * Both reference prices are ints while the standard beans hold price and reference_price
         * as Strings, so comparing them needs parsing first; no check keeps min at or below max.
         */
        private int min_reference_price;
        private int max_reference_price;
        /**
         * Category names sit beside the three category ids; nothing here keeps a name matched to
         * its id.
         */
        private String first_category_name;
        private String second_category_name;
        private String third_category_name;
        /**
         * Child lists are stored by reference; each getter hands back the same list object its
         * setter received.
         */
        private List<BannerListBean> bannerList;
        private List<StandardListBean> standardList;
        private List<DetailListBean> detailList;
        /**
         * An unset child list stays null, not empty, so a loop over getInfoList or its siblings
         * without a null check throws NullPointerException.
         */
        private List<InfoListBean> infoList;

        /**
         * Accessors are not in field order; each getter returns its field unchanged and each
         * setter overwrites it with no validation.
         */
        public String getCreate_user_name() {
            return create_user_name;
        }

        public void setCreate_user_name(String create_user_name) {
            this.create_user_name = create_user_name;
        }

        public String getInfo_ids() {
            return info_ids;
        }

        public void setInfo_ids(String info_ids) {
            this.info_ids = info_ids;
        }

        public int getMax_reference_price() {
            return max_reference_price;
        }

        public void setMax_reference_price(int max_reference_price) {
            this.max_reference_price = max_reference_price;
        }

        public String getDetail_ids() {
            return detail_ids;
        }

        public void setDetail_ids(String detail_ids) {
            this.detail_ids = detail_ids;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public String getUpdate_user() {
            return update_user;
        }

        public void setUpdate_user(String update_user) {
            this.update_user = update_user;
        }

        public String getFirst_category_name() {
            return first_category_name;
        }

        public void setFirst_category_name(String first_category_name) {
            this.first_category_name = first_category_name;
        }

        public String getSecond_category_id() {
            return second_category_id;
        }

        public void setSecond_category_id(String second_category_id) {
            this.second_category_id = second_category_id;
        }

        public String getThird_category_name() {
            return third_category_name;
        }

        public void setThird_category_name(String third_category_name) {
            this.third_category_name = third_category_name;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public int getPay_type() {
            return pay_type;
        }

        public void setPay_type(int pay_type) {
            this.pay_type = pay_type;
        }

        public int getFont_money_rate() {
            return font_money_rate;
        }

        public void setFont_money_rate(int font_money_rate) {
            this.font_money_rate = font_money_rate;
        }

        public String getUnit_id() {
            return unit_id;
        }

        public void setUnit_id(String unit_id) {
            this.unit_id = unit_id;
        }

        public String getGoods_status() {
            return goods_status;
        }

        public void setGoods_status(String goods_status) {
            this.goods_status = goods_status;
        }

        public String getFirst_category_id() {
            return first_category_id;
        }

        public void setFirst_category_id(String first_category_id) {
            this.first_category_id = first_category_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getInit_date() {
            return init_date;
        }

        public void setInit_date(String init_date) {
            this.init_date = init_date;
        }

        public String getCreate_user_id() {
            return create_user_id;
        }

        public void setCreate_user_id(String create_user_id) {
            this.create_user_id = create_user_id;
        }

        public String getBanner_ids() {
            return banner_ids;
        }

        public void setBanner_ids(String banner_ids) {
            this.banner_ids = banner_ids;
        }

        public String getStandard_ids() {
            return standard_ids;
        }

        public void setStandard_ids(String standard_ids) {
            this.standard_ids = standard_ids;
        }

        public String getThird_category_id() {
            return third_category_id;
        }

        public void setThird_category_id(String third_category_id) {
            this.third_category_id = third_category_id;
        }

        public int getAdapt_all_models() {
            return adapt_all_models;
        }

        public void setAdapt_all_models(int adapt_all_models) {
            this.adapt_all_models = adapt_all_models;
        }

        public String getAd_url() {
            return ad_url;
        }

        public void setAd_url(String ad_url) {
            this.ad_url = ad_url;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getBrand_name() {
            return brand_name;
        }

        public void setBrand_name(String brand_name) {
            this.brand_name = brand_name;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public String getUpdate_user_name() {
            return update_user_name;
        }

        public void setUpdate_user_name(String update_user_name) {
            this.update_user_name = update_user_name;
        }

        public String getUpdate_date() {
            return update_date;
        }

        public void setUpdate_date(String update_date) {
            this.update_date = update_date;
        }

        public String getBrand_id() {
            return brand_id;
        }

        public void setBrand_id(String brand_id) {
            this.brand_id = brand_id;
        }

        public String getUnit_name() {
            return unit_name;
        }

        public void setUnit_name(String unit_name) {
            this.unit_name = unit_name;
        }

        public int getMin_reference_price() {
            return min_reference_price;
        }

        public void setMin_reference_price(int min_reference_price) {
            this.min_reference_price = min_reference_price;
        }

        public String getInit_time() {
            return init_time;
        }

        public void setInit_time(String init_time) {
            this.init_time = init_time;
        }

        public String getShow_url() {
            return show_url;
        }

        public void setShow_url(String show_url) {
            this.show_url = show_url;
        }

        public String getSecond_category_name() {
            return second_category_name;
        }

        public void setSecond_category_name(String second_category_name) {
            this.second_category_name = second_category_name;
        }

        public List<BannerListBean> getBannerList() {
            return bannerList;
        }

        public void setBannerList(List<BannerListBean> bannerList) {
            this.bannerList = bannerList;
        }

        public List<StandardListBean> getStandardList() {
            return standardList;
        }

        public void setStandardList(List<StandardListBean> standardList) {
            this.standardList = standardList;
        }

        public List<DetailListBean> getDetailList() {
            return detailList;
        }

        public void setDetailList(List<DetailListBean> detailList) {
            this.detailList = detailList;
        }

        public List<InfoListBean> getInfoList() {
            return infoList;
        }

        public void setInfoList(List<InfoListBean> infoList) {
            this.infoList = infoList;
        }

        /**
         * One banner picture: an id and a URL string, both null until set.
         */
        public static class BannerListBean {

            private String pic_id;
            private String banner_url;

            public String getPic_id() {
                return pic_id;
            }

            public void setPic_id(String pic_id) {
                this.pic_id = pic_id;
            }

            public String getBanner_url() {
                return banner_url;
            }

            public void setBanner_url(String banner_url) {
                this.banner_url = banner_url;
            }
        }

        /**
         * One standard of a goods record, with its own unit_name separate from the record's
         * unit_name, plus sale and stock counts and two String prices.
         */
        public static class StandardListBean {

            private String standard_id;
            private String unit_name;
            /**
             * max_sale_num, sale_num and store_num are independent ints; nothing here keeps
             * sale_num within max_sale_num or store_num, so a caller comparing them must check
             * itself.
             */
            private int max_sale_num;
            private String optional_second;
            private int sale_num;
            /**
             * Prices are Strings, so arithmetic needs parsing, and a null or non-numeric value
             * would fail at that parsing step rather than here.
             */
            private String price;
            private int store_num;
            private String reference_price;
            /**
             * standard_must, optional_first and optional_second are plain Strings with no format
             * enforced by this class.
             */
            private String standard_must;
            private String optional_first;

            public String getStandard_id() {
                return standard_id;
            }

            public void setStandard_id(String standard_id) {
                this.standard_id = standard_id;
            }

            public String getUnit_name() {
                return unit_name;
            }

            public void setUnit_name(String unit_name) {
                this.unit_name = unit_name;
            }

            public int getMax_sale_num() {
                return max_sale_num;
            }

            public void setMax_sale_num(int max_sale_num) {
                this.max_sale_num = max_sale_num;
            }

            public String getOptional_second() {
                return optional_second;
            }

            public void setOptional_second(String optional_second) {
                this.optional_second = optional_second;
            }

            public int getSale_num() {
                return sale_num;
            }

            public void setSale_num(int sale_num) {
                this.sale_num = sale_num;
            }

            public String getOptional_first() {
                return optional_first;
            }

            public void setOptional_first(String optional_first) {
                this.optional_first = optional_first;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public int getStore_num() {
                return store_num;
            }

            public void setStore_num(int store_num) {
                this.store_num = store_num;
            }

            public String getReference_price() {
                return reference_price;
            }

            public void setReference_price(String reference_price) {
                this.reference_price = reference_price;
            }

            public String getStandard_must() {
                return standard_must;
            }

            public void setStandard_must(String standard_must) {
                this.standard_must = standard_must;
            }
        }

        /**
         * One detail picture with URL, id and description; its pic_id is a separate field from
         * BannerListBean's, with no link between them.
         */
        public static class DetailListBean {

            private String detail_url;
            private String pic_id;
            private String pic_desc;

            public String getDetail_url() {
                return detail_url;
            }

            public void setDetail_url(String detail_url) {
                this.detail_url = detail_url;
            }

            public String getPic_id() {
                return pic_id;
            }

            public void setPic_id(String pic_id) {
                this.pic_id = pic_id;
            }

            public String getPic_desc() {
                return pic_desc;
            }

            public void setPic_desc(String pic_desc) {
                this.pic_desc = pic_desc;
            }
        }

        /**
         * One info entry holding id, title and content Strings, all null until set.
         */
        public static class InfoListBean {

            private String info_id;
            private String info_title;
            private String info_content;

            public String getInfo_title() {
                return info_title;
            }

            public void setInfo_title(String info_title) {
                this.info_title = info_title;
            }

            public String getInfo_id() {
                return info_id;
            }

            public void setInfo_id(String info_id) {
                this.info_id = info_id;
            }

            public String getInfo_content() {
                return info_content;
            }

            public void setInfo_content(String info_content) {
                this.info_content = info_content;
            }
        }
    }
}
