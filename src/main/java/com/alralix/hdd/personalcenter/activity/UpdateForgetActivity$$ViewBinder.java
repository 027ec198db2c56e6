/*
 * Wires the views of UpdateForgetActivity's layout into its fields and clears them again. bind
 * looks up each required view by id in the source, casts it and stores it on the target, then
 * returns an Unbinder that nulls the same fields and may run only once.
 */
package com.alralix.hdd.personalcenter.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.alralix.hdd.R;
import com.alralix.hdd.view.MyEditText;

public class UpdateForgetActivity$$ViewBinder<T extends UpdateForgetActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup; createUnbinder is the hook a subclass can
    // override to supply its own InnerUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the id is absent from the layout; the quoted text names the field
    // in that error.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    view = finder.findRequiredView(source, R.id.et_pwd1, "field 'etPwd1'");
    target.etPwd1 = finder.castView(view, R.id.et_pwd1, "field 'etPwd1'");
    view = finder.findRequiredView(source, R.id.et_pwd2, "field 'etPwd2'");
    target.etPwd2 = finder.castView(view, R.id.et_pwd2, "field 'etPwd2'");
    view = finder.findRequiredView(source, R.id.btn_finish, "field 'btnFinish'");
    target.btnFinish = finder.castView(view, R.id.btn_finish, "field 'btnFinish'");
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    target.rlTitle = finder.castView(view, R.id.rl_title, "field 'rlTitle'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends UpdateForgetActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Because target is nulled after the first call, a second unbind fails here instead of
      // touching the activity again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvBack = null;
      target.etPwd1 = null;
      target.etPwd2 = null;
      target.btnFinish = null;
      target.rlTitle = null;
    }
  }
}
