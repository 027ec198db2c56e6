/*
 * Binds a category cell: a String set through setName is written into tvCategory, while ivCategory
 * is only exposed for the caller to fill. setName stores the value, sets flag 0x1 and requests a
 * rebind; invalidateAll sets 0x2 for a full refresh. executeBindings writes the text whenever
 * either bit is present. Instances come from the inflate and bind factories, which check the
 * layout tag on the root view.
 */
package com.alralix.hdd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alralix.hdd.R;

public class ItemHomeCategoryBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // ivCategory has no expression of its own, so it is found by id and given slot 2, after
        // the two tagged views.
        sViewsWithIds.put(R.id.iv_category, 2);
    }

    @NonNull
    public final ImageView ivCategory;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvCategory;

    // variables
    @Nullable
    private String mName;
    /**
     * Bits: 0x1 name changed, 0x2 full refresh; all bits are set until the constructor's
     * invalidateAll replaces them.
     */
    private long mDirtyFlags = -1L;

    public ItemHomeCategoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills three slots: root at 0, tvCategory at 1, and ivCategory at 2 through
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.ivCategory = (ImageView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCategory = (TextView) bindings[1];
        this.tvCategory.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough, because the 0x3 mask in executeBindings treats 0x2
                // as covering the name too.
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
        // Only id 44 is recognised; any other id returns false and leaves mName unchanged.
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
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id as setVariable, so callbacks registered on this binding learn which
        // variable changed.
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Nullable
    public String getName() {
        return mName;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so a setName arriving mid-pass sets bit 0x1 again
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        java.lang.String name = mName;

        // Example: after setName("Shoes") the flags hold 0x1, and 0x1 & 0x3 is nonzero, so the
        // text is written; a null name is passed to setText as it is.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvCategory, name);
        }
    }
    @NonNull
    public static ItemHomeCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHomeCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemHomeCategoryBinding>inflate(inflater, R.layout.item_home_category, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemHomeCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHomeCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and validates the result through bind.
        return bind(inflater.inflate(R.layout.item_home_category, null, false), bindingComponent);
    }
    @NonNull
    public static ItemHomeCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHomeCategoryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view whose tag names a different layout and reports the tag it found.
        if (!"layout/item_home_category_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHomeCategoryBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): name
        flag 1 (0x2L): null
    flag mapping end*/
}
