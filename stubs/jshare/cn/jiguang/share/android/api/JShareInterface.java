// Plain stand-in for the JShare share and sign-in service (cn.jiguang.share), which is not rebuilt.
package cn.jiguang.share.android.api;

import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

/**
 * Without the service nothing reaches a platform: removing an authorization succeeds locally, and
 * authorizing, fetching user info and sharing end in onError. The error code is
 * {@link #ERROR_CLIENT_NOT_AVAILABLE} (the platform's client can't be reached) and the
 * Throwable says that the service is not rebuilt. Listeners are called on the main thread,
 * after the call returns.
 */
public final class JShareInterface {
    /** The platform's client app is not available for this action. */
    public static final int ERROR_CLIENT_NOT_AVAILABLE = 40009;

    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());
    private static final Set<String> sAuthorized = new HashSet<>();

    private JShareInterface() {
    }

    public static void removeAuthorize(final String platformName, final AuthListener listener) {
        synchronized (sAuthorized) {
            sAuthorized.remove(platformName);
        }
        if (listener == null) {
            return;
        }
        sMainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(new Platform(platformName), Platform.ACTION_REMOVE_AUTHORIZING, null);
            }
        });
    }

    public static void authorize(String platformName, AuthListener listener) {
        failAuth(platformName, Platform.ACTION_AUTHORIZING, listener);
    }

    public static void getUserInfo(String platformName, AuthListener listener) {
        failAuth(platformName, Platform.ACTION_USER_INFO, listener);
    }

    public static void share(final String platformName, ShareParams params, final PlatActionListener listener) {
        if (listener == null) {
            return;
        }
        sMainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onError(new Platform(platformName), Platform.ACTION_SHARE, ERROR_CLIENT_NOT_AVAILABLE, notRebuilt(platformName));
            }
        });
    }

    private static void failAuth(final String platformName, final int action, final AuthListener listener) {
        if (listener == null) {
            return;
        }
        sMainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onError(new Platform(platformName), action, ERROR_CLIENT_NOT_AVAILABLE, notRebuilt(platformName));
            }
        });
    }

    private static Throwable notRebuilt(String platformName) {
        return new UnsupportedOperationException(platformName + ": the share service is not rebuilt");
    }
}
