/*
 * Binds an address form to two inputs: a controller fragment and an address record. The
 * controller's area and submit click handlers go on the area text view and the submit button. The
 * record's phone, consignee and detail address fill three edit texts. Each setter stores its
 * value, ORs in a dirty bit (0x1 controller, 0x2 address) and requests a rebind; executeBindings
 * later takes and clears the bits under the lock and updates only the views whose input changed,
 * with bit 0x4 forcing a full pass.
 */
package com.alralix.hdd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alralix.hdd.bean.AddressBean;
import com.alralix.hdd.ui.address.AddressInfoFragment;
import com.alralix.hdd.view.ClearEditText;
import com.alralix.hdd.view.ContainsEmojiEditText;

public class FragmentAddressInfoBinding extends ViewDataBinding {

	/**
	 * With no included layouts and no id table, every bound view is found through its binding tag
	 * during mapBindings.
	 */
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;

	private static final SparseIntArray sViewsWithIds = null;

	@NonNull
	public final TextView btnSubmit;

	@NonNull
	public final ContainsEmojiEditText etAddress;

	@NonNull
	public final ClearEditText etCall;

	@NonNull
	public final ClearEditText etName;

	@NonNull
	private final LinearLayout mboundView0;

	@NonNull
	public final TextView tvChoseArea;

	@Nullable
	private AddressBean.ResultListBean mAddress;

	@Nullable
	private AddressInfoFragment mViewCtrl;

	private OnClickListenerImpl mViewCtrlOnAddressAreaClickAndroidViewViewOnClickListener;

	private OnClickListenerImpl1 mViewCtrlOnAddressSubmitClickAndroidViewViewOnClickListener;

	/**
	 * Starts with every bit set, so hasPendingBindings reports true from the start until the
	 * constructor's invalidateAll narrows the flags to 0x4.
	 */
	private long mDirtyFlags = -1;

