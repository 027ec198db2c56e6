/*
 * Connects EnterPriseActivity's six view fields to an inflated layout and clears them again. bind
 * finds each id as a required view through the Finder, casts it to the field type and assigns it,
 * then returns an InnerUnbinder holding the target. That unbinder's unbind nulls the same six
 * fields and its own reference, and throws IllegalStateException if called again.
 */
package com.alralix.hdd.shopcar.order.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.alralix.hdd.R;

public class EnterPriseActivity$$ViewBinder<T extends EnterPriseActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // createUnbinder is protected, so a subclass can return its own InnerUnbinder with an extended
    // unbind(T).
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // A missing id is reported by findRequiredView with the quoted field name.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    target.rlTitle = finder.castView(view, R.id.rl_title, "field 'rlTitle'");
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.tv_company, "field 'tvCompany'");
    target.tvCompany = finder.castView(view, R.id.tv_company, "field 'tvCompany'");
    view = finder.findRequiredView(source, R.id.company_money, "field 'companyMoney'");
    target.companyMoney = finder.castView(view, R.id.company_money, "field 'companyMoney'");
    view = finder.findRequiredView(source, R.id.btn_apply_pay, "field 'btnApplyPay'");
    target.btnApplyPay = finder.castView(view, R.id.btn_apply_pay, "field 'btnApplyPay'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends EnterPriseActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is null only after an earlier unbind, so a repeated call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Must clear every field bind assigns and stay in step with it.
     */
    protected void unbind(T target) {
      target.tvBack = null;
      target.rlTitle = null;
      target.tvMoney = null;
      target.tvCompany = null;
      target.companyMoney = null;
      target.btnApplyPay = null;
    }
  }
}
