package com.alralix.hdd;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alralix.hdd.shopcar.ShopCarActivity;
import com.alralix.hdd.shopcar.order.activity.GiveAsActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The older version's shop promotions, from the confirm page to the order detail. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class OlderPromotionTest {

    @Rule
    public final TestRule leavesNothingRunning = AppRunner.leavesNothingRunning();

    @Test
    public void aGiftAndAReductionFromTheConfirmPageReachTheOrders() throws Exception {
        TestServer.start();
        Activity page = OlderShopTest.registerOwnEnterprise();
        OlderShopTest.addAddress(page);
        // 博世刹车片满2套送刹车油 and 曼牌空调滤满120减15.
        OlderShopTest.addToCart(page, "P1006", "S100601", 2);
        OlderShopTest.addToCart(page, "P1003", "S100301", 2);

        Activity cart = Robolectric.buildActivity(ShopCarActivity.class).setup().get();
        AppRunner.settle(cart, 2000);
        AppRunner.tap(cart.findViewById(R.id.all_chekbox));
        AppRunner.tap(cart.findViewById(R.id.tv_go_to_pay));
        Activity confirm = AppRunner.settle(cart, 3000);
        AppRunner.tap(confirm.findViewById(R.id.ll_invoice));
        Activity choose = AppRunner.settle(confirm, 2000);
        tapRow(AppRunner.findByText(choose.getWindow().getDecorView(), "暂不开发票"));
        AppRunner.settle(choose, 500);

        View screen = confirm.getWindow().getDecorView();
        View gift = AppRunner.findByText(screen, "活动商品购买已达2件，送1份赠品");
        assertNotNull(AppRunner.screen(confirm), gift);
        tapRow(gift);
        AppRunner.settle(confirm, 1000);
        View gifts = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(AppRunner.findByText(gifts, "博世 DOT4 刹车油"));
        AppRunner.tap(gifts.findViewById(R.id.btn_close));
        assertNotNull(AppRunner.screen(confirm), scrollTo(confirm, R.id.xrv, "活动商品购买已达136元，减15元"));
        // 2 x 218 + 2 x 68, less the 博世 coupon's 20 and the 15 off.
        assertEquals("¥537.00", ((TextView) confirm.findViewById(R.id.tv_total_price)).getText().toString());

        AppRunner.tap(confirm.findViewById(R.id.tv_submit));
        Activity orders = AppRunner.settle(confirm, 3000);
        EventBus.getDefault().unregister(confirm);
        // The 曼牌 order: 136 with 10 postage, 15 off.
        assertNotNull(AppRunner.screen(orders), AppRunner.findByText(orders.getWindow().getDecorView(), "¥ 131.00"));
        tapRow(AppRunner.findByText(orders.getWindow().getDecorView(), "博世前刹车片 0986AB1234 陶瓷"));
        Activity detail = AppRunner.settle(orders, 3000);
        // A paid-in-full order's product total row shows none of its deposit panels, so it takes no room.
        assertEquals(0, ((View) detail.findViewById(R.id.rl_all_money).getParent()).getHeight());
        // Until the postage is set the freight row shows no payment panel, so its freight line is at its top.
        assertEquals(0, detail.findViewById(R.id.rl_freight).getTop());
        AppRunner.tap(scrollTo(detail, R.id.xrv_detail, "赠送：共计1件商品"));
        Activity given = AppRunner.settle(detail, 1000);
        assertTrue(given instanceof GiveAsActivity);
        String shown = AppRunner.screen(given);
        assertTrue(shown, shown.contains("赠品\n") && shown.contains("博世 DOT4 刹车油\n") && shown.contains("x1\n"));
    }

    @Test
    public void aBrandsRunningPromotionHeadsItsGoodsInTheCart() throws Exception {
        TestServer.start();
        Activity page = OlderShopTest.registerOwnEnterprise();
        // 瓦尔塔 has a promotion and no coupon.
        OlderShopTest.addToCart(page, "P1011", "S101101", 2);
        Activity cart = Robolectric.buildActivity(ShopCarActivity.class).setup().get();
        AppRunner.settle(cart, 2000);
        View header = cart.findViewById(R.id.rl_shop_sales_more);
        assertNotNull(AppRunner.screen(cart), AppRunner.findByText(header, "瓦尔塔蓄电池满700享95折"));
        AppRunner.tap(header);
        AppRunner.settle(cart, 1500);
        View promotions = ShadowDialog.getLatestDialog().findViewById(R.id.lv_goods_choose_activity);
        assertNotNull(AppRunner.findByText(promotions, "瓦尔塔蓄电池满700享95折"));
    }

    /** Scrolls the page's list down, as the user does, until text shows; returns its view or null. */
    private static View scrollTo(Activity page, int list, String text) throws Exception {
        View found = AppRunner.findByText(page.getWindow().getDecorView(), text);
        for (int i = 0; i < 10 && found == null; i++) {
            RecyclerView view = (RecyclerView) page.findViewById(list);
            view.scrollBy(0, view.getHeight() / 2);
            AppRunner.settle(page, 300);
            found = AppRunner.findByText(page.getWindow().getDecorView(), text);
        }
        return found;
    }

    /** Taps the row that shows the view: its nearest clickable holder. */
    private static void tapRow(View view) {
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        AppRunner.tap(view);
    }
}
