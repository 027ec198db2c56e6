/*
 * Wraps a list of entries that each hold one metadata_name string.
 */
package com.alralix.hdd.shopcar.order.bean;

import java.util.List;

/**
 * 客服电话（queryMetadataByType，type 2 售后电话）：号码在 result_list 的 metadata_name。
 */
public class PhoneBeans {

    /**
     * Null until set; a caller that wants the number must check that the list is non-null and
     * non-empty before reading an entry.
     */
    private List<ResultListBean> result_list;

    public List<ResultListBean> getResult_list() {
        return result_list;
    }

    public void setResult_list(List<ResultListBean> result_list) {
        this.result_list = result_list;
    }

    public static class ResultListBean {

        private String metadata_name;

        public String getMetadata_name() {
            return metadata_name;
        }

        public void setMetadata_name(String metadata_name) {
            this.metadata_name = metadata_name;
        }
    }
}
