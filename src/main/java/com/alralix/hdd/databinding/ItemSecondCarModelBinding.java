/*
 * Binds a row layout to a single String name: tvSecondName shows the name, and both it and the
 * plain view mboundView2 are hidden when the name is null or empty. setName stores the name, sets
 * bit 0x1 in mDirtyFlags under the object lock and asks for a rebind, while invalidateAll sets
 * 0x2. executeBindings takes and clears the flags and, when either bit is in the 0x3 mask,
 * rewrites the text and both visibilities. rvThirdCategory is exposed for other code to set up, as
 * nothing here binds it, and the static inflate and bind methods build instances over the
 * item_second_car_model layout.
 */
package com.alralix.hdd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alralix.hdd.R;

public class ItemSecondCarModelBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // rvThirdCategory carries no bound expression, so it is mapped by id into slot 3, after
        // the expression-bound slots 0 to 2.
        sViewsWithIds.put(R.id.rv_third_category, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Shares one computed visibility value with tvSecondName, so the two always show or hide
     * together.
     */
    @NonNull
    private final View mboundView2;
    @NonNull
    public final RecyclerView rvThirdCategory;
    @NonNull
    public final TextView tvSecondName;
    // variables
    @Nullable
    private String mName;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ItemSecondCarModelBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        this.rvThirdCategory = (RecyclerView) bindings[3];
        this.tvSecondName = (TextView) bindings[1];
        this.tvSecondName.setTag(null);
        setRootTag(root);
        // mName starts null, so this first full refresh hides both views until a non-empty name is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: replaces the starting -1L and any pending bits with 0x2.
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
        // Only id 44 is accepted; other ids return false, and a non-String value for id 44 fails
        // the cast with ClassCastException.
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
        // No observed fields are tracked, so setName is the only way to change what this row
        // shows.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock lets a setName that runs mid-pass set a new bit and
        // trigger another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/expression variables
        java.lang.String name = mName;
        int nameEmptyVisibilityGone = 0;

        boolean nameEmpty = false;
        // Example: name "Sedan" gives nameEmpty false and VISIBLE for both views; a null or empty
        // name gives GONE for both.
        if ((dirtyFlags & 0x3L) != 0) {

            nameEmpty = android.text.TextUtils.isEmpty(name);
            if((dirtyFlags & 0x3L) != 0) {
                if(nameEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read TextUtils.isEmpty(name) ? View.GONE : View.VISIBLE
                nameEmptyVisibilityGone = ((nameEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView2.setVisibility(nameEmptyVisibilityGone);
            // The text is written on every pass, even when the view is being hidden, so an empty
            // name also replaces any earlier text instead of leaving it behind the hidden view.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSecondName, name);
            this.tvSecondName.setVisibility(nameEmptyVisibilityGone);
        }
    }
    @NonNull
    public static ItemSecondCarModelBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSecondCarModelBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemSecondCarModelBinding>inflate(inflater, R.layout.item_second_car_model, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSecondCarModelBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSecondCarModelBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the row gets no layout params from a parent, then goes
        // through bind for the tag check.
        return bind(inflater.inflate(R.layout.item_second_car_model, null, false), bindingComponent);
    }
    @NonNull
    public static ItemSecondCarModelBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSecondCarModelBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view is rejected with RuntimeException
        // rather than being mapped with wrong casts.
        if (!"layout/item_second_car_model_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSecondCarModelBinding(bindingComponent, view);
    }
}
