/*
 * Carries a user's profile, enterprise membership and order counters, and adds display helpers on
 * top of the plain fields. String getters map null to "". The getDisplay methods turn raw values
 * into label text: zero counts vanish, a sex code maps to a label, and the manager flag appends a
 * second line to the enterprise name. getEncryptTel masks the middle of the phone number for
 * display, while getMobile_tel returns it unchanged.
 */
package com.alralix.hdd.bean;

import android.text.TextUtils;

import com.alralix.hdd.net.Response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UserBean extends Response implements Serializable {
    private String headimg_url;
    private String area_name;
    private String province_name;
    private String city_name;
    private String client_id;
    private String nick_name;
    private String sex;
    private String enterprise_name;
    private String s2b_address;
    private String enterprise_id;
    /**
     * isManager compares this with 1; any other value, including the default 0, means not a
     * manager.
     */
    private int is_super;
    private int enterprise_num;
    private String mobile_tel;
    /**
     * Counters default to 0 when absent, which the bracketed display helpers treat as nothing to
     * show.
     */
    private int not_accounting_count;
    private int not_pay_count;
    private int not_receive_count;
    private int refunding_count;
    private int product_follow_count;
    private List<EnterpriseCheckOrderBean> enterpriseOrderDtos;


    /**
     * A count of 0 gives an empty string so no badge is shown, and a count of 3 gives "(3)". The
     * next three helpers follow the same rule for their own counters.
     */
    public String getDisplayAccountingCount() {
        return (not_accounting_count == 0 ? "" : "(" + not_accounting_count + ")");
    }

    public String getDisplayPaymentCount() {
        return (not_pay_count == 0 ? "" : "(" + not_pay_count + ")");
    }

    public String getDisplayReceiveCount() {
        return (not_receive_count == 0 ? "" : "(" + not_receive_count + ")");
    }

    public String getDisplayRefundingCount() {
        return (refunding_count == 0 ? "" : "(" + refunding_count + ")");
    }

    /**
     * Unlike the bracketed counts, this always produces text and wraps the count in fixed words
     * even when it is 0.
     */
    public String getDisplayFollowCount() {
        return "已关注" + getProduct_follow_count() + "件商品";
    }

    /**
     * Compares the raw field with literal strings, so "2" and "1" each pick a fixed label, and
     * null or any other code yields "".
     */
    public String getDisplaySex() {
        return ("2".equals(this.sex) ? "女" : ("1".equals(this.sex) ? "男" : ""));
    }

    /**
     * Goes through the null-safe getter, so an unset name has length 0 and counts as short; a name
     * of 16 or more characters counts as long.
     */
    public boolean isLongEnterpriseName() {
        return (getEnterprise_name().length() > 15);
    }

    /**
     * For a manager, the name is followed by a newline and a fixed label, which puts the role on
     * its own line; other users get the name alone.
     */
    public String getDisplayEnterprise() {
        return (isManager() ? enterprise_name + " \n管理员" : enterprise_name);
    }

    public boolean isManager() {
        return (is_super == 1);
    }

    public int getEnterprise_num() {
        return enterprise_num;
    }

    public void setEnterprise_num(int enterprise_num) {
        this.enterprise_num = enterprise_num;
    }

    public String getS2b_address() {
        return (s2b_address == null ? "" : s2b_address);
    }

    public void setS2b_address(String s2b_address) {
        this.s2b_address = s2b_address;
    }

    public String getArea_name() {
        return (area_name == null ? "" : area_name);
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }

    public String getCity_name() {
        return (city_name == null ? "" : city_name);
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getClient_id() {
        return (client_id == null ? "" : client_id);
    }

    public void setClient_id(String client_id) {
        this.client_id = client_id;
    }

    public String getEnterprise_id() {
        return (enterprise_id == null ? "" : enterprise_id);
    }

    public void setEnterprise_id(String enterprise_id) {
        this.enterprise_id = enterprise_id;
    }

    public String getEnterprise_name() {
        return (enterprise_name == null ? "" : enterprise_name);
    }

    public void setEnterprise_name(String enterprise_name) {
        this.enterprise_name = enterprise_name;
    }

    public String getHeadimg_url() {
        return (headimg_url == null ? "" : headimg_url);
    }

    public void setHeadimg_url(String headimg_url) {
        this.headimg_url = headimg_url;
    }

    public int getIs_super() {
        return is_super;
    }

    public void setIs_super(int is_super) {
        this.is_super = is_super;
    }

    public String getMobile_tel() {
        return (mobile_tel == null ? "" : mobile_tel);
    }

    public void setMobile_tel(String mobile_tel) {
        this.mobile_tel = mobile_tel;
    }

    /**
     * Needs at least 11 characters. For "12345678901" the pattern keeps the first three and last
     * four digits, giving "123****8901". Shorter numbers, and strings with no run of eleven
     * digits, come back unchanged, and an unset number returns null rather than "".
     */
    public String getEncryptTel() {
        if (!TextUtils.isEmpty(mobile_tel) && mobile_tel.length() >= 11) {
            return mobile_tel.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
        }
        return mobile_tel;
    }

    public String getNick_name() {
        return (nick_name == null ? "" : nick_name);
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public int getNot_accounting_count() {
        return not_accounting_count;
    }

    public void setNot_accounting_count(int not_accounting_count) {
        this.not_accounting_count = not_accounting_count;
    }

    public int getNot_pay_count() {
        return not_pay_count;
    }

    public void setNot_pay_count(int not_pay_count) {
        this.not_pay_count = not_pay_count;
    }

    public int getNot_receive_count() {
        return not_receive_count;
    }

    public void setNot_receive_count(int not_receive_count) {
        this.not_receive_count = not_receive_count;
    }

    public int getProduct_follow_count() {
        return product_follow_count;
    }

    public void setProduct_follow_count(int product_follow_count) {
        this.product_follow_count = product_follow_count;
    }

    public String getProvince_name() {
        return (province_name == null ? "" : province_name);
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public int getRefunding_count() {
        return refunding_count;
    }

    public void setRefunding_count(int refunding_count) {
        this.refunding_count = refunding_count;
    }

    public String getSex() {
        return (sex == null ? "" : sex);
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    /**
     * Returns a new empty list on each call when the field is unset, so changes made to that list
     * are not stored.
     */
    public List<EnterpriseCheckOrderBean> getEnterpriseOrderDtos() {
        return (enterpriseOrderDtos == null ? new ArrayList<EnterpriseCheckOrderBean>() : enterpriseOrderDtos);
    }

    public void setEnterpriseOrderDtos(List<EnterpriseCheckOrderBean> enterpriseOrderDtos) {
        this.enterpriseOrderDtos = enterpriseOrderDtos;
    }
}
