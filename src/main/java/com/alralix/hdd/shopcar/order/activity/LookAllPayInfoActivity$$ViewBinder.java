/*
 * Binds the fifteen view fields of LookAllPayInfoActivity to views looked up by id in the given
 * source, and returns an object that later clears them. bind fetches each required view, casts it
 * to the field's declared type and stores it on the target. createUnbinder supplies the
 * InnerUnbinder, which holds the target until its one allowed unbind call nulls the same fields.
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

public class LookAllPayInfoActivity$$ViewBinder<T extends LookAllPayInfoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is made before the lookups and keeps a reference to the same target whose
    // fields are filled below.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // One local is reused for every lookup; the quoted text names the field and goes into the
    // Finder's error message when a view is missing or has the wrong type.
    View view;
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    target.rlTitle = finder.castView(view, R.id.rl_title, "field 'rlTitle'");
    view = finder.findRequiredView(source, R.id.tv_pay_name, "field 'tvPayName'");
    target.tvPayName = finder.castView(view, R.id.tv_pay_name, "field 'tvPayName'");
    view = finder.findRequiredView(source, R.id.tv_pay_number, "field 'tvPayNumber'");
    target.tvPayNumber = finder.castView(view, R.id.tv_pay_number, "field 'tvPayNumber'");
    view = finder.findRequiredView(source, R.id.tv_pay_bank, "field 'tvPayBank'");
    target.tvPayBank = finder.castView(view, R.id.tv_pay_bank, "field 'tvPayBank'");
    view = finder.findRequiredView(source, R.id.tv_pay_money, "field 'tvPayMoney'");
    target.tvPayMoney = finder.castView(view, R.id.tv_pay_money, "field 'tvPayMoney'");
    view = finder.findRequiredView(source, R.id.iv_pay_photo, "field 'ivPayPhoto'");
    target.ivPayPhoto = finder.castView(view, R.id.iv_pay_photo, "field 'ivPayPhoto'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.rl_name1, "field 'rlName1'");
    target.rlName1 = finder.castView(view, R.id.rl_name1, "field 'rlName1'");
    view = finder.findRequiredView(source, R.id.rl_number1, "field 'rlNumber1'");
    target.rlNumber1 = finder.castView(view, R.id.rl_number1, "field 'rlNumber1'");
    view = finder.findRequiredView(source, R.id.rl_bank1, "field 'rlBank1'");
    target.rlBank1 = finder.castView(view, R.id.rl_bank1, "field 'rlBank1'");
    view = finder.findRequiredView(source, R.id.rl_money1, "field 'rlMoney1'");
    target.rlMoney1 = finder.castView(view, R.id.rl_money1, "field 'rlMoney1'");
    view = finder.findRequiredView(source, R.id.ll_iv_photo, "field 'llIvPhoto'");
    target.llIvPhoto = finder.castView(view, R.id.ll_iv_photo, "field 'llIvPhoto'");
    view = finder.findRequiredView(source, R.id.tv_style, "field 'tvStyle'");
    target.tvStyle = finder.castView(view, R.id.tv_style, "field 'tvStyle'");
    view = finder.findRequiredView(source, R.id.rl_style, "field 'rlStyle'");
    target.rlStyle = finder.castView(view, R.id.rl_style, "field 'rlStyle'");
    return unbinder;
  }

  /**
   * Protected so a subclass binder can return its own InnerUnbinder subclass that also clears
   * extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends LookAllPayInfoActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Clearing can happen only once: after the first call target is null, so a second call
      // throws instead of touching a released activity.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Must null exactly the fields that bind sets; a field added to bind needs a matching line
     * here or it keeps its view after unbinding.
     */
    protected void unbind(T target) {
      target.tvBack = null;
      target.rlTitle = null;
      target.tvPayName = null;
      target.tvPayNumber = null;
      target.tvPayBank = null;
      target.tvPayMoney = null;
      target.ivPayPhoto = null;
      target.tvPhone = null;
      target.rlName1 = null;
      target.rlNumber1 = null;
      target.rlBank1 = null;
      target.rlMoney1 = null;
      target.llIvPhoto = null;
      target.tvStyle = null;
      target.rlStyle = null;
    }
  }
}
