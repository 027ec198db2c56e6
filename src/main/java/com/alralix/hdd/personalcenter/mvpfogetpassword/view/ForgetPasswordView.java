/*
 * Callbacks a forgotten-password screen implements to learn that a step succeeded.
 */
package com.alralix.hdd.personalcenter.mvpfogetpassword.view;

public interface ForgetPasswordView {
    void getVerifyCodeSuccess();

    void NextVerifySuccess();
}
