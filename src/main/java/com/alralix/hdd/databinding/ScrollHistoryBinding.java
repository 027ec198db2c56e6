/*
 * Connects the scroll_history layout's views to a search controller and two nullable Boolean
 * flags, turning the flags into view visibility and the controller into click listeners. A setter
 * stores its value, sets a bit in mDirtyFlags under the object's lock and asks for a rebind.
 * executeBindings then takes and clears those bits and updates only the views whose inputs
 * changed. The nested listener classes forward clicks to the controller bound at the last rebind.
 * The static inflate and bind methods are the entry points that create an instance from a layout
 * or from an existing view.
 */
package com.alralix.hdd.databinding;

import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.alralix.hdd.R;

public class ScrollHistoryBinding extends ViewDataBinding {
    /**
     * No included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    
    static {
        // tv_tip has no binding expression, so it is found by id and stored in slot 7 of the
        // bindings array.
        sViewsWithIds.put(R.id.tv_tip, 7);
    }
    // views
    @NonNull
    public final com.zhy.view.flowlayout.TagFlowLayout brandFlowlayout;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.ScrollView svHistory;
    @NonNull
    public final android.widget.TextView tvClear;
    @NonNull
    public final android.widget.TextView tvFinish;
    @NonNull
    public final android.widget.TextView tvTip;
    @NonNull
    public final android.view.View view1;
    // variables
    private OnClickListenerImpl mSearchCtrlOnClearHistoryClickAndroidViewViewOnClickListener;
    /**
     * Each listener stub is created on first need in executeBindings and kept in these fields, so
     * later rebinds reuse the same object and only swap its controller.
     */
    private OnClickListenerImpl1 mSearchCtrlOnDeleteClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mSearchCtrlOnDeleteFinishClickAndroidViewViewOnClickListener;
    @Nullable
    private com.alralix.hdd.ui.search.SearchCtrl mSearchCtrl;
    @Nullable
    private java.lang.Boolean mIsHaveText;
    @Nullable
    private java.lang.Boolean mIsDeleteState;
    // dirty flag bits: 0x1 searchCtrl, 0x2 isHaveText, 0x4 isDeleteState, 0x8 invalidate all
    private long mDirtyFlags = -1L;

