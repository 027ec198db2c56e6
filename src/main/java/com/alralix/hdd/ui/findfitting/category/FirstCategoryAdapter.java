/*
 * Lists first-level categories and marks one of them as selected by index. The controller sets the
 * index and must call a notify itself, because the setter only stores the value.
 */
package com.alralix.hdd.ui.findfitting.category;

import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.alralix.hdd.R;
import com.alralix.hdd.base.BaseRecyclerViewAdapter;
import com.alralix.hdd.base.BaseRecyclerViewHolder;
import com.alralix.hdd.bean.FirstCategoryBean;
import com.alralix.hdd.databinding.ItemFirstCategoryBinding;

public class FirstCategoryAdapter extends BaseRecyclerViewAdapter<FirstCategoryBean.ResultListBean> {

    /**
     * Index into getData(); getSelectCategoryName needs it to fall within the current list.
     */
    private int mSelectPosition = 0;

    public void setSelectPosition(int selectPosition) {
        mSelectPosition = selectPosition;
    }

    public String getSelectCategoryName() {
        return getData().get(mSelectPosition).getOp_category_name();
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(parent);
    }


    private class ViewHolder extends BaseRecyclerViewHolder<FirstCategoryBean.ResultListBean, ItemFirstCategoryBinding> {

        public ViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_first_category);
        }

        @Override
        public void onBindViewHolder(FirstCategoryBean.ResultListBean item, int position) {
            binding.setName(item.getOp_category_name());
            // The bound flag and the bold paint are both set on every bind, so a recycled row that
            // was selected is reset when it is reused for another position.
            binding.setIsSelect(mSelectPosition == position);
            binding.tvTitle.getPaint().setFakeBoldText(mSelectPosition == position);
        }
    }
}
