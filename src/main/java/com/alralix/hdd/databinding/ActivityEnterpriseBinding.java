/*
 * Binds the views of a layout to public fields: a pull-to-refresh frame, a HomeWebView, a title
 * bar with two text views, a divider view and an included loading layout. The id table assigns
 * slots, and the constructor has mapBindings fill nine of them. It casts each slot to its field,
 * tags the root with this binding and calls invalidateAll. mDirtyFlags, guarded by this object's
 * lock, records pending work from invalidateAll and from the include's field-0 changes.
 * executeBindings resets it and then runs the include's pending bindings. Views enter through
 * inflate or bind, and bind rejects a root without this layout's tag.
 */
package com.alralix.hdd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alralix.hdd.R;
import com.alralix.hdd.view.HomeWebView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class ActivityEnterpriseBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The nine slots are the root at 0, the include at 1 and the views at 2 to 8. The include
        // named hjhtoloding_pro hangs under the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
            new String[] {"hjhtoloding_pro"},
            new int[] {1},
            new int[] {R.layout.hjhtoloding_pro});
        // ptr_frame goes to slot 2 and mwebview to slot 3, so the constructor reads them as
        // PtrClassicFrameLayout and HomeWebView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ptr_frame, 2);
        sViewsWithIds.put(R.id.mwebview, 3);
        sViewsWithIds.put(R.id.rl_title_bg, 4);
        sViewsWithIds.put(R.id.rl_title, 5);
        sViewsWithIds.put(R.id.tv_back, 6);
        sViewsWithIds.put(R.id.tv_secret, 7);
        sViewsWithIds.put(R.id.view_line_enterprise, 8);
    }
    // views
    public final com.alralix.hdd.databinding.HjhtolodingProBinding layoutPro;
    private final RelativeLayout mboundView0;
    public final HomeWebView mwebview;
    public final PtrClassicFrameLayout ptrFrame;
    public final RelativeLayout rlTitle;
    public final RelativeLayout rlTitleBg;
    public final TextView tvBack;
    public final TextView tvSecret;
    public final View viewLineEnterprise;

    public ActivityEnterpriseBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves local field id 0 for the included binding's change events.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.layoutPro = (com.alralix.hdd.databinding.HjhtolodingProBinding) bindings[1];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mwebview = (HomeWebView) bindings[3];
        this.ptrFrame = (PtrClassicFrameLayout) bindings[2];
        this.rlTitle = (RelativeLayout) bindings[5];
        this.rlTitleBg = (RelativeLayout) bindings[4];
        this.tvBack = (TextView) bindings[6];
        this.tvSecret = (TextView) bindings[7];
        // viewLineEnterprise is typed as a plain View, so any view class in slot 8 passes this
        // cast.
        this.viewLineEnterprise = (View) bindings[8];
        setRootTag(root);
        // Field initializers have already set mDirtyFlags to all ones; this call replaces that
        // with 0x2 and schedules binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Cascades the invalidation so the included layout is rebound in the same pass.
        layoutPro.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include alone is enough to report true, even when this binding's
        // flags are 0.
        if (layoutPro.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * Returns false for every id and stores nothing.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutPro((com.alralix.hdd.databinding.HjhtolodingProBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field 0 ORs in 0x1, so flags 0x2 become 0x3 and true is returned. Other field ids leave the
     * flags untouched and return false.
     */
    private boolean onChangeLayoutPro(com.alralix.hdd.databinding.HjhtolodingProBinding LayoutPro, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed under the lock, so a bit that a later callback sets waits
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs after the reset, so the include binds even when only it changed.
        layoutPro.executePendingBindings();
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static ActivityEnterpriseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityEnterpriseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityEnterpriseBinding>inflate(inflater, com.alralix.hdd.R.layout.activity_enterprise, root, attachToRoot, bindingComponent);
    }
    public static ActivityEnterpriseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityEnterpriseBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.alralix.hdd.R.layout.activity_enterprise, null, false), bindingComponent);
    }
    public static ActivityEnterpriseBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityEnterpriseBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/activity_enterprise_0" is accepted. Anything else, including
        // a null tag, throws with the found tag in the message.
        if (!"layout/activity_enterprise_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEnterpriseBinding(bindingComponent, view);
    }
}
