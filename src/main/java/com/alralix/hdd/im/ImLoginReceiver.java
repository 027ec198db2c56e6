package com.alralix.hdd.im;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.alralix.hdd.im.common.CCPAppManager;
import com.alralix.hdd.im.core.ClientUser;
import com.alralix.hdd.im.ui.SDKCoreHelper;
import com.alralix.hdd.net.HddInterface;
import com.alralix.hdd.utils.SaveUserInfo;
import com.alralix.hdd.utils.SharedPreferencesUtil;
import com.yuntongxun.ecsdk.ECInitParams;

/**
 * On "android.intent.action.ImLogin_BROADCAST" signs the logged-in user in to IM, as the main
 * screen does after checking the login.
 */
public class ImLoginReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (TextUtils.isEmpty(SharedPreferencesUtil.getAccessToken(context))) {
            return;
        }
        ClientUser clientUser = new ClientUser(SaveUserInfo.getInstance(context).getUserInfo("client_id"));
        clientUser.setLoginAuthType(ECInitParams.LoginAuthType.NORMAL_AUTH);
        clientUser.setAppToken(HddInterface.APP_TOKEN);
        clientUser.setAppKey(HddInterface.APP_KEY);
        clientUser.setUserName(SaveUserInfo.getInstance(context).getUserInfo("name"));
        CCPAppManager.setClientUser(clientUser);
        SDKCoreHelper.init(context, ECInitParams.LoginMode.FORCE_LOGIN);
    }
}
