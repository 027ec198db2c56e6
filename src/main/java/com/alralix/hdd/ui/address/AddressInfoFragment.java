/*
 * Form for one delivery address. initView reads the address argument, fills the fields, hands them
 * to addConfirmLeaveForm and starts loading the area picker through showAddressPicker. onPick
 * stores the province, city and area ids that the picker returns. onAddressSubmitClick validates
 * the fields and then calls addAddress or updateAddress on HYJRequest, depending on whether an
 * address was passed. On success it notifies IAddressInfoListener and pops the page; on failure it
 * shows the server's message; onRequestFinish hides the loading indicator.
 */
package com.alralix.hdd.ui.address;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alralix.hdd.R;
import com.alralix.hdd.base.BaseBackFragment;
import com.alralix.hdd.base.BaseFragment;
import com.alralix.hdd.bean.AddressBean;
import com.alralix.hdd.databinding.FragmentAddressInfoBinding;
import com.alralix.hdd.dialog.linkage.LinkageItem;
import com.alralix.hdd.net.HYJRequest;
import com.alralix.hdd.net.Request;
import com.alralix.hdd.net.RequestResultListener;
import com.alralix.hdd.utils.CustomToast;
import com.alralix.hdd.utils.PhoneNumberUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Adds a delivery address, or edits the one passed to newInstance. The saved address, as the
 * server returns it, goes to the listener and the page closes.
 */
