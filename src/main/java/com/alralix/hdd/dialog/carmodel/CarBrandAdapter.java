/*
 * Lists brand names in a RecyclerView and marks the row whose name equals the current checked
 * brand. Each row's binding receives the ICarModelListener, so a tap reports that brand back
 * through onBrandSelectClick.
 */
package com.alralix.hdd.dialog.carmodel;

import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.alralix.hdd.R;
import com.alralix.hdd.base.BaseRecyclerViewAdapter;
import com.alralix.hdd.base.BaseRecyclerViewHolder;
import com.alralix.hdd.databinding.ItemWindowCarBrandBinding;

import java.util.List;

public class CarBrandAdapter extends BaseRecyclerViewAdapter<String> {

    /**
     * Compared with each row's name by equals; while it is null no row matches, so none is marked.
     */
    private String mCurCheckBrand;
    private ICarModelListener mListener;

    public CarBrandAdapter(List<String> data, ICarModelListener listener) {
        super.addAll(data);
        mListener = listener;
    }

    public void setCurCheckBrand(String brand) {
        mCurCheckBrand = brand;
        // Every row is rebound because the previously marked row is not tracked separately from
        // the new one.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(parent);
    }

    public interface ICarModelListener {
        void onBrandSelectClick(String brandName);
    }

    private class MyViewHolder extends BaseRecyclerViewHolder<String, ItemWindowCarBrandBinding> {

        public MyViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_window_car_brand);
        }

        @Override
        public void onBindViewHolder(final String data, int position) {
            binding.setName(data);
            // Calling equals on the row data makes a null mCurCheckBrand simply unmatched, but a
            // null brand name in the data would throw here.
            binding.setIsCurCheck(data.equals(mCurCheckBrand));
            binding.setViewCtrl(mListener);
        }
    }
}
