/*
 * Carries the data of one goods detail record as plain fields with getters and setters, with
 * nested bean types for its lists of car models, standards, banners, detail images, info entries,
 * promotions and coupons, plus one recommendation. Every type here implements Android's
 * Parcelable. Each writeToParcel appends its fields to a Parcel in a fixed sequence, and each
 * protected Parcel constructor, reached through that type's static CREATOR, reads them back in the
 * same sequence. Nested lists are written with writeTypedList and rebuilt through the element
 * type's CREATOR, so the outer parcel layout embeds each nested layout. No method here validates
 * or transforms values; they only store and copy them.
 */
package com.alralix.hdd.productlist.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Top-level holder. Every field below is written by writeToParcel and read by the Parcel
 * constructor, so a new field must go in at the same position in both, or every later field is
 * read from the wrong bytes.
 */
public class GoodsDetaisBeans implements Parcelable{
    /**
     * String fields go through writeString and readString, which keep null. A field that was never
     * set therefore stays null after unparceling and does not become an empty string.
     */
    private String discount_promotion;
    private String wholesale_goods_status;
    private String goods_status;

    private String error_no;
    private String third_category_id;
    /**
     * Primitive fields start at 0 after the no-argument constructor and cannot hold null. The ints
     * are parceled with writeInt and the doubles with writeDouble.
     */
    private int adapt_all_models;
    private String first_category_id;
    private String tel;
    private String brand_id;
    private String second_category_id;
    private String second_category_name;
    private String goods_name;
    private String third_category_name;
    private String brand_name;
    private String first_category_name;
    private int total_num;
    private String ad_url;
    private String goods_id;
    private String unit_name;
    private String error_info;
    private String show_url;
    /**
     * These two doubles are stored apart from StandardListBean's String reference_price. Nothing
     * in this class keeps the two consistent.
     */
    private double max_reference_price;
    private double min_reference_price;
    private int pay_type;
    private int font_money_rate;
    /**
     * Each list field is parceled as a typed list. A null list is written as length -1 and read
     * back as null, while an empty list is written as 0 and read back as an empty ArrayList, so
     * null and empty stay distinct after a round trip.
     */
    private List<CarModelListBean> carModelList;
    private List<StandardListBean> standard_list;
    private List<BannerListBean> banner_list;
    private List<DetailListBean> detail_list;
    private List<InfoListBean> info_list;
    private String client_province;
    private String in_area_flag;
    /**
     * Uses writeStringList and createStringArrayList instead of typed lists, because its elements
     * are plain strings that need no CREATOR.
     */
    private List<String> brand_province;
    private String brand_info;
    private String login_flag;
    private double max_price_s;
    private double min_price_s;
    private String brand_logo_label;
    /**
     * Filled through setPromotion_list and read through getPromotion; both methods touch this one
     * field.
     */
    private List<PromotionListBean> promotion;
    /**
     * The only single nested object. It goes through writeParcelable, which records the concrete
     * class name before the content, so the reader needs RecommendationBean's class loader to
     * rebuild it.
     */
    private RecommendationBean recommendation;
    private List<PromotionCouponBean> promotion_coupon;
    private String brand_logo;
    private String brand_has_operator_flag;
    private String operator_im_account;


    /**
     * Getters and setters in this class only return or replace a field. None of them copies a list
     * or checks a value, so a caller that keeps a list reference shares later edits with this bean
     * and with the next writeToParcel.
     */
    public String getOperator_im_account() {
        return operator_im_account;
    }

    public void setOperator_im_account(String operator_im_account) {
        this.operator_im_account = operator_im_account;
    }



    public String getBrand_has_operator_flag() {
        return brand_has_operator_flag;
    }

    public void setBrand_has_operator_flag(String brand_has_operator_flag) {
        this.brand_has_operator_flag = brand_has_operator_flag;
    }

    public String getDiscount_promotion() {
        return discount_promotion;
    }

