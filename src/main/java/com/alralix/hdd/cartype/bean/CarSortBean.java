/*
 * Mirrors the two fields of CarSortBeans.ResultListBean. It is Serializable so lists of it can be
 * written to and read from the cache, and its getters may return null.
 */
package com.alralix.hdd.cartype.bean;

import java.io.Serializable;

/**
 * 一个车系（车型页的二级列表），随品牌列表缓存到 "car_type"。
 */
public class CarSortBean implements Serializable {

    private String metadata_id;
    private String car_type;

    public String getMetadata_id() {
        return metadata_id;
    }

    public void setMetadata_id(String metadata_id) {
        this.metadata_id = metadata_id;
    }

    public String getCar_type() {
        return car_type;
    }

    public void setCar_type(String car_type) {
        this.car_type = car_type;
    }
}
