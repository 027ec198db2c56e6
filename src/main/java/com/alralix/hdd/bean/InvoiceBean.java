/*
 * Carries the enterprise's invoice details as eight string fields, filled by the response parser
 * or the setters. Every getter substitutes "" for null, so the values can go straight into text
 * views or be concatenated. An empty string and an absent field therefore look the same to
 * callers.
 */
package com.alralix.hdd.bean;

import com.alralix.hdd.net.Response;

/**
 * The enterprise's invoice details. Getters return "" for a missing value.
 */
public class InvoiceBean extends Response {
    private String enterprise_name;
    private String invoice_type;
    /**
     * invoice_type and invoice_info are kept as raw strings; no code here interprets their values.
     */
    private String invoice_info;
    /**
     * Because the getters never return null, callers testing for a missing tax number must use
     * isEmpty rather than a null check.
     */
    private String tax_no;
    private String adddress_detail;
    private String telephone;
    private String branch_name;
    /**
     * The bank account is held as a string, so leading zeros and long digit runs pass through
     * unchanged.
     */
    private String bank_account;

    public String getEnterprise_name() {
        return enterprise_name == null ? "" : enterprise_name;
    }

    public void setEnterprise_name(String enterprise_name) {
        this.enterprise_name = enterprise_name;
    }

    public String getInvoice_type() {
        return invoice_type == null ? "" : invoice_type;
    }

    public void setInvoice_type(String invoice_type) {
        this.invoice_type = invoice_type;
    }

    public String getInvoice_info() {
        return invoice_info == null ? "" : invoice_info;
    }

    public void setInvoice_info(String invoice_info) {
        this.invoice_info = invoice_info;
    }

    public String getTax_no() {
        return tax_no == null ? "" : tax_no;
    }

    public void setTax_no(String tax_no) {
        this.tax_no = tax_no;
    }

    /**
     * The field name keeps the server's spelling.
     */
    public String getAdddress_detail() {
        return adddress_detail == null ? "" : adddress_detail;
    }

    public void setAdddress_detail(String adddress_detail) {
        this.adddress_detail = adddress_detail;
    }

    public String getTelephone() {
        return telephone == null ? "" : telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getBranch_name() {
        return branch_name == null ? "" : branch_name;
    }

    public void setBranch_name(String branch_name) {
        this.branch_name = branch_name;
    }

    public String getBank_account() {
        return bank_account == null ? "" : bank_account;
    }

    public void setBank_account(String bank_account) {
        this.bank_account = bank_account;
    }
}
