/*
 * Serializable holder of a page's URL, title and tag, passed through fragment arguments; getters
 * return "" in place of null, and addParams and the title and tag setters return this for
 * chaining.
 */
package com.alralix.hdd.ui.home.activity;

import java.io.Serializable;

public class ActivityPageInfoBean implements Serializable {
    private String url;
    private String title;
    private String tag;

    public ActivityPageInfoBean(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url == null ? "" : url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * new ActivityPageInfoBean("p.html").addParams("id", 7).addParams("k", "v") yields
     * "p.html?id=7&k=v". The value is joined by string concatenation, without URL encoding.
     */
    public ActivityPageInfoBean addParams(String key, Object value) {
        String params = key + "=" + value;
        if (!url.contains("?")) {
            url += "?" + params;
        } else {
            url += "&" + params;
        }
        return this;
    }

    public String getTag() {
        return tag == null ? "" : tag;
    }

    public ActivityPageInfoBean setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public ActivityPageInfoBean setTitle(String title) {
        this.title = title;
        return this;
    }
}
