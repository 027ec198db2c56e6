/*
 * Wraps the activity_add_pay_info layout in a class whose fields point at its title bar, history
 * and commit texts, photo image and four edit fields. The constructor, reached from the bind
 * factory after its tag check, has mapBindings gather views into ten slots using the id table and
 * then casts each slot to its field type. With no variables declared, the binding's update cycle
 * comes down to setting and clearing mDirtyFlags.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alralix.hdd.R;
import com.alralix.hdd.view.MyEditText;

public class ActivityAddPayInfoBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives ids for slots 1 to 9; slot 0, the root RelativeLayout, is not listed.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rl_title, 1);
        sViewsWithIds.put(R.id.tv_back_title, 2);
        sViewsWithIds.put(R.id.tv_history, 3);
        sViewsWithIds.put(R.id.et_pay_name, 4);
        sViewsWithIds.put(R.id.et_pay_bank, 5);
        sViewsWithIds.put(R.id.et_pay_number, 6);
        sViewsWithIds.put(R.id.et_pay_money, 7);
        sViewsWithIds.put(R.id.iv_pay_photo, 8);
        sViewsWithIds.put(R.id.tv_commit, 9);
    }

    public final MyEditText etPayBank;
    public final MyEditText etPayMoney;
    public final MyEditText etPayName;
    public final MyEditText etPayNumber;
    public final ImageView ivPayPhoto;
    private final RelativeLayout mboundView0;
    public final RelativeLayout rlTitle;
    public final TextView tvBackTitle;
    public final TextView tvCommit;
    public final TextView tvHistory;

    public ActivityAddPayInfoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Ten slots cover the root and the nine listed ids; each cast below must match the view
        // type the layout uses at that id, or a ClassCastException is thrown here.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.etPayBank = (MyEditText) bindings[5];
        this.etPayMoney = (MyEditText) bindings[7];
        this.etPayName = (MyEditText) bindings[4];
        this.etPayNumber = (MyEditText) bindings[6];
        this.ivPayPhoto = (ImageView) bindings[8];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlTitle = (RelativeLayout) bindings[1];
        // This layout's back view is a TextView, unlike the ImageView used under the same id in
        // the address layout.
        this.tvBackTitle = (TextView) bindings[2];
        this.tvCommit = (TextView) bindings[9];
        this.tvHistory = (TextView) bindings[3];
        setRootTag(root);
        // Leaves one dirty bit set and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Always false: there is no variable for any id to set.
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
            // Taking and zeroing the flags happens inside one synchronized block, so a concurrent
            // invalidateAll is either seen here or left set for the next pass.
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public static ActivityAddPayInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAddPayInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityAddPayInfoBinding>inflate(inflater, R.layout.activity_add_pay_info, root, attachToRoot, bindingComponent);
    }

    public static ActivityAddPayInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAddPayInfoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then routes through bind so the layout tag is
        // checked.
        return bind(inflater.inflate(R.layout.activity_add_pay_info, null, false), bindingComponent);
    }

    public static ActivityAddPayInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAddPayInfoBinding bind(View view, DataBindingComponent bindingComponent) {
        // Calling equals on the literal keeps a null tag from throwing a NullPointerException; it
        // just fails the check.
        if (!"layout/activity_add_pay_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddPayInfoBinding(bindingComponent, view);
    }
}
