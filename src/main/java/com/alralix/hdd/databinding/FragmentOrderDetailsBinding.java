/*
 * Binds an order-details screen from six nullable variables: an order bean, two controllers and
 * three Boolean switches. Each setter stores its value, marks a dirty bit and asks for a rebind.
 * executeBindings later copies and clears those bits, works out texts, sizes and visibilities only
 * for the inputs that changed, and pushes them into the views. Nine action views share click
 * callbacks that route back through _internalCallbackOnClick, which reads the current bean and
 * order controller at click time and passes the order id on. A separate listener object forwards
 * the alert expand click to the view controller, and instances come from the static inflate and
 * bind methods.
 */
package com.alralix.hdd.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.alralix.hdd.R;

/**
 * Holds one field per mapped view and implements the callback listener interface, so every
 * OnClickListener made in the constructor calls back into this object with its own numeric id.
 */
public class FragmentOrderDetailsBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * There are no included sub-layouts, so mapBindings receives null for this table.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 27 to 39 of the bindings array. These views have ids but no bound
        // expressions, so they are found by id rather than by binding tag; slots 0 to 26 are
        // filled from binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_bottom, 27);
        sViewsWithIds.put(R.id.tv_check_amount, 28);
        sViewsWithIds.put(R.id.srl_order, 29);
        sViewsWithIds.put(R.id.iv_speaker_icon, 30);
        sViewsWithIds.put(R.id.iv_enterprise, 31);
        sViewsWithIds.put(R.id.iv_address, 32);
        sViewsWithIds.put(R.id.iv_admin, 33);
        sViewsWithIds.put(R.id.ll_product, 34);
        sViewsWithIds.put(R.id.tv_count, 35);
        sViewsWithIds.put(R.id.tv_product_amount, 36);
        sViewsWithIds.put(R.id.ll_order_amount_info, 37);
        sViewsWithIds.put(R.id.tv_order_payment_amount, 38);
        sViewsWithIds.put(R.id.ll_order_info, 39);
    }
    // views
    @NonNull
    public final android.widget.ImageView ivAddress;
    @NonNull
    public final android.widget.ImageView ivAdmin;
    @NonNull
    public final android.widget.ImageView ivAlertMore;
    @NonNull
    public final android.widget.ImageView ivEnterprise;
    @NonNull
    public final android.widget.ImageView ivSpeakerIcon;
    @NonNull
    public final android.widget.LinearLayout llOrderAmountInfo;
    @NonNull
    public final android.widget.LinearLayout llOrderInfo;
    @NonNull
    public final android.widget.LinearLayout llProduct;
    /**
     * Private views addressed by slot number; each one is the target of at least one bound value
     * or click callback set in executeBindings.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final android.widget.RelativeLayout mboundView24;
    @NonNull
    private final android.widget.TextView mboundView26;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.RelativeLayout mboundView9;
    /**
     * Fields such as rlBottom, srlOrder and tvCheckAmount come from the id table and get no bound
     * values in this class; they are public for outside code to use directly.
     */
    @NonNull
    public final android.widget.RelativeLayout rlBottom;
    @NonNull
    public final android.widget.RelativeLayout rlOrderAlert;
    /**
     * Slot 0 of the bindings array, the top of the mapped tree.
     */
    @NonNull
    public final android.widget.RelativeLayout root;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout srlOrder;
    @NonNull
    public final android.widget.TextView tvCheckAmount;
    @NonNull
    public final android.widget.TextView tvCount;
    @NonNull
    public final android.widget.TextView tvOrderPaymentAmount;
    @NonNull
    public final android.widget.TextView tvPaymentTitle;
    @NonNull
    public final android.widget.TextView tvProductAmount;
    // variables
    @Nullable
    private com.alralix.hdd.ui.order.OrderOptionCtrl mOrderCtrl;
    /**
     * Each variable field is written only by its setter and read by executeBindings or the click
     * dispatcher; mOrderCtrl above is never used to set a view value, only to dispatch clicks.
     */
    @Nullable
    private com.alralix.hdd.ui.order.detail.OrderDetailsFragment mViewCtrl;
    @Nullable
    private java.lang.Boolean mIsManager;
    @Nullable
    private com.alralix.hdd.bean.OrderDetailBean mBean;
    @Nullable
    private java.lang.Boolean mIsAccounting;
    @Nullable
    private java.lang.Boolean mIsExpandAlert;
    // listeners
    private OnClickListenerImpl mViewCtrlOnExpandClickAndroidViewViewOnClickListener;
    /**
     * Click listeners made once in the constructor, one per action view, and attached on a full
     * rebind. The number in each name differs from its callback id; for example mCallback30
     * carries id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    /**
     * Pending-change bits. Bits 0 to 5 mark the six variables and bit 6 (0x40) means rebind
     * everything; the higher bits are only ever set on the local copy inside executeBindings. The
     * all-ones start value is replaced by 0x40 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    /**
     * Wraps an already inflated tree whose views carry binding tags. The 0 passed to the
     * superclass is the count of observable fields, which is why onFieldChange has nothing to
     * watch.
     */
    public FragmentOrderDetailsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the tree once and fills a 40-slot array: tagged views land at their
        // tag's index and id-only views land at the index from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds);
        this.ivAddress = (android.widget.ImageView) bindings[32];
        this.ivAdmin = (android.widget.ImageView) bindings[33];
        this.ivAlertMore = (android.widget.ImageView) bindings[14];
        // Views captured by binding tag have that tag reset to null right after capture; views
        // captured by id are left untouched.
        this.ivAlertMore.setTag(null);
        this.ivEnterprise = (android.widget.ImageView) bindings[31];
        this.ivSpeakerIcon = (android.widget.ImageView) bindings[30];
        this.llOrderAmountInfo = (android.widget.LinearLayout) bindings[37];
        this.llOrderInfo = (android.widget.LinearLayout) bindings[39];
        this.llProduct = (android.widget.LinearLayout) bindings[34];
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.RelativeLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.rlBottom = (android.widget.RelativeLayout) bindings[27];
        this.rlOrderAlert = (android.widget.RelativeLayout) bindings[12];
        this.rlOrderAlert.setTag(null);
        this.root = (android.widget.RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.srlOrder = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[29];
        this.tvCheckAmount = (android.widget.TextView) bindings[28];
        this.tvCount = (android.widget.TextView) bindings[35];
        this.tvOrderPaymentAmount = (android.widget.TextView) bindings[38];
        this.tvPaymentTitle = (android.widget.TextView) bindings[25];
        this.tvPaymentTitle.setTag(null);
        this.tvProductAmount = (android.widget.TextView) bindings[36];
        // Marks the root view so that this binding object can be found again from it.
        setRootTag(root);
        // listeners
        mCallback37 = new android.databinding.generated.callback.OnClickListener(this, 8);
        // The second argument is the source id that _internalCallbackOnClick switches on. Ids run
        // from 1 to 9, and mCallback37 above carries 8.
        mCallback38 = new android.databinding.generated.callback.OnClickListener(this, 9);
        mCallback35 = new android.databinding.generated.callback.OnClickListener(this, 6);
        mCallback36 = new android.databinding.generated.callback.OnClickListener(this, 7);
        mCallback33 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback34 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback30 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback32 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback31 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Schedules the first full bind, which also attaches the click listeners because that step
        // waits on bit 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x40 is part of every mask tested in
                // executeBindings, so this single bit forces every value to be recomputed and
                // re-applied, and any other pending bits add nothing.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever a setter or invalidateAll has run since the last executeBindings
            // cleared the bits.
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
            setOrderCtrl((com.alralix.hdd.ui.order.OrderOptionCtrl) variable);
        }
        else if (65 == variableId) {
            setViewCtrl((com.alralix.hdd.ui.order.detail.OrderDetailsFragment) variable);
        }
        else if (37 == variableId) {
            setIsManager((java.lang.Boolean) variable);
        }
        else if (2 == variableId) {
            setBean((com.alralix.hdd.bean.OrderDetailBean) variable);
        }
        else if (19 == variableId) {
            setIsAccounting((java.lang.Boolean) variable);
        }
        else if (28 == variableId) {
            setIsExpandAlert((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is in no mask in executeBindings, so this setter changes no view by itself; the new
     * controller is used when the next click is dispatched.
     */
    public void setOrderCtrl(@Nullable com.alralix.hdd.ui.order.OrderOptionCtrl OrderCtrl) {
        this.mOrderCtrl = OrderCtrl;
        // The field is written before the lock and the bit inside it. notifyPropertyChanged
        // informs listeners on this binding, and requestRebind schedules executeBindings rather
        // than running it here; the other setters follow the same steps.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Nullable
    public com.alralix.hdd.ui.order.OrderOptionCtrl getOrderCtrl() {
        return mOrderCtrl;
    }

    /**
     * Bit 0x2 drives only the expand listener on ivAlertMore, through mask 0x42.
     */
    public void setViewCtrl(@Nullable com.alralix.hdd.ui.order.detail.OrderDetailsFragment ViewCtrl) {
        this.mViewCtrl = ViewCtrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Nullable
    public com.alralix.hdd.ui.order.detail.OrderDetailsFragment getViewCtrl() {
        return mViewCtrl;
    }

    /**
     * Bit 0x4 feeds the payment button label (mask 0x44) and, together with the bean, the manager
     * check row (mask 0x4c).
     */
    public void setIsManager(@Nullable java.lang.Boolean IsManager) {
        this.mIsManager = IsManager;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Nullable
    public java.lang.Boolean getIsManager() {
        return mIsManager;
    }

    /**
     * Bit 0x8 is in most masks, so a new bean recomputes every bean-derived text and visibility as
     * well as the status row it shares with isAccounting.
     */
    public void setBean(@Nullable com.alralix.hdd.bean.OrderDetailBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public com.alralix.hdd.bean.OrderDetailBean getBean() {
        return mBean;
    }

    /**
     * Bit 0x10 affects only the status row group (mask 0x58): which status text is shown and
     * whether the bar and the small description are hidden.
     */
    public void setIsAccounting(@Nullable java.lang.Boolean IsAccounting) {
        this.mIsAccounting = IsAccounting;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Nullable
    public java.lang.Boolean getIsAccounting() {
        return mIsAccounting;
    }

    /**
     * Bit 0x20 drives only the alert collapse state, through mask 0x60.
     */
    public void setIsExpandAlert(@Nullable java.lang.Boolean IsExpandAlert) {
        this.mIsExpandAlert = IsExpandAlert;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Nullable
    public java.lang.Boolean getIsExpandAlert() {
        return mIsExpandAlert;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and zeroing together means a setter that runs after this point lands in
            // mDirtyFlags and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alralix.hdd.ui.order.OrderOptionCtrl orderCtrl = mOrderCtrl;
        com.alralix.hdd.ui.order.detail.OrderDetailsFragment viewCtrl = mViewCtrl;
        java.lang.String statusText = null;
        int confirmReceiptVisibility = 0;
        java.lang.String enterpriseName = null;
        boolean orderStatusIs10 = false;
        java.lang.Boolean isManager = mIsManager;
        java.lang.String buyerComments = null;
        java.lang.String consigneeAddressInfo = null;
        com.alralix.hdd.bean.OrderDetailBean bean = mBean;
        int cancelOrderVisibility = 0;
        int buyerCommentsVisibility = 0;
        boolean isAccountingValue = false;
        int paymentVisibility = 0;
        int shipInfoVisibility = 0;
        int againOrderVisibility = 0;
        int orderStatus = 0;
        int cancelRefundVisibility = 0;
        int postageTypeVisibility = 0;
        java.lang.String clientNameText = null;
        float enterpriseNameTextSize = 0.0f;
        java.lang.Boolean isAccounting = mIsAccounting;
        java.lang.String paymentTitle = null;
        int postageDescVisibility = 0;
        java.lang.String consigneeText = null;
        java.lang.Boolean isExpandAlert = mIsExpandAlert;
        int applyRefundVisibility = 0;
        java.lang.String postageDesc = null;
        java.lang.String brandName = null;
        int managerCheckVisibility = 0;
        OnClickListenerImpl viewCtrlOnExpandClick;
        // The expand listener is rebuilt only when viewCtrl or a full rebind is pending and a
        // controller is set. One OnClickListenerImpl is kept and re-pointed, so repeated rebinds
        // do not allocate; with no controller the listener is null and ivAlertMore's click handler
        // is cleared.
        if ((dirtyFlags & 0x42L) != 0 && viewCtrl != null) {
            OnClickListenerImpl listenerImpl;
            if (mViewCtrlOnExpandClickAndroidViewViewOnClickListener == null) {
                listenerImpl = new OnClickListenerImpl();
                mViewCtrlOnExpandClickAndroidViewViewOnClickListener = listenerImpl;
            } else {
                listenerImpl = mViewCtrlOnExpandClickAndroidViewViewOnClickListener;
            }
            viewCtrlOnExpandClick = listenerImpl.setValue(viewCtrl);
        } else {
            viewCtrlOnExpandClick = null;
        }
        java.lang.String paymentButtonText;
        if ((dirtyFlags & 0x44L) != 0) {
            // A null isManager unboxes to false, so mboundView3 gets the second of the two fixed
            // labels unless isManager is exactly true.
            boolean isManagerValue = android.databinding.DynamicUtil.safeUnbox(isManager);
            if ((dirtyFlags & 0x44L) != 0) {
                // The high bits ORed into the local copy record which branch a condition took.
                // Later steps test some of them (0x2000, 0x4000, 0x200000, 0x800, 0x200000000000,
                // 0x200) to decide whether a value still has to be read or compared.
                dirtyFlags |= (isManagerValue) ? 0x400000000000000L : 0x200000000000000L;
            }
            paymentButtonText = isManagerValue ? "\u4ed8\u6b3e" : "\u7533\u8bf7\u4ed8\u6b3e";
        } else {
            paymentButtonText = null;
        }
        boolean statusDescSmallEmpty;
        boolean checkStatusIs3;
        java.lang.String orderStatusDescSmall;
        // Mask 0x5c covers isManager, bean, isAccounting and full rebind. The inner 0x48 block
        // reads the bean, while the check-status work after it also serves the isManager and
        // isAccounting groups.
        if ((dirtyFlags & 0x5cL) != 0) {
            if ((dirtyFlags & 0x48L) != 0) {
                boolean showPaymentOption;
                boolean showShipInfoOption;
                boolean showCancelOption;
                boolean showAgainOrderOption;
                int postageType;
                com.alralix.hdd.bean.OrderDetailBean.OrderConsigneeBean orderConsignee;
                java.lang.String clientName;
                boolean showConfirmReceiptOption;
                boolean longEnterpriseName;
                boolean showApplyRefundOption;
                boolean showCancelRefundOption;
                // A null bean leaves every show flag false, so all seven action views go GONE.
                // orderStatus stays 0, and enterpriseName, buyerComments and consigneeAddressInfo
                // stay null.
                if (bean != null) {
                    showPaymentOption = bean.isShowPaymentOption();
                    showShipInfoOption = bean.isShowShipInfoOption();
                    enterpriseName = bean.getEnterprise_name();
                    showCancelOption = bean.isShowCancelOption();
                    showAgainOrderOption = bean.isShowAgainOrderOption();
                    showConfirmReceiptOption = bean.isShowConfirmReceiptOption();
                    postageType = bean.getPostage_type();
                    buyerComments = bean.getBuyer_comments();
                    clientName = bean.getClient_name();
                    orderStatus = bean.getOrder_status();
                    longEnterpriseName = bean.isLongEnterpriseName();
                    showApplyRefundOption = bean.isShowApplyRefundOption();
                    orderConsignee = bean.getOrder_consignee();
                    postageDesc = bean.getPostage_desc();
                    brandName = bean.getBrand_name();
                    showCancelRefundOption = bean.isShowCancelRefundOption();
                } else {
                    showCancelRefundOption = false;
                    postageDesc = null;
                    orderConsignee = null;
                    showApplyRefundOption = false;
                    longEnterpriseName = false;
                    postageType = 0;
                    showConfirmReceiptOption = false;
                    showAgainOrderOption = false;
                    showCancelOption = false;
                    showShipInfoOption = false;
                    showPaymentOption = false;
                    brandName = null;
                    clientName = null;
                }
                if ((dirtyFlags & 0x48L) != 0) {
                        dirtyFlags |= (showPaymentOption) ? 0x40000000L : 0x20000000L;
                }
                if ((dirtyFlags & 0x48L) != 0) {
                        dirtyFlags |= (showShipInfoOption) ? 0x100000000L : 0x80000000L;
                }
                if ((dirtyFlags & 0x48L) != 0) {
                        dirtyFlags |= (showCancelOption) ? 0x4000000L : 0x2000000L;
                }
                if ((dirtyFlags & 0x48L) != 0) {
                        dirtyFlags |= (showAgainOrderOption) ? 0x400000000L : 0x200000000L;
                }
                if ((dirtyFlags & 0x48L) != 0) {
                        dirtyFlags |= (showConfirmReceiptOption) ? 0x40000L : 0x20000L;
                }
                if ((dirtyFlags & 0x48L) != 0) {
                        dirtyFlags |= (longEnterpriseName) ? 0x100000000000L : 0x80000000000L;
                }
                if ((dirtyFlags & 0x48L) != 0) {
                        dirtyFlags |= (showApplyRefundOption) ? 0x100000000000000L : 0x80000000000000L;
                }
                if ((dirtyFlags & 0x48L) != 0) {
                        dirtyFlags |= (showCancelRefundOption) ? 0x4000000000L : 0x2000000000L;
                }
                // Each show flag maps directly to VISIBLE or GONE for one action view; these are
                // applied later with the rest of the 0x48 group.
                paymentVisibility = (showPaymentOption) ? android.view.View.VISIBLE : android.view.View.GONE;
                shipInfoVisibility = (showShipInfoOption) ? android.view.View.VISIBLE : android.view.View.GONE;
                cancelOrderVisibility = (showCancelOption) ? android.view.View.VISIBLE : android.view.View.GONE;
                againOrderVisibility = (showAgainOrderOption) ? android.view.View.VISIBLE : android.view.View.GONE;
                confirmReceiptVisibility = (showConfirmReceiptOption) ? android.view.View.VISIBLE : android.view.View.GONE;
                // Postage type 2 is the only value that shows mboundView26.
                boolean postageTypeIs2 = postageType == 2;
                boolean buyerCommentsEmpty = android.text.TextUtils.isEmpty(buyerComments);
                // StringBuilder appends a null client name as the four letters null, so a bean
                // without one still produces the fixed prefix followed by that word.
                clientNameText = new java.lang.StringBuilder().append("\u4e0b\u5355\u5458  ").append(clientName).toString();
                orderStatusIs10 = orderStatus == 10;
                boolean orderStatusIs20 = orderStatus == 20;
                // getDimension returns pixels, and the text-size adapter applies the value in
                // pixel units, so the long-name case uses the smaller of the two dimensions.
                if (longEnterpriseName) {
                    enterpriseNameTextSize = mboundView17.getResources().getDimension(R.dimen.font_13);
                } else {
                    enterpriseNameTextSize = mboundView17.getResources().getDimension(R.dimen.font_15);
                }
                applyRefundVisibility = (showApplyRefundOption) ? android.view.View.VISIBLE : android.view.View.GONE;
                boolean postageDescEmpty = android.text.TextUtils.isEmpty(postageDesc);
                cancelRefundVisibility = (showCancelRefundOption) ? android.view.View.VISIBLE : android.view.View.GONE;
                if ((dirtyFlags & 0x48L) != 0) {
                        dirtyFlags |= (postageTypeIs2) ? 0x10000000000L : 0x8000000000L;
                }
                if ((dirtyFlags & 0x48L) != 0) {
                        dirtyFlags |= (buyerCommentsEmpty) ? 0x10000000L : 0x8000000L;
                }
                if ((dirtyFlags & 0x48L) != 0) {
                        dirtyFlags |= (orderStatusIs10) ? 0x400000L : 0x200000L;
                }
                if ((dirtyFlags & 0x48L) != 0) {
                        dirtyFlags |= (orderStatusIs20) ? 0x4000000000000L : 0x2000000000000L;
                }
                if ((dirtyFlags & 0x48L) != 0) {
                        dirtyFlags |= (postageDescEmpty) ? 0x10000000000000L : 0x8000000000000L;
                }
                java.lang.String consigneeTel;
                java.lang.String consigneeName;
                // A null consignee leaves the name and tel null, which the builders below turn
                // into the word null on each side of the gap; the address text is set to null.
                if (orderConsignee != null) {
                    consigneeAddressInfo = orderConsignee.getConsignee_address_info();
                    consigneeTel = orderConsignee.getConsignee_tel();
                    consigneeName = orderConsignee.getConsignee_name();
                } else {
                    consigneeName = null;
                    consigneeTel = null;
                }
                postageTypeVisibility = (postageTypeIs2) ? android.view.View.VISIBLE : android.view.View.GONE;
                // Empty or null comments hide both mboundView22 and mboundView23 together.
                buyerCommentsVisibility = (buyerCommentsEmpty) ? android.view.View.GONE : android.view.View.VISIBLE;
                // Order status 20 selects the first of two fixed titles for tvPaymentTitle. Every
                // other status, including 0 from a null bean, selects the second.
                paymentTitle = (orderStatusIs20) ? "\u5e94\u4ed8\u603b\u989d" : "\u5df2\u4ed8\u603b\u989d";
                // rlOrderAlert shows only when there is postage description text, which is also
                // the text placed in mboundView13.
                postageDescVisibility = (postageDescEmpty) ? android.view.View.GONE : android.view.View.VISIBLE;
                // For the name A and the tel 123 the result is A, four spaces, then 123.
                java.lang.String consigneeNameText = new java.lang.StringBuilder().append(consigneeName).append("    ").toString();
                consigneeText = new java.lang.StringBuilder().append(consigneeNameText).append(consigneeTel).toString();
            }
            // A null bean counts as check status 0, so checkStatusIs3 is false. This one value
            // feeds both the status bar (0x58) and the manager row (0x4c).
            checkStatusIs3 = ((bean != null) ? bean.getCheck_status() : 0) == 3;
            if ((dirtyFlags & 0x58L) != 0) {
                    dirtyFlags |= (checkStatusIs3) ? 0x100000L : 0x80000L;
            }
            if ((dirtyFlags & 0x4cL) != 0) {
                    dirtyFlags |= (checkStatusIs3) ? 0x40000000000000L : 0x20000000000000L;
            }
            if ((dirtyFlags & 0x58L) != 0) {
                // The short status description is read only for the status-row group; an empty or
                // null one hides mboundView16 further down.
                orderStatusDescSmall = (bean != null) ? bean.getOrder_status_desc_small() : null;
                statusDescSmallEmpty = android.text.TextUtils.isEmpty(orderStatusDescSmall);
                if ((dirtyFlags & 0x58L) != 0) {
                        dirtyFlags |= (statusDescSmallEmpty) ? 0x1000000000000L : 0x800000000000L;
                }
            } else {
                statusDescSmallEmpty = false;
                orderStatusDescSmall = null;
            }
        } else {
            statusDescSmallEmpty = false;
            checkStatusIs3 = false;
            orderStatusDescSmall = null;
        }
        if ((dirtyFlags & 0x58L) != 0) {
            // A null isAccounting unboxes to false, which means the non-accounting branch.
            isAccountingValue = android.databinding.DynamicUtil.safeUnbox(isAccounting);
            if ((dirtyFlags & 0x58L) != 0) {
                    dirtyFlags |= (isAccountingValue) ? 0x4000L : 0x2000L;
            }
        }
        int alertMoreVisibility;
        int alertMaxLines;
        if ((dirtyFlags & 0x60L) != 0) {
            // True hides the more icon and lets mboundView13 grow to 100 lines; false or null
            // shows the icon and clamps the text to 1 line.
            boolean isExpandAlertValue = android.databinding.DynamicUtil.safeUnbox(isExpandAlert);
            if ((dirtyFlags & 0x60L) != 0) {
                    dirtyFlags |= (isExpandAlertValue) ? (0x10000L | 0x1000000000L) : (0x8000L | 0x800000000L);
            }
            alertMoreVisibility = (isExpandAlertValue) ? android.view.View.GONE : android.view.View.VISIBLE;
            alertMaxLines = (isExpandAlertValue) ? 100 : 1;
        } else {
            alertMoreVisibility = 0;
            alertMaxLines = 0;
        }
        int statusBarVisibility;
        int statusDescSmallVisibility;
        if ((dirtyFlags & 0x58L) != 0) {
            // mboundView1 is GONE when check status is 3 or accounting mode is on. For example,
            // check status 1 with isAccounting false gives VISIBLE. mboundView16 likewise hides
            // when its text is empty or accounting mode is on.
            boolean hideStatusBar = (checkStatusIs3) ? true : isAccountingValue;
            boolean hideStatusDescSmall = (statusDescSmallEmpty) ? true : isAccountingValue;
            if ((dirtyFlags & 0x58L) != 0) {
                    dirtyFlags |= (hideStatusBar) ? 0x40000000000L : 0x20000000000L;
            }
            if ((dirtyFlags & 0x58L) != 0) {
                    dirtyFlags |= (hideStatusDescSmall) ? 0x100L : 0x80L;
            }
            statusBarVisibility = (hideStatusBar) ? android.view.View.GONE : android.view.View.VISIBLE;
            statusDescSmallVisibility = (hideStatusDescSmall) ? android.view.View.GONE : android.view.View.VISIBLE;
        } else {
            statusBarVisibility = 0;
            statusDescSmallVisibility = 0;
        }
        java.lang.String displayCheckStatus = null;
        // Only one of the two status texts is fetched: bit 0x4000 was set when isAccounting was
        // true and 0x2000 when it was false, so the getter for the other branch is not called.
        if ((dirtyFlags & 0x4000L) != 0 && bean != null) {
            displayCheckStatus = bean.getDisplayCheckStatus();
        }
        // the order status checks below are chained: each one is only read when the previous one failed
        boolean statusIs10Or11 = false;
        // Runs only when orderStatusIs10 was false (bit 0x200000); together with the step below,
        // statusIs10Or11 ends up true for status 10 or 11.
        if ((dirtyFlags & 0x200000L) != 0) {
            statusIs10Or11 = orderStatus == 11;
        }
        java.lang.String orderStatusDesc = null;
        if ((dirtyFlags & 0x2000L) != 0 && bean != null) {
            orderStatusDesc = bean.getOrder_status_desc();
        }
        if ((dirtyFlags & 0x58L) != 0) {
            // Accounting mode shows the display check status in mboundView15; otherwise the order
            // status description is shown.
            statusText = (!isAccountingValue) ? orderStatusDesc : displayCheckStatus;
        }
        if ((dirtyFlags & 0x48L) != 0) {
            if (orderStatusIs10) {
                statusIs10Or11 = true;
            }
            if ((dirtyFlags & 0x48L) != 0) {
                    dirtyFlags |= (statusIs10Or11) ? 0x1000L : 0x800L;
            }
        } else {
            statusIs10Or11 = false;
        }
        if ((dirtyFlags & 0x4cL) != 0) {
            // Visible only when check status is 3 and isManager is true; a null isManager unboxes
            // to false, which hides mboundView9.
            boolean checkedForManager = android.databinding.DynamicUtil.safeUnbox(java.lang.Boolean.valueOf(checkStatusIs3 ? android.databinding.DynamicUtil.safeUnbox(isManager) : false));
            if ((dirtyFlags & 0x4cL) != 0) {
                    dirtyFlags |= (checkedForManager) ? 0x1000000000000000L : 0x800000000000000L;
            }
            managerCheckVisibility = (checkedForManager) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Each link adds one status, so after these steps statusUpTo62 is true for status 10, 11,
        // 60, 61 or 62. Trace status 61: it is neither 10 nor 11, so bit 0x800 is set and 60 is
        // tested (false); that sets 0x200000000000, 61 is tested (true), and the true value
        // carries through to statusUpTo62.
        boolean statusUpTo60 = false;
        if ((dirtyFlags & 0x800L) != 0) {
            statusUpTo60 = orderStatus == 60;
        }
        if ((dirtyFlags & 0x48L) != 0) {
            if (statusIs10Or11) {
                statusUpTo60 = true;
            }
            if ((dirtyFlags & 0x48L) != 0) {
                    dirtyFlags |= (statusUpTo60) ? 0x400000000000L : 0x200000000000L;
            }
        } else {
            statusUpTo60 = false;
        }
        boolean statusUpTo61 = false;
        if ((dirtyFlags & 0x200000000000L) != 0) {
            statusUpTo61 = orderStatus == 61;
        }
        if ((dirtyFlags & 0x48L) != 0) {
            if (statusUpTo60) {
                statusUpTo61 = true;
            }
            if ((dirtyFlags & 0x48L) != 0) {
                    dirtyFlags |= (statusUpTo61) ? 0x400L : 0x200L;
            }
        } else {
            statusUpTo61 = false;
        }
        boolean statusUpTo62 = false;
        if ((dirtyFlags & 0x200L) != 0) {
            statusUpTo62 = orderStatus == 62;
        }
        int orderAmountInfoVisibility;
        if ((dirtyFlags & 0x48L) != 0) {
            if (statusUpTo61) {
                statusUpTo62 = true;
            }
            if ((dirtyFlags & 0x48L) != 0) {
                    dirtyFlags |= (statusUpTo62) ? 0x1000000L : 0x800000L;
            }
            // The amount block mboundView24 hides for those five statuses and shows for any other
            // status, including 0 from a null bean.
            orderAmountInfoVisibility = (statusUpTo62) ? android.view.View.GONE : android.view.View.VISIBLE;
        } else {
            orderAmountInfoVisibility = 0;
        }
        if ((dirtyFlags & 0x60L) != 0) {
                // Applied only when isExpandAlert or a full rebind is pending, which matches where
                // the two values were computed.
                this.ivAlertMore.setVisibility(alertMoreVisibility);
                this.mboundView13.setMaxLines(alertMaxLines);
        }
        if ((dirtyFlags & 0x42L) != 0) {
                this.ivAlertMore.setOnClickListener(viewCtrlOnExpandClick);
        }
        if ((dirtyFlags & 0x58L) != 0) {
                this.mboundView1.setVisibility(statusBarVisibility);
                TextViewBindingAdapter.setText(this.mboundView15, statusText);
                this.mboundView16.setVisibility(statusDescSmallVisibility);
        }
        // The click listeners are fixed objects, so they are attached only on a full rebind (bit
        // 0x40), including the one the constructor schedules.
        if ((dirtyFlags & 0x40L) != 0) {
                this.mboundView10.setOnClickListener(mCallback37);
                this.mboundView11.setOnClickListener(mCallback38);
                this.mboundView2.setOnClickListener(mCallback30);
                this.mboundView3.setOnClickListener(mCallback31);
                this.mboundView4.setOnClickListener(mCallback32);
                this.mboundView5.setOnClickListener(mCallback33);
                this.mboundView6.setOnClickListener(mCallback34);
                this.mboundView7.setOnClickListener(mCallback35);
                this.mboundView8.setOnClickListener(mCallback36);
        }
        // The bean group: every bean-derived value is pushed together, so a new bean rewrites all
        // of these views even if only one field differs. mboundView16 gets its text here but its
        // visibility in the status group above.
        if ((dirtyFlags & 0x48L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView13, postageDesc);
                TextViewBindingAdapter.setText(this.mboundView16, orderStatusDescSmall);
                TextViewBindingAdapter.setText(this.mboundView17, enterpriseName);
                TextViewBindingAdapter.setTextSize(this.mboundView17, enterpriseNameTextSize);
                TextViewBindingAdapter.setText(this.mboundView18, consigneeText);
                TextViewBindingAdapter.setText(this.mboundView19, consigneeAddressInfo);
                this.mboundView2.setVisibility(cancelOrderVisibility);
                TextViewBindingAdapter.setText(this.mboundView20, clientNameText);
                TextViewBindingAdapter.setText(this.mboundView21, brandName);
                this.mboundView22.setVisibility(buyerCommentsVisibility);
                TextViewBindingAdapter.setText(this.mboundView23, buyerComments);
                this.mboundView23.setVisibility(buyerCommentsVisibility);
                this.mboundView24.setVisibility(orderAmountInfoVisibility);
                this.mboundView26.setVisibility(postageTypeVisibility);
                this.mboundView3.setVisibility(paymentVisibility);
                this.mboundView4.setVisibility(applyRefundVisibility);
                this.mboundView5.setVisibility(cancelRefundVisibility);
                this.mboundView6.setVisibility(shipInfoVisibility);
                this.mboundView7.setVisibility(confirmReceiptVisibility);
                this.mboundView8.setVisibility(againOrderVisibility);
                this.rlOrderAlert.setVisibility(postageDescVisibility);
                TextViewBindingAdapter.setText(this.tvPaymentTitle, paymentTitle);
        }
        if ((dirtyFlags & 0x44L) != 0) {
                // The label on mboundView3 follows isManager, while its visibility above follows
                // the bean's payment option.
                TextViewBindingAdapter.setText(this.mboundView3, paymentButtonText);
        }
        if ((dirtyFlags & 0x4cL) != 0) {
                this.mboundView9.setVisibility(managerCheckVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.alralix.hdd.ui.order.OrderOptionCtrl orderCtrl = mOrderCtrl;
        // The controller and the bean are read from their fields at click time, so a click after
        // setBean acts on the new order. If either one is null, every case does nothing.
        final boolean orderCtrlJavaLangObjectNull = (orderCtrl) == (null);
        com.alralix.hdd.bean.OrderDetailBean bean = mBean;
        final boolean beanJavaLangObjectNull = (bean) == (null);
        // sourceId is the id given to each callback in the constructor. Ids 1 to 7 belong to
        // mboundView2 through mboundView8 in order, 8 and 9 belong to mboundView10 and
        // mboundView11, and any other id has no effect.
        switch(sourceId) {
                case 1: {
                    if (((orderCtrlJavaLangObjectNull) || (beanJavaLangObjectNull)) != true) {
                        orderCtrl.onCancelOrderClick(bean.getOrder_id());
                    }
                    break;
                }
                case 2: {
                    if (((orderCtrlJavaLangObjectNull) || (beanJavaLangObjectNull)) != true) {
                        // Only this action passes a second value, the bean's transaction amount,
                        // alongside the order id.
                        orderCtrl.onPaymentOrderClick(bean.getOrder_id(), bean.getTransaction_amount());
                    }
                    break;
                }
                case 3: {
                    if (((orderCtrlJavaLangObjectNull) || (beanJavaLangObjectNull)) != true) {
                        orderCtrl.onRequestRefundClick(bean.getOrder_id());
                    }
                    break;
                }
                case 4: {
                    if (((orderCtrlJavaLangObjectNull) || (beanJavaLangObjectNull)) != true) {
                        orderCtrl.onCancelRefundClick(bean.getOrder_id());
                    }
                    break;
                }
                case 5: {
                    if (((orderCtrlJavaLangObjectNull) || (beanJavaLangObjectNull)) != true) {
                        orderCtrl.onShipInfoClick(bean.getOrder_id());
                    }
                    break;
                }
                case 6: {
                    if (((orderCtrlJavaLangObjectNull) || (beanJavaLangObjectNull)) != true) {
                        orderCtrl.onConfirmReceiptClick(bean.getOrder_id());
                    }
                    break;
                }
                case 7: {
                    if (((orderCtrlJavaLangObjectNull) || (beanJavaLangObjectNull)) != true) {
                        orderCtrl.onAgainOrderClick(bean.getOrder_id());
                    }
                    break;
                }
                case 8: {
                    if (((orderCtrlJavaLangObjectNull) || (beanJavaLangObjectNull)) != true) {
                        // Ids 8 and 9 come from mboundView10 and mboundView11. No visibility is
                        // bound for these two views themselves, only for mboundView9.
                        orderCtrl.onEnterpriseRejectClick(bean.getOrder_id());
                    }
                    break;
                }
                case 9: {
                    if (((orderCtrlJavaLangObjectNull) || (beanJavaLangObjectNull)) != true) {
                        orderCtrl.onEnterpriseAgreeClick(bean.getOrder_id());
                    }
                    break;
                }
        }
    }
    @NonNull
    public static FragmentOrderDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentOrderDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding for it; attachToRoot follows
        // the usual LayoutInflater rule for the given parent.
        return android.databinding.DataBindingUtil.<FragmentOrderDetailsBinding>inflate(inflater, com.alralix.hdd.R.layout.fragment_order_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentOrderDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentOrderDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout parameters are not resolved against a
        // container, and then binds the result.
        return bind(inflater.inflate(com.alralix.hdd.R.layout.fragment_order_details, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentOrderDetailsBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentOrderDetailsBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag; any other view, including the root of a
        // different layout, throws instead of binding.
        if (!"layout/fragment_order_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentOrderDetailsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): orderCtrl
        flag 1 (0x2L): viewCtrl
        flag 2 (0x4L): isManager
        flag 3 (0x8L): bean
        flag 4 (0x10L): isAccounting
        flag 5 (0x20L): isExpandAlert
        flag 6 (0x40L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.alralix.hdd.ui.order.detail.OrderDetailsFragment value;
        /**
         * Returning null for a null fragment lets the caller set no listener at all, rather than
         * one whose click would dereference a null fragment.
         */
        public OnClickListenerImpl setValue(com.alralix.hdd.ui.order.detail.OrderDetailsFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the fragment's onExpandClick; value is whatever
            // setValue stored last.
            this.value.onExpandClick(arg0); 
        }
    }
}
