/*
 * Binds one first-level brand row from two separate variables, a name and a selection flag, each
 * with its own dirty bit so that toggling selection never rewrites the text. Setters store the
 * value, set the bit and request a rebind; executeBindings runs later and clears the bits it
 * consumed. Selection drives three views together: the marker bar's visibility, the title color
 * and the row background. The static inflate and bind methods all end in the constructor, which
 * queues a full rebind.
 */
package com.alralix.hdd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alralix.hdd.R;

/**
 * One first-level car brand row: the name, and while selected a white background, red text and a
 * marker bar. The adapter makes the selected name bold. Dirty bits: 0x1 name, 0x2 isSelect,
 * 0x4 full rebind.
 */
public class ItemFirstCarModelBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The marker bar; private because only the binding changes it.
     */
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    public final android.widget.TextView tvTitle;
    // variables
    @Nullable
    private java.lang.String mName;
    @Nullable
    private java.lang.Boolean mIsSelect;
    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemFirstCarModelBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: root 0, title 1, marker 2, all found by binding tag.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[1];
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 44 is the name and 41 the selection flag; any other id returns false.
        boolean variableSet = true;
        if (44 == variableId) {
            setName((java.lang.String) variable);
        }
        else if (41 == variableId) {
            setIsSelect((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Value first, then bit 0x1, so the next pass sees the new name; requestRebind only schedules
     * that pass.
     */
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Nullable
    public java.lang.String getName() {
        return mName;
    }

    /**
     * Same order as setName, with bit 0x2; null is accepted.
     */
    public void setIsSelect(@Nullable java.lang.Boolean IsSelect) {
        this.mIsSelect = IsSelect;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Nullable
    public java.lang.Boolean getIsSelect() {
        return mIsSelect;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String name = mName;
        java.lang.Boolean isSelect = mIsSelect;
        boolean isSelectUnboxed = false;

        // 0x5 is name plus full rebind. Example: setName then setIsSelect before a pass leaves
        // flags 0x3, so both branches run in that one pass.
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, name);
        }

        // A null isSelect unboxes to false and shows the row unselected.
        if ((dirtyFlags & 0x6L) != 0) {
            // All three views below use this one unboxed value, so they never disagree.
            isSelectUnboxed = android.databinding.DynamicUtil.safeUnbox(isSelect);
            // INVISIBLE rather than GONE keeps the bar's space, so the title does not shift when a
            // row is selected.
            this.mboundView2.setVisibility(isSelectUnboxed ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
            this.tvTitle.setTextColor(isSelectUnboxed ? getColorFromResource(tvTitle, R.color.color_da543f) : getColorFromResource(tvTitle, R.color.color_333333));
            // Unselected rows get a transparent background, so whatever lies behind the row shows
            // through.
            this.mboundView0.setBackgroundColor(isSelectUnboxed ? getColorFromResource(mboundView0, android.R.color.white) : getColorFromResource(mboundView0, android.R.color.transparent));
        }
    }
    @NonNull
    public static ItemFirstCarModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFirstCarModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemFirstCarModelBinding>inflate(inflater, R.layout.item_first_car_model, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemFirstCarModelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFirstCarModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_first_car_model, null, false), bindingComponent);
    }
    @NonNull
    public static ItemFirstCarModelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFirstCarModelBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout lacks this tag and is rejected before any cast.
        if (!"layout/item_first_car_model_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemFirstCarModelBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): name
        flag 1 (0x2L): isSelect
        flag 2 (0x4L): null
    flag mapping end*/
}
