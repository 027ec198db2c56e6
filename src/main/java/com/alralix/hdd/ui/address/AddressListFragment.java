/*
 * Hosts the address list and passes binding and row events to AddressListCtrl, forwarding a chosen
 * address to an optional IAddressListListener set by the opener. The one-argument factory opens
 * the list in selection mode with the current address to mark.
 */
package com.alralix.hdd.ui.address;

import android.os.Bundle;
import android.view.View;

import com.alralix.hdd.R;
import com.alralix.hdd.base.BaseBackFragment;
import com.alralix.hdd.bean.AddressBean;
import com.alralix.hdd.databinding.FragmentAddressListBinding;

public class AddressListFragment extends BaseBackFragment<FragmentAddressListBinding> {
    private IAddressListListener mListener;

    private AddressListCtrl mCtrl;

    public static AddressListFragment newInstance() {
        return new AddressListFragment();
    }

    /**
     * Always sets isSelected to true, even when curSelectedAddress is null; the address only
     * decides which title initView shows.
     */
    public static AddressListFragment newInstance(AddressBean.ResultListBean curSelectedAddress) {
        Bundle args = new Bundle();
        AddressListFragment fragment = new AddressListFragment();
        args.putSerializable("curSelectAddress", curSelectedAddress);
        args.putBoolean("isSelected", true);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int setContent() {
        return R.layout.fragment_address_list;
    }

    @Override
    protected void initView() {
        // Stays hidden until the first load in AddressListCtrl finishes and makes it visible.
        binding.root.setVisibility(View.GONE);

        Bundle args = getArguments();
        if (args != null) {
            AddressBean.ResultListBean curSelectedAddress = (AddressBean.ResultListBean) args.getSerializable("curSelectAddress");
            boolean isSelected = args.getBoolean("isSelected", false);

            showTitleBar(curSelectedAddress == null ? "我的收货地址" : "选择收货地址", true);

            mCtrl = new AddressListCtrl(this, binding, curSelectedAddress, isSelected);
            mCtrl.initData();
            binding.setViewCtrl(mCtrl);
            // The load's success callback later overwrites this with whether the list came back
            // empty.
            binding.setIsEmpty(false);
        }
    }

    public void setAddressListListener(IAddressListListener listener) {
        mListener = listener;
    }

    /**
     * Does nothing when no listener was set, so an opener outside select mode does not need to
     * register one.
     */
    public void onSelect(AddressBean.ResultListBean address) {
        if (mListener != null) {
            mListener.onSelect(address);
        }
    }

    public interface IAddressListListener {
        void onSelect(AddressBean.ResultListBean address);
    }
}
