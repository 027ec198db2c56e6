/*
 * Binds the close button, coupon list and view-all button of NewCouponListActivity by id, and
 * returns an unbinder that nulls the same three fields. Each required lookup fails with the quoted
 * field description if the id is missing or the view has a different type. unbind can be called
 * once, after bind.
 */
package com.alralix.hdd.personalcenter.coupons;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.alralix.hdd.R;

public class NewCouponListActivity$$ViewBinder<T extends com.alralix.hdd.personalcenter.coupons.NewCouponListActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = (View) finder.findRequiredView(source, R.id.btn_coupon_close, "field 'btnCouponClose'");
    target.btnCouponClose = (Button) finder.castView(view, R.id.btn_coupon_close, "field 'btnCouponClose'");
    view = (View) finder.findRequiredView(source, R.id.lv_goods_coupon, "field 'lvGoodsCoupon'");
    target.lvGoodsCoupon = (ListView) finder.castView(view, R.id.lv_goods_coupon, "field 'lvGoodsCoupon'");
    view = (View) finder.findRequiredView(source, R.id.btn_look_coupon, "field 'btnLookCoupon'");
    target.btnLookCoupon = (Button) finder.castView(view, R.id.btn_look_coupon, "field 'btnLookCoupon'");
    return unbinder;
  }

  /**
   * Protected so a subclass can return an unbinder that clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.alralix.hdd.personalcenter.coupons.NewCouponListActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Because target is cleared after the first call, a second unbind throws instead of
      // repeating.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.btnCouponClose = null;
      target.lvGoodsCoupon = null;
      target.btnLookCoupon = null;
    }
  }
}
