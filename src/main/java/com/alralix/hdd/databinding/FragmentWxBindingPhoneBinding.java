/*
 * Holds the views of the fragment_wx_binding_phone layout and connects three clickable views to
 * click handlers on a WXBindingPhoneFragment. The constructor maps the inflated tree into a
 * six-slot array, stores each view in a field and marks everything dirty. setViewCtrl stores the
 * fragment and sets a dirty bit. executeBindings later reads and clears the bits, then attaches or
 * detaches the listeners. The three listener objects are created once and reused, with only their
 * target changing; the static inflate and bind methods are the entry points, and bind rejects a
 * view whose tag does not match this layout.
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
import com.alralix.hdd.ui.login.WXBindingPhoneFragment;
import com.alralix.hdd.view.ClearEditText;

public class FragmentWxBindingPhoneBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the two inputs are found by id, going to slots 4 and 5 of the array the constructor
     * builds; every other view is found through its binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.et_phone, 4);
        sViewsWithIds.put(R.id.et_verify, 5);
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
    @NonNull
    private final TextView mboundView2;
    // variables
    @Nullable
    private WXBindingPhoneFragment mViewCtrl;
    // listeners
    private OnClickListenerImpl mViewCtrlOnVerifyClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewCtrlOnBindingPhoneClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewCtrlOnAgreementClickAndroidViewViewOnClickListener;
    /**
     * Bit 0x1 marks a viewCtrl change and 0x2 a full refresh. The constructor's invalidateAll
     * replaces the initial -1 with 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentWxBindingPhoneBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The 6 is the array length: slot 0 is the root LinearLayout, slots 1 to 3 are the tagged
        // clickable views and slots 4 and 5 are the id-found inputs.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnCommit = (TextView) bindings[3];
        // Each tagged view has its tag cleared once it is mapped; the inputs found by id keep
        // their tags.
        this.btnCommit.setTag(null);
        this.btnGetVerify = (TextView) bindings[1];
        this.btnGetVerify.setTag(null);
        this.etPhone = (ClearEditText) bindings[4];
        this.etVerify = (ClearEditText) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Records this binding on the root view, so a later lookup of the root's binding finds
        // this object.
        setRootTag(root);
        // Sets the full-refresh bit, so the first executeBindings runs every branch and detaches
        // the listeners while viewCtrl is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x2 on its own already satisfies every
                // dirtyFlags & 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 65 is the id this class pairs with viewCtrl; any other id changes nothing and returns
        // false. A value that is not a WXBindingPhoneFragment makes the cast throw
        // ClassCastException.
        if (65 == variableId) {
            setViewCtrl((WXBindingPhoneFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewCtrl(@Nullable WXBindingPhoneFragment ViewCtrl) {
        // The listeners change only when executeBindings runs, not here; until then, clicks still
        // reach the previous fragment.
        this.mViewCtrl = ViewCtrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Nullable
    public WXBindingPhoneFragment getViewCtrl() {
        return mViewCtrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This layout binds no observable fields, so a field change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter running during this
            // pass sets a fresh bit that triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl viewCtrlOnVerifyClick = null;
        OnClickListenerImpl1 viewCtrlOnBindingPhoneClick = null;
        OnClickListenerImpl2 viewCtrlOnAgreementClick = null;
        WXBindingPhoneFragment viewCtrl = mViewCtrl;
        // With viewCtrl null, the three locals stay null, so the views below receive null
        // listeners and their clicks do nothing.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewCtrl != null) {
                    // viewCtrl::onVerifyClick
                    if (mViewCtrlOnVerifyClickAndroidViewViewOnClickListener == null) {
                        // Each listener is created once and then reused; setValue only retargets
                        // it, so a rebind does not allocate new listeners.
                        mViewCtrlOnVerifyClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    viewCtrlOnVerifyClick = mViewCtrlOnVerifyClickAndroidViewViewOnClickListener.setValue(viewCtrl);
                    // viewCtrl::onBindingPhoneClick
                    if (mViewCtrlOnBindingPhoneClickAndroidViewViewOnClickListener == null) {
                        mViewCtrlOnBindingPhoneClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    viewCtrlOnBindingPhoneClick = mViewCtrlOnBindingPhoneClickAndroidViewViewOnClickListener.setValue(viewCtrl);
                    // viewCtrl::onAgreementClick
                    if (mViewCtrlOnAgreementClickAndroidViewViewOnClickListener == null) {
                        mViewCtrlOnAgreementClickAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                    }
                    viewCtrlOnAgreementClick = mViewCtrlOnAgreementClickAndroidViewViewOnClickListener.setValue(viewCtrl);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // This runs on a viewCtrl change or a full refresh. For example, after
            // setViewCtrl(null) the flags are 0x1, and all three views get a null listener.
            this.btnCommit.setOnClickListener(viewCtrlOnBindingPhoneClick);
            this.btnGetVerify.setOnClickListener(viewCtrlOnVerifyClick);
            this.mboundView2.setOnClickListener(viewCtrlOnAgreementClick);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private WXBindingPhoneFragment value;
        /**
         * Returns itself only for a non-null target, which lets executeBindings hand null straight
         * to setOnClickListener when there is no fragment.
         */
        public OnClickListenerImpl setValue(WXBindingPhoneFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // value is always set before this listener is attached, because executeBindings
            // attaches it only after setValue returned it non-null.
            this.value.onVerifyClick(view);
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private WXBindingPhoneFragment value;
        public OnClickListenerImpl1 setValue(WXBindingPhoneFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // This is the handler for btnCommit; like the other two stubs, it only forwards the
            // click view to the fragment.
            this.value.onBindingPhoneClick(view);
        }
    }
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        private WXBindingPhoneFragment value;
        public OnClickListenerImpl2 setValue(WXBindingPhoneFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // This is the handler for the agreement text view mboundView2.
            this.value.onAgreementClick(view);
        }
    }
    @NonNull
    public static FragmentWxBindingPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the process-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentWxBindingPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentWxBindingPhoneBinding>inflate(inflater, R.layout.fragment_wx_binding_phone, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentWxBindingPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentWxBindingPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so this path also gets the tag
        // check.
        return bind(inflater.inflate(R.layout.fragment_wx_binding_phone, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentWxBindingPhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentWxBindingPhoneBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view is rejected with a
        // RuntimeException naming the tag it actually has, before the constructor casts anything.
        if (!"layout/fragment_wx_binding_phone_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentWxBindingPhoneBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewCtrl
        flag 1 (0x2L): null
    flag mapping end*/
}
