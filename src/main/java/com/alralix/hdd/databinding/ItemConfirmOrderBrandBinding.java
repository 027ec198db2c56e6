/*
 * Binds one ConfirmOrderPreCreateResponseBean.ResultListBean to the item_confirm_order_brand
 * layout. It writes the brand name and product count text, and shows or hides two containers
 * depending on whether the bean has an active entry. Six more views are found by id and exposed as
 * public fields for outside code, which fills them; executeBindings never touches them. The dirty
 * bits in mDirtyFlags, guarded by synchronized(this), decide when executeBindings writes: 0x1
 * after setBean, 0x2 after invalidateAll.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alralix.hdd.R;
import com.alralix.hdd.bean.ConfirmOrderPreCreateResponseBean;
import com.alralix.hdd.view.ContainsEmojiEditText;

public class ItemConfirmOrderBrandBinding extends ViewDataBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  /**
   * Assigns slots 5 to 10 of the mapBindings array to views found by id. These slots must stay
   * within the count of 11 passed to mapBindings.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.ll_brand_product, 5);
    sViewsWithIds.put(R.id.ll_gift, 6);
    sViewsWithIds.put(R.id.tv_product_amount, 7);
    sViewsWithIds.put(R.id.ll_active_info, 8);
    sViewsWithIds.put(R.id.et_buyer_comments, 9);
    sViewsWithIds.put(R.id.tv_total_amount, 10);
  }

  // variables
  @Nullable
  private ConfirmOrderPreCreateResponseBean.ResultListBean mBean;

  // runtime
  private long mDirtyFlags = -1;
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final RelativeLayout mboundView2;
  @NonNull
  private final LinearLayout mboundView3;
  @NonNull
  private final TextView mboundView4;
  @NonNull
  public final ContainsEmojiEditText etBuyerComments;
  @NonNull
  public final LinearLayout llActiveInfo;
  @NonNull
  public final LinearLayout llBrandProduct;
  @NonNull
  public final LinearLayout llGift;
  @NonNull
  public final TextView tvProductAmount;
  @NonNull
  public final TextView tvTotalAmount;

  /**
   * Resolves eleven views. Slots 0 to 4 carry binding tags, which are cleared here; slots 5 to 10
   * come from the id table and keep their tags. The binding is then registered on root, and
   * invalidateAll queues the first pass.
   */
  public ItemConfirmOrderBrandBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {

    super(bindingComponent, root, 0);

    // The casts below throw ClassCastException if the layout changes the type of a view at any of
    // these slots, for example if et_buyer_comments stops being a ContainsEmojiEditText.
    final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);

    this.etBuyerComments = (ContainsEmojiEditText) bindings[9];

    this.llActiveInfo = (LinearLayout) bindings[8];

    this.llBrandProduct = (LinearLayout) bindings[5];

    this.llGift = (LinearLayout) bindings[6];

    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);

    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);

    this.mboundView2 = (RelativeLayout) bindings[2];
    this.mboundView2.setTag(null);

    this.mboundView3 = (LinearLayout) bindings[3];
    this.mboundView3.setTag(null);

    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);

    this.tvProductAmount = (TextView) bindings[7];

    this.tvTotalAmount = (TextView) bindings[10];

    setRootTag(root);

    invalidateAll();

  }

  @Override
  public void invalidateAll() {

    synchronized (this) {

      // Leaves only bit 0x2 set, which is enough for the 0x3 check in executeBindings.
      mDirtyFlags = 0x2L;

    }

    requestRebind();

  }

  @Override
  public boolean hasPendingBindings() {

    synchronized (this) {

      return mDirtyFlags != 0;

    }

  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {

    boolean variableSet = true;

    // Handles variable id 2 through setBean and returns false for every other id.
    if (2 == variableId) {

      setBean((ConfirmOrderPreCreateResponseBean.ResultListBean) variable);

    } else {

      variableSet = false;

    }

    return variableSet;

  }

  /**
   * Stores the bean before marking bit 0x1 so the next pass reads it. notifyPropertyChanged(2) and
   * requestRebind follow. Passing null is allowed.
   */
  public void setBean(@Nullable ConfirmOrderPreCreateResponseBean.ResultListBean bean) {

    this.mBean = bean;

    synchronized (this) {

      mDirtyFlags |= 0x1L;

    }

    notifyPropertyChanged(2);

    super.requestRebind();

  }

  @Nullable
  public ConfirmOrderPreCreateResponseBean.ResultListBean getBean() {

    return mBean;

  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

    // No observable field was registered with super, so false is always returned.
    return false;

  }

  @Override
  protected void executeBindings() {

    long dirtyFlags = 0;

    // Taking and clearing the flags together keeps a concurrent setBean from being swallowed by
    // the pass already running.
    synchronized (this) {

      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;

    }

    // variable values
    final ConfirmOrderPreCreateResponseBean.ResultListBean bean = mBean;

    // computed values
    java.lang.String beanBrandName = null;

    boolean beanHaveActive = false;

    int beanHaveActiveViewVISIBLEViewGONE = 0;

    java.lang.String beanDisplayProductCount = null;

    if ((dirtyFlags & 0x3L) != 0) {

      // A null bean leaves name and count null and haveActive false, which hides the active rows.
      if (bean != null) {

        beanBrandName = bean.getBrand_name();
        beanDisplayProductCount = bean.getDisplayProductCount();
        beanHaveActive = bean.haveActive();

      }

      if ((dirtyFlags & 0x3L) != 0) {

        if (beanHaveActive) {

          dirtyFlags |= 0x8L;

        } else {

          dirtyFlags |= 0x4L;

        }

      }

      // Maps haveActive to VISIBLE, otherwise GONE, so hidden rows take no space.
      beanHaveActiveViewVISIBLEViewGONE = beanHaveActive ? View.VISIBLE : View.GONE;

    }

    // mboundView1 gets the brand name and mboundView4 the product count text. mboundView2 and
    // mboundView3 share one visibility, so they always show or hide together.
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.mboundView1, beanBrandName);
      this.mboundView2.setVisibility(beanHaveActiveViewVISIBLEViewGONE);
      this.mboundView3.setVisibility(beanHaveActiveViewVISIBLEViewGONE);
      TextViewBindingAdapter.setText(this.mboundView4, beanDisplayProductCount);

    }

  }
  @NonNull
  public static ItemConfirmOrderBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {

    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());

  }

  @NonNull
  public static ItemConfirmOrderBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {

    // DataBindingUtil inflates R.layout.item_confirm_order_brand and returns the binding cast to
    // this class.
    return (ItemConfirmOrderBrandBinding) DataBindingUtil.inflate(inflater, R.layout.item_confirm_order_brand, root, attachToRoot, bindingComponent);

  }

  @NonNull
  public static ItemConfirmOrderBrandBinding inflate(@NonNull LayoutInflater inflater) {

    return inflate(inflater, DataBindingUtil.getDefaultComponent());

  }

  @NonNull
  public static ItemConfirmOrderBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {

    // Inflates with no parent and no attachment, then goes through bind for the tag check.
    return bind(inflater.inflate(R.layout.item_confirm_order_brand, null, false), bindingComponent);

  }

  @NonNull
  public static ItemConfirmOrderBrandBinding bind(@NonNull View view) {

    return bind(view, DataBindingUtil.getDefaultComponent());

  }

  @NonNull
  public static ItemConfirmOrderBrandBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {

    // Only a root tagged layout/item_confirm_order_brand_0 passes; any other tag, including none,
    // throws a RuntimeException that shows the tag found.
    if (!"layout/item_confirm_order_brand_0".equals(view.getTag())) {

      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());

    }

    return new ItemConfirmOrderBrandBinding(bindingComponent, view);

  }
}
