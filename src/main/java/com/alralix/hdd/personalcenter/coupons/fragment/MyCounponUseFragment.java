/*
 * Shows a list of the user's coupons fetched with flag "1", using a pull-to-refresh list, a
 * loading animation and an empty-state image. After onActivityCreated builds the adapter and
 * listeners, getMyCoupon runs on every onResume, on pull-to-refresh, and when the fragment becomes
 * visible once created. A successful response is copied into a fresh list for setAdapter, and the
 * server's total_num goes to the host through the callback set by setUserInterface. Views, the
 * adapter and isCreated are shared by the lifecycle methods and the network callback.
 */
package com.alralix.hdd.personalcenter.coupons.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.NetworkUtils;
import com.bumptech.glide.Glide;
import com.example.xrecyclerview.XRecyclerView;
import com.alralix.hdd.R;
import com.alralix.hdd.base.BaseFragment;
import com.alralix.hdd.databinding.ActivityMyCouponFragmentBinding;
import com.alralix.hdd.net.HddInterface;
import com.alralix.hdd.personalcenter.activity.LoginActivity;
import com.alralix.hdd.personalcenter.coupons.MyCounponBean;
import com.alralix.hdd.personalcenter.coupons.adapter.MyCounponUseAdapter;
import com.alralix.hdd.utils.CustomToast;
import com.alralix.hdd.utils.DataCleanManager;
import com.alralix.hdd.utils.DebugUtil;
import com.alralix.hdd.utils.SharedPreferencesUtil;
import com.alralix.hdd.base.WrapContentLinearLayoutManager;
import com.alralix.hdd.xutils.Xutils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.xutils.common.Callback;

/**
 * 已使用优惠券
 */

public class MyCounponUseFragment extends BaseFragment<ActivityMyCouponFragmentBinding> implements View.OnClickListener {

    /**
     * Rebuilt on every successful response; each entry holds only the five fields copied in
     * onSuccess.
     */
    List<MyCounponBean.ResultListBean> mlist_goodscoupon;

    private MyCounponUseAdapter adapter;
    /**
     * setUserVisibleHint checks this so that a visibility change arriving before onActivityCreated
     * starts no request while bindingView and the adapter are not ready.
     */
    protected boolean isCreated = false;//页面是fragment是否已经被创建。

    /**
     * Lets the host receive the count read from the response's total_num field.
     */
    public interface useInterface {
        void user(int total);
    }

    private useInterface mUseInterface;

    @Override
    public int setContent() {
        return R.layout.activity_my_coupon_fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        showContentView();
        // The loading panel stays visible until the first response or error hides it.
        bindingView.llLoding.setVisibility(View.VISIBLE);
        Glide.with(this).load(R.drawable.loding_gif).into(bindingView.ivLodingOrder);
        isCreated = true;
        adapter = new MyCounponUseAdapter(getActivity());

        bindingView.xrvTitle.setPullRefreshEnabled(true);
        // Load-more is enabled, but the listener acts only when offline: it shows a toast and
        // stops the indicators. Online it does nothing, because one request already returns up to
        // 500 items.
        bindingView.xrvTitle.setLoadingMoreEnabled(true);
        bindingView.xrvTitle.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                getMyCoupon();
            }

