/*
 * Drives the article list screen. initData wires up the list, its click handling and a scroll
 * listener that fades in a second title bar, and then refreshData fetches articles for both the
 * list and a banner carousel. The carousel pairs a 500-slot ArticleBannerAdapter with a
 * GalleryLayoutManager that scales the side items, and an RxJava timer advances it every five
 * seconds. The timer, the swipe listener and the banner click handler all share
 * mCurrentBannerIndex. The fragment must call stopOrderCountdown to end the timer.
 */
package com.alralix.hdd.ui.home.article;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.blankj.utilcode.util.ObjectUtils;
import com.dingmouren.layoutmanagergroup.gallery.GalleryLayoutManager;
import com.alralix.hdd.base.BaseRecyclerViewAdapter;
import com.alralix.hdd.base.WrapContentLinearLayoutManager;
import com.alralix.hdd.bean.ArticleBean;
import com.alralix.hdd.databinding.FragmentArticleListBinding;
import com.alralix.hdd.net.HYJRequest;
import com.alralix.hdd.net.NonRequestResultListener;
import com.alralix.hdd.net.Request;
import com.alralix.hdd.net.RequestResultListener;
import com.alralix.www.imageloader_master.ImageLoaderManager;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class ArticleListCtrl
{
    /**
     * Milliseconds, used as both the first delay and the period of the banner timer.
     */
    private static final int BANNER_INTERVAL = 5 * 1000;// 5s

    private ArticleListFragment mFragment;
    private FragmentArticleListBinding mBinding;

    private List<ArticleBean.ResultListBean> mBanner;
    private ArticleAdapter mAdapter;
    private ArticleBannerAdapter mBannerAdapter;
    /**
     * Starts in the middle of the 500 slots so the user can swipe either way; with 3 banners, 250
     * % 3 = 1, so the second banner is shown first.
     */
    private int mCurrentBannerIndex = 250;
    private Disposable mDisposable;

    public ArticleListCtrl(ArticleListFragment fragment, FragmentArticleListBinding binding)
    {
        mFragment = fragment;
        mBinding = binding;
    }

    public void initData()
    {
        mFragment.showLoading();

        mBinding.rvArticle.setLayoutManager(new WrapContentLinearLayoutManager(mFragment.getAppContext()));

        mAdapter = new ArticleAdapter();
        mBinding.rvArticle.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<ArticleBean.ResultListBean>()
        {
            @Override
            public void onClick(ArticleBean.ResultListBean resultListBean, int position)
            {
                mFragment.toParentFragmentStart(ArticleDetailsFragment.newInstance(resultListBean));
                // The count is raised locally and the list redrawn so the new number shows at
                // once; the server is told separately.
                mAdapter.getData().get(position).addViewCount();
                mAdapter.notifyDataSetChanged();

                netAddArticleViewCount(resultListBean.getId());
            }
        });

        mBinding.svArticle.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener()
        {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY)
            {
                // alpha only serves as the threshold test, and the value applied is its complement
                // (scrollY - 300) / 300. For example, scrollY 450 gives 0.5, and past 585 alpha
                // falls below 0.05, so the title is made fully opaque.
                float alpha = (float) (1 - (scrollY - 300) / 300.0);
                if (alpha < 0.05)
                {
                    mBinding.rlTitle2.setAlpha(1);
                    mBinding.vTitleLine.setAlpha(1);
                }
                else
                {
                    mBinding.rlTitle2.setAlpha((float) ((scrollY - 300) / 300.0));
                    mBinding.vTitleLine.setAlpha((float) ((scrollY - 300) / 300.0));
                }
            }
        });

        refreshData();
    }

    public void refreshData()
    {
        HYJRequest.getInstance().getArticleList(1, 100, new Request<>(new RequestResultListener<ArticleBean>()
        {
            @Override
            public void onSuccess(ArticleBean result)
            {
                result.initList();

                mAdapter.addAll(result.getResult_list());
                mAdapter.notifyDataSetChanged();

                // The banner is built only after a successful fetch, from the banner list of the
                // same response.
                initBanner(result.getBanner_list());
            }

            @Override
            public void onFail(String errorCode, String msg)
            {

            }

            @Override
            public void onRequestFinish()
            {
                mFragment.hideLoading();
            }
        }));
    }

    private void initBanner(List<ArticleBean.ResultListBean> resultListBeans)
    {
        // A null or empty banner list sets nothing up, so the modulo lookups below never divide by
        // zero and the timer does not start.
        if (!ObjectUtils.isEmpty(resultListBeans))
        {
            mBanner = resultListBeans;

            mBannerAdapter = new ArticleBannerAdapter(mBanner);
            mBannerAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<ArticleBean.ResultListBean>()
            {
                @Override
                public void onClick(ArticleBean.ResultListBean resultListBean, int position)
                {
                    // Opens the article in the currently selected slot held in
                    // mCurrentBannerIndex, not the tapped position, then raises and reports its
                    // count in the same way as a list click.
                    ArticleBean.ResultListBean bean = mBanner.get(mCurrentBannerIndex % mBanner.size());
                    mFragment.toParentFragmentStart(ArticleDetailsFragment.newInstance(bean));
                    bean.addViewCount();
                    mBannerAdapter.notifyDataSetChanged();

                    netAddArticleViewCount(bean.getId());
                }
            });
            mBinding.rvBanner.setAdapter(mBannerAdapter);

            GalleryLayoutManager galleryLayoutManager = new GalleryLayoutManager(0);
            galleryLayoutManager.attach(mBinding.rvBanner, mCurrentBannerIndex);
            galleryLayoutManager.setItemTransformer(new ScaleTransformer());
            galleryLayoutManager.setOnItemSelectedListener(new GalleryLayoutManager.OnItemSelectedListener()
            {
                @Override
                public void onItemSelected(RecyclerView recyclerView, View item, int position)
                {
                    // Saving the selected slot lets the timer carry on from wherever the user
                    // swiped to.
                    mCurrentBannerIndex = position;

                    setCurrentArticle(mBanner.get(position % mBanner.size()));
                }
            });

            // No selection event has fired yet, so the first article is shown directly before the
            // timer starts.
            setCurrentArticle(mBanner.get(mCurrentBannerIndex % mBanner.size()));
            startOrderCountdown();
        }
    }

    private void startOrderCountdown()
    {
        // Disposing any earlier timer stops a second initBanner call from running two timers at
        // once.
        if (mDisposable != null)
            mDisposable.dispose();

        // Ticks are dropped if the main thread falls behind, and each tick is handled on the main
        // thread because it scrolls views.
        mDisposable = Flowable.interval(BANNER_INTERVAL, BANNER_INTERVAL, TimeUnit.MILLISECONDS)
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>()
                {
                    @Override
                    public void accept(Long aLong) throws Exception
                    {
                        // At slot 499, the last of 500, it jumps back without animation by a whole
                        // number of banner lengths, so the same article stays shown and the index
                        // stays within the adapter's range.
                        if (mCurrentBannerIndex >= 499)
                        {
                            // With 3 banners, 250 % 3 = 1, so the index falls by 249, from 499 to
                            // 250. Both slots show banner 1, and the increment below then scrolls
                            // on to 251.
                            mCurrentBannerIndex -= 250 - 250 % mBanner.size();
                            mBinding.rvBanner.scrollToPosition(mCurrentBannerIndex);
                        }
                        mCurrentBannerIndex++;
                        mBinding.rvBanner.smoothScrollToPosition(mCurrentBannerIndex);
                    }
                })
                .subscribe();
    }

    public void stopOrderCountdown()
    {
        if (mDisposable != null)
            mDisposable.dispose();
    }

    /**
     * ivBanner is a view separate from the carousel and shows the selected article's image.
     */
    private void setCurrentArticle(ArticleBean.ResultListBean article)
    {
        ImageLoaderManager.getInstance().showImage(ImageLoaderManager.getInstance()
                .getDefaultOptions(mBinding.ivBanner, article.getImage()).build());
    }

    /**
     * Shrinks carousel items by their offset from the centre: fraction 0 keeps scale 1 and
     * fraction 1 gives 0.9, and the centred pivot makes each item shrink evenly around its middle.
     */
    public class ScaleTransformer implements GalleryLayoutManager.ItemTransformer
    {
        @Override
        public void transformItem(GalleryLayoutManager layoutManager, View item, float fraction)
        {
            item.setPivotX(item.getWidth() / 2.0f);
            item.setPivotY(item.getHeight() / 2.0f);
            float scale = 1 - 0.1f * Math.abs(fraction);
            item.setScaleX(scale);
            item.setScaleY(scale);
        }
    }

    private void netAddArticleViewCount(String id)
    {
        HYJRequest.getInstance().addArticleViewCount(id, new Request<>(new NonRequestResultListener<>()));
    }

    /**
     * Takes a View so it can act as a click handler, since the fragment hands this controller to
     * its binding; the call pops the list fragment.
     */
    public void onBackClick(View view)
    {
        mFragment.pop();
    }
}
