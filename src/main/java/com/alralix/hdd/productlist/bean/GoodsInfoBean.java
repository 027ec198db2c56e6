/*
 * Pairs one title string with one content string, filled through setters after the no-argument
 * constructor; either stays null until set.
 */
package com.alralix.hdd.productlist.bean;

/**
 * 商品介绍的一行：标题与内容。
 */
public class GoodsInfoBean {

    private String info_title;
    private String info_content;

    public String getInfo_title() {
        return info_title;
    }

    public void setInfo_title(String info_title) {
        this.info_title = info_title;
    }

    public String getInfo_content() {
        return info_content;
    }

    public void setInfo_content(String info_content) {
        this.info_content = info_content;
    }
}
