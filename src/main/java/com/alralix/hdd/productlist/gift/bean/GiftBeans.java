/*
 * Holds the gift detail response, filled through setters, with four nested lists for banners, info
 * lines, detail pictures and specs. Status and login state are kept as raw values, an int and a
 * String, for the screen to test. The user's points are an Integer so they can be missing, while
 * the points range is two ints that fall to 0 when absent. Lists are null when the response omits
 * them.
 */
package com.alralix.hdd.productlist.gift.bean;

import java.util.List;

/**
 * 礼品详情（GiftDetail）：轮播图、积分区间、介绍、图文详情与可选规格；login_flag "1" 为已登录，gifts_status 1 可兑换、0 兑换结束。
 */
public class GiftBeans {

    private String gift_name;
    private String ad_url;
    /**
     * Kept as text, so any formatting in the number is kept.
     */
    private String tel;
    private String unit_name;
    /**
     * An int status; when the field is missing it reads 0, the same as the ended state.
     */
    private int gifts_status;
    /**
     * Compared as a String; null and any other value count as not logged in.
     */
    private String login_flag;
    /**
     * Boxed so it can be null, for example when not logged in; unboxing a null here throws
     * NullPointerException, so check login_flag or null first.
     */
    private Integer user_points_sum; //用户可用积分
    /**
     * Lower end of the points range across specs; with max_price_points it gives a range such as
     * 100 to 300, and both read 0 when missing, so a 0–0 range can mean no data.
     */
    private int min_price_points;
    private int max_price_points;
    /**
     * Null when omitted, so a carousel built from it needs a null check.
     */
    private List<BannerListBean> bannerList;
    private List<InfoListBean> infoList;
    /**
     * Each entry pairs a picture with its description for the picture-and-text detail.
     */
    private List<DetailListBean> detailList;
    /**
     * The specs the user can pick from; a pick becomes a StandardBean carrying gift_standard_id,
     * quantity and points_price.
     */
    private List<StandardListBean> standardList;

    public String getGift_name() {
        return gift_name;
    }

    public void setGift_name(String gift_name) {
        this.gift_name = gift_name;
    }

    public String getAd_url() {
        return ad_url;
    }

    public void setAd_url(String ad_url) {
        this.ad_url = ad_url;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getUnit_name() {
        return unit_name;
    }

    public void setUnit_name(String unit_name) {
        this.unit_name = unit_name;
    }

    public int getGifts_status() {
        return gifts_status;
    }

    public void setGifts_status(int gifts_status) {
        this.gifts_status = gifts_status;
    }

    public String getLogin_flag() {
        return login_flag;
    }

    public void setLogin_flag(String login_flag) {
        this.login_flag = login_flag;
    }

    public Integer getUser_points_sum() {
        return user_points_sum;
    }

    public void setUser_points_sum(Integer user_points_sum) {
        this.user_points_sum = user_points_sum;
    }

    public int getMin_price_points() {
        return min_price_points;
    }

    public void setMin_price_points(int min_price_points) {
        this.min_price_points = min_price_points;
    }

    public int getMax_price_points() {
        return max_price_points;
    }

    public void setMax_price_points(int max_price_points) {
        this.max_price_points = max_price_points;
    }

    public List<BannerListBean> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<BannerListBean> bannerList) {
        this.bannerList = bannerList;
    }

    public List<InfoListBean> getInfoList() {
        return infoList;
    }

    public void setInfoList(List<InfoListBean> infoList) {
        this.infoList = infoList;
    }

    public List<DetailListBean> getDetailList() {
        return detailList;
    }

    public void setDetailList(List<DetailListBean> detailList) {
        this.detailList = detailList;
    }

    public List<StandardListBean> getStandardList() {
        return standardList;
    }

    public void setStandardList(List<StandardListBean> standardList) {
        this.standardList = standardList;
    }

    public static class BannerListBean {

        /**
         * Only the image address is carried per banner entry.
         */
        private String pic_url;

        public String getPic_url() {
            return pic_url;
        }

        public void setPic_url(String pic_url) {
            this.pic_url = pic_url;
        }
    }

    /**
     * Same two fields as GoodsInfoBean in a separate nested class, so values are not
     * interchangeable without copying.
     */
    public static class InfoListBean {

        private String info_title;
        private String info_content;

        public String getInfo_title() {
            return info_title;
        }

        public void setInfo_title(String info_title) {
            this.info_title = info_title;
        }

        public String getInfo_content() {
            return info_content;
        }

        public void setInfo_content(String info_content) {
            this.info_content = info_content;
        }
    }

    /**
     * pic_desc may be null when a picture has no description.
     */
    public static class DetailListBean {

        private String pic_url;
        private String pic_desc;

        public String getPic_url() {
            return pic_url;
        }

        public void setPic_url(String pic_url) {
            this.pic_url = pic_url;
        }

        public String getPic_desc() {
            return pic_desc;
        }

        public void setPic_desc(String pic_desc) {
            this.pic_desc = pic_desc;
        }
    }

    public static class StandardListBean {

        /**
         * The id a chosen spec is sent back with in StandardBean.
         */
        private String gift_standard_id;
        private String standard_must;
        private String optional_first;
        private String optional_second;
        /**
         * Points for one piece as a whole number, while price below is a String, so the two are
         * never mixed in arithmetic without a parse.
         */
        private int points_price;
        private String price; //参考价

        public String getGift_standard_id() {
            return gift_standard_id;
        }

        public void setGift_standard_id(String gift_standard_id) {
            this.gift_standard_id = gift_standard_id;
        }

        public String getStandard_must() {
            return standard_must;
        }

        public void setStandard_must(String standard_must) {
            this.standard_must = standard_must;
        }

        public String getOptional_first() {
            return optional_first;
        }

        public void setOptional_first(String optional_first) {
            this.optional_first = optional_first;
        }

        public String getOptional_second() {
            return optional_second;
        }

        public void setOptional_second(String optional_second) {
            this.optional_second = optional_second;
        }

        public int getPoints_price() {
            return points_price;
        }

        public void setPoints_price(int points_price) {
            this.points_price = points_price;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }
}
