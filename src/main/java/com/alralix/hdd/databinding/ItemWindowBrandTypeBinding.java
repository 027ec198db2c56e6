/*
 * Binds three values, a name, a checked flag and a click listener, onto one list row. Each setter
 * stores its value, ORs a dirty bit under the lock, notifies the property id and asks for a
 * rebind. executeBindings later takes and clears all bits in one locked step and updates only the
 * views whose bits are set. The constructor maps the three views, builds the click callback with
 * source id 1 and calls invalidateAll, so the first pass also attaches the listener. A tap on
 * tvBrandType reaches _internalCallbackOnClick, which reads the fields as they are at tap time.
 * Static inflate and bind factories check the root's layout tag before building the binding.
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
 * One brand type in the brand window: the name, a marker and red text on the checked one, and
 * a tap that reports the name. Dirty bits: 0x1 name, 0x2 isCurCheck, 0x4 viewCtrl, 0x8 full
 * rebind.
 */
public class ItemWindowBrandTypeBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * With both the include table and the id table null, mapBindings finds the three views only
     * through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Shown only while the row is checked; executeBindings switches it between VISIBLE and GONE.
     */
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    public final android.widget.TextView tvBrandType;
    // variables
    @Nullable
    private java.lang.String mName;
    @Nullable
    private java.lang.Boolean mIsCurCheck;
    @Nullable
    private com.alralix.hdd.dialog.brand.BrandTypeAdapter.IBrandTypeListener mViewCtrl;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback119;
    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows the flags to 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemWindowBrandTypeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots are mapped: root at 0, tvBrandType at 1, marker at 2. The casts below depend
        // on that order, and a layout whose tags differ fails at the cast.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.tvBrandType = (android.widget.TextView) bindings[1];
        this.tvBrandType.setTag(null);
        setRootTag(root);
        // listeners
        mCallback119 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: only the full-rebind bit remains. It is enough because the
                // text test (0x9) and the check test (0xa) both include 0x8.
                mDirtyFlags = 0x8L;
        }
        // Only schedules executeBindings; views are not touched until that pass runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including one set by a setter whose pass has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 44, 24 and 65 are the same ids the three setters pass to notifyPropertyChanged. Any
        // other id stores nothing and returns false. An object of the wrong type throws
        // ClassCastException at the cast.
        if (44 == variableId) {
            setName((java.lang.String) variable);
        }
        else if (24 == variableId) {
            setIsCurCheck((java.lang.Boolean) variable);
        }
        else if (65 == variableId) {
            setViewCtrl((com.alralix.hdd.dialog.brand.BrandTypeAdapter.IBrandTypeListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setName(@Nullable java.lang.String Name) {
        // The field is written outside the lock and the bit is then ORed in, so changes still
        // pending from other setters are kept.
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Nullable
    public java.lang.String getName() {
        return mName;
    }

    public void setIsCurCheck(@Nullable java.lang.Boolean IsCurCheck) {
        // A null is stored as given; the check branch of executeBindings turns it into false.
        this.mIsCurCheck = IsCurCheck;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Nullable
    public java.lang.Boolean getIsCurCheck() {
        return mIsCurCheck;
    }

    public void setViewCtrl(@Nullable com.alralix.hdd.dialog.brand.BrandTypeAdapter.IBrandTypeListener ViewCtrl) {
        // Bit 0x4 has no view to refresh. The click handler reads mViewCtrl when the tap happens,
        // so a new listener is used on the next tap even before a rebind.
        this.mViewCtrl = ViewCtrl;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Nullable
    public com.alralix.hdd.dialog.brand.BrandTypeAdapter.IBrandTypeListener getViewCtrl() {
        return mViewCtrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passed 0 watched fields, so no local field id can arrive here and
        // nothing is marked dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setter that runs after this sets its
            // bit again and gets a pass of its own, instead of its change being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String name = mName;
        java.lang.Boolean isCurCheck = mIsCurCheck;
        com.alralix.hdd.dialog.brand.BrandTypeAdapter.IBrandTypeListener viewCtrl = mViewCtrl;
        boolean isCurCheckUnboxed = false;

        // 0x9 is name (0x1) or full rebind (0x8). Example: after only setIsCurCheck the flags are
        // 0x2, and 0x2 & 0x9 = 0, so the text is left alone.
        if ((dirtyFlags & 0x9L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBrandType, name);
        }

        // A null isCurCheck unboxes to false and shows the row unchecked.
        if ((dirtyFlags & 0xaL) != 0) {
            // 0xa is isCurCheck (0x2) or full rebind (0x8). Example: flags 0x2 give 0x2 & 0xa =
            // 0x2, so marker and color are refreshed.
            isCurCheckUnboxed = android.databinding.DynamicUtil.safeUnbox(isCurCheck);
            this.mboundView2.setVisibility(isCurCheckUnboxed ? android.view.View.VISIBLE : android.view.View.GONE);
            // Visibility and text color follow the same unboxed value, so the marker and the color
            // always change together.
            this.tvBrandType.setTextColor(isCurCheckUnboxed ? getColorFromResource(tvBrandType, R.color.color_da543f) : getColorFromResource(tvBrandType, R.color.color_333333));
        }
        // The listeners hold no bound values, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            // The same listener object is attached each time, so a later invalidateAll only sets
            // it again.
            this.tvBrandType.setOnClickListener(mCallback119);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        java.lang.String name = mName;
        // The fields are read at tap time, so the name reported is the last one set, even if a
        // rebind is still pending.
        java.lang.Boolean isCurCheck = mIsCurCheck;
        com.alralix.hdd.dialog.brand.BrandTypeAdapter.IBrandTypeListener viewCtrl = mViewCtrl;
        switch(sourceId) {
            // 1 is the only source id, the one given to mCallback119; any other id does nothing.
            case 1: {
                // Only the name is reported, and it may be null.
                if (viewCtrl != null) {
                    viewCtrl.onBrandTypeSelectClick(name);
                }
                break;
            }
        }
    }
    @NonNull
    public static ItemWindowBrandTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemWindowBrandTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns this binding; attachToRoot decides
        // whether the row is added to root.
        return DataBindingUtil.<ItemWindowBrandTypeBinding>inflate(inflater, R.layout.item_window_brand_type, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemWindowBrandTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemWindowBrandTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, then passed to bind, which checks the root's
        // tag.
        return bind(inflater.inflate(R.layout.item_window_brand_type, null, false), bindingComponent);
    }
    @NonNull
    public static ItemWindowBrandTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemWindowBrandTypeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view inflated from another layout throws here
        // before any cast is tried.
        if (!"layout/item_window_brand_type_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor maps the views and schedules the first pass.
        return new ItemWindowBrandTypeBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): name
        flag 1 (0x2L): isCurCheck
        flag 2 (0x4L): viewCtrl
        flag 3 (0x8L): null
    flag mapping end*/
}
