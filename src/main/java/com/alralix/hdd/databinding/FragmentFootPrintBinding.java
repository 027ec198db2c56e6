/*
 * Switches between an empty-state text and the footprint list according to a nullable Boolean, and
 * exposes a calendar layout, calendar view, content container and day label for the caller to
 * drive directly. setIsEmpty stores the value, sets bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. On either bit, executeBindings unboxes the flag, reading null as
 * false, and gives tvEmpty and rvFootPrint opposite visibilities. After each such pass exactly one
 * of the two is shown and the other is GONE.
 */
package com.alralix.hdd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alralix.hdd.R;

public class FragmentFootPrintBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views found by id occupy slots 3 to 6; slots 1 and 2 hold the tagged empty text and list
        // whose visibility is bound.
        sViewsWithIds.put(R.id.calendarLayout, 3);
        sViewsWithIds.put(R.id.calendarView, 4);
        sViewsWithIds.put(R.id.ll_content, 5);
        sViewsWithIds.put(R.id.tv_day, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout llWrapper;
    @NonNull
    private final android.widget.TextView tvEmpty;
    // variables
    @Nullable
    private Boolean mIsEmpty;

    @NonNull
    public final com.haibin.calendarview.CalendarLayout calendarLayout;
    @NonNull
    public final com.haibin.calendarview.CalendarView calendarView;
    @NonNull
    public final android.widget.LinearLayout llContent;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvFootPrint;
    @NonNull
    public final android.widget.TextView tvDay;
    /**
     * Bit 0x1 marks a new isEmpty value and bit 0x2 a full refresh. Starting at -1 keeps all bits
     * set until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public FragmentFootPrintBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.calendarLayout = (com.haibin.calendarview.CalendarLayout) bindings[3];
        this.calendarView = (com.haibin.calendarview.CalendarView) bindings[4];
        this.llContent = (android.widget.LinearLayout) bindings[5];
        this.llWrapper = (android.widget.LinearLayout) bindings[0];
        this.llWrapper.setTag(null);
        this.tvEmpty = (android.widget.TextView) bindings[1];
        this.tvEmpty.setTag(null);
        this.rvFootPrint = (android.support.v7.widget.RecyclerView) bindings[2];
        // Only the tagged root, empty text and list have their tags cleared; the views found by id
        // keep theirs.
        this.rvFootPrint.setTag(null);
        this.tvDay = (android.widget.TextView) bindings[6];
        setRootTag(root);
        // The first pass runs while isEmpty is still null. Null unboxes to false, so the list is
        // shown and the empty text is hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 27 is the generated id of the "isEmpty" variable
        if (27 == variableId) {
            // A non-null value that is not a Boolean throws ClassCastException here.
            setIsEmpty((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed and acts as false when bound.
     */
    public void setIsEmpty(@Nullable Boolean isEmpty) {
        this.mIsEmpty = isEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Nullable
    public Boolean getIsEmpty() {
        return mIsEmpty;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and resets the flags under the lock. A setIsEmpty during the pass raises a
            // new bit and causes a further pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isEmpty = mIsEmpty;
        int isEmptyTvEmptyViewVISIBLEViewGONE = 0;
        int isEmptyRvFootPrintViewVISIBLEViewGONE = 0;
        boolean isEmptyJavaLangBooleanFalse = false;
        boolean isEmptyJavaLangBooleanTrue = false;

        // Either bit recomputes both visibilities, and DynamicUtil.safeUnbox turns null into
        // false. For example, setIsEmpty(true) leaves the flags at 0x1, 0x1 & 0x3 is nonzero,
        // tvEmpty becomes VISIBLE and rvFootPrint becomes GONE.
        if ((dirtyFlags & 0x3L) != 0) {

                    // read DynamicUtil.safeUnbox(isEmpty)
                    isEmptyJavaLangBooleanTrue = DynamicUtil.safeUnbox(isEmpty);
            if((dirtyFlags & 0x3L) != 0) {
                if(isEmptyJavaLangBooleanTrue) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read DynamicUtil.safeUnbox(isEmpty) ? View.VISIBLE : View.GONE
                isEmptyTvEmptyViewVISIBLEViewGONE = ((DynamicUtil.safeUnbox(isEmpty)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read !DynamicUtil.safeUnbox(isEmpty)
                isEmptyJavaLangBooleanFalse = !isEmptyJavaLangBooleanTrue;
                // read !DynamicUtil.safeUnbox(isEmpty) ? View.VISIBLE : View.GONE
                isEmptyRvFootPrintViewVISIBLEViewGONE = ((isEmptyJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Uses the same mask, so the views are written only when both values were just computed
        // from the current isEmpty.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvEmpty.setVisibility(isEmptyTvEmptyViewVISIBLEViewGONE);
            this.rvFootPrint.setVisibility(isEmptyRvFootPrintViewVISIBLEViewGONE);
        }
    }

    @NonNull
    public static FragmentFootPrintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFootPrintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentFootPrintBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_foot_print, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentFootPrintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFootPrintBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind for the tag check.
        return bind(inflater.inflate(R.layout.fragment_foot_print, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentFootPrintBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFootPrintBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without this layout's root tag is rejected with a RuntimeException.
        if (!"layout/fragment_foot_print_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentFootPrintBinding(bindingComponent, view);
    }
}
