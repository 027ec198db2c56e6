/*
 * Drives the app's account screens under Robolectric by tapping views and filling form fields.
 * Each test then checks the latest toast, which fragments are still added, the saved preferences
 * or the server's answer to a login. Every test calls start() first, which starts TestServer and
 * keeps the launched MainActivity for the helpers. After each tap a test calls settle so requests
 * and page changes finish before results are read. Tests that change a name, password or phone
 * work on a newly registered account, while the logout test uses a seeded number.
 */
package com.alralix.hdd;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.alralix.hdd.bean.LoginBean;
import com.alralix.hdd.databinding.FragmentChangeNameBinding;
import com.alralix.hdd.databinding.FragmentChangePasswordBinding;
import com.alralix.hdd.databinding.FragmentChangePhoneFirstBinding;
import com.alralix.hdd.databinding.FragmentChangePhoneSecondBinding;
import com.alralix.hdd.databinding.FragmentForgetPasswordFirstBinding;
import com.alralix.hdd.databinding.FragmentForgetPasswordSecondBinding;
import com.alralix.hdd.databinding.FragmentLoginBinding;
import com.alralix.hdd.databinding.FragmentMineBinding;
import com.alralix.hdd.databinding.FragmentRegisterBinding;
import com.alralix.hdd.databinding.FragmentSettingBinding;
import com.alralix.hdd.net.HYJRequest;
import com.alralix.hdd.net.HddInterface;
import com.alralix.hdd.net.NonRequestResultListener;
import com.alralix.hdd.net.Request;
import com.alralix.hdd.ui.MainActivity;
import com.alralix.hdd.ui.MainFragment;
import com.alralix.hdd.ui.login.ForgetPasswordFirstFragment;
import com.alralix.hdd.ui.login.ForgetPasswordSecondFragment;
import com.alralix.hdd.ui.login.LoginFragment;
import com.alralix.hdd.ui.login.RegisterFragment;
import com.alralix.hdd.ui.mine.MineFragment;
import com.alralix.hdd.ui.mine.setting.ChangePasswordFragment;
import com.alralix.hdd.ui.mine.setting.ChangePhoneFirstFragment;
import com.alralix.hdd.ui.mine.setting.ChangePhoneSecondFragment;
import com.alralix.hdd.ui.mine.setting.SettingFragment;
import com.alralix.hdd.ui.mine.userinfo.ChangeUserNameFragment;
import com.alralix.hdd.ui.mine.userinfo.UserInfoFragment;
import com.alralix.hdd.utils.SPUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The newer version's account pages, driven through their own forms against the stand-in server.
 * Jobs that change a password, phone or name use a fresh account.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @Rule
    public final TestRule leavesNothingRunning = AppRunner.leavesNothingRunning();

    /**
     * Set only by start(); every helper reads it, so start() must run before any of them.
     */
    private MainActivity activity;
    /**
     * Written from canLogin's success callback and read after the settle there; reset to false
     * before each attempt.
     */
    private boolean loggedIn;

    @Test
    public void registerSubmitsTheApplicationAndRefusesAWrongCode() throws Exception {
        start();
        FragmentLoginBinding login = openLogin();
        AppRunner.tap(AppRunner.bound(login, "registerButton"));
        settle(1000);
        RegisterFragment register = activity.findFragment(RegisterFragment.class);
        FragmentRegisterBinding form = AppRunner.bindingOf(register);
        // Built from the clock, so each run registers a number not used by earlier runs.
        String phone = newPhone();
        form.etName.setText("李明");
        form.etUnit.setText("明达汽修");
        form.etPhone.setText(phone);
        form.etService.setText("保养维修");
        // The code is requested for this phone before commit; the wait gives the request time to
        // reach the server.
        AppRunner.tap(form.btnGetVerify);
        settle(1500);

        // Prefixing "0" makes the entry one digit longer than the code TestServer gives for this
        // phone, so it cannot match. The page must stay added and toast the wrong-code message.
        form.etCode.setText("0" + TestServer.smsCode(phone));
        AppRunner.tap(form.btnCommit);
        settle(1500);
        assertEquals("验证码不正确，请重新输入！", ShadowToast.getTextOfLatestToast());
        assertTrue(register.isAdded());

        // The same form is submitted again with the right code; the success toast shows and the
        // register page is removed.
        form.etCode.setText(TestServer.smsCode(phone));
        AppRunner.tap(form.btnCommit);
        settle(1500);
        assertEquals("资料已成功提交,请等待运营人员联系!", ShadowToast.getTextOfLatestToast());
        assertFalse(register.isAdded());
    }

    @Test
    public void forgottenPasswordIsResetThenLogsIn() throws Exception {
        start();
        // The account is created before the login page opens, so the phone being reset exists on
        // the server.
        String phone = freshAccount();
        FragmentLoginBinding login = openLogin();
        AppRunner.tap(AppRunner.bound(login, "forgetPasswordButton"));
        settle(1000);
        FragmentForgetPasswordFirstBinding first = AppRunner.bindingOf(activity.findFragment(ForgetPasswordFirstFragment.class));
        first.etPhone.setText(phone);
        AppRunner.tap(first.btnGetVerify);
        settle(1500);
        // The code entered must be the one issued for the phone typed on the first page.
        first.etVerify.setText(TestServer.smsCode(phone));
        AppRunner.tap(first.btnFinish);
        settle(1500);
        FragmentForgetPasswordSecondBinding second = AppRunner.bindingOf(activity.findFragment(ForgetPasswordSecondFragment.class));
        second.etNewPwd.setText("abc789");
        second.etRePwd.setText("abc789");
        AppRunner.tap(second.btnFinish);
        settle(1500);
        assertEquals("修改密码成功", ShadowToast.getTextOfLatestToast());

        // The binding from openLogin is reused, so the reset flow is expected to end back on that
        // same login page.
        login.etUsername.setText(phone);
        login.etPassword.setText("abc789");
        AppRunner.tap(login.btnLoginCommit);
        settle(2000);
        // A successful login is seen in the HYJ_USER preferences: the phone is stored and the
        // access token is non-empty.
        assertEquals(phone, SPUtils.getInstance("HYJ_USER").getString("mobile_tel", ""));
        assertTrue(SPUtils.getInstance("HYJ_USER").getString("access_token", "").length() > 0);
    }

    @Test
    public void profileNameChangeIsKeptAndATakenNameRefused() throws Exception {
        start();
        String phone = freshAccount();
        // Logging in first makes tapping the user name open the profile rather than the login
        // page.
        AppRunner.login(activity, phone, "123456");
        FragmentMineBinding mine = openMine();
        AppRunner.tap(mine.tvUserName);
        settle(1000);
        AppRunner.tap(AppRunner.bound(AppRunner.bindingOf(activity.findFragment(UserInfoFragment.class)), "mboundView2"));
        settle(1000);
        ChangeUserNameFragment page = activity.findFragment(ChangeUserNameFragment.class);
        FragmentChangeNameBinding form = AppRunner.bindingOf(page);

        // 张伟 is the seeded admin's name.
        form.etName.setText("张伟");
        AppRunner.tap(form.btnFinish);
        settle(1500);
        // The taken name is refused with a toast, and the page stays open for another try.
        assertEquals("此昵称已被使用，请重新输入！", ShadowToast.getTextOfLatestToast());
        assertTrue(page.isAdded());

        // The new name is made unique from the last four digits of the phone: 13689012345 gives
        // 王2345.
        String name = "王" + phone.substring(7);
        form.etName.setText(name);
        AppRunner.tap(form.btnFinish);
        settle(1500);
        // On success the page closes. The back press then leaves the profile, and the earlier 我的
        // binding must show the new name.
        assertFalse(page.isAdded());
        activity.onBackPressed();
        settle(1500);
        assertEquals(name, mine.tvUserName.getText().toString());
    }

    @Test
    public void profileRegionIsPickedDownToADistrictAndThePickerClosesByItsButton() throws Exception {
        start();
        AppRunner.login(activity, freshAccount(), "123456");
        Object info = openProfile();
        AppRunner.tap(AppRunner.bound(info, "mboundView6"));
        settle(500);
        Dialog picker = ShadowDialog.getLatestDialog();
        // There is one RecyclerView per level: province, city and district. Each pick loads the
        // next list, so the loop waits after every tap.
        int[] lists = {R.id.rv_linkage1, R.id.rv_linkage2, R.id.rv_linkage3};
        String[] picks = {"浙江省", "杭州市", "西湖区"};
        for (int level = 0; level < 3; level++) {
            AppRunner.tap(AppRunner.row((RecyclerView) picker.findViewById(lists[level]), picks[level]));
            settle(1000);
        }
        // Picking the district closes the dialog, and the profile row shows the three names joined
        // by hyphens.
        assertFalse(picker.isShowing());
        assertEquals("浙江省-杭州市-西湖区", ((TextView) AppRunner.bound(info, "mboundView7")).getText().toString());

        // Reopening shows the same dialog object, which must then close through its close icon
        // alone.
        AppRunner.tap(AppRunner.bound(info, "mboundView6"));
        settle(500);
        assertTrue(picker.isShowing());
        AppRunner.tap(picker.findViewById(R.id.iv_close));
        assertFalse(picker.isShowing());
    }

    @Test
    public void avatarPickedFromTheGalleryIsUploadedAndServed() throws Exception {
        start();
        AppRunner.login(activity, freshAccount(), "123456");
        AppRunner.tap(AppRunner.bound(openProfile(), "mboundView1"));
        settle(500);
        // Choosing the gallery in the avatar dialog starts an activity for a result.
        AppRunner.tap(ShadowDialog.getLatestDialog().findViewById(R.id.my_gallery));
        settle(500);
        // The gallery hands back a picture; the crop app writes its square where it is asked to.
        ShadowActivity shadow = shadowOf(activity);
        // Answering the gallery request with a content URI makes the app start the crop request,
        // which is read next.
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        Intent crop = shadow.getNextStartedActivityForResult().intent;
        // The JPEG is written to the file the crop intent named as EXTRA_OUTPUT, so the app finds
        // a 320x320 image there.
        try (FileOutputStream out = new FileOutputStream(((Uri) crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath())) {
            Bitmap.createBitmap(320, 320, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Returning OK from the crop is what sets off the upload; the longer wait covers it.
        shadow.receiveResult(crop, Activity.RESULT_OK, new Intent());
        settle(2000);

        activity.onBackPressed();
        settle(1500);
        String url = MyApplication.getInstance().getLoginUser().getHeadimg_url();
        // The avatar URL must start with the server address saved under ip in HYJ_SYS. The "-"
        // default makes the check fail when no address is saved, where an empty default would
        // always pass.
        assertTrue(url, url.startsWith(SPUtils.getInstance("HYJ_SYS").getString("ip", "-")) && url.contains("userimage/"));
        try (InputStream in = new URL(url).openStream()) {
            // The bytes the server returns for the new URL must equal the file the app keeps at
            // hzhjh/icon.jpg on external storage.
            assertArrayEquals(Files.readAllBytes(new File(Environment.getExternalStorageDirectory(), "hzhjh/icon.jpg").toPath()), in.readAllBytes());
        }
    }

    @Test
    public void changedPasswordIsTheOneThatLogsIn() throws Exception {
        start();
        String phone = freshAccount();
        AppRunner.login(activity, phone, "123456");
        AppRunner.tap(openSetting().rlChangePassword);
        settle(1000);
        FragmentChangePasswordBinding form = AppRunner.bindingOf(activity.findFragment(ChangePasswordFragment.class));
        form.etOldPwd.setText("123456");
        form.etNewPwd.setText("pwd2468");
        form.etRePwd.setText("pwd2468");
        AppRunner.tap(form.btnFinish);
        settle(1500);
        assertEquals("修改密码成功", ShadowToast.getTextOfLatestToast());
        // Both logins are asked directly of the server: the old password must now fail and the new
        // one must succeed.
        assertFalse(canLogin(phone, "123456"));
        assertTrue(canLogin(phone, "pwd2468"));
    }

    @Test
    public void changedPhoneIsTheOneThatLogsIn() throws Exception {
        start();
        String phone = freshAccount();
        AppRunner.login(activity, phone, "123456");
        AppRunner.tap(openSetting().rlChangePhone);
        settle(1000);
        FragmentChangePhoneFirstBinding first = AppRunner.bindingOf(activity.findFragment(ChangePhoneFirstFragment.class));
        // The first page sends its code to the logged-in user's own phone, so no number is typed.
        AppRunner.tap(first.btnGetVerify);
        settle(1500);
        first.etVerify.setText(TestServer.smsCode(phone));
        AppRunner.tap(first.btnFinish);
        settle(1500);
        FragmentChangePhoneSecondBinding second = AppRunner.bindingOf(activity.findFragment(ChangePhoneSecondFragment.class));
        String newPhone = newPhone();
        second.etPhone.setText(newPhone);
        AppRunner.tap(second.btnGetVerify);
        settle(1500);
        second.etVerify.setText(TestServer.smsCode(newPhone));
        AppRunner.tap(second.btnCommit);
        settle(1500);
        assertEquals("更换手机号成功", ShadowToast.getTextOfLatestToast());
        // After the change, the old number with the unchanged password must fail and the new
        // number must succeed.
        assertFalse(canLogin(phone, "123456"));
        assertTrue(canLogin(newPhone, "123456"));
    }

    @Test
    public void logoutForgetsTheLogin() throws Exception {
        start();
        // A seeded number is used here because logging out changes nothing on the server.
        AppRunner.login(activity, "13800000002", "123456");
        AppRunner.tap(openSetting().tvCommint);
        settle(500);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The confirm dialog is answered by tapping its 是 button, found by its text.
        AppRunner.tap(AppRunner.findByText(dialog.getWindow().getDecorView(), "是"));
        settle(1500);
        // Logout must clear the saved token and the logged-in user and close the settings page.
        assertEquals("", SPUtils.getInstance("HYJ_USER").getString("access_token", ""));
        assertNull(MyApplication.getInstance().getLoginUser());
        assertNull(activity.findFragment(SettingFragment.class));
    }

    private void start() throws Exception {
        TestServer.start();
        // The result is cast to MainActivity, so the launch is expected to end on that activity.
        activity = (MainActivity) AppRunner.launch(".ui.WelcomeActivity", 2000);
    }

    private void settle(int millis) throws Exception {
        AppRunner.settle(activity, millis);
    }

    private FragmentMineBinding openMine() throws Exception {
        AppRunner.tap(AppRunner.findByText(activity.getWindow().getDecorView(), "我的"));
        settle(1000);
        // MineFragment is found as a child of MainFragment, not among the activity's own
        // fragments.
        return AppRunner.bindingOf(AppRunner.child(activity.findFragment(MainFragment.class), MineFragment.class));
    }

    /** Opens 个人信息 from 我的 as a logged-in user; returns its binding. */
    private Object openProfile() throws Exception {
        AppRunner.tap(openMine().tvUserName);
        settle(1000);
        return AppRunner.bindingOf(activity.findFragment(UserInfoFragment.class));
    }

    private FragmentLoginBinding openLogin() throws Exception {
        // When no user is logged in, tapping the user name must open LoginFragment; the assertion
        // stops the test early otherwise.
        AppRunner.tap(openMine().tvUserName);
        settle(1000);
        LoginFragment login = activity.findFragment(LoginFragment.class);
        assertNotNull(login);
        return AppRunner.bindingOf(login);
    }

    private FragmentSettingBinding openSetting() throws Exception {
        AppRunner.tap(AppRunner.bound(openMine(), "mboundView23"));
        settle(1000);
        return AppRunner.bindingOf(activity.findFragment(SettingFragment.class));
    }

    /** Whether the server takes phone and password, asked through the app's own login request. */
    private boolean canLogin(String phone, String password) throws Exception {
        // The request goes through the app's own HYJRequest. Only onSuccess sets the flag, so a
        // refusal, an error or a reply later than the one-second settle all count as false.
        loggedIn = false;
        HYJRequest.getInstance().toLogin(0, phone, password, new Request<>(new NonRequestResultListener<LoginBean>() {
            @Override
            public void onSuccess(LoginBean result) {
                loggedIn = true;
            }
        }));
        settle(1000);
        return loggedIn;
    }

    private static String newPhone() {
        String n = String.valueOf(System.nanoTime());
        // Gives "136" plus the last eight digits of nanoTime, 11 digits in all: a value ending
        // 89012345 gives 13689012345.
        return "136" + n.substring(n.length() - 8);
    }

    /** A new account (password 123456, admin of its own new firm), registered through the older version's requests. */
    private String freshAccount() throws Exception {
        String phone = newPhone();
        JSONObject obj = new JSONObject();
        obj.put("mobile_tel", phone);
        // The same object is posted twice: first with the phone and business type "2" to request a
        // code. It is then extended with that code, password 123456 and a firm name from the last
        // four digits, and sent to user_register.
        obj.put("authmsg_busi_type", "2");
        AppRunner.postOlder(activity, HddInterface.verify_code, obj);
        obj.put("verify_msg", TestServer.smsCode(phone));
        obj.put("password", "123456");
        obj.put("enterprise_name", "测试汽修" + phone.substring(7));
        AppRunner.postOlder(activity, HddInterface.user_register, obj);
        return phone;
    }
}
