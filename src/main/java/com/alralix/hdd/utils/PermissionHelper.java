package com.alralix.hdd.utils;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;

/**
 * Runtime permission requests by group. The listener hears granted when every permission of the
 * group is held (at once when already granted) and denied otherwise.
 */
public class PermissionHelper {

    public interface OnPermissionGrantedListener {
        void onPermissionGranted();

        void onPermissionDenied();
    }

    public static void requestStorage(OnPermissionGrantedListener listener) {
        request(listener, PermissionConstants.STORAGE);
    }

    public static void requestCamera(OnPermissionGrantedListener listener) {
        request(listener, PermissionConstants.CAMERA);
    }

    public static void requestPhone(OnPermissionGrantedListener listener) {
        request(listener, PermissionConstants.PHONE);
    }

    private static void request(final OnPermissionGrantedListener listener, String group) {
        PermissionUtils.permissionGroup(group)
                .callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        if (listener != null) {
                            listener.onPermissionGranted();
                        }
                    }

                    @Override
                    public void onDenied() {
                        if (listener != null) {
                            listener.onPermissionDenied();
                        }
                    }
                })
                .request();
    }
}
