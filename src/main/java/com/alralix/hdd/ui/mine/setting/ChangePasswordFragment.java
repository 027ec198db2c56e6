/*
 * Lets a signed-in user change their password. initView binds the form, ties the finish button to
 * the three password fields, and records the form's starting text so that leaving can be checked
 * against later edits. onSaveClick checks the input locally first. Only then does it send the
 * request through HYJRequest. The fragment closes only when the request succeeds.
 */
package com.alralix.hdd.ui.mine.setting;

import android.view.View;
import android.widget.TextView;

import com.alralix.hdd.R;
import com.alralix.hdd.base.BaseBackFragment;
import com.alralix.hdd.databinding.FragmentChangePasswordBinding;
import com.alralix.hdd.net.HYJRequest;
import com.alralix.hdd.net.Request;
import com.alralix.hdd.net.RequestResultListener;
import com.alralix.hdd.net.Response;
import com.alralix.hdd.utils.CustomToast;

import java.util.HashMap;
import java.util.Map;

public class ChangePasswordFragment extends BaseBackFragment<FragmentChangePasswordBinding> {

    public static ChangePasswordFragment newInstance(){

        return new ChangePasswordFragment();
    }

    @Override
    public int setContent() {
        return R.layout.fragment_change_password;
    }

    @Override
    protected void initView() {
        showTitleBar("更改密码",true);
        binding.setViewCtrl(this);
        // The finish button and all three fields go to the same watcher, so the button's state
        // depends on the old, new and repeated password fields together.
        addEditEnableWatcher(null,binding.btnFinish,binding.etOldPwd, binding.etNewPwd,binding.etRePwd);
        // This must run after binding is ready. It reads the fields' text at this moment, which is
        // the baseline any later edits are compared with.
        equalFormChange();
    }

    /**
     * 检查表单信息变化
     * **/
    private void equalFormChange(){
        // Both maps use the same keys, so each live field can be matched with the text it held
        // when the screen opened.
        Map<String, TextView> oldForm = new HashMap<>();
        oldForm.put("newPwd",binding.etNewPwd);
        oldForm.put("oldPwd",binding.etOldPwd);
        oldForm.put("rePwd",binding.etRePwd);
        Map<String, String> newForm = new HashMap<>();
        newForm.put("newPwd",binding.etNewPwd.getText().toString());
        newForm.put("oldPwd",binding.etOldPwd.getText().toString());
        newForm.put("rePwd",binding.etRePwd.getText().toString());
        addConfirmLeaveForm(newForm,oldForm);
        setMessageDialogContent("是否退出此次编辑", "是","否");
    }

    /**保存新密码点击事件**/
    public void onSaveClick(View view){
        toHideSoftInput();
        String oldPwd = binding.etOldPwd.getText().toString();
        String newPwd = binding.etNewPwd.getText().toString();
        String rePwd = binding.etRePwd.getText().toString();
        // The match check runs before the length check, so a mismatch is reported even when both
        // entries are too short.
        if (!newPwd.equals(rePwd)){
            CustomToast.showShort("两次输入的密码不相同!");
            return;
        }
        // Only length is checked, from 6 to 16 inclusive: "abc12" (5 chars) and a 17-character
        // entry are rejected, while "abc123" passes.
        if (newPwd.length()<6 || newPwd.length()>16 || rePwd.length()<6 || rePwd.length()>16){
            CustomToast.showShort("请输入6-16位含数字或字母的密码");
            return;
        }
        // The loading shown here is hidden in onRequestFinish rather than in each branch, so one
        // place covers success and failure.
        showLoading();
        HYJRequest.getInstance().changePassword(oldPwd, newPwd, rePwd,
                new Request<Response>(new RequestResultListener<Response>() {
            @Override
            public void onSuccess(Response message) {
                CustomToast.showShort("修改密码成功");
                pop();
            }

            @Override
            public void onFail(String error_code, String message) {
                // On failure the server's own message is shown and the user stays on the form to
                // retry.
                CustomToast.showShort(message);
            }

            @Override
            public void onRequestFinish() {
                hideLoading();
            }
        }));
    }



}
