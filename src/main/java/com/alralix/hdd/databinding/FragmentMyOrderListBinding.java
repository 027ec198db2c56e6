/*
 * Binds the fragment_my_order_list layout, a SmartRefreshLayout root holding an ImageView and the
 * RecyclerView rvMyOrder, to one Boolean variable, isEmpty. setIsEmpty stores the value, sets bit
 * 0x1 and requests a rebind. executeBindings then shows the image when isEmpty is true and hides
 * it with GONE otherwise. invalidateAll sets bit 0x2 so that the first pass applies a visibility
 * even if isEmpty was never set. Instances come from inflate or bind, which check the root view's
 * tag.
 */
package com.alralix.hdd.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alralix.hdd.R;

public class FragmentMyOrderListBinding extends ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // rv_my_order takes slot 2; slot 0 (srlMyOrder) and slot 1 (emptyImage) are found by their
        // tags, for three slots in all.
        sViewsWithIds.put(R.id.rv_my_order, 2);
    }

    // views
    @NonNull
    public final android.support.v7.widget.RecyclerView rvMyOrder;
    // variables
    @Nullable
    private Boolean mIsEmpty;
    /**
     * Bit 0x1 is isEmpty and 0x2 is a full invalidate; the starting value -1 has every bit set
     * until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final android.widget.ImageView emptyImage;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout srlMyOrder;

    public FragmentMyOrderListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // The image and the root have their tags cleared once located, since both are changed or
        // owned by this binding; rvMyOrder is found by id and keeps its tag.
        this.emptyImage = (android.widget.ImageView) bindings[1];
        this.emptyImage.setTag(null);
        this.rvMyOrder = (android.support.v7.widget.RecyclerView) bindings[2];
        this.srlMyOrder = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0];
        this.srlMyOrder.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags; 0x2 falls inside mask 0x3, so the next pass
            // always sets the image's visibility.
            mDirtyFlags = 0x2L;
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

    // variable id 27 = isEmpty
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any other id; a non-Boolean value fails at the cast.
        boolean variableSet = true;
        if (27 == variableId) {
            setIsEmpty((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setIsEmpty(@Nullable Boolean isEmpty) {
        this.mIsEmpty = isEmpty;
        synchronized (this) {
            // Bit 0x1 falls inside mask 0x3. Example: setIsEmpty(true) sets 0x1, the next pass
            // finds 0x1 & 0x3 nonzero and makes the image visible.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Nullable
    public Boolean getIsEmpty() {
        return mIsEmpty;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the flags under the lock, so a setIsEmpty call made during the pass
            // sets a new bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final java.lang.Boolean isEmpty = mIsEmpty;
        int isEmptyViewVISIBLEViewGONE = 0;
        boolean androidDatabindingDynamicUtilSafeUnboxIsEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox turns a null isEmpty into false, so an unset or null value hides the
            // image.
            androidDatabindingDynamicUtilSafeUnboxIsEmpty = android.databinding.DynamicUtil.safeUnbox(isEmpty);
            if ((dirtyFlags & 0x3L) != 0) {
                if (androidDatabindingDynamicUtilSafeUnboxIsEmpty) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            // visible while the list is empty, gone otherwise
            isEmptyViewVISIBLEViewGONE = androidDatabindingDynamicUtilSafeUnboxIsEmpty ? 0 : 8;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Applied on every pass where either bit is set, even if the value has not changed.
            this.emptyImage.setVisibility(isEmptyViewVISIBLEViewGONE);
        }
    }

    @NonNull
    public static FragmentMyOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMyOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_my_order_list and returns the binding created for that
        // layout.
        return android.databinding.DataBindingUtil.<FragmentMyOrderListBinding>inflate(inflater, R.layout.fragment_my_order_list, root, attachToRoot, bindingComponent);

    }

    @NonNull
    public static FragmentMyOrderListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMyOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and goes through bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.fragment_my_order_list, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentMyOrderListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMyOrderListBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {

        // The root must carry the tag layout/fragment_my_order_list_0; any other or missing tag
        // throws a RuntimeException that quotes the tag.
        if (!"layout/fragment_my_order_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }

        return new FragmentMyOrderListBinding(bindingComponent, view);

    }
}
