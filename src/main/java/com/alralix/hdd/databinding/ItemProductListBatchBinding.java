/*
 * Binds one product-list row to a ProductBean.ResultListBean and a ProductListCtrl. The bean
 * supplies the product name for tvName and six containActive checks, numbered 1 to 6, that show or
 * hide six text views. A click on the inner container mboundView1 is passed to the controller
 * together with the current bean. Each setter stores its variable, sets a bit in mDirtyFlags under
 * the object lock and asks for a rebind; executeBindings later takes and clears those bits and
 * updates only the views they cover. Bit 0x1 marks the controller, 0x2 the bean and 0x4 a full
 * refresh, and the static inflate and bind methods build instances over the
 * item_product_list_batch layout.
 */
package com.alralix.hdd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alralix.hdd.R;
import com.alralix.hdd.bean.ProductBean;
import com.alralix.hdd.ui.product.list.ProductListCtrl;

/**
 * Implements OnClickListener.Listener so the click callback built in the constructor, which
 * receives this object, can route clicks back to _internalCallbackOnClick.
 */
public class ItemProductListBatchBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_logo, 9);
        sViewsWithIds.put(R.id.iv_logo, 10);
    }
    // views
    @NonNull
    public final ImageView ivLogo;
    @NonNull
    public final RelativeLayout llLogo;
    /**
     * mboundView3 to mboundView8 are the six labels driven, in that order, by containActive(1)
     * through containActive(6).
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    public final TextView tvName;
    // variables
    @Nullable
    private ProductListCtrl mViewCtrl;
    @Nullable
    private ProductBean.ResultListBean mBean;
    // dirty flags
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback10;

    public ItemProductListBatchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eleven slots cover indices 0 to 10, the highest index read below; each slot is cast to
        // its view type, so a layout whose views have other types fails here with
        // ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.ivLogo = (ImageView) bindings[10];
        this.llLogo = (RelativeLayout) bindings[9];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvName = (TextView) bindings[2];
        this.tvName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new OnClickListener(this, 1);
        // Ending the constructor with a full refresh makes the first executeBindings pass set
        // every view, even before setViewCtrl or setBean has been called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: it replaces the starting value -1L (all bits set) and any
                // pending bits with 0x4, which executeBindings treats as covering both the
                // bean-driven views and the click listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a controller-only change (0x1) that updates
            // no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than 65 and 2 return false and change nothing; a value of the wrong type for a
        // known id fails the cast with ClassCastException.
        if (65 == variableId) {
            setViewCtrl((ProductListCtrl) variable);
        }
        else if (2 == variableId) {
            setBean((ProductBean.ResultListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewCtrl(@Nullable ProductListCtrl ViewCtrl) {
        this.mViewCtrl = ViewCtrl;
        synchronized(this) {
            // Bit 0x1 lies outside both masks that executeBindings tests, so a new controller
            // triggers a rebind that touches no view; the click handler reads mViewCtrl at click
            // time, so the new controller still takes effect.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Nullable
    public ProductListCtrl getViewCtrl() {
        return mViewCtrl;
    }

    public void setBean(@Nullable ProductBean.ResultListBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x2 falls inside mask 0x6, so the next pass recomputes the name and all six
            // visibilities, but not inside 0x4, so the click listener is not reattached.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public ProductBean.ResultListBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered (super gets 0), so changes made inside the same bean
        // object go unseen; the bean must be passed to setBean again to refresh the row.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setter that runs after this point
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/expression variables
        java.lang.String beanProductName = null;
        boolean beanContainActive1 = false;
        boolean beanContainActive2 = false;
        boolean beanContainActive3 = false;
        boolean beanContainActive4 = false;
        boolean beanContainActive5 = false;
        boolean beanContainActive6 = false;
        int beanContainActive1Visibility = 0;
        int beanContainActive2Visibility = 0;
        int beanContainActive3Visibility = 0;
        int beanContainActive4Visibility = 0;
        int beanContainActive5Visibility = 0;
        int beanContainActive6Visibility = 0;
        com.alralix.hdd.ui.product.list.ProductListCtrl viewCtrl = mViewCtrl;
        com.alralix.hdd.bean.ProductBean.ResultListBean bean = mBean;

        // Example: after setBean alone dirtyFlags is 0x2, and 0x2 & 0x6 = 0x2, so this block runs;
        // after setViewCtrl alone it is 0x1, and the block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null bean every containActive flag stays false and the name stays null,
                // so all six labels become GONE and tvName is cleared.
                if (bean != null) {
                    // read bean.productName
                    beanProductName = bean.getProduct_name();
                    // read bean.containActive(2)
                    beanContainActive2 = bean.containActive(2);
                    // read bean.containActive(4)
                    beanContainActive4 = bean.containActive(4);
                    // read bean.containActive(1)
                    beanContainActive1 = bean.containActive(1);
                    // read bean.containActive(3)
                    beanContainActive3 = bean.containActive(3);
                    // read bean.containActive(5)
                    beanContainActive5 = bean.containActive(5);
                    // read bean.containActive(6)
                    beanContainActive6 = bean.containActive(6);
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(beanContainActive2) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(beanContainActive4) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(beanContainActive1) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(beanContainActive3) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(beanContainActive5) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(beanContainActive6) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read bean.containActive(5) ? View.VISIBLE : View.GONE
                beanContainActive5Visibility = ((beanContainActive5) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read bean.containActive(4) ? View.VISIBLE : View.GONE
                beanContainActive4Visibility = ((beanContainActive4) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read bean.containActive(2) ? View.VISIBLE : View.GONE
                beanContainActive2Visibility = ((beanContainActive2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read bean.containActive(1) ? View.VISIBLE : View.GONE
                beanContainActive1Visibility = ((beanContainActive1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read bean.containActive(6) ? View.VISIBLE : View.GONE
                beanContainActive6Visibility = ((beanContainActive6) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read bean.containActive(3) ? View.VISIBLE : View.GONE
                beanContainActive3Visibility = ((beanContainActive3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Only a full refresh attaches the listener; because mCallback10 never changes, attaching
        // it once from the constructor's invalidateAll is enough.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback10);
        }

        // Example: a bean for which only containActive(2) and containActive(5) return true shows
        // mboundView4 and mboundView7 and hides mboundView3, mboundView5, mboundView6 and
        // mboundView8.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView3.setVisibility(beanContainActive1Visibility);
            this.mboundView4.setVisibility(beanContainActive2Visibility);
            this.mboundView5.setVisibility(beanContainActive3Visibility);
            this.mboundView6.setVisibility(beanContainActive4Visibility);
            this.mboundView7.setVisibility(beanContainActive5Visibility);
            this.mboundView8.setVisibility(beanContainActive6Visibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, beanProductName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewCtrl
        com.alralix.hdd.ui.product.list.ProductListCtrl viewCtrl = mViewCtrl;
        // bean
        com.alralix.hdd.bean.ProductBean.ResultListBean bean = mBean;
        // viewCtrl != null
        boolean viewCtrlJavaLangObjectNull = false;



        // Both fields were copied to locals first so a concurrent setter cannot swap them between
        // the check and the call; with no controller set the click is dropped, while a null bean
        // is still passed on.
        viewCtrlJavaLangObjectNull = (viewCtrl) != (null);
        if (viewCtrlJavaLangObjectNull) {




            // The second argument is always 0, whatever sourceId or clicked view arrived.
            viewCtrl.onClick(bean, 0);
        }
    }
    @NonNull
    public static ItemProductListBatchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall back to DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemProductListBatchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemProductListBatchBinding>inflate(inflater, R.layout.item_product_list_batch, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemProductListBatchBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemProductListBatchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the row is not attached and gets no layout params from a
        // parent, then goes through bind for the tag check.
        return bind(inflater.inflate(R.layout.item_product_list_batch, null, false), bindingComponent);
    }
    @NonNull
    public static ItemProductListBatchBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemProductListBatchBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view inflated from another layout is rejected
        // with RuntimeException rather than being mapped with wrong casts.
        if (!"layout/item_product_list_batch_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemProductListBatchBinding(bindingComponent, view);
    }
}
