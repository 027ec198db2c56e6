/*
 * Binds the fragment_user_info layout to a UserBean and a UserInfoFragment controller. setViewCtrl
 * and setBean store their value, set dirty bit 0x1 or 0x2 and request a rebind, and
 * executeBindings reads and clears the bits under the lock. The controller bit attaches four click
 * listeners, one per row, each a reused listener object that forwards to a different controller
 * method. The bean bit copies nick name, displaySex, s2b address and mobile tel into four text
 * views, and bit 0x4, set by invalidateAll, drives both passes. The static inflate and bind
 * factories produce instances after checking the root view's layout tag.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alralix.hdd.R;
import com.alralix.hdd.bean.UserBean;
import com.alralix.hdd.ui.mine.userinfo.UserInfoFragment;

public class FragmentUserInfoBinding extends ViewDataBinding {
    /**
     * Holds the three views without binding expressions, mapped to slots 9 to 11, after the tagged
     * slots 0 to 8.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @NonNull
    public final ImageView iv1;
    @NonNull
    public final ImageView ivPhoto;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final RelativeLayout mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final RelativeLayout mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final RelativeLayout mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    public final TextView tvAreaTitle;

    @Nullable
    private UserInfoFragment mViewCtrl;

    @Nullable
    private UserBean mBean;

    /**
     * Pending-change bits: 0x1 controller, 0x2 bean, 0x4 full refresh. It is -1 at construction
     * until invalidateAll sets it to 4.
     */
    private long mDirtyFlags = -1L;

    /**
     * The four listener fields are created on the first rebind with a non-null controller and
     * reused afterwards.
     */
    private FragmentUserInfoBinding.OnClickListenerImpl mViewCtrlOnUserNameClickAndroidViewViewOnClickListener;

    private FragmentUserInfoBinding.OnClickListenerImpl1 mViewCtrlOnUserAreaClickAndroidViewViewOnClickListener;

    private FragmentUserInfoBinding.OnClickListenerImpl2 mViewCtrlOnUserPhotoClickAndroidViewViewOnClickListener;

    private FragmentUserInfoBinding.OnClickListenerImpl3 mViewCtrlOnUserSexClickAndroidViewViewOnClickListener;

    static {
        // The numbers are these views' indexes in the bindings array of length 12 that mapBindings
        // fills.
        sViewsWithIds.put(R.id.iv1, 9);
        sViewsWithIds.put(R.id.iv_photo, 10);
        sViewsWithIds.put(R.id.tv_area_title, 11);
    }

    public FragmentUserInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 初始化需要View的Id
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        // iv1, ivPhoto and tvAreaTitle come from slots filled by id lookup, so they have no
        // binding tag to clear.
        this.iv1 = (ImageView) bindings[9];
        this.ivPhoto = (ImageView) bindings[10];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears each tagged view's binding tag after mapBindings has used it to find the view.
        this.mboundView0.setTag(null);
        // Slots 1, 2, 4 and 6 receive click listeners; slots 3, 5, 7 and 8 receive bean text.
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        // 显示nick_name
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        // 显示displaySex
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        // 显示s2b_address
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        // 显示mobile_tel
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvAreaTitle = (TextView) bindings[11];
        setRootTag(root);
        // Makes the first rebind write every view, since both masks in executeBindings include
        // 0x4.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs: 0x4 alone is enough, because 4 & 5 and 4 & 6 are both
            // non-zero.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit remains, until executeBindings zeroes the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Uses the same ids as the notifyPropertyChanged calls in the setters; an unknown id
        // returns false and nothing is stored.
        if (65 == variableId) {
            setViewCtrl((com.alralix.hdd.ui.mine.userinfo.UserInfoFragment) variable);
        } else if (2 == variableId) {
            setBean((com.alralix.hdd.bean.UserBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewCtrl(@Nullable UserInfoFragment ViewCtrl) {
        this.mViewCtrl = ViewCtrl;
        synchronized (this) {
            // Controller bit only: 1 & 6 = 0, so the four text views are not rewritten when only
            // the controller changes.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);

        super.requestRebind();
    }

    @Nullable
    public UserInfoFragment getViewCtrl() {
        return mViewCtrl;
    }

    public void setBean(@Nullable UserBean Bean) {
        this.mBean = Bean;
        synchronized (this) {
            // Bean bit only: 2 & 5 = 0, so the listeners stay as they are when only the bean
            // changes.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);

        super.requestRebind();
    }

    @Nullable
    public UserBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed field by field (the constructor passes 0 to super), so there is
        // nothing to rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a setter racing with this
            // pass re-marks its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanDisplaySex = null;
        // Fields are copied into locals once, so the whole pass works on one controller and one
        // bean.
        com.alralix.hdd.ui.mine.userinfo.UserInfoFragment viewCtrl = mViewCtrl;
        android.view.View.OnClickListener viewCtrlOnUserNameClickAndroidViewViewOnClickListener = null;
        java.lang.String beanNickName = null;
        android.view.View.OnClickListener viewCtrlOnUserAreaClickAndroidViewViewOnClickListener = null;
        com.alralix.hdd.bean.UserBean bean = mBean;
        java.lang.String beanMobileTel = null;
        android.view.View.OnClickListener viewCtrlOnUserPhotoClickAndroidViewViewOnClickListener = null;
        java.lang.String beanS2bAddress = null;
        android.view.View.OnClickListener viewCtrlOnUserSexClickAndroidViewViewOnClickListener = null;

        // Example: after only setViewCtrl, dirtyFlags is 1, so 1 & 5 = 1 runs this block and 1 & 6
        // = 0 skips the bean block.
        if ((dirtyFlags & 0x5L) != 0) {

            // 添加绑定的onClick事件
            if (viewCtrl != null) {
                // read viewCtrl::onUserNameClick
                if (mViewCtrlOnUserNameClickAndroidViewViewOnClickListener == null) {
                    mViewCtrlOnUserNameClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // setValue returns the shared instance because viewCtrl is non-null here. With a
                // null controller all four locals stay null, and the rows lose their listeners
                // below.
                viewCtrlOnUserNameClickAndroidViewViewOnClickListener = mViewCtrlOnUserNameClickAndroidViewViewOnClickListener.setValue(viewCtrl);
                // read viewCtrl::onUserAreaClick
                if (mViewCtrlOnUserAreaClickAndroidViewViewOnClickListener == null) {
                    mViewCtrlOnUserAreaClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                viewCtrlOnUserAreaClickAndroidViewViewOnClickListener = mViewCtrlOnUserAreaClickAndroidViewViewOnClickListener.setValue(viewCtrl);
                // read viewCtrl::onUserPhotoClick
                if (mViewCtrlOnUserPhotoClickAndroidViewViewOnClickListener == null) {
                    mViewCtrlOnUserPhotoClickAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                }
                viewCtrlOnUserPhotoClickAndroidViewViewOnClickListener = mViewCtrlOnUserPhotoClickAndroidViewViewOnClickListener.setValue(viewCtrl);
                // read viewCtrl::onUserSexClick
                if (mViewCtrlOnUserSexClickAndroidViewViewOnClickListener == null) {
                    mViewCtrlOnUserSexClickAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                }
                viewCtrlOnUserSexClickAndroidViewViewOnClickListener = mViewCtrlOnUserSexClickAndroidViewViewOnClickListener.setValue(viewCtrl);
            }
        }
        // With a null bean all four strings stay null and each text view is cleared.
        if ((dirtyFlags & 0x6L) != 0) {

                // read bean.displaySex
                if (bean != null) {
                    // read bean.displaySex
                    beanDisplaySex = bean.getDisplaySex();
                    // read bean.nick_name
                    beanNickName = bean.getNick_name();
                    // read bean.s2b_address
                    beanS2bAddress = bean.getS2b_address();
                    // read bean.mobile_tel
                    beanMobileTel = bean.getMobile_tel();
                }


        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Row wiring: slot 1 photo, slot 2 name, slot 4 sex, slot 6 area. A change to the
            // layout's slot order needs a matching change to these pairs.
            this.mboundView1.setOnClickListener(viewCtrlOnUserPhotoClickAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(viewCtrlOnUserNameClickAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(viewCtrlOnUserSexClickAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(viewCtrlOnUserAreaClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Each getter result goes in unchanged; setText receives null when the bean is
            // missing.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanNickName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, beanDisplaySex);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, beanS2bAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, beanMobileTel);
        }
    }

    // Listener Stub Implementations
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target controller, replaced on each rebind through setValue.
         */
        private UserInfoFragment value;

        public OnClickListenerImpl setValue(UserInfoFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Wired to the slot 2 row.
            this.value.onUserNameClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private UserInfoFragment value;

        public OnClickListenerImpl1 setValue(UserInfoFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Wired to the slot 6 row.
            this.value.onUserAreaClick(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private UserInfoFragment value;

        public OnClickListenerImpl2 setValue(UserInfoFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Wired to the slot 1 row.
            this.value.onUserPhotoClick(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private UserInfoFragment value;

        public OnClickListenerImpl3 setValue(UserInfoFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Wired to the slot 4 row.
            this.value.onUserSexClick(arg0);
        }
    }
    @NonNull
    public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the application-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil constructs this binding for the layout; the cast narrows its generic
        // result.
        return (FragmentUserInfoBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_user_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then relies on bind to check the root tag.
        return bind(inflater.inflate(R.layout.fragment_user_info, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentUserInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentUserInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view not tagged as the root of this layout, before the constructor casts the
        // twelve slots to fixed view types.
        if (!"layout/fragment_user_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentUserInfoBinding(bindingComponent, view);
    }
}
