/*
 * Binds the three id-carrying views of an inflated search_heads layout, under a RelativeLayout
 * root, to public fields. mapBindings finds them through the slot table in the constructor. With
 * no variables or expressions, the binding's only state is a dirty flag that invalidateAll sets
 * and executeBindings clears. inflate and bind are the static ways in, and bind checks that the
 * root's tag belongs to this layout.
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
 * Binding for search_heads, the header over the child categories: the picture of the chosen
 * category ivSearchHeadImg, the shade ivShade over it that takes the tap, and the title
 * tvTypeSearch. It has no variables.
 */
public class SearchHeadsBinding extends ViewDataBinding {

    /**
     * No include tags in the layout, so nothing nested is bound.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Three ids take slots 1 to 3, and slot 0 is kept for the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_search_head_img, 1);
        sViewsWithIds.put(R.id.iv_shade, 2);
        sViewsWithIds.put(R.id.tv_type_search, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.ImageView ivSearchHeadImg;
    @NonNull
    public final android.widget.ImageView ivShade;
    @NonNull
    public final android.widget.TextView tvTypeSearch;
    /**
     * Starts with all bits set, and invalidateAll in the constructor sets it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SearchHeadsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 4 slots: the root and the three table ids, indices 0 to 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the plain tag that marked this layout's root view.
        this.mboundView0.setTag(null);
        this.ivSearchHeadImg = (android.widget.ImageView) bindings[1];
        this.ivShade = (android.widget.ImageView) bindings[2];
        this.tvTypeSearch = (android.widget.TextView) bindings[3];
        setRootTag(root);
        // Runs after the three fields are set, then asks for the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Lock-guarded so another thread's hasPendingBindings reads the whole 64-bit
                // value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true only while a flag is set, from construction until the next
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables, so no id is taken.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and zeroes the flags in one locked step. Nothing else follows because the layout
        // has no bound expressions.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static SearchHeadsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SearchHeadsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil performs the inflation with the caller's parent and attach flag.
        return DataBindingUtil.<SearchHeadsBinding>inflate(inflater, R.layout.search_heads, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SearchHeadsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SearchHeadsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the root's XML layout parameters go unresolved, and bind then checks the
        // tag.
        return bind(inflater.inflate(R.layout.search_heads, null, false), bindingComponent);
    }
    @NonNull
    public static SearchHeadsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SearchHeadsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws unless the tag is exactly this layout's string. A null tag fails too.
        if (!"layout/search_heads_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SearchHeadsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
