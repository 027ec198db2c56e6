/*
 * Drives the address list screen: loadAddress fetches the user's addresses through HYJRequest into
 * an AddressAdapter, sets the binding's empty flag and reveals the root view when the request
 * ends. Add and edit open AddressInfoFragment with this object as its listener, and its add or
 * update callbacks feed the saved address back and reload. Delete asks for confirmation first. A
 * row tap either hands the address back in select mode or makes it the default. Every network
 * action shows the fragment's loading indicator, and after a successful change it is loadAddress's
 * finish callback that hides it.
 */
package com.alralix.hdd.ui.address;

import android.support.annotation.NonNull;
import android.view.View;

import com.alralix.hdd.base.WrapContentLinearLayoutManager;
import com.alralix.hdd.bean.AddressBean;
import com.alralix.hdd.databinding.FragmentAddressListBinding;
import com.alralix.hdd.dialog.MessageDialog;
import com.alralix.hdd.net.HYJRequest;
import com.alralix.hdd.net.Request;
import com.alralix.hdd.net.RequestResultListener;
import com.alralix.hdd.net.Response;
import com.alralix.hdd.utils.CustomToast;

public class AddressListCtrl implements AddressAdapter.IAddressListListener, AddressInfoFragment.IAddressInfoListener {

    private AddressAdapter mAdapter;
    private AddressListFragment mFragment;
    private FragmentAddressListBinding mBinding;
    /**
     * True when the list was opened to pick an address; it switches onAddressSelectClick between
     * returning the row and setting it as default.
     */
    private boolean mIsSelect;
    /**
     * Address marked as current in the adapter; it is replaced whenever AddressInfoFragment
     * reports an add or update.
     */
    private AddressBean.ResultListBean mCurSelectedAddress;

    public AddressListCtrl(AddressListFragment fragment, FragmentAddressListBinding binding, AddressBean.ResultListBean curSelectedAddress, boolean isSelect) {
        mFragment = fragment;
        mBinding = binding;
        mCurSelectedAddress = curSelectedAddress;
        mIsSelect = isSelect;
    }

    public void initData() {

        mBinding.rvAddress.setLayoutManager(new WrapContentLinearLayoutManager(mFragment.getAppContext()));

        mAdapter = new AddressAdapter(this, mCurSelectedAddress, mIsSelect);

        mBinding.rvAddress.setAdapter(mAdapter);

        loadAddress();
    }

    public void loadAddress() {
        mFragment.showLoading();
        HYJRequest.getInstance().getMineAddress(new Request<AddressBean>(new RequestResultListener<AddressBean>() {
            @Override
            public void onSuccess(AddressBean bean) {
                // Clearing before adding makes a reload after a delete, default change or edit
                // replace the rows instead of appending them; a result of 0 rows sets isEmpty to
                // true.
                mAdapter.clear();
                mAdapter.addAll(bean.getResult_list());
                mAdapter.notifyDataSetChanged();

                mBinding.setIsEmpty(bean.getResult_list().size() == 0);
            }

            @Override
            public void onFail(String code, String msg) {
                CustomToast.showShort(msg);
            }

            @Override
            public void onRequestFinish() {
                mFragment.hideLoading();
                mBinding.root.setVisibility(View.VISIBLE);
            }
        }));
    }

    public void onAddAddressClick(View v) {
        // A null bean opens the info screen for a new address, while onAddressEditClick passes the
        // row so that it is edited.
        AddressInfoFragment fragment = AddressInfoFragment.newInstance(null);
        fragment.setAddressListener(this);
        mFragment.toParentFragmentStart(fragment);
    }

    @Override
    public void onAddressEditClick(AddressBean.ResultListBean bean, int position) {
        AddressInfoFragment fragment = AddressInfoFragment.newInstance(bean);
        fragment.setAddressListener(this);
        mFragment.toParentFragmentStart(fragment);
    }

    @Override
    public void onAddressDeleteClick(final AddressBean.ResultListBean bean, int position) {
        // The button set as positive only closes the dialog; the deletion runs only from the
        // negative button.
        new MessageDialog.Builder(mFragment.getBaseActivity())
                .setContent("您确定要删除该地址吗？")
                .setPositiveText("取消")
                .onPositiveClick(new MessageDialog.ButtonCallback() {
                    @Override
                    public void onClick(@NonNull MessageDialog dialog) {
                        dialog.dismiss();
                    }
                })
                .setNegativeText("确定")
                .onNegativeClick(new MessageDialog.ButtonCallback() {
                    @Override
                    public void onClick(@NonNull MessageDialog dialog) {
                        dialog.dismiss();

                        netDeleteAddress(bean.getClient_address_id());
                    }
                })
                .show();
    }

    private void netDeleteAddress(String client_address_id) {
        // On success the indicator stays up because loadAddress shows it again and its own finish
        // callback hides it; only the failure path hides it here, which is why onRequestFinish is
        // empty.
        mFragment.showLoading();
        HYJRequest.getInstance().deleteAddress(client_address_id, new Request<Response>(new RequestResultListener<Response>() {
            @Override
            public void onSuccess(Response response) {
                CustomToast.showShort("删除地址成功");
                loadAddress();
            }

            @Override
            public void onFail(String code, String msg) {
                CustomToast.showShort(msg);
                mFragment.hideLoading();
            }

            @Override
            public void onRequestFinish() {
            }
        }));
    }

    @Override
    public void onAddressSelectClick(AddressBean.ResultListBean bean, int position) {
        // In select mode the caller's listener receives the address before this fragment is
        // popped; otherwise the row becomes the default and the list reloads, with the same
        // loading hand-off as netDeleteAddress.
        if (mIsSelect) {
            mFragment.onSelect(bean);
            mFragment.pop();
        } else {
            mFragment.showLoading();

            HYJRequest.getInstance().setAddressDefault(bean.getClient_address_id(), new Request<Response>(new RequestResultListener<Response>() {
                @Override
                public void onSuccess(Response response) {
                    loadAddress();
                }

                @Override
                public void onFail(String code, String msg) {
                    CustomToast.showShort(msg);
                    mFragment.hideLoading();
                }

                @Override
                public void onRequestFinish() {

                }
            }));
        }
    }

    @Override
    public void onAddAddress(AddressBean.ResultListBean bean) {
        // Points the controller, the adapter and the fragment's listener at the address just
        // saved, then reloads so the list shows the server's copy.
        mCurSelectedAddress = bean;
        mAdapter.setCurSelectAddress(mCurSelectedAddress);
        mFragment.onSelect(mCurSelectedAddress);
        loadAddress();
    }

    @Override
    public void onUpdateAddress(AddressBean.ResultListBean bean) {
        // Same steps as onAddAddress, applied to an edited address.
        mCurSelectedAddress = bean;
        mAdapter.setCurSelectAddress(mCurSelectedAddress);
        mFragment.onSelect(mCurSelectedAddress);
        loadAddress();
    }
}
