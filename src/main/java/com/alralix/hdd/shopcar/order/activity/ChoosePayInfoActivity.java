/*
 * Lists the user's saved payment accounts and returns the tapped one to the caller. onCreate sets
 * up pull-to-refresh and posts the access token to the payment-info endpoint. Each reply builds a
 * new adapter, marks the entry at the index remembered in MyApplication and shows the list.
 * Tapping an entry writes its name, bank account and payment account into the result intent,
 * stores its position for the next visit and finishes the activity.
 */
package com.alralix.hdd.shopcar.order.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.example.xrecyclerview.XRecyclerView;
import com.google.gson.Gson;
import com.alralix.hdd.MyApplication;
import com.alralix.hdd.R;
import com.alralix.hdd.base.BaseActivity;
import com.alralix.hdd.base.OnItemClickListener;
import com.alralix.hdd.databinding.ActivityChoosePayInfoBinding;
import com.alralix.hdd.net.HddInterface;
import com.alralix.hdd.net.MyStringCallBack;
import com.alralix.hdd.shopcar.order.adapter.ChoosePayInfoAdapter;
import com.alralix.hdd.shopcar.order.bean.ChoosePayInfoBean;
import com.alralix.hdd.utils.DebugUtil;
import com.alralix.hdd.utils.ImmersedStatusbarUtils;
import com.alralix.hdd.utils.MapToJson;
import com.alralix.hdd.utils.SharedPreferencesUtil;
import com.alralix.hdd.base.WrapContentLinearLayoutManager;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * @desc 用户付款信息
 */

public class ChoosePayInfoActivity extends BaseActivity<ActivityChoosePayInfoBinding> {

    private ChoosePayInfoAdapter mChoosePayInfoAdapter;
    private String name = "";
    private String brank = "";
    private String account = "";
    /**
     * Position of the previously chosen entry, read from MyApplication and compared with each
     * entry's position when a reply arrives.
     */
    private int select;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_pay_info);
        ImmersedStatusbarUtils.initAfterSetContentView(this, bindingView.rlTitle);
        bindingView.tvBackTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        showContentView();
        initRecycleAdapter();
        uqeryPaymentInfo();
        // Read after the request is sent; the response callback uses it only when it runs.
        select = MyApplication.getMyApplication().getSelect();
    }

    private void getIntentData() {
        Intent intent = getIntent();
        name = intent.getStringExtra("name");
        brank = intent.getStringExtra("brank");
        account = intent.getStringExtra("account");
    }

    // 查用户支付信息
    private void uqeryPaymentInfo() {
        HashMap<String, String> map = new HashMap<>();
        map.put("access_token", SharedPreferencesUtil.getAccessToken(this));
        OkHttpUtils.postString()
                .url(HddInterface.QUERY_PAYMENT_INFO)
                .content(MapToJson.getJson(map))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new MyStringCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Failures are logged and end the refresh; the list keeps its content.
                        DebugUtil.error("TAG", "查询用户付款信息接口请求失败" + e);
                        bindingView.xrvChoosePayInfo.refreshComplete();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        DebugUtil.error("TAG", "查询用户付款信息接口请求成功" + response);
                        ChoosePayInfoBean choosePayInfoBean = new Gson().fromJson(response, ChoosePayInfoBean.class);
                        // A new adapter is built for each reply, so a pull-to-refresh replaces
                        // both the list and its click listener.
                        mChoosePayInfoAdapter = new ChoosePayInfoAdapter();
                        // index starts at -1 and is raised before the comparison, so the first
                        // entry is compared as 0. With select 2 and four entries only the third is
                        // marked; with select past the end, none is.
                        int index = -1;
                        for (ChoosePayInfoBean.ResultListBean resultListBean : choosePayInfoBean.getResult_list()) {
                            index++;
                            if (index == select) {
                                resultListBean.setSelect(true);
                            } else {
                                resultListBean.setSelect(false);
                            }
                        }
                        setAdapter(choosePayInfoBean.getResult_list());
                        mChoosePayInfoAdapter.setOnItemClickListener(new OnItemClickListener<ChoosePayInfoBean.ResultListBean>() {
                            @Override
                            public void onClick(ChoosePayInfoBean.ResultListBean t, int position) {
                                // The activity's own intent is reused as the result, so the caller
                                // also gets back any extras it sent.
                                Intent intent = getIntent();
                                intent.putExtra("name", t.getPayment_user_name());
                                // The "brank" extra carries the bank account, while "account"
                                // carries the payment account.
                                intent.putExtra("brank", t.getBank_account());
                                intent.putExtra("account", t.getPayment_account());
                                // The tapped position becomes the preselected entry the next time
                                // this list loads.
                                MyApplication.getMyApplication().setSelect(position);
                                setResult(RESULT_OK, intent);
                                finish();
                            }
                        });
                    }
                });
    }

    /**
     * Clears and refills the adapter, then attaches it with a new layout manager. It also ends the
     * refresh indicator, so a pull-to-refresh stops once the data is shown.
     */
    private void setAdapter(List<ChoosePayInfoBean.ResultListBean> resultList) {
        mChoosePayInfoAdapter.clear();
        mChoosePayInfoAdapter.addAll(resultList);
        bindingView.xrvChoosePayInfo.setLayoutManager(new WrapContentLinearLayoutManager(this));
        bindingView.xrvChoosePayInfo.setAdapter(mChoosePayInfoAdapter);
        mChoosePayInfoAdapter.notifyDataSetChanged();
        bindingView.xrvChoosePayInfo.refreshComplete();
    }

    private void initRecycleAdapter() {

        // Pulling down calls uqeryPaymentInfo again. Loading more is switched off, so onLoadMore
        // has nothing to do and stays empty.
        bindingView.xrvChoosePayInfo.setPullRefreshEnabled(true);
        bindingView.xrvChoosePayInfo.setLoadingMoreEnabled(false);
        bindingView.xrvChoosePayInfo.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                uqeryPaymentInfo();
            }

            @Override
            public void onLoadMore() {

            }
        });
    }
}
