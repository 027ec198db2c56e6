/*
 * Binds one order row of a list: it takes an order bean, a manager flag and an order-action
 * controller, and shows the order id, the status text and a set of action buttons whose visibility
 * comes from the bean's show flags and its check status. Each setter stores its value, sets one
 * bit in mDirtyFlags and requests a rebind. executeBindings later takes a snapshot of those bits
 * and updates only the views that depend on the changed inputs. Each of the nine buttons sends its
 * clicks through _internalCallbackOnClick to the controller, together with the current bean's
 * order id.
 */
package com.alralix.hdd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alralix.hdd.R;
import com.alralix.hdd.bean.MyOrderBean;
import com.alralix.hdd.ui.order.OrderOptionCtrl;

public class ItemMyOrderBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout llGoodsList;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final LinearLayout mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    /**
     * Starts with every bit set, and the constructor's invalidateAll then narrows it to the single
     * full-rebind bit. The bits are 0x1 for the controller, 0x2 for the manager flag, 0x4 for the
     * bean and 0x8 for everything.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private MyOrderBean.ResultListBean mBean;
    @Nullable
    private Boolean mIsManager;
    @Nullable
    private OrderOptionCtrl mOrderCtrl;
    @NonNull
    public final TextView tvAccountGoods;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvOrderState;
    @NonNull
    public final TextView tvShopName;

    static {
        sIncludes = null;
        // Views that carry an id but no bound expression get fixed slots 14 to 16, after the bound
        // views in slots 0 to 13, which is why mapBindings is asked for 17 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_goods_list, 14);
        sViewsWithIds.put(R.id.tv_money, 15);
        sViewsWithIds.put(R.id.tv_account_goods, 16);
    }

    public ItemMyOrderBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        super(component, view, 0);
        // mapBindings walks the view tree and fills the array by slot; each cast below must match
        // the view type the layout has at that slot, or it throws ClassCastException.
        Object[] bindings = mapBindings(component, view, 17, sIncludes, sViewsWithIds);
        this.llGoodsList = (LinearLayout) bindings[14];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Tags are cleared only on the bound views; the views reached only by id (llGoodsList,
        // tvMoney, tvAccountGoods) keep theirs.
        this.mboundView0.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvAccountGoods = (TextView) bindings[16];
        this.tvMoney = (TextView) bindings[15];
        this.tvOrderState = (TextView) bindings[2];
        this.tvOrderState.setTag(null);
        this.tvShopName = (TextView) bindings[1];
        this.tvShopName.setTag(null);
        setRootTag(view);
        // Each listener carries a source id from 1 to 9 that _internalCallbackOnClick switches on;
        // the id passed here decides the action, not the number in the field name.
        this.mCallback79 = new OnClickListener(this, 9);
        this.mCallback71 = new OnClickListener(this, 1);
        this.mCallback77 = new OnClickListener(this, 7);
        this.mCallback78 = new OnClickListener(this, 8);
        this.mCallback74 = new OnClickListener(this, 4);
        this.mCallback76 = new OnClickListener(this, 6);
        this.mCallback75 = new OnClickListener(this, 5);
        this.mCallback72 = new OnClickListener(this, 2);
        this.mCallback73 = new OnClickListener(this, 3);
        // Marks everything dirty so that the first pass also attaches the click listeners, which
        // only happens under the 0x8 bit.
        invalidateAll();
    }

    @Nullable
    private final View.OnClickListener mCallback79;
    @Nullable
    private final View.OnClickListener mCallback71;
    @Nullable
    private final View.OnClickListener mCallback77;
    @Nullable
    private final View.OnClickListener mCallback78;
    @Nullable
    private final View.OnClickListener mCallback74;
    @Nullable
    private final View.OnClickListener mCallback76;
    @Nullable
    private final View.OnClickListener mCallback75;
    @Nullable
    private final View.OnClickListener mCallback72;
    @Nullable
    private final View.OnClickListener mCallback73;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them in: 0x8 is tested by every mask in
                // executeBindings (0x8, 0xa, 0xc, 0xe), so this bit alone forces every view
                // update.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the full-rebind bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (46 == variableId) {
            setOrderCtrl((OrderOptionCtrl) variable);
        }
        else if (37 == variableId) {
            setIsManager((Boolean) variable);
        }
        else if (2 == variableId) {
            setBean((MyOrderBean.ResultListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrderCtrl(@Nullable OrderOptionCtrl OrderCtrl) {
        this.mOrderCtrl = OrderCtrl;
        synchronized(this) {
            // Bit 0x1 is in none of the masks in executeBindings, so a new controller updates no
            // view; the click handler reads mOrderCtrl at click time instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Nullable
    public OrderOptionCtrl getOrderCtrl() {
        return mOrderCtrl;
    }

    public void setIsManager(@Nullable Boolean IsManager) {
        this.mIsManager = IsManager;
        synchronized(this) {
            // Bit 0x2 is in masks 0xa and 0xe, so it refreshes the payment button label and the
            // approval panel but not the visibility of the option buttons.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Nullable
    public Boolean getIsManager() {
        return mIsManager;
    }

    public void setBean(@Nullable MyOrderBean.ResultListBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x4 is in masks 0xc and 0xe, so a new bean refreshes every bean-derived view and
            // the approval panel but not the payment button label.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public MyOrderBean.ResultListBean getBean() {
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
            // Taking the snapshot and clearing it under the lock means a setter that runs during
            // this pass sets its bit in a fresh mDirtyFlags and schedules another pass, instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isShowPaymentOption = false;
        boolean isShowShipInfoOption = false;
        boolean isShowCancelOption = false;
        boolean isShowAgainOrderOption = false;
        boolean isShowApplyRefundOption = false;
        boolean isShowConfirmReceiptOption = false;
        boolean isShowCancelRefundOption = false;
        java.lang.String accountButtonText = null;
        java.lang.String beanOrder_status_desc = null;
        java.lang.String beanOrder_id = null;
        boolean beanCheckStatusEquals3 = false;
        int paymentVisibility = 0;
        int shipInfoVisibility = 0;
        int cancelVisibility = 0;
        int againOrderVisibility = 0;
        int applyRefundVisibility = 0;
        int confirmReceiptVisibility = 0;
        int cancelRefundVisibility = 0;
        int optionsVisibility = 0;
        int approvalVisibility = 0;
        // Each field is read once into a local, so the whole pass works on one value of each even
        // if a setter replaces it in the meantime.
        java.lang.Boolean isManager = mIsManager;
        com.alralix.hdd.bean.MyOrderBean.ResultListBean bean = mBean;
        if ((dirtyFlags & 0xaL) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset manager flag picks the second
            // label and hides the approval panel.
            boolean isManagerBoolean = DynamicUtil.safeUnbox(isManager);
            if((dirtyFlags & 0xaL) != 0) {
                if(isManagerBoolean) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            // Example: when only the manager flag changed, dirtyFlags is 0x2. Then 0x2 & 0xa is
            // nonzero, so this label is recomputed; 0x2 & 0xe is nonzero, so the approval panel is
            // recomputed; and 0x2 & 0xc is zero, so the option buttons keep their visibility.
            accountButtonText = isManagerBoolean ? "\u4ed8\u6b3e" : "\u7533\u8bf7\u4ed8\u6b3e";
        }
        if ((dirtyFlags & 0xeL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {
                // With a null bean every show flag stays false, so every option button becomes
                // GONE, and the status and id texts are set to null.
                if (bean != null) {
                    isShowPaymentOption = bean.isShowPaymentOption();
                    isShowShipInfoOption = bean.isShowShipInfoOption();
                    isShowCancelOption = bean.isShowCancelOption();
                    isShowAgainOrderOption = bean.isShowAgainOrderOption();
                    beanOrder_status_desc = bean.getOrder_status_desc();
                    isShowApplyRefundOption = bean.isShowApplyRefundOption();
                    isShowConfirmReceiptOption = bean.isShowConfirmReceiptOption();
                    isShowCancelRefundOption = bean.isShowCancelRefundOption();
                    beanOrder_id = bean.getOrder_id();
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if(isShowPaymentOption) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if(isShowShipInfoOption) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if(isShowCancelOption) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if(isShowAgainOrderOption) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if(isShowApplyRefundOption) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if(isShowConfirmReceiptOption) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if(isShowCancelRefundOption) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }

                // Each option maps true to VISIBLE and false to GONE, so a hidden button takes up
                // no space in the row.
                paymentVisibility = ((isShowPaymentOption) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                shipInfoVisibility = ((isShowShipInfoOption) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                cancelVisibility = ((isShowCancelOption) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                againOrderVisibility = ((isShowAgainOrderOption) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                applyRefundVisibility = ((isShowApplyRefundOption) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                confirmReceiptVisibility = ((isShowConfirmReceiptOption) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                cancelRefundVisibility = ((isShowCancelRefundOption) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // check status 3: order is waiting for enterprise approval
            beanCheckStatusEquals3 = (bean != null ? bean.getCheck_status() : 0) == 3;
            // The check status is read under the wider 0xe mask because the approval panel needs
            // it even when only the manager flag changed; a null bean counts as status 0, so it is
            // not 3.
            if((dirtyFlags & 0xcL) != 0) {
                if(beanCheckStatusEquals3) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0xeL) != 0) {
                if(beanCheckStatusEquals3) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                // Status 3 hides the whole options container (mboundView6). Any other status,
                // including the 0 used for a null bean, shows it, and the buttons inside still
                // follow their own flags.
                optionsVisibility = ((beanCheckStatusEquals3) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // approve/reject buttons are only shown to managers
            boolean showApproval = beanCheckStatusEquals3 && DynamicUtil.safeUnbox(isManager);
            if((dirtyFlags & 0xeL) != 0) {
                if(showApproval) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            // Example: status 3 with a manager flag of true gives VISIBLE; status 3 with false or
            // null gives GONE, and so does any other status whatever the flag.
            approvalVisibility = ((showApproval) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are attached only on a full rebind, which the constructor triggers. Later
        // setter calls never reattach them, and none is needed because the handler reads the
        // current fields when a click happens.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView10.setOnClickListener(mCallback76);
            this.mboundView11.setOnClickListener(mCallback77);
            this.mboundView12.setOnClickListener(mCallback78);
            this.mboundView13.setOnClickListener(mCallback79);
            this.mboundView4.setOnClickListener(mCallback71);
            this.mboundView5.setOnClickListener(mCallback72);
            this.mboundView7.setOnClickListener(mCallback73);
            this.mboundView8.setOnClickListener(mCallback74);
            this.mboundView9.setOnClickListener(mCallback75);
        }
        // Views under 0xc depend only on the bean, so a manager-flag change alone leaves these
        // texts and visibilities as they are.
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView10.setVisibility(cancelRefundVisibility);
            this.mboundView11.setVisibility(shipInfoVisibility);
            this.mboundView12.setVisibility(confirmReceiptVisibility);
            this.mboundView13.setVisibility(againOrderVisibility);
            this.mboundView6.setVisibility(optionsVisibility);
            this.mboundView7.setVisibility(cancelVisibility);
            this.mboundView8.setVisibility(paymentVisibility);
            this.mboundView9.setVisibility(applyRefundVisibility);
            TextViewBindingAdapter.setText(this.tvOrderState, beanOrder_status_desc);
            TextViewBindingAdapter.setText(this.tvShopName, beanOrder_id);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The approval panel sits under 0xe because it depends on both the bean's check status
            // and the manager flag.
            this.mboundView3.setVisibility(approvalVisibility);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // mboundView8 is the payment button (source id 4). Its label follows the manager flag
            // under 0xa, while its visibility follows the bean under 0xc.
            TextViewBindingAdapter.setText(this.mboundView8, accountButtonText);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
            // Both fields are read when the click happens, so a click always acts on the most
            // recently set bean and controller rather than the ones from the last bind.
            com.alralix.hdd.ui.order.OrderOptionCtrl orderCtrl = mOrderCtrl;
            com.alralix.hdd.bean.MyOrderBean.ResultListBean bean = mBean;
        // Source ids map to views as wired in executeBindings: 1 to mboundView4, 2 to mboundView5,
        // 3 to mboundView7, 4 to mboundView8, 5 to mboundView9, 6 to mboundView10, 7 to
        // mboundView11, 8 to mboundView12 and 9 to mboundView13.
        switch(sourceId) {
            case 1: {
                // A click that arrives while the controller or the bean is null does nothing.
                if (orderCtrl != null && bean != null) {
                    orderCtrl.onEnterpriseRejectClick(bean.getOrder_id());
                }
                break;
            }
            case 2: {
                if (orderCtrl != null && bean != null) {
                    orderCtrl.onEnterpriseAgreeClick(bean.getOrder_id());
                }
                break;
            }
            case 3: {
                if (orderCtrl != null && bean != null) {
                    orderCtrl.onCancelOrderClick(bean.getOrder_id());
                }
                break;
            }
            case 4: {
                if (orderCtrl != null && bean != null) {
                    // This case alone passes the transaction amount along with the order id.
                    orderCtrl.onPaymentOrderClick(bean.getOrder_id(), bean.getTransaction_amount());
                }
                break;
            }
            case 5: {
                if (orderCtrl != null && bean != null) {
                    orderCtrl.onRequestRefundClick(bean.getOrder_id());
                }
                break;
            }
            case 6: {
                if (orderCtrl != null && bean != null) {
                    orderCtrl.onCancelRefundClick(bean.getOrder_id());
                }
                break;
            }
            case 7: {
                if (orderCtrl != null && bean != null) {
                    orderCtrl.onShipInfoClick(bean.getOrder_id());
                }
                break;
            }
            case 8: {
                if (orderCtrl != null && bean != null) {
                    orderCtrl.onConfirmReceiptClick(bean.getOrder_id());
                }
                break;
            }
            case 9: {
                if (orderCtrl != null && bean != null) {
                    orderCtrl.onAgainOrderClick(bean.getOrder_id());
                }
                break;
            }
            default:
                break;
        }
    }
    @NonNull
    public static ItemMyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the item_my_order layout and builds this binding from its root.
        return DataBindingUtil.<ItemMyOrderBinding>inflate(inflater, R.layout.item_my_order, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout parameters are not resolved against any
        // container before binding.
        return bind(inflater.inflate(R.layout.item_my_order, null, false), bindingComponent);
    }
    @NonNull
    public static ItemMyOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMyOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view not inflated from item_my_order fails this tag check and throws here, before the
        // constructor casts its children.
        if (!"layout/item_my_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMyOrderBinding(bindingComponent, view);
    }
}
