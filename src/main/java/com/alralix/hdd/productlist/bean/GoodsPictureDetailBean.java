/*
 * Pairs a picture description with a detail URL string as a plain mutable holder; both stay null
 * until their setters are called.
 */
package com.alralix.hdd.productlist.bean;

public class GoodsPictureDetailBean {
    private String pic_desc;
    private String detail_url;

    public String getDetail_url() {
        return detail_url;
    }

    public void setDetail_url(String detail_url) {
        this.detail_url = detail_url;
    }

    public String getPic_desc() {
        return pic_desc;
    }

    public void setPic_desc(String pic_desc) {
        this.pic_desc = pic_desc;
    }
}
