package com.alralix.hdd.im.bean;

import java.util.List;

/**
 * Answer of IM/queryAllImAccount4App: all customer-service accounts.
 */
public class ChattingBeans {

    private String error_no;
    private List<ChattingBean> result_list;

    public String getError_no() {
        return error_no;
    }

    public void setError_no(String error_no) {
        this.error_no = error_no;
    }

    public List<ChattingBean> getResult_list() {
        return result_list;
    }

    public void setResult_list(List<ChattingBean> result_list) {
        this.result_list = result_list;
    }
}
