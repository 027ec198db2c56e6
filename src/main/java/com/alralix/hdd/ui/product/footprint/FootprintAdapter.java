/*
 * Shows browsed products in a grid and manages a delete area for each item: a long press shows it
 * on one item and a tap on that area hides it. The showDelete flag lives on each bean rather than
 * on the view holder, so it stays with the item when views are reused.
 */
package com.alralix.hdd.ui.product.footprint;

import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import com.alralix.hdd.R;
import com.alralix.hdd.base.BaseRecyclerViewAdapter;
import com.alralix.hdd.base.BaseRecyclerViewHolder;
import com.alralix.hdd.bean.FootprintBean;
import com.alralix.hdd.databinding.ItemFootPrintBinding;
import com.alralix.www.imageloader_master.ImageLoaderManager;

import java.util.List;

public class FootprintAdapter extends BaseRecyclerViewAdapter<FootprintBean.ResultListBean>{

    private FootprintCtrl mCtrl;

    public FootprintAdapter(FootprintCtrl mCtrl) {
        this.mCtrl = mCtrl;
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(parent);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<FootprintBean.ResultListBean, ItemFootPrintBinding> {

        public ViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_foot_print);
        }

        @Override
        public void onBindViewHolder(FootprintBean.ResultListBean resultBean, int position) {
            binding.setBean(resultBean);
            ImageLoaderManager.getInstance().showImage(ImageLoaderManager.getInstance().getDefaultOptions(binding.ivIcon, resultBean.getShow_url()).build());
            // Listeners are set again on every bind because holders are reused; each closure
            // captures the bean for this position. Clearing every bean first keeps at most one
            // delete area visible.
            binding.llFootMark.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    clearOtherDeleteState();
                    resultBean.setShowDelete(true);
                    notifyDataSetChanged();
                    return true;
                }
            });
            // Tapping the delete area hides it again for this bean only.
            binding.rlFootMarkDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    resultBean.setShowDelete(false);
                    notifyDataSetChanged();
                }
            });
            binding.setViewCtrl(mCtrl);
        }
    }

    /**
     * Resets the delete flag on every bean in the adapter's data without redrawing, so callers
     * must notify the adapter afterwards.
     */
    public void clearOtherDeleteState(){
        List<FootprintBean.ResultListBean> list = getData();
        for(FootprintBean.ResultListBean bean : list){
            bean.setShowDelete(false);
        }
    }
}
