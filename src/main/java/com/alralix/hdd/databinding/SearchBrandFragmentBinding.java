/*
 * Binds an inflated search_brand_fragment layout, whose root is a RelativeLayout, to nine fields:
 * platform widgets, a RecyclerView and two views of the app's own classes. Views are located once
 * in the constructor by mapBindings, using the id-to-slot table, and cast to the declared types. A
 * mismatch between a cast and the layout's view class therefore fails with a ClassCastException at
 * construction. There are no variables or expressions, so setVariable rejects all ids and
 * executeBindings only clears the dirty flag. inflate and bind are the only static entry points,
 * and bind checks the root's tag first.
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
 * Binding for search_brand_fragment, the find-by-brand page. ivSearchBg and tvSearchHide stand
 * for the search box until it is tapped, then etShowSearch (with ivSearchAll) takes input that
 * filters the brand list rvStickyExample. tvStickyHeaderView, holding tvA, is the letter header
 * over the list, mySlideViewBrand the A-Z index beside it, and myCircleView shows the letter
 * being touched. It has no variables.
 */
public class SearchBrandFragmentBinding extends ViewDataBinding {

    /**
     * No included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Nine ids take slots 1 to 9 in the order listed, and slot 0 is the root. The constructor
     * depends on these exact numbers.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_search_bg, 1);
        sViewsWithIds.put(R.id.tv_search_hide, 2);
        sViewsWithIds.put(R.id.et_show_search, 3);
        sViewsWithIds.put(R.id.iv_search_all, 4);
        sViewsWithIds.put(R.id.rv_sticky_example, 5);
        sViewsWithIds.put(R.id.tv_sticky_header_view, 6);
        sViewsWithIds.put(R.id.tv_A, 7);
        sViewsWithIds.put(R.id.my_slide_view_brand, 8);
        sViewsWithIds.put(R.id.my_circle_view, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.EditText etShowSearch;
    @NonNull
    public final android.widget.ImageView ivSearchAll;
    @NonNull
    public final android.widget.ImageView ivSearchBg;
    @NonNull
    public final com.alralix.hdd.findaccessories.view.CircleTextView myCircleView;
    @NonNull
    public final com.alralix.hdd.findaccessories.view.MyBrandSlideView mySlideViewBrand;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvStickyExample;
    @NonNull
    public final android.widget.TextView tvA;
    @NonNull
    public final android.widget.TextView tvSearchHide;
    /**
     * Typed as a LinearLayout despite its tv prefix. The cast in the constructor must match that
     * type.
     */
    @NonNull
    public final android.widget.LinearLayout tvStickyHeaderView;
    /**
     * Fully set at first, then reduced to 0x1 by the constructor's invalidateAll, and to 0 after
     * executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SearchBrandFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observable fields, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        // 10 slots: root plus nine ids. For example, rv_sticky_example was put at 5, so
        // rvStickyExample reads bindings[5].
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the plain tag that marked this layout's root view.
        this.mboundView0.setTag(null);
        this.etShowSearch = (android.widget.EditText) bindings[3];
        this.ivSearchAll = (android.widget.ImageView) bindings[4];
        this.ivSearchBg = (android.widget.ImageView) bindings[1];
        // Cast to the app's own view classes. If the layout declared a different class at slot 8
        // or 9, construction would throw here.
        this.myCircleView = (com.alralix.hdd.findaccessories.view.CircleTextView) bindings[9];
        this.mySlideViewBrand = (com.alralix.hdd.findaccessories.view.MyBrandSlideView) bindings[8];
        this.rvStickyExample = (android.support.v7.widget.RecyclerView) bindings[5];
        this.tvA = (android.widget.TextView) bindings[7];
        this.tvSearchHide = (android.widget.TextView) bindings[2];
        this.tvStickyHeaderView = (android.widget.LinearLayout) bindings[6];
        setRootTag(root);
        // Marks the binding dirty and asks for the first pass only after every field has been
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock keeps the 64-bit flag write whole for threads reading it in
                // hasPendingBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the next executeBindings has cleared the flags.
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
        // Swaps the flags out under the lock. With no expressions nothing is written to the views,
        // and the binding is simply marked clean.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static SearchBrandFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SearchBrandFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflation, parenting and attaching are left to DataBindingUtil, which builds this class
        // for the result.
        return DataBindingUtil.<SearchBrandFragmentBinding>inflate(inflater, R.layout.search_brand_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SearchBrandFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SearchBrandFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root RelativeLayout's XML layout parameters are not
        // resolved. bind then checks the result.
        return bind(inflater.inflate(R.layout.search_brand_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static SearchBrandFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SearchBrandFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the exact tag string for this layout is accepted. A null tag or a view from another
        // layout throws.
        if (!"layout/search_brand_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SearchBrandFragmentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
