/*
 * Activity that only hosts a SearchFragment in the content_shop_car container and closes itself
 * when the fragment calls back through ClickBack. The fragment is set up in onCreate, and the
 * transaction is committed only after its title and callback are set.
 */
package com.alralix.hdd.shopcar;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.alralix.hdd.R;
import com.alralix.hdd.findaccessories.SearchFragment;

/**
 *
 * 类别List（更多）
 *
 *
 */
public class CategoryMoreActivity extends FragmentActivity implements SearchFragment.ClickBack {
    private FragmentManager fragmentManager;
    private SearchFragment mSearchFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopcar);
        fragmentManager = this.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // Reuses a fragment the fragment manager restored into content_shop_car; otherwise this
        // branch creates and adds the fragment there.
        mSearchFragment = (SearchFragment) fragmentManager.findFragmentById(R.id.content_shop_car);
        if (mSearchFragment == null) {
            mSearchFragment = new SearchFragment();
            transaction.add(R.id.content_shop_car, mSearchFragment);
        } else {
            //如果情况列表不为空就是有使用过，就不需要重新new一个，直接往下写即可
            transaction.show(mSearchFragment);
        }
        // Runs for both a new and a restored fragment, so a restored instance gets this new
        // activity as its callback instead of one destroyed by recreation.
        mSearchFragment.setTitle("activity");
        mSearchFragment.setShopCarClickBack(this);
        transaction.commit();

    }

    /**
     * Callback from the fragment; finish() ends this activity.
     */
    @Override
    public void getShopCarClickBack() {
        finish();
    }
}
