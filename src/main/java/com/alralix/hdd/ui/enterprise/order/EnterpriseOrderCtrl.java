/*
 * Drives the enterprise check-order list. initData builds the list, wires row taps to order
 * details, binds pull-to-refresh and triggers the first load. loadData fetches one page of orders
 * and hands the rows and total to the inherited paging logic. onRequestFinish clears both the
 * loading indicator shown in initData and the refresh state.
 */
package com.alralix.hdd.ui.enterprise.order;

import com.alralix.hdd.base.BasePageCtrl;
import com.alralix.hdd.base.BaseRecyclerViewAdapter;
import com.alralix.hdd.base.WrapContentLinearLayoutManager;
import com.alralix.hdd.bean.EnterpriseCheckOrderBean;
import com.alralix.hdd.bean.EnterpriseCheckOrderListBean;
import com.alralix.hdd.databinding.FragmentEnterpriseOrderListBinding;
import com.alralix.hdd.net.HYJRequest;
import com.alralix.hdd.net.Request;
import com.alralix.hdd.net.RequestResultListener;
import com.alralix.hdd.ui.order.detail.OrderDetailsFragment;

public class EnterpriseOrderCtrl extends BasePageCtrl<EnterpriseOrderAdapter, EnterpriseCheckOrderBean> {



    private EnterpriseOrderListFragment mFragment;
    private FragmentEnterpriseOrderListBinding mBinding;

    public EnterpriseOrderCtrl(EnterpriseOrderListFragment fragment, FragmentEnterpriseOrderListBinding binding) {
        this.mFragment = fragment;
        this.mBinding = binding;
    }

    public void initData() {
        mFragment.showLoading();
        mBinding.rvOrder.setLayoutManager(new WrapContentLinearLayoutManager(mFragment.getAppContext()));
        adapter = new EnterpriseOrderAdapter();
        // Tapping a row starts OrderDetailsFragment through the parent fragment, passing that
        // row's order id and a true flag.
        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<EnterpriseCheckOrderBean>() {
            @Override
            public void onClick(EnterpriseCheckOrderBean bean, int position) {
                mFragment.toParentFragmentStart(OrderDetailsFragment.newInstance(bean.getOrder_id(), true));
            }
        });
        mBinding.rvOrder.setAdapter(adapter);
        bindRefreshLayout(mBinding.srlOrder);
        refreshData();
    }

    @Override
    public void loadData(final boolean refresh) {
        // Unlike the fund page, the page size here is the inherited pageSize rather than a fixed
        // number.
        HYJRequest.getInstance().getEnterpriseCheckOrderList(pageIndex, pageSize, new Request<>(new RequestResultListener<EnterpriseCheckOrderListBean>() {
            @Override
            public void onSuccess(EnterpriseCheckOrderListBean bean) {
                updateData(bean.getResult_list(), bean.getTotal_num(), refresh);
            }

            @Override
            public void onFail(String code, String msg) {

            }

            @Override
            public void onRequestFinish() {
                // Both calls sit in the finish callback, so the loading overlay from initData and
                // the refresh state end together.
                mFragment.hideLoading();
                finishLoading();

            }
        }));
    }
}
