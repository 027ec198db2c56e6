/*
 * Looks up seventeen views by resource ID in the given source and stores each, cast to its
 * declared type, into the matching package-visible field of a UnitInfomationActivity. It then
 * returns an Unbinder that later sets the same seventeen fields back to null. bind must run after
 * the layout holding these IDs is in place, and the activity calls it right after setContentView.
 * Adding a view field means adding a lookup in bind and a matching null assignment in unbind(T).
 */
package com.alralix.hdd.personalcenter.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.alralix.hdd.R;
import com.alralix.hdd.view.MyEditText;

public class UnitInfomationActivity$$ViewBinder<T extends com.alralix.hdd.personalcenter.activity.UnitInfomationActivity> implements ViewBinder<T> {
  /**
   * Each lookup is required. findRequiredView throws an exception that names the field text passed
   * as its last argument if the ID is absent, and castView throws if the view is not of the
   * field's type. A layout change that drops or retypes one of these views therefore stops binding
   * at that point. The unbinder is created before any lookup, so it holds the target from the
   * start.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_back_title, "field 'tvBackTitle'");
    target.tvBackTitle = finder.castView(view, R.id.tv_back_title, "field 'tvBackTitle'");
    view = finder.findRequiredView(source, R.id.tv_next, "field 'tvNext'");
    target.tvNext = finder.castView(view, R.id.tv_next, "field 'tvNext'");
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    target.rlTitle = finder.castView(view, R.id.rl_title, "field 'rlTitle'");
    view = finder.findRequiredView(source, R.id.et_invite_code, "field 'etInviteCode'");
    target.etInviteCode = finder.castView(view, R.id.et_invite_code, "field 'etInviteCode'");
    view = finder.findRequiredView(source, R.id.et_unit, "field 'etUnit'");
    target.etUnit = finder.castView(view, R.id.et_unit, "field 'etUnit'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.rl_address, "field 'rlAddress'");
    target.rlAddress = finder.castView(view, R.id.rl_address, "field 'rlAddress'");
    view = finder.findRequiredView(source, R.id.et_address, "field 'etAddress'");
    target.etAddress = finder.castView(view, R.id.et_address, "field 'etAddress'");
    view = finder.findRequiredView(source, R.id.et_contact_name, "field 'etContactName'");
    target.etContactName = finder.castView(view, R.id.et_contact_name, "field 'etContactName'");
    view = finder.findRequiredView(source, R.id.et_contact_call, "field 'etContactCall'");
    target.etContactCall = finder.castView(view, R.id.et_contact_call, "field 'etContactCall'");
    view = finder.findRequiredView(source, R.id.et_contact_main, "field 'etContactMain'");
    target.etContactMain = finder.castView(view, R.id.et_contact_main, "field 'etContactMain'");
    view = finder.findRequiredView(source, R.id.check, "field 'check'");
    target.check = finder.castView(view, R.id.check, "field 'check'");
    view = finder.findRequiredView(source, R.id.checked, "field 'checked'");
    target.checked = finder.castView(view, R.id.checked, "field 'checked'");
    view = finder.findRequiredView(source, R.id.tv_xieyi, "field 'tvXieyi'");
    target.tvXieyi = finder.castView(view, R.id.tv_xieyi, "field 'tvXieyi'");
    view = finder.findRequiredView(source, R.id.tv_apply_invite, "field 'tvApplyInvite'");
    target.tvApplyInvite = finder.castView(view, R.id.tv_apply_invite, "field 'tvApplyInvite'");
    view = finder.findRequiredView(source, R.id.iv_delete_invite, "field 'ivDeleteInvite'");
    target.ivDeleteInvite = finder.castView(view, R.id.iv_delete_invite, "field 'ivDeleteInvite'");
    view = finder.findRequiredView(source, R.id.rl_invite, "field 'rlInvite'");
    target.rlInvite = finder.castView(view, R.id.rl_invite, "field 'rlInvite'");
    return unbinder;
  }

  /**
   * Kept as a separate factory so a subclass can return its own InnerUnbinder subclass with extra
   * cleanup.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the bound target until unbind is called, and the target field also serves as the
   * still-bound flag.
   */
  protected static class InnerUnbinder<T extends com.alralix.hdd.personalcenter.activity.UnitInfomationActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Because target is nulled after the first call, a second call throws, so each Unbinder clears
     * its bindings exactly once.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Must null exactly the fields assigned in bind so the activity keeps no references to views
     * after unbinding.
     */
    protected void unbind(T target) {
      target.tvBackTitle = null;
      target.tvNext = null;
      target.rlTitle = null;
      target.etInviteCode = null;
      target.etUnit = null;
      target.tvAddress = null;
      target.rlAddress = null;
      target.etAddress = null;
      target.etContactName = null;
      target.etContactCall = null;
      target.etContactMain = null;
      target.check = null;
      target.checked = null;
      target.tvXieyi = null;
      target.tvApplyInvite = null;
      target.ivDeleteInvite = null;
      target.rlInvite = null;
    }
  }
}
