/*
 * Shows each article as an item_article row: onCreateViewHolder makes a ViewHolder per row, and
 * onBindViewHolder sets the bean on the row's data binding and then loads the article image into
 * ivIcon through the shared ImageLoaderManager.
 */
package com.alralix.hdd.ui.home.article;

import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.alralix.hdd.R;
import com.alralix.hdd.base.BaseRecyclerViewAdapter;
import com.alralix.hdd.base.BaseRecyclerViewHolder;
import com.alralix.hdd.bean.ArticleBean;
import com.alralix.hdd.databinding.ItemArticleBinding;
import com.alralix.www.imageloader_master.ImageLoaderManager;

public class ArticleAdapter extends BaseRecyclerViewAdapter<ArticleBean.ResultListBean>
{
    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        return new ViewHolder(parent);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<ArticleBean.ResultListBean, ItemArticleBinding>
    {
        public ViewHolder(ViewGroup parent)
        {
            super(parent, R.layout.item_article);
        }

        @Override
        public void onBindViewHolder(ArticleBean.ResultListBean resultListBean, int position)
        {
            binding.setBean(resultListBean);
            // The image is loaded on every bind, so a recycled row never keeps the previous
            // article's picture.
            ImageLoaderManager.getInstance().showImage(ImageLoaderManager.getInstance()
                    .getDefaultOptions(binding.ivIcon, resultListBean.getImage()).build());
        }
    }
}
