/*
 * Binds the window_car_model layout to a CarModelPopWindow. The constructor captures the views
 * once, and executeBindings sets the click listeners of the clear and OK text views so that they
 * call the controller's onClearClick and onSubmitClick. Only one variable exists: setViewCtrl
 * stores it, sets bit 0x1 in mDirtyFlags and requests a rebind, while invalidateAll sets bit 0x2.
 * Both bits are read and cleared together under the object's lock before listeners are applied.
 * The static inflate and bind methods build instances and reject roots without this layout's tag.
 */
package com.alralix.hdd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alralix.hdd.R;
import com.alralix.hdd.dialog.carmodel.CarModelPopWindow;

public class WindowCarModelBinding extends ViewDataBinding{
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Supplies slots 3 to 6 by view id; slots 0 to 2 are the root and the two text views, found by
     * tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_car_type, 3);
        sViewsWithIds.put(R.id.rv_car_brand, 4);
        sViewsWithIds.put(R.id.rv_car_brand_model, 5);
        sViewsWithIds.put(R.id.car_type_bottom, 6);
    }
    // views
    @NonNull
    public final View carTypeBottom;
    @NonNull
    public final LinearLayout llCarType;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final RecyclerView rvCarBrand;
    @NonNull
    public final RecyclerView rvCarBrandModel;
    @NonNull
    public final TextView tvClearCarType;
    @NonNull
    public final TextView tvOkCarType;
    // variables
    @Nullable
    private CarModelPopWindow mViewCtrl;
    // listeners
    private OnClickListenerImpl mViewCtrlOnClearClickAndroidViewViewOnClickListener;
    /**
     * Listener objects are kept across rebinds; each is created once and then only repointed at
     * the current controller.
     */
    private OnClickListenerImpl1 mViewCtrlOnSubmitClickAndroidViewViewOnClickListener;

    public WindowCarModelBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots: the casts below assume each slot holds the type the layout places there.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.carTypeBottom = (View) bindings[6];
        this.llCarType = (LinearLayout) bindings[3];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root and both text views have their tags cleared once captured.
        this.mboundView0.setTag(null);
        this.rvCarBrand = (RecyclerView) bindings[4];
        this.rvCarBrandModel = (RecyclerView) bindings[5];
        this.tvClearCarType = (TextView) bindings[1];
        this.tvClearCarType.setTag(null);
        this.tvOkCarType = (TextView) bindings[2];
        this.tvOkCarType.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 so the first binding pass installs the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 65 is known here. It must carry a CarModelPopWindow or the cast throws, and any
        // other id returns false.
        if (65 == variableId) {
            setViewCtrl((CarModelPopWindow) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewCtrl(@Nullable CarModelPopWindow ViewCtrl) {
        this.mViewCtrl = ViewCtrl;
        synchronized(this) {
            // Bit 0x1 marks a new controller; the same lock guards the read-and-clear in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Nullable
    public CarModelPopWindow getViewCtrl() {
        return mViewCtrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int branch) {
        switch (localFieldId) {
            default:
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy then zero under the lock: a controller set while this method runs raises a
            // fresh bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/method values
        CarModelPopWindow viewCtrl = mViewCtrl;

        // Listener Stuff
        OnClickListenerImpl viewCtrlOnClearClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewCtrlOnSubmitClickAndroidViewViewOnClickListener = null;
        // Mask 0x3 covers both bits. After construction the flags are 0x2 and 0x2 & 0x3 = 0x2;
        // after setViewCtrl alone, 0x1 & 0x3 = 0x1. Either case rebuilds the listeners.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no controller both locals remain null.
                if (viewCtrl != null) {
                    // read viewCtrl::onClearClick
                    viewCtrlOnClearClickAndroidViewViewOnClickListener = (((mViewCtrlOnClearClickAndroidViewViewOnClickListener == null) ? (mViewCtrlOnClearClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewCtrlOnClearClickAndroidViewViewOnClickListener).setValue(viewCtrl));
                    // read viewCtrl::onSubmitClick
                    viewCtrlOnSubmitClickAndroidViewViewOnClickListener = (((mViewCtrlOnSubmitClickAndroidViewViewOnClickListener == null) ? (mViewCtrlOnSubmitClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewCtrlOnSubmitClickAndroidViewViewOnClickListener).setValue(viewCtrl));
                }
        }
        // Passing null listeners here clears the ones set on an earlier pass.
        if ((dirtyFlags & 0x3L) != 0) {

            this.tvClearCarType.setOnClickListener(viewCtrlOnClearClickAndroidViewViewOnClickListener);
            this.tvOkCarType.setOnClickListener(viewCtrlOnSubmitClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private CarModelPopWindow value;
        /**
         * A null value makes this return null rather than a listener bound to nothing.
         */
        public OnClickListenerImpl1 setValue(CarModelPopWindow value) {
            this.value = value;
    		return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) { 
            // Invokes the controller captured by the latest setValue call.
            this.value.onSubmitClick(view);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private CarModelPopWindow value;
        public OnClickListenerImpl setValue(CarModelPopWindow value) {
            this.value = value;
    		return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) { 
            this.value.onClearClick(view);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;


    @NonNull
    public static WindowCarModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WindowCarModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (WindowCarModelBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.window_car_model, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static WindowCarModelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WindowCarModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then hands the view to bind for the tag
        // check.
        return bind(inflater.inflate(R.layout.window_car_model, null, false), bindingComponent);
    }
    @NonNull
    public static WindowCarModelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WindowCarModelBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this layout's tag, including one with a null tag, raises
        // RuntimeException.
        if (!"layout/window_car_model_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WindowCarModelBinding(bindingComponent, view);
    }
}
