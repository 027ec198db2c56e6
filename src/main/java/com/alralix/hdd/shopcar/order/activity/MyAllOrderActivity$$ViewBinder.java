/*
 * Binds the order list screen's tab strip, pager, back button and title bar onto the activity's
 * fields and clears them on unbind. bind finds each view by id, casts it and assigns it. The
 * returned InnerUnbinder nulls all four fields once; a second unbind throws IllegalStateException.
 */
package com.alralix.hdd.shopcar.order.activity;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.alralix.hdd.R;
import com.alralix.hdd.view.MyViewPager;

public class MyAllOrderActivity$$ViewBinder<T extends com.alralix.hdd.shopcar.order.activity.MyAllOrderActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Fails at bind time when the id is missing or the view is not a TabLayout. The same applies
    // to the MyViewPager cast below.
    view = finder.findRequiredView(source, R.id.tablayout, "field 'tablayout'");
    target.tablayout = (TabLayout) finder.castView(view, R.id.tablayout, "field 'tablayout'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = (MyViewPager) finder.castView(view, R.id.viewpager, "field 'viewpager'");
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack'");
    target.tvBack = (TextView) finder.castView(view, R.id.tv_back, "field 'tvBack'");
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    target.rlTitle = (RelativeLayout) finder.castView(view, R.id.rl_title, "field 'rlTitle'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends com.alralix.hdd.shopcar.order.activity.MyAllOrderActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is cleared after the first unbind, so reaching here with null means a repeated
      // call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Must null the same four fields that bind assigns.
     */
    protected void unbind(T target) {
      target.tablayout = null;
      target.viewpager = null;
      target.tvBack = null;
      target.rlTitle = null;
    }
  }
}
