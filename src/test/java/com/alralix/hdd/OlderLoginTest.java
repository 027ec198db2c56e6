/*
 * Logs in on the login page against the test server with a wrong password and then the right one.
 * After each try it checks what SaveUserInfo stores and whether the page finishes.
 */
package com.alralix.hdd;

import android.widget.EditText;

import com.alralix.hdd.personalcenter.activity.LoginActivity;
import com.alralix.hdd.utils.SaveUserInfo;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class OlderLoginTest {

    @Rule
    public final TestRule leavesNothingRunning = AppRunner.leavesNothingRunning();

    @Test
    public void olderLoginAgainstTheServerKeepsTheClient() throws Exception {
        TestServer.start();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();

        // A wrong password is refused: no client is kept and the page stays.
        submit(login, "13800000001", "000000");
        // emptyIfNull lets an unset client id, read back as null, pass the same as an empty one.
        assertEquals("", emptyIfNull(SaveUserInfo.getInstance(login).getUserInfo("client_id")));
        assertFalse(login.isFinishing());

        submit(login, "13800000001", "123456");
        // The right password stores the client id and phone the server returns, and the login page
        // then finishes.
        assertEquals("U2001", SaveUserInfo.getInstance(login).getUserInfo("client_id"));
        assertEquals("13800000001", SaveUserInfo.getInstance(login).getUserInfo("mobile_tel"));
        assertTrue(login.isFinishing());
    }

    private static void submit(LoginActivity login, String phone, String password) throws Exception {
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        // After the tap, 2 s of settling lets the server's reply be handled before the caller
        // reads SaveUserInfo.
        AppRunner.tap(login.findViewById(R.id.btn_login));
        AppRunner.settle(login, 2000);
    }

    private static String emptyIfNull(String value) {
        return value == null ? "" : value;
    }
}
