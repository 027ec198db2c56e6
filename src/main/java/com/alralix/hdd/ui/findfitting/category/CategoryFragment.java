/*
 * Hosts the category browser and hands all setup and loading to CategoryCtrl, which is created in
 * initView.
 */
package com.alralix.hdd.ui.findfitting.category;

import com.alralix.hdd.R;
import com.alralix.hdd.base.BaseFragment;
import com.alralix.hdd.databinding.FragmentCategoryBinding;

/*
 * 选型 - 目录
 * */
public class CategoryFragment extends BaseFragment<FragmentCategoryBinding> {

    private CategoryCtrl mCtrl;

    public static CategoryFragment newInstance() {
        return new CategoryFragment();
    }

    @Override
    public int setContent() {
        return R.layout.fragment_category;
    }

    @Override
    protected void initView() {
        mCtrl = new CategoryCtrl(this, binding);
        mCtrl.initData();
    }


    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Uses the mCtrl set in initView, and reloads the first-level list whenever it is still
        // empty.
        mCtrl.checkNonData();
    }
}
