/*
 * Shows a fixed layout in place of the coupon list, with no data fetch. It stores a listener
 * passed through setNoUserloginInterface.
 */
package com.alralix.hdd.personalcenter.coupons.fragment;

import android.os.Bundle;

import com.alralix.hdd.R;
import com.alralix.hdd.base.BaseFragment;
import com.alralix.hdd.databinding.ActivityMyCouponFragmentNologinBinding;

public class MyCounponNoLoginFragment extends BaseFragment<ActivityMyCouponFragmentNologinBinding> {

	private noUserInterface mNoUserInterface;
    @Override
    public int setContent() {
        return R.layout.activity_my_coupon_fragment_nologin;
    }
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		
		showContentView();
		
	}

	public void setNoUserloginInterface(noUserInterface mNoUserInterface) {
		this.mNoUserInterface = mNoUserInterface;
	}
	
	/**
	 * Declared separately from the same-named interface in MyCounponNoFragment, and its method
	 * takes an int count.
	 */
	public interface noUserInterface {
		void nologinUser(int num);
	}
}
