/*
 * Feeds the banner carousel from a fixed list of articles while reporting 500 slots, so the row
 * can be scrolled much further than the list is long in either direction. The constructor stores
 * the list through the base adapter's addAll, and each slot shows the article at its position
 * modulo the list size.
 */
package com.alralix.hdd.ui.home.article;

import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.alralix.hdd.R;
import com.alralix.hdd.base.BaseRecyclerViewAdapter;
import com.alralix.hdd.base.BaseRecyclerViewHolder;
import com.alralix.hdd.bean.ArticleBean;
import com.alralix.hdd.databinding.ItemArticleBannerBinding;
import com.alralix.www.imageloader_master.ImageLoaderManager;

import java.util.List;

public class ArticleBannerAdapter extends BaseRecyclerViewAdapter<ArticleBean.ResultListBean>
{
    public ArticleBannerAdapter(List<ArticleBean.ResultListBean> resultLists)
    {
        super.addAll(resultLists);
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        return new ViewHolder(parent);
    }

    // Large fixed count so the banner can be scrolled endlessly
    @Override
    public int getItemCount()
    {
        return 500;
    }

    private class ViewHolder extends BaseRecyclerViewHolder<ArticleBean.ResultListBean, ItemArticleBannerBinding>
    {
        public ViewHolder(ViewGroup parent)
        {
            super(parent, R.layout.item_article_banner);
        }

        @Override
        public void onBindViewHolder(ArticleBean.ResultListBean resultListBean, int position)
        {
            // Maps the slot to an article rather than using the passed bean: with 4 articles, slot
            // 250 gives 250 % 4 = 2, the third article. The list must not be empty, and
            // ArticleListCtrl checks this before building the adapter.
            ArticleBean.ResultListBean bean = data.get(position % data.size());
            binding.setBean(bean);
            ImageLoaderManager.getInstance().showImage(ImageLoaderManager.getInstance()
                    .getDefaultOptions(binding.ivIcon, bean.getImage()).build());
        }
    }
}
