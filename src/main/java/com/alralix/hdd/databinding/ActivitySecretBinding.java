/*
 * Binds the secret screen layout and keeps one text view in step with an observable SecretBean. It
 * also exposes the title bar, a pull-to-refresh frame and a web view as typed fields.
 * setMSecretBean stores the bean and registers it for change callbacks. onFieldChange turns those
 * callbacks into dirty bits, and executeBindings runs when any of the three bits is set. It then
 * reads the bean's title and writes it into tvSecret. invalidateAll and bean replacement follow
 * the same path, so the text always reflects the current bean after the next binding pass.
 */
package com.alralix.hdd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alralix.hdd.R;
import com.alralix.hdd.personalcenter.secret.bean.SecretBean;
import com.alralix.hdd.view.ProgressWebViewEnterprise;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class ActivitySecretBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Numbering starts at 2 because slot 1 is tvSecret, which mapBindings finds by its binding tag
     * rather than by id.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rl_title, 2);
        sViewsWithIds.put(R.id.tv_back, 3);
        sViewsWithIds.put(R.id.ptr_frame, 4);
        sViewsWithIds.put(R.id.mwebview, 5);
    }

    private final LinearLayout mboundView0;
    public final ProgressWebViewEnterprise mwebview;
    public final PtrClassicFrameLayout ptrFrame;
    public final RelativeLayout rlTitle;
    public final TextView tvBack;
    public final TextView tvSecret;
    /**
     * The current bean; it stays null until setMSecretBean or setVariable with id 1 supplies one.
     */
    private SecretBean mMSecretBean;

    private long mDirtyFlags = -1;

    public ActivitySecretBinding(DataBindingComponent bindingComponent, View root) {
        // Passing 1 reserves one observable slot, local field 0, which updateRegistration uses for
        // the bean.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mwebview = (ProgressWebViewEnterprise) bindings[5];
        this.ptrFrame = (PtrClassicFrameLayout) bindings[4];
        this.rlTitle = (RelativeLayout) bindings[2];
        this.tvBack = (TextView) bindings[3];
        this.tvSecret = (TextView) bindings[1];
        this.tvSecret.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the bit for invalidating everything. It is distinct from 0x1 (bean set or all
            // of its fields changed) and 0x2 (its field 2 changed), and the 0x7 mask in
            // executeBindings covers all three.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
        case 1 :
            // Throws ClassCastException if id 1 is given an object that is not a SecretBean.
            setMSecretBean((com.alralix.hdd.personalcenter.secret.bean.SecretBean) variable);
            variableSet = true;
            break;
        default:
            variableSet = false;
    }
        return variableSet;
    }

    public void setMSecretBean(SecretBean mSecretBean) {
        // Watches the new bean at local field 0 and replaces any listener on a previous bean, so
        // its later changes reach onFieldChange. A null bean just leaves the slot unwatched.
        updateRegistration(0, mSecretBean);
        this.mMSecretBean = mSecretBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies this binding's own listeners under id 1, the same id setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public SecretBean getMSecretBean() {
        return mMSecretBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only registered slot, so any other id falls through to
                // false.
                return onChangeMSecretBean((com.alralix.hdd.personalcenter.secret.bean.SecretBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMSecretBean(SecretBean MSecretBean, int fieldId) {
        switch (fieldId) {
            // Field id 0 signals that all properties changed and is treated like replacing the
            // bean, with bit 0x1.
            case 0 : {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Field id 2 gets its own bit, 0x2.
            case 2 : {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        // Any other field id is ignored: no bit is set, and false means no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mSecretBeanTitle = null;
        com.alralix.hdd.personalcenter.secret.bean.SecretBean mSecretBean = mMSecretBean;

        // Any of the three bits triggers the update. For example, a field-2 change sets 0x2, 0x2 &
        // 0x7 = 0x2 is nonzero, so the title is read again.
        if ((dirtyFlags & 0x7L) != 0) {

                // A null bean leaves the title null, so tvSecret is set to null text instead of
                // keeping the old title.
                if (mSecretBean != null) {
                    // read mSecretBean.title
                    mSecretBeanTitle = mSecretBean.getTitle();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The same mask is tested again, so the text is written exactly when the title was
            // computed above.
            TextViewBindingAdapter.setText(this.tvSecret, mSecretBeanTitle);
        }
    }

    public static ActivitySecretBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySecretBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivitySecretBinding>inflate(inflater, R.layout.activity_secret, root, attachToRoot, bindingComponent);
    }
    public static ActivitySecretBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySecretBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_secret, null, false), bindingComponent);
    }
    public static ActivitySecretBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySecretBinding bind(View view, DataBindingComponent bindingComponent) {
        // Passing a view with a missing or different root tag throws before any field is mapped.
        if (!"layout/activity_secret_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySecretBinding(bindingComponent, view);
    }
}
