/*
 * Binds HelpActivity's back label, title bar, progress overlay, loading image and web view by id.
 * It returns an Unbinder that nulls the same five fields once and throws if asked again.
 */
package com.alralix.hdd.personalcenter.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.alralix.hdd.R;
import com.alralix.hdd.view.ProgressWebView;

public class HelpActivity$$ViewBinder<T extends HelpActivity> implements ViewBinder<T> {
    @Override public Unbinder bind(Finder finder, T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack'");
        target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
        view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
        target.rlTitle = finder.castView(view, R.id.rl_title, "field 'rlTitle'");
        // The ids rl_progresss and iv_loding_order are spelled differently from the fields
        // rlProgress and ivLoadingOrder; a resource rename must change the R.id reference, while
        // the quoted string only names the field for error messages.
        view = finder.findRequiredView(source, R.id.rl_progresss, "field 'rlProgress'");
        target.rlProgress = finder.castView(view, R.id.rl_progresss, "field 'rlProgress'");
        view = finder.findRequiredView(source, R.id.iv_loding_order, "field 'ivLoadingOrder'");
        target.ivLoadingOrder = finder.castView(view, R.id.iv_loding_order, "field 'ivLoadingOrder'");
        // The wb_view id is bound into the field pwvWeb, and the description names the field, not
        // the id.
        view = finder.findRequiredView(source, R.id.wb_view, "field 'pwvWeb'");
        target.pwvWeb = finder.castView(view, R.id.wb_view, "field 'pwvWeb'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends HelpActivity> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        /**
         * The null check makes unbind single-use; target is cleared right after the fields are
         * reset.
         */
        @Override public final void unbind() {
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * Each field bound in bind is cleared here, so the activity holds no view references after
         * unbinding.
         */
        protected void unbind(T target) {
            target.tvBack = null;
            target.rlTitle = null;
            target.rlProgress = null;
            target.ivLoadingOrder = null;
            target.pwvWeb = null;
        }
    }
}