    public void setDiscount_promotion(String discount_promotion) {
        this.discount_promotion = discount_promotion;
    }

    public String getWholesale_goods_status() {
        return wholesale_goods_status;
    }

    public void setWholesale_goods_status(String wholesale_goods_status) {
        this.wholesale_goods_status = wholesale_goods_status;
    }

    public String getClient_province() {
        return client_province;
    }

    public void setClient_province(String client_province) {
        this.client_province = client_province;
    }

    public String getIn_area_flag() {
        return in_area_flag;
    }

    public void setIn_area_flag(String in_area_flag) {
        this.in_area_flag = in_area_flag;
    }

    /**
     * Returns the held list itself. After unparceling, this is the ArrayList built by
     * createStringArrayList, or null if null was written.
     */
    public List<String> getBrand_province() {
        return brand_province;
    }

    public void setBrand_province(List<String> brand_province) {
        this.brand_province = brand_province;
    }

    /**
     * These two doubles are separate from the reference prices and are parceled later, after
     * login_flag and before brand_logo_label.
     */
    public double getMax_price_s() {
        return max_price_s;
    }

    public void setMax_price_s(double max_price_s) {
        this.max_price_s = max_price_s;
    }

    public double getMin_price_s() {
        return min_price_s;
    }

    public void setMin_price_s(double min_price_s) {
        this.min_price_s = min_price_s;
    }

    public String getLogin_flag() {
        return login_flag;
    }

    public void setLogin_flag(String login_flag) {
        this.login_flag = login_flag;
    }

    public String getBrand_info() {
        return brand_info;
    }

    public void setBrand_info(String brand_info) {
        this.brand_info = brand_info;
    }

    public String getBrand_logo_label() {
        return brand_logo_label;
    }

    public void setBrand_logo_label(String brand_logo_label) {
        this.brand_logo_label = brand_logo_label;
    }

    /**
     * Pairs with setPromotion_list below. The setter's name differs from the getter's, but both
     * read or write the promotion field.
     */
    public List<PromotionListBean> getPromotion() {
        return promotion;
    }

    public void setPromotion_list(List<PromotionListBean> promotion) {
        this.promotion = promotion;
    }

    public RecommendationBean getRecommendation() {
        return recommendation;
    }

    public void setRecommendation(RecommendationBean recommendation) {
        this.recommendation = recommendation;
    }

    public List<PromotionCouponBean> getPromotion_coupon() {
        return promotion_coupon;
    }

    public void setPromotion_coupon(List<PromotionCouponBean> promotion_coupon) {
        this.promotion_coupon = promotion_coupon;
    }

    public double getMax_reference_price() {
        return max_reference_price;
    }

    public void setMax_reference_price(double max_reference_price) {
        this.max_reference_price = max_reference_price;
    }

    public double getMin_reference_price() {
        return min_reference_price;
    }

    public void setMin_reference_price(double min_reference_price) {
        this.min_reference_price = min_reference_price;
    }


    public String getBrand_logo() {
        return brand_logo;
    }

    public void setBrand_logo(String brand_logo) {
        this.brand_logo = brand_logo;
    }

    /**
     * pay_type and font_money_rate are plain ints with no range check. Since 0 is both the default
     * and a value the parcel can carry, 0 cannot mark a value as unset.
     */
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

    public String getGoods_status() {
        return goods_status;
    }

    public void setGoods_status(String goods_status) {
        this.goods_status = goods_status;
    }

    /**
     * error_no and error_info are stored like any other string. Nothing in this class reads them
     * to change behaviour.
     */
    public String getError_no() {
        return error_no;
    }

