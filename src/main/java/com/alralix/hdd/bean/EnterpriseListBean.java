/*
 * Holds a count and a list of enterprise records as a subclass of Response. Every getter shields
 * callers from null: String fields become "" and the list becomes a new empty ArrayList. The int
 * fields read 0 until they are set.
 */
package com.alralix.hdd.bean;

import com.alralix.hdd.net.Response;

import java.util.ArrayList;
import java.util.List;

public class EnterpriseListBean extends Response {
    private int total_num;
    private List<ResultListBean> result_list;

    public int getTotal_num() {
        return total_num;
    }

    public void setTotal_num(int total_num) {
        this.total_num = total_num;
    }

    /**
     * When result_list is null, each call returns a new ArrayList that is never stored, so items
     * added to that returned list are lost; call setResult_list first to keep changes.
     */
    public List<ResultListBean> getResult_list() {
        return result_list == null ? new ArrayList<>() : result_list;
    }

    public void setResult_list(List<ResultListBean> result_list) {
        this.result_list = result_list;
    }

    /**
     * One enterprise entry; enterprise_status and is_default_ext are plain ints that stay 0 when
     * never set, so a stored 0 cannot be told apart from an absent value.
     */
    public static class ResultListBean {
        private String enterprise_id;
        private String enterprise_name;
        private int enterprise_status;
        private String tax_no;
        private int is_default_ext;

        public int getEnterprise_status() {
            return enterprise_status;
        }

        public void setEnterprise_status(int enterprise_status) {
            this.enterprise_status = enterprise_status;
        }

        public String getEnterprise_id() {
            return enterprise_id == null ? "" : enterprise_id;
        }

        public void setEnterprise_id(String enterprise_id) {
            this.enterprise_id = enterprise_id;
        }

        public String getEnterprise_name() {
            return enterprise_name == null ? "" : enterprise_name;
        }

        public void setEnterprise_name(String enterprise_name) {
            this.enterprise_name = enterprise_name;
        }

        public int getIs_default_ext() {
            return is_default_ext;
        }

        public void setIs_default_ext(int is_default_ext) {
            this.is_default_ext = is_default_ext;
        }

        public String getTax_no() {
            return tax_no == null ? "" : tax_no;
        }

        public void setTax_no(String tax_no) {
            this.tax_no = tax_no;
        }
    }
}
