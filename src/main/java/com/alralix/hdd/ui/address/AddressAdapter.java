/*
 * Binds address rows to item_address_select and sends every user action to one
 * IAddressListListener. The base adapter's item click becomes onAddressSelectClick, a long press
 * becomes onAddressDeleteClick, and the listener is also handed to the row binding as its view
 * controller. isMarked picks each row's mark from mIsSelect and mCurSelectAddress, so a new
 * selection shows only after the rows are bound again.
 */
package com.alralix.hdd.ui.address;

import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import com.alralix.hdd.R;
import com.alralix.hdd.base.BaseRecyclerViewAdapter;
import com.alralix.hdd.base.BaseRecyclerViewHolder;
import com.alralix.hdd.bean.AddressBean;
import com.alralix.hdd.databinding.ItemAddressSelectBinding;

/**
 * Address rows. A tap selects the address, a long press asks to delete it, and the row's edit icon
 * opens it for editing. The mark shows the current choice in select mode, else the default
 * address.
 */
public class AddressAdapter extends BaseRecyclerViewAdapter<AddressBean.ResultListBean> {

    public interface IAddressListListener {
        void onAddressEditClick(AddressBean.ResultListBean bean, int position);

        void onAddressDeleteClick(AddressBean.ResultListBean bean, int position);

        void onAddressSelectClick(AddressBean.ResultListBean bean, int position);
    }

    private IAddressListListener mListener;
    private AddressBean.ResultListBean mCurSelectAddress;
    /**
     * Fixed at construction; it decides which rule isMarked applies.
     */
    private boolean mIsSelect;

    public AddressAdapter(IAddressListListener listener, AddressBean.ResultListBean curSelectAddress, boolean isSelect) {
        mListener = listener;
        mCurSelectAddress = curSelectAddress;
        mIsSelect = isSelect;
        setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<AddressBean.ResultListBean>() {
            @Override
            public void onClick(AddressBean.ResultListBean bean, int position) {
                // mListener is called without a null check, so the constructor needs a non-null
                // listener.
                mListener.onAddressSelectClick(bean, position);
            }
        });
    }

    /**
     * Takes effect when the rows are bound next.
     */
    public void setCurSelectAddress(AddressBean.ResultListBean address) {
        mCurSelectAddress = address;
    }

    private boolean isMarked(AddressBean.ResultListBean bean) {
        if (mIsSelect) {
            // Rows are matched by client_address_id, not by object identity, so an address object
            // obtained elsewhere still marks its row; the selected address must have a non-null
            // id.
            return mCurSelectAddress != null
                    && mCurSelectAddress.getClient_address_id().equals(bean.getClient_address_id());
        }
        return bean.isDefault();
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(parent);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<AddressBean.ResultListBean, ItemAddressSelectBinding> {

        public ViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_address_select);
        }

        @Override
        public void onBindViewHolder(final AddressBean.ResultListBean bean, final int position) {
            binding.setAddress(bean);
            binding.setPosition(position);
            binding.setIsSelect(isMarked(bean));
            binding.setViewCtrl(mListener);
            // The listener is set again on each bind because it captures this row's bean and
            // position; a recycled view keeping an older listener would delete the wrong address.
            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    mListener.onAddressDeleteClick(bean, position);
                    // Returning true consumes the long press, so the item click does not fire as
                    // well.
                    return true;
                }
            });
        }
    }
}
