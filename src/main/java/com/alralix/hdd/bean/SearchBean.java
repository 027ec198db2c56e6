package com.alralix.hdd.bean;

import com.alralix.hdd.net.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * Search suggestions for a keyword.
 */
public class SearchBean extends Response {
    private List<String> result_list;

    /**
     * Always the same list object: a missing list is created once and kept, because SearchCtrl
     * inserts the keyword at index 0 and later reads rows back by position.
     */
    public List<String> getResult_list() {
        if (result_list == null) {
            result_list = new ArrayList<>();
        }
        return result_list;
    }

    public void setResult_list(List<String> result_list) {
        this.result_list = result_list;
    }
}
