/*
 * Fills the shipping-details layout from three variables: a ShipInfoBean, a service phone string
 * and the fragment controller. Each setter stores its value, sets its own dirty bit and schedules
 * a rebind. executeBindings then tests the bits against masks and rewrites only the text views
 * whose inputs changed, each as a fixed label followed by the value, or by nothing when the value
 * is null. The picture view gets its click listener on a full rebind, and the tap handler reads
 * the bean and controller at tap time to pass the picture url on.
 */
package com.alralix.hdd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alralix.hdd.R;

/**
 * Binds the shipping information of one order: company, waybill number, contact, phone, date
 * and operator from the bean, the service phone from tel, and a tap on the waybill picture that
 * opens it in the viewer. The picture itself is loaded by the fragment.
 * Dirty bits: 0x1 bean, 0x2 tel, 0x4 viewCtrl, 0x8 full rebind.
 */
public class FragmentShipInfoBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is found by id; mapBindings supplies all nine without an id table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout root;
    @NonNull
    public final android.widget.ImageView ivLogistics;
    @NonNull
    public final android.widget.TextView tvDeliverDate;
    @NonNull
    public final android.widget.TextView tvExpressNo;
    @NonNull
    public final android.widget.TextView tvLogisticsCompany;
    @NonNull
    public final android.widget.TextView tvLogisticsLinkman;
    @NonNull
    public final android.widget.TextView tvLogisticsTel;
    @NonNull
    public final android.widget.TextView tvOperator;
    @NonNull
    public final android.widget.TextView tvTel;
    // variables
    @Nullable
    private com.alralix.hdd.bean.ShipInfoBean mBean;
    @Nullable
    private java.lang.String mTel;
    @Nullable
    private com.alralix.hdd.ui.order.ShipInfoFragment mViewCtrl;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback109;
    /**
     * Overwritten to 0x8 by invalidateAll in the constructor, so the first pass sees only the
     * full-rebind bit.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentShipInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 9 slots: root 0, company 1, waybill 2, contact 3, contact phone 4, date 5, operator 6,
        // service phone 7, picture 8.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.root = (android.widget.LinearLayout) bindings[0];
        // Every mapped view, the picture included, has its tag cleared here.
        this.root.setTag(null);
        this.ivLogistics = (android.widget.ImageView) bindings[8];
        this.ivLogistics.setTag(null);
        this.tvDeliverDate = (android.widget.TextView) bindings[5];
        this.tvDeliverDate.setTag(null);
        this.tvExpressNo = (android.widget.TextView) bindings[2];
        this.tvExpressNo.setTag(null);
        this.tvLogisticsCompany = (android.widget.TextView) bindings[1];
        this.tvLogisticsCompany.setTag(null);
        this.tvLogisticsLinkman = (android.widget.TextView) bindings[3];
        this.tvLogisticsLinkman.setTag(null);
        this.tvLogisticsTel = (android.widget.TextView) bindings[4];
        this.tvLogisticsTel.setTag(null);
        this.tvOperator = (android.widget.TextView) bindings[6];
        this.tvOperator.setTag(null);
        this.tvTel = (android.widget.TextView) bindings[7];
        this.tvTel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback109 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Full rebind: fills all seven text views with at least their labels and attaches the
        // picture listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 appears in both text masks, 0x9 and 0xa, and in the listener test, so this
                // one bit refreshes everything.
                mDirtyFlags = 0x8L;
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
        // Ids 2, 60 and 65 match what setBean, setTel and setViewCtrl pass to
        // notifyPropertyChanged. A value of the wrong type throws ClassCastException, and any
        // other id returns false.
        if (2 == variableId) {
            setBean((com.alralix.hdd.bean.ShipInfoBean) variable);
        }
        else if (60 == variableId) {
            setTel((java.lang.String) variable);
        }
        else if (65 == variableId) {
            setViewCtrl((com.alralix.hdd.ui.order.ShipInfoFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.alralix.hdd.bean.ShipInfoBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // The bean's contents are reread only when this bit is set. Changes made inside the
            // same bean show only after setBean is called again or after invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public com.alralix.hdd.bean.ShipInfoBean getBean() {
        return mBean;
    }

    public void setTel(@Nullable java.lang.String Tel) {
        this.mTel = Tel;
        synchronized(this) {
            // Example: with only setTel called, dirtyFlags is 0x2; 0x2 & 0x9 is 0 and 0x2 & 0xa is
            // 0x2, so the next pass rewrites tvTel alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Nullable
    public java.lang.String getTel() {
        return mTel;
    }

    public void setViewCtrl(@Nullable com.alralix.hdd.ui.order.ShipInfoFragment ViewCtrl) {
        this.mViewCtrl = ViewCtrl;
        synchronized(this) {
            // 0x4 is in none of executeBindings' masks, so a controller change updates no view;
            // the tap handler reads the new one when tapped.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Nullable
    public com.alralix.hdd.ui.order.ShipInfoFragment getViewCtrl() {
        return mViewCtrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The bean is never observed for changes of its own, so a field change never asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so that every view in this pass uses the same bean, tel and controller.
        com.alralix.hdd.bean.ShipInfoBean bean = mBean;
        java.lang.String tel = mTel;
        com.alralix.hdd.ui.order.ShipInfoFragment viewCtrl = mViewCtrl;
        // These stay null when the bean is null, and the expressions below turn null into empty
        // text.
        java.lang.String beanLogisticsCompanyName = null;
        java.lang.String beanExpressNo = null;
        java.lang.String beanLogisticsLinkman = null;
        java.lang.String beanLogisticsTel = null;
        java.lang.String beanDisplayDate = null;
        java.lang.String beanInitOperatorName = null;

        // A null bean leaves only the labels. displayDate may be null, which shows as "null"
        // after the label, so it is replaced by "".
        if ((dirtyFlags & 0x9L) != 0) {
            if (bean != null) {
                // read bean.logistics_company_name
                beanLogisticsCompanyName = bean.getLogistics_company_name();
                // read bean.express_no
                beanExpressNo = bean.getExpress_no();
                // read bean.logistics_linkman
                beanLogisticsLinkman = bean.getLogistics_linkman();
                // read bean.logistics_tel
                beanLogisticsTel = bean.getLogistics_tel();
                // read bean.displayDate
                beanDisplayDate = bean.getDisplayDate();
                // read bean.init_operator_name
                beanInitOperatorName = bean.getInit_operator_name();
            }
            // Each view gets its label plus the value. With a company name set and express_no
            // null, tvLogisticsCompany shows the label and the name, while tvExpressNo shows its
            // label only.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLogisticsCompany, "物流公司：" + (beanLogisticsCompanyName == null ? "" : beanLogisticsCompanyName));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvExpressNo, "物流单号：" + (beanExpressNo == null ? "" : beanExpressNo));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLogisticsLinkman, "联系人：" + (beanLogisticsLinkman == null ? "" : beanLogisticsLinkman));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLogisticsTel, "联系电话：" + (beanLogisticsTel == null ? "" : beanLogisticsTel));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeliverDate, "发货时间：" + (beanDisplayDate == null ? "" : beanDisplayDate));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOperator, "发货人：" + (beanInitOperatorName == null ? "" : beanInitOperatorName));
        }

        // 0xa is the tel bit 0x2 plus the full-rebind bit 0x8. A new bean, 0x1, leaves tvTel as it
        // was.
        if ((dirtyFlags & 0xaL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTel, "客服电话：" + (tel == null ? "" : tel));
        }
        // The listeners hold no bound values, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            // mCallback109 is created once in the constructor, so repeated full rebinds attach the
            // same listener again.
            this.ivLogistics.setOnClickListener(mCallback109);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.alralix.hdd.bean.ShipInfoBean bean = mBean;
        java.lang.String tel = mTel;
        com.alralix.hdd.ui.order.ShipInfoFragment viewCtrl = mViewCtrl;
        // Only source id 1 is handled, the id given to mCallback109; any other id falls through
        // and does nothing.
        switch(sourceId) {
            case 1: {
                // The current picture url is read at click time; without a bean the tap does nothing.
                if (viewCtrl != null && bean != null) {
                    viewCtrl.onImageClick(bean.getLogistics_pic_url());
                }
                break;
            }
        }
    }
    @NonNull
    public static FragmentShipInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentShipInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and, when attachToRoot is true and root is not null,
        // adds it to root.
        return DataBindingUtil.<FragmentShipInfoBinding>inflate(inflater, R.layout.fragment_ship_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentShipInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentShipInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, then checked by bind like any view passed in from outside.
        return bind(inflater.inflate(R.layout.fragment_ship_info, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentShipInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentShipInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws RuntimeException when the view's tag is not this layout's marker, naming the tag
        // it found.
        if (!"layout/fragment_ship_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentShipInfoBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): tel
        flag 2 (0x4L): viewCtrl
        flag 3 (0x8L): null
    flag mapping end*/
}
