/*
 * Models a count plus a list of recommendation entries. Each entry combines scalar settings, date
 * and time strings, and three nested lists: goods links, product summaries and share settings.
 * List getters never return null: a null field yields a new, unstored empty ArrayList, and String
 * getters turn null into "". getShareInfoBean folds the share list into one ShareInfoBean,
 * splitting entries by share_type into friend and moments values. SimpleProductDtoListBean adds
 * isOnlyPrice, which compares its min and max strings.
 */
package com.alralix.hdd.bean;

import com.blankj.utilcode.util.ObjectUtils;
import com.alralix.hdd.net.Response;

import java.util.ArrayList;
import java.util.List;

public class HomeRecommendBean extends Response {
    /**
     * Stored and returned as received; it is separate from result_list, and nothing here checks it
     * against the list size.
     */
    private int total_num;
    private List<ResultListBean> result_list;

    public int getTotal_num() {
        return total_num;
    }

    public void setTotal_num(int total_num) {
        this.total_num = total_num;
    }

    /**
     * A null result_list returns a new ArrayList on every call without storing it, so additions to
     * that list are dropped.
     */
    public List<ResultListBean> getResult_list() {
        return result_list == null ? new ArrayList<>() : result_list;
    }

    public void setResult_list(List<ResultListBean> result_list) {
        this.result_list = result_list;
    }

    /**
     * One recommendation; int fields such as status, sort and activity_status stay 0 when unset,
     * and this class neither validates entries nor orders them by sort.
     */
    public static class ResultListBean {
        private int recommendation_range;
        private String operator_name;
        private String recommendation_id;
        private int status;
        private int is_long;
        private String recommendation_name;
        private int details_page_style_type;
        private int recommendation_styles;
        /**
         * Dates and times are kept as separate raw Strings; nothing here parses or combines them,
         * so any format checks belong to callers.
         */
        private String update_date;
        private String association_url;
        private int sort;
        private String online_start_time;
        private String online_start_date;
        private String operator_id;
        private String online_end_date;
        private int activity_status;
        private String image;
        private String update_time;
        private String online_end_time;
        /**
         * These three list fields are named in camelCase unlike the rest, but their getters follow
         * the same null-to-empty-list rule.
         */
        private List<RecommendationGoodsDetailDtoListBean> recommendationGoodsDetailDtoList;
        private List<SimpleProductDtoListBean> simpleProductDtoList;
        private List<RecommendationShareDtoBean> recommendationShareDtoList;


