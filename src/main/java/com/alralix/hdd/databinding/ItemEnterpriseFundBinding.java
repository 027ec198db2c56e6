/*
 * Binds one fund record row from a single bean. setBean sets bit 0x1 and requests a rebind;
 * executeBindings then reads remark, date, amount and sign from the bean and writes the three
 * texts and the amount color together in one branch. The icon and divider are only held as fields
 * found by id, and this class never changes them. Every static inflate and bind method leads to
 * the constructor, which queues a full rebind so an unbound row starts cleared.
 */
package com.alralix.hdd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alralix.hdd.R;

/**
 * One entry of the enterprise fund record: remark, date and the signed amount, red for money
 * coming in. The adapter sets the icon and the divider itself. Dirty bits: 0x1 bean, 0x2 full
 * rebind.
 */
public class ItemEnterpriseFundBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the icon and divider are found by id, at slots 4 and 5; the three text views use
        // binding tags at slots 1 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon_fund, 4);
        sViewsWithIds.put(R.id.v_line, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView ivIconFund;
    @NonNull
    public final android.widget.TextView tvAmount;
    @NonNull
    public final android.widget.TextView tvDate;
    @NonNull
    public final android.widget.TextView tvRemark;
    @NonNull
    public final android.view.View vLine;
    // variables
    @Nullable
    private com.alralix.hdd.bean.EnterpriseFundBean.ResultListBean mBean;
    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemEnterpriseFundBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots, 0 to 5, the root at 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivIconFund = (android.widget.ImageView) bindings[4];
        this.tvAmount = (android.widget.TextView) bindings[3];
        this.tvAmount.setTag(null);
        this.tvDate = (android.widget.TextView) bindings[2];
        this.tvDate.setTag(null);
        this.tvRemark = (android.widget.TextView) bindings[1];
        this.tvRemark.setTag(null);
        // vLine keeps its tag because it was found by id, not by tag.
        this.vLine = (android.view.View) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 2, the bean, is accepted; any other id returns false and changes nothing.
        boolean variableSet = true;
        if (2 == variableId) {
            setBean((com.alralix.hdd.bean.EnterpriseFundBean.ResultListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the bit is set, so the next pass reads this bean; requestRebind
     * schedules that pass rather than running it now.
     */
    public void setBean(@Nullable com.alralix.hdd.bean.EnterpriseFundBean.ResultListBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public com.alralix.hdd.bean.EnterpriseFundBean.ResultListBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every text and the color in one pass come from the same bean.
        com.alralix.hdd.bean.EnterpriseFundBean.ResultListBean bean = mBean;
        java.lang.String beanRemark = null;
        java.lang.String beanDisplayDate = null;
        java.lang.String beanTransAmount = null;
        boolean beanPositive = false;
        java.lang.String amountText = null;

        // Money in (bean.positive) shows "+" and red, money out "-" and dark.
        if ((dirtyFlags & 0x3L) != 0) {
            // 0x3 covers both bits, so every pass takes this branch. With no bean every local
            // keeps its default: all three texts are cleared and beanPositive false picks
            // color_333333.
            if (bean != null) {
                // read bean.remark
                beanRemark = bean.getRemark();
                // read bean.displayDate
                beanDisplayDate = bean.getDisplayDate();
                // read bean.trans_amount
                beanTransAmount = bean.getTrans_amount();
                // read bean.positive
                beanPositive = bean.isPositive();
                // Example: positive true with trans_amount "12.50" gives "+12.50"; positive false
                // gives "-12.50". The amount string is used as given, with no parsing or
                // formatting.
                amountText = (beanPositive ? "+" : "-") + beanTransAmount;
            }
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemark, beanRemark);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, beanDisplayDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, amountText);
            // The color is chosen from the same beanPositive as the sign, so sign and color always
            // agree.
            this.tvAmount.setTextColor(beanPositive ? getColorFromResource(tvAmount, R.color.color_da543f) : getColorFromResource(tvAmount, R.color.color_333333));
        }
    }
    @NonNull
    public static ItemEnterpriseFundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemEnterpriseFundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemEnterpriseFundBinding>inflate(inflater, R.layout.item_enterprise_fund, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemEnterpriseFundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemEnterpriseFundBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_enterprise_fund, null, false), bindingComponent);
    }
    @NonNull
    public static ItemEnterpriseFundBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemEnterpriseFundBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag, or the cast views would not match.
        if (!"layout/item_enterprise_fund_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemEnterpriseFundBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
