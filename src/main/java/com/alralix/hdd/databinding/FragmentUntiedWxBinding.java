/*
 * Connects the fragment_untied_wx layout to a UserBean and an UntiedWXFragment controller. The two
 * setters store their value, set a dirty bit and ask for a rebind. executeBindings later reads and
 * clears those bits under the object's lock, then pushes the stored values into the views. Bit 0x1
 * tracks the controller, 0x2 the bean and 0x4 a full refresh. The controller drives the commit
 * button's click through a reused OnClickListenerImpl, and the bean fills the name and phone text
 * views. Every static inflate and bind factory ends in the constructor.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alralix.hdd.R;
import com.alralix.hdd.bean.UserBean;
import com.alralix.hdd.ui.mine.setting.UntiedWXFragment;

public class FragmentUntiedWxBinding extends ViewDataBinding {
    /**
     * Maps the id of the one view without a binding expression to its slot in the bindings array;
     * the static block below fills it.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @NonNull
    public final ImageView ivUserIcon;
    @NonNull
    public final TextView btnCommit;
    @NonNull
    private final LinearLayout mboundView0;

    // 显示nick_name
    @NonNull
    private final TextView mboundView1;

    // 显示mobile_tel
    @NonNull
    private final TextView mboundView2;

    @Nullable
    private UntiedWXFragment mViewCtrl;

    @Nullable
    private UserBean mBean;

    /**
     * Bit set of pending changes: 0x1 controller, 0x2 bean, 0x4 full refresh. It starts as -1,
     * with every bit set, until the constructor's invalidateAll replaces it with 4.
     */
    private long mDirtyFlags = -1L;

    /**
     * Created on the first rebind that has a non-null controller, then reused, with only its
     * target swapped.
     */
    private FragmentUntiedWxBinding.OnClickListenerImpl mViewCtrlOnUntiedClickAndroidViewViewOnClickListener;

    static {
        // Slot 4 lies outside the tagged slots 0 to 3, so mapBindings locates the icon by this id.
        sViewsWithIds.put(R.id.iv_user_icon, 4);
    }

    public FragmentUntiedWxBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 初始化需要View的Id
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btnCommit = (TextView) bindings[3];
        // Bound views carry a tag that mapBindings uses to find them; it is cleared once the view
        // has been captured.
        this.btnCommit.setTag(null);
        this.ivUserIcon = (ImageView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind fills every bound view.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls inside both masks tested in executeBindings (4 & 5 = 4, 4 & 6 = 4), so a
            // full invalidate runs both the listener branch and the text branch.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including one left by a setter whose change is not bound yet, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Generic entry point for the binding runtime: id 65 routes to setViewCtrl, id 2 to
        // setBean, and any other id returns false without changing state. A value of the wrong
        // type fails the cast with ClassCastException.
        if (65 == variableId) {
            setViewCtrl((com.alralix.hdd.ui.mine.setting.UntiedWXFragment) variable);
        } else if (2 == variableId) {
            setBean((com.alralix.hdd.bean.UserBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewCtrl(@Nullable UntiedWXFragment ViewCtrl) {
        this.mViewCtrl = ViewCtrl;
        synchronized (this) {
            // Only the controller bit is set, so the next pass rewires the click listener and
            // leaves the text views alone (1 & 6 = 0).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);

        super.requestRebind();
    }

    @Nullable
    public UntiedWXFragment getViewCtrl() {
        return mViewCtrl;
    }

    public void setBean(@Nullable UserBean Bean) {
        this.mBean = Bean;
        synchronized (this) {
            // Bean bit only: 2 & 5 = 0, so a bean change refreshes the two text views but not the
            // listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);

        super.requestRebind();
    }

    @Nullable
    public UserBean getBean() {
        return mBean;
    }

    /**
     * 刷新绑定属性属性使用
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the constructor passes 0 to super), so there is
        // never a field change to react to.
        return false;
    }

    /**
     * 绑定布局中的Views使用
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear in one locked step, so a setter that runs during this pass sets
            // its bit on the cleared field and its change is applied in the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanMobileTel = null;
        android.view.View.OnClickListener viewCtrlOnUntiedClickAndroidViewViewOnClickListener = null;
        com.alralix.hdd.ui.mine.setting.UntiedWXFragment viewCtrl = mViewCtrl;
        java.lang.String beanNickName = null;
        com.alralix.hdd.bean.UserBean bean = mBean;
        java.lang.String phoneBoundText = null;

        // When viewCtrl is null, the local listener stays null and the later setOnClickListener
        // removes any earlier click handler.
        if ((dirtyFlags & 0x5L) != 0) {

            // 添加绑定的onClick事件
            if (viewCtrl != null) {
                // read viewCtrl::onUntiedClick
                if (mViewCtrlOnUntiedClickAndroidViewViewOnClickListener == null) {
                    mViewCtrlOnUntiedClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // setValue retargets the shared instance and returns it; it returns null only for
                // a null controller, which this branch has already excluded.
                viewCtrlOnUntiedClickAndroidViewViewOnClickListener = mViewCtrlOnUntiedClickAndroidViewViewOnClickListener.setValue(viewCtrl);
            }
        }
        // With a null bean both strings stay null. The name view is cleared, and string
        // concatenation puts the text null between the fixed prefix and suffix of the phone
        // sentence.
        if ((dirtyFlags & 0x6L) != 0) {

                // read bean.nick_name
                if (bean != null) {
                    // read bean.nick_name
                    beanNickName = bean.getNick_name();
                    // read bean.mobile_tel
                    beanMobileTel = bean.getMobile_tel();
                }


                // read ("您的手机号") + (bean.mobile_tel)
                phoneBoundText = "\u60a8\u7684\u624b\u673a\u53f7" + beanMobileTel;


                // read (("您的手机号") + (bean.mobile_tel)) + ("已与微信账号关联")
                phoneBoundText = phoneBoundText + "\u5df2\u4e0e\u5fae\u4fe1\u8d26\u53f7\u5173\u8054";
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Applied only when the controller or full-refresh bit is set, so a bean-only change
            // keeps the current listener.
            this.btnCommit.setOnClickListener(viewCtrlOnUntiedClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs on the bean or full-refresh bit; the phone view gets the assembled sentence,
            // not the raw number.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanNickName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, phoneBoundText);
        }
    }

    // Listener Stub Implementations
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Controller that clicks are forwarded to, replaced on each rebind through setValue.
         */
        private UntiedWXFragment value;

        public OnClickListenerImpl setValue(UntiedWXFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        /**
         * 绑定onClick事件
         */
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view unchanged to onUntiedClick.
            this.value.onUntiedClick(arg0);
        }
    }
    @NonNull
    public static FragmentUntiedWxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the application-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentUntiedWxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and constructs this class; the cast narrows its
        // generic result.
        return (FragmentUntiedWxBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_untied_wx, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentUntiedWxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentUntiedWxBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the view is detached and takes no layout params from a
        // parent; bind then checks its tag.
        return bind(inflater.inflate(R.layout.fragment_untied_wx, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentUntiedWxBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentUntiedWxBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag records which layout the view came from. Any other layout, or an untagged
        // view, is rejected before the constructor casts its children to fixed types.
        if (!"layout/fragment_untied_wx_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentUntiedWxBinding(bindingComponent, view);
    }
}
