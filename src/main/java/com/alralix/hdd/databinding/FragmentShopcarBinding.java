/*
 * Binds the shopping-cart fragment layout: a title bar, a select-all row, totals and pay/delete
 * buttons, a pull-to-refresh frame holding an expandable list, and three empty-state panels, plus
 * a nested binding for an included loading layout. Static tables give mapBindings one slot per
 * view. The include goes to slot 1, the ids go to slots 2 to 24, and the root is slot 0. The
 * nested binding is the one local field. A change to it sets a dirty bit here, while invalidation,
 * pending checks and rebinding each forward to it, so the outer and inner bindings stay in step.
 */
package com.alralix.hdd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alralix.hdd.R;
import com.alralix.hdd.shopcar.view.SuperExpandableListView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class FragmentShopcarBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size of 25 matches the slot count given to mapBindings.
        sIncludes = new IncludedLayouts(25);
        // Within the root (index 0), the include tagged hjhtoloding_pro is bound with its own
        // layout and stored at slot 1 as a nested binding rather than a plain view.
        sIncludes.setIncludes(0,
            new String[] {"hjhtoloding_pro"},
            new int[] {1},
            new int[] {R.layout.hjhtoloding_pro});
        // Ids take slots 2 to 24, after the root and the include; a slot number changed here must
        // change in the constructor's casts too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 2);
        sViewsWithIds.put(R.id.rl_title, 3);
        sViewsWithIds.put(R.id.back, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.compile, 6);
        sViewsWithIds.put(R.id.ll_all_check, 7);
        sViewsWithIds.put(R.id.all_chekbox, 8);
        sViewsWithIds.put(R.id.tv_all_check, 9);
        sViewsWithIds.put(R.id.rl_calculate, 10);
        sViewsWithIds.put(R.id.tv_count_calculate, 11);
        sViewsWithIds.put(R.id.tv_total_price_calculate, 12);
        sViewsWithIds.put(R.id.ll_max_price, 13);
        sViewsWithIds.put(R.id.tv_total_price, 14);
        sViewsWithIds.put(R.id.tv_delete, 15);
        sViewsWithIds.put(R.id.tv_go_to_pay, 16);
        sViewsWithIds.put(R.id.view_line_car, 17);
        sViewsWithIds.put(R.id.ptr_frame, 18);
        sViewsWithIds.put(R.id.exListView, 19);
        sViewsWithIds.put(R.id.ll_data_no, 20);
        sViewsWithIds.put(R.id.ll_no_login, 21);
        sViewsWithIds.put(R.id.iv_login, 22);
        sViewsWithIds.put(R.id.tv_no_login, 23);
        sViewsWithIds.put(R.id.ll_data_no_net, 24);
    }
    // views
    public final CheckBox allChekbox;
    public final ImageView back;
    public final TextView compile;
    public final SuperExpandableListView exListView;
    public final ImageView ivLogin;
    /**
     * Nested binding for the included loading layout, taken from slot 1; its dirty state and
     * rebinds are driven from this class.
     */
    public final HjhtolodingProBinding layoutPro;
    public final RelativeLayout llAllCar;
    public final LinearLayout llAllCheck;
    public final LinearLayout llDataNo;
    public final LinearLayout llDataNoNet;
    public final LinearLayout llMaxPrice;
    public final LinearLayout llNoLogin;
    public final PtrClassicFrameLayout ptrFrame;
    public final RelativeLayout rlCalculate;
    public final RelativeLayout rlTitle;
    public final TextView title;
    public final LinearLayout topBar;
    public final TextView tvAllCheck;
    public final TextView tvCountCalculate;
    public final TextView tvDelete;
    public final TextView tvGoToPay;
    public final TextView tvNoLogin;
    public final TextView tvTotalPrice;
    public final TextView tvTotalPriceCalculate;
    public final View viewLineCar;

    /**
     * Bit 0x1 means the included binding changed, and bit 0x2 means the whole binding is invalid.
     * Starting at -1 sets both.
     */
    private long mDirtyFlags = -1L;
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutPro((HjhtolodingProBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 of the included binding is treated as a change: it ORs in 0x1 and returns
     * true. For example, after invalidateAll the flags are 0x2, and a change here makes them 0x3.
     * Other field ids return false and leave the flags untouched.
     */
    private boolean onChangeLayoutPro(HjhtolodingProBinding LayoutPro, int fieldId) {
        switch (fieldId) {
            case 0:
                {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any bits with 0x2, so a pending 0x1 is dropped; the full rebind below
                // covers it.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the inner binding too, so both rebind on the next pass.
        layoutPro.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The outer flags can be 0 while the included binding still waits to bind, so both are
        // checked.
        if (layoutPro.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
        }
        return false;
    }

    /**
     * Zeroes the outer flags under the lock, then runs the inner binding's pending work
     * synchronously. Nothing in the outer layout is bound by expression.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        layoutPro.executePendingBindings();
    }
    public FragmentShopcarBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable local field, the included binding handled in
        // onFieldChange.
        super(bindingComponent, root, 1);
        // Slot 1 comes back as the nested binding built from sIncludes, and the other slots come
        // back as views.
        final Object[] bindings = mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds);
        this.allChekbox = (CheckBox) bindings[8];
        this.back = (ImageView) bindings[4];
        this.compile = (TextView) bindings[6];
        this.exListView = (SuperExpandableListView) bindings[19];
        this.ivLogin = (ImageView) bindings[22];
        // Cast as a binding, not a View, because sIncludes placed the included layout at this
        // slot.
        this.layoutPro = (HjhtolodingProBinding) bindings[1];
        this.llAllCar = (RelativeLayout) bindings[0];
        // The root's plain tag is cleared after mapping, as for the other views.
        this.llAllCar.setTag(null);
        this.llAllCheck = (LinearLayout) bindings[7];
        this.llDataNo = (LinearLayout) bindings[20];
        this.llDataNoNet = (LinearLayout) bindings[24];
        this.llMaxPrice = (LinearLayout) bindings[13];
        this.llNoLogin = (LinearLayout) bindings[21];
        this.ptrFrame = (PtrClassicFrameLayout) bindings[18];
        this.rlCalculate = (RelativeLayout) bindings[10];
        this.rlTitle = (RelativeLayout) bindings[3];
        this.title = (TextView) bindings[5];
        this.topBar = (LinearLayout) bindings[2];
        this.tvAllCheck = (TextView) bindings[9];
        this.tvCountCalculate = (TextView) bindings[11];
        this.tvDelete = (TextView) bindings[15];
        this.tvGoToPay = (TextView) bindings[16];
        this.tvNoLogin = (TextView) bindings[23];
        this.tvTotalPrice = (TextView) bindings[14];
        this.tvTotalPriceCalculate = (TextView) bindings[12];
        this.viewLineCar = (View) bindings[17];
        setRootTag(root);
        // Runs after every field is assigned, since invalidateAll calls layoutPro.invalidateAll
        // and needs it set.
        invalidateAll();
    }

    public static FragmentShopcarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentShopcarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentShopcarBinding>inflate(inflater, R.layout.fragment_shopcar, root, attachToRoot, bindingComponent);
    }
    public static FragmentShopcarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and passes the view to bind, which checks that the root came from
     * fragment_shopcar.
     */
    public static FragmentShopcarBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_shopcar, null, false), bindingComponent);
    }
    public static FragmentShopcarBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentShopcarBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root without this tag, or with a null tag, throws a RuntimeException naming the tag
        // found, instead of being mis-bound.
        if (!"layout/fragment_shopcar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentShopcarBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): layoutPro
        flag 1 (0x2L): null
    flag mapping end*/
}
