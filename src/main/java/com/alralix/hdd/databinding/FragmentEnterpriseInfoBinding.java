/*
 * Gives fragment_enterprise_info a holder that exposes its amount, order and member views, and
 * drives three bound views from a UserBean and an EnterpriseInfoCtrl. Each setter stores its
 * variable, raises its bit (0x1 for viewCtrl, 0x2 for user) and requests a rebind; invalidateAll
 * raises 0x4. executeBindings takes a snapshot of the flags and builds the click listeners when
 * the mask 0x5 is hit. When 0x6 is hit, it derives from the user the enterprise name, the name's
 * text size and whether the fund button is shown. It then applies each group of values to the
 * views under the same mask that produced it. During the pass, bits 0x8 to 0x100 are added to the
 * local copy to record which side of each condition was taken.
 */
package com.alralix.hdd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alralix.hdd.R;
import com.alralix.hdd.bean.UserBean;
import com.alralix.hdd.ui.enterprise.EnterpriseInfoCtrl;

public class FragmentEnterpriseInfoBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The views listed here, which have ids but no binding expression, fill slots 4 to 9. The
        // root TopicScrollView at slot 0 and the name text, fund button and second text at slots 1
        // to 3 are found by their binding tags.
        sViewsWithIds.put(R.id.root, 4);
        sViewsWithIds.put(R.id.ll_enterprise_amount, 5);
        sViewsWithIds.put(R.id.tv_amount, 6);
        sViewsWithIds.put(R.id.ll_order, 7);
        sViewsWithIds.put(R.id.rv_order, 8);
        sViewsWithIds.put(R.id.rv_member, 9);
    }
    // views
    @NonNull
    public final android.widget.TextView btnEnterpriseAmount;
    @NonNull
    public final android.widget.LinearLayout llEnterpriseAmount;
    @NonNull
    public final android.widget.LinearLayout llOrder;
    @NonNull
    private final com.alralix.hdd.view.TopicScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.RelativeLayout root;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvMember;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvOrder;
    @NonNull
    public final android.widget.TextView tvAmount;
    @NonNull
    public final android.widget.TextView tvEnterpriseName;
    // variables
    @Nullable
    private UserBean mUser;
    @Nullable
    private EnterpriseInfoCtrl mViewCtrl;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewCtrlOnOrderMoreClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mViewCtrlOnEnterpriseFundClickAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentEnterpriseInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Ten slots are needed: the four tagged views at 0 to 3 and the six ids above at 4 to 9.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.btnEnterpriseAmount = (android.widget.TextView) bindings[2];
        // The tags are cleared only on the views that carry expressions, plus the root, once
        // mapBindings has placed them.
        this.btnEnterpriseAmount.setTag(null);
        this.llEnterpriseAmount = (android.widget.LinearLayout) bindings[5];
        this.llOrder = (android.widget.LinearLayout) bindings[7];
        this.mboundView0 = (com.alralix.hdd.view.TopicScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.root = (android.widget.RelativeLayout) bindings[4];
        this.rvMember = (android.support.v7.widget.RecyclerView) bindings[9];
        this.rvOrder = (android.support.v7.widget.RecyclerView) bindings[8];
        this.tvAmount = (android.widget.TextView) bindings[6];
        this.tvEnterpriseName = (android.widget.TextView) bindings[1];
        this.tvEnterpriseName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit 0x4 lies inside both masks, 0x5 and 0x6, so a pass after
                // invalidateAll recomputes the listeners and all the user-derived values.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 65 selects the controller and id 64 selects the user. Any other id returns false.
        if (65 == variableId) {
            setViewCtrl((EnterpriseInfoCtrl) variable);
        }
        else if (64 == variableId) {
            setUser((UserBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewCtrl(@Nullable EnterpriseInfoCtrl ViewCtrl) {
        // The new value is stored before its flag is raised, so the rebind scheduled below reads
        // the new value.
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

    public void setUser(@Nullable UserBean User) {
        // Only this setter and invalidateAll raise the 0x2 bit. Edits made later to the same
        // UserBean instance therefore show up only after one of them runs again.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Nullable
    public UserBean getUser() {
        return mUser;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a change reported by an observed field never marks this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EnterpriseInfoCtrl viewCtrl = mViewCtrl;
        UserBean user = mUser;
        java.lang.String userEnterpriseName = null;
        boolean userIsLongEnterpriseName = false;
        float tvEnterpriseNameTextViewSize = 0f;
        boolean userIsManager = false;
        boolean userNotNull = false;
        int viewVISIBLEBtnEnterpriseAmountViewGONE = 0;
        OnClickListenerImpl viewCtrlOnOrderMoreClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewCtrlOnEnterpriseFundClickAndroidViewViewOnClickListener = null;

        // Runs when the controller bit or the full-refresh bit is set. Both listener holders are
        // reused across passes. If viewCtrl is null, both locals stay null and the listeners are
        // removed further down.
        if ((dirtyFlags & 0x5L) != 0) {
            if (viewCtrl != null) {
                // read viewCtrl::onOrderMoreClick
                viewCtrlOnOrderMoreClickAndroidViewViewOnClickListener = (((mViewCtrlOnOrderMoreClickAndroidViewViewOnClickListener == null) ? (mViewCtrlOnOrderMoreClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewCtrlOnOrderMoreClickAndroidViewViewOnClickListener).setValue(viewCtrl));
                // read viewCtrl::onEnterpriseFundClick
                viewCtrlOnEnterpriseFundClickAndroidViewViewOnClickListener = (((mViewCtrlOnEnterpriseFundClickAndroidViewViewOnClickListener == null) ? (mViewCtrlOnEnterpriseFundClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewCtrlOnEnterpriseFundClickAndroidViewViewOnClickListener).setValue(viewCtrl));
            }
        }
        // Runs when the user bit or the full-refresh bit is set. The name, the manager check and
        // the null check are all derived inside this block.
        if ((dirtyFlags & 0x6L) != 0) {


            if (user != null) {
                // read user.enterprise_name
                userEnterpriseName = user.getEnterprise_name();
            }
        // With a null user, userIsManager stays false. For example, a manager gives View.VISIBLE
        // for the fund button, while a non-manager or an absent user gives View.GONE.
        if (user != null) {
            // read user.isManager
            userIsManager = user.isManager();
        }
        // Records in the local flag copy which outcome of isManager this pass used.
        if((dirtyFlags & 0x6L) != 0) {
            if(userIsManager) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        // 0x10 is added only in a pass that touches the user and finds one present. The block
        // below depends on it to decide whether isLongEnterpriseName is read.
        userNotNull = user != null;
        if((dirtyFlags & 0x6L) != 0) {
            if(userNotNull) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }

        // read user.isManager ? View.VISIBLE : View.GONE
        viewVISIBLEBtnEnterpriseAmountViewGONE = userIsManager ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Reads isLongEnterpriseName only after 0x10 was added above, meaning a non-null user in a
        // pass that handles the user bits.
        if ((dirtyFlags & 0x10L) != 0) {
            if (user != null) {
                // read user.isLongEnterpriseName
                userIsLongEnterpriseName = user.isLongEnterpriseName();
            }
        }
        // For a null user the long-name flag is forced to false. The name then uses font_17 only
        // when a present user reports a long name, and font_20 otherwise; getDimension returns
        // that size in pixels.
        if ((dirtyFlags & 0x6L) != 0) {
            if (!userNotNull) {
                userIsLongEnterpriseName = false;
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(userIsLongEnterpriseName) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

            // read user.isLongEnterpriseName ? @dimen/font_17 : @dimen/font_20
            tvEnterpriseNameTextViewSize = userIsLongEnterpriseName ? tvEnterpriseName.getResources().getDimension(R.dimen.font_17) : tvEnterpriseName.getResources().getDimension(R.dimen.font_20);
        }
        // A null local removes the listener that an earlier pass attached. The fund button gets
        // the fund-click listener, and mboundView3 gets the order-more listener.
        if ((dirtyFlags & 0x5L) != 0) {
            this.btnEnterpriseAmount.setOnClickListener(viewCtrlOnEnterpriseFundClickAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(viewCtrlOnOrderMoreClickAndroidViewViewOnClickListener);
        }
        // The user-derived values are applied together. With no user, the name text is set to
        // null, the size falls back to font_20 and the fund button is GONE.
        if ((dirtyFlags & 0x6L) != 0) {
            this.btnEnterpriseAmount.setVisibility(viewVISIBLEBtnEnterpriseAmountViewGONE);
            // The adapter applies the float as a pixel size, which matches the unit that
            // getDimension produced above.
            android.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvEnterpriseName, tvEnterpriseNameTextViewSize);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvEnterpriseName, userEnterpriseName);
        }
    }

    /**
     * Forwards a click on mboundView3 to value.onOrderMoreClick. setValue returns null for a null
     * controller, so the listener can be cleared directly.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private EnterpriseInfoCtrl value;
        public OnClickListenerImpl setValue(EnterpriseInfoCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onOrderMoreClick(arg0); 
        }
    }
    /**
     * Forwards a click on btnEnterpriseAmount to value.onEnterpriseFundClick. Like
     * OnClickListenerImpl, it returns null from setValue for a null controller.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private EnterpriseInfoCtrl value;
        public OnClickListenerImpl1 setValue(EnterpriseInfoCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onEnterpriseFundClick(arg0); 
        }
    }
    @NonNull
    public static FragmentEnterpriseInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentEnterpriseInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentEnterpriseInfoBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_enterprise_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentEnterpriseInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentEnterpriseInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and then validates and binds the view through bind.
        return bind(inflater.inflate(R.layout.fragment_enterprise_info, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentEnterpriseInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentEnterpriseInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of fragment_enterprise_info carries this tag. Any other view is rejected
        // with a RuntimeException before the constructor casts its ten slots.
        if (!"layout/fragment_enterprise_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentEnterpriseInfoBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewCtrl
        flag 1 (0x2L): user
        flag 2 (0x4L): null
        flag 3 (0x8L): user != null false
        flag 4 (0x10L): user != null true
        flag 5 (0x20L): user::isManager false
        flag 6 (0x40L): user::isManager true
        flag 7 (0x80L): user::isLongEnterpriseName false
        flag 8 (0x100L): user::isLongEnterpriseName true
    flag mapping end*/
}
