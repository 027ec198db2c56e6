// Plain stand-in for the JShare share and sign-in service (cn.jiguang.share), which is not rebuilt.
package cn.jiguang.share.android.model;

/**
 * A platform's answer; the original data is the platform's JSON text.
 */
public class BaseResponseInfo {
    protected String mOriginData;

    public String getOriginData() {
        return mOriginData;
    }
}
