/*
 * xUtils parses the series request body straight into this class; each row gives a series id and a
 * name. Nothing here substitutes defaults, so result_list is null when the body lacks it.
 */
package com.alralix.hdd.cartype.bean;

import java.util.List;
import org.xutils.http.annotation.HttpResponse;

/**
 * 品牌下的车系（get_car_sort_list），由 x.http().postSync 直接解析，所以带 GsonResponseParser。
 */
@HttpResponse(parser = GsonResponseParser.class)
public class CarSortBeans {

    private List<ResultListBean> result_list;

    public List<ResultListBean> getResult_list() {
        return result_list;
    }

    public void setResult_list(List<ResultListBean> result_list) {
        this.result_list = result_list;
    }

    /**
     * Needs no annotation of its own, because it is reached through result_list.
     */
    public static class ResultListBean {

        private String metadata_id;
        private String car_type;

        public String getMetadata_id() {
            return metadata_id;
        }

        public void setMetadata_id(String metadata_id) {
            this.metadata_id = metadata_id;
        }

        public String getCar_type() {
            return car_type;
        }

        public void setCar_type(String car_type) {
            this.car_type = car_type;
        }
    }
}