public class AddressInfoFragment extends BaseBackFragment<FragmentAddressInfoBinding>
        implements BaseFragment.IOnAddressPickListener {

    /**
     * Set it with setAddressListener; without a listener the save still goes to the server, but no
     * caller learns of it.
     */
    public interface IAddressInfoListener {
        void onAddAddress(AddressBean.ResultListBean bean);

        void onUpdateAddress(AddressBean.ResultListBean bean);
    }

    private IAddressInfoListener mListener;

    /**
     * The address being edited; null when adding.
     */
    private AddressBean.ResultListBean mAddress;

    /**
     * The ids start as "", so submitting a new address is refused until a province and a city have
     * been picked; the area id may stay "".
     */
    private String mProvinceId = "";
    private String mCityId = "";
    private String mAreaId = "";

    public static AddressInfoFragment newInstance(AddressBean.ResultListBean address) {
        AddressInfoFragment fragment = new AddressInfoFragment();
        Bundle args = new Bundle();
        // A null address is allowed and puts the form in add mode.
        args.putSerializable("address", address);
        fragment.setArguments(args);
        return fragment;
    }

    public void setAddressListener(IAddressInfoListener listener) {
        mListener = listener;
    }

    @Override
    public int setContent() {
        return R.layout.fragment_address_info;
    }

    @Override
    protected void initView() {
        Bundle args = getArguments();
        if (args != null) {
            mAddress = (AddressBean.ResultListBean) args.getSerializable("address");
        }
        showTitleBar(mAddress == null ? "新增收货地址" : "编辑收货地址", true);
        binding.setViewCtrl(this);
        binding.setAddress(mAddress);
        if (mAddress != null) {
            // Edit mode starts from the stored ids, so a submit that never reopens the picker
            // keeps the old area.
            mProvinceId = mAddress.getProvince_id();
            mCityId = mAddress.getCity_id();
            mAreaId = mAddress.getArea_id();
            binding.tvChoseArea.setText(mAddress.getArea_info());
        }
        // The area view's tag holds the chosen area id, which the leave check compares.
        binding.tvChoseArea.setTag(mAreaId);

        // The form's views are passed to the base class, keyed by field name, together with the
        // original address (null when adding) for the check made when leaving the page.
        Map<String, TextView> viewMap = new HashMap<>();
        viewMap.put("consignee", binding.etName);
        viewMap.put("consignee_tel", binding.etCall);
        viewMap.put("detail_address", binding.etAddress);
        viewMap.put("area_id", binding.tvChoseArea);
        addConfirmLeaveForm(mAddress, viewMap);

        // Loads the provinces so the picker is ready when the area is tapped.
        showAddressPicker(this);
    }

    public void onAddressAreaClick(View view) {
        hideSoftInput();
        // Nothing happens until the provinces have loaded.
        if (linkageDialog != null) {
            linkageDialog.show();
        }
    }

    /**
     * A city without areas gives an area with an empty id and name.
     */
    @Override
    public void onPick(LinkageItem province, LinkageItem city, LinkageItem area) {
        // Without a province and a city nothing changes, so the earlier choice and its text stay
        // as they were.
        if (province == null || city == null) {
            return;
        }
        mProvinceId = province.getLinkageId();
        mCityId = city.getLinkageId();
        // A null area is stored like an empty one, and submit accepts an empty area id.
        mAreaId = area == null ? "" : area.getLinkageId();
        String areaName = area == null ? "" : area.getLinkageName();
        binding.tvChoseArea.setText(province.getLinkageName() + city.getLinkageName() + areaName);
        // The tag is updated together with mAreaId, so the leave check sees the new area.
        binding.tvChoseArea.setTag(mAreaId);
    }

    public void onAddressSubmitClick(View view) {
        hideSoftInput();
        String consignee = binding.etName.getText().toString().trim();
        String tel = binding.etCall.getText().toString().trim();
        String detail = binding.etAddress.getText().toString().trim();
        if (TextUtils.isEmpty(consignee)) {
            CustomToast.showShort("请输入收货人姓名");
            return;
        }
        // The checks run in field order and stop at the first failure, so only one toast appears
        // per tap.
        if (!PhoneNumberUtils.isMobile(tel)) {
            CustomToast.showShort("请输入正确的手机号码");
            return;
        }
        // Only province and city are required; an empty mAreaId passes for a city without areas.
        if (TextUtils.isEmpty(mProvinceId) || TextUtils.isEmpty(mCityId)) {
            CustomToast.showShort("请选择所在地区");
            return;
        }
        if (TextUtils.isEmpty(detail)) {
            CustomToast.showShort("请输入详细地址");
            return;
        }
        // The loading indicator stays up until onRequestFinish hides it.
        showLoading();
        if (mAddress == null) {
            HYJRequest.getInstance().addAddress(consignee, tel, mProvinceId, mCityId, mAreaId, detail,
                    new Request<>(new RequestResultListener<AddressBean.ResultListBean>() {
                        @Override
                        public void onSuccess(AddressBean.ResultListBean bean) {
                            CustomToast.showShort("添加地址成功");
                            if (mListener != null) {
                                mListener.onAddAddress(bean);
                            }
                            // pop runs after the listener, so the caller already holds the saved
                            // address when the page closes.
                            pop();
                        }

                        @Override
                        public void onFail(String code, String msg) {
                            CustomToast.showShort(msg);
                        }

                        @Override
                        public void onRequestFinish() {
                            hideLoading();
                        }
                    }));
        } else {
            // Editing keeps the original id, default flag and zip code; only the form's fields and
            // the picked area change.
            HYJRequest.getInstance().updateAddress(mAddress.getClient_address_id(), mAddress.getIs_default(),
                    consignee, tel, mAddress.getConsignee_zip(), mProvinceId, mCityId, mAreaId, detail,
                    new Request<>(new RequestResultListener<AddressBean.ResultListBean>() {
                        @Override
                        public void onSuccess(AddressBean.ResultListBean bean) {
                            CustomToast.showShort("修改地址成功");
                            if (mListener != null) {
                                mListener.onUpdateAddress(bean);
                            }
                            pop();
                        }

                        @Override
                        public void onFail(String code, String msg) {
                            CustomToast.showShort(msg);
                        }

                        @Override
                        public void onRequestFinish() {
                            hideLoading();
                        }
                    }));
        }
    }
}
