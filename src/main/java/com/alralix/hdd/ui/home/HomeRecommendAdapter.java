/*
 * Shows one recommendation group's product list in one of four layouts: sliding, tiled, card or
 * banner. The layout is chosen by the type given to the constructor. Every holder binds the
 * product bean and the shared HomePageCtrl into its data-binding layout. It formats the minimum
 * price with TextSizeUtils at 11sp and loads the product image through ImageLoaderManager. The
 * sliding and banner holders also read the list size, so that only the first and last rows get an
 * outer margin.
 */
package com.alralix.hdd.ui.home;

import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ConvertUtils;
import com.alralix.hdd.R;
import com.alralix.hdd.base.BaseRecyclerViewAdapter;
import com.alralix.hdd.base.BaseRecyclerViewHolder;
import com.alralix.hdd.bean.HomeRecommendBean.ResultListBean;
import com.alralix.hdd.bean.HomeRecommendBean.ResultListBean.SimpleProductDtoListBean;
import com.alralix.hdd.databinding.ItemHomeRecommend1Binding;
import com.alralix.hdd.databinding.ItemHomeRecommend2Binding;
import com.alralix.hdd.databinding.ItemHomeRecommend3Binding;
import com.alralix.hdd.databinding.ItemHomeRecommend4Binding;
import com.alralix.hdd.utils.DensityUtil;
import com.alralix.hdd.utils.TextSizeUtils;
import com.alralix.www.imageloader_master.ImageLoaderManager;

import java.util.Random;

public class HomeRecommendAdapter extends BaseRecyclerViewAdapter<SimpleProductDtoListBean> {
    /**
     * Layout selector, 1 to 4, fixed for the adapter's life; it decides every row's holder.
     */
    private int mType;
    /**
     * Shared by every row's binding as its view controller.
     */
    private HomePageCtrl mCtrl;
    /**
     * Only the card holder uses this, to pick its hot value.
     */
    private Random mRandom;
    /**
     * The whole group is kept so that the banner binding can read group-level fields as well as
     * the row's product.
     */
    private ResultListBean mRecommend;

    public HomeRecommendAdapter(int type, ResultListBean recommend, HomePageCtrl ctrl) {
        this.mRecommend = recommend;
        // The rows come from the group's product list, so the adapter shows exactly the products
        // of the group it was built with.
        this.data = recommend.getSimpleProductDtoList();
        this.mType = type;
        this.mCtrl = ctrl;
        mRandom = new Random();
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        BaseRecyclerViewHolder viewHolder;
        // The view-type argument is not consulted, so all rows of one adapter use the same holder.
        // Any type other than 1 to 4 falls back to the sliding layout.
        switch (mType) {
            case 1:
                viewHolder = new ViewHolderSlid(viewGroup);
                break;
            case 2:
                viewHolder = new ViewHolderTile(viewGroup);
                break;
            case 3:
                viewHolder = new ViewHolderCard(viewGroup);
                break;
            case 4:
                viewHolder = new ViewHolderBanner(viewGroup);
                break;
            default:
                viewHolder = new ViewHolderSlid(viewGroup);
        }
        return viewHolder;
    }

    /**
     * 商品列表 - 滑动
     */
    private class ViewHolderSlid extends BaseRecyclerViewHolder<SimpleProductDtoListBean, ItemHomeRecommend1Binding> {

        public ViewHolderSlid(ViewGroup viewGroup) {
            super(viewGroup, R.layout.item_home_recommend_1);
        }

        @Override
        public void onBindViewHolder(SimpleProductDtoListBean simpleProductDtoListBean, int index) {
            binding.setBean(simpleProductDtoListBean);
            binding.setViewCtrl(mCtrl);
            // getMin() is turned into a string by concatenation before floatPrice formats it.
            // setSpannableSize then applies 11sp, converted to pixels, to the formatted price.
            binding.tvPrice.setText(TextSizeUtils.setSpannableSize(null, TextSizeUtils.floatPrice(simpleProductDtoListBean.getMin() + ""), ConvertUtils.sp2px(11)));
            ImageLoaderManager.getInstance().showImage(ImageLoaderManager.getInstance().getDefaultOptions(binding.ivProductIcon, simpleProductDtoListBean.getShow_url()).build());
            // With 5 items, index 0 gets a left margin of 10 and index 4 a right margin of 10, and
            // the middle rows get 0. A single-item list gives its only row both margins.
            int right = index == getData().size() - 1 ? 10 : 0;
            DensityUtil.setViewMargin(binding.getRoot(), true, index == 0 ? 10 : 0, right, 0, 0);
        }
    }

