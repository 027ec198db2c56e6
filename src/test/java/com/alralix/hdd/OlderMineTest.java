/*
 * Exercises the 我的 pages and the product tabs under Robolectric against the test server. It covers
 * the password reset, the address list, the region popup, coupons and their goods, the brand tab
 * with its batch view, sorting and brand filtering, and the car-model tab. Each test builds its
 * pages and reaches further ones by tapping as a user would. AppRunner.settle then runs pending
 * work and returns the page now on top, which the next step uses. The helpers register, save, row
 * and seen wrap the repeated steps: making a fresh account, filling and saving the address form,
 * finding a list row by its text, and collecting the text a list shows while scrolling.
 */
package com.alralix.hdd;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alralix.hdd.activity.MainActivity;
import com.alralix.hdd.cartype.MyCarModelsActivity;
import com.alralix.hdd.net.HddInterface;
import com.alralix.hdd.personalcenter.activity.LoginActivity;
import com.alralix.hdd.personalcenter.activity.RegisterActivity;
import com.alralix.hdd.personalcenter.activity.UpdateForgetActivity;
import com.alralix.hdd.personalcenter.address.AddAddressActivity;
import com.alralix.hdd.personalcenter.address.MyAddressActivity;
import com.alralix.hdd.personalcenter.coupons.ApplyGoodsActivity;
import com.alralix.hdd.personalcenter.coupons.MyCouponActivity;
import com.alralix.hdd.personalcenter.region.MainClickActivity;
import com.alralix.hdd.productlist.activity.HomeTitleActivity;
import com.alralix.hdd.utils.SaveUserInfo;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.HashMap;

import static com.alralix.hdd.OlderAccountTest.sms;
import static com.alralix.hdd.OlderAccountTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The older version's 我的 jobs: forgotten password, addresses, coupons; and the car model and brand tabs. */
@RunWith(RobolectricTestRunner.class)
public class OlderMineTest {

    @Rule
    public final TestRule leavesNothingRunning = AppRunner.leavesNothingRunning();

    @Test
    public void forgottenPasswordIsResetAndLogsIn() throws Exception {
        TestServer.start();
        String phone = register();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        AppRunner.tap(login.findViewById(R.id.tv_forget_pwd));
        Activity forget = AppRunner.settle(login, 500);
        type(forget, R.id.et_phone, phone);
        AppRunner.tap(forget.findViewById(R.id.btn_get_verify));
        // sms, from OlderAccountTest, supplies the code for that phone. The code is typed into the
        // verify field, then settled before tapping next.
        type(forget, R.id.et_verify, sms(forget, phone));
        AppRunner.settle(forget, 300);
        AppRunner.tap(forget.findViewById(R.id.tv_next));
        Activity update = AppRunner.settle(forget, 2000);
        type(update, R.id.et_pwd1, "new456");
        type(update, R.id.et_pwd2, "new456");
        // The new password is checked in its field before submitting, so a lost keystroke fails
        // here and not at login.
        assertEquals("new456", ((EditText) update.findViewById(R.id.et_pwd1)).getText().toString());
        AppRunner.tap(update.findViewById(R.id.btn_finish));
        Activity again = AppRunner.settle(update, 2000);
        // Finishing the reset must return to the login page, where the new password then has to
        // log in.
        assertTrue(again instanceof LoginActivity);

        type(again, R.id.et_phone, phone);
        type(again, R.id.et_password, "new456");
        AppRunner.tap(again.findViewById(R.id.btn_login));
        AppRunner.settle(again, 2000);
        assertEquals(phone, SaveUserInfo.getInstance(again).getUserInfo("mobile_tel"));
        assertTrue(again.isFinishing());
    }

