/*
 * Ties the server address screen's layout to its fragment. setViewCtrl stores the fragment and
 * requests a rebind. On a full rebind, the pass attaches one click stub to the finish view. That
 * stub calls the fragment's save handler with the tapped view, reading the fragment at tap time.
 * etIp is reached by id and has no bound text, so the fragment reads and writes it directly.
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
 * Binds the server address screen: the fragment fills etIp, and the finish button calls its
 * onSaveClick. Dirty bits: 0x1 viewCtrl, 0x2 full rebind.
 */
public class FragmentChangeIpBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the input is mapped by id, into slot 2. The finish view is found by tag at slot 1,
        // which is why its tag is cleared and the input's is not.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_ip, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView btnFinish;
    @NonNull
    public final android.widget.EditText etIp;
    // variables
    @Nullable
    private com.alralix.hdd.ui.ChangeIPFragment mViewCtrl;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback106;
    /**
     * Narrowed to the full rebind bit 0x2 by the constructor; setViewCtrl ORs in 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentChangeIpBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: root 0, finish 1, input 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.btnFinish = (android.widget.TextView) bindings[1];
        this.btnFinish.setTag(null);
        this.etIp = (android.widget.EditText) bindings[2];
        setRootTag(root);
        // listeners
        mCallback106 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits with 0x2 so the next pass attaches the listener again.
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
        // Id 65 is viewCtrl. Any other id returns false, and a controller of another class fails
        // the cast.
        if (65 == variableId) {
            setViewCtrl((com.alralix.hdd.ui.ChangeIPFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * For example, setting a fragment after the first pass gives bits 0x1. 0x1 & 0x2 is 0, so the
     * pass changes no view, and the existing stub simply sees the new value on the next tap.
     */
    public void setViewCtrl(@Nullable com.alralix.hdd.ui.ChangeIPFragment ViewCtrl) {
        this.mViewCtrl = ViewCtrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers registered for property 65 hear of the change before the views are rebound.
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Nullable
    public com.alralix.hdd.ui.ChangeIPFragment getViewCtrl() {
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
            // Reading and zeroing the bits under one lock keeps a setter that runs during the pass
            // from having its bit wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alralix.hdd.ui.ChangeIPFragment viewCtrl = mViewCtrl;
        // The listeners hold no bound values, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnFinish.setOnClickListener(mCallback106);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.alralix.hdd.ui.ChangeIPFragment viewCtrl = mViewCtrl;
        // An unknown source id does nothing, and with no controller set a tap on finish is
        // ignored.
        switch(sourceId) {
            case 1: {
                if (viewCtrl != null) {
                    viewCtrl.onSaveClick(callbackArg_0);
                }
                break;
            }
        }
    }
    @NonNull
    public static FragmentChangeIpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentChangeIpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil with the given parent and attach choice. The other
        // overloads fill in the default component.
        return DataBindingUtil.<FragmentChangeIpBinding>inflate(inflater, R.layout.fragment_change_ip, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentChangeIpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentChangeIpBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root carries no parent layout params, then checks its
        // tag through bind.
        return bind(inflater.inflate(R.layout.fragment_change_ip, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentChangeIpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentChangeIpBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root whose tag is not that of fragment_change_ip variant 0 is refused with a
        // RuntimeException naming the tag found.
        if (!"layout/fragment_change_ip_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentChangeIpBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewCtrl
        flag 1 (0x2L): null
    flag mapping end*/
}
