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

        // The field is fresh on each new activity instance, so the fragment is created and added
        // here.
        if (mShopFragment == null) {
            mShopFragment = new ShopFragment();
            mShopFragment.setTitle("activity");
            transaction.add(R.id.content_shop_car, mShopFragment);
        } else {
            //如果情况列表不为空就是有使用过，就不需要重新new一个，直接往下写即可
            transaction.show(mShopFragment);
        }
        // Registers this activity so the fragment's back callback can finish it.
        mShopFragment.setShopCarClickBack(this);
        transaction.commit();

    }

    /**
     * Called by ShopFragment to close this screen.
     */
    @Override
    public void getShopCarClickBack() {
        finish();
    }
}
