/*
 * Holds a brand's name, pinyin spelling and logo path for the brand list.
 */
package com.alralix.hdd.findaccessories.bean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 品牌实体类
 */
public class Brand {
    private String brandName;
    private String brandPinyin;

    private String firstPinYin;

    private String brandLog;
    /**
     * Static, so one list is shared by every Brand instance.
     */
    public static List<Map<String,String>> list_brand = new ArrayList<>();
    public String getBrandLog() {
        return brandLog;
    }

    public void setBrandLog(String brandLog) {
        this.brandLog = brandLog;
    }

    public String getBrandPinyin() {
        return brandPinyin;
    }

    public void setBrandPinyin(String brandPinyin) {
        this.brandPinyin = brandPinyin;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    /**
     * Derives the initial from brandPinyin on each call and caches it in firstPinYin, so "abc"
     * gives "a"; brandPinyin must be non-null and non-empty.
     */
    public String getFirstPinYin() {
        return firstPinYin=brandPinyin.substring(0,1);
    }
}
