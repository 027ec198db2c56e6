/*
 * Binds one shopping-cart SKU row of the item_shop_cart_sku layout. It takes four variables (a
 * click listener, an is-last flag, an edit-mode flag and the row's bean) and turns them into text,
 * drawables, visibility and enabled states. Each setter stores its value, ORs a bit into
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under the
 * lock and recomputes only the views that depend on the changed variables. Eight click listeners
 * all route through _internalCallbackOnClick, which hands the current bean to the matching
 * listener method.
 */
package com.alralix.hdd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
import com.alralix.hdd.bean.ShopCartBean;
import com.alralix.hdd.ui.shoppingcart.ShoppingCartAdapter;
import com.alralix.hdd.view.rclayout.RCImageView;

/**
 * Implements the click callback interface so that each OnClickListener built in the constructor
 * calls back into this instance with its own source id.
 */
public class ItemShopCartSkuBinding extends ViewDataBinding implements
        OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots 18 to 22 of the bindings array. These views have ids but no
     * bound expressions, so they are only exposed as fields and never updated here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.content, 18);
        sViewsWithIds.put(R.id.rl_product_icon, 19);
        sViewsWithIds.put(R.id.tv_money, 20);
        sViewsWithIds.put(R.id.tv_amount, 21);
        sViewsWithIds.put(R.id.ll_number, 22);
    }

    // views
    @NonNull
    public final LinearLayout content;
    @NonNull
    public final ImageView ivCheck;
    @NonNull
    public final RCImageView ivProductIcon;
    @NonNull
    public final RelativeLayout llActiveInfo;
    @NonNull
    public final RelativeLayout llAddSub;
    @NonNull
    public final LinearLayout llNumber;
    @NonNull
    public final TextView right;
    @NonNull
    public final RelativeLayout rlProductIcon;
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final RecyclerView rvGift;
    @NonNull
    public final ImageView tvAdd;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvNum;
    @NonNull
    public final TextView tvOption;
    @NonNull
    public final TextView tvProductName;
    @NonNull
    public final ImageView tvReduce;
    @NonNull
    public final TextView tvTag;
    // variables
    @Nullable
    private ShoppingCartAdapter.IOnShopCartListener mViewCtrl;
    @Nullable
    private Boolean mIsLast;
    @Nullable
    private Boolean mEditMode;
    @Nullable
    private ShopCartBean.ShoppingCartDetailListBean mBean;
    /**
     * Bit set of pending work: 0x1 listener, 0x2 isLast, 0x4 editMode, 0x8 bean, 0x10 full
     * invalidate. It starts at -1 so every bit reads as dirty until invalidateAll in the
     * constructor narrows it to 0x10. Higher bits are only ever set on the local copy inside
     * executeBindings.
     */
    private long mDirtyFlags = -1L;
    // bound views without ids
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final View mboundView17;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView9;
    /**
     * Created once in the constructor. Source ids map to views as wired in executeBindings: 1
     * tvOption, 2 ivCheck, 3 ivProductIcon, 4 tvProductName, 5 tvReduce, 6 tvNum, 7 tvAdd, 8
     * right.
     */
    @Nullable
    private final View.OnClickListener mCallback47;
    @Nullable
    private final View.OnClickListener mCallback45;
    @Nullable
    private final View.OnClickListener mCallback46;
    @Nullable
    private final View.OnClickListener mCallback43;
    @Nullable
    private final View.OnClickListener mCallback42;
    @Nullable
    private final View.OnClickListener mCallback44;
    @Nullable
    private final View.OnClickListener mCallback40;
    @Nullable
    private final View.OnClickListener mCallback41;

    /**
     * Collects the layout's views into a 23-slot array, indexed by the tag number of bound views
     * and by sViewsWithIds for the rest, then casts each slot to its field. Tags on bound views
     * are cleared once the views have been found.
     */
    public ItemShopCartSkuBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.content = (LinearLayout) bindings[18];
        this.ivCheck = (ImageView) bindings[5];
        this.ivCheck.setTag(null);
        this.ivProductIcon = (RCImageView) bindings[7];
        this.ivProductIcon.setTag(null);
        this.llActiveInfo = (RelativeLayout) bindings[1];
        this.llActiveInfo.setTag(null);
        this.llAddSub = (RelativeLayout) bindings[10];
        this.llAddSub.setTag(null);
        this.llNumber = (LinearLayout) bindings[22];
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView17 = (View) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.right = (TextView) bindings[15];
        this.right.setTag(null);
        this.rlProductIcon = (RelativeLayout) bindings[19];
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.rvGift = (RecyclerView) bindings[16];
        this.rvGift.setTag(null);
        this.tvAdd = (ImageView) bindings[13];
        this.tvAdd.setTag(null);
        this.tvAmount = (TextView) bindings[21];
        this.tvMoney = (TextView) bindings[20];
        this.tvNum = (TextView) bindings[12];
        this.tvNum.setTag(null);
        this.tvOption = (TextView) bindings[3];
        this.tvOption.setTag(null);
        this.tvProductName = (TextView) bindings[8];
        this.tvProductName.setTag(null);
        this.tvReduce = (ImageView) bindings[11];
        this.tvReduce.setTag(null);
        this.tvTag = (TextView) bindings[2];
        this.tvTag.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can look it up from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback47 = new OnClickListener(this, 8);
        mCallback45 = new OnClickListener(this, 6);
        mCallback46 = new OnClickListener(this, 7);
        mCallback43 = new OnClickListener(this, 4);
        mCallback42 = new OnClickListener(this, 3);
        mCallback44 = new OnClickListener(this, 5);
        mCallback40 = new OnClickListener(this, 1);
        mCallback41 = new OnClickListener(this, 2);
        // Runs last so that the first binding pass sees every field and listener already assigned.
        invalidateAll();
    }

    /**
     * Replaces the flags instead of ORing into them, because 0x10 is part of every variable mask
     * used in executeBindings and so already forces one pass to recompute everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True while any flag bit is set, that is, while a setter or invalidateAll has run since
     * executeBindings last took and cleared the flags.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a variable by its binding id to the typed setter; the ids match those each setter
     * passes to notifyPropertyChanged. A value of the wrong type for a known id fails at the cast
     * with ClassCastException. Unknown ids leave all state untouched and return false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (65 == variableId) {
            setViewCtrl((ShoppingCartAdapter.IOnShopCartListener) variable);
        }
        else if (32 == variableId) {
            setIsLast((Boolean) variable);
        }
        else if (5 == variableId) {
            setEditMode((Boolean) variable);
        }
        else if (2 == variableId) {
            setBean((ShopCartBean.ShoppingCartDetailListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only records bit 0x1, which none of the view-updating masks in executeBindings include. The
     * listener is read at click time in _internalCallbackOnClick, so a new one takes effect
     * without any view being redrawn.
     */
    public void setViewCtrl(@Nullable ShoppingCartAdapter.IOnShopCartListener ViewCtrl) {
        this.mViewCtrl = ViewCtrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Nullable
    public ShoppingCartAdapter.IOnShopCartListener getViewCtrl() {
        return mViewCtrl;
    }

    /**
     * Bit 0x2 falls only in the 0x1a and 0x1e masks, so a new value recomputes the active-info
     * branch and the divider below it.
     */
    public void setIsLast(@Nullable Boolean IsLast) {
        this.mIsLast = IsLast;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Nullable
    public Boolean getIsLast() {
        return mIsLast;
    }

    /**
     * Bit 0x4 falls only in the 0x1c and 0x1e masks, so a new value recomputes just the check
     * box's enabled state and drawable.
     */
    public void setEditMode(@Nullable Boolean EditMode) {
        this.mEditMode = EditMode;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Nullable
    public Boolean getEditMode() {
        return mEditMode;
    }

    /**
     * Bit 0x8 is in every data mask, so a new bean redraws all text, visibility and enabled states
     * of the row.
     */
    public void setBean(@Nullable ShopCartBean.ShoppingCartDetailListBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public ShopCartBean.ShoppingCartDetailListBean getBean() {
        return mBean;
    }

    /**
     * Returns false because the constructor registers zero observed fields, so no field change is
     * tracked.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Values are computed in dependency order: bean fields first, then activeDescInfo, then state,
     * then the flags that combine these with editMode and isLast. The view setters at the end
     * apply only the groups whose mask matched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock. A setter that runs during this pass
        // therefore sets fresh bits and schedules another pass, and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        Boolean isLast = mIsLast;
        Boolean editMode = mEditMode;
        ShopCartBean.ShoppingCartDetailListBean bean = mBean;
        // bean.activeDescInfo.displayOption
        String activeDescInfoDisplayOption = null;
        // bean.activeDescInfo.displayTag
        String activeDescInfoDisplayTag = null;
        // bean.activeDescInfo.desc
        String activeDescInfoDesc = null;
        // bean.activeDescInfo.onlyFeeFlag ? @drawable/radiu_2_fe7a0e : @drawable/radiu_2_ff4252
        Drawable tagBackground = null;
        // bean.select ? @drawable/common_38_select_btn_s : @drawable/common_38_select_btn_n
        Drawable selectDrawable = null;
        // bean.activeDescInfo == null
        boolean activeDescInfoNull = false;
        // bean.activeDescInfo != null
        boolean activeDescInfoNotNull = false;
        // bean.activeDescInfo == null || !bean.activeFirst
        boolean hideActiveInfo = false;
        // bean.state == 101 && !editMode
        boolean checkUnable = false;
        // bean.state != 101 || editMode
        boolean checkEnabled = false;
        // editMode
        boolean editModeValue = false;
        // !editMode
        boolean notEditMode = false;
        // !isLast
        boolean notLast = false;
        // bean.state
        int beanState = 0;
        // divider visibility
        int dividerVisibility = 0;
        // bean.state != 102
        boolean stateNot102;
        // bean.quantity > bean.minSaleNum
        boolean reduceEnabled;
        // ivCheck visibility
        int checkVisibility;
        // bean.state != 101
        boolean stateNot101;
        // bean.quantity != bean.maxSaleNum
        boolean addEnabled;
        // bean.quantity + ""
        String quantityText;
        // llAddSub visibility
        int addSubVisibility;
        // mboundView6 visibility
        int offShelfVisibility;
        // bean.state == 101
        boolean stateIs101;
        // bean.messageAlert
        String messageAlert;
        // bean.product_name
        String productName;
        // bean.activeLast
        boolean activeLast;
        // rvGift visibility
        int giftVisibility;

        // 0x1e covers isLast, editMode, bean and full invalidate. A change to the listener alone
        // falls through to the defaults in the else branch.
        if ((dirtyFlags & 0x1eL) != 0) {
            // 0x18 means the bean changed or everything was invalidated; it gates every value read
            // directly from the bean.
            if ((dirtyFlags & 0x18L) != 0) {
                int quantity;
                int maxSaleNum;
                int minSaleNum;
                if (bean != null) {
                    minSaleNum = bean.getMin_sale_num();
                    activeLast = bean.isActiveLast();
                    quantity = bean.getQuantity();
                    messageAlert = bean.getMessageAlert();
                    productName = bean.getProduct_name();
                    maxSaleNum = bean.getMax_sale_num();
                } else {
                    // A null bean acts as quantity, min and max all 0. Both atMinimum (0 <= 0) and
                    // atMaximum (0 == 0) are then true, so minus and plus are both disabled, tvNum
                    // shows "0" and the name is null.
                    maxSaleNum = 0;
                    quantity = 0;
                    minSaleNum = 0;
                    activeLast = false;
                    messageAlert = null;
                    productName = null;
                }
                // The high bits set on dirtyFlags record which branch of a condition was taken.
                // Later blocks test them to decide whether a dependent value needs to be read at
                // all.
                if ((dirtyFlags & 0x18L) != 0) {
                    if (activeLast) {
                        dirtyFlags |= 0x100000000L;
                    } else {
                        dirtyFlags |= 0x80000000L;
                    }
                }
                giftVisibility = activeLast ? View.VISIBLE : View.GONE;
                // Example: quantity 1, min 1, max 5 gives atMinimum true and atMaximum false, so
                // minus is disabled and plus is enabled; at quantity 5 plus turns off. Plus is
                // disabled only when the quantity equals the max exactly.
                boolean atMinimum = quantity <= minSaleNum;
                quantityText = quantity + "";
                boolean atMaximum = quantity == maxSaleNum;
                if ((dirtyFlags & 0x18L) != 0) {
                    if (atMinimum) {
                        dirtyFlags |= 0x40000000L;
                    } else {
                        dirtyFlags |= 0x20000000L;
                    }
                }
                if ((dirtyFlags & 0x18L) != 0) {
                    if (atMaximum) {
                        dirtyFlags |= 0x4000000000L;
                    } else {
                        dirtyFlags |= 0x2000000000L;
                    }
                }
                reduceEnabled = !atMinimum;
                addEnabled = !atMaximum;
            } else {
                activeLast = false;
                messageAlert = null;
                productName = null;
                quantityText = null;
                reduceEnabled = false;
                giftVisibility = 0;
                addEnabled = false;
            }
            // 0x1a (isLast, bean, invalidate): activeDescInfo is read here because both the tag
            // texts and the divider depend on it.
            if ((dirtyFlags & 0x1aL) != 0) {
                ShopCartBean.ActiveDescInfoBean activeDescInfo;
                if (bean != null) {
                    activeDescInfo = bean.getActiveDescInfo();
                } else {
                    activeDescInfo = null;
                }
                // Tag texts and the tag background are read only when the bean itself changed. A
                // null activeDescInfo leaves the texts null and picks the radiu_2_ff4252
                // background.
                if ((dirtyFlags & 0x18L) != 0) {
                    boolean onlyFeeFlag;
                    if (activeDescInfo != null) {
                        activeDescInfoDisplayOption = activeDescInfo.getDisplayOption();
                        activeDescInfoDisplayTag = activeDescInfo.getDisplayTag();
                        onlyFeeFlag = activeDescInfo.isOnlyFeeFlag();
                        activeDescInfoDesc = activeDescInfo.getDesc();
                    } else {
                        onlyFeeFlag = false;
                    }
                    if ((dirtyFlags & 0x18L) != 0) {
                        if (onlyFeeFlag) {
                            dirtyFlags |= 0x400000L;
                        } else {
                            dirtyFlags |= 0x200000L;
                        }
                    }
                    // Sets 0x200 only when activeDescInfo exists, so activeFirst is read later in
                    // that case alone.
                    activeDescInfoNull = activeDescInfo == null;
                    if ((dirtyFlags & 0x18L) != 0) {
                        if (activeDescInfoNull) {
                            dirtyFlags |= 0x400L;
                        } else {
                            dirtyFlags |= 0x200L;
                        }
                    }
                    tagBackground = onlyFeeFlag ? getDrawableFromResource(tvTag, R.drawable.radiu_2_fe7a0e) : getDrawableFromResource(tvTag, R.drawable.radiu_2_ff4252);
                }
                // Sets 0x1000 when activeDescInfo exists, which makes a later block re-read
                // activeLast. That matters on an isLast-only pass, where the else branch above
                // left activeLast false.
                activeDescInfoNotNull = activeDescInfo != null;
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (activeDescInfoNotNull) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
            }
            // 0x1c (editMode, bean, invalidate): state is read here because the check box depends
            // on both state and editMode. Without a bean, state stays 0, which is neither 101 nor
            // 102.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (bean != null) {
                    beanState = bean.getState();
                }
                if ((dirtyFlags & 0x18L) != 0) {
                    // 0x100 is set for any state other than 102, and only then is skuDetail read
                    // for mboundView9.
                    stateNot102 = beanState != 102;
                    boolean stateIs102 = beanState == 102;
                    if ((dirtyFlags & 0x18L) != 0) {
                        if (stateNot102) {
                            dirtyFlags = 0x400000000L | (0x100L | dirtyFlags);
                        } else {
                            dirtyFlags = 0x200000000L | (0x80L | dirtyFlags);
                        }
                    }
                    if ((dirtyFlags & 0x18L) != 0) {
                        if (stateIs102) {
                            dirtyFlags = 0x10000000L | (0x4000000L | dirtyFlags);
                        } else {
                            dirtyFlags = 0x8000000L | (0x2000000L | dirtyFlags);
                        }
                    }
                    // State 102 hides the check box and the add/sub group and shows mboundView6;
                    // every other state does the reverse.
                    checkVisibility = stateNot102 ? View.VISIBLE : View.GONE;
                    offShelfVisibility = stateIs102 ? View.VISIBLE : View.GONE;
                    addSubVisibility = stateIs102 ? View.GONE : View.VISIBLE;
                } else {
                    checkVisibility = 0;
                    addSubVisibility = 0;
                    offShelfVisibility = 0;
                    stateNot102 = false;
                }
                // 0x40 and 0x2000 are both set exactly when state is 101. They let later blocks
                // read editMode and compute notEditMode only in that case.
                stateIs101 = beanState == 101;
                stateNot101 = beanState != 101;
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (stateIs101) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (stateNot101) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
            } else {
                stateNot102 = false;
                stateNot101 = false;
                checkVisibility = 0;
                addSubVisibility = 0;
                stateIs101 = false;
                offShelfVisibility = 0;
            }
        } else {
            stateNot102 = false;
            quantityText = null;
            stateNot101 = false;
            reduceEnabled = false;
            checkVisibility = 0;
            addEnabled = false;
            messageAlert = null;
            offShelfVisibility = 0;
            giftVisibility = 0;
            activeLast = false;
            productName = null;
            addSubVisibility = 0;
            stateIs101 = false;
        }
        // Reached only when activeDescInfo exists. A null bean here counts as hiding the active
        // info.
        if ((dirtyFlags & 0x200L) != 0) {
            // read bean != null ? !bean.activeFirst : true
            hideActiveInfo = bean != null ? !bean.isActiveFirst() : true;
        }
        // Re-reads activeLast whenever activeDescInfo exists, so the divider logic below has the
        // real value even on an isLast-only pass.
        if ((dirtyFlags & 0x1000L) != 0) {
            if (bean != null) {
                activeLast = bean.isActiveLast();
            }
            if ((dirtyFlags & 0x18L) != 0) {
                if (activeLast) {
                    dirtyFlags |= 0x100000000L;
                } else {
                    dirtyFlags |= 0x80000000L;
                }
            }
        }
        // editMode is unboxed only when state is 101, the one case where it decides the check box.
        // A null editMode counts as false through safeUnbox.
        if ((dirtyFlags & 0x2040L) != 0) {
            editModeValue = DynamicUtil.safeUnbox(editMode);
            if ((dirtyFlags & 0x40L) != 0) {
                notEditMode = !editModeValue;
            }
        }
        // read bean.skuDetail
        String skuDetail = (dirtyFlags & 0x100L) != 0 && bean != null ? bean.getSkuDetail() : null;
        // Example: state 101 outside edit mode gives checkUnable true and checkEnabled false, so
        // the check box shows the unable drawable and takes no taps. The same row in edit mode is
        // enabled and shows its select drawable. Any other state is always enabled.
        if ((dirtyFlags & 0x1cL) != 0) {
            checkUnable = stateIs101 ? notEditMode : false;
            checkEnabled = stateNot101 ? true : editModeValue;
            if ((dirtyFlags & 0x1cL) != 0) {
                if (checkUnable) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
        }
        int activeInfoVisibility;
        String skuDetailText;
        // mboundView9 shows skuDetail, or, when the state is 102, the fixed string literal below.
        if ((dirtyFlags & 0x18L) != 0) {
            // off-shelf items show a fixed notice instead of the sku detail
            skuDetailText = stateNot102 ? skuDetail : "\u5546\u54c1\u5df2\u4e0b\u67b6\uff0c\u6682\u65f6\u65e0\u6cd5\u8d2d\u4e70";
            // A missing activeDescInfo forces the info bar hidden. Otherwise hideActiveInfo holds
            // !activeFirst from the 0x200 block.
            if (activeDescInfoNull) {
                hideActiveInfo = true;
            }
            if ((dirtyFlags & 0x18L) != 0) {
                if (hideActiveInfo) {
                    dirtyFlags |= 0x1000000000L;
                } else {
                    dirtyFlags |= 0x800000000L;
                }
            }
            activeInfoVisibility = hideActiveInfo ? View.GONE : View.VISIBLE;
        } else {
            activeInfoVisibility = 0;
            skuDetailText = null;
        }
        // First step of the divider chain: activeLast counts only when activeDescInfo exists.
        // 0x40000 then asks for isLast to be read.
        if ((dirtyFlags & 0x1aL) != 0) {
            if (!activeDescInfoNotNull) {
                activeLast = false;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (activeLast) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
        } else {
            activeLast = false;
        }
        // A null isLast unboxes to false, so it counts as not last.
        if ((dirtyFlags & 0x40000L) != 0) {
            notLast = !DynamicUtil.safeUnbox(isLast);
        }
        // 0x80000 is set only when the check box is not in its unable state, so the select flag is
        // read only when its drawable will be shown.
        if ((dirtyFlags & 0x80000L) != 0) {
            boolean select;
            if (bean != null) {
                select = bean.isSelect();
            } else {
                select = false;
            }
            if ((dirtyFlags & 0x80000L) != 0) {
                if (select) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            selectDrawable = select ? getDrawableFromResource(ivCheck, R.drawable.common_38_select_btn_s)
                    : getDrawableFromResource(ivCheck, R.drawable.common_38_select_btn_n);
        }
        // Second step of the divider chain: mboundView17 is visible only when activeDescInfo
        // exists, activeLast is true and isLast is false. For example, activeLast true with isLast
        // true hides it.
        if ((dirtyFlags & 0x1aL) != 0) {
            if (!activeLast) {
                notLast = false;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (notLast) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }
            dividerVisibility = notLast ? View.VISIBLE : View.GONE;
        }
        // The unable drawable takes precedence over the select drawable. Outside the 0x1c groups
        // the value is not applied.
        Drawable checkDrawable = (dirtyFlags & 0x1cL) != 0
                ? checkUnable ? getDrawableFromResource(ivCheck, R.drawable.common_38_unable_btn_n) : selectDrawable : null;
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {
            // api target 1

            this.ivCheck.setEnabled(checkEnabled);
            ImageViewBindingAdapter.setImageDrawable(this.ivCheck, checkDrawable);
        }
        // Applied only when the bean changed or everything was invalidated, because every value in
        // this block derives from the bean alone.
        if ((dirtyFlags & 0x18L) != 0) {
            // api target 1

            this.ivCheck.setVisibility(checkVisibility);
            this.llActiveInfo.setVisibility(activeInfoVisibility);
            this.llAddSub.setVisibility(addSubVisibility);
            TextViewBindingAdapter.setText(this.mboundView14, messageAlert);
            TextViewBindingAdapter.setText(this.mboundView4, activeDescInfoDesc);
            this.mboundView6.setVisibility(offShelfVisibility);
            TextViewBindingAdapter.setText(this.mboundView9, skuDetailText);
            this.rvGift.setVisibility(giftVisibility);
            this.tvAdd.setEnabled(addEnabled);
            TextViewBindingAdapter.setText(this.tvNum, quantityText);
            TextViewBindingAdapter.setText(this.tvOption, activeDescInfoDisplayOption);
            TextViewBindingAdapter.setText(this.tvProductName, productName);
            this.tvReduce.setEnabled(reduceEnabled);
            TextViewBindingAdapter.setText(this.tvTag, activeDescInfoDisplayTag);
            ViewBindingAdapter.setBackground(this.tvTag, tagBackground);
        }
        // Listeners are attached once, on the pass that follows invalidateAll. They read mBean and
        // mViewCtrl when clicked, so later variable changes need no rewiring.
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            this.ivCheck.setOnClickListener(mCallback41);
            this.ivProductIcon.setOnClickListener(mCallback42);
            this.right.setOnClickListener(mCallback47);
            this.tvAdd.setOnClickListener(mCallback46);
            this.tvNum.setOnClickListener(mCallback45);
            this.tvOption.setOnClickListener(mCallback40);
            this.tvProductName.setOnClickListener(mCallback43);
            this.tvReduce.setOnClickListener(mCallback44);
        }
        // The divider is updated under 0x1a, so it follows changes to isLast as well as to the
        // bean.
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 1

            this.mboundView17.setVisibility(dividerVisibility);
        }
    }
    /**
     * Each case takes the current bean and listener at click time and ignores the click when no
     * listener is set. The bean is passed on as it is, even when it is null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // bean
                ShopCartBean.ShoppingCartDetailListBean bean = mBean;
                // viewCtrl
                ShoppingCartAdapter.IOnShopCartListener viewCtrl = mViewCtrl;
                // viewCtrl != null
                boolean viewCtrlJavaLangObjectNull = false;

                // viewCtrl != null
                viewCtrlJavaLangObjectNull = (viewCtrl) != (null);
                // viewCtrl != null
                if (viewCtrlJavaLangObjectNull) {
                    viewCtrl.onActiveOptionClick(bean);
                }
                break;
            }
            case 2: {
                // bean
                ShopCartBean.ShoppingCartDetailListBean bean = mBean;
                // viewCtrl
                ShoppingCartAdapter.IOnShopCartListener viewCtrl = mViewCtrl;
                // viewCtrl != null
                boolean viewCtrlJavaLangObjectNull = false;

                // viewCtrl != null
                viewCtrlJavaLangObjectNull = (viewCtrl) != (null);
                // viewCtrl != null
                if (viewCtrlJavaLangObjectNull) {
                    viewCtrl.onSkuSelectClick(bean);
                }
                break;
            }
            // Cases 3 and 4 (product icon and product name) lead to the same listener call.
            case 3: {
                // bean
                ShopCartBean.ShoppingCartDetailListBean bean = mBean;
                // viewCtrl
                ShoppingCartAdapter.IOnShopCartListener viewCtrl = mViewCtrl;
                // viewCtrl != null
                boolean viewCtrlJavaLangObjectNull = false;

                // viewCtrl != null
                viewCtrlJavaLangObjectNull = (viewCtrl) != (null);
                // viewCtrl != null
                if (viewCtrlJavaLangObjectNull) {
                    viewCtrl.onSkuDetailsClick(bean);
                }
                break;
            }
            case 4: {
                // viewCtrl != null
                boolean viewCtrlJavaLangObjectNull = false;
                // bean
                ShopCartBean.ShoppingCartDetailListBean bean = mBean;
                // viewCtrl
                ShoppingCartAdapter.IOnShopCartListener viewCtrl = mViewCtrl;

                // viewCtrl != null
                viewCtrlJavaLangObjectNull = (viewCtrl) != (null);
                // viewCtrl != null
                if (viewCtrlJavaLangObjectNull) {
                    viewCtrl.onSkuDetailsClick(bean);
                }
                break;
            }
            // Minus, quantity text and plus clicks (cases 5 to 7) only report the bean. The
            // quantity shown changes only when a new bean or value is bound.
            case 5: {
                // viewCtrl != null
                boolean viewCtrlJavaLangObjectNull = false;
                // viewCtrl
                ShoppingCartAdapter.IOnShopCartListener viewCtrl = mViewCtrl;
                // bean
                ShopCartBean.ShoppingCartDetailListBean bean = mBean;

                // viewCtrl != null
                viewCtrlJavaLangObjectNull = (viewCtrl) != (null);
                // viewCtrl != null
                if (viewCtrlJavaLangObjectNull) {
                    viewCtrl.onSkuQuantityMinusClick(bean);
                }
                break;
            }
            case 6: {
                // bean
                ShopCartBean.ShoppingCartDetailListBean bean = mBean;
                // viewCtrl
                ShoppingCartAdapter.IOnShopCartListener viewCtrl = mViewCtrl;
                // viewCtrl != null
                boolean viewCtrlJavaLangObjectNull = false;

                // viewCtrl != null
                viewCtrlJavaLangObjectNull = (viewCtrl) != (null);
                // viewCtrl != null
                if (viewCtrlJavaLangObjectNull) {
                    viewCtrl.onSkuQuantityClick(bean);
                }
                break;
            }
            case 7: {
                // viewCtrl
                ShoppingCartAdapter.IOnShopCartListener viewCtrl = mViewCtrl;
                // viewCtrl != null
                boolean viewCtrlJavaLangObjectNull = false;
                // bean
                ShopCartBean.ShoppingCartDetailListBean bean = mBean;

                // viewCtrl != null
                viewCtrlJavaLangObjectNull = (viewCtrl) != (null);
                // viewCtrl != null
                if (viewCtrlJavaLangObjectNull) {
                    viewCtrl.onSkuQuantityAddClick(bean);
                }
                break;
            }
            case 8: {
                // viewCtrl != null
                boolean viewCtrlJavaLangObjectNull = false;
                // bean
                ShopCartBean.ShoppingCartDetailListBean bean = mBean;
                // viewCtrl
                ShoppingCartAdapter.IOnShopCartListener viewCtrl = mViewCtrl;

                // viewCtrl != null
                viewCtrlJavaLangObjectNull = (viewCtrl) != (null);
                // viewCtrl != null
                if (viewCtrlJavaLangObjectNull) {
                    viewCtrl.onSkuDeleteClick(bean);
                }
                break;
            }
        }
    }
    /**
     * Inflates through DataBindingUtil, which builds this binding from the layout root. The
     * default component is used when none is given.
     */
    @NonNull
    public static ItemShopCartSkuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemShopCartSkuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemShopCartSkuBinding)DataBindingUtil.inflate(inflater, R.layout.item_shop_cart_sku, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemShopCartSkuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the root gets no layout params from a container, and then binds
     * the result.
     */
    @NonNull
    public static ItemShopCartSkuBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_shop_cart_sku, null, false), bindingComponent);
    }
    @NonNull
    public static ItemShopCartSkuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Accepts only a view whose tag is this layout's marker string. Any other view, including one
     * with no tag, raises a RuntimeException before any cast can go wrong.
     */
    @NonNull
    public static ItemShopCartSkuBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/item_shop_cart_sku_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemShopCartSkuBinding(bindingComponent, view);
    }
}
