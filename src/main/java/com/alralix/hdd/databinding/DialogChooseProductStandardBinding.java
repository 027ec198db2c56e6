/*
 * Connects the dialog_choose_product_standard layout to a dialog controller and a nullable
 * Boolean. Each setter stores its value, sets its dirty bit, notifies property observers and
 * schedules a pass; executeBindings then turns canSubmit into the enabled state of both submit
 * views and, on a full rebind, attaches three click listeners built once in the constructor. Every
 * click funnels into _internalCallbackOnClick, which reads the controller current at that moment
 * and calls the handler matching the listener's source id. The title and sku container are only
 * exposed for callers to fill.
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
 * Binds the sku quantity sheet. The dialog fills tvTitle and adds one row per sku to llSku;
 * the close, add-to-cart and place-order clicks go to the dialog, and both submit buttons
 * are enabled only while canSubmit is true.
 * Dirty bits: 0x1 viewCtrl, 0x2 canSubmit, 0x4 full rebind.
 */
public class DialogChooseProductStandardBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the unbound views are mapped by id, at slots 4 and 5; slots 1 to 3 are the
        // clickable views, whose tags the constructor clears.
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.ll_sku, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.widget.LinearLayout llSku;
    @NonNull
    public final android.widget.TextView tvAddShoppingCart;
    @NonNull
    public final android.widget.TextView tvPlaceOrder;
    @NonNull
    public final android.widget.TextView tvTitle;
    // variables
    @Nullable
    private com.alralix.hdd.dialog.ChooseProductStandardDialog mViewCtrl;
    /**
     * Boxed, so it stays null until setCanSubmit is called with a value.
     */
    @Nullable
    private java.lang.Boolean mCanSubmit;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback101;
    @Nullable
    private final android.view.View.OnClickListener mCallback102;
    @Nullable
    private final android.view.View.OnClickListener mCallback103;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogChooseProductStandardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivClose = (android.widget.ImageView) bindings[1];
        this.ivClose.setTag(null);
        this.llSku = (android.widget.LinearLayout) bindings[5];
        this.tvAddShoppingCart = (android.widget.TextView) bindings[2];
        this.tvAddShoppingCart.setTag(null);
        this.tvPlaceOrder = (android.widget.TextView) bindings[3];
        this.tvPlaceOrder.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[4];
        setRootTag(root);
        // listeners
        mCallback101 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback102 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback103 = new android.databinding.generated.callback.OnClickListener(this, 3);
        // Called after the three listeners are created, so the first pass has non-null listeners
        // to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x4 still drives both blocks of executeBindings, since one tests
                // 0x6 and the other 0x4.
                mDirtyFlags = 0x4L;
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
        // Matches the ids each setter passes to notifyPropertyChanged; any other id returns false
        // and changes nothing, while a value of the wrong type for a matched id throws
        // ClassCastException on the cast.
        if (65 == variableId) {
            setViewCtrl((com.alralix.hdd.dialog.ChooseProductStandardDialog) variable);
        }
        else if (3 == variableId) {
            setCanSubmit((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewCtrl(@Nullable com.alralix.hdd.dialog.ChooseProductStandardDialog ViewCtrl) {
        // The field is written before the lock is taken; only the dirty bit is updated under it.
        this.mViewCtrl = ViewCtrl;
        synchronized(this) {
            // No block of executeBindings tests 0x1, so a new controller changes no view; clicks
            // still reach it because the click handler reads mViewCtrl when it fires.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Nullable
    public com.alralix.hdd.dialog.ChooseProductStandardDialog getViewCtrl() {
        return mViewCtrl;
    }

    public void setCanSubmit(@Nullable java.lang.Boolean CanSubmit) {
        this.mCanSubmit = CanSubmit;
        synchronized(this) {
            // Example: setCanSubmit(true) alone leaves flags at 0x2; 0x2 & 0x6 is nonzero so both
            // views are enabled, while 0x2 & 0x4 is zero so the listeners are not attached again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public java.lang.Boolean getCanSubmit() {
        return mCanSubmit;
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
        com.alralix.hdd.dialog.ChooseProductStandardDialog viewCtrl = mViewCtrl;
        java.lang.Boolean canSubmit = mCanSubmit;
        boolean canSubmitUnboxed = false;

        // A null canSubmit unboxes to false, so both buttons start disabled.
        if ((dirtyFlags & 0x6L) != 0) {
            // read canSubmit.booleanValue()
            canSubmitUnboxed = android.databinding.DynamicUtil.safeUnbox(canSubmit);
            // A disabled view does not run its click listener on a tap, so while canSubmit is
            // false or null neither submit handler is reached that way.
            this.tvAddShoppingCart.setEnabled(canSubmitUnboxed);
            this.tvPlaceOrder.setEnabled(canSubmitUnboxed);
        }
        // The listeners hold no bound values, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.ivClose.setOnClickListener(mCallback101);
            this.tvAddShoppingCart.setOnClickListener(mCallback102);
            this.tvPlaceOrder.setOnClickListener(mCallback103);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.alralix.hdd.dialog.ChooseProductStandardDialog viewCtrl = mViewCtrl;
        java.lang.Boolean canSubmit = mCanSubmit;
        // Source ids come from the constructor's listeners: 1 is attached to ivClose, 2 to
        // tvAddShoppingCart and 3 to tvPlaceOrder.
        switch(sourceId) {
            case 1: {
                // With no controller set the click is dropped, e.g. tapping close before
                // setViewCtrl does nothing.
                if (viewCtrl != null) {
                    viewCtrl.onCloseClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                if (viewCtrl != null) {
                    viewCtrl.onAddShoppingCartClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                if (viewCtrl != null) {
                    viewCtrl.onPlaceOrderClick(callbackArg_0);
                }
                break;
            }
        }
    }
    @NonNull
    public static DialogChooseProductStandardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogChooseProductStandardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DialogChooseProductStandardBinding>inflate(inflater, R.layout.dialog_choose_product_standard, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogChooseProductStandardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogChooseProductStandardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, then hands the root to bind, which rejects any root not tagged for
        // this layout.
        return bind(inflater.inflate(R.layout.dialog_choose_product_standard, null, false), bindingComponent);
    }
    @NonNull
    public static DialogChooseProductStandardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogChooseProductStandardBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag or another layout's tag throws; a root cleared by an earlier bind fails the
        // same way.
        if (!"layout/dialog_choose_product_standard_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogChooseProductStandardBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewCtrl
        flag 1 (0x2L): canSubmit
        flag 2 (0x4L): null
    flag mapping end*/
}
