/*
 * Shows one article's details under a title bar with a back action. newInstance stores the article
 * as a Serializable argument under the key "article". initView reads it back, sets the title, adds
 * a share button when the article has share info, and creates the ArticleDetailsCtrl that loads
 * the page and handles sharing. onDestroy passes teardown on to that controller.
 */
package com.alralix.hdd.ui.home.article;

import android.os.Bundle;
import android.view.View;

import com.alralix.hdd.R;
import com.alralix.hdd.base.BaseBackFragment;
import com.alralix.hdd.bean.ArticleBean;
import com.alralix.hdd.databinding.FragmentArticleDetailsBinding;

public class ArticleDetailsFragment extends BaseBackFragment<FragmentArticleDetailsBinding>
{
    private ArticleDetailsCtrl mCtrl;

    public static ArticleDetailsFragment newInstance(ArticleBean.ResultListBean article)
    {
        ArticleDetailsFragment articleDetailsFragment = new ArticleDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("article", article);
        articleDetailsFragment.setArguments(bundle);
        return articleDetailsFragment;
    }

    @Override
    public int setContent()
    {
        return R.layout.fragment_article_details;
    }

    @Override
    protected void initView()
    {
        Bundle bundle = getArguments();
        // With no arguments there is no article to show, so the fragment pops itself instead of
        // building the controller.
        if (bundle == null)
        {
            pop();
        }
        else
        {
            ArticleBean.ResultListBean article = (ArticleBean.ResultListBean) bundle.getSerializable("article");

            showTitleBar(article.getPage_title(), true);
            // Without share info the title bar gets no share button, so toShare is never reached
            // from this screen.
            if (article.getShareInfoBean() != null)
            {
                setTitleMenu("", 0, R.drawable.details_nav_icon_share2, new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        // mCtrl is assigned further down in the same initView call, before any
                        // click can be delivered.
                        mCtrl.toShare();
                    }
                });
            }

            mCtrl = new ArticleDetailsCtrl(this, binding, article);
            mCtrl.initData();
        }
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();

        mCtrl.onDestroy();
    }
}
