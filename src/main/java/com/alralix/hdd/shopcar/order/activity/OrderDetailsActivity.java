/*
 * Shows one order's details and runs the order actions available in its current state. onCreate
 * reads the orderId extra and posts it to the detail endpoint. On success, changeData turns the
 * response into typed OrderItemBean rows, rebuilds the adapter, and then getActionList adds the
 * progress log. The adapter reports the order state through getOrderState, which decides which
 * bottom buttons are visible and how they are labelled. Each button click goes through the shared
 * listener, then a login check, and then getLoginState. getLoginState dispatches on the action
 * label and the button's current text, and each action reloads the details afterwards.
 */
package com.alralix.hdd.shopcar.order.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.example.xrecyclerview.XRecyclerView;
import com.google.gson.Gson;
import com.alralix.hdd.R;
import com.alralix.hdd.base.BaseActivity;
import com.alralix.hdd.base.OnItemClickListener;
import com.alralix.hdd.databinding.ActivityOrderDetailsBinding;
import com.alralix.hdd.im.bean.IMInfoBean;
import com.alralix.hdd.im.common.CCPAppManager;
import com.alralix.hdd.net.HddInterface;
import com.alralix.hdd.net.MyStringCallBack;
import com.alralix.hdd.personalcenter.activity.LoginActivity;
import com.alralix.hdd.personalcenter.invoice.AddInvoiceInfoActivity;
import com.alralix.hdd.personalcenter.invoice.ChooseInvoiceActivity;
import com.alralix.hdd.personalcenter.invoice.InvoiceTypeBean;
import com.alralix.hdd.personalcenter.mvpfogetpassword.model.HomeBrandMore;
import com.alralix.hdd.productlist.activity.GoodsDetailsActivity;
import com.alralix.hdd.rxhomebrand.BrandDetailActivity;
import com.alralix.hdd.rxhomebrand.HomeBrandBean;
import com.alralix.hdd.rxhomebrand.retrofit.http.RequestImpl;
import com.alralix.hdd.shopcar.ShopCarActivity;
import com.alralix.hdd.shopcar.order.adapter.OrderDetailAdapter;
import com.alralix.hdd.shopcar.order.bean.OrderActionList;
import com.alralix.hdd.shopcar.order.bean.OrderDetailBean;
import com.alralix.hdd.shopcar.order.bean.OrderItemBean;
import com.alralix.hdd.shopcar.order.bean.PhoneBeans;
import com.alralix.hdd.shopcar.utils.HjhNetworkLoginState;
import com.alralix.hdd.shopcar.utils.TextVSizeUtils;
import com.alralix.hdd.utils.CustomToast;
import com.alralix.hdd.utils.DebugUtil;
import com.alralix.hdd.utils.ImmersedStatusbarUtils;
import com.alralix.hdd.utils.MapToJson;
import com.alralix.hdd.utils.PerfectClickListener;
import com.alralix.hdd.utils.SaveUserInfo;
import com.alralix.hdd.utils.SharedPreferencesUtil;
import com.alralix.hdd.base.WrapContentLinearLayoutManager;
import com.alralix.hdd.xutils.Xutils;
import com.zhy.http.okhttp.OkHttpUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;

/**
 * 订单详情，查看订单详情
 */
public class OrderDetailsActivity extends BaseActivity<ActivityOrderDetailsBinding> implements HjhNetworkLoginState.LoginStateInter, View.OnClickListener, OrderDetailAdapter.OrderStateInterface {

    /**
     * Created again by changeData on every successful detail load. getActionList runs only after
     * changeData, so setXmlData always reaches the adapter built for the current response.
     */
    private OrderDetailAdapter mAdapter;

    /**
     * The whole parsed detail response. Top-level fields such as brand_has_operator_flag,
     * operator_im_account and metadata_name are read from here, not from the data part.
     */
    private OrderDetailBean mOrderDetailBean;

    /**
     * Progress log rows. Each map holds the keys operationMsg and createTime. getActionList
     * replaces this list on each successful load instead of appending to it.
     */
    private List<Map<String, String>> dataList = new ArrayList<Map<String, String>>();

    /**
     * Set by chooseInvoiceNet to a placeholder selection with ids -1 and the label "请选择" (please
     * select), then passed to ChooseInvoiceActivity.
     */
    private InvoiceTypeBean mInvoiceTypeBean;//开发票数据

    /**
     * Phone is the after-sales number filled by getPhone and stays null until that call succeeds.
     * Every dial action returns early while it is null. tv_state is the state text handed over in
     * getOrderState and sent as orderState in goToIm.
     */
    private String  Phone,  tv_state;
    /**
     * contentView is the inflated refund-info layout that initPopWindow puts inside popupWindow.
     */
    private View contentView;
    /**
     * Built lazily the first time refund info is requested and then kept, so later clicks can show
     * or hide the same popup.
     */
    private PopupWindow popupWindow;
    /**
     * The data part of the last successful detail response. Most action handlers dereference it,
     * so they assume at least one detail load has completed.
     */
    private OrderDetailBean.DataBean detailBean;
    /**
     * Buttons of the bottom sheet that showMoreDialog builds. They are assigned again each time
     * the sheet opens.
     */
    private Button Gallery, Camera, Cancel;
    /**
     * Action label picked by the shared listener. It is handed to HjhNetworkLoginState and comes
     * back as the type argument of getLoginState.
     */
    private String type;
    /**
     * A new checker is created for every button click and registers this activity as its callback.
     */
    private HjhNetworkLoginState mHjhNetworkLoginState;
    /**
     * Deposit of the first item of the last product that had items. It is not reset per product,
     * so a product whose item list is empty reuses the previous product's value. Example: product
     * A's first item has deposit 50 and product B has no items, so B's subtotal row also carries
     * 50.
     */
    private double deposit = 0;
    /**
     * Read from the "orderId" extra and sent with every order request. It stays null when the
     * extra is missing.
     */
    private String orderId;
    /**
     * Typed rows for the adapter, rebuilt from scratch by changeData on every successful load.
     */
    private List<OrderItemBean> mListOrderDetailData = new ArrayList<>();
    private String result = null;
    /**
     * Static, so it is shared across instances. TimeOutDialog sets it to true and onRestart clears
     * it after one reload.
     */
    public static boolean isPayment = false;
    /**
     * im_img and nickname are filled from getIMInfo's result list. When several entries come back,
     * they hold the last entry's values.
     */
    private String im_img = "";
    private String nickname = "";
    /**
     * Chat title for goToIm. It is the brand name plus alias of the IM brand whose name equals the
     * order's brand name, and it stays empty when no brand matches.
     */
    private String title_name = "";
    private IMInfoBean imInfoBean;
    /**
     * Filled by getBusinessHotline from the business_hotline field of its response.
     */
    private String business_hotline;

    /**
     * The view behind the latest click. The listener makes it unclickable before starting the
     * login check.
     */
    private View mViewClick;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // getIntentData must run before getOrderDetailData, because the detail request sends
        // orderId.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_details);

        showContentView();

        initListener();

        getIntentData();

        initRecycleAdapter();

