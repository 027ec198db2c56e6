/*
 * Connects the fragment_setting layout to four values and a SettingFragment controller: it looks
 * up ten views once, then on each rebind writes the phone text, the binding-status text, the
 * logout row's visibility and the click listeners into them. Each setter stores its value, ORs one
 * bit into mDirtyFlags and requests a rebind. executeBindings later reads and clears those bits
 * under the lock and touches only the views whose inputs changed. Small listener holders forward
 * each click to the controller, and instances are built through the static inflate and bind
 * methods.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alralix.hdd.R;
import com.alralix.hdd.ui.mine.setting.SettingFragment;

/**
 * Bits in mDirtyFlags: 0x1 tel, 0x2 isBinding, 0x4 viewCtrl, 0x8 isNotLogin, 0x10 everything. The
 * higher bits are set only inside executeBindings to record which branch was taken.
 */
public class FragmentSettingBinding extends ViewDataBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = null;
	@NonNull
	private final RelativeLayout mboundView0;
	@NonNull
	private final TextView mboundView4;
	@NonNull
	private final RelativeLayout mboundView6;
	@NonNull
	private final TextView mboundView7;
	@NonNull
	public final RelativeLayout rlChangePassword;
	@NonNull
	public final RelativeLayout rlChangePhone;
	@NonNull
	public final RelativeLayout rlHelp;
	@NonNull
	public final RelativeLayout rlWechat;
	@NonNull
	public final TextView tvCommint;
	@NonNull
	public final View vLine;
	// variables
	@Nullable
	private String mTel;
	@Nullable
	private Boolean mIsBinding;
	@Nullable
	private SettingFragment mViewCtrl;
	@Nullable
	private Boolean mIsNotLogin;
	/**
	 * Listener holders are created lazily on the first bind with a non-null controller, then
	 * reused by pointing them at whichever controller is current.
	 */
	private FragmentSettingBinding.OnClickListenerImpl mViewCtrlOnLogoutClickAndroidViewViewOnClickListener;
	private FragmentSettingBinding.OnClickListenerImpl1 mViewCtrlOnWeChatClickAndroidViewViewOnClickListener;
	private FragmentSettingBinding.OnClickListenerImpl2 mViewCtrlOnFeedbackClickAndroidViewViewOnClickListener;
	private FragmentSettingBinding.OnClickListenerImpl3 mViewCtrlOnHelpClickAndroidViewViewOnClickListener;
	private FragmentSettingBinding.OnClickListenerImpl4 mViewCtrlOnChangePasswordClickAndroidViewViewOnClickListener;
	private FragmentSettingBinding.OnClickListenerImpl5 mViewCtrlOnChangePhoneClickAndroidViewViewOnClickListener;
	/**
	 * Starts as all ones, but the constructor's invalidateAll call replaces it with 0x10 before
	 * any binding runs.
	 */
	private long mDirtyFlags = -1L;

	public FragmentSettingBinding(
		@NonNull final DataBindingComponent bindingComponent, @NonNull final View root
	) {
		super(bindingComponent, root, 0);
		// Collects the ten views whose indexes are cast below; there are no included layouts and
		// no id-only views, so both lookup tables are null.
		final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
		this.mboundView0 = (RelativeLayout) bindings[0];
		// Clearing each tag removes the layout marker so it is not mistaken for user data later;
		// setRootTag then links the root view back to this binding.
		this.mboundView0.setTag(null);
		this.mboundView4 = (TextView) bindings[4];
		this.mboundView4.setTag(null);
		this.mboundView6 = (RelativeLayout) bindings[6];
		this.mboundView6.setTag(null);
		this.mboundView7 = (TextView) bindings[7];
		this.mboundView7.setTag(null);
		this.rlChangePassword = (RelativeLayout) bindings[2];
		this.rlChangePassword.setTag(null);
		this.rlChangePhone = (RelativeLayout) bindings[1];
		this.rlChangePhone.setTag(null);
		this.rlHelp = (RelativeLayout) bindings[5];
		this.rlHelp.setTag(null);
		this.rlWechat = (RelativeLayout) bindings[3];
		this.rlWechat.setTag(null);
		this.tvCommint = (TextView) bindings[9];
		this.tvCommint.setTag(null);
		this.vLine = (View) bindings[8];
		this.vLine.setTag(null);
		setRootTag(root);
		// Marks everything dirty so the first executeBindings pass fills every view even if no
		// setter is ever called.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x10 is included in every mask that executeBindings tests, so one flag forces all
			// view updates.
			mDirtyFlags = 0x10L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// True from construction until executeBindings clears the flags, and again after any
			// setter call.
			return mDirtyFlags != 0;
		}
	}

	@Override
	protected boolean onFieldChange(
		final int localFieldId, final Object object, final int fieldId
	) {
		// No observable fields are registered, so a field change never triggers a rebind.
		switch (localFieldId) {
			default:
				return false;
		}
	}

	@Override
	public boolean setVariable(final int variableId, @Nullable final Object variable) {
		boolean variableSet = true;
		// Each id matches the one the corresponding setter passes to notifyPropertyChanged; an
		// unknown id returns false and leaves state unchanged.
		if (60 == variableId) {
			setTel((String) variable);
		}
		else if (22 == variableId) {
			setIsBinding((Boolean) variable);
		}
		else if (65 == variableId) {
			setViewCtrl((SettingFragment) variable);
		}
		else if (39 == variableId) {
			setIsNotLogin((Boolean) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setTel(@Nullable final String Tel) {
		this.mTel = Tel;
		synchronized (this) {
			// The flag is changed under the same lock executeBindings uses to copy and reset it,
			// so a bit set during a rebind is not lost.
			mDirtyFlags |= 0x1L;
		}
		// Notifies property listeners first, then schedules the rebind; the views themselves
		// change only when executeBindings runs.
		notifyPropertyChanged(60);
		super.requestRebind();
	}

	@Nullable
	public String getTel() {
		return mTel;
	}

	public void setIsBinding(@Nullable final Boolean IsBinding) {
		this.mIsBinding = IsBinding;
		synchronized (this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(22);
		super.requestRebind();
	}

	@Nullable
	public Boolean getIsBinding() {
		return mIsBinding;
	}

	public void setViewCtrl(@Nullable final SettingFragment ViewCtrl) {
		this.mViewCtrl = ViewCtrl;
		synchronized (this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(65);
		super.requestRebind();
	}

	@Nullable
	public SettingFragment getViewCtrl() {
		return mViewCtrl;
	}

	public void setIsNotLogin(@Nullable final Boolean IsNotLogin) {
		this.mIsNotLogin = IsNotLogin;
		synchronized (this) {
			mDirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(39);
		super.requestRebind();
	}

	@Nullable
	public Boolean getIsNotLogin() {
		return mIsNotLogin;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// Copying and zeroing in one locked step means setters called after this point queue a
			// new pass instead of being dropped.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		final java.lang.String Tel = mTel;
		final java.lang.Boolean IsBinding = mIsBinding;
		final SettingFragment ViewCtrl = mViewCtrl;
		final java.lang.Boolean IsNotLogin = mIsNotLogin;
		OnClickListenerImpl ViewCtrlOnLogoutClick = null;
		OnClickListenerImpl1 ViewCtrlOnWeChatClick = null;
		OnClickListenerImpl2 ViewCtrlOnFeedbackClick = null;
		OnClickListenerImpl3 ViewCtrlOnHelpClick = null;
		OnClickListenerImpl4 ViewCtrlOnChangePasswordClick = null;
		OnClickListenerImpl5 ViewCtrlOnChangePhoneClick = null;
		boolean IsNotLoginGetSAFE = false;
		int Visibility = 0;
		java.lang.String String_IsBindingGetSAFE = null;

		// Masks 0x4 or 0x10. With a null controller this block is skipped, every listener local
		// stays null, and the later setOnClickListener calls clear the clicks.
		if ((dirtyFlags & 0x14L) != 0 && ViewCtrl != null) {
			if (mViewCtrlOnLogoutClickAndroidViewViewOnClickListener == null) {
				mViewCtrlOnLogoutClickAndroidViewViewOnClickListener =
					new OnClickListenerImpl();
			}
			// setValue returns null when given null, so a holder pointing at no controller is
			// never attached to a view.
			ViewCtrlOnLogoutClick = mViewCtrlOnLogoutClickAndroidViewViewOnClickListener
				.setValue(ViewCtrl);
			if (mViewCtrlOnWeChatClickAndroidViewViewOnClickListener == null) {
				mViewCtrlOnWeChatClickAndroidViewViewOnClickListener =
					new OnClickListenerImpl1();
			}
			ViewCtrlOnWeChatClick = mViewCtrlOnWeChatClickAndroidViewViewOnClickListener
				.setValue(ViewCtrl);
			if (mViewCtrlOnFeedbackClickAndroidViewViewOnClickListener == null) {
				mViewCtrlOnFeedbackClickAndroidViewViewOnClickListener =
					new OnClickListenerImpl2();
			}
			ViewCtrlOnFeedbackClick = mViewCtrlOnFeedbackClickAndroidViewViewOnClickListener
				.setValue(ViewCtrl);
			if (mViewCtrlOnHelpClickAndroidViewViewOnClickListener == null) {
				mViewCtrlOnHelpClickAndroidViewViewOnClickListener =
					new OnClickListenerImpl3();
			}
			ViewCtrlOnHelpClick = mViewCtrlOnHelpClickAndroidViewViewOnClickListener
				.setValue(ViewCtrl);
			if (mViewCtrlOnChangePasswordClickAndroidViewViewOnClickListener == null) {
				mViewCtrlOnChangePasswordClickAndroidViewViewOnClickListener =
					new OnClickListenerImpl4();
			}
			ViewCtrlOnChangePasswordClick = mViewCtrlOnChangePasswordClickAndroidViewViewOnClickListener
				.setValue(ViewCtrl);
			if (mViewCtrlOnChangePhoneClickAndroidViewViewOnClickListener == null) {
				mViewCtrlOnChangePhoneClickAndroidViewViewOnClickListener =
					new OnClickListenerImpl5();
			}
			ViewCtrlOnChangePhoneClick = mViewCtrlOnChangePhoneClickAndroidViewViewOnClickListener
				.setValue(ViewCtrl);
		}
		if ((dirtyFlags & 0x1aL) != 0) {
			// A null Boolean unboxes to false, so an unset isNotLogin is treated as logged in.
			IsNotLoginGetSAFE = DynamicUtil.safeUnbox(IsNotLogin);
			if ((dirtyFlags & 0x18L) != 0) {
				// 0x40 and 0x100 mark the logged-out branch, 0x20 and 0x80 the logged-in one; the
				// 0x80 bit is what gates the status text below.
				if (IsNotLoginGetSAFE) {
					dirtyFlags |= 0x40L;
				}
				else {
					dirtyFlags |= 0x20L;
				}
			}
			if ((dirtyFlags & 0x1aL) != 0) {
				if (IsNotLoginGetSAFE) {
					dirtyFlags |= 0x100L;
				}
				else {
					dirtyFlags |= 0x80L;
				}
			}
			if ((dirtyFlags & 0x18L) != 0) {
				// 8 is View.GONE and 0 is View.VISIBLE. Example: isNotLogin true with dirty 0x8
				// gives Visibility 8, which hides both tvCommint and vLine.
				Visibility = IsNotLoginGetSAFE ? 8 : 0;
			}
		}
		// 0x80 is only set when the user is logged in
		if ((dirtyFlags & 0x80L) != 0) {
			// isBinding is only read on the logged-in path, and a null value also counts as false
			// here.
			final boolean IsBindingGetSAFE = DynamicUtil.safeUnbox(IsBinding);
			if ((dirtyFlags & 0x80L) != 0) {
				if (IsBindingGetSAFE) {
					dirtyFlags |= 0x400L;
				}
				else {
					dirtyFlags |= 0x200L;
				}
			}
			// Chooses between two fixed status labels; true selects the first, false or null the
			// second.
			String_IsBindingGetSAFE = IsBindingGetSAFE ? "\u5df2\u7ed1\u5b9a" : "\u672a\u7ed1\u5b9a";
		}
		// A logged-out state overrides the status text with an empty string. Example: isNotLogin
		// true skips the 0x80 block, so this line leaves the text as "".
		if ((dirtyFlags & 0x1aL) != 0) {
			if (IsNotLoginGetSAFE) {
				String_IsBindingGetSAFE = "";
			}
		}
		else {
			// Reached only when neither 0x2, 0x8 nor 0x10 is dirty, and in that case the text view
			// is not written.
			String_IsBindingGetSAFE = null;
		}
		if ((dirtyFlags & 0x1aL) != 0) {
			// Runs when isBinding, isNotLogin or a full refresh is dirty, so changing either
			// Boolean recomputes the whole status string.
			TextViewBindingAdapter.setText(this.mboundView4, String_IsBindingGetSAFE);
		}
		// The six clickable views share one dirty mask, so changing the controller rewires all of
		// them together; mboundView6 gets the feedback handler and tvCommint the logout handler.
		if ((dirtyFlags & 0x14L) != 0) {
			this.mboundView6.setOnClickListener(ViewCtrlOnFeedbackClick);
			this.rlChangePassword.setOnClickListener(ViewCtrlOnChangePasswordClick);
			this.rlChangePhone.setOnClickListener(ViewCtrlOnChangePhoneClick);
			this.rlHelp.setOnClickListener(ViewCtrlOnHelpClick);
			this.rlWechat.setOnClickListener(ViewCtrlOnWeChatClick);
			this.tvCommint.setOnClickListener(ViewCtrlOnLogoutClick);
		}
		// Tel is written as given, and a null value goes straight to the text adapter.
		if ((dirtyFlags & 0x11L) != 0) {
			TextViewBindingAdapter.setText(this.mboundView7, Tel);
		}
		// tvCommint and its separator vLine always receive the same visibility.
		if ((dirtyFlags & 0x18L) != 0) {
			this.tvCommint.setVisibility(Visibility);
			this.vLine.setVisibility(Visibility);
		}
	}

	@NonNull
	public static FragmentSettingBinding inflate(
		@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
		final boolean attachToRoot
	) {
		// Uses the app-wide default component; the four-argument overload lets DataBindingUtil
		// inflate the layout and build this binding.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static FragmentSettingBinding inflate(
		@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
		final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent
	) {
		return android.databinding.DataBindingUtil.<FragmentSettingBinding>inflate(inflater,
			R.layout.fragment_setting, root, attachToRoot, bindingComponent);
	}

	@NonNull
	public static FragmentSettingBinding inflate(@NonNull final LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static FragmentSettingBinding inflate(
		@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent
	) {
		// Inflates without a parent or attachment, so the caller must add binding.getRoot() to a
		// view tree.
		return bind(inflater.inflate(R.layout.fragment_setting, null, false), bindingComponent);
	}

	@NonNull
	public static FragmentSettingBinding bind(@NonNull final View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static FragmentSettingBinding bind(
		@NonNull final View view, @Nullable final DataBindingComponent bindingComponent
	) {
		// The root of fragment_setting carries this tag; any other view, including one with a null
		// tag, is rejected with a RuntimeException.
		if (!"layout/fragment_setting_0".equals(view.getTag())) {
			throw (new RuntimeException("view tag isn't correct on view:" + view.getTag()));
		}
		return new FragmentSettingBinding(bindingComponent, view);
	}
	// Listener Stub Implementations

	public static class OnClickListenerImpl implements View.OnClickListener {

		private SettingFragment value;

		/**
		 * Returning the holder only for a non-null controller lets executeBindings pass the result
		 * straight to setOnClickListener.
		 */
		public OnClickListenerImpl setValue(final SettingFragment value) {
			this.value = value;
			return value == null ? null : this;
		}

		@Override
		public void onClick(final View arg0) {
			// Every click on the attached view goes to the current controller's onLogoutClick,
			// which receives the clicked view.
			value.onLogoutClick(arg0);
		}
	}

	public static class OnClickListenerImpl1 implements View.OnClickListener {

		private SettingFragment value;

		public OnClickListenerImpl1 setValue(final SettingFragment value) {
			this.value = value;
			return value == null ? null : this;
		}

		@Override
		public void onClick(final View arg0) {
			value.onWeChatClick(arg0);
		}
	}

	public static class OnClickListenerImpl2 implements View.OnClickListener {

		private SettingFragment value;

		public OnClickListenerImpl2 setValue(final SettingFragment value) {
			this.value = value;
			return value == null ? null : this;
		}

		@Override
		public void onClick(final View arg0) {
			value.onFeedbackClick(arg0);
		}
	}

	public static class OnClickListenerImpl3 implements View.OnClickListener {

		private SettingFragment value;

		public OnClickListenerImpl3 setValue(final SettingFragment value) {
			this.value = value;
			return value == null ? null : this;
		}

		@Override
		public void onClick(final View arg0) {
			value.onHelpClick(arg0);
		}
	}

	public static class OnClickListenerImpl4 implements View.OnClickListener {

		private SettingFragment value;

		public OnClickListenerImpl4 setValue(final SettingFragment value) {
			this.value = value;
			return value == null ? null : this;
		}

		@Override
		public void onClick(final View arg0) {
			value.onChangePasswordClick(arg0);
		}
	}

	public static class OnClickListenerImpl5 implements View.OnClickListener {

		private SettingFragment value;

		public OnClickListenerImpl5 setValue(final SettingFragment value) {
			this.value = value;
			return value == null ? null : this;
		}

		@Override
		public void onClick(final View arg0) {
			value.onChangePhoneClick(arg0);
		}
	}
}
