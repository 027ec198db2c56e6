/*
 * Wires the views of an UpdateUnitInfoActivity. bind looks up nine views in source by resource id
 * and assigns each one to the matching field of target. It returns an unbinder that later sets
 * those same fields back to null. findRequiredView gets a description naming the field, which is
 * used in the error reported when a view is missing. castView converts the found View to the
 * field's type.
 */
package com.alralix.hdd.personalcenter.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.alralix.hdd.R;
import com.alralix.hdd.view.MyEditText;

public class UpdateUnitInfoActivity$$ViewBinder<T extends UpdateUnitInfoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup and holds target, so a later unbind clears the
    // same instance that was filled here.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_back_title, "field 'tvBackTitle'");
    target.tvBackTitle = finder.castView(view, R.id.tv_back_title, "field 'tvBackTitle'");
    view = finder.findRequiredView(source, R.id.tv_commit, "field 'tvCommit'");
    target.tvCommit = finder.castView(view, R.id.tv_commit, "field 'tvCommit'");
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    target.rlTitle = finder.castView(view, R.id.rl_title, "field 'rlTitle'");
    view = finder.findRequiredView(source, R.id.et_unit, "field 'etUnit'");
    target.etUnit = finder.castView(view, R.id.et_unit, "field 'etUnit'");
    view = finder.findRequiredView(source, R.id.et_address, "field 'etAddress'");
    target.etAddress = finder.castView(view, R.id.et_address, "field 'etAddress'");
    view = finder.findRequiredView(source, R.id.et_contact, "field 'etContact'");
    target.etContact = finder.castView(view, R.id.et_contact, "field 'etContact'");
    view = finder.findRequiredView(source, R.id.et_call, "field 'etCall'");
    target.etCall = finder.castView(view, R.id.et_call, "field 'etCall'");
    view = finder.findRequiredView(source, R.id.et_main, "field 'etMain'");
    target.etMain = finder.castView(view, R.id.et_main, "field 'etMain'");
    view = finder.findRequiredView(source, R.id.tv_address_first, "field 'tvAddressFirst'");
    target.tvAddressFirst = finder.castView(view, R.id.tv_address_first, "field 'tvAddressFirst'");
    return unbinder;
  }

  /**
   * Protected so that an overriding binder can return its own InnerUnbinder subclass that clears
   * more fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends UpdateUnitInfoActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call throws, because target is nulled after the first call, so each unbinder
      // clears the fields once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls each field assigned in bind. A field added to bind must also be cleared here, or the
     * view stays referenced after unbind.
     */
    protected void unbind(T target) {
      target.tvBackTitle = null;
      target.tvCommit = null;
      target.rlTitle = null;
      target.etUnit = null;
      target.etAddress = null;
      target.etContact = null;
      target.etCall = null;
      target.etMain = null;
      target.tvAddressFirst = null;
    }
  }
}
