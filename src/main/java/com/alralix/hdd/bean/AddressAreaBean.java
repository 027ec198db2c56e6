/*
 * Response payload listing areas for the linkage picker. Each area implements LinkageItem, and
 * getLinkageItem hands the list over as a plain List<LinkageItem>. Null fields read back as "".
 */
package com.alralix.hdd.bean;

import com.alralix.hdd.dialog.linkage.LinkageItem;
import com.alralix.hdd.net.Response;

import java.util.ArrayList;
import java.util.List;

public class AddressAreaBean extends Response {


    private List<ResultListBean> result_list;

    public List<ResultListBean> getResult_list() {
        return result_list==null?new ArrayList():result_list;
    }

    public void setResult_list(List<ResultListBean> result_list) {
        this.result_list = result_list;
    }

    /**
     * Copies into a new list because a List<ResultListBean> cannot be used as a List<LinkageItem>;
     * adding to or removing from the copy leaves result_list unchanged.
     */
    public List<LinkageItem> getLinkageItem() {
        List<LinkageItem> data = new ArrayList<>();
        data.addAll(getResult_list());
        return data;
    }

    public static class ResultListBean implements LinkageItem {

        private String area_id;
        private String area_name;
        private String districtType;

        public String getArea_id() {
            return area_id==null?"":area_id;
        }

        public void setArea_id(String area_id) {
            this.area_id = area_id;
        }

        public String getArea_name() {
            return area_name==null?"":area_name;
        }

        public void setArea_name(String area_name) {
            this.area_name = area_name;
        }

        public String getDistrictType() {
            return districtType==null?"":districtType;
        }

        public void setDistrictType(String districtType) {
            this.districtType = districtType;
        }

        /**
         * Joins the area name and districtType with no separator, each null read as "". Example:
         * "X" and "Y" give "XY"; a missing type gives just "X".
         */
        @Override
        public String getLinkageName() {
            return getArea_name() + getDistrictType();
        }

        @Override
        public String getLinkageId() {
            return getArea_id();
        }

    }
}
