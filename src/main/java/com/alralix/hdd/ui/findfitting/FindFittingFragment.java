/*
 * Shows two tabs, category and brand, as child fragments in one container, plus a search bar that
 * opens SearchFragment. mSelectTab tracks the visible tab, and both the label selection and the
 * shown child follow it. The layout calls onTabClick through the viewCtrl binding.
 */
package com.alralix.hdd.ui.findfitting;

import android.view.View;

import com.alralix.hdd.R;
import com.alralix.hdd.base.BaseFragment;
import com.alralix.hdd.databinding.FragmentFindFittingBinding;
import com.alralix.hdd.ui.findfitting.brand.BrandFragment;
import com.alralix.hdd.ui.findfitting.category.CategoryFragment;
import com.alralix.hdd.ui.search.SearchFragment;

public class FindFittingFragment extends BaseFragment<FragmentFindFittingBinding> {
    /**
     * 商品分类
     */
    public static final int TAB_CATEGORY = 0;
    /**
     * 配件品牌
     */
    public static final int TAB_BRAND = 1;

    @Override
    protected void initView() {
        binding.setViewCtrl(this);
        binding.tvTabCategory.setSelected(true);
        // The array is indexed by the TAB_ constants. The field initializers below run before
        // initView, so mFragments and mSelectTab are already set here.
        mFragments[TAB_CATEGORY] = CategoryFragment.newInstance();
        mFragments[TAB_BRAND] = BrandFragment.newInstance();
        loadMultipleRootFragment(R.id.fl_tab_container, mSelectTab, mFragments);
        binding.includeSearch.llSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toParentFragmentStart(SearchFragment.newInstance(null, false));
            }
        });
    }

    @Override
    public int setContent() {
        return R.layout.fragment_find_fitting;
    }

    private BaseFragment[] mFragments = new BaseFragment[2];
    private int mSelectTab = TAB_CATEGORY;

    public static FindFittingFragment newInstance() {
        return new FindFittingFragment();
    }

    public void onTabClick(int index) {
        if (mSelectTab != index) {
            binding.tvTabCategory.setSelected(index == TAB_CATEGORY);
            binding.tvTabBrand.setSelected(index == TAB_BRAND);
            // This must run before mSelectTab changes, because mFragments[mSelectTab] still names
            // the tab being hidden; going from 0 to 1 shows BrandFragment and hides
            // CategoryFragment.
            showHideFragment(mFragments[index], mFragments[mSelectTab]);
            mSelectTab = index;
        }
    }
}
