/*
 * ButterKnife binder that wires six views of the ChooseAddressActivity layout into the activity's
 * package-private fields and returns an Unbinder that clears them again. bind looks up each id in
 * source through the Finder, casts the view to the field's type and assigns it. The returned
 * InnerUnbinder holds the target until unbind is called once.
 */
package com.alralix.hdd.personalcenter.address;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.alralix.hdd.R;

public class ChooseAddressActivity$$ViewBinder<T extends ChooseAddressActivity> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        InnerUnbinder unbinder = createUnbinder(target);
        View view;
        // findRequiredView fails when the id is absent from source, and the quoted field name is
        // what its error message reports; each lookup is followed by a cast to the field's
        // declared type.
        view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack'");
        target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'") ;
        view = finder.findRequiredView(source, R.id.tv_management, "field 'tvManagement'");
        target.tvManagement = finder.castView(view,R.id.tv_management, "field 'tvManagement'");
        view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
        target.rlTitle = finder.castView(view,R.id.rl_title, "field 'rlTitle'");
        view = finder.findRequiredView(source, R.id.lv_address, "field 'lvAddress'");
        target.lvAddress = finder.castView(view,R.id.lv_address, "field 'lvAddress'");
        view = finder.findRequiredView(source, R.id.iv_add_address, "field 'mIvAddAddress'");
        target.mIvAddAddress = finder.castView(view,R.id.iv_add_address, "field 'mIvAddAddress'");
        view = finder.findRequiredView(source, R.id.ll_add_address, "field 'mLlAddAddress'");
        target.mLlAddAddress = finder.castView(view,R.id.ll_add_address, "field 'mLlAddAddress'");

        return unbinder;
    }

    /**
     * Protected factory, so a subclass binder can return its own InnerUnbinder that clears extra
     * fields.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder(target);
    }

    protected static class InnerUnbinder<T extends ChooseAddressActivity> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // Nulling target after the first unbind turns any second call into an
            // IllegalStateException instead of a silent no-op.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }
        protected void unbind(T target){
            // Clears exactly the six fields that bind assigned, so the activity no longer
            // references its views.
            target.tvBack = null;
            target.tvManagement = null;
            target.rlTitle = null;
            target.lvAddress = null;
            target.mIvAddAddress = null;
            target.mLlAddAddress = null;
        }
    }
}
