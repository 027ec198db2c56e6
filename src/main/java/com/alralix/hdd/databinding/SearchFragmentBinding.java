/*
 * Binds the search_fragment layout to a search controller and an isHaveText flag, and holds a
 * nested ScrollHistoryBinding for the included history area. The setters mark dirty bits and
 * request a rebind. executeBindings applies the changed listeners and visibility and then runs the
 * nested binding. invalidateAll and hasPendingBindings also reach into the nested binding, so the
 * two refresh together. The nested binding is watched as local field 0, and a change there marks
 * this binding dirty. The static inflate and bind methods create an instance after checking the
 * root tag.
 */
package com.alralix.hdd.databinding;

import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.alralix.hdd.R;

public class SearchFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    
    static {
        // Under the view in slot 3 (the FrameLayout), the scroll_history layout is included and
        // its binding is placed in slot 5.
        sIncludes.setIncludes(3, new String[] {"scroll_history"},new int[] {5}, new int[] {com.alralix.hdd.R.layout.scroll_history});
        // These five views have no expressions and are looked up by id into slots 6 to 10.
        sViewsWithIds.put(R.id.ll_title, 6);
        sViewsWithIds.put(R.id.iv_search_al, 7);
        sViewsWithIds.put(R.id.iv_search_all, 8);
        sViewsWithIds.put(R.id.et_search_all, 9);
        sViewsWithIds.put(R.id.iv_none, 10);
    }
    // views
    @NonNull
    public final com.alralix.hdd.view.ContainsEmojiEditText etSearchAll;
    @NonNull
    public final android.widget.ImageView ivClear;
    @NonNull
    public final android.widget.ImageView ivNone;
    @NonNull
    public final android.widget.ImageView ivSearchAl;
    @NonNull
    public final android.widget.ImageView ivSearchAll;
    @NonNull
    public final android.widget.LinearLayout llTitle;
    @NonNull
    public final android.widget.ListView lvSearchResult;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    @Nullable
    public final ScrollHistoryBinding scrollHistory;
    @NonNull
    public final android.widget.RelativeLayout searchAll;
    @NonNull
    public final android.widget.TextView tvClearBack;
    // variables
    private OnClickListenerImpl mSearchCtrlOnClearTextClickAndroidViewViewOnClickListener;
    /**
     * Both listener stubs are created once in executeBindings and reused across rebinds, with only
     * their controller swapped.
     */
    private OnClickListenerImpl1 mSearchCtrlOnBackClickAndroidViewViewOnClickListener;
    @Nullable
    private com.alralix.hdd.ui.search.SearchCtrl mSearchCtrl;
    @Nullable
    private java.lang.Boolean mIsHaveText;
    // dirty flag bits: 0x1 scrollHistory, 0x2 searchCtrl, 0x4 isHaveText, 0x8 invalidate all
    private long mDirtyFlags = -1L;

    public SearchFragmentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed local field, which onFieldChange receives as id 0 for
        // scrollHistory.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.etSearchAll = (com.alralix.hdd.view.ContainsEmojiEditText) bindings[9];
        this.ivClear = (android.widget.ImageView) bindings[1];
        this.ivClear.setTag(null);
        this.ivNone = (android.widget.ImageView) bindings[10];
        this.ivSearchAl = (android.widget.ImageView) bindings[7];
        this.ivSearchAll = (android.widget.ImageView) bindings[8];
        this.llTitle = (android.widget.LinearLayout) bindings[6];
        this.lvSearchResult = (android.widget.ListView) bindings[4];
        this.lvSearchResult.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.scrollHistory = (ScrollHistoryBinding) bindings[5];
        // Registers the included binding as a child, so it shares this binding's lifecycle.
        setContainedBinding(this.scrollHistory);
        this.searchAll = (android.widget.RelativeLayout) bindings[0];
        this.searchAll.setTag(null);
        this.tvClearBack = (android.widget.TextView) bindings[2];
        this.tvClearBack.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The nested binding is invalidated too, so a full refresh also redraws the history area.
        scrollHistory.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because executeBindings
        // runs it at the end.
        if (scrollHistory.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 55 and 31 are accepted. Any other id returns false and leaves state unchanged.
        if (55 == variableId) {
            setSearchCtrl((com.alralix.hdd.ui.search.SearchCtrl) variable);
        }
        else if (31 == variableId) {
            setIsHaveText((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSearchCtrl(@Nullable com.alralix.hdd.ui.search.SearchCtrl SearchCtrl) {
        // The value is stored before the dirty bit is set, so a rebind that sees the bit always
        // reads it.
        this.mSearchCtrl = SearchCtrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Nullable
    public com.alralix.hdd.ui.search.SearchCtrl getSearchCtrl() {
        return mSearchCtrl;
    }
    public void setIsHaveText(@Nullable java.lang.Boolean isHaveText) {
        this.mIsHaveText = isHaveText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Nullable
    public java.lang.Boolean getIsHaveText() {
        return mIsHaveText;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is scrollHistory. Any other local id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeScrollHistory((ScrollHistoryBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeScrollHistory(ScrollHistoryBinding ScrollHistory, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and reports a change. That bit is outside both masks below,
        // so it leads only to the executeBindingsOn call at the end.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are taken and cleared under the lock, and changes made during the pass
            // trigger another one.
            mDirtyFlags = 0;
        }
        com.alralix.hdd.ui.search.SearchCtrl searchCtrl = mSearchCtrl;
        java.lang.Boolean isHaveText = mIsHaveText;
        int isHaveTextViewGONEViewVISIBLE = 0;
        OnClickListenerImpl searchCtrlOnClearTextClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 searchCtrlOnBackClickAndroidViewViewOnClickListener = null;

        // 0xa covers the controller or invalidate-all. With a null controller both locals stay
        // null, and the listeners are removed from ivClear and tvClearBack.
        if ((dirtyFlags & 0xaL) != 0) {

                if (searchCtrl != null) {
                    // listener objects are cached and rebound to the current controller
                    searchCtrlOnClearTextClickAndroidViewViewOnClickListener = (((mSearchCtrlOnClearTextClickAndroidViewViewOnClickListener == null) ? (mSearchCtrlOnClearTextClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mSearchCtrlOnClearTextClickAndroidViewViewOnClickListener).setValue(searchCtrl));
                    searchCtrlOnBackClickAndroidViewViewOnClickListener = (((mSearchCtrlOnBackClickAndroidViewViewOnClickListener == null) ? (mSearchCtrlOnBackClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mSearchCtrlOnBackClickAndroidViewViewOnClickListener).setValue(searchCtrl));
                }
        }
        // 0xc covers isHaveText or invalidate-all, with null unboxed as false. Example: true makes
        // ivClear and lvSearchResult GONE, while false or null makes them VISIBLE.
        if ((dirtyFlags & 0xcL) != 0) {

                boolean safeUnboxIsHaveText = DynamicUtil.safeUnbox(isHaveText);
            if((dirtyFlags & 0xcL) != 0) {
                if(safeUnboxIsHaveText) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read isHaveText ? View.GONE : View.VISIBLE
                isHaveTextViewGONEViewVISIBLE = ((safeUnboxIsHaveText) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.ivClear.setOnClickListener(searchCtrlOnClearTextClickAndroidViewViewOnClickListener);
            this.tvClearBack.setOnClickListener(searchCtrlOnBackClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.ivClear.setVisibility(isHaveTextViewGONEViewVISIBLE);
            this.lvSearchResult.setVisibility(isHaveTextViewGONEViewVISIBLE);
        }
        // Runs after this binding's own updates, on every pass, so the history views are refreshed
        // whenever this binding executes.
        executeBindingsOn(scrollHistory);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.alralix.hdd.ui.search.SearchCtrl value;
        public OnClickListenerImpl setValue(com.alralix.hdd.ui.search.SearchCtrl value) {
            this.value = value;
            // A null controller gives a null result, which removes the listener instead of
            // attaching a stub with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to the controller stored by the most recent setValue.
            this.value.onClearTextClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.alralix.hdd.ui.search.SearchCtrl value;
        public OnClickListenerImpl1 setValue(com.alralix.hdd.ui.search.SearchCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // tvClearBack's clicks reach onBackClick on the current controller.
            this.value.onBackClick(arg0); 
        }
    }
    @NonNull
    public static SearchFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SearchFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates search_fragment through DataBindingUtil, which also builds the included
        // scroll_history binding.
        return android.databinding.DataBindingUtil.<SearchFragmentBinding>inflate(inflater, com.alralix.hdd.R.layout.search_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SearchFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SearchFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached, then applies the same tag check as bind.
        return bind(inflater.inflate(com.alralix.hdd.R.layout.search_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static SearchFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SearchFragmentBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/search_fragment_0" is accepted. Any other tag, including
        // null, throws a RuntimeException.
        if (!"layout/search_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SearchFragmentBinding(bindingComponent, view);
    }
}
