/*
 * Launches the app from its splash activity under Robolectric with TestServer running and checks
 * that it ends on MainActivity with the home web fragment visible. It then taps each bottom tab in
 * turn, letting time pass after each tap, and checks that the matching fragment is added and not
 * hidden.
 */
package com.alralix.hdd;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.alralix.hdd.activity.MainActivity;
import com.alralix.hdd.cartype.CarFragment;
import com.alralix.hdd.findaccessories.SearchFragment;
import com.alralix.hdd.homefragment.HomeWebFragment;
import com.alralix.hdd.personalcenter.MyFragment;
import com.alralix.hdd.shopcar.ShopFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class OlderAppTest {

    @Rule
    public final TestRule leavesNothingRunning = AppRunner.leavesNothingRunning();

    @Test
    public void launcherLeadsToMainActivityWhoseTabsOpen() throws Exception {
        TestServer.start();
        // Up to 12 s are allowed for the splash to hand over; on failure the message names the
        // activity reached instead.
        Activity top = AppRunner.launch(".activity.SplashActivity", 12000);
        assertTrue(top.getClass().getName(), top instanceof MainActivity);
        MainActivity main = (MainActivity) top;
        assertTrue(shown(main, HomeWebFragment.class));

        // tabs and pages are parallel arrays: index i pairs a tab with the fragment it should
        // show, and the last tab brings back the home fragment.
        int[] tabs = {R.id.search_layout, R.id.car_layout, R.id.shop_layout, R.id.mine_layout, R.id.add_layout};
        Class<?>[] pages = {SearchFragment.class, CarFragment.class, ShopFragment.class, MyFragment.class,
                HomeWebFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            AppRunner.tap(main.findViewById(tabs[i]));
            AppRunner.settle(main, 1000);
            assertTrue(pages[i].getSimpleName(), shown(main, pages[i]));
        }
    }

    private static boolean shown(MainActivity main, Class<?> type) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            // A fragment counts as shown only when added and not hidden, since tabs hide the
            // others instead of removing them.
            if (type.isInstance(fragment) && fragment.isAdded() && !fragment.isHidden()) {
                return true;
            }
        }
        return false;
    }
}
