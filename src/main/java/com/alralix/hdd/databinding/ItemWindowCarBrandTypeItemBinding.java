/*
 * Binds a block of the item_window_car_brand_type_item layout: a title text view bound to one name
 * variable, plus a RecyclerView exposed as rvCarType. setName stores the value, marks bit 0x1 and
 * schedules a rebind. executeBindings then writes the name into tvName when that bit or the
 * full-refresh bit 0x2 is set. The binding itself writes nothing to the RecyclerView; callers
 * reach it through the public field.
 */
package com.alralix.hdd.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.alralix.hdd.R;

/**
 * Has no click callbacks, so, unlike the row bindings, it does not implement the callback listener
 * interface.
 */
public class ItemWindowCarBrandTypeItemBinding extends ViewDataBinding {

    public static ItemWindowCarBrandTypeItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemWindowCarBrandTypeItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemWindowCarBrandTypeItemBinding>inflate(inflater, com.alralix.hdd.R.layout.item_window_car_brand_type_item, root, attachToRoot, bindingComponent);
    }
    public static ItemWindowCarBrandTypeItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemWindowCarBrandTypeItemBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.alralix.hdd.R.layout.item_window_car_brand_type_item, null, false), bindingComponent);
    }
    public static ItemWindowCarBrandTypeItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemWindowCarBrandTypeItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a view lacking this layout's tag, including one whose tag the constructor
        // already cleared.
        if (!"layout/item_window_car_brand_type_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemWindowCarBrandTypeItemBinding(bindingComponent, view);
    }
    private long mDirtyFlags = -1L;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * rv_car_type has an id but no binding expression, so it is found by id and stored in slot 2,
     * after the two tagged views in slots 0 and 1.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_car_type, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvCarType;
    @NonNull
    public final android.widget.TextView tvName;
    // variables
    @Nullable
    private String mName;

    public ItemWindowCarBrandTypeItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots are needed: root, title text and the list found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Unlike the tagged views, its tag is left untouched because it was located by id, not by
        // a binding tag.
        this.rvCarType = (android.support.v7.widget.RecyclerView) bindings[2];
        this.tvName = (android.widget.TextView) bindings[1];
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask, so the first pass always writes the name, even
                // when it is null.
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
        // 44 is the only id this binding accepts; any other returns false.
        if (44 == variableId) {
            setName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            // Bit 0x1 marks the name as changed; the pending rebind later writes it into tvName.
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
        // Nothing observable is bound, so field changes are never reported.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the bits under the lock keeps a concurrent setName from being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String name = mName;
        // Example: setName("A") sets 0x1, and 0x1 & 0x3 is non-zero, so tvName shows "A"; with no
        // bits set the text is not touched.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, name);
        }
    }
}
