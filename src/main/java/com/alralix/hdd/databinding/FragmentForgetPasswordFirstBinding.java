/*
 * Binds the first forgot-password layout to a ForgetPasswordFirstFragment and a time string. The
 * fragment's onConfirmClick and onVerifyClick become the click handlers of the two buttons, and
 * the time text becomes the label of the verify button. Each setter stores its value, sets its own
 * bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the object lock and updates only the views whose inputs changed. Instances come from the
 * static inflate and bind methods, and bind rejects a view whose layout tag does not match.
 */
package com.alralix.hdd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alralix.hdd.R;
import com.alralix.hdd.ui.login.ForgetPasswordFirstFragment;
import com.alralix.hdd.view.ClearEditText;

public class FragmentForgetPasswordFirstBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have an id but no expression are found by id and placed in the listed slots 3
        // to 5 of the bindings array; slots 0 to 2 are filled from the views' layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_phone, 3);
        sViewsWithIds.put(R.id.tv1, 4);
        sViewsWithIds.put(R.id.et_verify, 5);
    }


    @NonNull
    public final TextView btnFinish;
    @NonNull
    public final TextView btnGetVerify;
    @NonNull
    public final ClearEditText etPhone;
    @NonNull
    public final ClearEditText etVerify;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tv1;
    // variables
    @Nullable
    private ForgetPasswordFirstFragment mViewCtrl;
    /**
     * A null or empty value makes the verify button show the get_verify string resource instead.
     */
    @Nullable
    private String mTime;
    // listeners
    private OnClickListenerImpl mViewCtrlOnConfirmClickAndroidViewViewOnClickListener;
    /**
     * Listener objects are created once and kept in these fields, so later rebinds only repoint
     * them at the current fragment instead of allocating new ones.
     */
    private OnClickListenerImpl1 mViewCtrlOnVerifyClickAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set; the constructor then narrows it to the invalidate-all bit 0x4
     * through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentForgetPasswordFirstBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: 0 is the root LinearLayout, 1 and 2 are the two buttons found through their
        // tags, and 3 to 5 are the views listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnFinish = (TextView) bindings[2];
        // The tag used to find the view during mapping is cleared once the view is stored.
        this.btnFinish.setTag(null);
        this.btnGetVerify = (TextView) bindings[1];
        this.btnGetVerify.setTag(null);
        this.etPhone = (ClearEditText) bindings[3];
        this.etVerify = (ClearEditText) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tv1 = (TextView) bindings[4];
        // Associates this binding with the root view so a later lookup on that view returns this
        // instance.
        setRootTag(root);
        // Marks everything dirty so the first pass fills the listeners and the label even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x4 falls inside both masks 0x5 and 0x6 tested in
            // executeBindings, so every view update runs on the next pass.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids other than 65 and 62 are not handled here and yield false, so the caller can tell
        // the variable was not set.
        if (65 == variableId) {
            // The cast throws ClassCastException if an object of another type is passed under id
            // 65.
            setViewCtrl((ForgetPasswordFirstFragment) variable);
        } else if (62 == variableId) {
            setTime((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewCtrl(@Nullable ForgetPasswordFirstFragment ViewCtrl) {
        this.mViewCtrl = ViewCtrl;
        synchronized (this) {
            // Bit 0x1 is covered only by mask 0x5, so only the click listeners are refreshed for
            // this change.
            mDirtyFlags |= 0x1L;
        }
        // Property listeners of this binding are notified before the rebind that applies the new
        // fragment is scheduled.
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Nullable
    public ForgetPasswordFirstFragment getViewCtrl() {
        return mViewCtrl;
    }

    public void setTime(@Nullable String Time) {
        this.mTime = Time;
        synchronized (this) {
            // Bit 0x2 is covered only by mask 0x6, so only the verify button text is recomputed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Nullable
    public String getTime() {
        return mTime;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the constructor passes a count of 0 to the
        // superclass, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock means a bit that a setter sets after this point
            // stays in mDirtyFlags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        ForgetPasswordFirstFragment localViewCtrl = mViewCtrl;
        String timeJavaLangObjectNullSTimeString = mTime;

        boolean isEmptyTime = false;
        String timeIsEmptyGetVerifyBtnGetVerifyAndroidStringGetVerifyTime = null;
        // listeners
        OnClickListenerImpl viewCtrlOnConfirmClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewCtrlOnVerifyClickAndroidViewViewOnClickListener = null;

            // Example: after setViewCtrl only bit 0x1 is set; 0x1 & 0x5 is nonzero and 0x1 & 0x6
            // is zero, so the listeners are rebuilt and the text is left alone.
            if ((dirtyFlags & 0x5L) != 0) {
                // With a null fragment both listener locals stay null, and the later
                // setOnClickListener calls then remove the buttons' click listeners.
                if (localViewCtrl != null) {
                    viewCtrlOnConfirmClickAndroidViewViewOnClickListener = (mViewCtrlOnConfirmClickAndroidViewViewOnClickListener == null) ?
                            (mViewCtrlOnConfirmClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewCtrlOnConfirmClickAndroidViewViewOnClickListener;
                    viewCtrlOnConfirmClickAndroidViewViewOnClickListener.setValue(localViewCtrl);
                    viewCtrlOnVerifyClickAndroidViewViewOnClickListener = (mViewCtrlOnVerifyClickAndroidViewViewOnClickListener == null) ?
                            (mViewCtrlOnVerifyClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewCtrlOnVerifyClickAndroidViewViewOnClickListener;
                    viewCtrlOnVerifyClickAndroidViewViewOnClickListener.setValue(localViewCtrl);
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                // TextUtils.isEmpty is true for both null and a zero-length string, so
                // setTime(null) and setTime("") both restore the default label.
                isEmptyTime = android.text.TextUtils.isEmpty(timeJavaLangObjectNullSTimeString);
                if((dirtyFlags & 0x6L) != 0) {
                    if(isEmptyTime) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                    // an empty time shows the "get verify" label instead
                    timeIsEmptyGetVerifyBtnGetVerifyAndroidStringGetVerifyTime = isEmptyTime ? btnGetVerify.getResources().getString(R.string.get_verify) : timeJavaLangObjectNullSTimeString;
            }

        if ((dirtyFlags & 0x5L) != 0) {
            // Both buttons are reassigned together because the same bits, viewCtrl or invalidate
            // all, cover both listeners.
            this.btnFinish.setOnClickListener(viewCtrlOnConfirmClickAndroidViewViewOnClickListener);
            this.btnGetVerify.setOnClickListener(viewCtrlOnVerifyClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Example: setTime("30") shows 30 on the verify button, while setTime(null) shows the
            // get_verify string.
            TextViewBindingAdapter.setText(this.btnGetVerify, timeIsEmptyGetVerifyBtnGetVerifyAndroidStringGetVerifyTime);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ForgetPasswordFirstFragment value;
        public OnClickListenerImpl setValue(ForgetPasswordFirstFragment value) {
            this.value = value;
            // Returns null when given null, otherwise this same instance.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the fragment stored by the most recent pass.
            this.value.onConfirmClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private ForgetPasswordFirstFragment value;
        public OnClickListenerImpl1 setValue(ForgetPasswordFirstFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the fragment's onVerifyClick, using the fragment stored by the
            // most recent pass.
            this.value.onVerifyClick(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewCtrl
        flag 1 (0x2L): time
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): isEmpty(time) is false
        flag 4 (0x10L): isEmpty(time) is true
    flag mapping end*/

    @NonNull
    public static FragmentForgetPasswordFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component configured through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentForgetPasswordFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflating through DataBindingUtil lets it choose this binding class for the layout,
        // passing through the optional parent and the attach flag.
        return (FragmentForgetPasswordFirstBinding)android.databinding.DataBindingUtil.inflate(inflater, com.alralix.hdd.R.layout.fragment_forget_password_first, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentForgetPasswordFirstBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentForgetPasswordFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and never attaches, then goes through bind, so the layout tag
        // check still applies.
        return bind(inflater.inflate(com.alralix.hdd.R.layout.fragment_forget_password_first, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentForgetPasswordFirstBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentForgetPasswordFirstBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of the expected layout carries this tag; any other view, including one with a
        // null tag, is rejected before a binding is built.
        if (!"layout/fragment_forget_password_first_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentForgetPasswordFirstBinding(bindingComponent, view);
    }
}
