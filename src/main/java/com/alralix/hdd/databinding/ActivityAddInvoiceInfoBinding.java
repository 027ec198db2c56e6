/*
 * Gives typed access to the twenty views of the activity_add_invoice_info layout, from the title
 * bar through the two sort rows, the company and person rows, six edit fields and the save button.
 * The parentless inflate overloads and both bind overloads pass through the tag check in
 * bind(View, DataBindingComponent) before running the constructor, while the overloads taking a
 * parent hand off to DataBindingUtil.inflate. In the constructor mapBindings fills a slot array
 * from the sViewsWithIds table, and each field takes the slot with its number. Because the layout
 * has no variables, setVariable and onFieldChange always decline and executeBindings only resets
 * the dirty flags under the object's lock.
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
import android.widget.ScrollView;
import android.widget.TextView;

import com.alralix.hdd.R;
import com.alralix.hdd.view.MyEditText;

public class ActivityAddInvoiceInfoBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keyed by view id and valued by slot index 1 to 19; the root ScrollView takes slot 0 and is
     * not in the table.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rl_title, 1);
        sViewsWithIds.put(R.id.tv_back_title, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.ll_common, 4);
        sViewsWithIds.put(R.id.iv_sort_one, 5);
        sViewsWithIds.put(R.id.ll_only, 6);
        sViewsWithIds.put(R.id.iv_sort_two, 7);
        sViewsWithIds.put(R.id.rl_company, 8);
        sViewsWithIds.put(R.id.iv_company, 9);
        sViewsWithIds.put(R.id.rl_person, 10);
        sViewsWithIds.put(R.id.iv_person, 11);
        sViewsWithIds.put(R.id.ll_company_info, 12);
        sViewsWithIds.put(R.id.et_company, 13);
        sViewsWithIds.put(R.id.et_code, 14);
        sViewsWithIds.put(R.id.et_address, 15);
        sViewsWithIds.put(R.id.et_number, 16);
        sViewsWithIds.put(R.id.et_bank, 17);
        sViewsWithIds.put(R.id.et_account, 18);
        sViewsWithIds.put(R.id.btn_save, 19);
    }

    public final Button btnSave;
    public final MyEditText etAccount;
    public final MyEditText etAddress;
    public final MyEditText etBank;
    public final MyEditText etCode;
    public final MyEditText etCompany;
    public final MyEditText etNumber;
    public final ImageView ivCompany;
    public final ImageView ivPerson;
    public final ImageView ivSortOne;
    public final ImageView ivSortTwo;
    public final LinearLayout llCommon;
    public final LinearLayout llCompanyInfo;
    public final LinearLayout llOnly;
    private final ScrollView mboundView0;
    public final RelativeLayout rlCompany;
    public final RelativeLayout rlPerson;
    public final RelativeLayout rlTitle;
    public final ImageView tvBackTitle;
    public final TextView tvTitle;

    public ActivityAddInvoiceInfoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Twenty is one slot for the root plus the nineteen ids listed above, and every index read
        // below must stay under it.
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.btnSave = (Button) bindings[19];
        this.etAccount = (MyEditText) bindings[18];
        this.etAddress = (MyEditText) bindings[15];
        this.etBank = (MyEditText) bindings[17];
        this.etCode = (MyEditText) bindings[14];
        this.etCompany = (MyEditText) bindings[13];
        this.etNumber = (MyEditText) bindings[16];
        this.ivCompany = (ImageView) bindings[9];
        this.ivPerson = (ImageView) bindings[11];
        this.ivSortOne = (ImageView) bindings[5];
        this.ivSortTwo = (ImageView) bindings[7];
        this.llCommon = (LinearLayout) bindings[4];
        this.llCompanyInfo = (LinearLayout) bindings[12];
        this.llOnly = (LinearLayout) bindings[6];
        this.mboundView0 = (ScrollView) bindings[0];
        // Removes the root's tag, the value bind() compares against the layout name.
        this.mboundView0.setTag(null);
        this.rlCompany = (RelativeLayout) bindings[8];
        this.rlPerson = (RelativeLayout) bindings[10];
        this.rlTitle = (RelativeLayout) bindings[1];
        this.tvBackTitle = (ImageView) bindings[2];
        this.tvTitle = (TextView) bindings[3];
        setRootTag(root);
        // Last step of construction: marks the binding dirty and asks for a rebind once every
        // field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flags under the same lock that invalidateAll and executeBindings use, so a
            // reset in progress is never half-seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No binding variable exists in this layout, so every id passed in is reported as not set.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and zeroed in one locked step; with no expressions to evaluate,
            // nothing is written to the views afterward.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits are set at construction until the constructor's invalidateAll replaces them with
     * 0x1; executeBindings later brings them to 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static ActivityAddInvoiceInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent when the caller supplies none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAddInvoiceInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityAddInvoiceInfoBinding>inflate(inflater, R.layout.activity_add_invoice_info, root, attachToRoot, bindingComponent);
    }

    public static ActivityAddInvoiceInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAddInvoiceInfoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_add_invoice_info, null, false), bindingComponent);
    }

    public static ActivityAddInvoiceInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAddInvoiceInfoBinding bind(View view, DataBindingComponent bindingComponent) {
        // Fails fast with a RuntimeException naming the actual tag when the view was not inflated
        // from this layout; a null tag also fails.
        if (!"layout/activity_add_invoice_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddInvoiceInfoBinding(bindingComponent, view);
    }
}
