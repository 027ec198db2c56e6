/*
 * Binds a dialog layout to three variables: a date string, a controller object and a mix flag.
 * Each setter stores its value, ORs one bit into mDirtyFlags and asks for a rebind.
 * executeBindings later reads and clears those bits under the same lock and updates only the views
 * whose inputs changed. The controller is reached from the close image and the label through two
 * reusable listener objects, and the flag chooses the label's text. The static inflate and bind
 * methods all end in the constructor, which marks everything dirty so the first pass fills every
 * view.
 */
package com.alralix.hdd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alralix.hdd.R;
import com.alralix.hdd.dialog.ProductActiveInfoDialog;

public class DialogProductActiveInfoBinding extends ViewDataBinding {
    /**
     * No included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array that mapBindings returns; only views that no expression
     * touches are found by id.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // rl_title fills slot 4 and ll_active_info fills slot 5, while slots 0 to 3 are resolved
        // from the views' tags instead.
        sViewsWithIds.put(R.id.rl_title, 4);
        sViewsWithIds.put(R.id.ll_active_info, 5);
    }
    // views
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final LinearLayout llActiveInfo;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    public final TextView tvToMix;
    // variables
    @Nullable
    private String mDate;
    @Nullable
    private ProductActiveInfoDialog mViewCtrl;
    @Nullable
    private Boolean mIsMix;
    // listeners
    private OnClickListenerImpl mViewCtrlOnCloseClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewCtrlOnActiveClickAndroidViewViewOnClickListener;
    /**
     * One bit per variable plus 0x8 for a full refresh, as listed in the mapping at the end. It
     * starts as all ones, and the constructor's invalidateAll sets it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public DialogProductActiveInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 6 is the slot count, indices 0 to 5, matching the highest index read below.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ivClose = (ImageView) bindings[1];
        // Clears the tag once the view's slot has been resolved.
        this.ivClose.setTag(null);
        this.llActiveInfo = (LinearLayout) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rlTitle = (RelativeLayout) bindings[4];
        this.tvToMix = (TextView) bindings[3];
        this.tvToMix.setTag(null);
        setRootTag(root);
        // Sets only 0x8, which every test in executeBindings includes, so the first pass writes
        // every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because 0x8 alone already selects every group: 0xa,
                // 0xc and 0x9 all contain it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a setter or invalidateAll has run since the last executeBindings
            // cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged. A value of the wrong
        // type throws ClassCastException at the cast, and an unknown id returns false with nothing
        // stored.
        if (4 == variableId) {
            setDate((String) variable);
        }
        else if (65 == variableId) {
            setViewCtrl((ProductActiveInfoDialog) variable);
        }
        else if (38 == variableId) {
            setIsMix((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDate(@Nullable String Date) {
        this.mDate = Date;
        synchronized(this) {
            // Bit 0x1; together with 0x8 it forms the 0x9 test that rewrites the date text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public String getDate() {
        return mDate;
    }
    public void setViewCtrl(@Nullable ProductActiveInfoDialog ViewCtrl) {
        this.mViewCtrl = ViewCtrl;
        synchronized(this) {
            // Bit 0x2, read by the 0xa test that rebuilds both click listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Nullable
    public ProductActiveInfoDialog getViewCtrl() {
        return mViewCtrl;
    }
    public void setIsMix(@Nullable Boolean IsMix) {
        this.mIsMix = IsMix;
        synchronized(this) {
            // Bit 0x4, read by the 0xc tests that recompute the label text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Nullable
    public Boolean getIsMix() {
        return mIsMix;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass sets its
        // bit again for the next pass, instead of the change being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String date = mDate;
        // Variables are copied to locals once, so every view in this pass sees the same values.
        ProductActiveInfoDialog viewCtrl = mViewCtrl;
        Boolean isMix = mIsMix;
        OnClickListenerImpl viewCtrlOnCloseClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewCtrlOnActiveClickAndroidViewViewOnClickListener = null;
        String tvToMixJavaLangStringIsMixQueST0QuChaKanHuoDong = null;

        // 0xa is 0x2 (viewCtrl) or 0x8 (full refresh). With a null viewCtrl both listeners stay
        // null, and both views are given a null click listener.
        if ((dirtyFlags & 0xaL) != 0) {

                // Each listener is created on first use and reused afterwards; setValue hands it
                // back only for a non-null controller.
                if (viewCtrl != null) {
                    // read viewCtrl::onCloseClick(android.view.View)
                    viewCtrlOnCloseClickAndroidViewViewOnClickListener = (mViewCtrlOnCloseClickAndroidViewViewOnClickListener == null) ? (mViewCtrlOnCloseClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewCtrlOnCloseClickAndroidViewViewOnClickListener;
                    // read (viewCtrl::onCloseClick)
                    viewCtrlOnCloseClickAndroidViewViewOnClickListener = viewCtrlOnCloseClickAndroidViewViewOnClickListener.setValue(viewCtrl);


                    // read viewCtrl::onActiveClick
                    viewCtrlOnActiveClickAndroidViewViewOnClickListener = (mViewCtrlOnActiveClickAndroidViewViewOnClickListener == null) ? (mViewCtrlOnActiveClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewCtrlOnActiveClickAndroidViewViewOnClickListener;
                    // read (viewCtrl::onActiveClick)
                    viewCtrlOnActiveClickAndroidViewViewOnClickListener = viewCtrlOnActiveClickAndroidViewViewOnClickListener.setValue(viewCtrl);
                }


                // read ivClose.setOnClickListener((viewCtrl::onCloseClick))
                this.ivClose.setOnClickListener(viewCtrlOnCloseClickAndroidViewViewOnClickListener);
                // read tvToMix.setOnClickListener((viewCtrl::onActiveClick))
                this.tvToMix.setOnClickListener(viewCtrlOnActiveClickAndroidViewViewOnClickListener);
        }
        // 0xc is 0x4 (isMix) or 0x8. safeUnbox turns a null isMix into false, so null selects the
        // second of the two fixed labels.
        if ((dirtyFlags & 0xcL) != 0) {

                    // read DynamicUtil.safeUnbox(isMix)
                    boolean isMixBoolean = DynamicUtil.safeUnbox(isMix);
                if((dirtyFlags & 0xcL) != 0) {
                    if(isMixBoolean) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read DynamicUtil.safeUnbox(isMix) ? "去混批" : "查看活动"
                    tvToMixJavaLangStringIsMixQueST0QuChaKanHuoDong = ((isMixBoolean) ? ("去混批") : ("查看活动"));
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {

            // For example, after only setDate the flags are 0x1: 0x1 & 0x9 is nonzero, but 0x1 &
            // 0xa and 0x1 & 0xc are zero, so this is the only view written.
            TextViewBindingAdapter.setText(this.mboundView2, date);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Guarded by the same 0xc test as the block that computed the text, so the text is
            // always set when this runs.
            TextViewBindingAdapter.setText(this.tvToMix, tvToMixJavaLangStringIsMixQueST0QuChaKanHuoDong);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The controller that clicks are forwarded to. onClick relies on it being non-null, which
         * holds because executeBindings installs only a listener returned by setValue with a
         * non-null controller.
         */
        private ProductActiveInfoDialog value;
        public OnClickListenerImpl setValue(ProductActiveInfoDialog value) {
            this.value = value;
            // Returning null for a null controller lets the caller install no listener at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onCloseClick(view); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl but forwards to onActiveClick; installed on the label
     * view.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private ProductActiveInfoDialog value;
        public OnClickListenerImpl1 setValue(ProductActiveInfoDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onActiveClick(view); 
        }
    }

    @NonNull
    public static DialogProductActiveInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the default binding component.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogProductActiveInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under the given parent and returns its binding,
        // which is cast to this type.
        return (DialogProductActiveInfoBinding)DataBindingUtil.inflate(inflater, com.alralix.hdd.R.layout.dialog_product_active_info, parent, attachToParent, bindingComponent);
    }
    @NonNull
    public static DialogProductActiveInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogProductActiveInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then passes the view through bind so its root tag is checked.
        return bind(inflater.inflate(com.alralix.hdd.R.layout.dialog_product_active_info, null, false), bindingComponent);
    }
    @NonNull
    public static DialogProductActiveInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogProductActiveInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other view, including one with no tag, throws
        // RuntimeException naming the tag it found.
        if (!"layout/dialog_product_active_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogProductActiveInfoBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): date
        flag 1 (0x2L): viewCtrl
        flag 2 (0x4L): isMix
        flag 3 (0x8L): null
    flag mapping end*/
}
