/*
 * Models a paged list result that can be passed between Android components through a Parcel. The
 * top level holds login and error strings, page and page size, a list of ResultListBean items and
 * a list of FacetFieldsListBean groups, and each group holds FacetFieldListBean name and count
 * pairs. Writing starts at writeToParcel, which writes the scalars and then hands each list to
 * writeTypedList so every element writes itself. Reading runs the mirror path:
 * CREATOR.createFromParcel calls the protected Parcel constructor, which rebuilds the nested lists
 * through each nested class's CREATOR. Each class must read its fields in exactly the order it
 * wrote them.
 */
package com.alralix.hdd.productlist.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class HomeShopListBean implements Parcelable {

    private String login_flag;
    private String error_no;
    private int page_size;
    private int page;
    private String error_info;
    /**
     * Both lists are stored by reference; the setters and getters neither copy nor wrap them, so
     * edits made through a returned list change this bean.
     */
    private List<ResultListBean> result_list;
    private List<FacetFieldsListBean> facet_fields_list;

    public String getLogin_flag() {
        return login_flag;
    }

    public void setLogin_flag(String login_flag) {
        this.login_flag = login_flag;
    }

    public String getError_no() {
        return error_no;
    }

    public void setError_no(String error_no) {
        this.error_no = error_no;
    }

    public int getPage_size() {
        return page_size;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public String getError_info() {
        return error_info;
    }

    public void setError_info(String error_info) {
        this.error_info = error_info;
    }

    public List<ResultListBean> getResult_list() {
        return result_list;
    }

    public void setResult_list(List<ResultListBean> result_list) {
        this.result_list = result_list;
    }

    public List<FacetFieldsListBean> getFacet_fields_list() {
        return facet_fields_list;
    }

    public void setFacet_fields_list(List<FacetFieldsListBean> facet_fields_list) {
        this.facet_fields_list = facet_fields_list;
    }


    /**
     * Kept next to the Parcel constructor so the bean can be built empty and filled through
     * setters; declaring any constructor removes the implicit no-argument one.
     */
    public HomeShopListBean() {
    }

    /**
     * Returns 0 because no field holds a file descriptor, so no special contents bit is reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A Parcel is positional, not keyed. The order here (login_flag, error_no, page_size, page,
     * error_info, then the two lists) must match the Parcel constructor one for one. For example,
     * writing page before page_size while still reading page_size first would silently swap the
     * two numbers. The flags argument is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.login_flag);
        dest.writeString(this.error_no);
        dest.writeInt(this.page_size);
        dest.writeInt(this.page);
        dest.writeString(this.error_info);
        // writeTypedList writes the element count and then calls each element's own writeToParcel.
        // A list of 2 writes 2 followed by two flattened items, an empty list writes 0, and a null
        // list writes -1.
        dest.writeTypedList(this.result_list);
        dest.writeTypedList(this.facet_fields_list);
    }

    /**
     * Rebuilds a bean from a Parcel produced by writeToParcel. It is protected so outside code
     * goes through CREATOR instead of calling it directly.
     */
    protected HomeShopListBean(Parcel in) {
        this.login_flag = in.readString();
        this.error_no = in.readString();
        this.page_size = in.readInt();
        this.page = in.readInt();
        this.error_info = in.readString();
        // createTypedArrayList reads the count written by writeTypedList and calls
        // ResultListBean.CREATOR once per item. A count of -1 yields null and 0 yields an empty
        // ArrayList, so a null list comes back null and not empty.
        this.result_list = in.createTypedArrayList(ResultListBean.CREATOR);
        this.facet_fields_list = in.createTypedArrayList(FacetFieldsListBean.CREATOR);
    }

    /**
     * Android looks up this public static field named CREATOR when unparceling a HomeShopListBean,
     * so the name must stay as is; newArray lets the framework allocate a typed array of the
     * requested size.
     */
    public static final Creator<HomeShopListBean> CREATOR = new Creator<HomeShopListBean>() {
        @Override
        public HomeShopListBean createFromParcel(Parcel source) {
            return new HomeShopListBean(source);
        }

        @Override
        public HomeShopListBean[] newArray(int size) {
            return new HomeShopListBean[size];
        }
    };

    /**
     * Groups facet entries under one facet_field string. It is Parcelable with its own CREATOR so
     * the outer bean's createTypedArrayList can rebuild it, and the same write-then-read order
     * rule applies to its two fields.
     */
    public static class FacetFieldsListBean implements Parcelable {
        private String facet_field;
        private List<FacetFieldListBean> facet_field_list;

        public String getFacet_field() {
            return facet_field;
        }

        public void setFacet_field(String facet_field) {
            this.facet_field = facet_field;
        }

        public List<FacetFieldListBean> getFacet_field_list() {
            return facet_field_list;
        }

        public void setFacet_field_list(List<FacetFieldListBean> facet_field_list) {
            this.facet_field_list = facet_field_list;
        }

        public FacetFieldsListBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.facet_field);
            dest.writeTypedList(this.facet_field_list);
        }

        /**
         * Reads facet_field before the nested list because writeToParcel wrote it first; the
         * nested list comes back through FacetFieldListBean.CREATOR, with null and empty handled
         * as in the outer class.
         */
        protected FacetFieldsListBean(Parcel in) {
            this.facet_field = in.readString();
            this.facet_field_list = in.createTypedArrayList(FacetFieldListBean.CREATOR);
        }

        public static final Creator<FacetFieldsListBean> CREATOR = new Creator<FacetFieldsListBean>() {
            @Override
            public FacetFieldsListBean createFromParcel(Parcel source) {
                return new FacetFieldsListBean(source);
            }

            @Override
            public FacetFieldsListBean[] newArray(int size) {
                return new FacetFieldsListBean[size];
            }
        };

        /**
         * Innermost element: one name with an int count. It is written as an int and then a
         * string, and the Parcel constructor reads in that same order; swapping the order on only
         * one side would misread both fields.
         */
        public static class FacetFieldListBean implements Parcelable {
            private int count;
            private String name;

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public FacetFieldListBean() {
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.count);
                dest.writeString(this.name);
            }

            protected FacetFieldListBean(Parcel in) {
                this.count = in.readInt();
                this.name = in.readString();
            }

            public static final Creator<FacetFieldListBean> CREATOR = new Creator<FacetFieldListBean>() {
                @Override
                public FacetFieldListBean createFromParcel(Parcel source) {
                    return new FacetFieldListBean(source);
                }

                @Override
                public FacetFieldListBean[] newArray(int size) {
                    return new FacetFieldListBean[size];
                }
            };
        }
    }

    /**
     * One listed goods item with 25 fields: prices, category and brand names, car details, status,
     * ids, a version number, a sort value, and two string lists. It is Parcelable so whole result
     * lists can be flattened by the outer bean.
     */
    public static class ResultListBean implements Parcelable {

        /**
         * The two reference prices and min_price are doubles while max_price_s and min_price_s are
         * strings. Each uses its matching Parcel call (writeDouble or writeString), so changing a
         * field's type means changing both its write and its read.
         */
        private double min_reference_price_s;
        private double max_reference_price_s;
        private String max_price_s;
        private String min_price_s;
        /**
         * _version_ is a long and goes through writeLong and readLong; reading it with readInt
         * would consume fewer bytes and shift every field after it.
         */
        private long _version_;
        private int sort;
        private String second_category_name;
        private String goods_name;
        private String third_category_name;
        private String car_models_name;
        private String brand_name;
        private String car_type;
        private String id;
        private String first_category_name;
        private double min_price;
        private String car_brand_name;
        private String goods_status;
        private String update_date;
        private String show_url;
        private String goods_id;
        /**
         * promotion_ss and brand_province are string lists. They are flattened with
         * writeStringList and rebuilt with createStringArrayList into a new ArrayList, or into
         * null when null was written.
         */
        private List<String> promotion_ss;
        private String exist_promotion_flag;
        private String client_province;
        private String in_area_flag;
        private List<String> brand_province;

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

        public List<String> getBrand_province() {
            return brand_province;
        }

        public void setBrand_province(List<String> brand_province) {
            this.brand_province = brand_province;
        }

        /**
         * Returns the same stored promotion_ss reference as getPromotion_ss, so both getters
         * expose one shared list.
         */
        public List<String> isPromotion_ss() {
            return promotion_ss;
        }

        public void setPromotion_ss(List<String> promotion_ss) {
            this.promotion_ss = promotion_ss;
        }

        public double getMin_reference_price_s() {
            return min_reference_price_s;
        }

        public double getMax_reference_price_s() {
            return max_reference_price_s;
        }

        public String getMax_price_s() {
            return max_price_s;
        }

        public void setMax_price_s(String max_price_s) {
            this.max_price_s = max_price_s;
        }

        public String getMin_price_s() {
            return min_price_s;
        }

        public void setMin_price_s(String min_price_s) {
            this.min_price_s = min_price_s;
        }

        public void setMax_reference_price_s(double max_reference_price_s) {
            this.max_reference_price_s = max_reference_price_s;
        }

        public List<String> getPromotion_ss() {
            return promotion_ss;
        }

        public String getExist_promotion_flag() {
            return exist_promotion_flag;
        }

        public void setExist_promotion_flag(String exist_promotion_flag) {
            this.exist_promotion_flag = exist_promotion_flag;
        }

        public void setMin_reference_price_s(double min_reference_price_s) {
            this.min_reference_price_s = min_reference_price_s;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public long get_version_() {
            return _version_;
        }

        public void set_version_(long _version_) {
            this._version_ = _version_;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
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

        public String getCar_models_name() {
            return car_models_name;
        }

        public void setCar_models_name(String car_models_name) {
            this.car_models_name = car_models_name;
        }

        public String getBrand_name() {
            return brand_name;
        }

        public void setBrand_name(String brand_name) {
            this.brand_name = brand_name;
        }

        public String getCar_type() {
            return car_type;
        }

        public void setCar_type(String car_type) {
            this.car_type = car_type;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getFirst_category_name() {
            return first_category_name;
        }

        public void setFirst_category_name(String first_category_name) {
            this.first_category_name = first_category_name;
        }

        public double getMin_price() {
            return min_price;
        }

        public void setMin_price(double min_price) {
            this.min_price = min_price;
        }

        public String getCar_brand_name() {
            return car_brand_name;
        }

        public void setCar_brand_name(String car_brand_name) {
            this.car_brand_name = car_brand_name;
        }

        public String getGoods_status() {
            return goods_status;
        }

        public void setGoods_status(String goods_status) {
            this.goods_status = goods_status;
        }

        public String getUpdate_date() {
            return update_date;
        }

        public void setUpdate_date(String update_date) {
            this.update_date = update_date;
        }

        public String getShow_url() {
            return show_url;
        }

        public void setShow_url(String show_url) {
            this.show_url = show_url;
        }

        public ResultListBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes all 25 fields in declaration order, and the Parcel constructor reads them in that
         * same order. A field added to the class must be inserted at the same position in both
         * methods, or every value after it shifts.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeDouble(this.min_reference_price_s);
            dest.writeDouble(this.max_reference_price_s);
            dest.writeString(this.max_price_s);
            dest.writeString(this.min_price_s);
            dest.writeLong(this._version_);
            dest.writeInt(this.sort);
            dest.writeString(this.second_category_name);
            dest.writeString(this.goods_name);
            dest.writeString(this.third_category_name);
            dest.writeString(this.car_models_name);
            dest.writeString(this.brand_name);
            dest.writeString(this.car_type);
            dest.writeString(this.id);
            dest.writeString(this.first_category_name);
            dest.writeDouble(this.min_price);
            dest.writeString(this.car_brand_name);
            dest.writeString(this.goods_status);
            dest.writeString(this.update_date);
            dest.writeString(this.show_url);
            dest.writeString(this.goods_id);
            // A null list is written as length -1, which createStringArrayList turns back into
            // null, so callers of getPromotion_ss must still handle null after a round trip.
            dest.writeStringList(this.promotion_ss);
            dest.writeString(this.exist_promotion_flag);
            dest.writeString(this.client_province);
            dest.writeString(this.in_area_flag);
            dest.writeStringList(this.brand_province);
        }

        /**
         * Mirrors writeToParcel field by field; the reads must follow the same types and sequence,
         * ending with brand_province.
         */
        protected ResultListBean(Parcel in) {
            this.min_reference_price_s = in.readDouble();
            this.max_reference_price_s = in.readDouble();
            this.max_price_s = in.readString();
            this.min_price_s = in.readString();
            this._version_ = in.readLong();
            this.sort = in.readInt();
            this.second_category_name = in.readString();
            this.goods_name = in.readString();
            this.third_category_name = in.readString();
            this.car_models_name = in.readString();
            this.brand_name = in.readString();
            this.car_type = in.readString();
            this.id = in.readString();
            this.first_category_name = in.readString();
            this.min_price = in.readDouble();
            this.car_brand_name = in.readString();
            this.goods_status = in.readString();
            this.update_date = in.readString();
            this.show_url = in.readString();
            this.goods_id = in.readString();
            this.promotion_ss = in.createStringArrayList();
            this.exist_promotion_flag = in.readString();
            this.client_province = in.readString();
            this.in_area_flag = in.readString();
            this.brand_province = in.createStringArrayList();
        }

        /**
         * Used by the outer class's createTypedArrayList to rebuild each result_list element and
         * to allocate arrays of ResultListBean.
         */
        public static final Creator<ResultListBean> CREATOR = new Creator<ResultListBean>() {
            @Override
            public ResultListBean createFromParcel(Parcel source) {
                return new ResultListBean(source);
            }

            @Override
            public ResultListBean[] newArray(int size) {
                return new ResultListBean[size];
            }
        };
    }
}
