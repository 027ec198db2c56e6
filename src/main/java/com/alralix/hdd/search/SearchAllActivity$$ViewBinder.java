/*
 * Binds seven views of a SearchAllActivity to its annotated fields and later undoes that binding.
 * bind looks up each view by id in the given source through the Finder, casts it to the field's
 * type and assigns it. It then returns an unbinder that holds the activity. Calling unbind on that
 * object clears every one of those fields and drops its reference to the activity, and a second
 * call fails.
 */
package com.alralix.hdd.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.alralix.hdd.R;

public class SearchAllActivity$$ViewBinder<T extends SearchAllActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each lookup passes a field description along with the id, which the Finder can use to name
    // the field when the view is missing or has the wrong type.
    view = finder.findRequiredView(source, R.id.iv_search_al, "field 'mIvSearchAl'");
    target.mIvSearchAl = finder.castView(view, R.id.iv_search_al, "field 'mIvSearchAl'");
    view = finder.findRequiredView(source, R.id.iv_search_all, "field 'mIvSearchAll'");
    target.mIvSearchAll = finder.castView(view, R.id.iv_search_all, "field 'mIvSearchAll'");
    view = finder.findRequiredView(source, R.id.ll_title, "field 'mLlTitle'");
    target.mLlTitle = finder.castView(view, R.id.ll_title, "field 'mLlTitle'");
    view = finder.findRequiredView(source, R.id.activity_search_all, "field 'mActivitySearchAll'");
    target.mActivitySearchAll = finder.castView(view, R.id.activity_search_all, "field 'mActivitySearchAll'");
    view = finder.findRequiredView(source, R.id.lv_search_result, "field 'mLvSearchResult'");
    target.mLvSearchResult = finder.castView(view, R.id.lv_search_result, "field 'mLvSearchResult'");
    view = finder.findRequiredView(source, R.id.iv_none, "field 'mIvNone'");
    target.mIvNone = finder.castView(view, R.id.iv_none, "field 'mIvNone'");
    view = finder.findRequiredView(source, R.id.sv_history, "field 'mSvHistory'");
    target.mSvHistory = finder.castView(view, R.id.sv_history, "field 'mSvHistory'");
    // The returned unbinder is the only handle for clearing these fields later.
    return unbinder;
  }

  /**
   * Overridable factory, and bind uses whatever unbinder this returns.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends SearchAllActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target field doubles as an already-unbound flag. It is set to null after the first
      // unbind, so a repeated call throws instead of clearing the fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Sets the same seven fields that bind assigned back to null.
     */
    protected void unbind(T target) {
      target.mIvSearchAl = null;
      target.mIvSearchAll = null;
      target.mLlTitle = null;
      target.mActivitySearchAll = null;
      target.mLvSearchResult = null;
      target.mIvNone = null;
      target.mSvHistory = null;
    }
  }
}
