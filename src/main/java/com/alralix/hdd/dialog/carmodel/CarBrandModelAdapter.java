/*
 * Shows one brand's models grouped by car type. The outer list has one row per type name, and each
 * row builds a two-column grid over that type's models, looked up in the map given to
 * setCarTypeModel, which must be set before rows bind. Selection is kept twice: a working list
 * edited by taps and a committed list. resetSelectState copies committed into working,
 * commitSelect copies working into committed and saves it to shared preferences as history, and
 * isSelectChanged compares the two.
 */
package com.alralix.hdd.dialog.carmodel;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.alralix.hdd.R;
import com.alralix.hdd.base.BaseRecyclerViewAdapter;
import com.alralix.hdd.base.BaseRecyclerViewHolder;
import com.alralix.hdd.base.WrapContentGridLayoutManager;
import com.alralix.hdd.databinding.ItemWindowCarBrandModelItemBinding;
import com.alralix.hdd.databinding.ItemWindowCarBrandTypeItemBinding;
import com.alralix.hdd.utils.SPUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CarBrandModelAdapter extends BaseRecyclerViewAdapter<String> {

    /**
     * Maps each car type name, which is the outer row data, to its models; null until
     * setCarTypeModel is called.
     */
    private Map<String, List<CarBrandModelBean>> mCarTypeModel;
    private Context mContext;
    /**
     * Working selection that drives the checked state in the grids and in the history list;
     * select, unselect and clear edit only this list.
     */
    private List<CarBrandModelBean> mTempSelectModel;
    /**
     * Last committed selection, seeded from the constructor argument and replaced only by
     * commitSelect.
     */
    private List<CarBrandModelBean> mSelectModel;
    private IBrandModelListener mListener;
    /**
     * Built by getSelectModel, so it stays null until that method first runs.
     */
    private String mSelectModelNames;

    public CarBrandModelAdapter(Context context, List<CarBrandModelBean> selectModels, IBrandModelListener listener) {
        mContext = context;
        mListener = listener;
        mSelectModel = new ArrayList<>();
        // Both lists take their own copies of selectModels, so editing the working list leaves the
        // committed list and the caller's list as they were.
        mSelectModel.addAll(selectModels);
        mTempSelectModel = new ArrayList<>();
        mTempSelectModel.addAll(selectModels);
    }

    public void setCarTypeModel(HashMap<String, List<CarBrandModelBean>> carTypeModel) {
        mCarTypeModel = carTypeModel;
    }

    public void clearSelectBrand() {
        mTempSelectModel.clear();
        notifyDataSetChanged();
    }

    public void selectModel(CarBrandModelBean model) {
        // contains uses CarBrandModelBean.equals, which compares ids only, so a model built once
        // from history and again from brand data counts as one entry.
        if (!mTempSelectModel.contains(model)) {
            mTempSelectModel.add(model);
        }
        notifyDataSetChanged();
    }

    public void unSelectModel(CarBrandModelBean model) {
        if (mTempSelectModel.contains(model)) {
            mTempSelectModel.remove(model);
        }
        notifyDataSetChanged();
    }

    public void resetSelectState() {
        mTempSelectModel.clear();
        mTempSelectModel.addAll(mSelectModel);
        notifyDataSetChanged();
    }

    public void commitSelect() {
        mSelectModel.clear();
        mSelectModel.addAll(mTempSelectModel);

        // Stores the whole committed list under the popup's history key, replacing whatever was
        // saved there before.
        SPUtils.getInstance("HYJ_SYS").saveData(mSelectModel, CarModelPopWindow.SP_NAME_HISTORY);
    }

    public int getCurSelectCount() {
        return mTempSelectModel.size();
    }

    public List<String> getSelectModel() {
        List<String> models = new ArrayList<>();
        // Rebuilt from empty on every call, e.g. models titled A and B give "A、B、", with a
        // separator after each title.
        mSelectModelNames = "";
        for (CarBrandModelBean bean : mSelectModel) {
            models.add(bean.getId());
            mSelectModelNames += bean.getTitle() + "、";
        }
        return models;
    }

    public String getSelectModelNames() {
        return mSelectModelNames;
    }

    public boolean isSelectChanged() {
        // List.equals is order-sensitive: with [X, Y] committed, unselecting X and selecting it
        // again gives [Y, X], which still reports a change.
        return !mTempSelectModel.equals(mSelectModel);
    }

    public boolean containCarInTemp(CarBrandModelBean bean) {
        return mTempSelectModel.contains(bean);
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(parent);
    }

    public interface IBrandModelListener {
        void onBrandModelSelectClick(CarBrandModelBean bean, boolean isSelect);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<String, ItemWindowCarBrandTypeItemBinding> {

        public ViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_window_car_brand_type_item);
        }

        @Override
        public void onBindViewHolder(String data, int position) {
            binding.setName(data);
            // A new layout manager and a new grid adapter are made on every bind, so each grid
            // reads mTempSelectModel as it is when the outer adapter is notified.
            binding.rvCarType.setLayoutManager(new WrapContentGridLayoutManager(mContext, 2));
            binding.rvCarType.setAdapter(new ModelAdapter(mCarTypeModel.get(data)));
        }
    }

    private class ModelAdapter extends BaseRecyclerViewAdapter<CarBrandModelBean> {

        public ModelAdapter(List<CarBrandModelBean> data) {
            super.addAll(data);
        }

        @NonNull
        @Override
        public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(parent);
        }

        private class ViewHolder extends BaseRecyclerViewHolder<CarBrandModelBean, ItemWindowCarBrandModelItemBinding> {
            
            public ViewHolder(ViewGroup parent) {
                super(parent, R.layout.item_window_car_brand_model_item);
            }

            @Override
            public void onBindViewHolder(CarBrandModelBean data, int position) {
                binding.setBean(data);
                // Checked state comes from the outer adapter's working list, which is why the
                // selection methods notify the outer adapter to rebuild the grids.
                binding.setIsSelect(mTempSelectModel.contains(data));
                binding.setViewCtrl(mListener);
            }
        }
    }

}
