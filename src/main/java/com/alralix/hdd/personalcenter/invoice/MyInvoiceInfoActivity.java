/*
 * Shows the user's saved invoice details in a pull-to-refresh list and opens
 * AddInvoiceInfoActivity to add more. getMyInvoice posts the stored access token, copies each
 * result into a fresh list and hands that list to setAdapter. It runs from onResume, from a pull
 * refresh and from the adapter's deleteInvoice callback, so the list reloads after returning from
 * another screen or after a delete. An empty result swaps the header button for a large add area.
 * An error number of 88880020 wipes cached data and the token, then shows TimeOutDialog.
 */
package com.alralix.hdd.personalcenter.invoice;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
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
import com.alralix.hdd.base.BaseActivity;
import com.alralix.hdd.databinding.ActivityMyInvoiceInfoBinding;
import com.alralix.hdd.net.HddInterface;
import com.alralix.hdd.personalcenter.activity.LoginActivity;
import com.alralix.hdd.utils.CustomToast;
import com.alralix.hdd.utils.DataCleanManager;
import com.alralix.hdd.utils.ImmersedStatusbarUtils;
import com.alralix.hdd.utils.PerfectClickListener;
import com.alralix.hdd.utils.SharedPreferencesUtil;
import com.alralix.hdd.base.WrapContentLinearLayoutManager;
import com.alralix.hdd.xutils.Xutils;

import org.xutils.common.Callback;

import java.util.ArrayList;
import java.util.List;

public class MyInvoiceInfoActivity extends BaseActivity<ActivityMyInvoiceInfoBinding> implements View.OnClickListener,MyInvoiceInfoAdapter.delete{

