/*
 * Holds one car model: its id, type, brand and model name. It is Serializable so lists of it can
 * be saved and read back as selection history. Equality uses only the id, with null treated as
 * empty, so two beans with the same id but different names are equal. Getters replace null fields
 * with empty strings, but getKey and getTitle read the fields directly.
 */
package com.alralix.hdd.dialog.carmodel;

import java.io.Serializable;

public class CarBrandModelBean implements Serializable {

    private String id;
    private String car_type;
    private String car_brand_model;
    private String car_brand;

    /**
     * The parameter order is id, model, type, brand, which is not the field order; callers pass
     * the model name second and the brand last.
     */
    public CarBrandModelBean(String id, String car_brand_model, String car_type, String car_brand) {
        this.id = id;
        this.car_brand_model = car_brand_model;
        this.car_type = car_type;
        this.car_brand = car_brand;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCar_type() {
        return car_type == null ? "" : car_type;
    }

    public void setCar_type(String car_type) {
        this.car_type = car_type;
    }

    public String getCar_brand() {
        return car_brand == null ? "" : car_brand;
    }

    public void setCar_brand(String car_brand) {
        this.car_brand = car_brand;
    }

    public String getCar_brand_model() {
        return car_brand_model == null ? "" : car_brand_model;
    }

    public void setCar_brand_model(String car_brand_model) {
        this.car_brand_model = car_brand_model;
    }

    public String getKey() {
        // Joins brand, type and model with semicolons, e.g. brand B, type T and model M give
        // "B;T;M".
        return car_brand + ";" + car_type + ";" + car_brand_model;
    }

    public String getTitle() {
        // Same three parts as getKey with no separator, e.g. "BTM"; this is the text
        // CarBrandModelAdapter joins for display names.
        return car_brand + car_type + car_brand_model;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof CarBrandModelBean) {
            return this.getId().equals(((CarBrandModelBean) obj).getId());
        }
        return false;
    }
}
