/*
 * Holds one shopping-cart line item: display and spec fields, price, sale limits, quantity, cart
 * ids, a tiered wholesale price list and the start_order flag. It is Parcelable so it can be
 * passed between Android components. writeToParcel and the Parcel constructor both handle the
 * BaseBean part first, then this class's fields in one fixed order, and that order must stay
 * identical on both sides. The nested WholeSalePriceListBean is a quantity/price pair that is both
 * Parcelable and Serializable.
 */
package com.alralix.hdd.shopcar.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The Id, name and goodName fields assigned in the full constructor, and the leading part of the
 * parcel, come from BaseBean.
 */
public class ChildBean extends BaseBean implements Parcelable {

    private String show_url; //商品品牌logo
    private String shopping_cart_detail_id; //商品加入购物车详细信息id
    /**
     * base_price has no constructor parameter. It is set only through its setter or read back from
     * a parcel.
     */
    private double price,base_price; //商品价格
    private String metadata_name; //规格值
    private String standard_id; //规格id
    private String optional_second; //辅助规格的id
    private String standard_must; //必选规格的id
    private String goods_name; //商品名称
    private String optional_first; //辅助规格的value
    /**
     * The full constructor sets max_sale_num but not min_sale_num, which stays 0 unless set later.
     */
    private int max_sale_num,min_sale_num; //商品限购数量
    private int prdt_num; //商品数量
    private String shopping_cart_id; //购物车id
    private int position; //购物车中商品的index
    private List<WholeSalePriceListBean> wholeSalePriceList;//商品阶梯价格（批发价）
    private boolean start_order;//true:不可以购买，起批数量（min_sale_num）大于商品总计的数量

    /**
     * Leaves every field at its default: null strings and list, zero numbers, false flag.
     */
    public ChildBean() {
    }

    /**
     * Writes the three BaseBean fields directly, and stores goodName and goods_name as separate
     * values. base_price, min_sale_num, wholeSalePriceList and start_order keep their defaults.
     */
    public ChildBean(String show_url, String id, String name, String goodName, String shopping_cart_detail_id, double price,
                     String metadata_name, String standard_id, String optional_second, String standard_must, String goods_name,
                     String optional_first, int max_sale_num, int prdt_num, String shopping_cart_id, int position) {
        this.show_url = show_url;
        this.Id = id;
        this.name = name;
        this.goodName = goodName;
        this.shopping_cart_detail_id = shopping_cart_detail_id;
        this.price = price;
        this.metadata_name = metadata_name;
        this.standard_id = standard_id;
        this.optional_second = optional_second;
        this.standard_must = standard_must;
        this.goods_name = goods_name;
        this.optional_first = optional_first;
        this.max_sale_num = max_sale_num;
        this.prdt_num = prdt_num;
        this.shopping_cart_id = shopping_cart_id;
        this.position = position;
    }

    public String getShow_url() {
        return show_url;
    }

    public void setShow_url(String show_url) {
        this.show_url = show_url;
    }

    /**
     * Returns the held list itself, so changes made through it also change this bean, and it is
     * null until set.
     */
    public List<WholeSalePriceListBean> getWholeSalePriceList() {
        return wholeSalePriceList;
    }

    public void setWholeSalePriceList(List<WholeSalePriceListBean> wholeSalePriceList) {
        this.wholeSalePriceList = wholeSalePriceList;
    }

    public boolean isStart_order() {
        return start_order;
    }

    public void setStart_order(boolean start_order) {
        this.start_order = start_order;
    }

    public double getBase_price() {
        return base_price;
    }

    public void setBase_price(double base_price) {
        this.base_price = base_price;
    }

    public int getMin_sale_num() {
        return min_sale_num;
    }

    public void setMin_sale_num(int min_sale_num) {
        this.min_sale_num = min_sale_num;
    }

    /**
     * Just a stored index: nothing here keeps it in step with the item's real place in the cart.
     */
    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getShopping_cart_detail_id() {
        return shopping_cart_detail_id;
    }

