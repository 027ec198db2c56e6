/*
 * Binds the views of the fragment_mine layout to four variables: a tel string, a MineFragment
 * controller, a Boolean and a UserBean. The setters for tel, viewCtrl and user each record a bit
 * in mDirtyFlags and ask for a rebind. executeBindings then takes and clears those bits under a
 * lock, derives display values, and updates only the view groups whose source bits are set. Clicks
 * go through small reusable holder classes, each forwarding to one MineFragment method. Static
 * inflate and bind methods build the binding, and bind rejects any view whose tag does not mark it
 * as this layout's root.
 */
package com.alralix.hdd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alralix.hdd.R;
import com.alralix.hdd.bean.UserBean;
import com.alralix.hdd.ui.mine.MineFragment;

/**
 * Holds fixed references to the layout's views, the bound variables and cached listener holders.
 * View references never change after the constructor, while variable changes flow through
 * mDirtyFlags into executeBindings.
 */
public class FragmentMineBinding extends ViewDataBinding {
    
    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    /**
     * Maps view ids that carry no binding expression to their slots in the bindings array. These
     * are slots 26 to 38, after the slots 0 to 25 that the constructor clears tags on.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    static {
        // Each slot number here must stay below the 39 passed to mapBindings and must not reuse
        // slots 0 to 25. The constructor casts each slot to a fixed view type, so moving an entry
        // means changing the matching cast too.
        sViewsWithIds.put(R.id.rl_temp, 26);
        sViewsWithIds.put(R.id.tv_order_title, 27);
        sViewsWithIds.put(R.id.rl_accounting, 28);
        sViewsWithIds.put(R.id.tv_accounting_title, 29);
        sViewsWithIds.put(R.id.rv_accounting, 30);
        sViewsWithIds.put(R.id.iv_product_follow, 31);
        sViewsWithIds.put(R.id.tv_product_follow_title, 32);
        sViewsWithIds.put(R.id.iv_footprint, 33);
        sViewsWithIds.put(R.id.tv_footprint_title, 34);
        sViewsWithIds.put(R.id.iv_setting, 35);
        sViewsWithIds.put(R.id.tv_setting_title, 36);
        sViewsWithIds.put(R.id.iv_tel, 37);
        sViewsWithIds.put(R.id.tv_tel_title, 38);
    }
    // views
    @NonNull
    public final ImageView ivFootprint;
    @NonNull
    public final ImageView ivHeadPortrait;
    @NonNull
    public final ImageView ivProductFollow;
    @NonNull
    public final ImageView ivSetting;
    @NonNull
    public final ImageView ivTel;
    /**
     * The private mboundViewN references, with N being the slot, are only touched by
     * executeBindings to set text, visibility or click listeners.
     */
    @NonNull
    private final NestedScrollView mboundView0;
    @NonNull
    private final LinearLayout mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final LinearLayout mboundView13;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final LinearLayout mboundView15;
    @NonNull
    private final TextView mboundView16;
    @NonNull
    private final LinearLayout mboundView17;
    @NonNull
    private final TextView mboundView18;
    @NonNull
    private final RelativeLayout mboundView20;
    @NonNull
    private final TextView mboundView21;
    @NonNull
    private final RelativeLayout mboundView22;
    @NonNull
    private final RelativeLayout mboundView23;
    @NonNull
    private final RelativeLayout mboundView24;
    @NonNull
    private final TextView mboundView25;
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    /**
     * rlAccounting, rlTemp and rvAccounting are exposed for the fragment but take no part in
     * executeBindings. tvAccountingAll, tvEnterpriseName, tvOrderAll, tvUserName and vNameDiv are
     * both exposed and updated there.
     */
    @NonNull
    public final RelativeLayout rlAccounting;
    @NonNull
    public final RelativeLayout rlTemp;
    @NonNull
    public final RecyclerView rvAccounting;
    @NonNull
    public final TextView tvAccountingAll;
    @NonNull
    public final TextView tvAccountingTitle;
    @NonNull
    public final TextView tvEnterpriseName;
    @NonNull
    public final TextView tvFootprintTitle;
    @NonNull
    public final TextView tvOrderAll;
    @NonNull
    public final TextView tvOrderTitle;
    @NonNull
    public final TextView tvProductFollowTitle;
    @NonNull
    public final TextView tvSettingTitle;
    @NonNull
    public final TextView tvTelTitle;
    @NonNull
    public final TextView tvUserName;
    @NonNull
    public final View vNameDiv;
    // variables
    @Nullable
    private Boolean mIsLongEnterpriseName;
    /**
     * Shown in mboundView25, and its change is tracked by dirty bit 0x1.
     */
    @Nullable
    private String mTel;
    /**
     * Target of every click listener, tracked by dirty bit 0x2.
     */
    @Nullable
    private MineFragment mViewCtrl;
    /**
     * Source of the order counts, names, enterprise text, text size and visibilities, tracked by
     * dirty bit 0x8.
     */
    @Nullable
    private UserBean mUser;
    // listeners
    private OnClickListenerImpl8 mAllOrderClickListener;
    /**
     * Each holder is created on the first binding that has a non-null controller and a 0x12 bit.
     * After that it is reused, with setValue swapping its target.
     */
    private OnClickListenerImpl mChangeEnterpriseClickListener;
    private OnClickListenerImpl3 mContactClickListener;
    private OnClickListenerImpl14 mEnterpriseInfoClickListener;
    private OnClickListenerImpl12 mEnterpriseInvoiceClickListener;
    private OnClickListenerImpl7 mFootprintClickListener;
    private OnClickListenerImpl6 mMoreAccountingClickListener;
    private OnClickListenerImpl2 mPendingAccountingOrderClickListener;
    private OnClickListenerImpl9 mPendingPaymentOrderClickListener;
    private OnClickListenerImpl11 mPendingReceiveOrderClickListener;
    private OnClickListenerImpl10 mProductFollowClickListener;
    private OnClickListenerImpl5 mReceiveAddressClickListener;
    private OnClickListenerImpl4 mRefundingOrderClickListener;
    private OnClickListenerImpl13 mSettingClickListener;
    private OnClickListenerImpl1 mUserInfoClickListener;
    /**
     * Pending changes as a bit set: 0x1 tel, 0x2 viewCtrl, 0x8 user and 0x10 everything. Higher
     * bits appear only in executeBindings' local copy. After construction it is read and written
     * only inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    /**
     * Passes 0 to the superclass as the number of observed fields, which is why onFieldChange has
     * nothing to handle.
     */
    public FragmentMineBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Collects the root and its descendants into 39 slots, using the layout's binding tags
        // plus sViewsWithIds. Each slot is then cast to the view type expected there, so a layout
        // change that swaps a view type fails here with ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds);
        this.ivFootprint = (ImageView) bindings[33];
        this.ivHeadPortrait = (ImageView) bindings[1];
        // Only views in slots 0 to 25 get their tag cleared once their slot is known. Slots 26 to
        // 38 are left as they are.
        this.ivHeadPortrait.setTag(null);
        this.ivProductFollow = (ImageView) bindings[31];
        this.ivSetting = (ImageView) bindings[35];
        this.ivTel = (ImageView) bindings[37];
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView20 = (RelativeLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (RelativeLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (RelativeLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (RelativeLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rlAccounting = (RelativeLayout) bindings[28];
        this.rlTemp = (RelativeLayout) bindings[26];
        this.rvAccounting = (RecyclerView) bindings[30];
        this.tvAccountingAll = (TextView) bindings[19];
        this.tvAccountingAll.setTag(null);
        this.tvAccountingTitle = (TextView) bindings[29];
        this.tvEnterpriseName = (TextView) bindings[5];
        this.tvEnterpriseName.setTag(null);
        this.tvFootprintTitle = (TextView) bindings[34];
        this.tvOrderAll = (TextView) bindings[10];
        this.tvOrderAll.setTag(null);
        this.tvOrderTitle = (TextView) bindings[27];
        this.tvProductFollowTitle = (TextView) bindings[32];
        this.tvSettingTitle = (TextView) bindings[36];
        this.tvTelTitle = (TextView) bindings[38];
        this.tvUserName = (TextView) bindings[2];
        this.tvUserName.setTag(null);
        this.vNameDiv = (View) bindings[3];
        this.vNameDiv.setTag(null);
        // Stores this binding on the root view so the binding can later be found from that view.
        setRootTag(root);
        // Replaces the initial -1L with 0x10, so the first rebind fills every view even if no
        // variable is ever set.
        invalidateAll();
    }

    /**
     * Overwrites, rather than adds to, the pending bits with 0x10. Every group test in
     * executeBindings (0x11, 0x12, 0x18) includes that bit, so all groups are rebound.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Returns true for any pending bit. No setter compares the new value with the old one, so
     * setting the same value again still counts as pending.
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
     * Routes a variable id to its setter, using the same number each setter passes to
     * notifyPropertyChanged; setIsLongEnterpriseName notifies nothing. A value of the wrong type
     * throws ClassCastException. An unknown id changes nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (60 == variableId) {
            setTel((String) variable);
        }
        else if (65 == variableId) {
            setViewCtrl((MineFragment) variable);
        }
        else if (35 == variableId) {
            setIsLongEnterpriseName((Boolean) variable);
        }
        else if (64 == variableId) {
            setUser((UserBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value before setting bit 0x1 under the lock, so a rebind that sees the bit also
     * sees the new value. Only mboundView25 is refreshed for this bit.
     */
    public void setTel(@Nullable String Tel) {
        this.mTel = Tel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Nullable
    public String getTel() {
        return mTel;
    }
    /**
     * Sets bit 0x2. On the next rebind every listener is pointed at this controller, or set to
     * null on its view when the controller is null.
     */
    public void setViewCtrl(@Nullable MineFragment ViewCtrl) {
        this.mViewCtrl = ViewCtrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Nullable
    public MineFragment getViewCtrl() {
        return mViewCtrl;
    }
    /**
     * Only stores the value: unlike the other setters, it sets no dirty bit, sends no notification
     * and requests no rebind.
     */
    public void setIsLongEnterpriseName(@Nullable Boolean IsLongEnterpriseName) {
        this.mIsLongEnterpriseName = IsLongEnterpriseName;
    }
    @Nullable
    public Boolean getIsLongEnterpriseName() {
        return mIsLongEnterpriseName;
    }
    /**
     * Sets bit 0x8, which drives every text, visibility and text size this binding writes except
     * the tel text.
     */
    public void setUser(@Nullable UserBean User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Nullable
    public UserBean getUser() {
        return mUser;
    }

    /**
     * No observable objects are registered with the superclass, so every field change is reported
     * as not handled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Snapshots the bits and variables, derives the values for each bit group that is set, then
     * writes them to the views. Extra bits are OR-ed into the local copy only, to mark which
     * UserBean getters to call, and never reach mDirtyFlags.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the bits in one locked step means a setter running during this pass
        // leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String tel = mTel;
        boolean isLongEnterpriseName = false;
        String userNickName = null;
        String userFollowCount = null;
        MineFragment viewCtrl = mViewCtrl;
        UserBean user = mUser;
        String userDisplayEnterprise = null;
        String userPaymentCount = null;
        View.OnClickListener viewCtrlOnChangeEnterpriseClick;
        View.OnClickListener viewCtrlOnUserInfoClick;
        View.OnClickListener viewCtrlOnPendingAccountingOrderClick;
        View.OnClickListener viewCtrlOnContactClick;
        View.OnClickListener viewCtrlOnRefundingOrderClick;
        View.OnClickListener viewCtrlOnReceiveAddressClick;
        View.OnClickListener viewCtrlOnMoreAccountingClick;
        View.OnClickListener viewCtrlOnFootprintClick;
        View.OnClickListener viewCtrlOnAllOrderClick;
        View.OnClickListener viewCtrlOnPendingPaymentOrderClick;
        View.OnClickListener viewCtrlOnProductFollowClick;
        View.OnClickListener viewCtrlOnPendingReceiveOrderClick;
        View.OnClickListener viewCtrlOnEnterpriseInvoiceClick;
        View.OnClickListener viewCtrlOnSettingClick;
        View.OnClickListener viewCtrlOnEnterpriseInfoClick;

        // listeners are (re)bound when viewCtrl changed or everything was invalidated
        if ((dirtyFlags & 0x12L) != 0 && viewCtrl != null) {
            // Each holder is reused if it exists. setValue returns the holder itself here, because
            // viewCtrl is known to be non-null.
            viewCtrlOnChangeEnterpriseClick = (((mChangeEnterpriseClickListener == null) ? (mChangeEnterpriseClickListener = new OnClickListenerImpl()) : mChangeEnterpriseClickListener).setValue(viewCtrl));
            viewCtrlOnUserInfoClick = (((mUserInfoClickListener == null) ? (mUserInfoClickListener = new OnClickListenerImpl1()) : mUserInfoClickListener).setValue(viewCtrl));
            viewCtrlOnPendingAccountingOrderClick = (((mPendingAccountingOrderClickListener == null) ? (mPendingAccountingOrderClickListener = new OnClickListenerImpl2()) : mPendingAccountingOrderClickListener).setValue(viewCtrl));
            viewCtrlOnContactClick = (((mContactClickListener == null) ? (mContactClickListener = new OnClickListenerImpl3()) : mContactClickListener).setValue(viewCtrl));
            viewCtrlOnRefundingOrderClick = (((mRefundingOrderClickListener == null) ? (mRefundingOrderClickListener = new OnClickListenerImpl4()) : mRefundingOrderClickListener).setValue(viewCtrl));
            viewCtrlOnReceiveAddressClick = (((mReceiveAddressClickListener == null) ? (mReceiveAddressClickListener = new OnClickListenerImpl5()) : mReceiveAddressClickListener).setValue(viewCtrl));
            viewCtrlOnMoreAccountingClick = (((mMoreAccountingClickListener == null) ? (mMoreAccountingClickListener = new OnClickListenerImpl6()) : mMoreAccountingClickListener).setValue(viewCtrl));
            viewCtrlOnFootprintClick = (((mFootprintClickListener == null) ? (mFootprintClickListener = new OnClickListenerImpl7()) : mFootprintClickListener).setValue(viewCtrl));
            viewCtrlOnAllOrderClick = (((mAllOrderClickListener == null) ? (mAllOrderClickListener = new OnClickListenerImpl8()) : mAllOrderClickListener).setValue(viewCtrl));
            viewCtrlOnPendingPaymentOrderClick = (((mPendingPaymentOrderClickListener == null) ? (mPendingPaymentOrderClickListener = new OnClickListenerImpl9()) : mPendingPaymentOrderClickListener).setValue(viewCtrl));
            viewCtrlOnProductFollowClick = (((mProductFollowClickListener == null) ? (mProductFollowClickListener = new OnClickListenerImpl10()) : mProductFollowClickListener).setValue(viewCtrl));
            viewCtrlOnPendingReceiveOrderClick = (((mPendingReceiveOrderClickListener == null) ? (mPendingReceiveOrderClickListener = new OnClickListenerImpl11()) : mPendingReceiveOrderClickListener).setValue(viewCtrl));
            viewCtrlOnEnterpriseInvoiceClick = (((mEnterpriseInvoiceClickListener == null) ? (mEnterpriseInvoiceClickListener = new OnClickListenerImpl12()) : mEnterpriseInvoiceClickListener).setValue(viewCtrl));
            viewCtrlOnSettingClick = (((mSettingClickListener == null) ? (mSettingClickListener = new OnClickListenerImpl13()) : mSettingClickListener).setValue(viewCtrl));
            viewCtrlOnEnterpriseInfoClick = (((mEnterpriseInfoClickListener == null) ? (mEnterpriseInfoClickListener = new OnClickListenerImpl14()) : mEnterpriseInfoClickListener).setValue(viewCtrl));
        }
        else {
            // With a null controller or no 0x12 bit, every listener local is null. The listener
            // writes below also need 0x12, so null reaches the views only when viewCtrl itself
            // became null or everything was invalidated.
            viewCtrlOnChangeEnterpriseClick = null;
            viewCtrlOnUserInfoClick = null;
            viewCtrlOnPendingAccountingOrderClick = null;
            viewCtrlOnContactClick = null;
            viewCtrlOnRefundingOrderClick = null;
            viewCtrlOnReceiveAddressClick = null;
            viewCtrlOnMoreAccountingClick = null;
            viewCtrlOnFootprintClick = null;
            viewCtrlOnAllOrderClick = null;
            viewCtrlOnPendingPaymentOrderClick = null;
            viewCtrlOnProductFollowClick = null;
            viewCtrlOnPendingReceiveOrderClick = null;
            viewCtrlOnEnterpriseInvoiceClick = null;
            viewCtrlOnSettingClick = null;
            viewCtrlOnEnterpriseInfoClick = null;
        }
        int headPortraitVisibility;
        int nameDivVisibility;
        boolean userIsNull;
        String userReceiveCount;
        String userAccountingCount;
        String userRefundingCount;
        boolean userNotNull;
        // User-derived values are recomputed only when the user changed (0x8) or everything was
        // invalidated (0x10).
        if ((dirtyFlags & 0x18L) != 0) {
            if (user != null) {
                // The four order counts come from the user's display getters. With no user, these
                // locals stay null and the matching text views receive null.
                userReceiveCount = user.getDisplayReceiveCount();
                userAccountingCount = user.getDisplayAccountingCount();
                userRefundingCount = user.getDisplayRefundingCount();
                userPaymentCount = user.getDisplayPaymentCount();
            }
            else {
                userRefundingCount = null;
                userReceiveCount = null;
                userAccountingCount = null;
            }
            // Both flags come from the same snapshot, so exactly one of them is true in this
            // branch.
            userIsNull = user == null;
            userNotNull = user != null;
            // A null user sets the placeholder-side bits. A present user sets the bits that gate
            // the getters further down: 0x800 for the enterprise text, 0x8000 for the follow
            // count, 0x20000 for the enterprise count check and 0x80000 for the nick name.
            if((dirtyFlags & 0x18L) != 0) {
                if(userIsNull) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                }
            }
            // 0x100 allows reading isLongEnterpriseName from the user, and 0x80 marks the case
            // where no user exists.
            if((dirtyFlags & 0x18L) != 0) {
                if(userNotNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // With View.GONE being 8 and View.VISIBLE 0, no user hides mboundView4 and shows
            // vNameDiv, and a present user does the reverse.
            headPortraitVisibility = userIsNull ? 8 : 0;
            nameDivVisibility = userIsNull ? 0 : 8;
        }
        else {
            // These defaults never reach a view, because every write that uses them is gated on
            // the same 0x18 test.
            userIsNull = false;
            userReceiveCount = null;
            userAccountingCount = null;
            headPortraitVisibility = 0;
            userRefundingCount = null;
            nameDivVisibility = 0;
            userPaymentCount = null;
            userNotNull = false;
        }
        // Each getter below runs only when its marker bit was set above, and each also checks for
        // a non-null user before calling.
        if ((dirtyFlags & 0x100L) != 0 && user != null) {
            isLongEnterpriseName = user.isLongEnterpriseName();
        }
        if ((dirtyFlags & 0x80000L) != 0 && user != null) {
            userNickName = user.getNick_name();
        }
        if ((dirtyFlags & 0x8000L) != 0 && user != null) {
            userFollowCount = user.getDisplayFollowCount();
        }
        boolean singleEnterprise;
        if ((dirtyFlags & 0x20000L) != 0) {
            // True only when the user reports exactly one enterprise: for example, enterprise_num
            // 1 gives true and 3 gives false. A null user would give 0 here, but that case is
            // forced to true further down.
            singleEnterprise = (user != null ? user.getEnterprise_num() : 0) == 1;
        }
        else {
            singleEnterprise = false;
        }
        if ((dirtyFlags & 0x800L) != 0 && user != null) {
            userDisplayEnterprise = user.getDisplayEnterprise();
        }
        String enterpriseNameText;
        String followCountText;
        String userNameText;
        float enterpriseNameTextSize;
        int changeEnterpriseVisibility;
        if ((dirtyFlags & 0x18L) != 0) {
            // Without a user the long-name flag is forced to false, so the font_15 size is used.
            if (!userNotNull) {
                isLongEnterpriseName = false;
            }
            // A null user gets fixed placeholder strings for the enterprise, follow count and user
            // name texts. Otherwise the values read from the user are used as they are, even if a
            // getter returned null.
            enterpriseNameText = userIsNull ? "\u767b\u5f55\u540e\u67e5\u770b\u4f01\u4e1a" : userDisplayEnterprise;
            followCountText = userIsNull ? "\u5df2\u5173\u6ce8\u2014\u4ef6\u5546\u54c1" : userFollowCount;
            // Treating a missing user as single-enterprise hides mboundView6, the view whose click
            // goes to onChangeEnterpriseClick.
            if (userIsNull) {
                singleEnterprise = true;
            }
            userNameText = userIsNull ? "\u767b\u5f55/\u6ce8\u518c" : userNickName;
            if((dirtyFlags & 0x18L) != 0) {
                if(isLongEnterpriseName) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(singleEnterprise) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            // Long enterprise names use the font_13 dimension and others font_15. getDimension
            // returns pixels, and TextViewBindingAdapter.setTextSize applies the value in pixels.
            enterpriseNameTextSize = isLongEnterpriseName ? tvEnterpriseName.getResources().getDimension(R.dimen.font_13)
                    : tvEnterpriseName.getResources().getDimension(R.dimen.font_15);
            // Example: enterprise_num 2 gives singleEnterprise false and visibility 0, so
            // mboundView6 shows. enterprise_num 1, or no user, gives 8 and hides it.
            changeEnterpriseVisibility = singleEnterprise ? 8 : 0;
        }
        else {
            changeEnterpriseVisibility = 0;
            userNameText = null;
            followCountText = null;
            enterpriseNameText = null;
            enterpriseNameTextSize = 0.0F;
        }
        // Listener writes depend only on 0x12, so a change to the user alone leaves the current
        // listeners untouched.
        if ((dirtyFlags & 0x12L) != 0) {
            // onUserInfoClick is shared by three views: ivHeadPortrait, mboundView4 and
            // tvUserName.
            this.ivHeadPortrait.setOnClickListener(viewCtrlOnUserInfoClick);
            this.mboundView11.setOnClickListener(viewCtrlOnPendingAccountingOrderClick);
            this.mboundView13.setOnClickListener(viewCtrlOnPendingPaymentOrderClick);
            this.mboundView15.setOnClickListener(viewCtrlOnPendingReceiveOrderClick);
            this.mboundView17.setOnClickListener(viewCtrlOnRefundingOrderClick);
            this.mboundView20.setOnClickListener(viewCtrlOnProductFollowClick);
            this.mboundView22.setOnClickListener(viewCtrlOnFootprintClick);
            this.mboundView23.setOnClickListener(viewCtrlOnSettingClick);
            this.mboundView24.setOnClickListener(viewCtrlOnContactClick);
            this.mboundView4.setOnClickListener(viewCtrlOnUserInfoClick);
            this.mboundView6.setOnClickListener(viewCtrlOnChangeEnterpriseClick);
            this.mboundView7.setOnClickListener(viewCtrlOnEnterpriseInfoClick);
            this.mboundView8.setOnClickListener(viewCtrlOnEnterpriseInvoiceClick);
            this.mboundView9.setOnClickListener(viewCtrlOnReceiveAddressClick);
            this.tvAccountingAll.setOnClickListener(viewCtrlOnMoreAccountingClick);
            this.tvOrderAll.setOnClickListener(viewCtrlOnAllOrderClick);
            this.tvUserName.setOnClickListener(viewCtrlOnUserInfoClick);
        }
        // Counts, texts, visibilities and the enterprise text size are all written from values
        // derived under the same 0x18 test. This keeps the header views consistent with one user
        // snapshot.
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView12, userAccountingCount);
            TextViewBindingAdapter.setText(this.mboundView14, userPaymentCount);
            TextViewBindingAdapter.setText(this.mboundView16, userReceiveCount);
            TextViewBindingAdapter.setText(this.mboundView18, userRefundingCount);
            TextViewBindingAdapter.setText(this.mboundView21, followCountText);
            this.mboundView4.setVisibility(headPortraitVisibility);
            this.mboundView6.setVisibility(changeEnterpriseVisibility);
            TextViewBindingAdapter.setText(this.tvEnterpriseName, enterpriseNameText);
            TextViewBindingAdapter.setTextSize(this.tvEnterpriseName, enterpriseNameTextSize);
            TextViewBindingAdapter.setText(this.tvUserName, userNameText);
            this.vNameDiv.setVisibility(nameDivVisibility);
        }
        // The tel text is rewritten only when tel changed or everything was invalidated. A user or
        // controller change leaves it alone.
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView25, tel);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        private MineFragment value;
        /**
         * Returns null for a null controller, so a caller would store null as the view's listener
         * instead of a holder with no target. When viewCtrl becomes null, executeBindings skips
         * setValue entirely, so the cached holder keeps its previous controller while no view
         * references it.
         */
        public OnClickListenerImpl8 setValue(MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onAllOrderClick(view); 
        }
    }
    /**
     * Same holder pattern, forwarding each click with its view to onChangeEnterpriseClick.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private MineFragment value;
        public OnClickListenerImpl setValue(MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onChangeEnterpriseClick(view); 
        }
    }
    /**
     * Same holder pattern, forwarding to onContactClick, set on mboundView24.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private MineFragment value;
        public OnClickListenerImpl3 setValue(MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onContactClick(view); 
        }
    }
    /**
     * Same holder pattern, forwarding to onEnterpriseInfoClick, set on mboundView7.
     */
    public static class OnClickListenerImpl14 implements android.view.View.OnClickListener{
        private MineFragment value;
        public OnClickListenerImpl14 setValue(MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onEnterpriseInfoClick(view); 
        }
    }
    /**
     * Same holder pattern, forwarding to onEnterpriseInvoiceClick, set on mboundView8.
     */
    public static class OnClickListenerImpl12 implements android.view.View.OnClickListener{
        private MineFragment value;
        public OnClickListenerImpl12 setValue(MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onEnterpriseInvoiceClick(view); 
        }
    }
    /**
     * Same holder pattern, forwarding to onFootprintClick, set on mboundView22.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private MineFragment value;
        public OnClickListenerImpl7 setValue(MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onFootprintClick(view); 
        }
    }
    /**
     * Same holder pattern, forwarding to onMoreAccountingClick, set on tvAccountingAll.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private MineFragment value;
        public OnClickListenerImpl6 setValue(MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onMoreAccountingClick(view); 
        }
    }
    /**
     * Same holder pattern, forwarding to onPendingAccountingOrderClick, set on mboundView11.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private MineFragment value;
        public OnClickListenerImpl2 setValue(MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onPendingAccountingOrderClick(view); 
        }
    }
    /**
     * Same holder pattern, forwarding to onPendingPaymentOrderClick, set on mboundView13.
     */
    public static class OnClickListenerImpl9 implements android.view.View.OnClickListener{
        private MineFragment value;
        public OnClickListenerImpl9 setValue(MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onPendingPaymentOrderClick(view); 
        }
    }
    /**
     * Same holder pattern, forwarding to onPendingReceiveOrderClick, set on mboundView15.
     */
    public static class OnClickListenerImpl11 implements android.view.View.OnClickListener{
        private MineFragment value;
        public OnClickListenerImpl11 setValue(MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onPendingReceiveOrderClick(view); 
        }
    }
    /**
     * Same holder pattern, forwarding to onProductFollowClick, set on mboundView20.
     */
    public static class OnClickListenerImpl10 implements android.view.View.OnClickListener{
        private MineFragment value;
        public OnClickListenerImpl10 setValue(MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onProductFollowClick(view); 
        }
    }
    /**
     * Same holder pattern, forwarding to onReceiveAddressClick, set on mboundView9.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private MineFragment value;
        public OnClickListenerImpl5 setValue(MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onReceiveAddressClick(view); 
        }
    }
    /**
     * Same holder pattern, forwarding to onRefundingOrderClick, set on mboundView17.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private MineFragment value;
        public OnClickListenerImpl4 setValue(MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onRefundingOrderClick(view); 
        }
    }
    /**
     * Same holder pattern, forwarding to onSettingClick, set on mboundView23.
     */
    public static class OnClickListenerImpl13 implements android.view.View.OnClickListener{
        private MineFragment value;
        public OnClickListenerImpl13 setValue(MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onSettingClick(view); 
        }
    }
    /**
     * Same holder pattern, forwarding to onUserInfoClick. This one holder instance is shared by
     * three views.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private MineFragment value;
        public OnClickListenerImpl1 setValue(MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onUserInfoClick(view); 
        }
    }
    /**
     * Inflates with no parent, using the default binding component.
     */
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and no attach, then goes through bind, so the root tag check
        // applies.
        return bind(inflater.inflate(R.layout.fragment_mine, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Delegates to DataBindingUtil, which inflates the layout into the given parent and returns
     * the binding for its root.
     */
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentMineBinding>inflate(inflater, R.layout.fragment_mine, root, attachToRoot, bindingComponent);
    }
    /**
     * Binds an already inflated fragment_mine root using the default binding component.
     */
    @NonNull
    public static FragmentMineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMineBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root tagged as this layout's root. Any other view, including one with a
        // null tag, throws a RuntimeException that includes the tag it found.
        if (!"layout/fragment_mine_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor maps the whole view tree and schedules a full first binding.
        return new FragmentMineBinding(bindingComponent, view);
    }
}
