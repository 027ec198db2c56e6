/*
 * Hosts the followed-products page: builds the list ctrl on the fragment's binding and starts its
 * first load, then sets the initial edit and empty flags and hands the ctrl to the layout for its
 * click bindings.
 */
package com.alralix.hdd.ui.product.follow;

import com.alralix.hdd.R;
import com.alralix.hdd.base.BaseBackFragment;
import com.alralix.hdd.databinding.FragmentProductFollowListBinding;

public class ProductFollowListFragment extends BaseBackFragment<FragmentProductFollowListBinding> {

    private ProductFollowListCtrl mCtrl;

    public static ProductFollowListFragment newInstance() {
        return new ProductFollowListFragment();
    }

    @Override
    public int setContent() {
        return R.layout.fragment_product_follow_list;
    }

    @Override
    protected void initView() {
        mCtrl = new ProductFollowListCtrl(this, binding);
        mCtrl.initData();
        binding.setIsEdit(false);
        binding.setIsEmpty(false);
        binding.setViewCtrl(mCtrl);
    }
}
