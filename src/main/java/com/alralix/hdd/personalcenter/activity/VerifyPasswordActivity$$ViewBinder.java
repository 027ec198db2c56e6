/*
 * Binds VerifyPasswordActivity's views into its fields and routes clicks on three of them to
 * onViewClick, returning an Unbinder that undoes this. bind finds each required view in source
 * through the Finder, casts it into the matching target field, and stores each clickable view in
 * the InnerUnbinder so its listener can be removed later. unbind may run only once per bind: it
 * clears the listeners, nulls the fields and then drops the target.
 */
package com.alralix.hdd.personalcenter.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.alralix.hdd.R;
import com.alralix.hdd.view.MyEditText;

public class VerifyPasswordActivity$$ViewBinder<T extends VerifyPasswordActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so that each clickable view can be stored in it as soon as it
    // is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.et_pwd, "field 'etPwd'");
    target.etPwd = finder.castView(view, R.id.et_pwd, "field 'etPwd'");
    view = finder.findRequiredView(source, R.id.pwd_open, "field 'ivPwdOpen' and method 'onViewClick'");
    target.ivPwdOpen = finder.castView(view, R.id.pwd_open, "field 'ivPwdOpen'");
    unbinder.pwdOpenView = view;
    // All three clickable views share this wiring and call the same onViewClick, which tells them
    // apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.pwd_close, "field 'ivPwdClose' and method 'onViewClick'");
    target.ivPwdClose = finder.castView(view, R.id.pwd_close, "field 'ivPwdClose'");
    unbinder.pwdCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_finish, "field 'btnFinish' and method 'onViewClick'");
    target.btnFinish = finder.castView(view, R.id.btn_finish, "field 'btnFinish'");
    unbinder.btnFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClick(view);
      }
    });
    // rlTitle gets no listener, so the unbinder keeps no reference to it and only nulls the field.
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    target.rlTitle = finder.castView(view, R.id.rl_title, "field 'rlTitle'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends VerifyPasswordActivity> implements Unbinder {
    private T target;

    /**
     * Kept here rather than read back from the target, so that the listener can still be cleared
     * by the unbinder.
     */
    View pwdOpenView;

    View pwdCloseView;

    View btnFinishView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind has already run, so a second call fails fast instead of
      // touching cleared views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are removed from the stored views before each matching field is set to null.
     */
    protected void unbind(T target) {
      target.etPwd = null;
      pwdOpenView.setOnClickListener(null);
      target.ivPwdOpen = null;
      pwdCloseView.setOnClickListener(null);
      target.ivPwdClose = null;
      btnFinishView.setOnClickListener(null);
      target.btnFinish = null;
      target.rlTitle = null;
    }
  }
}
