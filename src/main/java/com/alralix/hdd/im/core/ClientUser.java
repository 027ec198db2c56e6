package com.alralix.hdd.im.core;

import com.yuntongxun.ecsdk.ECInitParams;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The account this app signs in to IM with. toString gives it as JSON text, which from reads
 * back (the form kept in the SETTINGS_REGIST_AUTO preference).
 */
public class ClientUser {

    private String userId;
    private String userName;
    private String appKey;
    private String appToken;
    private ECInitParams.LoginAuthType loginAuthType = ECInitParams.LoginAuthType.NORMAL_AUTH;
    private int pVersion;

    public ClientUser(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setAppToken(String appToken) {
        this.appToken = appToken;
    }

    public void setLoginAuthType(ECInitParams.LoginAuthType loginAuthType) {
        this.loginAuthType = loginAuthType;
    }

    /**
     * Version of the personal info kept on the IM server; 0 while none was set.
     */
    public int getpVersion() {
        return pVersion;
    }

    public void setpVersion(int pVersion) {
        this.pVersion = pVersion;
    }

    /**
     * Fills this user from text made by toString; text that can't be read leaves it as it is.
     */
    public ClientUser from(String input) {
        if (input == null || input.length() == 0) {
            return this;
        }
        try {
            JSONObject o = new JSONObject(input);
            userId = o.optString("userId", userId);
            userName = o.optString("userName", userName);
            appKey = o.optString("appKey", appKey);
            appToken = o.optString("appToken", appToken);
            pVersion = o.optInt("pVersion", pVersion);
            String auth = o.optString("loginAuthType", "");
            for (ECInitParams.LoginAuthType t : ECInitParams.LoginAuthType.values()) {
                if (t.name().equals(auth)) {
                    loginAuthType = t;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }

    @Override
    public String toString() {
        JSONObject o = new JSONObject();
        try {
            o.put("userId", userId);
            o.put("userName", userName);
            o.put("appKey", appKey);
            o.put("appToken", appToken);
            o.put("loginAuthType", loginAuthType == null ? "" : loginAuthType.name());
            o.put("pVersion", pVersion);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return o.toString();
    }
}
