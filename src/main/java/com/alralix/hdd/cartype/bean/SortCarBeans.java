/*
 * Plain holder for model names; result_list stays null when absent, so check it before use.
 */
package com.alralix.hdd.cartype.bean;

import java.util.List;

/**
 * 车系下的车型名称（get_car_sort_car_list）。
 */
public class SortCarBeans {

    private List<String> result_list;

    public List<String> getResult_list() {
        return result_list;
    }

    public void setResult_list(List<String> result_list) {
        this.result_list = result_list;
    }
}
