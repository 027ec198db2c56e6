/*
 * Runs the home screen for the fragment that owns it. It wires the category grid, the product
 * grid, the banner row, pull-to-refresh and scroll tracking onto the fragment's binding. It then
 * sends five independent requests whose success callbacks refill adapters or rebuild the recommend
 * section. initData must run before refreshData because those callbacks use the adapters it
 * creates. Click handlers turn list items into calls on the fragment's navigation methods. Only
 * the product request stops the refresh animation.
 */
package com.alralix.hdd.ui.home;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;

import com.dingmouren.layoutmanagergroup.slide.ItemTouchHelperCallback;
import com.dingmouren.layoutmanagergroup.slide.SlideLayoutManager;
import com.alralix.hdd.R;
import com.alralix.hdd.base.BaseRecyclerViewAdapter;
import com.alralix.hdd.base.WrapContentGridLayoutManager;
import com.alralix.hdd.base.WrapContentLinearLayoutManager;
import com.alralix.hdd.bean.ActiveBannerBean;
import com.alralix.hdd.bean.ArticleBean;
import com.alralix.hdd.bean.HomeCategoryBean;
import com.alralix.hdd.bean.HomeProductBean;
import com.alralix.hdd.bean.HomeRecommendBean;
import com.alralix.hdd.databinding.FragmentHomeBinding;
import com.alralix.hdd.databinding.ItemHomeRecommendBannberBinding;
import com.alralix.hdd.databinding.ItemHomeRecommendBinding;
import com.alralix.hdd.net.HYJRequest;
import com.alralix.hdd.net.Request;
import com.alralix.hdd.net.RequestResultListener;
import com.alralix.hdd.ui.home.activity.ActivityFragment;
import com.alralix.hdd.ui.home.activity.ActivityPageInfoBean;
import com.alralix.hdd.ui.home.article.ArticleListFragment;
import com.alralix.hdd.ui.product.list.ProductListFragment;
import com.alralix.hdd.ui.search.SearchFragment;
import com.alralix.www.imageloader_master.ImageLoaderManager;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class HomePageCtrl {
    private HomePageFragment mFragment;
    /**
     * These three adapters are created once in initData and reused on every refresh. Later loads
     * replace their contents rather than building new adapters.
     */
    private HomeCategoryAdapter mHomeCategoryAdapter;
    private HomeProductAdapter mHomeProductAdapter;
    private FragmentHomeBinding mBinding;
    private HomeBannerAdapter mHomeBannerAdapter;

    /**
     * The constructor only stores references. No view is touched until initData is called.
     */
    public HomePageCtrl(HomePageFragment fragment, FragmentHomeBinding binding) {
        mFragment = fragment;
        mBinding = binding;
    }

    /**
     * Layout managers, adapters and listeners are all attached before the final refreshData call.
     * Request callbacks call clear and addAll on these adapters and would fail if they did not
     * exist yet.
     */
    public void initData() {
        // The category grid has 5 columns, so ten categories fill two rows.
        mBinding.rvCategory.setLayoutManager(new WrapContentGridLayoutManager(mFragment.getAppContext(), 5));
        mHomeCategoryAdapter = new HomeCategoryAdapter();
        mHomeCategoryAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<HomeCategoryBean.ResultListBean>() {
            @Override
            public void onClick(HomeCategoryBean.ResultListBean bean, int position) {
                onHomeCategoryClick(bean);
            }
        });
        mBinding.rvCategory.setAdapter(mHomeCategoryAdapter);
        mHomeProductAdapter = new HomeProductAdapter();
        mHomeProductAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<HomeProductBean.ResultListBean>() {
            @Override
            public void onClick(HomeProductBean.ResultListBean item, int position) {
                mFragment.toProductDetails(item.getProduct_id());
            }
        });
        // The product grid has 2 columns. HomeProductAdapter relies on this when it picks margins
        // from even or odd positions.
        mBinding.rvProduct.setLayoutManager(new WrapContentGridLayoutManager(mFragment.getAppContext(), 2));
        mBinding.rvProduct.setAdapter(mHomeProductAdapter);
        mBinding.rvBanner.setLayoutManager(new WrapContentLinearLayoutManager(mFragment.getAppContext(), LinearLayoutManager.HORIZONTAL, false));
        mHomeBannerAdapter = new HomeBannerAdapter();
        mBinding.rvBanner.setAdapter(mHomeBannerAdapter);
        mHomeBannerAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<ActiveBannerBean.ResultListBean>() {
            @Override
            public void onClick(ActiveBannerBean.ResultListBean bean, int position) {
                onActiveClick(bean);
            }
        });
        // A pull reloads all five sections. The spinner is stopped only by loadProduct's finish
        // callback.
        mBinding.srlHome.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshData();
            }
        });
        mBinding.svHome.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // isScrollTop is true only within the first 50 pixels of scroll: scrollY 49 gives
                // true and 50 gives false. The fragment sets the starting value because this
                // listener runs only on change.
                mBinding.setIsScrollTop(scrollY < 50);
            }
        });
        refreshData();
    }

    /**
     * The five requests run without any order between their callbacks. Each section replaces its
     * own contents, so repeated calls, for example after a login change, do not duplicate items.
     */
    public void refreshData() {
        loadHotCategory();
        loadArticle();
        loadHomeRecommend();
        loadActiveBanner();
        loadProduct();
    }

    private void loadHotCategory() {
        HYJRequest.getInstance().getHomeHotCategory(new Request<HomeCategoryBean>(new RequestResultListener<HomeCategoryBean>() {
            @Override
            public void onSuccess(HomeCategoryBean bean) {
                // The adapter is cleared before adding, so the result replaces the old list
                // instead of appending to it.
                mHomeCategoryAdapter.clear();
                mHomeCategoryAdapter.addAll(bean.getResult_list());
                mHomeCategoryAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(String errorCode, String errorMessage) {

            }

            @Override
            public void onRequestFinish() {

            }
        }));
    }

    private void loadArticle() {
        HYJRequest.getInstance().getArticleList(1, 10, new Request<ArticleBean>(new RequestResultListener<ArticleBean>() {
            @Override
            public void onSuccess(ArticleBean bean) {
                // Only page titles are passed to the rolling text view. The whole article row is
                // hidden when the response has no items.
                ArrayList<String> list = new ArrayList<>();
                for (ArticleBean.ResultListBean articleBean : bean.getResult_list()) {
                    list.add(articleBean.getPage_title());
                }
                mBinding.svArticle.setResource(list);
                mBinding.svArticle.startRolling();
                mBinding.rlArticle.setVisibility(list.size() == 0 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onFail(String errorCode, String errorMessage) {

            }

            @Override
            public void onRequestFinish() {

            }
        }));
    }

    private void loadHomeRecommend() {
        HYJRequest.getInstance().getHomeRecommend(new Request<HomeRecommendBean>(new RequestResultListener<HomeRecommendBean>() {
            @Override
            public void onSuccess(HomeRecommendBean bean) {
                // The recommend section is rebuilt from scratch with the new list instead of being
                // updated in place.
                initRecommendLayout(bean.getResult_list());

            }

            @Override
            public void onFail(String errorCode, String errorMessage) {

            }

            @Override
            public void onRequestFinish() {

            }
        }));
    }


    private void loadActiveBanner() {
        HYJRequest.getInstance().getActiveBanner(new Request<ActiveBannerBean>(new RequestResultListener<ActiveBannerBean>() {
            @Override
            public void onSuccess(ActiveBannerBean bean) {
                List<ActiveBannerBean.ResultListBean> list = bean.getResult_list();
                // Zero banners hide the whole activity block. The branch below still runs and
                // clears the adapter.
                mBinding.llActive.setVisibility(list.size() == 0 ? View.GONE : View.VISIBLE);
                // Exactly one banner is shown as a single large image through setSingleActive. Any
                // other count, including zero, clears the single image and fills the horizontal
                // adapter. For example, three banners produce three cards and a null single
                // banner.
                if (list.size() == 1) {
                    mBinding.setSingleActive(list.get(0));
                    ImageLoaderManager.getInstance().showImage(ImageLoaderManager.getInstance().getDefaultOptions(mBinding.ivActiveBanner, list.get(0).getBanner_url())
                            .build());
                } else {
                    mBinding.setSingleActive(null);
                    mHomeBannerAdapter.clear();
                    mHomeBannerAdapter.addAll(list);
                    mHomeBannerAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFail(String errorCode, String errorMessage) {

            }

            @Override
            public void onRequestFinish() {

            }
        }));
    }


    public void onActiveClick(ActiveBannerBean.ResultListBean bean) {
        // Only the activity id is passed; the second argument is null.
        mFragment.toActiveFragment(bean.getActive_id(), null);
    }


    public void onHJHLogoClick(View view) {

    }

    public void onSearchClick(View view) {
        mFragment.toParentFragmentStart(SearchFragment.newInstance(null, false));
    }

    public void onArticleClick(View view) {
        mFragment.toParentFragmentStart(ArticleListFragment.newInstance());
    }

    /**
     * Removes all previous views first so that a refresh does not stack duplicate sections. Groups
     * with an empty product list are skipped entirely. Style 4 uses the banner layout; every other
     * style uses item_home_recommend and chooses its inner RecyclerView by style.
     */
    private void initRecommendLayout(List<HomeRecommendBean.ResultListBean> list) {
        mBinding.llRecommend.removeAllViews();
        for (HomeRecommendBean.ResultListBean recommendBean : list) {
            if (recommendBean.getSimpleProductDtoList().size() == 0)
                continue;
            if (recommendBean.getRecommendation_styles() == 4) {
                //banner类型的布局
                ItemHomeRecommendBannberBinding bannerBinding = DataBindingUtil.inflate(
                        mFragment.getBaseLayoutInflater(),
                        R.layout.item_home_recommend_bannber,
                        null, false);
                ImageLoaderManager.getInstance().showImage(ImageLoaderManager.getInstance().getDefaultOptions(bannerBinding.ivRecommendBanner, recommendBean.getImage()).build());
                bannerBinding.setBean(recommendBean);
                bannerBinding.setViewCtrl(this);
                // A blank product is appended to the response's own list before the adapter is
                // built, so the adapter sees one extra entry. For example, 3 products become 4
                // entries. Because this runs after the empty check, a group is never made up of
                // the blank entry alone.
                recommendBean.getSimpleProductDtoList().add(new HomeRecommendBean.ResultListBean.SimpleProductDtoListBean());
                initRecommendProductLayout(bannerBinding.rvRecommendProduct, recommendBean);
                mBinding.llRecommend.addView(bannerBinding.getRoot());
            } else {
                //九宫格，横向滑动等其他类型
                ItemHomeRecommendBinding binding = DataBindingUtil.inflate(
                        mFragment.getBaseLayoutInflater(),
                        R.layout.item_home_recommend,
                        null,
                        false);
                binding.setBean(recommendBean);
                binding.setViewCtrl(this);
                // Styles 1 and 2 use the plain product list; every other style here, such as 3,
                // uses the card list.
                if (recommendBean.getRecommendation_styles() == 1 || recommendBean.getRecommendation_styles() == 2) {
                    initRecommendProductLayout(binding.rvRecommendProduct, recommendBean);
                } else {
                    initRecommendProductLayout(binding.rvRecommendCardProduct, recommendBean);

                }
                mBinding.llRecommend.addView(binding.getRoot());
            }
        }
    }

    /**
     * Chooses a layout from the style. Style 1 is a horizontal list, style 2 a 3-column grid,
     * style 3 a swipeable card stack, and every other value, including style 4 from the banner
     * layout, a horizontal list. The adapter gets this controller so item clicks come back to
     * onRecommendClick and onRecommendMoreClick.
     */
    public void initRecommendProductLayout(RecyclerView rv, HomeRecommendBean.ResultListBean bean) {
        HomeRecommendAdapter adapter = new HomeRecommendAdapter(bean.getRecommendation_styles(), bean, this);
        if (bean.getRecommendation_styles() == 1 || bean.getRecommendation_styles() == 2) {
            if (bean.getRecommendation_styles() == 1)
                rv.setLayoutManager(new WrapContentLinearLayoutManager(mFragment.getBaseActivity(), LinearLayoutManager.HORIZONTAL, false));
            else
                rv.setLayoutManager(new com.alralix.hdd.base.WrapContentGridLayoutManager(mFragment.getBaseActivity(), 3));
            rv.setAdapter(adapter);
            return;
        } else if (bean.getRecommendation_styles() == 3) {
            // The adapter is set before the callback is built because the callback is handed
            // rv.getAdapter(). Otherwise it would receive whatever adapter was there before. The
            // callback also gets the bean's product list itself, not a new list.
            rv.setAdapter(adapter);
            //卡片布局要特殊处理
            ItemTouchHelperCallback<HomeRecommendBean.ResultListBean.SimpleProductDtoListBean> itemTouchHelper =
                    new ItemTouchHelperCallback<>(
                            rv.getAdapter(),
                            bean.getSimpleProductDtoList()
                    );
            ItemTouchHelper touchHelper = new ItemTouchHelper(itemTouchHelper);
            // The slide layout manager takes both the RecyclerView and the touch helper. The
            // helper is attached to the same RecyclerView before the manager is set on it.
            SlideLayoutManager layoutManager = new SlideLayoutManager(rv, touchHelper);
            touchHelper.attachToRecyclerView(rv);
            rv.setLayoutManager(layoutManager);


        } else {

            rv.setLayoutManager(new WrapContentLinearLayoutManager(mFragment.getBaseActivity(), LinearLayoutManager.HORIZONTAL, false));
            rv.setAdapter(adapter);
        }
    }


    public void onRecommendClick(HomeRecommendBean.ResultListBean.SimpleProductDtoListBean bean) {
        // Any recommended product opens its detail page by product_id.
        mFragment.toProductDetails(bean.getProduct_id());
    }


    /**
     * details_page_style_type 1 opens the recommendation details page, built from the
     * recommendation id and titled with its name. Any other value opens the recommendation's
     * association_url instead. Both paths pass the share info through.
     */
    public void onRecommendMoreClick(HomeRecommendBean.ResultListBean recommendBean) {
        if (recommendBean.getDetails_page_style_type() == 1) {
            //按推荐ID打开详情页
            mFragment.toParentFragmentStart(ActivityFragment.newInstance(new ActivityPageInfoBean("firstRecommendDetails")
                    .addParams("recommendation_id", recommendBean.getRecommendation_id())
                    .setTitle(recommendBean.getRecommendation_name()), recommendBean.getShareInfoBean()));
        } else {
            //内嵌url的H5
            mFragment.toParentFragmentStart(ActivityFragment.newInstance(new ActivityPageInfoBean(recommendBean.getAssociation_url()), recommendBean.getShareInfoBean()));
        }
    }

    private void onHomeCategoryClick(HomeCategoryBean.ResultListBean bean) {
        // op_type 1 opens the product list for a category and 2 opens it for a brand. 3 opens
        // link_url as a page and 4 opens a product's detail page. Any other value does nothing.
        // Both product-list paths pass false.
        if (bean.getOp_type() == 1) {
            //商品分类
            mFragment.toProductListCheckAuth(ProductListFragment.newInstanceByCategory(
                    null,
                    null,
                    null,
                    bean.getOp_category_id(),
                    bean.getOp_category_name())
                    , false);

        } else if (bean.getOp_type() == 2) {
            //商品品牌
            HomeCategoryBean.ResultListBean.OpBrandItemBean brandBean = bean.getOp_brand_item();
            mFragment.toProductListCheckAuth(ProductListFragment.newInstanceByBrand(
                    brandBean.getBrand_id(),
                    brandBean.getBrand_name()), false);
        } else if (bean.getOp_type() == 3) {
            //链接地址
            mFragment.toParentFragmentStart(ActivityFragment.newInstance(new ActivityPageInfoBean(bean.getLink_url()), null));
        } else if (bean.getOp_type() == 4) {
            //商品ID
            mFragment.toProductDetails(bean.getProduct_id());
        }
    }

    private void loadProduct() {
        HYJRequest.getInstance().getHomeRecommendProduct(new Request<HomeProductBean>(new RequestResultListener<HomeProductBean>() {
            @Override
            public void onSuccess(HomeProductBean bean) {
                mHomeProductAdapter.clear();
                mHomeProductAdapter.addAll(bean.getResult_list());
                mHomeProductAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(String errorCode, String errorMessage) {

            }

            @Override
            public void onRequestFinish() {
                // This check sits in the finish callback, so it uses whatever the adapter holds at
                // that moment, the new products after a success. It also ends pull-to-refresh, so
                // the spinner stops when the products request finishes even if other sections are
                // still loading.
                mBinding.llHomeProductTitle.setVisibility(mHomeProductAdapter.getData().size() == 0 ? View.GONE : View.VISIBLE);
                mBinding.srlHome.finishRefresh();
            }
        }));
    }
}
