/*
 * Holds one enterprise order sent for approval and turns its raw fields into display text. The
 * date and time arrive as separate strings and are joined before being reformatted, the
 * applicant's name is appended to that text, and the numeric check status code is mapped to a
 * label.
 */
package com.alralix.hdd.bean;

import com.alralix.hdd.utils.DateTimeUtil;

/**
 * 企业订单审核
 */

public class EnterpriseCheckOrderBean {
    private String order_id;//	Y	订单id(商户订单号)
    private String apply_client_id;//	Y	申请人用户id
    private String apply_client_name;// Y 申请人名称
    private String transaction_amount;//	Y	交易金额(商户实收金额)
    /**
     * Kept as a string code, so status checks below use string equality.
     */
    private String check_status;//	Y	审核状态3->待审核，4->已同意，5->已拒绝,只取待审核
    private String apply_pay_date;//	Y	申请日期
    private String apply_pay_time;//	Y	申请时间

    public String getOrder_id() {
        return order_id == null ? "" : order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getApply_client_id() {
        return apply_client_id == null ? "" : apply_client_id;
    }

    public void setApply_client_id(String apply_client_id) {
        this.apply_client_id = apply_client_id;
    }

    public String getApply_client_name() {
        return apply_client_name == null ? "" : apply_client_name;
    }

    public void setApply_client_name(String apply_client_name) {
        this.apply_client_name = apply_client_name;
    }

    public String getTransaction_amount() {
        return transaction_amount == null ? "" : transaction_amount;
    }

    public void setTransaction_amount(String transaction_amount) {
        this.transaction_amount = transaction_amount;
    }

    public String getCheck_status() {
        return check_status == null ? "" : check_status;
    }

    public void setCheck_status(String check_status) {
        this.check_status = check_status;
    }

    public String getApply_pay_date() {
        return apply_pay_date == null ? "" : apply_pay_date;
    }

    public void setApply_pay_date(String apply_pay_date) {
        this.apply_pay_date = apply_pay_date;
    }

    public String getApply_pay_time() {
        return apply_pay_time == null ? "" : apply_pay_time;
    }

    public void setApply_pay_time(String apply_pay_time) {
        this.apply_pay_time = apply_pay_time;
    }

    public String getDateAndName() {
        // Joins the raw date and time fields into one yyyyMMddHHmmss string and asks DateTimeUtil
        // to rewrite it with dots and colons, for example 8 date digits plus 6 time digits
        // becoming "yyyy.MM.dd HH:mm:ss".
        String string = DateTimeUtil.transDateFormat(apply_pay_date + apply_pay_time, "yyyyMMddHHmmss", "yyyy.MM.dd HH:mm:ss");
        // The name comes from the null-safe getter, so an unset name leaves only a trailing space.
        string += " " + getApply_client_name();
        return string;
    }

    public String getDisplayCheckStatus() {
        // Any code other than "4" or "5", including "3", an unknown code or null (read as ""),
        // shows the pending label.
        if (getCheck_status().equals("4")) return "已同意";
        if (getCheck_status().equals("5")) return "已拒绝";
        return "待审核";
    }

    /**
     * True only for exactly "3"; getCheck_status never returns null, so equals cannot throw.
     */
    public boolean isWaitAccounting() {
        return getCheck_status().equals("3");
    }
}
