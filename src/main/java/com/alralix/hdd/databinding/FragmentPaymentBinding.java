/*
 * Binds the payment screen's layout to three values: a PaymentFragment controller, an enterprise
 * text and an inadequate flag. Each setter stores its value, sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings later reads and clears those bits under the object lock and
 * updates only the views whose masks match. The controller becomes tvSubmit's click handler
 * through a reused OnClickListenerImpl, the text goes to mboundView1, and the flag swaps
 * visibility between mboundView3 and tvEnterpriseAmount. Instances come from the inflate and bind
 * factories, which check the root view's tag before construction.
 */
package com.alralix.hdd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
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
import com.alralix.hdd.ui.order.payment.PaymentFragment;

public class FragmentPaymentBinding extends ViewDataBinding {

   @Nullable
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   /**
    * Maps the ids of views that have no binding tag to their slots in the bindings array: tv1 to
    * 5, llAmount to 6 and tvOrderAmount to 7.
    */
   @Nullable
   private static final SparseIntArray sViewsWithIds;
   @NonNull
   public final LinearLayout llAmount;
   @NonNull
   private final TextView mboundView1;
   @NonNull
   private final TextView mboundView3;
   @Nullable
   private String mEnterprise;
   @NonNull
   public final RelativeLayout root;
   @Nullable
   private Boolean mInadequate;
   @Nullable
   private PaymentFragment mViewCtrl;
   private FragmentPaymentBinding.OnClickListenerImpl mViewCtrlOnPaymentClickAndroidViewViewOnClickListener;
   /**
    * Bit set of pending work: 1 for viewCtrl, 2 for enterprise, 4 for inadequate and 8 for
    * everything. It starts with all bits set, and the constructor's invalidateAll then replaces it
    * with 8.
    */
   private long mDirtyFlags = -1L;
   @NonNull
   public final TextView tv1;
   @NonNull
   public final TextView tvEnterpriseAmount;
   @NonNull
   public final TextView tvOrderAmount;
   @NonNull
   public final TextView tvSubmit;

