/*
 * Serializable payload of a paged article list with a total count. Before display, initList can
 * move up to five leading results into a separate banner list. Each article has labels, a view
 * counter and share entries. It turns those share entries into a ShareInfoBean, built on first
 * request and then reused.
 */
package com.alralix.hdd.bean;

import com.blankj.utilcode.util.ObjectUtils;
import com.alralix.hdd.net.Response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ArticleBean extends Response implements Serializable{


    /**
     * Kept as given and not compared against the size of result_list.
     */
    private int total_num;
    private List<ResultListBean> banner_list;
    private List<ResultListBean> result_list;
    public int getTotal_num() {
        return total_num;
    }

    public void setTotal_num(int total_num) {
        this.total_num = total_num;
    }

    // Moves up to the first five results into the banner list
    public void initList(){
        // Only its size is read. When the field is null this is a fresh empty list, so the loop
        // below stops before touching the field.
        List<ResultListBean> result_list = getResult_list();
        // Always a new list, so a second call drops the earlier banners and moves the next up to
        // five results.
        banner_list = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            // Removes from the front each time, so banners keep result order. Example: 7 results
            // give 5 banners and 2 left; 3 results give 3 banners and none left.
            if(result_list.size()>0) banner_list.add(this.result_list.remove(0));
            else break;
        }
    }

    public List<ResultListBean> getBanner_list() {
        return banner_list==null?new ArrayList():banner_list;
    }

    public void setBanner_list(List<ResultListBean> banner_list) {
        this.banner_list = banner_list;
    }

    public List<ResultListBean> getResult_list() {
        return result_list==null?new ArrayList():result_list;
    }

    public void setResult_list(List<ResultListBean> result_list) {
        this.result_list = result_list;
    }

    public static class ResultListBean implements Serializable{

        private String image;
        private int pageviews;
        private String page_title;
        private String jimi_category;
        private String id;
        private String url;
        private List<LabelDtoBean> labelDtoList;
        private ShareInfoBean shareInfoBean;
        private List<NewsArticleShareDtoBean> newsArticleShareDtoList;

        /**
         * Builds an article from a title, URL and ready share info, so getShareInfoBean returns
         * that object and skips the share list.
         */
        public ResultListBean(String page_title, String url, ShareInfoBean shareInfoBean) {
            this.page_title = page_title;
            this.url = url;
            this.shareInfoBean = shareInfoBean;
        }

        /**
         * Only raises the local count by one; nothing else is changed.
         */
        public void addViewCount(){
            pageviews++;
        }
        public String getImage() {
            return image==null?"":image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public int getPageviews() {
            return pageviews;
        }

        public void setPageviews(int pageviews) {
            this.pageviews = pageviews;
        }

        public String getPage_title() {
            return page_title==null?"":page_title;
        }

        public void setPage_title(String page_title) {
            this.page_title = page_title;
        }

        public String getJimi_category() {
            return jimi_category==null?"":jimi_category;
        }

        public void setJimi_category(String jimi_category) {
            this.jimi_category = jimi_category;
        }

        public String getId() {
            return id==null?"":id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUrl() {
            return url==null?"":url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public List<LabelDtoBean> getLabelDtoList() {
            return labelDtoList==null?new ArrayList():labelDtoList;
        }

        public void setLabelDtoList(List<LabelDtoBean> labelDtoList) {
            this.labelDtoList = labelDtoList;
        }

        /**
         * Returns the first label's name, or "" when there are no labels; any further labels are
         * ignored.
         */
        public String getLabel(){
            return getLabelDtoList().size()>0?getLabelDtoList().get(0).getLabel_name():"";
        }

        public List<NewsArticleShareDtoBean> getNewsArticleShareDtoList() {
            return newsArticleShareDtoList==null?new ArrayList():newsArticleShareDtoList;
        }

        public void setNewsArticleShareDtoList(List<NewsArticleShareDtoBean> newsArticleShareDtoList) {
            this.newsArticleShareDtoList = newsArticleShareDtoList;
        }

        public void setShareInfoBean(ShareInfoBean shareInfoBean) {
            this.shareInfoBean = shareInfoBean;
        }

        /**
         * The first result is stored in the field and returned on later calls, even if the share
         * list changes afterwards; setShareInfoBean replaces it.
         */
        public ShareInfoBean getShareInfoBean() {
            if(this.shareInfoBean!=null){
                return this.shareInfoBean;
            }
            List<NewsArticleShareDtoBean> newsArticleShareDtoList1 = getNewsArticleShareDtoList();
            // Returns null without storing anything, so a later call tries again once share
            // entries exist.
            if(ObjectUtils.isEmpty(newsArticleShareDtoList1)) return null;
            this.shareInfoBean = new ShareInfoBean();
            for (NewsArticleShareDtoBean newsArticleShareDtoBean : newsArticleShareDtoList1) {
                // share_type 1 fills the friend title, content and image. Any other value fills
                // only the moments title and image. Later entries of the same kind overwrite
                // earlier ones.
                if(newsArticleShareDtoBean.getShare_type()==1){
                    this.shareInfoBean.setFriend_title(newsArticleShareDtoBean.getTitle());
                    this.shareInfoBean.setFriend_content(newsArticleShareDtoBean.getDescription());
                    this.shareInfoBean.setFriend_image(newsArticleShareDtoBean.getPic_url());
                }else {
                    this.shareInfoBean.setMoments_title(newsArticleShareDtoBean.getTitle());
                    this.shareInfoBean.setMoments_image(newsArticleShareDtoBean.getPic_url());
                }
            }
            return this.shareInfoBean;
        }

        /**
         * One label attached to an article; getLabel reads only label_name from the first one.
         */
        public static class LabelDtoBean implements Serializable{

            private String news_article_label_association_id;
            private String news_article_label_id;
            private String label_name;

            public String getNews_article_label_association_id() {
                return news_article_label_association_id==null?"":news_article_label_association_id;
            }

            public void setNews_article_label_association_id(String news_article_label_association_id) {
                this.news_article_label_association_id = news_article_label_association_id;
            }

            public String getNews_article_label_id() {
                return news_article_label_id==null?"":news_article_label_id;
            }

            public void setNews_article_label_id(String news_article_label_id) {
                this.news_article_label_id = news_article_label_id;
            }

            public String getLabel_name() {
                return label_name==null?"":label_name;
            }

            public void setLabel_name(String label_name) {
                this.label_name = label_name;
            }
        }

        public static class NewsArticleShareDtoBean implements Serializable{

            private String pic_url;
            private String title;
            private String description;
            /**
             * 0 when never set, which getShareInfoBean treats as a moments entry.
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
}
