/*
 * Popup that lists the sort choices from SortAdapter and reports taps to an
 * IProductConditionListener, which is called without a null check. Tapping the row that is already
 * selected only calls onDismiss. Tapping another row stores its position, redraws the list and
 * calls onSubmitCondition. The current choice can be read back through getSelectSortType.
 */
package com.alralix.hdd.dialog.sort;

import android.content.Context;

import com.alralix.hdd.R;
import com.alralix.hdd.base.BaseRecyclerViewAdapter;
import com.alralix.hdd.base.WrapContentLinearLayoutManager;
import com.alralix.hdd.databinding.WindowSortBinding;
import com.alralix.hdd.dialog.BasePopWindow;
import com.alralix.hdd.ui.product.list.IProductConditionListener;

public class SortPopWindow extends BasePopWindow<WindowSortBinding> {
    private SortAdapter mAdapter;
    private IProductConditionListener mListener;

    public SortPopWindow(Context context, IProductConditionListener listener) {
        super(context);
        this.mListener = listener;

        binding.rvSort.setLayoutManager(new WrapContentLinearLayoutManager(context));
        mAdapter = new SortAdapter();
        binding.rvSort.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<String>() {
            @Override
            public void onClick(String item, int position) {
                if (position == mAdapter.getCurSelectIndex()) {
                    mListener.onDismiss();
                    return;
                }
                // The index is stored before onSubmitCondition runs, so a getSelectSortType call
                // made inside that callback already returns the new position.
                mAdapter.setSelectIndex(position);
                mAdapter.notifyDataSetChanged();
                mListener.onSubmitCondition();
            }
        });
    }

    /**
     * Returns the row position, from 0 for the first, default entry up to 3.
     */
    public int getSelectSortType() {
        return mAdapter.getCurSelectIndex();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.window_sort;
    }
}
