/*
 * Hands a list of runtime permissions to this screen and reports whether the user granted them
 * all. The static starter puts the permissions into the intent, and onCreate refuses to run
 * without them. Each onResume, while isRequireCheck is set, either requests the missing
 * permissions or finishes at once as granted. A refused request clears the flag and shows a dialog
 * that either ends with the denied result or sets the flag again and opens the app's settings
 * page, so the next onResume checks again.
 */
package com.alralix.hdd.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;

/**
 * Asks for the permissions it is started with. Result PERMISSIONS_GRANTED (0) when all are
 * granted; PERMISSIONS_DENIED (1) when the user leaves without them.
 */
public class PermissionsActivity extends AppCompatActivity {

    public static final int PERMISSIONS_GRANTED = 0;
    public static final int PERMISSIONS_DENIED = 1;

    private static final int PERMISSION_REQUEST_CODE = 0;
    private static final String EXTRA_PERMISSIONS = "com.alralix.hdd.permission.extra_permission";

    /**
     * Cleared after a refused request, so the onResume that follows the system prompt does not ask
     * again in a loop.
     */
    private boolean isRequireCheck;

    public static void startActivityForResult(Activity activity, int requestCode, String... permissions) {
        Intent intent = new Intent(activity, PermissionsActivity.class);
        intent.putExtra(EXTRA_PERMISSIONS, permissions);
        ActivityCompat.startActivityForResult(activity, intent, requestCode, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starting this screen other than through startActivityForResult, without the extra,
        // crashes it here.
        if (getIntent() == null || !getIntent().hasExtra(EXTRA_PERMISSIONS)) {
            throw new RuntimeException("PermissionsActivity needs permissions to ask for");
        }
        isRequireCheck = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The check runs in onResume, not onCreate, so it also picks up permissions granted on the
        // settings page once the user comes back.
        if (isRequireCheck) {
            String[] permissions = getPermissions();
            if (lacksPermissions(permissions)) {
                // The answer arrives in onRequestPermissionsResult, tagged with
                // PERMISSION_REQUEST_CODE.
                ActivityCompat.requestPermissions(this, permissions, PERMISSION_REQUEST_CODE);
            } else {
                allPermissionsGranted();
            }
        }
    }

    private String[] getPermissions() {
        return getIntent().getStringArrayExtra(EXTRA_PERMISSIONS);
    }

    private boolean lacksPermissions(String[] permissions) {
        // One denied permission is enough to request the whole array again. An empty array lacks
        // nothing, so it ends as granted.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_DENIED) {
                return true;
            }
        }
        return false;
    }

    private void allPermissionsGranted() {
        setResult(PERMISSIONS_GRANTED);
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_REQUEST_CODE && hasAllPermissionsGranted(grantResults)) {
            allPermissionsGranted();
        } else {
            isRequireCheck = false;
            showMissingPermissionDialog();
        }
    }

    private boolean hasAllPermissionsGranted(int[] grantResults) {
        // An empty grantResults array passes this loop and counts as all granted.
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

    private void showMissingPermissionDialog() {
        // Not cancelable, so the user must pick Exit or Settings. Only the Exit button sets
        // PERMISSIONS_DENIED.
        new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("当前应用缺少必要权限，请点击\"设置\"-\"权限\"打开所需权限。")
                .setCancelable(false)
                .setNegativeButton("退出", new android.content.DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(android.content.DialogInterface dialog, int which) {
                        setResult(PERMISSIONS_DENIED);
                        finish();
                    }
                })
                .setPositiveButton("设置", new android.content.DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(android.content.DialogInterface dialog, int which) {
                        // Checked again when the user comes back from the settings.
                        isRequireCheck = true;
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.parse("package:" + getPackageName()));
                        startActivity(intent);
                    }
                }).show();
    }
}
