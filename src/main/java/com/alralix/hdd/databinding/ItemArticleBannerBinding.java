/*
 * Binds one ArticleBean.ResultListBean to the item_article_banner layout. The constructor maps the
 * layout's views into fields. setBean stores the bean and marks it dirty. executeBindings later
 * copies the label, page title and pageview text into the views. All of this runs through
 * mDirtyFlags, a bit set guarded by synchronized(this): bit 0x1 means the bean changed, 0x2 means
 * a full refresh was asked for, and the views are written only when either bit is set. Instances
 * come from the static inflate and bind methods, which check the root view's layout tag before
 * constructing.
 */
package com.alralix.hdd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alralix.hdd.R;
import com.alralix.hdd.bean.ArticleBean;
import com.alralix.hdd.view.rclayout.RCImageView;

public class ItemArticleBannerBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    /**
     * Lists views found by id rather than by binding tag: iv_icon lands in slot 4 of the
     * mapBindings array. It is exposed as ivIcon but never written by executeBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_icon, 4);
    }

    // views
    @NonNull
    public final RCImageView ivIcon;

    @NonNull
    private final RelativeLayout mboundView0;

    @NonNull
    private final TextView mboundView1;

    @NonNull
    private final TextView mboundView3;

    @NonNull
    public final TextView tvTitle;

    // variables
    @Nullable
    private ArticleBean.ResultListBean mBean;

    // runtime
    private long mDirtyFlags = -1;

    /**
     * Looks up five views under root, keeps references to them and clears the binding tags on the
     * bound ones. It then stores this binding on root with setRootTag and calls invalidateAll so
     * the first pass fills every view. The 0 passed to super means no observable fields are
     * watched, which matches onFieldChange returning false.
     */
    public ItemArticleBannerBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {

        super(bindingComponent, root, 0);

        // Slots 0 to 3 come from binding tags in the layout and slot 4 from the id table. The
        // casts below throw ClassCastException if a view's type in the layout no longer matches.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);

        this.ivIcon = (RCImageView) bindings[4];

        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);

        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);

        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);

        this.tvTitle = (TextView) bindings[2];
        this.tvTitle.setTag(null);

        setRootTag(root);

        invalidateAll();

    }

    @Override
    public void invalidateAll() {

        synchronized (this) {

            // Assigns instead of ORing, so the initial -1 collapses to just 0x2, which the 0x3
            // mask in executeBindings still matches.
            mDirtyFlags = 0x2L;

        }

        requestRebind();

    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {

            return mDirtyFlags != 0;

        }

    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        boolean variableSet = true;

        // Only variable id 2 is handled, and it is routed to setBean. Any other id returns false
        // so the caller can tell this layout has no such variable. A wrong object type for id 2
        // throws on the cast.
        if (2 == variableId) {

            setBean((ArticleBean.ResultListBean) variable);

        } else {

            variableSet = false;

        }

        return variableSet;

    }

    /**
     * Stores the bean, sets bit 0x1 under the lock, notifies listeners of property 2 and schedules
     * a rebind. The views do not change here, only in the next executeBindings. Null is accepted
     * and blanks the views on that pass.
     */
    public void setBean(@Nullable ArticleBean.ResultListBean bean) {

        this.mBean = bean;

        synchronized (this) {

            mDirtyFlags |= 0x1L;

        }

        notifyPropertyChanged(2);

        super.requestRebind();

    }

    @Nullable
    public ArticleBean.ResultListBean getBean() {

        return mBean;

    }

    /**
     * No observable fields are registered, so there is no field change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;

    }

    @Override
    protected void executeBindings() {

        long dirtyFlags = 0;

        // Reads and clears the flags in one locked step. A setBean that arrives while the views
        // are being written therefore sets fresh bits and schedules another pass instead of being
        // lost.
        synchronized (this) {

            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;

        }

        // variable values
        final ArticleBean.ResultListBean bean = mBean;

        // computed values
        java.lang.String beanLabel = null;

        java.lang.String beanPageTitle = null;

        int beanPageviews = 0;

        java.lang.String beanPageviewsText = null;

        int textUtilsIsEmptyBeanLabelViewGONEViewVISIBLEInt0 = 0;

        // With a null bean the defaults stand: label and title null, pageviews 0.
        if ((dirtyFlags & 0x3L) != 0) {

            if (bean != null) {

                beanLabel = bean.getLabel();
                beanPageTitle = bean.getPage_title();
                beanPageviews = bean.getPageviews();

            }

            final boolean textUtilsIsEmptyBeanLabelInt0 = TextUtils.isEmpty(beanLabel);

            // Appends a fixed suffix to the count. For example, pageviews 120 gives "120" plus the
            // suffix, and a null bean gives "0" plus the suffix.
            beanPageviewsText = beanPageviews + "人阅读";

            if ((dirtyFlags & 0x3L) != 0) {

                if (textUtilsIsEmptyBeanLabelInt0) {

                    dirtyFlags |= 0x8L;

                } else {

                    dirtyFlags |= 0x4L;

                }

            }

            // A null or empty label hides mboundView1 with GONE so it takes no space; any other
            // label makes it VISIBLE.
            textUtilsIsEmptyBeanLabelViewGONEViewVISIBLEInt0 = textUtilsIsEmptyBeanLabelInt0 ? View.GONE : View.VISIBLE;

        }

        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, beanLabel);
            this.mboundView1.setVisibility(textUtilsIsEmptyBeanLabelViewGONEViewVISIBLEInt0);
            TextViewBindingAdapter.setText(this.mboundView3, beanPageviewsText);
            TextViewBindingAdapter.setText(this.tvTitle, beanPageTitle);

        }

    }
    /**
     * Passes the default binding component on; DataBindingUtil inflates the layout and attaches it
     * to root only when attachToRoot is true.
     */
    @NonNull
    public static ItemArticleBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());

    }

    @NonNull
    public static ItemArticleBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {

        return (ItemArticleBannerBinding) DataBindingUtil.inflate(inflater, R.layout.item_article_banner, root, attachToRoot, bindingComponent);

    }

    @NonNull
    public static ItemArticleBannerBinding inflate(@NonNull LayoutInflater inflater) {

        return inflate(inflater, DataBindingUtil.getDefaultComponent());

    }

    /**
     * Inflates with no parent, so the root's layout params from a parent are not applied, then
     * hands the view to bind for the tag check.
     */
    @NonNull
    public static ItemArticleBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {

        return bind(inflater.inflate(R.layout.item_article_banner, null, false), bindingComponent);

    }

    @NonNull
    public static ItemArticleBannerBinding bind(@NonNull View view) {

        return bind(view, DataBindingUtil.getDefaultComponent());

    }

    @NonNull
    public static ItemArticleBannerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {

        // The root must carry the tag layout/item_article_banner_0. A view from another layout, or
        // one with no tag, fails here with a RuntimeException that names the tag found.
        if (!"layout/item_article_banner_0".equals(view.getTag())) {

            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());

        }

        return new ItemArticleBannerBinding(bindingComponent, view);

    }
}
