/*
 * A bottom sheet, as wide as the screen, that shows the list of car models the product fits, one
 * row per model using its display name. The constructor inflates the layout, widens the root to
 * the display width, pins the window to the bottom and then fills the RecyclerView. The list is
 * loaded once when the adapter is built, and the close icon only closes the sheet.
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
import com.alralix.hdd.databinding.DialogProductAdapterCarModelBinding;
import com.alralix.hdd.databinding.ItemDialogProductAdapterCarModelBinding;

import java.util.List;

/**
 * @ClassName ProductAdapterCarModelDialog
 * @Description 商品适配车型列表
 */
public class ProductAdapterCarModelDialog extends Dialog {
    private DialogProductAdapterCarModelBinding mBinding;
    private List<ProductDetailBean.AdapterModelBean> mData;

    public ProductAdapterCarModelDialog(@NonNull Context context, List<ProductDetailBean.AdapterModelBean> data) {
        super(context, R.style.BottomDialog);
        mData = data;
        init(context);
    }

    private void init(Context context) {
        // The root is inflated without a parent, so its width is set on the params returned by
        // getLayoutParams after setContentView.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_product_adapter_car_model, null, true);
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
        mBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        MyAdapter adapter = new MyAdapter(mData);
        // Uses the project's wrap-content layout manager for the list.
        mBinding.rvCarModel.setLayoutManager(new WrapContentLinearLayoutManager(context));
        mBinding.rvCarModel.setAdapter(adapter);
    }

    private class MyAdapter extends BaseRecyclerViewAdapter<ProductDetailBean.AdapterModelBean> {

        /**
         * The data is added once here; the list is not refreshed later while the dialog is open.
         */
        public MyAdapter(List<ProductDetailBean.AdapterModelBean> list) {
            super.addAll(list);
        }

        @Override
        @NonNull
        public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MyViewHolder(parent);
        }

        private class MyViewHolder extends BaseRecyclerViewHolder<ProductDetailBean.AdapterModelBean, ItemDialogProductAdapterCarModelBinding> {

            public MyViewHolder(ViewGroup parent) {
                super(parent, R.layout.item_dialog_product_adapter_car_model);
            }

            @Override
            public void onBindViewHolder(ProductDetailBean.AdapterModelBean b, int position) {
                ProductDetailBean.AdapterModelBean bean = b;
                // Each row shows only the model's display name.
                binding.setName(bean.getDisplayName());
            }
        }
    }
}
