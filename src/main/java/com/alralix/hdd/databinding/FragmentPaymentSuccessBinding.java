/*
 * Binds the payment-success layout to a customer-service phone number, a PaymentSuccessFragment
 * controller and a manager flag. Each setter stores its value, sets bit 1, 2 or 4 in mDirtyFlags
 * and requests a rebind. executeBindings snapshots and clears those bits under the lock and
 * updates only the views whose masks match. The phone number becomes label text in mboundView5,
 * and the controller drives two cached listeners on mboundView3 and mboundView4. The flag shows
 * one of the containers mboundView1 and mboundView2 while hiding the other. inflate and bind build
 * instances only after checking the root view's layout tag.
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
import android.widget.TextView;

import com.alralix.hdd.R;
import com.alralix.hdd.ui.order.payment.PaymentSuccessFragment;

public class FragmentPaymentSuccessBinding extends ViewDataBinding {

   @Nullable
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   /**
    * Maps ids of untagged views to binding slots: tvAmount1 to 6 and tvAmount2 to 7.
    */
   @Nullable
   private static final SparseIntArray sViewsWithIds;
   @Nullable
   private Boolean mIsManager;
   @NonNull
   private final LinearLayout mboundView0;
   @NonNull
   private final LinearLayout mboundView1;
   @NonNull
   private final LinearLayout mboundView2;
   @NonNull
   private final TextView mboundView3;
   @NonNull
   private final TextView mboundView4;
   @NonNull
   private final TextView mboundView5;
   @Nullable
   private String mTel;
   @Nullable
   private PaymentSuccessFragment mViewCtrl;
   /**
    * Two listener objects, each tied to one fragment method, are kept across passes and retargeted
    * through setValue instead of being recreated.
    */
   private FragmentPaymentSuccessBinding.OnClickListenerImpl mViewCtrlOnBackHomeClickAndroidViewViewOnClickListener;
   private FragmentPaymentSuccessBinding.OnClickListenerImpl1 mViewCtrlOnViewOrderClickAndroidViewViewOnClickListener;
   /**
    * Pending-work bits: 1 for tel, 2 for viewCtrl, 4 for isManager and 8 for everything. The field
    * starts with all bits set, and the constructor then replaces that with 8.
    */
   private long mDirtyFlags = -1L;
   @NonNull
   public final TextView tvAmount1;
   @NonNull
   public final TextView tvAmount2;

   /**
    * Overwrites any pending bits with 8, which every mask below (9, 10 and 12) contains. The next
    * pass therefore rebinds the label, both listeners and both visibilities.
    */
   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 8L;
      }

      this.requestRebind();
   }

   /**
    * True while any bit is set, including before the first pass, because the constructor leaves 8
    * pending.
    */
   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         return this.mDirtyFlags != 0L;
      }
   }

   /**
    * Ids 60, 65 and 37 go to setTel, setViewCtrl and setIsManager, and any other id returns false.
    * Values are cast without a check, so a wrong type throws a ClassCastException.
    */
   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
      if (60 == variableId) {
         this.setTel((String)variable);
      } else if (65 == variableId) {
         this.setViewCtrl((PaymentSuccessFragment)variable);
      } else if (37 == variableId) {
         this.setIsManager((Boolean)variable);
      } else {
         variableSet = false;
      }

      return variableSet;
   }

   /**
    * Marks bit 1, so the next pass rebuilds only the phone label (mask 9).
    */
   public void setTel(@Nullable String Tel) {
      this.mTel = Tel;
      synchronized(this) {
         this.mDirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(60);
      super.requestRebind();
   }

   @Nullable
   public String getTel() {
      return this.mTel;
   }

   /**
    * Marks bit 2, so the next pass retargets or clears both click listeners (mask 10).
    */
   public void setViewCtrl(@Nullable PaymentSuccessFragment ViewCtrl) {
      this.mViewCtrl = ViewCtrl;
      synchronized(this) {
         this.mDirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(65);
      super.requestRebind();
   }

   @Nullable
   public PaymentSuccessFragment getViewCtrl() {
      return this.mViewCtrl;
   }

   /**
    * Marks bit 4. A null flag is later unboxed to false.
    */
   public void setIsManager(@Nullable Boolean IsManager) {
      this.mIsManager = IsManager;
      synchronized(this) {
         this.mDirtyFlags |= 4L;
      }

      this.notifyPropertyChanged(37);
      super.requestRebind();
   }

   @Nullable
   public Boolean getIsManager() {
      return this.mIsManager;
   }

   /**
    * No observable fields are registered, because the superclass receives 0, so this returns false
    * and marks nothing.
    */
   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags;
      // Reads and resets the flags atomically, so values set during this pass schedule another
      // pass rather than being dropped.
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      int viewCtrlIsManagerViewGONEViewVISIBLE = 0;
      String tel = this.mTel;
      PaymentSuccessFragment viewCtrl = this.mViewCtrl;
      Boolean isManager = this.mIsManager;
      String viewCtrlStringCustomerServiceTelEmpty = null;
      FragmentPaymentSuccessBinding.OnClickListenerImpl viewCtrlOnBackHomeClickAndroidViewViewOnClickListener = null;
      FragmentPaymentSuccessBinding.OnClickListenerImpl1 viewCtrlOnViewOrderClickAndroidViewViewOnClickListener = null;
      boolean isManagerBoolean = false;
      int viewCtrlIsManagerViewGONEViewVISIBLE1 = 0;
      // The label is a fixed prefix followed by tel. Example: a call to setTel alone leaves flags
      // at 1. Then 1 & 9 is nonzero while 1 & 10 and 1 & 12 are 0, so only this label is rebuilt.
      if ((dirtyFlags & 9L) != 0L) {
         viewCtrlStringCustomerServiceTelEmpty = "客服电话：" + tel;
      }

      // Both listeners are refreshed together when bit 2 or bit 8 is set (mask 10) and a
      // controller exists. With a null controller both locals stay null, and the two views lose
      // their listeners further down.
      if ((dirtyFlags & 10L) != 0L && viewCtrl != null) {
         if (this.mViewCtrlOnBackHomeClickAndroidViewViewOnClickListener == null) {
            viewCtrlOnBackHomeClickAndroidViewViewOnClickListener = new FragmentPaymentSuccessBinding.OnClickListenerImpl();
            this.mViewCtrlOnBackHomeClickAndroidViewViewOnClickListener = viewCtrlOnBackHomeClickAndroidViewViewOnClickListener;
         } else {
            viewCtrlOnBackHomeClickAndroidViewViewOnClickListener = this.mViewCtrlOnBackHomeClickAndroidViewViewOnClickListener;
         }

         // setValue hands back the same cached instance for a non-null fragment.
         viewCtrlOnBackHomeClickAndroidViewViewOnClickListener = viewCtrlOnBackHomeClickAndroidViewViewOnClickListener.setValue(viewCtrl);
         if (this.mViewCtrlOnViewOrderClickAndroidViewViewOnClickListener == null) {
            viewCtrlOnViewOrderClickAndroidViewViewOnClickListener = new FragmentPaymentSuccessBinding.OnClickListenerImpl1();
            this.mViewCtrlOnViewOrderClickAndroidViewViewOnClickListener = viewCtrlOnViewOrderClickAndroidViewViewOnClickListener;
         } else {
            viewCtrlOnViewOrderClickAndroidViewViewOnClickListener = this.mViewCtrlOnViewOrderClickAndroidViewViewOnClickListener;
         }

         viewCtrlOnViewOrderClickAndroidViewViewOnClickListener = viewCtrlOnViewOrderClickAndroidViewViewOnClickListener.setValue(viewCtrl);
      }

      // Example: isManager true gives mboundView1 8 (GONE) and mboundView2 0 (VISIBLE). False, or
      // null through safeUnbox, gives the reverse, so exactly one container is shown.
      if ((dirtyFlags & 12L) != 0L) {
         isManagerBoolean = DynamicUtil.safeUnbox(isManager);
         if ((dirtyFlags & 12L) != 0L) {
            if (isManagerBoolean) {
               dirtyFlags |= 32L | 128L;
            } else {
               dirtyFlags |= 16L | 64L;
            }
         }

         viewCtrlIsManagerViewGONEViewVISIBLE = isManagerBoolean ? 8 : 0;
         viewCtrlIsManagerViewGONEViewVISIBLE1 = isManagerBoolean ? 0 : 8;
      }

      if ((dirtyFlags & 12L) != 0L) {
         this.mboundView1.setVisibility(viewCtrlIsManagerViewGONEViewVISIBLE);
         this.mboundView2.setVisibility(viewCtrlIsManagerViewGONEViewVISIBLE1);
      }

      // mboundView3 receives the listener that calls onBackHomeClick, and mboundView4 receives the
      // one that calls onViewOrderClick.
      if ((dirtyFlags & 10L) != 0L) {
         this.mboundView3.setOnClickListener(viewCtrlOnBackHomeClickAndroidViewViewOnClickListener);
         this.mboundView4.setOnClickListener(viewCtrlOnViewOrderClickAndroidViewViewOnClickListener);
      }

      if ((dirtyFlags & 9L) != 0L) {
         TextViewBindingAdapter.setText(this.mboundView5, viewCtrlStringCustomerServiceTelEmpty);
      }

   }

   public FragmentPaymentSuccessBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
      super(bindingComponent, root, 0);
      // Eight slots: 0 to 5 are found by binding tags, each of which is cleared once the view is
      // captured, and 6 and 7 by the ids in sViewsWithIds.
      Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
      this.mboundView0 = (LinearLayout)bindings[0];
      this.mboundView0.setTag((Object)null);
      this.mboundView1 = (LinearLayout)bindings[1];
      this.mboundView1.setTag((Object)null);
      this.mboundView2 = (LinearLayout)bindings[2];
      this.mboundView2.setTag((Object)null);
      this.mboundView3 = (TextView)bindings[3];
      this.mboundView3.setTag((Object)null);
      this.mboundView4 = (TextView)bindings[4];
      this.mboundView4.setTag((Object)null);
      this.mboundView5 = (TextView)bindings[5];
      this.mboundView5.setTag((Object)null);
      this.tvAmount1 = (TextView)bindings[6];
      this.tvAmount2 = (TextView)bindings[7];
      this.setRootTag(root);
      // Schedules the first full bind so that every view reflects the initial variable values.
      this.invalidateAll();
   }

   @NonNull
   public static FragmentPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static FragmentPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
      return (FragmentPaymentSuccessBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_payment_success, root, attachToRoot, bindingComponent);
   }

   @NonNull
   public static FragmentPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static FragmentPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
      // Inflates the layout unattached, then passes it through the tag check in bind.
      return bind(inflater.inflate(R.layout.fragment_payment_success, (ViewGroup)null, false), bindingComponent);
   }

   @NonNull
   public static FragmentPaymentSuccessBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static FragmentPaymentSuccessBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
      // Only a root that carries this layout's tag is accepted. Any other view raises a
      // RuntimeException that reports its actual tag.
      if (!"layout/fragment_payment_success_0".equals(view.getTag())) {
         throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
      } else {
         return new FragmentPaymentSuccessBinding(bindingComponent, view);
      }
   }

   static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.tv_amount_1, 6);
      sViewsWithIds.put(R.id.tv_amount_2, 7);
   }

   public static class OnClickListenerImpl1 implements View.OnClickListener {
      private PaymentSuccessFragment value;

      /**
       * Returns null for a null fragment so no listener is set; otherwise it returns this, so the
       * cached object is reused.
       */
      public OnClickListenerImpl1 setValue(PaymentSuccessFragment value) {
         this.value = value;
         return value == null ? null : this;
      }

      @Override
      public void onClick(View view) {
         // Forwards the click to the fragment's onViewOrderClick.
         this.value.onViewOrderClick(view);
      }
   }

   public static class OnClickListenerImpl implements View.OnClickListener {
      private PaymentSuccessFragment value;

      public OnClickListenerImpl setValue(PaymentSuccessFragment value) {
         this.value = value;
         return value == null ? null : this;
      }

      @Override
      public void onClick(View view) {
         // Forwards the click to the fragment's onBackHomeClick.
         this.value.onBackHomeClick(view);
      }
   }
}
