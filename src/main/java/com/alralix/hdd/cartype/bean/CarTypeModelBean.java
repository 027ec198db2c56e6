/*
 * Groups a type string and a first-brand string with a list of model strings through bare
 * accessors; the list is stored and returned by reference, and nothing here checks that it is
 * non-null or non-empty.
 */
package com.alralix.hdd.cartype.bean;

import java.util.List;

public class CarTypeModelBean {

    private String car_type;
    private String first_car_brand;
    private List<String> car_models_list;

    public String getCar_type() {
        return car_type;
    }

    public void setCar_type(String car_type) {
        this.car_type = car_type;
    }

    public String getFirst_car_brand() {
        return first_car_brand;
    }

    public void setFirst_car_brand(String first_car_brand) {
        this.first_car_brand = first_car_brand;
    }

    public List<String> getCar_models_list() {
        return car_models_list;
    }

    public void setCar_models_list(List<String> car_models_list) {
        this.car_models_list = car_models_list;
    }
}
