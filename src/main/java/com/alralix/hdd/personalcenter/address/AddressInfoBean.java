/*
 * Carries one address between screens as a Parcelable. The sender fills it through the setters,
 * writeToParcel flattens the eight strings in a fixed order, and CREATOR rebuilds a copy by
 * reading them back in that same order.
 */
package com.alralix.hdd.personalcenter.address;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An address handed to AddAddressActivity for editing ("infobean"): the page title, the address
 * id and the fields the form shows.
 */
public class AddressInfoBean implements Parcelable {

    private String title;
    private String id;
    private String name;
    private String call;
    private String province;
    private String city;
    private String county;
    private String detailAddress;

    public AddressInfoBean() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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

    public String getCall() {
        return call;
    }

    public void setCall(String call) {
        this.call = call;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    /**
     * No file descriptors are written, so the contents flag is 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.call);
        dest.writeString(this.province);
        dest.writeString(this.city);
        dest.writeString(this.county);
        dest.writeString(this.detailAddress);
    }

    /**
     * Reads the strings back in write order; a null field written with writeString comes back as
     * null.
     */
    protected AddressInfoBean(Parcel in) {
        this.title = in.readString();
        this.id = in.readString();
        this.name = in.readString();
        this.call = in.readString();
        this.province = in.readString();
        this.city = in.readString();
        this.county = in.readString();
        this.detailAddress = in.readString();
    }

    /**
     * Android looks up this static CREATOR field by name when it unparcels the object, for example
     * from an Intent extra, so it must stay public static and keep its name.
     */
    public static final Parcelable.Creator<AddressInfoBean> CREATOR = new Parcelable.Creator<AddressInfoBean>() {
        @Override
        public AddressInfoBean createFromParcel(Parcel source) {
            return new AddressInfoBean(source);
        }

        @Override
        public AddressInfoBean[] newArray(int size) {
            return new AddressInfoBean[size];
        }
    };
}
