/*
 * Shows a product's base parameters as a list inside a full-width dialog anchored to the bottom of
 * the screen. The constructor stores the list, inflates the bound layout and sizes the window,
 * then wires the close button and the RecyclerView. Each list entry becomes one row whose binding
 * receives the entry as its bean.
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

import com.alralix.hdd.R;
import com.alralix.hdd.base.BaseRecyclerViewAdapter;
import com.alralix.hdd.base.BaseRecyclerViewHolder;
import com.alralix.hdd.base.WrapContentLinearLayoutManager;
import com.alralix.hdd.bean.ProductDetailBean;
import com.alralix.hdd.databinding.DialogProductStandardBinding;
import com.alralix.hdd.databinding.ItemDialogProductStandardBinding;

import java.util.List;

public class ProductStandardDialog extends Dialog{

    private DialogProductStandardBinding mBinding;
    private List<ProductDetailBean.BaseParameterBean> mData;

    /**
     * The list is handed to the adapter once, during construction, so the dialog shows whatever
     * entries it holds at that moment.
     */
    public ProductStandardDialog(@NonNull Context context, List<ProductDetailBean.BaseParameterBean> data) {
        super(context, R.style.BottomDialog);
        mData = data;
        init(context);
    }

    @SuppressWarnings("ConstantConditions")
    private void init(final Context context) {
        // With no parent the inflated root has no layout params yet, which is why the params are
        // read only after setContentView below.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_product_standard, null, true);

        View dialogView = mBinding.getRoot();
        setContentView(dialogView);

        //设置尺寸
        ViewGroup.LayoutParams layoutParams = dialogView.getLayoutParams();
        // Width is the raw screen width in pixels, so on a 1080px-wide display the sheet is 1080px
        // wide and spans edge to edge.
        layoutParams.width = context.getResources().getDisplayMetrics().widthPixels;
        dialogView.setLayoutParams(layoutParams);

        Window window = getWindow();
        if (window != null) {
            // Gravity BOTTOM, together with the BottomDialog style, keeps the sheet pinned to the
            // lower edge.
            window.setGravity(Gravity.BOTTOM);
        }

        initView(context);
    }

    private void initView(Context context) {
        mBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        mBinding.rvStandard.setLayoutManager(new WrapContentLinearLayoutManager(context));
        // The adapter is built from mData once; nothing here refreshes it afterwards.
        mBinding.rvStandard.setAdapter(new MyAdapter(mData));
    }

    private class MyAdapter extends BaseRecyclerViewAdapter<ProductDetailBean.BaseParameterBean> {

        public MyAdapter(List<ProductDetailBean.BaseParameterBean> data) {
            // Entries go into the base adapter's own storage through addAll, which
            // onBindViewHolder later reads by position.
            super.addAll(data);
        }

        @NonNull
        @Override
        public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MyViewHolder(parent);
        }

        private class MyViewHolder extends BaseRecyclerViewHolder<ProductDetailBean.BaseParameterBean, ItemDialogProductStandardBinding> {

            public MyViewHolder(@NonNull ViewGroup parent) {
                super(parent, R.layout.item_dialog_product_standard);
            }

            @Override
            public void onBindViewHolder(ProductDetailBean.BaseParameterBean data, int position) {
                // The item layout's data binding fills every text field from the single bean, so
                // there is no per-view code here.
                binding.setBean(data);
            }
        }
    }
}
