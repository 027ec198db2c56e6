/*
 * Drives the enterprise info screen for its fragment and data binding. initData puts the logged-in
 * user on the binding, wires the member and order lists, then calls loadEnterpriseInfo, whose
 * response fills the amount and both lists and reveals the root view. Layout click handlers reach
 * the navigation methods through the binding. Member rows call back into
 * onEnterpriseMemberRemoveClick, which confirms in a dialog before netRemoveMember asks the server
 * and drops the row. The adapters are created in initData, so it must run before
 * loadEnterpriseInfo or any remove click.
 */
package com.alralix.hdd.ui.enterprise;

import android.support.annotation.NonNull;
import android.view.View;

import com.blankj.utilcode.util.ConvertUtils;
import com.alralix.hdd.base.BaseRecyclerViewAdapter;
import com.alralix.hdd.base.WrapContentLinearLayoutManager;
import com.alralix.hdd.bean.EnterpriseCheckOrderBean;
import com.alralix.hdd.bean.EnterpriseInfoBean;
import com.alralix.hdd.bean.UserBean;
import com.alralix.hdd.databinding.FragmentEnterpriseInfoBinding;
import com.alralix.hdd.dialog.MessageDialog;
import com.alralix.hdd.net.HYJRequest;
import com.alralix.hdd.net.Request;
import com.alralix.hdd.net.RequestResultListener;
import com.alralix.hdd.net.Response;
import com.alralix.hdd.ui.enterprise.fund.EnterpriseFundFragment;
import com.alralix.hdd.ui.enterprise.order.EnterpriseOrderAdapter;
import com.alralix.hdd.ui.enterprise.order.EnterpriseOrderListFragment;
import com.alralix.hdd.ui.order.detail.OrderDetailsFragment;
import com.alralix.hdd.utils.CustomToast;
import com.alralix.hdd.utils.TextSizeUtils;

public class EnterpriseInfoCtrl {

    private EnterpriseInfoFragment mFragment;
    private FragmentEnterpriseInfoBinding mBinding;
    /**
     * Built in initData with the user's manager flag, which each row uses; rows also keep a
     * reference back to this controller for their remove button.
     */
    private EnterpriseMemberAdapter mMemberAdapter;
    private EnterpriseOrderAdapter mOrderAdapter;

    public EnterpriseInfoCtrl(EnterpriseInfoFragment fragment, FragmentEnterpriseInfoBinding binding) {
        mFragment = fragment;
        mBinding = binding;
    }

    public void initData() {
        // The loading indicator stays up until the request started by loadEnterpriseInfo reaches
        // onRequestFinish, which hides it.
        mFragment.showLoading();
        UserBean user = mFragment.getApplication().getLoginUser();
        mBinding.setUser(user);
        // memberList
        mBinding.rvMember.setLayoutManager(new WrapContentLinearLayoutManager(mFragment.getAppContext()));
        mMemberAdapter = new EnterpriseMemberAdapter(this, user.isManager());
        mBinding.rvMember.setAdapter(mMemberAdapter);
        // orderList
        mBinding.rvOrder.setLayoutManager(new WrapContentLinearLayoutManager(mFragment.getAppContext()));
        mOrderAdapter = new EnterpriseOrderAdapter();
        mOrderAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<EnterpriseCheckOrderBean>() {
            @Override
            public void onClick(EnterpriseCheckOrderBean item, int position) {
                // Navigation goes through the parent fragment, opening the order details for the
                // tapped order's id with true as the second argument.
                mFragment.toParentFragmentStart(OrderDetailsFragment.newInstance(item.getOrder_id(), true));
            }
        });
        mBinding.rvOrder.setAdapter(mOrderAdapter);
        loadEnterpriseInfo();
    }

    /**
     * On success each list is cleared before it is filled, so calling this again replaces the rows
     * instead of adding duplicates. On failure the server message is shown and the lists stay as
     * they were.
     */
    public void loadEnterpriseInfo() {
        HYJRequest.getInstance().getEnterpriseInfo(new Request<>(new RequestResultListener<EnterpriseInfoBean>() {
            @Override
            public void onSuccess(EnterpriseInfoBean bean) {
                // set amount
                mBinding.tvAmount.setText(TextSizeUtils.setSpannableSize(null, TextSizeUtils.EqualsPricesfloat(
                                bean.getMoney_count()), ConvertUtils.sp2px(18.0F)));
                // set orderList
                mOrderAdapter.clear();
                mOrderAdapter.addAll(bean.getEnterpriseOrderDtos());
                mOrderAdapter.notifyDataSetChanged();
                // set memberList
                mMemberAdapter.clear();
                mMemberAdapter.addAll(bean.getMyEnterpriseMemberDtos());
                mMemberAdapter.notifyDataSetChanged();
                // The fragment hides the root before loading, so the page becomes visible only
                // after a successful load; after a failure it stays hidden.
                mBinding.root.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFail(String code, String msg) {
                CustomToast.showShort(msg);
            }

            @Override
            public void onRequestFinish() {
                mFragment.hideLoading();
            }
        }));
    }

    /**
     * enterprise fund
     */
    public void onEnterpriseFundClick(View view) {
        mFragment.toParentFragmentStart(EnterpriseFundFragment.newInstance());
    }

    /**
     * order more click
     */
    public void onOrderMoreClick(View view) {
        mFragment.toParentFragmentStart(EnterpriseOrderListFragment.newInstance());
    }

    /**
     * remove enterprise member
     */
    public void onEnterpriseMemberRemoveClick(final EnterpriseInfoBean.MyEnterpriseMemberDtosBean item, final int position) {
        // The button labelled 取消 is wired as the positive button and only dismisses the dialog;
        // the one labelled 确定 is the negative button, and it starts the removal.
        new MessageDialog.Builder(mFragment.getBaseActivity())
                .setContent("您确定要移除该成员吗？")
                .setPositiveText("取消").onPositiveClick(new MessageDialog.ButtonCallback() {
            @Override
            public void onClick(@NonNull MessageDialog dialog) {
                dialog.dismiss();
            }
        }).setNegativeText("确定").onNegativeClick(new MessageDialog.ButtonCallback() {
            @Override
            public void onClick(@NonNull MessageDialog dialog) {
                dialog.dismiss();
                // The position is the one bound to the row when it was drawn, and it is used to
                // drop that row once the server agrees.
                netRemoveMember(item.getClient_id(), position);
            }
        }).show();
    }

    private void netRemoveMember(String client_id, final int position) {
        HYJRequest.getInstance().removeEnterpriseMember(client_id, new Request<>(new RequestResultListener<Response>() {
            @Override
            public void onSuccess(Response response) {
                // The row is removed only after the server confirms; notifyDataSetChanged rebinds
                // every row, so the remaining rows get their new positions and the first row's
                // divider is recomputed.
                mMemberAdapter.remove(position);
                mMemberAdapter.notifyDataSetChanged();
                CustomToast.showShort("移除成员成功");
            }

            @Override
            public void onFail(String code, String msg) {
                CustomToast.showShort(msg);
            }

            @Override
            public void onRequestFinish() {

            }
        }));
    }

}
