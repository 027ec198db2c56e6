package com.alralix.hdd.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * A list row inflated from a data-bound layout. T is the row's item type, B the layout's binding.
 */
public abstract class BaseRecyclerViewHolder<T, B extends ViewDataBinding> extends RecyclerView.ViewHolder {

    public B binding;

    public BaseRecyclerViewHolder(ViewGroup viewGroup, int layoutId) {
        // Inflated against the parent so the row keeps its layout params, but not attached.
        super(LayoutInflater.from(viewGroup.getContext()).inflate(layoutId, viewGroup, false));
        binding = DataBindingUtil.bind(itemView);
    }

    /**
     * Fills the row. item is null when position lies beyond the adapter's data (looping banners).
     */
    public abstract void onBindViewHolder(T item, int position);

    void onBaseBindViewHolder(T item, int position) {
        onBindViewHolder(item, position);
        if (binding != null) {
            binding.executePendingBindings();
        }
    }
}
