/*
 * Binds the apply-invoice screen's views to fields. The constructor maps a tree of 23 slots in one
 * pass, exposes every view that has an id as a public final field, and schedules one rebind. There
 * are no includes, variables or observed fields, so the binding cycle only sets and clears
 * mDirtyFlags. invalidateAll sets it to 1, hasPendingBindings reports whether it is non-zero, and
 * executeBindings resets it to 0 without touching any view. Every inflate and bind factory ends in
 * the constructor, either through DataBindingUtil or after bind checks the root's tag.
 */
package com.alralix.hdd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alralix.hdd.R;

public class ActivityApplyInvoiceBinding extends ViewDataBinding {
    /**
     * Null because the layout includes no other layouts, so mapBindings has no include slots to
     * fill.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * 22 ids map to slots 1 through 22; slot 0 is left for the root, which has no id.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Only one value is used: 1 after invalidateAll and 0 after executeBindings.
     */
    private long mDirtyFlags;
    public final Button btnApply;
    public final ImageView ivCompany;
    public final ImageView ivLogo;
    public final ImageView ivNotice;
    public final LinearLayout llCompanyInfo;
    public final LinearLayout llOrder;
    public final LinearLayout llPersonInfo;
    private final RelativeLayout mboundView0;
    public final RelativeLayout rlChooseInvoice;
    public final RelativeLayout rlTitle;
    public final TextView tvAccount;
    public final TextView tvAddress;
    /**
     * Slot 2 is cast to ImageView, so callers get an ImageView here, not a TextView.
     */
    public final ImageView tvBackTitle;
    public final TextView tvBank;
    public final TextView tvChooseName;
    public final TextView tvCode;
    public final TextView tvCompany;
    public final TextView tvInvoiceType;
    public final TextView tvMoney;
    public final TextView tvOrderId;
    public final TextView tvTel;
    public final TextView tvTitle;
    /**
     * A plain View at slot 4; any View subclass the layout puts there passes this cast.
     */
    public final View view1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 1);
        sViewsWithIds.put(R.id.tv_back_title, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.view1, 4);
        sViewsWithIds.put(R.id.iv_logo, 5);
        sViewsWithIds.put(R.id.ll_order, 6);
        sViewsWithIds.put(R.id.tv_order_id, 7);
        sViewsWithIds.put(R.id.tv_money, 8);
        sViewsWithIds.put(R.id.rl_choose_invoice, 9);
        sViewsWithIds.put(R.id.tv_choose_name, 10);
        sViewsWithIds.put(R.id.iv_company, 11);
        sViewsWithIds.put(R.id.tv_invoice_type, 12);
        sViewsWithIds.put(R.id.ll_company_info, 13);
        sViewsWithIds.put(R.id.tv_company, 14);
        sViewsWithIds.put(R.id.tv_code, 15);
        sViewsWithIds.put(R.id.tv_address, 16);
        sViewsWithIds.put(R.id.tv_tel, 17);
        sViewsWithIds.put(R.id.tv_bank, 18);
        sViewsWithIds.put(R.id.tv_account, 19);
        sViewsWithIds.put(R.id.ll_person_info, 20);
        sViewsWithIds.put(R.id.iv_notice, 21);
        sViewsWithIds.put(R.id.btn_apply, 22);
    }

    public ActivityApplyInvoiceBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed fields, so onFieldChange has nothing to handle and always returns false.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Each cast below depends on the view type the layout puts in that slot; a mismatch throws
        // ClassCastException during construction.
        Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.btnApply = (Button) bindings[22];
        this.ivCompany = (ImageView) bindings[11];
        this.ivLogo = (ImageView) bindings[5];
        this.ivNotice = (ImageView) bindings[21];
        this.llCompanyInfo = (LinearLayout) bindings[13];
        this.llOrder = (LinearLayout) bindings[6];
        this.llPersonInfo = (LinearLayout) bindings[20];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root has no id, so it is kept private and its tag is cleared before setRootTag
        // stores the binding there.
        this.mboundView0.setTag(null);
        this.rlChooseInvoice = (RelativeLayout) bindings[9];
        this.rlTitle = (RelativeLayout) bindings[1];
        this.tvAccount = (TextView) bindings[19];
        this.tvAddress = (TextView) bindings[16];
        this.tvBackTitle = (ImageView) bindings[2];
        this.tvBank = (TextView) bindings[18];
        this.tvChooseName = (TextView) bindings[10];
        this.tvCode = (TextView) bindings[15];
        this.tvCompany = (TextView) bindings[14];
        this.tvInvoiceType = (TextView) bindings[12];
        this.tvMoney = (TextView) bindings[8];
        this.tvOrderId = (TextView) bindings[7];
        this.tvTel = (TextView) bindings[17];
        this.tvTitle = (TextView) bindings[3];
        this.view1 = (View) bindings[4];
        setRootTag(root);
        // Replaces the -1 start value with 1 and schedules the first pass.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // The value 1 is the only flag; there are no per-field bits to merge.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * With no includes, only this binding's own flags decide the result.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Rejects every variable id, so any setVariable call gets false.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs on the rebind pass; it only reads and zeroes the flags under the lock, leaving the
     * views as inflated.
     */
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static ActivityApplyInvoiceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityApplyInvoiceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Applies root's layout params to the new view and attaches it only when attachToRoot is
        // true.
        return (ActivityApplyInvoiceBinding) DataBindingUtil.inflate(inflater, R.layout.activity_apply_invoice, root, attachToRoot, bindingComponent);
    }

    public static ActivityApplyInvoiceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityApplyInvoiceBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, so the caller must add the root view itself.
        return bind(inflater.inflate(R.layout.activity_apply_invoice, null, false), bindingComponent);
    }

    public static ActivityApplyInvoiceBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityApplyInvoiceBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag check stops a view from another layout being bound; a missing tag gives a
        // message ending in null.
        if ("layout/activity_apply_invoice_0".equals(view.getTag())) {
            return new ActivityApplyInvoiceBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
