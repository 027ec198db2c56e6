/*
 * Shows one ConfirmOrderPreCreateResponseBean.ResultListBean.ActiveDescListBean in the
 * item_confirm_order_active_desc layout as a name and an amount. The amount's text color depends
 * on the bean's red flag. setBean and invalidateAll only mark bits in mDirtyFlags under
 * synchronized(this) and request a rebind. executeBindings then reads the bean once and writes
 * both text views whenever bit 0x1 or 0x2 is set.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alralix.hdd.R;
import com.alralix.hdd.bean.ConfirmOrderPreCreateResponseBean;

public class ItemConfirmOrderActiveDescBinding extends ViewDataBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  /**
   * Null because every view this class keeps is reached through a binding tag; there is no id-only
   * view.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // variables
  @Nullable
  private ConfirmOrderPreCreateResponseBean.ResultListBean.ActiveDescListBean mBean;

  // runtime
  private long mDirtyFlags = -1;
  // views
  @NonNull
  private final RelativeLayout mboundView0;
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final TextView mboundView2;

  /**
   * Maps three views, clears their binding tags, registers this binding on root and calls
   * invalidateAll so the first pass runs. The count 0 passed to super means no observable fields
   * are tracked.
   */
  public ItemConfirmOrderActiveDescBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {

    super(bindingComponent, root, 0);

    final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);

    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);

    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);

    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);

    setRootTag(root);

    invalidateAll();

  }

  @Override
  public void invalidateAll() {

    synchronized (this) {

      // Sets exactly bit 0x2, which the 0x3 mask in executeBindings picks up.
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

    // Variable id 2 maps to setBean; any other id is rejected with false.
    if (2 == variableId) {

      setBean((ConfirmOrderPreCreateResponseBean.ResultListBean.ActiveDescListBean) variable);

    } else {

      variableSet = false;

    }

    return variableSet;

  }

  /**
   * Stores the bean, marks bit 0x1, notifies property 2 and schedules a rebind. The views update
   * on the next executeBindings, and null clears them there.
   */
  public void setBean(@Nullable ConfirmOrderPreCreateResponseBean.ResultListBean.ActiveDescListBean bean) {

    this.mBean = bean;

    synchronized (this) {

      mDirtyFlags |= 0x1L;

    }

    notifyPropertyChanged(2);

    super.requestRebind();

  }

  @Nullable
  public ConfirmOrderPreCreateResponseBean.ResultListBean.ActiveDescListBean getBean() {

    return mBean;

  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

    // Nothing is observed, so no field change can mark the binding dirty.
    return false;

  }

  @Override
  protected void executeBindings() {

    long dirtyFlags = 0;

    // Snapshot and reset happen together under the lock, so an update racing with this pass
    // triggers its own pass.
    synchronized (this) {

      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;

    }

    // variable values
    final ConfirmOrderPreCreateResponseBean.ResultListBean.ActiveDescListBean bean = mBean;

    // computed values
    java.lang.String beanName = null;

    int beanRedFlagTextColor = 0;

    boolean beanRedFlagBoolean0 = false;

    java.lang.String beanDisplayAmount = null;

    if ((dirtyFlags & 0x3L) != 0) {

      // With a null bean the name and amount stay null and the red flag stays false, so the amount
      // gets the non-flag color.
      if (bean != null) {

        beanName = bean.getName();
        beanRedFlagBoolean0 = bean.isRedFlag();
        beanDisplayAmount = bean.getDisplayAmount();

      }

      if ((dirtyFlags & 0x3L) != 0) {

        if (beanRedFlagBoolean0) {

          dirtyFlags |= 0x8L;

        } else {

          dirtyFlags |= 0x4L;

        }

      }

      // Picks the color resource by the red flag: true uses R.color.color_ec283f, false uses
      // R.color.color_808080. getColorFromResource resolves the color through mboundView2's
      // context.
      beanRedFlagTextColor = beanRedFlagBoolean0 ? getColorFromResource(mboundView2, R.color.color_ec283f) : getColorFromResource(mboundView2, R.color.color_808080);

    }

    // The text and color are set on each pass, so a reused row never keeps a previous bean's
    // color.
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.mboundView1, beanName);
      TextViewBindingAdapter.setText(this.mboundView2, beanDisplayAmount);
      this.mboundView2.setTextColor(beanRedFlagTextColor);

    }

  }
  @NonNull
  public static ItemConfirmOrderActiveDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {

    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());

  }

  @NonNull
  public static ItemConfirmOrderActiveDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {

    // Inflates R.layout.item_confirm_order_active_desc through DataBindingUtil with the given
    // component and attach choice.
    return (ItemConfirmOrderActiveDescBinding) DataBindingUtil.inflate(inflater, R.layout.item_confirm_order_active_desc, root, attachToRoot, bindingComponent);

  }

  @NonNull
  public static ItemConfirmOrderActiveDescBinding inflate(@NonNull LayoutInflater inflater) {

    return inflate(inflater, DataBindingUtil.getDefaultComponent());

  }

  @NonNull
  public static ItemConfirmOrderActiveDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {

    // Detached inflation followed by bind, which performs the tag check.
    return bind(inflater.inflate(R.layout.item_confirm_order_active_desc, null, false), bindingComponent);

  }

  @NonNull
  public static ItemConfirmOrderActiveDescBinding bind(@NonNull View view) {

    return bind(view, DataBindingUtil.getDefaultComponent());

  }

  @NonNull
  public static ItemConfirmOrderActiveDescBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {

    // The root must be tagged layout/item_confirm_order_active_desc_0, otherwise a
    // RuntimeException with the actual tag is thrown.
    if (!"layout/item_confirm_order_active_desc_0".equals(view.getTag())) {

      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());

    }

    return new ItemConfirmOrderActiveDescBinding(bindingComponent, view);

  }
}
