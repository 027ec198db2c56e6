/*
 * Bottom dialog for choosing how many units of each SKU of a product to buy. It adds one row per
 * SKU, plus a three-column tier-price grid when the SKU has gear positions. A quantity changes
 * through the minus and plus handlers or by typing. Either way the change is written into the SKU
 * bean, the row is redrawn, and statisticsCount recomputes the title and whether submitting is
 * allowed. The two submit handlers collect the SKUs with a positive quantity and pass them to the
 * listener. Rows are found by SKU id through mSkuBinding, and the context must be an Activity
 * because of the keyboard listener cast.
 */
package com.alralix.hdd.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;

import com.alralix.hdd.R;
import com.alralix.hdd.base.BaseRecyclerViewAdapter;
import com.alralix.hdd.base.BaseRecyclerViewHolder;
import com.alralix.hdd.base.WrapContentGridLayoutManager;
import com.alralix.hdd.bean.AddShoppingCartBean;
import com.alralix.hdd.bean.ConfirmOrderBrandBean;
import com.alralix.hdd.bean.ProductDetailBean;
import com.alralix.hdd.databinding.DialogChooseProductStandardBinding;
import com.alralix.hdd.databinding.ItemDialogChooseProductStandardBinding;
import com.alralix.hdd.databinding.ItemDialogProductStandardWholePriceBinding;
import com.alralix.hdd.utils.SoftKeyBoardListener;
import com.alralix.hdd.utils.TextSizeUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChooseProductStandardDialog extends Dialog {

    private IChooseProductStandardListener mListener;

    private DialogChooseProductStandardBinding mBinding;

    private ProductDetailBean mProduct;

    /**
     * Row bindings keyed by SKU id; the text watchers and the plus/minus handlers look rows up
     * here instead of holding them directly.
     */
    private Map<String, ItemDialogChooseProductStandardBinding> mSkuBinding;

    /**
     * Every quantity field, kept so that all of them can lose focus when the soft keyboard closes.
     */
    private List<EditText> mEditText;

    public ChooseProductStandardDialog(@NonNull Context context, ProductDetailBean product, IChooseProductStandardListener listener) {
        super(context, R.style.BottomDialog);
        mListener = listener;
        mProduct = product;
        mSkuBinding = new HashMap<>();
        mEditText = new ArrayList<>();
        init(context);
    }

    private void init(Context context) {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_choose_product_standard, null, true);
        View root = mBinding.getRoot();
        setContentView(root);
        // This comes after setContentView because the root only has layout params once it is
        // placed in the dialog; the width is then forced to the full screen width in pixels.
        ViewGroup.LayoutParams layoutParams = root.getLayoutParams();
        layoutParams.width = context.getResources().getDisplayMetrics().widthPixels;
        root.setLayoutParams(layoutParams);
        Window window = getWindow();
        if (window != null) {
            // Puts the dialog at the bottom of the screen.
            window.setGravity(Gravity.BOTTOM);
        }

        initView(context);

    }

    private void initView(Context context) {
        mBinding.setViewCtrl(this);
        mBinding.setCanSubmit(false);
        // Zero shows the prompt with the measure unit instead of a selected count.
        setTitle(0);
        List<ProductDetailBean.SkuListBean> skuList = mProduct.getSku_list();
        for (ProductDetailBean.SkuListBean sku : skuList) {
            ItemDialogChooseProductStandardBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_dialog_choose_product_standard, null, true);
            binding.setViewCtrl(this);
            // Only SKUs with tier prices get the price grid; the rest leave rvWholePrice without
            // an adapter.
            if (sku.getGearPosition().size() > 0) {
                addWholePriceLayout(context, binding, sku);
            }
            // 更新数据
            updateSkuData(binding, sku);
            // 注册修改数量监听
            binding.etNumber.addTextChangedListener(new QuantityUpdateTextWatcher(sku.getSku_id()));
            mEditText.add(binding.etNumber);
            mBinding.llSku.addView(binding.getRoot());
            mSkuBinding.put(sku.getSku_id(), binding);
        }
        // 监听键盘收缩同时清除 Edittext 焦点
        SoftKeyBoardListener.setListener((Activity) context, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
            }

            @Override
            public void keyBoardHide(int height) {
                for (EditText editText : mEditText) {
                    editText.clearFocus();
                }
            }
        });
    }

    private void addWholePriceLayout(Context context, ItemDialogChooseProductStandardBinding binding, ProductDetailBean.SkuListBean sku) {
        // Three tier prices per row, using a grid manager that sizes to its content.
        binding.rvWholePrice.setLayoutManager(new WrapContentGridLayoutManager(context, 3));
        binding.rvWholePrice.setAdapter(new WholePriceAdapter(sku.getGearPosition()));
    }

    /**
     * 更新数据
     *
     * @param binding ItemDialogChooseProductStandardBinding
     * @param sku     SkuListBean
     */
    public void updateSkuData(ItemDialogChooseProductStandardBinding binding, ProductDetailBean.SkuListBean sku) {
        binding.setBean(sku);
        // An empty retail price shows nothing; otherwise the formatted price is shown in brackets
        // with the suggested-retail label.
        binding.setRetailPrice(TextUtils.isEmpty(sku.getSku_retail_price()) ? "" : "(建议零售价：¥" + TextSizeUtils.floatPrice(sku.getSku_retail_price()) + ")");
        binding.setPrice("¥" + TextSizeUtils.floatPrice(sku.getPrice()));
    }

    /**
     * 设置标题
     *
     * @param selectedSizeNum int
     */
    @Override
    public void setTitle(int selectedSizeNum) {
        if (selectedSizeNum == 0) {
            mBinding.tvTitle.setText("请选择你需要商品的数量(" + mProduct.getMeasure_unit_name() + ")");
        } else {
            SpannableStringBuilder ss = new SpannableStringBuilder("已选择" + selectedSizeNum + mProduct.getMeasure_unit_name() + "商品");
            // Colours only the number: "已选择" takes indices 0 to 2, so for a count of 12 the span
            // covers indices 3 to 5, which is the "12".
            ss.setSpan(new ForegroundColorSpan(Color.parseColor("#ec283f")), 3, (selectedSizeNum + "").length() + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mBinding.tvTitle.setText(ss);
        }
    }

    public void onCloseClick(View view) {
        dismiss();
    }

    /**
     * 点击加入购物车
     *
     * @param view View
     */
    public void onAddShoppingCartClick(View view) {
        AddShoppingCartBean stat = new AddShoppingCartBean(mProduct.getProduct_id());
        for (ProductDetailBean.SkuListBean sku : mProduct.getSku_list()) {
            // Only positive quantities are sent, so untouched SKUs (0) and emptied fields (-1) are
            // left out.
            if (sku.getQuantity() > 0) {
                stat.getSku_list().add(new AddShoppingCartBean.SkuListBean(sku.getQuantity(), sku.getSku_id()));
            }
        }
        // The dialog stays open; the listener decides whether to dismiss it.
        mListener.addShoppingCart(stat);
    }

    public void onPlaceOrderClick(View view) {
        ConfirmOrderBrandBean data = new ConfirmOrderBrandBean(mProduct.getBrand_id());
        for (ProductDetailBean.SkuListBean sku : mProduct.getSku_list()) {
            // Same filter as the cart: only SKUs with a positive quantity become order lines,
            // grouped under the product's brand.
            if (sku.getQuantity() > 0) {
                data.getProduct_list().add(new ConfirmOrderBrandBean.ProductListBean(mProduct.getProduct_id(), sku.getQuantity(), sku.getSku_id()));
            }
        }
        mListener.placeOrder(data);
    }

    /**
     * Called from the row layout; the bean is changed first, then the row and the totals are
     * refreshed from it.
     */
    public void onSkuSubQuantity(ProductDetailBean.SkuListBean sku) {
        sku.subQuantity(1);
        updateSkuData(mSkuBinding.get(sku.getSku_id()), sku);
        statisticsCount();
    }

    public void onSkuAddQuantity(ProductDetailBean.SkuListBean sku) {
        sku.addQuantity(1);
        updateSkuData(mSkuBinding.get(sku.getSku_id()), sku);
        statisticsCount();
    }

    /**
     * 统计标题文字和加入购物车就按钮
     */
    private void statisticsCount() {
        int count = 0;
        boolean quantityEffect = true;
        for (ProductDetailBean.SkuListBean sku : mProduct.getSku_list()) {
            // Negative quantities, such as the -1 from an emptied field, count as zero in the
            // total.
            count += Math.max(0, sku.getQuantity());
            // A nonzero quantity below the SKU's minimum sale number blocks submitting. For
            // example, quantities 5 (minimum 3) and 1 (minimum 2) give a count of 6 but disable
            // submit; 5 and 0 give a count of 5 and enable it.
            if (sku.getQuantity() < sku.getMin_sale_num() && sku.getQuantity() != 0) {
                quantityEffect = false;
            }
        }
        setTitle(count);
        // Submitting needs both a positive total and no SKU below its minimum.
        mBinding.setCanSubmit(quantityEffect && count > 0);
    }

    public interface IChooseProductStandardListener {
        /**
         * 添加购物车
         */
        void addShoppingCart(AddShoppingCartBean stat);

        /**
         * 立即下单
         */
        void placeOrder(ConfirmOrderBrandBean data);
    }

    /**
     * Non-static inner class so that it can reach mSkuBinding and the refresh methods of this
     * dialog.
     */
    public class QuantityUpdateTextWatcher implements TextWatcher {

        private String mSkuId;

        public QuantityUpdateTextWatcher(String id) {
            mSkuId = id;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            ItemDialogChooseProductStandardBinding binding = mSkuBinding.get(mSkuId);
            // Reads the field directly instead of using the Editable, and parses it with
            // Integer.parseInt.
            String text = binding.etNumber.getText().toString();
            // 设置修改后的数量
            binding.getBean().setQuantity(TextUtils.isEmpty(text) ? -1 : Integer.parseInt(text));
            // 更新数据
            updateSkuData(binding, binding.getBean());
            statisticsCount();
        }
    }

    /**
     * Read-only list of the SKU's tier prices; each cell shows the gear text and its formatted
     * price.
     */
    private class WholePriceAdapter extends BaseRecyclerViewAdapter<ProductDetailBean.SkuListBean.GearPositionBean> {

        public WholePriceAdapter(List<ProductDetailBean.SkuListBean.GearPositionBean> data) {
            super.addAll(data);
        }

        @NonNull
        @Override
        public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(parent);
        }

        private class ViewHolder extends BaseRecyclerViewHolder<ProductDetailBean.SkuListBean.GearPositionBean, ItemDialogProductStandardWholePriceBinding> {

            public ViewHolder(ViewGroup parent) {
                super(parent, R.layout.item_dialog_product_standard_whole_price);
            }

            @Override
            public void onBindViewHolder(ProductDetailBean.SkuListBean.GearPositionBean data, int position) {
                binding.tvGear.setText(data.getGearPositionText());
                binding.tvPrice.setText("¥" + TextSizeUtils.floatPrice(data.getPrice()));
            }
        }
    }
}
