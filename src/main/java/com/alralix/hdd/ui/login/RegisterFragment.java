/*
 * Lets a visitor request an enterprise account by filling in name, unit, phone, verification code
 * and service, then sending them through HYJRequest.joinUs. initView hands this fragment to the
 * layout binding, ties the commit button to the five inputs, and gives each input the same focus
 * listener and its own clear icon. The binding's focusIndex holds which input has focus, 1 to 5 in
 * on-screen order, or 0 when none does. A code is requested separately for the trimmed phone
 * before submitting.
 */
package com.alralix.hdd.ui.login;

import android.view.View;

import com.alralix.hdd.R;
import com.alralix.hdd.base.BaseBackFragment;
import com.alralix.hdd.databinding.FragmentRegisterBinding;
import com.alralix.hdd.net.HYJRequest;
import com.alralix.hdd.net.Request;
import com.alralix.hdd.net.RequestResultListener;
import com.alralix.hdd.net.Response;
import com.alralix.hdd.utils.CustomToast;

/**
 * 类描述：申请开通企业账户界面类
 */
public class RegisterFragment extends BaseBackFragment<FragmentRegisterBinding> implements View.OnFocusChangeListener {

    public static RegisterFragment newInstance() {
        return new RegisterFragment();
    }

    @Override
    public int setContent() {
        return R.layout.fragment_register;
    }

    @Override
    protected void initView() {
        showTitleBar("申请开通企业账户", true);

        // The public handlers below that take a View are not called within this class, so they are
        // reached through this binding variable.
        binding.setViewCtrl(this);
        // 0 is the same value onFocusChange sets when a field loses focus, so the form starts with
        // no field marked.
        binding.setFocusIndex(0);
        // The commit button's enabled state is tied to all five inputs.
        addEditEnableWatcher(null, binding.btnCommit, binding.etName, binding.etUnit, binding.etPhone, binding.etCode, binding.etService);

        binding.etName.setOnFocusChangeListener(this);
        binding.etUnit.setOnFocusChangeListener(this);
        binding.etPhone.setOnFocusChangeListener(this);
        binding.etCode.setOnFocusChangeListener(this);
        binding.etService.setOnFocusChangeListener(this);

        // Each field is paired with its own clear icon; the matching onClear...Click handler
        // empties that field.
        addEditCloseWatcher(binding.etName, binding.ivNameClear);
        addEditCloseWatcher(binding.etUnit, binding.ivUnitClear);
        addEditCloseWatcher(binding.etPhone, binding.ivPhoneClear);
        addEditCloseWatcher(binding.etCode, binding.ivCodeClear);
        addEditCloseWatcher(binding.etService, binding.ivServiceClear);
    }

    public void onClearNameClick(View view) {
        binding.etName.setText("");
    }

    public void onClearUnitClick(View view) {
        binding.etUnit.setText("");
    }

    public void onClearPhoneClick(View view) {
        binding.etPhone.setText("");
    }

    public void onClearCodeClick(View view) {
        binding.etCode.setText("");
    }

    public void onClearServiceClick(View view) {
        binding.etService.setText("");
    }

    /**
     * 发送验证码
     */
    public void onVerifyClick(View view) {
        // The button shows the "%d" pattern as its countdown text; null is passed where the WeChat
        // binding screen passes a failure listener.
        sendVerifyCode(VERIFY_JOIN_US, binding.etPhone.getText().toString().trim(), binding.btnGetVerify, "已发送(%ds)", null);
    }

    /**
     * 提交
     */
    public void onSubmitClick(View view) {
        // This loading indicator is hidden only in onRequestFinish below.
        showLoading();
        // The argument order is unit, service, name, phone, code, which is not the on-screen field
        // order. Keep it in step with joinUs. Only the phone is trimmed, as for the code request.
        HYJRequest.getInstance().joinUs(binding.etUnit.getText().toString(),
                binding.etService.getText().toString(),
                binding.etName.getText().toString(),
                binding.etPhone.getText().toString().trim(),
                binding.etCode.getText().toString(),
                new Request<>(new RequestResultListener<Response>() {
                    @Override
                    public void onSuccess(Response response) {
                        CustomToast.showShort("资料已成功提交,请等待运营人员联系!");
                        // The screen closes only on success; on failure it stays open with the
                        // entered values so the user can retry.
                        pop();
                    }

                    @Override
                    public void onFail(String code, String message) {
                        CustomToast.showShort(message);
                    }

                    @Override
                    public void onRequestFinish() {
                        hideLoading();
                    }
                }));
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Gaining focus maps the field to its position in screen order, e.g. tapping the phone
        // field sets 3; losing focus always resets to 0.
        if (hasFocus) {
            switch (v.getId()) {
                case R.id.et_name:
                    binding.setFocusIndex(1);
                    break;
                case R.id.et_unit:
                    binding.setFocusIndex(2);
                    break;
                case R.id.et_phone:
                    binding.setFocusIndex(3);
                    break;
                case R.id.et_code:
                    binding.setFocusIndex(4);
                    break;
                case R.id.et_service:
                    binding.setFocusIndex(5);
                    break;
                // Only the five fields above register this listener, so this branch is reached
                // only for a view id outside them.
                default:
                    binding.setFocusIndex(0);
                    break;
            }
        } else {
            binding.setFocusIndex(0);
        }
    }
}
