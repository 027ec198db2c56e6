/*
 * Holds the parsed answer of the address list request: AddressBean carries the list, and each
 * ResultListBean holds one address with its ids, names and flags. Readers go through the getters,
 * which turn a missing list into an empty one and missing strings into "", so display code can
 * concatenate values without null checks. getAddress_info and getArea_info build display text from
 * the other fields on each call instead of storing it, so they reflect any setter calls made after
 * parsing.
 */
package com.alralix.hdd.bean;

import com.alralix.hdd.net.Response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The user's delivery addresses. The default address comes first in the list.
 */
public class AddressBean extends Response {
    private List<ResultListBean> result_list;

    public List<ResultListBean> getResult_list() {
        // A null list yields a new empty ArrayList on every call, so items added to that returned
        // list are not kept; call setResult_list to store a list.
        return result_list == null ? new ArrayList<ResultListBean>() : result_list;
    }

    public void setResult_list(List<ResultListBean> result_list) {
        this.result_list = result_list;
    }

    /**
     * One address. It is also the whole answer of add and update, so it extends Response, and it
     * is Serializable because it is passed in fragment arguments. String getters return "" for a
     * missing value.
     */
    public static class ResultListBean extends Response implements Serializable {
        /**
         * Each field stays null when the answer omits it; only the getters apply the "" default.
         */
        private String client_address_id;
        private String consignee;
        private String consignee_tel;
        private String consignee_zip;
        private String province_id;
        private String province_name;
        private String city_id;
        private String city_name;
        private String area_id;
        private String area_name;
        private String detail_address;
        private String address_info;
        /**
         * "1" for the default address, "0" otherwise.
         */
        private String is_default;

        public String getClient_address_id() {
            return client_address_id == null ? "" : client_address_id;
        }

        public void setClient_address_id(String client_address_id) {
            this.client_address_id = client_address_id;
        }

        public String getConsignee() {
            return consignee == null ? "" : consignee;
        }

        public void setConsignee(String consignee) {
            this.consignee = consignee;
        }

        public String getConsignee_tel() {
            return consignee_tel == null ? "" : consignee_tel;
        }

        public void setConsignee_tel(String consignee_tel) {
            this.consignee_tel = consignee_tel;
        }

        public String getConsignee_zip() {
            return consignee_zip == null ? "" : consignee_zip;
        }

        public void setConsignee_zip(String consignee_zip) {
            this.consignee_zip = consignee_zip;
        }

        public String getProvince_id() {
            return province_id == null ? "" : province_id;
        }

        public void setProvince_id(String province_id) {
            this.province_id = province_id;
        }

        public String getProvince_name() {
            return province_name == null ? "" : province_name;
        }

        public void setProvince_name(String province_name) {
            this.province_name = province_name;
        }

        public String getCity_id() {
            return city_id == null ? "" : city_id;
        }

        public void setCity_id(String city_id) {
            this.city_id = city_id;
        }

        public String getCity_name() {
            return city_name == null ? "" : city_name;
        }

        public void setCity_name(String city_name) {
            this.city_name = city_name;
        }

        public String getArea_id() {
            return area_id == null ? "" : area_id;
        }

        public void setArea_id(String area_id) {
            this.area_id = area_id;
        }

        public String getArea_name() {
            return area_name == null ? "" : area_name;
        }

        public void setArea_name(String area_name) {
            this.area_name = area_name;
        }

        public String getDetail_address() {
            return detail_address == null ? "" : detail_address;
        }

        public void setDetail_address(String detail_address) {
            this.detail_address = detail_address;
        }

        /**
         * Province, city and area names, e.g. "浙江省杭州市西湖区".
         */
        public String getArea_info() {
            // Each part goes through its getter, so a missing name adds nothing: province "A",
            // city null and area "C" give "AC".
            return getProvince_name() + getCity_name() + getArea_name();
        }

        /**
         * The full address as the server words it; when it sends none, the area names followed by
         * the detail address.
         */
        public String getAddress_info() {
            // An empty address_info counts as missing, the same as null, so the fallback runs for
            // both.
            if (address_info != null && !address_info.isEmpty()) {
                return address_info;
            }
            // Fallback example: province "A", city "B", area "C" and detail "D" give "ABCD", with
            // no separator between the area part and the detail.
            return getArea_info() + getDetail_address();
        }

        public void setAddress_info(String address_info) {
            this.address_info = address_info;
        }

        public String getIs_default() {
            return is_default == null ? "" : is_default;
        }

        public void setIs_default(String is_default) {
            this.is_default = is_default;
        }

        public boolean isDefault() {
            // Compares the raw field, so null or any value other than exactly "1" (such as "" or
            // "0") reads as not default, whereas getIs_default would give "" for null.
            return "1".equals(is_default);
        }
    }
}
