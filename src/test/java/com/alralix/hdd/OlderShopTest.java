/*
 * Runs the older screens' shop and payment flows end to end against the local test server and
 * checks both what the screens show and what the server then returns. Most tests first set up an
 * account, through registerOwnEnterprise or AppRunner.olderLogin, and put goods in the cart with
 * addToCart or buy them at once with buyNow. They then submit the confirm page and read the order
 * back through AppRunner.postOlder. Each test starts its own TestServer, and the rule checks that
 * nothing is still running once it ends. Some steps sleep 11 or 21 seconds because the test
 * expects the server to move the order to its next state after that wait.
 */
package com.alralix.hdd;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.alralix.hdd.net.HddInterface;
import com.alralix.hdd.personalcenter.activity.RegisterActivity;
import com.alralix.hdd.personalcenter.activity.LoginActivity;
import com.alralix.hdd.personalcenter.secret.EnterpriseActivity;
import com.alralix.hdd.productlist.activity.GoodsDetailsActivity;
import com.alralix.hdd.shopcar.order.activity.ChoosePayActivity;
import com.alralix.hdd.shopcar.order.activity.CommitPayInfoActivity;
import com.alralix.hdd.shopcar.order.activity.EnterPriseApplySuccessActivity;
import com.alralix.hdd.shopcar.order.activity.MyAllOrderActivity;
import com.alralix.hdd.shopcar.order.activity.OrderDetailsActivity;
import com.alralix.hdd.shopcar.ShopCarActivity;
import com.alralix.hdd.utils.SharedPreferencesUtil;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import okhttp3.OkHttpClient;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.math.BigDecimal;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The older version's shop jobs: the cart, a buy-now order, paying it from the enterprise fund or by bank transfer. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class OlderShopTest {

    /**
     * Applied around every test; built by AppRunner, so what it checks is defined there.
     */
    @Rule
    public final TestRule leavesNothingRunning = AppRunner.leavesNothingRunning();

    @Test
    public void cartChangesQuantityTotalAndDeletes() throws Exception {
        // Every test starts the server first, because each request below goes to it.
        TestServer.start();
        Activity page = registerOwnEnterprise();
        // With the cart rows seen below, 2 × 28.50 for this goods plus 1 × 55.00 for the next
        // gives the 112.00 checked at the first assert.
        addToCart(page, "P1001", "S100101", 2);
        addToCart(page, "P1002", "S100201", 1);
        Activity cart = Robolectric.buildActivity(ShopCarActivity.class).setup().get();
        // The wait lets the cart load its rows from the server before any view is read.
        AppRunner.settle(cart, 2000);
        TextView total = (TextView) cart.findViewById(R.id.tv_total_price);
        // Ticks every row, so the total counts both goods.
        AppRunner.tap(cart.findViewById(R.id.all_chekbox));
        assertEquals("¥ 112.00", total.getText().toString());

        // 编辑: one more of the air filter, sent when 完成 is tapped; the cart reloads from the server.
        AppRunner.tap(cart.findViewById(R.id.compile));
        // Entering edit mode takes a moment before the rows show their plus buttons.
        AppRunner.settle(cart, 300);
        // Adds one to the 55.00 row, so that row goes from one to two.
        AppRunner.tap(row(cart, "¥ 55.00").findViewById(R.id.tv_add));
        AppRunner.tap(cart.findViewById(R.id.compile));
        // Tapping compile again sends the change; the longer wait covers the server call and the
        // reload.
        AppRunner.settle(cart, 1500);
        // Ticks all rows again after the reload, so the total sums 57.00 + 110.00 = 167.00.
        AppRunner.tap(cart.findViewById(R.id.all_chekbox));
        AppRunner.settle(cart, 300);
        assertEquals("¥ 167.00", total.getText().toString());

        // Only the oil filter stays ticked, and is deleted.
        AppRunner.tap(((View) row(cart, "曼牌").findViewById(R.id.determine_chekbox)));
        // Unticking the air filter's 110.00 leaves 167.00 − 110.00 = 57.00.
        assertEquals("¥ 57.00", total.getText().toString());
        AppRunner.tap(cart.findViewById(R.id.compile));
        AppRunner.settle(cart, 300);
        // In edit mode, delete removes the ticked rows, which here is only the oil filter.
        AppRunner.tap(cart.findViewById(R.id.tv_delete));
        AppRunner.settle(cart, 1500);

        // A new cart page loads the cart again from the server, so the check sees what the server
        // kept rather than the old page's state.
        Activity again = Robolectric.buildActivity(ShopCarActivity.class).setup().get();
        AppRunner.settle(again, 2000);
        String screen = AppRunner.screen(again);
        // The air filter stays with the quantity 2 set in edit mode.
        assertTrue(screen, screen.contains("曼牌空气滤清器 C27009") && screen.contains("x2"));
        assertFalse(screen, screen.contains("博世"));
    }

    @Test
    public void theCartClosesFromItsBackArrowAfterARotation() throws Exception {
        TestServer.start();
        // setup runs the activity through create, start and resume, so it is already showing when
        // settle waits.
        ActivityController<ShopCarActivity> controller = Robolectric.buildActivity(ShopCarActivity.class).setup();
        AppRunner.settle(controller.get(), 1000);
        // Rotated, the activity is built anew over the fragment that the fragment manager restores.
        Activity cart = controller.recreate().get();
        // The back arrow is looked up on the recreated activity, not on the one before the
        // rotation.
        AppRunner.settle(cart, 1000);
        AppRunner.tap(cart.findViewById(R.id.back));
        // isFinishing is true once the back arrow has called finish.
        assertTrue(cart.isFinishing());
    }

    @Test
    public void buyNowOrderWithAddressInvoiceAndCoupon() throws Exception {
        TestServer.start();
        Activity page = registerOwnEnterprise();
        HashMap<String, Object> invoice = new HashMap<>();
        invoice.put("type", 1);
        invoice.put("header_type", 2);
        invoice.put("name", "浦东汽修");
        invoice.put("code", "91310000MA1K000001");
        // The invoice has to exist before buyNow, which picks it in the invoice chooser by its
        // name.
        AppRunner.postOlder(page, HddInterface.add_invoice_info, invoice);
        Activity confirm = buyNow(page, "P1004", "¥ 268.00", 2, "浦东汽修");
        // 2 x 268 = 536 meets the new account's 满500减30 coupon.
        assertEquals("上海市上海市浦东新区张江路1号", text(confirm, R.id.tv_address));
        assertEquals("增值税普通发票 — 浦东汽修", text(confirm, R.id.tv_invoice_info));
        assertEquals("- ¥ 30.00", text(confirm, R.id.tv_discount_money));
        assertEquals("¥506.00", text(confirm, R.id.tv_total_price));

        // The submitted buy-now order lands on the order list page.
        Activity orders = submit(confirm);
        assertTrue(orders instanceof MyAllOrderActivity);
        assertNotNull(AppRunner.findByText(orders.getWindow().getDecorView(), "嘉实多极护 5W-40 全合成机油"));
        // The server holds the order with its address, invoice and coupon.
        String held = AppRunner.postOlder(orders, HddInterface.my_order_list, new HashMap<String, Object>());
        // Each piece is matched as plain text, so these checks depend on how the server writes its
        // keys and numbers.
        for (String part : new String[]{"\"transactionTotalProductsPrice\":536.0", "\"consigneeAddress\":\"上海市上海市浦东新区张江路1号\"",
                "\"name\":\"浦东汽修\"", "\"displayTitle\":\"满500减30\",\"money_off\":\"30.00\""}) {
            assertTrue(held, held.contains(part));
        }
    }

    @Test
    public void payFromTheEnterpriseFundOnceThePriceIsSet() throws Exception {
        TestServer.start();
        // This account is used as the one that holds an enterprise fund; the other tests log in
        // with other phone numbers.
        LoginActivity login = AppRunner.olderLogin("13800000001", "123456");
        AppRunner.settle(login, 1000);
        Activity confirm = buyNow(login, "P1005", "¥ 42.00", 1, null);
        Activity orders = submit(confirm);
        // Takes the first orderId in the list response as the order just placed.
        Matcher id = Pattern.compile("\"orderId\":\"(\\w+)\"").matcher(AppRunner.postOlder(orders, HddInterface.my_order_list, new HashMap<String, Object>()));
        assertTrue(id.find());
        // The extras are the ones ChoosePayActivity reads; from is set to list, as if it had been
        // opened from the order list.
        Intent payIntent = new Intent().putExtra("order_id", id.group(1)).putExtra("order_deposit", "")
                .putExtra("order_money", "52.00").putExtra("from", "list");

        // Until the shop has priced the order, the fund does not pay it.
        Activity pay = Robolectric.buildActivity(ChoosePayActivity.class, payIntent).setup().get();
        AppRunner.settle(pay, 1500);
        // Choosing the enterprise fund opens a confirm dialog, and btn_enter in it confirms.
        AppRunner.tap(pay.findViewById(R.id.rl_enterprise));
        AppRunner.settle(pay, 300);
        AppRunner.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_enter));
        // settle returns the same page, so no new page was opened and the payment was refused.
        assertEquals(pay, AppRunner.settle(pay, 1500));
        assertEquals("订单当前状态不能付款", ShadowToast.getTextOfLatestToast());

        // Waits 11 seconds, after which the test expects the server to have priced the order.
        Thread.sleep(11000);
        AppRunner.tap(pay.findViewById(R.id.rl_enterprise));
        AppRunner.settle(pay, 300);
        AppRunner.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_enter));
        // This time the tap opens the success page, which settle returns.
        Activity paid = AppRunner.settle(pay, 1500);
        assertTrue(paid instanceof EnterPriseApplySuccessActivity);
        assertTrue(AppRunner.screen(paid).contains("支付成功"));
    }

    @Test
    public void aGeneralCouponTakesACopyForEach200OfTheOrder() throws Exception {
        TestServer.start();
        LoginActivity login = AppRunner.olderLogin("13800000002", "123456");
        // The order comes to 2 × 268.00 = 536.00.
        Activity confirm = buyNow(login, "P1004", "¥ 268.00", 2, null);
        // 536: two copies of 通用券每满200减10 and the 满500减30 coupon.
        View name = AppRunner.findByText(confirm.getWindow().getDecorView(), "通用券每满200减10");
        // The screen dump is the failure message, so a missing row shows what the page held.
        assertNotNull(AppRunner.screen(confirm), name);
        // Value and count are looked up in the coupon name's parent row.
        View row = (View) name.getParent();
        assertNotNull(AppRunner.findByText(row, "已使用2张券"));
        // 536 holds 200 twice, so two copies of 10 off, 20.00 in all.
        assertNotNull(AppRunner.findByText(row, "- ¥ 20.00"));
        // 536.00 − 30.00 − 20.00 = 486.00, so both coupons apply together.
        assertEquals("¥486.00", text(confirm, R.id.tv_total_price));
        // Submitting and reading the list check that the server stored the same 20.00 discount and
        // pay amount.
        String held = AppRunner.postOlder(submit(confirm), HddInterface.my_order_list, new HashMap<String, Object>());
        assertTrue(held, held.contains("\"displayTitle\":\"通用券每满200减10\",\"money_off\":\"20.00\"") && held.contains("\"transactionPayAmount\":486.0"));
    }

    @Test
    public void aGoodsOutsideTheEnterprisesSalesAreaCannotBeChosen() throws Exception {
        TestServer.start();
        // Only logs in; the goods page below reads that account's enterprise.
        AppRunner.olderLogin("13900000003", "654321");
        Activity goods = Robolectric.buildActivity(GoodsDetailsActivity.class, new Intent().putExtra("id", "P1011")).setup().get();
        AppRunner.settle(goods, 2000);
        // 瓦尔塔 sells in 上海市 and 广东省, not in the enterprise's 浙江省.
        assertFalse(goods.findViewById(R.id.rl_pro).isEnabled());
        // The sales-area row opens a dialog that lists the areas where the goods sell.
        AppRunner.tap(goods.findViewById(R.id.ll_sales_area));
        AppRunner.settle(goods, 1000);
        View areas = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(AppRunner.findByText(areas, "上海市"));
        assertNotNull(AppRunner.findByText(areas, "广东省"));
    }

    @Test
    public void aDepositOrderFromTheCartPaysItsDepositThenItsBalance() throws Exception {
        TestServer.start();
        LoginActivity login = AppRunner.olderLogin("13800000001", "123456");
        // The cart path does not go through buyNow, so the address is added here.
        addAddress(login);
        addToCart(login, "P1007", "S100701", 1);
        Activity cart = Robolectric.buildActivity(ShopCarActivity.class).setup().get();
        AppRunner.settle(cart, 2000);
        // Ticks only this row, so only this goods goes into the order.
        AppRunner.tap(row(cart, "大众原厂后刹车片 朗逸/宝来").findViewById(R.id.check_box));
        AppRunner.tap(cart.findViewById(R.id.tv_go_to_pay));
        // Going to pay opens the confirm page, which settle returns.
        Activity confirm = AppRunner.settle(cart, 3000);
        // P1007 sells on a 30 % deposit: 定金 30 % of 286.00, 尾款 the rest.
        assertEquals("¥ 85.80", text(confirm, R.id.tv_deposit));
        assertEquals("¥ 200.20", text(confirm, R.id.tv_final_payment));
        AppRunner.tap(confirm.findViewById(R.id.ll_invoice));
        // The local tap helper climbs from the no-invoice view to a clickable parent before
        // tapping.
        tap(AppRunner.settle(confirm, 2000).findViewById(R.id.ll_no_invoice));
        AppRunner.settle(confirm, 500);
        Activity orders = submit(confirm);
        Matcher id = Pattern.compile("\"orderId\":\"(\\w+)\"").matcher(AppRunner.postOlder(orders, HddInterface.my_order_list, new HashMap<String, Object>()));
        assertTrue(id.find());

        Thread.sleep(11000);
        // payFromList reads the state before it pays, so the first call shows the deposit still
        // due and pays it.
        assertEquals("等待支付定金", payFromList(id.group(1), true));
        // Only reads, without paying again.
        assertEquals("定金未确认收款", payFromList(id.group(1), false));
        // A further 21-second wait, after which the test expects the deposit to have been
        // confirmed.
        Thread.sleep(21000);
        // Pays the balance in the same way.
        assertEquals("等待支付余款", payFromList(id.group(1), true));
        assertEquals("待发货", payFromList(id.group(1), false));
        Activity detail = Robolectric.buildActivity(OrderDetailsActivity.class, new Intent().putExtra("orderId", id.group(1))).setup().get();
        String screen = AppRunner.screen(AppRunner.settle(detail, 2000));
        // The balance is the rest of the total, after any 通用券 the account still holds.
        Matcher paid = Pattern.compile("(?s).*实付定金\\s+¥ 85.80.*实付余款\\(尾款\\+运费\\)\\s+¥ ([\\d.]+).*合计\\s+¥ ([\\d.]+).*").matcher(screen);
        assertTrue(screen, paid.matches());
        // BigDecimal.equals also compares scale, so both amounts must show the same number of
        // decimals; for example, a total of 286.00 needs a balance of 200.20.
        assertEquals(new BigDecimal(paid.group(2)).subtract(new BigDecimal("85.80")), new BigDecimal(paid.group(1)));
    }

    @Test
    public void aMembersPaymentRequestIsPassedInTheEnterpriseCentre() throws Exception {
        TestServer.start();
        // A member account, not the admin, so the fund payment needs the admin's approval.
        LoginActivity member = AppRunner.olderLogin("13800000002", "123456");
        Activity orders = submit(buyNow(member, "P1005", "¥ 42.00", 1, null));
        Matcher id = Pattern.compile("\"orderId\":\"(\\w+)\"").matcher(AppRunner.postOlder(orders, HddInterface.my_order_list, new HashMap<String, Object>()));
        assertTrue(id.find());
        Thread.sleep(11000);
        // The order waits for payment, then paying it sends an approval request instead of paying
        // directly.
        assertEquals("等待付款", payFromList(id.group(1), true));
        assertEquals("企业付款审核中", payFromList(id.group(1), false));

        // The admin's 企业中心 lists the request; its 通过 hands the page's JSON to the app's bridge.
        LoginActivity admin = AppRunner.olderLogin("13800000001", "123456");
        EnterpriseActivity centre = Robolectric.buildActivity(EnterpriseActivity.class).setup().get();
        WebView web = (WebView) centre.findViewById(R.id.mwebview);
        // A volume key leaves the centre open.
        centre.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        assertFalse(centre.isFinishing());
        // Reads the activity's url field and fetches the same page over OkHttp, to get the HTML
        // the web view would load.
        String page = new OkHttpClient().newCall(new okhttp3.Request.Builder().url((String) AppRunner.read(centre, EnterpriseActivity.class, "url")).build()).execute().body().string();
        // Finds the pass button next to this order's data-order-id and captures the object literal
        // inside JSON.stringify.
        Matcher pass = Pattern.compile("data-order-id=\"" + id.group(1) + "\">[^<]*<button onclick=\"nativeMethod.orderCheckApply\\(JSON.stringify\\(\\{(.*?)\\}\\)\\)\">通过").matcher(page);
        assertTrue(page, pass.find());
        // Turns that literal into JSON: &quot; becomes a quote and every bare key gets quoted, so
        // orderId: &quot;A1&quot; becomes "orderId":"A1". The result is passed straight to the
        // bridge method.
        AppRunner.callBridge(web, "orderCheckApply", "{" + pass.group(1).replace("&quot;", "\"").replaceAll("(\\w+): ", "\"$1\":") + "}");
        AppRunner.settle(centre, 300);
        // Answers the dialog that the bridge call opens, using its btn_cancel button.
        AppRunner.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel));
        AppRunner.settle(centre, 1500);
        HashMap<String, Object> order = new HashMap<>();
        order.put("orderId", id.group(1));
        // The test expects the order's status to be 3 once the request has been passed.
        assertTrue(AppRunner.postOlder(admin, HddInterface.ORDER_DETAIL, order).contains("\"orderStatus\":3"));
    }

    @Test
    public void anExpiredLoginEndsTheOrderListsLoading() throws Exception {
        TestServer.start();
        // Logs in, then overwrites the stored token so the next request is refused as expired.
        SharedPreferencesUtil.setAccessToken(AppRunner.olderLogin("13800000002", "123456"), "expired");
        Activity list = Robolectric.buildActivity(MyAllOrderActivity.class).setup().get();
        // The loading view must be hidden even though the request failed.
        assertEquals(View.GONE, AppRunner.settle(list, 2000).findViewById(R.id.ll_loding).getVisibility());
        assertEquals("登录超时，请重新登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theServicePhoneOfThePaidPageDials() throws Exception {
        TestServer.start();
        AppRunner.olderLogin("13800000001", "123456");
        Activity paid = Robolectric.buildActivity(EnterPriseApplySuccessActivity.class, new Intent().putExtra("order_money", "42.00")).setup().get();
        // Tapping the phone number starts a dial intent rather than calling directly.
        AppRunner.tap(AppRunner.settle(paid, 1000).findViewById(R.id.tv_phone));
        // getNextStartedActivity returns the intent the tap started, whose data is the tel: URI.
        assertEquals("tel:400-820-6688", shadowOf(paid).getNextStartedActivity().getDataString());
    }

    /** The state the order list shows for the order; with pay, pays it from its 付款 with the enterprise fund. */
    private static String payFromList(String orderId, boolean pay) throws Exception {
        // A new list page each call, so the state comes fresh from the server.
        Activity list = Robolectric.buildActivity(MyAllOrderActivity.class).setup().get();
        AppRunner.settle(list, 2000);
        // The list row is found by its "订单：" + id text, so the order must be on the list's first
        // page the test loads.
        View row = AppRunner.row((ViewGroup) list.findViewById(R.id.xrv_title), "订单：" + orderId);
        String state = ((TextView) row.findViewById(R.id.tv_order_state)).getText().toString();
        if (pay) {
            // The row's pay button opens the choose-pay page, which settle returns.
            AppRunner.tap(row.findViewById(R.id.btn_order_pay));
            Activity choose = AppRunner.settle(list, 1500);
            AppRunner.tap(choose.findViewById(R.id.rl_enterprise));
            AppRunner.settle(choose, 300);
            AppRunner.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_enter));
            // Each pay call must end on the success page; a refused payment fails the test here.
            assertTrue(AppRunner.settle(choose, 1500) instanceof EnterPriseApplySuccessActivity);
        }
        return state;
    }

    @Test
    public void payByBankTransferWithAProofPicture() throws Exception {
        // start returns the server's base address, used below to download the uploaded picture.
        String server = TestServer.start();
        // A freshly registered enterprise, so the account has no fund.
        Activity orders = submit(buyNow(registerOwnEnterprise(), "P1005", "¥ 42.00", 1, null));
        Thread.sleep(11000);
        String held = AppRunner.postOlder(orders, HddInterface.my_order_list, new HashMap<String, Object>());
        // The lazy .*? pairs the first orderId with the total that follows it.
        Matcher order = Pattern.compile("\"orderId\":\"(\\w+)\".*?\"total\":([\\d.]+)").matcher(held);
        assertTrue(held, order.find());
        // A new enterprise has no fund, so 银行汇款 shows.
        Activity pay = Robolectric.buildActivity(ChoosePayActivity.class, new Intent().putExtra("order_id", order.group(1))
                .putExtra("order_deposit", "").putExtra("order_money", order.group(2))).setup().get();
        AppRunner.settle(pay, 1500);
        AppRunner.tap(pay.findViewById(R.id.rl_bank));
        Activity bank = AppRunner.settle(pay, 2000);
        // Picks the receiving account by its row text in the expandable bank list.
        AppRunner.tap(AppRunner.row((ViewGroup) bank.findViewById(R.id.exlv_bank), "招商银行上海分行营业部"));
        AppRunner.settle(bank, 500);
        AppRunner.tap(bank.findViewById(R.id.ll_payment));
        Activity form = AppRunner.settle(bank, 1000);
        // The paid amount is the order total read from the server, so it matches the order.
        String[] fields = {"王五", "中国银行", "6217000011112222", order.group(2)};
        int[] ids = {R.id.et_pay_name, R.id.et_pay_bank, R.id.et_pay_number, R.id.et_pay_money};
        for (int i = 0; i < ids.length; i++) {
            ((TextView) form.findViewById(ids[i])).setText(fields[i]);
        }
        // The gallery hands back the proof picture.
        AppRunner.tap(form.findViewById(R.id.iv_pay_photo));
        File proof = new File(form.getCacheDir(), "slip.png");
        // Writes a 200 × 300 PNG into the cache dir to act as the chosen picture.
        try (FileOutputStream out = new FileOutputStream(proof)) {
            Bitmap.createBitmap(200, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Answers the recorded request with RESULT_OK and the file's Uri, as the gallery would.
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(proof)));
        AppRunner.tap(form.findViewById(R.id.tv_commit));
        // The form is submitted with the picture and leads on to the commit page.
        assertTrue(AppRunner.settle(form, 3000) instanceof CommitPayInfoActivity);

        Map<String, Object> ask = new HashMap<>();
        ask.put("orderId", order.group(1));
        // get_pay_info returns the path the server stored the proof under.
        Matcher sent = Pattern.compile("\"paymentProofSnapshot\":\"([^\"]+)\"").matcher(AppRunner.postOlder(form, HddInterface.get_pay_info, ask));
        assertTrue(sent.find());
        // Downloads the stored picture and compares it byte for byte with the file that was sent,
        // so the upload was not changed.
        try (InputStream in = new URL(server + sent.group(1)).openStream()) {
            assertArrayEquals(Files.readAllBytes(proof.toPath()), in.readAllBytes());
        }
        held = AppRunner.postOlder(form, HddInterface.my_order_list, new HashMap<String, Object>());
        // The test expects the order to be marked as paid by transfer, with paymentMode "1".
        assertTrue(held, held.contains("\"paymentMode\":\"1\""));
    }

    /** Adds an address in 上海市浦东新区 to the account logged in on page. */
    static void addAddress(Activity page) throws Exception {
        // The keys, spelled as they stand, are the ones ADD_ADDRESS takes.
        HashMap<String, Object> address = new HashMap<>();
        address.put("provicne", "上海市");
        address.put("city", "上海市");
        address.put("area", "浦东新区");
        address.put("detail_address", "张江路1号");
        address.put("consignee", "张伟");
        address.put("consignee_tel", "13800000009");
        AppRunner.postOlder(page, HddInterface.ADD_ADDRESS, address);
    }

    /** Buys count of the standard priced price of goods now, to the first address, with the invoice named; returns the confirm page. */
    private static Activity buyNow(Activity page, String goodsId, String price, int count, String invoice) throws Exception {
        // Adds a new address on every call, so accounts that buy twice hold several.
        addAddress(page);
        Activity goods = Robolectric.buildActivity(GoodsDetailsActivity.class, new Intent().putExtra("id", goodsId)).setup().get();
        AppRunner.settle(goods, 2000);
        // 选择规格 is enabled once the page has drawn the goods' prices.
        assertTrue(AppRunner.screen(goods), goods.findViewById(R.id.rl_pro).isEnabled());
        AppRunner.tap(goods.findViewById(R.id.rl_pro));
        AppRunner.settle(goods, 1000);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The price text's parent is the spec's row, whose plus button is tapped count times;
        // count 2 gives the 536.00 the coupon tests expect.
        View standard = (View) AppRunner.findByText(dialog, price).getParent();
        for (int i = 0; i < count; i++) {
            AppRunner.tap(standard.findViewById(R.id.btn_increase));
        }
        // btn_enter_order opens the confirm page, which settle returns.
        AppRunner.tap(dialog.findViewById(R.id.btn_enter_order));
        Activity confirm = AppRunner.settle(goods, 3000);
        AppRunner.tap(confirm.findViewById(R.id.ll_invoice));
        Activity choose = AppRunner.settle(confirm, 2000);
        // null: the row 暂不开发票.
        tap(invoice == null ? choose.findViewById(R.id.ll_no_invoice) : AppRunner.findByText(choose.getWindow().getDecorView(), invoice));
        AppRunner.settle(choose, 500);
        return confirm;
    }

    /** Submits the confirm page; returns the page it opens. */
    private static Activity submit(Activity confirm) throws Exception {
        AppRunner.tap(confirm.findViewById(R.id.tv_submit));
        // The longer wait covers the create call and the next page opening.
        Activity next = AppRunner.settle(confirm, 3000);
        assertTrue(confirm.isFinishing());
        // Android destroys the finished page, which leaves the EventBus (Robolectric keeps it).
        EventBus.getDefault().unregister(confirm);
        return next;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps the view, or the nearest clickable view that holds it. */
    private static void tap(View view) {
        // Climbs the parents until a clickable view is found; the view must have one.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        AppRunner.tap(view);
    }

    /** The row of the cart's list that shows text. */
    private static View row(Activity cart, String text) {
        return AppRunner.row((ViewGroup) cart.findViewById(R.id.exListView), text);
    }

    /** A fresh account that registers its own enterprise (its admin). */
    static Activity registerOwnEnterprise() throws Exception {
        // nanoTime makes each enterprise name unique, so repeated calls don't clash on the server.
        RegisterActivity page = Robolectric.buildActivity(RegisterActivity.class, new Intent()
                .putExtra("enterprise_name", "测试汽修" + System.nanoTime()).putExtra("enterprise_province", "上海市")
                .putExtra("enterprise_city", "上海市").putExtra("enterprise_area", "浦东新区")).setup().get();
        // Registers with a new phone number each time, so the account starts with no orders or
        // fund.
        OlderAccountTest.register(page, OlderAccountTest.freshPhone());
        return page;
    }

    /** Puts qty of a goods' standard in the cart with the request GoodsDetailsActivity.joinShopCar sends. */
    static void addToCart(Activity page, String goodsId, String standardId, int qty) throws Exception {
        // The cart takes a list of specs with their quantities; here it holds one.
        Map<String, Object> standard = new HashMap<>();
        standard.put("standard_id", standardId);
        standard.put("prdt_num", qty);
        List<Map<String, Object>> standards = new ArrayList<>();
        standards.add(standard);
        HashMap<String, Object> map = new HashMap<>();
        map.put("goods_id", goodsId);
        map.put("addPreOrderDetailVo", standards);
        AppRunner.postOlder(page, HddInterface.ADD_TO_CAR, map);
    }
}
