/*
 * Hosts the five order-status tabs. The requested type from the arguments is mapped to a tab
 * index, and the tab bar is built with that tab preselected. Five MyOrderListFragment children,
 * one per type, are loaded into a single container with the matching one shown. Switching tabs
 * then only toggles which child is visible, so each child keeps its own list. The TYPE constants,
 * the INDEX constants, the tab titles and the fragment array must stay in the same order.
 */
package com.alralix.hdd.ui.order.list;

import android.graphics.Color;
import android.os.Bundle;

import com.alralix.hdd.R;
import com.alralix.hdd.base.BaseBackFragment;
import com.alralix.hdd.databinding.FragmentMyOrderBinding;
import com.alralix.hdd.view.EasyTabView;

/**
 * 我的订单fragment
 */
public class MyOrderFragment extends BaseBackFragment<FragmentMyOrderBinding> {

    /**
     * Values callers pass in and each list child receives; the child turns them into the status
     * string it requests with.
     */
    public static final int TYPE_ORDER_ALL = 1;
    public static final int TYPE_ORDER_ACCOUNTING = 2;
    public static final int TYPE_ORDER_PAYMENT = 3;
    public static final int TYPE_ORDER_RECEIVE = 4;
    public static final int TYPE_ORDER_REFUND = 5;

    // 对应传过来的类型
    private static final int INDEX_ORDER_ALL = 0;
    /**
     * Positions shared by the tab titles and mOrderFragments, so the array slot at an index is the
     * child shown for the tab at that index.
     */
    private static final int INDEX_ORDER_ACCOUNTING = 1;
    private static final int INDEX_ORDER_PAYMENT = 2;
    private static final int INDEX_ORDER_RECEIVE = 3;
    private static final int INDEX_ORDER_REFUND = 4;


    /**
     * 订单分类的fragments
     */
    private MyOrderListFragment[] mOrderFragments = new MyOrderListFragment[5];

    /**
     * @param type 传过来的订单分类
     *               1. 全部
     *               2. 待核算
     *               3. 待付款
     *               4. 待收货
     *               5. 退款中
     */
    public static MyOrderFragment newInstance(int type) {
        MyOrderFragment fragment = new MyOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int setContent() {
        return R.layout.fragment_my_order;
    }

    @Override
    protected void initView() {
        showTitleBar("企业订单", true);
        Bundle bundle = getArguments();
        // 由于fragment仅在内部使用，bundle默认不会为空，因此做一层保护
        int index = INDEX_ORDER_ALL;
        if (bundle != null) {
            // A missing key also falls back to the "all" type.
            int type = bundle.getInt("type", TYPE_ORDER_ALL);//保底取第一个
            index = getTabIndexByOrderType(type);
        }
        // 初始化tabview
        initOrderTab(index);
    }

    /**
     * 根据type获取下标索引
     *
     * @param type 类型
     * @return index 索引值
     */
    private int getTabIndexByOrderType(int type) {
        // Any type without a case, including TYPE_ORDER_ALL and unknown values, maps to index 0;
        // for example 4 maps to 3 and 9 maps to 0.
        int index = INDEX_ORDER_ALL;
        switch (type) {
            case TYPE_ORDER_ACCOUNTING:
                index = INDEX_ORDER_ACCOUNTING;
                break;

            case TYPE_ORDER_PAYMENT:
                index = INDEX_ORDER_PAYMENT;
                break;

            case TYPE_ORDER_RECEIVE:
                index = INDEX_ORDER_RECEIVE;
                break;

            case TYPE_ORDER_REFUND:
                index = INDEX_ORDER_REFUND;
                break;
        }
        return index;
    }

    /**
     * 初始化订单分类的tab布局
     */
    private void initOrderTab(int type) {
        // The titles are listed in INDEX order, and the argument is the tab index from
        // getTabIndexByOrderType, not an order type.
        binding.etvOrder.addTabView("全部", "待核算", "待付款", "待收货", "退款中")
                .setFocusViewColor(Color.rgb(218, 84, 63))
                .setFocusViewSize(15, 3)
                .setAnimDuration(200)
                .setSelectTitleStyle(15, Color.rgb(218, 84, 63), false)
                .setUnSelectTitleStyle(14, Color.rgb(153, 153, 153), false)
                .setOnTabSelectListener(new EasyTabView.IOnTabSelectListener() {
                    @Override
                    public void onTabSelect(int position, int oldPosition) {
                        // Shows the newly selected child and hides the previous one, relying on
                        // the array being fully populated by the time a tab is tapped.
                        showHideFragment(mOrderFragments[position], mOrderFragments[oldPosition]);
                    }

                    @Override
                    public void onTabReSelect(int position) {

                    }
                }).setCurSelectTab(type, false);

        // Each child gets the TYPE value matching its slot, so the child at index 3 lists type 4.
        mOrderFragments[INDEX_ORDER_ALL] = MyOrderListFragment.newInstance(TYPE_ORDER_ALL);
        mOrderFragments[INDEX_ORDER_ACCOUNTING] = MyOrderListFragment.newInstance(TYPE_ORDER_ACCOUNTING);
        mOrderFragments[INDEX_ORDER_PAYMENT] = MyOrderListFragment.newInstance(TYPE_ORDER_PAYMENT);
        mOrderFragments[INDEX_ORDER_RECEIVE] = MyOrderListFragment.newInstance(TYPE_ORDER_RECEIVE);
        mOrderFragments[INDEX_ORDER_REFUND] = MyOrderListFragment.newInstance(TYPE_ORDER_REFUND);
        // The child at the given index is the one shown first; the others are added to the same
        // container and toggled later by the tab listener.
        loadMultipleRootFragment(R.id.fl_my_order, type, mOrderFragments);
    }
}
