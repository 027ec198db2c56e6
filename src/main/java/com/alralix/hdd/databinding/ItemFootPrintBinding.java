/*
 * Binds one footprint list row: a product name, a delete area whose visibility follows the row's
 * bean, and two click targets that forward taps to a FootprintCtrl. setViewCtrl and setBean store
 * their value, set a bit in mDirtyFlags and request a rebind. executeBindings later takes a
 * snapshot of those bits and writes only the views they cover. Click listeners are attached on the
 * full-refresh pass that invalidateAll triggers. They read the current viewCtrl and bean at tap
 * time, so a later setBean needs no reattachment.
 */
package com.alralix.hdd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alralix.hdd.R;
import com.alralix.hdd.bean.FootprintBean;
import com.alralix.hdd.ui.product.footprint.FootprintCtrl;
import com.alralix.hdd.view.rclayout.RCImageView;

public class ItemFootPrintBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // iv_icon has no binding expression, so it is found by id; its slot 5 comes after the
        // tagged views in slots 0 to 4 of the bindings array.
        sViewsWithIds.put(R.id.iv_icon, 5);
    }

    @NonNull
    public final ImageView ivDelete;
    @NonNull
    public final RCImageView ivIcon;
    @NonNull
    public final LinearLayout llFootMark;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final RelativeLayout rlFootMarkDelete;
    @NonNull
    public final TextView tvName;

    // variables
    @Nullable
    private FootprintCtrl mViewCtrl;
    @Nullable
    private FootprintBean.ResultListBean mBean;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x4. Bits:
     * 0x1 viewCtrl changed, 0x2 bean changed, 0x4 full refresh.
     */
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    @Nullable
    private final android.view.View.OnClickListener mCallback51;

    public ItemFootPrintBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree once and fills six slots: tagged views by their index and iv_icon
        // through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ivDelete = (ImageView) bindings[4];
        // Tags matched by mapBindings are cleared view by view; ivIcon is skipped because it was
        // found by id rather than by tag.
        this.ivDelete.setTag(null);
        this.ivIcon = (RCImageView) bindings[5];
        this.llFootMark = (LinearLayout) bindings[1];
        this.llFootMark.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlFootMarkDelete = (RelativeLayout) bindings[3];
        this.rlFootMarkDelete.setTag(null);
        this.tvName = (TextView) bindings[2];
        this.tvName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback50 = new OnClickListener(this, 1);
        mCallback51 = new OnClickListener(this, 2);
        // Schedules the first pass, which is the only one carrying 0x4 unless invalidateAll is
        // called again.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 or 0x2 is dropped; every mask tested
                // in executeBindings (0x6, 0x4) includes 0x4, so nothing is skipped.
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
        if (65 == variableId) {
            setViewCtrl((FootprintCtrl) variable);
        }
        else if (2 == variableId) {
            setBean((FootprintBean.ResultListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewCtrl(@Nullable FootprintCtrl ViewCtrl) {
        this.mViewCtrl = ViewCtrl;
        synchronized(this) {
            // Bit 0x1 is in neither mask tested by executeBindings, so it causes no view write;
            // viewCtrl only matters when a click reads it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Nullable
    public FootprintCtrl getViewCtrl() {
        return mViewCtrl;
    }
    public void setBean(@Nullable FootprintBean.ResultListBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public FootprintBean.ResultListBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter running during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        java.lang.String beanProductName = null;
        boolean beanShowDelete = false;
        com.alralix.hdd.ui.product.footprint.FootprintCtrl viewCtrl = mViewCtrl;
        com.alralix.hdd.bean.FootprintBean.ResultListBean bean = mBean;
        int rlFootMarkDeleteVISIBILITYVisible = 0;

        // 0x6 covers a bean change or a full refresh. With a null bean the name stays null and
        // beanShowDelete stays false, so the delete area becomes GONE.
        if ((dirtyFlags & 0x6L) != 0) {

                if (bean != null) {
                    // read bean.productName
                    beanProductName = bean.getProduct_name();
                    // read bean.showDelete
                    beanShowDelete = bean.isShowDelete();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(beanShowDelete) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read bean.showDelete ? View.VISIBLE : View.GONE
                rlFootMarkDeleteVISIBILITYVisible = beanShowDelete ? View.VISIBLE : View.GONE;
        }
        // Only the full-refresh pass attaches the listeners; they need no rebinding because they
        // read the fields when tapped.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivDelete.setOnClickListener(mCallback51);
            this.llFootMark.setOnClickListener(mCallback50);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Example: showDelete true gives View.VISIBLE for rlFootMarkDelete; false gives
            // View.GONE.
            this.rlFootMarkDelete.setVisibility(rlFootMarkDeleteVISIBILITYVisible);
            TextViewBindingAdapter.setText(this.tvName, beanProductName);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each OnClickListener in the constructor.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // bean
                com.alralix.hdd.bean.FootprintBean.ResultListBean bean = mBean;
                // viewCtrl
                com.alralix.hdd.ui.product.footprint.FootprintCtrl viewCtrl = mViewCtrl;
                // viewCtrl != null
                boolean viewCtrlJavaLangObjectNull = false;
                // bean != null
                boolean beanJavaLangObjectNull = false;



                // The fields were copied into locals above, so a concurrent setter cannot swap
                // them between this check and the call.
                viewCtrlJavaLangObjectNull = (viewCtrl) != (null);
                beanJavaLangObjectNull = (bean) != (null);




                if (viewCtrlJavaLangObjectNull) {

                    if (beanJavaLangObjectNull) {


                        // Needs both viewCtrl and bean; if either is null, a tap on llFootMark
                        // does nothing.
                        viewCtrl.onProductClick(bean.getProduct_id());
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // bean
                com.alralix.hdd.bean.FootprintBean.ResultListBean bean = mBean;
                // viewCtrl
                com.alralix.hdd.ui.product.footprint.FootprintCtrl viewCtrl = mViewCtrl;
                // viewCtrl != null
                boolean viewCtrlJavaLangObjectNull = false;



                viewCtrlJavaLangObjectNull = (viewCtrl) != (null);


                if (viewCtrlJavaLangObjectNull) {


                    // Only viewCtrl is checked here, so onDeleteClick receives the bean as it is,
                    // null included.
                    viewCtrl.onDeleteClick(bean);
                }
                break;
            }
        }
    }
    @NonNull
    public static ItemFootPrintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil when the caller supplies none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFootPrintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemFootPrintBinding>inflate(inflater, R.layout.item_foot_print, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemFootPrintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFootPrintBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the layout tag is still checked.
        return bind(inflater.inflate(R.layout.item_foot_print, null, false), bindingComponent);
    }
    @NonNull
    public static ItemFootPrintBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFootPrintBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag names the layout it was inflated from; a view from any other layout fails
        // here, with its actual tag in the message.
        if (!"layout/item_foot_print_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemFootPrintBinding(bindingComponent, view);
    }
}
