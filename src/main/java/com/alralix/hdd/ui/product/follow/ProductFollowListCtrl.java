/*
 * Drives the followed-products page: sets up a two-column grid, loads pages from the server
 * through the paging base class, and handles an edit mode in which selected products are
 * unfollowed. initData must run first because it creates the adapter that every other method uses.
 * Leaving edit mode with a selection sends an unfollow request, and on success refreshData is
 * called so the list reflects the server.
 */
package com.alralix.hdd.ui.product.follow;

import android.view.View;

import com.blankj.utilcode.util.ObjectUtils;
import com.alralix.hdd.base.BasePageCtrl;
import com.alralix.hdd.base.BaseRecyclerViewAdapter;
import com.alralix.hdd.base.WrapContentGridLayoutManager;
import com.alralix.hdd.bean.ProductFollowBean;
import com.alralix.hdd.databinding.FragmentProductFollowListBinding;
import com.alralix.hdd.net.HYJRequest;
import com.alralix.hdd.net.Request;
import com.alralix.hdd.net.RequestResultListener;
import com.alralix.hdd.net.Response;
import com.alralix.hdd.utils.CustomToast;

import java.util.List;

public class ProductFollowListCtrl extends BasePageCtrl<ProductFollowAdapter, ProductFollowBean.ResultListBean> {
    private ProductFollowListFragment mFragment;

    private FragmentProductFollowListBinding mBinding;


    public ProductFollowListCtrl(ProductFollowListFragment fragment, FragmentProductFollowListBinding binding) {
        mFragment = fragment;
        mBinding = binding;
    }

    /**
     * Shows the loading view before the first request; loadData's onRequestFinish hides it again.
     * Item clicks open product details by product id.
     */
    public void initData() {
        mFragment.showLoading();
        mBinding.rvFollow.setLayoutManager(new WrapContentGridLayoutManager(mFragment.getAppContext(), 2));
        adapter = new ProductFollowAdapter(this);
        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<ProductFollowBean.ResultListBean>() {
            @Override
            public void onClick(ProductFollowBean.ResultListBean resultListBean, int position) {
                mFragment.toProductDetails(resultListBean.getProduct_id());
            }
        });
        mBinding.rvFollow.setAdapter(adapter);
        bindRefreshLayout(mBinding.srlFollow);
        refreshData();
    }

    @Override
    public void loadData(boolean isRefresh) {
        // pageIndex and pageSize come from the paging base class; the result list, the server
        // total and isRefresh are handed to updateData.
        HYJRequest.getInstance().getFollowProductList(pageIndex, pageSize, new Request<>(new RequestResultListener<ProductFollowBean>() {
            @Override
            public void onSuccess(ProductFollowBean productFollowBean) {
                updateData(productFollowBean.getResult_list(), productFollowBean.getTotal_num(), isRefresh);
                // The empty flag follows the size of the page just received.
                mBinding.setIsEmpty(productFollowBean.getResult_list().size() == 0);
            }

            @Override
            public void onFail(String code, String message) {
                CustomToast.showShort(message);
                // On failure the empty flag follows what the adapter already holds, so items
                // loaded earlier keep showing.
                mBinding.setIsEmpty(adapter.getItemCount() == 0);
            }

            @Override
            public void onRequestFinish() {
                // Runs after success or failure, hiding the loading view and ending the refresh
                // layout's loading state.
                mFragment.hideLoading();
                finishLoading();
            }
        }));
    }

    public void onBackClick(View view) {
        mFragment.pop();
    }

    /**
     * The binding's edit flag decides the meaning of the click: when it is true the click finishes
     * editing, so the selected ids are collected before the mode flips. Both the adapter and the
     * binding are toggled so the items and the page controls agree.
     */
    public void onEditClick(View view) {
        boolean isEdit = mBinding.getIsEdit();
        if (isEdit) {
            List<String> selectProductIds = adapter.getSelectProductIds();
            if (ObjectUtils.isNotEmpty(selectProductIds)) {
                /** 删除关注 */
                netUnFollowProduct(selectProductIds);
            }
        }
        adapter.setIsEditMode(!isEdit);
        mBinding.setIsEdit(!isEdit);
    }

    private void netUnFollowProduct(List<String> list){
        // On success the loading view is not hidden here and refreshData reloads the list; on
        // failure it is hidden here and the message is shown as a toast.
        mFragment.showLoading();
        HYJRequest.getInstance().productFollowChange(false, list, new Request<>(new RequestResultListener<Response>() {
            @Override
            public void onSuccess(Response response) {
                refreshData();
            }

            @Override
            public void onFail(String code, String message) {
                mFragment.hideLoading();
                CustomToast.showShort(message);
            }

            @Override
            public void onRequestFinish() {

            }
        }));
    }

    /**
     * Flips the bean's select flag in place and redraws the whole list so its selected look
     * updates.
     */
    public void onProductSelectClick(ProductFollowBean.ResultListBean bean) {
        bean.setSelect(!bean.isSelect());
        adapter.notifyDataSetChanged();
    }
}
