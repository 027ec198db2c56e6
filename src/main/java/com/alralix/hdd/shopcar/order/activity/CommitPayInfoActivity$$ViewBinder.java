/*
 * Connects CommitPayInfoActivity's fifteen view fields to the views of an inflated layout and
 * clears them again later. bind looks up each resource id through the Finder, casts the view to
 * the field's declared type and stores it on the target. It then returns an InnerUnbinder holding
 * the same target. Calling unbind on that object sets each of those fields back to null and drops
 * its own reference, so it can succeed only once per bind.
 */
package com.alralix.hdd.shopcar.order.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.alralix.hdd.R;

public class CommitPayInfoActivity$$ViewBinder<T extends CommitPayInfoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is made first, through the overridable createUnbinder, so a subclass can supply
    // its own InnerUnbinder before any field is set.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView is used for every id, so a layout lacking any of them is reported as an
    // error naming the field given in the quoted text.
    view = finder.findRequiredView(source, R.id.tv_back_title, "field 'tvBackTitle'");
    // castView turns the found View into the field's declared type, for example TextView here and
    // RelativeLayout for rlTitle in the next pair.
    target.tvBackTitle = finder.castView(view, R.id.tv_back_title, "field 'tvBackTitle'");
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
    view = finder.findRequiredView(source, R.id.rl_name, "field 'rlName'");
    target.rlName = finder.castView(view, R.id.rl_name, "field 'rlName'");
    view = finder.findRequiredView(source, R.id.rl_number, "field 'rlNumber'");
    target.rlNumber = finder.castView(view, R.id.rl_number, "field 'rlNumber'");
    view = finder.findRequiredView(source, R.id.rl_bank, "field 'rlBank'");
    target.rlBank = finder.castView(view, R.id.rl_bank, "field 'rlBank'");
    view = finder.findRequiredView(source, R.id.rl_money, "field 'rlMoney'");
    target.rlMoney = finder.castView(view, R.id.rl_money, "field 'rlMoney'");
    view = finder.findRequiredView(source, R.id.ll_iv_photo, "field 'llIvPhoto'");
    target.llIvPhoto = finder.castView(view, R.id.ll_iv_photo, "field 'llIvPhoto'");
    view = finder.findRequiredView(source, R.id.btn_look_order, "field 'btnLookOrder'");
    target.btnLookOrder = finder.castView(view, R.id.btn_look_order, "field 'btnLookOrder'");
    view = finder.findRequiredView(source, R.id.btn_to_main, "field 'btnToMain'");
    target.btnToMain = finder.castView(view, R.id.btn_to_main, "field 'btnToMain'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the bound activity until unbind; being protected and static, subclasses of the binder
   * can extend it without it keeping a reference to the binder.
   */
  protected static class InnerUnbinder<T extends CommitPayInfoActivity> implements Unbinder {
    /**
     * Non-null only between construction and the first unbind; null marks the bindings as already
     * cleared.
     */
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call finds target null and throws, so unbind may be called at most once for each
      // bind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference after the fields are nulled means this unbinder no longer keeps the
      // activity reachable.
      target = null;
    }

    /**
     * Nulls exactly the fields bind assigned; a field added to bind must also be cleared here.
     */
    protected void unbind(T target) {
      target.tvBackTitle = null;
      target.rlTitle = null;
      target.tvPayName = null;
      target.tvPayNumber = null;
      target.tvPayBank = null;
      target.tvPayMoney = null;
      target.ivPayPhoto = null;
      target.tvPhone = null;
      target.rlName = null;
      target.rlNumber = null;
      target.rlBank = null;
      target.rlMoney = null;
      target.llIvPhoto = null;
      target.btnLookOrder = null;
      target.btnToMain = null;
    }
  }
}