        getOrderDetailData();
    }

    private void getIntentData() {
        // A missing extra leaves orderId null, and it is then sent as is.
        Intent intent = getIntent();
        orderId = intent.getStringExtra("orderId");
    }

    private void initRecycleAdapter() {
        // Pull-to-refresh reloads the whole order. Load-more is disabled because the page is a
        // single document with no paging.
        bindingView.xrvDetail.setPullRefreshEnabled(true);
        bindingView.xrvDetail.setLoadingMoreEnabled(false);
        // Both detail callbacks call refreshComplete, so the refresh spinner stops whether the
        // request succeeds or fails.
        bindingView.xrvDetail.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                getOrderDetailData();
            }
            @Override
            public void onLoadMore() {

            }
        });
    }

    private void getOrderDetailData() {
        // Sends access_token and orderId as a JSON body. A success triggers changeData and then
        // getActionList, in that order.
        HashMap<String, String> map = new HashMap<>();
        map.put("access_token", SharedPreferencesUtil.getAccessToken(this));
        map.put("orderId", orderId);
        OkHttpUtils.postString()
                .url(HddInterface.ORDER_DETAIL)
                .content(MapToJson.getJson(map))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new MyStringCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Failures are only logged. The error toast appears only when the device
                        // reports no network, so server or parse failures show nothing to the
                        // user.
                        DebugUtil.error("TAG", "获取订单详情接口请求失败"+e);
                        bindingView.xrvDetail.refreshComplete();
                        if (!NetworkUtils.isConnected()){
                            CustomToast.showToast(OrderDetailsActivity.this, R.string.error_info, Toast.LENGTH_SHORT);
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        bindingView.xrvDetail.refreshComplete();
                        DebugUtil.error("TAG", "获取订单详情接口请求成功" + response);
                        // The raw response is kept only when error_no is "0", so it matches the
                        // order shown. clickGiveAs passes this string to GiveAsActivity.
                        try {
                            JSONObject object = new JSONObject(response);
                            // Three outcomes are possible: "0" renders the order, the listed error
                            // code opens the login prompt, and any other code shows the server's
                            // error_info text. A body that is not JSON is only printed.
                            if (object.optString("error_no").equals("0")) {
                                result = response;
                                changeData(response);
                                getActionList();
                            } else if (object.optString("error_no").equals("88880020")) {
                                // This error code is handled the same way as a failed login check
                                // in getLoginState, by opening the login prompt.
                                TimeOutDialog();
                            } else {
                                CustomToast.showToast(OrderDetailsActivity.this, object.optString("error_info"), Toast.LENGTH_SHORT);
                            }
                        } catch (JSONException e) {
                            // A malformed body leaves the previous rows and adapter unchanged.
                            e.printStackTrace();
                        }

                    }
                });
    }

    public void TimeOutDialog() {
        // Setting the flag before the dialog is shown means the next onRestart reloads the order,
        // whether the user logs in or just dismisses the prompt and comes back later.
        isPayment = true;
        View mView = getLayoutInflater().inflate(R.layout.exit_choose_dialog, null);
        final Dialog mDialog = new Dialog(OrderDetailsActivity.this,
                R.style.transparentFrameWindowStyle);
        mDialog.setContentView(mView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        mDialog.setCanceledOnTouchOutside(true);

        mDialog.show();
        Button content = (Button) mView.findViewById(R.id.content);
        // The prompt text reads "您还未登录哦！" (you are not logged in yet). "现在就去" (go now) opens
        // LoginActivity and "算了吧" (never mind) closes the dialog.
        content.setText("您还未登录哦！");

        Button Enter = (Button) mView.findViewById(R.id.btn_enter);
        Enter.setText("现在就去");
        Enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OrderDetailsActivity.this.startActivity(new Intent(OrderDetailsActivity.this , LoginActivity.class));
                mDialog.dismiss();
            }
        });
        Button Cancel = (Button) mView.findViewById(R.id.btn_cancel);
        Cancel.setText("算了吧");
        Cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mDialog.dismiss();
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads only once per login prompt, because the flag is cleared right after the request
        // starts.
        if (isPayment){
            getOrderDetailData();
            isPayment = false;
        }
    }

    private void getActionList() {
        // Same request body as the detail call, but sent to the progress endpoint. Failures are
        // only logged and leave the previous log shown.
        HashMap<String, String> map = new HashMap<>();
        map.put("access_token", SharedPreferencesUtil.getAccessToken(this));
        map.put("orderId", orderId);
        OkHttpUtils.postString()
                .url(HddInterface.ORDER_PROGRESS)
                .content(MapToJson.getJson(map))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new MyStringCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        DebugUtil.error("TAG", "获取订单操作列表接口请求失败" + e);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        DebugUtil.error("TAG", "获取订单操作列表接口请求成功" + response);
                        try {
                            JSONObject object = new JSONObject(response);
                            if (object.optString("error_no").equals("0")) {
                                // A fresh list is built for each response, so entries from an
                                // earlier load are never mixed with the new ones.
                                dataList = new ArrayList<Map<String, String>>();
                                OrderActionList mOrderActionList = JSON.parseObject(response, OrderActionList.class);
                                for (int i = 0; i < mOrderActionList.getData().size(); i++) {
                                    Map<String, String> map = new HashMap<>();
                                    map.put("operationMsg", mOrderActionList.getData().get(i).getOperationMsg());
                                    // createTime arrives as a number and is turned into display
                                    // text by getFormatData before it reaches the adapter.
                                    map.put("createTime", getFormatData(mOrderActionList.getData().get(i).getCreateTime()));
                                    dataList.add(map);
                                }

                                // mAdapter already exists at this point, because getActionList is
                                // started only after changeData has built it.
                                mAdapter.setXmlData(dataList);
                            }else{
                                CustomToast.showToast(OrderDetailsActivity.this, object.optString("error_info"), Toast.LENGTH_SHORT);
                            }
                        }catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    //格式化时间
    private String getFormatData(long time) {
        // The value is treated as epoch milliseconds, as Date(long) expects, and printed in the
        // device's default time zone with a 24-hour clock. Example: 0 becomes 1970-01-01 00:00:00
        // on a UTC device. A new formatter is made per call, so there is no shared formatter
        // state.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String str = dateFormat.format(new Date(time));
        return str;
    }

    private void changeData(String response) {
        // Rows are appended in display order. The last int argument of most constructors is the
        // row kind that adapterItemClick reads back through getType: 2 for the brand row and 3 for
        // a product header.
        mListOrderDetailData = new ArrayList<>();
        mOrderDetailBean = JSON.parseObject(response, OrderDetailBean.class);
        detailBean = mOrderDetailBean.getData();

        // Header row of kind 0. It carries status, payment flags, postage and delivery dates for
        // the adapter's status area.
        mListOrderDetailData.add(new OrderItemBean(detailBean.getPostage(),detailBean.isPostageCalculation(),detailBean.getOrderStatus(),detailBean.isPayBalance(),detailBean.isPayDeposit(),detailBean.getTransactionType(),detailBean.getDepositProofDate(),detailBean.getBalanceDateCount(),0,detailBean.getEstimateDeliveryDesc(),detailBean.getCurrentDate(),detailBean.getPostageType(),detailBean.getCheckStatus()));

        // Consignee row of kind 1, followed by the brand row of kind 2 that opens the brand page
        // when tapped.
        mListOrderDetailData.add(new OrderItemBean(detailBean.getConsigneeAddress(), detailBean.getConsigneeName(), detailBean.getConsigneeMobile(), 1));
        mListOrderDetailData.add(new OrderItemBean(detailBean.getBrandId(), detailBean.getBrandName(), 2));

        for (int i = 0; i < detailBean.getProductList().size(); i++) {
            // Per-product subtotal. Example: items priced 10 × 3 and 5 × 2 give 40.0 on this
            // product's kind 5 row.
            Double shopTotalPrice = 0.0;

            OrderDetailBean.DataBean.ProductListBean mProductListBean = detailBean.getProductList().get(i);
            // Product header of kind 3. It carries productId and pictureCode so a tap can open the
            // goods page.
            mListOrderDetailData.add(new OrderItemBean(mProductListBean.getPictureCode(), mProductListBean.getProductId(), mProductListBean.getProductName(), mProductListBean.getUnit(), 3));

            for (int k = 0; k < detailBean.getProductList().get(i).getOrderItemList().size(); k++) {
                OrderDetailBean.DataBean.ProductListBean.OrderItemListBean mOrderItemListBean = detailBean.getProductList().get(i).getOrderItemList().get(k);
                // Only the first item's deposit is taken. Later items of the same product do not
                // change it.
                if (k == 0) {
                    deposit = mOrderItemListBean.getDeposit();
                }
                // One kind 4 row per specification line, holding the required and optional
                // options, price and quantity.
                mListOrderDetailData.add(new OrderItemBean(mOrderItemListBean.getProductStandardMust(), mOrderItemListBean.getProductOptionalFirst(), mOrderItemListBean.getProductOptionalSecond(), mOrderItemListBean.getPrice(), mOrderItemListBean.getQuantity(), 4));
                shopTotalPrice += mOrderItemListBean.getPrice() * mOrderItemListBean.getQuantity();
            }
            // Subtotal row of kind 5, placed right after the product's specification rows.
            mListOrderDetailData.add(new OrderItemBean(shopTotalPrice, 5, detailBean.getTransactionType(), deposit,true));
        }
        // Adds the free quantities from both the free list and the gift list. Example:
        // freeQuantity 2 plus a gift of quantity 1 gives 3. A kind 9 row is added only when the
        // total is positive.
        int count_num = 0;
        for (OrderDetailBean.DataBean.MoreFreeListBean moreFreeListBean : detailBean.getMoreFreeList()) {
            count_num += moreFreeListBean.getFreeQuantity();
        }
        for (OrderDetailBean.DataBean.PresentListBean presentListBean : detailBean.getPresentList()) {
            count_num += presentListBean.getQuantity();
        }
        if (count_num > 0) {
            mListOrderDetailData.add(new OrderItemBean(count_num,9));
        }


        // Always starts with the "商品总价" (goods total) entry, followed by one entry per promotion.
        // Example: two promotions give three entries, with the total first.
        List<Map<String, String>> favorableList = new ArrayList<>();
        if (detailBean.getOrderPromotionList().size() > 0) {
            for (int i = 0; i < detailBean.getOrderPromotionList().size(); i++) {
                OrderDetailBean.DataBean.OrderPromotionListBean orderPromotionListBean = detailBean.getOrderPromotionList().get(i);
                Map<String, String> map = new HashMap<>();
                // The total entry is inserted once, before the first promotion. The map is then
                // replaced so the promotion does not overwrite it.
                if (i == 0){
                    map.put("displayTitle", "商品总价");
                    map.put("money_off", detailBean.getTransactionTotalProductsPrice() + "");
                    favorableList.add(map);
                    map = new HashMap<>();
                }
                map.put("displayTitle", orderPromotionListBean.getDisplayTitle());
                map.put("money_off", orderPromotionListBean.getMoney_off());
                favorableList.add(map);
            }
        }else{
            Map<String, String> map = new HashMap<>();
            map.put("displayTitle", "商品总价");
            map.put("money_off", detailBean.getTransactionTotalProductsPrice() + "");
            favorableList.add(map);
        }

        // Price summary row of kind 6. It gathers the amounts, payment modes, postage data and
        // favorableList for the totals block.
        mListOrderDetailData.add(new OrderItemBean(detailBean.getOrderStatus(),detailBean.getTransactionPayAmount(), 6,detailBean.getTransactionType(), deposit, detailBean.getPaymentMode(), detailBean.getPostage(),detailBean.getTransactionDeposit(),detailBean.getTransactionActualPayBalance(), detailBean.getTransactionActualPayAmount(),detailBean.getTransactionBalance(),favorableList,detailBean.getPostageType(),detailBean.getPay_mode(),detailBean.getPay_mode_balance(),detailBean.getPay_mode_deposit(),detailBean.getCheckStatus()));

        // getPostageType returns a boxed value, and it is checked for null before the comparison
        // with 2 unboxes it. Only postage type 2 adds the kind 10 row, labelled with metadata_name
        // or, when that is empty, the freightCollect string.
        if (detailBean.getPostageType() != null && detailBean.getPostageType() == 2) {
            if (TextUtils.isEmpty(mOrderDetailBean.getMetadata_name())) {
                mListOrderDetailData.add(new OrderItemBean(detailBean.getPostage(),10,detailBean.getPostageType(),getResources().getString(R.string.freightCollect)));
            }else{
                mListOrderDetailData.add(new OrderItemBean(detailBean.getPostage(),10,detailBean.getPostageType(),mOrderDetailBean.getMetadata_name()));
            }
        }

        // Invoice row of kind 11. When an invoice exists, its type, header type and name are
        // passed with -1 in the status slot. Otherwise zeros, an empty name and the order status
        // are passed.
        if (detailBean.getOrderInvoiceInfoDto() != null) {
            mListOrderDetailData.add(new OrderItemBean(11, detailBean.getOrderInvoiceInfoDto().getType(),detailBean.getOrderInvoiceInfoDto().getHeader_type(), detailBean.getOrderInvoiceInfoDto().getName(), -1,detailBean.getCanApply(),detailBean.getTarStatus()));
        } else {
            mListOrderDetailData.add(new OrderItemBean(11, 0, 0,"", detailBean.getOrderStatus(),detailBean.getCanApply(),detailBean.getTarStatus()));
        }

        // The buyer comment row of kind 7 appears only for a non-empty comment.
        if (!TextUtils.isEmpty(detailBean.getBuyerComments())) {
            mListOrderDetailData.add(new OrderItemBean(detailBean.getBuyerComments(), 7, true));
        }

        // The order number row of kind 8 is always the last row.
        mListOrderDetailData.add(new OrderItemBean(detailBean.getOrderNo(), detailBean.getOrderId(),detailBean.getCreatedDate(), 8));

        // Flag "0" shows the phone icon and fetches the after-sales number. Any other value shows
        // the service icon. getLoginState's "联系客服" (contact service) case uses the same flag to
        // choose between dialing and IM chat.
        if (mOrderDetailBean.getBrand_has_operator_flag().equals("0")){

            bindingView.ivCall.setVisibility(View.VISIBLE);
            bindingView.ivCall.setBackgroundResource(R.drawable.order_icon_btnl_contact);
            getPhone();
        }else{

            bindingView.ivCall.setVisibility(View.VISIBLE);
            bindingView.ivCall.setBackgroundResource(R.drawable.order_icon_btn_service);
        }
        // Called on every load, so title_name and the IM fields follow the current brand.
        getIMInfo();

        // A new adapter is created each time, so its state callback and item clicks have to be
        // registered again before setAdapter attaches it.
        mAdapter = new OrderDetailAdapter(mListOrderDetailData, this);
        mAdapter.setStateInterface(this);
        adapterItemClick();
        setAdapter(mListOrderDetailData);
    }

    private void getIMInfo() {
        // Sends a one-element list holding the order's operator IM account.
        List<String> operator_im_account_list = new ArrayList<>();
        operator_im_account_list.add(mOrderDetailBean.getOperator_im_account());
        com.alibaba.fastjson.JSONObject obj = new com.alibaba.fastjson.JSONObject();
        obj.put("access_token", SharedPreferencesUtil.getAccessToken(this));
        obj.put("operator_im_account_list", operator_im_account_list);

        Xutils.Post1(HddInterface.get_im_info, obj, new org.xutils.common.Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {

                // The same body is parsed twice, once with fastjson to read error_no and once with
                // Gson to fill imInfoBean.
                com.alibaba.fastjson.JSONObject resultObject = (com.alibaba.fastjson.JSONObject) com.alibaba.fastjson.JSONObject.parse(result.toString());
                String error_no = resultObject.getString("error_no");
                Gson gson = new Gson();
                imInfoBean = gson.fromJson(result, IMInfoBean.class);

                Log.e("IM信息---",result.toString());
                if (error_no.equals("0")) {
                    // Walks every result and every brand in it. A later match overwrites an
                    // earlier one, so title_name ends as the last matching brand's name plus
                    // alias. Example: name "A" with alias "B" gives "AB".
                    for (int i = 0; i < imInfoBean.getResult_list().size(); i++) {
                        im_img = imInfoBean.getResult_list().get(i).getIm_img();
                        nickname = imInfoBean.getResult_list().get(i).getNickname();
                        for (int i1 = 0; i1 < imInfoBean.getResult_list().get(i).getBrand_list().size(); i1++) {
                            if (imInfoBean.getResult_list().get(i).getBrand_list().get(i1).getBrand_name().equals(mOrderDetailBean.getData().getBrandName())) {
                                title_name = imInfoBean.getResult_list().get(i).getBrand_list().get(i1).getBrand_name() + imInfoBean.getResult_list().get(i).getBrand_list().get(i1).getBrand_alias();
                            }
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // As with the detail call, a toast appears only when the device is offline.
                if (!NetworkUtils.isConnected()){
                    CustomToast.showToast(OrderDetailsActivity.this, R.string.error_info, Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onCancelled(org.xutils.common.Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    private void getBusinessHotline() {
        // Posts only access_token and stores the business_hotline field of the reply. getString
        // throws when the field is absent, and that is caught and printed, leaving the previous
        // value.
        HashMap<String, String> map = new HashMap<>();
        map.put("access_token", SharedPreferencesUtil.getAccessToken(this));
        OkHttpUtils.postString()
                .url(HddInterface.get_login_state)
                .content(MapToJson.getJson(map))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new MyStringCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("TAG", "获取客服经理的联系电话接口请求失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("TAG", "获取客服经理的联系电话接口请求成功" + response);
                        JSONObject obj = null;
                        try {
                            obj = new JSONObject(response);
                            business_hotline =obj.getString("business_hotline");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    private void adapterItemClick() {
        // Only row kinds 2 and 3 react to taps. Taps on all other rows are ignored.
        mAdapter.setOnItemClickListener(new OnItemClickListener<OrderItemBean>() {
            @Override
            public void onClick(OrderItemBean orderItemBean, int position) {
                if (orderItemBean.getType() == 2) {//查询品牌商详情

                    getBrandClick(orderItemBean);
                } else if (orderItemBean.getType() == 3) {//商品详情页面，商品id，图片码
                    Intent intent = new Intent(OrderDetailsActivity.this, GoodsDetailsActivity.class);
                    // The goods page receives the product id as "id" and the picture code as
                    // "imgurl".
                    intent.putExtra("id", orderItemBean.getProductId());
                    intent.putExtra("imgurl", orderItemBean.getPictureCode());
                    startActivity(intent);
                }
            }
        });
    }

    private void setAdapter(List<OrderItemBean> list) {
        // Replaces the adapter content with the given rows, then re-attaches the layout manager
        // and adapter to the list and stops the refresh spinner.
        mAdapter.clear();
        mAdapter.addAll(list);
        bindingView.xrvDetail.setLayoutManager(new WrapContentLinearLayoutManager(this));
        bindingView.xrvDetail.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
        bindingView.xrvDetail.refreshComplete();
    }

    private void initListener() {
        // Applies the status-bar padding to the title bar. The back button goes to onClick, and
        // the message area goes through the shared listener as "联系客服" (contact service).
        ImmersedStatusbarUtils.initAfterSetContentView(this, bindingView.rlTitle);
        bindingView.tvBack.setOnClickListener(this);
        bindingView.rlMsg.setOnClickListener(listener);
    }

    /**
     * 根据品牌id，获取品牌详情
     */
    private void getBrandClick(OrderItemBean orderItemBean) {
        // Looks up the brand by id and opens the first result. An empty result or a failed request
        // does nothing.
        HomeBrandMore mBrandMore = new HomeBrandMore(orderItemBean.getBrandId());
        mBrandMore.getHomeBrandMoreData(new RequestImpl() {
            @Override
            public void loadSuccess(Object object) {
                HomeBrandBean mHomeBrandBean = (HomeBrandBean) object;
                if (mHomeBrandBean.getResult_list().size() > 0) {
                    BrandDetailActivity.startLoadUrl(OrderDetailsActivity.this, mHomeBrandBean.getResult_list().get(0).getBrand_id(), mHomeBrandBean.getResult_list().get(0).getBrand_name());
                }
            }

            @Override
            public void loadFailed() {

            }

            @Override
            public void addSubscription(Subscription subscription) {

            }
        });
    }

    /**
     * The refund-info dialog from showRefundInfoDialog. getLoginState dismisses it when it is
     * showing.
     */
    private Dialog dialog;

    private void showRefundInfoDialog(String refundingPath,double refundingAmount,String refundingExplain) {
        // Bottom sheet. Setting y to the display height pushes the window to the bottom edge. Its
        // three buttons route through the shared listener, like the main bottom bar.
        View mView = getLayoutInflater().inflate(R.layout.refund_info_dialog, null);
        dialog = new Dialog(this, R.style.transparentFrameWindowStyle1);
        dialog.setContentView(mView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        wl.y = getWindowManager().getDefaultDisplay().getHeight();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.onWindowAttributesChanged(wl);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

        TextView tv_refund_style = (TextView) mView.findViewById(R.id.tv_refund_style);
        tv_refund_style.setText(refundingPath);

        TextView tv_refund_money = (TextView) mView.findViewById(R.id.tv_refund_money);
        // The amount is formatted by EqualsPricesfloat, prefixed with "¥ " and sized at 12sp
        // through setSpannableSize.
        tv_refund_money.setText(TextVSizeUtils.setSpannableSize(null,"¥ "+TextVSizeUtils.EqualsPricesfloat(refundingAmount), ConvertUtils.sp2px(12)));

        TextView tv_refund_introduce = (TextView) mView.findViewById(R.id.tv_refund_introduce);
        tv_refund_introduce.setText(refundingExplain);

        Button btn_order_call = (Button) mView.findViewById(R.id.btn_order_call);
        btn_order_call.setOnClickListener(listener);
        Button btn_pay_order = (Button) mView.findViewById(R.id.btn_pay_order);
        btn_pay_order.setOnClickListener(listener);
        Button btn_refund_information = (Button) mView.findViewById(R.id.btn_refund_information);
        btn_refund_information.setOnClickListener(listener);
    }

    @Override
    protected void onRefresh() {

    }

    //启动Activity方法
    public static void startLoadUrl(Context mContext, String orderId) {
        // The key "orderId" must match what getIntentData reads.
        Intent intent = new Intent(mContext, OrderDetailsActivity.class);
        intent.putExtra("orderId", orderId);
        mContext.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        // Only the back button is routed here. Every other button uses the shared listener.
        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                break;
        }
    }

    private void jumpPayProot(){
        Intent intent;
        // Transaction type 0 opens the full-payment view and any other value opens the
        // staged-payment view. Both receive the id under the key "order_id".
        if (detailBean.getTransactionType() == 0) {//0为全款
            intent = new Intent(OrderDetailsActivity.this, LookAllPayInfoActivity.class);
        } else {
            intent = new Intent(OrderDetailsActivity.this, LookPayInfoActivity.class);
        }
        intent.putExtra("order_id", orderId);
        startActivity(intent);
    }

    @Override
    public void getOrderState(int state, String tv_state) {
        // tv_state is stored so goToIm can send it along with the chat message.
        this.tv_state = tv_state;
        DebugUtil.error("TAG", "----------" + state);

        // All button groups are hidden first, so the chosen state never inherits buttons left
        // visible by the previous state.
        bindingView.rlOrderOne.setVisibility(View.GONE);
        bindingView.rlOrderHoldPay.setVisibility(View.GONE);
        bindingView.rlPayDeliver.setVisibility(View.GONE);
        bindingView.rlOrderPaySend.setVisibility(View.GONE);
        bindingView.rlRefundToComplete.setVisibility(View.GONE);
        bindingView.llBottom.setVisibility(View.VISIBLE);

        bindingView.btnSingleAgainClose.setVisibility(View.GONE);
        bindingView.btnConfirmReceipt.setVisibility(View.GONE);
        bindingView.btnOrderApplyFor.setVisibility(View.GONE);
        bindingView.btnApplyFor.setVisibility(View.GONE);
        bindingView.tvOrderMore.setVisibility(View.GONE);
        bindingView.btnOrderCall.setVisibility(View.GONE);
        bindingView.btnPayOrder.setVisibility(View.GONE);

        // Listeners are registered again on each call, and each one goes through the shared
        // listener and the login check.
        bindingView.btnConfirmReceipt.setOnClickListener(listener);
        bindingView.btnSingleAgain.setOnClickListener(listener);
        bindingView.btnSingleAgainClose.setOnClickListener(listener);
        bindingView.btnOrderOne.setOnClickListener(listener);
        bindingView.btnOrderPayCancel.setOnClickListener(listener);
        bindingView.btnOrderPay.setOnClickListener(listener);
        bindingView.btnOrderPaySend.setOnClickListener(listener);
        bindingView.btnOrderSendInfo.setOnClickListener(listener);
        bindingView.btnOrderCall.setOnClickListener(listener);
        bindingView.btnPayOrder.setOnClickListener(listener);
        bindingView.btnRefundInformation.setOnClickListener(listener);
        bindingView.btnApplyFor.setOnClickListener(listener);
        bindingView.btnOrderApplyFor.setOnClickListener(listener);
        bindingView.tvOrderMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMoreDialog();
            }
        });

        // These two labels are restored to their defaults here because states 1, 5 and 16 change
        // them, and getLoginState dispatches on this text.
        bindingView.btnOrderOne.setText("付款信息");
        bindingView.btnOrderPayCancel.setText("取消订单");
        switch (state) {
            case 1:
            case 16:
                // States 1 and 16 show the single button relabelled "取消订单" (cancel order).
                bindingView.rlOrderOne.setVisibility(View.VISIBLE);
                bindingView.btnOrderOne.setText("取消订单");
                break;
            case 2:
                // States 2 and 3 show the pay and cancel pair. State 3 also sets order_deposit to
                // "true", so "付款" (pay) charges the deposit.
                bindingView.rlOrderHoldPay.setVisibility(View.VISIBLE);
                break;
            case 3:
                bindingView.rlOrderHoldPay.setVisibility(View.VISIBLE);
                order_deposit = "true";
                break;
            case 4:
            case 13:
                // States 4, 6 and 13 show the single button with its default "付款信息" (payment info)
                // label.
                bindingView.rlOrderOne.setVisibility(View.VISIBLE);
                break;
            case 5:
                // State 5 marks the balance stage and turns the second button into "付款信息" (payment
                // info), so payment uses the balance amount.
                order_deposit = "sparemoney";
                bindingView.rlOrderHoldPay.setVisibility(View.VISIBLE);
                bindingView.btnOrderPayCancel.setText("付款信息");
                break;
            case 6:
                bindingView.rlOrderOne.setVisibility(View.VISIBLE);
                break;
            case 7:
                // The invoice button appears only when invoiceStatus is 0, canApply is "1" and
                // tarStatus is 0. States 7, 8 and 9 use the same three-part check.
                if (mOrderDetailBean.getData().getInvoiceStatus() == 0 && mOrderDetailBean.getData().getCanApply().equals("1") && mOrderDetailBean.getData().getTarStatus() == 0) {
                    bindingView.btnOrderApplyFor.setVisibility(View.VISIBLE);
                }
                // State 7 turns the send-info button into "申请退款" (apply for refund).
                bindingView.btnOrderSendInfo.setText("申请退款");
                bindingView.rlOrderPaySend.setVisibility(View.VISIBLE);
                break;
            case 8:
                if (mOrderDetailBean.getData().getInvoiceStatus() == 0 && mOrderDetailBean.getData().getCanApply().equals("1")&& mOrderDetailBean.getData().getTarStatus() == 0) {
                    bindingView.btnOrderApplyFor.setVisibility(View.VISIBLE);
                }
                // State 8 shows "发货信息" (shipping info) together with the confirm-receipt button.
                bindingView.btnOrderSendInfo.setText("发货信息");
                bindingView.btnConfirmReceipt.setVisibility(View.VISIBLE);
                bindingView.rlOrderPaySend.setVisibility(View.VISIBLE);
                break;
            case 9:
                // State 9 shows the completed group with "发货信息" (shipping info) and the
                // payment-info button. The invoice button is added only when the check passes.
                bindingView.btnRefundInformation.setText("发货信息");
                bindingView.btnSingleAgain.setVisibility(View.VISIBLE);
                if (mOrderDetailBean.getData().getInvoiceStatus() == 0 && mOrderDetailBean.getData().getCanApply().equals("1")&& mOrderDetailBean.getData().getTarStatus() == 0) {
                    bindingView.btnPayOrder.setVisibility(View.VISIBLE);
                    bindingView.btnApplyFor.setVisibility(View.VISIBLE);
                    bindingView.tvOrderMore.setVisibility(View.GONE);
                }else{
                    bindingView.btnPayOrder.setVisibility(View.VISIBLE);
                    bindingView.btnOrderCall.setVisibility(View.GONE);
                }
                bindingView.rlRefundToComplete.setVisibility(View.VISIBLE);

                break;
            case 10:
                // State 10 checks whether a deposit or balance was paid. If so, it shows the
                // separate order-again button next to the default "付款信息" (payment info) label. If
                // not, the single button itself becomes "再来一单" (order again).
                if (detailBean.isPayDeposit() || detailBean.isPayBalance()) {
                    bindingView.btnSingleAgainClose.setVisibility(View.VISIBLE);
                    bindingView.rlOrderOne.setVisibility(View.VISIBLE);
                } else {

                    bindingView.rlOrderOne.setVisibility(View.VISIBLE);
                    bindingView.btnOrderOne.setText("再来一单");
                }

                break;
            case 11:
                // State 11 offers "撤销退款" (revoke refund).
                bindingView.rlOrderPaySend.setVisibility(View.VISIBLE);
                bindingView.btnOrderSendInfo.setText("撤销退款");
                break;
            case 12:
                // State 12 shows "退款信息" (refund info), which toggles the refund popup.
                bindingView.btnRefundInformation.setText("退款信息");
                bindingView.btnPayOrder.setVisibility(View.VISIBLE);
                bindingView.btnOrderCall.setVisibility(View.GONE);
                bindingView.rlRefundToComplete.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void clickGiveAs(int pos) {
        // pos is not used. The raw JSON of the last successful load is passed on, and that is null
        // if no load has succeeded yet.
        GiveAsActivity.startLoadUrl(this, result);
    }


    private void showMoreDialog() {
        // Reuses the photo chooser layout. Its two buttons are relabelled "售后电话" (after-sales
        // phone) and "付款信息" (payment info). It is placed at the bottom edge like the refund
        // dialog.
        View mView = LayoutInflater.from(this).inflate(R.layout.photo_choose_dialog, null);

        final Dialog mDialog = new Dialog(this,
                R.style.transparentFrameWindowStyle);
        mDialog.setContentView(mView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        Window window = mDialog.getWindow();
        window.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        wl.y = getResources().getDisplayMetrics().heightPixels;
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        mDialog.onWindowAttributesChanged(wl);
        mDialog.setCanceledOnTouchOutside(true);

        Gallery = (Button) window.findViewById(R.id.my_gallery);
        Gallery.setText("售后电话");

        Camera = (Button) window.findViewById(R.id.my_camera);
        Camera.setText("付款信息");

        mDialog.show();

        Gallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no number loaded yet, the tap returns early and the sheet stays open.
                if (Phone == null) {
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Phone));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                mDialog.dismiss();
            }
        });

        Camera.setOnClickListener(new PerfectClickListener(){
            @Override
            protected void onNoDoubleClick(View v) {
                jumpPayProot();
                mDialog.dismiss();
            }
        });

        Cancel = (Button) window.findViewById(R.id.my_cancel);
        Cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
    }



    public void CancalOrderDialog(Context mContext, final String type) {
        // type must be "cancel", "refund" or "receipt". Any other value keeps the layout's default
        // text, and the OK button then only dismisses the dialog.
        View mView = LayoutInflater.from(mContext).inflate(R.layout.exit_order_dialog, null);
        final Dialog mDialog = new Dialog(mContext, R.style.transparentFrameWindowStyle);
        mDialog.setContentView(mView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.show();

        Button btn_content = (Button) mView.findViewById(R.id.content);
        if (type.equals("cancel")) {
            btn_content.setText(R.string.order_cancel_dialog);
        } else if (type.equals("refund")) {
            btn_content.setText(R.string.order_refund_dialog);
        } else if (type.equals("receipt")) {
            btn_content.setText(R.string.order_receipt_dialog);
        }
        // In this layout btn_enter is relabelled "取消" (cancel) and only dismisses the dialog,
        // while btn_cancel becomes "确定" (confirm) and runs the action.
        Button mCancel = (Button) mView.findViewById(R.id.btn_enter);
        mCancel.setText("取消");
        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        Button mOk = (Button) mView.findViewById(R.id.btn_cancel);
        mOk.setText("确定");
        mOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type.equals("cancel")) {
                    getCancalOrder();
                } else if (type.equals("refund")) {
                    getApplyRefund();
                } else if (type.equals("receipt")) {
                    confirmReceipt(orderId);
                }
                mDialog.dismiss();
            }
        });
    }

    //取消订单接口
    private void getCancalOrder() {
        // Each order action sends access_token and orderId and then hands the reply to
        // abnormalButton with its own error code.
        HashMap<String, String> map = new HashMap<>();
        map.put("access_token", SharedPreferencesUtil.getAccessToken(this));
        map.put("orderId", orderId);
        OkHttpUtils.postString()
                .url(HddInterface.cancel_order)
                .content(MapToJson.getJson(map))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new MyStringCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        DebugUtil.error("TAG", "取消订单接口请求失败" + e);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        DebugUtil.error("TAG", "取消订单接口请求成功" + response);
                        abnormalButton(response, "order20011");
                    }
                });
    }

    //申请退款接口
    private void getApplyRefund() {
        HashMap<String, String> map = new HashMap<>();
        map.put("access_token", SharedPreferencesUtil.getAccessToken(this));
        map.put("orderId", orderId);
        OkHttpUtils.postString()
                .url(HddInterface.apply_refund)
                .content(MapToJson.getJson(map))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new MyStringCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        DebugUtil.error("TAG", "申请退款接口请求失败" + e);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        DebugUtil.error("TAG", "申请退款接口请求成功" + response);
                        abnormalButton(response, "order20012");
                    }
                });
    }

    //撤销退款
    private void getCancelRefund() {
        HashMap<String, String> map = new HashMap<>();
        map.put("access_token", SharedPreferencesUtil.getAccessToken(this));
        map.put("orderId", orderId);
        OkHttpUtils.postString()
                .url(HddInterface.cancel_refund)
                .content(MapToJson.getJson(map))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new MyStringCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        DebugUtil.error("TAG", "撤销退款接口请求失败" + e);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        DebugUtil.error("TAG", "撤销退款接口请求成功" + response);
                        abnormalButton(response, "order20013");
                    }
                });
    }
    //撤销退款,确认收货的接口的判断方法
    private void abnormalButton(String response, String orderno) {
        // "0" reloads the order. The caller's specific code also reloads, and in that case the
        // server's error_info toast is shown as well. Any other code only shows the toast.
        // Example: a cancel answered with "order20011" refreshes the order and then shows the
        // message.
        try {
            JSONObject object = new JSONObject(response);
            if (object.optString("error_no").equals("0")) {
                getOrderDetailData();
            } else {
                if (object.optString("error_no").equals(orderno)) {
                    getOrderDetailData();
                }
                CustomToast.showToast(this, object.optString("error_info"), Toast.LENGTH_SHORT);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void getPhone() {
        // type is sent as the number 2, which is why this map holds Object values. On success, the
        // first result's metadata_name becomes Phone.
        HashMap<String, Object> map = new HashMap<>();
        map.put("access_token", SharedPreferencesUtil.getAccessToken(this));
        map.put("type", 2);
        OkHttpUtils.postString()
                .url(HddInterface.get_phone)
                .content(MapToJson.getJson(map))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new MyStringCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        DebugUtil.error("TAG", "联系售后接口请求失败" + e);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        DebugUtil.error("TAG", "联系售后接口请求成功" + response);
                        com.alibaba.fastjson.JSONObject object = (com.alibaba.fastjson.JSONObject) com.alibaba.fastjson.JSONObject.parse(response);
                        if (object.getString("error_no").equals("0")) {
                            PhoneBeans beans = new Gson().fromJson(response, PhoneBeans.class);
                            Phone = beans.getResult_list().get(0).getMetadata_name();
                        }
                    }
                });
    }

    //添加再来一单成功后的弹出框
    public void AginOrderDialog() {
        // Shown after "再来一单" (order again) succeeds. "去购物车" (go to cart) opens ShopCarActivity and
        // "再看看" (keep browsing) closes the dialog.
        View mView = LayoutInflater.from(this).inflate(R.layout.exit_out_dialog, null);
        final Dialog mDialog = new Dialog(this, R.style.transparentFrameWindowStyle);
        mDialog.setContentView(mView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.show();

        Button content = (Button) mView.findViewById(R.id.content);
        content.setText("加入购物车成功！");
        content.setTextSize(14f);
        Button Enter = (Button) mView.findViewById(R.id.btn_enter);
        Enter.setText("去购物车");
        Enter.setTextColor(Color.parseColor("#da543f"));
        Enter.setTextSize(17f);
        Enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OrderDetailsActivity.this.startActivity(new Intent(OrderDetailsActivity.this, ShopCarActivity.class));
                mDialog.dismiss();
            }
        });
        Button Cancel = (Button) mView.findViewById(R.id.btn_cancel);
        Cancel.setText("再看看");
        Cancel.setTextSize(17f);
        Cancel.setTextColor(Color.parseColor("#808080"));
        Cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });

    }

    private void OrderAgin(String orderId) {
        // Success opens AginOrderDialog and any other code shows error_info. getString throws when
        // a field is missing, and that is caught and printed.
        HashMap<String, String> map = new HashMap<>();
        map.put("access_token", SharedPreferencesUtil.getAccessToken(this));
        map.put("orderId", orderId);
        OkHttpUtils.postString()
                .url(HddInterface.order_again)
                .content(MapToJson.getJson(map))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new MyStringCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("TAG", "再来一单接口请求失败" + e);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("TAG", "再来一单接口请求成功" + response);
                        JSONObject o = null;
                        try {
                            o = new JSONObject(response);
                            if (o.getString("error_no").equals("0")) {
                                AginOrderDialog();
                            } else {
                                Toast.makeText(OrderDetailsActivity.this, o.getString("error_info"), Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });
    }

    /**
     * "" by default, "true" for the deposit stage (state 3) and "sparemoney" for the balance stage
     * (state 5). getOrderState is the only place that assigns it.
     */
    private String order_deposit = "";

    @Override
    public String getLoginState(String state, String type) {
        // Called back by the HjhNetworkLoginState started in the listener. Several buttons share a
        // type label while their text changes with the state, so the cases also check the button's
        // current text. The return value is always null.
        if (state.equals("success")) {
            switch (type) {
                case "再来一单":
                    OrderAgin(orderId);
                    break;
                case "取消订单":
                    // The single button maps to "取消订单" (cancel order) whatever its label says, so
                    // its current text decides between cancelling, showing payment info and
                    // ordering again.
                    if (bindingView.btnOrderOne.getText().equals("取消订单")) {
                        CancalOrderDialog(this, "cancel");
                    } else if(bindingView.btnOrderOne.getText().equals("付款信息")) {
                        jumpPayProot();
                    }else if (bindingView.btnOrderOne.getText().equals("再来一单")){
                        OrderAgin(orderId);
                    }
                    break;
                case "付款信息":
                    if (bindingView.btnOrderPayCancel.getText().equals("取消订单")) {
                        CancalOrderDialog(this, "cancel");
                    } else if (bindingView.btnOrderPayCancel.getText().equals("付款信息")) {
                        jumpPayProot();
                    }
                    break;
                case "付款":
                    // is_enterprise_admin "0" or "1" goes to ChoosePayActivity and any other value
                    // goes to BankPayActivity. Both branches build the same extras.
                    if (SaveUserInfo.getInstance(this).getUserInfo("is_enterprise_admin").equals("0") || SaveUserInfo.getInstance(this).getUserInfo("is_enterprise_admin").equals("1")) {
                        Intent intentBuy = new Intent(this, ChoosePayActivity.class);
                        intentBuy.putExtra("order_id", orderId);
                        // Picks the amount by stage. Example: after state 3, order_money is the
                        // transaction deposit and order_deposit is "true". After state 5, it is
                        // the balance and order_deposit is sent as "".
                        if (!TextUtils.isEmpty(order_deposit) && order_deposit.equals("true")) {
                            intentBuy.putExtra("order_money", TextVSizeUtils.EqualsPricesfloat(detailBean.getTransactionDeposit()));
                        } else if (!TextUtils.isEmpty(order_deposit) && order_deposit.equals("sparemoney")) {
                            intentBuy.putExtra("order_money", TextVSizeUtils.EqualsPricesfloat(detailBean.getTransactionBalance()));
                        } else {
                            intentBuy.putExtra("order_money", TextVSizeUtils.EqualsPricesfloat(detailBean.getTransactionPayAmount()));
                        }
                        if (order_deposit.equals("sparemoney")) {
                            intentBuy.putExtra("order_deposit", "");
                        } else {
                            intentBuy.putExtra("order_deposit", order_deposit);
                        }
                        startActivity(intentBuy);
                    } else {

                        Intent intentBuy = new Intent(this, BankPayActivity.class);
                        intentBuy.putExtra("order_id", orderId);
                        if (!TextUtils.isEmpty(order_deposit) && order_deposit.equals("true")) {
                            intentBuy.putExtra("order_money", TextVSizeUtils.EqualsPricesfloat(detailBean.getTransactionDeposit()));
                        } else if (!TextUtils.isEmpty(order_deposit) && order_deposit.equals("sparemoney")) {
                            intentBuy.putExtra("order_money", TextVSizeUtils.EqualsPricesfloat(detailBean.getTransactionBalance()));
                        } else {
                            intentBuy.putExtra("order_money", TextVSizeUtils.EqualsPricesfloat(detailBean.getTransactionPayAmount()));
                        }
                        if (order_deposit.equals("sparemoney")) {
                            intentBuy.putExtra("order_deposit", "");
                        } else {
                            intentBuy.putExtra("order_deposit", order_deposit);
                        }
                        startActivity(intentBuy);
                    }
                    break;
                case "申请退款":
                    // The send-info button's text, set by states 7, 8 and 11, picks refund,
                    // shipping info or revoke refund.
                    if (bindingView.btnOrderSendInfo.getText().equals("申请退款")) {
                        CancalOrderDialog(this, "refund");
                    } else if (bindingView.btnOrderSendInfo.getText().equals("发货信息")) {
                        Intent intent_shipments = new Intent(this, LookDeliverInfoActivity.class);
                        intent_shipments.putExtra("order_id", orderId);
                        startActivity(intent_shipments);

                    } else if (bindingView.btnOrderSendInfo.getText().equals("撤销退款")) {
                        getCancelRefund();
                    }
                    break;
                case "订单已付款":
                    // Acts only when this button reads "付款信息" (payment info).
                    if (bindingView.btnOrderPaySend.getText().equals("付款信息")) {
                        jumpPayProot();
                    }
                    break;
                case "确认收货":
                    CancalOrderDialog(this, "receipt");
                    break;
                case "退款信息":
                    // In state 9 this button shows shipping info. In state 12 it toggles the
                    // refund popup.
                    if (bindingView.btnRefundInformation.getText().equals("发货信息")) {
                        Intent intent_shipments = new Intent(this, LookDeliverInfoActivity.class);
                        intent_shipments.putExtra("order_id", orderId);
                        startActivity(intent_shipments);

                    } else if (bindingView.btnRefundInformation.getText().equals("退款信息")) {
                        // The refund-info button toggles. If the dialog or popup is showing, it is
                        // dismissed. If the popup exists but is hidden, it is shown again. If
                        // there is no popup yet, it is built here and then shown, because
                        // initPopWindow does not show it.
                        if (dialog != null && dialog.isShowing()){
                            dialog.dismiss();
                        }else if(popupWindow != null && popupWindow.isShowing()){
                            popupWindow.dismiss();
                        }else if (popupWindow != null && !popupWindow.isShowing()){
                            showPopWindow();
                        }else{
                            initPopWindow(detailBean.getRefundingPath(),detailBean.getRefundingAmount(),detailBean.getRefundingExplain());
                            showPopWindow();
                        }
                    }
                    break;
                case "查看付款信息":
                    jumpPayProot();
                    break;
                case "申请发票":
                    gotoApplyInvoice();
                    break;
                case "售后电话":
                    // Nothing happens until getPhone has stored a number.
                    if (Phone == null) {
                        break;
                    }
                    Intent intent_call = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Phone));
                    intent_call.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent_call);
                    break;
                case "联系客服":
                    // Flag "0" dials the after-sales number. Otherwise the order is sent to the
                    // operator over IM.
                    if (mOrderDetailBean.getBrand_has_operator_flag().equals("0")) {
                        if (Phone == null) {
                            break;
                        }
                        Intent intentCall = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Phone));
                        intentCall.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intentCall);
                    } else {
                        goToIm();
                    }
                    break;
            }
        } else if (state.equals("nologin")) {
            TimeOutDialog();
        }
        return null;
    }

    private void goToIm() {
        // Builds the JSON payload attached to the chat: msgType, order id, order number and the
        // state text from getOrderState. The chat opens on the operator's account with title_name
        // as its title.
        HashMap<String ,Object> map = new HashMap<>();
        map.put("msgType",366);
        map.put("orderId",orderId);
        map.put("orderNo",mOrderDetailBean.getData().getOrderNo());
        map.put("orderState",tv_state);
        Log.e("TAG","订单详情入参"+MapToJson.getJson(map));
        CCPAppManager.startChattingActionDetail(OrderDetailsActivity.this, mOrderDetailBean.getOperator_im_account(), title_name,false,MapToJson.getJson(map));

    }

    private void gotoApplyInvoice() {
        // A stored invoice_count of "0" opens the form for new invoice details. Any other count
        // first fetches the saved invoices.
        if (SaveUserInfo.getInstance(this).getUserInfo("invoice_count").equals("0")) {
            Intent intent = new Intent(this, AddInvoiceInfoActivity.class);
            intent.putExtra("enter_from", "apply");
            intent.putExtra("order_id", orderId);
            intent.putExtra("order_no", detailBean.getOrderNo());
            intent.putExtra("money","¥ "+TextVSizeUtils.EqualsPricesfloat(detailBean.getTransactionPayAmount()));
            startActivity(intent);
        } else {
            chooseInvoiceNet();
        }
    }

    private void chooseInvoiceNet() {
        // On success, the raw reply and a placeholder selection are passed to
        // ChooseInvoiceActivity together with the order id, number and paid amount.
        HashMap<String, String> map = new HashMap<>();
        map.put("access_token", SharedPreferencesUtil.getAccessToken(this));
        OkHttpUtils.postString()
                .url(HddInterface.getInvoiceByClientId)
                .content(MapToJson.getJson(map))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new MyStringCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("TAG", "查询用户发票相关信息接口请求失败"+e);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("TAG", "查询用户发票相关信息接口请求成功" + response);
                        JSONObject obj = null;
                        try {
                            obj = new JSONObject(response);
                            if (obj.optString("error_no").equals("0")){

                                mInvoiceTypeBean = new InvoiceTypeBean(-1, -1, "请选择", null, null);
                                Intent intent = new Intent(OrderDetailsActivity.this, ChooseInvoiceActivity.class);
                                intent.putExtra("type", "apply");
                                intent.putExtra("order_id", orderId);
                                intent.putExtra("order_no", detailBean.getOrderNo());
                                intent.putExtra("money","¥ "+TextVSizeUtils.EqualsPricesfloat(detailBean.getTransactionPayAmount()));
                                intent.putExtra("result", response);
                                intent.putExtra("invoiceTypeBean", mInvoiceTypeBean);
                                OrderDetailsActivity.this.startActivity(intent);
                            }else{
                                CustomToast.showToast(OrderDetailsActivity.this, obj.optString("error_info"), Toast.LENGTH_SHORT);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    //确认收货接口
    private void confirmReceipt(String orderId) {
        // The parameter shadows the field. The only shown caller passes the field itself.
        HashMap<String, String> map = new HashMap<>();
        map.put("access_token", SharedPreferencesUtil.getAccessToken(this));
        map.put("orderId", orderId);
        OkHttpUtils.postString()
                .url(HddInterface.order_receiver)
                .content(MapToJson.getJson(map))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new MyStringCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        DebugUtil.error("TAG", "确认收货后台接口请求失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        DebugUtil.error("TAG", "确认收货后台接口请求成功");
                        abnormalButton(response, "order20014");
                    }
                });
    }

    private void showPopWindow(){
        // The popup fills the space between the title bar and the bottom bar. Example: bottom bar
        // top at 1800px and title height 150px give 1650px, and the popup is dropped below the
        // title.
        int[] location = new int[2];
        bindingView.llBottom.getLocationOnScreen(location);
        popupWindow.setHeight(location[1] - bindingView.rlTitle.getHeight());
        popupWindow.showAsDropDown(bindingView.rlTitle);
    }

    private void initPopWindow(String refundingPath,double refundingAmount,String refundingExplain){
        // Builds the popup without showing it, so callers must follow with showPopWindow. Tapping
        // the background image dismisses it.
        contentView = LayoutInflater.from(this).inflate(R.layout.refund_info_dialog,null);
        popupWindow = new PopupWindow(contentView);
        TextView tv_refund_style = (TextView) contentView.findViewById(R.id.tv_refund_style);
        tv_refund_style.setText(refundingPath);
        TextView tv_refund_money = (TextView) contentView.findViewById(R.id.tv_refund_money);
        tv_refund_money.setText(TextVSizeUtils.setSpannableSize(null, "¥ " + TextVSizeUtils.EqualsPricesfloat(refundingAmount), ConvertUtils.sp2px(12)));
        TextView tv_refund_introduce = (TextView) contentView.findViewById(R.id.tv_refund_introduce);
        tv_refund_introduce.setText(refundingExplain);
        ImageView iv_pop_bg = (ImageView) contentView.findViewById(R.id.iv_pop_bg);
        // The wrap-content height set here is replaced by showPopWindow every time the popup is
        // shown.
        popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        iv_pop_bg.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if(popupWindow != null && popupWindow.isShowing()){
                    popupWindow.dismiss();
                }
            }
        });
    }

    //订单详情所有按钮的监听事件
    private PerfectClickListener listener = new PerfectClickListener() {
        @Override
        protected void onNoDoubleClick(View v) {
            // Maps the view id to the view to disable and the action label for getLoginState. The
            // back button is not handled here.
            switch (v.getId()) {
                //确认收货
                case R.id.btn_confirm_receipt:
                    mViewClick = bindingView.btnConfirmReceipt;
                    type = "确认收货";
                    break;
                case R.id.btn_single_again:
                    mViewClick = bindingView.btnSingleAgain;
                    type = "再来一单";
                    break;
                case R.id.btn_refund_information:
                    mViewClick = bindingView.btnRefundInformation;
                    type = "退款信息";
                    break;
                case R.id.btn_pay_order:
                    mViewClick = bindingView.btnPayOrder;
                    type = "查看付款信息";
                    break;
                case R.id.btn_order_apply_for://申请开发票
                    mViewClick = bindingView.btnOrderApplyFor;
                    type = "申请发票";
                    break;
                case R.id.btn_apply_for:
                    mViewClick = bindingView.btnApplyFor;
                    type = "申请发票";
                    break;
                case R.id.btn_single_again_close:
                    mViewClick = bindingView.btnSingleAgainClose;
                    type = "再来一单";
                    break;
                case R.id.btn_order_one:
                    // This button always maps to "取消订单" (cancel order). Its displayed text is
                    // checked later in getLoginState.
                    mViewClick = bindingView.btnOrderOne;
                    type = "取消订单";
                    break;
                case R.id.btn_order_pay_cancel:
                    mViewClick = bindingView.btnOrderPayCancel;
                    type = "付款信息";
                    break;
                case R.id.btn_order_pay:
                    mViewClick = bindingView.btnOrderPay;
                    type = "付款";
                    break;
                case R.id.btn_order_pay_send://付款信息

                    mViewClick = bindingView.btnOrderPaySend;
                    type = "订单已付款";
                    break;
                case R.id.btn_order_send_info://发货信息

                    mViewClick = bindingView.btnOrderSendInfo;
                    type = "申请退款";
                    break;
                case R.id.btn_order_call:
                    mViewClick = bindingView.btnOrderCall;
                    type = "售后电话";
                    break;
                case R.id.rl_msg:
                    mViewClick = bindingView.rlMsg;
                    type = "联系客服";
                    break;
            }
            // The clicked view is made unclickable before the login check starts, so the same
            // button cannot start a second check through this path in the meantime.
            mViewClick.setClickable(false);
            mHjhNetworkLoginState = new HjhNetworkLoginState(OrderDetailsActivity.this, mViewClick, type);
            mHjhNetworkLoginState.getNetworkLoginState();
            mHjhNetworkLoginState.setLoginStateInter(OrderDetailsActivity.this);
        }
    };
}