    @Test
    public void addressIsAddedEditedMadeDefaultAndDeleted() throws Exception {
        TestServer.start();
        register();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppRunner.tap(main.findViewById(R.id.mine_layout));
        AppRunner.settle(main, 1500);
        AppRunner.tap(main.findViewById(R.id.rl_address));
        // The address row opens the address list, which settle returns as the page now shown.
        Activity list = AppRunner.settle(main, 2000);

        save(list, list.findViewById(R.id.tv_add_address), "李四");
        save(list, list.findViewById(R.id.tv_add_address), "王五");
        // Editing the second address through its row's edit button saves it under a new name, so
        // the old name must be gone.
        save(list, row(list, "王五").findViewById(R.id.ll_editor), "赵六");
        assertNull(AppRunner.findByText(list.getWindow().getDecorView(), "王五"));

        // The edited address is made the default, then the first one is deleted through the
        // confirm dialog's 确定 button.
        AppRunner.tap(row(list, "赵六").findViewById(R.id.ll_default));
        AppRunner.settle(list, 1500);
        AppRunner.tap(row(list, "李四").findViewById(R.id.ll_delete));
        AppRunner.settle(list, 300);
        AppRunner.tap(AppRunner.findByText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        AppRunner.settle(list, 2000);
        assertNull(AppRunner.findByText(list.getWindow().getDecorView(), "李四"));

        // Opened again, the list comes from the server: 赵六 is left, and is the default.
        Activity again = AppRunner.settle(Robolectric.buildActivity(MyAddressActivity.class).setup().get(), 2000);
        // The default mark is judged by the drawable's source resource: the row's iv_select must
        // have been created from address_select_s.
        ImageView mark = (ImageView) row(again, "赵六").findViewById(R.id.iv_select);
        assertEquals(R.drawable.address_select_s, shadowOf(mark.getDrawable()).getCreatedFromResId());
        assertNull(AppRunner.findByText(again.getWindow().getDecorView(), "李四"));
    }

    @Test
    public void newPasswordTypedOverASelectionIsKept() throws Exception {
        // No server is started, since only the text editing in the password field is checked.
        EditText pwd = (EditText) Robolectric.buildActivity(UpdateForgetActivity.class).setup().get().findViewById(R.id.et_pwd1);
        pwd.setText("abc123");
        pwd.selectAll();
        // Replacing all six selected characters, 0 to 6, with "x" must leave exactly "x".
        pwd.getText().replace(0, 6, "x");
        assertEquals("x", pwd.getText().toString());
    }

    @Test
    public void theRegionPickedInThePopupIsShown() throws Exception {
        Activity page = Robolectric.buildActivity(MainClickActivity.class).setup().get();
        AppRunner.tap(page.findViewById(R.id.my_button_click));
        AppRunner.settle(page, 300);
        // The popup has no view to find it by, so AppRunner.read takes it from the page's mCityPop
        // field.
        PopupWindow popup = (PopupWindow) AppRunner.read(page, MainClickActivity.class, "mCityPop");
        AppRunner.tap(popup.getContentView().findViewById(R.id.Select_City_Ok));
        assertEquals("上海市  上海市", ((TextView) page.findViewById(R.id.my_text_city)).getText().toString());
    }

    @Test
    public void deletingTheLastAddressEmptiesTheList() throws Exception {
        TestServer.start();
        register();
        // One address is added and then deleted; the list must no longer show its name.
        Activity list = AppRunner.settle(Robolectric.buildActivity(MyAddressActivity.class).setup().get(), 2000);
        save(list, list.findViewById(R.id.tv_add_address), "李四");
        AppRunner.tap(row(list, "李四").findViewById(R.id.ll_delete));
        AppRunner.settle(list, 300);
        AppRunner.tap(AppRunner.findByText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        AppRunner.settle(list, 2000);
        assertNull(AppRunner.findByText(list.getWindow().getDecorView(), "李四"));
    }

    /** Opens the address page from the tapped view, fills it for name and saves, then goes back to the list. */
    private static void save(Activity list, View tapped, String name) throws Exception {
        // The tapped view is either the add button or a row's edit button, and both must open
        // AddAddressActivity.
        AppRunner.tap(tapped);
        Activity add = AppRunner.settle(list, 500);
        assertTrue(add instanceof AddAddressActivity);
        type(add, R.id.et_name, name);
        type(add, R.id.et_call, "13712345678");
        AppRunner.tap(add.findViewById(R.id.tv_chose_area));
        AppRunner.settle(add, 300);
        // The area dialog is confirmed without changing its choice.
        AppRunner.tap(AppRunner.findByText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        type(add, R.id.et_address, "张江路100号");
        AppRunner.tap(add.findViewById(R.id.tv_save));
        AppRunner.settle(add, 2000);
        assertTrue(add.isFinishing());
        // Robolectric does not hand a finished page's result back on its own. The list's pending
        // for-result request is taken, and the form's result code and intent are delivered to the
        // list by hand, as finishing would on a device.
        shadowOf(list).receiveResult(shadowOf(list).getNextStartedActivityForResult().intent, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        AppRunner.settle(list, 2000);
        assertNotNull(AppRunner.findByText(list.getWindow().getDecorView(), name));
    }

    /** The list row that shows name. */
    private static View row(Activity list, String name) {
        // Climbs from the name's text view to the nearest ancestor holding an edit button, which
        // is the whole row. A name not on screen leaves view null.
        View view = AppRunner.findByText(list.getWindow().getDecorView(), name);
        while (view.findViewById(R.id.ll_editor) == null) {
            view = (View) view.getParent();
        }
        return view;
    }

    @Test
    public void couponScreenOpensWithTabsAndTheUsersCoupons() throws Exception {
        TestServer.start();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_phone, "13800000001");
        type(login, R.id.et_password, "123456");
        AppRunner.tap(login.findViewById(R.id.btn_login));
        AppRunner.settle(login, 2000);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppRunner.tap(main.findViewById(R.id.mine_layout));
        AppRunner.settle(main, 1500);
        AppRunner.tap(main.findViewById(R.id.rl_coupon));
        Activity coupons = AppRunner.settle(main, 3000);
        assertTrue(coupons instanceof MyCouponActivity);
        assertEquals(3, ((TabLayout) coupons.findViewById(R.id.tablayout)).getTabCount());
        assertNotNull(AppRunner.findByText(coupons.getWindow().getDecorView(), "满500减30"));

        // The 博世 coupon's 适用商品 lists each of 博世's goods, a row for the goods and one for each standard.
        AppRunner.tap(AppRunner.findByText(coupons.getWindow().getDecorView(), "博世专享满300减20"));
        Activity detail = AppRunner.settle(coupons, 2000);
        // From the coupon's detail page, rl_goods opens the page listing the goods the coupon
        // applies to.
        AppRunner.tap(detail.findViewById(R.id.rl_goods));
        Activity goods = AppRunner.settle(detail, 2000);
        assertTrue(goods instanceof ApplyGoodsActivity);
        // seen scrolls the list to its end, so goods below the first screen are found too.
        String seen = seen(goods, R.id.xrv_title);
        for (String name : new String[]{"博世机油滤清器 0986AF0051", "博世 DOT4 刹车油", "博世前刹车片 0986AB1234 陶瓷", "博世点火线圈 0221604115"}) {
            assertTrue(seen, seen.contains(name));
        }
        // 加入购物车 shows once a standard's quantity is set.
        View join = goods.findViewById(R.id.btn_more_join_car);
        // Nothing is added yet, so the join button must be hidden before any quantity is set.
        assertFalse(join.isShown());
        RecyclerView rows = (RecyclerView) goods.findViewById(R.id.xrv_title);
        // A standard's row comes right after its goods' row, so the child at the goods' index plus
        // one holds that standard's plus button; one tap sets quantity 1.
        AppRunner.tap(rows.getChildAt(rows.indexOfChild(AppRunner.row(rows, "博世点火线圈 0221604115")) + 1).findViewById(R.id.iv_increase));
        AppRunner.settle(goods, 300);
        assertTrue(join.isShown());
    }

    @Test
    public void brandTabOpensABrandBelowTheFirstAndItsBatchView() throws Exception {
        TestServer.start();
        // Logs in before the launch, so the pages opened from the splash page run for a logged-in
        // account.
        AppRunner.olderLogin("13800000002", "123456");
        // The launcher's pages keep the brands that the tab lists.
        Activity top = AppRunner.launch(".activity.SplashActivity", 12000);
        // The search bar opens the search page, and tv_search_brand then switches its pager to the
        // brand tab.
        AppRunner.tap(top.findViewById(R.id.search_layout));
        AppRunner.settle(top, 500);
        AppRunner.tap(top.findViewById(R.id.tv_search_brand));
        AppRunner.settle(top, 2000);
        // Robolectric draws no frames, so the pager's slide to 品牌 is run as a drawn frame runs it.
        top.findViewById(R.id.vp_search).computeScroll();
        // 大众原厂 comes under D, below 博世.
        AppRunner.tap(AppRunner.findByText(top.findViewById(R.id.rv_sticky_example), "大众原厂"));
        Activity products = AppRunner.settle(top, 3000);
        assertTrue(products instanceof HomeTitleActivity);
        String seen = seen(products, R.id.xrv_title);
        assertTrue(seen, seen.contains("大众原厂后刹车片 朗逸/宝来") && seen.contains("大众原厂前刹车盘 帕萨特"));
        // Only the tapped brand's goods may show; the name of the brand above it must not appear
        // anywhere in the list.
        assertFalse(seen, seen.contains("博世"));
        // Logged in, the 批量 view lists the brand's goods, whether or not a quantity is typed yet.
        AppRunner.tap(products.findViewById(R.id.iv_shop_change));
        AppRunner.settle(products, 2000);
        RecyclerView batch = (RecyclerView) products.findViewById(R.id.xrv_title_list);
        assertNotNull(AppRunner.findByText(batch, "大众原厂后刹车片 朗逸/宝来"));
        // At quantity 0 the standard's row below the goods shows its +; one 后刹车片 goes to the server's cart.
        View goods = AppRunner.row(batch, "大众原厂后刹车片 朗逸/宝来");
        // Scrolls so the goods row's bottom sits at mid-list, so the standard's row below it is
        // laid out before it is read by index. For example, a bottom at 900 in a 1000-high list
        // scrolls 400.
        batch.scrollBy(0, goods.getBottom() - batch.getHeight() / 2);
        AppRunner.settle(products, 300);
        View pads = batch.getChildAt(batch.indexOfChild(goods) + 1);
        AppRunner.tap(pads.findViewById(R.id.iv_increase));
        AppRunner.settle(products, 300);
        AppRunner.tap(products.findViewById(R.id.btn_more_join_car));
        AppRunner.settle(products, 2000);
        // Reads the cart back from the server with no parameters. The pattern needs the S100701
        // entry's quantity within the same JSON object ([^}]*) and ending at a comma or brace, so
        // a quantity of 10 does not pass.
        String cart = AppRunner.postOlder(products, HddInterface.SELECT_MY_CAR, new HashMap<String, Object>());
        assertTrue(cart, cart.matches("(?s).*\"standard_id\":\"S100701\"[^}]*\"prdt_num\":1[,}].*"));
        // Scrolling by one full list height brings the next goods row into view.
        batch.scrollBy(0, batch.getHeight());
        AppRunner.settle(products, 300);
        assertNotNull(AppRunner.findByText(batch, "大众原厂前刹车盘 帕萨特"));
    }

    @Test
    public void aBrandIsPickedAfterASortReloadsTheList() throws Exception {
        TestServer.start();
        // Opens the product list directly with a search word and an empty facet list; no login is
        // needed.
        Activity products = Robolectric.buildActivity(HomeTitleActivity.class, new Intent().putExtra("selectAll", "滤清器")
                .putParcelableArrayListExtra("facetsTypeList", new ArrayList<Parcelable>())).setup().get();
        AppRunner.settle(products, 2000);
        // 销量优先 reloads the list, and with it the brand popup.
        AppRunner.tap(products.findViewById(R.id.ll_sort));
        AppRunner.settle(products, 300);
        // The sort list is read from the field mLvSort, and its second child, index 1, is the
        // option named above.
        AppRunner.tap(((ListView) AppRunner.read(products, HomeTitleActivity.class, "mLvSort")).getChildAt(1));
        AppRunner.settle(products, 2000);
        AppRunner.tap(products.findViewById(R.id.ll_screen_brand));
        AppRunner.settle(products, 300);
        View brands = ((PopupWindow) AppRunner.read(products, HomeTitleActivity.class, "pw_brand")).getContentView();
        // The brand cell is matched by its text as the grid shows it, with the space.
        AppRunner.tap(AppRunner.row((ViewGroup) brands.findViewById(R.id.gridview_brand), "曼 牌"));
        AppRunner.tap(brands.findViewById(R.id.tv_ok_brand));
        AppRunner.settle(products, 2000);
        String seen = seen(products, R.id.xrv_title);
        // After the reload the filter must keep the picked brand's goods and drop the other
        // brand's.
        assertTrue(seen, seen.contains("曼牌空气滤清器 C27009") && !seen.contains("博世"));
    }

    /** What the page shows while its list is scrolled through, as a user does. */
    private static String seen(Activity page, int list) throws Exception {
        StringBuilder seen = new StringBuilder();
        RecyclerView rows = (RecyclerView) page.findViewById(list);
        // Reads at most 40 screens and stops once the list cannot scroll further down. Each step
        // scrolls half a height, so reads overlap and text may repeat, which contains tolerates.
        for (int i = 0; i < 40; i++) {
            seen.append(AppRunner.screen(page));
            if (!rows.canScrollVertically(1)) {
                break;
            }
            rows.scrollBy(0, rows.getHeight() / 2);
            AppRunner.settle(page, 300);
        }
        return seen.toString();
    }

    @Test
    public void carModelLeadsToItsProducts() throws Exception {
        TestServer.start();
        // Opened at once, the tab may read the lists before MainActivity has saved every brand's series; opened again, it has them.
        MainActivity top = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppRunner.tap(top.findViewById(R.id.car_layout));
        AppRunner.settle(top, 3000);
        // The second tap on car_layout comes with no settle after the tap on mine_layout.
        AppRunner.tap(top.findViewById(R.id.mine_layout));
        AppRunner.tap(top.findViewById(R.id.car_layout));
        AppRunner.settle(top, 500);
        ExpandableListView brands = (ExpandableListView) top.findViewById(R.id.my_expand_lv);
        // The adapter's group count is three, one group per letter heading named below.
        assertEquals(3, brands.getExpandableListAdapter().getGroupCount());
        // The brands come under their letters (B 本田, D 大众, F 丰田): 大众 opens to its series, 朗逸 is tapped.
        AppRunner.tap(AppRunner.row(brands, "大众"));
        // The series appear after the tap, so the page is settled in 200 ms steps, at most 20 (4
        // s), until that series shows.
        for (int i = 0; i < 20 && AppRunner.findByText(brands, "朗逸") == null; i++) {
            AppRunner.settle(top, 200);
        }
        AppRunner.tap(AppRunner.row(brands, "朗逸"));
        Activity models = AppRunner.settle(top, 2000);
        assertTrue(models instanceof MyCarModelsActivity);
        ListView list = (ListView) models.findViewById(R.id.lv_car_sort);
        // The first model in the sorted list is tapped to open its products.
        AppRunner.tap(list.getChildAt(0));
        Activity products = AppRunner.settle(models, 3000);
        assertTrue(products instanceof HomeTitleActivity);
        // Polls at most 50 times 200 ms for the expected filter. The asserts then need it shown
        // and another product absent from the list.
        for (int i = 0; i < 50 && AppRunner.findByText(products.getWindow().getDecorView(), "博世机油滤清器 0986AF0051") == null; i++) {
            AppRunner.settle(products, 200);
        }
        assertNotNull(AppRunner.screen(products), AppRunner.findByText(products.getWindow().getDecorView(), "博世机油滤清器 0986AF0051"));
        assertNull(AppRunner.findByText(products.getWindow().getDecorView(), "曼牌空调滤清器 CUK2939 活性炭"));
    }

    /** Registers a fresh phone (password abc123) on the register page as the user does; returns the phone. */
    private static String register() throws Exception {
        // freshPhone and register come from OlderAccountTest; the register page is opened with an
        // invite_code extra.
        String phone = OlderAccountTest.freshPhone();
        OlderAccountTest.register(Robolectric.buildActivity(RegisterActivity.class, new Intent().putExtra("invite_code", "HL2018")).setup().get(), phone);
        return phone;
    }
}
