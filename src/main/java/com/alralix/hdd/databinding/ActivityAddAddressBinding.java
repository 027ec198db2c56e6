/*
 * Binds the views of the activity_add_address layout into typed fields. The static inflate and
 * bind factories lead to the constructor, which asks mapBindings to walk the view tree and place
 * each view whose id appears in sViewsWithIds into a numbered slot, then casts each slot to its
 * field. The layout declares no binding variables or expressions, so the dirty-flag methods only
 * track whether a rebind was requested and executeBindings has nothing to write to the views.
 */
package com.alralix.hdd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alralix.hdd.R;
import com.alralix.hdd.view.MyEditText;

public class ActivityAddAddressBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout view id to its slot in the array mapBindings returns; slot 0 is not listed
     * here and holds the root layout, cast to mboundView0 below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rl_title, 1);
        sViewsWithIds.put(R.id.tv_back_title, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.tv_save, 4);
        sViewsWithIds.put(R.id.et_name, 5);
        sViewsWithIds.put(R.id.et_call, 6);
        sViewsWithIds.put(R.id.tv_chose_area, 7);
        sViewsWithIds.put(R.id.et_address, 8);
    }

    public final MyEditText etAddress;
    public final MyEditText etCall;
    public final MyEditText etName;
    private final LinearLayout mboundView0;
    public final RelativeLayout rlTitle;
    public final TextView title;
    public final ImageView tvBackTitle;
    public final TextView tvChoseArea;
    public final TextView tvSave;

    public ActivityAddAddressBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Nine slots: 0 for the root plus 1 to 8 from the id table, so this count must grow if an
        // id is added.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.etAddress = (MyEditText) bindings[8];
        this.etCall = (MyEditText) bindings[6];
        this.etName = (MyEditText) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag on the slot-0 layout, the tag that the bind() check expects to carry the
        // layout name.
        this.mboundView0.setTag(null);
        this.rlTitle = (RelativeLayout) bindings[1];
        this.title = (TextView) bindings[3];
        this.tvBackTitle = (ImageView) bindings[2];
        this.tvChoseArea = (TextView) bindings[7];
        this.tvSave = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks the binding as pending; requestRebind then schedules
            // executeBindings, which clears it again.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll call narrows it to 0x1 before
     * the object is returned.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static ActivityAddAddressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAddAddressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityAddAddressBinding>inflate(inflater, R.layout.activity_add_address, root, attachToRoot, bindingComponent);
    }

    public static ActivityAddAddressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAddAddressBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout params are not resolved against a
        // container before binding.
        return bind(inflater.inflate(R.layout.activity_add_address, null, false), bindingComponent);
    }

    public static ActivityAddAddressBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAddAddressBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view without the exact layout tag, including one with no tag at all, is rejected with
        // a RuntimeException instead of being cast.
        if (!"layout/activity_add_address_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddAddressBinding(bindingComponent, view);
    }
}
