/*
 * Binds the order-success screen's text views and one click listener to three variables: a
 * telephone number, an enterprise name and a ConfirmOrderSuccessFragment. Setters store a value,
 * set one dirty bit under the object lock (0x1 tel, 0x2 viewCtrl, 0x4 enterprise, 0x8 everything)
 * and request a rebind. executeBindings takes and clears those bits atomically, then rewrites only
 * the views whose masks match.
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
import android.widget.TextView;

import com.alralix.hdd.R;
import com.alralix.hdd.ui.order.confirm.ConfirmOrderSuccessFragment;

public class FragmentConfirmOrderSuccessBinding extends ViewDataBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		// No views are reached by id alone, so every slot in the bindings array comes from tagged
		// views.
		sViewsWithIds = null;
	}


	// variables
	@Nullable
	private String mTel;
	@Nullable
	private ConfirmOrderSuccessFragment mViewCtrl;
	@Nullable
	private String mEnterprise;
	// listeners
	private ViewOrderClickListener mViewCtrlOnViewOrderClickAndroidViewViewOnClickListener;
	private long mDirtyFlags = -1L;
	@NonNull
	private final LinearLayout llRoot;
	@NonNull
	private final TextView tvEnterprise;
	@NonNull
	private final TextView tvViewOrder;
	@NonNull
	private final TextView tvServiceTel;

	public FragmentConfirmOrderSuccessBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		super(bindingComponent, root, 0);
		// Four slots, indices 0 to 3, each cast and cleared below.
		final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
		this.llRoot = (LinearLayout) bindings[0];
		this.llRoot.setTag(null);
		this.tvEnterprise = (TextView) bindings[1];
		this.tvEnterprise.setTag(null);
		this.tvViewOrder = (TextView) bindings[2];
		this.tvViewOrder.setTag(null);
		this.tvServiceTel = (TextView) bindings[3];
		this.tvServiceTel.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x8 is included in all three masks used in executeBindings (0x9, 0xa, 0xc), so this
			// forces a full rewrite.
			mDirtyFlags = 0x8L;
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
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// Any other id returns false; a wrong value type for a known id fails on the cast.
		if (60 == variableId) {
			setTel((String) variable);
		} else if (65 == variableId) {
			setViewCtrl((ConfirmOrderSuccessFragment) variable);
		} else if (7 == variableId) {
			setEnterprise((String) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setTel(@Nullable String tel) {
		this.mTel = tel;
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

	public void setViewCtrl(@Nullable ConfirmOrderSuccessFragment viewCtrl) {
		this.mViewCtrl = viewCtrl;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(65);
		super.requestRebind();
	}
	@Nullable
	public ConfirmOrderSuccessFragment getViewCtrl() {
		return mViewCtrl;
	}

	public void setEnterprise(@Nullable String enterprise) {
		this.mEnterprise = enterprise;
		synchronized(this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(7);
		super.requestRebind();
	}
	@Nullable
	public String getEnterprise() {
		return mEnterprise;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			// Snapshot and reset under the lock, so a setter called during the pass schedules
			// another pass rather than being lost.
			mDirtyFlags = 0;
		}
		String tel = mTel;
		ConfirmOrderSuccessFragment viewCtrl = mViewCtrl;
		ViewOrderClickListener viewCtrlOnclickViewCtrlOnViewOrderViewAndroidViewViewOnClickListener = null;
		String enterprise = mEnterprise;
		String stringTvServiceTelCsDianHuaMTel = null;

		if ((dirtyFlags & 0x9L) != 0) {
				// The number is appended after a fixed label; a null tel is appended as the text
				// "null".
				stringTvServiceTelCsDianHuaMTel = ("客服电话：") + (tel);
		}
		// A null fragment leaves the listener null, and the guard below then clears the click
		// handler on tvViewOrder.
		if ((dirtyFlags & 0xaL) != 0 && viewCtrl != null) {
				// the listener is cached and re-pointed at the current fragment
				viewCtrlOnclickViewCtrlOnViewOrderViewAndroidViewViewOnClickListener = ((mViewCtrlOnViewOrderClickAndroidViewViewOnClickListener == null)
					? (mViewCtrlOnViewOrderClickAndroidViewViewOnClickListener = new ViewOrderClickListener())
					: mViewCtrlOnViewOrderClickAndroidViewViewOnClickListener).setValue(viewCtrl);
		}
		if ((dirtyFlags & 0xaL) != 0) {
			this.tvViewOrder.setOnClickListener(viewCtrlOnclickViewCtrlOnViewOrderViewAndroidViewViewOnClickListener);
		}
		// Enterprise text is written only when its own bit or the full-refresh bit is set, so
		// changing tel alone leaves it untouched.
		if ((dirtyFlags & 0xcL) != 0) {
			TextViewBindingAdapter.setText(this.tvEnterprise, enterprise);
		}
		if ((dirtyFlags & 0x9L) != 0) {
			TextViewBindingAdapter.setText(this.tvServiceTel, stringTvServiceTelCsDianHuaMTel);
		}
	}

	@NonNull
	public static FragmentConfirmOrderSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static FragmentConfirmOrderSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
		return (FragmentConfirmOrderSuccessBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_confirm_order_success, root, attachToRoot, bindingComponent);
	}
	@NonNull
	public static FragmentConfirmOrderSuccessBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static FragmentConfirmOrderSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
		return bind(inflater.inflate(R.layout.fragment_confirm_order_success, null, false), bindingComponent);
	}
	@NonNull
	public static FragmentConfirmOrderSuccessBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static FragmentConfirmOrderSuccessBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
		// Rejects any view whose tag does not name this layout, null tags included, by throwing.
		if (!"layout/fragment_confirm_order_success_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new FragmentConfirmOrderSuccessBinding(bindingComponent, view);
	}

	public static class ViewOrderClickListener implements android.view.View.OnClickListener {
		private ConfirmOrderSuccessFragment value;

		public ViewOrderClickListener setValue(ConfirmOrderSuccessFragment value) {
			this.value = value;
			// Null in, null out, so executeBindings can attach the result directly; onClick is
			// only reached with a non-null fragment.
			return value == null ? null : this;
		}

		@Override
		public void onClick(android.view.View arg) {
			this.value.onViewOrderClick(arg);
		}
	}
}
