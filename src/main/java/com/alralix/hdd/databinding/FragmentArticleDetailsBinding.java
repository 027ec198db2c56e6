/*
 * Wraps the inflated fragment_article_details layout and exposes its ProgressWebView as
 * pwvArticle. It declares no binding variables, so it only holds a view reference. Every static
 * inflate and bind path ends in the constructor, which maps the view and calls invalidateAll. That
 * sets the dirty flags, which executeBindings clears without touching any view.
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
import com.alralix.hdd.view.webview.ProgressWebView;

public class FragmentArticleDetailsBinding extends ViewDataBinding {

    /**
     * Both tables are null because the layout has no included layouts and no views located by id.
     * mapBindings therefore fills slot 0 only from the root's layout tag, which makes pwvArticle
     * the root view itself.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts as -1, with every bit set, until the constructor's invalidateAll replaces it with 1.
     * hasPendingBindings reports true for any nonzero value.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final ProgressWebView pwvArticle;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentArticleDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.pwvArticle = (ProgressWebView) bindings[0];
        // Removes the binding tag the layout carried, now that mapBindings has used it to find
        // this view.
        this.pwvArticle.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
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

    /**
     * Reads and clears the flags under the lock. With no variables there is nothing to write to
     * the view, so clearing the flags is the only effect.
     */
    protected void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Declares no variables: the value is ignored and true is returned for any id.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @NonNull
    public static FragmentArticleDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentArticleDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentArticleDetailsBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_article_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentArticleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentArticleDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_article_details, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentArticleDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentArticleDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        Object tag = view.getTag();
        // The layout root carries exactly this tag. A view from another layout, or one with no
        // tag, reaches the exception below, which shows its tag (or "null") in the message.
        if ("layout/fragment_article_details_0".equals(tag)) {
            return new FragmentArticleDetailsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + tag);
    }
}
