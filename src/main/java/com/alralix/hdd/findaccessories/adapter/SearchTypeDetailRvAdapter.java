/*
 * Binds SearchTypeDetailBean rows into a data-bound item layout, showing a shortened category name
 * and an icon loaded with Glide from the base URL plus the bean's icon path. Item storage and the
 * binding field come from the base classes.
 */
package com.alralix.hdd.findaccessories.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.alralix.hdd.R;
import com.alralix.hdd.base.BaseRecyclerViewAdapter;
import com.alralix.hdd.base.BaseRecyclerViewHolder;
import com.alralix.hdd.databinding.SearchTypeDetailItemBinding;
import com.alralix.hdd.findaccessories.bean.SearchTypeDetailBean;
import com.alralix.hdd.net.HddInterface;

public class SearchTypeDetailRvAdapter extends BaseRecyclerViewAdapter<SearchTypeDetailBean> {
    private Context mContext;

    /**
     * The context is kept only for the Glide requests made in the view holder.
     */
    public SearchTypeDetailRvAdapter(Context context) {
        this.mContext = context;
    }


    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.search_type_detail_item);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<SearchTypeDetailBean, SearchTypeDetailItemBinding> {

        public ViewHolder(ViewGroup viewGroup, int layoutId) {
            super(viewGroup, layoutId);
        }

        @Override
        public void onBindViewHolder(SearchTypeDetailBean bean, int position) {

            // Names longer than five characters keep the first five plus "...", so a
            // seven-character name shows five characters and the dots; category_name must not be
            // null.
            if (bean.getCategory_name().length() > 5) {
                binding.tvSearchDetailName.setText(bean.getCategory_name().substring(0,5) + "...");
            } else {
                binding.tvSearchDetailName.setText(bean.getCategory_name());
            }
            Glide.with(mContext)
                    .load(HddInterface.URLOSS_TEST + bean.getIcon())
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .into(binding.ivSearchDeatilImg);

        }
    }
}
