/*
 * Binds the views of an UpdatePasswordActivity to its fields by resource id and routes the commit
 * button's clicks to onViewClick through a debouncing listener. bind returns an unbinder that
 * keeps the button view so its listener can be removed later. A second unbind on the same unbinder
 * throws, because the first call clears the target reference.
 */
package com.alralix.hdd.personalcenter.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.alralix.hdd.R;
import com.alralix.hdd.view.MyEditText;

public class UpdatePasswordActivity$$ViewBinder<T extends UpdatePasswordActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws with this description if the id is absent from the inflated layout,
    // so every one of these views must exist in it.
    view = finder.findRequiredView(source, R.id.old_password, "field 'etOldPassword'");
    target.etOldPassword = finder.castView(view, R.id.old_password, "field 'etOldPassword'");
    view = finder.findRequiredView(source, R.id.new_password, "field 'etNewPassword'");
    target.etNewPassword = finder.castView(view, R.id.new_password, "field 'etNewPassword'");
    view = finder.findRequiredView(source, R.id.password_verify, "field 'etPasswordVerify'");
    target.etPasswordVerify = finder.castView(view, R.id.password_verify, "field 'etPasswordVerify'");
    view = finder.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClick'");
    target.btnCommit = finder.castView(view, R.id.btn_commit, "field 'btnCommit'");
    // The button view is kept on the unbinder so that unbind can detach its click listener even
    // though the target's field is nulled.
    unbinder.btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    target.rlTitle = finder.castView(view, R.id.rl_title, "field 'rlTitle'");
    return unbinder;
  }

  /**
   * This protected hook lets a subclass supply its own InnerUnbinder in place of the default one.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends UpdatePasswordActivity> implements Unbinder {
    View btnCommitView;

    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is set to null right after the first unbind, so any later call ends here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears every field that bind set and removes the click listener, so the views no longer
     * reference the activity.
     */
    protected void unbind(T target) {
      target.etOldPassword = null;
      target.etNewPassword = null;
      target.etPasswordVerify = null;
      btnCommitView.setOnClickListener(null);
      target.btnCommit = null;
      target.rlTitle = null;
    }
  }
}
