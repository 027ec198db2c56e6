/*
 * Holds one carousel image as two strings set after construction; both are null until set, and
 * content stays text, so any ordering by it needs a parse.
 */
package com.alralix.hdd.productlist.gift.bean;

/**
 * 轮播图的一张图片：url 为图片地址，content 为其序号。
 */
public class ADInfo {

    private String url;
    private String content;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
