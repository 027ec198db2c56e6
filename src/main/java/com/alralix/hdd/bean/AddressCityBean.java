/*
 * Response payload listing cities for the linkage picker, with each city implementing LinkageItem.
 * It also gives a list of display names in result order. A display name is city_name followed by
 * cityType, with null read as "".
 */
package com.alralix.hdd.bean;

import com.alralix.hdd.dialog.linkage.LinkageItem;
import com.alralix.hdd.net.Response;

import java.util.ArrayList;
import java.util.List;

public class AddressCityBean extends Response {


    private List<ResultListBean> result_list;

    public List<ResultListBean> getResult_list() {
        return result_list==null?new ArrayList():result_list;
    }

    public void setResult_list(List<ResultListBean> result_list) {
        this.result_list = result_list;
    }

    /**
     * Copies into a new list so the items can be used as a List<LinkageItem>; changes to the copy
     * do not reach result_list.
     */
    public List<LinkageItem> getLinkageItem() {
        List<LinkageItem> data = new ArrayList<>();
        data.addAll(getResult_list());
        return data;
    }
    /**
     * Returns one getLinkageName string per result, in result order; an empty or null result list
     * gives an empty list.
     */
    public List<String> getCityNameList() {
        List<String> data = new ArrayList<>();
        for (ResultListBean resultListBean : getResult_list()) {
            data.add(resultListBean.getLinkageName());
        }
        return data;
    }

    public static class ResultListBean implements LinkageItem {

        private String cityType;
        private String city_id;
        private String city_name;

        /**
         * Sets only the name; id and type stay null and read back as "", so getLinkageName returns
         * just the name.
         */
        public ResultListBean(String city_name) {
            this.city_name = city_name;
        }

        public String getCityType() {
            return cityType==null?"":cityType;
        }

        public void setCityType(String cityType) {
            this.cityType = cityType;
        }

        public String getCity_id() {
            return city_id==null?"":city_id;
        }

        public void setCity_id(String city_id) {
            this.city_id = city_id;
        }

        public String getCity_name() {
            return city_name==null?"":city_name;
        }

        public void setCity_name(String city_name) {
            this.city_name = city_name;
        }


        /**
         * Name and type are joined with no separator, e.g. "X" and "Y" give "XY".
         */
        @Override
        public String getLinkageName() {
            return getCity_name()+getCityType();
        }

        @Override
        public String getLinkageId() {
            return getCity_id();
        }
    }
}
