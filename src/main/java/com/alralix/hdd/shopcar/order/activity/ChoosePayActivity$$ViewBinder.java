/*
 * Copies the activity's views into its fields and later clears them. bind looks up each id in the
 * source, casts the view to the field's type and stores it on the target. It then returns an
 * InnerUnbinder that holds the target. Calling unbind on that object nulls the same ten fields and
 * drops the target reference, so the bindings can be released only once.
 */
package com.alralix.hdd.shopcar.order.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.alralix.hdd.R;

/**
 * Needed because createUnbinder builds InnerUnbinder as a raw type.
 */
@SuppressWarnings("unchecked")
public class ChoosePayActivity$$ViewBinder<T extends com.alralix.hdd.shopcar.order.activity.ChoosePayActivity> implements ViewBinder<T> {
  @Override
  public butterknife.Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is not in the source, and the quoted text names the field
    // in that failure. Each following pair of lines repeats this lookup-then-cast step for one
    // field.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    target.rlTitle = finder.castView(view, R.id.rl_title, "field 'rlTitle'");
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.rl_bank, "field 'rlBank'");
    target.rlBank = finder.castView(view, R.id.rl_bank, "field 'rlBank'");
    view = finder.findRequiredView(source, R.id.rl_enterprise, "field 'rlEnterprise'");
    target.rlEnterprise = finder.castView(view, R.id.rl_enterprise, "field 'rlEnterprise'");
    view = finder.findRequiredView(source, R.id.image_enterprise, "field 'imageEnterprise'");
    target.imageEnterprise = finder.castView(view, R.id.image_enterprise, "field 'imageEnterprise'");
    view = finder.findRequiredView(source, R.id.tv_enterprise, "field 'tvEnterprise'");
    target.tvEnterprise = finder.castView(view, R.id.tv_enterprise, "field 'tvEnterprise'");
    view = finder.findRequiredView(source, R.id.tv_money_less, "field 'tvMoneyLess'");
    target.tvMoneyLess = finder.castView(view, R.id.tv_money_less, "field 'tvMoneyLess'");
    view = finder.findRequiredView(source, R.id.iv_index, "field 'ivIndex'");
    target.ivIndex = finder.castView(view, R.id.iv_index, "field 'ivIndex'");
    view = finder.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
    // The field is declared as a plain View, so the found view is stored without a cast.
    target.mViewLine = view;
    return unbinder;
  }

  /**
   * Protected so that a subclass binder can return its own unbinder, which can clear further
   * fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends com.alralix.hdd.shopcar.order.activity.ChoosePayActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call finds the target already null and throws, so each unbinder releases its
      // bindings once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Must mirror bind: every field assigned there is nulled here.
     */
    protected void unbind(T target) {
      target.tvBack = null;
      target.rlTitle = null;
      target.tvMoney = null;
      target.rlBank = null;
      target.rlEnterprise = null;
      target.imageEnterprise = null;
      target.tvEnterprise = null;
      target.tvMoneyLess = null;
      target.ivIndex = null;
      target.mViewLine = null;
    }
  }
}
