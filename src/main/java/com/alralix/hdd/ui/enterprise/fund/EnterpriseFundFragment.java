/*
 * Hosts the enterprise fund screen. initView hides the refresh layout, creates the controller with
 * this fragment and its binding, starts loading, then exposes the controller to the layout as
 * viewCtrl for click bindings such as back.
 */
package com.alralix.hdd.ui.enterprise.fund;

import android.view.View;

import com.alralix.hdd.R;
import com.alralix.hdd.base.BaseBackFragment;
import com.alralix.hdd.databinding.FragmentEnterpriseFundBinding;

public class EnterpriseFundFragment extends BaseBackFragment<FragmentEnterpriseFundBinding> {

    public EnterpriseFundFragment() {
         // Required empty public constructor
     }

    private EnterpriseFundCtrl mCtrl;

    public static EnterpriseFundFragment newInstance() {
        return new EnterpriseFundFragment();
    }

    @Override
    public int setContent() {
        return R.layout.fragment_enterprise_fund;
    }

    @Override
    protected void initView() {
        binding.srlFund.setVisibility(View.GONE);
        mCtrl = new EnterpriseFundCtrl(this,binding);
        mCtrl.initData();
        binding.setViewCtrl(mCtrl);
    }

}
