/*
 * Binds a layout with a LinearLayout root and two TextViews that show a parameter bean's name with
 * a trailing colon and its value. setBean stores the bean, raises dirty bit 0x1, notifies property
 * 2 and requests a rebind, while invalidateAll raises bit 0x2. executeBindings takes and clears
 * the flags under the lock, reads name and value from the bean when either bit is set, builds the
 * label and writes both texts. The static inflate overloads use DataBindingUtil or inflate the
 * layout unattached and pass it to bind, which checks the root's tag.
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

import com.alralix.hdd.R;

public class ItemDialogProductStandardBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    @Nullable
    private com.alralix.hdd.bean.ProductDetailBean.BaseParameterBean mBean;

    public ItemDialogProductStandardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        // All three views lose their layout tags once mapped, so bind on this root afterwards
        // fails its tag check.
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh flag, kept apart from the bean bit 0x1 so both can
                // be tested together.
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
        // 2 is the generated id of the "bean" variable
        if (2 == variableId) {
            // A value of another type makes this cast throw ClassCastException; null is accepted
            // and clears the bean.
            setBean((com.alralix.hdd.bean.ProductDetailBean.BaseParameterBean) variable);
        }
        else {
            // Ids other than the bean id are reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.alralix.hdd.bean.ProductDetailBean.BaseParameterBean Bean) {
        // The bean is stored before the flag is raised so the next pass reads it.
        this.mBean = Bean;
        synchronized(this) {
            // OR keeps a pending full refresh; after construction the flags move from 0x2 to 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public com.alralix.hdd.bean.ProductDetailBean.BaseParameterBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a setBean made during this pass raises the flags again
            // for a later one.
            mDirtyFlags = 0;
        }
        // These locals start as null so a null bean leaves the value text null and the label built
        // from a null name.
        java.lang.String beanValue = null;
        com.alralix.hdd.bean.ProductDetailBean.BaseParameterBean bean = mBean;
        java.lang.String beanValueJavaLangStr = null;
        java.lang.String beanName = null;

        // Either bit selects this path; flags 0x1, 0x2 or 0x3 all match the 0x3 mask.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the getters are skipped, and string concatenation turns the
                // null name into the text null followed by a colon.
                if (bean != null) {
                    // read bean.getValue()
                    beanValue = bean.getValue();
                    // read bean.getName()
                    beanName = bean.getName();
                }


                // read (bean.getName()) + (":")
                beanValueJavaLangStr = (beanName) + (":");
        }
        // The same mask guards the writes, so the views change only in a pass where the strings
        // above were recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            // For a bean with name Color and value Red, the first view shows Color: and the second
            // shows Red.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanValueJavaLangStr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
    @NonNull
    public static ItemDialogProductStandardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDialogProductStandardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemDialogProductStandardBinding)DataBindingUtil.inflate(inflater, R.layout.item_dialog_product_standard, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemDialogProductStandardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDialogProductStandardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_dialog_product_standard, null, false), bindingComponent);
    }
    @NonNull
    public static ItemDialogProductStandardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDialogProductStandardBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's marker is accepted; any other tag, or none, throws
        // with the tag that was found.
        if (!"layout/item_dialog_product_standard_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemDialogProductStandardBinding(bindingComponent, view);
    }
}
