/*
 * Carries one car entry as six string fields with plain getters and setters that do no checking,
 * so each field stays null until its setter runs.
 */
package com.alralix.hdd.cartype.bean;

public class CarListBean {

    /**
     * Brand name, type and model name are the only fields GoodCarListAdapter reads, and it joins
     * them in that order into one row label.
     */
    private String car_brand_name;
    private String metadata_id;
    private String car_models_name;
    /**
     * The id fields travel alongside the names but never appear in the row text.
     */
    private String car_models_id;
    private String car_brand_id;
    private String car_type;

    public String getCar_brand_name() {
        return car_brand_name;
    }

    public void setCar_brand_name(String car_brand_name) {
        this.car_brand_name = car_brand_name;
    }

    public String getMetadata_id() {
        return metadata_id;
    }

    public void setMetadata_id(String metadata_id) {
        this.metadata_id = metadata_id;
    }

    public String getCar_models_name() {
        return car_models_name;
    }

    public void setCar_models_name(String car_models_name) {
        this.car_models_name = car_models_name;
    }

    public String getCar_models_id() {
        return car_models_id;
    }

    public void setCar_models_id(String car_models_id) {
        this.car_models_id = car_models_id;
    }

    public String getCar_brand_id() {
        return car_brand_id;
    }

    public void setCar_brand_id(String car_brand_id) {
        this.car_brand_id = car_brand_id;
    }

    public String getCar_type() {
        return car_type;
    }

    public void setCar_type(String car_type) {
        this.car_type = car_type;
    }
}
