/*
 * Binds the six view fields of MyCouponActivity to views found by id in the given source, and
 * returns an unbinder that later clears them. bind looks up each view, casts it to the field's
 * type and assigns it. The InnerUnbinder made by createUnbinder keeps the target until unbind
 * nulls those same six fields, so unbind has to follow bind and can run only once.
 */
package com.alralix.hdd.personalcenter.coupons;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.alralix.hdd.R;
import com.alralix.hdd.view.MyViewPager;

public class MyCouponActivity$$ViewBinder<T extends com.alralix.hdd.personalcenter.coupons.MyCouponActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each lookup uses findRequiredView, so a missing id fails here with the quoted field
    // description instead of leaving the field null; castView then checks that the view has the
    // field's type.
    view = (View) finder.findRequiredView(source, R.id.tv_back, "field 'tvBack'");
    target.tvBack = (TextView) finder.castView(view, R.id.tv_back, "field 'tvBack'");
    view = (View) finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    target.rlTitle = (RelativeLayout) finder.castView(view, R.id.rl_title, "field 'rlTitle'");
    view = (View) finder.findRequiredView(source, R.id.tablayout, "field 'tablayout'");
    target.tablayout = (TabLayout) finder.castView(view, R.id.tablayout, "field 'tablayout'");
    view = (View) finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = (MyViewPager) finder.castView(view, R.id.viewpager, "field 'viewpager'");
    view = (View) finder.findRequiredView(source, R.id.iv_empty, "field 'ivEmpty'");
    target.ivEmpty = (ImageView) finder.castView(view, R.id.iv_empty, "field 'ivEmpty'");
    view = (View) finder.findRequiredView(source, R.id.ll_tab, "field 'llTab'");
    target.llTab = (LinearLayout) finder.castView(view, R.id.ll_tab, "field 'llTab'");
    return unbinder;
  }

  /**
   * Protected so a subclass binder can supply an unbinder that also clears its own fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.alralix.hdd.personalcenter.coupons.MyCouponActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // After the first call target is null, so a second unbind throws instead of clearing again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvBack = null;
      target.rlTitle = null;
      target.tablayout = null;
      target.viewpager = null;
      target.ivEmpty = null;
      target.llTab = null;
    }
  }
}
