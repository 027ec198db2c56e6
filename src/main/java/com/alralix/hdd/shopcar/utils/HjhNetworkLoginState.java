/*
 * Checks the stored access token against the server and reports the outcome to a listener as a
 * state string. getNetworkLoginState posts the token as JSON, and the asynchronous callback makes
 * the supplied view clickable again. It then maps the reply to "success", "nologin" or
 * "error_info", or reports "error" on a transport failure, each time passing back the type given
 * to the constructor. setLoginStateInter must be called before the reply arrives, since the
 * callback calls the listener without a null check.
 */
package com.alralix.hdd.shopcar.utils;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.alralix.hdd.net.HddInterface;
import com.alralix.hdd.net.MyStringCallBack;
import com.alralix.hdd.utils.CustomToast;
import com.alralix.hdd.utils.DebugUtil;
import com.alralix.hdd.utils.MapToJson;
import com.alralix.hdd.utils.SharedPreferencesUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.HashMap;

import okhttp3.Call;
import okhttp3.MediaType;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取网络登录状态
 */
public class HjhNetworkLoginState {

    private Context mContext;
    /**
     * Set only through setLoginStateInter; the String returned by its method is ignored here.
     */
    private LoginStateInter mLoginStateInter;
    private View mView;
    /**
     * Echoed unchanged to the listener with every reported state.
     */
    private String type;


    public HjhNetworkLoginState(Context context, View view, String type) {
        this.mContext = context;
        this.mView = view;
        this.type = type;
    }

    /**
     * 获取网络数据
     */
    public void getNetworkLoginState() {
        HashMap<String, String> map = new HashMap<>();
        map.put("access_token", SharedPreferencesUtil.getAccessToken(mContext));
        String json = MapToJson.getJson(map);
        OkHttpUtils
                .postString()
                .url(HddInterface.ADDRESS_LIST)
                .content(json)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build().execute(new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                DebugUtil.error("TAG", "获取登录状态接口请求失败");
                // The view is made clickable again on both the failure and the response path,
                // including a reply that fails to parse.
                mView.setClickable(true);
                mLoginStateInter.getLoginState("error", type);

            }

            @Override
            public void onResponse(String response, int id) {
                DebugUtil.error("TAG", "获取登录状态接口请求成功" + response);
                mView.setClickable(true);
                try {
                    JSONObject object = new JSONObject(response);
                    if (object.optString("error_no").equals("0")) {
                        mLoginStateInter.getLoginState("success", type);
                    } else if (object.optString("error_no").equals("88880020")) {
                        SharedPreferencesUtil.clearToken(mContext);
                        mLoginStateInter.getLoginState("nologin", type);
                    } else {
                        // Any other error code shows the server's error_info text as a short toast
                        // before reporting "error_info".
                        CustomToast.showToast(mContext, object.optString("error_info"), Toast.LENGTH_SHORT);
                        mLoginStateInter.getLoginState("error_info", type);
                    }
                } catch (JSONException e) {
                    // A malformed body is only printed, and the listener is not notified in that
                    // case.
                    e.printStackTrace();
                }
            }
        });
    }

    public void setLoginStateInter(LoginStateInter loginStateInter) {
        this.mLoginStateInter = loginStateInter;
    }

    public interface LoginStateInter {
        String getLoginState(String state, String type);
    }
}
