package com.alralix.hdd.homefragment;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.NetworkUtils;
import com.bumptech.glide.Glide;
import com.alralix.hdd.R;
import com.alralix.hdd.activity.WebActivity;
import com.alralix.hdd.base.BaseFragment;
import com.alralix.hdd.databinding.HomeWebFragmentBinding;
import com.alralix.hdd.hjhenum.WebViewType;
import com.alralix.hdd.im.ConversationActivity;
import com.alralix.hdd.im.ImMsgCount;
import com.alralix.hdd.im.bean.ChattingBean;
import com.alralix.hdd.im.bean.ChattingBeans;
import com.alralix.hdd.im.storage.IMessageSqlManager;
import com.alralix.hdd.net.HddInterface;
import com.alralix.hdd.personalcenter.activity.LoginActivity;
import com.alralix.hdd.personalcenter.secret.SecretActivity;
import com.alralix.hdd.productlist.activity.GoodsDetailsActivity;
import com.alralix.hdd.productlist.activity.HomeTitleActivity;
import com.alralix.hdd.rxhomebrand.BrandDetailActivity;
import com.alralix.hdd.rxhomebrand.BrandMoreActivity;
import com.alralix.hdd.search.SearchAllActivity;
import com.alralix.hdd.search.SelectSolrFacetsTypeVO;
import com.alralix.hdd.shopcar.CategoryMoreActivity;
import com.alralix.hdd.utils.AppUtilStudio;
import com.alralix.hdd.utils.CustomToast;
import com.alralix.hdd.utils.DataCleanManager;
import com.alralix.hdd.utils.DebugUtil;
import com.alralix.hdd.utils.ImmersedStatusbarUtils;
import com.alralix.hdd.utils.PerfectClickListener;
import com.alralix.hdd.utils.SharedPreferencesUtil;
import com.alralix.hdd.utils.SoleId;
import com.alralix.hdd.view.HomeWebView;
import com.alralix.hdd.xutils.Xutils;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.header.LogisticsHeaderView;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.xutils.common.Callback;

public class HomeWebFragment extends BaseFragment<HomeWebFragmentBinding> {
    private LogisticsHeaderView header;
    private boolean mIsPrepared;
    private boolean mIsFirst = true;
    private AnimationDrawable animationDrawable;
    private String app_version = null;
    private String visitor_id = null;
    private Timer timer;
    private TimerTask tt;
    private long timeout = 5000L;

    private PerfectClickListener mListener = new PerfectClickListener() {
        @Override
        protected void onNoDoubleClick(View v) {
            switch (v.getId()) {
                case R.id.iv_search://顶部固定搜索
                    startActivity(new Intent(getActivity(),SearchAllActivity.class));
                    break;

                case R.id.rl_msg:
                    if(NetworkUtils.isConnected()) {
                        getLoginState1();
                    } else {
                        CustomToast.showToast(getActivity(),R.string.error_info,1000);
                    }
                    break;

            } } };
    public List<ChattingBean> chattingBeansList=new ArrayList<>();
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        showContentView();
        mIsPrepared = true;
        visitor_id = "&visitor_id=" + SoleId.getUniquePsuedoID();
        app_version = "?version=" + AppUtilStudio.getVersionName(getActivity());

        ImmersedStatusbarUtils.initAfterSetContentView(getActivity(), bindingView.wbHome);
        bindingView.llLoding.setVisibility(View.VISIBLE);
        //使用Glide将gif显示在ImageView上面
        Glide.with(this).load(R.drawable.loding_gif).into(bindingView.ivGif);
        animationDrawable = (AnimationDrawable) bindingView.ivLoding.getDrawable();
        if (!animationDrawable.isRunning()) {
            animationDrawable.start();
        }
        initWebSetting();
        initRefresh();
        initClick();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        bindingView.rlMsg.setEnabled(true);
        int count = onUpdateMsg();
        updateMsgCount(count);
        getLoginState();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int setContent() {
        return R.layout.home_web_fragment;
    }

