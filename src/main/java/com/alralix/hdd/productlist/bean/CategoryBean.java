/*
 * Holds one second category name together with a list of third category names, as a plain mutable
 * holder with a no-argument constructor, getters and setters, and no logic of its own.
 */
package com.alralix.hdd.productlist.bean;

import java.util.List;

public class CategoryBean {
    private String second_category_name;
    private List<String> third_category_list;

    public CategoryBean(){}

    public String getSecond_category_name() {
        return second_category_name;
    }

    public void setSecond_category_name(String second_category_name) {
        this.second_category_name = second_category_name;
    }

    public List<String> getThird_category_list() {
        return third_category_list;
    }

    public void setThird_category_list(List<String> third_category_list) {
        this.third_category_list = third_category_list;
    }
}
