package com.alralix.hdd.shopcar.bean;

import android.os.Parcel;

import java.io.Serializable;

/**
 * Shared part of the cart's groups and children: the id (shopping_cart_id for a group, goods_id for
 * a child), the brand name, the goods name and the check state. Serializable because the cart is
 * cached with SharedPreferencesUtil.saveData; subclasses that are Parcelable write these fields
 * first through writeToParcel and read them back with BaseBean(Parcel).
 */
public class BaseBean implements Serializable {

    protected String Id;
    protected String name;
    protected String goodName;
    protected boolean isChoosed;

    public BaseBean() {
    }

    public BaseBean(String id, String name, String goodName) {
        this.Id = id;
        this.name = name;
        this.goodName = goodName;
    }

    protected BaseBean(Parcel in) {
        this.Id = in.readString();
        this.name = in.readString();
        this.goodName = in.readString();
        this.isChoosed = in.readByte() != 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.Id);
        dest.writeString(this.name);
        dest.writeString(this.goodName);
        dest.writeByte(this.isChoosed ? (byte) 1 : (byte) 0);
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGoodName() {
        return goodName;
    }

    public void setGoodName(String goodName) {
        this.goodName = goodName;
    }

    public boolean isChoosed() {
        return isChoosed;
    }

    public void setChoosed(boolean choosed) {
        isChoosed = choosed;
    }
}
