/*
 * Runs the product detail screen for ProductDetailFragment, which owns the binding and hands both
 * to this controller. initData installs the scroll handling and calls loadProductDetail. That
 * method fills the binding's bean, banner, activity block, detail images and prices, and every
 * later click handler reads the product from that bean. The standard-choosing dialog reports back
 * through the listener methods addShoppingCart and placeOrder, which either add the item to the
 * cart or move on to order confirmation. Actions that need a logged-in user take the login state
 * from the caller and send the user to the login page when it is false.
 */
package com.alralix.hdd.ui.product.detail;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.widget.NestedScrollView;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ConvertUtils;
import com.alralix.hdd.R;
import com.alralix.hdd.base.BaseRecyclerViewAdapter;
import com.alralix.hdd.base.BaseRecyclerViewHolder;
import com.alralix.hdd.base.RecyclerViewBannerBase;
import com.alralix.hdd.base.WrapContentGridLayoutManager;
import com.alralix.hdd.bean.AddShoppingCartBean;
import com.alralix.hdd.bean.ConfirmOrderBrandBean;
import com.alralix.hdd.bean.ProductDetailBean;
import com.alralix.hdd.databinding.FragmentProductDetailsBinding;
import com.alralix.hdd.databinding.ItemProductDetailImageBinding;
import com.alralix.hdd.databinding.ItemProductDetailWholePriceBinding;
import com.alralix.hdd.databinding.ItemProductDetailsActiveInfoBinding;
import com.alralix.hdd.dialog.ChooseProductStandardDialog;
import com.alralix.hdd.dialog.ProductActiveInfoDialog;
import com.alralix.hdd.dialog.ProductAdapterCarModelDialog;
import com.alralix.hdd.dialog.ProductServiceDialog;
import com.alralix.hdd.dialog.ProductStandardDialog;
import com.alralix.hdd.dialog.ShareDialog;
import com.alralix.hdd.event.EventShoppingCart;
import com.alralix.hdd.net.HYJRequest;
import com.alralix.hdd.net.Request;
import com.alralix.hdd.net.RequestResultListener;
import com.alralix.hdd.net.Response;
import com.alralix.hdd.ui.MainFragment;
import com.alralix.hdd.ui.login.LoginFragment;
import com.alralix.hdd.ui.order.confirm.ConfirmOrderFragment;
import com.alralix.hdd.ui.shoppingcart.ShoppingCartFragment;
import com.alralix.hdd.utils.CustomToast;
import com.alralix.hdd.utils.TextSizeUtils;
import com.alralix.www.imageloader_master.ImageLoaderManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 商品详情业务
 */

public class ProductDetailCtrl implements ChooseProductStandardDialog.IChooseProductStandardListener{
    private FragmentProductDetailsBinding mBinding;
    private String mProductId;
    private ProductDetailFragment mFragment;
    /**
     * Replaced each time onChooseSkuClick opens the dialog; the listener callbacks dismiss this
     * latest instance.
     */
    private ChooseProductStandardDialog mChooseProductStandardDialog;
    /**
     * Built lazily on the first activity-description click and cleared after every reload, so it
     * always shows the current bean.
     */
    private ProductActiveInfoDialog mActiveDialog;

    public ProductDetailCtrl(ProductDetailFragment fragment, FragmentProductDetailsBinding binding, String productId) {
        mFragment = fragment;
        mBinding = binding;
        mProductId = productId;
    }

