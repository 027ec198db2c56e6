/*
 * Binds the order-confirmation screen's views to six variables and three click listeners that
 * forward to a ConfirmOrderCtrl. Each setter stores its value, sets one bit in mDirtyFlags under
 * the object lock, reports the matching property id and requests a rebind. executeBindings later
 * takes and clears all bits in one locked step and touches only the views whose inputs changed.
 * Bits 0x1 to 0x20 belong to enterpriseName, viewCtrl, isLongEnterpriseName, address, haveInvalid
 * and haveNormal in that order, and 0x40 forces every view to refresh.
 */
package com.alralix.hdd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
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
import com.alralix.hdd.bean.AddressBean;
import com.alralix.hdd.ui.order.confirm.ConfirmOrderCtrl;

public class FragmentConfirmOrderBinding extends ViewDataBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		// Views reached only by id, mapped to slots 9 to 17 of the bindings array; the views in
		// slots 0 to 8 have their tags cleared in the constructor and are the ones the bindings
		// write to, apart from the root.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.ll_submit_bottom, 9);
		sViewsWithIds.put(R.id.ll_max_price, 10);
		sViewsWithIds.put(R.id.tv_total_price, 11);
		sViewsWithIds.put(R.id.iv_enterprise, 12);
		sViewsWithIds.put(R.id.iv_address, 13);
		sViewsWithIds.put(R.id.iv_address_more, 14);
		sViewsWithIds.put(R.id.v_line, 15);
		sViewsWithIds.put(R.id.ll_brand, 16);
		sViewsWithIds.put(R.id.rv_invalid_product, 17);
	}

	// views
	@NonNull
	public final ImageView ivAddress;
	@NonNull
	public final ImageView ivAddressMore;
	@NonNull
	public final ImageView ivEnterprise;
	@NonNull
	public final LinearLayout llBrand;
	@NonNull
	public final LinearLayout llMaxPrice;
	@NonNull
	public final LinearLayout llSubmitBottom;
	// variables
	@Nullable
	private String mEnterpriseName;
	@Nullable
	private ConfirmOrderCtrl mViewCtrl;
	@Nullable
	private Boolean mIsLongEnterpriseName;
	@Nullable
	private AddressBean.ResultListBean mAddress;
	@Nullable
	private Boolean mHaveInvalid;
	@Nullable
	private Boolean mHaveNormal;
	// listeners
	private AddressClickListener mViewCtrlOnAddressClickAndroidViewViewOnClickListener;
	private EnterpriseClickListener mViewCtrlOnEnterpriseClickAndroidViewViewOnClickListener;
	private PlaceOrderClickListener mViewCtrlOnPlaceOrderClickAndroidViewViewOnClickListener;
	/**
	 * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x40 before
	 * any binding pass runs.
	 */
	private long mDirtyFlags = -1L;
	@NonNull
	private final TextView tvEnterpriseName;
	@NonNull
	private final RelativeLayout rlAddressInfo;
	@NonNull
	private final TextView tvConsignee;
	@NonNull
	private final TextView tvDetailAddress;
	@NonNull
	private final RelativeLayout rlAddressEmpty;
	@NonNull
	private final LinearLayout llInvalidTip;
	@NonNull
	public final RelativeLayout rlEnterprise;
	@NonNull
	public final RelativeLayout root;
	@NonNull
	public final RecyclerView rvInvalidProduct;
	@NonNull
	public final TextView tvSubmit;
	@NonNull
	public final TextView tvTotalPrice;
	@NonNull
	public final TextView vLine;

	public FragmentConfirmOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		super(bindingComponent, root, 0);
		// 18 is the slot count, and indices 0 to 17 are all read below; a layout with more or
		// fewer tagged or id views would need this number and the casts changed together.
		final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
		this.ivAddress = (ImageView) bindings[13];
		this.ivAddressMore = (ImageView) bindings[14];
		this.ivEnterprise = (ImageView) bindings[12];
		this.llBrand = (LinearLayout) bindings[16];
		this.llMaxPrice = (LinearLayout) bindings[10];
		this.llSubmitBottom = (LinearLayout) bindings[9];
		this.tvEnterpriseName = (TextView) bindings[3];
		// Once the view has been found, its tag is cleared; slots 9 to 17 keep theirs.
		this.tvEnterpriseName.setTag(null);
		this.rlAddressInfo = (RelativeLayout) bindings[4];
		this.rlAddressInfo.setTag(null);
		this.tvConsignee = (TextView) bindings[5];
		this.tvConsignee.setTag(null);
		this.tvDetailAddress = (TextView) bindings[6];
		this.tvDetailAddress.setTag(null);
		this.rlAddressEmpty = (RelativeLayout) bindings[7];
		this.rlAddressEmpty.setTag(null);
		this.llInvalidTip = (LinearLayout) bindings[8];
		this.llInvalidTip.setTag(null);
		this.rlEnterprise = (RelativeLayout) bindings[2];
		this.rlEnterprise.setTag(null);
		this.root = (RelativeLayout) bindings[0];
		this.root.setTag(null);
		this.rvInvalidProduct = (RecyclerView) bindings[17];
		this.tvSubmit = (TextView) bindings[1];
		this.tvSubmit.setTag(null);
		this.tvTotalPrice = (TextView) bindings[11];
		this.vLine = (TextView) bindings[15];
		setRootTag(root);
		// Marks everything dirty so the first pass writes all bound views even if no variable has
		// been set yet, using null text and false for unset Booleans.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Every mask tested in executeBindings (0x41, 0x42, 0x44, 0x48, 0x50, 0x60) includes
			// 0x40, so this alone makes the next pass rewrite all views.
			mDirtyFlags = 0x40L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// True from construction until a binding pass clears the flags, and again after any
			// setter.
			return mDirtyFlags != 0;
		}
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		// An id matching none of the six returns false and changes nothing; a known id with a
		// value of the wrong type fails on the cast with a ClassCastException.
		boolean variableSet = true;
		if (8 == variableId) {
			setEnterpriseName((String) variable);
		} else if (65 == variableId) {
			setViewCtrl((ConfirmOrderCtrl) variable);
		} else if (35 == variableId) {
			setIsLongEnterpriseName((Boolean) variable);
		} else if (1 == variableId) {
			setAddress((AddressBean.ResultListBean) variable);
		} else if (14 == variableId) {
			setHaveInvalid((Boolean) variable);
		} else if (15 == variableId) {
			setHaveNormal((Boolean) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setEnterpriseName(@Nullable String enterpriseName) {
		this.mEnterpriseName = enterpriseName;
		synchronized(this) {
			// The bit is set before the rebind request so the scheduled pass sees this change; the
			// property id 8 matches the one setVariable routes here.
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(8);
		super.requestRebind();
	}
	@Nullable
	public String getEnterpriseName() {
		return mEnterpriseName;
	}

	public void setViewCtrl(@Nullable ConfirmOrderCtrl viewCtrl) {
		this.mViewCtrl = viewCtrl;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(65);
		super.requestRebind();
	}
	@Nullable
	public ConfirmOrderCtrl getViewCtrl() {
		return mViewCtrl;
	}

	public void setIsLongEnterpriseName(@Nullable Boolean isLongEnterpriseName) {
		this.mIsLongEnterpriseName = isLongEnterpriseName;
		synchronized(this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(35);
		super.requestRebind();
	}
	@Nullable
	public Boolean getIsLongEnterpriseName() {
		return mIsLongEnterpriseName;
	}

	public void setAddress(@Nullable AddressBean.ResultListBean address) {
		this.mAddress = address;
		synchronized(this) {
			mDirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(1);
		super.requestRebind();
	}
	@Nullable
	public AddressBean.ResultListBean getAddress() {
		return mAddress;
	}

	public void setHaveInvalid(@Nullable Boolean haveInvalid) {
		this.mHaveInvalid = haveInvalid;
		synchronized(this) {
			mDirtyFlags |= 0x10L;
		}
		notifyPropertyChanged(14);
		super.requestRebind();
	}
	@Nullable
	public Boolean getHaveInvalid() {
		return mHaveInvalid;
	}

	public void setHaveNormal(@Nullable Boolean haveNormal) {
		this.mHaveNormal = haveNormal;
		synchronized(this) {
			mDirtyFlags |= 0x20L;
		}
		notifyPropertyChanged(15);
		super.requestRebind();
	}
	@Nullable
	public Boolean getHaveNormal() {
		return mHaveNormal;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// Reading and zeroing under the same lock the setters use means a setter running
			// during the pass sets a fresh bit and triggers another pass instead of being lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		String enterpriseName = mEnterpriseName;
		int invalidTipVisibility = 0;
		ConfirmOrderCtrl viewCtrl = mViewCtrl;
		Boolean isLongEnterpriseName = mIsLongEnterpriseName;
		AddressBean.ResultListBean address = mAddress;
		Boolean haveInvalid = mHaveInvalid;
		Boolean haveNormal = mHaveNormal;
		String addressDetailAddress = null;
		PlaceOrderClickListener placeOrderClickListener;
		EnterpriseClickListener enterpriseClickListener;
		AddressClickListener addressClickListener;

		// With a null controller all three listeners stay null, so the block below clears the
		// click handlers rather than leaving old ones. The cached listener objects are reused and
		// only re-pointed, so the same instance stays attached across rebinds.
		if ((dirtyFlags & 0x42L) != 0 && viewCtrl != null) {
			// listeners are cached and re-pointed at the current controller
			addressClickListener = ((mViewCtrlOnAddressClickAndroidViewViewOnClickListener == null)
				? (mViewCtrlOnAddressClickAndroidViewViewOnClickListener = new AddressClickListener())
				: mViewCtrlOnAddressClickAndroidViewViewOnClickListener).setValue(viewCtrl);
			enterpriseClickListener = ((mViewCtrlOnEnterpriseClickAndroidViewViewOnClickListener == null)
				? (mViewCtrlOnEnterpriseClickAndroidViewViewOnClickListener = new EnterpriseClickListener())
				: mViewCtrlOnEnterpriseClickAndroidViewViewOnClickListener).setValue(viewCtrl);
			placeOrderClickListener = ((mViewCtrlOnPlaceOrderClickAndroidViewViewOnClickListener == null)
				? (mViewCtrlOnPlaceOrderClickAndroidViewViewOnClickListener = new PlaceOrderClickListener())
				: mViewCtrlOnPlaceOrderClickAndroidViewViewOnClickListener).setValue(viewCtrl);
		} else {
			placeOrderClickListener = null;
			enterpriseClickListener = null;
			addressClickListener = null;
		}
		float enterpriseNameTextSize;
		if ((dirtyFlags & 0x44L) != 0) {
			// DynamicUtil.safeUnbox turns a null Boolean into false, so an unset flag gets the
			// font_15 size.
			boolean booleanIsLongEnterpriseName = DynamicUtil.safeUnbox(isLongEnterpriseName);
			if((dirtyFlags & 0x44L) != 0) {
				if(booleanIsLongEnterpriseName) {
						dirtyFlags |= 0x4000L;
				} else {
						dirtyFlags |= 0x2000L;
				}
			}
			// long names use the smaller font
			enterpriseNameTextSize = booleanIsLongEnterpriseName ? tvEnterpriseName.getResources().getDimension(R.dimen.font_13)
				: tvEnterpriseName.getResources().getDimension(R.dimen.font_15);
		} else {
			enterpriseNameTextSize = 0f;
		}
		String addressConsigneeText;
		int addressInfoVisibility;
		int addressEmptyVisibility;
		// Runs when the address or everything changed; a null address hides the info row and shows
		// the empty row, and a non-null one does the reverse.
		if ((dirtyFlags & 0x48L) != 0) {
			boolean addressNull = address == null;
			if((dirtyFlags & 0x48L) != 0) {
				if(addressNull) {
						dirtyFlags |= 0x1000L;
						dirtyFlags |= 0x400L;
				}
				else {
						dirtyFlags |= 0x800L;
						dirtyFlags |= 0x200L;
				}
			}
			String addressConsigneeTel;
			String addressConsignee;
			if(address != null) {
				// All three getters are read only inside this null check; when address is null,
				// addressDetailAddress keeps its initial null.
				addressConsigneeTel = address.getConsignee_tel();
				addressConsignee = address.getConsignee();
				addressDetailAddress = address.getDetail_address();
			} else {
				addressConsignee = null;
				addressConsigneeTel = null;
			}
			addressInfoVisibility = addressNull ? View.GONE : View.VISIBLE;
			addressEmptyVisibility = addressNull ? View.VISIBLE : View.GONE;
			String addressConsigneeInPlus = addressConsignee + "    ";
			// Consignee and telephone are joined by four spaces, e.g. consignee "X" and telephone
			// "1" give "X    1".
			addressConsigneeText = addressConsigneeInPlus + addressConsigneeTel;
		} else {
			// These zeros are never applied, because every write of them below is guarded by the
			// same 0x48 mask.
			addressEmptyVisibility = 0;
			addressInfoVisibility = 0;
			addressConsigneeText = null;
			addressDetailAddress = null;
		}
		if ((dirtyFlags & 0x50L) != 0) {
			boolean booleanHaveInvalid = DynamicUtil.safeUnbox(haveInvalid);
			if((dirtyFlags & 0x50L) != 0) {
				if(booleanHaveInvalid) {
						dirtyFlags |= 0x100L;
				}
				else {
						dirtyFlags |= 0x80L;
				}
			}
			// Like the other Booleans, a null haveInvalid unboxes to false and hides the tip.
			invalidTipVisibility = booleanHaveInvalid ? View.VISIBLE : View.GONE;
		}
		// Read only when haveNormal or everything changed; otherwise the value is unused because
		// the setEnabled call below has the same guard.
		boolean booleanHaveNormal = (dirtyFlags & 0x60L) != 0 ? DynamicUtil.safeUnbox(haveNormal) : false;

		if ((dirtyFlags & 0x48L) != 0) {
			this.rlAddressInfo.setVisibility(addressInfoVisibility);
		}

		if ((dirtyFlags & 0x50L) != 0) {
			this.llInvalidTip.setVisibility(invalidTipVisibility);
		}

		if ((dirtyFlags & 0x48L) != 0) {
			this.rlAddressEmpty.setVisibility(addressEmptyVisibility);
		}

		// Both address rows share one listener, so a tap on either the filled or the empty address
		// row reaches onAddressClick.
		if ((dirtyFlags & 0x42L) != 0) {
			this.rlAddressInfo.setOnClickListener(addressClickListener);
			this.rlAddressEmpty.setOnClickListener(addressClickListener);
			this.rlEnterprise.setOnClickListener(enterpriseClickListener);
			this.tvSubmit.setOnClickListener(placeOrderClickListener);
		}
		if ((dirtyFlags & 0x60L) != 0) {
			// The submit button is enabled only when haveNormal is true; null or false disables
			// it.
			this.tvSubmit.setEnabled(booleanHaveNormal);
		}
		// Name text and name size have separate masks, so changing only isLongEnterpriseName
		// resizes the text without resetting it.
		if ((dirtyFlags & 0x41L) != 0) {
			TextViewBindingAdapter.setText(this.tvEnterpriseName, enterpriseName);
		}
		if ((dirtyFlags & 0x44L) != 0) {
			TextViewBindingAdapter.setTextSize(this.tvEnterpriseName, enterpriseNameTextSize);
		}
		if ((dirtyFlags & 0x48L) != 0) {
			TextViewBindingAdapter.setText(this.tvConsignee, addressConsigneeText);
			TextViewBindingAdapter.setText(this.tvDetailAddress, addressDetailAddress);
		}
	}

	@NonNull
	public static FragmentConfirmOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static FragmentConfirmOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
		return (FragmentConfirmOrderBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_confirm_order, root, attachToRoot, bindingComponent);
	}
	@NonNull
	public static FragmentConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static FragmentConfirmOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
		return bind(inflater.inflate(R.layout.fragment_confirm_order, null, false), bindingComponent);
	}
	@NonNull
	public static FragmentConfirmOrderBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static FragmentConfirmOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
		// Only a root view whose tag names this layout is accepted; any other view, including one
		// with a null tag, throws here.
		if (!"layout/fragment_confirm_order_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new FragmentConfirmOrderBinding(bindingComponent, view);
	}

	/**
	 * Holds the controller so one listener instance can be re-pointed on each rebind instead of
	 * allocating a new one.
	 */
	public static class AddressClickListener implements android.view.View.OnClickListener {
		private ConfirmOrderCtrl value;

		public AddressClickListener setValue(ConfirmOrderCtrl value) {
			this.value = value;
			// Returning null for a null controller lets the caller pass the result straight to
			// setOnClickListener to clear the handler.
			return value == null ? null : this;
		}

		@Override
		public void onClick(android.view.View arg0) {
			// Only reachable after setValue with a non-null controller, since a null one makes
			// executeBindings attach no listener.
			this.value.onAddressClick(arg0);
		}
	}
	public static class EnterpriseClickListener implements android.view.View.OnClickListener {
		private ConfirmOrderCtrl value;

		public EnterpriseClickListener setValue(ConfirmOrderCtrl value) {
			this.value = value;
			return value == null ? null : this;
		}

		@Override
		public void onClick(android.view.View arg0) {
			this.value.onEnterpriseClick(arg0);
		}
	}
	public static class PlaceOrderClickListener implements android.view.View.OnClickListener {
		private ConfirmOrderCtrl value;

		public PlaceOrderClickListener setValue(ConfirmOrderCtrl value) {
			this.value = value;
			return value == null ? null : this;
		}

		@Override
		public void onClick(android.view.View arg0) {
			this.value.onPlaceOrderClick(arg0);
		}
	}
}
