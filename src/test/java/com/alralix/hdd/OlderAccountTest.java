/*
 * Drives the older account screens under Robolectric against TestServer the way a user would: it
 * fills EditTexts, taps views and dialog buttons, then lets AppRunner.settle pass time and hand
 * back the activity now on top. Each test starts TestServer first. Registration goes through the
 * shared register helper, which waits in sms for the page to get its answer and then reads the
 * code back from TestServer. Results are checked through toasts, the next activity, values kept by
 * SaveUserInfo, or a direct get_user_info request. freshPhone gives each test a new 11-digit
 * number, so tests do not register the same phone.
 */
package com.alralix.hdd;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.alralix.hdd.activity.MainActivity;
import com.alralix.hdd.net.HddInterface;
import com.alralix.hdd.personalcenter.activity.AccountSafeActivity;
import com.alralix.hdd.personalcenter.activity.ApplyInviteCodeActivity;
import com.alralix.hdd.personalcenter.activity.LoginActivity;
import com.alralix.hdd.personalcenter.activity.RegisterActivity;
import com.alralix.hdd.personalcenter.invoice.MyInvoiceInfoActivity;
import com.alralix.hdd.personalcenter.activity.UnitInfomationActivity;
import com.alralix.hdd.utils.SaveUserInfo;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The older version's account jobs: register with an invite code, profile name, sex and company info, change phone, invoices. */
@RunWith(RobolectricTestRunner.class)
public class OlderAccountTest {

    @Rule
    public final TestRule leavesNothingRunning = AppRunner.leavesNothingRunning();

