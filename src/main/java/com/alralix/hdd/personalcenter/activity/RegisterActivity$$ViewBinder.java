/*
 * Binds the twelve views of the registration screen to the fields of a RegisterActivity, and
 * clears them again later. bind looks up each required view by its resource id in the given source
 * through the Butter Knife Finder. It casts each view to its field's type, assigns it, and returns
 * an unbinder that keeps the target. Calling unbind on that unbinder sets the same twelve fields
 * to null and drops the target, so the unbinder can be used only once.
 */
package com.alralix.hdd.personalcenter.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.alralix.hdd.R;
import com.alralix.hdd.view.MyEditText;

public class RegisterActivity$$ViewBinder<T extends RegisterActivity> implements ViewBinder<T> {
  /**
   * findRequiredView fails on a missing id instead of returning null, and puts the quoted field
   * description in its message. castView then checks the found view against the field's declared
   * type. The order of the pairs does not matter, because each one writes a different field.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
    target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
    view = finder.findRequiredView(source, R.id.et_verify, "field 'etVerify'");
    target.etVerify = finder.castView(view, R.id.et_verify, "field 'etVerify'");
    view = finder.findRequiredView(source, R.id.btn_get_verify, "field 'btnGetVerify'");
    target.btnGetVerify = finder.castView(view, R.id.btn_get_verify, "field 'btnGetVerify'");
    view = finder.findRequiredView(source, R.id.et_password, "field 'etPassword'");
    target.etPassword = finder.castView(view, R.id.et_password, "field 'etPassword'");
    view = finder.findRequiredView(source, R.id.btn_register, "field 'btnRegister'");
    target.btnRegister = finder.castView(view, R.id.btn_register, "field 'btnRegister'");
    view = finder.findRequiredView(source, R.id.pwd_open, "field 'pwdOpen'");
    target.pwdOpen = finder.castView(view, R.id.pwd_open, "field 'pwdOpen'");
    view = finder.findRequiredView(source, R.id.pwd_close, "field 'pwdClose'");
    target.pwdClose = finder.castView(view, R.id.pwd_close, "field 'pwdClose'");
    view = finder.findRequiredView(source, R.id.rl_title_register, "field 'rlTitleRegister'");
    target.rlTitleRegister = finder.castView(view, R.id.rl_title_register, "field 'rlTitleRegister'");
    view = finder.findRequiredView(source, R.id.et_sencond_password, "field 'etSencondPassword'");
    target.etSencondPassword = finder.castView(view, R.id.et_sencond_password, "field 'etSencondPassword'");
    view = finder.findRequiredView(source, R.id.pwd_open_sencond, "field 'pwdOpenSencond'");
    target.pwdOpenSencond = finder.castView(view, R.id.pwd_open_sencond, "field 'pwdOpenSencond'");
    view = finder.findRequiredView(source, R.id.pwd_close_sencond, "field 'pwdCloseSencond'");
    target.pwdCloseSencond = finder.castView(view, R.id.pwd_close_sencond, "field 'pwdCloseSencond'");
    return unbinder;
  }

  /**
   * A subclass binder can override this factory to return its own InnerUnbinder that also clears
   * its extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends RegisterActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * The null check makes unbinding one-shot. The first call clears the fields and sets target to
     * null. Every later call throws IllegalStateException.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears exactly the fields that bind assigned. A newly bound field needs a matching line
     * here, or it keeps its view after unbind.
     */
    protected void unbind(T target) {
      target.tvBack = null;
      target.etPhone = null;
      target.etVerify = null;
      target.btnGetVerify = null;
      target.etPassword = null;
      target.btnRegister = null;
      target.pwdOpen = null;
      target.pwdClose = null;
      target.rlTitleRegister = null;
      target.etSencondPassword = null;
      target.pwdOpenSencond = null;
      target.pwdCloseSencond = null;
    }
  }
}
