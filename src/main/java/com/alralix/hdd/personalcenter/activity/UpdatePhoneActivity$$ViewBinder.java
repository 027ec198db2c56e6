/*
 * Binds the views of an UpdatePhoneActivity to its fields and sends clicks on the get-code and
 * commit buttons to onViewClick. It returns an unbinder that later undoes this work. bind looks up
 * each id through the Finder and casts the view into the matching field. For the two clickable
 * buttons it also stores the view in the unbinder, so their listeners can be removed after the
 * fields are nulled. The unbinder clears everything once; calling unbind a second time throws.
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

public class UpdatePhoneActivity$$ViewBinder<T extends UpdatePhoneActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // The required lookup fails with an exception when the layout lacks the id, so each field
        // assigned in this method is non-null once bind returns.
        view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
        target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
        view = finder.findRequiredView(source, R.id.btn_get_verify, "field 'btnGetVerify' and method 'onViewClick'");
        target.btnGetVerify = finder.castView(view, R.id.btn_get_verify, "field 'btnGetVerify'");
        unbinder.btnGetVerifyView = view;
        // The debouncing listener drops rapid repeat clicks before calling onViewClick, so a
        // double tap does not send two code requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.et_verify, "field 'etVerify'");
        target.etVerify = finder.castView(view, R.id.et_verify, "field 'etVerify'");
        view = finder.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClick'");
        target.btnCommit = finder.castView(view, R.id.btn_commit, "field 'btnCommit'");
        unbinder.btnCommitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
        target.rlTitle = finder.castView(view, R.id.rl_title, "field 'rlTitle'");
        return unbinder;
    }

    /**
     * This is a separate factory method so that a subclass can supply its own InnerUnbinder.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    protected static class InnerUnbinder<T extends UpdatePhoneActivity> implements Unbinder {
        private T target;

        View btnGetVerifyView;

        View btnCommitView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // target doubles as the bound flag: it is nulled after the first unbind, so a repeat
            // call throws instead of clearing fields twice.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        protected void unbind(T target) {
            target.etPhone = null;
            // The listeners are removed through the stored views, because the target's button
            // fields are nulled alongside them and cannot be used afterwards.
            btnGetVerifyView.setOnClickListener(null);
            target.btnGetVerify = null;
            target.etVerify = null;
            btnCommitView.setOnClickListener(null);
            target.btnCommit = null;
            target.rlTitle = null;
        }
    }
}
