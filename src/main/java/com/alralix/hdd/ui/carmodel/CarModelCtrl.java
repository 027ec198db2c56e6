/*
 * Builds the car model picker: a brand list and, for the selected brand, its types, each with a
 * nested grid of models. loadCarModelType fetches the full tree into mCarModels. showAllData and
 * searchCarModel fill FirstCarModelAdapter from it, and loadSecondCarModel then fills
 * SecondCarModelAdapter from whichever brand list is currently shown. Each edit of the search box
 * filters again, and tapping a model opens the product list filtered by that brand, type and
 * model.
 */
package com.alralix.hdd.ui.carmodel;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.blankj.utilcode.util.ObjectUtils;
import com.alralix.hdd.base.BaseRecyclerViewAdapter;
import com.alralix.hdd.base.WrapContentLinearLayoutManager;
import com.alralix.hdd.bean.CarModelTypeBean;
import com.alralix.hdd.databinding.FragmentCarModelBinding;
import com.alralix.hdd.net.HYJRequest;
import com.alralix.hdd.net.Request;
import com.alralix.hdd.net.RequestResultListener;
import com.alralix.hdd.ui.product.list.ProductListFragment;
import com.alralix.hdd.utils.CustomToast;
import com.alralix.hdd.utils.SoftKeyBoardListener;

import java.util.ArrayList;
import java.util.List;

public class CarModelCtrl {
    private CarModelFragment mFragment;
    private FragmentCarModelBinding mBinding;
    private FirstCarModelAdapter mFirstAdapter;
    private SecondCarModelAdapter mSecondAdapter;
    /**
     * Full unfiltered tree from the last successful load; it is null until then, and both the
     * search and checkNonData test for that.
     */
    private List<CarModelTypeBean.ResultListBean> mCarModels;

    public CarModelCtrl(CarModelFragment fragment, FragmentCarModelBinding binding) {
        mFragment = fragment;
        mBinding = binding;
    }

    public void initData() {
        mBinding.rvCarBrand.setLayoutManager(new WrapContentLinearLayoutManager(mFragment.getAppContext()));
        mFirstAdapter = new FirstCarModelAdapter();
        mBinding.rvCarBrand.setAdapter(mFirstAdapter);
        mFirstAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<CarModelTypeBean.ResultListBean>() {
            @Override
            public void onClick(CarModelTypeBean.ResultListBean resultListBean, int position) {
                // Marks the tapped brand and rebinds every row so that the previous highlight is
                // cleared.
                mFirstAdapter.setSelectPosition(position);
                mFirstAdapter.notifyDataSetChanged();

                loadSecondCarModel(resultListBean.getCar_brand_name());
            }
        });

        mBinding.rvCarModel.setLayoutManager(new WrapContentLinearLayoutManager(mFragment.getAppContext()));
        mSecondAdapter = new SecondCarModelAdapter(mFragment.getAppContext(), this);
        mBinding.rvCarModel.setAdapter(mSecondAdapter);

        loadCarModelType();

        mBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (mBinding.etSearch.length() == 0) {
                    mBinding.ivClearSearch.setVisibility(View.GONE);
                } else {
                    mBinding.ivClearSearch.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs on every edit, including the empty text set by onClearSearchClick, which
                // passes through searchCarModel to showAllData.
                searchCarModel(mBinding.etSearch.getText().toString());
            }
        });

        mBinding.etSearch.clearFocus();
        SoftKeyBoardListener.setListener(mFragment.getBaseActivity(), new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
            }

            @Override
            public void keyBoardHide(int height) {
                mBinding.etSearch.clearFocus();
            }
        });
    }

    private void searchCarModel(String key) {
        // There is nothing to search until the tree has loaded, so typing before then leaves both
        // lists as they are.
        if (ObjectUtils.isEmpty(mCarModels)) {
            return;
        }

        // Only space characters are removed before upper-casing, so " bm w x5 " becomes "BMWX5".
        String searchKey = key == null ? "" : key.replaceAll(" ", "").toUpperCase();

        if (TextUtils.isEmpty(searchKey)) {
            showAllData();
        } else {
            List<CarModelTypeBean.ResultListBean> tmpCarModels = new ArrayList<>();
            for (CarModelTypeBean.ResultListBean first : mCarModels) {
                String brand = first.getCar_brand_name().toUpperCase();
                // A brand matches when either string is a prefix of the other: brand "BMW" matches
                // the keys "BM" and "BMWX5" but not "X5", so a search has to start from the brand
                // name.
                if (brand.startsWith(searchKey) || searchKey.startsWith(brand)) {
                    // Matches go into new brand and type objects, and the original objects' lists
                    // are never added to, so mCarModels stays complete for showAllData.
                    CarModelTypeBean.ResultListBean tmpFirst = new CarModelTypeBean.ResultListBean(first.getCar_brand_id(),first.getCar_brand_name(),first.getBrand_logo());
                    for (CarModelTypeBean.ResultListBean.ListBeanX second : first.getType_list()) {
                        CarModelTypeBean.ResultListBean.ListBeanX tmpSecond =new CarModelTypeBean.ResultListBean.ListBeanX(second.getCar_type_name(),second.getCar_type_id());
                        for (CarModelTypeBean.ResultListBean.ListBeanX.ListBean third : second.getCar_models_list()) {
                            // Model names are matched with the brand in front: with the key
                            // "BMWX5", model "X5" gives "BMWX5" and is kept, while "X3" gives
                            // "BMWX3" and is dropped; the key "BM" keeps every BMW model.
                            String modelName = (brand + third.getCar_models_name()).toUpperCase();
                            if (modelName.startsWith(searchKey) || searchKey.startsWith(modelName)) {
                                tmpSecond.getCar_models_list().add(third);
                            }
                        }
                        // A type with no matching model is left out, and a brand with no remaining
                        // type is left out too.
                        if(tmpSecond.getCar_models_list().size()>0){
                            tmpFirst.getType_list().add(tmpSecond);
                        }
                    }

                    if(tmpFirst.getType_list().size()>0){
                        tmpCarModels.add(tmpFirst);
                    }
                }
            }
            mFirstAdapter.clear();
            mFirstAdapter.addAll(tmpCarModels);
            // The first filtered brand is highlighted and its types are shown; an empty result
            // also empties the type list.
            mFirstAdapter.setSelectPosition(0);
            mFirstAdapter.notifyDataSetChanged();
            if(ObjectUtils.isNotEmpty(tmpCarModels)){
                loadSecondCarModel(tmpCarModels.get(0).getCar_brand_name());
            }else{
                mSecondAdapter.clear();
                mSecondAdapter.notifyDataSetChanged();
            }

        }
    }

    private void loadCarModelType() {
        HYJRequest.getInstance().getCarModelTypeList(new Request<CarModelTypeBean>(new RequestResultListener<CarModelTypeBean>() {
            @Override
            public void onSuccess(CarModelTypeBean carModelTypeBean) {
                // Stored before showAllData runs, so that searches and checkNonData see the loaded
                // tree.
                mCarModels = carModelTypeBean.getResult_list();
                showAllData();
            }

            @Override
            public void onFail(String code, String msg) {
                CustomToast.showShort(msg);
            }

            @Override
            public void onRequestFinish() {
            }
        }));
    }

    private void showAllData() {
        mFirstAdapter.clear();
        mFirstAdapter.addAll(mCarModels);
        mFirstAdapter.setSelectPosition(0);
        mFirstAdapter.notifyDataSetChanged();
        if (ObjectUtils.isNotEmpty(mCarModels)) {
            loadSecondCarModel(mCarModels.get(0).getCar_brand_name());
        }
    }

    private void loadSecondCarModel(String carBrandType) {
        // Looks the brand up by name in the list the brand adapter holds now, so after a search it
        // shows the filtered types rather than the full ones.
        List<CarModelTypeBean.ResultListBean> carModels = mFirstAdapter.getData();
        if (ObjectUtils.isEmpty(carModels)) {
            return;
        }

        for (CarModelTypeBean.ResultListBean carModel : carModels) {
            // The loop does not stop at a match: with duplicate names the last matching brand
            // wins, and with no match the type list keeps its previous rows.
            if (carModel.getCar_brand_name().equals(carBrandType)) {
                mSecondAdapter.clear();
                mSecondAdapter.addAll(carModel.getType_list());
                mSecondAdapter.notifyDataSetChanged();
            }
        }

        mBinding.rvCarModel.scrollToPosition(0);

    }

    public void onItemClick(CarModelTypeBean.ResultListBean.ListBeanX secondCarModel, CarModelTypeBean.ResultListBean.ListBeanX.ListBean thirdCarModel) {
        // the selected position refers to the brand list currently shown, which may be a search result
        mFragment.toProductListCheckAuth(ProductListFragment.newInstanceByCarmodel(mFirstAdapter.getData().get(mFirstAdapter.getSelectPosition()).getCar_brand_name(), secondCarModel.getCar_type_name(), thirdCarModel.getCar_models_id(), thirdCarModel.getCar_models_name()),false);
    }

    public void onClearSearchClick(View view) {
        mBinding.etSearch.setText("");
    }

    /**
     * Reloads each time the fragment becomes visible while nothing is loaded, for example after a
     * failed request.
     */
    public void checkNonData() {
        if (ObjectUtils.isEmpty(mCarModels)) {
            loadCarModelType();
        }
    }
}
