/*
 * Holds typed references to the views of the activity_unit_infomation layout so callers can reach
 * them without repeated lookups. A static table maps view ids to slot numbers, and the constructor
 * has mapBindings walk the inflated tree and fill a 24-slot array, then casts each slot into a
 * public final field. Every inflate and bind factory ends in that constructor, after bind has
 * checked the root's layout tag. The dirty-flag methods follow the base class's rebind protocol,
 * but the layout declares no variables, so a rebind only clears the flag.
 */
package com.alralix.hdd.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public class ActivityUnitInfomationBinding extends ViewDataBinding {
    
    /**
     * There are no included layouts, so mapBindings receives null for that argument.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each R.id to the array slot the constructor reads. Slot 0 is kept for the root, which
     * is why numbering starts at 1; 23 ids plus the root make the 24 passed to mapBindings.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.alralix.hdd.R.id.rl_title, 1);
        sViewsWithIds.put(com.alralix.hdd.R.id.tv_back_title, 2);
        sViewsWithIds.put(com.alralix.hdd.R.id.title, 3);
        sViewsWithIds.put(com.alralix.hdd.R.id.tv_next, 4);
        sViewsWithIds.put(com.alralix.hdd.R.id.rl_invite, 5);
        sViewsWithIds.put(com.alralix.hdd.R.id.tv_invite, 6);
        sViewsWithIds.put(com.alralix.hdd.R.id.tv_apply_invite, 7);
        sViewsWithIds.put(com.alralix.hdd.R.id.iv_delete_invite, 8);
        sViewsWithIds.put(com.alralix.hdd.R.id.et_invite_code, 9);
        sViewsWithIds.put(com.alralix.hdd.R.id.et_unit, 10);
        sViewsWithIds.put(com.alralix.hdd.R.id.rl_address, 11);
        sViewsWithIds.put(com.alralix.hdd.R.id.unit_tv, 12);
        sViewsWithIds.put(com.alralix.hdd.R.id.tv_address, 13);
        sViewsWithIds.put(com.alralix.hdd.R.id.et_address, 14);
        sViewsWithIds.put(com.alralix.hdd.R.id.et_contact_name, 15);
        sViewsWithIds.put(com.alralix.hdd.R.id.et_contact_call, 16);
        sViewsWithIds.put(com.alralix.hdd.R.id.et_contact_main, 17);
        sViewsWithIds.put(com.alralix.hdd.R.id.check, 18);
        sViewsWithIds.put(com.alralix.hdd.R.id.checked, 19);
        sViewsWithIds.put(com.alralix.hdd.R.id.tv1, 20);
        sViewsWithIds.put(com.alralix.hdd.R.id.tv_xieyi, 21);
        sViewsWithIds.put(com.alralix.hdd.R.id.tv_tv2, 22);
        sViewsWithIds.put(com.alralix.hdd.R.id.tv_tv3, 23);
    }
    // views
    public final android.widget.ImageView check;
    public final android.widget.ImageView checked;
    public final android.widget.EditText etAddress;
    public final android.widget.EditText etContactCall;
    public final android.widget.EditText etContactMain;
    public final android.widget.EditText etContactName;
    public final com.alralix.hdd.view.MyEditText etInviteCode;
    public final com.alralix.hdd.view.MyEditText etUnit;
    public final android.widget.ImageView ivDeleteInvite;
    /**
     * The root LinearLayout stays private; callers reach it through getRoot().
     */
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.RelativeLayout rlAddress;
    public final android.widget.RelativeLayout rlInvite;
    public final android.widget.RelativeLayout rlTitle;
    public final android.widget.TextView title;
    public final android.widget.TextView tv1;
    public final android.widget.TextView tvAddress;
    public final android.widget.TextView tvApplyInvite;
    public final android.widget.TextView tvBackTitle;
    public final android.widget.TextView tvInvite;
    public final android.widget.TextView tvNext;
    public final android.widget.TextView tvTv2;
    public final android.widget.TextView tvTv3;
    public final android.widget.TextView tvXieyi;
    public final android.widget.TextView unitTv;
    /**
     * Starts with every bit set, so hasPendingBindings already reports true before the
     * constructor's invalidateAll narrows the flags to 0x1.
     */
    private long mDirtyFlags = -1L;

    /**
     * Expects root to still carry its layout tag. Going through bind or inflate makes that tag
     * check run first.
     */
    public ActivityUnitInfomationBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The final 0 tells the base class there are no observable fields to track, which is why
        // onFieldChange can simply return false.
        super(bindingComponent, root, 0);
        // The size must cover every slot in sViewsWithIds (0 to 23); each view lands at the index
        // its id maps to.
        final Object[] bindings = mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds);
        // Each cast must match the view class declared in the layout, or a ClassCastException is
        // thrown here during construction.
        this.check = (android.widget.ImageView) bindings[18];
        this.checked = (android.widget.ImageView) bindings[19];
        this.etAddress = (android.widget.EditText) bindings[14];
        this.etContactCall = (android.widget.EditText) bindings[16];
        this.etContactMain = (android.widget.EditText) bindings[17];
        this.etContactName = (android.widget.EditText) bindings[15];
        this.etInviteCode = (com.alralix.hdd.view.MyEditText) bindings[9];
        this.etUnit = (com.alralix.hdd.view.MyEditText) bindings[10];
        this.ivDeleteInvite = (android.widget.ImageView) bindings[8];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout tag once mapping is done; it has already served its purpose in bind's
        // check.
        this.mboundView0.setTag(null);
        this.rlAddress = (android.widget.RelativeLayout) bindings[11];
        this.rlInvite = (android.widget.RelativeLayout) bindings[5];
        this.rlTitle = (android.widget.RelativeLayout) bindings[1];
        this.title = (android.widget.TextView) bindings[3];
        this.tv1 = (android.widget.TextView) bindings[20];
        this.tvAddress = (android.widget.TextView) bindings[13];
        this.tvApplyInvite = (android.widget.TextView) bindings[7];
        this.tvBackTitle = (android.widget.TextView) bindings[2];
        this.tvInvite = (android.widget.TextView) bindings[6];
        this.tvNext = (android.widget.TextView) bindings[4];
        this.tvTv2 = (android.widget.TextView) bindings[22];
        this.tvTv3 = (android.widget.TextView) bindings[23];
        this.tvXieyi = (android.widget.TextView) bindings[21];
        this.unitTv = (android.widget.TextView) bindings[12];
        // Stores this binding on the root view so DataBindingUtil can later find it from the view.
        setRootTag(root);
        // Schedules the first binding pass, which has nothing to apply and only clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no variables or expressions; it only
                // means a rebind is needed.
                mDirtyFlags = 0x1L;
        }
        // Defers executeBindings to a later frame instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings use to write the
            // flags, so a concurrent reset is never half-seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so every id is rejected, nothing is stored, and the caller
        // sees false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered (see the 0 given to super), so no field change ever
        // asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags under the lock. With no expressions to evaluate, the
            // copy goes unused and the step only marks the binding clean.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityUnitInfomationBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUnitInfomationBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under root, attaching it when attachToRoot is true,
        // and builds the binding from the result.
        return android.databinding.DataBindingUtil.<ActivityUnitInfomationBinding>inflate(inflater, com.alralix.hdd.R.layout.activity_unit_infomation, root, attachToRoot, bindingComponent);
    }
    public static ActivityUnitInfomationBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUnitInfomationBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then hands the detached view to bind for
        // the tag check.
        return bind(inflater.inflate(com.alralix.hdd.R.layout.activity_unit_infomation, null, false), bindingComponent);
    }
    public static ActivityUnitInfomationBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUnitInfomationBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Calling equals on the literal also rejects a null tag. A view inflated from
        // activity_update_unit_info carries "layout/activity_update_unit_info_0", so passing it
        // here throws.
        if (!"layout/activity_unit_infomation_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUnitInfomationBinding(bindingComponent, view);
    }
}
