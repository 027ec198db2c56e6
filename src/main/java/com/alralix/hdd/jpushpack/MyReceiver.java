/*
 * Handles broadcasts from the JPush SDK by comparing the intent action against fixed action
 * strings. Before that check, the bundle's extras are dumped through printBundle and logged.
 * Registration, notification-received, rich-push and connection actions only produce log lines.
 * The notification-opened action is the one that launches a screen. Its JSON extra is parsed and,
 * when MainActivity is reported as existing, a page_type field picks the target; otherwise
 * SplashActivity receives the raw extra. All of this runs inside a single try block, so any
 * failure ends handling quietly.
 */
package com.alralix.hdd.jpushpack;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.alralix.hdd.activity.MainActivity;
import com.alralix.hdd.activity.SplashActivity;
import com.alralix.hdd.activity.WebActivity;
import com.alralix.hdd.hjhenum.WebViewType;
import com.alralix.hdd.net.HddInterface;
import com.alralix.hdd.personalcenter.activity.ActivityCollector;
import com.alralix.hdd.personalcenter.secret.SecretActivity;
import com.alralix.hdd.rxhomebrand.BrandDetailActivity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义接收器
 */
public class MyReceiver extends BroadcastReceiver {
	private static final String TAG = "JIGUANG-Example";

	@Override
	public void onReceive(Context context, Intent intent) {
		// Every exception is caught here and dropped without logging, so onReceive never throws.
		// That includes a null bundle and a malformed JSON extra.
		try {

			Bundle bundle = intent.getExtras();
			// printBundle runs before the action is checked, so every broadcast has its extras
			// logged, unhandled ones included.
			Logger.d(TAG, "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));

			if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
				String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
				Logger.d(TAG, "[MyReceiver] 接收Registration Id : " + regId);

			} else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
				Logger.d(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
				processCustomMessage(context, bundle);

			} else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
				Logger.d(TAG, "[MyReceiver] 接收到推送下来的通知");
				int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
				Logger.d(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);

			} else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
				Logger.d(TAG, "[MyReceiver] 用户点击打开了通知");
				String extra = bundle.getString("cn.jpush.android.EXTRA");
                // Only when ActivityCollector reports MainActivity as existing is the extra parsed
                // and routed to a specific screen. Otherwise it goes to SplashActivity unparsed.
                if (ActivityCollector.isActivityExist(MainActivity.class)) {


                    JSONObject load_json = new JSONObject(extra);
                    JSONObject JSobj = load_json.optJSONObject("biz_param");
                    // A missing biz_param object gives 0, and so does a missing page_type, since
                    // optInt defaults to 0; either way the default branch runs. Example:
                    // {"biz_param":{"page_type":3,"id":"7"}} opens WebActivity with id "7" and
                    // type "suggest".
                    int page_type = JSobj == null ? 0 : JSobj.optInt("page_type");
                    switch (page_type) {
                        case 1:
                            BrandDetailActivity.startLoadUrl(context, JSobj.optString("id"), JSobj.optString("brand_name"));
                            break;
                        case 2:
                            WebActivity.startLoadUrl(context, JSobj.optString("id"), "banner");
                            break;
                        case 3:
                            WebActivity.startLoadUrl(context, JSobj.optString("id"), "suggest");
                            break;
                        case 4:
                            Intent intent_s = new Intent(context,SecretActivity.class);
                            intent_s.putExtra("id",JSobj.optString("id"));
                            intent_s.putExtra("title",JSobj.optString("page_title"));
                            // The pushed url is treated as relative, with the URLOSS_TEST base
                            // prepended to form the detail address.
                            intent_s.putExtra("detailUrl", HddInterface.URLOSS_TEST + JSobj.optString("url"));
                            intent_s.putExtra("type",JSobj.optString("jimi_category"));
                            intent_s.putExtra("web_type", WebViewType.SECRET_DETAIL.getVal());
                            // FLAG_ACTIVITY_NEW_TASK is needed because the start comes from a
                            // receiver context rather than an Activity. CLEAR_TOP reuses an
                            // existing instance of the target and finishes the activities above
                            // it.
                            intent_s.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            context.startActivity(intent_s);
                            break;
                        default:
                            //打开自定义的Activity
                            Intent i = new Intent(context, MainActivity.class);
                            i.putExtra("extra", extra);
                            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            context.startActivity(i);
                            break;
                    }
                } else {
                    //打开自定义的Activity
                    Intent i = new Intent(context, SplashActivity.class);
                    // The unparsed extra string is handed on under the key "extra", the same key
                    // the default branch uses for MainActivity.
                    i.putExtra("extra", extra);
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(i);
                }
			} else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
				Logger.d(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));
			} else if("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
				// The connection state is read from the intent itself and defaults to false when
				// the extra is absent.
				boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
				Logger.w(TAG, "[MyReceiver]" + intent.getAction() +" connected state change to "+connected);
			} else {
				Logger.d(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
			}
		} catch (Exception e){

		}

	}

	// 打印所有的 intent extra 数据
    private static String printBundle(Bundle bundle) {
        // A null bundle throws on keySet below; the try block in onReceive absorbs it.
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            // The known int and boolean keys are read with their typed getters, because
            // Bundle.getString returns null for a value stored under another type.
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            }else if(key.equals("cn.jpush.android.CONNECTION_CHANGE")){
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            }else if (key.equals("cn.jpush.android.EXTRA")) {
                // An empty or absent EXTRA is skipped entirely and adds no line to the output.
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    Logger.i(TAG, "This message has no Extra data");
                    continue;
                }

                try {
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it =  json.keys();

                    // Each top-level JSON key becomes its own line. Example: an EXTRA of {"a":1}
                    // appends "key:cn.jpush.android.EXTRA, value: [a - 1]".
                    while (it.hasNext()) {
                        String myKey = it.next();
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " +json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    // Bad JSON only logs an error; the lines appended for earlier keys stay in the
                    // result.
                    Logger.e(TAG, "Get message extra JSON error!");
                }

            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
            }
        }
        return sb.toString();
    }


	private void processCustomMessage(Context context, Bundle bundle) {
	}

}
