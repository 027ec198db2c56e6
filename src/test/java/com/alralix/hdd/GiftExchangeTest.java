/*
 * The test drives a points exchange from the older app's screens. It logs in, posts a delivery
 * address and reads the user's points from get_user_info. It then opens the points web page with
 * that balance and calls its showGiftDetail bridge for gift G01. Next it walks gift detail, the
 * spec dialog, the exchange confirm page and the confirm dialog to the exchange detail page. The
 * final check is that the server's points dropped by 500. The until and dialog helpers poll the
 * looper for the next activity or dialog, giving up after about 10 s.
 */
package com.alralix.hdd;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;

import com.alibaba.fastjson.JSONObject;
import com.alralix.hdd.net.HddInterface;
import com.alralix.hdd.personalcenter.activity.LoginActivity;
import com.alralix.hdd.personalcenter.secret.SecretActivity;
import com.alralix.hdd.productlist.gift.AffirmExchangeActivity;
import com.alralix.hdd.productlist.gift.ExchangeDetailActivity;
import com.alralix.hdd.productlist.gift.GiftDetailsActivity;
import com.alralix.hdd.utils.SharedPreferencesUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class GiftExchangeTest {

    @Rule
    public final TestRule leavesNothingRunning = AppRunner.leavesNothingRunning();

    @Test
    public void aGiftOpenedFromThePointsPageIsExchangedForPoints() throws Exception {
        TestServer.start();
        // The login activity serves as the context for the later posts and intents.
        LoginActivity login = AppRunner.olderLogin("13800000001", "123456");
        // The gift goes to the default address.
        AppRunner.postOlder(login, HddInterface.ADD_ADDRESS, new JSONObject().fluentPut("provicne", "上海市").fluentPut("city", "上海市")
                .fluentPut("area", "浦东新区").fluentPut("detail_address", "张江路100号").fluentPut("consignee", "张伟")
                .fluentPut("consignee_tel", "13800000001"));
        // The balance is read from the server before any exchange, so the final check is relative
        // and holds whatever points earlier runs left.
        int before = points(login);

        // web_type 2 with the token and the points total; the balance goes in as a string, built
        // by concatenation.
        Intent intent = new Intent(login, SecretActivity.class).putExtra("web_type", 2)
                .putExtra("access_token", SharedPreferencesUtil.getAccessToken(login)).putExtra("user_points_sum", "" + before);
        SecretActivity page = Robolectric.buildActivity(SecretActivity.class, intent).setup().get();
        // Invokes the page's JavaScript bridge method directly, as the web content would, with the
        // gift id as a JSON argument.
        AppRunner.callBridge((WebView) page.findViewById(R.id.mwebview), "showGiftDetail", "{\"goods_id\":\"G01\"}");
        Activity top = until(page, GiftDetailsActivity.class);

        AppRunner.tap(top.findViewById(R.id.rl_pro));
        // With null as the old dialog, any dialog counts as the new one.
        Dialog choose = dialog(top, null);
        AppRunner.tap(choose.findViewById(R.id.btn_increase));
        AppRunner.tap(choose.findViewById(R.id.btn_enter_order));
        top = until(top, AffirmExchangeActivity.class);
        AppRunner.tap(top.findViewById(R.id.tv_exchange));
        // Passing the spec dialog as old makes the helper wait for a different dialog, the
        // exchange confirmation.
        AppRunner.tap(dialog(top, choose).findViewById(R.id.btn_enter));
        top = until(top, ExchangeDetailActivity.class);
        assertNotNull(AppRunner.findByText(top.getWindow().getDecorView(), "好机惠定制保温杯"));
        // The exchange must have taken exactly 500 points from the balance read before it.
        assertEquals(before - 500, points(login));
    }

    /**
     * Settles up to 20 × 500 ms and reassigns top from settle's return until it is an instance of
     * page; otherwise the assertion fails with the class that is on top.
     */
    private static Activity until(Activity top, Class<?> page) throws Exception {
        for (int i = 0; i < 20 && !page.isInstance(top); i++) {
            top = AppRunner.settle(top, 500);
        }
        assertTrue(top.getClass().getName(), page.isInstance(top));
        return top;
    }

    /**
     * Waits until ShadowDialog's latest dialog differs from old, by identity, then returns it.
     */
    private static Dialog dialog(Activity top, Dialog old) throws Exception {
        for (int i = 0; i < 20 && ShadowDialog.getLatestDialog() == old; i++) {
            AppRunner.settle(top, 500);
        }
        assertTrue(ShadowDialog.getLatestDialog() != old);
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Reads user_points_sum from the user-info reply; getIntValue gives 0 when the key is absent.
     */
    private static int points(Activity activity) throws Exception {
        String info = AppRunner.postOlder(activity, HddInterface.get_user_info, new JSONObject());
        return JSONObject.parseObject(info).getIntValue("user_points_sum");
    }
}
