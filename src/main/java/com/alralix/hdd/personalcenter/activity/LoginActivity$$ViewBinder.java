/*
 * Looks up each view a LoginActivity needs by its resource id, casts it to the type of the
 * matching field and stores it on the activity. The returned unbinder later sets those same fields
 * back to null. bind fills eleven fields in a fixed order and gets its unbinder from
 * createUnbinder, so a subclass can supply its own. InnerUnbinder holds the target until unbind is
 * called once.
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

/**
 * Generated code from Butter Knife. Do not modify!
 */
public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup. If a required view is missing, the finder throws
    // and bind never returns it.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The quoted field description is only used in the finder's error message when the view is
    // absent or has the wrong type.
    view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
    target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
    view = finder.findRequiredView(source, R.id.et_password, "field 'etPassword'");
    target.etPassword = finder.castView(view, R.id.et_password, "field 'etPassword'");
    view = finder.findRequiredView(source, R.id.tv_forget_pwd, "field 'tvForgetPwd'");
    target.tvForgetPwd = finder.castView(view, R.id.tv_forget_pwd, "field 'tvForgetPwd'");
    view = finder.findRequiredView(source, R.id.btn_login, "field 'btnLogin'");
    target.btnLogin = finder.castView(view, R.id.btn_login, "field 'btnLogin'");
    view = finder.findRequiredView(source, R.id.rl_title_login, "field 'rlTitleLogin'");
    target.rlTitleLogin = finder.castView(view, R.id.rl_title_login, "field 'rlTitleLogin'");
    view = finder.findRequiredView(source, R.id.pwd_open, "field 'pwdOpen'");
    target.pwdOpen = finder.castView(view, R.id.pwd_open, "field 'pwdOpen'");
    view = finder.findRequiredView(source, R.id.pwd_close, "field 'pwdClose'");
    target.pwdClose = finder.castView(view, R.id.pwd_close, "field 'pwdClose'");
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    view = finder.findRequiredView(source, R.id.tv_register, "field 'tvRegister'");
    target.tvRegister = finder.castView(view, R.id.tv_register, "field 'tvRegister'");
    view = finder.findRequiredView(source, R.id.iv_loding_order, "field 'ivLodingOrder'");
    target.ivLodingOrder = finder.castView(view, R.id.iv_loding_order, "field 'ivLodingOrder'");
    view = finder.findRequiredView(source, R.id.ll_loding, "field 'llLoding'");
    target.llLoding = finder.castView(view, R.id.ll_loding, "field 'llLoding'");
    return unbinder;
  }

  /**
   * This is an overridable hook: a subclass binder can return an InnerUnbinder subclass that also
   * clears its own extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends LoginActivity> implements Unbinder {
    /**
     * Holds the activity until the first unbind. A null value marks the bindings as already
     * cleared.
     */
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call fails loudly instead of doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears every field that bind set, so the activity holds no view references after unbinding.
     */
    protected void unbind(T target) {
      target.etPhone = null;
      target.etPassword = null;
      target.tvForgetPwd = null;
      target.btnLogin = null;
      target.rlTitleLogin = null;
      target.pwdOpen = null;
      target.pwdClose = null;
      target.tvBack = null;
      target.tvRegister = null;
      target.ivLodingOrder = null;
      target.llLoding = null;
    }
  }
}
