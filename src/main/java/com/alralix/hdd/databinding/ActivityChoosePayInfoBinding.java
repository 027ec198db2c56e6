/*
 * Gives typed access to the id'd views of one inflated activity_choose_pay_info tree, looked up
 * once in the constructor and kept in final fields. The inflate overloads and bind all arrive at
 * that constructor, and bind gets there only after checking the root's layout tag. invalidateAll,
 * hasPendingBindings and executeBindings share one dirty-flag long under the instance lock. A
 * binding pass writes nothing to the views, because the layout binds no data.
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
 * Binding for activity_choose_pay_info, where the payer picks saved payment details: the title
 * bar rlTitle with its back button tvBackTitle, and the list xrvChoosePayInfo.
 * It has no variables.
 */
public class ActivityChoosePayInfoBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers for the id'd views in the mapBindings array: rl_title 1, tv_back_title 2,
        // xrv_choose_pay_info 3; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 1);
        sViewsWithIds.put(R.id.tv_back_title, 2);
        sViewsWithIds.put(R.id.xrv_choose_pay_info, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.RelativeLayout rlTitle;
    @NonNull
    public final android.widget.ImageView tvBackTitle;
    @NonNull
    public final com.example.xrecyclerview.XRecyclerView xrvChoosePayInfo;
    /**
     * All bits are set at first, so hasPendingBindings is true from construction until the first
     * executeBindings pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityChoosePayInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 is the number of local field observers, so no observable ever reports through
        // onFieldChange.
        super(bindingComponent, root, 0);
        // Walks the tree once and places each view at its mapped slot; the size 4 covers slots 0
        // to 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's plain tag removes the layout string that bind checks, so the same
        // view cannot be bound twice.
        this.mboundView0.setTag(null);
        this.rlTitle = (android.widget.RelativeLayout) bindings[1];
        this.tvBackTitle = (android.widget.ImageView) bindings[2];
        this.xrvChoosePayInfo = (com.example.xrecyclerview.XRecyclerView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding defines, as the flag mapping at the end shows.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityChoosePayInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChoosePayInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into the optional parent, attaching only when attachToRoot is
        // true, and builds this binding type from the layout id.
        return DataBindingUtil.<ActivityChoosePayInfoBinding>inflate(inflater, R.layout.activity_choose_pay_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityChoosePayInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChoosePayInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and no attach, the root is returned detached and then passes through
        // the same tag check as any bound view.
        return bind(inflater.inflate(R.layout.activity_choose_pay_info, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityChoosePayInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChoosePayInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // This is an exact string match on the root's tag; on a mismatch, such as a view of
        // another layout or one whose tag was already cleared, the exception text ends with the
        // tag found.
        if (!"layout/activity_choose_pay_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityChoosePayInfoBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