    public void initData() {
        mBinding.rvWholePrice.setLayoutManager(new WrapContentGridLayoutManager(mFragment.getAppContext(), 3));
        mBinding.svProduct.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // 根据 scrollY 的变化 获取当前的屏幕的透明度
                float alpha = (float) (1.0 - scrollY / 300.0);
                // Once the header has faded below 0.05, alpha is recomputed so it rises again. For
                // example, at scrollY 450 the first value is -0.5, which becomes 450/300 - 1 = 0.5
                // with isScrollTop false; at 600 it reaches 1.
                if (alpha < 0.05){
                    alpha = (float) (scrollY / 300.0 - 1.0);
                    mBinding.setIsScrollTop(false);
                }else{
                    mBinding.setIsScrollTop(true);
                }
                mBinding.llTitleAll.setAlpha(alpha);
                setAlpha(alpha);
                // Tab 1 stays focused until the scroll passes the detail section's top minus 70dp;
                // onTitleClick scrolls to the same offset, so the two agree.
                mBinding.setFocusShowTab(scrollY < (mBinding.llDetail.getTop() - ConvertUtils.dp2px(70)) ? 1 : 2);
            }
        });
        loadProductDetail();
    }

    /**
     * 动态设置标题栏的透明度
     */
    public void setAlpha(float alphs) {
        mBinding.ivBackTitle.setAlpha(alphs);
        mBinding.rlTitle.setAlpha(alphs);
        mBinding.tvHome.setAlpha(alphs);
    }

    public void loadProductDetail() {
        mFragment.showLoading();
        HYJRequest.getInstance().getProductDetail(mProductId,new Request<>(new RequestResultListener<ProductDetailBean>() {
            @Override
            public void onSuccess(ProductDetailBean resultData) {
                // Dropping the cached activity dialog makes onActiveDescClick build a new one from
                // the freshly loaded bean.
                mActiveDialog = null;
                // Runs on the bean before it is bound and before setProductPrice reads the first
                // SKU's gear positions.
                resultData.initSkuGearPosition();
                mBinding.setBean(resultData);
                mBinding.setIsFollow(resultData.isFollow());
                mBinding.banner.initBannerImageView(resultData.getBanner_urls(), null, new RecyclerViewBannerBase.OnBannerItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // Reads the banner list from the bound bean at click time, so after a
                        // reload it uses the latest data; the copy keeps the bean's list out of
                        // the viewer.
                        mFragment.toShowImageList(new ArrayList<>(mBinding.getBean().getBanner_urls()), position);
                    }
                });
                if (!TextUtils.isEmpty(resultData.getAdvertImgUrl())){
                    ImageLoaderManager.getInstance().showImage(ImageLoaderManager.getInstance().getDefaultOptions(mBinding.ivAdvert, resultData.getAdvertImgUrl()).build());
                }
                if (resultData.isActive()){
                    initActive(resultData);
                    // Active products shift the banner indicator by 60 to make room for the
                    // activity block.
                    mBinding.banner.setTvIndicatorMargin(60);
                }
                initDetailImage(resultData.getDetail_urls());
                ImageLoaderManager.getInstance().showImage(ImageLoaderManager.getInstance().getDefaultOptions(mBinding.ivBrandLogo, resultData.getBrand_logo()).build());
                setProductPrice(resultData);
            }

            @Override
            public void onFail(String errorCode, String errorMessage) {
                CustomToast.showShort(errorMessage);
            }
            @Override
            public void onRequestFinish() {
                mFragment.hideLoading();
            }
        }));
    }

    private void initActive(ProductDetailBean bean) {
        String title = bean.getActiveDto().getTitle();
        // The visible text is the title followed by three characters, all underlined. The colour
        // span covers only those three trailing characters, which lines up only while fromHtml
        // leaves the title's own length unchanged.
        Spanned title_temp = Html.fromHtml("<u>"+title+"查看></u>");
        SpannableStringBuilder spannableBuilder = new SpannableStringBuilder(title_temp);
        spannableBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#da543f")), title.length(),title.length()+3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mBinding.tvActiveTitle.setText(spannableBuilder);
        // Clearing before inflating keeps repeated loads, such as after a login change, from
        // appending duplicate condition rows.
        mBinding.llActiveInfo.removeAllViews();
        List<ProductDetailBean.ActiveConditionStrBean> strBeans = bean.getActiveConditionStrDtoList();
        for (ProductDetailBean.ActiveConditionStrBean activeConditionStrBean : strBeans) {
            ItemProductDetailsActiveInfoBinding binding = DataBindingUtil.inflate(mFragment.getBaseLayoutInflater(), R.layout.item_product_details_active_info, null, false);
            binding.setBean(activeConditionStrBean);
            mBinding.llActiveInfo.addView(binding.getRoot());
        }
    }

    /**
     * 初始化detail
     *
     * @param detail_images
     */
    private void initDetailImage(List<String> detail_images) {
        // Cleared for the same reason as the activity rows. Each image row gets its index and this
        // controller, so a tap calls onDetailImageClick with that index.
        mBinding.llDetail.removeAllViews();
        for (int i = 0; i < detail_images.size(); i++) {
            ItemProductDetailImageBinding imageBuilder = DataBindingUtil.inflate(mFragment.getBaseLayoutInflater(), R.layout.item_product_detail_image, null, true);
            ImageLoaderManager.getInstance().showImage(ImageLoaderManager.getInstance().getDefaultOptions(imageBuilder.ivDetailImage, detail_images.get(i)).build());
            imageBuilder.setPosition(i);
            imageBuilder.setViewCtrl(this);
            mBinding.llDetail.addView(imageBuilder.getRoot());
        }
    }

    public void onDetailImageClick(int position) {
        mFragment.toShowImageList(new ArrayList<>(mBinding.getBean().getDetail_urls()), position);
    }

    /**
     * Sets the minimum and maximum price first. Whole-price tiers are shown only for whole-price
     * products and are taken from the first SKU alone, so such a product needs a non-empty SKU
     * list.
     */
    private void setProductPrice(ProductDetailBean bean) {
        mBinding.tvAmountMin.setText(TextSizeUtils.setSpannableSize(null, TextSizeUtils.floatPrice(bean.getMin()), ConvertUtils.sp2px(12.0F)));
        mBinding.tvAmountMax.setText(TextSizeUtils.setSpannableSize(null, TextSizeUtils.floatPrice(bean.getMax()), ConvertUtils.sp2px(12.0F)));
        if (bean.isWholePrice()){
            mBinding.rvWholePrice.setAdapter(new GearPositionAdapter(bean.getSku_list().get(0).getGearPosition()));
        }
    }

    private class GearPositionAdapter extends BaseRecyclerViewAdapter<ProductDetailBean.SkuListBean.GearPositionBean> {

        public GearPositionAdapter(List<ProductDetailBean.SkuListBean.GearPositionBean> gearPosition) {
            super.addAll(gearPosition);
        }

        @NonNull
        @Override
        public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MyViewHolder(parent);
        }

        private class MyViewHolder extends BaseRecyclerViewHolder<ProductDetailBean.SkuListBean.GearPositionBean, ItemProductDetailWholePriceBinding> {

            public MyViewHolder(ViewGroup parent) {
                super(parent, R.layout.item_product_detail_whole_price);
            }

            @Override
            public void onBindViewHolder(ProductDetailBean.SkuListBean.GearPositionBean bean, int position) {
                binding.setBean(bean);
                // Prices longer than eight characters, for example "12345.678", switch the item to
                // its long-price layout.
                binding.setIsLongPrice(bean.getPrice().length()>8);
                binding.tvPrice.setText(TextSizeUtils.setSpannableSize(null, TextSizeUtils.floatPrice(bean.getPrice()), ConvertUtils.sp2px(12.0F)));
            }
        }
    }

    public void onBackClick(View view) {
        mFragment.pop();
    }

    public void onShareClick(View view) {
        String product_id = mProductId;
        // The share address is a fixed page with the product id appended as a query parameter.
        String shareUrl = "https://h5.shop.example/v2.0.2/productDetails?product_id="+product_id;
        new ShareDialog(mFragment.getBaseActivity(), mFragment,shareUrl, mBinding.getBean().getShareInfo()).show();
    }

    public void onHomeClick(View view) {
        // If MainFragment is not on the stack, the click does nothing; otherwise the home tab is
        // selected before unwinding to it.
        MainFragment mainFragment = mFragment.findFragment(MainFragment.class);
        if (mainFragment != null) {
            mainFragment.toShowTab(MainFragment.TAB_HOME);
            mFragment.popTo(MainFragment.class, false);
        }
    }

    public void onTitleClick(int position) {
        if (position == 1){
            mBinding.svProduct.scrollTo(0, 0);
            mBinding.setIsScrollTop(true);
        }else{
            // Scrolls so the detail section sits 70dp below the top edge; at that point
            // onScrollChange also reports tab 2.
            mBinding.svProduct.scrollTo(0, mBinding.llDetail.getTop() - ConvertUtils.dp2px(70));
        }
        mBinding.setFocusShowTab(position);
    }

    public void onContactClick(View view) {
        mFragment.telPhone(mFragment.getApplication().getCustomerTel());
    }

    public void onShoppingCartClick(View view) {
        mFragment.toParentFragmentStart(ShoppingCartFragment.newInstance(true));
    }

    /**
     * Sends the opposite of the current follow state for this one product, and flips the bound
     * flag only after the server accepts the change.
     */
    public void onFollowClick(boolean isFollow, boolean isLogin) {
        if (isLogin){
            List<String> list = new ArrayList<>();
            list.add(mProductId);
            HYJRequest.getInstance().productFollowChange(!isFollow,list,new Request<>(new RequestResultListener<Response>() {
                @Override
                public void onSuccess(Response resultData) {
                    mBinding.setIsFollow(!isFollow);
                }

                @Override
                public void onFail(String errorCode, String errorMessage) {
                    CustomToast.showShort(errorMessage);
                }

                @Override
                public void onRequestFinish() {

                }
            }));
        }else{
            mFragment.toParentFragmentStart(LoginFragment.newInstance(ProductDetailFragment.class));
        }

    }

    public void onChooseSkuClick(boolean isLogin) {
        if (isLogin){
            ProductDetailBean bean = mBinding.getBean();
            if (bean != null) {
                // Quantities are reset on the bean before each new dialog, so every opening starts
                // from a clean selection.
                bean.resetSkuQuantity();
                mChooseProductStandardDialog = new ChooseProductStandardDialog(mFragment.getBaseActivity(), bean, this);
                mChooseProductStandardDialog.show();
            }
        }else{
            mFragment.toParentFragmentStart(LoginFragment.newInstance(ProductDetailFragment.class));
        }

    }
    public void onProductStandardClick(View view) {
        new ProductStandardDialog(mFragment.getBaseActivity(),mBinding.getBean().getBase_parameter()).show();
    }

    public void onAdapterCarModelClick(View view) {
        // Products that fit every car model have no list to show, so the click is ignored.
        if (!mBinding.getBean().isAdapterAllCarModel()){
            new ProductAdapterCarModelDialog(mFragment.getBaseActivity(),mBinding.getBean().getAdapt_model_list()).show();
        }
    }

    public void onServiceClick(View view) {
        new ProductServiceDialog(mFragment.getBaseActivity(),mBinding.getBean().getAfterservice()).show();
    }

    public void onActiveTitleClick(View view) {
        mFragment.toActiveFragment(mBinding.getBean().getActiveDto().getActive_id(),null);
    }

    public void onActiveDescClick(View view) {
        if (mActiveDialog == null){
            mActiveDialog = new ProductActiveInfoDialog(mFragment.getBaseActivity(),mFragment,mBinding.getBean());
        }
        mActiveDialog.show();
    }

    @Override
    public void addShoppingCart(AddShoppingCartBean bean) {
        mFragment.showLoading();
        List<AddShoppingCartBean> list = new ArrayList<>();
        list.add(bean);
        HYJRequest.getInstance().addShoppingCart(list,new Request<>(new RequestResultListener<Response>() {
            @Override
            public void onSuccess(Response resultData) {
                // Closes the standard dialog only on success; on failure it stays open with the
                // user's choice so they can retry.
                mChooseProductStandardDialog.dismiss();
                CustomToast.showShort("加入购物车成功");
                // Notifies other subscribers that the cart changed.
                EventBus.getDefault().post(new EventShoppingCart());
            }

            @Override
            public void onFail(String errorCode, String errorMessage) {
                CustomToast.showShort(errorMessage);
            }
            @Override
            public void onRequestFinish() {
                mFragment.hideLoading();
            }
        }));
    }

    @Override
    public void placeOrder(ConfirmOrderBrandBean bean) {
        // Unlike adding to the cart, ordering needs no request here: the single choice is wrapped
        // in a list and passed to the confirmation page with this page's class.
        mChooseProductStandardDialog.dismiss();
        ArrayList<ConfirmOrderBrandBean> list = new ArrayList<>();
        list.add(bean);
        mFragment.toParentFragmentStart(ConfirmOrderFragment.newInstance(list, ProductDetailFragment.class));
    }
}
