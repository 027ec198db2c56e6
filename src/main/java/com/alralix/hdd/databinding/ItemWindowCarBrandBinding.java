/*
 * Binds one row of a car-brand list to the item_window_car_brand layout, holding a brand name, a
 * checked flag and a click listener and copying them onto the row's views. Each setter stores its
 * value, sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears
 * those bits under the lock and touches only the views whose inputs changed. The checked flag
 * drives both the marker view's visibility and the text colour, and the name drives the text. A
 * tap on the name is forwarded to the listener together with the current name.
 */
package com.alralix.hdd.databinding;

import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.alralix.hdd.R;

/**
 * Implements the click callback interface so that mCallback26 can route taps back into
 * _internalCallbackOnClick.
 */
public class ItemWindowCarBrandBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * The overloads without a component fill in the default component; the attaching variants let
     * DataBindingUtil create the binding for this layout.
     */
    public static ItemWindowCarBrandBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemWindowCarBrandBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemWindowCarBrandBinding>inflate(inflater, com.alralix.hdd.R.layout.item_window_car_brand, root, attachToRoot, bindingComponent);
    }
    public static ItemWindowCarBrandBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemWindowCarBrandBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the root tag is
        // still checked.
        return bind(inflater.inflate(com.alralix.hdd.R.layout.item_window_car_brand, null, false), bindingComponent);
    }
    public static ItemWindowCarBrandBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemWindowCarBrandBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view from another layout fails with a
        // RuntimeException, and so does a view whose tag the constructor has already cleared.
        if (!"layout/item_window_car_brand_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemWindowCarBrandBinding(bindingComponent, view);
    }
    /**
     * Pending-change bits: 0x1 listener, 0x2 name, 0x4 checked flag, 0x8 full refresh set by
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    public final android.widget.TextView tvCarBrand;
    // variables
    @Nullable
    private String mName;
    @Nullable
    private Boolean mIsCurCheck;
    @Nullable
    private com.alralix.hdd.dialog.carmodel.CarBrandAdapter.ICarModelListener mViewCtrl;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback26;

    public ItemWindowCarBrandBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Collects the layout's three tagged views into an array, with index 0 the root, 1 the
        // brand text and 2 the marker view; both lookup tables are null, so no ids or included
        // layouts are resolved.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.tvCarBrand = (android.widget.TextView) bindings[1];
        this.tvCarBrand.setTag(null);
        setRootTag(root);
        // listeners
        mCallback26 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first pass sets the visibility, colour, text and click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone satisfies every mask tested in
                // executeBindings (0xc, 0xa and 0x8).
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left by a setter before the next pass has run, means the
            // views are out of date.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell the variable is not part of this layout;
        // a value of the wrong type for a known id fails in the cast.
        if (65 == variableId) {
            setViewCtrl((com.alralix.hdd.dialog.carmodel.CarBrandAdapter.ICarModelListener) variable);
        }
        else if (44 == variableId) {
            setName((String) variable);
        }
        else if (24 == variableId) {
            setIsCurCheck((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewCtrl(@Nullable com.alralix.hdd.dialog.carmodel.CarBrandAdapter.ICarModelListener ViewCtrl) {
        this.mViewCtrl = ViewCtrl;
        synchronized(this) {
            // Bit 0x1 is never tested in executeBindings, because the click handler reads
            // mViewCtrl at tap time, so a new listener takes effect without any view update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Nullable
    public com.alralix.hdd.dialog.carmodel.CarBrandAdapter.ICarModelListener getViewCtrl() {
        return mViewCtrl;
    }
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            // Example: setName alone leaves 0x2, which matches mask 0xa for the text but not 0xc,
            // so visibility and colour are not recomputed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Nullable
    public String getName() {
        return mName;
    }
    public void setIsCurCheck(@Nullable Boolean IsCurCheck) {
        this.mIsCurCheck = IsCurCheck;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Nullable
    public Boolean getIsCurCheck() {
        return mIsCurCheck;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never triggers a rebind here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under the lock, so a setter running during this pass sets
            // a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alralix.hdd.dialog.carmodel.CarBrandAdapter.ICarModelListener viewCtrl = mViewCtrl;
        java.lang.String name = mName;
        java.lang.Boolean isCurCheck = mIsCurCheck;
        boolean androidDatabindingViewDataBindingSafeUnboxIsCurCheck = false;
        int boolean1ViewGone = 0;
        int colorStrikeE = 0;

        // Example: a null isCurCheck unboxes to false, giving GONE for the marker and the
        // color_333333 resource; TRUE gives VISIBLE and color_da543f.
        if ((dirtyFlags & 0xcL) != 0) {
                // read safeUnbox(isCurCheck)
                androidDatabindingViewDataBindingSafeUnboxIsCurCheck = DynamicUtil.safeUnbox(isCurCheck);
            if((dirtyFlags & 0xcL) != 0) {
                if(androidDatabindingViewDataBindingSafeUnboxIsCurCheck) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // marker view is shown only for the checked brand
                boolean1ViewGone = ((androidDatabindingViewDataBindingSafeUnboxIsCurCheck) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // highlight color for the checked brand
                colorStrikeE = ((androidDatabindingViewDataBindingSafeUnboxIsCurCheck) ? (getColorFromResource(tvCarBrand, R.color.color_da543f)) : (getColorFromResource(tvCarBrand, R.color.color_333333)));
        }

        // The values are applied only under the same mask, so when only the name is dirty the row
        // keeps its earlier visibility and colour.
        if ((dirtyFlags & 0xcL) != 0) {

                this.mboundView2.setVisibility(boolean1ViewGone);
                this.tvCarBrand.setTextColor(colorStrikeE);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarBrand, name);
        }
        // Only a full refresh attaches the listener; because the listener object is final,
        // attaching it once is enough.
        if ((dirtyFlags & 0x8L) != 0) {

            this.tvCarBrand.setOnClickListener(mCallback26);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // name
        java.lang.String name = mName;
        // viewCtrl != null
        boolean viewCtrlJavaLangObjectNull = false;
        // viewCtrl
        com.alralix.hdd.dialog.carmodel.CarBrandAdapter.ICarModelListener viewCtrl = mViewCtrl;



        // The fields were copied to locals first, so the null check and the call use the same
        // listener even if setViewCtrl runs meanwhile. sourceId is not consulted because this
        // binding has one callback. A null listener makes the tap do nothing, and the name passed
        // on may be null.
        viewCtrlJavaLangObjectNull = (viewCtrl) != (null);
        if (viewCtrlJavaLangObjectNull) {



            viewCtrl.onBrandSelectClick(name);
        }
    }
}
