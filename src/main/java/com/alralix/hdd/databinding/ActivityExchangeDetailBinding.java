/*
 * Binds the views of a layout to public fields: a title bar, a LinearLayout, an XRecyclerView list
 * and an included loading layout. mapBindings places the root, the include and five id'd views
 * into seven slots, and the constructor casts each slot to its field. mDirtyFlags, read and
 * written under this object's lock, marks pending work. invalidateAll sets it to 0x2, a field-0
 * change in the include ORs in 0x1, and executeBindings zeroes it before running the include.
 * Creation goes through inflate or bind, which checks the root's layout tag first.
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

public class ActivityExchangeDetailBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The seven slots are the root, the include, and then five id'd views in 2 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"hjhtoloding_pro"},
            new int[] {1},
            new int[] {R.layout.hjhtoloding_pro});
        // xrv_exchange_detail goes to slot 6 and is read as XRecyclerView; tv_back_title, slot 4,
        // is typed ImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_affirm, 2);
        sViewsWithIds.put(R.id.rl_title, 3);
        sViewsWithIds.put(R.id.tv_back_title, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.xrv_exchange_detail, 6);
    }
    // views
    public final com.alralix.hdd.databinding.HjhtolodingProBinding layoutPro;
    public final LinearLayout llAffirm;
    private final FrameLayout mboundView0;
    public final RelativeLayout rlTitle;
    public final TextView title;
    public final ImageView tvBackTitle;
    public final XRecyclerView xrvExchangeDetail;

    public ActivityExchangeDetailBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the included binding, observed as local field 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.layoutPro = (com.alralix.hdd.databinding.HjhtolodingProBinding) bindings[1];
        this.llAffirm = (LinearLayout) bindings[2];
        this.mboundView0 = (FrameLayout) bindings[0];
        // After mapBindings has consumed the root's layout tag, it is cleared here and replaced by
        // setRootTag below.
        this.mboundView0.setTag(null);
        this.rlTitle = (RelativeLayout) bindings[3];
        this.title = (TextView) bindings[5];
        this.tvBackTitle = (ImageView) bindings[4];
        this.xrvExchangeDetail = (XRecyclerView) bindings[6];
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x2 and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Marks the include dirty too, so its hasPendingBindings is also true.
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
        // Without this check, work pending only in the include would go unreported.
        if (layoutPro.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * There are no variables to set; every id yields false.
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
     * For field 0, flags 0x0 become 0x1 and the method returns true; any other field id returns
     * false.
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
            // Resetting inside the lock means a bit set by a change that arrives later waits for
            // the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        layoutPro.executePendingBindings();
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static ActivityExchangeDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates under root and attaches only if attachToRoot is true.
     */
    public static ActivityExchangeDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityExchangeDetailBinding>inflate(inflater, com.alralix.hdd.R.layout.activity_exchange_detail, root, attachToRoot, bindingComponent);
    }
    public static ActivityExchangeDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityExchangeDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.alralix.hdd.R.layout.activity_exchange_detail, null, false), bindingComponent);
    }
    public static ActivityExchangeDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityExchangeDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a root not tagged "layout/activity_exchange_detail_0", such as a view from
        // another layout, by throwing a RuntimeException that shows the tag found.
        if (!"layout/activity_exchange_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityExchangeDetailBinding(bindingComponent, view);
    }
}
