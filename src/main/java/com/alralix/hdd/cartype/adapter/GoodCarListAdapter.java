/*
 * Supplies rows for a RecyclerView list of CarListBean items by way of BaseRecyclerViewAdapter:
 * onCreateViewHolder inflates item_car_list_goods for every row whatever the view type, and the
 * inner holder fills that row's text from the bean it is handed.
 */
package com.alralix.hdd.cartype.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.alralix.hdd.R;
import com.alralix.hdd.base.BaseRecyclerViewAdapter;
import com.alralix.hdd.base.BaseRecyclerViewHolder;
import com.alralix.hdd.cartype.bean.CarListBean;
import com.alralix.hdd.databinding.ItemCarListGoodsBinding;

public class GoodCarListAdapter extends BaseRecyclerViewAdapter<CarListBean> {

    private Context mContext;

    public GoodCarListAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_car_list_goods);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<CarListBean, ItemCarListGoodsBinding> {

        ViewHolder(ViewGroup viewGroup, int layoutRes) {
            super(viewGroup, layoutRes);
        }

        @Override
        public void onBindViewHolder(CarListBean bean, int position) {
            // Brand name, type and model name are joined with no separator, and a null field shows
            // up as the text "null".
            binding.goodsCarNme.setText(bean.getCar_brand_name() + bean.getCar_type() + bean.getCar_models_name());
        }
    }


}
