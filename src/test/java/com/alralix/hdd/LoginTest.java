/*
 * Both tests drive the newer app's login under Robolectric against TestServer. The first opens the
 * login form from the 我的 tab and submits a wrong password, then the right one. After each attempt
 * it checks the token and phone stored under the HYJ_USER preferences and MyApplication's login
 * user. The second logs in, ends the session on the server behind the app's back and opens 我的. It
 * expects a not-logged-in prompt, cleared local state and, after tapping the prompt, LoginFragment
 * on top. find locates the form's data binding by walking the view tree.
 */
package com.alralix.hdd;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;

import com.alralix.hdd.databinding.FragmentLoginBinding;
import com.alralix.hdd.ui.MainActivity;
import com.alralix.hdd.ui.MainFragment;
import com.alralix.hdd.ui.login.LoginFragment;
import com.alralix.hdd.ui.mine.MineFragment;
import com.alralix.hdd.utils.SPUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Rule
    public final TestRule leavesNothingRunning = AppRunner.leavesNothingRunning();

    @Test
    public void passwordLoginAgainstTheServerKeepsTheLoginState() throws Exception {
        TestServer.start();
        MainActivity activity = (MainActivity) AppRunner.launch(".ui.WelcomeActivity", 3000);
        AppRunner.tap(AppRunner.findByText(activity.getWindow().getDecorView(), "我的"));
        AppRunner.settle(activity, 500);
        // Calls the click handler directly with a null view, as tapping the user area would.
        AppRunner.child(activity.findFragment(MainFragment.class), MineFragment.class).onUserInfoClick(null);
        AppRunner.settle(activity, 1000);
        LoginFragment login = activity.findFragment(LoginFragment.class);
        assertNotNull(login);
        // The form's binding is looked up from the fragment's view tree, since the fragment is
        // reached only through findFragment.
        FragmentLoginBinding form = find(login.getView(), FragmentLoginBinding.class);

        // A wrong password is refused by the server: no login state, the form stays.
        submit(activity, form, "13800000001", "000000");
        // The empty-string default means a refused login stored no token at all.
        assertEquals("", SPUtils.getInstance("HYJ_USER").getString("access_token", ""));
        assertNull(MyApplication.getInstance().getLoginUser());
        // The login fragment is still attached, so the form remains for the second attempt.
        assertTrue(login.isAdded());

        submit(activity, form, "13800000001", "123456");
        assertTrue(SPUtils.getInstance("HYJ_USER").getString("access_token", "").length() > 0);
        assertEquals("13800000001", SPUtils.getInstance("HYJ_USER").getString("mobile_tel", ""));
        assertNotNull(MyApplication.getInstance().getLoginUser());
        // Success either removed the login fragment or left it attached but not visible.
        assertTrue(activity.findFragment(LoginFragment.class) == null || !login.isSupportVisible());
    }

    @Test
    public void aLoginTheServerForgotIsPromptedAndLoggedOut() throws Exception {
        // The returned address is used as a URL prefix, with the path appended directly to it.
        String server = TestServer.start();
        MainActivity activity = (MainActivity) AppRunner.launch(".ui.WelcomeActivity", 3000);
        AppRunner.login(activity, "13800000001", "123456");
        // The server forgets the session, as a restart of the backend does; the app keeps it.
        String token = SPUtils.getInstance("HYJ_USER").getString("access_token", "");
        // The request is synchronous; close() releases the response, since the body is not read.
        new OkHttpClient().newCall(new Request.Builder().url(server + "user-center/h2bapp/logout").post(RequestBody.create(
                MediaType.parse("application/json"), "{\"access_token\":\"" + token + "\"}")).build()).execute().close();

        // 我的 asks for the user each time it shows (the cart tab asks only while it shows no goods).
        AppRunner.tap(AppRunner.findByText(activity.getWindow().getDecorView(), "我的"));
        AppRunner.settle(activity, 1500);
        // The prompt is whatever dialog was shown last once the tab has settled.
        View prompt = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(AppRunner.findByText(prompt, "您还未登录哦！"));
        // The app cleared its stored token and login user when the server rejected the session.
        assertEquals("", SPUtils.getInstance("HYJ_USER").getString("access_token", ""));
        assertNull(MyApplication.getInstance().getLoginUser());
        AppRunner.tap(AppRunner.findByText(prompt, "现在就去"));
        AppRunner.settle(activity, 1000);
        // The prompt's button leads to the login screen, which must now be the top fragment.
        assertTrue(activity.getTopFragment() instanceof LoginFragment);
    }

    /**
     * Fills both fields, taps submit and gives the server reply 2000 ms to arrive.
     */
    private static void submit(Activity activity, FragmentLoginBinding form, String phone, String password) throws Exception {
        form.etUsername.setText(phone);
        form.etPassword.setText(password);
        AppRunner.tap(form.btnLoginCommit);
        AppRunner.settle(activity, 2000);
    }

    /**
     * Searches depth first, pre-order: a view's own binding is checked before its children's, and
     * the first match is returned; null if the subtree has none.
     */
    private static <T extends ViewDataBinding> T find(View view, Class<T> type) {
        ViewDataBinding binding = DataBindingUtil.getBinding(view);
        if (type.isInstance(binding)) {
            return type.cast(binding);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
