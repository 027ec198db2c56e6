/*
 * Shows the logged-in user's profile and edits avatar, sex and area, handing name edits to
 * ChangeUserNameFragment. Each time the fragment becomes visible it takes the user from the
 * application, or fetches it from the server when none is held, then binds it and loads the
 * avatar. An avatar change runs as a chain of activity results: a gallery pick or camera capture,
 * then a system crop into a fixed file, then decoding, saving to the gallery and an asynchronous
 * OSS upload whose object key is finally sent to the server. Sex and area picks change mUser first
 * and then send nick name, sex and address together. The photo and sex bottom dialogs are each
 * built on first tap and reused.
 */
package com.alralix.hdd.ui.mine.userinfo;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.blankj.utilcode.util.ObjectUtils;
import com.alralix.hdd.MyApplication;
import com.alralix.hdd.R;
import com.alralix.hdd.base.BaseBackFragment;
import com.alralix.hdd.base.BaseFragment;
import com.alralix.hdd.bean.UserBean;
import com.alralix.hdd.databinding.FragmentUserInfoBinding;
import com.alralix.hdd.dialog.linkage.LinkageItem;
import com.alralix.hdd.net.HYJRequest;
import com.alralix.hdd.net.Request;
import com.alralix.hdd.net.RequestResultListener;
import com.alralix.hdd.net.Response;
import com.alralix.hdd.oss.PutObjectSamples;
import com.alralix.hdd.oss.UploadType;
import com.alralix.hdd.utils.CustomToast;
import com.alralix.hdd.utils.PermissionHelper;
import com.alralix.hdd.utils.SavePicture;
import com.alralix.www.imageloader_master.ImageLoaderManager;
import com.alralix.www.imageloader_master.ImageLoaderOptions;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class UserInfoFragment extends BaseBackFragment<FragmentUserInfoBinding> implements BaseFragment.IOnAddressPickListener {

    public static UserInfoFragment newInstance() {
        return new UserInfoFragment();
    }

    @Override
    public int setContent() {
        return R.layout.fragment_user_info;
    }

    /**
     * Built on first tap and kept, so their button listeners are attached only once.
     */
    private Dialog mPhotoDialog;
    private Dialog mSexDialog;

    @Override
    protected void initView() {
        showTitleBar("个人资料", true);
        binding.setViewCtrl(this);

        // Registers this fragment as the pick listener; onUserAreaClick later shows the base
        // class's linkageDialog, and the chosen items arrive in onPick.
        showAddressPicker(this);
    }

    private UserBean mUser;

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();

        // The user is read again on every visible, not only in initView, so a name saved in
        // ChangeUserNameFragment shows here once that fragment pops.
        mUser = getApplication().getLoginUser();
        if (mUser == null) {
            loadUserInfo();
        } else {
            refreshUserInfo();
        }
    }

    private void loadUserInfo() {
        showLoading();
        HYJRequest.getInstance().getUserInfo(
                new Request<>(new RequestResultListener<UserBean>() {
                    @Override
                    public void onSuccess(UserBean response) {
                        mUser = response;
                        // Storing the fetched user in the application lets later visits and
                        // ChangeUserNameFragment use it without another request.
                        getApplication().setLoginUser(mUser);

                        refreshUserInfo();
                    }

                    // Nothing is shown on failure and mUser stays null, so onUserSexClick returns
                    // early and onPick ignores picks.
                    @Override
                    public void onFail(String code, String message) {

                    }

                    @Override
                    public void onRequestFinish() {
                        hideLoading();
                    }
                }));
    }

    private void refreshUserInfo() {
        // Runs before the null check, so a null user is bound too.
        binding.setBean(mUser);

        if (mUser != null) {

            // A URL made only of spaces counts as empty here, so it also shows the default
            // portrait.
            if (TextUtils.isEmpty(mUser.getHeadimg_url().trim())) {
                ImageLoaderManager.getInstance().showImage(
                        new ImageLoaderOptions.Builder(binding.ivPhoto, R.drawable.img_default_head_portrait)
                                .isCircle()
                                .build());
            } else {
                ImageLoaderManager.getInstance().showImage(
                        ImageLoaderManager.getInstance().getDefaultOptions(binding.ivPhoto, mUser.getHeadimg_url())
                                .isCircle()
                                .build());
            }
        }
    }

    public void onUserPhotoClick(View view) {
        if (mPhotoDialog == null) {
            initPhotoDialog();
        }

        // The same dialog instance is shown again on later taps.
        mPhotoDialog.show();
    }

    private void initPhotoDialog() {
        final View view = getBaseLayoutInflater().inflate(R.layout.dialog_photo_choose, null);
        mPhotoDialog = new Dialog(activity, R.style.transparentFrameWindowStyle);
        mPhotoDialog.setContentView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = mPhotoDialog.getWindow();
        if (window != null) {
            // 设置窗口弹出动画
            window.setWindowAnimations(R.style.main_menu_animstyle);
            WindowManager.LayoutParams wl = window.getAttributes();
            // 根据x，y坐标设置窗口需要显示的位置
            wl.x = 0; // x小于0左移，大于0右移
            // With x at 0, full width and y set to the display height, the sheet is pushed to the
            // bottom of the screen.
            wl.y = activity.getWindowManager().getDefaultDisplay().getHeight(); // y小于0上移，大于0下移
            wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
            wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // Applies the changed attributes so the position and size above take effect.
            mPhotoDialog.onWindowAttributesChanged(wl);
            mPhotoDialog.setCanceledOnTouchOutside(true);
            // 响应touch消息
            window.findViewById(R.id.my_gallery).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The gallery needs only storage permission; on denial nothing happens.
                    PermissionHelper.requestStorage(new PermissionHelper.OnPermissionGrantedListener() {
                        @Override
                        public void onPermissionGranted() {
                            // 打开相册
                            Intent intent = new Intent();
                            /* 开启Pictures画面Type设定为image */
                            intent.setType("image/*");
                            /* 使用Intent.ACTION_PICK这个Action */
                            intent.setAction(Intent.ACTION_PICK);
                            /* 取得相片后返回到本画面 */
                            startActivityForResult(intent, IMAGE_REQUEST_CODE);
                        }

                        @Override
                        public void onPermissionDenied() {

                        }
                    });

                    // Dismissed right after the permission request is made, without waiting for
                    // its answer.
                    mPhotoDialog.dismiss();
                }
            });
            window.findViewById(R.id.my_camera).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Camera permission is asked first and storage second, nested, so openCamera
                    // runs only when both are granted.
                    PermissionHelper.requestCamera(new PermissionHelper.OnPermissionGrantedListener() {
                        @Override
                        public void onPermissionGranted() {
                            PermissionHelper.requestStorage(new PermissionHelper.OnPermissionGrantedListener() {
                                @Override
                                public void onPermissionGranted() {
                                    openCamera(activity);
                                }

                                @Override
                                public void onPermissionDenied() {

                                }
                            });
                        }

                        @Override
                        public void onPermissionDenied() {

                        }
                    });

                    mPhotoDialog.dismiss();
                }
            });

            window.findViewById(R.id.my_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPhotoDialog.dismiss();
                }
            });
        }
    }

    /**
     * These codes tell the steps apart in onActivityResult; any of them could be passed through
     * getActivity's result unless distinct.
     */
    private static final int IMAGE_REQUEST_CODE = 1000;
    private static final int CAMERA_REQUEST_CODE = 1001;
    private static final int PHOTO_REQUEST_CUT = 3;// 结果
    /**
     * Both fields carry state across the camera and crop round trips: mTempFile is set in
     * openCamera and read on the camera result, and mTempUri is set in startPhotoZoom and read in
     * updateUserHeadImage.
     */
    private Uri mTempUri;
    private File mTempFile;

    public void openCamera(Activity activity) {
        int currentapiVersion = android.os.Build.VERSION.SDK_INT;
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera writes the photo to icon.jpg in the external storage root, overwriting any
        // earlier one.
        mTempFile = new File(Environment.getExternalStorageDirectory(), "/icon.jpg");
        if (currentapiVersion < 24) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(mTempFile));
        } else {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(activity, "com.alralix.hdd.provider", mTempFile));
        }
        startActivityForResult(intent, CAMERA_REQUEST_CODE);
    }

    public void onUserNameClick(View view) {
        UserInfoFragment.this.start(ChangeUserNameFragment.newInstance());
    }

    public void onUserSexClick(View view) {
        if (mUser == null) {
            return;
        }
        if (mSexDialog == null) {
            initSexDialog();
        }

        mSexDialog.show();
    }

    private void initSexDialog() {
        final View view = getBaseLayoutInflater().inflate(R.layout.dialog_sex_choose, null);
        mSexDialog = new Dialog(activity, R.style.transparentFrameWindowStyle);
        mSexDialog.setContentView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = mSexDialog.getWindow();
        if (window != null) {
            // 设置窗口弹出动画
            window.setWindowAnimations(R.style.main_menu_animstyle);
            WindowManager.LayoutParams wl = window.getAttributes();
            // 根据x，y坐标设置窗口需要显示的位置
            wl.x = 0; // x小于0左移，大于0右移
            wl.y = activity.getWindowManager().getDefaultDisplay().getHeight(); // y小于0上移，大于0下移
            wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
            wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            mSexDialog.onWindowAttributesChanged(wl);
            mSexDialog.setCanceledOnTouchOutside(true);
            // 响应touch消息
            window.findViewById(R.id.btn_man).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // "1" is man and "2" is woman; the value is set on mUser before the request so
                    // netUpdateUserInfo sends it.
                    mUser.setSex("1");
                    netUpdateUserInfo();

                    mSexDialog.dismiss();
                }
            });
            window.findViewById(R.id.btn_woman).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mUser.setSex("2");
                    netUpdateUserInfo();

                    mSexDialog.dismiss();
                }
            });
            window.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mSexDialog.dismiss();
                }
            });
        }
    }

    private void netUpdateUserInfo() {
        // All three editable fields are sent from mUser each time, so a sex change also resends
        // the current nick name and address.
        HYJRequest.getInstance().updateUserInfo(mUser.getNick_name(), mUser.getSex(), mUser.getS2b_address(),
                new Request<>(new RequestResultListener<Response>() {
                    @Override
                    public void onSuccess(Response response) {

                        refreshUserInfo();
                    }

                    @Override
                    public void onFail(String code, String message) {
                        CustomToast.showShort(message);
                    }

                    @Override
                    public void onRequestFinish() {
                    }
                }));
    }

    private void netUpdateHeadimgUrl(final String imageUrl) {
        HYJRequest.getInstance().updateHeadImg(imageUrl,
                new Request<>(new RequestResultListener<Response>() {
                    @Override
                    public void onSuccess(Response response) {

                        // imageUrl is the OSS object key built in updateUserHeadImage, shaped like
                        // prefix/yyyyMMddHHmmss.JPEG; it is stored on mUser only after the server
                        // accepts it.
                        mUser.setHeadimg_url(imageUrl);
                        refreshUserInfo();
                    }

                    @Override
                    public void onFail(String code, String message) {
                        CustomToast.showShort(message);
                    }

                    @Override
                    public void onRequestFinish() {
                    }
                }));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Backing out of the picker, camera or crop stops here.
        if (resultCode == Activity.RESULT_CANCELED)
            return;
        // Order of the chain: IMAGE_REQUEST_CODE or CAMERA_REQUEST_CODE leads to startPhotoZoom,
        // whose result comes back as PHOTO_REQUEST_CUT and leads to updateUserHeadImage.
        switch (requestCode) {
            case IMAGE_REQUEST_CODE:
                // The gallery returns the chosen image's Uri in the result intent.
                startPhotoZoom(data.getData());
                break;
            case CAMERA_REQUEST_CODE:
                int currentapiVersion = Build.VERSION.SDK_INT;
                // mTempFile is set only by openCamera; if it is missing, the user gets a toast
                // instead of a crop.
                if (ObjectUtils.isNotEmpty(mTempFile)) {
                    if (currentapiVersion < 24) {
                        // 从文件中创建uri
                        startPhotoZoom(Uri.fromFile(mTempFile));
                    } else {
                        startPhotoZoom(getImageContentUri(mTempFile));
                    }
                } else {
                    CustomToast.showShort("获取图片失败");
                }
                break;
            case PHOTO_REQUEST_CUT:
                updateUserHeadImage();
                break;
        }
    }

    /**
     * 裁剪图片方法实现
     *
     * @param uri 待裁剪图片的uri
     */
    private void startPhotoZoom(Uri uri) {
        // The system crop action writes its result to the EXTRA_OUTPUT Uri rather than returning
        // it in the result intent.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        // crop为true是设置在开启的intent中设置显示的view可以剪裁
        intent.putExtra("crop", "true");
        // aspectX,aspectY是宽高的比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // outputX,outputY是剪裁图片的宽高
        intent.putExtra("outputX", 320);
        // Together with the 1:1 aspect this asks for a square 320 by 320 pixel crop.
        intent.putExtra("outputY", 320);
        //存储图像文件的Uri
        mTempUri = Uri.parse("file:///" + Environment.getExternalStorageDirectory().getPath() + "/small.jpg");
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mTempUri);//指定路径
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());//设置输出格式
        startActivityForResult(intent, PHOTO_REQUEST_CUT);
    }

    /* 安卓7.0 打开相机 */
    public Uri getImageContentUri(File imageFile) {
        String filePath = imageFile.getAbsolutePath();
        Cursor cursor = activity.getContentResolver()
                .query(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        new String[]{MediaStore.Images.Media._ID},
                        MediaStore.Images.Media.DATA + "=? ",
                        new String[]{filePath},
                        null);
        Uri uri;
        if (cursor != null && cursor.moveToFirst()) {
            int id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
            uri = Uri.withAppendedPath(Uri.parse("content://media/external/images/media"), "" + id);
        } else {
            // If the file is not yet indexed, a new row is inserted for it; a missing file yields
            // null.
            if (imageFile.exists()) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DATA, filePath);
                uri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            } else {
                uri = null;
            }
        }
        // The cursor is closed whichever branch produced the Uri.
        if (cursor != null) {
            cursor.close();
        }
        return uri;
    }

    public void updateUserHeadImage() {
        //解析bitmap
        Bitmap bitmap = null;
        InputStream in = null;
        try {
            in = getBaseActivity().getContentResolver().openInputStream(mTempUri);
            bitmap = BitmapFactory.decodeStream(in);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // If the cropped file cannot be opened, the method stops before saving or uploading.
            return;
        } finally {
            // The stream is closed on both the success and the failure path.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        //通过相机存储到本地   保存到相机相册
        SavePicture.saveImageToGallery(activity, bitmap);

        // Timestamp to the second, so the key is the USERIMAGE prefix, a slash, 14 digits and
        // ".JPEG"; two uploads in the same second get the same key.
        String format = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(System.currentTimeMillis()));
        final String objectKey = UploadType.USERIMAGE.getDescription() + "/" + format + ".JPEG";
        // Uploads into bucket "hz-hjhbase" under objectKey, reading the local file at the path
        // given last.
        PutObjectSamples samples = new PutObjectSamples(MyApplication.getInstance().getOss(), "hz-hjhbase", objectKey, Environment.getExternalStorageDirectory() + "/hzhjh/icon.jpg");
        samples.setOssListener(new PutObjectSamples.OssListener() {
            @Override
            public void setOssCount(boolean isSuccess) {
                // Only a successful upload sends the key to the server; a failed one ends here
                // without a message.
                if (isSuccess) {
                    netUpdateHeadimgUrl(objectKey);
                }
            }
        });
        // The upload runs asynchronously, so this method returns before it completes and the
        // result arrives in setOssCount.
        samples.asyncPutObjectFromLocalFile();
    }

    public void onUserAreaClick(View view) {
        if (linkageDialog != null) {
            linkageDialog.show();
        }
    }

    @Override
    public void onPick(LinkageItem item1, LinkageItem item2, LinkageItem item3) {
        if (mUser == null) {
            return;
        }
        // When the first two levels share a name, one is dropped: names A, A, B give "A-B", while
        // A, B, C give "A-B-C".
        if (item1.getLinkageName().equals(item2.getLinkageName())) {
            mUser.setS2b_address(item1.getLinkageName() + "-" + item3.getLinkageName());
        } else {
            mUser.setS2b_address(item1.getLinkageName() + "-" + item2.getLinkageName() + "-" + item3.getLinkageName());
        }
        // Sends the new address together with the current nick name and sex.
        netUpdateUserInfo();
    }
}
