/*
 * Binds a MainActivity's tab-bar and content views to its fields through Butter Knife's Finder,
 * and returns an Unbinder that later nulls those same fields. bind looks up each view by resource
 * id in the source, casts it to the field's declared type and stores it on the target. It then
 * returns the InnerUnbinder that createUnbinder made before any lookup. The unbinder holds the
 * target until unbind is first called, and it drops the target at that point.
 */
package com.alralix.hdd.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.alralix.hdd.R;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup and through an overridable method, so a subclass
    // can supply its own InnerUnbinder without changing the lookup sequence below.
    InnerUnbinder<T> viewBinding = createUnbinder(target);
    View view;
    // The quoted string is only the description used in the error raised when the id is absent
    // from the source or the view cannot be cast.
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    // castView returns the view typed as the field needs, here FrameLayout, so each lookup pairs
    // with exactly one field assignment.
    target.content = finder.castView(view, R.id.content, "field 'content'");
    view = finder.findRequiredView(source, R.id.add_image, "field 'addImage'");
    target.addImage = finder.castView(view, R.id.add_image, "field 'addImage'");
    view = finder.findRequiredView(source, R.id.add_text, "field 'addText'");
    target.addText = finder.castView(view, R.id.add_text, "field 'addText'");
    view = finder.findRequiredView(source, R.id.search_image, "field 'mSearchImage'");
    target.mSearchImage = finder.castView(view, R.id.search_image, "field 'mSearchImage'");
    view = finder.findRequiredView(source, R.id.search_text, "field 'mSearchText'");
    target.mSearchText = finder.castView(view, R.id.search_text, "field 'mSearchText'");
    view = finder.findRequiredView(source, R.id.car_image, "field 'mCarImage'");
    target.mCarImage = finder.castView(view, R.id.car_image, "field 'mCarImage'");
    view = finder.findRequiredView(source, R.id.car_text, "field 'mCarText'");
    target.mCarText = finder.castView(view, R.id.car_text, "field 'mCarText'");
    view = finder.findRequiredView(source, R.id.mine_image, "field 'mMineImage'");
    target.mMineImage = finder.castView(view, R.id.mine_image, "field 'mMineImage'");
    view = finder.findRequiredView(source, R.id.mine_text, "field 'mMineText'");
    target.mMineText = finder.castView(view, R.id.mine_text, "field 'mMineText'");
    view = finder.findRequiredView(source, R.id.add_layout, "field 'mAddLayout'");
    target.mAddLayout = finder.castView(view, R.id.add_layout, "field 'mAddLayout'");
    view = finder.findRequiredView(source, R.id.search_layout, "field 'mSearchLayout'");
    target.mSearchLayout = finder.castView(view, R.id.search_layout, "field 'mSearchLayout'");
    view = finder.findRequiredView(source, R.id.car_layout, "field 'mCarLayout'");
    target.mCarLayout = finder.castView(view, R.id.car_layout, "field 'mCarLayout'");
    view = finder.findRequiredView(source, R.id.mine_layout, "field 'mMineLayout'");
    target.mMineLayout = finder.castView(view, R.id.mine_layout, "field 'mMineLayout'");
    view = finder.findRequiredView(source, R.id.shop_image, "field 'mShopImage'");
    target.mShopImage = finder.castView(view, R.id.shop_image, "field 'mShopImage'");
    view = finder.findRequiredView(source, R.id.shop_text, "field 'mShopText'");
    target.mShopText = finder.castView(view, R.id.shop_text, "field 'mShopText'");
    view = finder.findRequiredView(source, R.id.shop_layout, "field 'mShopLayout'");
    target.mShopLayout = finder.castView(view, R.id.shop_layout, "field 'mShopLayout'");
    // The returned Unbinder is the caller's only way to release these sixteen view references
    // later.
    return viewBinding;
  }

  /**
   * Protected hook: a subclass can return an InnerUnbinder subclass whose unbind(T) also clears
   * extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends MainActivity> implements Unbinder {
    /**
     * The only state. A non-null value means the bindings are live, and null means they were
     * already cleared.
     */
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // This guard makes unbind one-shot. The first call clears the fields and drops the target,
      // and any later call throws instead of touching a released activity.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls the same sixteen fields that bind assigned, so the activity keeps no view references
     * after unbinding.
     */
    protected void unbind(T target) {
      target.content = null;
      target.addImage = null;
      target.addText = null;
      target.mSearchImage = null;
      target.mSearchText = null;
      target.mCarImage = null;
      target.mCarText = null;
      target.mMineImage = null;
      target.mMineText = null;
      target.mAddLayout = null;
      target.mSearchLayout = null;
      target.mCarLayout = null;
      target.mMineLayout = null;
      target.mShopImage = null;
      target.mShopText = null;
      target.mShopLayout = null;
    }
  }
}
