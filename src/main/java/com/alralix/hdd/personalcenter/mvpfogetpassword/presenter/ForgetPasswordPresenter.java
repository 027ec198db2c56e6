/*
 * Passes forgotten-password actions from the view to a model it creates itself. Only getVerifyCode
 * reports back, calling getVerifyCodeSuccess when the model accepts the number. The outcome of
 * nextVerify is handled inside the model's callback, which shows toasts or opens the next
 * activity.
 */
package com.alralix.hdd.personalcenter.mvpfogetpassword.presenter;

import android.content.Context;

import com.alralix.hdd.personalcenter.mvpfogetpassword.model.ForgetPasswordModel;
import com.alralix.hdd.personalcenter.mvpfogetpassword.view.ForgetPasswordView;

public class ForgetPasswordPresenter {
    private ForgetPasswordView forgetPasswordView;

    private ForgetPasswordModel forgetPasswordModel = new ForgetPasswordModel();

    public ForgetPasswordPresenter(ForgetPasswordView forgetPasswordView) {
        this.forgetPasswordView = forgetPasswordView;
    }

    public void getVerifyCode(String codePhone, Context context) {
        boolean isSuccess = forgetPasswordModel.getVerifyCode(codePhone, context);
        // A rejected number needs no view callback, because the model has already shown a toast.
        if (isSuccess) {
            forgetPasswordView.getVerifyCodeSuccess();
        }
    }

    public void nextVerify(String verify_msg_id, String codePhone, String password, Context context) {
        // The returned boolean is ignored because it never reflects the server's reply.
        forgetPasswordModel.nextVerify(verify_msg_id, codePhone, password, context);
    }
}
