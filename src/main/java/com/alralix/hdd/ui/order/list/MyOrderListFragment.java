/*
 * One tab's order list: the type in its arguments becomes the status string, and all loading is
 * delegated to a MyOrderListCtrl created in initView. Each time the fragment becomes visible
 * again, the controller reloads the list.
 */
package com.alralix.hdd.ui.order.list;

import android.os.Bundle;

import com.alralix.hdd.R;
import com.alralix.hdd.base.BaseFragment;
import com.alralix.hdd.databinding.FragmentMyOrderListBinding;

/**
 * 根据状态获取订单展示fragment
 */
public class MyOrderListFragment extends BaseFragment<FragmentMyOrderListBinding> {

    private MyOrderListCtrl mCtrl;

    /**
     * @param type 传过来的订单分类
     *              1. 全部
     *              2. 待核算
     *              3. 待付款
     *              4. 待收货
     *              5. 退款中
     */
    public static MyOrderListFragment newInstance(int type) {
        MyOrderListFragment fragment = new MyOrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int setContent() {
        return R.layout.fragment_my_order_list;
    }

    @Override
    protected void initView() {
        // The fallback "1" matches the "all" type; with arguments, type 3 becomes "3".
        String status = "1";
        Bundle bundle = getArguments();
        if (bundle != null) {
            status = bundle.getInt("type") + "";
        }
        mCtrl = new MyOrderListCtrl(this, binding, status);
        mCtrl.initData();
        // The empty view stays hidden until the controller's first request ends and sets it from
        // the loaded data.
        binding.setIsEmpty(false);
    }

    /**
     * 当fragment栈被重新显示获取到焦点的时候，调用的方法
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Reloads on every return to visible, so changes made on an opened details screen appear
        // here; mCtrl must already have been created by initView.
        mCtrl.refreshData();
    }
}
