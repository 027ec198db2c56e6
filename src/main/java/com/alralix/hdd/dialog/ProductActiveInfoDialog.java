/*
 * A bottom sheet that lists a product's promotion rules by adding one inflated row per rule into
 * llActiveInfo. initView adds the sections in a fixed order: non-gift rules with tags 1, 2 and 3,
 * then the gift rules if the product has any, then non-gift rules with tags 5 and 6. Each row
 * reads the isMix flag from the main binding, so that flag must be set before any section is
 * built. onActiveClick closes the sheet and hands navigation to the host fragment.
 */
package com.alralix.hdd.dialog;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.alralix.hdd.R;
import com.alralix.hdd.base.BaseFragment;
import com.alralix.hdd.bean.ProductDetailBean;
import com.alralix.hdd.databinding.DialogProductActiveInfoBinding;
import com.alralix.hdd.databinding.ItemDialogProductActiveGiftDetailBinding;
import com.alralix.hdd.databinding.ItemDialogProductActiveGiftInfoBinding;
import com.alralix.hdd.databinding.ItemDialogProductActiveGiftTitleBinding;
import com.alralix.hdd.databinding.ItemDialogProductActiveInfoBinding;
import com.alralix.hdd.utils.TextSizeUtils;
import com.alralix.www.imageloader_master.ImageLoaderManager;

import java.util.Arrays;
import java.util.List;

/**
 * @ClassName ProductActiveInfoDialog
 */
public class ProductActiveInfoDialog extends Dialog {
    private DialogProductActiveInfoBinding mBinding;
    private ProductDetailBean mProduct;
    /**
     * Host fragment used only to open the promotion page from onActiveClick.
     */
    private BaseFragment mFragment;

    public ProductActiveInfoDialog(@NonNull Context context, BaseFragment fragment, ProductDetailBean p) {
        super(context, R.style.BottomDialog);
        mFragment = fragment;
        mProduct = p;
        init(context);
    }

    private void init(Context context) {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_product_active_info, null, true);
        View view = mBinding.getRoot();
        setContentView(view);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = context.getResources().getDisplayMetrics().widthPixels;
        view.setLayoutParams(params);
        Window window = this.getWindow();
        if (null != window) {
            window.setGravity(Gravity.BOTTOM);
        }
        initView(context);
    }

    private void initView(Context context) {
        // Must run first, because addGiftLayout and addActiveInfoLayout read getIsMix back from
        // this binding.
        mBinding.setIsMix(mProduct.isMixActive());
        mBinding.setDate(mProduct.getActiveDate());
        mBinding.setViewCtrl(this);
        final List<ProductDetailBean.ActiveConditionStrBean> infoList = mProduct.getActiveConditionStrDtoList();

        // Each call adds its rows in the order of infoList; the two calls split that list by tag
        // so that the gift block sits between them.
        addActiveInfoLayout(context, infoList, Arrays.asList("1", "2", "3"));

        if (mProduct.haveGiftActive()) {
            addGiftLayout(context, mProduct.getActiveConditionDtoList());
        }

        addActiveInfoLayout(context, infoList, Arrays.asList("5", "6"));
    }

    /**
     * 动态添加满赠规则
     */
    private void addGiftLayout(Context context, List<ProductDetailBean.ActiveConditionBean> list) {
        ItemDialogProductActiveGiftTitleBinding titleBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_dialog_product_active_gift_title, null, false);
        // The title adds a mixed-batch note only when the promotion supports mixed batches.
        titleBinding.tvTitle.setText("满赠" + (mBinding.getIsMix() ? "（支持混批）" : ""));
        for (ProductDetailBean.ActiveConditionBean bean : list) {
            // Conditions with no gift list add no row at all.
            if (ObjectUtils.isNotEmpty(bean.getActiveGiftDtoList())) {
                ItemDialogProductActiveGiftInfoBinding infoBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_dialog_product_active_gift_info, null, false);
                infoBinding.tvInfo.setText(bean.getTitle(mBinding.getIsMix(), mProduct.getActiveDto().getCondition_type(), mProduct.getActiveDto().getActive_unit(), mProduct.getMeasure_unit_name()));

                // Gift detail rows with image, data and price are added only when isGiftSame
                // returns false; otherwise only the title line from getTitle is shown.
                if (!bean.isGiftSame()) {
                    for (ProductDetailBean.ActiveConditionBean.ActiveGiftBean gift : bean.getActiveGiftDtoList()) {
                        ItemDialogProductActiveGiftDetailBinding giftBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_dialog_product_active_gift_detail, null, false);
                        giftBinding.setBean(gift);
                        ImageLoaderManager.getInstance().showImage(ImageLoaderManager.getInstance().getDefaultOptions(giftBinding.ivGiftIcon, gift.getGift_url()).build());
                        // The price is formatted by floatPrice and shown in a span sized to 12sp,
                        // converted to pixels.
                        giftBinding.tvAmount.setText(TextSizeUtils.setSpannableSize(null, TextSizeUtils.floatPrice(gift.getGift_price()), ConvertUtils.sp2px(12.f)));
                        infoBinding.llGiftDetail.addView(giftBinding.getRoot());
                    }
                }
                titleBinding.llGiftInfo.addView(infoBinding.getRoot());
            }
        }
        // The whole gift block is added to the sheet as one view, after its rows have been filled.
        mBinding.llActiveInfo.addView(titleBinding.getRoot());
    }

    /**
     * 动态添加非满赠规则
     */
    private void addActiveInfoLayout(Context context, List<ProductDetailBean.ActiveConditionStrBean> infoList, List<String> activeTags) {
        for (ProductDetailBean.ActiveConditionStrBean bean : infoList) {
            // The tag is turned into a string before the lookup, so it matches the string lists
            // passed from initView; for example, a tag of 2 matches the first call and a tag of 5
            // matches the second.
            if (activeTags.contains(bean.getActive_tag() + "")) {
                ItemDialogProductActiveInfoBinding viewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_dialog_product_active_info, null, false);
                viewBinding.tvTitle.setText(bean.getInfoTitle(mBinding.getIsMix()));
                // The literal mixed-batch phrase is removed from the description, so it is not
                // repeated in the row. The pattern has no regex special characters, so replaceAll
                // removes it as plain text.
                viewBinding.tvDesc.setText(bean.getDesc().replaceAll("，支持混批", ""));
                mBinding.llActiveInfo.addView(viewBinding.getRoot());
            }
        }
    }

    public void onCloseClick(View view) {
        dismiss();
    }

    /**
     * The product id is passed only for a mixed-batch promotion; otherwise null is passed along
     * with the promotion id.
     */
    public void onActiveClick(View view) {
        dismiss();
        mFragment.toActiveFragment(mProduct.getActiveDto().getActive_id(), mProduct.isMixActive() ? mProduct.getProduct_id() : null);
    }
}
