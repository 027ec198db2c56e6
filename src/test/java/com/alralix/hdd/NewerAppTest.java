/*
 * The test launches the app from WelcomeActivity, expects MainActivity with the home tab showing,
 * then taps each of the five tab labels in turn. After each tap it checks the current tab index
 * and that the matching child fragment is visible.
 */
package com.alralix.hdd;

import android.app.Activity;

import com.alralix.hdd.ui.MainActivity;
import com.alralix.hdd.ui.MainFragment;
import com.alralix.hdd.ui.carmodel.CarModelFragment;
import com.alralix.hdd.ui.findfitting.FindFittingFragment;
import com.alralix.hdd.ui.home.HomePageFragment;
import com.alralix.hdd.ui.mine.MineFragment;
import com.alralix.hdd.ui.shoppingcart.ShoppingCartFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import me.yokeyword.fragmentation.SupportFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class NewerAppTest {

    @Rule
    public final TestRule leavesNothingRunning = AppRunner.leavesNothingRunning();

    @Test
    public void launcherLeadsToMainFragmentWhoseFiveTabsOpen() throws Exception {
        TestServer.start();
        Activity top = AppRunner.launch(".ui.WelcomeActivity", 3000);
        assertTrue(top instanceof MainActivity);
        MainFragment main = ((MainActivity) top).findFragment(MainFragment.class);
        assertNotNull(main);
        assertEquals(MainFragment.TAB_HOME, main.getCurrentTab());
        assertTrue(AppRunner.child(main, HomePageFragment.class).isSupportVisible());

        // Home comes last, so every tap moves away from the tab already showing.
        String[] labels = {"找配件", "车型", "购物车", "我的", "首页"};
        Class<?>[] pages = {FindFittingFragment.class, CarModelFragment.class, ShoppingCartFragment.class,
                MineFragment.class, HomePageFragment.class};
        for (int i = 0; i < labels.length; i++) {
            AppRunner.tap(AppRunner.findByText(main.getView(), labels[i]));
            AppRunner.settle(top, 1000);
            // The tab index follows the label order, offset by one: tapping 找配件 (i = 0) gives tab
            // 1, and tapping 首页 (i = 4) gives (4 + 1) % 5 = 0, home's index.
            assertEquals((i + 1) % 5, main.getCurrentTab());
            assertTrue(labels[i], ((SupportFragment) AppRunner.child(main, pages[i])).isSupportVisible());
        }
    }
}
