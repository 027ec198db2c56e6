/*
 * Binds CompanyIntroduction's title bar and web view by id and returns an Unbinder that sets both
 * fields back to null. A missing id or a view of the wrong type makes bind throw before any
 * unbinder is returned.
 */
package com.alralix.hdd.personalcenter.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.alralix.hdd.R;
import com.alralix.hdd.view.ProgressWebView;

public class CompanyIntroduction$$ViewBinder<T extends CompanyIntroduction> implements ViewBinder<T> {
    @Override public Unbinder bind(Finder finder, T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // Only two views are bound; the tv_back id is wired by the activity itself through
        // bindBackListener.
        view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
        target.rlTitle = finder.castView(view, R.id.rl_title, "field 'rlTitle'");
        view = finder.findRequiredView(source, R.id.wb_view, "field 'wbView'");
        target.wbView = finder.castView(view, R.id.wb_view, "field 'wbView'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends CompanyIntroduction> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        /**
         * Unbinding is allowed once; after target is cleared a repeat call throws
         * IllegalStateException.
         */
        @Override public final void unbind() {
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        protected void unbind(T target) {
            target.rlTitle = null;
            target.wbView = null;
        }
    }
}
