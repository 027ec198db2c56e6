/*
 * Hosts the brand grid and hands all setup and loading to BrandCtrl, which is created in initView.
 */
package com.alralix.hdd.ui.findfitting.brand;

import com.alralix.hdd.R;
import com.alralix.hdd.base.BaseFragment;
import com.alralix.hdd.databinding.FragmentBrandBinding;

/*
 * 选型 - 品牌
 * */
public class BrandFragment extends BaseFragment<FragmentBrandBinding> {

    private BrandCtrl mCtrl;

    public static BrandFragment newInstance() {
        return new BrandFragment();
    }


    @Override
    public int setContent() {
        return R.layout.fragment_brand;
    }

    @Override
    protected void initView() {
        mCtrl = new BrandCtrl(this, binding);
        mCtrl.initData();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Uses the mCtrl set in initView, and reloads only if the brand list is still empty and no
        // request is pending.
        mCtrl.checkNonData();
    }
}
