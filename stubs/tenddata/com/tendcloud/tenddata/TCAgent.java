// Plain stand-in for the TalkingData analytics service (com.tendcloud.tenddata), which is not rebuilt.
package com.tendcloud.tenddata;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * Page statistics without the service: the time a page stays open is measured and written to the log.
 */
public final class TCAgent {
    private static final String TAG = "TCAgent";
    private static final Map<String, Long> sPageStarts = new HashMap<>();

    private TCAgent() {
    }

    public static synchronized void onPageStart(Context context, String pageName) {
        if (pageName == null) {
            return;
        }
        sPageStarts.put(pageName, SystemClock.elapsedRealtime());
    }

    public static synchronized void onPageEnd(Context context, String pageName) {
        if (pageName == null) {
            return;
        }
        Long start = sPageStarts.remove(pageName);
        if (start != null) {
            Log.d(TAG, "page " + pageName + " shown " + (SystemClock.elapsedRealtime() - start) + " ms");
        }
    }
}
