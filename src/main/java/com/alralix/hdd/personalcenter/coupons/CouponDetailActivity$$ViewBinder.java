/*
 * Fills the nine view fields of a CouponDetailActivity from views looked up by id in the given
 * source, then returns an unbinder that sets the same fields back to null. bind does the lookups
 * and createUnbinder supplies the unbinder, so both must cover the same set of fields. An unbinder
 * works once: calling it a second time throws.
 */
package com.alralix.hdd.personalcenter.coupons;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.alralix.hdd.R;

public class CouponDetailActivity$$ViewBinder<T extends CouponDetailActivity> implements ViewBinder<T> {
  /**
   * Each field uses the same two steps: findRequiredView fails when the id is absent from the
   * source, and castView fails when the view is not of the field's type. The quoted field name is
   * only used in the error message.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = (View) finder.findRequiredView(source, R.id.tv_back, "field 'tvBack'");
    target.tvBack = (TextView) finder.castView(view, R.id.tv_back, "field 'tvBack'");
    view = (View) finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    target.rlTitle = (RelativeLayout) finder.castView(view, R.id.rl_title, "field 'rlTitle'");
    view = (View) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = (TextView) finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = (View) finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = (TextView) finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = (View) finder.findRequiredView(source, R.id.tv_all_money, "field 'tvAllMoney'");
    target.tvAllMoney = (TextView) finder.castView(view, R.id.tv_all_money, "field 'tvAllMoney'");
    view = (View) finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
    target.tvDate = (TextView) finder.castView(view, R.id.tv_date, "field 'tvDate'");
    view = (View) finder.findRequiredView(source, R.id.tv_describe, "field 'tvDescribe'");
    target.tvDescribe = (TextView) finder.castView(view, R.id.tv_describe, "field 'tvDescribe'");
    view = (View) finder.findRequiredView(source, R.id.rl_goods, "field 'rlGoods'");
    target.rlGoods = (RelativeLayout) finder.castView(view, R.id.rl_goods, "field 'rlGoods'");
    view = (View) finder.findRequiredView(source, R.id.ll_describe, "field 'llDescribe'");
    target.llDescribe = (LinearLayout) finder.castView(view, R.id.ll_describe, "field 'llDescribe'");
    return unbinder;
  }

  /**
   * Kept as an overridable factory so a subclass can return its own InnerUnbinder subclass that
   * does extra cleanup.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends CouponDetailActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Clearing target after the work makes a second call hit the null check and throw, rather than
     * nulling the fields twice.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Must null every field that bind assigns; a field added to bind but left out here would keep
     * its view reference after unbinding.
     */
    protected void unbind(T target) {
      target.tvBack = null;
      target.rlTitle = null;
      target.tvName = null;
      target.tvPrice = null;
      target.tvAllMoney = null;
      target.tvDate = null;
      target.tvDescribe = null;
      target.rlGoods = null;
      target.llDescribe = null;
    }
  }
}