	public FragmentAddressInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		super(bindingComponent, root, 0);
		// The six slots follow the casts below: 0 root layout, 1 name, 2 phone, 3 area, 4 address,
		// 5 submit; each tag is cleared once its view is found.
		final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
		this.btnSubmit = (TextView) bindings[5];
		this.btnSubmit.setTag(null);
		this.etAddress = (ContainsEmojiEditText) bindings[4];
		this.etAddress.setTag(null);
		this.etCall = (ClearEditText) bindings[2];
		this.etCall.setTag(null);
		this.etName = (ClearEditText) bindings[1];
		this.etName.setTag(null);
		this.mboundView0 = (LinearLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.tvChoseArea = (TextView) bindings[3];
		this.tvChoseArea.setTag(null);
		setRootTag(root);
		// Schedules the first pass so the views are set even if no variable is ever assigned.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigns rather than ORs: 0x4 alone lies inside both masks 0x5 and 0x6, so the next
			// pass rewrites the listeners and the texts.
			mDirtyFlags = 0x4L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// An unknown id returns false so the caller can tell this layout lacks that variable; a
		// value of the wrong type fails with ClassCastException at the cast.
		if (65 == variableId) {
			setViewCtrl((AddressInfoFragment) variable);
		} else if (1 == variableId) {
			setAddress((AddressBean.ResultListBean) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setViewCtrl(@Nullable AddressInfoFragment ViewCtrl) {
		this.mViewCtrl = ViewCtrl;
		synchronized (this) {
			// OR keeps any bit already pending from the other setter, so both inputs are applied
			// in one pass.
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(65);
		super.requestRebind();
	}

	@Nullable
	public AddressInfoFragment getViewCtrl() {
		return mViewCtrl;
	}

	public void setAddress(@Nullable AddressBean.ResultListBean Address) {
		this.mAddress = Address;
		synchronized (this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(1);
		super.requestRebind();
	}

	@Nullable
	public AddressBean.ResultListBean getAddress() {
		return mAddress;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// Snapshot and reset happen under one lock, so a setter that runs after this point
			// marks its bit for the next pass instead of having it wiped.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.String viewCtrlCall = null;
		java.lang.String viewCtrlName = null;
		com.alralix.hdd.ui.address.AddressInfoFragment viewCtrl = mViewCtrl;
		com.alralix.hdd.bean.AddressBean.ResultListBean Address = mAddress;
		java.lang.String AddressDetailAddress = null;
		OnClickListenerImpl viewCtrlOnAddressAreaClickAndroidViewViewOnClickListener = null;
		OnClickListenerImpl1 viewCtrlOnAddressSubmitClickAndroidViewViewOnClickListener = null;

		// Mask 0x5 is the controller bit or the refresh bit. If only setAddress ran, the flags are
		// 0x2, so this block and the listener assignment below are skipped and the old listeners
		// stay.
		if ((dirtyFlags & 0x5L) != 0) {
			// With a null controller both locals stay null, so the listeners are cleared from the
			// views below.
			if (viewCtrl != null) {
				// Each listener object is made once and reused; setValue only repoints it at the
				// current controller.
				if (mViewCtrlOnAddressAreaClickAndroidViewViewOnClickListener == null) {
					mViewCtrlOnAddressAreaClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
				}
				viewCtrlOnAddressAreaClickAndroidViewViewOnClickListener = mViewCtrlOnAddressAreaClickAndroidViewViewOnClickListener.setValue(viewCtrl);
				if (mViewCtrlOnAddressSubmitClickAndroidViewViewOnClickListener == null) {
					mViewCtrlOnAddressSubmitClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
				}
				viewCtrlOnAddressSubmitClickAndroidViewViewOnClickListener = mViewCtrlOnAddressSubmitClickAndroidViewViewOnClickListener.setValue(viewCtrl);
			}
		}
		if ((dirtyFlags & 0x6L) != 0) {
			// A null address leaves the three strings null, so the edit texts get null text.
			if (Address != null) {

				// read address.consignee_tel
				viewCtrlCall = Address.getConsignee_tel();
				// read address.consignee
				viewCtrlName = Address.getConsignee();
				// read address.detail_address
				AddressDetailAddress = Address.getDetail_address();
			}
		}
		if ((dirtyFlags & 0x5L) != 0) {

			this.btnSubmit.setOnClickListener(viewCtrlOnAddressSubmitClickAndroidViewViewOnClickListener);
			this.tvChoseArea.setOnClickListener(viewCtrlOnAddressAreaClickAndroidViewViewOnClickListener);
		}
		if ((dirtyFlags & 0x6L) != 0) {

			android.databinding.adapters.TextViewBindingAdapter.setText(this.etAddress, AddressDetailAddress);
			android.databinding.adapters.TextViewBindingAdapter.setText(this.etCall, viewCtrlCall);
			android.databinding.adapters.TextViewBindingAdapter.setText(this.etName, viewCtrlName);
		}
	}
	// Listener Stub Implementations
	public static class OnClickListenerImpl implements android.view.View.OnClickListener {
		/**
		 * An instance is attached to a view only after setValue stored a non-null controller here,
		 * so onClick can dereference it.
		 */
		private AddressInfoFragment value;
		public OnClickListenerImpl setValue(AddressInfoFragment value) {
			this.value = value;
			// Returning null for a null controller lets the caller pass the result straight to
			// setOnClickListener to clear it.
			return value == null ? null : this;
		}
		@Override
		public void onClick(android.view.View arg0) {
			this.value.onAddressAreaClick(arg0); 
		}
	}
	public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
		private AddressInfoFragment value;
		public OnClickListenerImpl1 setValue(AddressInfoFragment value) {
			this.value = value;
			return value == null ? null : this;
		}
		@Override
		public void onClick(android.view.View arg0) {
			this.value.onAddressSubmitClick(arg0); 
		}
	}
	@NonNull
	public static FragmentAddressInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static FragmentAddressInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
		return (FragmentAddressInfoBinding)DataBindingUtil.inflate(inflater, com.alralix.hdd.R.layout.fragment_address_info, root, attachToRoot, bindingComponent);
	}
	@NonNull
	public static FragmentAddressInfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static FragmentAddressInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
		// Inflates with no parent, so the view is unattached, then sends it through the tag check
		// in bind.
		return bind(inflater.inflate(com.alralix.hdd.R.layout.fragment_address_info, null, false), bindingComponent);
	}
	@NonNull
	public static FragmentAddressInfoBinding bind(@NonNull android.view.View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static FragmentAddressInfoBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
		// The root must carry this layout's tag; a view from any other layout is rejected with an
		// exception that shows the tag found.
		if (!"layout/fragment_address_info_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new FragmentAddressInfoBinding(bindingComponent, view);
	}
}
