/*
 * Gives fragment_enterprise_fund a holder that exposes its title bar, refresh layout, scroll view,
 * amount texts and fund list, and wires the back arrow to an EnterpriseFundCtrl. setViewCtrl, or
 * setVariable with id 65, stores the controller, raises flag 0x1 and requests a rebind;
 * invalidateAll raises 0x2 instead. executeBindings reads the flags once under the lock. If either
 * bit is set, it points ivBackTitle's click listener at the controller's onBackClick, or removes
 * the listener when no controller is set. Every inflate and bind factory ends in the tag-checked
 * constructor.
 */
package com.alralix.hdd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alralix.hdd.R;
import com.alralix.hdd.ui.enterprise.fund.EnterpriseFundCtrl;

public class FragmentEnterpriseFundBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The ids listed here fill slots 2 to 8 of the bindings array. Slot 0 is the root and slot
        // 1 is the back arrow, which mapBindings finds by its binding tag rather than through this
        // table.
        sViewsWithIds.put(R.id.rl_title, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.srl_fund, 4);
        sViewsWithIds.put(R.id.sv_mine, 5);
        sViewsWithIds.put(R.id.tv_symbol, 6);
        sViewsWithIds.put(R.id.tv_amount, 7);
        sViewsWithIds.put(R.id.rv_fund, 8);
    }
    // views
    @NonNull
    public final android.widget.ImageView ivBackTitle;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.RelativeLayout rlTitle;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvFund;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout srlFund;
    @NonNull
    public final android.support.v4.widget.NestedScrollView svMine;
    @NonNull
    public final android.widget.TextView tvAmount;
    @NonNull
    public final android.widget.TextView tvSymbol;
    @NonNull
    public final android.widget.TextView tvTitle;
    // variables
    @Nullable
    private EnterpriseFundCtrl mViewCtrl;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewCtrlOnBackClickAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentEnterpriseFundBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Nine slots are needed: the root at 0, ivBackTitle at 1, and the seven ids above at 2 to
        // 8.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.ivBackTitle = (android.widget.ImageView) bindings[1];
        // The back arrow and the root carry binding tags, and each is cleared here once its view
        // has been mapped.
        this.ivBackTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlTitle = (android.widget.RelativeLayout) bindings[2];
        this.rvFund = (android.support.v7.widget.RecyclerView) bindings[8];
        this.srlFund = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4];
        this.svMine = (android.support.v4.widget.NestedScrollView) bindings[5];
        this.tvAmount = (android.widget.TextView) bindings[7];
        this.tvSymbol = (android.widget.TextView) bindings[6];
        this.tvTitle = (android.widget.TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. executeBindings tests the mask 0x3, so either this
                // bit or the viewCtrl bit 0x1 re-applies the click listener.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 65 returns false, telling the caller that this binding holds no such
        // variable.
        if (65 == variableId) {
            setViewCtrl((EnterpriseFundCtrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewCtrl(@Nullable EnterpriseFundCtrl ViewCtrl) {
        // The field is written before the flag is raised, so the executeBindings pass scheduled by
        // requestRebind reads the new controller. notifyPropertyChanged informs observers of this
        // binding about id 65.
        this.mViewCtrl = ViewCtrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Nullable
    public EnterpriseFundCtrl getViewCtrl() {
        return mViewCtrl;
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
            mDirtyFlags = 0;
        }
        EnterpriseFundCtrl viewCtrl = mViewCtrl;
        OnClickListenerImpl viewCtrlOnBackClickAndroidViewViewOnClickListener = null;

        // The mask 0x3 covers the viewCtrl bit and the full-refresh bit. When neither is set, the
        // arrow keeps whatever listener it already has.
        if ((dirtyFlags & 0x3L) != 0) {
            // A single listener object is created on first use and reused after that, and setValue
            // swaps in the current controller. When viewCtrl is null the local stays null.
            if (viewCtrl != null) {
                // read viewCtrl::onBackClick
                viewCtrlOnBackClickAndroidViewViewOnClickListener = (((mViewCtrlOnBackClickAndroidViewViewOnClickListener == null) ? (mViewCtrlOnBackClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewCtrlOnBackClickAndroidViewViewOnClickListener).setValue(viewCtrl));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null argument removes any listener that an earlier pass attached.
            this.ivBackTitle.setOnClickListener(viewCtrlOnBackClickAndroidViewViewOnClickListener);
        }
    }

    /**
     * Forwards a click to value.onBackClick. setValue returns null for a null controller, so its
     * result can be passed straight to setOnClickListener to clear the listener.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private EnterpriseFundCtrl value;
        public OnClickListenerImpl setValue(EnterpriseFundCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is the controller stored by the most recent executeBindings pass that found
            // viewCtrl non-null.
            this.value.onBackClick(arg0); 
        }
    }
    @NonNull
    public static FragmentEnterpriseFundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentEnterpriseFundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentEnterpriseFundBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_enterprise_fund, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentEnterpriseFundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentEnterpriseFundBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and then validates and binds the view through bind.
        return bind(inflater.inflate(R.layout.fragment_enterprise_fund, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentEnterpriseFundBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentEnterpriseFundBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of fragment_enterprise_fund carries this tag. Any other view is rejected
        // with a RuntimeException before its children are cast.
        if (!"layout/fragment_enterprise_fund_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentEnterpriseFundBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewCtrl
        flag 1 (0x2L): null
    flag mapping end*/
}
