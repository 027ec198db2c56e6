/*
 * Connects each view field of LookPayInfoActivity to the view with the matching resource id, and
 * later clears those fields again. bind looks up all twenty-nine ids in the given source through
 * the Finder, casts each view to the field's declared type and writes it straight into the target.
 * It then returns an InnerUnbinder that holds the target. Calling unbind on that object nulls
 * every field bind set, so bind must run before the fields are used, and unbind may run at most
 * once per bind.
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

/**
 * Typed to LookPayInfoActivity or a subclass so the field writes below compile against its
 * package-visible fields. That access only works because this class sits in the same package.
 */
public class LookPayInfoActivity$$ViewBinder<T extends com.alralix.hdd.shopcar.order.activity.LookPayInfoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is made before any lookup. If a lookup below throws, the exception leaves bind
    // and no unbinder is returned.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when source holds no view with this id, and the quoted text names the
    // field in that failure message. castView then checks the view against the field's type, so a
    // view of the wrong class is reported here under the same field name.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    target.rlTitle = finder.castView(view, R.id.rl_title, "field 'rlTitle'");
    view = finder.findRequiredView(source, R.id.tv_pay_name, "field 'tvPayName'");
    target.tvPayName = finder.castView(view, R.id.tv_pay_name, "field 'tvPayName'");
    view = finder.findRequiredView(source, R.id.rl_name, "field 'rlName'");
    target.rlName = finder.castView(view, R.id.rl_name, "field 'rlName'");
    view = finder.findRequiredView(source, R.id.tv_pay_number, "field 'tvPayNumber'");
    target.tvPayNumber = finder.castView(view, R.id.tv_pay_number, "field 'tvPayNumber'");
    view = finder.findRequiredView(source, R.id.rl_number, "field 'rlNumber'");
    target.rlNumber = finder.castView(view, R.id.rl_number, "field 'rlNumber'");
    view = finder.findRequiredView(source, R.id.tv_pay_bank, "field 'tvPayBank'");
    target.tvPayBank = finder.castView(view, R.id.tv_pay_bank, "field 'tvPayBank'");
    view = finder.findRequiredView(source, R.id.rl_bank, "field 'rlBank'");
    target.rlBank = finder.castView(view, R.id.rl_bank, "field 'rlBank'");
    view = finder.findRequiredView(source, R.id.tv_pay_money, "field 'tvPayMoney'");
    target.tvPayMoney = finder.castView(view, R.id.tv_pay_money, "field 'tvPayMoney'");
    view = finder.findRequiredView(source, R.id.rl_money, "field 'rlMoney'");
    target.rlMoney = finder.castView(view, R.id.rl_money, "field 'rlMoney'");
    view = finder.findRequiredView(source, R.id.iv_pay_photo, "field 'ivPayPhoto'");
    target.ivPayPhoto = finder.castView(view, R.id.iv_pay_photo, "field 'ivPayPhoto'");
    view = finder.findRequiredView(source, R.id.tv_pay_name1, "field 'tvPayName1'");
    target.tvPayName1 = finder.castView(view, R.id.tv_pay_name1, "field 'tvPayName1'");
    view = finder.findRequiredView(source, R.id.rl_name1, "field 'rlName1'");
    target.rlName1 = finder.castView(view, R.id.rl_name1, "field 'rlName1'");
    view = finder.findRequiredView(source, R.id.tv_pay_number1, "field 'tvPayNumber1'");
    target.tvPayNumber1 = finder.castView(view, R.id.tv_pay_number1, "field 'tvPayNumber1'");
    view = finder.findRequiredView(source, R.id.rl_number1, "field 'rlNumber1'");
    target.rlNumber1 = finder.castView(view, R.id.rl_number1, "field 'rlNumber1'");
    view = finder.findRequiredView(source, R.id.tv_pay_bank1, "field 'tvPayBank1'");
    target.tvPayBank1 = finder.castView(view, R.id.tv_pay_bank1, "field 'tvPayBank1'");
    view = finder.findRequiredView(source, R.id.rl_bank1, "field 'rlBank1'");
    target.rlBank1 = finder.castView(view, R.id.rl_bank1, "field 'rlBank1'");
    view = finder.findRequiredView(source, R.id.tv_pay_money1, "field 'tvPayMoney1'");
    target.tvPayMoney1 = finder.castView(view, R.id.tv_pay_money1, "field 'tvPayMoney1'");
    view = finder.findRequiredView(source, R.id.rl_money1, "field 'rlMoney1'");
    target.rlMoney1 = finder.castView(view, R.id.rl_money1, "field 'rlMoney1'");
    view = finder.findRequiredView(source, R.id.iv_pay_photo1, "field 'ivPayPhoto1'");
    target.ivPayPhoto1 = finder.castView(view, R.id.iv_pay_photo1, "field 'ivPayPhoto1'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    // These are the containers for the first and second account blocks and for the two proof
    // images. The activity toggles their visibility, not their contents.
    view = finder.findRequiredView(source, R.id.ll_pay_first, "field 'llPayFirst'");
    target.llPayFirst = finder.castView(view, R.id.ll_pay_first, "field 'llPayFirst'");
    view = finder.findRequiredView(source, R.id.ll_pay_sencond, "field 'llPaySencond'");
    target.llPaySencond = finder.castView(view, R.id.ll_pay_sencond, "field 'llPaySencond'");
    view = finder.findRequiredView(source, R.id.ll_iv_photo, "field 'llIvPhoto'");
    target.llIvPhoto = finder.castView(view, R.id.ll_iv_photo, "field 'llIvPhoto'");
    view = finder.findRequiredView(source, R.id.ll_iv_photo1, "field 'llIvPhoto1'");
    target.llIvPhoto1 = finder.castView(view, R.id.ll_iv_photo1, "field 'llIvPhoto1'");
    view = finder.findRequiredView(source, R.id.tv_style, "field 'tvStyle'");
    target.tvStyle = finder.castView(view, R.id.tv_style, "field 'tvStyle'");
    view = finder.findRequiredView(source, R.id.rl_style, "field 'rlStyle'");
    target.rlStyle = finder.castView(view, R.id.rl_style, "field 'rlStyle'");
    view = finder.findRequiredView(source, R.id.tv_style1, "field 'tvStyle1'");
    target.tvStyle1 = finder.castView(view, R.id.tv_style1, "field 'tvStyle1'");
    view = finder.findRequiredView(source, R.id.rl_style1, "field 'rlStyle1'");
    target.rlStyle1 = finder.castView(view, R.id.rl_style1, "field 'rlStyle1'");
    // All twenty-nine fields are now non-null, and the returned unbinder is the only handle that
    // resets them.
    return unbinder;
  }

  /**
   * Overridable factory, so a subclass binder can return its own InnerUnbinder subtype that also
   * clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends com.alralix.hdd.shopcar.order.activity.LookPayInfoActivity> implements Unbinder {
    /**
     * Holds the activity only until unbind runs; a null here doubles as the already-unbound flag.
     */
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call on the same unbinder throws here instead of touching the activity
      // again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference stops this unbinder from keeping the activity reachable, and it
      // arms the check above.
      target = null;
    }

    /**
     * Resets exactly the fields bind assigned, one for one. A field added to bind must also be
     * nulled here, or it keeps its view after unbind.
     */
    protected void unbind(T target) {
      target.tvBack = null;
      target.rlTitle = null;
      target.tvPayName = null;
      target.rlName = null;
      target.tvPayNumber = null;
      target.rlNumber = null;
      target.tvPayBank = null;
      target.rlBank = null;
      target.tvPayMoney = null;
      target.rlMoney = null;
      target.ivPayPhoto = null;
      target.tvPayName1 = null;
      target.rlName1 = null;
      target.tvPayNumber1 = null;
      target.rlNumber1 = null;
      target.tvPayBank1 = null;
      target.rlBank1 = null;
      target.tvPayMoney1 = null;
      target.rlMoney1 = null;
      target.ivPayPhoto1 = null;
      target.tvPhone = null;
      target.llPayFirst = null;
      target.llPaySencond = null;
      target.llIvPhoto = null;
      target.llIvPhoto1 = null;
      target.tvStyle = null;
      target.rlStyle = null;
      target.tvStyle1 = null;
      target.rlStyle1 = null;
    }
  }
}
