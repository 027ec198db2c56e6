/*
 * Binds a layout with a LinearLayout root and a single TextView that shows the bound name string.
 * setName stores the value, sets dirty bit 0x1, notifies property 44 and requests a rebind;
 * invalidateAll instead sets bit 0x2. executeBindings takes and clears the flags under the lock,
 * then writes the name into the TextView when either bit is set. The static inflate overloads use
 * DataBindingUtil or inflate the layout unattached and then bind, which checks the root's tag
 * first.
 */
package com.alralix.hdd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alralix.hdd.R;

public class ItemDialogProductAdapterCarModelBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    @Nullable
    private String mName;

    public ItemDialogProductAdapterCarModelBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Both views drop their layout tags once mapped; a second direct bind on this root then
        // fails its tag check.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full invalidation uses bit 0x2 so it stays distinct from the name bit 0x1; the
                // check in executeBindings tests both.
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
        // 44 is the generated id of the "name" variable
        if (44 == variableId) {
            // The cast needs a String or null; any other type throws ClassCastException here
            // rather than being reported as false.
            setName((String) variable);
        }
        else {
            // Ids other than the name id are left to the caller, who sees false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setName(@Nullable String Name) {
        // The field is stored before the flag is raised, so a rebind that sees the flag also reads
        // the new value.
        this.mName = Name;
        synchronized(this) {
            // OR-ing keeps any full-invalidation bit still pending; for example, right after
            // construction the flags are 0x2 and become 0x3 here.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Nullable
    public String getName() {
        return mName;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setName that lands during the binding
            // pass sets the flags again for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String name = mName;
        // The mask 0x3 covers both bits; for example, flags 0x1 from setName alone or 0x2 from
        // invalidateAll alone both refresh the text.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, name);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): name
        flag 1 (0x2L): null
    flag mapping end*/
    @NonNull
    public static ItemDialogProductAdapterCarModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDialogProductAdapterCarModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemDialogProductAdapterCarModelBinding)DataBindingUtil.inflate(inflater, R.layout.item_dialog_product_adapter_car_model, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemDialogProductAdapterCarModelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDialogProductAdapterCarModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_dialog_product_adapter_car_model, null, false), bindingComponent);
    }
    @NonNull
    public static ItemDialogProductAdapterCarModelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDialogProductAdapterCarModelBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; otherwise a RuntimeException reports
        // the tag that was found.
        if (!"layout/item_dialog_product_adapter_car_model_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemDialogProductAdapterCarModelBinding(bindingComponent, view);
    }
}
