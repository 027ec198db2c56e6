/*
 * Binds the shopping-cart screen's views to seven nullable Boolean flags and a ShoppingCartCtrl.
 * Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears that mask under the lock, recomputes only the view properties whose
 * source bits are set, then applies them to the views. Bit 0x100 means "everything" and is part of
 * every test mask. Clicks reach ShoppingCartCtrl through three reusable listener holders and
 * through mCallback52, which routes via _internalCallbackOnClick.
 */
package com.alralix.hdd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alralix.hdd.R;
import com.alralix.hdd.ui.shoppingcart.ShoppingCartCtrl;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentShoppingCartBinding extends ViewDataBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots 12 to 14 of the bindings array, so mapBindings can locate views that
   * have ids but no bound expressions.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.rv_shop_cart, 12);
    sViewsWithIds.put(R.id.tv_total_money_title, 13);
    sViewsWithIds.put(R.id.tv_discount_amount, 14);
  }

  @NonNull
  public final LinearLayout llNoLogin;

  @NonNull
  public final RelativeLayout rlShopCartTotal;

  @NonNull
  public final RecyclerView rvShopCart;

  @NonNull
  public final SmartRefreshLayout srlShopCart;

  @NonNull
  public final TextView tvAllSelect;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvDiscountAmount;

  @NonNull
  public final TextView tvNoLogin;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView tvTotalMoneyTitle;

  /**
   * Listener holders are created once and reused on later rebinds; setValue only swaps the
   * controller they forward to.
   */
  private OnClickListenerImpl mViewCtrlOnLoginClickAndroidViewViewOnClickListener;

  private OnClickListenerImpl1 mViewCtrlOnSubmitClickAndroidViewViewOnClickListener;

  private OnClickListenerImpl2 mViewCtrlOnFollowSelectClickAndroidViewViewOnClickListener;

  @Nullable
  private Boolean mIsAllSelect;

  @Nullable
  private Boolean mIsNotLogin;

  /**
   * Bits 0x1 to 0x80 mark each variable as changed, in setter order, and 0x100 marks a full
   * rebind. Starting at -1 makes hasPendingBindings report true before the constructor's
   * invalidateAll runs.
   */
  private long mDirtyFlags = -1L;
  
  @Nullable
  private Boolean mIsClickEnable;

  @Nullable
  private Boolean mHaveDiscount;

  @Nullable
  private Boolean mIsEmpty;

  @Nullable
  private Boolean mIsEdit;

  /**
   * Bound views without ids in the layout are reachable only by their slot in the bindings array,
   * so they are kept privately.
   */
  @NonNull
  private final ImageView mboundView11;

  @NonNull
  private final LinearLayout mboundView4;

  @NonNull
  private final LinearLayout mboundView6;

  @Nullable
  private ShoppingCartCtrl mViewCtrl;

  @Nullable
  private Boolean mIsLongAmount;

  @NonNull
  public final RelativeLayout root;

  /**
   * The single callback with source id 1, attached to tvAllSelect; it calls back into
   * _internalCallbackOnClick on this binding.
   */
  @Nullable
  private final View.OnClickListener mCallback52;

  /**
   * Zero local observable fields is passed to super, which is why onFieldChange has nothing to
   * track.
   */
  public FragmentShoppingCartBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Fills a 15-slot array, indexed by the layout's binding slots, with the views found under
    // root.
    final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
    this.llNoLogin = (LinearLayout) bindings[9];
    this.llNoLogin.setTag(null);
    this.mboundView11 = (ImageView) bindings[11];
    this.mboundView11.setTag(null);
    this.mboundView4 = (LinearLayout) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView6 = (LinearLayout) bindings[6];
    this.mboundView6.setTag(null);
    this.rlShopCartTotal = (RelativeLayout) bindings[2];
    this.rlShopCartTotal.setTag(null);
    this.root = (RelativeLayout) bindings[0];
    this.root.setTag(null);
    // Views taken from sViewsWithIds keep their tags, because only views carrying binding tags
    // need them cleared.
    this.rvShopCart = (RecyclerView) bindings[12];
    this.srlShopCart = (SmartRefreshLayout) bindings[1];
    this.srlShopCart.setTag(null);
    this.tvAllSelect = (TextView) bindings[3];
    this.tvAllSelect.setTag(null);
    this.tvBuy = (TextView) bindings[7];
    this.tvBuy.setTag(null);
    this.tvClear = (TextView) bindings[8];
    this.tvClear.setTag(null);
    this.tvDiscountAmount = (TextView) bindings[14];
    this.tvNoLogin = (TextView) bindings[10];
    this.tvNoLogin.setTag(null);
    this.tvTotalMoney = (TextView) bindings[5];
    this.tvTotalMoney.setTag(null);
    this.tvTotalMoneyTitle = (TextView) bindings[13];
    // Tags the root with this binding so the binding can be found again from the view.
    setRootTag(root);
    // listeners
    mCallback52 = new OnClickListener(this, 1);
    // Forces the first executeBindings to compute and apply every property.
    invalidateAll();
  }

  /**
   * Replaces the whole mask rather than OR-ing it in, because 0x100 alone already matches every
   * test in executeBindings.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x100L;
    }
    requestRebind();
  }

  /**
   * The check reads the mask under the same lock that the setters and executeBindings use.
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
   * Ids match the values each setter passes to notifyPropertyChanged. An unknown id returns false
   * and changes nothing. A value of the wrong type fails at the cast with ClassCastException.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (20 == variableId) {
          setIsAllSelect((Boolean) variable);
      }
      else if (65 == variableId) {
          setViewCtrl((ShoppingCartCtrl) variable);
      }
      else if (39 == variableId) {
          setIsNotLogin((Boolean) variable);
      }
      else if (23 == variableId) {
          setIsClickEnable((Boolean) variable);
      }
      else if (27 == variableId) {
          setIsEmpty((Boolean) variable);
      }
      else if (34 == variableId) {
          setIsLongAmount((Boolean) variable);
      }
      else if (13 == variableId) {
          setHaveDiscount((Boolean) variable);
      }
      else if (26 == variableId) {
          setIsEdit((Boolean) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  /**
   * Each setter follows the same pattern: store the value, OR in its own dirty bit, notify, then
   * request a rebind. For example, setIsEdit(true) sets 0x80, and only the 0x180 block runs.
   */
  public void setIsAllSelect(@Nullable Boolean IsAllSelect) {
    this.mIsAllSelect = IsAllSelect;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }
  @Nullable
  public Boolean getIsAllSelect() {
    return mIsAllSelect;
  }
  public void setViewCtrl(@Nullable ShoppingCartCtrl ViewCtrl) {
    this.mViewCtrl = ViewCtrl;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(65);
    super.requestRebind();
  }
  @Nullable
  public ShoppingCartCtrl getViewCtrl() {
    return mViewCtrl;
  }
  public void setIsNotLogin(@Nullable Boolean IsNotLogin) {
    this.mIsNotLogin = IsNotLogin;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(39);
    super.requestRebind();
  }
  @Nullable
  public Boolean getIsNotLogin() {
    return mIsNotLogin;
  }
  public void setIsClickEnable(@Nullable Boolean IsClickEnable) {
    this.mIsClickEnable = IsClickEnable;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(23);
    super.requestRebind();
  }
  @Nullable
  public Boolean getIsClickEnable() {
    return mIsClickEnable;
  }
  public void setIsEmpty(@Nullable Boolean IsEmpty) {
    this.mIsEmpty = IsEmpty;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(27);
    super.requestRebind();
  }
  @Nullable
  public Boolean getIsEmpty() {
    return mIsEmpty;
  }
  public void setIsLongAmount(@Nullable Boolean IsLongAmount) {
    this.mIsLongAmount = IsLongAmount;
    synchronized(this) {
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(34);
    super.requestRebind();
  }
  @Nullable
  public Boolean getIsLongAmount() {
    return mIsLongAmount;
  }
  public void setHaveDiscount(@Nullable Boolean HaveDiscount) {
    this.mHaveDiscount = HaveDiscount;
    synchronized(this) {
        mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }
  @Nullable
  public Boolean getHaveDiscount() {
    return mHaveDiscount;
  }
  public void setIsEdit(@Nullable Boolean IsEdit) {
    this.mIsEdit = IsEdit;
    synchronized(this) {
        mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(26);
    super.requestRebind();
  }
  @Nullable
  public Boolean getIsEdit() {
    return mIsEdit;
  }

  /**
   * No fields are observed, so no field change ever triggers a rebind.
   */
  @Override
  protected boolean onFieldChange(
      int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Computes new values into locals first, then applies them to the views, each phase guarded by
   * the same masks.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and zeroing the mask together means a setter call arriving during binding sets a
    // fresh bit and causes another rebind instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Values are copied to locals once, so a setter running concurrently cannot change them
    // halfway through binding.
    java.lang.Boolean isAllSelect = mIsAllSelect;
    com.alralix.hdd.ui.shoppingcart.ShoppingCartCtrl viewCtrl = mViewCtrl;
    java.lang.Boolean isNotLogin = mIsNotLogin;
    java.lang.Boolean isClickEnable = mIsClickEnable;
    java.lang.Boolean isEmpty = mIsEmpty;
    java.lang.Boolean isLongAmount = mIsLongAmount;
    java.lang.Boolean haveDiscount = mHaveDiscount;
    java.lang.Boolean isEdit = mIsEdit;

    Drawable tvAllSelectDrawable = null;
    int tvAllSelectTextColor = 0;
    OnClickListenerImpl viewCtrlOnLoginClickAndroidViewViewOnClickListener = null;
    OnClickListenerImpl1 viewCtrlOnSubmitClickAndroidViewViewOnClickListener = null;
    OnClickListenerImpl2 viewCtrlOnFollowSelectClickAndroidViewViewOnClickListener = null;
    boolean isClickEnableUnboxed = false;
    boolean isNotLoginUnboxed = false;
    int llNoLoginVisibility = 0;
    boolean isLoggedIn = false;
    float tvTotalMoneyTextSize = 0f;
    int mboundView6Visibility = 0;
    int mboundView4Visibility = 0;
    java.lang.String tvBuyText = null;
    int tvClearVisibility = 0;
    int cartVisibility = 0;
    int mboundView11Visibility = 0;

    // Bits 0x200 and above are set only in the local dirtyFlags, to record which branch each
    // condition took. They are never stored back into mDirtyFlags. safeUnbox turns null into
    // false, so a null flag shows the "not selected" colour and icon.
    if ((dirtyFlags & 0x101L) != 0) {
        boolean isAllSelectUnboxed = DynamicUtil.safeUnbox(isAllSelect);
        if ((dirtyFlags & 0x101L) != 0) {
            if(isAllSelectUnboxed) {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x2000L;
            }
        }
        tvAllSelectTextColor = isAllSelectUnboxed ? getColorFromResource(tvAllSelect, R.color.color_333333) : getColorFromResource(tvAllSelect, R.color.color_999999);
        tvAllSelectDrawable = isAllSelectUnboxed ? getDrawableFromResource(tvAllSelect, R.drawable.bank_icon_choice_s) : getDrawableFromResource(tvAllSelect, R.drawable.bank_icon_choice_n);
    }
    // 0x10a covers viewCtrl, isClickEnable and full rebinds. The submit listener is rebuilt
    // whenever isClickEnable changes because it is applied together with that flag through
    // setOnClick.
    if ((dirtyFlags & 0x10aL) != 0) {
            // Login and follow-select listeners depend only on viewCtrl, so they are rebuilt only
            // on 0x102. When viewCtrl is null, the locals stay null and the views lose their
            // listeners.
            if ((dirtyFlags & 0x102L) != 0 && viewCtrl != null) {
                viewCtrlOnLoginClickAndroidViewViewOnClickListener = ((mViewCtrlOnLoginClickAndroidViewViewOnClickListener == null) ? (mViewCtrlOnLoginClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewCtrlOnLoginClickAndroidViewViewOnClickListener).setValue(viewCtrl);
                viewCtrlOnFollowSelectClickAndroidViewViewOnClickListener = ((mViewCtrlOnFollowSelectClickAndroidViewViewOnClickListener == null) ? (mViewCtrlOnFollowSelectClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewCtrlOnFollowSelectClickAndroidViewViewOnClickListener).setValue(viewCtrl);
            }
            if (viewCtrl != null) {
                viewCtrlOnSubmitClickAndroidViewViewOnClickListener = ((mViewCtrlOnSubmitClickAndroidViewViewOnClickListener == null) ? (mViewCtrlOnSubmitClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewCtrlOnSubmitClickAndroidViewViewOnClickListener).setValue(viewCtrl);
            }
            isClickEnableUnboxed = DynamicUtil.safeUnbox(isClickEnable);
        if ((dirtyFlags & 0x10aL) != 0) {
            if(isClickEnableUnboxed) {
                    dirtyFlags |= 0x40000000L;
            }
            else {
                    dirtyFlags |= 0x20000000L;
            }
        }
    }
    // 0x114 combines isNotLogin, isEmpty and full rebinds. The login state feeds the cart,
    // empty-view and no-login visibilities, while isEmpty feeds only the first two.
    if ((dirtyFlags & 0x114L) != 0) {
            isNotLoginUnboxed = DynamicUtil.safeUnbox(isNotLogin);
            if ((dirtyFlags & 0x104L) != 0) {
                if(isNotLoginUnboxed) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x114L) != 0) {
                if(isNotLoginUnboxed) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
            if ((dirtyFlags & 0x104L) != 0) {
                // The no-login panel depends only on isNotLogin, so its visibility is computed
                // only under 0x104.
                llNoLoginVisibility = isNotLoginUnboxed ? View.VISIBLE : View.GONE;
            }
            isLoggedIn = !isNotLoginUnboxed;
            if ((dirtyFlags & 0x114L) != 0) {
                if(isLoggedIn) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }
    }
    // A long amount switches tvTotalMoney from font_15 to font_13. getDimension returns pixels.
    if ((dirtyFlags & 0x120L) != 0) {
        boolean isLongAmountUnboxed = DynamicUtil.safeUnbox(isLongAmount);
        if ((dirtyFlags & 0x120L) != 0) {
            if(isLongAmountUnboxed) {
                    dirtyFlags |= 0x4000000L;
            }
            else {
                    dirtyFlags |= 0x2000000L;
            }
        }
        tvTotalMoneyTextSize = isLongAmountUnboxed ? tvTotalMoney.getResources().getDimension(R.dimen.font_13) : tvTotalMoney.getResources().getDimension(R.dimen.font_15);
    }
    // The view in slot 6 is shown only when haveDiscount unboxes to true; null hides it.
    if ((dirtyFlags & 0x140L) != 0) {
        boolean haveDiscountUnboxed = DynamicUtil.safeUnbox(haveDiscount);
        mboundView6Visibility = haveDiscountUnboxed ? View.VISIBLE : View.GONE;
        if ((dirtyFlags & 0x140L) != 0) {
            if(haveDiscountUnboxed) {
                    dirtyFlags |= 0x40000L;
            }
            else {
                    dirtyFlags |= 0x20000L;
            }
        }
    }
    // Edit mode hides the view in slot 4, shows tvClear and relabels tvBuy with delete_select.
    // Otherwise the label is place_order. For example, setIsEdit(null) gives a visible slot 4,
    // place_order, and a hidden tvClear.
    if ((dirtyFlags & 0x180L) != 0) {
        boolean isEditUnboxed = DynamicUtil.safeUnbox(isEdit);
        if ((dirtyFlags & 0x180L) != 0) {
            if(isEditUnboxed) {
                    dirtyFlags |= 0x100000L;
                    dirtyFlags |= 0x1000000L;
                    dirtyFlags |= 0x100000000L;
            }
            else {
                    dirtyFlags |= 0x80000L;
                    dirtyFlags |= 0x800000L;
                    dirtyFlags |= 0x80000000L;
            }
        }
        mboundView4Visibility = isEditUnboxed ? View.GONE : View.VISIBLE;
        tvBuyText = isEditUnboxed ? tvBuy.getResources().getString(R.string.delete_select) : tvBuy.getResources().getString(R.string.place_order);
        tvClearVisibility = isEditUnboxed ? View.VISIBLE : View.GONE;
    }
    // when logged in, the cart is hidden if it is empty
    boolean hideCart = (dirtyFlags & 0x408000000L) != 0 && (dirtyFlags & 0x8000000L) != 0 ? DynamicUtil.safeUnbox(isEmpty) : false;
    // The override makes logged-out users never see the cart. Trace: isNotLogin=true gives
    // hideCart=true, so the refresh layout and the total bar are GONE. isNotLogin=false and
    // isEmpty=true also give GONE. isNotLogin=false and isEmpty=null give VISIBLE.
    if ((dirtyFlags & 0x114L) != 0) {
        if (isNotLoginUnboxed) {
            hideCart = true;
        }
        // The empty-state image appears only when logged in and isEmpty is true. Logged out, it is
        // forced to FALSE, so only the no-login panel shows.
        java.lang.Boolean showEmpty = isLoggedIn ? isEmpty : java.lang.Boolean.FALSE;
        if ((dirtyFlags & 0x114L) != 0) {
            if(hideCart) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }
        cartVisibility = hideCart ? View.GONE : View.VISIBLE;
        boolean showEmptyUnboxed = DynamicUtil.safeUnbox(showEmpty);
        if ((dirtyFlags & 0x114L) != 0) {
            if(showEmptyUnboxed) {
                    dirtyFlags |= 0x400000L;
            }
            else {
                    dirtyFlags |= 0x200000L;
            }
        }
        mboundView11Visibility = showEmptyUnboxed ? View.VISIBLE : View.GONE;
    }
    // The apply phase tests the same masks as the compute phase, so every value set here was
    // computed in this call.
    if ((dirtyFlags & 0x104L) != 0) {
        this.llNoLogin.setVisibility(llNoLoginVisibility);
    }
    // llNoLogin and tvNoLogin share one login listener instance. tvClear gets the follow-select
    // listener.
    if ((dirtyFlags & 0x102L) != 0) {
        this.llNoLogin.setOnClickListener(viewCtrlOnLoginClickAndroidViewViewOnClickListener);
        this.tvClear.setOnClickListener(viewCtrlOnFollowSelectClickAndroidViewViewOnClickListener);
        this.tvNoLogin.setOnClickListener(viewCtrlOnLoginClickAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x114L) != 0) {
        this.mboundView11.setVisibility(mboundView11Visibility);
        // The refresh layout and the total bar always share one visibility.
        this.rlShopCartTotal.setVisibility(cartVisibility);
        this.srlShopCart.setVisibility(cartVisibility);
    }
    if ((dirtyFlags & 0x180L) != 0) {
        this.mboundView4.setVisibility(mboundView4Visibility);
        TextViewBindingAdapter.setText(this.tvBuy, tvBuyText);
        this.tvClear.setVisibility(tvClearVisibility);
    }
    if ((dirtyFlags & 0x140L) != 0) {
        this.mboundView6.setVisibility(mboundView6Visibility);
    }
    if ((dirtyFlags & 0x101L) != 0) {
        TextViewBindingAdapter.setDrawableLeft(this.tvAllSelect, tvAllSelectDrawable);
        this.tvAllSelect.setTextColor(tvAllSelectTextColor);
    }
    // mCallback52 never changes, so it is attached only on a full rebind.
    if ((dirtyFlags & 0x100L) != 0) {
        this.tvAllSelect.setOnClickListener(mCallback52);
    }
    // setOnClick sets the listener and also sets the view's clickable flag from isClickEnable,
    // which is false when the flag is null.
    if ((dirtyFlags & 0x10aL) != 0) {
        ViewBindingAdapter.setOnClick(this.tvBuy, viewCtrlOnSubmitClickAndroidViewViewOnClickListener, isClickEnableUnboxed);
    }
    // TextViewBindingAdapter.setTextSize applies the value in pixels, matching the pixel dimension
    // computed above.
    if ((dirtyFlags & 0x120L) != 0) {
        TextViewBindingAdapter.setTextSize(this.tvTotalMoney, tvTotalMoneyTextSize);
    }
  }

  /**
   * sourceId is not checked, since mCallback52 is the only callback. The fields are read at click
   * time, so the controller receives the current isAllSelect, which may be null, even if a rebind
   * is still pending. With no controller, the click does nothing.
   */
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    boolean viewCtrlNotNull = false;
    java.lang.Boolean isAllSelect = mIsAllSelect;
    com.alralix.hdd.ui.shoppingcart.ShoppingCartCtrl viewCtrl = mViewCtrl;

    viewCtrlNotNull = (viewCtrl) != (null);
    if (viewCtrlNotNull) {
        viewCtrl.onAllSelectClick(isAllSelect);
    }
  }

  /**
   * Inflation through DataBindingUtil uses the default binding component.
   */
  @NonNull
  public static FragmentShoppingCartBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentShoppingCartBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (FragmentShoppingCartBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_shopping_cart, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static FragmentShoppingCartBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentShoppingCartBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and no attachment, then binds the detached root.
    return bind(inflater.inflate(R.layout.fragment_shopping_cart, null, false), bindingComponent);
  }
  @NonNull
  public static FragmentShoppingCartBinding bind(@NonNull android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentShoppingCartBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
    // The root must carry the layout tag this class expects. Any other tag, including null, throws
    // before any view lookup.
    if (!"layout/fragment_shopping_cart_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentShoppingCartBinding(bindingComponent, view);
  }
  /**
   * Forwards clicks to onLoginClick of the current controller.
   */
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private ShoppingCartCtrl value;
    public OnClickListenerImpl setValue(ShoppingCartCtrl value) {
      this.value = value;
      // Returning null for a null controller leaves the caller with no listener, so the view is
      // cleared rather than given a holder with nothing to call.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.onLoginClick(arg0); 
    }
  }
  /**
   * Forwards clicks to onSubmitClick. It is installed on tvBuy together with the clickable flag.
   */
  public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
    private ShoppingCartCtrl value;
    public OnClickListenerImpl1 setValue(ShoppingCartCtrl value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.onSubmitClick(arg0); 
    }
  }
  /**
   * Forwards clicks to onFollowSelectClick and is installed on tvClear, which is visible only in
   * edit mode.
   */
  public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
    private ShoppingCartCtrl value;
    public OnClickListenerImpl2 setValue(ShoppingCartCtrl value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.onFollowSelectClick(arg0); 
    }
  }
}
