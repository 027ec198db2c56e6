/*
 * Binds the views of a layout to public fields: a title bar, an XRecyclerView list, a bottom bar
 * with price and submit texts, and an included loading layout. A static table maps each view id to
 * a slot. The constructor has mapBindings fill twelve slots and casts each slot to its field.
 * Pending work is kept in mDirtyFlags under this object's lock. invalidateAll and the include's
 * change callback set bits, hasPendingBindings reads them, and executeBindings clears them and
 * then runs the include. Callers start through the static inflate and bind methods. bind accepts
 * only a root that carries this layout's tag.
 */
package com.alralix.hdd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.xrecyclerview.XRecyclerView;
import com.alralix.hdd.R;

public class ActivityConfirmAnOrderBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The twelve slots are the root (0), the included layout (1) and the ten views with ids (2
        // to 11). The include, named hjhtoloding_pro, sits under slot 0 and fills slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0,
            new String[] {"hjhtoloding_pro"},
            new int[] {1},
            new int[] {R.layout.hjhtoloding_pro});
        // Each id names the slot its view lands in. For example, R.id.xrv maps to 7, which the
        // constructor casts to XRecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_ok_order, 2);
        sViewsWithIds.put(R.id.rl_title, 3);
        sViewsWithIds.put(R.id.tv_back_title, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.iv_confirm_anim, 6);
        sViewsWithIds.put(R.id.xrv, 7);
        sViewsWithIds.put(R.id.ll_submit_bottom, 8);
        sViewsWithIds.put(R.id.ll_max_price, 9);
        sViewsWithIds.put(R.id.tv_total_price, 10);
        sViewsWithIds.put(R.id.tv_submit, 11);
    }
    // views
    public final ImageView ivConfirmAnim;
    public final com.alralix.hdd.databinding.HjhtolodingProBinding layoutPro;
    public final LinearLayout llMaxPrice;
    public final LinearLayout llOkOrder;
    public final LinearLayout llSubmitBottom;
    private final FrameLayout mboundView0;
    public final RelativeLayout rlTitle;
    public final TextView title;
    public final ImageView tvBackTitle;
    public final TextView tvSubmit;
    public final TextView tvTotalPrice;
    public final XRecyclerView xrv;

    public ActivityConfirmAnOrderBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is one observed local field: the included binding, whose changes reach
        // onFieldChange as localFieldId 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.ivConfirmAnim = (ImageView) bindings[6];
        this.layoutPro = (com.alralix.hdd.databinding.HjhtolodingProBinding) bindings[1];
        this.llMaxPrice = (LinearLayout) bindings[9];
        this.llOkOrder = (LinearLayout) bindings[2];
        this.llSubmitBottom = (LinearLayout) bindings[8];
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the layout tag that bind checked; setRootTag below then links this binding to the
        // root view.
        this.mboundView0.setTag(null);
        this.rlTitle = (RelativeLayout) bindings[3];
        this.title = (TextView) bindings[5];
        this.tvBackTitle = (ImageView) bindings[4];
        this.tvSubmit = (TextView) bindings[11];
        this.tvTotalPrice = (TextView) bindings[10];
        this.xrv = (XRecyclerView) bindings[7];
        setRootTag(root);
        // The field initializer sets mDirtyFlags to all ones before this body runs; this call
        // replaces it with 0x2 and asks for the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This is an assignment, not an OR, so a pending 0x1 from the include is replaced; any
        // nonzero value still counts as pending.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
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
        // Own flags can be 0 while the include still has work, so both are checked.
        if (layoutPro.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * No variable ids are handled; each call stores nothing and returns false.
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
     * Only field id 0 marks this binding dirty: flags 0x0 become 0x1 and true is returned. Other
     * ids change nothing and return false.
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
        synchronized(this) {
            // The read and the reset happen in one locked step, so a bit set after this point is
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        layoutPro.executePendingBindings();
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static ActivityConfirmAnOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityConfirmAnOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityConfirmAnOrderBinding>inflate(inflater, com.alralix.hdd.R.layout.activity_confirm_an_order, root, attachToRoot, bindingComponent);
    }
    public static ActivityConfirmAnOrderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityConfirmAnOrderBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.alralix.hdd.R.layout.activity_confirm_an_order, null, false), bindingComponent);
    }
    public static ActivityConfirmAnOrderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityConfirmAnOrderBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry "layout/activity_confirm_an_order_0". A view of another layout, or
        // one with no tag, fails here with a RuntimeException that shows the tag found.
        if (!"layout/activity_confirm_an_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityConfirmAnOrderBinding(bindingComponent, view);
    }
}
