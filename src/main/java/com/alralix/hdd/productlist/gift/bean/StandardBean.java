/*
 * Carries one chosen gift spec between screens through Android's Parcelable: writeToParcel writes
 * the three fields and the Parcel constructor reads them back in the same order. CREATOR is the
 * entry point Android uses to rebuild instances, both singly and as arrays. Fields are set once in
 * a constructor and have no setters, so an instance does not change after it is built.
 */
package com.alralix.hdd.productlist.gift.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One chosen gift spec of an exchange: the spec id, how many and the points of one. Sent as an
 * entry of giftStandlist and passed to the confirm screen in a Bundle.
 */
public class StandardBean implements Parcelable {

    private String gift_standard_id;
    /**
     * Number of pieces of this spec.
     */
    private int quantity;
    /**
     * Points for one piece; the spec's total is quantity × points_price, for example 2 × 150 =
     * 300.
     */
    private int points_price;

    public StandardBean(String gift_standard_id, int quantity, int points_price) {
        this.gift_standard_id = gift_standard_id;
        this.quantity = quantity;
        this.points_price = points_price;
    }

    public String getGift_standard_id() {
        return gift_standard_id;
    }

    public int getQuantity() {
        return quantity;
    }

    public int getPoints_price() {
        return points_price;
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors or other special objects are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is id, quantity, points; the Parcel constructor must read in exactly this
        // order, or the values land in the wrong fields or fail to read.
        dest.writeString(this.gift_standard_id);
        dest.writeInt(this.quantity);
        dest.writeInt(this.points_price);
    }

    /**
     * Reads in the order writeToParcel wrote; a null id written with writeString comes back as
     * null.
     */
    protected StandardBean(Parcel in) {
        this.gift_standard_id = in.readString();
        this.quantity = in.readInt();
        this.points_price = in.readInt();
    }

    /**
     * Android looks up this static field by name to rebuild the object, so it must stay public,
     * static and named CREATOR.
     */
    public static final Parcelable.Creator<StandardBean> CREATOR = new Parcelable.Creator<StandardBean>() {
        @Override
        public StandardBean createFromParcel(Parcel source) {
            return new StandardBean(source);
        }

        @Override
        public StandardBean[] newArray(int size) {
            // Returns an array of nulls of the requested size for Android to fill.
            return new StandardBean[size];
        }
    };

    @Override
    public String toString() {
        // Gives a readable form of all three fields for logs; the id is wrapped in single quotes,
        // so a null id prints as 'null'.
        return "StandardBean{" +
                "gift_standard_id='" + gift_standard_id + '\'' +
                ", quantity=" + quantity +
                ", points_price=" + points_price +
                '}';
    }
}
