/*
 * Binds the views of a layout to public fields: two MyEditText inputs, a Button and several
 * TextViews in a title bar and form. It has no includes and no variables, and nothing is ever
 * written into the views. The constructor has mapBindings fill ten slots, casts each one, tags the
 * root and calls invalidateAll. mDirtyFlags only records whether invalidateAll ran since the last
 * executeBindings.
 */
package com.alralix.hdd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alralix.hdd.R;
import com.alralix.hdd.view.MyEditText;

public class ActivityForgetPasswordBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null and works from the id table
        // alone.
        sIncludes = null;
        // Slot 0 is the root LinearLayout; the ids fill slots 1 to 9. For example, et_phone maps
        // to 6 and btn_get_verify to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 1);
        sViewsWithIds.put(R.id.tv_back, 2);
        sViewsWithIds.put(R.id.textView, 3);
        sViewsWithIds.put(R.id.tv_next, 4);
        sViewsWithIds.put(R.id.tv1, 5);
        sViewsWithIds.put(R.id.et_phone, 6);
        sViewsWithIds.put(R.id.tv2, 7);
        sViewsWithIds.put(R.id.et_verify, 8);
        sViewsWithIds.put(R.id.btn_get_verify, 9);
    }
    // views
    public final Button btnGetVerify;
    public final MyEditText etPhone;
    public final MyEditText etVerify;
    private final LinearLayout mboundView0;
    public final RelativeLayout rlTitle;
    public final TextView textView;
    public final TextView tv1;
    public final TextView tv2;
    public final TextView tvBack;
    public final TextView tvNext;

    public ActivityForgetPasswordBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed local fields, unlike the layouts with an include.
        super(bindingComponent, root, 0);
        // The ten slots are the root plus the nine views in the id table.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.btnGetVerify = (Button) bindings[9];
        this.etPhone = (MyEditText) bindings[6];
        this.etVerify = (MyEditText) bindings[8];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag once mapBindings has used it; setRootTag then links this
        // binding to the root.
        this.mboundView0.setTag(null);
        this.rlTitle = (RelativeLayout) bindings[1];
        this.textView = (TextView) bindings[3];
        this.tv1 = (TextView) bindings[5];
        this.tv2 = (TextView) bindings[7];
        this.tvBack = (TextView) bindings[2];
        this.tvNext = (TextView) bindings[4];
        setRootTag(root);
        // The field initializer sets mDirtyFlags to all ones first; this call leaves it at 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding ever sets.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Right after construction the flags are 0x1, so this returns true until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every change is ignored and false is returned.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Only resets the flags; there are no expressions, so no view is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static ActivityForgetPasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityForgetPasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityForgetPasswordBinding>inflate(inflater, com.alralix.hdd.R.layout.activity_forget_password, root, attachToRoot, bindingComponent);
    }
    public static ActivityForgetPasswordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityForgetPasswordBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.alralix.hdd.R.layout.activity_forget_password, null, false), bindingComponent);
    }
    public static ActivityForgetPasswordBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityForgetPasswordBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must be tagged "layout/activity_forget_password_0"; a view with any other tag
        // or none throws a RuntimeException.
        if (!"layout/activity_forget_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityForgetPasswordBinding(bindingComponent, view);
    }
}
