/*
 * Serializable payload for one advertisement: image, title, brand, category, page data, a target
 * URL and a list of share entries. getShareInfoBean folds the share entries into one ShareInfoBean
 * with friend and moments fields, sorted by share_type. String getters turn null into "", and the
 * list getter turns null into an empty list, so getShareInfoBean never sees a null list.
 */
package com.alralix.hdd.bean;

import com.blankj.utilcode.util.ObjectUtils;
import com.alralix.hdd.net.Response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AdvertisementBean extends Response implements Serializable{

    private String advertisement_id;
    private String advertisement_img;
    private String advertisement_title;
    private String brand_name;
    private String id;
    private String jimi_category;
    private String page_title;
    private String page_type;
    private String url;
    /**
     * Raw share entries; getShareInfoBean reads them in list order.
     */
    private List<AdvertisementShareDtoBean> advertisementShareDtoList;

    public String getAdvertisement_id() {
        return advertisement_id==null?"":advertisement_id;
    }

    public void setAdvertisement_id(String advertisement_id) {
        this.advertisement_id = advertisement_id;
    }

    public String getAdvertisement_img() {
        return advertisement_img==null?"":advertisement_img;
    }

    public void setAdvertisement_img(String advertisement_img) {
        this.advertisement_img = advertisement_img;
    }

    public String getAdvertisement_title() {
        return advertisement_title==null?"":advertisement_title;
    }

    public void setAdvertisement_title(String advertisement_title) {
        this.advertisement_title = advertisement_title;
    }

    public String getBrand_name() {
        return brand_name==null?"":brand_name;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public String getId() {
        return id==null?"":id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getJimi_category() {
        return jimi_category==null?"":jimi_category;
    }

    public void setJimi_category(String jimi_category) {
        this.jimi_category = jimi_category;
    }

    public String getPage_title() {
        return page_title==null?"":page_title;
    }

    public void setPage_title(String page_title) {
        this.page_title = page_title;
    }

    public String getPage_type() {
        return page_type==null?"":page_type;
    }

    public void setPage_type(String page_type) {
        this.page_type = page_type;
    }

    public String getUrl() {
        return url==null?"":url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public List<AdvertisementShareDtoBean> getAdvertisementShareDtoList() {
        // A new empty list on each call when the field is null, so additions to it are not stored.
        return advertisementShareDtoList==null?new ArrayList():advertisementShareDtoList;
    }

    public void setAdvertisementShareDtoList(List<AdvertisementShareDtoBean> advertisementShareDtoList) {
        this.advertisementShareDtoList = advertisementShareDtoList;
    }

    /**
     * Builds a new ShareInfoBean on every call and keeps none of them. Returns null when there are
     * no share entries, so callers must check for null.
     */
    public ShareInfoBean getShareInfoBean() {
        List<AdvertisementShareDtoBean> advertisementShareDtoList1 = getAdvertisementShareDtoList();
        // getAdvertisementShareDtoList never returns null, so this check only catches an empty
        // list.
        if(ObjectUtils.isEmpty(advertisementShareDtoList1)) return null;
        ShareInfoBean shareInfoBean = new ShareInfoBean();
        // Entries of the same kind overwrite each other, so the last wins. Example: [type 1 A,
        // type 2 B, type 1 C] gives friend fields from C and moments fields from B.
        for (AdvertisementShareDtoBean advertisementShareDtoBean : advertisementShareDtoList1) {
            if(advertisementShareDtoBean.getShare_type()==1){
                shareInfoBean.setFriend_title(advertisementShareDtoBean.getTitle());
                shareInfoBean.setFriend_content(advertisementShareDtoBean.getDescription());
                shareInfoBean.setFriend_image(advertisementShareDtoBean.getPic_url());
            }else {
                shareInfoBean.setMoments_title(advertisementShareDtoBean.getTitle());
                shareInfoBean.setMoments_image(advertisementShareDtoBean.getPic_url());
            }
        }
        return shareInfoBean;
    }

    public static class AdvertisementShareDtoBean implements Serializable{

        private String pic_url;
        private String title;
        private String description;
        /**
         * An int, so it is 0 when never set, and getShareInfoBean treats 0 as a moments entry.
         */
        private int share_type;

        public String getPic_url() {
            return pic_url==null?"":pic_url;
        }

        public void setPic_url(String pic_url) {
            this.pic_url = pic_url;
        }

        public String getTitle() {
            return title==null?"":title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDescription() {
            return description==null?"":description;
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
}
