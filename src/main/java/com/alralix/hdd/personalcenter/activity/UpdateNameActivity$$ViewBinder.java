/*
 * Binds UpdateNameActivity's finish button, name field and title bar to its fields and routes
 * button clicks to onViewClick. The unbinder also keeps the button view so that its listener can
 * be removed when the bindings are cleared.
 */
package com.alralix.hdd.personalcenter.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.alralix.hdd.R;
import com.alralix.hdd.view.MyEditText;

public class UpdateNameActivity$$ViewBinder<T extends UpdateNameActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.btn_finish, "field 'btnFinish' and method 'onViewClick'");
    target.btnFinish = finder.castView(view, R.id.btn_finish, "field 'btnFinish'");
    // Kept so unbind can detach the click listener below, which holds a reference to target.
    unbinder.btnFinishView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread's next pass, so a
    // fast double tap calls onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
    target.etName = finder.castView(view, R.id.et_name, "field 'etName'");
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    target.rlTitle = finder.castView(view, R.id.rl_title, "field 'rlTitle'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends UpdateNameActivity> implements Unbinder {
    private T target;

    View btnFinishView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind fails here because target is nulled after the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // The listener is removed along with the fields, so a click after unbind no longer reaches
      // onViewClick.
      btnFinishView.setOnClickListener(null);
      target.btnFinish = null;
      target.etName = null;
      target.rlTitle = null;
    }
  }
}
