/*
 * Binds AboutActivity's views and click handlers: bind looks up each required view by id in the
 * source, casts four of them into the activity's fields, and gives three rows a debouncing
 * listener that forwards to onViewClick. The returned InnerUnbinder keeps those three rows, since
 * the activity has no fields for them, so that unbind can later clear both the fields and the
 * listeners.
 */
package com.alralix.hdd.personalcenter.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.alralix.hdd.R;

public class AboutActivity$$ViewBinder<T extends AboutActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the quoted description when the id is absent, so this binding
    // expects all seven ids to be present in the inflated layout.
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    target.rlTitle = finder.castView(view, R.id.rl_title, "field 'rlTitle'");
    view = finder.findRequiredView(source, R.id.tv_cache_size, "field 'tvCacheSize'");
    target.tvCacheSize = finder.castView(view, R.id.tv_cache_size, "field 'tvCacheSize'");
    view = finder.findRequiredView(source, R.id.iv_update, "field 'ivUpdate'");
    target.ivUpdate = finder.castView(view, R.id.iv_update, "field 'ivUpdate'");
    view = finder.findRequiredView(source, R.id.tv_vName, "field 'tvVName'");
    target.tvVName = finder.castView(view, R.id.tv_vName, "field 'tvVName'");
    // The three click rows share one handler, which tells them apart by view id; the debouncing
    // listener drops rapid repeat clicks.
    view = finder.findRequiredView(source, R.id.rl_update_version, "method 'onViewClick'");
    unbinder.updateVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_clean_cache, "method 'onViewClick'");
    unbinder.cleanCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_companey_introduce, "method 'onViewClick'");
    unbinder.companyIntroduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * Overridable so a subclass can supply its own InnerUnbinder with extra clean-up.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends AboutActivity> implements Unbinder {
    private T target;

    View updateVersionView;

    View cleanCacheView;

    View companyIntroduceView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws instead of touching the activity, because target is nulled after
      // the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.rlTitle = null;
      target.tvCacheSize = null;
      target.ivUpdate = null;
      target.tvVName = null;
      // Listeners are removed through the kept views, so the rows stop calling the activity once
      // it is unbound.
      updateVersionView.setOnClickListener(null);
      cleanCacheView.setOnClickListener(null);
      companyIntroduceView.setOnClickListener(null);
    }
  }
}
