/*
 * Binds AccountSafeActivity's views: the phone text and the title bar go into fields, while the
 * update-phone and update-password rows are both stored in fields and given a debouncing click
 * listener that forwards to onViewClick. The returned InnerUnbinder keeps those two rows so unbind
 * can detach their listeners and then null every bound field.
 */
package com.alralix.hdd.personalcenter.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.alralix.hdd.R;

public class AccountSafeActivity$$ViewBinder<T extends AccountSafeActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.phone, "field 'tvPhone'");
    // One lookup serves both the field and the click binding, so its description names both for
    // the failure message.
    view = finder.findRequiredView(source, R.id.rl_update_phone, "field 'rlUpdatePhone' and method 'onViewClick'");
    target.rlUpdatePhone = finder.castView(view, R.id.rl_update_phone, "field 'rlUpdatePhone'");
    unbinder.updatePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_update_password, "field 'rlUpdatePassword' and method 'onViewClick'");
    target.rlUpdatePassword = finder.castView(view, R.id.rl_update_password, "field 'rlUpdatePassword'");
    unbinder.updatePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    target.rlTitle = finder.castView(view, R.id.rl_title, "field 'rlTitle'");
    return unbinder;
  }

  /**
   * Overridable so a subclass can return its own InnerUnbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends AccountSafeActivity> implements Unbinder {
    private T target;

    View updatePhoneView;

    View updatePasswordView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding twice throws, because target is cleared after the first pass.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.tvPhone = null;
      // Each listener is cleared through the view the unbinder kept, not through the activity's
      // field, which is nulled right after.
      updatePhoneView.setOnClickListener(null);
      target.rlUpdatePhone = null;
      updatePasswordView.setOnClickListener(null);
      target.rlUpdatePassword = null;
      target.rlTitle = null;
    }
  }
}
