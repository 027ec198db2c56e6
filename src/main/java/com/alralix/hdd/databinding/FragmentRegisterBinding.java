/*
 * Binds the registration form layout to a RegisterFragment controller and an Integer focus index.
 * The constructor maps the inflated view tree into fields, then invalidateAll marks everything
 * dirty and schedules a rebind. Each variable setter records its own dirty bit and requests a
 * rebind. executeBindings later takes and clears those bits under a lock, wires seven click
 * listeners that forward to the controller's handlers, and gives the highlighted drawable only to
 * the row whose number matches the focus index. The static inflate and bind helpers are the ways
 * callers obtain an instance.
 */
package com.alralix.hdd.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public class FragmentRegisterBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.alralix.hdd.R.id.et_name, 13);
        sViewsWithIds.put(com.alralix.hdd.R.id.et_unit, 14);
        sViewsWithIds.put(com.alralix.hdd.R.id.et_phone, 15);
        sViewsWithIds.put(com.alralix.hdd.R.id.et_code, 16);
        sViewsWithIds.put(com.alralix.hdd.R.id.et_service, 17);
    }
    // views
    @NonNull
    public final android.widget.TextView btnCommit;
    @NonNull
    public final android.widget.TextView btnGetVerify;
    @NonNull
    public final com.alralix.hdd.view.ClearEditText etCode;
    @NonNull
    public final com.alralix.hdd.view.ClearEditText etName;
    @NonNull
    public final com.alralix.hdd.view.ClearEditText etPhone;
    @NonNull
    public final com.alralix.hdd.view.ClearEditText etService;
    @NonNull
    public final com.alralix.hdd.view.ClearEditText etUnit;
    @NonNull
    public final android.widget.ImageView ivCodeClear;
    @NonNull
    public final android.widget.ImageView ivNameClear;
    @NonNull
    public final android.widget.ImageView ivPhoneClear;
    @NonNull
    public final android.widget.ImageView ivServiceClear;
    @NonNull
    public final android.widget.ImageView ivUnitClear;
    /**
     * Row containers whose backgrounds follow the focus index: mboundView1 is row 1, mboundView3
     * row 2, mboundView5 row 3, mboundView7 row 4 and mboundView10 row 5; mboundView0 is the root
     * scroll view.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView10;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    // variables
    @Nullable
    private com.alralix.hdd.ui.login.RegisterFragment mViewCtrl;
    /**
     * Which row to highlight; values outside 1 to 5, including null, leave every row plain.
     */
    @Nullable
    private java.lang.Integer mFocusIndex;
    /**
     * Listener holders are created lazily on the first rebind with a controller and then reused;
     * later rebinds only swap the fragment they call into.
     */
    private OnClickListenerImpl mUnitClearListener;
    private OnClickListenerImpl4 mNameClearListener;
    private OnClickListenerImpl6 mPhoneClearListener;
    private OnClickListenerImpl1 mVerifyListener;
    private OnClickListenerImpl2 mCodeClearListener;
    private OnClickListenerImpl3 mSubmitListener;
    private OnClickListenerImpl5 mServiceClearListener;

    public FragmentRegisterBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Zero observable local fields are registered, which is why onFieldChange never has
        // anything to react to.
        super(bindingComponent, root, 0);
        // Eighteen slots: indices 0 to 12 come from views tagged in the layout, 13 to 17 from the
        // id table above.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.btnCommit = (android.widget.TextView) bindings[12];
        // Tagged views have their binding tag cleared once mapped; the edit text fields are found
        // by id, so their tags are left alone.
        this.btnCommit.setTag(null);
        this.btnGetVerify = (android.widget.TextView) bindings[8];
        this.btnGetVerify.setTag(null);
        this.etCode = (com.alralix.hdd.view.ClearEditText) bindings[16];
        this.etName = (com.alralix.hdd.view.ClearEditText) bindings[13];
        this.etPhone = (com.alralix.hdd.view.ClearEditText) bindings[15];
        this.etService = (com.alralix.hdd.view.ClearEditText) bindings[17];
        this.etUnit = (com.alralix.hdd.view.ClearEditText) bindings[14];
        this.ivCodeClear = (android.widget.ImageView) bindings[9];
        this.ivCodeClear.setTag(null);
        this.ivNameClear = (android.widget.ImageView) bindings[2];
        this.ivNameClear.setTag(null);
        this.ivPhoneClear = (android.widget.ImageView) bindings[6];
        this.ivPhoneClear.setTag(null);
        this.ivServiceClear = (android.widget.ImageView) bindings[11];
        this.ivServiceClear.setTag(null);
        this.ivUnitClear = (android.widget.ImageView) bindings[4];
        this.ivUnitClear.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Must come after every field is assigned, because the rebind it schedules reads those
        // fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit, and it overlaps both masks used in
                // executeBindings (0x5 and 0x6), so both the listener and background sections run.
                // Assigning rather than OR-ing replaces the all-ones starting value.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including one set by a setter after the last executeBindings,
            // means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids are the same ones the setters pass to notifyPropertyChanged. An unknown id
        // changes nothing and returns false; an object of the wrong type fails at the cast.
        if (65 == variableId) {
            setViewCtrl((com.alralix.hdd.ui.login.RegisterFragment) variable);
        }
        else if (9 == variableId) {
            setFocusIndex((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewCtrl(@Nullable com.alralix.hdd.ui.login.RegisterFragment ViewCtrl) {
        this.mViewCtrl = ViewCtrl;
        synchronized(this) {
            // Bit 0x1 marks the controller as changed; executeBindings checks it through mask 0x5.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Nullable
    public com.alralix.hdd.ui.login.RegisterFragment getViewCtrl() {
        return mViewCtrl;
    }

    public void setFocusIndex(@Nullable java.lang.Integer FocusIndex) {
        this.mFocusIndex = FocusIndex;
        synchronized(this) {
            // Bit 0x2 marks the focus index as changed; executeBindings checks it through mask
            // 0x6.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Nullable
    public java.lang.Integer getFocusIndex() {
        return mFocusIndex;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int branch) {
        // Always false, since no observable fields were registered in the constructor.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and zeroing the shared flags inside the lock means a setter
            // running during this pass sets fresh bits, which trigger another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.alralix.hdd.ui.login.RegisterFragment viewCtrl = mViewCtrl;
        java.lang.Integer focusIndex = mFocusIndex;
        android.view.View.OnClickListener viewCtrlClearUnitClick = null;
        android.view.View.OnClickListener viewCtrlVerifyClick = null;
        android.view.View.OnClickListener viewCtrlClearCodeClick = null;
        android.view.View.OnClickListener viewCtrlSubmitClick = null;
        android.view.View.OnClickListener viewCtrlClearNameClick = null;
        android.view.View.OnClickListener viewCtrlClearServiceClick = null;
        android.view.View.OnClickListener viewCtrlClearPhoneClick = null;
        android.graphics.drawable.Drawable mboundView10Background = null;
        android.graphics.drawable.Drawable mboundView3Background = null;
        android.graphics.drawable.Drawable mboundView7Background = null;
        android.graphics.drawable.Drawable mboundView1Background = null;
        android.graphics.drawable.Drawable mboundView5Background = null;

        // Mask 0x5 is the controller bit or the invalidate-all bit; a focus-only change (0x2)
        // skips listener work.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null controller the seven locals stay null, so the wiring step below
                // removes every click listener.
                if (viewCtrl != null) {
                    // read viewCtrl::clearUnitClick
                    viewCtrlClearUnitClick = (((mUnitClearListener == null) ? (mUnitClearListener = new OnClickListenerImpl()) : mUnitClearListener).setValue(viewCtrl));
                    // read viewCtrl::verifyClick
                    viewCtrlVerifyClick = (((mVerifyListener == null) ? (mVerifyListener = new OnClickListenerImpl1()) : mVerifyListener).setValue(viewCtrl));
                    // read viewCtrl::clearCodeClick
                    viewCtrlClearCodeClick = (((mCodeClearListener == null) ? (mCodeClearListener = new OnClickListenerImpl2()) : mCodeClearListener).setValue(viewCtrl));
                    // read viewCtrl::submitClick
                    viewCtrlSubmitClick = (((mSubmitListener == null) ? (mSubmitListener = new OnClickListenerImpl3()) : mSubmitListener).setValue(viewCtrl));
                    // read viewCtrl::clearNameClick
                    viewCtrlClearNameClick = (((mNameClearListener == null) ? (mNameClearListener = new OnClickListenerImpl4()) : mNameClearListener).setValue(viewCtrl));
                    // read viewCtrl::clearServiceClick
                    viewCtrlClearServiceClick = (((mServiceClearListener == null) ? (mServiceClearListener = new OnClickListenerImpl5()) : mServiceClearListener).setValue(viewCtrl));
                    // read viewCtrl::clearPhoneClick
                    viewCtrlClearPhoneClick = (((mPhoneClearListener == null) ? (mPhoneClearListener = new OnClickListenerImpl6()) : mPhoneClearListener).setValue(viewCtrl));
                }
        }
        // Mask 0x6 is the focus bit or the invalidate-all bit; a controller-only change (0x1)
        // leaves backgrounds untouched.
        if ((dirtyFlags & 0x6L) != 0) {



                // safeUnbox turns a null Integer into 0, which matches no row, so every row gets
                // the plain drawable.
                int focusIndexUnboxed = android.databinding.DynamicUtil.safeUnbox(focusIndex);
                boolean focusIndexEquals5 = focusIndexUnboxed == 5;
                boolean focusIndexEquals2 = focusIndexUnboxed == 2;
                boolean focusIndexEquals4 = focusIndexUnboxed == 4;
                boolean focusIndexEquals1 = focusIndexUnboxed == 1;
                boolean focusIndexEquals3 = focusIndexUnboxed == 3;
            // These branches only add bits to the local snapshot; the five backgrounds below are
            // chosen directly from the equality booleans.
            if((dirtyFlags & 0x6L) != 0) {
                if(focusIndexEquals5) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(focusIndexEquals2) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(focusIndexEquals4) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(focusIndexEquals1) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(focusIndexEquals3) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // the focused row gets the highlighted border, the others the plain one
                mboundView10Background = (focusIndexEquals5) ? (getDrawableFromResource(mboundView10, com.alralix.hdd.R.drawable.radiu_5_ffffff_stroke_da543f)) : (getDrawableFromResource(mboundView10, com.alralix.hdd.R.drawable.radiu_5_ffffff_stroke_e6e6e6));
                // Example: focusIndex 2 makes focusIndexEquals2 true, so mboundView3 gets
                // radiu_5_ffffff_stroke_da543f while the other four rows get
                // radiu_5_ffffff_stroke_e6e6e6.
                mboundView3Background = (focusIndexEquals2) ? (getDrawableFromResource(mboundView3, com.alralix.hdd.R.drawable.radiu_5_ffffff_stroke_da543f)) : (getDrawableFromResource(mboundView3, com.alralix.hdd.R.drawable.radiu_5_ffffff_stroke_e6e6e6));
                mboundView7Background = (focusIndexEquals4) ? (getDrawableFromResource(mboundView7, com.alralix.hdd.R.drawable.radiu_5_ffffff_stroke_da543f)) : (getDrawableFromResource(mboundView7, com.alralix.hdd.R.drawable.radiu_5_ffffff_stroke_e6e6e6));
                mboundView1Background = (focusIndexEquals1) ? (getDrawableFromResource(mboundView1, com.alralix.hdd.R.drawable.radiu_5_ffffff_stroke_da543f)) : (getDrawableFromResource(mboundView1, com.alralix.hdd.R.drawable.radiu_5_ffffff_stroke_e6e6e6));
                mboundView5Background = (focusIndexEquals3) ? (getDrawableFromResource(mboundView5, com.alralix.hdd.R.drawable.radiu_5_ffffff_stroke_da543f)) : (getDrawableFromResource(mboundView5, com.alralix.hdd.R.drawable.radiu_5_ffffff_stroke_e6e6e6));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // Runs even when the controller is null, so null listeners overwrite the ones set on
            // an earlier pass.
            this.btnCommit.setOnClickListener(viewCtrlSubmitClick);
            this.btnGetVerify.setOnClickListener(viewCtrlVerifyClick);
            this.ivCodeClear.setOnClickListener(viewCtrlClearCodeClick);
            this.ivNameClear.setOnClickListener(viewCtrlClearNameClick);
            this.ivPhoneClear.setOnClickListener(viewCtrlClearPhoneClick);
            this.ivServiceClear.setOnClickListener(viewCtrlClearServiceClick);
            this.ivUnitClear.setOnClickListener(viewCtrlClearUnitClick);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Each of the five rows is set on every focus change, so switching from row 2 to row 4
            // both clears row 2 and highlights row 4.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, mboundView1Background);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView10, mboundView10Background);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, mboundView3Background);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView5, mboundView5Background);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView7, mboundView7Background);
        }
    }

    @NonNull
    public static FragmentRegisterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRegisterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate inflates fragment_register into the given parent, attaching it
        // only when attachToRoot is true, and returns this binding class for that layout.
        return (FragmentRegisterBinding) android.databinding.DataBindingUtil.inflate(inflater, com.alralix.hdd.R.layout.fragment_register, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentRegisterBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Same as the overload below, using the default binding component.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRegisterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the resulting root view.
        return bind(inflater.inflate(com.alralix.hdd.R.layout.fragment_register, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentRegisterBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRegisterBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag; any other view, or one with no tag, throws a
        // RuntimeException naming the tag it actually found.
        if (!"layout/fragment_register_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentRegisterBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.alralix.hdd.ui.login.RegisterFragment value;
        /**
         * Returns null for a null fragment, so a caller gets no listener rather than one whose
         * onClick would dereference null.
         */
        public OnClickListenerImpl6 setValue(com.alralix.hdd.ui.login.RegisterFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through to the fragment's handler unchanged.
            this.value.onClearPhoneClick(arg0);
        }
    }
    /**
     * Same pattern as the holder above, forwarding to onClearServiceClick.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.alralix.hdd.ui.login.RegisterFragment value;
        public OnClickListenerImpl5 setValue(com.alralix.hdd.ui.login.RegisterFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClearServiceClick(arg0);
        }
    }
    /**
     * Same pattern, forwarding to onClearNameClick.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.alralix.hdd.ui.login.RegisterFragment value;
        public OnClickListenerImpl4 setValue(com.alralix.hdd.ui.login.RegisterFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClearNameClick(arg0);
        }
    }
    /**
     * Same pattern, forwarding to onClearCodeClick.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.alralix.hdd.ui.login.RegisterFragment value;
        public OnClickListenerImpl2 setValue(com.alralix.hdd.ui.login.RegisterFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClearCodeClick(arg0);
        }
    }
    /**
     * Same pattern, forwarding to onSubmitClick; executeBindings installs it on btnCommit.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.alralix.hdd.ui.login.RegisterFragment value;
        public OnClickListenerImpl3 setValue(com.alralix.hdd.ui.login.RegisterFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSubmitClick(arg0);
        }
    }
    /**
     * Same pattern, forwarding to onClearUnitClick.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.alralix.hdd.ui.login.RegisterFragment value;
        public OnClickListenerImpl setValue(com.alralix.hdd.ui.login.RegisterFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClearUnitClick(arg0);
        }
    }
    /**
     * Same pattern, forwarding to onVerifyClick; executeBindings installs it on btnGetVerify.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.alralix.hdd.ui.login.RegisterFragment value;
        public OnClickListenerImpl1 setValue(com.alralix.hdd.ui.login.RegisterFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onVerifyClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