        /**
         * Like every String getter here, this returns "" for a null field, so an empty string and
         * an absent value look the same to callers.
         */
        public String getImage() {
            return image == null ? "" : image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public int getActivity_status() {
            return activity_status;
        }

        public void setActivity_status(int activity_status) {
            this.activity_status = activity_status;
        }

        public String getAssociation_url() {
            return association_url == null ? "" : association_url;
        }

        public void setAssociation_url(String association_url) {
            this.association_url = association_url;
        }

        public int getDetails_page_style_type() {
            return details_page_style_type;
        }

        public void setDetails_page_style_type(int details_page_style_type) {
            this.details_page_style_type = details_page_style_type;
        }

        public int getIs_long() {
            return is_long;
        }

        public void setIs_long(int is_long) {
            this.is_long = is_long;
        }

        public String getOnline_end_date() {
            return online_end_date == null ? "" : online_end_date;
        }

        public void setOnline_end_date(String online_end_date) {
            this.online_end_date = online_end_date;
        }

        public String getOnline_end_time() {
            return online_end_time == null ? "" : online_end_time;
        }

        public void setOnline_end_time(String online_end_time) {
            this.online_end_time = online_end_time;
        }

        public String getOnline_start_date() {
            return online_start_date == null ? "" : online_start_date;
        }

        public void setOnline_start_date(String online_start_date) {
            this.online_start_date = online_start_date;
        }

        public String getOnline_start_time() {
            return online_start_time == null ? "" : online_start_time;
        }

        public void setOnline_start_time(String online_start_time) {
            this.online_start_time = online_start_time;
        }

        public String getOperator_id() {
            return operator_id == null ? "" : operator_id;
        }

        public void setOperator_id(String operator_id) {
            this.operator_id = operator_id;
        }

        public String getOperator_name() {
            return operator_name == null ? "" : operator_name;
        }

        public void setOperator_name(String operator_name) {
            this.operator_name = operator_name;
        }

        public String getRecommendation_id() {
            return recommendation_id == null ? "" : recommendation_id;
        }

        public void setRecommendation_id(String recommendation_id) {
            this.recommendation_id = recommendation_id;
        }

        public String getRecommendation_name() {
            return recommendation_name == null ? "" : recommendation_name;
        }

        public void setRecommendation_name(String recommendation_name) {
            this.recommendation_name = recommendation_name;
        }

        public int getRecommendation_range() {
            return recommendation_range;
        }

        public void setRecommendation_range(int recommendation_range) {
            this.recommendation_range = recommendation_range;
        }

        public int getRecommendation_styles() {
            return recommendation_styles;
        }

        public void setRecommendation_styles(int recommendation_styles) {
            this.recommendation_styles = recommendation_styles;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getUpdate_date() {
            return update_date == null ? "" : update_date;
        }

        public void setUpdate_date(String update_date) {
            this.update_date = update_date;
        }

        public String getUpdate_time() {
            return update_time == null ? "" : update_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        /**
         * Returns the stored list itself when present, so changes to it are visible through this
         * bean; only the null case yields a detached list.
         */
        public List<RecommendationGoodsDetailDtoListBean> getRecommendationGoodsDetailDtoList() {
            return recommendationGoodsDetailDtoList == null ? new ArrayList<>() : recommendationGoodsDetailDtoList;
        }

        public void setRecommendationGoodsDetailDtoList(List<RecommendationGoodsDetailDtoListBean> recommendation_goods_detail_dto_list) {
            this.recommendationGoodsDetailDtoList = recommendation_goods_detail_dto_list;
        }

        public List<SimpleProductDtoListBean> getSimpleProductDtoList() {
            return simpleProductDtoList == null ? new ArrayList<>() : simpleProductDtoList;
        }

        public void setSimpleProductDtoList(List<SimpleProductDtoListBean> simple_product_dto_list) {
            this.simpleProductDtoList = simple_product_dto_list;
        }

        /**
         * getShareInfoBean calls this getter rather than reading the field, so it never iterates a
         * null list.
         */
        public List<RecommendationShareDtoBean> getRecommendationShareDtoList() {
            return recommendationShareDtoList == null ? new ArrayList<>() : recommendationShareDtoList;
        }

        public void setRecommendationShareDtoList(List<RecommendationShareDtoBean> recommendationShareDtoList) {
            this.recommendationShareDtoList = recommendationShareDtoList;
        }

        /**
         * Returns null, not an empty ShareInfoBean, when the share list is null or empty, because
         * getRecommendationShareDtoList turns null into an empty list and ObjectUtils.isEmpty then
         * returns true; callers must handle null.
         */
        public ShareInfoBean getShareInfoBean() {
            List<RecommendationShareDtoBean> recommendationShareDtoList = getRecommendationShareDtoList();
            ShareInfoBean shareInfoBean = null;
            if (ObjectUtils.isEmpty(recommendationShareDtoList)) {
                return shareInfoBean;
            }
            // One ShareInfoBean is reused for all entries, so a later entry of the same kind
            // overwrites an earlier one. For example, entries of type 2 titled A, type 1 titled B
            // and type 3 titled C give friend title B and moments title C.
            shareInfoBean = new ShareInfoBean();
            for (RecommendationShareDtoBean recommendationShareDto : recommendationShareDtoList) {
                int share_type = recommendationShareDto.getShare_type();    //1为好友分享，其余为朋友圈
                // Friend values take title, description and pic_url, while the other branch copies
                // only title and pic_url, so no moments description is set here. If no entry has
                // type 1 the friend setters are never called, and if every entry has type 1 the
                // moments setters are never called.
                if (share_type == 1) {
                    shareInfoBean.setFriend_title(recommendationShareDto.getTitle());
                    shareInfoBean.setFriend_content(recommendationShareDto.getDescription());
                    shareInfoBean.setFriend_image(recommendationShareDto.getPic_url());
                } else {
                    shareInfoBean.setMoments_title(recommendationShareDto.getTitle());
                    shareInfoBean.setMoments_image(recommendationShareDto.getPic_url());
                }
            }

            // A new object is built on each call, so edits to it do not change the share list, and
            // calling again rebuilds it from the current entries.
            return shareInfoBean;
        }

        /**
         * One share setting; share_type reads 0 when unset, which getShareInfoBean treats as a
         * non-1 type and routes to the moments fields.
         */
        public static class RecommendationShareDtoBean {
            private int share_type;
            private String title;
            private String description;
            private String pic_url;

            public String getPic_url() {
                return pic_url == null ? "" : pic_url;
            }

            public void setPic_url(String pic_url) {
                this.pic_url = pic_url;
            }

            /**
             * Returns "" for null, so getShareInfoBean passes "" rather than null into
             * ShareInfoBean for a missing title; the description and pic_url getters do the same.
             */
            public String getTitle() {
                return title == null ? "" : title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getDescription() {
                return description == null ? "" : description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public int getShare_type() {
                return share_type;
            }

            public void setShare_type(int share_type) {
                this.share_type = share_type;
            }
        }

        /**
         * Product summary whose min and max prices are Strings, so comparisons between them are
         * textual rather than numeric.
         */
        public static class SimpleProductDtoListBean {
            private String product_name;
            private String min;
            private String max;
            private String product_id;
            private String show_url;
            private String second_category_name;

            private String shop_id;
            /**
             * An int here, while OpBrandItemBean in HomeCategoryBean holds factory_flag as a
             * String.
             */
            private int factory_flag;
            private int count;

            public String getSecond_category_name() {
                return second_category_name == null ? "" : second_category_name;
            }

            public void setSecond_category_name(String second_category_name) {
                this.second_category_name = second_category_name;
            }

            public String getShop_id() {
                return shop_id == null ? "" : shop_id;
            }

            public void setShop_id(String shop_id) {
                this.shop_id = shop_id;
            }

            /**
             * Plain int with default 0; nothing here relates it to the min and max prices.
             */
            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public int getFactory_flag() {
                return factory_flag;
            }

            public void setFactory_flag(int factory_flag) {
                this.factory_flag = factory_flag;
            }

            /**
             * Null becomes "", which isOnlyPrice depends on so that equals is never called on
             * null.
             */
            public String getMax() {
                return max == null ? "" : max;
            }

            public void setMax(String max) {
                this.max = max;
            }

            public String getMin() {
                return min == null ? "" : min;
            }

            public void setMin(String min) {
                this.min = min;
            }

            /**
             * True when the two price Strings are equal after null maps to "", so two unset prices
             * give true, while "10" against "10.00" gives false because the comparison is by text,
             * not value.
             */
            public boolean isOnlyPrice() {
                return getMax().equals(getMin());
            }

            public String getProduct_id() {
                return product_id == null ? "" : product_id;
            }

            public void setProduct_id(String product_id) {
                this.product_id = product_id;
            }

            public String getProduct_name() {
                return product_name == null ? "" : product_name;
            }

            public void setProduct_name(String product_name) {
                this.product_name = product_name;
            }

            public String getShow_url() {
                return show_url == null ? "" : show_url;
            }

            public void setShow_url(String show_url) {
                this.show_url = show_url;
            }
        }

        /**
         * Holds a recommendation_id next to an association_id; association_type is a plain int
         * that reads 0 when unset and is not interpreted anywhere in this class.
         */
        public static class RecommendationGoodsDetailDtoListBean {
            private int association_type;
            private String recommendation_goods_id;
            private String association_id;
            private String recommendation_id;

            public String getAssociation_id() {
                return association_id == null ? "" : association_id;
            }

            public void setAssociation_id(String association_id) {
                this.association_id = association_id;
            }

            public int getAssociation_type() {
                return association_type;
            }

            public void setAssociation_type(int association_type) {
                this.association_type = association_type;
            }

            public String getRecommendation_goods_id() {
                return recommendation_goods_id == null ? "" : recommendation_goods_id;
            }

            public void setRecommendation_goods_id(String recommendation_goods_id) {
                this.recommendation_goods_id = recommendation_goods_id;
            }

            public String getRecommendation_id() {
                return recommendation_id == null ? "" : recommendation_id;
            }

            public void setRecommendation_id(String recommendation_id) {
                this.recommendation_id = recommendation_id;
            }
        }
    }
}
