package com.alralix.hdd;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.alralix.hdd.bean.CustomerTelBean;
import com.alralix.hdd.bean.LoginBean;
import com.alralix.hdd.bean.UserBean;
import com.alralix.hdd.net.HYJRequest;
import com.alralix.hdd.net.NonRequestResultListener;
import com.alralix.hdd.net.Request;
import com.alralix.hdd.utils.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.xutils.x;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import okhttp3.OkHttpClient;

/**
 * Application of both app versions. It holds the login state of the newer version (token and
 * phone in SPUtils "HYJ_USER", the user loaded from the server), the flags the older screens share,
 * and the base URLs of the older API.
 */
public class MyApplication extends Application {

    /**
     * Base of the older API when no server address is set. Every HddInterface endpoint is this
     * base followed by a path or code, so it ends with a slash.
     */
    private static final String DEFAULT_URL = "https://api.app.example/";
    /**
     * Base of the stored pictures (advertisements, payment proofs, product pictures).
     */
    private static final String DEFAULT_URL_OSS = "https://pic.app.example/";
    /**
     * Base of the older version's H5 pages.
     */
    private static final String DEFAULT_H5_BASEURL = "https://h5.app.example/";

    private static MyApplication sInstance;

    /**
     * Contact version of the older IM login; 0 until a login has reported one.
     */
    public static int version;

    private UserBean mLoginUser;
    private String mCustomerTel;
    private IWXAPI mWXApi;
    private OkHttpClient mOss;

