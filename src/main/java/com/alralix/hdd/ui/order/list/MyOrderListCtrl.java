/*
 * Drives one status-filtered, paged order list. initData wires the recycler, adapter and refresh
 * layout; loadData fetches one page for mStatus and hands the result to the base class's
 * updateData; refreshData reloads from page 1. Order actions from any card come back through
 * onOrderOptionSuccess and trigger the same refresh. pageIndex, pageSize, adapter and the paging
 * helpers belong to BasePageCtrl.
 */
package com.alralix.hdd.ui.order.list;

import com.alralix.hdd.base.BasePageCtrl;
import com.alralix.hdd.base.BaseRecyclerViewAdapter;
import com.alralix.hdd.base.WrapContentLinearLayoutManager;
import com.alralix.hdd.bean.MyOrderBean;
import com.alralix.hdd.databinding.FragmentMyOrderListBinding;
import com.alralix.hdd.net.HYJRequest;
import com.alralix.hdd.net.Request;
import com.alralix.hdd.net.RequestResultListener;
import com.alralix.hdd.ui.order.OrderOptionCtrl;
import com.alralix.hdd.ui.order.detail.OrderDetailsFragment;

/**
 * 我的订单列表的业务控制层
 */
public class MyOrderListCtrl extends BasePageCtrl<MyOrderListAdapter, MyOrderBean.ResultListBean>
        implements OrderOptionCtrl.IOnOrderOptionListener {

    private MyOrderListFragment mFragment;
    private FragmentMyOrderListBinding mBinding;
    /**
     * Sent with every request; the fragment builds it from its tab type.
     */
    private String mStatus;

    public MyOrderListCtrl(MyOrderListFragment fragment, FragmentMyOrderListBinding binding, String status) {
        mFragment = fragment;
        mBinding = binding;
        mStatus = status;
    }

    /**
     * 初始化数据
     */
    public void initData() {
        mBinding.rvMyOrder.setLayoutManager(new WrapContentLinearLayoutManager(mFragment.getAppContext()));
        OrderOptionCtrl orderCtrl = new OrderOptionCtrl(mFragment, this);
        // The adapter must exist before refreshData runs, since refreshData reads its item count.
        adapter = new MyOrderListAdapter(mFragment.getBaseActivity(), orderCtrl,
                mFragment.getApplication().getLoginUser().isManager());
        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<MyOrderBean.ResultListBean>() {
            @Override
            public void onClick(MyOrderBean.ResultListBean bean, int position) {
                // 跳转到订单详情页面
                mFragment.toParentFragmentStart(OrderDetailsFragment.newInstance(bean.getOrder_id(), false));
            }
        });
        mBinding.rvMyOrder.setAdapter(adapter);
        bindRefreshLayout(mBinding.srlMyOrder);
    }


    /**
     * 加载数据
     *
     * @param needClear 是否需要清除
     */
    @Override
    public void loadData(boolean needClear) {
        HYJRequest.getInstance().getMyOrderList(pageIndex, pageSize, mStatus, new Request<>(
                new RequestResultListener<MyOrderBean>() {
                    @Override
                    public void onSuccess(MyOrderBean bean) {
                        updateData(bean.getResult_list(), bean.getTotal_num(), needClear);
                    }

                    // A failure adds no message; the list keeps whatever data it already had.
                    @Override
                    public void onFail(String code, String msg) {

                    }

                    @Override
                    public void onRequestFinish() {
                        finishLoading();
                        mFragment.hideLoading();
                        // The empty view follows the adapter's contents after each request ends,
                        // whether or not that request succeeded.
                        mBinding.setIsEmpty(adapter.getData().size() == 0);
                    }
                }
        ));
    }

    @Override
    public void refreshData() {
        pageIndex = 1;
        // Reloads as many rows as are currently shown in one page, with a minimum of 10: 23 loaded
        // orders request page 1 of size 23, and 4 request size 10.
        pageSize = adapter.getItemCount() < 10 ? 10 : adapter.getItemCount();
        loadData(true);
    }

    @Override
    public void onOrderOptionSuccess() {
        refreshData();
    }
}
