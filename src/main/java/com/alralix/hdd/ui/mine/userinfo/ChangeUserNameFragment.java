/*
 * Lets the user edit the logged-in user's nickname. initView fills the field from the
 * application's login user and hands the base class a snapshot of that starting value, paired with
 * the same view and a dialog text for leaving. onSaveClick sends the trimmed text to the server.
 * Only after the server accepts it is the nickname on mUser changed and the fragment popped.
 */
package com.alralix.hdd.ui.mine.userinfo;

import android.view.View;
import android.widget.TextView;

import com.alralix.hdd.R;
import com.alralix.hdd.base.BaseBackFragment;
import com.alralix.hdd.bean.UserBean;
import com.alralix.hdd.databinding.FragmentChangeNameBinding;
import com.alralix.hdd.net.HYJRequest;
import com.alralix.hdd.net.Request;
import com.alralix.hdd.net.RequestResultListener;
import com.alralix.hdd.net.Response;
import com.alralix.hdd.utils.CustomToast;

import java.util.HashMap;
import java.util.Map;

public class ChangeUserNameFragment extends BaseBackFragment<FragmentChangeNameBinding> {

    public static ChangeUserNameFragment newInstance() {
        return new ChangeUserNameFragment();
    }

    @Override
    public int setContent() {
        return R.layout.fragment_change_name;
    }

    private UserBean mUser;

    @Override
    public void initView() {
        showTitleBar("修改姓名", true);
        binding.setViewCtrl(this);

        // mUser is null when no login user is held; the field then starts empty and onSaveClick
        // sends nothing.
        mUser = getApplication().getLoginUser();

        binding.etName.setText(mUser == null ? "" : mUser.getNick_name());

        // Puts the cursor after the loaded text (a 3-letter name puts it at index 3), so typing
        // appends rather than inserts at the start.
        binding.etName.setSelection(binding.etName.getText().length());
        binding.etName.setFocusable(true);
        binding.etName.setFocusableInTouchMode(true);
        binding.etName.requestFocus();
        showSoftInput(binding.etName);

        addEditEnableWatcher(null, binding.btnFinish, binding.etName);

        // Has to run after setText so the snapshot holds the loaded name and not an empty field.
        equalFormChange();
    }

    private void equalFormChange() {

        Map<String, TextView> viewMap = new HashMap<>();
        viewMap.put("nick_name", binding.etName);
        Map<String, String> valueMap = new HashMap<>();
        // The text is read once here, so the map keeps the name as it was on entry; the shared key
        // "nick_name" ties it to the view in viewMap.
        valueMap.put("nick_name", binding.etName.getText().toString());
        addConfirmLeaveForm(valueMap, viewMap);
        setMessageDialogContent("是否退出此次编辑", "是", "否");
    }

    public void onSaveClick(View view) {
        hideSoftInput();
        if (mUser != null) {
            showLoading();
            // Trimming means "  Ann " is sent and later stored as "Ann".
            netUpdateUserInfo(binding.etName.getText().toString().trim());
        }
    }

    private void netUpdateUserInfo(final String nickName) {
        HYJRequest.getInstance().updateUserInfo(nickName, null, null,
                new Request<>(new RequestResultListener<Response>() {
                    @Override
                    public void onSuccess(Response response) {
                        CustomToast.showShort("保存成功");

                        // The local user is changed only after the server accepts the name;
                        // UserInfoFragment reads getLoginUser() again when it becomes visible
                        // after pop.
                        mUser.setNick_name(nickName);

                        pop();
                    }

                    @Override
                    public void onFail(String code, String message) {
                        CustomToast.showShort(message);
                    }

                    @Override
                    public void onRequestFinish() {
                        // Hides the loader started in onSaveClick; neither onSuccess nor onFail
                        // does this.
                        hideLoading();
                    }
                }));
    }
}