    private String login_flag = "0";
    private boolean my_fragment_hidd;
    private boolean orderBack;
    private int select;

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        // AppUtils, ActivityUtils (activity list, top activity) and the other utilcode helpers need
        // the application.
        Utils.init(this);
        // The older network helper runs its requests through xutils.
        x.Ext.init(this);
        restoreLoginUserInfo();
    }

    public static MyApplication getInstance() {
        return sInstance;
    }

    public static MyApplication getMyApplication() {
        return sInstance;
    }

    public static Context getContext() {
        return sInstance;
    }

    /**
     * The server address set on the change-IP page (stored as "http://HOST:PORT/"), else defaultUrl.
     */
    public static String getServerAddress(String defaultUrl) {
        String ip = SPUtils.getInstance("HYJ_SYS").getString("ip", "");
        return TextUtils.isEmpty(ip) ? defaultUrl : ip;
    }

    /**
     * Base URL of the older API.
     */
    public static String getURL() {
        return getServerAddress(DEFAULT_URL);
    }

    public static String getUrlossTest() {
        return getServerAddress(DEFAULT_URL_OSS);
    }

    public static String getHjhH5Baseurl() {
        return getServerAddress(DEFAULT_H5_BASEURL);
    }

    /**
     * The help page among the H5 pages.
     */
    public static String getUrlHelp() {
        return getHjhH5Baseurl() + "app/help.html";
    }

    /**
     * Key and token of the IM service, which is not part of this build: none is configured.
     */
    public static String getAppKey() {
        return "";
    }

    public static String getAppToken() {
        return "";
    }

    /**
     * Puts a stored login back into HYJRequest and reloads its user. Without a stored token
     * nothing is touched.
     */
    private void restoreLoginUserInfo() {
        SPUtils spUtils = SPUtils.getInstance("HYJ_USER");
        String token = spUtils.getString("access_token", "");
        if (!TextUtils.isEmpty(token)) {
            HYJRequest.getInstance().updateTokenAndEnterprise(token, spUtils.getString("enterprise_id", ""));
            loadLoginUser();
        }
    }

    /**
     * Stores a successful login: token, enterprise and phone go to "HYJ_USER" and into
     * HYJRequest, then the user is loaded. The phone stays stored after logout, so the login page
     * can offer it and tell a change of account.
     */
    public void initLoginUserInfo(String phone, LoginBean bean) {
        SPUtils spUtils = SPUtils.getInstance("HYJ_USER");
        spUtils.put("access_token", bean.getAccess_token(), true);
        spUtils.put("enterprise_id", bean.getEnterprise_id(), true);
        spUtils.put("mobile_tel", phone, true);
        HYJRequest.getInstance().updateTokenAndEnterprise(bean.getAccess_token(), bean.getEnterprise_id());
        loadLoginUser();
    }

    /**
     * Forgets the login: the token and enterprise are removed and the user cleared. The phone is
     * kept.
     */
    public void resetLoginUserInfo() {
        SPUtils spUtils = SPUtils.getInstance("HYJ_USER");
        spUtils.remove("access_token", true);
        spUtils.remove("enterprise_id", true);
        HYJRequest.getInstance().updateTokenAndEnterprise("", "");
        mLoginUser = null;
    }

    /**
     * Switches the current enterprise for later requests and for the held user.
     */
    public void updateEnterprise(String enterpriseId) {
        SPUtils.getInstance("HYJ_USER").put("enterprise_id", enterpriseId, true);
        HYJRequest.getInstance().updateEnterprise(enterpriseId);
        if (mLoginUser != null) {
            mLoginUser.setEnterprise_id(enterpriseId);
        }
    }

    private void loadLoginUser() {
        HYJRequest.getInstance().getUserInfo(new Request<>(new NonRequestResultListener<UserBean>() {
            @Override
            public void onSuccess(UserBean data) {
                setLoginUser(data);
            }
        }));
    }

    /**
     * The logged-in user as last loaded, or null when not logged in or not loaded yet.
     */
    public UserBean getLoginUser() {
        return mLoginUser;
    }

    public void setLoginUser(UserBean loginUser) {
        mLoginUser = loginUser;
    }

    /**
     * The service phone number. It is fetched once; until the answer arrives this returns "".
     */
    public String getCustomerTel() {
        if (TextUtils.isEmpty(mCustomerTel)) {
            mCustomerTel = "";
            HYJRequest.getInstance().getCustomerTel(new Request<>(new NonRequestResultListener<CustomerTelBean>() {
                @Override
                public void onSuccess(CustomerTelBean data) {
                    mCustomerTel = data.getHjh_operate_tel();
                }
            }));
        }
        return mCustomerTel;
    }

    public IWXAPI getWXApi() {
        if (mWXApi == null) {
            // No WeChat app id is configured in this build.
            mWXApi = WXAPIFactory.createWXAPI(this, null);
        }
        return mWXApi;
    }

    /**
     * Client handed to the picture uploads (PutObjectSamples). The storage service is not part of
     * this build, so it is a plain HTTP client.
     */
    public OkHttpClient getOss() {
        if (mOss == null) {
            mOss = new OkHttpClient();
        }
        return mOss;
    }

    /**
     * Path of a PNG of the app icon, used as the share picture when a page has none. Written to
     * the cache on first use; "" if it can't be written.
     */
    public String getLogoPath() {
        File file = new File(getCacheDir(), "share_logo.png");
        if (!file.exists()) {
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
            if (bitmap == null) {
                return "";
            }
            FileOutputStream out = null;
            try {
                out = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (IOException e) {
                e.printStackTrace();
                return "";
            } finally {
                if (out != null) {
                    try {
                        out.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return file.getAbsolutePath();
    }

    public String getLogin_flag() {
        return login_flag;
    }

    public void setLogin_flag(String login_flag) {
        this.login_flag = login_flag;
    }

    public boolean isMy_fragment_hidd() {
        return my_fragment_hidd;
    }

    public void setMy_fragment_hidd(boolean my_fragment_hidd) {
        this.my_fragment_hidd = my_fragment_hidd;
    }

    public boolean isOrderBack() {
        return orderBack;
    }

    public void setOrderBack(boolean orderBack) {
        this.orderBack = orderBack;
    }

    public int getSelect() {
        return select;
    }

    public void setSelect(int select) {
        this.select = select;
    }
}
