/*
 * Connects SettingActivity's seven view fields to the views in its layout, and clears them again.
 * bind looks up each view by id in the source, casts it to the field's type and stores it in the
 * target. It then returns an InnerUnbinder that holds the target; calling unbind on that object
 * sets every field back to null, and it may be called only once.
 */
package com.alralix.hdd.personalcenter.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.alralix.hdd.R;

public class SettingActivity$$ViewBinder<T extends SettingActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup so it can be returned once all seven fields are
    // filled; createUnbinder lets a subclass supply a different one.
    SettingActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws an exception naming the quoted field if the id is absent from the
    // source, so a missing view stops binding at that field.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    target.rlTitle = finder.castView(view, R.id.rl_title, "field 'rlTitle'");
    view = finder.findRequiredView(source, R.id.rl_help, "field 'rlHelp'");
    target.rlHelp = finder.castView(view, R.id.rl_help, "field 'rlHelp'");
    view = finder.findRequiredView(source, R.id.rl_sugesstion, "field 'rlSugesstion'");
    target.rlSugesstion = finder.castView(view, R.id.rl_sugesstion, "field 'rlSugesstion'");
    view = finder.findRequiredView(source, R.id.rl_about, "field 'rlAbout'");
    target.rlAbout = finder.castView(view, R.id.rl_about, "field 'rlAbout'");
    view = finder.findRequiredView(source, R.id.rl_safefy, "field 'rlSafefy'");
    target.rlSafefy = finder.castView(view, R.id.rl_safefy, "field 'rlSafefy'");
    view = finder.findRequiredView(source, R.id.ll_exit, "field 'llExit'");
    target.llExit = finder.castView(view, R.id.ll_exit, "field 'llExit'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends SettingActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Clearing target after the first call makes a second unbind throw, instead of nulling the
      // fields of an activity no longer held.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvBack = null;
      target.rlTitle = null;
      target.rlHelp = null;
      target.rlSugesstion = null;
      target.rlAbout = null;
      target.rlSafefy = null;
      target.llExit = null;
    }
  }
}
