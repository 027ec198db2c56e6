/*
 * Serves a fixed list of fragments as pager pages, page n being the list's item n;
 * FragmentPagerAdapter asks getItem only for pages it has not yet created.
 */
package com.alralix.hdd.findaccessories.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * The pages of the find-parts screen (by category, by brand), in list order.
 */
public class SearchFragmentPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> mListFragment;

    public SearchFragmentPagerAdapter(FragmentManager fm, List<Fragment> listFragment) {
        super(fm);
        this.mListFragment = listFragment;
    }

    @Override
    public Fragment getItem(int position) {
        return mListFragment.get(position);
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return mListFragment == null ? 0 : mListFragment.size();
    }
}
