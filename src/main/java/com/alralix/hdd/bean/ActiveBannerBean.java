/*
 * Response payload holding a list of banners, each pairing an active id with a banner image URL.
 * Every getter turns null into an empty list or empty string, so callers need no null checks.
 */
package com.alralix.hdd.bean;

import com.alralix.hdd.net.Response;

import java.util.ArrayList;
import java.util.List;

public class ActiveBannerBean extends Response{


    private List<ResultListBean> result_list;

    public List<ResultListBean> getResult_list() {
        // When the field is null a new empty list is returned on each call, so anything added to
        // it is not kept.
        return result_list==null?new ArrayList():result_list;
    }

    public void setResult_list(List<ResultListBean> result_list) {
        this.result_list = result_list;
    }

    public static class ResultListBean {

        private String active_id;
        private String banner_url;
        /**
         * Sets both values directly; a null passed here still reads back as "".
         */
        public ResultListBean(String active_id, String banner_url) {
            this.active_id = active_id;
            this.banner_url = banner_url;
        }

        public String getActive_id() {
            return active_id==null?"":active_id;
        }

        public void setActive_id(String active_id) {
            this.active_id = active_id;
        }

        public String getBanner_url() {
            return banner_url==null?"":banner_url;
        }

        public void setBanner_url(String banner_url) {
            this.banner_url = banner_url;
        }
    }
}
