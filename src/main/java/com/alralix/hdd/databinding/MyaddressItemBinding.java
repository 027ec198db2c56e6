/*
 * Gives typed access to the views of the myaddress_item layout, looked up once when the binding is
 * built. A static id table assigns nine views to slots 1 to 9 of the array that mapBindings fills,
 * with the root in slot 0, and the constructor casts each slot into its field. New instances come
 * from the inflate overloads or from bind, which rejects any view not tagged as this layout's
 * root.
 */
package com.alralix.hdd.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.alralix.hdd.R;

public class MyaddressItemBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 1 holds rl. These numbers must stay in step with the bindings indexes the
        // constructor reads and with the count of 10 passed to mapBindings.
        sViewsWithIds.put(R.id.rl, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_number, 3);
        sViewsWithIds.put(R.id.tv_address, 4);
        sViewsWithIds.put(R.id.ll_default, 5);
        sViewsWithIds.put(R.id.iv_select, 6);
        sViewsWithIds.put(R.id.tv_default_address, 7);
        sViewsWithIds.put(R.id.ll_editor, 8);
        sViewsWithIds.put(R.id.ll_delete, 9);
    }
    // views
    @NonNull
    public final android.widget.ImageView ivSelect;
    @NonNull
    public final android.widget.LinearLayout llDefault;
    @NonNull
    public final android.widget.LinearLayout llDelete;
    @NonNull
    public final android.widget.LinearLayout llEditor;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.RelativeLayout rl;
    @NonNull
    public final android.widget.TextView tvAddress;
    @NonNull
    public final android.widget.TextView tvDefaultAddress;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvNumber;

    public MyaddressItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The 10 entries cover the root at index 0 and the nine id-mapped views at 1 to 9. For
        // example, ll_delete maps to 9 and fills llDelete.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.ivSelect = (android.widget.ImageView) bindings[6];
        this.llDefault = (android.widget.LinearLayout) bindings[5];
        this.llDelete = (android.widget.LinearLayout) bindings[9];
        this.llEditor = (android.widget.LinearLayout) bindings[8];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root tag means the same view cannot pass bind's tag check a second time.
        this.mboundView0.setTag(null);
        this.rl = (android.widget.RelativeLayout) bindings[1];
        this.tvAddress = (android.widget.TextView) bindings[4];
        this.tvDefaultAddress = (android.widget.TextView) bindings[7];
        this.tvName = (android.widget.TextView) bindings[2];
        this.tvNumber = (android.widget.TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, and setting it keeps hasPendingBindings true until
                // executeBindings clears it.
                mDirtyFlags = 0x1L;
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

    /**
     * Refuses every variableId with false and stores nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The read and reset happen as one step under the lock, so a flag set by invalidateAll is
        // either taken here or stays set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    @NonNull
    public static MyaddressItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyaddressItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<MyaddressItemBinding>inflate(inflater, com.alralix.hdd.R.layout.myaddress_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MyaddressItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyaddressItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and goes through bind, so the layout's root tag is checked
        // before the binding is built.
        return bind(inflater.inflate(com.alralix.hdd.R.layout.myaddress_item, null, false), bindingComponent);
    }
    @NonNull
    public static MyaddressItemBinding bind(@NonNull android.view.View view)  {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyaddressItemBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent)  {
        // A missing tag fails equals without throwing on its own, which leads to the
        // RuntimeException that reports the tag it found.
        if (!"layout/myaddress_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MyaddressItemBinding(bindingComponent, view);
    }
}
