/*
 * Checks that an order placed through the new UI's request layer shows up in the order list
 * reached from the 我的 tab. The test starts the app from WelcomeActivity, logs in, places one order
 * with OrderTest.placeOrder and then opens the 全部 list.
 */
package com.alralix.hdd;

import com.alralix.hdd.ui.MainActivity;
import com.alralix.hdd.ui.MainFragment;
import com.alralix.hdd.ui.mine.MineFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class OrderListTest {

    @Rule
    public final TestRule leavesNothingRunning = AppRunner.leavesNothingRunning();

    @Test
    public void theOrderListShowsAPlacedOrder() throws Exception {
        TestServer.start();
        // Launching from the welcome screen leads to MainActivity, which the cast expects.
        MainActivity activity = (MainActivity) AppRunner.launch(".ui.WelcomeActivity", 2000);
        AppRunner.login(activity, "13800000002", "123456");
        // Places one piece, with the same steps OrderTest uses.
        String orderId = OrderTest.placeOrder(activity, "李娜", "13800000002", "张江路2号", 1);

        // 我的 → 全部 opens the order list on its first tab.
        MainFragment main = activity.findFragment(MainFragment.class);
        AppRunner.tap(AppRunner.findByText(main.getView(), "我的"));
        AppRunner.settle(activity, 1500);
        // The 全部 entry sits in MineFragment, a child of MainFragment.
        AppRunner.tap(AppRunner.findByText(AppRunner.child(main, MineFragment.class).getView(), "全部"));
        AppRunner.settle(activity, 2000);
        // The order id text on screen shows the order; the dump is the failure message.
        assertNotNull(AppRunner.screen(activity), AppRunner.findByText(activity.getWindow().getDecorView(), orderId));
    }
}
