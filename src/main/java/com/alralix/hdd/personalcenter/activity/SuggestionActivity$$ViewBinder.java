/*
 * Connects SuggestionActivity's fields and click handling to its layout. bind stores etContent,
 * btnCommit, tvNum and rlTitle in the target. It gives the commit view, the back view and the
 * three type views a click listener that forwards to target.onViewClick, and it fills
 * ivSuggestionTypes with the three type views in a fixed order. The returned InnerUnbinder keeps
 * the five clickable views, so unbind can both remove their listeners and null the target's
 * fields.
 */
package com.alralix.hdd.personalcenter.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;

import com.alralix.hdd.R;

public class SuggestionActivity$$ViewBinder<T extends SuggestionActivity> implements ViewBinder<T> {
  /**
   * target is final because each anonymous listener below captures it to call onViewClick.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    SuggestionActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.et_content, "field 'etContent'");
    target.etContent = finder.castView(view, R.id.et_content, "field 'etContent'");
    // The btn_commit view is both a field and a click source; the same View is kept in the
    // unbinder so its listener can be cleared later.
    view = finder.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClick'");
    target.btnCommit = finder.castView(view, R.id.btn_commit, "field 'btnCommit'");
    unbinder.commitView = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been handled,
    // so rapid repeated taps reach onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    target.rlTitle = finder.castView(view, R.id.rl_title, "field 'rlTitle'");
    // tv_back gets only a listener and no field, so its View is held solely by the unbinder.
    view = finder.findRequiredView(source, R.id.tv_back, "method 'onViewClick'");
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.product_radio, "method 'onViewClick'");
    unbinder.productRadioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.question_radio, "method 'onViewClick'");
    unbinder.questionRadioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.else_radio, "method 'onViewClick'");
    unbinder.elseRadioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The array order product, question, else matches the indices 0, 1 and 2 that
    // SuggestionActivity passes to selectSuggestionType; the same three views are looked up again
    // here, typed as ImageView.
    target.ivSuggestionTypes = Utils.arrayOf(
        finder.findRequiredViewAsType(source, R.id.product_radio, "field 'ivSuggestionTypes'", ImageView.class), 
        finder.findRequiredViewAsType(source, R.id.question_radio, "field 'ivSuggestionTypes'", ImageView.class), 
        finder.findRequiredViewAsType(source, R.id.else_radio, "field 'ivSuggestionTypes'", ImageView.class));
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends SuggestionActivity> implements Unbinder {
    private T target;

    View commitView;

    View backView;

    View productRadioView;

    View questionRadioView;

    View elseRadioView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are removed through the views saved in bind; nulling the target's fields alone
     * would leave the forwarding listeners, which hold target, attached to the views.
     */
    protected void unbind(T target) {
      target.etContent = null;
      commitView.setOnClickListener(null);
      target.btnCommit = null;
      target.tvNum = null;
      target.rlTitle = null;
      backView.setOnClickListener(null);
      productRadioView.setOnClickListener(null);
      questionRadioView.setOnClickListener(null);
      elseRadioView.setOnClickListener(null);
      target.ivSuggestionTypes = null;
    }
  }
}
