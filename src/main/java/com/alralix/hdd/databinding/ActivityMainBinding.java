/*
 * Binds the main activity layout to a MainActivity controller so that four views forward their
 * clicks to it. The constructor resolves eleven views from the layout. Then executeBindings, run
 * after invalidateAll or setViewCtrl mark dirty flags, wraps the controller in four reusable click
 * listener objects and attaches them; with no controller, the listeners are cleared. The setters
 * and executeBindings share the dirty flags under the binding's own lock. Instances come from the
 * inflate or bind factories, which check the root view's layout tag.
 */
package com.alralix.hdd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alralix.hdd.R;
import com.alralix.hdd.ui.MainActivity;

public class ActivityMainBinding extends ViewDataBinding {

    /**
     * Maps six layout ids to slots 5 to 10 of the array that mapBindings fills. Slots 0 to 4 hold
     * the views whose tags the constructor later clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll_contain, 5);
        sViewsWithIds.put(R.id.ll_no_login, 6);
        sViewsWithIds.put(R.id.tv_no_login_text, 7);
        sViewsWithIds.put(R.id.v_status_bg, 8);
        sViewsWithIds.put(R.id.rl_advertisement, 9);
        sViewsWithIds.put(R.id.tv_desc, 10);
    }

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Bit 0x1 marks a changed controller and 0x2 a full invalidation; executeBindings acts when
     * either bit of 0x3 is set. The field starts at -1 and is reset to 0x2 by the constructor's
     * call to invalidateAll.
     */
    private long mDirtyFlags = -1L;


    @NonNull
    public final ImageView ivAdvertisement;

    @NonNull
    public final FrameLayout llContain;

    @NonNull
    public final RelativeLayout llNoLogin;

    @NonNull
    private final ImageView mboundView1;

    @NonNull
    private final TextView mboundView2;

    @NonNull
    private final RelativeLayout mboundView4;

    @NonNull
    public final RelativeLayout rlAdvertisement;

    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvNoLoginText;

    @NonNull
    public final View vStatusBg;

