/*
 * Binds one shop-cart brand row: the shop name text, a check icon, an invalid-items title and a
 * second text view, all driven by a listener, an edit-mode flag and a shop bean. Each setter
 * records a dirty bit and asks for a rebind. executeBindings takes and clears those bits under the
 * lock, derives visibility, drawable and clickability, and writes only the views whose inputs
 * changed. Clicks on three views come back through _internalCallbackOnClick with ids 1 to 3, which
 * forward them to the listener when one is set. Instances come from inflate or bind, which both
 * require the layout's root tag.
 */
package com.alralix.hdd.databinding;

import android.databinding.DynamicUtil;
import android.databinding.generated.callback.OnClickListener;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.alralix.hdd.R;

public class ItemShopCartBrandBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView has an id but no binding expression, so it is looked up by id into slot
        // 5, after the four tagged views in slots 1 to 4.
        sViewsWithIds.put(R.id.rv_shop_product, 5);
    }
    // views
    @NonNull
    public final android.widget.ImageView ivCheck;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvShopProduct;
    @NonNull
    public final android.widget.TextView tvInvalidTitle;
    @NonNull
    public final android.widget.TextView tvShopName;
    // variables
    @Nullable
    private com.alralix.hdd.ui.shoppingcart.ShoppingCartAdapter.IOnShopCartListener mViewCtrl;
    @Nullable
    private Boolean mEditMode;
    @Nullable
    private com.alralix.hdd.bean.ShopCartBean.ShopListBean mBean;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback13;
    @Nullable
    private final View.OnClickListener mCallback14;
    @Nullable
    private final View.OnClickListener mCallback12;
    /**
     * Bits 0x1, 0x2 and 0x4 mark viewCtrl, editMode and bean; 0x8 means refresh everything. Higher
     * bits are set only on the local copy inside executeBindings, to record which branch each
     * condition took.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemShopCartBrandBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills six slots: the root and the four tagged views by tag, and slot 5 through
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ivCheck = (android.widget.ImageView) bindings[1];
        // Clears the binding tag that was used to find this view; rvShopProduct keeps its tag
        // because it was found by id instead.
        this.ivCheck.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.rvShopProduct = (android.support.v7.widget.RecyclerView) bindings[5];
        this.tvInvalidTitle = (android.widget.TextView) bindings[3];
        this.tvInvalidTitle.setTag(null);
        this.tvShopName = (android.widget.TextView) bindings[2];
        this.tvShopName.setTag(null);
        // Stores this binding on the root so it can be looked up later from the view.
        setRootTag(root);
        // listeners
        mCallback13 = new OnClickListener(this, 2);
        mCallback14 = new OnClickListener(this, 3);
        mCallback12 = new OnClickListener(this, 1);
        // Forces a full first pass, which is the only pass that attaches the shop-name and
        // mboundView4 click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside every mask that executeBindings tests (0xe, 0xc and 0x8), so
                // every view is rewritten on the next pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means a setter or invalidateAll has run since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids are the ones the setters pass to notifyPropertyChanged. An unknown id returns
        // false and leaves all state unchanged.
        if (65 == variableId) {
            setViewCtrl((com.alralix.hdd.ui.shoppingcart.ShoppingCartAdapter.IOnShopCartListener) variable);
        }
        else if (5 == variableId) {
            setEditMode((Boolean) variable);
        }
        else if (2 == variableId) {
            setBean((com.alralix.hdd.bean.ShopCartBean.ShopListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewCtrl(@Nullable com.alralix.hdd.ui.shoppingcart.ShoppingCartAdapter.IOnShopCartListener ViewCtrl) {
        this.mViewCtrl = ViewCtrl;
        synchronized(this) {
            // No mask in executeBindings contains 0x1, so a new listener updates no view. Clicks
            // still reach it, because the click handler reads mViewCtrl when the click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Nullable
    public com.alralix.hdd.ui.shoppingcart.ShoppingCartAdapter.IOnShopCartListener getViewCtrl() {
        return mViewCtrl;
    }
    public void setEditMode(@Nullable Boolean EditMode) {
        this.mEditMode = EditMode;
        synchronized(this) {
            // 0x2 lies inside 0xe, so toggling edit mode recomputes the check icon's visibility,
            // drawable and clickability, but not the texts under 0xc.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Nullable
    public Boolean getEditMode() {
        return mEditMode;
    }
    public void setBean(@Nullable com.alralix.hdd.bean.ShopCartBean.ShopListBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // 0x4 lies in both 0xe and 0xc, so a new bean refreshes the texts and the check icon
            // together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public com.alralix.hdd.bean.ShopCartBean.ShopListBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields, so there is never a field change to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter called during this pass sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alralix.hdd.ui.shoppingcart.ShoppingCartAdapter.IOnShopCartListener viewCtrl = mViewCtrl;
        java.lang.Boolean editMode = mEditMode;
        boolean beanIsLess = false;
        Drawable checkDrawable = null;
        Drawable selectDrawable = null;
        boolean beanValid = false;
        com.alralix.hdd.bean.ShopCartBean.ShopListBean bean = mBean;
        boolean editModeUnboxed;
        boolean notEditMode;

        // A null editMode unboxes to false. The branch bits matter later: in normal mode, 0x10 and
        // 0x40 gate the re-read of bean.valid and the clickability rule, and 0x200 gates reading
        // isLess.
        if ((dirtyFlags & 0xeL) != 0) {
                    // read safeUnbox(editMode)
                    editModeUnboxed = DynamicUtil.safeUnbox(editMode);
                if((dirtyFlags & 0xeL) != 0) {
                    if(editModeUnboxed) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }

                    // read !safeUnbox(editMode)
                    notEditMode = !editModeUnboxed;
                if((dirtyFlags & 0xeL) != 0) {
                    if(notEditMode) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
        }
        else {
            editModeUnboxed = false;
            notEditMode = false;
        }

        java.lang.String beanBrandName;
        int invalidVisibility;
        // With a null bean, beanValid stays false, so the invalid views become VISIBLE and the
        // shop name is cleared; for example, a valid bean gives GONE.
        if ((dirtyFlags & 0xcL) != 0) {
                if (bean != null) {
                    // read bean.brandName
                    beanBrandName = bean.getBrand_name();
                    // read bean.valid
                    beanValid = bean.isValid();
                }
                else {
                    beanBrandName = null;
                }
            if((dirtyFlags & 0xcL) != 0) {
                if(beanValid) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x10L) != 0) {
                if(beanValid) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }

                // read bean.valid ? View.GONE : View.VISIBLE
                invalidVisibility = ((beanValid) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        else {
            beanBrandName = null;
            invalidVisibility = 0;
        }
        // 0x250 is 0x200, 0x40 and 0x10, which are set only outside edit mode. isLess is therefore
        // read only when it can affect unableCheck.
        if ((dirtyFlags & 0x250L) != 0) {
            if ((dirtyFlags & 0x200L) != 0) {
                if (bean != null) {
                    // read bean.isLess
                    beanIsLess = bean.isLess();
                }
            }
            // Reads valid again for the case where only editMode changed, since the 0xc block
            // above then did not run and left beanValid false.
            if ((dirtyFlags & 0x50L) != 0) {
                if (bean != null) {
                    // read bean.valid
                    beanValid = bean.isValid();
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if(beanValid) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0x10L) != 0) {
                    if(beanValid) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
            }
        }

        int checkVisibility;
        boolean unableCheck;
        // In edit mode the icon is always shown. Otherwise it is shown only for a valid bean and
        // made INVISIBLE, not GONE, so it keeps its space.
        if ((dirtyFlags & 0xeL) != 0) {
                // read safeUnbox(editMode) ? true : bean.valid
                boolean showCheck = ((editModeUnboxed) ? (true) : (beanValid));
                // read !safeUnbox(editMode) ? bean.isLess : false
                unableCheck = ((notEditMode) ? (beanIsLess) : (false));
            if((dirtyFlags & 0xeL) != 0) {
                if(showCheck) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xeL) != 0) {
                if(unableCheck) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

                // read showCheck ? View.VISIBLE : View.INVISIBLE
                checkVisibility = ((showCheck) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        else {
            checkVisibility = 0;
            unableCheck = false;
        }

        boolean beanNotLess;
        // 0x1000 is set only when unableCheck is false, so the selection drawable is loaded only
        // when it will be shown. 0x80000 is set only outside edit mode for a valid bean.
        if ((dirtyFlags & 0x81000L) != 0) {
            if ((dirtyFlags & 0x1000L) != 0) {
                boolean beanSelect;
                if (bean != null) {
                    // read bean.select
                    beanSelect = bean.isSelect();
                }
                else {
                    beanSelect = false;
                }
                if((dirtyFlags & 0x1000L) != 0) {
                    if(beanSelect) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }

                // read bean.select ? common_38_select_btn_s : common_38_select_btn_n
                selectDrawable = ((beanSelect) ? (getDrawableFromResource(ivCheck, R.drawable.common_38_select_btn_s)) : (getDrawableFromResource(ivCheck, R.drawable.common_38_select_btn_n)));
            }
            if ((dirtyFlags & 0x80000L) != 0) {
                // read !bean.isLess
                beanNotLess = ((bean != null) ? (!bean.isLess()) : (!beanIsLess));
            }
            else {
                beanNotLess = false;
            }
        }
        else {
            selectDrawable = null;
            beanNotLess = false;
        }
        if ((dirtyFlags & 0xeL) != 0) {
                // read unableCheck ? common_38_unable_btn_n : selectDrawable
                checkDrawable = ((unableCheck) ? (getDrawableFromResource(ivCheck, R.drawable.common_38_unable_btn_n)) : (selectDrawable));
        }
        // clickable in edit mode, otherwise only for a valid bean that is not less
        boolean allowCheck = ((dirtyFlags & 0x10L) != 0) ? ((beanValid) ? (beanNotLess) : (false)) : (false);
        // Traced: edit mode gives true; normal mode with a valid bean and isLess false gives true;
        // isLess true or an invalid bean gives false. When 0xe is clean the value is unused,
        // because setOnClick below is skipped.
        if ((dirtyFlags & 0xeL) != 0) {
            if (editModeUnboxed) {
                allowCheck = true;
            }
        }
        else {
            allowCheck = false;
        }

        if ((dirtyFlags & 0xcL) != 0) {
            // The invalid title and mboundView4 share one visibility, so both show only for an
            // invalid or missing bean.
            this.mboundView4.setVisibility(invalidVisibility);
            this.tvInvalidTitle.setVisibility(invalidVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvShopName, beanBrandName);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.ivCheck.setVisibility(checkVisibility);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivCheck, checkDrawable);
            // Attaches the listener and sets the icon's clickable state from allowCheck in a
            // single call.
            android.databinding.adapters.ViewBindingAdapter.setOnClick(this.ivCheck, mCallback12, allowCheck);
        }
        // Only a full refresh sets 0x8, so these two listeners are attached once; they read the
        // current variables at click time.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView4.setOnClickListener(mCallback14);
            this.tvShopName.setOnClickListener(mCallback13);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.alralix.hdd.ui.shoppingcart.ShoppingCartAdapter.IOnShopCartListener viewCtrl = mViewCtrl;
        // Copies the fields into locals so a setter running during the click cannot change them
        // between the null check and the call.
        com.alralix.hdd.bean.ShopCartBean.ShopListBean bean = mBean;

        switch(sourceId) {
            // The check icon: the bean, possibly null, is passed to the listener.
            case 1: {
                // viewCtrl != null
                boolean viewCtrlNull_ = false;


                viewCtrlNull_ = viewCtrl != null;
                if((viewCtrlNull_) == (true)) {
                    viewCtrl.onShopCartBrandSelectClick(bean);
                }
                break;
            }
            // Tapping the shop name makes the same call as tapping the icon.
            case 2: {
                // viewCtrl != null
                boolean viewCtrlNull_ = false;


                viewCtrlNull_ = viewCtrl != null;
                if((viewCtrlNull_) == (true)) {
                    viewCtrl.onShopCartBrandSelectClick(bean);
                }
                break;
            }
            // mboundView4 is the only source that calls onClearInvalidClick, and it passes no
            // bean.
            case 3: {
                // viewCtrl != null
                boolean viewCtrlNull_ = false;


                // viewCtrl != null
                viewCtrlNull_ = viewCtrl != null;
                if((viewCtrlNull_) == (true)) {
                    viewCtrl.onClearInvalidClick();
                }
                break;
            }
        }
    }
    @NonNull
    public static com.alralix.hdd.databinding.ItemShopCartBrandBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The overloads without a component fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.alralix.hdd.databinding.ItemShopCartBrandBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns this binding for it.
        return android.databinding.DataBindingUtil.<ItemShopCartBrandBinding>inflate(inflater, com.alralix.hdd.R.layout.item_shop_cart_brand, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.alralix.hdd.databinding.ItemShopCartBrandBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.alralix.hdd.databinding.ItemShopCartBrandBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then runs the same tag check as bind.
        return bind(inflater.inflate(com.alralix.hdd.R.layout.item_shop_cart_brand, null, false), bindingComponent);
    }
    @NonNull
    public static com.alralix.hdd.databinding.ItemShopCartBrandBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.alralix.hdd.databinding.ItemShopCartBrandBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root inflated from item_shop_cart_brand carries this tag; any other view throws
        // before a binding is created.
        if (!"layout/item_shop_cart_brand_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.alralix.hdd.databinding.ItemShopCartBrandBinding(bindingComponent, view);
    }
}
