/*
 * Ties the window_category layout to a CategoryPopWindow controller. The constructor captures the
 * layout's views, and executeBindings wires two taps: the private text view in slot 1 calls the
 * controller's onClearClick, and tvOk calls onSubmitClick. setViewCtrl sets bit 0x1 and
 * invalidateAll sets bit 0x2 in mDirtyFlags; each then requests a rebind. executeBindings consumes
 * both bits together under the object's lock. Instances come from the static inflate and bind
 * methods, which first check the root view's tag.
 */
package com.alralix.hdd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alralix.hdd.R;
import com.alralix.hdd.dialog.category.CategoryPopWindow;

public class WindowCategoryBinding extends ViewDataBinding{
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views reached by id fill slots 3 to 6, including the two category lists; slots 0 to 2 are
     * the tagged root and two text views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_category_type, 3);
        sViewsWithIds.put(R.id.rv_first_category, 4);
        sViewsWithIds.put(R.id.rv_second_category, 5);
        sViewsWithIds.put(R.id.category_bottom, 6);
    }
    // views
    @NonNull
    public final View categoryBottom;
    @NonNull
    public final LinearLayout llCategoryType;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * This private text view receives the clear listener in executeBindings.
     */
    @NonNull
    private final TextView mboundView1;
    @NonNull
    public final RecyclerView rvFirstCategory;
    @NonNull
    public final RecyclerView rvSecondCategory;
    @NonNull
    public final TextView tvOk;
    // variables
    @Nullable
    private CategoryPopWindow mViewCtrl;
    // listeners
    private OnClickListenerImpl mViewCtrlOnClearClickAndroidViewViewOnClickListener;
    /**
     * Reused across rebinds; executeBindings only repoints them at the current controller.
     */
    private OnClickListenerImpl1 mViewCtrlOnSubmitClickAndroidViewViewOnClickListener;

    public WindowCategoryBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The casts below assume each of the 7 slots holds the view type the layout places there.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.categoryBottom = (View) bindings[6];
        this.llCategoryType = (LinearLayout) bindings[3];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.rvFirstCategory = (RecyclerView) bindings[4];
        this.rvSecondCategory = (RecyclerView) bindings[5];
        this.tvOk = (TextView) bindings[2];
        this.tvOk.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2, replacing their all-ones initial value, so the first pass wires
        // both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 65 must carry a CategoryPopWindow or the cast throws; every other id returns false.
        if (65 == variableId) {
            setViewCtrl((CategoryPopWindow) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewCtrl(@Nullable CategoryPopWindow ViewCtrl) {
        this.mViewCtrl = ViewCtrl;
        synchronized(this) {
            // Bit 0x1 records the new controller under the lock that executeBindings also takes.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Nullable
    public CategoryPopWindow getViewCtrl() {
        return mViewCtrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int branch) {
        switch (localFieldId) {
            default:
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing together means a setViewCtrl during this pass is kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/method values
        CategoryPopWindow viewCtrl = mViewCtrl;

        // Listener Stuff
        OnClickListenerImpl viewCtrlOnClearClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewCtrlOnSubmitClickAndroidViewViewOnClickListener = null;
        // Example: flags 0x1 from setViewCtrl give 0x1 & 0x3 = 0x1, so the listeners are rebuilt.
        // Flags 0 skip both blocks and leave the current listeners untouched.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null controller keeps both locals null, which unsets the listeners below.
                if (viewCtrl != null) {
                    // read viewCtrl::onClearClick
                    viewCtrlOnClearClickAndroidViewViewOnClickListener = (((mViewCtrlOnClearClickAndroidViewViewOnClickListener == null) ? (mViewCtrlOnClearClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewCtrlOnClearClickAndroidViewViewOnClickListener).setValue(viewCtrl));
                    // read viewCtrl::onSubmitClick
                    viewCtrlOnSubmitClickAndroidViewViewOnClickListener = (((mViewCtrlOnSubmitClickAndroidViewViewOnClickListener == null) ? (mViewCtrlOnSubmitClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewCtrlOnSubmitClickAndroidViewViewOnClickListener).setValue(viewCtrl));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setOnClickListener(viewCtrlOnClearClickAndroidViewViewOnClickListener);
            this.tvOk.setOnClickListener(viewCtrlOnSubmitClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private CategoryPopWindow value;
        public OnClickListenerImpl1 setValue(CategoryPopWindow value) {
            this.value = value;
    		// Null in, null out, so a missing controller reaches setOnClickListener as null.
    		return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) { 
            // Calls whichever controller the last setValue stored.
            this.value.onSubmitClick(view);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private CategoryPopWindow value;
        public OnClickListenerImpl setValue(CategoryPopWindow value) {
            this.value = value;
    		return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) { 
            this.value.onClearClick(view);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;


    @NonNull
    public static WindowCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WindowCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses the binding class for window_category; the cast assumes it is
        // this one.
        return (WindowCategoryBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.window_category, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static WindowCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WindowCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.window_category, null, false), bindingComponent);
    }
    @NonNull
    public static WindowCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WindowCategoryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any root whose tag differs, null included, with RuntimeException.
        if (!"layout/window_category_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WindowCategoryBinding(bindingComponent, view);
    }
}
