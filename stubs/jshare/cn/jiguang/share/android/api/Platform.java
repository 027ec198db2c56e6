// Plain stand-in for the JShare share and sign-in service (cn.jiguang.share), which is not rebuilt.
package cn.jiguang.share.android.api;

/**
 * A share or sign-in platform, known by name (e.g. "Wechat", "WechatMoments"). Action codes are
 * the ones the listeners receive.
 */
public class Platform {
    public static final int ACTION_AUTHORIZING = 1;
    public static final int ACTION_REMOVE_AUTHORIZING = 7;
    public static final int ACTION_USER_INFO = 8;
    public static final int ACTION_SHARE = 9;

    private final String mName;

    public Platform(String name) {
        mName = name;
    }

    public String getName() {
        return mName;
    }
}
