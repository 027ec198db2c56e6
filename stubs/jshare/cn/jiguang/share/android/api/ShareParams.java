// Plain stand-in for the JShare share and sign-in service (cn.jiguang.share), which is not rebuilt.
package cn.jiguang.share.android.api;

/**
 * What is shared: a web page (share type 3) with title, text, link and a local image.
 */
public class ShareParams {
    private String mTitle;
    private String mText;
    private int mShareType;
    private String mUrl;
    private String mImagePath;

    public void setTitle(String title) {
        mTitle = title;
    }

    public void setText(String text) {
        mText = text;
    }

    public void setShareType(int shareType) {
        mShareType = shareType;
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    public void setImagePath(String imagePath) {
        mImagePath = imagePath;
    }
}
