/*
 * Binds the back text view, title bar and car sort list of MyCarModelsActivity to their ids, and
 * returns an unbinder that clears those fields again.
 */
package com.alralix.hdd.cartype;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.alralix.hdd.R;

public class MyCarModelsActivity$$ViewBinder<T extends com.alralix.hdd.cartype.MyCarModelsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with an error naming the field when the id is missing from the
    // layout, so all three views must exist.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    target.rlTitle = finder.castView(view, R.id.rl_title, "field 'rlTitle'");
    view = finder.findRequiredView(source, R.id.lv_car_sort, "field 'lvCarSort'");
    target.lvCarSort = finder.castView(view, R.id.lv_car_sort, "field 'lvCarSort'");
    return unbinder;
  }

  /**
   * Supplies the unbinder; subclasses can override it to return their own InnerUnbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.alralix.hdd.cartype.MyCarModelsActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, since the first one sets target to null after clearing the three
      // fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvBack = null;
      target.rlTitle = null;
      target.lvCarSort = null;
    }
  }
}
