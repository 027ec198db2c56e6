/*
 * Binds ApplyInviteCodeActivity's three views by id and hands back an Unbinder that clears them
 * again. bind looks up each id in the source and casts the result into the target field.
 * InnerUnbinder holds the target until unbind, which nulls the fields once and rejects any later
 * call.
 */
package com.alralix.hdd.personalcenter.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.alralix.hdd.R;
import com.alralix.hdd.view.ProgressWebView;

public class ApplyInviteCodeActivity$$ViewBinder<T extends ApplyInviteCodeActivity> implements ViewBinder<T> {
    @Override public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder is created through an overridable factory, but it is returned only after
        // every required lookup below has succeeded; ButterKnife throws on a missing id or wrong
        // view type, naming the field from the description string.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack'");
        target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
        view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
        target.rlTitle = finder.castView(view, R.id.rl_title, "field 'rlTitle'");
        view = finder.findRequiredView(source, R.id.wb_view, "field 'wbView'");
        target.wbView = finder.castView(view, R.id.wb_view, "field 'wbView'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends ApplyInviteCodeActivity> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override public final void unbind() {
            // target is set to null after the first unbind, so a second call fails here instead of
            // touching fields that were already cleared.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        protected void unbind(T target) {
            target.tvBack = null;
            target.rlTitle = null;
            target.wbView = null;
        }
    }
}
