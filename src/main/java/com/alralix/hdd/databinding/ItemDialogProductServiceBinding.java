/*
 * Binds a layout with a LinearLayout root and one TextView that displays a bound name string.
 * Setting the name through setName or setVariable stores it, raises dirty bit 0x1, notifies
 * property 44 and asks for a rebind, while invalidateAll raises bit 0x2. executeBindings swaps out
 * the flags under the lock and copies the name into the TextView if either bit was set. The
 * inflate overloads delegate to DataBindingUtil or inflate the layout unattached and hand it to
 * bind, which verifies the root's tag.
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

public class ItemDialogProductServiceBinding extends ViewDataBinding {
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

    public ItemDialogProductServiceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Removing the layout tags after mapping means this root can no longer pass the tag check
        // in bind.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh; it is kept separate from the name bit so both can
                // be pending at once.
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
            // A value that is not a String or null makes this cast throw instead of returning
            // false.
            setName((String) variable);
        }
        else {
            // Unknown ids are not handled here and the caller gets false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setName(@Nullable String Name) {
        // The value is written before the flag so any pass that observes bit 0x1 reads this name.
        this.mName = Name;
        synchronized(this) {
            // OR keeps a pending full refresh; right after construction the flags go from 0x2 to
            // 0x3.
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
            // Clearing under the lock lets a setName made during this pass raise the flags again
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String name = mName;
        // Either bit triggers the write: flags 0x1, 0x2 or 0x3 all give a nonzero result against
        // 0x3.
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
    public static ItemDialogProductServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDialogProductServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemDialogProductServiceBinding)DataBindingUtil.inflate(inflater, R.layout.item_dialog_product_service, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemDialogProductServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDialogProductServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_dialog_product_service, null, false), bindingComponent);
    }
    @NonNull
    public static ItemDialogProductServiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDialogProductServiceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root whose tag is not this layout's marker, or is null, is rejected with a
        // RuntimeException naming the tag.
        if (!"layout/item_dialog_product_service_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemDialogProductServiceBinding(bindingComponent, view);
    }
}
