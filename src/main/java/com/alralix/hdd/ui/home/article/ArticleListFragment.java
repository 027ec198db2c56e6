/*
 * Hosts the article list: initView creates and starts the ArticleListCtrl and binds it to the
 * layout, and onDestroy stops the controller's banner timer.
 */
package com.alralix.hdd.ui.home.article;

import com.alralix.hdd.R;
import com.alralix.hdd.base.BaseBackFragment;
import com.alralix.hdd.databinding.FragmentArticleListBinding;

public class ArticleListFragment extends BaseBackFragment<FragmentArticleListBinding>
{
    private ArticleListCtrl mCtrl;

    public static ArticleListFragment newInstance()
    {
        return new ArticleListFragment();
    }

    @Override
    public int setContent()
    {
        return R.layout.fragment_article_list;
    }

    @Override
    protected void initView()
    {
        mCtrl = new ArticleListCtrl(this, binding);
        mCtrl.initData();

        binding.setViewCtrl(mCtrl);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();

        // Without this call the five-second banner timer would keep firing after the screen is
        // gone.
        mCtrl.stopOrderCountdown();
    }
}
