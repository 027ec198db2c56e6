/*
 * Connects one inflated order reason sheet to three bound values and turns their changes into view
 * updates. Each setter stores its value, ORs in one dirty bit and asks for a rebind.
 * executeBindings later takes and clears the bits under the lock and touches only the views whose
 * bits are set, so several setter calls before a pass collapse into one update. Taps on close and
 * submit arrive through two numbered click stubs and go to the dialog held as viewCtrl, which is
 * read at tap time. The static inflate and bind methods build an instance from the layout, or from
 * a view whose root tag names it.
 */
package com.alralix.hdd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alralix.hdd.R;

/**
 * Binds the order reason sheet: the title follows the type (1 cancel, 2 refund), the reasons
 * list is rvCoupon, and submit is enabled by enableSubmit. Close and submit go to the dialog.
 * Dirty bits: 0x1 type, 0x2 viewCtrl, 0x4 enableSubmit, 0x8 full rebind.
 */
public class DialogOrderReasonOptionBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the reasons list is registered by id, at slot 4. The title, close and submit views
        // are found through their tags at slots 1 to 3, which is why the constructor clears those
        // tags and leaves the list's alone.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_coupon, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvCoupon;
    @NonNull
    public final android.widget.TextView tvSubmit;
    @NonNull
    public final android.widget.TextView tvTitle;
    // variables
    @Nullable
    private java.lang.Integer mType;
    @Nullable
    private com.alralix.hdd.dialog.OrderReasonOptionDialog mViewCtrl;
    @Nullable
    private java.lang.Boolean mEnableSubmit;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback104;
    @Nullable
    private final android.view.View.OnClickListener mCallback105;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with the full
     * rebind bit alone, so the first pass writes every view and attaches both listeners.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogOrderReasonOptionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The 5 is the slot count: root 0, title 1, close 2, submit 3, list 4, matching the casts
        // below.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivClose = (android.widget.ImageView) bindings[2];
        this.ivClose.setTag(null);
        this.rvCoupon = (android.support.v7.widget.RecyclerView) bindings[4];
        this.tvSubmit = (android.widget.TextView) bindings[3];
        this.tvSubmit.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[1];
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback104 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback105 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Comes after the callbacks are created because the pass it schedules reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: bit 0x8 alone makes every branch in
                // executeBindings run, since each mask there includes it.
                mDirtyFlags = 0x8L;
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
        // Ids 63, 65 and 6 are type, viewCtrl and enableSubmit. An unknown id returns false
        // instead of throwing, while a value of the wrong class for a known id fails in the cast.
        if (63 == variableId) {
            setType((java.lang.Integer) variable);
        }
        else if (65 == variableId) {
            setViewCtrl((com.alralix.hdd.dialog.OrderReasonOptionDialog) variable);
        }
        else if (6 == variableId) {
            setEnableSubmit((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null type is unboxed to 0 in the pass and is then compared with TYPE_CANCEL_ORDER like any
     * other number.
     */
    public void setType(@Nullable java.lang.Integer Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Nullable
    public java.lang.Integer getType() {
        return mType;
    }

    /**
     * Only the click stubs read this value, so bit 0x2 causes no view change in the pass. With a
     * null controller, both taps do nothing.
     */
    public void setViewCtrl(@Nullable com.alralix.hdd.dialog.OrderReasonOptionDialog ViewCtrl) {
        this.mViewCtrl = ViewCtrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Nullable
    public com.alralix.hdd.dialog.OrderReasonOptionDialog getViewCtrl() {
        return mViewCtrl;
    }

    /**
     * Null unboxes to false, so clearing this value disables the submit view.
     */
    public void setEnableSubmit(@Nullable java.lang.Boolean EnableSubmit) {
        this.mEnableSubmit = EnableSubmit;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Nullable
    public java.lang.Boolean getEnableSubmit() {
        return mEnableSubmit;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the bits in one locked step means a setter that runs during this
            // pass sets its bit again and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer type = mType;
        com.alralix.hdd.dialog.OrderReasonOptionDialog viewCtrl = mViewCtrl;
        java.lang.Boolean enableSubmit = mEnableSubmit;
        int typeUnboxed = 0;
        java.lang.String typeTitle = null;
        boolean enableSubmitUnboxed = false;

        // Type 1 (cancel) asks for the cancel reason; any other type asks for the refund reason.
        if ((dirtyFlags & 0x9L) != 0) {
            // read type.intValue()
            typeUnboxed = android.databinding.DynamicUtil.safeUnbox(type);
            // For example, setType(2) leaves dirty bits 0x1. 0x1 & 0x9 is 0x1, so the title is
            // reset, while 0x1 & 0xC is 0, so the submit view is left alone.
            typeTitle = typeUnboxed == com.alralix.hdd.dialog.OrderReasonOptionDialog.TYPE_CANCEL_ORDER ? "请选择取消订单原因" : "请选择退款原因";
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, typeTitle);
        }

        // 0xC is enableSubmit plus full rebind. setEnableSubmit(true) gives bits 0x4, which pass
        // this test and skip the title branch.
        if ((dirtyFlags & 0xcL) != 0) {
            // read enableSubmit.booleanValue()
            enableSubmitUnboxed = android.databinding.DynamicUtil.safeUnbox(enableSubmit);
            this.tvSubmit.setEnabled(enableSubmitUnboxed);
        }
        // The listeners hold no bound values, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            this.ivClose.setOnClickListener(mCallback104);
            this.tvSubmit.setOnClickListener(mCallback105);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        java.lang.Integer type = mType;
        com.alralix.hdd.dialog.OrderReasonOptionDialog viewCtrl = mViewCtrl;
        java.lang.Boolean enableSubmit = mEnableSubmit;
        // The cases match the ids given when the stubs were built: 1 for close, 2 for submit. Any
        // other id falls through with no action.
        switch(sourceId) {
            case 1: {
                if (viewCtrl != null) {
                    viewCtrl.onCloseClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                if (viewCtrl != null) {
                    viewCtrl.onSubmitClick(callbackArg_0);
                }
                break;
            }
        }
    }
    @NonNull
    public static DialogOrderReasonOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component use the default one. The parent-taking form goes
        // through DataBindingUtil, which can attach the root to that parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogOrderReasonOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DialogOrderReasonOptionBinding>inflate(inflater, R.layout.dialog_order_reason_option, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogOrderReasonOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogOrderReasonOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the root's tag through bind.
        return bind(inflater.inflate(R.layout.dialog_order_reason_option, null, false), bindingComponent);
    }
    @NonNull
    public static DialogOrderReasonOptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogOrderReasonOptionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The expected tag names the layout and its variant 0. A view from any other layout is
        // refused before any slot is read.
        if (!"layout/dialog_order_reason_option_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogOrderReasonOptionBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): type
        flag 1 (0x2L): viewCtrl
        flag 2 (0x4L): enableSubmit
        flag 3 (0x8L): null
    flag mapping end*/
}
