/*
 * Shows the third-level items of one second-level group as image tiles. Its data is fixed when it
 * is built. Each tile's binding gets the enclosing group, the item itself and the CategoryCtrl,
 * which are the three values CategoryCtrl.onItemClick works with.
 */
package com.alralix.hdd.ui.findfitting.category;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.alralix.hdd.R;
import com.alralix.hdd.base.BaseRecyclerViewAdapter;
import com.alralix.hdd.base.BaseRecyclerViewHolder;
import com.alralix.hdd.bean.SecondCategoryBean;
import com.alralix.hdd.databinding.ItemThirdCategoryBinding;
import com.alralix.www.imageloader_master.ImageLoaderManager;

import java.util.List;

public class ThirdCategoryAdapter extends BaseRecyclerViewAdapter<SecondCategoryBean.ResultListBean.ItemListBean> {

    private Context mContext;
    private CategoryCtrl mCtrl;
    private SecondCategoryBean.ResultListBean mSecondCategory;

    public ThirdCategoryAdapter(Context context, SecondCategoryBean.ResultListBean second, List<SecondCategoryBean.ResultListBean.ItemListBean> list,
                                CategoryCtrl ctrl) {
        // The list is added once here; nothing else in this class changes the data afterwards.
        super.addAll(list);
        mContext = context;
        mCtrl = ctrl;
        mSecondCategory = second;
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(parent);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<SecondCategoryBean.ResultListBean.ItemListBean, ItemThirdCategoryBinding> {

        public ViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_third_category);
        }

        @Override
        public void onBindViewHolder(SecondCategoryBean.ResultListBean.ItemListBean item, int position) {
            // Every tile in this grid gets the same group object, which pairs each item with its
            // parent.
            binding.setSecond(mSecondCategory);
            binding.setThird(item);
            binding.setViewCtrl(mCtrl);

            // GIF decoding is chosen when the URL contains ".gif" anywhere, so "a.gif?v=1" gives
            // true and "a.png" gives false.
            ImageLoaderManager.getInstance().showImage(
                    ImageLoaderManager.getInstance().getDefaultOptions(binding.ivThirdCategory, item.getPic_url())
                            .asGif(item.getPic_url().contains(".gif"))
                            .build()
            );
        }
    }
}