    public void setShopping_cart_detail_id(String shopping_cart_detail_id) {
        this.shopping_cart_detail_id = shopping_cart_detail_id;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getMetadata_name() {
        return metadata_name;
    }

    public void setMetadata_name(String metadata_name) {
        this.metadata_name = metadata_name;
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

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getOptional_first() {
        return optional_first;
    }

    public void setOptional_first(String optional_first) {
        this.optional_first = optional_first;
    }

    public int getMax_sale_num() {
        return max_sale_num;
    }

    public void setMax_sale_num(int max_sale_num) {
        this.max_sale_num = max_sale_num;
    }

    public int getPrdt_num() {
        return prdt_num;
    }

    public void setPrdt_num(int prdt_num) {
        this.prdt_num = prdt_num;
    }

    public String getShopping_cart_id() {
        return shopping_cart_id;
    }

    public void setShopping_cart_id(String shopping_cart_id) {
        this.shopping_cart_id = shopping_cart_id;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass fields are written first because the Parcel constructor reads them first
        // through super(in).
        super.writeToParcel(dest, flags);
        dest.writeString(this.show_url);
        dest.writeString(this.shopping_cart_detail_id);
        dest.writeDouble(this.price);
        dest.writeString(this.metadata_name);
        dest.writeString(this.standard_id);
        dest.writeString(this.optional_second);
        dest.writeString(this.standard_must);
        dest.writeString(this.goods_name);
        dest.writeString(this.optional_first);
        dest.writeInt(this.max_sale_num);
        dest.writeInt(this.prdt_num);
        dest.writeString(this.shopping_cart_id);
        dest.writeInt(this.position);
        // These four fields follow the constructor-set ones in the stream and are read back in the
        // same order. Swapping any write without swapping its read shifts every later value.
        dest.writeDouble(this.base_price);
        dest.writeInt(this.min_sale_num);
        // A null list is written as a marker that createTypedArrayList turns back into null, so a
        // bean without tiers keeps a null list after a round trip.
        dest.writeTypedList(this.wholeSalePriceList);
        // The flag travels as one byte, 1 or 0, and the reader treats any non-zero byte as true.
        dest.writeByte(this.start_order ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them, starting with the BaseBean part.
     */
    protected ChildBean(Parcel in) {
        super(in);
        this.show_url = in.readString();
        this.shopping_cart_detail_id = in.readString();
        this.price = in.readDouble();
        this.metadata_name = in.readString();
        this.standard_id = in.readString();
        this.optional_second = in.readString();
        this.standard_must = in.readString();
        this.goods_name = in.readString();
        this.optional_first = in.readString();
        this.max_sale_num = in.readInt();
        this.prdt_num = in.readInt();
        this.shopping_cart_id = in.readString();
        this.position = in.readInt();
        this.base_price = in.readDouble();
        this.min_sale_num = in.readInt();
        this.wholeSalePriceList = in.createTypedArrayList(WholeSalePriceListBean.CREATOR);
        this.start_order = in.readByte() != 0;
    }

    /**
     * Android finds this public static final field by the name CREATOR when it rebuilds a
     * ChildBean from a Parcel.
     */
    public static final Parcelable.Creator<ChildBean> CREATOR = new Parcelable.Creator<ChildBean>() {
        @Override
        public ChildBean createFromParcel(Parcel source) {
            return new ChildBean(source);
        }

        @Override
        public ChildBean[] newArray(int size) {
            // Gives an array of the requested size filled with nulls.
            return new ChildBean[size];
        }
    };

    /**
     * One wholesale tier, a quantity with its price. Nothing here sorts or checks the list it
     * belongs to.
     */
    public static class WholeSalePriceListBean implements Parcelable, java.io.Serializable {
        private int amount;//	数量
        private double price;//	价格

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

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes amount then price, matching the read order in the Parcel constructor below.
            dest.writeInt(this.amount);
            dest.writeDouble(this.price);
        }

        public WholeSalePriceListBean() {
        }

        protected WholeSalePriceListBean(Parcel in) {
            this.amount = in.readInt();
            this.price = in.readDouble();
        }

        /**
         * Used by the outer class's createTypedArrayList to rebuild each tier of the wholesale
         * list.
         */
        public static final Parcelable.Creator<WholeSalePriceListBean> CREATOR = new Parcelable.Creator<WholeSalePriceListBean>() {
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
}
