/*
 * Fills the two-column grid of models under one car type. Each cell is bound with the type, the
 * model and CarModelCtrl, so the layout can report the pair that was tapped.
 */
package com.alralix.hdd.ui.carmodel;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.alralix.hdd.R;
import com.alralix.hdd.base.BaseRecyclerViewAdapter;
import com.alralix.hdd.base.BaseRecyclerViewHolder;
import com.alralix.hdd.bean.CarModelTypeBean;
import com.alralix.hdd.databinding.ItemThirdCarModelBinding;
import com.alralix.hdd.utils.DensityUtil;

import java.util.List;

public class ThirdCarModelAdapter extends BaseRecyclerViewAdapter<CarModelTypeBean.ResultListBean.ListBeanX.ListBean> {
    private Context mContext;
    private CarModelCtrl mCtrl;
    private CarModelTypeBean.ResultListBean.ListBeanX mSecondCarModel;

    public ThirdCarModelAdapter(Context context, CarModelTypeBean.ResultListBean.ListBeanX secondCarModel, List<CarModelTypeBean.ResultListBean.ListBeanX.ListBean> list, CarModelCtrl ctrl) {
        // The models come from the list given at construction; when its type row is rebound, the
        // adapter is built again rather than refilled.
        super.addAll(list);
        mContext = context;
        mCtrl = ctrl;
        mSecondCarModel = secondCarModel;
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new ViewHolder(viewGroup);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<CarModelTypeBean.ResultListBean.ListBeanX.ListBean, ItemThirdCarModelBinding> {
        public ViewHolder(ViewGroup viewGroup) {
            super(viewGroup, R.layout.item_third_car_model);
        }

        @Override
        public void onBindViewHolder(CarModelTypeBean.ResultListBean.ListBeanX.ListBean listBean, int position) {
            binding.setSecond(mSecondCarModel);
            binding.setThird(listBean);
            binding.setViewCtrl(mCtrl);

            // Even positions fall in the first column of the two-column grid set up by
            // SecondCarModelAdapter and odd ones in the second, so the first two margin values are
            // swapped between the columns: position 2 gets 0, 5 and position 3 gets 5, 0.
            if (position % 2 == 0) {
                DensityUtil.setViewMargin(binding.getRoot(), true, 0, 5, 0, 10);
            } else {
                DensityUtil.setViewMargin(binding.getRoot(), true, 5, 0, 0, 10);
            }
        }
    }
}