    @Override
    protected void loadData() {
        super.loadData();
        if (mIsPrepared && mIsVisible && mIsFirst) {
            showContentView();
        }
    }

    @Override
    protected void onRefresh() {
        if(NetworkUtils.isAvailableByPing()) {
            showContentView();
            bindingView.llLoding.setVisibility(View.VISIBLE);
            //使用Glide将gif显示在ImageView上面
            Glide.with(this).load(R.drawable.loding_gif).into(bindingView.ivGif);
            animationDrawable = (AnimationDrawable) bindingView.ivLoding.getDrawable();
            if (!animationDrawable.isRunning()) {
                animationDrawable.start();
            }
            initWebSetting();
            ImmersedStatusbarUtils.initAfterSetContentView(getActivity(), bindingView.wbHome);
            initRefresh();
            initClick();
        } else {
            showError();
            CustomToast.showToast(getActivity(),R.string.error_info,0);
        }

    }

    private void getLoginState() {
        JSONObject obj = new JSONObject();
        obj.put("access_token", SharedPreferencesUtil.getAccessToken(getActivity()));
        Xutils.Post1(HddInterface.get_login_state, obj, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                JSONObject jb = (JSONObject) JSONObject.parse(result.toString());
                String error_no = jb.getString("error_no");
                if (error_no.equals("88880020")) {
                    DataCleanManager.cleanAllcache(getContext());
                    SharedPreferencesUtil.clearToken(getContext());
                    bindingView.rlMsgAccount.setVisibility(View.INVISIBLE);
                } else if (error_no.equals("0")) {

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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void hideMsgCount(ImMsgCount imMsgCount) {
        int count = onUpdateMsg()+1;
        updateMsgCount(count);
    }

    private void updateMsgCount(int count ) {
        if (count > 0) {
            bindingView.rlMsgAccount.setVisibility(View.VISIBLE);
            if (count > 99) {
                bindingView.ivMsgBg.setBackgroundResource(R.mipmap.home_bg_red_point);
                bindingView.tvMsg.setVisibility(View.GONE);
            } else if (count > 9 && count < 100) {
                bindingView.ivMsgBg.setBackgroundResource(R.mipmap.home_bg_red_two);
                bindingView.tvMsg.setVisibility(View.VISIBLE);
                bindingView.tvMsg.setText(count+"");
            } else if (count > 0 &&count < 10) {
                bindingView.ivMsgBg.setBackgroundResource(R.mipmap.home_bg_red_one);
                bindingView.tvMsg.setVisibility(View.VISIBLE);
                bindingView.tvMsg.setText(count+"");
            }
        } else {
            bindingView.rlMsgAccount.setVisibility(View.INVISIBLE);
        }
    }

    private int onUpdateMsg() {
        int unreadCount = IMessageSqlManager.qureyAllSessionUnreadCount();
        int notifyUnreadCount = IMessageSqlManager.getUnNotifyUnreadCount();
        if (unreadCount >= notifyUnreadCount) {
            unreadCount = unreadCount - notifyUnreadCount;
        }
        return unreadCount;
    }

    private void initClick() {
        bindingView.ivSearchNormal.setOnClickListener(mListener);
        bindingView.ivSearchChange.setOnClickListener(mListener);
        bindingView.ivSearch.setOnClickListener(mListener);
        bindingView.rlMsg.setOnClickListener(mListener);
    }
    private void getLoginState1() {
        bindingView.rlMsg.setEnabled(false);
        JSONObject obj = new JSONObject();
        obj.put("access_token", SharedPreferencesUtil.getAccessToken(getActivity()));
        Xutils.Post1(HddInterface.get_login_state, obj, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                JSONObject jb = (JSONObject) JSONObject.parse(result.toString());
                String error_no = jb.getString("error_no");
                Log.e("用户登录状态---", result.toString());
                if (error_no.equals("0")) {//已登陆
                    getIMInfo();
                    startActivity(new Intent(getActivity(), ConversationActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                bindingView.rlMsg.setEnabled(true);
                if(!NetworkUtils.isConnected()) {
                    CustomToast.showToast(getActivity(),R.string.error_info,0);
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
                ChattingBeans chattingBeans = JSON.parseObject(result, ChattingBeans.class);

                if (chattingBeans.getError_no().equals("0")) {
                    chattingBeansList.clear();
                    for (int i = 0; i < chattingBeans.getResult_list().size(); i++) {
                        ChattingBean bean=new ChattingBean();
                        bean.setOperator_im_account(chattingBeans.getResult_list().get(i).getOperator_im_account());
                        bean.setNickname(chattingBeans.getResult_list().get(i).getNickname());
                        bean.setIm_img(chattingBeans.getResult_list().get(i).getIm_img());
                        chattingBeansList.add(bean);
                    }
                    SharedPreferencesUtil.removeData(getActivity(),"chatting_list");
                    SharedPreferencesUtil.saveData(getActivity(),chattingBeansList, "chatting_list");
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

    /**
     * 下拉刷新相关
     */
    private void initRefresh() {
        header = new LogisticsHeaderView(getActivity());
        header.setLayoutParams(new PtrFrameLayout.LayoutParams(-1, -2));
        header.setPadding(0, 15, 0, 10);

        header.setInterface(new LogisticsHeaderView.refreshInterface() {
            @Override
            public void getRefreshState(String refreshState) {
                if (refreshState.equals("下拉刷新")) {
                    bindingView.framelayout.setVisibility(View.GONE);

                } else if (refreshState.equals("Reset")) {
                    bindingView.framelayout.setVisibility(View.VISIBLE);
                }
            }
        });
        bindingView.ptrFrame.setHeaderView(header);
        bindingView.ptrFrame.addPtrUIHandler(header);
        bindingView.ptrFrame.setLastUpdateTimeRelateObject(this);
        setRefresh(true);
    }

    /**
     * 设置刷新控件
     *
     * @param refresh ：true支持下拉刷新
     */
    private void setRefresh(final boolean refresh) {
        bindingView.ptrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return refresh ? PtrDefaultHandler.checkContentCanBePulledDown(frame, bindingView.wbHome, header) : false;
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                if (NetworkUtils.isAvailableByPing()) {
                    initWebSetting();
                } else {
                    bindingView.ptrFrame.refreshComplete();
                    CustomToast.showToast(getActivity(), R.string.error_info, 0);
                }
            }
        });
    }
    private void equalNetWork() {
        if (!NetworkUtils.isConnected()) {
            CustomToast.showToast(getActivity(), R.string.error_info, 0);
        }
    }
    private void initWebSetting() {
        WebSettings settings = bindingView.wbHome.getSettings();
        if (Build.VERSION.SDK_INT >= 21) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        String url = HddInterface.HJH_H5_BASEURL + "app/nativeIndex.html" + app_version + visitor_id;
        Log.e("XXX","首页地址："+url);
        bindingView.wbHome.loadUrl(url);
        bindingView.wbHome.getSettings().setDomStorageEnabled(true);
        if (NetworkUtils.isAvailableByPing()) {
            bindingView.wbHome.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);//可以在有网络时获取缓存
        } else {
            bindingView.wbHome.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);//无网络时优先使用缓存
        }
        bindingView.wbHome.setOnScrollChangeListener(new HomeWebView.OnScrollChangeListener() {
            @Override
            public void onPageEnd(int l, int t, int oldl, int oldt) {
                if (NetworkUtils.isConnected()) {
                    bindingView.wbHome.loadUrl("javascript:javascriptMethods.loadMoreHotGoods()");
                } else {
                    CustomToast.showToast(getActivity(), R.string.error_info, 0);
                }
            }

            @Override
            public void onPageTop(int l, int t, int oldl, int oldt) {
                bindingView.ivSearchNormal.setAlpha(1.0f);
                bindingView.ivSearchNormal.setVisibility(View.VISIBLE);
                bindingView.ivSearchChange.setVisibility(View.GONE);
                bindingView.ivSearch.setImageResource(R.drawable.iv_search);
            }

            @Override
            public void onScrollChanged(int scrollX, int scrollY, int oldX, int oldy) {
                float alphas = (float) (1 - oldy / 300.0);
                if (alphas < 0.05) {
                    Log.e("TTT","if");
                    bindingView.ivSearchNormal.setAlpha((float) (oldy / 300.0 - 1));
                    bindingView.ivSearchNormal.setVisibility(View.GONE);
                    bindingView.ivSearchChange.setVisibility(View.VISIBLE);
                    bindingView.ivSearchChange.setAlpha((1.0f));
                    bindingView.ivSearch.setImageResource(R.drawable.home_icon_search2);
                } else {
                    Log.e("TTT","else");
                    bindingView.ivSearchChange.setAlpha((float) (oldy / 300.0));
                    bindingView.ivSearchNormal.setAlpha((float) (1.0 - oldy / 300.0));
                    bindingView.ivSearchNormal.setVisibility(View.VISIBLE);
                    bindingView.ivSearchChange.setVisibility(View.VISIBLE);
                    bindingView.ivSearch.setImageResource(R.drawable.iv_search);
                }
            }
        });
        bindingView.wbHome.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                //拦截长按事件
                return true;
            }
        });
        bindingView.wbHome.setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedSslError(WebView v, SslErrorHandler handler, SslError error) {
                handler.cancel();   //证书无效时不继续加载
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                if (errorCode == ERROR_HOST_LOOKUP || errorCode == ERROR_CONNECT || errorCode == ERROR_TIMEOUT) {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                        view.loadUrl("about:blank");
                        showError();
                    }
                }
            }

            /**
             * api 23及以上的时候
             */
            @TargetApi(Build.VERSION_CODES.M)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                if (request.isForMainFrame()) {
                    showError();
                }
            }
        });
        bindingView.wbHome.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    if (title.contains("404") || title.contains("500") || title.contains("Error")) {
                        view.loadUrl("about:blank");
                        showError();
                    }
                }
            }

            /**
             * 进度条加载
             */
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (newProgress == 100) {
                    bindingView.ptrFrame.refreshComplete();
                    if (animationDrawable.isRunning()) {
                        animationDrawable.stop();
                    }
                    bindingView.llLoding.setVisibility(View.GONE);
                }
            }
        });
        settings.setJavaScriptEnabled(true);
        bindingView.wbHome.addJavascriptInterface(new HomeClickResult(), "nativeMethod");
    }

    private ClickListenerfragment mClickListener;

    public void setClickListenerfragment(ClickListenerfragment mListener) {
        mClickListener = mListener;
    }

    public interface ClickListenerfragment {
        void click(int top);
    }

    //点击事件结果回调
    private class HomeClickResult {
        org.json.JSONObject obj = null;
        @JavascriptInterface
        public String categorySkip(String jsonStr) {
            if (NetworkUtils.isConnected()) {
                try {
                    obj = new org.json.JSONObject(jsonStr);
                    if(obj.optString("category_id").equals("more")) {
                        startActivity(new Intent(getActivity(),CategoryMoreActivity.class));
                    } else {
                        Intent intent = new Intent(getActivity(), HomeTitleActivity.class);
                        intent.putExtra("relate_category", obj.optString("father_name") + ";" + obj.optString("category_name"));
                        List<SelectSolrFacetsTypeVO> facetsTypeList = new ArrayList<SelectSolrFacetsTypeVO>();

                        new SelectSolrFacetsTypeVO();
                        SelectSolrFacetsTypeVO selectSolrFacetsTypeVOResult = new SelectSolrFacetsTypeVO();
                        selectSolrFacetsTypeVOResult.setSolrFactesFields("10");
                        intent.putExtra("jumptype", "category");
                        facetsTypeList.add(selectSolrFacetsTypeVOResult);
                        intent.putParcelableArrayListExtra("facetsTypeList", (ArrayList<? extends Parcelable>) facetsTypeList);
                        startActivity(intent);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                CustomToast.showToast(getActivity(), R.string.error_info, 0);
            }

            return null;
        }

        /**
         * 秘密的点击
         *
         * @param jsonStr
         * @return
         */
        @JavascriptInterface
        public String showNewsArticleList(String jsonStr) {
            Intent intent = new Intent(getActivity(), SecretActivity.class);
            intent.putExtra("web_type", WebViewType.SECRET_LIST.getVal());
            startActivity(intent);
            return null;
        }

        /**
         * 推荐活动跳转
         *
         * @param jsonStr
         * @return
         */
        @JavascriptInterface
        public String recommondSkip(String jsonStr) {
            if(NetworkUtils.isConnected()) {
                try {
                    obj = new org.json.JSONObject(jsonStr);
                    WebActivity.startLoadUrl(getActivity(), obj.optString("activityId"), "suggest");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                CustomToast.showToast(getActivity(), R.string.error_info, 0);
            }

            return null;
        }

        /**
         * 点击查看品牌详情
         */
        @JavascriptInterface
        public String showBrandDetail(String jsonStr) {
            if (NetworkUtils.isConnected()) {
                try {
                    obj = new org.json.JSONObject(jsonStr);
                    if (obj.optString("brand_id").equals("more")) {
                        startActivity(new Intent(getActivity(), BrandMoreActivity.class));
                    } else {
                        BrandDetailActivity.startLoadUrl(getActivity(), obj.optString("brand_id"), obj.optString("brand_name"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                CustomToast.showToast(getActivity(), R.string.error_info, 0);
            }

            return null;
        }

        /**
         * 点击查看商品详情
         */
        @JavascriptInterface
        public String showGoodsDetail(String jsonStr) {
            if (NetworkUtils.isConnected()) {
                try {
                    obj = new org.json.JSONObject(jsonStr);
                    GoodsDetailsActivity.startLoadUrl(getActivity(),obj.optString("goods_id"), "");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                CustomToast.showToast(getActivity(), R.string.error_info, 0);
            }

            return null;
        }

        /**
         * 有网络时打印h5传来的内容
         */
        @JavascriptInterface
        public String showUserAgent(String userAgent) {
            if (NetworkUtils.isConnected()) {
                DebugUtil.error("XXX", "showUserAgent:" + userAgent);
            } else {
                CustomToast.showToast(getActivity(), R.string.error_info, 0);
            }

            return null;
        }

        @JavascriptInterface
        public String ajaxRequestTimeout(String timeout) {
            if (NetworkUtils.isConnected()) {
                try {
                    obj = new org.json.JSONObject(timeout);
                    if (obj.optString("error_no").equals("timeout")) {
                        CustomToast.showToast(getActivity(), obj.optString("error_info"), 0);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                CustomToast.showToast(getActivity(), R.string.error_info, 0);
            }

            return null;
        }
        @JavascriptInterface
        public String bannerSkip(String timeout) {
            DebugUtil.error("XXX","bannerSkip:"+timeout);
            if (NetworkUtils.isConnected()) {
                try {
                    obj = new org.json.JSONObject(timeout);
                    WebActivity.startLoadUrl(getActivity(), obj.optString("activityId"), "banner");
                } catch (JSONException e) {
                    e.printStackTrace();
                }   }  else {
                CustomToast.showToast(getActivity(), R.string.error_info, 0);
            }
            return null;
        }
        @JavascriptInterface
        public String beforeLoadGoods(String params) {
            if (NetworkUtils.isConnected()) {
                try {
                    obj = new org.json.JSONObject(params);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                CustomToast.showToast(getActivity(), R.string.error_info, 0);
            }

            return null;
        }

    }

}
