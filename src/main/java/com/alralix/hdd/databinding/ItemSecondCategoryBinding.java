/*
 * Binds a second-level category row, where one nullable name string sets the text of tvSecondName
 * and the visibility of both that text view and one other view. Setting the name, directly or
 * through setVariable, sets a dirty bit and requests a rebind. executeBindings later reads and
 * clears the dirty bits under the object's lock and pushes the values to the views. The nested
 * RecyclerView is only exposed as a field and gets no data here. The static inflate and bind
 * factories all end in the constructor.
 */
package com.alralix.hdd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alralix.hdd.R;

public class ItemSecondCategoryBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the RecyclerView is found by id; index 3 is the slot mapBindings fills for it, which
     * the constructor reads back.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_third_category, 3);
    }
    /**
     * Bit 0x1 marks a name change and 0x2 a full invalidation; starting at -1 sets every bit until
     * the constructor's invalidateAll replaces it with 2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final RecyclerView rvThirdCategory;
    @NonNull
    public final TextView tvSecondName;
    @Nullable
    private String mName;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final View mboundView2;

    public ItemSecondCategoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: index 3 comes from the id map above, and the others hold the views the
        // layout marks for binding.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Tags are cleared only on the bound views; the RecyclerView found by id keeps its tag.
        this.mboundView0.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        this.rvThirdCategory = (RecyclerView) bindings[3];
        this.tvSecondName = (TextView) bindings[1];
        this.tvSecondName.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to push the initial, possibly null, name to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigning 2 replaces any pending bits rather than adding to them; both values
                // fall under the 0x3 mask, so either one triggers a full update.
                mDirtyFlags = 2;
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
        // 44 is the generated id of the "name" variable
        if (44 == variableId) {
            setName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            // OR-ing keeps an invalidation bit that is still pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Nullable
    public String getName() {
        return mName;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags inside the lock means a change that arrives during
            // this pass sets fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String name = mName;
        int nameVisibility = 0;
        boolean isEmpty = false;

        // Either bit in 0x3 means recompute. Example: a null or "" name makes isEmpty true and
        // nameVisibility View.GONE; "Shoes" gives View.VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {
            isEmpty = TextUtils.isEmpty(name);
            if((dirtyFlags & 0x3L) != 0) {
                if(isEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            nameVisibility = isEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // Both views share one visibility value, so they are shown and hidden together.
                this.mboundView2.setVisibility(nameVisibility);
            TextViewBindingAdapter.setText(this.tvSecondName, name);
                this.tvSecondName.setVisibility(nameVisibility);
        }
    }
    @NonNull
    public static ItemSecondCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSecondCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout id tells DataBindingUtil which binding to build; the overloads without a
        // parent inflate the layout themselves and pass it to bind.
        return DataBindingUtil.<ItemSecondCategoryBinding>inflate(inflater, R.layout.item_second_category, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSecondCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSecondCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_second_category, null, false), bindingComponent);
    }
    @NonNull
    public static ItemSecondCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSecondCategoryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view that was not inflated from this layout lacks the matching tag, and it is rejected
        // with a RuntimeException before any casts are made.
        if (!"layout/item_second_category_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSecondCategoryBinding(bindingComponent, view);
    }
}
