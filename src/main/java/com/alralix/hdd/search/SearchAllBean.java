package com.alralix.hdd.search;

import com.alralix.hdd.net.Response;

import java.util.List;

/**
 * Live search suggestions of the older search page: each row is a suggested term, its result count
 * and the highlighted range [hl_start, hl_limit) of the typed text in it.
 */
public class SearchAllBean extends Response {

    private List<ResultListBean> result_list;

    public List<ResultListBean> getResult_list() {
        return result_list;
    }

    public static class ResultListBean {
        private String suggest;
        private int suggest_count;
        private int hl_start;
        private int hl_limit;

        public String getSuggest() {
            return suggest == null ? "" : suggest;
        }

        public int getSuggest_count() {
            return suggest_count;
        }

        public int getHl_start() {
            return hl_start;
        }

        public int getHl_limit() {
            return hl_limit;
        }
    }
}