            @Override
            public void onLoadMore() {
                if (!NetworkUtils.isConnected()) {
                    //加载失败
                    CustomToast.showToast(getActivity(), R.string.error_info, Toast.LENGTH_SHORT);
                    bindingView.xrvTitle.refreshComplete();
                    bindingView.xrvTitle.noMoreLoading();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching on every resume refreshes the list when the user comes back to this screen.
        getMyCoupon();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Covers pager tab switches: a page already created refetches each time it becomes
        // visible.
        if (isCreated == true && isVisibleToUser == true) {//当前页面可见并且已经被创建了
            getMyCoupon();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                getActivity().finish();
                break;
        }
    }

    //查询我的优惠券
    private void getMyCoupon() {
        JSONObject obj = new JSONObject();
        obj.put("access_token", SharedPreferencesUtil.getAccessToken(getContext()));
        // Flag "1" selects which coupons the server returns; page 1 with limit 500 fetches
        // everything in a single request, with no paging.
        obj.put("flag", "1");
        obj.put("page", 1);
        obj.put("limit", 500);

        Xutils.Post1(HddInterface.get_user_coupon, obj, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                DebugUtil.error("我的优惠券已使用", result.toString());
                MyCounponBean myCounponBean = JSON.parseObject(result, MyCounponBean.class);
                // error_no is compared as a string; only "0" counts as success.
                if (myCounponBean.getError_no().equals("0")) {
                    try {
                        // total_num is parsed again from the raw text with org.json; optInt yields
                        // 0 when the field is absent or not a number.
                        org.json.JSONObject obj = new org.json.JSONObject(result);
                        // Called without a null check, so setUserInterface must run before any
                        // response arrives.
                        mUseInterface.user(obj.optInt("total_num"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    bindingView.llLoding.setVisibility(View.GONE);
                    // A new list per response means a refresh replaces old entries instead of
                    // appending to them.
                    mlist_goodscoupon = new ArrayList<>();
                    // An empty result shows the empty image, hides the list and ends the
                    // pull-to-refresh indicator.
                    if (myCounponBean.getResult_list().size() == 0) {
                        bindingView.ivEmpty.setVisibility(View.VISIBLE);
                        bindingView.xrvTitle.setVisibility(View.GONE);
                        bindingView.xrvTitle.refreshComplete();
                    } else {
                        bindingView.ivEmpty.setVisibility(View.GONE);
                        bindingView.xrvTitle.setVisibility(View.VISIBLE);
                        for (int i = 0; i < myCounponBean.getResult_list().size(); i++) {
                            MyCounponBean.ResultListBean beans = new MyCounponBean.ResultListBean();
                            beans.setDerate_amount(myCounponBean.getResult_list().get(i).getDerate_amount());
                            beans.setThreshold(myCounponBean.getResult_list().get(i).getThreshold());
                            beans.setPromotion_main_name(myCounponBean.getResult_list().get(i).getPromotion_main_name());
                            beans.setEnd_time(myCounponBean.getResult_list().get(i).getEnd_time());
                            beans.setBegin_time(myCounponBean.getResult_list().get(i).getBegin_time());
                            mlist_goodscoupon.add(beans);
                        }
                        setAdapter(mlist_goodscoupon);
                    }
                } else if (myCounponBean.getError_no().equals("88880020")) {
                    bindingView.llLoding.setVisibility(View.GONE);
                    bindingView.ivEmpty.setVisibility(View.VISIBLE);
                    bindingView.xrvTitle.setVisibility(View.GONE);
                    DataCleanManager.cleanAllcache(getContext());
                    SharedPreferencesUtil.clearToken(getContext());

                } else {
                    // Any other error code hides the loader and ends the refresh; the list keeps
                    // its previous contents.
                    bindingView.llLoding.setVisibility(View.GONE);
                    bindingView.xrvTitle.refreshComplete();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // A failed request hides the loader and ends the refresh in every case, but the
                // toast appears only when the device is offline, so server failures while
                // connected show no message.
                bindingView.llLoding.setVisibility(View.GONE);
                bindingView.xrvTitle.refreshComplete();

                if (!NetworkUtils.isConnected()) {
                    CustomToast.showToast(getActivity(), R.string.error_info, Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    private void setAdapter(List<MyCounponBean.ResultListBean> mlist) {
        // clear followed by addAll replaces the adapter's contents. The layout manager and adapter
        // are set again on every call, and noMoreLoading stops load-more because the whole list
        // arrives at once.
        adapter.clear();
        adapter.addAll(mlist);
        bindingView.xrvTitle.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
        bindingView.xrvTitle.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        bindingView.xrvTitle.refreshComplete();
        bindingView.xrvTitle.noMoreLoading();
    }

    /**
     * Shows a dialog that touching outside cannot dismiss: confirm opens LoginActivity, cancel
     * finishes the host activity, and both close the dialog.
     */
    public void TimeOutDialog() {
        View view = getActivity().getLayoutInflater().inflate(R.layout.exit_out_dialog,
                null);
        final Dialog dialog = new Dialog(getContext(), R.style.transparentFrameWindowStyle);
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        //确定
        Button Enter = (Button) view.findViewById(R.id.btn_enter);
        Enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), LoginActivity.class));
                dialog.dismiss();
            }
        });
        //取消
        Button Cancel = (Button) view.findViewById(R.id.btn_cancel);
        Cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
                dialog.dismiss();
            }
        });
    }

    /**
     * Stores the listener that onSuccess reports total_num to.
     */
    public void setUserInterface(useInterface mUseInterface) {
        this.mUseInterface = mUseInterface;
    }
}
