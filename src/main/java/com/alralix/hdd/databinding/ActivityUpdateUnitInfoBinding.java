/*
 * Gives typed access to the views of the activity_update_unit_info layout, which has a title bar,
 * a commit text view and five MyEditText inputs. A static id table assigns each view a slot, and
 * the constructor fills an 11-slot array through mapBindings and casts the slots into fields. The
 * inflate overloads lead to DataBindingUtil or to bind, and bind rejects roots whose layout tag
 * does not match before it calls the constructor. The dirty-flag overrides follow the base rebind
 * protocol, but there is no data to bind.
 */
package com.alralix.hdd.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public class ActivityUpdateUnitInfoBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ten ids take slots 1 to 10; slot 0 is the root, which is where the size 11 in the
     * constructor comes from.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.alralix.hdd.R.id.rl_title, 1);
        sViewsWithIds.put(com.alralix.hdd.R.id.tv_back_title, 2);
        sViewsWithIds.put(com.alralix.hdd.R.id.tv_commit, 3);
        sViewsWithIds.put(com.alralix.hdd.R.id.et_unit, 4);
        sViewsWithIds.put(com.alralix.hdd.R.id.et_contact, 5);
        sViewsWithIds.put(com.alralix.hdd.R.id.et_call, 6);
        sViewsWithIds.put(com.alralix.hdd.R.id.et_main, 7);
        sViewsWithIds.put(com.alralix.hdd.R.id.iv1, 8);
        sViewsWithIds.put(com.alralix.hdd.R.id.tv_address_first, 9);
        sViewsWithIds.put(com.alralix.hdd.R.id.et_address, 10);
    }
    // views
    public final com.alralix.hdd.view.MyEditText etAddress;
    public final com.alralix.hdd.view.MyEditText etCall;
    public final com.alralix.hdd.view.MyEditText etContact;
    public final com.alralix.hdd.view.MyEditText etMain;
    public final com.alralix.hdd.view.MyEditText etUnit;
    public final android.widget.ImageView iv1;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.RelativeLayout rlTitle;
    public final android.widget.TextView tvAddressFirst;
    public final android.widget.TextView tvBackTitle;
    public final android.widget.TextView tvCommit;
    /**
     * Starts at -1L, all bits set, so the binding counts as pending until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivityUpdateUnitInfoBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the tree under root once and places each id-mapped view at its slot,
        // so the casts below need no findViewById calls.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        // All five inputs are cast to MyEditText; the layout must declare that class for these
        // ids, or construction fails with ClassCastException.
        this.etAddress = (com.alralix.hdd.view.MyEditText) bindings[10];
        this.etCall = (com.alralix.hdd.view.MyEditText) bindings[6];
        this.etContact = (com.alralix.hdd.view.MyEditText) bindings[5];
        this.etMain = (com.alralix.hdd.view.MyEditText) bindings[7];
        this.etUnit = (com.alralix.hdd.view.MyEditText) bindings[4];
        this.iv1 = (android.widget.ImageView) bindings[8];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag on the root, which bind has already checked.
        this.mboundView0.setTag(null);
        this.rlTitle = (android.widget.RelativeLayout) bindings[1];
        this.tvAddressFirst = (android.widget.TextView) bindings[9];
        this.tvBackTitle = (android.widget.TextView) bindings[2];
        this.tvCommit = (android.widget.TextView) bindings[3];
        // Attaches this binding to the root view, then queues a first rebind that only resets the
        // flags.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit under lock, so the pending state is seen by
                // hasPendingBindings and the next executeBindings.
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
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so any id is refused with false.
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
            // Consumes the pending flag; no view is updated, since no bound expressions exist.
            mDirtyFlags = 0;
        }
    }

    public static ActivityUpdateUnitInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUpdateUnitInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityUpdateUnitInfoBinding>inflate(inflater, com.alralix.hdd.R.layout.activity_update_unit_info, root, attachToRoot, bindingComponent);
    }
    public static ActivityUpdateUnitInfoBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUpdateUnitInfoBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // The layout is inflated detached (null parent), so the result has no parent until the
        // caller adds it somewhere.
        return bind(inflater.inflate(com.alralix.hdd.R.layout.activity_update_unit_info, null, false), bindingComponent);
    }
    public static ActivityUpdateUnitInfoBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUpdateUnitInfoBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A null tag or one from another layout fails the comparison, and the exception message
        // includes the tag that was found.
        if (!"layout/activity_update_unit_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUpdateUnitInfoBinding(bindingComponent, view);
    }
}
