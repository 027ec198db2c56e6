/*
 * After an older-style login, the test opens a goods page and taps its phone button. It waits
 * until a chat screen is on top, sends a unique message and expects it in the chat. It then
 * expects the message in a newly built conversation list, both before and after that activity is
 * recreated.
 */
package com.alralix.hdd;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.alralix.hdd.im.ChattingActivity;
import com.alralix.hdd.im.ConversationActivity;
import com.alralix.hdd.personalcenter.activity.LoginActivity;
import com.alralix.hdd.productlist.activity.GoodsDetailsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    @Rule
    public final TestRule leavesNothingRunning = AppRunner.leavesNothingRunning();

    @Test
    public void aMessageToCustomerServiceShowsInTheChatAndTheConversationList() throws Exception {
        TestServer.start();
        LoginActivity login = AppRunner.olderLogin("13800000002", "123456");

        // The goods page is opened with product P1001 and an empty image URL extra.
        Intent goods = new Intent(login, GoodsDetailsActivity.class).putExtra("id", "P1001").putExtra("imgurl", "");
        Activity top = Robolectric.buildActivity(GoodsDetailsActivity.class, goods).setup().get();
        AppRunner.settle(top, 2000);
        AppRunner.tap(top.findViewById(R.id.ll_phone));
        // Polls at most 20 times × 500 ms = 10 s; top takes the activity that settle returns, so
        // it follows the screen the tap opened.
        for (int i = 0; i < 20 && !(top instanceof ChattingActivity); i++) {
            top = AppRunner.settle(top, 500);
        }
        assertTrue(top.getClass().getName(), top instanceof ChattingActivity);

        // The nanoTime suffix makes the text unique, so a message from an earlier send cannot
        // satisfy the assertions.
        String text = "这个滤清器适配哪些车型？" + System.nanoTime();
        ((EditText) top.findViewById(R.id.et_message)).setText(text);
        AppRunner.tap(AppRunner.findByText(top.getWindow().getDecorView(), "发送"));
        AppRunner.settle(top, 500);
        assertNotNull(AppRunner.findByText(top.getWindow().getDecorView(), text));

        ActivityController<ConversationActivity> conversations = Robolectric.buildActivity(ConversationActivity.class).setup();
        AppRunner.settle(conversations.get(), 500);
        assertTrue(AppRunner.screen(conversations.get()).contains(text));
        // Rotated, the screen is built anew over the list that the fragment manager restores.
        AppRunner.settle(conversations.recreate().get(), 500);
        assertTrue(AppRunner.screen(conversations.get()).contains(text));
    }
}
