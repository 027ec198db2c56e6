/*
 * Drives a logged-in account from the cart to order confirmation under Robolectric against the
 * local test server. It checks that the ticked goods and the cart's total carry over. The test
 * logs in and puts two of one standard in the cart through OlderShopTest's helper. It then opens
 * the cart page, ticks that goods' check box and taps the pay button. The total text read before
 * leaving the cart must equal the total on the confirm page.
 */
package com.alralix.hdd;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.alralix.hdd.personalcenter.activity.LoginActivity;
import com.alralix.hdd.shopcar.ConfirmAnOrderActivity;
import com.alralix.hdd.shopcar.ShopCarActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class OlderConfirmOrderTest {

    @Rule
    public final TestRule leavesNothingRunning = AppRunner.leavesNothingRunning();

    private static final String GOODS = "曼牌空气滤清器 C27009";

    @Test
    public void theCartsSelectedGoodsReachTheConfirmScreenWithTheirTotal() throws Exception {
        TestServer.start();
        LoginActivity login = AppRunner.olderLogin("13900000003", "654321");
        OlderShopTest.addToCart(login, "P1002", "S100201", 2);

        // The cart screen: tick the goods and settle up, as a user does.
        Activity cart = Robolectric.buildActivity(ShopCarActivity.class).setup().get();
        View row = null;
        // The cart list fills in after setup, so the page is settled in 200 ms steps, at most 100
        // times (20 s), until the goods' text shows. If it never shows, row stays null.
        for (int i = 0; i < 100 && row == null; i++) {
            AppRunner.settle(cart, 200);
            row = AppRunner.findByText(cart.getWindow().getDecorView(), GOODS);
        }
        // Climbs from the matched text view to the nearest ancestor that holds a check box, which
        // is that goods' row.
        while (row.findViewById(R.id.check_box) == null) {
            row = (View) row.getParent();
        }
        AppRunner.tap(row.findViewById(R.id.check_box));
        AppRunner.settle(cart, 500);
        // Spaces are stripped so the cart's total can equal the confirm page's text; for example
        // "¥ 12.50" becomes "¥12.50".
        String total = ((TextView) cart.findViewById(R.id.tv_total_price)).getText().toString().replace(" ", "");
        AppRunner.tap(cart.findViewById(R.id.tv_go_to_pay));
        // The value settle returns is treated as the page now shown; the loop below re-reads it
        // until the goods appear.
        Activity confirm = AppRunner.settle(cart, 1000);
        for (int i = 0; i < 100 && AppRunner.findByText(confirm.getWindow().getDecorView(), GOODS) == null; i++) {
            confirm = AppRunner.settle(confirm, 200);
        }

        assertTrue(confirm.getClass().getName(), confirm instanceof ConfirmAnOrderActivity);
        assertNotNull(AppRunner.findByText(confirm.getWindow().getDecorView(), GOODS));
        // The total must not be zero: after the currency sign the first digit is 1 to 9, so
        // "¥0.00" fails.
        assertTrue(total, total.matches("¥[1-9][0-9.]*"));
        assertEquals(total, ((TextView) confirm.findViewById(R.id.tv_total_price)).getText().toString());
    }
}
