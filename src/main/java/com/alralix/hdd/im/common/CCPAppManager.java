package com.alralix.hdd.im.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.alralix.hdd.im.ChattingActivity;
import com.alralix.hdd.im.core.ClientUser;
import com.alralix.hdd.im.storage.ConversationSqlManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's side of IM: the signed-in IM user, the open IM screens, and opening a chat.
 */
public class CCPAppManager {

    private static ClientUser mClientUser;
    private static final List<Activity> activities = new ArrayList<>();

    public static void setClientUser(ClientUser user) {
        mClientUser = user;
    }

    public static ClientUser getClientUser() {
        return mClientUser;
    }

    public static void addActivity(Activity activity) {
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * Closes the open IM screens (on logout).
     */
    public static void clearActivity() {
        List<Activity> open = new ArrayList<>(activities);
        activities.clear();
        for (Activity activity : open) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * Opens the chat with customer-service account sessionId, titled title. userData (JSON) is
     * what the chat is about (a product or an order). The conversation is kept in the local store
     * and the conversations screen shows it with its last message.
     */
    public static void startChattingActionDetail(Context context, String sessionId, String title,
                                                 boolean isGroup, String userData) {
        if (TextUtils.isEmpty(sessionId)) {
            Toast.makeText(context, "暂无在线客服", Toast.LENGTH_SHORT).show();
            return;
        }
        ConversationSqlManager.getInstance().insertSessionIfAbsent(sessionId,
                TextUtils.isEmpty(title) ? sessionId : title);
        Intent intent = new Intent(context, ChattingActivity.class);
        intent.putExtra(ChattingActivity.EXTRA_SESSION_ID, sessionId);
        intent.putExtra(ChattingActivity.EXTRA_TITLE, TextUtils.isEmpty(title) ? sessionId : title);
        intent.putExtra(ChattingActivity.EXTRA_USER_DATA, userData);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
