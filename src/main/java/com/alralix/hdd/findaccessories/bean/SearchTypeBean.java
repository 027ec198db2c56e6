/*
 * Holds one category as three strings, an id, a name and an icon, each with a plain getter and
 * setter; nothing is checked or defaulted, so any field can be null.
 */
package com.alralix.hdd.findaccessories.bean;

/**
 * 一级配件分类（SELECT_CATEGORY 的 result_list 一项）：左侧列表显示 category_name，选中后按 category_id 查子分类，icon 为分类图片。
 */
public class SearchTypeBean {

    private String category_id;
    private String category_name;
    private String icon;

    public String getCategory_id() {
        return category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
