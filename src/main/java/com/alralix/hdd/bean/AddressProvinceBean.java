/*
 * Response payload listing provinces for the linkage picker. Each province implements LinkageItem
 * and is Serializable. getLinkageItem gives the list as a List<LinkageItem> copy. Every string
 * getter turns null into "".
 */
package com.alralix.hdd.bean;

import com.alralix.hdd.dialog.linkage.LinkageItem;
import com.alralix.hdd.net.Response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AddressProvinceBean extends Response {

    private List<ResultListBean> result_list;

    public List<ResultListBean> getResult_list() {
        return result_list==null?new ArrayList():result_list;
    }

    public void setResult_list(List<ResultListBean> result_list) {
        this.result_list = result_list;
    }

    /**
     * A fresh copy on each call, so adding to or removing from it leaves result_list unchanged.
     */
    public List<LinkageItem> getLinkageItem() {
        List<LinkageItem> data = new ArrayList<>();
        data.addAll(getResult_list());
        return data;
    }

    /**
     * Serializable, unlike the area and city items, so a single province can go through Java
     * serialization.
     */
    public static class ResultListBean implements LinkageItem,Serializable {

        private String provinceType;
        private String province_id;
        private String province_name;

        /**
         * Only the name is set; id and type read as "" until set, so getLinkageName returns just
         * the name.
         */
        public ResultListBean(String province_name) {
            this.province_name = province_name;
        }

        public String getProvinceType() {
            return provinceType==null?"":provinceType;
        }

        public void setProvinceType(String provinceType) {
            this.provinceType = provinceType;
        }

        public String getProvince_id() {
            return province_id==null?"":province_id;
        }

        public void setProvince_id(String province_id) {
            this.province_id = province_id;
        }

        public String getProvince_name() {
            return province_name==null?"":province_name;
        }

        public void setProvince_name(String province_name) {
            this.province_name = province_name;
        }

        /**
         * Name and type joined with no separator; a null part adds nothing.
         */
        @Override
        public String getLinkageName() {
            return getProvince_name()+getProvinceType();
        }

        @Override
        public String getLinkageId() {
            return getProvince_id();
        }
    }
}
