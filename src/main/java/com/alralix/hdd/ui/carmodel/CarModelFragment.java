/*
 * Shows the car model screen and builds a CarModelCtrl that loads and searches the lists. Each
 * time the screen becomes visible again, it asks the controller to reload if nothing has loaded
 * yet.
 */
package com.alralix.hdd.ui.carmodel;

import com.alralix.hdd.R;
import com.alralix.hdd.base.BaseFragment;
import com.alralix.hdd.databinding.FragmentCarModelBinding;

public class CarModelFragment extends BaseFragment<FragmentCarModelBinding> {
    private CarModelCtrl mCtrl;

    public static CarModelFragment newInstance() {
        return new CarModelFragment();
    }

    @Override
    public int setContent() {
        return R.layout.fragment_car_model;
    }

    @Override
    protected void initView() {
        showTitleBar("机型", false);

        mCtrl = new CarModelCtrl(this, binding);
        mCtrl.initData();
        binding.setViewCtrl(mCtrl);
    }


    @Override
    public void onSupportVisible() {
        super.onSupportVisible();

        mCtrl.checkNonData();
    }
}
