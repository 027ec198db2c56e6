/*
 * Hosts the enterprise info screen under the title 企业. It hides the root until the controller's
 * first successful load reveals it, then hands the controller to the binding so layout click
 * handlers reach it.
 */
package com.alralix.hdd.ui.enterprise;

import android.view.View;

import com.alralix.hdd.R;
import com.alralix.hdd.base.BaseBackFragment;
import com.alralix.hdd.databinding.FragmentEnterpriseInfoBinding;

public class EnterpriseInfoFragment extends BaseBackFragment<FragmentEnterpriseInfoBinding> {

    private EnterpriseInfoCtrl mCtrl;

    public static EnterpriseInfoFragment newInstance() {
        return new EnterpriseInfoFragment();
    }

    @Override
    public int setContent() {
        return R.layout.fragment_enterprise_info;
    }

    @Override
    protected void initView() {
        binding.root.setVisibility(View.GONE);
        showTitleBar("企业", true);
        mCtrl = new EnterpriseInfoCtrl(this, binding);
        mCtrl.initData();
        binding.setViewCtrl(mCtrl);
    }
}
