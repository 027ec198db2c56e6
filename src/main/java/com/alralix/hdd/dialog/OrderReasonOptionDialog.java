/*
 * A bottom sheet that lists order reasons and returns the chosen one, with two behaviours selected
 * by mType. For a cancel, tapping a row only highlights it and turns on submit, and submit reports
 * the highlighted reason. For a refund, submit is on from the start, and tapping a row reports
 * that reason and closes at once, while submit only closes. The data-binding layout calls
 * onSubmitClick and onCloseClick through the viewCtrl variable.
 */
package com.alralix.hdd.dialog;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.alralix.hdd.R;
import com.alralix.hdd.base.BaseRecyclerViewAdapter;
import com.alralix.hdd.base.BaseRecyclerViewHolder;
import com.alralix.hdd.databinding.DialogOrderReasonOptionBinding;
import com.alralix.hdd.databinding.ItemOrderReasonBinding;

import java.util.List;

/**
 * @ClassName OrderReasonOptionDialog
 * @Description 订单原因选项
 */
public class OrderReasonOptionDialog extends Dialog {
    public static final int TYPE_CANCEL_ORDER = 1;
    public static final int TYPE_REFUND_ORDER = 2;

    public interface IOrderReasonOptionListener {
        void onReasonOptionSelect(String reason);
    }

    private DialogOrderReasonOptionBinding mBinding;
    private int mType;
    private List<String> mData;
    /**
     * Starts as an empty string, so no row is shown as selected until one is tapped; rows compare
     * their text against this value.
     */
    private String mCurSelectReason = "";
    private IOrderReasonOptionListener mListener;

    public OrderReasonOptionDialog(@NonNull Context context, List<String> data, int type, IOrderReasonOptionListener listener) {
        super(context, R.style.BottomDialog);
        mType = type;
        mData = data;
        mListener = listener;
        init(context);
    }

    private void init(Context context) {
        // Inflating with a null parent gives the root no layout params from a parent, so the width
        // is set on the params returned by getLayoutParams after setContentView.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_order_reason_option, null, true);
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

    private void initView(final Context context) {
        mBinding.setType(mType);
        mBinding.setViewCtrl(this);
        // Submit starts enabled only for refunds; for cancels it turns on after the first row is
        // tapped.
        mBinding.setEnableSubmit(mType == TYPE_REFUND_ORDER);
        final MyAdapter adapter = new MyAdapter();
        mBinding.rvCoupon.setAdapter(adapter);
        adapter.addAll(mData);
        mBinding.rvCoupon.setLayoutManager(new LinearLayoutManager(context));
        mBinding.rvCoupon.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<String>() {
            @Override
            public void onClick(String reason, int position) {
                mCurSelectReason = reason;
                // Rebinds every row so the old selection loses its highlight and the new one gets
                // it.
                adapter.notifyDataSetChanged();
                mBinding.setEnableSubmit(true);
                if (mType == TYPE_REFUND_ORDER) {
                    mListener.onReasonOptionSelect(mCurSelectReason);
                    dismiss();
                }
            }
        });
    }

    /**
     * For a refund, this only closes the dialog, because the reason was already reported when the
     * row was tapped.
     */
    public void onSubmitClick(View view) {
        if (mType == TYPE_CANCEL_ORDER) {
            mListener.onReasonOptionSelect(mCurSelectReason);
        }
        dismiss();
    }

    public void onCloseClick(View view) {
        dismiss();
    }

    private class MyAdapter extends BaseRecyclerViewAdapter<String> {
        @Override
        @NonNull
        public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MyViewHolder(parent);
        }

        private class MyViewHolder extends BaseRecyclerViewHolder<String, ItemOrderReasonBinding> {

            public MyViewHolder(ViewGroup parent) {
                super(parent, R.layout.item_order_reason);
            }

            @Override
            public void onBindViewHolder(String bean, int position) {
                binding.setName(bean);
                // The selection is marked by comparing text, so two rows with the same text would
                // both be highlighted.
                binding.setIsSelect(mCurSelectReason.equals(bean));
            }
        }
    }


}
