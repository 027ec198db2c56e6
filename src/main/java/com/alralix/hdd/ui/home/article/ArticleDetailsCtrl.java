/*
 * Loads an article's page into the details screen's web view and shares it. The constructor only
 * stores the fragment, binding and article. initData must run first, because it builds mUrl, which
 * is both the address the web view loads and the link toShare hands to the share dialog.
 */
package com.alralix.hdd.ui.home.article;

import android.net.Uri;

import com.alralix.hdd.MyApplication;
import com.alralix.hdd.base.BaseWebViewCtrl;
import com.alralix.hdd.bean.ArticleBean;
import com.alralix.hdd.databinding.FragmentArticleDetailsBinding;
import com.alralix.hdd.dialog.ShareDialog;

public class ArticleDetailsCtrl extends BaseWebViewCtrl
{
    private FragmentArticleDetailsBinding mBinding;
    private ArticleBean.ResultListBean mArticle;
    private ArticleDetailsFragment mFragment;

    private String mUrl;

    public ArticleDetailsCtrl(ArticleDetailsFragment fragment, FragmentArticleDetailsBinding binding,
                              ArticleBean.ResultListBean article)
    {
        mFragment = fragment;
        mBinding = binding;
        mArticle = article;
    }

    public void initData()
    {
        // The article URL and title are each passed through Uri.encode, so characters such as & or
        // spaces inside them cannot split the query string.
        mUrl = MyApplication.getServerAddress("https://h5.example/") + "v2.0.2/modelSecret?htmlUrl=" + Uri.encode(mArticle.getUrl()) + "&title=" + Uri.encode(mArticle.getPage_title());
        loadWebViewUrl(mBinding.pwvArticle, mUrl);
    }

    @Override
    public void onLoadSuccess()
    {

    }

    @Override
    public void onLoadFail()
    {

    }

    @Override
    public void loadData(boolean isSwiped)
    {

    }

    public void toShare()
    {
        new ShareDialog(mFragment.getBaseActivity(), mFragment, mUrl, mArticle.getShareInfoBean()).show();
    }
}
