/*
 * Binds the fragment_article_list layout: it exposes seven views located by id and wires an
 * ArticleListCtrl's back-click handler onto two image views. setViewCtrl, or setVariable with id
 * 65, stores the controller, sets dirty bit 1 and requests a rebind. executeBindings then reads
 * and clears the dirty bits. When bit 1 or the invalidate-all bit 2 is set, it puts one cached
 * OnClickListenerImpl, or null without a controller, on both images. Every inflate and bind path
 * reaches the constructor, which maps the views and calls invalidateAll, so a bind pass is
 * requested even before a controller is set.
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
import android.widget.RelativeLayout;

import com.alralix.hdd.R;
import com.alralix.hdd.ui.home.article.ArticleListCtrl;
import com.alralix.hdd.view.FlingRecyclerView;
import com.alralix.hdd.view.TopicScrollView;

public class FragmentArticleListBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView ivBanner;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final ImageView mboundView2;
    private long mDirtyFlags = -1;
    /**
     * Read only in executeBindings; while it is null, both back images are given a null click
     * listener.
     */
    @Nullable
    private ArticleListCtrl mViewCtrl;
    /**
     * Created on the first bind that has a non-null controller and kept afterwards. Replacing the
     * controller re-points this same listener instead of allocating a new one.
     */
    private OnClickListenerImpl mViewCtrlOnBackClickAndroidViewViewOnClickListener;
    @NonNull
    public final RelativeLayout rlTitle1;
    @NonNull
    public final RelativeLayout rlTitle2;
    @NonNull
    public final RecyclerView rvArticle;
    @NonNull
    public final FlingRecyclerView rvBanner;
    @NonNull
    public final TopicScrollView svArticle;
    @NonNull
    public final View vTitleLine;

    /**
     * Adapts a controller to View.OnClickListener by forwarding each click, with its view, to
     * onBackClick.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private ArticleListCtrl value;

        /**
         * Returning null for a null controller lets the caller pass the result straight to
         * setOnClickListener. executeBindings only calls this with a non-null controller, so there
         * it always gets this instance back.
         */
        public OnClickListenerImpl setValue(ArticleListCtrl value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        /**
         * Needs value to be set. executeBindings attaches this listener only after setValue has
         * received a non-null controller.
         */
        public void onClick(View arg0) {
            this.value.onBackClick(arg0);
        }
    }

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 to 2 go to the root and the
        // two tagged images, so the id-located views take slots 3 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sv_article, 3);
        sViewsWithIds.put(R.id.iv_banner, 4);
        sViewsWithIds.put(R.id.rv_banner, 5);
        sViewsWithIds.put(R.id.rv_article, 6);
        sViewsWithIds.put(R.id.rl_title_1, 7);
        sViewsWithIds.put(R.id.rl_title_2, 8);
        sViewsWithIds.put(R.id.v_title_line, 9);
    }

    public FragmentArticleListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // A count of 10 means slots 0 through 9. Each cast below must use the slot that this table
        // or the view's binding tag assigns; otherwise it throws ClassCastException or picks the
        // wrong view.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.ivBanner = (ImageView) bindings[4];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Tagged views have their binding tags cleared after mapping, while the views found by id
        // keep theirs.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.rlTitle1 = (RelativeLayout) bindings[7];
        this.rlTitle2 = (RelativeLayout) bindings[8];
        this.rvArticle = (RecyclerView) bindings[6];
        this.rvBanner = (FlingRecyclerView) bindings[5];
        this.svArticle = (TopicScrollView) bindings[3];
        this.vTitleLine = (View) bindings[9];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full invalidate. Together with bit 1 from setViewCtrl, it makes up the
            // mask 3 that executeBindings tests.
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
        // The controller is read after the flags are cleared. A setViewCtrl landing after the
        // clear sets bit 1 again, so its change is still bound on a later pass.
        ArticleListCtrl viewCtrl = this.mViewCtrl;
        OnClickListenerImpl viewCtrlOnBackClickAndroidViewViewOnClickListener = null;
        if ((dirtyFlags & 3) != 0 && viewCtrl != null) {
            // reuse the cached listener instance when there is one
            OnClickListenerImpl listenerImpl;
            if (this.mViewCtrlOnBackClickAndroidViewViewOnClickListener == null) {
                listenerImpl = new OnClickListenerImpl();
                this.mViewCtrlOnBackClickAndroidViewViewOnClickListener = listenerImpl;
            } else {
                listenerImpl = this.mViewCtrlOnBackClickAndroidViewViewOnClickListener;
            }
            viewCtrlOnBackClickAndroidViewViewOnClickListener = listenerImpl.setValue(viewCtrl);
        }
        // Runs whenever bit 1 or 2 is set, even with no controller. Example: dirtyFlags 2 from
        // invalidateAll with mViewCtrl null gives 2 & 3 = 2, the listener stays null, and both
        // images lose their click listener.
        if ((dirtyFlags & 3) != 0) {
            this.mboundView1.setOnClickListener(viewCtrlOnBackClickAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(viewCtrlOnBackClickAndroidViewViewOnClickListener);
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 65 is the only variable handled here. Any other id returns false, so the caller knows
        // the value was not applied.
        if (65 == variableId) {
            setViewCtrl((ArticleListCtrl) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The field is written outside the lock and the dirty bit inside it. notifyPropertyChanged
     * reports id 65 to observers, and requestRebind schedules executeBindings, which is where the
     * click listeners actually change.
     */
    public void setViewCtrl(@Nullable ArticleListCtrl ViewCtrl) {
        this.mViewCtrl = ViewCtrl;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Nullable
    public ArticleListCtrl getViewCtrl() {
        return this.mViewCtrl;
    }

    @NonNull
    public static FragmentArticleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentArticleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding for it, attaching it to root
        // only when attachToRoot is true. The cast assumes the result belongs to
        // fragment_article_list.
        return (FragmentArticleListBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_article_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentArticleListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentArticleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no container layout parameters apply, and then relies on
        // bind to check the root tag.
        return bind(inflater.inflate(R.layout.fragment_article_list, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentArticleListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentArticleListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        Object tag = view.getTag();
        // Only the root of fragment_article_list carries this tag. Any other view, including an
        // untagged one, reaches the exception with its tag in the message.
        if ("layout/fragment_article_list_0".equals(tag)) {
            return new FragmentArticleListBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + tag);
    }
}
