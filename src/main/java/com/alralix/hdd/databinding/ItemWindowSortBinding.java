/*
 * Binds a row whose RelativeLayout root holds one TextView to a nullable Boolean select state and
 * a nullable String name. Each setter stores its value, ORs a bit into mDirtyFlags and queues a
 * rebind: 0x1 is isSelect, 0x2 is name, and 0x4 is a full invalidation. executeBindings later
 * takes and clears those bits under the object's lock. It then updates only the properties whose
 * inputs changed: the text for mask 0x6, and the colour and size for mask 0x5. Instances come from
 * the static inflate and bind methods, which check a tag on the root view.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alralix.hdd.R;

public class ItemWindowSortBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TextView tvSort;
    // variables
    @Nullable
    private Boolean mIsSelect;
    @Nullable
    private String mName;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ItemWindowSortBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills a two-slot array, root at index 0 and the TextView at index 1; with no include or
        // id tables, the slots are matched through the views' binding tags.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The binding tags are not needed once the views are held in fields, so they are cleared.
        this.mboundView0.setTag(null);
        this.tvSort = (TextView) bindings[1];
        this.tvSort.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 & 0x5 and 0x4 & 0x6 are both nonzero, so the next
                // pass rewrites text, colour and size together.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until a binding pass consumes the flags, and true again after
            // any setter call.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (41 == variableId) {
            setIsSelect((Boolean) variable);
        }
        else if (44 == variableId) {
            setName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsSelect(@Nullable Boolean IsSelect) {
        this.mIsSelect = IsSelect;
        synchronized(this) {
            // Example: setIsSelect(true) sets 0x1; 0x1 & 0x5 is nonzero so colour and size update,
            // while 0x1 & 0x6 is zero so the text is left alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Nullable
    public Boolean getIsSelect() {
        return mIsSelect;
    }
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setter that runs during the pass
            // marks a new bit for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int isSelectTvSortColorFromResource = 0;
        boolean isSelectSafeUnbox = false;
        java.lang.Boolean isSelect = mIsSelect;
        float isSelectTvSortDimenFont151513 = 0f;
        java.lang.String name = mName;

        if ((dirtyFlags & 0x5L) != 0) {
            // read androidSafeUnboxisSelect
            isSelectSafeUnbox = android.databinding.DynamicUtil.safeUnbox(isSelect);
            if((dirtyFlags & 0x5L) != 0) {
                if(isSelectSafeUnbox) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

                // read isSelect ? @color/color_da543f : @color/color_333333
                isSelectTvSortColorFromResource = isSelectSafeUnbox ? getColorFromResource(tvSort, R.color.color_da543f) : getColorFromResource(tvSort, R.color.color_333333);
                // read isSelect ? @dimen/font_15 : @dimen/font_13
                isSelectTvSortDimenFont151513 = isSelectSafeUnbox ? tvSort.getResources().getDimension(R.dimen.font_15) : tvSort.getResources().getDimension(R.dimen.font_13);
        }
        // Runs for a name change (0x2) or a full invalidation (0x4); a null name is passed to the
        // adapter as it is.
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSort, name);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Selected means color_da543f and font_15, while unselected or null means color_333333
            // and font_13; getDimension yields pixels, which the text-size adapter applies.
            this.tvSort.setTextColor(isSelectTvSortColorFromResource);
            android.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvSort, isSelectTvSortDimenFont151513);
        }
    }
    @NonNull
    public static ItemWindowSortBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component when the caller gives none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemWindowSortBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemWindowSortBinding>inflate(inflater, R.layout.item_window_sort, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemWindowSortBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemWindowSortBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then verifies and wraps the root through bind.
        return bind(inflater.inflate(R.layout.item_window_sort, null, false), bindingComponent);
    }
    @NonNull
    public static ItemWindowSortBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemWindowSortBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the item_window_sort layout tag; any other view, including one with
        // no tag, throws RuntimeException instead of being bound.
        if (!"layout/item_window_sort_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemWindowSortBinding(bindingComponent, view);
    }
}
