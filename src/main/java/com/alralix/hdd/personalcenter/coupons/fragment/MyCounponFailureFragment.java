/*
 * Loads the user's coupons from the get_user_coupon endpoint with flag "3" and shows them in a
 * pull-to-refresh list, with a loading GIF and an empty-state image. A fetch runs on every
 * onResume, on pull-to-refresh, and when the fragment becomes visible once onActivityCreated has
 * set isCreated. A successful response reports the server's total_num to the loseInterface
 * listener, copies a few fields of each coupon into new beans and hands them to setAdapter, which
 * replaces the adapter contents. One request asks for page 1 with up to 500 items, so load-more
 * never asks for a further page.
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
import com.alralix.hdd.personalcenter.coupons.adapter.MyCounponFailureAdapter;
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
 * 已失效
 */
public class MyCounponFailureFragment extends BaseFragment<ActivityMyCouponFragmentBinding> implements View.OnClickListener {

    /**
     * Rebuilt on each successful fetch that has items, holding only the fields copied in
     * getMyCoupon.
     */
    List<MyCounponBean.ResultListBean> mlist_goodscoupon;
    private MyCounponFailureAdapter adapter;

    /**
     * Set only after the views are bound and the loader is shown, so a visibility change that
     * arrives earlier does not start a fetch whose callback touches bindingView.
     */
    protected boolean isCreated = false;

    /**
     * Receives total_num on each successful response; setLoseInterface must be called before the
     * first successful fetch, because getMyCoupon calls it directly.
     */
    private loseInterface mLoseInterface;

    @Override
    public int setContent() {
        return R.layout.activity_my_coupon_fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        showContentView();

        // Stays visible until the first response or error hides it.
        bindingView.llLoding.setVisibility(View.VISIBLE);
        Glide.with(this).load(R.drawable.loding_gif).into(bindingView.ivLodingOrder);

        isCreated = true;

        // Created here but attached to the list only in setAdapter, after a non-empty result
        // arrives.
        adapter = new MyCounponFailureAdapter(getActivity());

        bindingView.xrvTitle.setPullRefreshEnabled(true);
        bindingView.xrvTitle.setLoadingMoreEnabled(true);
        bindingView.xrvTitle.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {

                getMyCoupon();

            }

            @Override
            public void onLoadMore() {

                // Load-more only reacts when offline, showing the error toast and stopping the
                // footer; online it does nothing, because the whole list already came in one page.
                if (!NetworkUtils.isConnected()) {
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
        // Runs on every resume, so coming back from another screen reloads the list.
        getMyCoupon();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isCreated) {
            if (isVisibleToUser) {
                getMyCoupon();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Only tv_back is handled, and it finishes the host activity; other ids fall through.
        switch (v.getId()) {
            case R.id.tv_back:
                getActivity().finish();
                break;
        }
    }

    //获取到数据
    private void getMyCoupon() {
        // The body carries the stored token, flag "3", and page 1 with limit 500, so one call
        // returns the whole list.
        JSONObject obj = new JSONObject();
        obj.put("access_token", SharedPreferencesUtil.getAccessToken(getContext()));
        obj.put("flag", "3");
        obj.put("page", 1);
        obj.put("limit", 500);
        Xutils.Post1(HddInterface.get_user_coupon, obj, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {

                DebugUtil.error("我的优惠券已失效", result.toString());
                MyCounponBean myCounponBean = JSON.parseObject(result, MyCounponBean.class);
                // error_no is compared as a string, so the server's value must be exactly "0" to
                // take the success branch.
                if (myCounponBean.getError_no().equals("0")) {

                    try {
                        // Parses the same text again with org.json to read total_num; optInt gives
                        // 0 when the key is absent or not numeric.
                        org.json.JSONObject obj = new org.json.JSONObject(result);
                        mLoseInterface.lose(obj.optInt("total_num"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }


                    bindingView.llLoding.setVisibility(View.GONE);
                    mlist_goodscoupon = new ArrayList<>();
                    // On an empty result the list is hidden rather than cleared, so the adapter
                    // keeps its earlier items behind the empty image.
                    if (myCounponBean.getResult_list().size() == 0) {
                        bindingView.ivEmpty.setVisibility(View.VISIBLE);
                        bindingView.xrvTitle.setVisibility(View.GONE);
                        bindingView.xrvTitle.refreshComplete();
                    } else {
                        bindingView.ivEmpty.setVisibility(View.GONE);
                        bindingView.xrvTitle.setVisibility(View.VISIBLE);
                        // Copies five fields per item in server order; for example, three returned
                        // items become three new beans in the same order. Any other field of a
                        // server item does not reach the adapter.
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
                    bindingView.llLoding.setVisibility(View.GONE);
                    bindingView.xrvTitle.refreshComplete();
                }


            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // On a request failure, hides the loader and stops refreshing; the toast appears
                // only when the device reports no connection.
                bindingView.llLoding.setVisibility(View.GONE);
                bindingView.xrvTitle.refreshComplete();
                if (!NetworkUtils.isConnected()) {
                    CustomToast.showToast(getActivity(), R.string.error_info, Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    //给适配器添加数据
    private void setAdapter(List<MyCounponBean.ResultListBean> mlist) {
        // Clears before adding, so each fetch replaces the list instead of appending to it.
        adapter.clear();
        adapter.addAll(mlist);
        // The layout manager and adapter are attached again on every call.
        bindingView.xrvTitle.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
        bindingView.xrvTitle.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        bindingView.xrvTitle.refreshComplete();
        // Marks the end of the list, since every coupon arrived in the single page.
        bindingView.xrvTitle.noMoreLoading();
    }

    //返回登录提示框
    public void TimeOutDialog() {
        final View view = getActivity().getLayoutInflater().inflate(R.layout.exit_out_dialog, null);
        final Dialog dialog = new Dialog(getContext(), R.style.transparentFrameWindowStyle);
        // Full width and wrap-content height come from the layout params given here, because the
        // view was inflated without a parent.
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Touching outside cannot dismiss it, so the user must pick one of the two buttons.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        Button Enter = (Button) view.findViewById(R.id.btn_enter);
        Enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the login screen, then closes the dialog.
                startActivity(new Intent(getActivity(), LoginActivity.class));
                dialog.dismiss();
            }
        });
        Button Cancel = (Button) view.findViewById(R.id.btn_cancel);
        Cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes the host activity, then closes the dialog.
                getActivity().finish();
                dialog.dismiss();
            }
        });
    }

    public void setLoseInterface(loseInterface mLoseInterface) {
        this.mLoseInterface = mLoseInterface;
    }

    /**
     * Callback that gets the total coupon count from each successful fetch.
     */
    public interface loseInterface {
        void lose(int LoseNum);
    }
}
