/*
 * Wraps an inflated home web fragment layout and exposes its thirteen id-bearing views as typed
 * public fields, so callers reach them without findViewById. Every static inflate and bind path
 * ends in the constructor. The constructor walks the view tree once through mapBindings, casts
 * each array slot to its view type, then marks the binding dirty. No variables or observed fields
 * are bound, so the dirty flag is the only mutable state, and executeBindings only clears it.
 */
package com.alralix.hdd.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.alralix.hdd.R;

public class HomeWebFragmentBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are slots in the array that mapBindings returns. Slot 0 holds
     * the layout root, which is why the constructor asks for 14 slots for 13 ids.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ptr_frame, 1);
        sViewsWithIds.put(R.id.wb_home, 2);
        sViewsWithIds.put(R.id.framelayout, 3);
        sViewsWithIds.put(R.id.iv_search_normal, 4);
        sViewsWithIds.put(R.id.iv_search_change, 5);
        sViewsWithIds.put(R.id.iv_search, 6);
        sViewsWithIds.put(R.id.rl_msg, 7);
        sViewsWithIds.put(R.id.rl_msg_account, 8);
        sViewsWithIds.put(R.id.iv_msg_bg, 9);
        sViewsWithIds.put(R.id.tv_msg, 10);
        sViewsWithIds.put(R.id.ll_loding, 11);
        sViewsWithIds.put(R.id.iv_loding, 12);
        sViewsWithIds.put(R.id.iv_gif, 13);
    }
    // views
    public final android.widget.FrameLayout framelayout;
    public final android.widget.ImageView ivGif;
    public final android.widget.ImageView ivLoding;
    public final android.widget.ImageView ivMsgBg;
    public final android.widget.ImageView ivSearch;
    public final android.widget.ImageView ivSearchChange;
    public final android.widget.ImageView ivSearchNormal;
    public final android.widget.LinearLayout llLoding;
    private final android.widget.RelativeLayout mboundView0;
    public final in.srain.cube.views.ptr.PtrClassicFrameLayout ptrFrame;
    public final android.widget.RelativeLayout rlMsg;
    public final android.widget.RelativeLayout rlMsgAccount;
    public final android.widget.TextView tvMsg;
    public final com.alralix.hdd.view.HomeWebView wbHome;
    // dirty flag
    private long mDirtyFlags = -1L;

    public HomeWebFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Each cast below must match the view type at that slot's id in the layout, or it fails
        // here with a ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.framelayout = (android.widget.FrameLayout) bindings[3];
        this.ivGif = (android.widget.ImageView) bindings[13];
        this.ivLoding = (android.widget.ImageView) bindings[12];
        this.ivMsgBg = (android.widget.ImageView) bindings[9];
        this.ivSearch = (android.widget.ImageView) bindings[6];
        this.ivSearchChange = (android.widget.ImageView) bindings[5];
        this.ivSearchNormal = (android.widget.ImageView) bindings[4];
        this.llLoding = (android.widget.LinearLayout) bindings[11];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the root's tag means that a later direct call to bind on this same view sees a
        // null tag and throws, so each root view can be wrapped once this way.
        this.mboundView0.setTag(null);
        this.ptrFrame = (in.srain.cube.views.ptr.PtrClassicFrameLayout) bindings[1];
        this.rlMsg = (android.widget.RelativeLayout) bindings[7];
        this.rlMsgAccount = (android.widget.RelativeLayout) bindings[8];
        this.tvMsg = (android.widget.TextView) bindings[10];
        this.wbHome = (com.alralix.hdd.view.HomeWebView) bindings[2];
        setRootTag(root);
        // Starts with a pending rebind, so hasPendingBindings reports true until executeBindings
        // has run once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This lock pairs with the one in executeBindings, so a set and a clear of mDirtyFlags
        // cannot interleave.
        synchronized(this) {
                // Only bit 0 is used. The initial -1L and this 1 are both non-zero, and non-zero
                // is all that hasPendingBindings checks.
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
            // Accepts no variable id, and false tells the caller that the variable was not
            // applied.
            return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observed fields to super, so no field change ever triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flag under the same lock as invalidateAll. With nothing bound, the
        // copied flags are not used further.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static HomeWebFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component, and the four-argument overload does the actual
        // inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static HomeWebFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (HomeWebFragmentBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.home_web_fragment, root, attachToRoot, bindingComponent);
    }
    public static HomeWebFragmentBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static HomeWebFragmentBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params are applied. The tag check then
        // happens in bind.
        return bind(inflater.inflate(R.layout.home_web_fragment, null, false), bindingComponent);
    }
    public static HomeWebFragmentBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HomeWebFragmentBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root tag names the layout the view came from. Any other view, or one already bound
        // here, fails this check, and the message includes the tag that was found.
        if (!"layout/home_web_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeWebFragmentBinding(bindingComponent, view);
    }
}
