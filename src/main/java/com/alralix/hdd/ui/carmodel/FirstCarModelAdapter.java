/*
 * Lists car brands and marks one position as selected, which CarModelCtrl reads to find the brand
 * whose types are shown.
 */
package com.alralix.hdd.ui.carmodel;

import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.alralix.hdd.R;
import com.alralix.hdd.base.BaseRecyclerViewAdapter;
import com.alralix.hdd.base.BaseRecyclerViewHolder;
import com.alralix.hdd.bean.CarModelTypeBean;
import com.alralix.hdd.databinding.ItemFirstCarModelBinding;

public class FirstCarModelAdapter extends BaseRecyclerViewAdapter<CarModelTypeBean.ResultListBean> {
    /**
     * Starts at 0, so the first brand is marked after each fill; it is a position, not a brand, so
     * it is reset whenever the data changes.
     */
    private int mSelectPosition = 0;

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new ViewHolder(viewGroup);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<CarModelTypeBean.ResultListBean, ItemFirstCarModelBinding> {
        public ViewHolder(ViewGroup viewGroup) {
            super(viewGroup, R.layout.item_first_car_model);
        }

        @Override
        public void onBindViewHolder(CarModelTypeBean.ResultListBean resultListBean, int position) {

            binding.setName(resultListBean.getCar_brand_name());
            // The mark is applied only while binding, so every setSelectPosition call is followed
            // by notifyDataSetChanged.
            binding.setIsSelect(mSelectPosition == position);
            binding.tvTitle.getPaint().setFakeBoldText(mSelectPosition == position);
        }
    }

    public void setSelectPosition(int position) {
        mSelectPosition = position;
    }

    public int getSelectPosition() {
        return mSelectPosition;
    }
}
