/*
 * Binds the find-fitting screen: two tab text views whose clicks go to a FindFittingFragment, a
 * nested search binding, and a tab container and divider exposed for the caller. The constructor
 * registers the included binding as a child, creates two click callbacks with source ids 1 and 2,
 * and schedules a pass. On the full-refresh bit 0x4 that pass attaches the callbacks, and in every
 * case it runs the child's bindings. A click enters _internalCallbackOnClick, which reads viewCtrl
 * at click time and calls onTabClick with 0 for the category tab or 1 for the brand tab, so a
 * controller set after the listeners are attached is still used.
 */
package com.alralix.hdd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alralix.hdd.R;
import com.alralix.hdd.ui.findfitting.FindFittingFragment;

public class FragmentFindFittingBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six binding slots in all. Slot 3, under the root at index 0, holds the include_search
        // layout's own binding rather than a plain view.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"include_search"},
            new int[] {3},
            new int[] {com.alralix.hdd.R.layout.include_search});
        // The divider and the tab container are found by id at slots 4 and 5; slots 1 and 2 hold
        // the tagged tab views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_title_line, 4);
        sViewsWithIds.put(R.id.fl_tab_container, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout llRoot;
    // variables
    @Nullable
    private FindFittingFragment mViewCtrl;
    // listeners

    @Nullable
    public final com.alralix.hdd.databinding.IncludeSearchBinding includeSearch;
    @NonNull
    public final android.widget.FrameLayout flTabContainer;
    @NonNull
    public final android.widget.TextView tvTabBrand;
    @NonNull
    public final android.widget.TextView tvTabCategory;
    @NonNull
    public final android.view.View vTitleLine;
    @Nullable
    private final android.view.View.OnClickListener mCategoryTabCallback;
    @Nullable
    private final android.view.View.OnClickListener mBrandTabCallback;
    private long mDirtyFlags = -1L;
    public FragmentFindFittingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The third argument reserves one observed local field, the search binding, which
        // onFieldChange sees as local field id 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.flTabContainer = (android.widget.FrameLayout) bindings[5];
        this.includeSearch = (com.alralix.hdd.databinding.IncludeSearchBinding) bindings[3];
        // Registers the search binding as a child of this one, so its changes reach onFieldChange.
        setContainedBinding(this.includeSearch);
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.tvTabBrand = (android.widget.TextView) bindings[2];
        this.tvTabBrand.setTag(null);
        this.tvTabCategory = (android.widget.TextView) bindings[1];
        this.tvTabCategory.setTag(null);
        this.vTitleLine = (android.view.View) bindings[4];
        setRootTag(root);
        // listeners
        mCategoryTabCallback = new OnClickListener(this, 1);
        // Id 1 for the category tab and id 2 for the brand tab select the case in
        // _internalCallbackOnClick. Both listeners exist before invalidateAll, so the first pass
        // can attach them.
        mBrandTabCallback = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full refresh and the only bit that attaches the click listeners.
                // Bit 0x1 records a change in the search binding, and bit 0x2 records a new
                // viewCtrl.
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated together with this one, so its views are rebuilt as
        // well.
        includeSearch.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the search binding also counts, even when this binding's own flags are
        // clear.
        if (includeSearch.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 65 is the generated id of the "viewCtrl" variable
        if (65 == variableId) {
            setViewCtrl((FindFittingFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewCtrl(@Nullable FindFittingFragment viewCtrl) {
        this.mViewCtrl = viewCtrl;
        synchronized(this) {
            // executeBindings never tests bit 0x2. The click handler reads mViewCtrl directly, so
            // the new value takes effect on the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Nullable
    public FindFittingFragment getViewCtrl() {
        return mViewCtrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the search binding, is observed; every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeSearch((com.alralix.hdd.databinding.IncludeSearchBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeSearch(com.alralix.hdd.databinding.IncludeSearchBinding IncludeSearch, int fieldId) {
        // field id 0 means every property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Changes to single properties of the search binding are not tracked and leave the flags
        // as they are.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alralix.hdd.ui.findfitting.FindFittingFragment viewCtrl = mViewCtrl;
        // Listeners are attached only on a full refresh. They never change, so passes caused by a
        // new viewCtrl or a search change skip this step.
        if ((dirtyFlags & 0x4L) != 0) {
            this.tvTabBrand.setOnClickListener(mBrandTabCallback);
            this.tvTabCategory.setOnClickListener(mCategoryTabCallback);
        }
        // Runs the search binding's pending work inside this pass, whichever bits were set.
        executeBindingsOn(includeSearch);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewCtrl
        com.alralix.hdd.ui.findfitting.FindFittingFragment viewCtrl = mViewCtrl;
        // viewCtrl != null
        boolean viewCtrlJavaLangObjectNull = false;

        // Example: a tap on the brand tab arrives with source id 2 and calls onTabClick(1). A tap
        // before setViewCtrl, or after viewCtrl is set to null, does nothing.
        switch(sourceId) {
            case 1: {
                // viewCtrl
                viewCtrl = mViewCtrl;
                // viewCtrl != null
                viewCtrlJavaLangObjectNull = (viewCtrl) != (null);
                if (viewCtrlJavaLangObjectNull) {
                    viewCtrl.onTabClick(0);
                }
                break;
            }
            case 2: {
                // viewCtrl
                viewCtrl = mViewCtrl;
                // viewCtrl != null
                viewCtrlJavaLangObjectNull = (viewCtrl) != (null);
                if (viewCtrlJavaLangObjectNull) {
                    viewCtrl.onTabClick(1);
                }
                break;
            }
        }
    }

    @NonNull
    public static FragmentFindFittingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFindFittingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_find_fitting and returns its binding, including the
        // nested search binding.
        return (FragmentFindFittingBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_find_fitting, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentFindFittingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFindFittingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind for the tag check.
        return bind(inflater.inflate(R.layout.fragment_find_fitting, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentFindFittingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFindFittingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's root tag is rejected with a RuntimeException.
        if (!"layout/fragment_find_fitting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentFindFittingBinding(bindingComponent, view);
    }
}
