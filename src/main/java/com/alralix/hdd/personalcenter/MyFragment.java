package com.alralix.hdd.personalcenter;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.NetworkUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.alralix.hdd.MyApplication;
import com.alralix.hdd.R;
import com.alralix.hdd.base.BaseFragment;
import com.alralix.hdd.databinding.MyFragmentBinding;
import com.alralix.hdd.im.ConversationActivity;
import com.alralix.hdd.im.ImMsgCount;
import com.alralix.hdd.im.bean.ChattingBean;
import com.alralix.hdd.im.bean.ChattingBeans;
import com.alralix.hdd.im.core.ClientUser;
import com.alralix.hdd.im.storage.IMessageSqlManager;
import com.alralix.hdd.im.ui.ConversationListFragment;
import com.alralix.hdd.net.HddInterface;
import com.alralix.hdd.net.MyStringCallBack;
import com.alralix.hdd.personalcenter.activity.LoginActivity;
import com.alralix.hdd.personalcenter.activity.PersonInfoActivity;
import com.alralix.hdd.personalcenter.activity.SettingActivity;
import com.alralix.hdd.personalcenter.address.MyAddressActivity;
import com.alralix.hdd.personalcenter.coupons.MyCouponActivity;
import com.alralix.hdd.personalcenter.invoice.AddInvoiceInfoActivity;
import com.alralix.hdd.personalcenter.invoice.MyInvoiceInfoActivity;
import com.alralix.hdd.personalcenter.secret.EnterpriseActivity;
import com.alralix.hdd.personalcenter.secret.SecretActivity;
import com.alralix.hdd.shopcar.order.activity.MyAllOrderActivity;
import com.alralix.hdd.shopcar.order.bean.OrderCountBeans;
import com.alralix.hdd.utils.CustomToast;
import com.alralix.hdd.utils.DataCleanManager;
import com.alralix.hdd.utils.DebugUtil;
import com.alralix.hdd.utils.GlideCircleTransform;
import com.alralix.hdd.utils.ImmersedStatusbarUtils;
import com.alralix.hdd.utils.MapToJson;
import com.alralix.hdd.utils.SaveUserInfo;
import com.alralix.hdd.utils.SharedPreferencesUtil;
import com.alralix.hdd.xutils.Xutils;
import com.yuntongxun.ecsdk.ECInitParams;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.xutils.common.Callback;

