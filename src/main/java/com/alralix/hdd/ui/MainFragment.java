package com.alralix.hdd.ui;

import com.alralix.hdd.R;
import com.alralix.hdd.base.BaseFragment;
import com.alralix.hdd.databinding.FragmentMainBinding;
import com.alralix.hdd.ui.carmodel.CarModelFragment;
import com.alralix.hdd.ui.findfitting.FindFittingFragment;
import com.alralix.hdd.ui.home.HomePageFragment;
import com.alralix.hdd.ui.mine.MineFragment;
import com.alralix.hdd.ui.shoppingcart.ShoppingCartFragment;

/**
 * Root page: the tab bar and the five tab pages, which are all loaded at once and shown one at a
 * time.
 */
public class MainFragment extends BaseFragment<FragmentMainBinding> {
    /**
     * 首页
     */
    public static final int TAB_HOME = 0;
    /**
     * 找配件
     */
    public static final int TAB_FIND_FITTING = 1;
    /**
     * 机型
     */
    public static final int TAB_CAR_MODEL = 2;
    /**
     * 购物车
     */
    public static final int TAB_SHOPPING_CART = 3;
    /**
     * 我的
     */
    public static final int TAB_MINE = 4;

    /**
     * Indexed by the TAB_ constants; filled in initView.
     */
    private BaseFragment[] mFragments = new BaseFragment[5];
    private int mCurrentTab = TAB_HOME;

    public static MainFragment newInstance() {
        return new MainFragment();
    }

    @Override
    public int setContent() {
        return R.layout.fragment_main;
    }

    @Override
    protected void initView() {
        // The tab pages bring their own titles; the base title bar stays hidden.
        showTitleBar("", false);
        binding.setViewCtrl(this);
        binding.setPosition(mCurrentTab);
        mFragments[TAB_HOME] = HomePageFragment.newInstance();
        mFragments[TAB_FIND_FITTING] = FindFittingFragment.newInstance();
        mFragments[TAB_CAR_MODEL] = CarModelFragment.newInstance();
        // The cart as a tab has no back button.
        mFragments[TAB_SHOPPING_CART] = ShoppingCartFragment.newInstance(false);
        mFragments[TAB_MINE] = MineFragment.newInstance();
        loadMultipleRootFragment(R.id.fl_tab_container, mCurrentTab, mFragments);
    }

    /**
     * Tab bar click. index is the clicked tab, position the tab the bar shows as selected.
     */
    public void onTabSelectClick(int index, Integer position) {
        toShowTab(index);
    }

    /**
     * Shows the tab at index and marks it in the tab bar. Showing the current tab does nothing.
     */
    public void toShowTab(int index) {
        if (index < TAB_HOME || index > TAB_MINE || index == mCurrentTab) {
            return;
        }
        showHideFragment(mFragments[index], mFragments[mCurrentTab]);
        mCurrentTab = index;
        binding.setPosition(index);
    }

    /**
     * Index of the tab shown, one of the TAB_ constants.
     */
    public int getCurrentTab() {
        return mCurrentTab;
    }
}
