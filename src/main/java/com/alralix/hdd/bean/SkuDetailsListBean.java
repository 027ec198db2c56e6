/*
 * Holds a list of SKU detail entries and flattens them into one display line. getSkuDetail walks
 * getSkuDetailList, which never returns null, and joins each entry's name, value and unit name.
 * The nested entry's getters turn null fields into empty strings, so the joined text never
 * contains "null".
 */
package com.alralix.hdd.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SkuDetailsListBean implements Serializable {

    protected List<SkuDetailListBean> skuDetailList;

    /**
     * When the field is null this returns a fresh empty list on each call, so items added to that
     * result are not kept by the bean.
     */
    public List<SkuDetailListBean> getSkuDetailList() {
        return (skuDetailList == null ? new ArrayList<SkuDetailListBean>() : skuDetailList);
    }

    public void setSkuDetailList(List<SkuDetailListBean> skuDetailList) {
        this.skuDetailList = skuDetailList;
    }

    /**
     * Each entry becomes name + ":" + value + unit name + a space. For example, name "weight",
     * value "5" and unit "kg" give "weight:5kg ". The result keeps a trailing space, and an empty
     * or unset list gives "".
     */
    public String getSkuDetail() {
        StringBuilder builder = new StringBuilder();
        for (SkuDetailListBean bean : getSkuDetailList()) {
            builder.append(bean.getName()).append(":")
                    .append(bean.getValue())
                    .append(bean.getMeasure_unit_name())
                    .append(" ");
        }
        return builder.toString();
    }

    public static class SkuDetailListBean implements Serializable {
        private String name;
        private String value;
        private String measure_unit_id;
        private String measure_unit_name;
        private String mathematical_unit;

        public String getName() {
            return (name == null ? "" : name);
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return (value == null ? "" : value);
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getMeasure_unit_id() {
            return (measure_unit_id == null ? "" : measure_unit_id);
        }

        public void setMeasure_unit_id(String measure_unit_id) {
            this.measure_unit_id = measure_unit_id;
        }

        public String getMeasure_unit_name() {
            return (measure_unit_name == null ? "" : measure_unit_name);
        }

        public void setMeasure_unit_name(String measure_unit_name) {
            this.measure_unit_name = measure_unit_name;
        }

        public String getMathematical_unit() {
            return (mathematical_unit == null ? "" : mathematical_unit);
        }

        public void setMathematical_unit(String mathematical_unit) {
            this.mathematical_unit = mathematical_unit;
        }
    }
}
