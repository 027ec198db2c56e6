/*
 * Binds one address row: it shows the consignee name, phone and address text from an
 * AddressBean.ResultListBean, shows a selection image only when isSelect is true, and routes
 * clicks on a second image to an AddressAdapter.IAddressListListener along with the address and
 * its position. Each of the four setters stores its value and sets its own dirty bit.
 * executeBindings reads and clears those bits under the lock and updates only the views tied to
 * them. The click listener is built once in the constructor and reads the current fields when a
 * click happens.
 */
package com.alralix.hdd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alralix.hdd.R;
import com.alralix.hdd.bean.AddressBean;
import com.alralix.hdd.ui.address.AddressAdapter;

public class ItemAddressSelectBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is found by id; all six are located through their binding tags, in slots 0 to 5.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvUsername;
    // variables
    @Nullable
    private AddressBean.ResultListBean mAddress;
    @Nullable
    private Integer mPosition;
    @Nullable
    private Boolean mIsSelect;
    @Nullable
    private AddressAdapter.IAddressListListener mViewCtrl;
    /**
     * This is a single listener object for the edit image; it passes 1 back as sourceId and stays
     * attached for the life of the binding.
     */
    @Nullable
    private final View.OnClickListener mCallback2;
    /**
     * Bits 0x1, 0x2, 0x4 and 0x8 mark viewCtrl, isSelect, address and position; 0x10 is the full
     * refresh that invalidateAll sets.
     */
    private long mDirtyFlags = -1L;

    public ItemAddressSelectBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvAddress = (TextView) bindings[5];
        this.tvAddress.setTag(null);
        this.tvPhone = (TextView) bindings[4];
        this.tvPhone.setTag(null);
        this.tvUsername = (TextView) bindings[2];
        this.tvUsername.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 on its own matches the 0x12, 0x14 and 0x10 masks in executeBindings, so the
                // first pass sets every view.
                mDirtyFlags = 0x10L;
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
        // Ids 65, 41, 1 and 48 are the ones the four setters announce; an unknown id changes
        // nothing and returns false. Each value is cast to its setter's type, so a mismatched
        // object throws ClassCastException.
        if (65 == variableId) {
            setViewCtrl((AddressAdapter.IAddressListListener) variable);
        }
        else if (41 == variableId) {
            setIsSelect((Boolean) variable);
        }
        else if (1 == variableId) {
            setAddress((AddressBean.ResultListBean) variable);
        }
        else if (48 == variableId) {
            setPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The click callback reads mViewCtrl directly, so the next click uses the new listener even
     * before a rebind.
     */
    public void setViewCtrl(@Nullable AddressAdapter.IAddressListListener ViewCtrl) {
        this.mViewCtrl = ViewCtrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Nullable
    public AddressAdapter.IAddressListListener getViewCtrl() {
        return mViewCtrl;
    }

    /**
     * Bit 0x2 drives the visibility of the selection image; when bound, a null value counts as
     * false.
     */
    public void setIsSelect(@Nullable Boolean isSelect) {
        this.mIsSelect = isSelect;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Nullable
    public Boolean getIsSelect() {
        return mIsSelect;
    }

    /**
     * Bit 0x4 refreshes all three text views; a null address leaves them with null text, which
     * clears them.
     */
    public void setAddress(@Nullable AddressBean.ResultListBean Address) {
        this.mAddress = Address;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public AddressBean.ResultListBean getAddress() {
        return mAddress;
    }

    /**
     * Position is read only by the click callback, so its bit does not change any view.
     */
    public void setPosition(@Nullable Integer position) {
        this.mPosition = position;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter running during this pass leaves a
            // fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddressAdapter.IAddressListListener viewCtrl = mViewCtrl;
        Boolean isSelect = mIsSelect;
        AddressBean.ResultListBean address = mAddress;
        Integer position = mPosition;
        int isSelectVisibility = 0;
        String addressPhone = null;
        // This runs on an isSelect change or a full refresh: 0x12 covers bits 0x2 and 0x10.
        if ((dirtyFlags & 0x12L) != 0) {
                // safeUnbox turns a null Boolean into false instead of throwing, so an unset
                // isSelect hides the mark.
                boolean isSelectUnboxed = DynamicUtil.safeUnbox(isSelect);
            if((dirtyFlags & 0x12L) != 0) {
                if(isSelectUnboxed) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // the selection mark is shown only for the selected address
            isSelectVisibility = isSelectUnboxed ? View.VISIBLE : View.GONE;
        }
        String addressAddress = null;
        String addressUserName = null;
        // The address fields are read only when address is dirty or on a full refresh. For
        // example, flags of 0x8 from setPosition alone skip this and leave the texts as they are.
        if ((dirtyFlags & 0x14L) != 0) {
                // With a null address the three strings stay null, so the text views are cleared
                // below.
                if (address != null) {
                    // read address.phone
                    addressPhone = address.getConsignee_tel();
                    // read address.address
                    addressAddress = address.getAddress_info();
                    // read address.userName
                    addressUserName = address.getConsignee();
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.mboundView1.setVisibility(isSelectVisibility);
        }
        // The edit listener never changes, so it is attached only on a full refresh; later passes,
        // such as one with only 0x4, skip this.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView3.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The three texts change together, because they all come from the same address
            // snapshot.
            TextViewBindingAdapter.setText(this.tvAddress, addressAddress);
            TextViewBindingAdapter.setText(this.tvPhone, addressPhone);
            TextViewBindingAdapter.setText(this.tvUsername, addressUserName);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackView) {
        // localize variables for thread safety
        Integer position = mPosition;
        // The fields are read at click time, so the click sees the latest address, position and
        // viewCtrl even if executeBindings has not run since they were set.
        AddressBean.ResultListBean address = mAddress;
        AddressAdapter.IAddressListListener viewCtrl = mViewCtrl;
        boolean viewCtrlNotNull = false;

        // With no viewCtrl set, the click is ignored; otherwise address and position are passed as
        // they are, even when null.
        viewCtrlNotNull = (viewCtrl) != (null);
        if (viewCtrlNotNull) {
            viewCtrl.onAddressEditClick(address, position);
        }
    }
    @NonNull
    public static ItemAddressSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAddressSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil using the given parent and attach flag, with no tag
        // check on this path.
        return DataBindingUtil.<ItemAddressSelectBinding>inflate(inflater, R.layout.item_address_select, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemAddressSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAddressSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the layout tag is checked.
        return bind(inflater.inflate(R.layout.item_address_select, null, false), bindingComponent);
    }
    @NonNull
    public static ItemAddressSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAddressSelectBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view not inflated from item_address_select is rejected with a RuntimeException
        // naming its actual tag.
        if (!"layout/item_address_select_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAddressSelectBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewCtrl
        flag 1 (0x2L): isSelect
        flag 2 (0x4L): address
        flag 3 (0x8L): position
        flag 4 (0x10L): null
        flag 5 (0x20L): isSelect unboxed to false
        flag 6 (0x40L): isSelect unboxed to true
    flag mapping end*/
}
