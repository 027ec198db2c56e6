/*
 * Carries a facet field string and a list of brand strings through plain getters and setters; the
 * setter stores the given list itself, without copying.
 */
package com.alralix.hdd.findaccessories.bean;

import java.util.List;

public class BrandBean {

    private String facet_field;
    private List<String> brand_list;

    public String getFacet_field() {
        return facet_field;
    }

    public void setFacet_field(String facet_field) {
        this.facet_field = facet_field;
    }

    public List<String> getBrand_list() {
        return brand_list;
    }

    public void setBrand_list(List<String> brand_list) {
        this.brand_list = brand_list;
    }
}
