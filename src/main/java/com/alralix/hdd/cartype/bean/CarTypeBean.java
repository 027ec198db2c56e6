/*
 * Pairs a single string with a list of brand strings; the getter returns the same list reference
 * the setter stored, so changes made through either side are shared.
 */
package com.alralix.hdd.cartype.bean;

import java.util.List;

public class CarTypeBean {

    private String facet_field;
    private List<String> car_brand_list;

    public String getFacet_field() {
        return facet_field;
    }

    public void setFacet_field(String facet_field) {
        this.facet_field = facet_field;
    }

    public List<String> getCar_brand_list() {
        return car_brand_list;
    }

    public void setCar_brand_list(List<String> car_brand_list) {
        this.car_brand_list = car_brand_list;
    }
}
