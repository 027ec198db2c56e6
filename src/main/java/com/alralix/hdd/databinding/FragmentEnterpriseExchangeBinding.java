/*
 * Gives the fragment_enterprise_exchange layout a typed holder that exposes its RecyclerView. It
 * declares no variables, so its binding state is a single dirty bit. Every static inflate and bind
 * method ends either in DataBindingUtil or in the two-argument bind, which checks the root tag and
 * runs the constructor. The constructor maps the views, tags the root and calls invalidateAll to
 * schedule a rebind. executeBindings only clears the pending bit, because no view here takes its
 * value from data.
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

public class FragmentEnterpriseExchangeBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Puts this view id into slot 1 of the array that mapBindings fills. Slot 0 holds the root
        // LinearLayout, which is why the constructor asks for 2 slots.
        sViewsWithIds.put(R.id.rv_enterprise, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvEnterprise;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentEnterpriseExchangeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the root's view tree and stores each view in the slot given by its
        // binding tag or by sViewsWithIds. The two casts below rely on slots 0 and 1 matching this
        // layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's binding tag is cleared once it has been mapped, and setRootTag then attaches
        // this binding to root.
        this.mboundView0.setTag(null);
        this.rvEnterprise = (android.support.v7.widget.RecyclerView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag in this binding. hasPendingBindings reports true until
                // executeBindings resets it to 0.
                mDirtyFlags = 0x1L;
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
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the same lock the setters use, so a bit raised
            // after this point triggers a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentEnterpriseExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentEnterpriseExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentEnterpriseExchangeBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_enterprise_exchange, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentEnterpriseExchangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentEnterpriseExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes the detached view through
        // bind, which checks its tag.
        return bind(inflater.inflate(R.layout.fragment_enterprise_exchange, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentEnterpriseExchangeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentEnterpriseExchangeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of fragment_enterprise_exchange carries this tag. Any other view is
        // rejected with a RuntimeException before the constructor casts its children.
        if (!"layout/fragment_enterprise_exchange_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentEnterpriseExchangeBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
