/*
 * Binds the second phone-change screen's layout to a ChangePhoneSecondFragment controller and a
 * time string. The controller's onVerifyClick and onSavePhoneClick handle the get-verify and
 * commit buttons. The time string, or the get_verify string resource when the time is empty,
 * becomes the get-verify button's text. Setters record a dirty bit and request a rebind, and
 * executeBindings consumes the bits and touches only the views they cover. The two ClearEditText
 * fields are exposed publicly but take no bound value.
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
import com.alralix.hdd.view.ClearEditText;

public class FragmentChangePhoneSecondBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts the two input fields, found by id, in slots 3 and 4 of the array mapBindings fills;
     * slots 0 to 2 hold tagged views.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_phone, 3);
        sViewsWithIds.put(R.id.et_verify, 4);
    }
    // views
    @NonNull
    public final TextView btnCommit;
    @NonNull
    public final TextView btnGetVerify;
    @NonNull
    public final ClearEditText etPhone;
    @NonNull
    public final ClearEditText etVerify;
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    @Nullable
    private com.alralix.hdd.ui.mine.setting.ChangePhoneSecondFragment mViewCtrl;
    @Nullable
    private java.lang.String mTime;
    /**
     * Listener objects persist across rebinds; only the controller they point to changes.
     */
    private com.alralix.hdd.databinding.FragmentChangePhoneSecondBinding.OnClickListenerImpl mViewCtrlOnVerifyClickAndroidViewViewOnClickListener;
    private com.alralix.hdd.databinding.FragmentChangePhoneSecondBinding.OnClickListenerImpl1 mViewCtrlOnSavePhoneClickAndroidViewViewOnClickListener;

    public FragmentChangePhoneSecondBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills 5 slots: 0 is the root LinearLayout, 1 the get-verify button, 2 the commit button,
        // and 3 and 4 the id-mapped input fields. Only the tagged views have their binding markers
        // cleared with setTag(null).
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btnCommit = (TextView) bindings[2];
        this.btnCommit.setTag(null);
        this.btnGetVerify = (TextView) bindings[1];
        this.btnGetVerify.setTag(null);
        this.etPhone = (ClearEditText) bindings[3];
        this.etVerify = (ClearEditText) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with all views dirty, so the first pass clears both listeners and shows the
        // get_verify text even before any variable is set.
        invalidateAll();
    }

    /**
     * Bit 0x4 is the all-views bit here. Both masks in executeBindings (0x5 for listeners, 0x6 for
     * button text) include it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Accepts two variable ids and returns false for any other, including the phone id the first
     * screen's binding handles, because this layout binds no phone.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (65 == variableId) {
            setViewCtrl((com.alralix.hdd.ui.mine.setting.ChangePhoneSecondFragment) variable);
        }
        else if (62 == variableId) {
            setTime((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 marks the controller; through mask 0x5 both button listeners are rebuilt, or cleared
     * for a null controller.
     */
    public void setViewCtrl(@Nullable com.alralix.hdd.ui.mine.setting.ChangePhoneSecondFragment ViewCtrl) {
        this.mViewCtrl = ViewCtrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Nullable
    public com.alralix.hdd.ui.mine.setting.ChangePhoneSecondFragment getViewCtrl() {
        return mViewCtrl;
    }
    /**
     * Bit 0x2 marks the time; through mask 0x6 only the get-verify button text is rewritten.
     */
    public void setTime(@Nullable java.lang.String Time) {
        this.mTime = Time;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Nullable
    public java.lang.String getTime() {
        return mTime;
    }

    /**
     * The variables are plain fields with no observable fields behind them, so this never reports
     * a change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the bits under the lock so updates made during the pass queue a new
        // one. Example: after setViewCtrl alone, dirtyFlags is 0x1; 0x1 & 0x5 is nonzero and 0x1 &
        // 0x6 is zero, so only the listeners are replaced and the button text is untouched.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alralix.hdd.ui.mine.setting.ChangePhoneSecondFragment viewCtrl = mViewCtrl;
        java.lang.String time = mTime;
        java.lang.String viewCtrlOnVerifyClickAndroidViewStringGetVerify = null;
        OnClickListenerImpl viewCtrlOnVerifyClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewCtrlOnSavePhoneClickAndroidViewViewOnClickListener = null;

        // If the controller is null, both listeners stay null. The setOnClickListener block then detaches the handlers
        // rather than keeping the old controller.
        if (((dirtyFlags & 0x5L) != 0) && (viewCtrl != null)) {


                // read viewCtrl::onVerifyClick
                viewCtrlOnVerifyClickAndroidViewViewOnClickListener = (((mViewCtrlOnVerifyClickAndroidViewViewOnClickListener == null) ? (mViewCtrlOnVerifyClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewCtrlOnVerifyClickAndroidViewViewOnClickListener).setValue(viewCtrl));
                // read viewCtrl::onSavePhoneClick
                viewCtrlOnSavePhoneClickAndroidViewViewOnClickListener = (((mViewCtrlOnSavePhoneClickAndroidViewViewOnClickListener == null) ? (mViewCtrlOnSavePhoneClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewCtrlOnSavePhoneClickAndroidViewViewOnClickListener).setValue(viewCtrl));
        }
        // TextUtils.isEmpty treats both null and an empty string as empty, and both cases show the
        // get_verify resource instead of the time.
        if ((dirtyFlags & 0x6L) != 0) {

                // read TextUtils.isEmpty(time)
                boolean timeJavaLangObjectNull = android.text.TextUtils.isEmpty(time);
                if((dirtyFlags & 0x6L) != 0) {
                    if(timeJavaLangObjectNull) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // read TextUtils.isEmpty(time) ? btnGetVerify.getResources().getString(R.string.get_verify) : time
                viewCtrlOnVerifyClickAndroidViewStringGetVerify = ((timeJavaLangObjectNull) ? (btnGetVerify.getResources().getString(R.string.get_verify)) : (time));
        }
        // This uses the same mask as the listener block above, so listeners change only when they were recomputed.
        if ((dirtyFlags & 0x5L) != 0) {

            this.btnCommit.setOnClickListener(viewCtrlOnSavePhoneClickAndroidViewViewOnClickListener);
            this.btnGetVerify.setOnClickListener(viewCtrlOnVerifyClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.btnGetVerify, viewCtrlOnVerifyClickAndroidViewStringGetVerify);
        }
    }

    @NonNull
    public static FragmentChangePhoneSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentChangePhoneSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which builds this binding for the layout's tagged
        // root.
        return DataBindingUtil.<FragmentChangePhoneSecondBinding>inflate(inflater, R.layout.fragment_change_phone_second, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentChangePhoneSecondBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentChangePhoneSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then hands the root to bind for the tag check.
        return bind(inflater.inflate(R.layout.fragment_change_phone_second, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentChangePhoneSecondBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentChangePhoneSecondBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's marker, including an untagged view, with
        // RuntimeException.
        if (!"layout/fragment_change_phone_second_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentChangePhoneSecondBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.alralix.hdd.ui.mine.setting.ChangePhoneSecondFragment value;
        /**
         * Returns null instead of this listener when given a null controller, so the button gets
         * no listener.
         */
        public OnClickListenerImpl setValue(com.alralix.hdd.ui.mine.setting.ChangePhoneSecondFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls onVerifyClick on the controller stored by the most recent setValue.
            this.value.onVerifyClick(arg0); 
        }
    }
    /**
     * Mirrors OnClickListenerImpl but calls onSavePhoneClick; it is attached to the commit button.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.alralix.hdd.ui.mine.setting.ChangePhoneSecondFragment value;
        public OnClickListenerImpl1 setValue(com.alralix.hdd.ui.mine.setting.ChangePhoneSecondFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the commit button's click to the controller last stored by setValue.
            this.value.onSavePhoneClick(arg0); 
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
