/*
 * Shows brands as selectable chips and tracks two selections: a committed list that lasts between
 * openings and a pending list that clicks change. Rows are checked against the pending list, so
 * each select, unselect, clear or reset redraws the whole list. commitSelect copies pending into
 * committed and saves it as history, and resetSelectState copies the other way to drop unsubmitted
 * clicks. Selected ids and the joined name string are read from the committed list.
 */
package com.alralix.hdd.dialog.brand;

import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.alralix.hdd.R;
import com.alralix.hdd.base.BaseRecyclerViewAdapter;
import com.alralix.hdd.base.BaseRecyclerViewHolder;
import com.alralix.hdd.bean.ProductBean;
import com.alralix.hdd.databinding.ItemWindowBrandBinding;
import com.alralix.hdd.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

public class BrandAdapter extends BaseRecyclerViewAdapter<ProductBean.BrandListBean> {
    /**
     * Committed selection; it changes only in commitSelect.
     */
    private List<ProductBean.BrandListBean> mSelectBrands = new ArrayList<>();
    /**
     * Pending selection edited by clicks; both lists start as copies of the constructor list.
     */
    private List<ProductBean.BrandListBean> mTempSelectBrands = new ArrayList<>();
    private IBrandListener mListener;
    /**
     * Built only by getSelectBrandIds, so it is null until that method has run.
     */
    private String mSelectBrandName;

    public BrandAdapter(List<ProductBean.BrandListBean> selectBrands, IBrandListener listener) {
        mSelectBrands.addAll(selectBrands);
        mTempSelectBrands.addAll(selectBrands);
        mListener = listener;
    }

    public void clearSelectBrand() {
        mTempSelectBrands.clear();
        notifyDataSetChanged();
    }

    public void selectBrand(ProductBean.BrandListBean brand) {
        // Membership uses the bean's equals, so a repeated click adds no duplicate.
        if (!mTempSelectBrands.contains(brand)) {
            mTempSelectBrands.add(brand);
        }
        notifyDataSetChanged();
    }

    public void unSelectBrand(ProductBean.BrandListBean brand) {
        if (mTempSelectBrands.contains(brand)) {
            mTempSelectBrands.remove(brand);
        }
        notifyDataSetChanged();
    }

    public void resetSelectState() {
        mTempSelectBrands.clear();
        mTempSelectBrands.addAll(mSelectBrands);
        notifyDataSetChanged();
    }

    public void commitSelect() {
        mSelectBrands.clear();
        mSelectBrands.addAll(mTempSelectBrands);
        saveHistoryData();
    }

    private void saveHistoryData() {
        List list = new ArrayList();
        list.addAll(mSelectBrands);
        SPUtils.getInstance("HYJ_SYS").saveData(list, BrandPopWindow.SP_NAME_HISTORY);
    }

    public int getCurSelectCount() {
        return mTempSelectBrands.size();
    }

    public List<ProductBean.BrandListBean> getSelectBrandList() {
        // Returns the pending list itself rather than a copy.
        return mTempSelectBrands;
    }

    public List<String> getSelectBrandIds() {
        List<String> ids = new ArrayList<>();
        mSelectBrandName = "";
        for (ProductBean.BrandListBean brand : mSelectBrands) {
            ids.add(brand.getId());
            // Each name is followed by the separator, so brands A and B give "A、B、" with a
            // trailing one.
            mSelectBrandName = mSelectBrandName + brand.getName() + "、";
        }
        return ids;
    }

    public String getSelectBrandNames() {
        return mSelectBrandName;
    }

    public boolean isSelectChanged() {
        // List equality depends on order, so committed [A, B] and pending [B, A] count as changed.
        return !mTempSelectBrands.equals(mSelectBrands);
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(parent);
    }

    private class MyViewHolder extends BaseRecyclerViewHolder<ProductBean.BrandListBean, ItemWindowBrandBinding> {

        public MyViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_window_brand);
        }

        @Override
        public void onBindViewHolder(ProductBean.BrandListBean o, int position) {
            binding.setBean(o);
            binding.setViewCtrl(mListener);
            // Selection is worked out from the pending list on every bind, which is why each edit
            // method redraws all rows.
            boolean isSelect = mTempSelectBrands.contains(o);
            binding.setIsSelect(isSelect);
        }
    }

    public interface IBrandListener {
        void onBrandSelectClick(ProductBean.BrandListBean brand, boolean isSelect);
    }

}
