/*
 * Binds one inflated layout to a controller object and two Boolean flags. The controller's back
 * and edit handlers become click listeners on the back image and a header text view. The empty
 * flag switches between an empty-state panel and the list. The edit flag picks the header text's
 * label and color. Each setter only stores its value, sets a dirty bit under this object's lock
 * and requests a rebind; executeBindings later takes and clears the bits and reapplies only the
 * view properties whose bits are set. The static inflate and bind factories create instances, and
 * bind first checks the root view's layout tag.
 */
package com.alralix.hdd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alralix.hdd.R;

public class FragmentProductFollowListBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 5, 6 and 7 of the array that mapBindings fills, so those three views
     * are found by id instead of by a layout tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_title, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.srl_follow, 7);
    }
    // views
    @NonNull
    public final android.widget.ImageView ivBackTitle;
    @NonNull
    public final android.widget.LinearLayout llNoShop;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Header text view with no public field; it takes the edit click listener, its visibility is
     * the inverse of the empty flag, and its text and color follow the edit flag.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.RelativeLayout rlTitle;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvFollow;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout srlFollow;
    @NonNull
    public final android.widget.TextView tvTitle;
    // variables
    @Nullable
    private com.alralix.hdd.ui.product.follow.ProductFollowListCtrl mViewCtrl;
    /**
     * A null value is bound as false, the same as Boolean.FALSE.
     */
    @Nullable
    private Boolean mIsEmpty;
    @Nullable
    private Boolean mIsEdit;
    // listeners
    private OnClickListenerImpl mViewCtrlOnBackClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewCtrlOnEditClickAndroidViewViewOnClickListener;

    public FragmentProductFollowListBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eight slots: indices 0 to 4 come from tagged views in the layout, and 5 to 7 come from
        // the id table above.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.ivBackTitle = (android.widget.ImageView) bindings[1];
        // Clears the binding tag once the view is captured; the three views found by id have no
        // such tag to clear.
        this.ivBackTitle.setTag(null);
        this.llNoShop = (android.widget.LinearLayout) bindings[4];
        this.llNoShop.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rlTitle = (android.widget.RelativeLayout) bindings[5];
        this.rvFollow = (android.support.v7.widget.RecyclerView) bindings[3];
        this.rvFollow.setTag(null);
        this.srlFollow = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[7];
        this.tvTitle = (android.widget.TextView) bindings[6];
        setRootTag(root);
        // Sets the full-invalidation bit 0x8 so the first executeBindings pass applies every group
        // of view properties.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: 0x8 is in all three masks (0x9, 0xa, 0xc), so any
                // pending per-variable bits are already covered.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any setter or invalidateAll has marked a change that executeBindings has
            // not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on numeric variable ids, which are the same ids that the setters pass to
        // notifyPropertyChanged; the cast throws ClassCastException if the object has the wrong
        // type.
        if (65 == variableId) {
            setViewCtrl((com.alralix.hdd.ui.product.follow.ProductFollowListCtrl) variable);
        }
        else if (27 == variableId) {
            setIsEmpty((Boolean) variable);
        }
        else if (26 == variableId) {
            setIsEdit((Boolean) variable);
        }
        else {
            // An unknown id leaves every field untouched and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewCtrl(@Nullable com.alralix.hdd.ui.product.follow.ProductFollowListCtrl ViewCtrl) {
        this.mViewCtrl = ViewCtrl;
        synchronized(this) {
            // Bit 0x1 marks only the click-listener group (mask 0x9), so a new controller does not
            // recompute visibility or text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        // The views update later, on the rebind pass, not inside this call.
        super.requestRebind();
    }
    @Nullable
    public com.alralix.hdd.ui.product.follow.ProductFollowListCtrl getViewCtrl() {
        return mViewCtrl;
    }

    public void setIsEmpty(@Nullable Boolean IsEmpty) {
        this.mIsEmpty = IsEmpty;
        synchronized(this) {
            // Bit 0x2 falls only within mask 0xa, the visibility group.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Nullable
    public Boolean getIsEmpty() {
        return mIsEmpty;
    }

    public void setIsEdit(@Nullable Boolean IsEdit) {
        this.mIsEdit = IsEdit;
        synchronized(this) {
            // Bit 0x4 falls only within mask 0xc, the label and color group.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Nullable
    public Boolean getIsEdit() {
        return mIsEdit;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given zero observable fields, so no field change ever causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a setter running during this pass sets
        // fresh bits for the next pass and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alralix.hdd.ui.product.follow.ProductFollowListCtrl viewCtrl = mViewCtrl;
        boolean viewCtrlVoidIsEmpty = false;
        int viewCtrlVoidIsEmptyViewVISIBLEViewGONE = 0;
        int viewCtrlVoidIsEmptyViewGONEViewVISIBLE = 0;
        int viewCtrlVoidIsEq1ViewColorColor_dA543fViewColorColor_333333 = 0;
        java.lang.Boolean isEmpty = mIsEmpty;
        java.lang.String viewCtrlVoidIsEq1ViewDeleteViewEdit = null;
        java.lang.Boolean isEdit = mIsEdit;
        OnClickListenerImpl1 viewCtrlOnEditClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl viewCtrlOnBackClickAndroidViewViewOnClickListener = null;
        boolean viewCtrlVoidIsEq1 = false;

        // For example, after only setIsEmpty(true) the flags are 0x2; 0x2 & 0x9 is 0, so this
        // block and the listener assignments below are skipped.
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null controller both listeners stay null, and the calls below then remove
                // any click listeners already on the views.
                if (viewCtrl != null) {
                    // read viewCtrl::onBackClick
                    viewCtrlOnBackClickAndroidViewViewOnClickListener = (((mViewCtrlOnBackClickAndroidViewViewOnClickListener == null) ? (mViewCtrlOnBackClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewCtrlOnBackClickAndroidViewViewOnClickListener).setValue(viewCtrl));
                    // read viewCtrl::onEditClick
                    viewCtrlOnEditClickAndroidViewViewOnClickListener = (((mViewCtrlOnEditClickAndroidViewViewOnClickListener == null) ? (mViewCtrlOnEditClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewCtrlOnEditClickAndroidViewViewOnClickListener).setValue(viewCtrl));
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

                if (isEmpty != null) {
                    // read isEmpty
                    viewCtrlVoidIsEmpty = isEmpty;
                }
            // Always true here, since the enclosing block checks the same mask; the extra bits go
            // only into the local copy.
            if((dirtyFlags & 0xaL) != 0) {
                if(viewCtrlVoidIsEmpty) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
            }


                // read isEmpty ? View.VISIBLE : View.GONE
                viewCtrlVoidIsEmptyViewVISIBLEViewGONE = ((viewCtrlVoidIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read isEmpty ? View.GONE : View.VISIBLE
                viewCtrlVoidIsEmptyViewGONEViewVISIBLE = ((viewCtrlVoidIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // With isEdit true the text gets color_da543f and the first of two fixed labels; false or
        // null gives color_333333 and the second label.
        if ((dirtyFlags & 0xcL) != 0) {

                if (isEdit != null) {
                    // read isEdit
                    viewCtrlVoidIsEq1 = isEdit;
                }
            if((dirtyFlags & 0xcL) != 0) {
                if(viewCtrlVoidIsEq1) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
            }


                // read isEdit ? @color/color_da543f : @color/color_333333
                viewCtrlVoidIsEq1ViewColorColor_dA543fViewColorColor_333333 = ((viewCtrlVoidIsEq1) ? (getColorFromResource(mboundView2, R.color.color_da543f)) : (getColorFromResource(mboundView2, R.color.color_333333)));
                // read isEdit ? delete label : edit label
                viewCtrlVoidIsEq1ViewDeleteViewEdit = ((viewCtrlVoidIsEq1) ? ("\u5220\u9664") : ("\u7f16\u8f91"));
        }
        // Reapplied whenever the controller changes, so the views always call into the current
        // controller.
        if ((dirtyFlags & 0x9L) != 0) {

            this.ivBackTitle.setOnClickListener(viewCtrlOnBackClickAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(viewCtrlOnEditClickAndroidViewViewOnClickListener);
        }
        // The empty panel and the list swap: with isEmpty true the panel is VISIBLE while the list
        // and header text are GONE, and the reverse when it is false or null.
        if ((dirtyFlags & 0xaL) != 0) {

            this.llNoShop.setVisibility(viewCtrlVoidIsEmptyViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(viewCtrlVoidIsEmptyViewGONEViewVISIBLE);
            this.rvFollow.setVisibility(viewCtrlVoidIsEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Goes through the binding adapter instead of calling setText directly on the view.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewCtrlVoidIsEq1ViewDeleteViewEdit);
            this.mboundView2.setTextColor(viewCtrlVoidIsEq1ViewColorColor_dA543fViewColorColor_333333);
        }
    }

    @NonNull
    public static FragmentProductFollowListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentProductFollowListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate and map the layout, optionally attaching it to the given
        // parent.
        return (FragmentProductFollowListBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_product_follow_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentProductFollowListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentProductFollowListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then runs bind, so the same tag check applies.
        return bind(inflater.inflate(R.layout.fragment_product_follow_list, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentProductFollowListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentProductFollowListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of this layout carries this tag; any other view, including one from a different
        // layout, is rejected with a RuntimeException.
        if (!"layout/fragment_product_follow_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentProductFollowListBinding(bindingComponent, view);
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Controller set by the last setValue call; onClick dispatches to it.
         */
        private com.alralix.hdd.ui.product.follow.ProductFollowListCtrl value;
        @Override
        public void onClick(android.view.View arg0) {
            // Only reached once setValue has stored a non-null controller, because a null
            // controller makes setValue return null and the listener is never attached.
            this.value.onBackClick(arg0); 
        }
        public OnClickListenerImpl setValue(com.alralix.hdd.ui.product.follow.ProductFollowListCtrl value) {
            this.value = value;
            // Returns null for a null controller, which executeBindings passes on so that the
            // view's click listener is cleared.
            return value == null ? null : this;
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.alralix.hdd.ui.product.follow.ProductFollowListCtrl value;
        @Override
        public void onClick(android.view.View arg0) {
            // Same pattern as the back listener, but dispatches to the controller's edit handler.
            this.value.onEditClick(arg0); 
        }
        public OnClickListenerImpl1 setValue(com.alralix.hdd.ui.product.follow.ProductFollowListCtrl value) {
            // Replaces the controller on the one reused instance, so the edit view keeps the same
            // listener object across passes.
            this.value = value;
            return value == null ? null : this;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
