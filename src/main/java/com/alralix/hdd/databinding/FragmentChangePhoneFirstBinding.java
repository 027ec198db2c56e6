/*
 * Binds the first phone-change screen's layout to three variables: a phone string shown after a
 * fixed label prefix, a ChangePhoneFirstFragment controller whose onVerifyClick and
 * onConfirmPwdClick handle the two buttons, and a time string shown on the get-verify button. Each
 * setter stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits and updates only the views whose inputs changed. The static
 * inflate and bind methods create instances, and bind rejects a view whose tag is not this
 * layout's marker.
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

public class FragmentChangePhoneFirstBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the two views reached by id, rather than by binding tag, to slots 4 and 5 of the array
     * that mapBindings fills; slots 0 to 3 come from tagged views.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv1, 4);
        sViewsWithIds.put(R.id.et_verify, 5);
    }
    // views
    @NonNull
    public final TextView btnFinish;
    @NonNull
    public final TextView btnGetVerify;
    @NonNull
    public final ClearEditText etVerify;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    public final TextView tv1;
    // variables
    @Nullable
    private java.lang.String mPhone;
    @Nullable
    private com.alralix.hdd.ui.mine.setting.ChangePhoneFirstFragment mViewCtrl;
    @Nullable
    private java.lang.String mTime;
    /**
     * Each listener object is created once and reused across rebinds; setValue only swaps the
     * controller it forwards to.
     */
    private com.alralix.hdd.databinding.FragmentChangePhoneFirstBinding.OnClickListenerImpl mViewCtrlOnVerifyClickAndroidViewViewOnClickListener;
    private com.alralix.hdd.databinding.FragmentChangePhoneFirstBinding.OnClickListenerImpl1 mViewCtrlOnConfirmPwdClickAndroidViewViewOnClickListener;

    public FragmentChangePhoneFirstBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills 6 slots: 0 is the root LinearLayout, 1 the phone label, 2 the get-verify button, 3
        // the finish button, and 4 and 5 the id-mapped views. The setTag(null) calls clear the
        // binding markers on the tagged views only; tv1 and etVerify were found by id and are left
        // alone.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnFinish = (TextView) bindings[3];
        this.btnFinish.setTag(null);
        this.btnGetVerify = (TextView) bindings[2];
        this.btnGetVerify.setTag(null);
        this.etVerify = (ClearEditText) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tv1 = (TextView) bindings[4];
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass writes every bound view even
        // if no variable has been set yet.
        invalidateAll();
    }

    /**
     * Bit 0x8 is the all-views bit. Every mask in executeBindings (0x9, 0xa, 0xc) includes it, so
     * one pass after this call updates the label, both listeners and the button text.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a setter or from invalidateAll, means a pass is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter. An unknown id returns false so the caller knows
     * this binding has no such variable, and a value of the wrong type fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (47 == variableId) {
            setPhone((java.lang.String) variable);
        }
        else if (65 == variableId) {
            setViewCtrl((com.alralix.hdd.ui.mine.setting.ChangePhoneFirstFragment) variable);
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
     * Bit 0x1 marks the phone as changed, and only the label, guarded by mask 0x9, is recomputed
     * for it. The field is written outside the lock and only the bit inside it.
     */
    public void setPhone(@Nullable java.lang.String Phone) {
        this.mPhone = Phone;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Nullable
    public java.lang.String getPhone() {
        return mPhone;
    }
    /**
     * Bit 0x2 marks the controller; through mask 0xa it makes both button listeners be rebuilt, or
     * cleared when the controller is null.
     */
    public void setViewCtrl(@Nullable com.alralix.hdd.ui.mine.setting.ChangePhoneFirstFragment ViewCtrl) {
        this.mViewCtrl = ViewCtrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Nullable
    public com.alralix.hdd.ui.mine.setting.ChangePhoneFirstFragment getViewCtrl() {
        return mViewCtrl;
    }
    /**
     * Bit 0x4 marks the time; through mask 0xc it updates only the get-verify button text.
     */
    public void setTime(@Nullable java.lang.String Time) {
        this.mTime = Time;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Nullable
    public java.lang.String getTime() {
        return mTime;
    }

    /**
     * No variable is an observable field, so no field change ever marks anything dirty and this
     * always returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the dirty bits in one locked step, so a setter running during this pass
        // sets fresh bits for a later pass instead of being lost. Example: after only setTime,
        // dirtyFlags is 0x4; 0x4 & 0xc is nonzero while 0x4 & 0x9 and 0x4 & 0xa are zero, so only
        // the button text is written.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringPhone = mPhone;
        com.alralix.hdd.ui.mine.setting.ChangePhoneFirstFragment viewCtrl = mViewCtrl;
        java.lang.String time = mTime;
        java.lang.String javaLangStringPhone1 = null;
        java.lang.String viewCtrlOnVerifyClickAndroidViewStringGetVerify = null;
        OnClickListenerImpl viewCtrlOnVerifyClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewCtrlOnConfirmPwdClickAndroidViewViewOnClickListener = null;

        // A null phone is concatenated as the text "null" after the label prefix, as Java string
        // concatenation does.
        if ((dirtyFlags & 0x9L) != 0) {



                // read "当前手机号码：" + phone
                javaLangStringPhone1 = "当前手机号码：" + javaLangStringPhone;
        }
        // If the controller is null, both listeners stay null. The setOnClickListener block then detaches the click
        // handlers instead of leaving the old controller attached.
        if (((dirtyFlags & 0xaL) != 0) && (viewCtrl != null)) {


                // read viewCtrl::onVerifyClick
                viewCtrlOnVerifyClickAndroidViewViewOnClickListener = (((mViewCtrlOnVerifyClickAndroidViewViewOnClickListener == null) ? (mViewCtrlOnVerifyClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewCtrlOnVerifyClickAndroidViewViewOnClickListener).setValue(viewCtrl));
                // read viewCtrl::onConfirmPwdClick
                viewCtrlOnConfirmPwdClickAndroidViewViewOnClickListener = (((mViewCtrlOnConfirmPwdClickAndroidViewViewOnClickListener == null) ? (mViewCtrlOnConfirmPwdClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewCtrlOnConfirmPwdClickAndroidViewViewOnClickListener).setValue(viewCtrl));
        }
        // A null or empty time shows the get_verify string resource on the button; any other time
        // string is shown unchanged.
        if ((dirtyFlags & 0xcL) != 0) {

                // read TextUtils.isEmpty(time)
                boolean timeJavaLangObjectNull = android.text.TextUtils.isEmpty(time);
                if((dirtyFlags & 0xcL) != 0) {
                    if(timeJavaLangObjectNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // read TextUtils.isEmpty(time) ? btnGetVerify.getResources().getString(R.string.get_verify) : time
                viewCtrlOnVerifyClickAndroidViewStringGetVerify = ((timeJavaLangObjectNull) ? (btnGetVerify.getResources().getString(R.string.get_verify)) : (time));
        }
        // This is guarded by the same mask as the listener block above, so listeners are replaced exactly when
        // they were recomputed.
        if ((dirtyFlags & 0xaL) != 0) {

            this.btnFinish.setOnClickListener(viewCtrlOnConfirmPwdClickAndroidViewViewOnClickListener);
            this.btnGetVerify.setOnClickListener(viewCtrlOnVerifyClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.btnGetVerify, viewCtrlOnVerifyClickAndroidViewStringGetVerify);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, javaLangStringPhone1);
        }
    }

    @NonNull
    public static FragmentChangePhoneFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentChangePhoneFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates this binding for its tagged root,
        // attaching to root only when attachToRoot is true.
        return DataBindingUtil.<FragmentChangePhoneFirstBinding>inflate(inflater, R.layout.fragment_change_phone_first, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentChangePhoneFirstBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentChangePhoneFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes the root to bind, which
        // checks its tag.
        return bind(inflater.inflate(R.layout.fragment_change_phone_first, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentChangePhoneFirstBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentChangePhoneFirstBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must carry this layout's marker tag. Any other tag, including none, makes
        // equals return false and throws RuntimeException.
        if (!"layout/fragment_change_phone_first_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentChangePhoneFirstBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.alralix.hdd.ui.mine.setting.ChangePhoneFirstFragment value;
        /**
         * Stores the controller and returns this listener, or null for a null controller, so a
         * null value yields no listener.
         */
        public OnClickListenerImpl setValue(com.alralix.hdd.ui.mine.setting.ChangePhoneFirstFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the controller last passed to setValue, which executeBindings
            // calls only with a non-null controller.
            this.value.onVerifyClick(arg0); 
        }
    }
    /**
     * Same forwarding pattern as OnClickListenerImpl, but it calls onConfirmPwdClick and is
     * attached to the finish button.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.alralix.hdd.ui.mine.setting.ChangePhoneFirstFragment value;
        public OnClickListenerImpl1 setValue(com.alralix.hdd.ui.mine.setting.ChangePhoneFirstFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the finish button's click to the controller last stored by setValue.
            this.value.onConfirmPwdClick(arg0); 
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