   /**
    * Replaces the flags with 8 rather than ORing them in. Bit 8 is part of every mask in
    * executeBindings (9, 10 and 12), so the next pass refreshes every bound view.
    */
   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 8L;
      }

      this.requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         return this.mDirtyFlags != 0L;
      }
   }

   /**
    * Routes a variable by numeric id to its typed setter and returns false for any id this layout
    * does not handle. A value of the wrong type fails the cast with a ClassCastException.
    */
   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
      if (65 == variableId) {
         this.setViewCtrl((PaymentFragment)variable);
      } else if (7 == variableId) {
         this.setEnterprise((String)variable);
      } else if (17 == variableId) {
         this.setInadequate((Boolean)variable);
      } else {
         variableSet = false;
      }

      return variableSet;
   }

   /**
    * Marks bit 1 so the next pass rebuilds or clears tvSubmit's click listener.
    * notifyPropertyChanged uses the same id that setVariable accepts for this variable.
    */
   public void setViewCtrl(@Nullable PaymentFragment ViewCtrl) {
      this.mViewCtrl = ViewCtrl;
      synchronized(this) {
         this.mDirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(65);
      super.requestRebind();
   }

   @Nullable
   public PaymentFragment getViewCtrl() {
      return this.mViewCtrl;
   }

   public void setEnterprise(@Nullable String Enterprise) {
      this.mEnterprise = Enterprise;
      synchronized(this) {
         this.mDirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(7);
      super.requestRebind();
   }

   @Nullable
   public String getEnterprise() {
      return this.mEnterprise;
   }

   public void setInadequate(@Nullable Boolean Inadequate) {
      this.mInadequate = Inadequate;
      synchronized(this) {
         this.mDirtyFlags |= 4L;
      }

      this.notifyPropertyChanged(17);
      super.requestRebind();
   }

   @Nullable
   public Boolean getInadequate() {
      return this.mInadequate;
   }

   /**
    * The constructor passes 0 observable fields to the superclass, so no field change can arrive
    * and nothing is marked dirty here.
    */
   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags;
      // Copies and clears the flags in one locked step. A setter that runs during this pass then
      // marks bits for the next pass instead of having them wiped.
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      FragmentPaymentBinding.OnClickListenerImpl viewCtrlOnPaymentClickAndroidViewViewOnClickListener = null;
      PaymentFragment viewCtrl = this.mViewCtrl;
      String enterprise = this.mEnterprise;
      Boolean inadequate = this.mInadequate;
      int viewCtrlInadequateViewGONEViewVISIBLE = 0;
      boolean inadequateBoolean = false;
      int viewCtrlInadequateViewGONEViewVISIBLE1 = 0;
      // Listener work runs when bit 1 or bit 8 is set (mask 9). With a null controller the local
      // stays null, so tvSubmit's listener is cleared further down.
      if ((dirtyFlags & 9L) != 0L && viewCtrl != null) {
         // One listener instance is cached and retargeted on later passes instead of a new one
         // being allocated on each rebind.
         if (this.mViewCtrlOnPaymentClickAndroidViewViewOnClickListener == null) {
            viewCtrlOnPaymentClickAndroidViewViewOnClickListener = new FragmentPaymentBinding.OnClickListenerImpl();
            this.mViewCtrlOnPaymentClickAndroidViewViewOnClickListener = viewCtrlOnPaymentClickAndroidViewViewOnClickListener;
         } else {
            viewCtrlOnPaymentClickAndroidViewViewOnClickListener = this.mViewCtrlOnPaymentClickAndroidViewViewOnClickListener;
         }

         viewCtrlOnPaymentClickAndroidViewViewOnClickListener = viewCtrlOnPaymentClickAndroidViewViewOnClickListener.setValue(viewCtrl);
      }

      // Mask 12 covers bits 4 and 8, and safeUnbox turns a null flag into false. Example:
      // inadequate true gives tvEnterpriseAmount 8 (GONE) and mboundView3 0 (VISIBLE). False or
      // null gives the reverse, so exactly one of the two views is shown.
      if ((dirtyFlags & 12L) != 0L) {
         inadequateBoolean = DynamicUtil.safeUnbox(inadequate);
         if ((dirtyFlags & 12L) != 0L) {
            if (inadequateBoolean) {
               dirtyFlags |= 32L | 128L;
            } else {
               dirtyFlags |= 16L | 64L;
            }
         }

         viewCtrlInadequateViewGONEViewVISIBLE = inadequateBoolean ? 8 : 0;
         viewCtrlInadequateViewGONEViewVISIBLE1 = inadequateBoolean ? 0 : 8;
      }

      // Mask 10 means a call to setEnterprise alone (flags 2) updates only this text, because 2 &
      // 9 and 2 & 12 are both 0.
      if ((dirtyFlags & 10L) != 0L) {
         TextViewBindingAdapter.setText(this.mboundView1, enterprise);
      }

      if ((dirtyFlags & 12L) != 0L) {
         this.mboundView3.setVisibility(viewCtrlInadequateViewGONEViewVISIBLE1);
         this.tvEnterpriseAmount.setVisibility(viewCtrlInadequateViewGONEViewVISIBLE);
      }

      if ((dirtyFlags & 9L) != 0L) {
         this.tvSubmit.setOnClickListener(viewCtrlOnPaymentClickAndroidViewViewOnClickListener);
      }

   }

   public FragmentPaymentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
      super(bindingComponent, root, 0);
      // Collects 8 views into an array. Slots 0 to 4 are found by their binding tags and slots 5
      // to 7 by the ids in sViewsWithIds.
      Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
      this.llAmount = (LinearLayout)bindings[6];
      this.mboundView1 = (TextView)bindings[1];
      // Clears the binding tag now that the view is held in a field.
      this.mboundView1.setTag((Object)null);
      this.mboundView3 = (TextView)bindings[3];
      this.mboundView3.setTag((Object)null);
      this.root = (RelativeLayout)bindings[0];
      this.root.setTag((Object)null);
      this.tv1 = (TextView)bindings[5];
      this.tvEnterpriseAmount = (TextView)bindings[2];
      this.tvEnterpriseAmount.setTag((Object)null);
      this.tvOrderAmount = (TextView)bindings[7];
      this.tvSubmit = (TextView)bindings[4];
      this.tvSubmit.setTag((Object)null);
      this.setRootTag(root);
      // Schedules the first full bind so that every view reflects the initial variable values.
      this.invalidateAll();
   }

   @NonNull
   public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
      return (FragmentPaymentBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_payment, root, attachToRoot, bindingComponent);
   }

   @NonNull
   public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
      // Inflates the layout without a parent, so the view is not attached, then binds it through
      // the tag check in bind.
      return bind(inflater.inflate(R.layout.fragment_payment, (ViewGroup)null, false), bindingComponent);
   }

   @NonNull
   public static FragmentPaymentBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static FragmentPaymentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
      // The root must carry this layout tag. A view from any other layout is rejected with a
      // RuntimeException that names the tag it actually has.
      if (!"layout/fragment_payment_0".equals(view.getTag())) {
         throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
      } else {
         return new FragmentPaymentBinding(bindingComponent, view);
      }
   }

   static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.tv1, 5);
      sViewsWithIds.put(R.id.ll_amount, 6);
      sViewsWithIds.put(R.id.tv_order_amount, 7);
   }

   public static class OnClickListenerImpl implements View.OnClickListener {
      private PaymentFragment value;

      /**
       * Returns null for a null fragment, so the caller sets no listener. Otherwise it returns
       * this, which lets the cached instance be reused.
       */
      public OnClickListenerImpl setValue(PaymentFragment value) {
         this.value = value;
         return value == null ? null : this;
      }

      /**
       * Forwards the click, with the clicked view, to the fragment's onPaymentClick.
       */
      @Override
      public void onClick(View view) {
         this.value.onPaymentClick(view);
      }
   }
}
