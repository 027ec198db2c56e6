/*
 * Binds PrivateActivity's back label, title bar and five switch buttons by id. It returns an
 * Unbinder that nulls all seven fields on its first and only allowed unbind.
 */
package com.alralix.hdd.personalcenter.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.alralix.hdd.R;
import com.alralix.hdd.view.UISwitchButton;

public class PrivateActivity$$ViewBinder<T extends PrivateActivity> implements ViewBinder<T> {
    @Override public Unbinder bind(Finder finder, T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack'");
        target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
        view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
        target.rlTitle = finder.castView(view, R.id.rl_title, "field 'rlTitle'");
        // The five switches, btn_call, btn_gps, btn_camera, btn_galley and btn_name, are all
        // UISwitchButton fields. castView takes the target type from the field, so a layout view
        // of another type fails here.
        view = finder.findRequiredView(source, R.id.btn_call, "field 'btnCall'");
        target.btnCall = finder.castView(view, R.id.btn_call, "field 'btnCall'");
        view = finder.findRequiredView(source, R.id.btn_gps, "field 'btnGps'");
        target.btnGps = finder.castView(view, R.id.btn_gps, "field 'btnGps'");
        view = finder.findRequiredView(source, R.id.btn_camera, "field 'btnCamera'");
        target.btnCamera = finder.castView(view, R.id.btn_camera, "field 'btnCamera'");
        view = finder.findRequiredView(source, R.id.btn_galley, "field 'btnGalley'");
        target.btnGalley = finder.castView(view, R.id.btn_galley, "field 'btnGalley'");
        view = finder.findRequiredView(source, R.id.btn_name, "field 'btnName'");
        target.btnName = finder.castView(view, R.id.btn_name, "field 'btnName'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends PrivateActivity> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        /**
         * target is nulled after the first call, so calling unbind again throws instead of
         * clearing twice.
         */
        @Override public final void unbind() {
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * All seven fields set in bind are cleared, in the same order.
         */
        protected void unbind(T target) {
            target.tvBack = null;
            target.rlTitle = null;
            target.btnCall = null;
            target.btnGps = null;
            target.btnCamera = null;
            target.btnGalley = null;
            target.btnName = null;
        }
    }
}
