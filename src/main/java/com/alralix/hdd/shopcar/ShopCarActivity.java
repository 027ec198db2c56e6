/*
 * Activity that only hosts a ShopFragment in content_shop_car and finishes when the fragment calls
 * getShopCarClickBack. The fragment is found or created in onCreate and configured before the
 * transaction is committed.
 */
package com.alralix.hdd.shopcar;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.alralix.hdd.R;

/**
 *
 * 购物车Activity
 *
 *
 */
public class ShopCarActivity extends FragmentActivity implements ShopFragment.ClickBack {
    private FragmentManager fragmentManager;
    private ShopFragment mShopFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopcar);
        fragmentManager = this.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // A fragment restored by the fragment manager is reused; otherwise one is created and
        // added here.
        mShopFragment = (ShopFragment) fragmentManager.findFragmentById(R.id.content_shop_car);
        if (mShopFragment == null) {
            mShopFragment = new ShopFragment();
            transaction.add(R.id.content_shop_car, mShopFragment);
        } else {
            //如果情况列表不为空就是有使用过，就不需要重新new一个，直接往下写即可
            transaction.show(mShopFragment);
        }
        // Applied to new and restored fragments alike, so the listener always points at the
        // current activity rather than one destroyed by recreation.
        mShopFragment.setTitle("activity");
        mShopFragment.setShopCarClickBack(this);
        transaction.commit();

    }

    /**
     * Called by ShopFragment through ClickBack; finish() removes this activity.
     */
    @Override
    public void getShopCarClickBack() {
        finish();
    }
}
