/*
 * Binds the id-bearing views of the car_fragment layout to typed fields. Besides standard widgets
 * these include an ExpandableListView and two custom view classes, CircleTextView and
 * MyCarSlideView. Inflation through DataBindingUtil, or bind after its tag check, leads to the
 * constructor, which fills every field from a single mapBindings pass. No variables or observable
 * fields are bound, so invalidateAll and executeBindings only set and clear mDirtyFlags.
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
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alralix.hdd.R;
import com.alralix.hdd.findaccessories.view.CircleTextView;
import com.alralix.hdd.view.MyCarSlideView;

public class CarFragmentBinding extends ViewDataBinding {
    /**
     * Null means mapBindings has no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns slots 1 to 11 to the listed ids and leaves 0 for the root, so the constructor asks
     * for 12. Any new view needs an unused slot and a larger count.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_title, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.ll_search, 3);
        sViewsWithIds.put(R.id.rl_car_seacher, 4);
        sViewsWithIds.put(R.id.iv_search_bg, 5);
        sViewsWithIds.put(R.id.tv_search_hide, 6);
        sViewsWithIds.put(R.id.ll_expandview, 7);
        sViewsWithIds.put(R.id.my_expand_lv, 8);
        sViewsWithIds.put(R.id.my_circle_view, 9);
        sViewsWithIds.put(R.id.my_slide_view, 10);
        sViewsWithIds.put(R.id.error_image, 11);
    }
    // views
    @NonNull
    public final ImageView errorImage;
    @NonNull
    public final ImageView ivSearchBg;
    @NonNull
    public final LinearLayout llExpandview;
    @NonNull
    public final LinearLayout llSearch;
    /**
     * Private, because callers get the same root through the inherited getRoot; the constructor
     * uses it only to drop the marker tag.
     */
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * The layout must declare this custom class at my_circle_view, or the cast in the constructor
     * fails.
     */
    @NonNull
    public final CircleTextView myCircleView;
    @NonNull
    public final ExpandableListView myExpandLv;
    /**
     * The view at my_slide_view must be of this custom class, or the constructor's cast fails.
     */
    @NonNull
    public final MyCarSlideView mySlideView;
    @NonNull
    public final RelativeLayout rlCarSeacher;
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView tvSearchHide;
    /**
     * Set to all ones at first, then narrowed to 1 by the constructor's invalidateAll. It stays
     * nonzero until executeBindings runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    public CarFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Declares zero observable fields, so the base class sets up no listeners.
        super(bindingComponent, root, 0);
        // Eleven ids plus the root in slot 0 make 12 entries. A listed id missing from the
        // inflated tree leaves that slot, and its field, null.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.errorImage = (ImageView) bindings[11];
        this.ivSearchBg = (ImageView) bindings[5];
        this.llExpandview = (LinearLayout) bindings[7];
        this.llSearch = (LinearLayout) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        // Drops the marker tag that bind compared.
        this.rootLayout.setTag(null);
        this.myCircleView = (CircleTextView) bindings[9];
        this.myExpandLv = (ExpandableListView) bindings[8];
        this.mySlideView = (MyCarSlideView) bindings[10];
        this.rlCarSeacher = (RelativeLayout) bindings[4];
        this.rlTitle = (RelativeLayout) bindings[1];
        this.title = (TextView) bindings[2];
        this.tvSearchHide = (TextView) bindings[6];
        // Stores this binding on the root so it can be retrieved from the view.
        setRootTag(root);
        // Sets the flags and requests a rebind, so a first pass runs after construction.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        // The lock is shared with hasPendingBindings and executeBindings, so flag writes and reads
        // do not interleave.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings has zeroed the flags with no later invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * No variable is accepted: every variableId returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no cases, so any field notification returns false and triggers nothing.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together keeps an invalidation that arrives during a pass
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static CarFragmentBinding inflate(@NonNull LayoutInflater inflater, @NonNull 
            ViewGroup root, boolean attachToRoot) {
        // Uses the default component for the whole app.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CarFragmentBinding inflate(@NonNull LayoutInflater inflater, @NonNull 
            ViewGroup root, boolean attachToRoot, @NonNull DataBindingComponent bindingComponent) {
        // The view is added to root only when attachToRoot is true; otherwise root only supplies
        // layout params.
        return DataBindingUtil.<CarFragmentBinding>inflate(inflater, R.layout.car_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CarFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CarFragmentBinding inflate(@NonNull LayoutInflater inflater, @NonNull DataBindingComponent bindingComponent) {
        // With no parent, the root's layout_ attributes are not applied before bind checks the
        // tag.
        return bind(inflater.inflate(R.layout.car_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static CarFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CarFragmentBinding bind(@NonNull View view, @NonNull DataBindingComponent bindingComponent) {
        // A wrong or null tag throws a RuntimeException that names the tag it found.
        if (!"layout/car_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CarFragmentBinding(bindingComponent, view);
    }
}
