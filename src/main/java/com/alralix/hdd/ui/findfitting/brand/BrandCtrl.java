/*
 * Drives the brand tab: it sets up a four-column grid, loads the brand list once at start, and
 * reloads it when the tab becomes visible with nothing shown. A click on a brand asks the parent
 * FindFittingFragment to open the product list for that brand. The request callbacks and
 * checkNonData share the mLoading flag, so a visible-again event does not start a second request
 * while one is pending.
 */
package com.alralix.hdd.ui.findfitting.brand;

import com.blankj.utilcode.util.ObjectUtils;
import com.alralix.hdd.base.BaseRecyclerViewAdapter;
import com.alralix.hdd.base.WrapContentGridLayoutManager;
import com.alralix.hdd.bean.BrandBean;
import com.alralix.hdd.databinding.FragmentBrandBinding;
import com.alralix.hdd.net.HYJRequest;
import com.alralix.hdd.net.Request;
import com.alralix.hdd.net.RequestResultListener;
import com.alralix.hdd.ui.findfitting.FindFittingFragment;
import com.alralix.hdd.ui.product.list.ProductListFragment;
import com.alralix.hdd.utils.CustomToast;

public class BrandCtrl {

    private BrandFragment mFragment;
    private FragmentBrandBinding mBinding;
    private BrandAdapter mAdapter;
    /**
     * True from the start of a request until onRequestFinish; checkNonData reads it to skip
     * overlapping loads.
     */
    private boolean mLoading;


    public BrandCtrl(BrandFragment fragment, FragmentBrandBinding binding) {
        this.mFragment = fragment;
        this.mBinding = binding;
    }


    public void initData() {
        mBinding.rvBrand.setLayoutManager(new WrapContentGridLayoutManager(mFragment.getAppContext(), 4));
        mAdapter = new BrandAdapter();
        mBinding.rvBrand.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<BrandBean.ResultListBean>() {
            // Assumes this fragment is hosted by FindFittingFragment; the cast fails for any other
            // parent.
            @Override
            public void onClick(BrandBean.ResultListBean item, int position) {
                ((FindFittingFragment) mFragment.getParentFragment()).toProductListCheckAuth(
                        ProductListFragment.newInstanceByBrand(item.getBrand_id(), item.getBrand_name()), false);
            }
        });
        loadBrandList();
    }

    private void loadBrandList() {
        // Set before sending, so a checkNonData call made during the request sees the load in
        // progress.
        mLoading = true;
        HYJRequest.getInstance().getGoodsBrandCategoryList(new Request<BrandBean>(
                new RequestResultListener<BrandBean>() {
                    @Override
                    public void onSuccess(BrandBean result) {
                        // addAll appends. A reload gives no duplicates only because checkNonData
                        // reloads when the list is empty and no request is pending.
                        mAdapter.addAll(result.getResult_list());
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFail(String errorCode, String errorMsg) {
                        // The adapter stays empty after a failure, so the next checkNonData call
                        // retries the request.
                        CustomToast.showShort(errorMsg);
                    }

                    @Override
                    public void onRequestFinish() {
                        mLoading = false;
                    }
                }
        ));
    }

    public void checkNonData() {
        if (!mLoading && ObjectUtils.isEmpty(mAdapter.getData())) {
            loadBrandList();
        }
    }
}