    private MyInvoiceInfoAdapter myInvoiceInfoAdapter;
    /**
     * Replaced by a new list on each successful response, so old rows never carry over.
     */
    private List<MyInvoiceBean.ResultListBean> my_invoice_list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_invoice_info);

        showContentView();
        // The loading view starts visible, and each branch of the response handler hides it.
        bindingView.llLoding.setVisibility(View.VISIBLE);
        Glide.with(this).load(R.drawable.loding_gif).into(bindingView.ivLodingOrder);

        ImmersedStatusbarUtils.initAfterSetContentView(this, bindingView.rlTitle);
        bindingView.tvBackTitle.setOnClickListener(this);
        bindingView.tvAddInvoice.setOnClickListener(this);

        // The adapter reports deletions back through deleteInvoice, which reloads the list.
        myInvoiceInfoAdapter = new MyInvoiceInfoAdapter(this);
        myInvoiceInfoAdapter.setDelete_invoice(this);

        bindingView.myRvInvoice.setPullRefreshEnabled(true);// 是否要刷新
        bindingView.myRvInvoice.setLoadingMoreEnabled(false);// 是否要加载跟多数据

        // Pull refresh calls the same request as onResume; load more is disabled, so onLoadMore
        // stays empty.
        bindingView.myRvInvoice.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                getMyInvoice();
            }

            @Override
            public void onLoadMore() {
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_back_title:
                finish();
                break;
            case R.id.tv_add_invoice:
                Intent intent = new Intent();
                // Both add entry points pass enter_from set to "add", so the two paths open the
                // next screen the same way.
                intent.putExtra("enter_from","add");
                intent.setClass(MyInvoiceInfoActivity.this, AddInvoiceInfoActivity.class);
                startActivity(intent);
                break;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after onCreate, so an entry added on
        // another screen appears without a manual refresh.
        getMyInvoice();
    }

    /**
     * 查询发票信息
     */
    private void getMyInvoice(){
        JSONObject obj = new JSONObject();
        obj.put("access_token",SharedPreferencesUtil.getAccessToken(this));
        Xutils.Post1(HddInterface.query_invoice_info,obj,new Callback.CommonCallback<String>(){
            @Override
            public void onSuccess(String result) {
                Log.e("查询发票列表",result.toString());
                MyInvoiceBean bean = JSON.parseObject(result,MyInvoiceBean.class);
                // An error number of "0" means success. Any other value goes to the expired-token
                // branch or only ends the refresh.
                if (bean.getError_no().equals("0")){
                    bindingView.llLoding.setVisibility(View.GONE);

                    my_invoice_list = new ArrayList<>();

                    if (bean.getResult_list().size() == 0){
                        bindingView.llAddInvoice.setVisibility(View.VISIBLE);
                        bindingView.tvAddInvoice.setVisibility(View.GONE);

                        // The listener is set again each time the list comes back empty, replacing
                        // the earlier one.
                        bindingView.ivAddInvoice.setOnClickListener(new PerfectClickListener() {
                            @Override
                            protected void onNoDoubleClick(View v) {
                                Intent intent = new Intent();
                                intent.putExtra("enter_from","add");
                                intent.setClass(MyInvoiceInfoActivity.this, AddInvoiceInfoActivity.class);
                                startActivity(intent);
                            }
                        });

                    }else {
                        bindingView.tvAddInvoice.setVisibility(View.VISIBLE);
                        bindingView.llAddInvoice.setVisibility(View.GONE);
                        for (int i=0;i<bean.getResult_list().size();i++){
                            MyInvoiceBean.ResultListBean list_bean = new MyInvoiceBean.ResultListBean();
                            // A personal ordinary invoice (type 1, header_type 1) keeps only type,
                            // header_type and id and gets a fixed display name. Every other entry
                            // copies all nine fields; for example, a type 2 company entry also
                            // carries its code, address, phone, bank and account.
                            if (bean.getResult_list().get(i).getType() == 1 && bean.getResult_list().get(i).getHeader_type() == 1){//个人
                                list_bean.setName("个人");
                                list_bean.setType(bean.getResult_list().get(i).getType());
                                list_bean.setHeader_type(bean.getResult_list().get(i).getHeader_type());
                                list_bean.setInvoiceinfo_id(bean.getResult_list().get(i).getInvoiceinfo_id());
                                my_invoice_list.add(list_bean);
                            }else {
                                list_bean.setType(bean.getResult_list().get(i).getType());
                                list_bean.setHeader_type(bean.getResult_list().get(i).getHeader_type());
                                list_bean.setName(bean.getResult_list().get(i).getName());
                                list_bean.setCode(bean.getResult_list().get(i).getCode());
                                list_bean.setAddress(bean.getResult_list().get(i).getAddress());
                                list_bean.setMobile_tel(bean.getResult_list().get(i).getMobile_tel());
                                list_bean.setBank(bean.getResult_list().get(i).getBank());
                                list_bean.setAccount(bean.getResult_list().get(i).getAccount());
                                list_bean.setInvoiceinfo_id(bean.getResult_list().get(i).getInvoiceinfo_id());
                                my_invoice_list.add(list_bean);
                            }
                        }
                    }
                    // Also called for an empty result, which clears old rows and ends the refresh.
                    setAdapter(my_invoice_list);

                }else if (bean.getError_no().equals("88880020")){
                    bindingView.llLoding.setVisibility(View.GONE);
                    // The caches and the stored token are cleared before the dialog opens, so the
                    // expired token is already gone when the user picks login or cancel.
                    DataCleanManager.cleanAllcache(MyInvoiceInfoActivity.this);
                    SharedPreferencesUtil.clearToken(MyInvoiceInfoActivity.this);
                    TimeOutDialog();
                }else {
                    bindingView.llLoding.setVisibility(View.GONE);
                    // Other error numbers end the pull refresh and leave the current rows
                    // unchanged.
                    bindingView.myRvInvoice.refreshComplete();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                bindingView.llLoding.setVisibility(View.GONE);
                bindingView.myRvInvoice.refreshComplete();
                // A toast appears only when offline. Other failures just hide the loader and end the refresh.
                if (!NetworkUtils.isConnected()){
                    CustomToast.showToast(MyInvoiceInfoActivity.this,R.string.error_info,Toast.LENGTH_SHORT);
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

    private void setAdapter(List<MyInvoiceBean.ResultListBean> mlist){
        // clear followed by addAll replaces the rows instead of appending them; the layout manager
        // and the adapter are set again on every call.
        myInvoiceInfoAdapter.clear();
        myInvoiceInfoAdapter.addAll(mlist);
        bindingView.myRvInvoice.setLayoutManager(new WrapContentLinearLayoutManager(this));
        bindingView.myRvInvoice.setAdapter(myInvoiceInfoAdapter);
        myInvoiceInfoAdapter.notifyDataSetChanged();
        // refreshComplete stops the pull-refresh indicator, and setLoadMoreGone hides the footer,
        // in line with load more being disabled.
        bindingView.myRvInvoice.refreshComplete();
        bindingView.myRvInvoice.setLoadMoreGone();
    }

    // 删除发票回调接口
    @Override
    public void deleteInvoice() {
        // Reloads from the server instead of removing the row locally.
        getMyInvoice();
    }

    /**
     *  Token 过期 Dialog
     */
    public void TimeOutDialog() {
        View view = getLayoutInflater().inflate(R.layout.exit_out_dialog, null);
        final Dialog dialog = new Dialog(MyInvoiceInfoActivity.this, R.style.transparentFrameWindowStyle);
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Taps outside the dialog do not close it, so the user picks one of its two buttons.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        Button Enter = (Button) view.findViewById(R.id.btn_enter);
        Enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Login opens on top of this activity, which stays in the back stack.
                startActivity(new Intent(MyInvoiceInfoActivity.this, LoginActivity.class));
                dialog.dismiss();
            }
        });
        Button Cancel = (Button) view.findViewById(R.id.btn_cancel);
        Cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel closes this screen along with the dialog.
                finish();
                dialog.dismiss();
            }
        });
    }

}
