/*
 * Hosts the enterprise check-order list. initView shows the title bar and hands this fragment and
 * its binding to EnterpriseOrderCtrl, which sets up and loads the list. It then subscribes to
 * EventBus, so that any EventEnterpriseCheckOrder makes the controller reload.
 */
package com.alralix.hdd.ui.enterprise.order;

import com.alralix.hdd.R;
import com.alralix.hdd.base.BaseBackFragment;
import com.alralix.hdd.databinding.FragmentEnterpriseOrderListBinding;
import com.alralix.hdd.event.EventEnterpriseCheckOrder;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EnterpriseOrderListFragment extends BaseBackFragment<FragmentEnterpriseOrderListBinding> {
    public EnterpriseOrderListFragment() {
        // Required empty public constructor
    }

    private EnterpriseOrderCtrl mCtrl;

    public static EnterpriseOrderListFragment newInstance() {

        return new EnterpriseOrderListFragment();
    }

    @Override
    public int setContent() {
        return R.layout.fragment_enterprise_order_list;
    }

    @Override
    protected void initView() {
        showTitleBar("付款审核", true);
        mCtrl = new EnterpriseOrderCtrl(this, binding);
        mCtrl.initData();
        // Registration comes after mCtrl is assigned, so an event delivered right away cannot
        // reach a null controller.
        registerEventBus();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEnterpriseCheckOrder(EventEnterpriseCheckOrder event) {
        mCtrl.refreshData();
    }


}
