/*
 * Checks a group of runtime permissions and, when any is missing, asks the user through a bare
 * activity, then tells one listener the outcome. request checks every permission against the
 * application context; if all are held, the listener hears granted at once, on the calling thread.
 * Otherwise the listener waits in the static sPending while RequestActivity is started with the
 * permission array; the activity asks the system, then clears sPending, finishes and reports. A
 * second request made before the first result arrives replaces sPending, so only the later
 * listener hears back.
 */
package com.alralix.hdd.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.blankj.utilcode.util.Utils;

/**
 * Runtime permission requests by group. The listener hears granted when every permission of the
 * group is held (at once when already granted) and denied otherwise. A request that must ask the
 * user goes through RequestActivity, a window without content of its own.
 */
public class PermissionHelper {

    public interface OnPermissionGrantedListener {
        void onPermissionGranted();

        void onPermissionDenied();
    }

    private static final String EXTRA_PERMISSIONS = "permissions";

    private static OnPermissionGrantedListener sPending;

    public static void requestStorage(OnPermissionGrantedListener listener) {
        request(listener, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public static void requestCamera(OnPermissionGrantedListener listener) {
        request(listener, Manifest.permission.CAMERA);
    }

    public static void requestPhone(OnPermissionGrantedListener listener) {
        request(listener, Manifest.permission.CALL_PHONE);
    }

    private static void request(OnPermissionGrantedListener listener, String... permissions) {
        Context context = Utils.getApp();
        boolean granted = true;
        for (String permission : permissions) {
            // &= goes on checking every permission, so one missing permission, such as WRITE held
            // without READ, leaves the group ungranted.
            granted &= ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            if (listener != null) {
                listener.onPermissionGranted();
            }
            return;
        }
        // Kept statically because a listener can't travel in the Intent; RequestActivity picks it
        // up from here.
        sPending = listener;
        // NEW_TASK is required because the start comes from the application context, not from an
        // activity.
        context.startActivity(new Intent(context, RequestActivity.class)
                .putExtra(EXTRA_PERMISSIONS, permissions)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public static class RequestActivity extends Activity {

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            ActivityCompat.requestPermissions(this, getIntent().getStringArrayExtra(EXTRA_PERMISSIONS), 1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            // An empty result, as when the request is interrupted, counts as denied.
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            // Taken and cleared before the callback, so a listener that starts another request
            // keeps its new pending listener.
            OnPermissionGrantedListener listener = sPending;
            sPending = null;
            finish();
            if (listener != null) {
                if (granted) {
                    listener.onPermissionGranted();
                } else {
                    listener.onPermissionDenied();
                }
            }
        }
    }
}
