/*
 * Hosts the browsing-history page with a titled bar, creates the ctrl on its binding and starts
 * its loading in initView, and forwards each onSupportVisible to the ctrl so that the marks and
 * today's list can be refreshed; onVisible relies on mCtrl having been set in initView.
 */
package com.alralix.hdd.ui.product.footprint;

import com.alralix.hdd.R;
import com.alralix.hdd.base.BaseBackFragment;
import com.alralix.hdd.databinding.FragmentFootPrintBinding;

public class FootprintFragment extends BaseBackFragment<FragmentFootPrintBinding> {

    private FootprintCtrl mCtrl;

    public static FootprintFragment newInstance() {
        return new FootprintFragment();
    }

    @Override
    public int setContent() {
        return R.layout.fragment_foot_print;
    }

    @Override
    protected void initView() {
        showTitleBar("浏览足迹",true);
        mCtrl = new FootprintCtrl(this,binding);
        mCtrl.initData();
        binding.setIsEmpty(false);
    }

    @Override
    public void onSupportVisible() {
        mCtrl.onVisible();
    }
}
