/*
 * Binds one third-level category cell. The third-level bean's name is shown in tvThirdName, and a
 * tap on the whole cell passes the second-level and third-level beans to the CategoryCtrl. The
 * second-level bean is never drawn; it is held only so the click can report it alongside the
 * third. Setters store a value, mark a dirty bit under the lock and request a rebind.
 * executeBindings clears the bits and refreshes the name when the third bean or a full rebind is
 * pending.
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
 * One third-level category in the grid: its name, and a tap that hands both levels to
 * CategoryCtrl. The picture is loaded by the adapter.
 * Dirty bits: 0x1 second, 0x2 third, 0x4 viewCtrl, 0x8 full rebind.
 */
public class ItemThirdCategoryBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // ivThirdCategory is reached by id at index 2 and bound to nothing, so its tag is kept.
        sViewsWithIds.put(R.id.iv_third_category, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView ivThirdCategory;
    @NonNull
    public final android.widget.TextView tvThirdName;
    // variables
    @Nullable
    private com.alralix.hdd.bean.SecondCategoryBean.ResultListBean mSecond;
    @Nullable
    private com.alralix.hdd.bean.SecondCategoryBean.ResultListBean.ItemListBean mThird;
    @Nullable
    private com.alralix.hdd.ui.findfitting.category.CategoryCtrl mViewCtrl;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback117;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemThirdCategoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three views are collected: 0 is the root, 1 is tvThirdName and 2 is ivThirdCategory.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivThirdCategory = (android.widget.ImageView) bindings[2];
        this.tvThirdName = (android.widget.TextView) bindings[1];
        this.tvThirdName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback117 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value; 0x8 is in both masks tested in
                // executeBindings.
                mDirtyFlags = 0x8L;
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
        // Accepts ids 56, 61 and 65. Any other id returns false, and a value of the wrong type
        // fails its cast.
        if (56 == variableId) {
            setSecond((com.alralix.hdd.bean.SecondCategoryBean.ResultListBean) variable);
        }
        else if (61 == variableId) {
            setThird((com.alralix.hdd.bean.SecondCategoryBean.ResultListBean.ItemListBean) variable);
        }
        else if (65 == variableId) {
            setViewCtrl((com.alralix.hdd.ui.findfitting.category.CategoryCtrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSecond(@Nullable com.alralix.hdd.bean.SecondCategoryBean.ResultListBean Second) {
        // Bit 0x1 is in no mask in executeBindings, so a new second bean redraws nothing; the
        // click reads it from the field when it fires.
        this.mSecond = Second;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Nullable
    public com.alralix.hdd.bean.SecondCategoryBean.ResultListBean getSecond() {
        return mSecond;
    }

    public void setThird(@Nullable com.alralix.hdd.bean.SecondCategoryBean.ResultListBean.ItemListBean Third) {
        this.mThird = Third;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Nullable
    public com.alralix.hdd.bean.SecondCategoryBean.ResultListBean.ItemListBean getThird() {
        return mThird;
    }

    public void setViewCtrl(@Nullable com.alralix.hdd.ui.findfitting.category.CategoryCtrl ViewCtrl) {
        this.mViewCtrl = ViewCtrl;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Nullable
    public com.alralix.hdd.ui.findfitting.category.CategoryCtrl getViewCtrl() {
        return mViewCtrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing in one locked step keeps a setter call made during the pass
            // from being lost.
            mDirtyFlags = 0;
        }
        com.alralix.hdd.bean.SecondCategoryBean.ResultListBean second = mSecond;
        com.alralix.hdd.bean.SecondCategoryBean.ResultListBean.ItemListBean third = mThird;
        com.alralix.hdd.ui.findfitting.category.CategoryCtrl viewCtrl = mViewCtrl;
        java.lang.String thirdOpCategoryName = null;

        // 0xa means third or full rebind. With flags 0x1 from setSecond alone, 0x1 & 0xa = 0 and
        // the name is left as it was. With 0x3 from setSecond and setThird, 0x3 & 0xa = 0x2 and
        // the name is rewritten.
        if ((dirtyFlags & 0xaL) != 0) {
            // A null third bean clears the name.
            if (third != null) {
                // read third.op_category_name
                thirdOpCategoryName = third.getOp_category_name();
            }
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvThirdName, thirdOpCategoryName);
        }
        // The listeners hold no bound values, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            // The whole cell, not just the name, is the tap target.
            this.mboundView0.setOnClickListener(mCallback117);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.alralix.hdd.bean.SecondCategoryBean.ResultListBean second = mSecond;
        com.alralix.hdd.bean.SecondCategoryBean.ResultListBean.ItemListBean third = mThird;
        com.alralix.hdd.ui.findfitting.category.CategoryCtrl viewCtrl = mViewCtrl;
        // Source id 1 is the only one set up, by the constructor.
        switch(sourceId) {
            case 1: {
                // With a null controller the click is ignored.
                if (viewCtrl != null) {
                    // second and third are passed even when null, so the controller receives
                    // whatever the row currently holds.
                    viewCtrl.onItemClick(second, third);
                }
                break;
            }
        }
    }
    @NonNull
    public static ItemThirdCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemThirdCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemThirdCategoryBinding>inflate(inflater, R.layout.item_third_category, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemThirdCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemThirdCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then checks the root tag in bind.
        return bind(inflater.inflate(R.layout.item_third_category, null, false), bindingComponent);
    }
    @NonNull
    public static ItemThirdCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemThirdCategoryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without the item_third_category tag makes bind throw RuntimeException.
        if (!"layout/item_third_category_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemThirdCategoryBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): second
        flag 1 (0x2L): third
        flag 2 (0x4L): viewCtrl
        flag 3 (0x8L): null
    flag mapping end*/
}
