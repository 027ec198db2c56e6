/*
 * Shows the saved history models as a flat list. Each row's checked state comes from the shared
 * CarBrandModelAdapter's working selection, and taps go to the same IBrandModelListener, so
 * toggling here and in the brand grids edits one selection.
 */
package com.alralix.hdd.dialog.carmodel;

import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.alralix.hdd.R;
import com.alralix.hdd.base.BaseRecyclerViewAdapter;
import com.alralix.hdd.base.BaseRecyclerViewHolder;
import com.alralix.hdd.databinding.ItemWindowCarMyBinding;

public class CarBrandModelMyAdapter extends BaseRecyclerViewAdapter<CarBrandModelBean>{

    /**
     * Only read here, through containCarInTemp, so this list must be notified separately whenever
     * that adapter's selection changes.
     */
    private  CarBrandModelAdapter mAdapter;
    private CarBrandModelAdapter.IBrandModelListener mListener;

    public CarBrandModelMyAdapter(CarBrandModelAdapter adapter, CarBrandModelAdapter.IBrandModelListener listener) {
        mAdapter = adapter;
        mListener = listener;
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(parent);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<CarBrandModelBean, ItemWindowCarMyBinding>{

        public ViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_window_car_my);
        }

        @Override
        public void onBindViewHolder(CarBrandModelBean data, int position) {
            binding.setBean(data);
            // Looked up by id through CarBrandModelBean.equals, so a history entry shows as
            // checked when the same model was picked from a brand grid.
            binding.setIsSelect(mAdapter.containCarInTemp(data));
            binding.setViewCtrl(mListener);
        }
    }
}
