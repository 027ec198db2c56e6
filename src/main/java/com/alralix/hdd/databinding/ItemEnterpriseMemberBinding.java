/*
 * Binds one enterprise member row, showing the member's nickname, phone, a marker icon for
 * managers and a remove button, and sends remove clicks to an EnterpriseInfoCtrl. Setters store a
 * variable, set its bit in mDirtyFlags and request a rebind. executeBindings then takes and clears
 * those bits and updates only the views that depend on the changed variables. Bits 0x1 viewCtrl,
 * 0x2 isManager, 0x4 position and 0x8 bean are set by the setters, and 0x10 by invalidateAll. The
 * click callback reads the current bean, position and viewCtrl when the tap happens.
 */
package com.alralix.hdd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alralix.hdd.R;
import com.alralix.hdd.bean.EnterpriseInfoBean;
import com.alralix.hdd.ui.enterprise.EnterpriseInfoCtrl;

/**
 * Also acts as the listener behind mCallback1, so remove clicks come back to
 * _internalCallbackOnClick.
 */
public class ItemEnterpriseMemberBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no bound expressions take the last two slots (5 and 6) of the
        // array that mapBindings fills. The bound views take slots 0 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_line, 5);
        sViewsWithIds.put(R.id.iv_head_portrait, 6);
    }
    // views
    @NonNull
    public final ImageView ivHeadPortrait;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    public final View vLine;
    // variables
    @Nullable
    private Boolean mIsManager;
    @Nullable
    private Integer mPosition;
    @Nullable
    private EnterpriseInfoBean.MyEnterpriseMemberDtosBean mBean;
    @Nullable
    private EnterpriseInfoCtrl mViewCtrl;
    // dirty flags
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;

    /**
     * Sets only bit 0x10. That bit is inside every mask executeBindings tests (0x1a, 0x18 and
     * 0x10), so every view is recomputed, and it is the only bit that attaches the click listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locked because the setters change mDirtyFlags under the same monitor, possibly from
        // another thread.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches by the same ids that the setters pass to notifyPropertyChanged. Any other id
        // returns false and stores nothing.
        boolean variableSet = true;
            if (65 == variableId) {
                setViewCtrl((EnterpriseInfoCtrl) variable);
            }
            else if (37 == variableId) {
                setIsManager((Boolean) variable);
            }
            else if (48 == variableId) {
                setPosition((Integer) variable);
            }
            else if (2 == variableId) {
                setBean((EnterpriseInfoBean.MyEnterpriseMemberDtosBean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Bit 0x1 is not part of any mask in executeBindings, so changing the controller redraws
     * nothing. The new value is only picked up on the next click.
     */
    public void setViewCtrl(@Nullable EnterpriseInfoCtrl ViewCtrl) {
        this.mViewCtrl = ViewCtrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Nullable
    public EnterpriseInfoCtrl getViewCtrl() {
        return mViewCtrl;
    }
    /**
     * Bit 0x2 is part of mask 0x1a only, so it affects the remove button's visibility and not the
     * text fields.
     */
    public void setIsManager(@Nullable Boolean IsManager) {
        this.mIsManager = IsManager;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Nullable
    public Boolean getIsManager() {
        return mIsManager;
    }
    /**
     * Like viewCtrl, bit 0x4 is never tested during binding, and the position is read only when
     * the remove button is clicked.
     */
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Nullable
    public Integer getPosition() {
        return mPosition;
    }
    /**
     * Bit 0x8 is in both 0x18 and 0x1a, so a new bean refreshes the texts, the marker icon and the
     * remove button.
     */
    public void setBean(@Nullable EnterpriseInfoBean.MyEnterpriseMemberDtosBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public EnterpriseInfoBean.MyEnterpriseMemberDtosBean getBean() {
        return mBean;
    }

    /**
     * Always false, because the constructor registers zero observable local fields and there is
     * nothing to listen to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public ItemEnterpriseMemberBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots: indices 0 to 4 for the tagged bound views and 5 and 6 for the id views.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.ivHeadPortrait = (ImageView) bindings[6];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view, leaving the tag free for other
        // use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.vLine = (View) bindings[5];
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Forces a full first pass, which is also what attaches mCallback1 to the remove button.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and resets the flags under the lock, so a setter that runs during this pass marks
        // its change for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanNickName = null;
        java.lang.String beanMobileTel = null;
        java.lang.Boolean isManager = mIsManager;
        boolean beanIsManger = false;
        int beanIsMangerVisibility = 0;
        boolean isManagerNot = false;
        boolean hideRemove = false;
        int removeVisibility = 0;
        EnterpriseInfoBean.MyEnterpriseMemberDtosBean bean = mBean;

        if ((dirtyFlags & 0x1aL) != 0) {
            if ((dirtyFlags & 0x18L) != 0) {
                if (bean != null) {
                    // read bean.getNick_name()
                    beanNickName = bean.getNick_name();
                    // read bean.getMobile_tel()
                    beanMobileTel = bean.getMobile_tel();
                }
            }
            // Read whenever 0x1a matches, even if only isManager changed, because the remove
            // visibility depends on both values. A null bean leaves this false.
            if (bean != null) {
                // read bean.isManger()
                beanIsManger = bean.isManger();
            }
            // Bits 0x80 to 0x400 exist only in this local copy. Bit 0x80, set when the member is
            // not a manager, decides whether isManagerNot must be computed.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (beanIsManger) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x18L) != 0) {
                if (beanIsManger) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x18L) != 0) {
                // read bean.isManger() ? View.VISIBLE : View.GONE
                beanIsMangerVisibility = ((beanIsManger) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // safeUnbox turns a null isManager into false, so isManagerNot is true and the button
        // stays hidden until the viewer is known to be a manager.
        if ((dirtyFlags & 0x80L) != 0) {
            // read !safeUnbox(isManager)
            isManagerNot = !DynamicUtil.safeUnbox(isManager);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // the remove button is hidden for a manager member, or when the viewer is not a manager
            hideRemove = ((beanIsManger) ? (true) : (isManagerNot));
            if ((dirtyFlags & 0x1aL) != 0) {
                if (hideRemove) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }
            removeVisibility = ((hideRemove) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The text fields and marker icon depend only on the bean, so they use mask 0x18 and are
        // not touched when only isManager changes.
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, beanNickName);
            TextViewBindingAdapter.setText(this.mboundView2, beanMobileTel);
            this.mboundView3.setVisibility(beanIsMangerVisibility);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.mboundView4.setVisibility(removeVisibility);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Attached only on full invalidation, because the callback reads fields at click time
            // and never needs to be replaced.
            this.mboundView4.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // position
        java.lang.Integer position = mPosition;
        // bean
        EnterpriseInfoBean.MyEnterpriseMemberDtosBean bean = mBean;
        // viewCtrl
        EnterpriseInfoCtrl viewCtrl = mViewCtrl;
        // viewCtrl != null
        boolean viewCtrlJavaLangObjectNull = false;

        // With no controller set, the click does nothing. Otherwise the bean and position are
        // passed as they are, and either may be null.
        viewCtrlJavaLangObjectNull = (viewCtrl) != (null);
        if (viewCtrlJavaLangObjectNull) {
            viewCtrl.onEnterpriseMemberRemoveClick(bean, position);
        }
    }
    @NonNull
    public static ItemEnterpriseMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app's default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemEnterpriseMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns the binding instance for it.
        return (ItemEnterpriseMemberBinding)DataBindingUtil.inflate(inflater, R.layout.item_enterprise_member, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemEnterpriseMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemEnterpriseMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the caller must add the returned root itself.
        View bindingLocalVar = inflater.inflate(R.layout.item_enterprise_member, null, false);
        return bind(bindingLocalVar, bindingComponent);
    }
    @NonNull
    public static ItemEnterpriseMemberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemEnterpriseMemberBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Refuses a view whose root tag does not match this layout, so a view from a different
        // layout cannot be bound here.
        if (!"layout/item_enterprise_member_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemEnterpriseMemberBinding(bindingComponent, view);
    }
}
