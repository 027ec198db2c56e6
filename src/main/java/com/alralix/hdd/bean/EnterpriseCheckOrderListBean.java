/*
 * Carries one page of a paged answer: result_list is this page, and total_num is the overall count
 * a caller can compare with the rows already loaded.
 */
package com.alralix.hdd.bean;

import com.alralix.hdd.net.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the enterprise's orders awaiting cost check. total_num counts all pages.
 */
public class EnterpriseCheckOrderListBean extends Response {
    private int total_num;
    private List<EnterpriseCheckOrderBean> result_list;

    public int getTotal_num() {
        return total_num;
    }

    public void setTotal_num(int total_num) {
        this.total_num = total_num;
    }

    public List<EnterpriseCheckOrderBean> getResult_list() {
        // Null becomes a new empty list on each call, so additions to it are not stored.
        return result_list == null ? new ArrayList<EnterpriseCheckOrderBean>() : result_list;
    }

    public void setResult_list(List<EnterpriseCheckOrderBean> result_list) {
        this.result_list = result_list;
    }
}
