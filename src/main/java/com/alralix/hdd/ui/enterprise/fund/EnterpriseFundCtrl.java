/*
 * Drives the enterprise fund page. initData sets up the list, its adapter and pull-to-refresh,
 * then starts the first load. Each loadData requests a page of fund entries. On success it writes
 * the account balance into tvAmount, passes the entries and total count to the inherited paging
 * logic and reveals the list the fragment hid. The fragment creates this controller once its
 * binding exists, since every method reaches views through it.
 */
package com.alralix.hdd.ui.enterprise.fund;

import android.view.View;

import com.blankj.utilcode.util.ConvertUtils;
import com.alralix.hdd.base.BasePageCtrl;
import com.alralix.hdd.base.WrapContentLinearLayoutManager;
import com.alralix.hdd.bean.EnterpriseFundBean;
import com.alralix.hdd.databinding.FragmentEnterpriseFundBinding;
import com.alralix.hdd.net.HYJRequest;
import com.alralix.hdd.net.Request;
import com.alralix.hdd.net.RequestResultListener;
import com.alralix.hdd.utils.TextSizeUtils;

public class EnterpriseFundCtrl extends BasePageCtrl<EnterpriseFundAdapter, EnterpriseFundBean.ResultListBean> {

    private FragmentEnterpriseFundBinding mBinding;
    private EnterpriseFundFragment mFragment;

    public EnterpriseFundCtrl(EnterpriseFundFragment fragment, FragmentEnterpriseFundBinding binding) {
        this.mFragment = fragment;
        this.mBinding = binding;
    }

    public void initData() {
        mFragment.showLoading();
        mBinding.rvFund.setLayoutManager(new WrapContentLinearLayoutManager(mFragment.getAppContext()));
        // adapter is the field inherited from BasePageCtrl; it is assigned and attached before
        // refreshData starts the first request.
        adapter = new EnterpriseFundAdapter();
        mBinding.rvFund.setAdapter(adapter);
        bindRefreshLayout(mBinding.srlFund);
        refreshData();
    }

    @Override
    public void loadData(final boolean refresh) {
        // Pages are requested 15 entries at a time, at the inherited pageIndex.
        HYJRequest.getInstance().getEnterpriseFund(pageIndex, 15, new Request<>(new RequestResultListener<EnterpriseFundBean>() {
            @Override
            public void onSuccess(EnterpriseFundBean bean) {
                // The balance string is formatted by TextSizeUtils and sized with 13sp converted
                // to pixels.
                mBinding.tvAmount.setText(TextSizeUtils.setSpannableSize(null,
                        TextSizeUtils.EqualsPricesfloat(bean.getEnterprise_account_balance()), ConvertUtils.sp2px(13)));
                updateData(bean.getResult_list(), bean.getTotal_num(), refresh);
                // The list stays hidden until a request succeeds, because the fragment set it to
                // GONE before loading began.
                mBinding.srlFund.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFail(String code, String msg) {

            }

            @Override
            public void onRequestFinish() {
                finishLoading();
                mFragment.hideLoading();
            }
        }));
    }

    public void onBackClick(View view) {
        mFragment.pop();
    }
}
