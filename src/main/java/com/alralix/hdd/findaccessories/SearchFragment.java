/*
 * Hosts two child fragments, the type search and the brand search, as pages of a ViewPager with a
 * tab label for each. Tapping a label switches the page, and each page change recolours the labels
 * so only the current one is highlighted; any page scroll hides the soft keyboard. When this
 * fragment is hidden it asks the brand fragment to clear its search focus. The back button shows
 * only if setTitle was called before onActivityCreated, and its click goes to the ClickBack
 * registered with setShopCarClickBack.
 */
package com.alralix.hdd.findaccessories;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.alralix.hdd.R;
import com.alralix.hdd.base.BaseFragment;
import com.alralix.hdd.databinding.SearchFragmentOlderBinding;
import com.alralix.hdd.findaccessories.adapter.SearchFragmentPagerAdapter;
import com.alralix.hdd.utils.ImmersedStatusbarUtils;
import com.alralix.hdd.utils.PerfectClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 查找配件
 */
public class SearchFragment extends BaseFragment<SearchFragmentOlderBinding> implements ViewPager.OnPageChangeListener, View.OnClickListener {

    private FragmentManager mFragmentManager;
    private FragmentTransaction mTransition;
    private List<Fragment> mListFragment;

    private SearchFragmentPagerAdapter mPagerAdapter;


    /**
     * These serve as both page indexes and tab ids, matching the order in which initFragments adds
     * the two fragments.
     */
    private static final int SEARCH_TYPE = 0;
    private static final int SEARCH_BRAND = 1;
    /**
     * A non-empty title both shows the back button and lets its clicks through.
     */
    private String mTitle;

    private SearchTypeFragment mSearchTypeFragment;
    private SearchBrandFragment mSearchBrandFragment;


    public SearchFragment() {
    }

    @Override
    public int setContent() {
        return R.layout.search_fragment_older;
    }

    public void setTitle(String title) {
        this.mTitle = title;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // The check is needed because the brand fragment exists only after initFragments has run.
        if (hidden && mSearchBrandFragment != null) {
            mSearchBrandFragment.setClearFocus();
        }

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        showContentView();
        // Must come first, since setViewPagerAdapter reads mFragmentManager and mListFragment,
        // which this sets.
        initFragments();
        setViewPagerAdapter();
        setOnClickListener();
        // Needed for the first page because the change listener is attached after
        // setCurrentItem(0), so no selection callback arrives for it.
        setTabSelect(0);
    }

    private void setOnClickListener() {
        bindingView.tvSearchType.setOnClickListener(this);
        bindingView.tvSearchBrand.setOnClickListener(this);
    }

    private void setViewPagerAdapter() {
        mPagerAdapter = new SearchFragmentPagerAdapter(mFragmentManager, mListFragment);
        bindingView.vpSearch.setAdapter(mPagerAdapter);
        bindingView.vpSearch.setCurrentItem(0);
        // The listener goes on after the starting page is set, so the initial setCurrentItem does
        // not reach onPageSelected.
        bindingView.vpSearch.setOnPageChangeListener(this);

    }

    private void initFragments() {
        if (!TextUtils.isEmpty(mTitle)) {
            bindingView.back.setVisibility(View.VISIBLE);
        }
        bindingView.back.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // When a title is set, setShopCarClickBack must already have been called, since
                // the click is passed straight to mClickBack.
                if (!TextUtils.isEmpty(mTitle)) {
                    mClickBack.getShopCarClickBack();
                }
            }
        });
        ImmersedStatusbarUtils.initAfterSetContentView(getActivity(), bindingView.rlType);
        // A child fragment manager ties both pages to this fragment's lifecycle rather than the
        // activity's.
        mFragmentManager = getChildFragmentManager();
        mTransition = mFragmentManager.beginTransaction();
        mListFragment = new ArrayList<Fragment>();
        mSearchTypeFragment = new SearchTypeFragment();
        mSearchBrandFragment = new SearchBrandFragment();
        mListFragment.add(mSearchTypeFragment);
        mListFragment.add(mSearchBrandFragment);
        mTransition.commit();
    }

    @Override
    protected void onRefresh() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_search_type:
                bindingView.vpSearch.setCurrentItem(SEARCH_TYPE);
                break;
            case R.id.tv_search_brand:
                bindingView.vpSearch.setCurrentItem(SEARCH_BRAND);
                break;
        }
    }

    private void setTabSelect(int tabSelect) {
        // Both labels are reset to the normal colour and background first, so only the chosen one
        // ends up highlighted.
        clearSelect();
        switch (tabSelect) {
            case SEARCH_TYPE:
                setTabSelection(bindingView.tvSearchType, tabSelect);
                break;
            case SEARCH_BRAND:
                setTabSelection(bindingView.tvSearchBrand, tabSelect);
                break;
        }
    }

    /**
     * Gives the chosen label white text and the select background matching its tab.
     */
    private void setTabSelection(TextView textView, int tabSettings) {
        textView.setTextColor(getResources().getColor(R.color.white));
        if (tabSettings == SEARCH_TYPE) {
            textView.setBackgroundResource(R.drawable.type_bg_select);
        } else {
            textView.setBackgroundResource(R.drawable.brand_bg_select);
        }
    }

    private void hideFragment(FragmentTransaction transition) {
        if (mSearchTypeFragment != null) {
            transition.hide(mSearchBrandFragment);
        }
        if (mSearchBrandFragment != null) {
            transition.hide(mSearchBrandFragment);
        }

    }

    private void clearSelect() {
        bindingView.tvSearchType.setTextColor(getResources().getColor(R.color.color_da543f));
        bindingView.tvSearchBrand.setTextColor(getResources().getColor(R.color.color_da543f));
        bindingView.tvSearchType.setBackgroundResource(R.drawable.type_bg_normal);
        bindingView.tvSearchBrand.setBackgroundResource(R.drawable.brand_bg_normal);
    }

    /**
     * Called over and over while a page is dragged, so the keyboard is hidden as soon as paging
     * starts; peekDecorView returns null when the window has no decor yet, and then nothing is
     * done.
     */
    @Override
    public void onPageScrolled(int position, float v, int i1) {
//隐藏键盘
        View mv = getActivity().getWindow().peekDecorView();
        if (mv != null) {
            InputMethodManager inputmanger = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(mv.getWindowToken(), 0);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Keeps the tab labels in step with swipes as well as with label taps.
        setTabSelect(position);
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    private ClickBack mClickBack;

    /**
     * Callback for the back button; set it through setShopCarClickBack.
     */
    public interface ClickBack {
        void getShopCarClickBack();
    }

    public void setShopCarClickBack(ClickBack clickBack) {
        mClickBack = clickBack;
    }
}
