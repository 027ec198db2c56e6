/*
 * Binds nine views of the enterprise payment/after-sales success screen onto the activity's
 * fields, and clears them again on unbind. For each id, bind looks up the view in the source
 * through the Finder, casts it to the field's type and stores it on the target. bind first creates
 * the InnerUnbinder that it returns, and that unbinder holds the target until unbind() nulls every
 * bound field. The ids and field names here must match the activity's @BindView fields and its
 * layout.
 */
package com.alralix.hdd.shopcar.order.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.alralix.hdd.R;

public class EnterPriseApplySuccessActivity$$ViewBinder<T extends com.alralix.hdd.shopcar.order.activity.EnterPriseApplySuccessActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each lookup is a required one, so binding fails if the id is missing from the inflated
    // layout; the quoted text names the field in that error message.
    view = finder.findRequiredView(source, R.id.tv_back_title, "field 'tvBackTitle'");
    target.tvBackTitle = finder.castView(view, R.id.tv_back_title, "field 'tvBackTitle'");
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    target.rlTitle = finder.castView(view, R.id.rl_title, "field 'rlTitle'");
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.btn_look_order, "field 'btnLookOrder'");
    target.btnLookOrder = finder.castView(view, R.id.btn_look_order, "field 'btnLookOrder'");
    view = finder.findRequiredView(source, R.id.btn_to_main, "field 'btnToMain'");
    target.btnToMain = finder.castView(view, R.id.btn_to_main, "field 'btnToMain'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.tv_titile_state, "field 'tvTitileState'");
    target.tvTitileState = finder.castView(view, R.id.tv_titile_state, "field 'tvTitileState'");
    view = finder.findRequiredView(source, R.id.iv_status, "field 'ivStatus'");
    target.ivStatus = finder.castView(view, R.id.iv_status, "field 'ivStatus'");
    view = finder.findRequiredView(source, R.id.tv_text_tip, "field 'tvTextTip'");
    target.tvTextTip = finder.castView(view, R.id.tv_text_tip, "field 'tvTextTip'");
    return unbinder;
  }

  /**
   * Kept as a separate protected step so a subclass binder can return its own unbinder that clears
   * extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Holds the bound activity only until unbind, so a cleared unbinder keeps no reference to it.
   */
  protected static class InnerUnbinder<T extends com.alralix.hdd.shopcar.order.activity.EnterPriseApplySuccessActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws instead of clearing fields on an activity that has already
      // been released.
      if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(this.target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.tvBackTitle = null;
      target.rlTitle = null;
      target.tvMoney = null;
      target.btnLookOrder = null;
      target.btnToMain = null;
      target.tvPhone = null;
      target.tvTitileState = null;
      target.ivStatus = null;
      target.tvTextTip = null;
    }
  }
}