public class MyFragment extends BaseFragment<MyFragmentBinding> implements View.OnClickListener,
        ConversationListFragment.OnUpdateMsgUnreadCountsListener {
    String user_points_sum = "";
    int points_sum = 0;//积分
    String Invoice_count = "";
    public List<ChattingBean> chattingBeansList = new ArrayList<>();

    @Override
    public int setContent() {
        return R.layout.my_fragment;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        if (hidden) {
            // 不在最前端显示 相当于调用了onPause();
            Log.e("XXX", "hidden=true");
        } else {
            // 在最前端显示 相当于调用了onResume();
            Log.e("XXX", "hidden=false  当hidden = false时候肯定是在我的fragment，这时候如果账号被挤掉点击返回应该跳转到我的fragment\n" +
                    "if企业中心这个activity存在登录成功也是回到我的fragment，" +
                    "else登录成功都还是在当前页面");
        }
        MyApplication.getMyApplication().setMy_fragment_hidd(hidden);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        showContentView();
        MyApplication.getMyApplication().setMy_fragment_hidd(false);
        Log.e("TAG", "MyApplication.getMyApplication().setMy_fragment_hidd(false)");
        ((MyFragmentBinding) bindingView).rlPerson.setOnClickListener(this);
        ((MyFragmentBinding) bindingView).rlOrder.setOnClickListener(this);
        ((MyFragmentBinding) bindingView).llEnterprise.setOnClickListener(this);
        ((MyFragmentBinding) bindingView).rlCoupon.setOnClickListener(this);
        ((MyFragmentBinding) bindingView).rlScore.setOnClickListener(this);
        ((MyFragmentBinding) bindingView).rlAddress.setOnClickListener(this);
        ((MyFragmentBinding) bindingView).rlInvoice.setOnClickListener(this);
        ((MyFragmentBinding) bindingView).rlSetting.setOnClickListener(this);
        ((MyFragmentBinding) bindingView).rlCall.setOnClickListener(this);
        ((MyFragmentBinding) bindingView).rlMsg.setOnClickListener(this);
        ((MyFragmentBinding) bindingView).llOrderCheck.setOnClickListener(this);
        ((MyFragmentBinding) bindingView).llOrderPay.setOnClickListener(this);
        ((MyFragmentBinding) bindingView).llOrderDelivery.setOnClickListener(this);
        ((MyFragmentBinding) bindingView).llOrderRefund.setOnClickListener(this);
        ImmersedStatusbarUtils.initAfterSetContentView(getActivity(), ((MyFragmentBinding) bindingView).rlTitle);
        EventBus.getDefault().register(this);
    }

    private int onUpdateMsg() {
        int count = 0;
        int unreadCount = IMessageSqlManager.qureyAllSessionUnreadCount();
        int notifyUnreadCount = IMessageSqlManager.getUnNotifyUnreadCount();
        if (unreadCount >= notifyUnreadCount) {
            count = unreadCount - notifyUnreadCount;
        } else {
            count = unreadCount;
        }
        return count;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void hideMsgCount(ImMsgCount event) {
        int i = onUpdateMsg() + 1;
        updateMsgCount(i);
    }

    //更新未读条数
    private void updateMsgCount(int count) {
        if (count > 0) {
            ((MyFragmentBinding) bindingView).rlMsgAccount.setVisibility(View.VISIBLE);
            if (count > 99) {
                ((MyFragmentBinding) bindingView).ivMsgBg.setBackgroundResource(R.mipmap.home_bg_red_point);
                ((MyFragmentBinding) bindingView).tvMsg.setVisibility(View.GONE);
            } else if (count > 9 && count < 100) {
                ((MyFragmentBinding) bindingView).ivMsgBg.setBackgroundResource(R.mipmap.home_bg_red_two);
                ((MyFragmentBinding) bindingView).tvMsg.setVisibility(View.VISIBLE);
                ((MyFragmentBinding) bindingView).tvMsg.setText("" + count);
            } else if (count > 0 && count < 10) {
                ((MyFragmentBinding) bindingView).ivMsgBg.setBackgroundResource(R.mipmap.home_bg_red_one);
                ((MyFragmentBinding) bindingView).tvMsg.setVisibility(View.VISIBLE);
                ((MyFragmentBinding) bindingView).tvMsg.setText("" + count);
            }
        } else {
            ((MyFragmentBinding) bindingView).rlMsgAccount.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_person:
                if (SharedPreferencesUtil.getAccessToken(getActivity()).equals("") || SharedPreferencesUtil.getAccessToken(getActivity()) == null) {
                    if (NetworkUtils.isConnected()) {
                        startActivity(new Intent(getActivity(), LoginActivity.class));
                    } else {
                        CustomToast.showToast(getActivity(), R.string.error_info, 1000);
                    }
                } else {
                    if (NetworkUtils.isConnected()) {
                        startActivity(new Intent(getActivity(), PersonInfoActivity.class));//个人设置
                    } else {
                        CustomToast.showToast(getActivity(), R.string.error_info, 1000);
                    }
                }
                break;
            case R.id.rl_msg:
                if (NetworkUtils.isConnected()) {
                    getLoginState1();
                } else {
                    CustomToast.showToast(getActivity(), R.string.error_info, 1000);
                }
                break;
            case R.id.rl_address:
                if (SharedPreferencesUtil.getAccessToken(getActivity()).equals("") || SharedPreferencesUtil.getAccessToken(getActivity()) == null) {
                    if (NetworkUtils.isConnected()) {
                        startActivity(new Intent(getActivity(), LoginActivity.class));//地址管理登陆
                    } else {
                        CustomToast.showToast(getActivity(), R.string.error_info, 1000);
                    }
                } else {
                    if (NetworkUtils.isConnected()) {
                        startActivity(new Intent(getActivity(), MyAddressActivity.class));//地址管理
                    } else {
                        CustomToast.showToast(getActivity(), R.string.error_info, 1000);
                    }
                }
                break;
            case R.id.rl_order:
                if (SharedPreferencesUtil.getAccessToken(getActivity()).equals("") || SharedPreferencesUtil.getAccessToken(getActivity()) == null) {
                    if (NetworkUtils.isConnected()) {
                        startActivity(new Intent(getActivity(), LoginActivity.class));//订单登陆
                    } else {
                        CustomToast.showToast(getActivity(), R.string.error_info, 1000);
                    }
                } else {
                    if (NetworkUtils.isConnected()) {
                        startActivity(new Intent(getActivity(), MyAllOrderActivity.class));//全部订单
                    } else {
                        CustomToast.showToast(getActivity(), R.string.error_info, 1000);
                    }
                }
                break;
            case R.id.ll_order_check:
                if (SharedPreferencesUtil.getAccessToken(getActivity()).equals("") || SharedPreferencesUtil.getAccessToken(getActivity()) == null) {
                    if (NetworkUtils.isConnected()) {
                        startActivity(new Intent(getActivity(), LoginActivity.class));//订单登陆
                    } else {
                        CustomToast.showToast(getActivity(), R.string.error_info, 1000);
                    }
                } else {
                    if (NetworkUtils.isConnected()) {
                        Intent intent = new Intent(getActivity(), MyAllOrderActivity.class);
                        intent.putExtra("order_state", "order_check");//待审核订单
                        startActivity(intent);
                    } else {
                        CustomToast.showToast(getActivity(), R.string.error_info, 1000);
                    }
                }
                break;
            case R.id.ll_order_pay:
                if (SharedPreferencesUtil.getAccessToken(getActivity()).equals("") || SharedPreferencesUtil.getAccessToken(getActivity()) == null) {
                    if (NetworkUtils.isConnected()) {
                        startActivity(new Intent(getActivity(), LoginActivity.class));//订单登陆
                    } else {
                        CustomToast.showToast(getActivity(), R.string.error_info, 1000);
                    }
                } else {
                    if (NetworkUtils.isConnected()) {
                        Intent intent = new Intent(getActivity(), MyAllOrderActivity.class);
                        intent.putExtra("order_state", "order_pay");//待支付订单
                        startActivity(intent);
                    } else {
                        CustomToast.showToast(getActivity(), R.string.error_info, 1000);
                    }
                }
                break;
            case R.id.ll_order_delivery:
                if (SharedPreferencesUtil.getAccessToken(getActivity()).equals("") || SharedPreferencesUtil.getAccessToken(getActivity()) == null) {
                    if (NetworkUtils.isConnected()) {
                        startActivity(new Intent(getActivity(), LoginActivity.class));//订单登陆
                    } else {
                        CustomToast.showToast(getActivity(), R.string.error_info, 1000);
                    }
                } else {
                    if (NetworkUtils.isConnected()) {
                        Intent intent = new Intent(getActivity(), MyAllOrderActivity.class);
                        intent.putExtra("order_state", "order_delivery");//待发货订单
                        startActivity(intent);
                    } else {
                        CustomToast.showToast(getActivity(), R.string.error_info, 1000);
                    }
                }
                break;
            case R.id.ll_order_refund:
                if (SharedPreferencesUtil.getAccessToken(getActivity()).equals("") || SharedPreferencesUtil.getAccessToken(getActivity()) == null) {
                    if (NetworkUtils.isConnected()) {
                        startActivity(new Intent(getActivity(), LoginActivity.class));//订单登陆
                    } else {
                        CustomToast.showToast(getActivity(), R.string.error_info, 1000);
                    }
                } else {
                    if (NetworkUtils.isConnected()) {
                        Intent intent = new Intent(getActivity(), MyAllOrderActivity.class);
                        intent.putExtra("order_state", "order_refund");//待退款订单
                        startActivity(intent);
                    } else {
                        CustomToast.showToast(getActivity(), R.string.error_info, 1000);
                    }
                }
                break;
            case R.id.ll_enterprise://企业账号
                if (NetworkUtils.isConnected()) {
                    Intent intent = new Intent(getActivity(), EnterpriseActivity.class);
                    startActivity(intent);
                } else {
                    CustomToast.showToast(getActivity(), R.string.error_info, 1000);
                }
                break;
            case R.id.rl_coupon:
                if (SharedPreferencesUtil.getAccessToken(getActivity()).equals("") || SharedPreferencesUtil.getAccessToken(getActivity()) == null) {
                    if (NetworkUtils.isConnected()) {
                        startActivity(new Intent(getActivity(), LoginActivity.class));//优惠券登陆
                    } else {
                        CustomToast.showToast(getActivity(), R.string.error_info, 1000);
                    }
                } else {
                    if (NetworkUtils.isConnected()) {
                        startActivity(new Intent(getActivity(), MyCouponActivity.class));//我的优惠券
                    } else {
                        CustomToast.showToast(getActivity(), R.string.error_info, 1000);
                    }
                }
                break;
            case R.id.rl_score:
                if (SharedPreferencesUtil.getAccessToken(getActivity()).equals("") || SharedPreferencesUtil.getAccessToken(getActivity()) == null) {
                    if (NetworkUtils.isConnected()) {
                        startActivity(new Intent(getActivity(), LoginActivity.class));//我的积分登陆
                    } else {
                        CustomToast.showToast(getActivity(), R.string.error_info, 1000);
                    }
                } else {
                    if (NetworkUtils.isConnected()) {
                        Intent intent = new Intent();
                        intent.putExtra("access_token", SharedPreferencesUtil.getAccessToken(getActivity()));//用户token
                        intent.putExtra("user_points_sum", user_points_sum);//用户积分
                        intent.putExtra("web_type", 2);//type为2代表我的积分
                        intent.setClass(getActivity(), SecretActivity.class);
                        startActivity(intent);
                    } else {
                        CustomToast.showToast(getActivity(), R.string.error_info, 1000);
                    }
                }
                break;
            case R.id.rl_invoice:
                if (SharedPreferencesUtil.getAccessToken(getActivity()).equals("") || SharedPreferencesUtil.getAccessToken(getActivity()) == null) {
                    if (NetworkUtils.isConnected()) {
                        startActivity(new Intent(getActivity(), LoginActivity.class));//发票信息登陆
                    } else {
                        CustomToast.showToast(getActivity(), R.string.error_info, 1000);
                    }
                } else {
                    if (NetworkUtils.isConnected()) {
                        if (Invoice_count.equals("0")) {
                            Intent intent = new Intent();
                            intent.putExtra("enter_from", "my_add");
                            intent.setClass(getActivity(), AddInvoiceInfoActivity.class);//发票添加
                            startActivity(intent);
                        } else {
                            startActivity(new Intent(getActivity(), MyInvoiceInfoActivity.class));//发票管理
                        }
                    } else {
                        CustomToast.showToast(getActivity(), R.string.error_info, 1000);
                    }
                }
                break;
            case R.id.rl_setting:
                startActivity(new Intent(getActivity(), SettingActivity.class));//设置
                break;
            case R.id.rl_call:
                Intent intent = new Intent("android.intent.action.DIAL",
                        Uri.parse("tel:000-0000-0000"));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        int i = onUpdateMsg();
        updateMsgCount(i);
        ((MyFragmentBinding) bindingView).rlMsg.setEnabled(true);
        if (NetworkUtils.isConnected()) {
            getLoginState();
        } else {
            CustomToast.showToast(getActivity(), R.string.error_info, 1000);
            if (SharedPreferencesUtil.getAccessToken(getActivity()) != null && !SharedPreferencesUtil.getAccessToken(getActivity()).equals("")) {
                ((MyFragmentBinding) bindingView).tvNoLogin.setVisibility(View.GONE);
                ((MyFragmentBinding) bindingView).llLoginLayout.setVisibility(View.VISIBLE);
                if (SaveUserInfo.getInstance(getActivity()).getUserInfo("icon") == null ||
                        "".equals(SaveUserInfo.getInstance(getActivity()).getUserInfo("icon").trim())) {
                    ((MyFragmentBinding) bindingView).noLoginPhoto.setVisibility(View.VISIBLE);
                } else {
                    ((MyFragmentBinding) bindingView).noLoginPhoto.setVisibility(View.GONE);
                    ((MyFragmentBinding) bindingView).ivPhoto.setVisibility(View.VISIBLE);
                    Glide.with(getActivity())
                            .load(HddInterface.URLOSS_TEST + SaveUserInfo.getInstance(getActivity()).getUserInfo("icon"))
                            .asBitmap()
                            .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                            .transform(new GlideCircleTransform(getActivity()))
                            .into(((MyFragmentBinding) bindingView).ivPhoto);
                }
                if (SaveUserInfo.getInstance(getActivity()).getUserInfo("name") == null ||
                        "".equals(SaveUserInfo.getInstance(getActivity()).getUserInfo("name").trim())) {
                } else {
                    ((MyFragmentBinding) bindingView).tvPersonName.setText(SaveUserInfo.getInstance(getActivity()).getUserInfo("name"));
                }
                if (SaveUserInfo.getInstance(getActivity()).getUserInfo("address") == null ||
                        "".equals(SaveUserInfo.getInstance(getActivity()).getUserInfo("address").trim())) {
                } else {
                    ((MyFragmentBinding) bindingView).tvPersonAddress.setText(SaveUserInfo.getInstance(getActivity()).getUserInfo("address"));
                }
            } else {
                ((MyFragmentBinding) bindingView).ivPhoto.setVisibility(View.INVISIBLE);
                ((MyFragmentBinding) bindingView).tvNoLogin.setVisibility(View.VISIBLE);
                ((MyFragmentBinding) bindingView).llLoginLayout.setVisibility(View.GONE);
                ((MyFragmentBinding) bindingView).noLoginPhoto.setVisibility(View.VISIBLE);
            }
        }
    }

    private void getLoginState1() {
        ((MyFragmentBinding) bindingView).rlMsg.setEnabled(false);
        JSONObject obj = new JSONObject();
        obj.put("access_token", SharedPreferencesUtil.getAccessToken(getActivity()));
        Xutils.Post1(HddInterface.get_login_state, obj, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                JSONObject o = (JSONObject) JSONObject.parse(result.toString());
                String error_no = o.getString("error_no");
                Log.e("用户登录状态---", result.toString());
                if (error_no.equals("0")) {
                    getIMInfo();
                    startActivity(new Intent(getActivity(), ConversationActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ((MyFragmentBinding) bindingView).rlMsg.setEnabled(true);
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

    private void getIMInfo() {
        JSONObject obj = new JSONObject();
        obj.put("access_token", SharedPreferencesUtil.getAccessToken(getActivity()));
        Xutils.Post1(HddInterface.get_im_all_info, obj, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                DebugUtil.error("客服信息", result.toString());
                ChattingBeans chattingBeans = com.alibaba.fastjson.JSON.parseObject(result, ChattingBeans.class);
                if (chattingBeans.getError_no().equals("0")) {
                    chattingBeansList.clear();
                    for (int i = 0; i < chattingBeans.getResult_list().size(); i++) {
                        ChattingBean chattingBean = new ChattingBean();
                        chattingBean.setOperator_im_account(chattingBeans.getResult_list().get(i).getOperator_im_account());
                        chattingBean.setNickname(chattingBeans.getResult_list().get(i).getNickname());
                        chattingBean.setIm_img(chattingBeans.getResult_list().get(i).getIm_img());
                        chattingBeansList.add(chattingBean);
                    }
                    SharedPreferencesUtil.removeData(getActivity(), "chatting_list");
                    SharedPreferencesUtil.saveData(getActivity(), chattingBeansList, "chatting_list");
                } else if (chattingBeans.getError_no().equals("88880020")) {
                    DataCleanManager.cleanAllcache(getActivity());
                    SharedPreferencesUtil.clearToken(getActivity());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    private void getLoginState() {
        JSONObject obj = new JSONObject();
        obj.put("access_token", SharedPreferencesUtil.getAccessToken(getActivity()));
        Xutils.Post1(HddInterface.get_login_state, obj, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                JSONObject o = (JSONObject) JSONObject.parse(result.toString());
                String error_no = o.getString("error_no");
                DebugUtil.error("用户登录状态---", result.toString());
                if (error_no.equals("88880020")) {
                    ((MyFragmentBinding) bindingView).ivPhoto.setVisibility(View.INVISIBLE);
                    ((MyFragmentBinding) bindingView).tvNoLogin.setVisibility(View.VISIBLE);
                    ((MyFragmentBinding) bindingView).llLoginLayout.setVisibility(View.GONE);
                    ((MyFragmentBinding) bindingView).noLoginPhoto.setVisibility(View.VISIBLE);
                    DataCleanManager.cleanAllcache(getContext());
                    SharedPreferencesUtil.clearToken(getContext());
                    ((MyFragmentBinding) bindingView).rlCheck.setVisibility(View.GONE);//待审核
                    ((MyFragmentBinding) bindingView).rlPay.setVisibility(View.GONE);//待支付
                    ((MyFragmentBinding) bindingView).rlDelivery.setVisibility(View.GONE);//待发货
                    ((MyFragmentBinding) bindingView).rlRefund.setVisibility(View.GONE);//待退款
                    ((MyFragmentBinding) bindingView).llCoupon.setVisibility(View.GONE);//优惠券
                    ((MyFragmentBinding) bindingView).llScore.setVisibility(View.GONE);//积分
                    ((MyFragmentBinding) bindingView).tvInvoiceShow.setVisibility(View.GONE);
                    ((MyFragmentBinding) bindingView).rlMsgAccount.setVisibility(View.INVISIBLE);
                    ((MyFragmentBinding) bindingView).llEnterprise.setVisibility(View.GONE);
                } else if (error_no.equals("0")) {
                    ((MyFragmentBinding) bindingView).tvNoLogin.setVisibility(View.GONE);
                    ((MyFragmentBinding) bindingView).llLoginLayout.setVisibility(View.VISIBLE);
                    getPersonInfo();
                    getOrderCount();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    private void getOrderCount() {
        JSONObject obj = new JSONObject();
        obj.put("access_token", SharedPreferencesUtil.getAccessToken(getActivity()));
        Xutils.Post1(HddInterface.order_count, obj, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                DebugUtil.error("订单数量返回参数", result.toString());
                JSONObject o = (JSONObject) JSONObject.parse(result.toString());
                String error_no = o.getString("error_no");
                if (error_no.equals("0")) {
                    Gson gson = new Gson();
                    OrderCountBeans beans = gson.fromJson(result, OrderCountBeans.class);
                    if (beans.getResult_list().get(0).getCount() > 9 && beans.getResult_list().get(0).getCount() < 100) {
                        ((MyFragmentBinding) bindingView).rlCheck.setVisibility(View.VISIBLE);
                        ((MyFragmentBinding) bindingView).ivCheck.setBackgroundResource(R.mipmap.me_state_corner_two);
                        ((MyFragmentBinding) bindingView).tvCheck.setText("" + beans.getResult_list().get(0).getCount());
                    } else if (beans.getResult_list().get(0).getCount() >= 0 && beans.getResult_list().get(0).getCount() < 10) {
                        if (beans.getResult_list().get(0).getCount() == 0) {
                            ((MyFragmentBinding) bindingView).rlCheck.setVisibility(View.GONE);
                        } else {
                            ((MyFragmentBinding) bindingView).rlCheck.setVisibility(View.VISIBLE);
                            ((MyFragmentBinding) bindingView).ivCheck.setBackgroundResource(R.mipmap.me_state_corner_one);
                            ((MyFragmentBinding) bindingView).tvCheck.setText("" + beans.getResult_list().get(0).getCount());
                        }
                    } else if (beans.getResult_list().get(0).getCount() >= 100 && beans.getResult_list().get(0).getCount() < 1000) {
                        ((MyFragmentBinding) bindingView).rlCheck.setVisibility(View.VISIBLE);
                        ((MyFragmentBinding) bindingView).ivCheck.setBackgroundResource(R.mipmap.me_state_corner_three);
                        ((MyFragmentBinding) bindingView).tvCheck.setText("" + beans.getResult_list().get(0).getCount());
                    } else if (beans.getResult_list().get(0).getCount() >= 1000) {
                        ((MyFragmentBinding) bindingView).rlCheck.setVisibility(View.VISIBLE);
                        ((MyFragmentBinding) bindingView).ivCheck.setBackgroundResource(R.mipmap.me_state_corner_four);
                        ((MyFragmentBinding) bindingView).tvCheck.setText("999+");
                    }
                    if (beans.getResult_list().get(1).getCount() > 9 && beans.getResult_list().get(1).getCount() < 100) {
                        ((MyFragmentBinding) bindingView).rlPay.setVisibility(View.VISIBLE);
                        ((MyFragmentBinding) bindingView).ivPay.setBackgroundResource(R.mipmap.me_state_corner_two);
                        ((MyFragmentBinding) bindingView).tvPay.setText("" + beans.getResult_list().get(1).getCount());
                    } else if (beans.getResult_list().get(1).getCount() >= 0 && beans.getResult_list().get(1).getCount() < 10) {
                        if (beans.getResult_list().get(1).getCount() == 0) {
                            ((MyFragmentBinding) bindingView).rlPay.setVisibility(View.GONE);
                        } else {
                            ((MyFragmentBinding) bindingView).rlPay.setVisibility(View.VISIBLE);
                            ((MyFragmentBinding) bindingView).ivPay.setBackgroundResource(R.mipmap.me_state_corner_one);
                            ((MyFragmentBinding) bindingView).tvPay.setText("" + beans.getResult_list().get(1).getCount());
                        }
                    } else if (beans.getResult_list().get(1).getCount() >= 100 && beans.getResult_list().get(1).getCount() < 1000) {
                        ((MyFragmentBinding) bindingView).rlPay.setVisibility(View.VISIBLE);
                        ((MyFragmentBinding) bindingView).ivPay.setBackgroundResource(R.mipmap.me_state_corner_three);
                        ((MyFragmentBinding) bindingView).tvPay.setText("" + beans.getResult_list().get(1).getCount());
                    } else if (beans.getResult_list().get(1).getCount() >= 1000) {
                        ((MyFragmentBinding) bindingView).rlPay.setVisibility(View.VISIBLE);
                        ((MyFragmentBinding) bindingView).ivPay.setBackgroundResource(R.mipmap.me_state_corner_four);
                        ((MyFragmentBinding) bindingView).tvPay.setText("999+");
                    }
                    if (beans.getResult_list().get(2).getCount() > 9 && beans.getResult_list().get(2).getCount() < 100) {
                        ((MyFragmentBinding) bindingView).rlDelivery.setVisibility(View.VISIBLE);
                        ((MyFragmentBinding) bindingView).ivDelivery.setBackgroundResource(R.mipmap.me_state_corner_two);
                        ((MyFragmentBinding) bindingView).tvDelivery.setText("" + beans.getResult_list().get(2).getCount());
                    } else if (beans.getResult_list().get(2).getCount() >= 0 && beans.getResult_list().get(2).getCount() < 10) {
                        if (beans.getResult_list().get(2).getCount() == 0) {
                            ((MyFragmentBinding) bindingView).rlDelivery.setVisibility(View.GONE);
                        } else {
                            ((MyFragmentBinding) bindingView).rlDelivery.setVisibility(View.VISIBLE);
                            ((MyFragmentBinding) bindingView).ivDelivery.setBackgroundResource(R.mipmap.me_state_corner_one);
                            ((MyFragmentBinding) bindingView).tvDelivery.setText("" + beans.getResult_list().get(2).getCount());
                        }
                    } else if (beans.getResult_list().get(2).getCount() >= 100 && beans.getResult_list().get(2).getCount() < 1000) {
                        ((MyFragmentBinding) bindingView).rlDelivery.setVisibility(View.VISIBLE);
                        ((MyFragmentBinding) bindingView).ivDelivery.setBackgroundResource(R.mipmap.me_state_corner_three);
                        ((MyFragmentBinding) bindingView).tvDelivery.setText("" + beans.getResult_list().get(2).getCount());
                    } else if (beans.getResult_list().get(2).getCount() >= 1000) {
                        ((MyFragmentBinding) bindingView).rlDelivery.setVisibility(View.VISIBLE);
                        ((MyFragmentBinding) bindingView).ivDelivery.setBackgroundResource(R.mipmap.me_state_corner_four);
                        ((MyFragmentBinding) bindingView).tvDelivery.setText("999+");
                    }
                    if (beans.getResult_list().get(3).getCount() > 9 && beans.getResult_list().get(3).getCount() < 100) {
                        ((MyFragmentBinding) bindingView).rlRefund.setVisibility(View.VISIBLE);
                        ((MyFragmentBinding) bindingView).ivRefund.setBackgroundResource(R.mipmap.me_state_corner_two);
                        ((MyFragmentBinding) bindingView).tvRefund.setText("" + beans.getResult_list().get(3).getCount());
                    } else if (beans.getResult_list().get(3).getCount() >= 0 && beans.getResult_list().get(3).getCount() < 10) {
                        if (beans.getResult_list().get(3).getCount() == 0) {
                            ((MyFragmentBinding) bindingView).rlRefund.setVisibility(View.GONE);
                        } else {
                            ((MyFragmentBinding) bindingView).rlRefund.setVisibility(View.VISIBLE);
                            ((MyFragmentBinding) bindingView).ivRefund.setBackgroundResource(R.mipmap.me_state_corner_one);
                            ((MyFragmentBinding) bindingView).tvRefund.setText("" + beans.getResult_list().get(3).getCount());
                        }
                    } else if (beans.getResult_list().get(3).getCount() >= 100 && beans.getResult_list().get(3).getCount() < 1000) {
                        ((MyFragmentBinding) bindingView).rlRefund.setVisibility(View.VISIBLE);
                        ((MyFragmentBinding) bindingView).ivRefund.setBackgroundResource(R.mipmap.me_state_corner_three);
                        ((MyFragmentBinding) bindingView).tvRefund.setText("" + beans.getResult_list().get(3).getCount());
                    } else if (beans.getResult_list().get(3).getCount() >= 1000) {
                        ((MyFragmentBinding) bindingView).rlRefund.setVisibility(View.VISIBLE);
                        ((MyFragmentBinding) bindingView).ivRefund.setBackgroundResource(R.mipmap.me_state_corner_four);
                        ((MyFragmentBinding) bindingView).tvRefund.setText("999+");
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    private void getPersonInfo() {
        JSONObject obj = new JSONObject();
        obj.put("access_token", SharedPreferencesUtil.getAccessToken(getActivity()));
        Xutils.Post1(HddInterface.get_user_info, obj, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                JSONObject o = (JSONObject) JSONObject.parse(result.toString());
                String error_no = o.getString("error_no");
                DebugUtil.error("获取用户信息---", result.toString());
                if (getActivity() == null) {
                    return;
                }
                if (error_no.equals("0")) {
                    SaveUserInfo.getInstance(getActivity()).setUserInfo("invite_code", o.getString("invite_code"));
                    SaveUserInfo.getInstance(getActivity()).setUserInfo("address", o.getString("address"));
                    if (o.getString("sex").equals("0")) {
                        SaveUserInfo.getInstance(getActivity()).setUserInfo("sex", "女");
                    } else if (o.getString("sex").equals("1")) {
                        SaveUserInfo.getInstance(getActivity()).setUserInfo("sex", "男");
                    } else {
                        SaveUserInfo.getInstance(getActivity()).setUserInfo("sex", "");
                    }
                    SaveUserInfo.getInstance(getActivity()).setUserInfo("name", o.getString("nick_name"));
                    SaveUserInfo.getInstance(getActivity()).setUserInfo("icon", o.getString("avatar_path"));
                    if (SaveUserInfo.getInstance(getActivity()).getUserInfo("icon") == null ||
                            "".equals(SaveUserInfo.getInstance(getActivity()).getUserInfo("icon").trim())) {
                        ((MyFragmentBinding) bindingView).noLoginPhoto.setVisibility(View.VISIBLE);
                    } else {
                        ((MyFragmentBinding) bindingView).noLoginPhoto.setVisibility(View.GONE);
                        ((MyFragmentBinding) bindingView).ivPhoto.setVisibility(View.VISIBLE);
                        Glide.with(getActivity())
                                .load(HddInterface.URLOSS_TEST + SaveUserInfo.getInstance(getActivity()).getUserInfo("icon"))
                                .asBitmap()
                                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                .transform(new GlideCircleTransform(getActivity()))
                                .into(((MyFragmentBinding) bindingView).ivPhoto);
                    }
                    ((MyFragmentBinding) bindingView).tvPersonName.setText(SaveUserInfo.getInstance(getActivity()).getUserInfo("name"));
                    ((MyFragmentBinding) bindingView).tvPersonAddress.setText(SaveUserInfo.getInstance(getActivity()).getUserInfo("address"));
                    user_points_sum = o.getString("user_points_sum");//用户积分
                    points_sum = o.getIntValue("user_points_sum");//用户积分
                    if (points_sum > 0) {
                        ((MyFragmentBinding) bindingView).llScore.setVisibility(View.VISIBLE);
                        ((MyFragmentBinding) bindingView).tvScore.setText(user_points_sum);
                    } else {
                        ((MyFragmentBinding) bindingView).llScore.setVisibility(View.GONE);
                    }
                    String coupon_sum = o.getString("flag_0_total_num");//优惠券数量
                    if (coupon_sum.equals("0")) {
                        ((MyFragmentBinding) bindingView).llCoupon.setVisibility(View.GONE);
                    } else {
                        ((MyFragmentBinding) bindingView).llCoupon.setVisibility(View.VISIBLE);
                        ((MyFragmentBinding) bindingView).tvCoupon.setText(coupon_sum);
                    }
                    Invoice_count = o.getString("invoice_count");//发票管理数量
                    SaveUserInfo.getInstance(getActivity()).setUserInfo("invoice_count", o.getString("invoice_count"));
                    if (Invoice_count.equals("0")) {
                        ((MyFragmentBinding) bindingView).tvInvoiceShow.setVisibility(View.VISIBLE);
                    } else {
                        ((MyFragmentBinding) bindingView).tvInvoiceShow.setVisibility(View.GONE);
                    }
                    ClientUser clientUser = new ClientUser(SaveUserInfo.getInstance(getActivity()).getUserInfo("client_id"));
                    clientUser.setLoginAuthType(ECInitParams.LoginAuthType.NORMAL_AUTH);
                    clientUser.setUserName(SaveUserInfo.getInstance(getActivity()).getUserInfo("name"));
                    chooseInvoiceNetChoose();
                    if (o.getString("enterprise_id") != null) {
                        SaveUserInfo.getInstance(getActivity()).setUserInfo("enterprise_id", o.getString("enterprise_id"));
                        if (o.getString("is_enterprise_admin").equals("1")) {
                            SaveUserInfo.getInstance(getActivity()).setUserInfo("is_enterprise_admin", "1");
                        } else if (o.getString("is_enterprise_admin").equals("0")) {
                            SaveUserInfo.getInstance(getActivity()).setUserInfo("is_enterprise_admin", "0");
                        }
                    } else {
                        SaveUserInfo.getInstance(getActivity()).setUserInfo("enterprise_id", "");
                        SaveUserInfo.getInstance(getActivity()).setUserInfo("is_enterprise_admin", "2");
                    }
                    if (SaveUserInfo.getInstance(getActivity()).getUserInfo("is_enterprise_admin").equals("0") ||
                            SaveUserInfo.getInstance(getActivity()).getUserInfo("is_enterprise_admin").equals("1")) {
                        ((MyFragmentBinding) bindingView).llEnterprise.setVisibility(View.VISIBLE);
                    } else {
                        ((MyFragmentBinding) bindingView).llEnterprise.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });

    }

    /**
     * 会员中心初始化加载用户发票信息
     */
    private void chooseInvoiceNetChoose() {
        HashMap<String, String> map = new HashMap<>();
        map.put("access_token", SharedPreferencesUtil.getAccessToken(getActivity()));
        OkHttpUtils.postString()
                .url(HddInterface.getInvoiceByClientId)
                .content(MapToJson.getJson(map))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new MyStringCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("TAG", "查询用户发票相关信息接口请求失败" + e);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("TAG", "查询用户发票相关信息接口请求成功" + response);
                        try {
                            org.json.JSONObject obj = new org.json.JSONObject(response);
                            if (obj.optString("error_no").equals("0")) {
                                String code = obj.optString("code");
                                if (!TextUtils.isEmpty(code)) {
                                    SaveUserInfo.getInstance(getActivity()).setUserInfo("invoice_count", "1");
                                } else {
                                    JSONArray array = obj.optJSONArray("result_list");
                                    if (array.length() > 0) {
                                        SaveUserInfo.getInstance(getActivity()).setUserInfo("invoice_count", "1");
                                    } else {
                                        SaveUserInfo.getInstance(getActivity()).setUserInfo("invoice_count", "0");
                                    }
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    protected void onRefresh() {
        super.onRefresh();
    }

    public void TimeOutDialog() {
        //得到布局
        View view = getActivity().getLayoutInflater().inflate(R.layout.exit_out_dialog, null);
        //显示的dialog
        final Dialog dialog = new Dialog(getActivity(), R.style.transparentFrameWindowStyle);
        dialog.setContentView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        Button Enter = (Button) view.findViewById(R.id.btn_enter);
        Enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), LoginActivity.class));
                dialog.dismiss();
            }
        });
        Button Cancel = (Button) view.findViewById(R.id.btn_cancel);
        Cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
                dialog.dismiss();
            }
        });
    }

    @Override
    public void OnUpdateMsgUnreadCounts() {

    }
}