    public ScrollHistoryBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills eight slots, 0 to 7: tagged views by their binding index and tv_tip through
        // sViewsWithIds. The casts below depend on that slot order.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.brandFlowlayout = (com.zhy.view.flowlayout.TagFlowLayout) bindings[5];
        // Each view that carries a binding expression has its tag cleared after mapping, so the
        // tag is free for other uses.
        this.brandFlowlayout.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.svHistory = (android.widget.ScrollView) bindings[0];
        this.svHistory.setTag(null);
        this.tvClear = (android.widget.TextView) bindings[6];
        this.tvClear.setTag(null);
        this.tvFinish = (android.widget.TextView) bindings[2];
        this.tvFinish.setTag(null);
        // tvTip is located by id rather than by a binding tag, so there is no tag to clear on it.
        this.tvTip = (android.widget.TextView) bindings[7];
        this.view1 = (android.view.View) bindings[3];
        this.view1.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass sets every listener and
        // visibility, even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough: 0x8 falls in every mask used by
                // executeBindings (0x9, 0xa, 0xc), so any per-variable bits are covered anyway.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the initial 0x8, means executeBindings still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its typed setter: 55 to the controller, 31 to isHaveText and 25
        // to isDeleteState. Any other id leaves everything unchanged and returns false. A value of
        // the wrong type fails in the cast.
        boolean variableSet = true;
        if (55 == variableId) {
            setSearchCtrl((com.alralix.hdd.ui.search.SearchCtrl) variable);
        }
        else if (31 == variableId) {
            setIsHaveText((java.lang.Boolean) variable);
        }
        else if (25 == variableId) {
            setIsDeleteState((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSearchCtrl(@Nullable com.alralix.hdd.ui.search.SearchCtrl SearchCtrl) {
        // The field is written before the dirty bit is set, so a rebind that sees the bit always
        // reads the new value.
        this.mSearchCtrl = SearchCtrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Nullable
    public java.lang.Boolean getIsHaveText() {
        return mIsHaveText;
    }
    public void setIsDeleteState(@Nullable java.lang.Boolean isDeleteState) {
        this.mIsDeleteState = isDeleteState;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Nullable
    public java.lang.Boolean getIsDeleteState() {
        return mIsDeleteState;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the superclass was given 0), so there is nothing to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A setter that runs during this pass
            // sets fresh bits, and those bits drive the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alralix.hdd.ui.search.SearchCtrl searchCtrl = mSearchCtrl;
        java.lang.Boolean isHaveText = mIsHaveText;
        int isHaveTextViewVISIBLEViewGONE = 0;
        java.lang.Boolean isDeleteState = mIsDeleteState;
        OnClickListenerImpl searchCtrlOnClearHistoryClickAndroidViewViewOnClickListener = null;
        int isDeleteStateViewGONEViewVISIBLE = 0;
        OnClickListenerImpl1 searchCtrlOnDeleteClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 searchCtrlOnDeleteFinishClickAndroidViewViewOnClickListener = null;
        int isDeleteStateViewVISIBLEViewGONE = 0;

        // 0x9 means the controller changed or everything was invalidated.
        if ((dirtyFlags & 0x9L) != 0) {

                // With a null controller the three locals stay null, so the listeners are later
                // removed from the views rather than left pointing at an old controller.
                if (searchCtrl != null) {
                    // listener objects are cached and rebound to the current controller
                    searchCtrlOnClearHistoryClickAndroidViewViewOnClickListener = (((mSearchCtrlOnClearHistoryClickAndroidViewViewOnClickListener == null) ? (mSearchCtrlOnClearHistoryClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mSearchCtrlOnClearHistoryClickAndroidViewViewOnClickListener).setValue(searchCtrl));
                    searchCtrlOnDeleteClickAndroidViewViewOnClickListener = (((mSearchCtrlOnDeleteClickAndroidViewViewOnClickListener == null) ? (mSearchCtrlOnDeleteClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mSearchCtrlOnDeleteClickAndroidViewViewOnClickListener).setValue(searchCtrl));
                    searchCtrlOnDeleteFinishClickAndroidViewViewOnClickListener = (((mSearchCtrlOnDeleteFinishClickAndroidViewViewOnClickListener == null) ? (mSearchCtrlOnDeleteFinishClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mSearchCtrlOnDeleteFinishClickAndroidViewViewOnClickListener).setValue(searchCtrl));
                }
        }
        // 0xa covers isHaveText or invalidate-all. safeUnbox turns a null Boolean into false, so
        // null hides brandFlowlayout (GONE) and true shows it.
        if ((dirtyFlags & 0xaL) != 0) {

                boolean safeUnboxIsHaveText = DynamicUtil.safeUnbox(isHaveText);
            if((dirtyFlags & 0xaL) != 0) {
                if(safeUnboxIsHaveText) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read isHaveText ? View.VISIBLE : View.GONE
                isHaveTextViewVISIBLEViewGONE = ((safeUnboxIsHaveText) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xc covers isDeleteState or invalidate-all, with null treated as false. Example: true
        // gives GONE for mboundView1 and VISIBLE for the second value, which mboundView4, tvFinish
        // and view1 use. False swaps the two, so the two groups are never shown at the same time.
        if ((dirtyFlags & 0xcL) != 0) {

                boolean safeUnboxIsDeleteState = DynamicUtil.safeUnbox(isDeleteState);
            if((dirtyFlags & 0xcL) != 0) {
                if(safeUnboxIsDeleteState) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read isDeleteState ? View.GONE : View.VISIBLE
                isDeleteStateViewGONEViewVISIBLE = ((safeUnboxIsDeleteState) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read !isDeleteState
                boolean notIsDeleteState = !safeUnboxIsDeleteState;
            if((dirtyFlags & 0xcL) != 0) {
                if(notIsDeleteState) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read !isDeleteState ? View.GONE : View.VISIBLE
                isDeleteStateViewVISIBLEViewGONE = ((notIsDeleteState) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.brandFlowlayout.setVisibility(isHaveTextViewVISIBLEViewGONE);
        }
        // Listeners are applied only when the controller or invalidate bit is set, so a flag-only
        // change leaves them in place.
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView1.setOnClickListener(searchCtrlOnDeleteClickAndroidViewViewOnClickListener);
            // mboundView4 and tvClear share one stub, so both reach onClearHistoryClick.
            this.mboundView4.setOnClickListener(searchCtrlOnClearHistoryClickAndroidViewViewOnClickListener);
            this.tvClear.setOnClickListener(searchCtrlOnClearHistoryClickAndroidViewViewOnClickListener);
            this.tvFinish.setOnClickListener(searchCtrlOnDeleteFinishClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // mboundView1 uses the opposite visibility from the three views below it, as computed
            // above.
            this.mboundView1.setVisibility(isDeleteStateViewGONEViewVISIBLE);
            this.mboundView4.setVisibility(isDeleteStateViewVISIBLEViewGONE);
            this.tvFinish.setVisibility(isDeleteStateViewVISIBLEViewGONE);
            this.view1.setVisibility(isDeleteStateViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.alralix.hdd.ui.search.SearchCtrl value;
        public OnClickListenerImpl setValue(com.alralix.hdd.ui.search.SearchCtrl value) {
            this.value = value;
            // Returns null for a null controller, so the caller's chained expression yields no
            // listener rather than a stub that would throw in onClick.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls whatever controller the last setValue stored. The stub is only attached to
            // views while that controller is non-null.
            this.value.onClearHistoryClick(arg0); 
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
            this.value.onDeleteClick(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.alralix.hdd.ui.search.SearchCtrl value;
        public OnClickListenerImpl2 setValue(com.alralix.hdd.ui.search.SearchCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onDeleteFinishClick(arg0); 
        }
    }
    @NonNull
    public static ScrollHistoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes through the default component, and DataBindingUtil handles inflation into the
        // optional parent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ScrollHistoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ScrollHistoryBinding>inflate(inflater, R.layout.scroll_history, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ScrollHistoryBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ScrollHistoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent or attachment, then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.scroll_history, null, false), bindingComponent);
    }
    @NonNull
    public static ScrollHistoryBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ScrollHistoryBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root view must carry the tag "layout/scroll_history_0". Any other view, or a null
        // tag, throws before a binding is created.
        if (!"layout/scroll_history_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ScrollHistoryBinding(bindingComponent, view);
    }
}
