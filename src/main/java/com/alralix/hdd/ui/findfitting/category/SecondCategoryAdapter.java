/*
 * Shows second-level groups, each with its name and a nested three-column grid of its third-level
 * items. It keeps the context and the CategoryCtrl only to pass them to the ThirdCategoryAdapter
 * built for each row.
 */
package com.alralix.hdd.ui.findfitting.category;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.alralix.hdd.R;
import com.alralix.hdd.base.BaseRecyclerViewAdapter;
import com.alralix.hdd.base.BaseRecyclerViewHolder;
import com.alralix.hdd.base.WrapContentGridLayoutManager;
import com.alralix.hdd.bean.SecondCategoryBean;
import com.alralix.hdd.databinding.ItemSecondCategoryBinding;

public class SecondCategoryAdapter extends BaseRecyclerViewAdapter<SecondCategoryBean.ResultListBean> {

    /**
     * Each bind assigns a new adapter here, so this field holds only the one for the most recently
     * bound row.
     */
    private ThirdCategoryAdapter mAdapter;
    private Context mContext;
    private CategoryCtrl mCtrl;

    public SecondCategoryAdapter(Context context, CategoryCtrl ctrl) {
        mContext = context;
        this.mCtrl = ctrl;
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(parent);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<SecondCategoryBean.ResultListBean, ItemSecondCategoryBinding> {

        public ViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_second_category);
        }

        @Override
        public void onBindViewHolder(SecondCategoryBean.ResultListBean item, int position) {
            binding.setName(item.getOp_category_name());
            // A fresh layout manager and adapter are set on every bind, so a recycled row shows
            // only the new group's items.
            binding.rvThirdCategory.setLayoutManager(new WrapContentGridLayoutManager(mContext, 3));
            mAdapter = new ThirdCategoryAdapter(mContext, item, item.getItem_list(), mCtrl);
            binding.rvThirdCategory.setAdapter(mAdapter);
        }
    }
}
