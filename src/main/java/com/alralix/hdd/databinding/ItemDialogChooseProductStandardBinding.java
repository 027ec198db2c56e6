/*
 * Binds one SKU row of a product-standard dialog to its views from four inputs: a price string, a
 * retail price string, a SkuListBean and a ChooseProductStandardDialog controller. Each setter
 * stores its value, ORs a bit into mDirtyFlags (1 price, 2 controller, 4 retail price, 8 bean) and
 * requests a rebind. executeBindings then takes and clears those bits and refreshes only the views
 * tied to them, while bit 16, set by invalidateAll, refreshes every view. Taps on the two image
 * views come back through _internalCallbackOnClick and call the controller with the current bean.
 * Instances come from inflate or bind, and both require the layout's root tag.
 */
package com.alralix.hdd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alralix.hdd.R;
import com.alralix.hdd.bean.ProductDetailBean;
import com.alralix.hdd.dialog.ChooseProductStandardDialog;
import com.alralix.hdd.view.ContainsEmojiEditText;

import java.util.List;

/**
 * Implementing OnClickListener.Listener lets the two shared click callbacks report taps here with
 * a source id, instead of each holding its own logic.
 */
public class ItemDialogChooseProductStandardBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that carry no binding expression and
     * so are found by id rather than by tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ContainsEmojiEditText etNumber;
    @NonNull
    public final LinearLayout llNumber;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final ImageView mboundView6;
    @NonNull
    private final ImageView mboundView8;
    @NonNull
    private final TextView mboundView9;
    @NonNull
    public final RecyclerView rvWholePrice;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvRetailPrice;
    /**
     * Bound inputs, read by executeBindings and, for the controller and bean, by the click handler
     * at tap time.
     */
    private String mPrice;
    private ChooseProductStandardDialog mViewCtrl;
    private String mRetailPrice;
    private ProductDetailBean.SkuListBean mBean;
    /**
     * Wired to mboundView8; source id 2 sends the tap to onSkuAddQuantity.
     */
    @Nullable
    private final View.OnClickListener mCallback49;
    /**
     * Wired to mboundView6; source id 1 sends the tap to onSkuSubQuantity.
     */
    @Nullable
    private final View.OnClickListener mCallback48;
    /**
     * Pending-update bit set, guarded by synchronized(this); the constructor replaces this initial
     * value with 16 through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 10 sits after the tagged slots 0 to 9, so the array built in the constructor needs
        // 11 entries.
        sViewsWithIds.put(R.id.ll_number, 10);
    }

    public ItemDialogChooseProductStandardBinding(@NonNull DataBindingComponent bindingComponent,
                                                  @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the root's view tree and fills 11 slots, placing tagged views by their
        // tag number and id-only views by sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.etNumber = (ContainsEmojiEditText) bindings[7];
        // Clearing the tag that located the view frees it for other use; llNumber skips this
        // because it was found by id, not by tag.
        this.etNumber.setTag(null);
        this.llNumber = (LinearLayout) bindings[10];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rvWholePrice = (RecyclerView) bindings[2];
        this.rvWholePrice.setTag(null);
        this.tvPrice = (TextView) bindings[3];
        this.tvPrice.setTag(null);
        this.tvRetailPrice = (TextView) bindings[5];
        this.tvRetailPrice.setTag(null);
        // Links the binding to its root view so the data binding library can look it up from that
        // view later.
        setRootTag(root);
        // The second argument is the source id that _internalCallbackOnClick switches on.
        this.mCallback49 = new OnClickListener(this, 2);
        this.mCallback48 = new OnClickListener(this, 1);
        // Schedules the first pass, in which every view is filled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every block in executeBindings tests a mask that includes 0x10, so this single bit
            // forces a full refresh.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // These ids match the ones each setter passes to notifyPropertyChanged; any other id
        // returns false to show the variable was not taken, and a value of the wrong type fails at
        // the cast.
        if (49 == variableId) {
            setPrice((String) variable);
        } else if (65 == variableId) {
            setViewCtrl((ChooseProductStandardDialog) variable);
        } else if (53 == variableId) {
            setRetailPrice((String) variable);
        } else if (2 == variableId) {
            setBean((ProductDetailBean.SkuListBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only tvPrice's text depends on bit 1; whether tvPrice is visible comes from the bean's gear
     * positions.
     */
    public void setPrice(@Nullable String Price) {
        this.mPrice = Price;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Nullable
    public String getPrice() {
        return mPrice;
    }

    /**
     * No block in executeBindings reacts to bit 2 alone; the controller is read only when a tap
     * arrives, so changing it updates no view.
     */
    public void setViewCtrl(@Nullable ChooseProductStandardDialog ViewCtrl) {
        this.mViewCtrl = ViewCtrl;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Nullable
    public ChooseProductStandardDialog getViewCtrl() {
        return mViewCtrl;
    }

    /**
     * Bit 4 refreshes both the retail price text and its visibility.
     */
    public void setRetailPrice(@Nullable String RetailPrice) {
        this.mRetailPrice = RetailPrice;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Nullable
    public String getRetailPrice() {
        return mRetailPrice;
    }

    /**
     * Bit 8 refreshes every view derived from the bean: quantity text, SKU detail, weight, alert
     * message, decrease-view state and which price view shows.
     */
    public void setBean(@Nullable ProductDetailBean.SkuListBean Bean) {
        this.mBean = Bean;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public ProductDetailBean.SkuListBean getBean() {
        return mBean;
    }

    /**
     * Returns false because the binding was built with zero observed fields, so there are no field
     * changes to handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setter that runs during this pass
        // sets new bits for a later pass instead of losing them.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String price = this.mPrice;
        ChooseProductStandardDialog viewCtrl = this.mViewCtrl;
        String retailPrice = this.mRetailPrice;
        int retailPriceVisibility = 0;
        ProductDetailBean.SkuListBean bean = this.mBean;
        boolean beanQuantityGT0 = false;
        int beanWeightVisibility = 0;
        int rvWholePriceVisibility = 0;
        int tvPriceVisibility = 0;
        List<ProductDetailBean.SkuListBean.GearPositionBean> beanGearPosition = null;
        int beanGearPositionSize = 0;
        int beanQuantity = 0;
        String beanDisplayQuantity = null;
        String beanAlertMessage = null;
        String beanWeight = null;
        String beanSkuDetail = null;
        if ((dirtyFlags & 0x14L) != 0) {
            // retail price is hidden when empty
            boolean retailPriceEmpty = TextUtils.isEmpty(retailPrice);
            if ((dirtyFlags & 0x14L) != 0) {
                if (retailPriceEmpty) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            // For example, null or "" gives GONE and "12.50" gives VISIBLE.
            retailPriceVisibility = retailPriceEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x18L) != 0) {


            // With a null bean the defaults remain: null texts, quantity 0 and gear size 0, so the
            // weight is hidden, the decrease view is disabled, tvPrice shows and the list hides.
            if (bean != null) {
                // read bean.gearPosition
                beanGearPosition = bean.getGearPosition();
                // read bean.displayQuantity
                beanDisplayQuantity = bean.getDisplayQuantity();
                // read bean.weight
                beanWeight = bean.getWeight();
                // read bean.quantity
                beanQuantity = bean.getQuantity();
                // read bean.alertMessage
                beanAlertMessage = bean.getAlertMessage();
                // read bean.skuDetail
                beanSkuDetail = bean.getSkuDetail();
            }
            // A null gear-position list counts as size 0, which makes tvPrice the visible price
            // view.
            if (beanGearPosition != null) {
                // read bean.gearPosition.size()
                beanGearPositionSize = beanGearPosition.size();
            }

            boolean beanWeightEmpty = TextUtils.isEmpty(beanWeight);
            // A quantity of 0 or below disables mboundView6, the view wired to onSkuSubQuantity.
            beanQuantityGT0 = beanQuantity > 0;
            if ((dirtyFlags & 0x18L) != 0) {
                if (beanWeightEmpty) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            // Since a size is never negative, exactly one of these is true; for example, size 3
            // shows rvWholePrice and hides tvPrice, while size 0 does the reverse.
            boolean hasGearPosition = beanGearPositionSize > 0;
            boolean noGearPosition = beanGearPositionSize == 0;
            beanWeightVisibility = beanWeightEmpty ? View.GONE : View.VISIBLE;
            if ((dirtyFlags & 0x18L) != 0) {
                if (hasGearPosition) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x18L) != 0) {
                if (noGearPosition) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            // wholesale price list and single price are shown alternatively
            rvWholePriceVisibility = hasGearPosition ? View.VISIBLE : View.GONE;
            tvPriceVisibility = noGearPosition ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // etNumber shows the bean's display quantity string, not the int quantity used for the
            // enabled check.
            TextViewBindingAdapter.setText(this.etNumber, beanDisplayQuantity);
            TextViewBindingAdapter.setText(this.mboundView1, beanSkuDetail);
            TextViewBindingAdapter.setText(this.mboundView4, beanWeight);
            this.mboundView4.setVisibility(beanWeightVisibility);
            this.mboundView6.setEnabled(beanQuantityGT0);
            TextViewBindingAdapter.setText(this.mboundView9, beanAlertMessage);
            this.rvWholePrice.setVisibility(rvWholePriceVisibility);
            this.tvPrice.setVisibility(tvPriceVisibility);
        }
        // The listeners are attached only on a full refresh because they never change; each one
        // reads the current controller and bean at tap time.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView6.setOnClickListener(mCallback48);
            this.mboundView8.setOnClickListener(mCallback49);
        }
        // Runs on a price change or a full refresh; the bean block decides visibility on its own,
        // so a price set here may stay hidden.
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.tvPrice, price);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.tvRetailPrice, retailPrice);
            this.tvRetailPrice.setVisibility(retailPriceVisibility);
        }
    }

    /**
     * The sourceId values come from the constructor's callbacks (1 for mboundView6, 2 for
     * mboundView8); any other id does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {

        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // bean
                com.alralix.hdd.bean.ProductDetailBean.SkuListBean bean = mBean;
                // viewCtrl != null
                boolean viewCtrlJavaLangObjectNull;
                // viewCtrl
                ChooseProductStandardDialog viewCtrl = mViewCtrl;
                // viewCtrl.onSkuSubQuantity(bean)


                viewCtrlJavaLangObjectNull = (viewCtrl) != (null);
                // With no controller set the tap is dropped; a null bean is passed on as it is.
                if (viewCtrlJavaLangObjectNull) {


                    viewCtrl.onSkuSubQuantity(bean);
                }

                break;
            }
            case 2: {
                // localize variables for thread safety
                // bean
                com.alralix.hdd.bean.ProductDetailBean.SkuListBean bean = mBean;
                // viewCtrl != null
                boolean viewCtrlJavaLangObjectNull;
                // viewCtrl
                ChooseProductStandardDialog viewCtrl = mViewCtrl;
                // viewCtrl.onSkuAddQuantity(bean)


                viewCtrlJavaLangObjectNull = (viewCtrl) != (null);
                // Same as case 1, but calls onSkuAddQuantity.
                if (viewCtrlJavaLangObjectNull) {


                    viewCtrl.onSkuAddQuantity(bean);
                }

                break;
            }
        }
    }

    /**
     * Uses the default binding component and lets DataBindingUtil create and attach the binding.
     */
    @NonNull
    public static ItemDialogChooseProductStandardBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDialogChooseProductStandardBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemDialogChooseProductStandardBinding) DataBindingUtil
                .inflate(inflater, R.layout.item_dialog_choose_product_standard, root, attachToRoot,
                        bindingComponent);
    }

    @NonNull
    public static ItemDialogChooseProductStandardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDialogChooseProductStandardBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.item_dialog_choose_product_standard, null, false),
                bindingComponent);
    }

    @NonNull
    public static ItemDialogChooseProductStandardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDialogChooseProductStandardBinding bind(@NonNull View view,
                                                              @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag string; a view from any other layout, or one with
        // no tag, raises RuntimeException.
        if (!"layout/item_dialog_choose_product_standard_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemDialogChooseProductStandardBinding(bindingComponent, view);
    }
}
