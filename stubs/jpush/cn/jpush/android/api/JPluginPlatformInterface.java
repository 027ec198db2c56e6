// Plain stand-in for the JPush push service's vendor-channel plugin (cn.jpush.android.api), which is not rebuilt.
package cn.jpush.android.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * Vendor push channel (e.g. Huawei) hooks. No vendor channel exists here, so the activity's
 * lifecycle is only followed, and results meant for the channel are logged.
 */
public class JPluginPlatformInterface {
    private static final String TAG = "JPluginPlatform";

    private Activity mStartedActivity;

    public JPluginPlatformInterface(Context context) {
    }

    public void onStart(Activity activity) {
        mStartedActivity = activity;
    }

    public void onStop(Activity activity) {
        if (mStartedActivity == activity) {
            mStartedActivity = null;
        }
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        Log.d(TAG, "vendor channel result " + requestCode + "/" + resultCode + " (no vendor channel)");
    }
}
