/*
 * Binds one car-model list row, a marquee text inside a linear layout, to a controller and two
 * beans. The text shows the third bean's car_models_name and changes only when that bean is set or
 * on a full refresh. Tapping the text hands both beans to the controller's onItemClick. Setters
 * mark dirty bits and request a rebind, and executeBindings consumes them under the lock.
 */
package com.alralix.hdd.databinding;

import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ItemThirdCarModelBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no id-only views, so mapBindings fills just the two tagged slots: the root and
        // the text.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.alralix.hdd.view.MarqueeTextView mboundView1;
    // variables
    @Nullable
    private com.alralix.hdd.ui.carmodel.CarModelCtrl mViewCtrl;
    @Nullable
    private com.alralix.hdd.bean.CarModelTypeBean.ResultListBean.ListBeanX mSecond;
    @Nullable
    private com.alralix.hdd.bean.CarModelTypeBean.ResultListBean.ListBeanX.ListBean mThird;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback69;
    /**
     * Bits 0x1, 0x2 and 0x4 mark viewCtrl, second and third; 0x8 means refresh everything.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemThirdCarModelBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root layout and slot 1 is the marquee text.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.alralix.hdd.view.MarqueeTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback69 = new OnClickListener(this, 1);
        // Forces a first pass that sets the text and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside both masks in executeBindings, so the text and the listener are
                // applied.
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
        // These ids are the ones the setters pass to notifyPropertyChanged; an unknown id returns
        // false.
        if (65 == variableId) {
            setViewCtrl((com.alralix.hdd.ui.carmodel.CarModelCtrl) variable);
        }
        else if (56 == variableId) {
            setSecond((com.alralix.hdd.bean.CarModelTypeBean.ResultListBean.ListBeanX) variable);
        }
        else if (61 == variableId) {
            setThird((com.alralix.hdd.bean.CarModelTypeBean.ResultListBean.ListBeanX.ListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewCtrl(@Nullable com.alralix.hdd.ui.carmodel.CarModelCtrl ViewCtrl) {
        this.mViewCtrl = ViewCtrl;
        synchronized(this) {
            // 0x1 is in no mask, so a new controller redraws nothing. It is still used because the
            // click handler reads mViewCtrl at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Nullable
    public com.alralix.hdd.ui.carmodel.CarModelCtrl getViewCtrl() {
        return mViewCtrl;
    }
    public void setSecond(@Nullable com.alralix.hdd.bean.CarModelTypeBean.ResultListBean.ListBeanX Second) {
        this.mSecond = Second;
        synchronized(this) {
            // second is also outside every mask; it only reaches the controller on click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Nullable
    public com.alralix.hdd.bean.CarModelTypeBean.ResultListBean.ListBeanX getSecond() {
        return mSecond;
    }
    public void setThird(@Nullable com.alralix.hdd.bean.CarModelTypeBean.ResultListBean.ListBeanX.ListBean Third) {
        this.mThird = Third;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Nullable
    public com.alralix.hdd.bean.CarModelTypeBean.ResultListBean.ListBeanX.ListBean getThird() {
        return mThird;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock keeps bits set by a concurrent setter
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alralix.hdd.ui.carmodel.CarModelCtrl viewCtrl = mViewCtrl;
        com.alralix.hdd.bean.CarModelTypeBean.ResultListBean.ListBeanX second = mSecond;
        com.alralix.hdd.bean.CarModelTypeBean.ResultListBean.ListBeanX.ListBean third = mThird;
        java.lang.String thirdCarModelsName = null;

        // 0xc is third or a full refresh; a null third leaves the name null and the text is
        // cleared.
        if ((dirtyFlags & 0xcL) != 0) {



                if (third != null) {
                    // read third.car_models_name
                    thirdCarModelsName = third.getCar_models_name();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, thirdCarModelsName);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only on the full pass; the listener object never changes.
            this.mboundView1.setOnClickListener(mCallback69);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.alralix.hdd.bean.CarModelTypeBean.ResultListBean.ListBeanX second = mSecond;
        com.alralix.hdd.bean.CarModelTypeBean.ResultListBean.ListBeanX.ListBean third = mThird;
        // Locals keep the null check and the call consistent if a setter runs meanwhile.
        com.alralix.hdd.ui.carmodel.CarModelCtrl viewCtrl = mViewCtrl;
        // viewCtrl != null
        boolean viewCtrlNull = false;


        // viewCtrl != null
        viewCtrlNull = viewCtrl != null;
        if((viewCtrlNull) == (true)) {
            // Either bean may be null if it was never set; the controller receives them as they
            // are.
            viewCtrl.onItemClick(second, third);
        }
    }
    @NonNull
    public static com.alralix.hdd.databinding.ItemThirdCarModelBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.alralix.hdd.databinding.ItemThirdCarModelBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns this binding type for it.
        return android.databinding.DataBindingUtil.<ItemThirdCarModelBinding>inflate(inflater, com.alralix.hdd.R.layout.item_third_car_model, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.alralix.hdd.databinding.ItemThirdCarModelBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.alralix.hdd.databinding.ItemThirdCarModelBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then applies bind's tag check.
        return bind(inflater.inflate(com.alralix.hdd.R.layout.item_third_car_model, null, false), bindingComponent);
    }
    @NonNull
    public static com.alralix.hdd.databinding.ItemThirdCarModelBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.alralix.hdd.databinding.ItemThirdCarModelBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A root from any other layout lacks this tag, so a RuntimeException is thrown before the
        // constructor runs.
        if (!"layout/item_third_car_model_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.alralix.hdd.databinding.ItemThirdCarModelBinding(bindingComponent, view);
    }
}
