/*
 * Wraps the server's list of dates; getResult_list returns a fresh empty list when none was
 * parsed, so callers can iterate without a null check.
 */
package com.alralix.hdd.bean;

import com.alralix.hdd.net.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * Days that have browse history, each as yyyyMMdd.
 */
public class FootprintDateBean extends Response {
    private List<String> result_list;

    public List<String> getResult_list() {
        return result_list == null ? new ArrayList<String>() : result_list;
    }

    public void setResult_list(List<String> result_list) {
        this.result_list = result_list;
    }
}
