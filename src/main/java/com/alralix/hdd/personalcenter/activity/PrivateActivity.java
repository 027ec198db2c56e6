/*
 * A settings screen with five on/off switches, each saved through SaveUserInfo under its own key.
 * The keys are private_call, private_gps, private_camera, private_galley and private_name, with
 * "1" for on and "0" for off. onCreate binds the views, restores every switch from its stored
 * value and only then attaches listeners that write each change back. That order keeps the restore
 * from writing anything.
 */
package com.alralix.hdd.personalcenter.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alralix.hdd.R;
import com.alralix.hdd.utils.ImmersedStatusbarUtils;
import com.alralix.hdd.utils.SaveUserInfo;
import com.alralix.hdd.view.UISwitchButton;

public class PrivateActivity extends Activity {

    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.btn_call)
    UISwitchButton btnCall;
    @BindView(R.id.btn_gps)
    UISwitchButton btnGps;
    @BindView(R.id.btn_camera)
    UISwitchButton btnCamera;
    @BindView(R.id.btn_galley)
    UISwitchButton btnGalley;
    @BindView(R.id.btn_name)
    UISwitchButton btnName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_private);
        ButterKnife.bind(this);
        // rlTitle is used here, so this call has to follow ButterKnife.bind.
        ImmersedStatusbarUtils.initAfterSetContentView(this, rlTitle);
        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back simply closes the screen; each change was already saved when its switch
                // moved.
                PrivateActivity.this.finish();
            }
        });
        // 根据保存的设置恢复开关状态
        if (SaveUserInfo.getInstance(this).getUserInfo("private_call").equals("0")) {
            btnCall.setChecked(false);
        } else if (SaveUserInfo.getInstance(this).getUserInfo("private_call").equals("1")) {
            btnCall.setChecked(true);
        }

        if (SaveUserInfo.getInstance(this).getUserInfo("private_gps").equals("0")) {
            btnGps.setChecked(false);
        } else if (SaveUserInfo.getInstance(this).getUserInfo("private_gps").equals("1")) {
            btnGps.setChecked(true);
        }

        if (SaveUserInfo.getInstance(this).getUserInfo("private_camera").equals("0")) {
            btnCamera.setChecked(false);
        } else if (SaveUserInfo.getInstance(this).getUserInfo("private_camera").equals("1")) {
            btnCamera.setChecked(true);
        }

        if (SaveUserInfo.getInstance(this).getUserInfo("private_galley").equals("0")) {
            btnGalley.setChecked(false);
        } else if (SaveUserInfo.getInstance(this).getUserInfo("private_galley").equals("1")) {
            btnGalley.setChecked(true);
        }

        if (SaveUserInfo.getInstance(this).getUserInfo("private_name").equals("0")) {
            btnName.setChecked(false);
        } else if (SaveUserInfo.getInstance(this).getUserInfo("private_name").equals("1")) {
            btnName.setChecked(true);
        }

        // Listeners are attached after the restore, so the setChecked calls above do not trigger
        // them. Example: a stored "1" checks btnCall silently; when the user then turns it off,
        // "0" is written under private_call.
        btnCall.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    SaveUserInfo.getInstance(PrivateActivity.this).setUserInfo("private_call", "1");
                } else {
                    SaveUserInfo.getInstance(PrivateActivity.this).setUserInfo("private_call", "0");
                }
            }
        });

        // Same rule for private_gps: checked writes "1", unchecked writes "0".
        btnGps.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    SaveUserInfo.getInstance(PrivateActivity.this).setUserInfo("private_gps", "1");
                } else {
                    SaveUserInfo.getInstance(PrivateActivity.this).setUserInfo("private_gps", "0");
                }
            }
        });
        // private_camera follows the same "1"/"0" mapping as the other switches.
        btnCamera.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    SaveUserInfo.getInstance(PrivateActivity.this).setUserInfo("private_camera", "1");
                } else {
                    SaveUserInfo.getInstance(PrivateActivity.this).setUserInfo("private_camera", "0");
                }
            }
        });
        // private_galley keeps the key spelling used when it was restored above; changing one
        // without the other would break restoration.
        btnGalley.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    SaveUserInfo.getInstance(PrivateActivity.this).setUserInfo("private_galley", "1");
                } else {
                    SaveUserInfo.getInstance(PrivateActivity.this).setUserInfo("private_galley", "0");
                }
            }
        });
        // private_name is the last switch and is stored with the same "1"/"0" values as the rest.
        btnName.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    SaveUserInfo.getInstance(PrivateActivity.this).setUserInfo("private_name", "1");
                } else {
                    SaveUserInfo.getInstance(PrivateActivity.this).setUserInfo("private_name", "0");
                }
            }
        });
    }
}