    public void setError_no(String error_no) {
        this.error_no = error_no;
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

    public String getFirst_category_id() {
        return first_category_id;
    }

    public void setFirst_category_id(String first_category_id) {
        this.first_category_id = first_category_id;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getBrand_id() {
        return brand_id;
    }

    public void setBrand_id(String brand_id) {
        this.brand_id = brand_id;
    }

    public String getSecond_category_id() {
        return second_category_id;
    }

    public void setSecond_category_id(String second_category_id) {
        this.second_category_id = second_category_id;
    }

    public String getSecond_category_name() {
        return second_category_name;
    }

    public void setSecond_category_name(String second_category_name) {
        this.second_category_name = second_category_name;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getThird_category_name() {
        return third_category_name;
    }

    public void setThird_category_name(String third_category_name) {
        this.third_category_name = third_category_name;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public String getFirst_category_name() {
        return first_category_name;
    }

    public void setFirst_category_name(String first_category_name) {
        this.first_category_name = first_category_name;
    }

    public int getTotal_num() {
        return total_num;
    }

    public void setTotal_num(int total_num) {
        this.total_num = total_num;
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

    public String getUnit_name() {
        return unit_name;
    }

    public void setUnit_name(String unit_name) {
        this.unit_name = unit_name;
    }

    public String getError_info() {
        return error_info;
    }

    public void setError_info(String error_info) {
        this.error_info = error_info;
    }

    public String getShow_url() {
        return show_url;
    }

    public void setShow_url(String show_url) {
        this.show_url = show_url;
    }

    /**
     * Returns the live list held by this bean. After unparceling, it is the ArrayList created
     * through CarModelListBean.CREATOR, not the instance the sender held.
     */
    public List<CarModelListBean> getCarModelList() {
        return carModelList;
    }

    public void setCarModelList(List<CarModelListBean> carModelList) {
        this.carModelList = carModelList;
    }

    public List<StandardListBean> getStandard_list() {
        return standard_list;
    }

    public void setStandard_list(List<StandardListBean> standard_list) {
        this.standard_list = standard_list;
    }

    public List<BannerListBean> getBanner_list() {
        return banner_list;
    }

    public void setBanner_list(List<BannerListBean> banner_list) {
        this.banner_list = banner_list;
    }

    public List<DetailListBean> getDetail_list() {
        return detail_list;
    }

    public void setDetail_list(List<DetailListBean> detail_list) {
        this.detail_list = detail_list;
    }

    public List<InfoListBean> getInfo_list() {
        return info_list;
    }

    public void setInfo_list(List<InfoListBean> info_list) {
        this.info_list = info_list;
    }

    /**
     * Leaves every reference field null and every number at 0. The protected Parcel constructor
     * further down is the other way an instance is made.
     */
    public GoodsDetaisBeans() {
    }

    /**
     * Returns 0 because no field, nested beans included, holds a file descriptor, which is the
     * only thing this bit mask reports.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Appends values in a fixed order that the protected Parcel constructor mirrors exactly; the
     * Parcel stores no field names, only values in sequence. For example, if a new string were
     * written after tel here but not read there, brand_id would receive the new value and every
     * later field would shift by one.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.discount_promotion);
        dest.writeString(this.wholesale_goods_status);
        dest.writeString(this.goods_status);
        dest.writeString(this.error_no);
        dest.writeString(this.third_category_id);
        dest.writeInt(this.adapt_all_models);
        dest.writeString(this.first_category_id);
        dest.writeString(this.tel);
        dest.writeString(this.brand_id);
        dest.writeString(this.second_category_id);
        dest.writeString(this.second_category_name);
        dest.writeString(this.goods_name);
        dest.writeString(this.third_category_name);
        dest.writeString(this.brand_name);
        dest.writeString(this.first_category_name);
        dest.writeInt(this.total_num);
        dest.writeString(this.ad_url);
        dest.writeString(this.goods_id);
        dest.writeString(this.unit_name);
        dest.writeString(this.error_info);
        dest.writeString(this.show_url);
        dest.writeDouble(this.max_reference_price);
        dest.writeDouble(this.min_reference_price);
        dest.writeInt(this.pay_type);
        dest.writeInt(this.font_money_rate);
        // writeTypedList writes a count, then for each element a presence marker followed by that
        // element's own writeToParcel output. Two CarModelListBean entries therefore produce the
        // count 2, then a marker and six strings, twice.
        dest.writeTypedList(this.carModelList);
        dest.writeTypedList(this.standard_list);
        dest.writeTypedList(this.banner_list);
        dest.writeTypedList(this.detail_list);
        dest.writeTypedList(this.info_list);
        dest.writeString(this.client_province);
        dest.writeString(this.in_area_flag);
        // A null brand_province is written as -1 and read back as null, the same rule as for the
        // typed lists.
        dest.writeStringList(this.brand_province);
        dest.writeString(this.brand_info);
        dest.writeString(this.login_flag);
        dest.writeDouble(this.max_price_s);
        dest.writeDouble(this.min_price_s);
        dest.writeString(this.brand_logo_label);
        dest.writeTypedList(this.promotion);
        // flags are passed through unchanged to RecommendationBean.writeToParcel. A null
        // recommendation is written as a null class name and comes back as null.
        dest.writeParcelable(this.recommendation, flags);
        dest.writeTypedList(this.promotion_coupon);
        dest.writeString(this.brand_logo);
        dest.writeString(this.brand_has_operator_flag);
        // This is the last value written. A new field appended after it must also be read after
        // operator_im_account in the constructor, so the existing positions stay the same.
        dest.writeString(this.operator_im_account);

    }

    /**
     * Rebuilds an instance by reading values in exactly the order writeToParcel wrote them. The
     * sequence is the only link between a stored value and its field. Called through
     * CREATOR.createFromParcel.
     */
    protected GoodsDetaisBeans(Parcel in) {
        this.discount_promotion = in.readString();
        this.wholesale_goods_status = in.readString();
        this.goods_status = in.readString();
        this.error_no = in.readString();
        this.third_category_id = in.readString();
        this.adapt_all_models = in.readInt();
        this.first_category_id = in.readString();
        this.tel = in.readString();
        this.brand_id = in.readString();
        this.second_category_id = in.readString();
        this.second_category_name = in.readString();
        this.goods_name = in.readString();
        this.third_category_name = in.readString();
        this.brand_name = in.readString();
        this.first_category_name = in.readString();
        this.total_num = in.readInt();
        this.ad_url = in.readString();
        this.goods_id = in.readString();
        this.unit_name = in.readString();
        this.error_info = in.readString();
        this.show_url = in.readString();
        this.max_reference_price = in.readDouble();
        this.min_reference_price = in.readDouble();
        this.pay_type = in.readInt();
        this.font_money_rate = in.readInt();
        // createTypedArrayList reads the count that writeTypedList wrote. A count of -1 yields
        // null; otherwise CarModelListBean.CREATOR is called for each present element, so each
        // nested type's read order must also match its own write order.
        this.carModelList = in.createTypedArrayList(CarModelListBean.CREATOR);
        this.standard_list = in.createTypedArrayList(StandardListBean.CREATOR);
        this.banner_list = in.createTypedArrayList(BannerListBean.CREATOR);
        this.detail_list = in.createTypedArrayList(DetailListBean.CREATOR);
        this.info_list = in.createTypedArrayList(InfoListBean.CREATOR);
        this.client_province = in.readString();
        this.in_area_flag = in.readString();
        this.brand_province = in.createStringArrayList();
        this.brand_info = in.readString();
        this.login_flag = in.readString();
        this.max_price_s = in.readDouble();
        this.min_price_s = in.readDouble();
        this.brand_logo_label = in.readString();
        this.promotion = in.createTypedArrayList(PromotionListBean.CREATOR);
        // readParcelable looks up the class by the name that writeParcelable recorded, which is
        // why RecommendationBean's class loader is supplied. A null written value comes back as
        // null.
        this.recommendation = in.readParcelable(RecommendationBean.class.getClassLoader());
        this.promotion_coupon = in.createTypedArrayList(PromotionCouponBean.CREATOR);
        this.brand_logo = in.readString();
        this.brand_has_operator_flag = in.readString();
        this.operator_im_account = in.readString();

    }

    /**
     * Android finds this static CREATOR field by name when unparceling. createFromParcel delegates
     * to the protected constructor.
     */
    public static final Creator<GoodsDetaisBeans> CREATOR = new Creator<GoodsDetaisBeans>() {
        @Override
        public GoodsDetaisBeans createFromParcel(Parcel source) {
            return new GoodsDetaisBeans(source);
        }

        // Only allocates the array; its slots stay null until the caller fills them.
        @Override
        public GoodsDetaisBeans[] newArray(int size) {
            return new GoodsDetaisBeans[size];
        }
    };

    /**
     * Holds three strings, parceled in the order icon, recommendation_id, title. The outer class
     * stores one instance through writeParcelable, not as a list.
     */
    public static class RecommendationBean implements Parcelable{
        private String icon;
        private String recommendation_id;
        private String title;

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getRecommendation_id() {
            return recommendation_id;
        }

        public void setRecommendation_id(String recommendation_id) {
            this.recommendation_id = recommendation_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public RecommendationBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes three strings; the Parcel constructor below reads them one for one in the same
         * order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.icon);
            dest.writeString(this.recommendation_id);
            dest.writeString(this.title);
        }

        protected RecommendationBean(Parcel in) {
            this.icon = in.readString();
            this.recommendation_id = in.readString();
            this.title = in.readString();
        }

        /**
         * Reached by the outer readParcelable through the class loader lookup, and usable directly
         * through createFromParcel.
         */
        public static final Creator<RecommendationBean> CREATOR = new Creator<RecommendationBean>() {
            @Override
            public RecommendationBean createFromParcel(Parcel source) {
                return new RecommendationBean(source);
            }

            @Override
            public RecommendationBean[] newArray(int size) {
                return new RecommendationBean[size];
            }
        };
    }

    /**
     * Element of info_list, parceled as info_content and then info_title.
     */
    public static class InfoListBean implements Parcelable{
        private String info_content;
        private String info_title;

        public String getInfo_content() {
            return info_content;
        }

        public void setInfo_content(String info_content) {
            this.info_content = info_content;
        }

        public String getInfo_title() {
            return info_title;
        }

        public void setInfo_title(String info_title) {
            this.info_title = info_title;
        }

        public InfoListBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.info_content);
            dest.writeString(this.info_title);
        }

        /**
         * Reads info_content before info_title to match writeToParcel. Both values are strings, so
         * swapping the order on one side would not throw; it would silently exchange the two
         * values.
         */
        protected InfoListBean(Parcel in) {
            this.info_content = in.readString();
            this.info_title = in.readString();
        }

        public static final Creator<InfoListBean> CREATOR = new Creator<InfoListBean>() {
            @Override
            public InfoListBean createFromParcel(Parcel source) {
                return new InfoListBean(source);
            }

            @Override
            public InfoListBean[] newArray(int size) {
                return new InfoListBean[size];
            }
        };
    }

    /**
     * Element of detail_list, parceled as detail_url and then pic_desc.
     */
    public static class DetailListBean implements Parcelable{
        private String detail_url;
        private String pic_desc;

        public String getDetail_url() {
            return detail_url;
        }

        public void setDetail_url(String detail_url) {
            this.detail_url = detail_url;
        }

        public String getPic_desc() {
            return pic_desc;
        }

        public void setPic_desc(String pic_desc) {
            this.pic_desc = pic_desc;
        }

        public DetailListBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.detail_url);
            dest.writeString(this.pic_desc);
        }

        /**
         * Both fields are strings, so a mismatch between this read order and the write order would
         * exchange the values without any error.
         */
        protected DetailListBean(Parcel in) {
            this.detail_url = in.readString();
            this.pic_desc = in.readString();
        }

        public static final Creator<DetailListBean> CREATOR = new Creator<DetailListBean>() {
            @Override
            public DetailListBean createFromParcel(Parcel source) {
                return new DetailListBean(source);
            }

            @Override
            public DetailListBean[] newArray(int size) {
                return new DetailListBean[size];
            }
        };
    }

