// Plain stand-in for the JShare share and sign-in service (cn.jiguang.share), which is not rebuilt.
package cn.jiguang.share.android.model;

/**
 * A platform user's profile: open id, name, gender (0 unknown, 1 male, 2 female) and avatar URL.
 */
public class UserInfo extends BaseResponseInfo {
    protected String mOpenid;
    protected String mName;
    protected int mGender;
    protected String mImageUrl;

    public String getOpenid() {
        return mOpenid;
    }

    public String getName() {
        return mName;
    }

    public int getGender() {
        return mGender;
    }

    public String getImageUrl() {
        return mImageUrl;
    }
}