    /**
     * 商品列表 - 平铺
     */
    private class ViewHolderTile extends BaseRecyclerViewHolder<SimpleProductDtoListBean, ItemHomeRecommend2Binding> {

        public ViewHolderTile(ViewGroup viewGroup) {
            super(viewGroup, R.layout.item_home_recommend_2);
        }

        @Override
        public void onBindViewHolder(SimpleProductDtoListBean simpleProductDtoListBean, int index) {
            binding.setBean(simpleProductDtoListBean);
            binding.setViewCtrl(mCtrl);
            binding.tvPrice.setText(TextSizeUtils.setSpannableSize(null, TextSizeUtils.floatPrice(simpleProductDtoListBean.getMin() + ""), ConvertUtils.sp2px(11)));
            // Unlike the other layouts, the tiled image request is sized to 300×300.
            ImageLoaderManager.getInstance().showImage(ImageLoaderManager.getInstance().getDefaultOptions(binding.ivProductIcon, simpleProductDtoListBean.getShow_url()).override(300, 300).build());
        }
    }

    /**
     * 商品列表 - 卡片
     */
    private class ViewHolderCard extends BaseRecyclerViewHolder<SimpleProductDtoListBean, ItemHomeRecommend3Binding> {

        public ViewHolderCard(ViewGroup viewGroup) {
            super(viewGroup, R.layout.item_home_recommend_3);
        }

        @Override
        public void onBindViewHolder(SimpleProductDtoListBean simpleProductDtoListBean, int index) {
            binding.setBean(simpleProductDtoListBean);
            binding.setViewCtrl(mCtrl);
            // The hot value is drawn again on every bind, so a row can switch between 5 and 4 when
            // it is recycled and rebound.
            binding.setHot(mRandom.nextBoolean() ? 5 : 4);
            binding.tvPrice.setText(TextSizeUtils.setSpannableSize(null, TextSizeUtils.floatPrice(simpleProductDtoListBean.getMin()), ConvertUtils.sp2px(11)));
            ImageLoaderManager.getInstance().showImage(ImageLoaderManager.getInstance().getDefaultOptions(binding.ivProductIcon, simpleProductDtoListBean.getShow_url()).build());
        }
    }

    /**
     * 商品列表 - Banner
     */
    private class ViewHolderBanner extends BaseRecyclerViewHolder<SimpleProductDtoListBean, ItemHomeRecommend4Binding> {

        public ViewHolderBanner(ViewGroup viewGroup) {
            super(viewGroup, R.layout.item_home_recommend_4);
        }

        @Override
        public void onBindViewHolder(SimpleProductDtoListBean simpleProductDtoListBean, int index) {
            // Both the left and right images load the same product's URL, and both price texts
            // below use the same minimum price.
            ImageLoaderManager.getInstance().showImage(ImageLoaderManager.getInstance().getDefaultOptions(binding.ivProductIconLeft, simpleProductDtoListBean.getShow_url()).build());
            ImageLoaderManager.getInstance().showImage(ImageLoaderManager.getInstance().getDefaultOptions(binding.ivProductIconRight, simpleProductDtoListBean.getShow_url()).build());
            binding.tvPriceLeft.setText(TextSizeUtils.setSpannableSize(null, TextSizeUtils.floatPrice(simpleProductDtoListBean.getMin()), ConvertUtils.sp2px(11)));
            binding.tvPriceRight.setText(TextSizeUtils.setSpannableSize(null, TextSizeUtils.floatPrice(simpleProductDtoListBean.getMin()), ConvertUtils.sp2px(11)));
            binding.setBean(simpleProductDtoListBean);
            binding.setRecommend(mRecommend);
            binding.setViewCtrl(mCtrl);
            // The position flag is 0 for the first row, 2 for the last and 1 otherwise. The first
            // check wins, so a single-row list yields 0; with 3 rows the flags are 0, 1, 2.
            binding.setIndex(index == 0 ? 0 : (index == (getData().size() - 1)) ? 2 : 1);
            int right = index == getData().size() - 1 ? 10 : 0;
            DensityUtil.setViewMargin(binding.getRoot(), true, index == 0 ? 10 : 0, right, 0, 0);
        }
    }
}
