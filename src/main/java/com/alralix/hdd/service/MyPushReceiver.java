/*
 * Receives JPush broadcasts and branches on the intent action. Registration and custom-message
 * broadcasts are only logged. For a received notification, its title, alert and extras are logged.
 * For an opened notification, the push type and jump address are read from the extras JSON and
 * WelcomeActivity is started with them. Any other action is logged as unhandled. The
 * NotificationManager is fetched on the first broadcast and kept in a field.
 */
package com.alralix.hdd.service;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import cn.jiguang.share.android.utils.Logger;

import com.alralix.hdd.ui.WelcomeActivity;

import org.json.JSONObject;

public class MyPushReceiver extends BroadcastReceiver {
    private static final String TAG = "MyReceiver";

    private NotificationManager nm;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (null == nm) {
            nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        Bundle bundle = intent.getExtras();
        if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
            Logger.d(TAG, "JPush 用户注册成功");

        } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
            Logger.d(TAG, "接受到推送下来的自定义消息");

        } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
            Logger.d(TAG, "接受到推送下来的通知");
            receivingNotification(context, bundle);

        } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
            Logger.d(TAG, "用户点击打开了通知");
            openNotification(context, bundle);

        } else {
            Logger.d(TAG, "Unhandled intent - " + intent.getAction());
        }
    }

    // 打印通知的标题、内容和附加数据

    private void receivingNotification(Context context, Bundle bundle) {
        Logger.d(TAG, " title : " + bundle.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE"));
        Logger.d(TAG, "message : " + bundle.getString("cn.jpush.android.ALERT"));
        Logger.d(TAG, "extras : " + bundle.getString("cn.jpush.android.EXTRA"));

    }

    private void openNotification(Context context, Bundle bundle) {
        // The extras must be a JSON object with a nested biz_param object; if biz_param is absent,
        // optJSONObject returns null, the next call throws, and the catch drops the click.
        String extras = bundle.getString("cn.jpush.android.EXTRA");
        Log.e("TAG", "  push  " + extras);
        String pushType;
        String myValue;
        try {
            JSONObject obj = new JSONObject(extras);
            JSONObject bizParam = obj.optJSONObject("biz_param");
            // optString gives "" for absent keys, so WelcomeActivity can receive empty pushType or
            // jumpAddress values.
            pushType = bizParam.optString("push_type");
            myValue = bizParam.optString("jump_address");
        } catch (Exception e) {
            Logger.w(TAG, "Unexpected: extras is not a valid json", e);
            return;
        }
        Log.e(TAG, pushType + "  " + myValue);
        Intent mIntent = new Intent(context, WelcomeActivity.class);
        Bundle bundle1 = new Bundle();
        bundle1.putString("pushType", pushType);
        bundle1.putString("jumpAddress", myValue);
        mIntent.putExtras(bundle1);
        // A receiver's context has no activity task of its own, so NEW_TASK is required to start
        // an activity from it.
        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(mIntent);
    }
}
