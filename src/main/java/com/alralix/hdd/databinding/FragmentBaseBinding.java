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

/**
 * Binds fragment_base, the frame every newer fragment sits in: the title bar (back, title, more
 * and its line), the container the fragment's own layout is added to, the error view with its
 * retry tap, and the loading overlay from loading_pro as an included binding. BaseFragment drives
 * all of it from code; there are no variables.
 */
public class FragmentBaseBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The loading overlay is included as a direct child of the root (slot 0), and its binding
        // lands at slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
            new String[] {"loading_pro"},
            new int[] {8},
            new int[] {R.layout.loading_pro});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 1);
        sViewsWithIds.put(R.id.iv_back_title, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_more, 4);
        sViewsWithIds.put(R.id.v_title_line, 5);
        sViewsWithIds.put(R.id.container, 6);
        sViewsWithIds.put(R.id.ll_error_refresh, 7);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout container;
    @Nullable
    public final com.alralix.hdd.databinding.LoadingProBinding includeLoading;
    @NonNull
    public final android.widget.ImageView ivBackTitle;
    @NonNull
    public final android.widget.LinearLayout llErrorRefresh;
    @NonNull
    public final android.widget.RelativeLayout rlBase;
    @NonNull
    public final android.widget.RelativeLayout rlTitle;
    @NonNull
    public final android.widget.TextView tvMore;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.view.View vTitleLine;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentBaseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One local field is observed: the included loading binding, watched as local field 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.container = (android.widget.RelativeLayout) bindings[6];
        this.includeLoading = (com.alralix.hdd.databinding.LoadingProBinding) bindings[8];
        setContainedBinding(this.includeLoading);
        this.ivBackTitle = (android.widget.ImageView) bindings[2];
        this.llErrorRefresh = (android.widget.LinearLayout) bindings[7];
        this.rlBase = (android.widget.RelativeLayout) bindings[0];
        this.rlBase.setTag(null);
        this.rlTitle = (android.widget.RelativeLayout) bindings[1];
        this.tvMore = (android.widget.TextView) bindings[4];
        this.tvTitle = (android.widget.TextView) bindings[3];
        this.vTitleLine = (android.view.View) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation, 0x1 a change in the included binding.
                mDirtyFlags = 0x2L;
        }
        includeLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child pass also counts as pending for this binding.
        if (includeLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables, so no id is taken.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeLoading((com.alralix.hdd.databinding.LoadingProBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeLoading(com.alralix.hdd.databinding.LoadingProBinding IncludeLoading, int fieldId) {
        // field id 0 means every property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Nothing of this layout is bound; only the included binding runs its pass.
        executeBindingsOn(includeLoading);
    }

    @NonNull
    public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentBaseBinding>inflate(inflater, R.layout.fragment_base, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_base, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentBaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBaseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/fragment_base_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentBaseBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): includeLoading
        flag 1 (0x2L): null
    flag mapping end*/
}
