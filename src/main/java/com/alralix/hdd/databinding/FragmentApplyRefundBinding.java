/*
 * Binds a refund request screen to a controller fragment and a reason string. The controller's
 * reason handler goes on a row layout and its submit handler on the commit text view. The reason
 * is shown in a text view. When the reason is empty, a fixed placeholder is shown in color_999999
 * instead; otherwise the reason is shown as is in color_333333. The tag label and the reason edit
 * text are only exposed as fields and never bound. Dirty bits follow the same scheme: 0x1
 * controller, 0x2 reason, 0x4 full refresh.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alralix.hdd.R;
import com.alralix.hdd.ui.order.ApplyRefundFragment;
import com.alralix.hdd.view.ContainsEmojiEditText;

public class FragmentApplyRefundBinding extends ViewDataBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;

	/**
	 * Maps view ids to binding slots 4 and 5, so mapBindings finds the tag label and the reason
	 * edit text by id rather than by tag.
	 */
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(com.alralix.hdd.R.id.tv_tag, 4);
		sViewsWithIds.put(com.alralix.hdd.R.id.et_refund_reason, 5);
	}

	@NonNull
	public final TextView btnCommit;

	@NonNull
	public final ContainsEmojiEditText etRefundReason;

	@NonNull
	private final LinearLayout mboundView0;

	@NonNull
	private final RelativeLayout mboundView1;

	@NonNull
	private final TextView mboundView2;

	@NonNull
	public final TextView tvTag;

	@Nullable
	private ApplyRefundFragment mViewCtrl;

	private OnClickListenerImpl mViewCtrlOnRefundReasonClickAndroidViewViewOnClickListener;

	private OnClickListenerImpl1 mViewCtrlOnSubmitClickAndroidViewViewOnClickListener;

	@Nullable
	private String mReason;

	/**
	 * All bits are set until the constructor's invalidateAll replaces them with 0x4, so a binding
	 * is pending from the start.
	 */
	private long mDirtyFlags = -1;

	public FragmentApplyRefundBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		super(bindingComponent, root, 0);
		// Slots: 0 root, 1 reason row, 2 reason text, 3 commit button, 4 tag label, 5 reason edit
		// text; unlike the rest, slots 4 and 5 are not given setTag(null).
		final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
		this.btnCommit = (TextView) bindings[3];
		this.btnCommit.setTag(null);
		this.etRefundReason = (ContainsEmojiEditText) bindings[5];
		this.mboundView0 = (LinearLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.mboundView1 = (RelativeLayout) bindings[1];
		this.mboundView1.setTag(null);
		this.mboundView2 = (TextView) bindings[2];
		this.mboundView2.setTag(null);
		this.tvTag = (TextView) bindings[4];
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
			// True while any dirty bit remains, that is, between a setter or invalidateAll and the
			// next executeBindings.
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
			setViewCtrl((ApplyRefundFragment) variable);
		} else if (51 == variableId) {
			// Variable id 51 takes a String; null is a valid value and shows the placeholder.
			setReason((String) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setViewCtrl(@Nullable ApplyRefundFragment ViewCtrl) {
		this.mViewCtrl = ViewCtrl;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(65);
		super.requestRebind();
	}

	@Nullable
	public ApplyRefundFragment getViewCtrl() {
		return mViewCtrl;
	}

	public void setReason(@Nullable String Reason) {
		this.mReason = Reason;
		synchronized (this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(51);
		super.requestRebind();
	}

	@Nullable
	public String getReason() {
		return mReason;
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
		java.lang.String reasonTextViewAndroidStringTextString = null;
		com.alralix.hdd.ui.order.ApplyRefundFragment viewCtrl = mViewCtrl;
		java.lang.String reason = mReason;
		// The text and colour start at defaults but are only applied under the 0x6 mask, where
		// they are computed first.
		int reasonTextViewAndroidStringTextViewIsEmptyReasonViewAndroidColorColor999999ViewAndroidColorColor333333 = 0;
		OnClickListenerImpl viewCtrlOnRefundReasonClickAndroidViewViewOnClickListener = null;
		OnClickListenerImpl1 viewCtrlOnSubmitClickAndroidViewViewOnClickListener = null;
		boolean textViewAndroidStringTextViewIsEmptyReason = false;

		if ((dirtyFlags & 0x5L) != 0) {
			// With a null controller both listeners stay null, clearing clicks on the row and the
			// commit button.
			if (viewCtrl != null) {
				// Listener objects are created once and reused; setValue repoints them at the
				// current controller.
				if (mViewCtrlOnRefundReasonClickAndroidViewViewOnClickListener == null) {
					mViewCtrlOnRefundReasonClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
				}
				viewCtrlOnRefundReasonClickAndroidViewViewOnClickListener = mViewCtrlOnRefundReasonClickAndroidViewViewOnClickListener.setValue(viewCtrl);
				if (mViewCtrlOnSubmitClickAndroidViewViewOnClickListener == null) {
					mViewCtrlOnSubmitClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
				}
				viewCtrlOnSubmitClickAndroidViewViewOnClickListener = mViewCtrlOnSubmitClickAndroidViewViewOnClickListener.setValue(viewCtrl);
			}
		}
		if ((dirtyFlags & 0x6L) != 0) {

			// TextUtils.isEmpty is true for both null and an empty string, so either one shows the
			// placeholder.
			textViewAndroidStringTextViewIsEmptyReason = android.text.TextUtils.isEmpty(reason);
			if((dirtyFlags & 0x6L) != 0) {
				if(textViewAndroidStringTextViewIsEmptyReason) {
						dirtyFlags |= 0x10L;
						dirtyFlags |= 0x40L;
				}
				else {
						dirtyFlags |= 0x8L;
						dirtyFlags |= 0x20L;
				}
			}
			// Example: a null or empty reason gives the placeholder in color_999999; reason "abc"
			// gives "abc" in color_333333.
			reasonTextViewAndroidStringTextString = textViewAndroidStringTextViewIsEmptyReason ? "请选择": reason;
			// Colours are resolved through mboundView2, the same view that shows the text, each
			// time the reason or refresh bit is set.
			reasonTextViewAndroidStringTextViewIsEmptyReasonViewAndroidColorColor999999ViewAndroidColorColor333333 = textViewAndroidStringTextViewIsEmptyReason ? getColorFromResource(mboundView2, R.color.color_999999) : getColorFromResource(mboundView2, R.color.color_333333);
		}
		if ((dirtyFlags & 0x5L) != 0) {

			this.btnCommit.setOnClickListener(viewCtrlOnSubmitClickAndroidViewViewOnClickListener);
			// The reason listener goes on the row layout rather than on the text view that shows
			// the reason.
			this.mboundView1.setOnClickListener(viewCtrlOnRefundReasonClickAndroidViewViewOnClickListener);
		}
		if ((dirtyFlags & 0x6L) != 0) {

			// Colour and text change together, and only when the reason or refresh bit is set; a
			// controller-only change leaves them as they were.
			this.mboundView2.setTextColor(reasonTextViewAndroidStringTextViewIsEmptyReasonViewAndroidColorColor999999ViewAndroidColorColor333333);
			android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, reasonTextViewAndroidStringTextString);
		}
	}
	// Listener Stub Implementations
	public static class OnClickListenerImpl implements android.view.View.OnClickListener {
		private ApplyRefundFragment value;
		public OnClickListenerImpl setValue(ApplyRefundFragment value) {
			this.value = value;
			// A null controller returns null, so no listener calling through a null reference is
			// attached.
			return value == null ? null : this;
		}
		@Override
		public void onClick(android.view.View arg0) {
			this.value.onRefundReasonClick(arg0); 
		}
	}
	public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
		private ApplyRefundFragment value;
		public OnClickListenerImpl1 setValue(ApplyRefundFragment value) {
			this.value = value;
			return value == null ? null : this;
		}
		@Override
		public void onClick(android.view.View arg0) {
			this.value.onSubmitClick(arg0); 
		}
	}
	@NonNull
	public static FragmentApplyRefundBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static FragmentApplyRefundBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
		return (FragmentApplyRefundBinding)DataBindingUtil.inflate(inflater, com.alralix.hdd.R.layout.fragment_apply_refund, root, attachToRoot, bindingComponent);
	}
	@NonNull
	public static FragmentApplyRefundBinding inflate(@NonNull android.view.LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static FragmentApplyRefundBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
		// Inflates without a parent, then passes the view through the tag check in bind.
		return bind(inflater.inflate(com.alralix.hdd.R.layout.fragment_apply_refund, null, false), bindingComponent);
	}
	@NonNull
	public static FragmentApplyRefundBinding bind(@NonNull android.view.View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static FragmentApplyRefundBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
		// Only a root tagged with this layout's name is accepted; anything else raises an
		// exception naming the tag found.
		if (!"layout/fragment_apply_refund_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new FragmentApplyRefundBinding(bindingComponent, view);
	}
}
