/*
 * Binds an address list screen to a controller and a nullable Boolean empty flag. The controller's
 * add-address handler goes on both an image and a text view. The flag swaps visibility: when the
 * list is empty the image shows; otherwise the recycler view, the text view and a divider show.
 * Setters OR in bit 0x1 (controller) or 0x2 (flag) and request a rebind; executeBindings clears
 * the bits under the lock and recomputes only what changed, with 0x4 forcing a full pass.
 */
package com.alralix.hdd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alralix.hdd.ui.address.AddressListCtrl;

public class FragmentAddressListBinding extends ViewDataBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;

	private static final SparseIntArray sViewsWithIds = null;

	@NonNull
	private final ImageView mboundView4;

	@NonNull
	public final RelativeLayout root;

	@NonNull
	public final RecyclerView rvAddress;

	@NonNull
	public final TextView tvCommint;

	@NonNull
	public final View vLine;

	@Nullable
	private Boolean mIsEmpty;

	@Nullable
	private AddressListCtrl mViewCtrl;

	private OnClickListenerImpl mViewCtrlOnAddAddressClickAndroidViewViewOnClickListener;

	/**
	 * Starts with all bits set, so a pending state is reported before the constructor's
	 * invalidateAll replaces it with 0x4.
	 */
	private long mDirtyFlags = -1;

	public FragmentAddressListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		super(bindingComponent, root, 0);
		// Five slots, by the casts below: 0 root, 1 text view, 2 divider, 3 recycler view, 4
		// image.
		final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
		this.mboundView4 = (ImageView) bindings[4];
		this.mboundView4.setTag(null);
		this.root = (RelativeLayout) bindings[0];
		this.root.setTag(null);
		this.rvAddress = (RecyclerView) bindings[3];
		this.rvAddress.setTag(null);
		this.tvCommint = (TextView) bindings[1];
		this.tvCommint.setTag(null);
		this.vLine = (View) bindings[2];
		this.vLine.setTag(null);
		// Here root is the constructor parameter, which shadows the root field of the same name.
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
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
		if (65 == variableId) {
			setViewCtrl((AddressListCtrl) variable);
		} else if (27 == variableId) {
			// Variable id 27 takes a Boolean; null is accepted and stored as is.
			setIsEmpty((Boolean) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setViewCtrl(@Nullable AddressListCtrl ViewCtrl) {
		this.mViewCtrl = ViewCtrl;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(65);
		super.requestRebind();
	}

	@Nullable
	public AddressListCtrl getViewCtrl() {
		return mViewCtrl;
	}

	public void setIsEmpty(@Nullable Boolean IsEmpty) {
		this.mIsEmpty = IsEmpty;
		synchronized (this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(27);
		super.requestRebind();
	}

	@Nullable
	public Boolean getIsEmpty() {
		return mIsEmpty;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		com.alralix.hdd.ui.address.AddressListCtrl viewCtrl = mViewCtrl;
		// Both ints start at 0, which equals View.VISIBLE, but they are only read under the 0x6
		// mask, and there they are computed first.
		int viewIsEmptyViewGONEViewVISIBLE = 0;
		OnClickListenerImpl viewCtrlOnAddAddressClickAndroidViewViewOnClickListener = null;
		int viewIsEmptyViewVISIBLEViewGONE = 0;
		java.lang.Boolean isEmpty = mIsEmpty;
		boolean androidDatabindingDynamicUtilSafeUnboxIsEmpty = false;

		if ((dirtyFlags & 0x5L) != 0) {
			// A null controller leaves the local listener null, so both views lose their click
			// listener below.
			if (viewCtrl != null) {
				// The listener is made once and reused, only repointed by setValue.
				if (mViewCtrlOnAddAddressClickAndroidViewViewOnClickListener == null) {
					mViewCtrlOnAddAddressClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
				}
				viewCtrlOnAddAddressClickAndroidViewViewOnClickListener = mViewCtrlOnAddAddressClickAndroidViewViewOnClickListener.setValue(viewCtrl);
			}
		}
		if ((dirtyFlags & 0x6L) != 0) {

			// Unboxes the flag to a primitive for the two choices below.
			androidDatabindingDynamicUtilSafeUnboxIsEmpty = android.databinding.DynamicUtil.safeUnbox(isEmpty);
			if((dirtyFlags & 0x6L) != 0) {
				if(androidDatabindingDynamicUtilSafeUnboxIsEmpty) {
						dirtyFlags |= 0x10L;
						dirtyFlags |= 0x40L;
				}
				else {
						dirtyFlags |= 0x8L;
						dirtyFlags |= 0x20L;
				}
			}
			// Example: isEmpty true makes the image VISIBLE and the list, text and divider GONE;
			// false gives the reverse, so only one side is on screen.
			viewIsEmptyViewGONEViewVISIBLE = androidDatabindingDynamicUtilSafeUnboxIsEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
			viewIsEmptyViewVISIBLEViewGONE = androidDatabindingDynamicUtilSafeUnboxIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
		}
		if ((dirtyFlags & 0x5L) != 0) {

			// One listener serves both views, so tapping the image or the text calls the same
			// controller handler.
			this.mboundView4.setOnClickListener(viewCtrlOnAddAddressClickAndroidViewViewOnClickListener);
			this.tvCommint.setOnClickListener(viewCtrlOnAddAddressClickAndroidViewViewOnClickListener);
		}
		if ((dirtyFlags & 0x6L) != 0) {

			this.mboundView4.setVisibility(viewIsEmptyViewGONEViewVISIBLE);
			this.rvAddress.setVisibility(viewIsEmptyViewVISIBLEViewGONE);
			this.tvCommint.setVisibility(viewIsEmptyViewVISIBLEViewGONE);
			this.vLine.setVisibility(viewIsEmptyViewVISIBLEViewGONE);
		}
	}
	// Listener Stub Implementations
	public static class OnClickListenerImpl implements android.view.View.OnClickListener {
		private AddressListCtrl value;
		public OnClickListenerImpl setValue(AddressListCtrl value) {
			this.value = value;
			// A null controller returns null, so no listener that would call through a null
			// reference is installed.
			return value == null ? null : this;
		}
		@Override
		public void onClick(android.view.View arg0) {
			this.value.onAddAddressClick(arg0); 
		}
	}
	@NonNull
	public static FragmentAddressListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static FragmentAddressListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
		return (FragmentAddressListBinding)DataBindingUtil.inflate(inflater, com.alralix.hdd.R.layout.fragment_address_list, root, attachToRoot, bindingComponent);
	}
	@NonNull
	public static FragmentAddressListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static FragmentAddressListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
		// Inflates detached from any parent, then validates and wraps the view through bind.
		return bind(inflater.inflate(com.alralix.hdd.R.layout.fragment_address_list, null, false), bindingComponent);
	}
	@NonNull
	public static FragmentAddressListBinding bind(@NonNull android.view.View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static FragmentAddressListBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
		// Rejects any root whose tag is not this layout's, naming the tag it found.
		if (!"layout/fragment_address_list_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new FragmentAddressListBinding(bindingComponent, view);
	}
}
