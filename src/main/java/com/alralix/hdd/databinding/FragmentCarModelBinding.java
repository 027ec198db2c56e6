/*
 * Binds the fragment_car_model layout: it exposes a search field, a clear-search image and two
 * RecyclerViews, and routes clicks on the clear image to a CarModelCtrl. setViewCtrl, or
 * setVariable with id 65, stores the controller, sets dirty bit 1 and requests a rebind.
 * executeBindings clears the flags and, if bit 1 or the invalidate-all bit 2 was set, installs a
 * cached OnClickListenerImpl on ivClearSearch, or null when no controller is set. Every inflate
 * and bind path ends in the constructor, which maps the five views and calls invalidateAll.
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
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alralix.hdd.R;
import com.alralix.hdd.ui.carmodel.CarModelCtrl;
import com.alralix.hdd.view.ContainsEmojiEditText;

public class FragmentCarModelBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ContainsEmojiEditText etSearch;
    @NonNull
    public final ImageView ivClearSearch;
    private long mDirtyFlags = -1;
    /**
     * Read only in executeBindings; while it is null, ivClearSearch gets a null click listener.
     */
    @Nullable
    private CarModelCtrl mViewCtrl;
    /**
     * Allocated on the first bind with a non-null controller and reused afterwards, so changing
     * the controller only re-points this listener.
     */
    private com.alralix.hdd.databinding.FragmentCarModelBinding.OnClickListenerImpl mViewCtrlOnClearSearchClickAndroidViewViewOnClickListener;
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final RecyclerView rvCarBrand;
    @NonNull
    public final RecyclerView rvCarModel;

    /**
     * Turns a controller into a View.OnClickListener that forwards each click, with the clicked
     * view, to onClearSearchClick.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private CarModelCtrl value;

        /**
         * Returns null for a null controller, which clears the listener when the result is handed
         * to setOnClickListener. executeBindings calls it only with a non-null controller.
         */
        public OnClickListenerImpl setValue(CarModelCtrl value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        /**
         * Depends on value being set, which holds because the listener is installed only after
         * setValue received a non-null controller.
         */
        public void onClick(View arg0) {
            this.value.onClearSearchClick(arg0);
        }
    }

    static {
        sIncludes = null;
        // Slots 0 and 1 are taken by the tagged root and the clear-search image, so the three
        // id-located views use slots 2 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_search, 2);
        sViewsWithIds.put(R.id.rv_car_brand, 3);
        sViewsWithIds.put(R.id.rv_car_model, 4);
    }

    public FragmentCarModelBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // A count of 5 covers slots 0 to 4. Each cast must match the slot given by this table or
        // by the view's binding tag.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.etSearch = (ContainsEmojiEditText) bindings[2];
        this.ivClearSearch = (ImageView) bindings[1];
        this.ivClearSearch.setTag(null);
        this.root = (LinearLayout) bindings[0];
        // this.root refers to the field. The plain root passed to setRootTag below is the
        // constructor parameter, which shadows the field inside this constructor.
        this.root.setTag(null);
        this.rvCarBrand = (RecyclerView) bindings[3];
        this.rvCarModel = (RecyclerView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 stands for a full invalidate. Together with bit 1 from setViewCtrl, it forms
            // the mask 3 tested in executeBindings.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The controller is read after the flags are cleared. A setViewCtrl that happens after the
        // clear sets bit 1 again, so another pass picks it up.
        CarModelCtrl viewCtrl = this.mViewCtrl;
        com.alralix.hdd.databinding.FragmentCarModelBinding.OnClickListenerImpl viewCtrlOnClearSearchClickAndroidViewViewOnClickListener = null;
        if ((dirtyFlags & 3) != 0 && viewCtrl != null) {
            // reuse the cached listener instance when there is one
            com.alralix.hdd.databinding.FragmentCarModelBinding.OnClickListenerImpl listenerImpl;
            if (this.mViewCtrlOnClearSearchClickAndroidViewViewOnClickListener == null) {
                listenerImpl = new com.alralix.hdd.databinding.FragmentCarModelBinding.OnClickListenerImpl();
                this.mViewCtrlOnClearSearchClickAndroidViewViewOnClickListener = listenerImpl;
            } else {
                listenerImpl = this.mViewCtrlOnClearSearchClickAndroidViewViewOnClickListener;
            }
            viewCtrlOnClearSearchClickAndroidViewViewOnClickListener = listenerImpl.setValue(viewCtrl);
        }
        // Runs on bit 1 or 2 even without a controller. Example: invalidateAll leaves dirtyFlags
        // 2, and 2 & 3 = 2, so with mViewCtrl null the image's listener is set to null.
        if ((dirtyFlags & 3) != 0) {
            this.ivClearSearch.setOnClickListener(viewCtrlOnClearSearchClickAndroidViewViewOnClickListener);
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 65 is the only variable id accepted. Others return false so the caller can tell the
        // value was not applied.
        if (65 == variableId) {
            setViewCtrl((CarModelCtrl) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The field is assigned outside the lock and the dirty bit inside it. The listener itself
     * changes only in the executeBindings pass that requestRebind schedules.
     */
    public void setViewCtrl(@Nullable CarModelCtrl ViewCtrl) {
        this.mViewCtrl = ViewCtrl;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Nullable
    public CarModelCtrl getViewCtrl() {
        return this.mViewCtrl;
    }

    @NonNull
    public static FragmentCarModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCarModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil builds the binding for this layout and attaches it to root only when
        // attachToRoot is true. The cast relies on the layout being fragment_car_model.
        return (FragmentCarModelBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_car_model, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentCarModelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCarModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and leaves the root-tag check to bind.
        return bind(inflater.inflate(R.layout.fragment_car_model, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentCarModelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCarModelBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        Object tag = view.getTag();
        // Any view without this exact layout tag, including an untagged one, reaches the exception
        // with its tag in the message.
        if ("layout/fragment_car_model_0".equals(tag)) {
            return new FragmentCarModelBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + tag);
    }
}
