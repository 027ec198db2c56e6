/*
 * Binds the four views an AdvertisingActivity reads from its layout into that activity's fields
 * and returns an Unbinder that later nulls them. bind finds each id in the source, casts the view
 * to the field's type and assigns it. The returned InnerUnbinder holds the target until its first
 * unbind call.
 */
package com.alralix.hdd.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.alralix.hdd.R;

public class AdvertisingActivity$$ViewBinder<T extends AdvertisingActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails rather than returning null when the id is absent, naming the quoted
    // field in its message, so a layout without rl_jump stops binding here.
    view = finder.findRequiredView(source, R.id.rl_jump, "field 'rlJump'");
    target.rlJump = finder.castView(view, R.id.rl_jump, "field 'rlJump'");
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    target.rlTitle = finder.castView(view, R.id.rl_title, "field 'rlTitle'");
    view = finder.findRequiredView(source, R.id.tv_desc, "field 'tvDesc'");
    target.tvDesc = finder.castView(view, R.id.tv_desc, "field 'tvDesc'");
    view = finder.findRequiredView(source, R.id.iv_background, "field 'ivBackground'");
    target.ivBackground = finder.castView(view, R.id.iv_background, "field 'ivBackground'");
    return unbinder;
  }

  /**
   * Protected factory, so a subclass binder can return its own InnerUnbinder that clears extra
   * fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends AdvertisingActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // target is nulled after the first call, so a second unbind throws instead of silently doing
      // nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears exactly the four fields bind set, leaving the activity with no view references.
     */
    protected void unbind(T target) {
      target.rlJump = null;
      target.rlTitle = null;
      target.tvDesc = null;
      target.ivBackground = null;
    }
  }
}
