package com.alralix.hdd.ui;

import android.text.TextUtils;
import android.view.View;

import com.alralix.hdd.R;
import com.alralix.hdd.base.BaseBackFragment;
import com.alralix.hdd.databinding.FragmentChangeIpBinding;
import com.alralix.hdd.utils.SPUtils;

public class ChangeIPFragment extends BaseBackFragment<FragmentChangeIpBinding> {

    public static ChangeIPFragment newInstance() {
        return new ChangeIPFragment();
    }

    @Override
    public int setContent() {
        return R.layout.fragment_change_ip;
    }

    @Override
    protected void initView() {
        showTitleBar("修改IP", true);
        // Shows the stored value without the prefix and suffix added by
        // onSaveClick.
        String ip = SPUtils.getInstance("HYJ_SYS").getString("ip", "");
        if (ip.length() > 7 && ip.startsWith("http://") && ip.endsWith("/")) {
            ip = ip.substring(7, ip.length() - 1);
        }
        binding.etIp.setText(ip);
        binding.setViewCtrl(this);


    }

    public void onSaveClick(View view) {
        toHideSoftInput();
        String ip = binding.etIp.getText().toString();
        if (TextUtils.isEmpty(ip)) {
            // Removing the key lets readers fall back to their own default, such as the one
            // MainActivity passes when it uploads logs.
            SPUtils.getInstance("HYJ_SYS").remove("ip", false);
        } else {
            SPUtils.getInstance("HYJ_SYS").put("ip", "http://" + ip + "/", false);
        }
        pop();
    }
}
