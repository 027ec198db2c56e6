/*
 * Lists the types of one brand; each row holds its own two-column grid of models backed by a
 * ThirdCarModelAdapter. The controller reference is passed down so that a tapped model can reach
 * CarModelCtrl.
 */
package com.alralix.hdd.ui.carmodel;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.alralix.hdd.R;
import com.alralix.hdd.base.BaseRecyclerViewAdapter;
import com.alralix.hdd.base.BaseRecyclerViewHolder;
import com.alralix.hdd.base.WrapContentGridLayoutManager;
import com.alralix.hdd.bean.CarModelTypeBean;
import com.alralix.hdd.databinding.ItemSecondCarModelBinding;

public class SecondCarModelAdapter extends BaseRecyclerViewAdapter<CarModelTypeBean.ResultListBean.ListBeanX> {
    private Context mContext;
    private CarModelCtrl mCtrl;
    /**
     * Holds only the grid adapter made by the most recent bind.
     */
    private ThirdCarModelAdapter mAdapter;

    public SecondCarModelAdapter(Context context, CarModelCtrl ctrl) {
        mContext = context;
        mCtrl = ctrl;
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new ViewHolder(viewGroup);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<CarModelTypeBean.ResultListBean.ListBeanX, ItemSecondCarModelBinding> {
        public ViewHolder(ViewGroup viewGroup) {
            super(viewGroup, R.layout.item_second_car_model);
        }

        @Override
        public void onBindViewHolder(CarModelTypeBean.ResultListBean.ListBeanX listBeanX, int position) {

            binding.setName(listBeanX.getCar_type_name());
            // A new layout manager and adapter are made on every bind, so a recycled row always
            // shows the models of the type it is now bound to.
            binding.rvThirdCategory.setLayoutManager(new WrapContentGridLayoutManager(mContext, 2));
            mAdapter = new ThirdCarModelAdapter(mContext, listBeanX, listBeanX.getCar_models_list(), mCtrl);
            binding.rvThirdCategory.setAdapter(mAdapter);
        }
    }
}
