/*
 * Connects the window_brand layout to a BrandPopWindow controller. It captures the layout's views
 * once as fields, and routes clicks on the clear and OK text views to the controller's
 * onClearClick and onSubmitClick. setViewCtrl or setVariable stores the controller, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later reads and clears those bits under the
 * object's lock, then attaches or removes the two click listeners. Instances are made by the
 * static inflate and bind methods, which check the root view's tag first.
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
import android.widget.TextView;

import com.alralix.hdd.R;
import com.alralix.hdd.dialog.brand.BrandPopWindow;

public class WindowBrandBinding extends ViewDataBinding{
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 3 to 6 of the bindings array come from these view ids; slots 0 to 2 hold the root and
     * the two clickable text views, which are found by their tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_car_type, 3);
        sViewsWithIds.put(R.id.rv_brand_type, 4);
        sViewsWithIds.put(R.id.rv_brand, 5);
        sViewsWithIds.put(R.id.brand_bottom, 6);
    }
    // views
    @NonNull
    public final View brandBottom;
    @NonNull
    public final LinearLayout llCarType;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView rvBrand;
    @NonNull
    public final RecyclerView rvBrandType;
    @NonNull
    public final TextView tvClearBrand;
    @NonNull
    public final TextView tvOkBrand;
    // variables
    @Nullable
    private BrandPopWindow mViewCtrl;
    @Nullable
    private Boolean mNonHistoryData;
    // listeners
    private OnClickListenerImpl mViewCtrlOnClearClickAndroidViewViewOnClickListener;
    /**
     * Cached listener objects are created when first needed and reused on later rebinds; only
     * their controller is replaced.
     */
    private OnClickListenerImpl1 mViewCtrlOnSubmitClickAndroidViewViewOnClickListener;

    public WindowBrandBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The casts below depend on each slot of this 7-slot array holding the view type the
        // layout puts there.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.brandBottom = (View) bindings[6];
        this.llCarType = (LinearLayout) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvBrand = (RecyclerView) bindings[5];
        this.rvBrandType = (RecyclerView) bindings[4];
        this.tvClearBrand = (TextView) bindings[1];
        this.tvClearBrand.setTag(null);
        this.tvOkBrand = (TextView) bindings[2];
        this.tvOkBrand.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x4 in place of its all-ones initial value, so the first
        // executeBindings attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 is the full-refresh bit, and executeBindings tests
                // the mask 0x6, so this bit alone makes every binding step run and dropping the
                // 0x2 bit loses nothing.
                mDirtyFlags = 0x4L;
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
        // Id 45 goes to setNonHistoryData and 65 to setViewCtrl. Other ids return false without
        // effect, and a value of the wrong type for a known id throws ClassCastException.
        if (45 == variableId) {
            setNonHistoryData((Boolean) variable);
        }
        else if (65 == variableId) {
            setViewCtrl((BrandPopWindow) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNonHistoryData(@Nullable Boolean NonHistoryData) {
        this.mNonHistoryData = NonHistoryData;
    }
    @Nullable
    public Boolean getNonHistoryData() {
        return mNonHistoryData;
    }
    public void setViewCtrl(@Nullable BrandPopWindow ViewCtrl) {
        this.mViewCtrl = ViewCtrl;
        synchronized(this) {
            // Bit 0x2 marks a new controller; taking the same lock as executeBindings keeps the
            // bit from being cleared unread.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Nullable
    public BrandPopWindow getViewCtrl() {
        return mViewCtrl;
    }

    /**
     * No observable fields are bound, so a field change never marks anything dirty.
     */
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
            // Snapshot and reset happen under one lock, so a controller set while bindings run
            // raises a new bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/method values
        BrandPopWindow viewCtrl = mViewCtrl;

        // Listener Stuff
        OnClickListenerImpl viewCtrlOnClearClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewCtrlOnSubmitClickAndroidViewViewOnClickListener = null;
        // Right after construction the flags are 0x4, and 0x4 & 0x6 = 0x4 is nonzero, so the
        // listeners are prepared. With no bit of 0x6 set, nothing here runs.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null controller leaves both locals null, so the calls below remove earlier
                // click listeners.
                if (viewCtrl != null) {
                    // read viewCtrl::onClearClick
                    viewCtrlOnClearClickAndroidViewViewOnClickListener = (((mViewCtrlOnClearClickAndroidViewViewOnClickListener == null) ? (mViewCtrlOnClearClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewCtrlOnClearClickAndroidViewViewOnClickListener).setValue(viewCtrl));
                    // read viewCtrl::onSubmitClick
                    viewCtrlOnSubmitClickAndroidViewViewOnClickListener = (((mViewCtrlOnSubmitClickAndroidViewViewOnClickListener == null) ? (mViewCtrlOnSubmitClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewCtrlOnSubmitClickAndroidViewViewOnClickListener).setValue(viewCtrl));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.tvClearBrand.setOnClickListener(viewCtrlOnClearClickAndroidViewViewOnClickListener);
            this.tvOkBrand.setOnClickListener(viewCtrlOnSubmitClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private BrandPopWindow value;
        /**
         * Returns null for a null controller, so the result can go straight to setOnClickListener
         * and clear the listener there.
         */
        public OnClickListenerImpl1 setValue(BrandPopWindow value) {
            this.value = value;
    		return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) { 
            this.value.onSubmitClick(view);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private BrandPopWindow value;
        public OnClickListenerImpl setValue(BrandPopWindow value) {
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
    public static WindowBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WindowBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (WindowBrandBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.window_brand, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static WindowBrandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WindowBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.window_brand, null, false), bindingComponent);
    }
    @NonNull
    public static WindowBrandBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WindowBrandBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, null included, throws RuntimeException before a binding is built.
        if (!"layout/window_brand_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WindowBrandBinding(bindingComponent, view);
    }
}
