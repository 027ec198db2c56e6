/*
 * Holds shipping details for an order: ids, express number, logistics photo, carrier name, contact
 * and phone, delivery date and time, and the operator's name. Each getter turns null into "",
 * except getDisplayDate, which joins the raw delivery date and time and reformats them for
 * display.
 */
package com.alralix.hdd.bean;

import android.text.TextUtils;

import com.alralix.hdd.net.Response;
import com.alralix.hdd.utils.DateTimeUtil;

public class ShipInfoBean extends Response {

    private String order_id;
    private String order_logistics_id;

    private String express_no;
    private String logistics_pic_url;

    private String logistics_company_name;
    private String logistics_linkman;
    private String logistics_tel;

    /**
     * Kept as separate strings; getDisplayDate concatenates them date first.
     */
    private String deliver_date;
    private String deliver_time;
    private String init_operator_name;

    public String getOrder_logistics_id() {
        return order_logistics_id == null ? "" : order_logistics_id;
    }

    public void setOrder_logistics_id(String order_logistics_id) {
        this.order_logistics_id = order_logistics_id;
    }

    public String getOrder_id() {
        return order_id == null ? "" : order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getExpress_no() {
        return express_no == null ? "" : express_no;
    }

    public void setExpress_no(String express_no) {
        this.express_no = express_no;
    }

    public String getLogistics_pic_url() {
        return logistics_pic_url == null ? "" : logistics_pic_url;
    }

    public void setLogistics_pic_url(String logistics_pic_url) {
        this.logistics_pic_url = logistics_pic_url;
    }

    public String getLogistics_company_name() {
        return logistics_company_name == null ? "" : logistics_company_name;
    }

    public void setLogistics_company_name(String logistics_company_name) {
        this.logistics_company_name = logistics_company_name;
    }

    public String getLogistics_linkman() {
        return logistics_linkman == null ? "" : logistics_linkman;
    }

    public void setLogistics_linkman(String logistics_linkman) {
        this.logistics_linkman = logistics_linkman;
    }

    public String getLogistics_tel() {
        return logistics_tel == null ? "" : logistics_tel;
    }

    public void setLogistics_tel(String logistics_tel) {
        this.logistics_tel = logistics_tel;
    }

    public String getDeliver_date() {
        return deliver_date == null ? "" : deliver_date;
    }

    public void setDeliver_date(String deliver_date) {
        this.deliver_date = deliver_date;
    }

    public String getDeliver_time() {
        return deliver_time == null ? "" : deliver_time;
    }

    public void setDeliver_time(String deliver_time) {
        this.deliver_time = deliver_time;
    }

    public String getInit_operator_name() {
        return init_operator_name == null ? "" : init_operator_name;
    }

    public void setInit_operator_name(String init_operator_name) {
        this.init_operator_name = init_operator_name;
    }

    public String getDisplayDate() {
        // Reads the raw fields rather than the getters, and returns null rather than "" when
        // either part is null or empty. The joined text must match yyyyMMddHHmmss, so deliver_date
        // needs eight digits and deliver_time six, giving 14 digits that
        // DateTimeUtil.transDateFormat rewrites as yyyy.MM.dd HH:mm:ss.
        return (!TextUtils.isEmpty(deliver_date) && !TextUtils.isEmpty(deliver_time))
                ? DateTimeUtil.transDateFormat(deliver_date + deliver_time, "yyyyMMddHHmmss", "yyyy.MM.dd HH:mm:ss") : null;
    }
}
