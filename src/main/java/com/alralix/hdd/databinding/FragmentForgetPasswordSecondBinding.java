/*
 * Binds the second forgot-password layout to a ForgetPasswordSecondFragment, making the fragment's
 * onSaveClick the click handler of the finish button. The two password fields are only exposed as
 * views and take part in no expression. setViewCtrl stores the fragment, sets a dirty bit and
 * requests a rebind. executeBindings then takes and clears the bits under the object lock and
 * reassigns the listener. Instances come from the static inflate and bind methods, which check the
 * root view's layout tag.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alralix.hdd.R;
import com.alralix.hdd.ui.login.ForgetPasswordSecondFragment;
import com.alralix.hdd.view.ClearEditText;

public class FragmentForgetPasswordSecondBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The two password fields are found by id into slots 2 and 3; slot 1 is the tagged finish
        // button and slot 0 the root.
        sViewsWithIds.put(R.id.et_new_pwd, 2);
        sViewsWithIds.put(R.id.et_re_pwd, 3);
    }


    @NonNull
    public final TextView btnFinish;
    @NonNull
    public final ClearEditText etNewPwd;
    @NonNull
    public final ClearEditText etRePwd;
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    @Nullable
    private ForgetPasswordSecondFragment mViewCtrl;
    // listeners
    private OnClickListenerImpl mViewCtrlOnSaveClickAndroidViewViewOnClickListener;
    /**
     * The initial -1 is replaced by the invalidate bit 0x2 when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentForgetPasswordSecondBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots in all: root, finish button and the two password fields.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.btnFinish = (TextView) bindings[1];
        // The tag used for mapping is cleared after the view is stored.
        this.btnFinish.setTag(null);
        this.etNewPwd = (ClearEditText) bindings[2];
        this.etRePwd = (ClearEditText) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces the first pass to set the listener even if setViewCtrl is never called; with no
        // fragment the button ends up with no click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 falls under mask 0x3 in executeBindings, so a full invalidation reapplies the
            // listener.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 65 is accepted; every other id returns false and changes nothing.
        if (65 == variableId) {
            setViewCtrl((ForgetPasswordSecondFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewCtrl(@Nullable ForgetPasswordSecondFragment ViewCtrl) {
        this.mViewCtrl = ViewCtrl;
        synchronized (this) {
            // Marks the fragment as changed; together with 0x2 it forms mask 0x3, which
            // executeBindings checks.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Nullable
    public ForgetPasswordSecondFragment getViewCtrl() {
        return mViewCtrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are read and zeroed in one locked step, so a bit set by a later setter call
            // is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        ForgetPasswordSecondFragment localViewCtrl = mViewCtrl;
        // listeners
        OnClickListenerImpl viewCtrlOnSaveClickAndroidViewViewOnClickListener = null;

            if ((dirtyFlags & 0x3L) != 0) {
                // A null fragment leaves the local null, so the button's listener is removed
                // below.
                if (localViewCtrl != null) {
                    // The cached listener is reused and only repointed at the current fragment.
                    viewCtrlOnSaveClickAndroidViewViewOnClickListener = (mViewCtrlOnSaveClickAndroidViewViewOnClickListener == null) ?
                            (mViewCtrlOnSaveClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewCtrlOnSaveClickAndroidViewViewOnClickListener;
                    viewCtrlOnSaveClickAndroidViewViewOnClickListener.setValue(localViewCtrl);
                }
            }

        if ((dirtyFlags & 0x3L) != 0) {
            // Runs for either bit, so setting a new fragment and invalidating all both reassign
            // the handler.
            this.btnFinish.setOnClickListener(viewCtrlOnSaveClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ForgetPasswordSecondFragment value;
        public OnClickListenerImpl setValue(ForgetPasswordSecondFragment value) {
            this.value = value;
            // Returns null for a null fragment, otherwise this same instance; the caller above
            // ignores the result.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the fragment's onSaveClick, using the fragment stored by the
            // last pass.
            this.value.onSaveClick(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewCtrl
        flag 1 (0x2L): invalidate all
    flag mapping end*/

    @NonNull
    public static FragmentForgetPasswordSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentForgetPasswordSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate picks this binding class for the layout and honours the parent
        // and attach flag.
        return (FragmentForgetPasswordSecondBinding)android.databinding.DataBindingUtil.inflate(inflater, com.alralix.hdd.R.layout.fragment_forget_password_second, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentForgetPasswordSecondBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentForgetPasswordSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then runs bind so the tag check applies.
        return bind(inflater.inflate(com.alralix.hdd.R.layout.fragment_forget_password_second, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentForgetPasswordSecondBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentForgetPasswordSecondBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view lacking this exact tag, including one with a null tag, causes a RuntimeException
        // instead of a binding.
        if (!"layout/fragment_forget_password_second_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentForgetPasswordSecondBinding(bindingComponent, view);
    }
}
