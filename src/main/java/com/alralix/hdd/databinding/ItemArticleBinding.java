/*
 * Fills the item_article layout from one ArticleBean.ResultListBean: page title, label and
 * pageview text. setBean and invalidateAll only set bits in mDirtyFlags under synchronized(this)
 * and ask for a rebind. executeBindings later takes those bits and writes the views when bit 0x1
 * (bean changed) or 0x2 (full refresh) is set. The static inflate and bind methods are the entry
 * points, and bind rejects a view whose layout tag does not match.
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

public class ItemArticleBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    /**
     * iv_icon is resolved by id into slot 4 and exposed as ivIcon for outside code; no binding
     * expression touches it.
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
    private final TextView mboundView2;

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
     * Collects five views, keeps references, clears the binding tags on the four bound views and
     * registers this binding on root through setRootTag. invalidateAll at the end makes sure the
     * views are filled even if setBean is never called. Here tvTitle is slot 1 and the label view
     * is slot 2, the reverse of the banner item.
     */
    public ItemArticleBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {

        super(bindingComponent, root, 0);

        // The casts that follow depend on the layout keeping these view types at these slots.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);

        this.ivIcon = (RCImageView) bindings[4];

        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);

        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);

        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);

        this.tvTitle = (TextView) bindings[1];
        this.tvTitle.setTag(null);

        setRootTag(root);

        invalidateAll();

    }

    @Override
    public void invalidateAll() {

        synchronized (this) {

            // Overwrites the start value -1 with 0x2, so a pending pass exists from construction
            // on.
            mDirtyFlags = 0x2L;

        }

        requestRebind();

    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {

            // True until executeBindings has cleared the flags, and true again after any later
            // setBean.
            return mDirtyFlags != 0;

        }

    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        boolean variableSet = true;

        // Accepts only variable id 2 and forwards it to setBean; other ids give false and change
        // nothing.
        if (2 == variableId) {

            setBean((ArticleBean.ResultListBean) variable);

        } else {

            variableSet = false;

        }

        return variableSet;

    }

    /**
     * The bean is assigned before the flag is set, so the pass that sees bit 0x1 reads the new
     * bean. notifyPropertyChanged(2) informs property listeners, and requestRebind schedules the
     * view update.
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
     * Always false, since the super call registered no observable fields.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;

    }

    @Override
    protected void executeBindings() {

        long dirtyFlags = 0;

        // Copying and zeroing under the lock gives this pass its own set of bits; changes made
        // while it runs go to a new pass.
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

        // A null bean leaves label and title null and pageviews 0, so the views are blanked rather
        // than left stale.
        if ((dirtyFlags & 0x3L) != 0) {

            if (bean != null) {

                beanLabel = bean.getLabel();
                beanPageTitle = bean.getPage_title();
                beanPageviews = bean.getPageviews();

            }

            final boolean textUtilsIsEmptyBeanLabelInt0 = TextUtils.isEmpty(beanLabel);

            // Builds the pageview text from the int and a fixed suffix. For example, 5 becomes "5"
            // followed by the suffix.
            beanPageviewsText = beanPageviews + "人阅读";

            if ((dirtyFlags & 0x3L) != 0) {

                if (textUtilsIsEmptyBeanLabelInt0) {

                    dirtyFlags |= 0x8L;

                } else {

                    dirtyFlags |= 0x4L;

                }

            }

            // TextUtils.isEmpty treats null and "" alike, so either hides mboundView2 with GONE.
            textUtilsIsEmptyBeanLabelViewGONEViewVISIBLEInt0 = textUtilsIsEmptyBeanLabelInt0 ? View.GONE : View.VISIBLE;

        }

        // Writes the label into mboundView2 and sets its visibility, then the pageview text into
        // mboundView3 and the title into tvTitle.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, beanLabel);
            this.mboundView2.setVisibility(textUtilsIsEmptyBeanLabelViewGONEViewVISIBLEInt0);
            TextViewBindingAdapter.setText(this.mboundView3, beanPageviewsText);
            TextViewBindingAdapter.setText(this.tvTitle, beanPageTitle);

        }

    }
    @NonNull
    public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());

    }

    /**
     * DataBindingUtil builds the binding directly from R.layout.item_article and returns it with
     * the matching cast.
     */
    @NonNull
    public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {

        return (ItemArticleBinding) DataBindingUtil.inflate(inflater, R.layout.item_article, root, attachToRoot, bindingComponent);

    }

    @NonNull
    public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater) {

        return inflate(inflater, DataBindingUtil.getDefaultComponent());

    }

    @NonNull
    public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {

        // Inflates detached (null parent, false) and relies on bind to check the tag and build the
        // binding.
        return bind(inflater.inflate(R.layout.item_article, null, false), bindingComponent);

    }

    @NonNull
    public static ItemArticleBinding bind(@NonNull View view) {

        return bind(view, DataBindingUtil.getDefaultComponent());

    }

    @NonNull
    public static ItemArticleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {

        // Only a root tagged layout/item_article_0 is accepted; anything else throws a
        // RuntimeException showing the actual tag.
        if (!"layout/item_article_0".equals(view.getTag())) {

            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());

        }

        return new ItemArticleBinding(bindingComponent, view);

    }
}
