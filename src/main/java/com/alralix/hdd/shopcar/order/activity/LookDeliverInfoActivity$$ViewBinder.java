/*
 * Binds the delivery-info screen's views onto the activity's fields and later clears them again.
 * bind looks up each required view by resource id in source, casts it to the field's type and
 * assigns it to target. It returns an InnerUnbinder, built by createUnbinder, that holds the same
 * target. Calling unbind on that object nulls every field bind assigned. A second call throws
 * IllegalStateException, because the first call clears the stored target.
 */
package com.alralix.hdd.shopcar.order.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.alralix.hdd.R;

public class LookDeliverInfoActivity$$ViewBinder<T extends com.alralix.hdd.shopcar.order.activity.LookDeliverInfoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup, but it is only handed back once all fifteen views
    // have been found and cast.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws when source has no view with this id, and the quoted field
    // description goes into that error message. castView fails in the same way when the view is
    // not a TextView, so a layout and field mismatch shows up here at bind time and not later as a
    // ClassCastException.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack'");
    target.tvBack = (TextView) finder.castView(view, R.id.tv_back, "field 'tvBack'");
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    target.rlTitle = (RelativeLayout) finder.castView(view, R.id.rl_title, "field 'rlTitle'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = (TextView) finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_order_no, "field 'tvOrderNo'");
    target.tvOrderNo = (TextView) finder.castView(view, R.id.tv_order_no, "field 'tvOrderNo'");
    view = finder.findRequiredView(source, R.id.tv_order_name, "field 'tvOrderName'");
    target.tvOrderName = (TextView) finder.castView(view, R.id.tv_order_name, "field 'tvOrderName'");
    view = finder.findRequiredView(source, R.id.tv_order_phone, "field 'tvOrderPhone'");
    target.tvOrderPhone = (TextView) finder.castView(view, R.id.tv_order_phone, "field 'tvOrderPhone'");
    view = finder.findRequiredView(source, R.id.tv_order_date, "field 'tvOrderDate'");
    target.tvOrderDate = (TextView) finder.castView(view, R.id.tv_order_date, "field 'tvOrderDate'");
    view = finder.findRequiredView(source, R.id.iv_order_photo, "field 'ivOrderPhoto'");
    target.ivOrderPhoto = (ImageView) finder.castView(view, R.id.iv_order_photo, "field 'ivOrderPhoto'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = (TextView) finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.rl_name, "field 'rlName'");
    target.rlName = (RelativeLayout) finder.castView(view, R.id.rl_name, "field 'rlName'");
    view = finder.findRequiredView(source, R.id.rl_order_id, "field 'rlOrderId'");
    target.rlOrderId = (RelativeLayout) finder.castView(view, R.id.rl_order_id, "field 'rlOrderId'");
    view = finder.findRequiredView(source, R.id.rl_conatant, "field 'rlConatant'");
    target.rlConatant = (RelativeLayout) finder.castView(view, R.id.rl_conatant, "field 'rlConatant'");
    view = finder.findRequiredView(source, R.id.rl_unmber, "field 'rlUnmber'");
    target.rlUnmber = (RelativeLayout) finder.castView(view, R.id.rl_unmber, "field 'rlUnmber'");
    view = finder.findRequiredView(source, R.id.rl_delivery_date, "field 'rlDeliveryDate'");
    target.rlDeliveryDate = (RelativeLayout) finder.castView(view, R.id.rl_delivery_date, "field 'rlDeliveryDate'");
    view = finder.findRequiredView(source, R.id.ll_iv_photo, "field 'llIvPhoto'");
    target.llIvPhoto = (LinearLayout) finder.castView(view, R.id.ll_iv_photo, "field 'llIvPhoto'");
    return unbinder;
  }

  /**
   * Protected, so a subclass binder can return its own InnerUnbinder that clears additional fields
   * through unbind(T).
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Keeps a reference to the bound activity until unbind is called; that reference is the only
   * state the unbinder has.
   */
  protected static class InnerUnbinder<T extends com.alralix.hdd.shopcar.order.activity.LookDeliverInfoActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, so a repeated call fails loudly instead of
      // silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference after clearing stops the unbinder from keeping the activity
      // reachable and arms the repeat-call guard above.
      target = null;
    }

    /**
     * Must null exactly the fields that bind assigned; a field added to bind but not here stays
     * attached to its view after unbind.
     */
    protected void unbind(T target) {
      target.tvBack = null;
      target.rlTitle = null;
      target.tvName = null;
      target.tvOrderNo = null;
      target.tvOrderName = null;
      target.tvOrderPhone = null;
      target.tvOrderDate = null;
      target.ivOrderPhoto = null;
      target.tvPhone = null;
      target.rlName = null;
      target.rlOrderId = null;
      target.rlConatant = null;
      target.rlUnmber = null;
      target.rlDeliveryDate = null;
      target.llIvPhoto = null;
    }
  }
}
