/*
 * A bottom sheet, as wide as the screen, that lists product service notes, one text row per string
 * in the given list. Setup follows the same order as the other bottom sheets: inflate, widen the
 * root to the display width, pin the window to the bottom, then attach the adapter. The close icon
 * is the only control, and it closes the sheet.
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
import com.alralix.hdd.databinding.DialogProductServiceBinding;
import com.alralix.hdd.databinding.ItemDialogProductServiceBinding;

import java.util.List;

/**
 * @ClassName ProductServiceDialog
 * @Description 货品服务信息
 */
public class ProductServiceDialog extends Dialog {
    private DialogProductServiceBinding mBinding;
    private List<String> mData;

    public ProductServiceDialog(@NonNull Context context, List<String> data) {
        super(context, R.style.BottomDialog);
        mData = data;
        init(context);
    }

    private void init(Context context) {
        // The root is inflated without a parent, so its width is set on the params returned by
        // getLayoutParams after setContentView.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_product_service, null, true);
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
        mBinding.rvService.setLayoutManager(new WrapContentLinearLayoutManager(context));
        mBinding.rvService.setAdapter(adapter);
    }

    private class MyAdapter extends BaseRecyclerViewAdapter<String> {

        /**
         * The strings are added once when the adapter is built; the list is not updated
         * afterwards.
         */
        public MyAdapter(List<String> list) {
            super.addAll(list);
        }

        @Override
        @NonNull
        public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MyViewHolder(parent);
        }

        private class MyViewHolder extends BaseRecyclerViewHolder<String, ItemDialogProductServiceBinding> {

            public MyViewHolder(ViewGroup parent) {
                super(parent, R.layout.item_dialog_product_service);
            }

            @Override
            public void onBindViewHolder(String bean, int position) {
                // Each string is bound as the row's name as it is, with no formatting.
                binding.setName(bean);
            }
        }
    }

}
