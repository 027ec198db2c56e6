/*
 * Binds a list row whose TextView shows a name and changes text color for the current choice, and
 * shows a second View only for that choice. Clicks forward the name to a listener. Setters store a
 * value, OR a bit into mDirtyFlags and request a rebind: 0x1 listener, 0x2 name, 0x4
 * current-choice flag, 0x8 full refresh. executeBindings takes and clears the bits and updates
 * only the views those bits cover. The inflate and bind factories check the root's layout tag
 * before constructing.
 */
package com.alralix.hdd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alralix.hdd.R;
import com.alralix.hdd.dialog.category.FirstCategoryAdapter;

/**
 * Implementing the callback Listener lets mCallback11 route clicks on the TextView back into
 * _internalCallbackOnClick.
 */
public class ItemWindowFirstCategoryBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    public final android.widget.TextView tvCarBrand;
    @Nullable
    private FirstCategoryAdapter.IFirstCategoryListener mViewCtrl;
    @Nullable
    private String mName;
    @Nullable
    private Boolean mIsCurCheck;
    /**
     * Starts with all bits set, so bindings count as pending from construction; invalidateAll then
     * narrows this to 0x8.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;

    public ItemWindowFirstCategoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Collects 3 tagged views. Slot 1 is the TextView and slot 2 is the plain View, which is
        // why tvCarBrand reads index 1 after mboundView2 reads index 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.tvCarBrand = (android.widget.TextView) bindings[1];
        this.tvCarBrand.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // The full-refresh bit makes the first pass set the text, the color, the indicator
        // visibility and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x8 is enough because it is in both masks used below (0xa and 0xc) and in the
                // listener check.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 65, 44 and 24 are the only ones accepted; any other id returns false and stores
        // nothing.
        if (65 == variableId) {
            setViewCtrl((FirstCategoryAdapter.IFirstCategoryListener) variable);
        }
        else if (44 == variableId) {
            setName((String) variable);
        }
        else if (24 == variableId) {
            setIsCurCheck((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 matches no mask in executeBindings, so no view is redrawn. The click handler picks
     * up the new listener when the next click happens.
     */
    public void setViewCtrl(@Nullable FirstCategoryAdapter.IFirstCategoryListener ViewCtrl) {
        this.mViewCtrl = ViewCtrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Nullable
    public FirstCategoryAdapter.IFirstCategoryListener getViewCtrl() {
        return mViewCtrl;
    }

    /**
     * Bit 0x2 falls only in mask 0xa, so a new name updates the text alone.
     */
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Nullable
    public String getName() {
        return mName;
    }

    /**
     * Bit 0x4 falls only in mask 0xc, so only the indicator visibility and the text color are
     * recomputed.
     */
    public void setIsCurCheck(@Nullable Boolean IsCurCheck) {
        this.mIsCurCheck = IsCurCheck;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Nullable
    public Boolean getIsCurCheck() {
        return mIsCurCheck;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered (0 fields passed to super), so no field change is ever
        // handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a setter racing with this pass leaves new
        // bits and a new rebind request.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alralix.hdd.dialog.category.FirstCategoryAdapter.IFirstCategoryListener viewCtrl = mViewCtrl;
        java.lang.String name = mName;
        int ViewViewVISIBLEViewGONE = 0;
        int TextViewJavaLangObjectNull = 0;
        Boolean isCurCheckJavaLangBooleanFalse = mIsCurCheck;
        boolean isCurCheckJavaLangBooleanFalse1 = false;

        // Example: setIsCurCheck(false) leaves the flags at 0x4. 0x4 & 0xc is nonzero, so the View
        // is set to GONE and the text to color_333333. 0x4 & 0xa is zero, so the name is not
        // reapplied.
        if ((dirtyFlags & 0xcL) != 0) {
            // read isCurCheck.booleanValue()
            isCurCheckJavaLangBooleanFalse1 = DynamicUtil.safeUnbox(isCurCheckJavaLangBooleanFalse);
            if((dirtyFlags & 0xcL) != 0) {
                if(isCurCheckJavaLangBooleanFalse1) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read isCurCheck.booleanValue() ? View.VISIBLE : View.GONE
                ViewViewVISIBLEViewGONE = isCurCheckJavaLangBooleanFalse1 ? android.view.View.VISIBLE : android.view.View.GONE;
                // read isCurCheck.booleanValue() ? @color/color_da543f : @color/color_333333
                TextViewJavaLangObjectNull = isCurCheckJavaLangBooleanFalse1 ? getColorFromResource(tvCarBrand, R.color.color_da543f) : getColorFromResource(tvCarBrand, R.color.color_333333);
        }

        if ((dirtyFlags & 0xcL) != 0) {
            // Visibility and color share one mask, so the indicator and the text color always
            // agree on the current choice.
            this.mboundView2.setVisibility(ViewViewVISIBLEViewGONE);
            this.tvCarBrand.setTextColor(TextViewJavaLangObjectNull);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // A null name clears the text.
            TextViewBindingAdapter.setText(this.tvCarBrand, name);
        }
        // The listener is attached only on a full refresh, not each time a variable changes.
        if ((dirtyFlags & 0x8L) != 0) {
            this.tvCarBrand.setOnClickListener(mCallback11);
        }
    }
    /**
     * With a single source id (1), sourceId is ignored. The name and listener are read at click
     * time, so the listener receives whatever name is bound then, possibly null. Without a
     * listener the click does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // name
        java.lang.String name = mName;
        // viewCtrl != null
        boolean viewCtrlJavaLangObjectNull = false;
        // viewCtrl
        com.alralix.hdd.dialog.category.FirstCategoryAdapter.IFirstCategoryListener viewCtrl = mViewCtrl;



        viewCtrlJavaLangObjectNull = (viewCtrl) != (null);
        if (viewCtrlJavaLangObjectNull) {


            viewCtrl.onFirstCategorySelectClick(name);
        }
    }
    @NonNull
    public static ItemWindowFirstCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemWindowFirstCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_window_first_category, attaches it to root if asked, and
        // returns the binding.
        return (ItemWindowFirstCategoryBinding)DataBindingUtil.inflate(inflater, R.layout.item_window_first_category, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemWindowFirstCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemWindowFirstCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, then runs through bind so the layout tag is verified.
        return bind(inflater.inflate(R.layout.item_window_first_category, null, false), bindingComponent);
    }
    @NonNull
    public static ItemWindowFirstCategoryBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemWindowFirstCategoryBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // A view lacking this layout's root tag fails here with a RuntimeException that names the
        // tag found.
        if (!"layout/item_window_first_category_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemWindowFirstCategoryBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewCtrl
        flag 1 (0x2L): name
        flag 2 (0x4L): isCurCheck
        flag 3 (0x8L): null
    flag mapping end*/
}