    public ActivityMainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eleven slots, one for each indexed view. The casts below rely on each slot holding the
        // view type named in the layout; a mismatch throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.ivAdvertisement = (ImageView) bindings[3];
        // Views 0 to 4 have their layout tags cleared once resolved; the root is cleared too and
        // then handed to setRootTag.
        this.ivAdvertisement.setTag(null);
        this.llContain = (FrameLayout) bindings[5];
        this.llNoLogin = (RelativeLayout) bindings[6];
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.rlAdvertisement = (RelativeLayout) bindings[9];
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.tvDesc = (TextView) bindings[10];
        this.tvNoLoginText = (TextView) bindings[7];
        this.vStatusBg = (View) bindings[8];
        setRootTag(root);
        // Schedules the first executeBindings, so listeners are applied even before a controller
        // is set; in that case they are cleared.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit remains, read under the same lock that
     * executeBindings uses to clear the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 65 and casts the value to MainActivity, so any other object type
     * throws ClassCastException. Any other id is ignored and reported as false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (65 == variableId) {
            setViewCtrl((MainActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the controller first, then sets bit 0x1 under the lock, notifies observers with the
     * same id 65 and asks for a rebind, so the next executeBindings sees the new value.
     */
    public void setViewCtrl(@Nullable MainActivity ViewCtrl) {
        this.mViewCtrl = ViewCtrl;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Nullable
    public MainActivity getViewCtrl() {
        return mViewCtrl;
    }

    /**
     * No observable fields are bound, so no field change ever marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Nullable
    private MainActivity mViewCtrl;
    /**
     * Listener objects are created once and reused across rebinds; setValue only swaps their
     * target controller.
     */
    private OnClickListenerImpl mViewCtrlOnAdvertisementClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewCtrlOnToLoginClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewCtrlOnCloseNotLoginDialogAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewCtrlOnSkipClickAndroidViewViewOnClickListener;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a setViewCtrl call made during binding
        // leaves a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MainActivity viewCtrl = mViewCtrl;
        View.OnClickListener viewCtrlOnAdvertisementClickAndroidViewViewOnClickListener = null;
        View.OnClickListener viewCtrlOnCloseNotLoginDialogAndroidViewViewOnClickListener = null;
        View.OnClickListener viewCtrlOnToLoginClickAndroidViewViewOnClickListener = null;
        View.OnClickListener viewCtrlOnSkipClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null controller all four locals stay null, and they are still applied
                // below, which removes the click listeners.
                if (viewCtrl != null) {
                    // read viewCtrl::onAdvertisementClick
                    viewCtrlOnAdvertisementClickAndroidViewViewOnClickListener = (((mViewCtrlOnAdvertisementClickAndroidViewViewOnClickListener == null) ? (mViewCtrlOnAdvertisementClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewCtrlOnAdvertisementClickAndroidViewViewOnClickListener).setValue(viewCtrl));
                    // read viewCtrl::onToLoginClick
                    viewCtrlOnToLoginClickAndroidViewViewOnClickListener = (((mViewCtrlOnToLoginClickAndroidViewViewOnClickListener == null) ? (mViewCtrlOnToLoginClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewCtrlOnToLoginClickAndroidViewViewOnClickListener).setValue(viewCtrl));
                    // read viewCtrl::onCloseNotLoginDialog
                    viewCtrlOnCloseNotLoginDialogAndroidViewViewOnClickListener = (((mViewCtrlOnCloseNotLoginDialogAndroidViewViewOnClickListener == null) ? (mViewCtrlOnCloseNotLoginDialogAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewCtrlOnCloseNotLoginDialogAndroidViewViewOnClickListener).setValue(viewCtrl));
                    // read viewCtrl::onSkipClick
                    viewCtrlOnSkipClickAndroidViewViewOnClickListener = (((mViewCtrlOnSkipClickAndroidViewViewOnClickListener == null) ? (mViewCtrlOnSkipClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewCtrlOnSkipClickAndroidViewViewOnClickListener).setValue(viewCtrl));
                }
        }
        // ivAdvertisement goes to onAdvertisementClick, view 1 to onCloseNotLoginDialog, view 2 to
        // onToLoginClick and view 4 to onSkipClick.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivAdvertisement.setOnClickListener(viewCtrlOnAdvertisementClickAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(viewCtrlOnCloseNotLoginDialogAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(viewCtrlOnToLoginClickAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(viewCtrlOnSkipClickAndroidViewViewOnClickListener);
        }
    }
    /**
     * Inflates R.layout.activity_main through DataBindingUtil with the default component; the next
     * overload takes an explicit component.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMainBinding)DataBindingUtil.inflate(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and then goes through bind, so the layout tag check applies here
     * too.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_main, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMainBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMainBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying the layout's own tag is accepted. Any other view, including an
        // untagged one, fails fast with a RuntimeException naming the tag found.
        if (!"layout/activity_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMainBinding(bindingComponent, view);
    }
    /**
     * Each of the four listener classes holds one controller and forwards onClick to a single
     * MainActivity method.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private MainActivity value;
        /**
         * Returns null for a null controller, so the caller sets no listener; otherwise it returns
         * itself for chaining. The other three classes repeat this.
         */
        public OnClickListenerImpl setValue(MainActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onAdvertisementClick(view); 
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private MainActivity value;
        public OnClickListenerImpl1 setValue(MainActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onToLoginClick(view); 
        }
    }
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private MainActivity value;
        public OnClickListenerImpl2 setValue(MainActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onCloseNotLoginDialog(view); 
        }
    }
    public static class OnClickListenerImpl3 implements View.OnClickListener {
        private MainActivity value;
        public OnClickListenerImpl3 setValue(MainActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onSkipClick(view); 
        }
    }
}
