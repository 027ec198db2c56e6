package com.alralix.hdd.im.bean;

import java.util.List;

/**
 * Answer of IM/query_by_IM_account: customer-service accounts with the brands each one serves.
 */
public class IMInfoBean {

    private String error_no;
    private String error_info;
    private List<ResultListBean> result_list;

    public List<ResultListBean> getResult_list() {
        return result_list;
    }

    public static class ResultListBean {
        private String operator_im_account;
        private String nickname;
        private String im_img;
        private List<BrandListBean> brand_list;

        public String getNickname() {
            return nickname;
        }

        public String getIm_img() {
            return im_img;
        }

        public List<BrandListBean> getBrand_list() {
            return brand_list;
        }
    }

    public static class BrandListBean {
        private String brand_id;
        private String brand_name;
        private String brand_alias;

        public String getBrand_name() {
            return brand_name;
        }

        /**
         * The brand's other name; "" when it has none.
         */
        public String getBrand_alias() {
            return brand_alias == null ? "" : brand_alias;
        }
    }
}
