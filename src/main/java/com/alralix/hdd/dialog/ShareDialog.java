/*
 * Offers sharing a page to WeChat friends or Moments, or copying its link, from a bottom dialog.
 * The constructor builds the share link from the path and share info and starts background threads
 * that download the friend and Moments thumbnails into local files. A click dismisses the dialog,
 * asks for storage permission, and only once it is granted chooses the platform, title and image,
 * then hands a webpage-type share to JShare. If a thumbnail path is still empty at that point, the
 * application logo is used instead.
 */
package com.alralix.hdd.dialog;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.ShareParams;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.alralix.hdd.MyApplication;
import com.alralix.hdd.R;
import com.alralix.hdd.base.BaseFragment;
import com.alralix.hdd.bean.ShareInfoBean;
import com.alralix.hdd.utils.ClipboardUtils;
import com.alralix.hdd.utils.CustomToast;
import com.alralix.hdd.utils.PermissionHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class ShareDialog extends Dialog implements View.OnClickListener{

    private String mFriendTitle;
    private String mFriendContent;
    private String mWechatMomentsTitle;

    private String mShareUrl;   //要分享的地址
    private String mFriendImagePath;    //好友分享图片地址
    private String mFriendImageUrl;     //好友分享图片地址
    private String mWechatMomentsImagePath;     //朋友圈分享图片地址
    private String mWechatMomentsImageUrl;      //朋友圈分享图片地址
    private String mCopyUrl;    //要复制的地址
    private BaseFragment mFragment;


    /**
     * The image setters run first and only start threads, so the link below is built while the
     * downloads are still in progress.
     */
    public ShareDialog(@NonNull Context context, BaseFragment fragment, String path, ShareInfoBean shareInfo) {
        super(context, R.style.BottomDialog);

        mFragment = fragment;
        mFriendTitle = shareInfo.getFriend_title();
        mFriendContent = shareInfo.getFriend_content();
        mWechatMomentsTitle = shareInfo.getMoments_title();
        setFriendImage(shareInfo.getFriend_image());
        setMomentsImage(shareInfo.getMoments_image());

        // Any path without "http" is treated as relative and placed under the fixed H5 base; for
        // example "goods/detail?id=5" gains the prefix and, because it already holds "?",
        // continues with "&isapp=true".
        mShareUrl = !path.contains("http") ?
                "https://h5.app.example/v2.0.2/" + path
                : path;

        mShareUrl += mShareUrl.contains("?") ?
                "&" : "?";
        mShareUrl += "isapp=true";
        // The copied link stops here, before the WeChat title, description and image parameters
        // are appended, so it carries only isapp=true.
        mCopyUrl = mShareUrl;
        mShareUrl += "&wxtitle=" + Uri.encode(mFriendTitle);
        mShareUrl += "&wxdesc=" + Uri.encode(mFriendContent);
        // This encodes the raw friend image value from the share info, not the resolved
        // mFriendImageUrl.
        mShareUrl += "&wximgUrl=" + Uri.encode(shareInfo.getFriend_image());
        Log.e("TAG","分享地址: " + mShareUrl);

        init(context);
    }

    private void init(final Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_share, null);
        setContentView(view);

        //设置尺寸
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
        // Width is screen width minus 30dp, e.g. 1080px at density 3 gives 1080 − 90 = 990px,
        // leaving a gap at the sides; the 8dp bottom margin lifts it off the edge.
        layoutParams.width = context.getResources().getDisplayMetrics().widthPixels
                - ConvertUtils.dp2px(30);
        layoutParams.setMargins(0, 0, 0, ConvertUtils.dp2px(8));
        view.setLayoutParams(layoutParams);

        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
        }

        initView(view);
    }

    @SuppressWarnings("ConstantConditions")
    private void initView(View root) {
        root.findViewById(R.id.tv_share_wechat).setOnClickListener(this);
        root.findViewById(R.id.tv_share_friends).setOnClickListener(this);
        root.findViewById(R.id.tv_copy_url).setOnClickListener(this);
        root.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void onClick(final View v) {
        // The dialog closes before the permission prompt, so a denial simply ends the flow with
        // nothing shared.
        dismiss();

        PermissionHelper.requestStorage(new PermissionHelper.OnPermissionGrantedListener() {
            @Override
            public void onPermissionGranted() {
                // These defaults apply only if the clicked id matches no case; the two share
                // buttons both overwrite them.
                String platformName = "Wechat";
                String desc = "";
                String imagePath = "";
                switch (v.getId()) {
                    case R.id.tv_share_wechat:
                        platformName = "Wechat";
                        desc = mFriendTitle;
                        // mFriendImagePath stays empty until the download thread finishes and is
                        // null if the copy failed; either way isEmpty is true and the logo is
                        // shared.
                        imagePath = TextUtils.isEmpty(mFriendImagePath)?
                                MyApplication.getInstance().getLogoPath()
                                : mFriendImagePath;
                        break;
                    case R.id.tv_share_friends:
                        platformName = "WechatMoments";
                        desc = mWechatMomentsTitle;
                        imagePath = TextUtils.isEmpty(mWechatMomentsImagePath) ?
                                MyApplication.getInstance().getLogoPath()
                                : mWechatMomentsImagePath;
                        break;
                    case R.id.tv_copy_url:
                        // The copy branch returns early, so no ShareParams are built for it.
                        ClipboardUtils.copyText(mCopyUrl);
                        CustomToast.showShort("复制链接成功");
                        dismiss();
                        return;
                }
                ShareParams shareParams = new ShareParams();
                shareParams.setTitle(desc);
                // Both targets use the friend content as body text; only the title and image
                // differ between friends and Moments.
                shareParams.setText(mFriendContent);
                // 网页类型分享
                shareParams.setShareType(3);
                shareParams.setUrl(mShareUrl);
                shareParams.setImagePath(imagePath);
                // The share outcome is reported through the fragment's listener, so the fragment
                // must outlive the dialog.
                JShareInterface.share(platformName, shareParams, mFragment.getPlatActionListener());
            }

            @Override
            public void onPermissionDenied() { }
        });


    }

    /**
     * Accepts a full URL, a key that already carries an OSS processing suffix, or a bare key that
     * gets a 100×100 white-filled resize suffix. Glide downloads a 50×50 copy, and future.get
     * blocks this worker thread until the file exists, which is then copied to a
     * millisecond-stamped file under "appshare"; any failure is only printed and leaves the path
     * unset.
     */
    public void setFriendImage(final String image) {
        if (TextUtils.isEmpty(image)) return;
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (image.contains("http")) {   //完整地址
                        mFriendImageUrl = image;
                    } else if (image.contains("x-oss-process")) { //只有后缀
                        mFriendImageUrl = "https://pic.app.example/" + image;
                    } else {    //没有后缀，拼接上后缀
                        mFriendImageUrl = "https://pic.app.example/" + image + "?x-oss-process=image/resize,m_fill,h_100,w_100,color_FFFFFF";
                    }
                    FutureTarget<File> future = Glide.with(mFragment).load(mFriendImageUrl).downloadOnly(50, 50);
                    File file = future.get();
                    mFriendImagePath = copy(file, Environment.getExternalStorageDirectory()
                            + "/appshare/" + System.currentTimeMillis() + ".jpg");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Same flow as setFriendImage, except the resize suffix for a bare key has no fill colour and
     * the result goes to the Moments fields.
     */
    public void setMomentsImage(final String image) {
        if (TextUtils.isEmpty(image)) return;
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (image.contains("http")) {   //完整地址
                        mWechatMomentsImageUrl = image;
                    } else if (image.contains("x-oss-process")) { //只有后缀
                        mWechatMomentsImageUrl = "https://pic.app.example/" + image;
                    } else {    //没有后缀，拼接上后缀
                        mWechatMomentsImageUrl = "https://pic.app.example/" + image + "?x-oss-process=image/resize,m_fill,h_100,w_100";
                    }
                    FutureTarget<File> future = Glide.with(mFragment).load(mWechatMomentsImageUrl).downloadOnly(50, 50);
                    File file = future.get();
                    mWechatMomentsImagePath = copy(file, Environment.getExternalStorageDirectory()
                            + "/appshare/" + System.currentTimeMillis() + ".jpg");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Returns savePath after a full copy, or null if any step throws, which callers treat as "no
     * image". Missing parent directories are created first; the loop copies in 1KB chunks until
     * read stops returning a positive count, and both streams are closed in finally whichever way
     * the copy ends.
     */
    private String copy(File file, String savePath) {
        String savedFilePath = savePath;
        File saveFile = new File(savePath);
        FileInputStream fis = null;
        FileOutputStream fos = null;
        try {
            fis = new FileInputStream(file);
            File parentDir = saveFile.getParentFile();
            if (parentDir != null && !parentDir.exists()) {
                parentDir.mkdirs();
            }
            fos = new FileOutputStream(saveFile);
            byte[] bytes = new byte[1024];
            int hasRead;
            while ((hasRead = fis.read(bytes)) > 0) {
                fos.write(bytes, 0, hasRead);
            }
        } catch (Exception e) {
            e.printStackTrace();
            savedFilePath = null;
        } finally {
            try {
                if (fis != null) {
                    fis.close();
                }
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return savedFilePath;
    }
}
