/*
 * Holds one brand's share of an order being confirmed: the brand id, an optional buyer comment,
 * and a list of items, each item being a product id, a quantity and a SKU id. Both the outer class
 * and the nested item class are Parcelable, so the whole group can travel between Android
 * components. Each writeToParcel writes its fields in the same order that its Parcel constructor
 * reads them back. Getters turn a null string into "" and a null list into a new empty list, so
 * adding to that returned list does not change the bean.
 */
package com.alralix.hdd.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class ConfirmOrderBrandBean implements Parcelable{
    /**
     * Read back through getBrand_id as "" when null, but written to the parcel as the raw value,
     * null included.
     */
    private String brand_id;//	Y	品牌序号
    private String buyer_comments;//	N	买家留言
    private List<ProductListBean> product_list;//	Y	渴望商品列表

    /**
     * Starts with an empty list so items can be added through getProduct_list straight away and
     * are kept in the bean.
     */
    public ConfirmOrderBrandBean(String brand_id) {
        this.brand_id = brand_id;
        product_list = new ArrayList<>();
    }

    public String getBrand_id() {
        return brand_id == null ? "" : brand_id;
    }

    public void setBrand_id(String brand_id) {
        this.brand_id = brand_id;
    }

    public String getBuyer_comments() {
        return buyer_comments == null ? "" : buyer_comments;
    }

    public void setBuyer_comments(String buyer_comments) {
        // An empty or null comment is stored as null, so the parcel carries null rather than ""
        // and the getter still reads "".
        this.buyer_comments = TextUtils.isEmpty(buyer_comments) ? null : buyer_comments;
    }

    public List<ProductListBean> getProduct_list() {
        return product_list == null ? new ArrayList<>() : product_list;
    }

    public void setProduct_list(List<ProductListBean> product_list) {
        this.product_list = product_list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.brand_id);
        dest.writeString(this.buyer_comments);
        // writeList stores each element along with its class, which is why every element must
        // itself be Parcelable.
        dest.writeList(this.product_list);
    }

    /**
     * Leaves product_list null, so each getProduct_list call returns a different new empty list
     * until setProduct_list is called.
     */
    public ConfirmOrderBrandBean() {
    }

    protected ConfirmOrderBrandBean(Parcel in) {
        this.brand_id = in.readString();
        this.buyer_comments = in.readString();
        // readList appends into an existing list, so the list has to be created before reading.
        this.product_list = new ArrayList<>();
        // The nested class's loader is passed so the parcel can find ProductListBean's CREATOR
        // when rebuilding each item.
        in.readList(this.product_list, ProductListBean.class.getClassLoader());
    }

    public static final Creator<ConfirmOrderBrandBean> CREATOR = new Creator<ConfirmOrderBrandBean>() {
        @Override
        public ConfirmOrderBrandBean createFromParcel(Parcel source) {
            return new ConfirmOrderBrandBean(source);
        }

        @Override
        public ConfirmOrderBrandBean[] newArray(int size) {
            return new ConfirmOrderBrandBean[size];
        }
    };

    /**
     * One ordered item inside a brand; quantity is a plain int and is not range-checked here.
     */
    public static class ProductListBean implements Parcelable{
        private String product_id;//	Y	商品id
        private int quantity;//	Y	数量
        private String sku_id;

        public ProductListBean(String product_id, int quantity, String sku_id) {
            this.product_id = product_id;
            this.quantity = quantity;
            this.sku_id = sku_id;
        }

        public String getProduct_id() {
            return product_id == null ? "" : product_id;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public String getSku_id() {
            return sku_id == null ? "" : sku_id;
        }

        public void setSku_id(String sku_id) {
            this.sku_id = sku_id;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.product_id);
            dest.writeInt(this.quantity);
            dest.writeString(this.sku_id);
        }

        /**
         * Must read product id, quantity and SKU id in exactly the order writeToParcel wrote them,
         * or the values shift into the wrong fields.
         */
        protected ProductListBean(Parcel in) {
            this.product_id = in.readString();
            this.quantity = in.readInt();
            this.sku_id = in.readString();
        }

        public static final Creator<ProductListBean> CREATOR = new Creator<ProductListBean>() {
            @Override
            public ProductListBean createFromParcel(Parcel source) {
                return new ProductListBean(source);
            }

            @Override
            public ProductListBean[] newArray(int size) {
                return new ProductListBean[size];
            }
        };
    }

}
