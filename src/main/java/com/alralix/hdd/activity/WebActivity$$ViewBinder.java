/*
 * Looks up each view that WebActivity's fields need by resource id, casts it to the field's type
 * and stores it on the target. It then returns an unbinder that later clears those same fields.
 * findRequiredView fails for any id the layout lacks, so the layout must contain all seven views
 * before bind runs.
 */
package com.alralix.hdd.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.alralix.hdd.R;
import com.alralix.hdd.view.ProgressWebView;

public class WebActivity$$ViewBinder<T extends WebActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.mtv_back, "field 'mMtvBack'");
    target.mMtvBack = finder.castView(view, R.id.mtv_back, "field 'mMtvBack'");
    view = finder.findRequiredView(source, R.id.mtitle_web, "field 'mMtitleWeb'");
    target.mMtitleWeb = finder.castView(view, R.id.mtitle_web, "field 'mMtitleWeb'");
    view = finder.findRequiredView(source, R.id.mrl_title, "field 'mMrlTitle'");
    target.mMrlTitle = finder.castView(view, R.id.mrl_title, "field 'mMrlTitle'");
    view = finder.findRequiredView(source, R.id.mwebview, "field 'mMwebview'");
    target.mMwebview = finder.castView(view, R.id.mwebview, "field 'mMwebview'");
    view = finder.findRequiredView(source, R.id.rv_activit_shop, "field 'mRvActivitShop'");
    target.mRvActivitShop = finder.castView(view, R.id.rv_activit_shop, "field 'mRvActivitShop'");
    view = finder.findRequiredView(source, R.id.view_recommend_commodities, "field 'mViewRecommendCommodities'");
    // No cast is needed here because the target field is declared as plain View.
    target.mViewRecommendCommodities = view;
    view = finder.findRequiredView(source, R.id.ll_recommend_commodities, "field 'mLlRecommendCommodities'");
    target.mLlRecommendCommodities = finder.castView(view, R.id.ll_recommend_commodities, "field 'mLlRecommendCommodities'");
    return unbinder;
  }

  /**
   * Overridable so a subclass can return its own unbinder that clears further fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends WebActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call finds target already null and throws, so each unbinder works once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls the same seven fields that bind assigned, so the activity stops holding its views
     * after unbinding.
     */
    protected void unbind(T target) {
      target.mMtvBack = null;
      target.mMtitleWeb = null;
      target.mMrlTitle = null;
      target.mMwebview = null;
      target.mRvActivitShop = null;
      target.mViewRecommendCommodities = null;
      target.mLlRecommendCommodities = null;
    }
  }
}
