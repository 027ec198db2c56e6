/*
 * Lists brand group labels, highlights the one last passed to setCurCheckBrandType and hands the
 * listener to each row binding so label clicks reach the popup.
 */
package com.alralix.hdd.dialog.brand;

import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.alralix.hdd.R;
import com.alralix.hdd.base.BaseRecyclerViewAdapter;
import com.alralix.hdd.base.BaseRecyclerViewHolder;
import com.alralix.hdd.databinding.ItemWindowBrandTypeBinding;

import java.util.List;

public class BrandTypeAdapter extends BaseRecyclerViewAdapter<String> {
    private IBrandTypeListener mListener;
    /**
     * Null until the first set, so no row is highlighted before then.
     */
    private String mCurCheckBrandType;

    public BrandTypeAdapter(List<String> datas, IBrandTypeListener listener) {
        super.addAll(datas);
        mListener = listener;
    }

    public void setCurCheckBrandType(String brandType) {
        mCurCheckBrandType = brandType;
        // The whole list redraws because both the old and the new highlighted rows change.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(parent);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<String, ItemWindowBrandTypeBinding> {

        public ViewHolder(ViewGroup group) {
            super(group, R.layout.item_window_brand_type);
        }

        @Override
        public void onBindViewHolder(String o, int position) {
            binding.setName(o);
            // Labels are compared by string content, and a null checked label matches no row.
            binding.setIsCurCheck(o.equals(mCurCheckBrandType));
            binding.setViewCtrl(mListener);
        }
    }

    public interface IBrandTypeListener {
        void onBrandTypeSelectClick(String brandType);
    }
}
