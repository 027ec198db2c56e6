/*
 * Binds an InvoiceBean to a scroll view of nine text views. The enterprise name plus a fixed
 * suffix becomes the title, and eight bean strings fill the other views. Callers get an instance
 * from inflate or bind and then pass the bean through setBean or setVariable; each call sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings takes and clears the flags under the
 * object lock and, when the bean bit or the full-refresh bit is set, reads each getter once and
 * writes all nine texts together. The bean's own fields are not observed, so edits inside it
 * appear only after setBean or invalidateAll is called again.
 */
package com.alralix.hdd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alralix.hdd.R;
import com.alralix.hdd.bean.InvoiceBean;

public class FragmentEnterpriseInvoiceBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the root layout is looked up by id. It takes slot 10 of the bindings array, after
        // slots 0 to 9, which the constructor reads for the tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root, 10);
    }
    // views
    @NonNull
    private final android.widget.ScrollView scrollView;
    @NonNull
    private final android.widget.TextView tvTitle;
    @NonNull
    private final android.widget.TextView tvInvoiceInfo;
    @NonNull
    private final android.widget.TextView tvInvoiceType;
    @NonNull
    private final android.widget.TextView tvEnterpriseName;
    @NonNull
    private final android.widget.TextView tvTaxNo;
    @NonNull
    private final android.widget.TextView tvAddress;
    @NonNull
    private final android.widget.TextView tvTelephone;
    @NonNull
    private final android.widget.TextView tvBranchName;
    @NonNull
    private final android.widget.TextView tvBankAccount;
    // variables
    @Nullable
    private InvoiceBean mBean;

    @NonNull
    public final android.widget.LinearLayout root;
    /**
     * Bit 0x1 marks a new bean and bit 0x2 a full refresh. Starting at -1 keeps every bit set
     * until the constructor's invalidateAll narrows the value to 0x2.
     */
    private long mDirtyFlags = -1L;
    public FragmentEnterpriseInvoiceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Collects the 11 views into an array indexed by the layout's tags and by sViewsWithIds;
        // each cast below must match the view type at its slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.scrollView = (android.widget.ScrollView) bindings[0];
        // Once the view is captured its tag is cleared, so the binding marker no longer sits on
        // it.
        this.scrollView.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[1];
        this.tvTitle.setTag(null);
        this.tvInvoiceInfo = (android.widget.TextView) bindings[2];
        this.tvInvoiceInfo.setTag(null);
        this.tvInvoiceType = (android.widget.TextView) bindings[3];
        this.tvInvoiceType.setTag(null);
        this.tvEnterpriseName = (android.widget.TextView) bindings[4];
        this.tvEnterpriseName.setTag(null);
        this.tvTaxNo = (android.widget.TextView) bindings[5];
        this.tvTaxNo.setTag(null);
        this.tvAddress = (android.widget.TextView) bindings[6];
        this.tvAddress.setTag(null);
        this.tvTelephone = (android.widget.TextView) bindings[7];
        this.tvTelephone.setTag(null);
        this.tvBranchName = (android.widget.TextView) bindings[8];
        this.tvBranchName.setTag(null);
        this.tvBankAccount = (android.widget.TextView) bindings[9];
        this.tvBankAccount.setTag(null);
        this.root = (android.widget.LinearLayout) bindings[10];
        setRootTag(root);
        // Schedules the first pass even before a bean is set; in that pass every string is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment replaces any pending bean bit, and that is enough because 0x2
                // alone makes executeBindings rewrite every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 2 returns false, which tells the caller that this layout does not own
        // that variable.
        boolean variableSet = true;
        // 2 is the generated id of the "bean" variable
        if (2 == variableId) {
            setBean((InvoiceBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable InvoiceBean bean) {
        // The bean is stored before the bit is raised and the rebind requested, so the pass that
        // consumes the bit reads this bean.
        this.mBean = bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports property id 2 as changed to observers of this binding, then schedules the view
        // update.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public InvoiceBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so only setBean and invalidateAll can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and resets the flags under the lock. A setBean that arrives during the pass
            // sets a new bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bindingBeanBranch_name = null;
        java.lang.String bindingBeanTax_no = null;
        java.lang.String bindingBeanInvoice_info = null;
        java.lang.String bindingBeanEnterprise_name = null;
        java.lang.String bindingBeanInvoice_type = null;
        java.lang.String bindingBeanAdddress_detail = null;
        java.lang.String bindingBeanTelephone = null;
        java.lang.String bindingBeanBank_account = null;
        java.lang.String titleText = null;
        com.alralix.hdd.bean.InvoiceBean bean = this.mBean;

        // Mask 0x3 covers the bean bit and the full-refresh bit. For example, after setBean alone
        // the flags are 0x1, 0x1 & 0x3 is nonzero, and every getter is read.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null bean all eight strings stay null and are passed to the views as
                // null. The title then comes from concatenating a null name, which gives the text
                // null followed by the suffix.
                if (bean != null) {
                    // read bean.branch_name
                    bindingBeanBranch_name = bean.getBranch_name();
                    // read bean.tax_no
                    bindingBeanTax_no = bean.getTax_no();
                    // read bean.invoice_info
                    bindingBeanInvoice_info = bean.getInvoice_info();
                    // read bean.enterprise_name
                    bindingBeanEnterprise_name = bean.getEnterprise_name();
                    // read bean.invoice_type
                    bindingBeanInvoice_type = bean.getInvoice_type();
                    // read bean.adddress_detail
                    bindingBeanAdddress_detail = bean.getAdddress_detail();
                    // read bean.telephone
                    bindingBeanTelephone = bean.getTelephone();
                    // read bean.bank_account
                    bindingBeanBank_account = bean.getBank_account();
                }

                // read bean.enterprise_name + "开票信息"
                titleText = bindingBeanEnterprise_name + "开票信息";
        }
        // Uses the same mask as above, so the views are written only in a pass that has just
        // computed the strings; a pass without those bits leaves the views untouched.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, titleText);
            TextViewBindingAdapter.setText(this.tvInvoiceInfo, bindingBeanInvoice_info);
            TextViewBindingAdapter.setText(this.tvInvoiceType, bindingBeanInvoice_type);
            TextViewBindingAdapter.setText(this.tvEnterpriseName, bindingBeanEnterprise_name);
            TextViewBindingAdapter.setText(this.tvTaxNo, bindingBeanTax_no);
            TextViewBindingAdapter.setText(this.tvAddress, bindingBeanAdddress_detail);
            TextViewBindingAdapter.setText(this.tvTelephone, bindingBeanTelephone);
            TextViewBindingAdapter.setText(this.tvBranchName, bindingBeanBranch_name);
            TextViewBindingAdapter.setText(this.tvBankAccount, bindingBeanBank_account);
        }
    }

    @NonNull
    public static FragmentEnterpriseInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent; the four-argument overload lets the
        // caller supply its own component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentEnterpriseInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, optionally attaching it to root, and returns that
        // layout's binding cast to this type.
        return (FragmentEnterpriseInvoiceBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_enterprise_invoice, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentEnterpriseInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentEnterpriseInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the tag check below still runs.
        return bind(inflater.inflate(R.layout.fragment_enterprise_invoice, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentEnterpriseInvoiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentEnterpriseInvoiceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must carry the exact tag of this layout's root; a view from any other layout
        // fails here with a RuntimeException.
        if (!"layout/fragment_enterprise_invoice_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentEnterpriseInvoiceBinding(bindingComponent, view);
    }
}
