/*
 * A brand row for the car page, Serializable so the brand list can go to the cache and back.
 * Adjacent rows with equal sortLetters form one letter section in MyExpandableAdapter, so the list
 * must stay sorted by it. Getters return null for missing values.
 */
package com.alralix.hdd.cartype.bean;

import java.io.Serializable;

/**
 * 一个车型品牌（车型页的一级列表），按 sortLetters（拼音首字母）分段，缓存到 "car_brand"。
 */
public class GroupMemberBean implements Serializable {

    private String brand_id;
    private String name;
    private String logo;
    private String sortLetters;

    public String getBrand_id() {
        return brand_id;
    }

    public void setBrand_id(String brand_id) {
        this.brand_id = brand_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }
}