    /**
     * Element of banner_list holding one string. Inside the outer list, each element's data is
     * just the presence marker followed by this string.
     */
    public static class BannerListBean implements Parcelable{
        private String banner_url;

        public String getBanner_url() {
            return banner_url;
        }

        public void setBanner_url(String banner_url) {
            this.banner_url = banner_url;
        }

        public BannerListBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.banner_url);
        }

        /**
         * Reads the single string written by writeToParcel; an element's parcel data holds nothing
         * else.
         */
        protected BannerListBean(Parcel in) {
            this.banner_url = in.readString();
        }

        public static final Creator<BannerListBean> CREATOR = new Creator<BannerListBean>() {
            @Override
            public BannerListBean createFromParcel(Parcel source) {
                return new BannerListBean(source);
            }

            @Override
            public BannerListBean[] newArray(int size) {
                return new BannerListBean[size];
            }
        };
    }

    /**
     * Element of standard_list that mixes strings, ints and a nested wholesale price list. The
     * Parcel constructor is declared before the getters, but it reads in the same order that
     * writeToParcel writes.
     */
    public static class StandardListBean implements Parcelable{

        private String price;
        /**
         * The empty-string initializer applies to both constructors. The Parcel constructor then
         * overwrites it with whatever was written, which is null if the sender's value was null.
         */
        private String reference_price="";
        private String standard_id;
        private String optional_second;
        private String standard_must;
        /**
         * min_sale_num, store_num and max_sale_num are ints that default to 0 and are never null.
         * Nothing here relates them to one another.
         */
        private int min_sale_num;
        private int store_num;
        private String optional_first;
        private String unit_name;
        private int max_sale_num;
        /**
         * Parceled with writeTypedList between max_sale_num and hos_price. As with the outer
         * lists, null and empty stay distinct.
         */
        private List<WholeSalePriceListBean> wholeSalePriceList;
        /**
         * hos_price is the last value both written and read. A new field appended after it needs
         * matching additions at the end of writeToParcel and of the Parcel constructor.
         */
        private String hos_price;

        public StandardListBean(){
        }

        /**
         * Reads twelve values in write order: five strings, two ints, two strings, one int, the
         * typed list and a final string.
         */
        protected StandardListBean(Parcel in) {
            this.price = in.readString();
            this.reference_price = in.readString();
            this.standard_id = in.readString();
            this.optional_second = in.readString();
            this.standard_must = in.readString();
            this.min_sale_num = in.readInt();
            this.store_num = in.readInt();
            this.optional_first = in.readString();
            this.unit_name = in.readString();
            this.max_sale_num = in.readInt();
            this.wholeSalePriceList = in.createTypedArrayList(WholeSalePriceListBean.CREATOR);
            this.hos_price=in.readString();
        }

        public String getHos_price() {
            return hos_price;
        }

        public void setHos_price(String hos_price) {
            this.hos_price = hos_price;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getReference_price() {
            return reference_price;
        }

        public void setReference_price(String reference_price) {
            this.reference_price = reference_price;
        }

        public String getStandard_id() {
            return standard_id;
        }

        public void setStandard_id(String standard_id) {
            this.standard_id = standard_id;
        }

        public String getOptional_second() {
            return optional_second;
        }

        public void setOptional_second(String optional_second) {
            this.optional_second = optional_second;
        }

        public String getStandard_must() {
            return standard_must;
        }

        public void setStandard_must(String standard_must) {
            this.standard_must = standard_must;
        }

        public int getMin_sale_num() {
            return min_sale_num;
        }

        public void setMin_sale_num(int min_sale_num) {
            this.min_sale_num = min_sale_num;
        }

        public int getStore_num() {
            return store_num;
        }

        public void setStore_num(int store_num) {
            this.store_num = store_num;
        }

        public String getOptional_first() {
            return optional_first;
        }

        public void setOptional_first(String optional_first) {
            this.optional_first = optional_first;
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

        public List<WholeSalePriceListBean> getWholeSalePriceList() {
            return wholeSalePriceList;
        }

        public void setWholeSalePriceList(List<WholeSalePriceListBean> wholeSalePriceList) {
            this.wholeSalePriceList = wholeSalePriceList;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Mirrors the Parcel constructor above value for value. A nested list of two wholesale
         * entries, for example, adds the count 2 and, for each entry, a marker, an int amount and
         * a double price.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.price);
            dest.writeString(this.reference_price);
            dest.writeString(this.standard_id);
            dest.writeString(this.optional_second);
            dest.writeString(this.standard_must);
            dest.writeInt(this.min_sale_num);
            dest.writeInt(this.store_num);
            dest.writeString(this.optional_first);
            dest.writeString(this.unit_name);
            dest.writeInt(this.max_sale_num);
            dest.writeTypedList(this.wholeSalePriceList);
            dest.writeString(this.hos_price);
        }

        /**
         * Element of wholeSalePriceList that pairs an int amount with a numeric double price,
         * whereas StandardListBean keeps its price as a String.
         */
        public static class WholeSalePriceListBean implements Parcelable{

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

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes amount before price, and the constructor below reads them in that order. An
             * int and a double take different sizes in a Parcel, so reversing one side would
             * misread both values.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.amount);
                dest.writeDouble(this.price);
            }

            public WholeSalePriceListBean() {
            }

            protected WholeSalePriceListBean(Parcel in) {
                this.amount = in.readInt();
                this.price = in.readDouble();
            }

            public static final Creator<WholeSalePriceListBean> CREATOR = new Creator<WholeSalePriceListBean>() {
                @Override
                public WholeSalePriceListBean createFromParcel(Parcel source) {
                    return new WholeSalePriceListBean(source);
                }

                @Override
                public WholeSalePriceListBean[] newArray(int size) {
                    return new WholeSalePriceListBean[size];
                }
            };
        }

        /**
         * Used as StandardListBean.CREATOR when the outer constructor rebuilds standard_list.
         */
        public static final Creator<StandardListBean> CREATOR = new Creator<StandardListBean>() {
            @Override
            public StandardListBean createFromParcel(Parcel in) {
                return new StandardListBean(in);
            }

            @Override
            public StandardListBean[] newArray(int size) {
                return new StandardListBean[size];
            }
        };
    }

    /**
     * Element of carModelList holding six strings, parceled in declaration order from car_brand_id
     * to car_type.
     */
    public static class CarModelListBean implements Parcelable{

        private String car_brand_id;
        private String car_brand_name;
        private String metadata_id;
        private String car_models_id;
        private String car_models_name;
        private String car_type;

        public String getCar_brand_id() {
            return car_brand_id;
        }

        public void setCar_brand_id(String car_brand_id) {
            this.car_brand_id = car_brand_id;
        }

        public String getCar_brand_name() {
            return car_brand_name;
        }

        public void setCar_brand_name(String car_brand_name) {
            this.car_brand_name = car_brand_name;
        }

        public String getMetadata_id() {
            return metadata_id;
        }

        public void setMetadata_id(String metadata_id) {
            this.metadata_id = metadata_id;
        }

        public String getCar_models_id() {
            return car_models_id;
        }

        public void setCar_models_id(String car_models_id) {
            this.car_models_id = car_models_id;
        }

        public String getCar_models_name() {
            return car_models_name;
        }

        public void setCar_models_name(String car_models_name) {
            this.car_models_name = car_models_name;
        }

        public String getCar_type() {
            return car_type;
        }

        public void setCar_type(String car_type) {
            this.car_type = car_type;
        }

        public CarModelListBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.car_brand_id);
            dest.writeString(this.car_brand_name);
            dest.writeString(this.metadata_id);
            dest.writeString(this.car_models_id);
            dest.writeString(this.car_models_name);
            dest.writeString(this.car_type);
        }

        /**
         * Reads the six strings in write order. Because the layout is all strings, an order slip
         * would swap values without raising an exception.
         */
        protected CarModelListBean(Parcel in) {
            this.car_brand_id = in.readString();
            this.car_brand_name = in.readString();
            this.metadata_id = in.readString();
            this.car_models_id = in.readString();
            this.car_models_name = in.readString();
            this.car_type = in.readString();
        }

        /**
         * Used as CarModelListBean.CREATOR when the outer constructor rebuilds carModelList.
         */
        public static final Creator<CarModelListBean> CREATOR = new Creator<CarModelListBean>() {
            @Override
            public CarModelListBean createFromParcel(Parcel source) {
                return new CarModelListBean(source);
            }

            @Override
            public CarModelListBean[] newArray(int size) {
                return new CarModelListBean[size];
            }
        };
    }

    /**
     * Element of promotion_coupon with one string, name; its parcel data is that single string.
     */
    public static class PromotionCouponBean implements Parcelable{

        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.name);
        }

        public PromotionCouponBean() {
        }

        protected PromotionCouponBean(Parcel in) {
            this.name = in.readString();
        }

        /**
         * Passed to createTypedArrayList for promotion_coupon in the outer constructor.
         */
        public static final Creator<PromotionCouponBean> CREATOR = new Creator<PromotionCouponBean>() {
            @Override
            public PromotionCouponBean createFromParcel(Parcel source) {
                return new PromotionCouponBean(source);
            }

            @Override
            public PromotionCouponBean[] newArray(int size) {
                return new PromotionCouponBean[size];
            }
        };
    }

    /**
     * Element of the promotion list. Its fields are declared and parceled in the order name,
     * pic_url, promotion_main_id, type, order_times_flag; the getters appear in a different order,
     * which has no effect on the parcel.
     */
    public static class PromotionListBean implements Parcelable{

        private String name;
        private String pic_url;
        private String promotion_main_id;
        private String type;
        private String order_times_flag;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getOrder_times_flag() {
            return order_times_flag;
        }

        public void setOrder_times_flag(String order_times_flag) {
            this.order_times_flag = order_times_flag;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPic_url() {
            return pic_url;
        }

        public void setPic_url(String pic_url) {
            this.pic_url = pic_url;
        }

        public String getPromotion_main_id() {
            return promotion_main_id;
        }

        public void setPromotion_main_id(String promotion_main_id) {
            this.promotion_main_id = promotion_main_id;
        }

        public PromotionListBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.name);
            dest.writeString(this.pic_url);
            dest.writeString(this.promotion_main_id);
            dest.writeString(this.type);
            dest.writeString(this.order_times_flag);
        }

        /**
         * Reads the five strings in the order writeToParcel wrote them. Any field added to this
         * class must be placed at the same position on both sides.
         */
        protected PromotionListBean(Parcel in) {
            this.name = in.readString();
            this.pic_url = in.readString();
            this.promotion_main_id = in.readString();
            this.type = in.readString();
            this.order_times_flag = in.readString();
        }

        /**
         * Used as PromotionListBean.CREATOR when the outer constructor rebuilds the promotion
         * list.
         */
        public static final Creator<PromotionListBean> CREATOR = new Creator<PromotionListBean>() {
            @Override
            public PromotionListBean createFromParcel(Parcel source) {
                return new PromotionListBean(source);
            }

            @Override
            public PromotionListBean[] newArray(int size) {
                return new PromotionListBean[size];
            }
        };
    }
}
