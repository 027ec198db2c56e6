/*
 * Gives typed access to the views of the activity_my_address layout. Inflate and bind overloads
 * lead to the constructor, which fills a 9-slot array from the id table built in the static block
 * and casts each slot into a field. The layout has no variables and no observed fields, so the
 * dirty-flag methods only track whether the pass requested by invalidateAll has run.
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

import com.example.xrecyclerview.XRecyclerView;
import com.alralix.hdd.R;

public class ActivityMyAddressBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps each view id to its slot, 1 through 8. Slot 0 is the root and is not looked up by id.
     */
    private static final SparseIntArray sViewsWithIds;
    public final ImageView ivAddAddress;
    public final LinearLayout llAddAddress;
    private final RelativeLayout mboundView0;
    public final XRecyclerView myRvAddress;
    public final RelativeLayout rlTitle;
    public final TextView title;
    public final TextView tvAddAddress;
    public final ImageView tvBackTitle;
    public final View viewLine;
    /**
     * A single bit, 0x1, marks a pending pass; -1 makes the binding start dirty.
     */
    private long mDirtyFlags = -1L;

    public ActivityMyAddressBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed local fields, since this layout includes no other binding.
        super(bindingComponent, root, 0);
        // sIncludes is null, so mapping builds no child bindings, only the root plus the 8
        // id-keyed views.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);

        ivAddAddress = (ImageView) bindings[8];
        llAddAddress = (LinearLayout) bindings[7];
        mboundView0 = (RelativeLayout) bindings[0];
        // Clearing the root's layout tag means a second bind call on this same view fails the tag
        // check.
        mboundView0.setTag(null);

        myRvAddress = (XRecyclerView) bindings[6];
        rlTitle = (RelativeLayout) bindings[1];

        title = (TextView) bindings[3];
        tvAddAddress = (TextView) bindings[5];
        tvBackTitle = (ImageView) bindings[2];

        viewLine = (View) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Only schedules the pass; executeBindings later clears the bit that hasPendingBindings
        // reports.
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

        // No variable ids exist, so every value passed in is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read and clear under the lock, so hasPendingBindings turns false as soon as a pass
        // starts.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
	// Inflating
    public static ActivityMyAddressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMyAddressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityMyAddressBinding)DataBindingUtil.inflate(inflater, R.layout.activity_my_address, root, attachToRoot, bindingComponent);
    }
    public static ActivityMyAddressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMyAddressBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_my_address, null, false), bindingComponent);
    }
    public static ActivityMyAddressBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMyAddressBinding bind(View view, DataBindingComponent bindingComponent) {
        // Fails at once with the tag in the message when the view was not inflated from this
        // layout, rather than with a bad cast in the constructor.
        if (!"layout/activity_my_address_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyAddressBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    
    static {
        sIncludes = null;
        
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 1);
        sViewsWithIds.put(R.id.tv_back_title, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.view_line, 4);
        sViewsWithIds.put(R.id.tv_add_address, 5);
        sViewsWithIds.put(R.id.my_rv_address, 6);
        sViewsWithIds.put(R.id.ll_add_address, 7);
        sViewsWithIds.put(R.id.iv_add_address, 8);
    }
}