    @Test
    public void registersWithInviteCodeAndSmsCode() throws Exception {
        TestServer.start();
        UnitInfomationActivity unit = Robolectric.buildActivity(UnitInfomationActivity.class).setup().get();
        type(unit, R.id.et_unit, "测试汽修厂");
        AppRunner.tap(unit.findViewById(R.id.rl_address));
        AppRunner.settle(unit, 300);
        // The address row opens a picker dialog; confirming it at once accepts whatever region it
        // opens on.
        AppRunner.tap(AppRunner.findByText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        type(unit, R.id.et_address, "张江路1号");
        type(unit, R.id.et_contact_name, "张三");
        type(unit, R.id.et_contact_call, "021-5555666");
        type(unit, R.id.et_contact_main, "汽修");
        AppRunner.tap(unit.findViewById(R.id.check));

        // A wrong invite code is refused and the form stays.
        type(unit, R.id.et_invite_code, "NOPE99");
        // settle returns the activity on top after the wait, so getting the same page back means
        // no navigation happened.
        AppRunner.tap(unit.findViewById(R.id.tv_next));
        Activity top = AppRunner.settle(unit, 3000);
        assertEquals(unit, top);
        assertEquals("您的邀请码有误", ShadowToast.getTextOfLatestToast());

        // With the accepted code the form moves on to RegisterActivity, where the shared helper
        // completes signup; client ids from the server begin with U.
        type(unit, R.id.et_invite_code, "HL2018");
        AppRunner.tap(unit.findViewById(R.id.tv_next));
        top = AppRunner.settle(unit, 1500);
        assertTrue(top instanceof RegisterActivity);
        String phone = freshPhone();
        assertTrue(register((RegisterActivity) top, phone).startsWith("U"));
        assertEquals(phone, SaveUserInfo.getInstance(top).getUserInfo("mobile_tel"));
    }

    @Test
    public void anInviteCodeApplicationThePageReportsDoneShowsItsDialog() throws Exception {
        TestServer.start();
        Activity apply = Robolectric.buildActivity(ApplyInviteCodeActivity.class).setup().get();
        // Calls the page's bridge method directly with a success reply (error_no 0), as the loaded
        // web page would; the dialog it raises must lead to login.
        AppRunner.callBridge((WebView) apply.findViewById(R.id.wb_view), "replyInviteCodeSuccess", "{\"error_no\":\"0\"}");
        AppRunner.settle(apply, 300);
        AppRunner.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_enter));
        assertTrue(AppRunner.settle(apply, 300) instanceof LoginActivity);
    }

    @Test
    public void profileNameAndSexAreKeptByTheServer() throws Exception {
        TestServer.start();
        String phone = freshPhone();
        // The founder of a new firm is its admin; the login page stores the firm's info.
        Intent firm = new Intent().putExtra("enterprise_name", "测试汽修厂").putExtra("enterprise_street", "张江路1号")
                .putExtra("enterprise_linkman", "张三").putExtra("enterprise_tel", "021-5555666").putExtra("major_business", "汽修");
        // No invite code is passed here, only the firm's details, so this registration is the
        // firm's founder.
        register(Robolectric.buildActivity(RegisterActivity.class, firm).setup().get(), phone);
        AppRunner.olderLogin(phone, "abc123");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppRunner.tap(main.findViewById(R.id.mine_layout));
        AppRunner.settle(main, 1500);
        // substring(7) of an 11-digit phone is its last four digits, for example 13712345678 gives
        // 5678, which the default display name ends with.
        assertTrue(AppRunner.screen(main).contains("用户" + phone.substring(7)));

        AppRunner.tap(main.findViewById(R.id.rl_person));
        Activity info = AppRunner.settle(main, 500);
        AppRunner.tap(info.findViewById(R.id.rl_name));
        Activity rename = AppRunner.settle(info, 500);
        String name = "新名" + phone.substring(7);
        type(rename, R.id.et_name, name);
        AppRunner.tap(rename.findViewById(R.id.btn_finish));
        assertTrue(finishes(rename));
        AppRunner.tap(info.findViewById(R.id.rl_sex));
        AppRunner.settle(info, 300);
        // Child 1 is the second entry of the sex list; the end of this test expects the server to
        // hold the sex stored as the second choice.
        AppRunner.tap(ShadowAlertDialog.getLatestAlertDialog().getListView().getChildAt(1));
        AppRunner.settle(info, 1500);

        // Company info shows a saved change when it is opened again.
        AppRunner.tap(info.findViewById(R.id.rl_unit));
        Activity unitInfo = AppRunner.settle(info, 500);
        assertEquals("张三", ((EditText) unitInfo.findViewById(R.id.et_contact)).getText().toString());
        type(unitInfo, R.id.et_contact, "李四");
        // The form scrolls down to 所在地区 and 详细地址; the picker opens on the first region.
        AppRunner.tap(unitInfo.findViewById(R.id.tv_address_first));
        AppRunner.settle(unitInfo, 300);
        AppRunner.tap(AppRunner.findByText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        type(unitInfo, R.id.et_address, "张江路2号");
        AppRunner.tap(unitInfo.findViewById(R.id.tv_commit));
        assertTrue(finishes(unitInfo));
        // Reads the profile straight from the server with an empty parameter map, so the check
        // does not rest on what the page cached.
        String held = AppRunner.postOlder(info, HddInterface.get_user_info, new HashMap<String, Object>());
        assertTrue(held, held.contains("\"enterprise_city\":\"上海市\"") && held.contains("\"enterprise_area\":\"黄浦区\"")
                && held.contains("\"enterprise_street\":\"张江路2号\""));
        AppRunner.tap(info.findViewById(R.id.rl_unit));
        unitInfo = AppRunner.settle(info, 500);
        assertEquals("李四", ((EditText) unitInfo.findViewById(R.id.et_contact)).getText().toString());

        // What the server now holds comes back on the 我的 tab.
        SaveUserInfo.getInstance(main).setUserInfo("name", "");
        SaveUserInfo.getInstance(main).setUserInfo("sex", "");
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppRunner.tap(again.findViewById(R.id.mine_layout));
        AppRunner.settle(again, 1500);
        assertTrue(AppRunner.screen(again).contains(name));
        assertEquals("女", SaveUserInfo.getInstance(main).getUserInfo("sex"));
    }

    @Test
    public void changesPhoneAfterPasswordAndSmsCode() throws Exception {
        TestServer.start();
        String phone = freshPhone();
        // Passing invite_code makes this account an ordinary invited user rather than a firm
        // founder.
        register(Robolectric.buildActivity(RegisterActivity.class, new Intent().putExtra("invite_code", "HL2018")).setup().get(), phone);
        Activity safe = Robolectric.buildActivity(AccountSafeActivity.class).setup().get();
        AppRunner.tap(safe.findViewById(R.id.rl_update_phone));
        Activity verify = AppRunner.settle(safe, 500);
        type(verify, R.id.et_pwd, "abc123");
        AppRunner.tap(verify.findViewById(R.id.btn_finish));
        // The update page opens only after the password is accepted, so the 2 s wait covers that
        // server round trip.
        Activity update = AppRunner.settle(verify, 2000);
        String newPhone = freshPhone();
        type(update, R.id.et_phone, newPhone);
        AppRunner.tap(update.findViewById(R.id.btn_get_verify));
        type(update, R.id.et_verify, sms(update, newPhone));
        AppRunner.tap(update.findViewById(R.id.btn_commit));
        // Changing the phone ends the session and leads to the login page, where the new number
        // must then work.
        Activity login = AppRunner.settle(update, 2000);
        assertTrue(login instanceof LoginActivity);

        // The new phone logs in.
        type(login, R.id.et_phone, newPhone);
        type(login, R.id.et_password, "abc123");
        AppRunner.tap(login.findViewById(R.id.btn_login));
        assertTrue(finishes(login));
        assertEquals(newPhone, SaveUserInfo.getInstance(login).getUserInfo("mobile_tel"));
    }

    @Test
    public void invoicesAreAddedAndEditedAndNeedATaxNumber() throws Exception {
        TestServer.start();
        register(Robolectric.buildActivity(RegisterActivity.class, new Intent().putExtra("invite_code", "HL2018")).setup().get(), freshPhone());
        // The controller is kept so the list can be paused and resumed later; the asserts below
        // expect each resume to show the saved invoices.
        ActivityController<MyInvoiceInfoActivity> controller = Robolectric.buildActivity(MyInvoiceInfoActivity.class).setup();
        MyInvoiceInfoActivity list = controller.get();
        AppRunner.settle(list, 1500);
        AppRunner.tap(list.findViewById(R.id.iv_add_invoice));
        Activity add = AppRunner.settle(list, 500);
        type(add, R.id.et_company, "浦东汽修");
        AppRunner.tap(add.findViewById(R.id.btn_save));
        AppRunner.settle(add, 1500);
        // Saving without a tax number must be refused locally with a toast while the page stays
        // open.
        assertEquals("请填写纳税人识别号", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        type(add, R.id.et_code, "91310000MA1K000001");
        Thread.sleep(1100);   // the save button ignores a second tap within a second
        AppRunner.tap(add.findViewById(R.id.btn_save));
        // The latest toast is the failure message, so a refused save shows its reason.
        assertTrue(ShadowToast.getTextOfLatestToast(), finishes(add));

        controller.pause().resume();
        AppRunner.settle(list, 1500);
        View root = list.getWindow().getDecorView();
        assertNotNull(AppRunner.findByText(root, "浦东汽修"));
        AppRunner.tap(list.findViewById(R.id.tv_update));
        Activity edit = AppRunner.settle(list, 1500);
        // The edit page must arrive filled with the saved tax number.
        assertEquals("91310000MA1K000001", ((EditText) edit.findViewById(R.id.et_code)).getText().toString());
        type(edit, R.id.et_company, "浦东汽修二厂");
        AppRunner.tap(edit.findViewById(R.id.btn_save));
        assertTrue(finishes(edit));
        controller.pause().resume();
        AppRunner.settle(list, 1500);
        assertNotNull(AppRunner.findByText(root, "浦东汽修二厂"));
        // The old name must be gone, showing the edit replaced the invoice instead of adding one;
        // this relies on findByText matching the whole text.
        assertNull(AppRunner.findByText(root, "浦东汽修"));
    }

    /** Registers phone (password abc123) on the register page as the user does; returns the new client id. */
    static String register(RegisterActivity page, String phone) throws Exception {
        // Order matters: the code can only be typed after the request for it has been answered.
        type(page, R.id.et_phone, phone);
        AppRunner.tap(page.findViewById(R.id.btn_get_verify));
        type(page, R.id.et_verify, sms(page, phone));
        type(page, R.id.et_password, "abc123");
        type(page, R.id.et_sencond_password, "abc123");
        AppRunner.tap(page.findViewById(R.id.btn_register));
        AppRunner.settle(page, 2000);
        // Success is judged by the toast, and the returned id is the one the page stored after
        // registering.
        assertEquals("注册成功！", ShadowToast.getTextOfLatestToast());
        return SaveUserInfo.getInstance(page).getUserInfo("client_id");
    }

    /** The code the server sent to phone, once the page has its answer (its countdown runs). */
    static String sms(Activity page, String phone) throws Exception {
        // Polls at most 100 times at 100 ms, about 10 s, while the button stays enabled; the page
        // disables it when its countdown starts, which marks the server's answer. If it never
        // disables, the code is read anyway after the wait.
        for (int i = 0; i < 100 && page.findViewById(R.id.btn_get_verify).isEnabled(); i++) {
            AppRunner.settle(page, 100);
        }
        return TestServer.smsCode(phone);
    }

    /** Whether page finishes within a few seconds. */
    private static boolean finishes(Activity page) throws Exception {
        // At most 40 waits of 200 ms, about 8 s, returning early once the page is finishing.
        for (int i = 0; i < 40 && !page.isFinishing(); i++) {
            AppRunner.settle(page, 200);
        }
        return page.isFinishing();
    }

    static String freshPhone() {
        // Adding 10^8 to the remainder before dropping its first digit keeps leading zeros, giving
        // 8 digits after 137; for example a remainder of 42 gives 100000042, so 00000042 and
        // 13700000042.
        return "137" + String.valueOf(System.nanoTime() % 100000000L + 100000000L).substring(1);
    }

    /**
     * Sets the text directly without key events, so only listeners on text changes see it.
     */
    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }
}
