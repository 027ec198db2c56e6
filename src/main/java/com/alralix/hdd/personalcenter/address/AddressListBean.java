/*
 * Holds the address-list reply as a list of entries. Each ResultListBean carries one address's id,
 * consignee, phone, region parts, detail, full text and default flag, and can be written to a
 * Parcel and rebuilt from it in a fixed field order.
 */
package com.alralix.hdd.personalcenter.address;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 收货地址列表（ADDRESS_LIST）。The entries are Parcelable because the list is handed to the manage
 * screen in a Bundle. provicne keeps the server's spelling; is_default is "1" for the default
 * address.
 */
public class AddressListBean {

    /**
     * Null until setResult_list is called. The getter hands out the list itself, so changes a
     * caller makes to it show up here.
     */
    private List<ResultListBean> result_list;

    public List<ResultListBean> getResult_list() {
        return result_list;
    }

    public void setResult_list(List<ResultListBean> result_list) {
        this.result_list = result_list;
    }

    /**
     * Getter and setter names repeat the underscored field names, so each bean property name
     * equals its field name, e.g. getClient_address_id for client_address_id.
     */
    public static class ResultListBean implements Parcelable {

        private String client_address_id;
        private String consignee; //收货人
        private String consignee_tel; //联系电话
        private String provicne; //省
        private String city; //市
        private String area; //区
        private String detail_address; //详细地址
        /**
         * Kept as its own string; nothing here builds it from the province, city, area and detail
         * fields, so it can differ from them.
         */
        private String address_info; //完整地址
        /**
         * Held as a string, so a test for the default compares it with "1" rather than a boolean.
         */
        private String is_default; //"1" 默认地址

        public String getClient_address_id() {
            return client_address_id;
        }

        public void setClient_address_id(String client_address_id) {
            this.client_address_id = client_address_id;
        }

        public String getConsignee() {
            return consignee;
        }

        public void setConsignee(String consignee) {
            this.consignee = consignee;
        }

        public String getConsignee_tel() {
            return consignee_tel;
        }

        public void setConsignee_tel(String consignee_tel) {
            this.consignee_tel = consignee_tel;
        }

        public String getProvicne() {
            return provicne;
        }

        public void setProvicne(String provicne) {
            this.provicne = provicne;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getDetail_address() {
            return detail_address;
        }

        public void setDetail_address(String detail_address) {
            this.detail_address = detail_address;
        }

        public String getAddress_info() {
            return address_info;
        }

        public void setAddress_info(String address_info) {
            this.address_info = address_info;
        }

        public String getIs_default() {
            return is_default;
        }

        public void setIs_default(String is_default) {
            this.is_default = is_default;
        }

        /**
         * Returns 0 because only strings are written, with no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.client_address_id);
            dest.writeString(this.consignee);
            dest.writeString(this.consignee_tel);
            dest.writeString(this.provicne);
            dest.writeString(this.city);
            dest.writeString(this.area);
            dest.writeString(this.detail_address);
            dest.writeString(this.address_info);
            dest.writeString(this.is_default);
        }

        /**
         * Builds an empty entry to be filled by the setters.
         */
        public ResultListBean() {
        }

        /**
         * Reads each string in write order; for example, the fourth string read is provicne,
         * matching the fourth one written.
         */
        protected ResultListBean(Parcel in) {
            this.client_address_id = in.readString();
            this.consignee = in.readString();
            this.consignee_tel = in.readString();
            this.provicne = in.readString();
            this.city = in.readString();
            this.area = in.readString();
            this.detail_address = in.readString();
            this.address_info = in.readString();
            this.is_default = in.readString();
        }

        /**
         * Looked up by name when entries are unparcelled, so it must stay public static and be
         * named CREATOR.
         */
        public static final Parcelable.Creator<ResultListBean> CREATOR = new Parcelable.Creator<ResultListBean>() {
            @Override
            public ResultListBean createFromParcel(Parcel source) {
                return new ResultListBean(source);
            }

            @Override
            public ResultListBean[] newArray(int size) {
                return new ResultListBean[size];
            }
        };
    }
}
