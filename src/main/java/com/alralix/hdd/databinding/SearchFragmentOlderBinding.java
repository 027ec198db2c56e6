/*
 * Exposes five views of an inflated search_fragment_older layout as typed fields, including a
 * support-library ViewPager. The constructor resolves them once through mapBindings and the slot
 * table. The layout carries no data expressions, so the binding's only state is a dirty-flag word
 * that marks whether the first pass has run. setVariable refuses every id. Each inflate overload
 * ends in DataBindingUtil or in bind, and bind refuses any root whose tag is not this layout's
 * marker.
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
 * Binding for search_fragment_older, the older find-parts tab (findaccessories.SearchFragment;
 * the newer version keeps the name search_fragment). The title bar rlType holds the back
 * button back and the two tabs tvSearchType and tvSearchBrand, which switch the pages of
 * vpSearch. It has no variables.
 */
public class SearchFragmentOlderBinding extends ViewDataBinding {

    /**
     * Set to null because the layout pulls in no other layout via include.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Five ids go into slots 1 to 5, and slot 0 is the root. Reordering these entries changes
     * which view each constructor read returns.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_type, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.tv_search_type, 3);
        sViewsWithIds.put(R.id.tv_search_brand, 4);
        sViewsWithIds.put(R.id.vp_search, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView back;
    @NonNull
    public final android.widget.RelativeLayout rlType;
    @NonNull
    public final android.widget.TextView tvSearchBrand;
    @NonNull
    public final android.widget.TextView tvSearchType;
    @NonNull
    public final android.support.v4.view.ViewPager vpSearch;
    /**
     * Begins all ones, and becomes 0x1 in the constructor through invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SearchFragmentOlderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observable fields, so onFieldChange is never given a tracked change.
        super(bindingComponent, root, 0);
        // 6 slots: the root and five ids, read back as indices 0 to 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag that marked this layout's root view.
        this.mboundView0.setTag(null);
        // back reads slot 2 and rlType slot 1, following the table rather than field order.
        this.back = (android.widget.ImageView) bindings[2];
        this.rlType = (android.widget.RelativeLayout) bindings[1];
        this.tvSearchBrand = (android.widget.TextView) bindings[4];
        this.tvSearchType = (android.widget.TextView) bindings[3];
        this.vpSearch = (android.support.v4.view.ViewPager) bindings[5];
        setRootTag(root);
        // Called after the fields are set, so the first pass is scheduled against a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the same lock that the reads use, keeping the 64-bit value whole
                // across threads.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a pass is still owed, for example 0x1 straight after construction.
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
        // The flags are read and zeroed together under the lock. No views are updated because
        // nothing in the layout is bound to data.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static SearchFragmentOlderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SearchFragmentOlderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into root, attaching only if asked, and returns this class
        // around the new view.
        return DataBindingUtil.<SearchFragmentOlderBinding>inflate(inflater, R.layout.search_fragment_older, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SearchFragmentOlderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SearchFragmentOlderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, then runs bind's tag check on the result.
        return bind(inflater.inflate(R.layout.search_fragment_older, null, false), bindingComponent);
    }
    @NonNull
    public static SearchFragmentOlderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SearchFragmentOlderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is null or belongs to another layout fails here and throws.
        if (!"layout/search_fragment_older_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SearchFragmentOlderBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
