/*
 * Supplies the four fixed sort choices (default, sales first, price high to low, price low to
 * high) to a RecyclerView and marks one of them as selected. The selection is a row position into
 * that fixed list and starts at 0, the default entry.
 */
package com.alralix.hdd.dialog.sort;

import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.alralix.hdd.R;
import com.alralix.hdd.base.BaseRecyclerViewAdapter;
import com.alralix.hdd.base.BaseRecyclerViewHolder;
import com.alralix.hdd.databinding.ItemWindowSortBinding;

import java.util.ArrayList;
import java.util.List;

public class SortAdapter extends BaseRecyclerViewAdapter<String> {
    public SortAdapter() {
        List<String> list = new ArrayList<>();
        list.add("默认排序");
        list.add("销量优先");
        list.add("价格由高到低");
        list.add("价格由低到高");
        super.addAll(list);
    }

    private int mCurSortIndex = 0;

    /**
     * This only stores the index and does not redraw anything, so the caller must notify the
     * adapter afterwards.
     */
    public void setSelectIndex(int index) {
        this.mCurSortIndex = index;
    }

    public int getCurSelectIndex() {
        return mCurSortIndex;
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new MyViewHolder(viewGroup);
    }

    private class MyViewHolder extends BaseRecyclerViewHolder<String, ItemWindowSortBinding> {

        public MyViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_window_sort);
        }

        @Override
        public void onBindViewHolder(String item, int position) {
            binding.setName(item);
            // The data-binding flag and the bold text both compare the same stored index with the
            // bound position, so exactly one row shows as selected.
            binding.setIsSelect(mCurSortIndex == position);
            binding.tvSort.getPaint().setFakeBoldText(mCurSortIndex == position);
        }
    }

}
