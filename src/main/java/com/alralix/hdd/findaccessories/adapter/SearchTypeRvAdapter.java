/*
 * Lists category names and highlights the one row whose position equals mCurrentpos with a
 * selected background and text color. Callers move the highlight through setCurrentpos.
 */
package com.alralix.hdd.findaccessories.adapter;

import android.graphics.Color;
import android.view.ViewGroup;

import com.alralix.hdd.R;
import com.alralix.hdd.base.BaseRecyclerViewAdapter;
import com.alralix.hdd.base.BaseRecyclerViewHolder;
import com.alralix.hdd.databinding.SearchTypeItemBinding;
import com.alralix.hdd.findaccessories.bean.SearchTypeBean;

public class SearchTypeRvAdapter extends BaseRecyclerViewAdapter<SearchTypeBean> {

    private int mCurrentpos;


    public SearchTypeRvAdapter(int currentpos) {
        this.mCurrentpos = currentpos;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.search_type_item);
    }

    /**
     * Rebinds every row rather than only the old and new ones, so the previously highlighted row
     * is reset to the plain style as well.
     */
    public void setCurrentpos(int pos) {
        mCurrentpos = pos;
        notifyDataSetChanged();
    }

    private class ViewHolder extends BaseRecyclerViewHolder<SearchTypeBean, SearchTypeItemBinding> {

        public ViewHolder(ViewGroup viewGroup, int layoutId) {
            super(viewGroup, layoutId);
        }

        @Override
        public void onBindViewHolder(SearchTypeBean bean, int position) {
            binding.tvSearchName.setText(bean.getCategory_name());
            // A position outside the list highlights no row; every other row gets the plain
            // background and text color so reused holders lose an old highlight.
            if (mCurrentpos == position) {
                binding.tvSearchName.setBackgroundResource(R.drawable.choose_item_selected);
                binding.tvSearchName.setTextColor(Color.parseColor("#da543f"));
            } else {
                binding.tvSearchName.setBackgroundResource(R.color.color_e6e6e6);
                binding.tvSearchName.setTextColor(Color.parseColor("#3b3b4f"));
            }
        }
    }
}
