/*
 * Binds the views of the my_fragment layout to typed fields, so callers can reach each view
 * without looking it up by id. A static table maps each view id to a slot in the array that
 * mapBindings fills from the inflated tree, and the constructor casts each slot into its field.
 * Instances come from the inflate or bind factories, and bind accepts only a root view whose tag
 * names this layout. A dirty-flag long, guarded by the instance lock, links invalidateAll,
 * hasPendingBindings and executeBindings, though no variables or observable fields feed it.
 */
package com.alralix.hdd.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.alralix.hdd.R;

public class MyFragmentBinding extends android.databinding.ViewDataBinding  {

    /**
     * No included layouts are declared, so mapBindings gets null here and finds views only through
     * sViewsWithIds.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots run from 1 to 55 and slot 0 is
     * kept for the root, so this table and the count of 56 passed to mapBindings must change
     * together.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // For example, rl_title maps to slot 1, and the constructor reads bindings[1] into
        // rlTitle.
        sViewsWithIds.put(R.id.rl_title, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.rl_msg, 3);
        sViewsWithIds.put(R.id.rl_msg_account, 4);
        sViewsWithIds.put(R.id.iv_msg_bg, 5);
        sViewsWithIds.put(R.id.tv_msg, 6);
        sViewsWithIds.put(R.id.rl_person, 7);
        sViewsWithIds.put(R.id.iv_photo, 8);
        sViewsWithIds.put(R.id.no_login_photo, 9);
        sViewsWithIds.put(R.id.tv_no_login, 10);
        sViewsWithIds.put(R.id.ll_login_layout, 11);
        sViewsWithIds.put(R.id.tv_person_name, 12);
        sViewsWithIds.put(R.id.tv_person_address, 13);
        sViewsWithIds.put(R.id.rl_order, 14);
        sViewsWithIds.put(R.id.image, 15);
        sViewsWithIds.put(R.id.ll_order_check, 16);
        sViewsWithIds.put(R.id.rl_check, 17);
        sViewsWithIds.put(R.id.iv_check, 18);
        sViewsWithIds.put(R.id.tv_check, 19);
        sViewsWithIds.put(R.id.ll_order_pay, 20);
        sViewsWithIds.put(R.id.rl_pay, 21);
        sViewsWithIds.put(R.id.iv_pay, 22);
        sViewsWithIds.put(R.id.tv_pay, 23);
        sViewsWithIds.put(R.id.ll_order_delivery, 24);
        sViewsWithIds.put(R.id.rl_delivery, 25);
        sViewsWithIds.put(R.id.iv_delivery, 26);
        sViewsWithIds.put(R.id.tv_delivery, 27);
        sViewsWithIds.put(R.id.ll_order_refund, 28);
        sViewsWithIds.put(R.id.rl_refund, 29);
        sViewsWithIds.put(R.id.iv_refund, 30);
        sViewsWithIds.put(R.id.tv_refund, 31);
        sViewsWithIds.put(R.id.ll_enterprise, 32);
        sViewsWithIds.put(R.id.rl_enterprise, 33);
        sViewsWithIds.put(R.id.image_enterprise, 34);
        sViewsWithIds.put(R.id.rl_coupon, 35);
        sViewsWithIds.put(R.id.image_coupon, 36);
        sViewsWithIds.put(R.id.ll_coupon, 37);
        sViewsWithIds.put(R.id.tv_coupon, 38);
        sViewsWithIds.put(R.id.iv_coupon_index, 39);
        sViewsWithIds.put(R.id.rl_score, 40);
        sViewsWithIds.put(R.id.image_score, 41);
        sViewsWithIds.put(R.id.ll_score, 42);
        sViewsWithIds.put(R.id.tv_score, 43);
        sViewsWithIds.put(R.id.iv_score_index, 44);
        sViewsWithIds.put(R.id.rl_address, 45);
        sViewsWithIds.put(R.id.image_address, 46);
        sViewsWithIds.put(R.id.rl_invoice, 47);
        sViewsWithIds.put(R.id.image_invoice, 48);
        sViewsWithIds.put(R.id.tv_invoice_show, 49);
        sViewsWithIds.put(R.id.iv_invoice, 50);
        sViewsWithIds.put(R.id.rl_setting, 51);
        sViewsWithIds.put(R.id.image_setting, 52);
        sViewsWithIds.put(R.id.rl_call, 53);
        sViewsWithIds.put(R.id.image6, 54);
        // iv_close takes the highest slot, 55, which is why the array needs 56 entries.
        sViewsWithIds.put(R.id.iv_close, 55);
    }
    // views
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final android.widget.ImageView image6;
    @NonNull
    public final android.widget.ImageView imageAddress;
    @NonNull
    public final android.widget.ImageView imageCoupon;
    @NonNull
    public final android.widget.ImageView imageEnterprise;
    @NonNull
    public final android.widget.ImageView imageInvoice;
    @NonNull
    public final android.widget.ImageView imageScore;
    @NonNull
    public final android.widget.ImageView imageSetting;
    @NonNull
    public final android.widget.ImageView ivCheck;
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.widget.ImageView ivCouponIndex;
    @NonNull
    public final android.widget.ImageView ivDelivery;
    @NonNull
    public final android.widget.ImageView ivInvoice;
    @NonNull
    public final android.widget.ImageView ivMsgBg;
    @NonNull
    public final android.widget.ImageView ivPay;
    @NonNull
    public final android.widget.ImageView ivPhoto;
    @NonNull
    public final android.widget.ImageView ivRefund;
    @NonNull
    public final android.widget.ImageView ivScoreIndex;
    @NonNull
    public final android.widget.LinearLayout llCoupon;
    @NonNull
    public final android.widget.LinearLayout llEnterprise;
    @NonNull
    public final android.widget.LinearLayout llLoginLayout;
    @NonNull
    public final android.widget.LinearLayout llOrderCheck;
    @NonNull
    public final android.widget.LinearLayout llOrderDelivery;
    @NonNull
    public final android.widget.LinearLayout llOrderPay;
    @NonNull
    public final android.widget.LinearLayout llOrderRefund;
    @NonNull
    public final android.widget.LinearLayout llScore;
    /**
     * The layout's root view, held in slot 0. It has no entry in the id table and is kept private.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView noLoginPhoto;
    @NonNull
    public final android.widget.RelativeLayout rlAddress;
    @NonNull
    public final android.widget.RelativeLayout rlCall;
    @NonNull
    public final android.widget.RelativeLayout rlCheck;
    @NonNull
    public final android.widget.RelativeLayout rlCoupon;
    @NonNull
    public final android.widget.RelativeLayout rlDelivery;
    @NonNull
    public final android.widget.RelativeLayout rlEnterprise;
    @NonNull
    public final android.widget.RelativeLayout rlInvoice;
    @NonNull
    public final android.widget.RelativeLayout rlMsg;
    @NonNull
    public final android.widget.RelativeLayout rlMsgAccount;
    @NonNull
    public final android.widget.RelativeLayout rlOrder;
    @NonNull
    public final android.widget.RelativeLayout rlPay;
    @NonNull
    public final android.widget.RelativeLayout rlPerson;
    @NonNull
    public final android.widget.RelativeLayout rlRefund;
    @NonNull
    public final android.widget.RelativeLayout rlScore;
    @NonNull
    public final android.widget.RelativeLayout rlSetting;
    @NonNull
    public final android.widget.RelativeLayout rlTitle;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.TextView tvCheck;
    @NonNull
    public final android.widget.TextView tvCoupon;
    @NonNull
    public final android.widget.TextView tvDelivery;
    @NonNull
    public final android.widget.TextView tvInvoiceShow;
    @NonNull
    public final android.widget.TextView tvMsg;
    @NonNull
    public final android.widget.TextView tvNoLogin;
    @NonNull
    public final android.widget.TextView tvPay;
    @NonNull
    public final android.widget.TextView tvPersonAddress;
    @NonNull
    public final android.widget.TextView tvPersonName;
    @NonNull
    public final android.widget.TextView tvRefund;
    @NonNull
    public final android.widget.TextView tvScore;

    /**
     * Resolves all views in one pass over the tree, then records the binding on the root and
     * schedules a first rebind. The casts rely on the layout: if a view with a listed id has a
     * different widget type, the cast throws ClassCastException.
     */
    public MyFragmentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 tells the base class that no observable fields are tracked, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0);
        // Walks root and its descendants, putting each view whose id is in sViewsWithIds at its
        // mapped index and the root at index 0. The 56 is the array length, one more than the
        // highest slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds);
        // Slot 15 comes from R.id.image in the static table, and each cast below reads the slot
        // that table gave the field's id.
        this.image = (android.widget.ImageView) bindings[15];
        this.image6 = (android.widget.ImageView) bindings[54];
        this.imageAddress = (android.widget.ImageView) bindings[46];
        this.imageCoupon = (android.widget.ImageView) bindings[36];
        this.imageEnterprise = (android.widget.ImageView) bindings[34];
        this.imageInvoice = (android.widget.ImageView) bindings[48];
        this.imageScore = (android.widget.ImageView) bindings[41];
        this.imageSetting = (android.widget.ImageView) bindings[52];
        this.ivCheck = (android.widget.ImageView) bindings[18];
        this.ivClose = (android.widget.ImageView) bindings[55];
        this.ivCouponIndex = (android.widget.ImageView) bindings[39];
        this.ivDelivery = (android.widget.ImageView) bindings[26];
        this.ivInvoice = (android.widget.ImageView) bindings[50];
        this.ivMsgBg = (android.widget.ImageView) bindings[5];
        this.ivPay = (android.widget.ImageView) bindings[22];
        this.ivPhoto = (android.widget.ImageView) bindings[8];
        this.ivRefund = (android.widget.ImageView) bindings[30];
        this.ivScoreIndex = (android.widget.ImageView) bindings[44];
        this.llCoupon = (android.widget.LinearLayout) bindings[37];
        this.llEnterprise = (android.widget.LinearLayout) bindings[32];
        this.llLoginLayout = (android.widget.LinearLayout) bindings[11];
        this.llOrderCheck = (android.widget.LinearLayout) bindings[16];
        this.llOrderDelivery = (android.widget.LinearLayout) bindings[24];
        this.llOrderPay = (android.widget.LinearLayout) bindings[20];
        this.llOrderRefund = (android.widget.LinearLayout) bindings[28];
        this.llScore = (android.widget.LinearLayout) bindings[42];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that bind checked, so calling bind a second time on the same view
        // fails the tag check.
        this.mboundView0.setTag(null);
        this.noLoginPhoto = (android.widget.ImageView) bindings[9];
        this.rlAddress = (android.widget.RelativeLayout) bindings[45];
        this.rlCall = (android.widget.RelativeLayout) bindings[53];
        this.rlCheck = (android.widget.RelativeLayout) bindings[17];
        this.rlCoupon = (android.widget.RelativeLayout) bindings[35];
        this.rlDelivery = (android.widget.RelativeLayout) bindings[25];
        this.rlEnterprise = (android.widget.RelativeLayout) bindings[33];
        this.rlInvoice = (android.widget.RelativeLayout) bindings[47];
        this.rlMsg = (android.widget.RelativeLayout) bindings[3];
        this.rlMsgAccount = (android.widget.RelativeLayout) bindings[4];
        this.rlOrder = (android.widget.RelativeLayout) bindings[14];
        this.rlPay = (android.widget.RelativeLayout) bindings[21];
        this.rlPerson = (android.widget.RelativeLayout) bindings[7];
        this.rlRefund = (android.widget.RelativeLayout) bindings[29];
        this.rlScore = (android.widget.RelativeLayout) bindings[40];
        this.rlSetting = (android.widget.RelativeLayout) bindings[51];
        this.rlTitle = (android.widget.RelativeLayout) bindings[1];
        this.title = (android.widget.TextView) bindings[2];
        this.tvCheck = (android.widget.TextView) bindings[19];
        this.tvCoupon = (android.widget.TextView) bindings[38];
        this.tvDelivery = (android.widget.TextView) bindings[27];
        this.tvInvoiceShow = (android.widget.TextView) bindings[49];
        this.tvMsg = (android.widget.TextView) bindings[6];
        this.tvNoLogin = (android.widget.TextView) bindings[10];
        this.tvPay = (android.widget.TextView) bindings[23];
        this.tvPersonAddress = (android.widget.TextView) bindings[13];
        this.tvPersonName = (android.widget.TextView) bindings[12];
        this.tvRefund = (android.widget.TextView) bindings[31];
        this.tvScore = (android.widget.TextView) bindings[43];
        // Records this binding on the root view so that lookups from the view, such as
        // DataBindingUtil.getBinding, can return it.
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    /**
     * Sets only bit 0, the single flag this class defines, and replaces any other bits, then asks
     * the base class to schedule executeBindings.
     */
    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags against concurrent hasPendingBindings and executeBindings
        // calls.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true whenever any flag bit is set. Right after construction the flags are 0x1; after
     * executeBindings they are 0, so the answer turns false.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts no variables: every variableId yields false and the value is not stored, so a caller
     * setting a variable on this binding sees it rejected.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
            return variableSet;
    }

    /**
     * With no observable fields registered there is nothing to react to, so every change notice is
     * reported as not needing a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and clears the pending flags under the lock, so a later hasPendingBindings returns
     * false. No view is updated, because no field is bound to an expression.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    @NonNull
    public static MyFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component and lets the layout go under a parent, attached only if
        // asked.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates my_fragment through DataBindingUtil, which uses root for layout parameters,
        // attaches the view only when attachToRoot is true, and returns the binding for it.
        return android.databinding.DataBindingUtil.<MyFragmentBinding>inflate(inflater, com.alralix.hdd.R.layout.my_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MyFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Short form with no parent and the default component.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with a null parent and attachToRoot false, so the view is detached and has no
        // parent layout params. It then goes through bind, which checks the root tag.
        return bind(inflater.inflate(com.alralix.hdd.R.layout.my_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static MyFragmentBinding bind(@NonNull android.view.View view)  {
        // Binds an already inflated my_fragment root with the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyFragmentBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent)  {
        // The literal is the receiver, so a view with a null tag fails the check with
        // RuntimeException rather than NullPointerException. Any other view also fails, including
        // a child of the layout or a root already bound, whose tag was cleared.
        if (!"layout/my_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MyFragmentBinding(bindingComponent, view);
    }
}
