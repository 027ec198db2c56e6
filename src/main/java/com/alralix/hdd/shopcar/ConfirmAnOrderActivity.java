/*
 * Builds the order-confirmation screen, either from shopping-cart rows passed in the launch bundle
 * or from a single goods item bought directly, and submits the orders. Both paths fill
 * listAllDataShop, a flat list of typed rows rendered by ConfirmAnOrderAdapter, in which every
 * brand and pay-type group ends with a SUBTOTAL row. After the list is built,
 * getPromotionMainOrder sends one promotion request per SUBTOTAL row, and each answer inserts an
 * ACTIVITY row just before its subtotal. totalPrice then recomputes the payable sum from the
 * STANDARD rows minus the promotion deductions. On submit, the rows between subtotals become one
 * order each, all posted in one batch, after which the ordered cart entries are deleted and the
 * order list opens. The delivery address comes from the address list request and activity results,
 * and the invoice comes from an EventBus event.
 */
package com.alralix.hdd.shopcar;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.xrecyclerview.XRecyclerView;
import com.google.gson.Gson;
import com.alralix.hdd.R;
import com.alralix.hdd.base.BaseActivity;
import com.alralix.hdd.databinding.ActivityConfirmAnOrderBinding;
import com.alralix.hdd.databinding.ConfirmHeardBinding;
import com.alralix.hdd.net.HddInterface;
import com.alralix.hdd.net.MyStringCallBack;
import com.alralix.hdd.personalcenter.activity.LoginActivity;
import com.alralix.hdd.personalcenter.address.AddAddressActivity;
import com.alralix.hdd.personalcenter.address.AddressListBean;
import com.alralix.hdd.personalcenter.address.ChooseAddressActivity;
import com.alralix.hdd.personalcenter.invoice.ChooseInvoiceActivity;
import com.alralix.hdd.personalcenter.invoice.InvoiceTypeBean;
import com.alralix.hdd.productlist.Line;
import com.alralix.hdd.productlist.bean.GoodsDetaisBeans;
import com.alralix.hdd.shopcar.adapter.BuyMoreGetAdapter;
import com.alralix.hdd.shopcar.adapter.ConfirmAnOrderAdapter;
import com.alralix.hdd.shopcar.adapter.GiveShopAdapter;
import com.alralix.hdd.shopcar.adapter.GoodDiscountAdapter;
import com.alralix.hdd.shopcar.bean.ChildBean;
import com.alralix.hdd.shopcar.bean.ConfirmAnOrderBean;
import com.alralix.hdd.shopcar.bean.FavorableActivityBean;
import com.alralix.hdd.shopcar.order.activity.MyAllOrderActivity;
import com.alralix.hdd.shopcar.utils.HjhNetworkLoginState;
import com.alralix.hdd.shopcar.utils.TextVSizeUtils;
import com.alralix.hdd.utils.CustomToast;
import com.alralix.hdd.utils.DebugUtil;
import com.alralix.hdd.utils.ImmersedStatusbarUtils;
import com.alralix.hdd.utils.KeyBordUtils;
import com.alralix.hdd.utils.MapToJson;
import com.alralix.hdd.utils.PerfectClickListener;
import com.alralix.hdd.utils.SharedPreferencesUtil;
import com.alralix.hdd.utils.SimpeTextWather;
import com.alralix.hdd.base.WrapContentLinearLayoutManager;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The implemented interfaces carry callbacks into this activity. The adapter reports count edits
 * through doIncrease, doDecrease and doCustom, and taps on promotion rows through
 * favorableCallBack, donationCallBack, buyMoreGetCallBack and generalNotes. The coupon list
 * reports taps through discountItemClick. HjhNetworkLoginState reports the result of its login
 * check through getLoginState.
 */
public class ConfirmAnOrderActivity extends BaseActivity<ActivityConfirmAnOrderBinding> implements GoodDiscountAdapter.itemClickInterface, ConfirmAnOrderAdapter.ClickActivityFavorable, HjhNetworkLoginState.LoginStateInter, ConfirmAnOrderAdapter.ModifyCountInterface {
    /**
     * Header binding holding the address block and the invoice row. It is inflated in initView
     * before any request callback writes into it.
     */
    private ConfirmHeardBinding mHeadsBinding;//头部布局
    /**
     * Root of the header. It stays non-null after the first initView call, so the header is added
     * to the RecyclerView only once.
     */
    private View mHeaderView;
    /**
     * Request code for ChooseAddressActivity. onActivityResult copies the returned name, phone,
     * address and client_address_id into the header and into deliveryAddressId.
     */
    private static int RESULT = 99;//选择地址结果
    /**
     * Last address-list response parsed by Gson in getAddressList. Only its first entry is shown.
     */
    private AddressListBean bean;//地址列表实体
    private Intent intent;
    /**
     * Request code for AddAddressActivity. A returned address also makes rlAddress visible, and
     * the submit button uses that visibility to decide whether an address exists.
     */
    private static int RESULT_ADD = 103;//到添加地址页面
    /**
     * Set to true once every promotion request of the current round has answered. Until then
     * totalPrice leaves out type 4 promotion amounts, because their ids and counts are only shared
     * out in that final pass.
     */
    private boolean success = false;
    private GoodsDetaisBeans mGoodsDetaisBeans;
    /**
     * Per-standard counts from the direct-buy bundle. This list runs in parallel with chooselist,
     * so index i in one belongs to index i in the other, and onCreate removes entries from both at
     * the same index.
     */
    private List<Line> mCountList;//选择的件数
    private ConfirmAnOrderAdapter mAdapter;
    private static int RESULT_UPDATE = 133;//更新
    /**
     * Login-expired dialog kept in a field so that its own button listeners can dismiss it.
     */
    private Dialog dialog;
    private List<GoodsDetaisBeans.StandardListBean> chooselist;//选择的规格
    /**
     * Map being filled for the current shopping cart while initIntent walks shopList. It is
     * replaced with a new map each time the cart id changes.
     */
    private HashMap<String, Object> map_detail_ids = new HashMap<>();
    /**
     * One map per shopping cart, holding "shopping_cart_id" and the list
     * "shopping_cart_detail_ids". It is sent as shopcartIds to the newest-cart request and then
     * scanned for detail ids the server no longer reports.
     */
    private List<HashMap<String, Object>> listShop = new ArrayList<>();
    /**
     * Rows for the current brand with full payment (pay_type 0). changeData collects them and
     * listAddData flushes them into listAllDataShop when the brand changes.
     */
    private List<ConfirmAnOrderBean> totalMoneyList = new ArrayList<>();
    /**
     * Data list shown by mAdapter and the single source for totals, promotion requests and
     * submission. Positions passed back by the adapter index into it.
     */
    private List<ConfirmAnOrderBean> listAllDataShop = new ArrayList<>();
    /**
     * Rows for the current brand with deposit payment (pay_type 1). Each goods item is followed by
     * its own DEPOSIT row.
     */
    private List<ConfirmAnOrderBean> littleMoneyList = new ArrayList<>();
    private List<ChildBean> shopList;
    /**
     * Client address id sent with every order. It starts empty and is set from the first address
     * in the list or from an address-screen result.
     */
    private String deliveryAddressId = "";//收货地址ID
    /**
     * Each ordered standard is turned into one string by filling this template. For example, goods
     * "g1", standard "s2", count 3 and price 9.5 give "g1_s2_3_9.5".
     */
    private static final String PRODUCT_COMPOUND_INFO_TEMPLATE = "{PROD_ID}_{STAND_ID}_{COUNT}_{PRICE}";
    /**
     * Maps each type 4 promotion's promotion_main_id to the ids list reported for it. The final
     * pass in getPromotionMainOrderNetWork removes ids from these lists while sharing them among
     * the subtotal groups.
     */
    private Map<String, List<String>> map_general_notes = new HashMap<String, List<String>>();
    private InvoiceTypeBean mInvoiceTypeBean;//发票实体
    /**
     * Helper that checks login state before the address or invoice screen opens. A new one is
     * created on every tap and answers through getLoginState.
     */
    private HjhNetworkLoginState mHjhNetworkLoginState;
    /**
     * Row types read through ConfirmAnOrderBean.getType(). Other parts of the code compare against
     * the plain numbers 2, 4 and 7, which equal SHOP, SUBTOTAL and ACTIVITY.
     */
    private static final int BRAND = 1;
    private static final int SHOP = 2;
    private static final int STANDARD = 3;
    private static final int SUBTOTAL = 4;
    private static final int DEPOSIT = 5;
    private static final int DEFAULT = 6;
    private static final int ACTIVITY = 7;
    private static final int CODE = 111;
    //全额
    private static final int TOTAL = 0;
    //定金
    private static final int LITTLE = 1;
    /**
     * Frame animation shown while the promotion requests are pending. It is started in
     * animationVisiable and stopped once all requests have answered or when the cart turns out
     * empty.
     */
    private AnimationDrawable animationDrawable;
    private int successCount = 0;
    /**
     * A HANDLE_WHAT message toggles the soft keyboard. changeStandardDialog posts one so that the
     * keyboard comes up for the count field. Returning false leaves the message to normal
     * handling.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == HANDLE_WHAT) {
                ((InputMethodManager) ConfirmAnOrderActivity.this.getSystemService(ConfirmAnOrderActivity.this.INPUT_METHOD_SERVICE)).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
            return false;
        }
    });
    /**
     * What-code understood by the handler above. It is static, so its value is set before the
     * handler can receive a message.
     */
    private static int HANDLE_WHAT = 1002;
    /**
     * Shopping cart ids the newest-cart request reports as invalid. Those carts are deleted as a
     * whole, so their single detail ids are not deleted one by one.
     */
    private List<String> error_shop_cart_idsList = new ArrayList<>();//失效商品的集合
    /**
     * Detail ids the server still reports as valid. Entries are added and never cleared. When the
     * list is empty, changeData shows only the DEFAULT row and hides the submit bar.
     */
    private List<String> exists_shop_cart_detail_idsList = new ArrayList<>();//有效商品规格的id
    private boolean flag_update = true;
    /**
     * Stays true until an order or cart-delete request fails. deleteMoreShops opens the order list
     * only while it is still true.
     */
    private boolean jump_order = true;
    /**
     * Resubmit token per order sign, kept so a repeated submit sends the same value.
     */
    private Map<String, String> resubmitTokens = new HashMap<>();

    /**
     * Runs setup in a fixed order. Views and the header come first, because the address callback
     * writes into the header. The bundle is read before the branch on mGoodsDetaisBeans. The cart
     * path then loads the cart from the server, while the direct-buy path builds its rows at once
     * and starts the promotion request straight away.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_an_order);
        showContentView();
        initView();
        // Loads the loading GIF into the overlay shown by setLodingVisble. The SOURCE disk cache
        // keeps the original GIF data.
        Glide.with(this).load(R.drawable.loading_gif).asGif().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(bindingView.layoutPro.ivLodingOrder);
        setLodingVisble(View.VISIBLE);
        // The drawable of ivConfirmAnim must be an AnimationDrawable, or this cast throws.
        animationDrawable = (AnimationDrawable) bindingView.ivConfirmAnim.getDrawable();
        animationVisiable();
        // Subscribes ReplaceInvoiceTypeBean to invoice choices. The matching unregister is in
        // onDestroy.
        EventBus.getDefault().register(this);
        getIntentData();
        //初始化recycleAdapter
        initRecycleAdapter();
        //头部地址
        getAddressList();
        // Default invoice with type -1 and name "请选择". The submit button refuses to proceed while
        // the name is still "请选择".
        mInvoiceTypeBean = new InvoiceTypeBean(-1, -1, "请选择", null, null);
        if (mGoodsDetaisBeans == null) {
            initIntent();
            initShopCarData();
        } else {
            setLodingVisble(View.GONE);
            listAllDataShop = new ArrayList<>();
            //商品全额、定金、商品信息
            listAllDataShop.add(new ConfirmAnOrderBean(mGoodsDetaisBeans.getBrand_id(), mGoodsDetaisBeans.getBrand_name(), mGoodsDetaisBeans.getPay_type(), BRAND));
            listAllDataShop.add(new ConfirmAnOrderBean(mGoodsDetaisBeans.getGoods_id(), mGoodsDetaisBeans.getGoods_name(), mGoodsDetaisBeans.getShow_url(), "", SHOP, mGoodsDetaisBeans.getBrand_id(), mGoodsDetaisBeans.getPay_type()));
            // Drops standards whose chosen count is 0 from both parallel lists, and steps i back
            // so the shifted element is checked too. For example, counts [2, 0, 1] become [2, 1],
            // and the standard at index 1 is removed with its count.
            for (int i = 0; i < mCountList.size(); i++) {
                if (mCountList.get(i).getText() == 0) {
                    mCountList.remove(i);
                    chooselist.remove(i);
                    i--;
                }
            }
            for (int i = 0; i < chooselist.size(); i++) {
                GoodsDetaisBeans.StandardListBean bean = chooselist.get(i);
                // One STANDARD row per remaining standard, carrying its price, limits and chosen
                // count from mCountList at the same index.
                listAllDataShop.add(new ConfirmAnOrderBean(mGoodsDetaisBeans.getGoods_id(), mGoodsDetaisBeans.getBrand_id(), Double.parseDouble(bean.getPrice()), bean.getUnit_name(), bean.getStandard_id(), bean.getOptional_second(), bean.getStandard_must(), bean.getOptional_first(), bean.getMax_sale_num(), STANDARD, mCountList.get(i).getText(), "shopping_cart_detail_id", mGoodsDetaisBeans.getPay_type()));
            }
            // Full payment gets only a SUBTOTAL row. Deposit payment first gets a DEPOSIT row
            // carrying font_money_rate, then a SUBTOTAL row with pay type 1.
            if (mGoodsDetaisBeans.getPay_type() == 0) {//pay_type 0 全款1 定金
                listAllDataShop.add(new ConfirmAnOrderBean(mGoodsDetaisBeans.getBrand_id(), 0, SUBTOTAL));
            } else {
                ConfirmAnOrderBean bean = new ConfirmAnOrderBean(mGoodsDetaisBeans.getBrand_id(), mGoodsDetaisBeans.getPay_type(), DEPOSIT, mGoodsDetaisBeans.getGoods_id());
                bean.setFont_money_rate(mGoodsDetaisBeans.getFont_money_rate());
                listAllDataShop.add(bean);
                listAllDataShop.add(new ConfirmAnOrderBean(mGoodsDetaisBeans.getBrand_id(), 1, SUBTOTAL));
            }
            bindingView.llSubmitBottom.setVisibility(View.VISIBLE);
            mAdapter = new ConfirmAnOrderAdapter();
            mAdapter.setModifyCountInterface(this);
            mAdapter.setClickActivityFavorable(this);
            setAdapter(listAllDataShop);
            // The order matters here. The total is shown without deductions first, the promotion
            // counters are reset, and only then are the promotion requests sent; each answer
            // updates the total again.
            totalPrice();
            initGeneralNotes();
            getPromotionMainOrder(listAllDataShop);
        }
        // Tapping outside an input on the main layout hides the keyboard.
        KeyBordUtils.setupUI(bindingView.llOkOrder, this);//点击空白隐藏键盘
    }

    /**
     * Shows the loading animation and hides the submit bar. changeData shows the bar again when
     * rows exist.
     */
    private void animationVisiable() {
        if (!animationDrawable.isRunning()) {
            animationDrawable.start();
        }
        bindingView.ivConfirmAnim.setVisibility(View.VISIBLE);
        bindingView.llSubmitBottom.setVisibility(View.GONE);
    }

    /**
     * Receives the invoice chosen on the invoice screen. It stores the choice, updates the header
     * text and redraws the list. It needs mAdapter, which is only set once the order rows have
     * been built.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ReplaceInvoiceTypeBean(InvoiceTypeBean invoiceTypeBean) {
        mInvoiceTypeBean = invoiceTypeBean;
        inVoiceInfoText(mInvoiceTypeBean);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Unregisters from EventBus to match the registration in onCreate.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Stops the frame animation if it is running and hides its view.
     */
    private void animationGone() {
        if (animationDrawable.isRunning()) {
            animationDrawable.stop();
        }
        bindingView.ivConfirmAnim.setVisibility(View.GONE);
    }

    /**
     * Number of SUBTOTAL rows, which equals the number of promotion requests sent in the current
     * round.
     */
    private int order_num = 0;
    /**
     * Number of successful promotion answers in the current round. When it equals order_num, the
     * type 4 pass runs and success is set. If any request fails, the two never match.
     */
    private int operation_order_count = 0;//计算他用来计算优惠商品详情的次数

    /**
     * Resets the round counters and the type 4 id map. It must run before every
     * getPromotionMainOrder call, because that method adds to order_num instead of resetting it.
     */
    private void initGeneralNotes() {
        order_num = 0;
        operation_order_count = 0;
        map_general_notes = new HashMap<String, List<String>>();
    }

    /**
     * 初始化RecycleAdapter
     */
    private void initRecycleAdapter() {
        // Pull-to-refresh and load-more are both turned off, so the empty listener below is never
        // used for paging.
        bindingView.xrv.setPullRefreshEnabled(false);//设置执行刷新监听
        bindingView.xrv.setLoadingMoreEnabled(false);//设置执行加载监听
        //设置上下拉监听
        bindingView.xrv.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {

            }
        });
    }

    /**
     * 商品适配器
     */
    private void setAdapter(List<ConfirmAnOrderBean> list) {
        // Replaces the adapter's data with the given list, then attaches a new layout manager and
        // the adapter. refreshComplete closes any refresh state XRecyclerView may still show.
        mAdapter.clear();
        mAdapter.addAll(list);
        bindingView.xrv.setLayoutManager(new WrapContentLinearLayoutManager(this));
        bindingView.xrv.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
        bindingView.xrv.refreshComplete();
    }

    /**
     * 获取最新的购物车信息
     */
    private void initShopCarData() {
        // Sends the cart ids collected by initIntent and receives the current state of those
        // carts. Invalid carts are deleted, invalid single standards are deleted, and the
        // remaining goods are passed to changeData. On error the overlay is only hidden, and
        // nothing is built.
        HashMap<String, Object> map = new HashMap<>();
        map.put("access_token", SharedPreferencesUtil.getAccessToken(this));
        map.put("shopcartIds", listShop);
        OkHttpUtils.postString().url(HddInterface.NEWEST_SHOPPING_CART).content(MapToJson.getJson(map)).mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                DebugUtil.error("TAG", "获取最新的购物车信息接口请求失败" + e);
                setLodingVisble(View.GONE);
            }

            @Override
            public void onResponse(String response, int id) {
                DebugUtil.error("TAG", "获取最新的购物车信息接口请求成功" + response);
                setLodingVisble(View.GONE);
                try {
                    JSONObject object = new JSONObject(response);
                    if (object.optString("error_no").equals("0")) {
                        JSONArray array = object.optJSONArray("error_shop_cart_ids");
                        JSONArray exists_shop_cart_detail_ids = new JSONArray();
                        exists_shop_cart_detail_ids = object.optJSONArray("exists_shop_cart_detail_ids");
                        error_shop_cart_idsList = new ArrayList<>();
                        // Whole carts the server rejects. They are deleted with jump set to false,
                        // so this deletion never leaves the screen.
                        for (int i = 0; i < array.length(); i++) {
                            error_shop_cart_idsList.add((String) array.get(i));
                        }
                        if (error_shop_cart_idsList.size() > 0) {
                            flag_update = false;
                            deleteMoreShops(error_shop_cart_idsList, flag_update);
                        }
                        if (exists_shop_cart_detail_ids != null) {
                            for (int i = 0; i < exists_shop_cart_detail_ids.length(); i++) {
                                exists_shop_cart_detail_idsList.add((String) exists_shop_cart_detail_ids.get(i));
                            }
                        }
                        // Every requested detail id that the server did not return as existing is
                        // deleted on its own, unless its whole cart is already in the error list.
                        // For example, cart c1 requested [d1, d2] and the server reports [d1]; if
                        // c1 is valid, deleteShopStandard("c1", [d2]) is sent.
                        for (HashMap<String, Object> shop_map : listShop) {
                            String shopping_cart_id = (String) shop_map.get("shopping_cart_id");
                            List<String> shopping_cart_detail_ids_not_exists = (List<String>) shop_map.get("shopping_cart_detail_ids");
                            for (String shopping_cart_detail_id : shopping_cart_detail_ids_not_exists) {
                                boolean equality = false;
                                for (String shopping_cart_detail_id_exists : exists_shop_cart_detail_idsList) {
                                    if (shopping_cart_detail_id.equals(shopping_cart_detail_id_exists)) {
                                        equality = true;
                                        break;
                                    }
                                }
                                if (!equality) {
                                   boolean flag_standard = false;
                                    for (String error_shop : error_shop_cart_idsList) {
                                        if (shopping_cart_id.equals(error_shop)) {
                                            flag_standard = true;
                                            break;
                                        }
                                    }
                                    if (!flag_standard){//表示不是在错误商品列表
                                        List<String> listStandard = new ArrayList<>();
                                        listStandard.add(shopping_cart_detail_id);
                                        deleteShopStandard(shopping_cart_id, listStandard);
                                    }
                                }
                            }
                        }
                        // Builds the rows from the same response once the server-side cleanup
                        // requests have been started. It does not wait for those requests to
                        // finish.
                        changeData(response);
                    } else if (object.optString("error_no").equals("88880020")) {
                        SharedPreferencesUtil.clearToken(ConfirmAnOrderActivity.this);
                        LoginDialog(ConfirmAnOrderActivity.this);
                    } else {
                        CustomToast.showToast(ConfirmAnOrderActivity.this, object.optString("error_info"), Toast.LENGTH_SHORT);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 删除指定商品的多个规格
     */
    private void deleteShopStandard(String shopping_cart_id, List<String> listStandard) {
        // Removes the listed standards from one cart on the server. The answer is only logged and
        // does not change the screen.
        flag_update = false;
        //规格列表
        Map<String, Object> map = new HashMap<>();
        map.put("access_token", SharedPreferencesUtil.getAccessToken(this));
        map.put("shopping_cart_id", shopping_cart_id);
        map.put("shopping_cart_detail_ids", listStandard);
        OkHttpUtils.postString().url(HddInterface.DELETE_SHOP_STAND).content(MapToJson.getJson(map)).mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                DebugUtil.error("TAG", "删除指定商品规格接口请求失败" + e);

            }

            @Override
            public void onResponse(String response, int id) {
                DebugUtil.error("TAG", "删除指定商品规格接口请求成功" + response);
            }
        });
    }

    /**
     * 登录失效提示
     *
     * @param mContext
     */
    public void LoginDialog(Context mContext) {
        // Dialog shown when the session has expired. Enter opens LoginActivity. Cancel closes this
        // screen: the cart path goes through setIntentResult, and the direct-buy path returns
        // RESULT_OK with the extra "ok".
        final View view = LayoutInflater.from(mContext).inflate(R.layout.exit_out_dialog, null);
        dialog = new Dialog(mContext, R.style.transparentFrameWindowStyle);
        dialog.setContentView(view, new ViewGroup.LayoutParams(-1, -2));
        dialog.setCanceledOnTouchOutside(true);
        if (!dialog.isShowing()) {
            dialog.show();
        }
        Button content = (Button) view.findViewById(R.id.content);
        Button enter = (Button) view.findViewById(R.id.btn_enter);
        Button cancel = (Button) view.findViewById(R.id.btn_cancel);
        content.setText(getResources().getString(R.string.app_login_out));
        enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ConfirmAnOrderActivity.this, LoginActivity.class);
                startActivity(intent);
                dialog.dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mGoodsDetaisBeans == null) {
                    //购物车
                    if (exists_shop_cart_detail_idsList.size() > 0) {
                        if (mGoodsDetaisBeans == null) {
                            setIntentResult();
                        } else {
                            //立即购买
                            Intent intent = getIntent();
                            intent.putExtra("ok", "ok");
                            setResult(Activity.RESULT_OK, intent);
                            finish();
                        }
                    } else {
                        //购物车
                        setIntentResult();
                    }
                } else {
                    //立即购买
                    if (mGoodsDetaisBeans == null) {
                        setIntentResult();
                    } else {
                        Intent intent = getIntent();
                        intent.putExtra("ok", "ok");
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }
                }
                dialog.dismiss();
            }
        });
    }

    private void getGoodsDetailData() {

    }

    /**
     * 具体操作
     *
     * @param response
     */
    private void changeData(String response) {
        // Groups the server's goods into brand blocks. Goods are collected into totalMoneyList or
        // littleMoneyList, and when a goods item's brand differs from the last row collected for
        // the previous pay type, both lists are flushed through listAddData. For example, [A/full,
        // A/deposit, B/full] gives A's full block and its subtotal, then A's deposit block and its
        // subtotal, then B's block.
        try {
            int pay_type = -1;
            listAllDataShop = new ArrayList<>();
            JSONObject object = new JSONObject(response);
            JSONArray result_list = object.optJSONArray("result_list");
            String brand_id = null;
            //全部金额集合
            for (int i = 0; i < result_list.length(); i++) {
                boolean brandRepect = true;
                JSONObject obj = result_list.optJSONObject(i);
                // brand_id and pay_type still hold the previous goods item's values here. The
                // flush below therefore writes subtotals for the previous brand before brand_id is
                // overwritten.
                if (i > 0) {//大于一个品牌
                    if (pay_type == 0 && totalMoneyList.size() > 0 && !obj.optString("brand_id").equals(totalMoneyList.get(totalMoneyList.size() - 1).getBrand_id())) {
                        brandRepect = false;
                    } else if (pay_type == 1 && littleMoneyList.size() > 0 && !obj.optString("brand_id").equals(littleMoneyList.get(littleMoneyList.size() - 1).getBrand_id())) {
                        brandRepect = false;
                    }
                    if (!brandRepect) {//小于一个品牌不一样
                        listAddData(brand_id);
                        totalMoneyList = new ArrayList<>();//在下一次品牌没有处理过来之前要将整个集合清空
                        littleMoneyList = new ArrayList<>();
                    }
                }
                brand_id = obj.optString("brand_id");
                pay_type = obj.optInt("pay_type");//0 全款 1 定金
                String goods_id = obj.optString("goods_id");
                if (obj.optInt("pay_type") == 0) {
                    // The BRAND header row is added only when a list starts empty, so all goods of
                    // one brand and pay type share one header.
                    if (totalMoneyList.size() == 0) {
                        //品牌和全额
                        totalMoneyList.add(new ConfirmAnOrderBean(brand_id, obj.optString("brand_name"), obj.optInt("pay_type"), BRAND));
                    }
                    //商品
                    totalMoneyList.add(new ConfirmAnOrderBean(goods_id, obj.optString("goods_name"), obj.optString("show_url"), obj.optString("shopping_cart_id"), SHOP, brand_id, TOTAL));
                    // Each standard is parsed from JSON with Gson and then marked STANDARD. It
                    // also receives the brand, pay type and goods id of its parent, which
                    // getPromotionMainOrder and the submit step read later.
                    JSONArray ary = obj.optJSONArray("shoppingCartDetails");
                    for (int i1 = 0; i1 < ary.length(); i1++) {
                        ConfirmAnOrderBean bean = new Gson().fromJson(String.valueOf(ary.optJSONObject(i1)), ConfirmAnOrderBean.class);
                        bean.setType(STANDARD);//规格
                        bean.setBrand_id(brand_id);
                        bean.setPay_type(pay_type);
                        bean.setGoods_id(goods_id);
                        totalMoneyList.add(bean);
                    }
                } else {
                    if (littleMoneyList.size() == 0) {
                        littleMoneyList.add(new ConfirmAnOrderBean(brand_id, obj.optString("brand_name"), obj.optInt("pay_type"), BRAND));
                    }
                    littleMoneyList.add(new ConfirmAnOrderBean(goods_id, obj.optString("goods_name"), obj.optString("show_url"), obj.optString("shopping_cart_id"), SHOP, brand_id, LITTLE));
                    JSONArray ary = obj.optJSONArray("shoppingCartDetails");
                    for (int i1 = 0; i1 < ary.length(); i1++) {
                        ConfirmAnOrderBean bean = new Gson().fromJson(String.valueOf(ary.optJSONObject(i1)), ConfirmAnOrderBean.class);
                        bean.setType(STANDARD);//规格
                        bean.setBrand_id(brand_id);
                        bean.setPay_type(pay_type);
                        bean.setGoods_id(goods_id);
                        littleMoneyList.add(bean);

                    }
                    //定金和尾款
                    ConfirmAnOrderBean orderBean = new ConfirmAnOrderBean(brand_id, pay_type, DEPOSIT, obj.optString("goods_id"));
                    // Every deposit goods item gets its own DEPOSIT row after its standards. It
                    // carries that goods item's font_money_rate.
                    orderBean.setFont_money_rate(obj.optInt("font_money_rate"));
                    littleMoneyList.add(orderBean);
                }
            }
            // With no valid detail ids left, only one DEFAULT row is shown, the submit bar stays
            // hidden and the animation stops. Otherwise the last brand block, which the loop never
            // flushes, is added now.
            if (exists_shop_cart_detail_idsList.size() == 0) {
                listAllDataShop.add(new ConfirmAnOrderBean(DEFAULT));
                bindingView.llSubmitBottom.setVisibility(View.GONE);
                animationGone();
            } else {
                listAddData(brand_id);
                bindingView.llSubmitBottom.setVisibility(View.VISIBLE);
            }
            // A new adapter is created on each build and wired to this activity's callbacks before
            // setAdapter attaches it.
            mAdapter = new ConfirmAnOrderAdapter();
            mAdapter.setModifyCountInterface(this);
            mAdapter.setClickActivityFavorable(this);
            setAdapter(listAllDataShop);
            totalPrice();
            initGeneralNotes();//初始化数据
            getPromotionMainOrder(listAllDataShop);
            DebugUtil.error("TAG", listAllDataShop.size() + "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * 给集合添加数据
     */
    private void listAddData(String brand_id) {
        // Appends the collected full-payment rows and then the deposit rows. A SUBTOTAL row
        // follows each one only if that list is non-empty, using TOTAL (0) or LITTLE (1) as its
        // pay type. Both are tagged with brand_id.
        listAllDataShop.addAll(totalMoneyList);
        if (totalMoneyList.size() > 0) {
            listAllDataShop.add(new ConfirmAnOrderBean(brand_id, TOTAL, SUBTOTAL));
        }
        listAllDataShop.addAll(littleMoneyList);
        if (littleMoneyList.size() > 0) {
            listAllDataShop.add(new ConfirmAnOrderBean(brand_id, LITTLE, SUBTOTAL));
        }
    }


    /**
     * 地址列表
     */
    private void getAddressList() {
        // Loads the user's addresses and takes the first one as the delivery address. With no
        // addresses, the header shows the add-address prompt instead of the address row.
        HashMap<String, String> map = new HashMap<>();
        map.put("access_token", SharedPreferencesUtil.getAccessToken(this));
        OkHttpUtils.postString().url(HddInterface.ADDRESS_LIST).content(MapToJson.getJson(map)).mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                DebugUtil.error("TAG", "收获地址列表接口请求失败");
                setLodingVisble(View.GONE);
            }

            @Override
            public void onResponse(String response, int id) {
                DebugUtil.error("TAG", "收获地址列表接口请求成功：" + response);
                //判断是否登录了，是否获取到了数据
                try {
                    JSONObject object = new JSONObject(response);
                    if (object.optString("error_no").equals("0")) {
                        JSONArray array = object.optJSONArray("result_list");
                        if (array.length() > 0) {
                            // The first address in the list becomes the default delivery address
                            // id.
                            deliveryAddressId = array.optJSONObject(0).optString("client_address_id");
                        } else {
                            setLodingVisble(View.GONE);
                        }

                    } else if (object.optString("error_no").equals("88880020")) {
                        setLodingVisble(View.GONE);
                        SharedPreferencesUtil.clearToken(ConfirmAnOrderActivity.this);
                        LoginDialog(ConfirmAnOrderActivity.this);
                    } else {
                        setLodingVisble(View.GONE);
                        CustomToast.showToast(ConfirmAnOrderActivity.this, object.optString("error_info"), Toast.LENGTH_SHORT);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The same response is parsed again with Gson for display. This runs whatever the
                // error code was, so a response without result_list shows the add-address prompt.
                Gson gson = new Gson();
                bean = gson.fromJson(response, AddressListBean.class);
                if (bean != null && bean.getResult_list() != null && bean.getResult_list().size() > 0) {
                    mHeadsBinding.rlAddress.setVisibility(View.VISIBLE);
                    mHeadsBinding.tvAddAress.setVisibility(View.GONE);
                    AddressListBean.ResultListBean beans = bean.getResult_list().get(0);
                    mHeadsBinding.tvName.setText(beans.getConsignee());
                    mHeadsBinding.tvNumber.setText(beans.getConsignee_tel());
                    mHeadsBinding.tvAddress.setText(beans.getAddress_info());
                } else {
                    mHeadsBinding.rlAddress.setVisibility(View.GONE);
                    mHeadsBinding.tvAddAress.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    /**
     * Turns the flat cart rows into per-cart maps. Consecutive rows with the same shopping_cart_id
     * form one group. For example, [goods c1, standard d1, standard d2, goods c2, standard d3]
     * gives [{c1, [d1, d2]}, {c2, [d3]}]. Every row must carry a shopping_cart_id, because each
     * one is compared with the row before it.
     */
    private void initIntent() {
        //下单bean
        shopList = getIntent().getBundleExtra("bun").getParcelableArrayList("shoplist");
        List<String> detail_idsList = new ArrayList<>();
        String key = "shopping_cart_detail_ids";
        if (shopList != null && shopList.size() > 0) {
            for (int i = 0; i < shopList.size(); i++) {
                ChildBean shopBean = shopList.get(i);
                if (i > 0) {
                    if (!shopBean.getShopping_cart_id().equals(shopList.get(i - 1).getShopping_cart_id())) {
                        map_detail_ids.put(key, detail_idsList);
                        listShop.add(map_detail_ids);
                        detail_idsList = new ArrayList<>();
                        map_detail_ids = new HashMap<>();
                    }
                }
                //如果不等空，则为商品，个数肯定是一个载入
                if (shopBean.getGoodName() != null) {
                    // Rows with a goods name are goods rows and supply the cart id. All other rows
                    // are standard rows and supply a detail id.
                    map_detail_ids.put("shopping_cart_id", shopBean.getShopping_cart_id());
                } else {
                    detail_idsList.add(shopBean.getShopping_cart_detail_id());
                }
            }
            // The last group is never closed inside the loop, so it is stored here. An empty or
            // missing list leaves listShop empty.
            map_detail_ids.put(key, detail_idsList);
            listShop.add(map_detail_ids);
        }
    }

    /**
     * Wires up the title bar, the header and the submit button. The address and invoice rows first
     * ask HjhNetworkLoginState about the login, which answers in getLoginState with the label
     * passed here. Each row is made unclickable while that check runs.
     */
    private void initView() {
        ImmersedStatusbarUtils.initAfterSetContentView(this, bindingView.rlTitle);
        bindingView.tvBackTitle.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                exitOrderDialog(ConfirmAnOrderActivity.this);
            }
        });
        //头部Layout
        mHeadsBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.confirm_heard, null, false);
        mHeadsBinding.llInvoice.setVisibility(View.VISIBLE);
        mHeadsBinding.llInvoice.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                setLodingVisble(View.VISIBLE);
                mHeadsBinding.llInvoice.setClickable(false);
                mHjhNetworkLoginState = new HjhNetworkLoginState(ConfirmAnOrderActivity.this, mHeadsBinding.llInvoice, "选择开票");
                mHjhNetworkLoginState.getNetworkLoginState();
                mHjhNetworkLoginState.setLoginStateInter(ConfirmAnOrderActivity.this);
            }
        });
        // Guard so that the header is added to the RecyclerView only once.
        if (mHeaderView == null) {
            mHeaderView = mHeadsBinding.getRoot();
            bindingView.xrv.addHeaderView(mHeaderView);
        }
        mHeadsBinding.rlAddress.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                setLodingVisble(View.VISIBLE);
                mHeadsBinding.rlAddress.setClickable(false);
                mHjhNetworkLoginState = new HjhNetworkLoginState(ConfirmAnOrderActivity.this, mHeadsBinding.rlAddress, "地址");
                mHjhNetworkLoginState.getNetworkLoginState();
                mHjhNetworkLoginState.setLoginStateInter(ConfirmAnOrderActivity.this);
            }
        });
        mHeadsBinding.tvAddAress.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                GoToAddAddress();
            }
        });
        bindingView.tvSubmit.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Submission is checked in this order: a network connection, then an address (a
                // hidden address row means none is set), then an invoice choice. Each failed check
                // shows a dialog and turns the button back on.
                if (NetworkUtils.isConnected()) {
                    bindingView.tvSubmit.setClickable(false);
                    if (mHeadsBinding.rlAddress.getVisibility() == View.GONE) {
                        AddressDialog(ConfirmAnOrderActivity.this, 1);
                        bindingView.tvSubmit.setClickable(true);
                    } else if (mInvoiceTypeBean.getName().equals("请选择")) {
                        bindingView.tvSubmit.setClickable(true);
                        AddressDialog(ConfirmAnOrderActivity.this, 3);
                    } else {
                        setLodingVisble(View.VISIBLE);
                        List<Map<String, String>> goods = new ArrayList<>();
                        String deliveryAddressId = ConfirmAnOrderActivity.this.deliveryAddressId;
                        String buyerComments = "";
                        List<String> shopping_cart_idList = new ArrayList<>();
                        List<Map<String, Object>> orderList = new ArrayList<>();
                        int count = 0;
                        for (ConfirmAnOrderBean confirmAnOrderBean : listAllDataShop) {
                            if (confirmAnOrderBean.getShow_url() != null && !"".equals(confirmAnOrderBean.getShow_url())) {
                                count++;
                            }
                        }
                        int p = -1;
                        for (ConfirmAnOrderBean confirmAnOrderBean : listAllDataShop) {
                            p++;
                            // STANDARD rows with a detail id and a positive count become goods
                            // lines of the order being built. Rows with count 0 are left out of
                            // the order.
                            if (confirmAnOrderBean.getShopping_cart_detail_id() != null && confirmAnOrderBean.getPrdt_num() > 0) {
                                Map<String, String> productInfo = new HashMap<>();
                                productInfo.put("PROD_ID", confirmAnOrderBean.getGoods_id());
                                productInfo.put("STAND_ID", confirmAnOrderBean.getStandard_id());
                                productInfo.put("COUNT", confirmAnOrderBean.getPrdt_num() + "");
                                productInfo.put("PRICE", confirmAnOrderBean.getPrice() + "");
                                goods.add(productInfo);
                            }
                            // Each SHOP row records "cartId_brandId_payType". deleteMoreShops
                            // later keeps only the cart id, and a failed batch uses the other two
                            // parts to match orderSign.
                            if (confirmAnOrderBean.getType() == 2) {
                                //商品所在的购物车
                                shopping_cart_idList.add(confirmAnOrderBean.getShopping_cart_id() + "_" + confirmAnOrderBean.getBrand_id() + "_" + confirmAnOrderBean.getPay_type());
                            }
                            // A subtotal closes one order. It gets the goods lines collected since
                            // the previous subtotal, the subtotal's leave message as comment, and
                            // orderSign "brand_payType". For example, [BRAND A, SHOP c1, STANDARD
                            // s1 ×2, SUBTOTAL A/0] gives one order signed "A_0" with one compound
                            // info string.
                            if (confirmAnOrderBean.getType() == 4) {
                                //4是一个品牌的小计
                                ConfirmAnOrderBean total_bean = confirmAnOrderBean;
                                buyerComments = total_bean.getLeave_message();
                                Map<String, Object> orderInfos = generateOrderInfo(goods, deliveryAddressId, buyerComments);
                                orderInfos.put("orderSign", total_bean.getBrand_id() + "_" + total_bean.getPay_type());
                                List<FavorableActivityBean> favorableActivityBeanList = null;
                                // Finds the ACTIVITY row with the same brand and pay type as this
                                // subtotal. If there are several, the last one found wins.
                                for (ConfirmAnOrderBean bean1 : listAllDataShop) {
                                    if (bean1.getType() == 7 && total_bean.getBrand_id().equals(bean1.getBrand_id()) && total_bean.getPay_type() == bean1.getPay_type()) {
                                        favorableActivityBeanList = bean1.getFavorableActivityBeanList();
                                    }
                                }
                                if (favorableActivityBeanList != null) {
                                    // Deep copy made with a Gson round trip, so the coupon DTO
                                    // changes below do not touch the rows on screen.
                                    favorableActivityBeanList = new ArrayList<>(Arrays.asList(new Gson().fromJson(new Gson().toJson(favorableActivityBeanList), FavorableActivityBean[].class)));
                                }
                                if (favorableActivityBeanList != null && favorableActivityBeanList.size() > 0) {
                                    for (FavorableActivityBean bean1 : favorableActivityBeanList) {
                                        if (bean1.getType().equals("3")) {//优惠券
                                            // An empty default id, or the "defult_id" value set by
                                            // discountItemClick when a coupon is deselected, means
                                            // no coupon is used. The DTO is then sent as null.
                                            if (TextUtils.isEmpty(bean1.getPromotionCouponOrderDTO().getDefult_id()) || bean1.getPromotionCouponOrderDTO().getDefult_id().equals("defult_id")) {
                                                bean1.setPromotionCouponOrderDTO(null);
                                            } else {
                                                // Otherwise the DTO is rewritten to describe only
                                                // the chosen coupon. The candidate list and the
                                                // dedult_/defult_ fields are nulled, and the chosen
                                                // coupon's fields are copied onto the DTO itself.
                                                // This is done on a copy, so the bean held in listAllDataShop keeps the choice.
                                                FavorableActivityBean.PromotionCouponOrderDTOBean promotionCoupoonOrderDtoBean = bean1.getPromotionCouponOrderDTO();
                                                for (FavorableActivityBean.PromotionCouponOrderDTOBean.ListCouponsBean listCouponsBean : bean1.getPromotionCouponOrderDTO().getListCoupons()) {
                                                    if (promotionCoupoonOrderDtoBean.getDefult_id().equals(listCouponsBean.getId())) {
                                                        bean1.getPromotionCouponOrderDTO().setListCoupons(null);
                                                        bean1.getPromotionCouponOrderDTO().setDedult_derate_amount(null);
                                                        bean1.getPromotionCouponOrderDTO().setDedult_promotion_coupon_id(null);
                                                        bean1.getPromotionCouponOrderDTO().setDedult_threshold(null);
                                                        bean1.getPromotionCouponOrderDTO().setDefult_name(null);
                                                        bean1.getPromotionCouponOrderDTO().setDefult_id(null);
                                                        promotionCoupoonOrderDtoBean.setCanuse(listCouponsBean.getCanuse());
                                                        promotionCoupoonOrderDtoBean.setDerate_amount(listCouponsBean.getDerate_amount());
                                                        promotionCoupoonOrderDtoBean.setId(listCouponsBean.getId());
                                                        promotionCoupoonOrderDtoBean.setInit_date(listCouponsBean.getInit_date());
                                                        promotionCoupoonOrderDtoBean.setInit_time(listCouponsBean.getInit_time());
                                                        promotionCoupoonOrderDtoBean.setName(listCouponsBean.getName());
                                                        promotionCoupoonOrderDtoBean.setPromotion_coupon_id(listCouponsBean.getPromotion_coupon_id());
                                                        promotionCoupoonOrderDtoBean.setThreshold(listCouponsBean.getThreshold());
                                                        promotionCoupoonOrderDtoBean.setInvalid_soon_flag(listCouponsBean.getInvalid_soon_flag());
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    if (favorableActivityBeanList.size() > 0) {
                                        orderInfos.put("promotion4OrderVoList", favorableActivityBeanList);
                                    }
                                }
                                if (p == listAllDataShop.size() - 1) {
                                }
                                orderInfos.put("access_token", SharedPreferencesUtil.getAccessToken(ConfirmAnOrderActivity.this));
                                // A random value is drawn once per order sign and reused when the submit is repeated.
                                String orderSign = (String) orderInfos.get("orderSign");
                                if (!resubmitTokens.containsKey(orderSign)) {
                                    resubmitTokens.put(orderSign, generateResubmitToken());
                                }
                                orderInfos.put("resubmitToken", resubmitTokens.get(orderSign));
                                // Invoice ids are sent only when an invoice is wanted. The name
                                // "暂不开发票" means no invoice.
                                if (!mInvoiceTypeBean.getName().equals("暂不开发票")) {
                                    orderInfos.put("invoiceinfo_id", mInvoiceTypeBean.getInvoiceinfo_id());
                                    orderInfos.put("invoice_table", mInvoiceTypeBean.getInvoice_table());
                                }
                                orderList.add(orderInfos);
                                // Starts a new goods list, so the next subtotal only gets its own
                                // lines.
                                goods = new ArrayList<>();
                            }
                        }
                        // Every order is sent in one request. The cart entries are removed only
                        // after the server answers.
                        batchSubmitOrder(orderList, shopping_cart_idList);
                    }
                } else {
                    CustomToast.showToast(ConfirmAnOrderActivity.this, R.string.error_info, Toast.LENGTH_SHORT);
                }
            }
        });
    }

    private void setLodingVisble(int visible) {
        bindingView.layoutPro.rlLodingOrder.setVisibility(visible);
    }

    /**
     * 商品批量下单到后台
     *
     * @param orderList
     * @param shopping_cart_id
     */
    private void batchSubmitOrder(final List<Map<String, Object>> orderList, final List<String> shopping_cart_id) {
        // Posts all orders in one request. On success the ordered carts are deleted, and that
        // leads on to the order list. On a business error the error dialog is shown, and only the
        // carts whose orders went through are deleted.
        String token = SharedPreferencesUtil.getAccessToken(this);
        Map<String, Object> map = new HashMap<>();
        map.put("access_token", token);
        map.put("createSingleOrderVos", orderList);
        OkHttpUtils.postString().url(HddInterface.SUBMIT_BATCH_ORDER).content(MapToJson.getJson(map)).mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                DebugUtil.error("TAG", "商品批量下单接口请求失败" + e);
                bindingView.tvSubmit.setClickable(true);
                setLodingVisble(View.GONE);
            }

            @Override
            public void onResponse(String response, int id) {
                DebugUtil.error("TAG", "商品批量下单接口请求成功" + response);
                try {
                    JSONObject object = new JSONObject(response);
                    if (object.optString("error_no").equals("0")) {
                        deleteMoreShops(shopping_cart_id, true);
                    } else if (object.optString("error_no").equals("88880020")) {
                        bindingView.tvSubmit.setClickable(true);
                        SharedPreferencesUtil.clearToken(ConfirmAnOrderActivity.this);
                        LoginDialog(ConfirmAnOrderActivity.this);
                        setLodingVisble(View.GONE);
                    } else {
                        setLodingVisble(View.GONE);
                        bindingView.tvSubmit.setClickable(true);
                        OrderErrorDialog(ConfirmAnOrderActivity.this, object.optString("error_info"));
                        JSONObject obj_error;
                        JSONArray array = object.optJSONArray("error_order");
                        // Each failed order's orderSign "brand_payType" is compared with parts 1
                        // and 2 of each "cart_brand_payType" entry. Matching carts are removed
                        // from the list and so are kept. For example, orderSign "A_1" removes
                        // "c7_A_1".
                        if (array.length() > 0) {
                            for (int p = 0; p < array.length(); p++) {
                                obj_error = array.optJSONObject(p);
                                for (int k = 0; k < shopping_cart_id.size(); k++) {//下单失败的品牌不删除购物车
                                    if (obj_error.optString("orderSign").split("_")[0].equals(shopping_cart_id.get(k).split("_")[1]) && obj_error.optString("orderSign").split("_")[1].equals(shopping_cart_id.get(k).split("_")[2])) {
                                        shopping_cart_id.remove(k);
                                        k--;
                                    }
                                }
                            }
                            deleteMoreShops(shopping_cart_id, true);
                        }
                        // Leaves the screen in place after a partial failure. deleteMoreShops only
                        // navigates while jump_order is true, and the error dialog's own button
                        // closes the screen.
                        jump_order = false;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 单个商品下单
     *
     * @param orderInfo
     * @param shopping_cart_id
     * @param jump
     */
    private void submitOrder(Map<String, Object> orderInfo, final List<String> shopping_cart_id, final boolean jump, final int size) {
        // Posts one order map to the single-order endpoint. Only errors are handled: an expired
        // token shows the login dialog, and any other error shows the error dialog and clears
        // jump_order.
        OkHttpUtils.postString().url(HddInterface.SUBMIT_ORDER).content(MapToJson.getJson(orderInfo)).mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                DebugUtil.error("TAG", "商品下单接口请求失败" + e);
                bindingView.tvSubmit.setClickable(true);
                setLodingVisble(View.GONE);
            }

            @Override
            public void onResponse(String response, int id) {
                DebugUtil.error("TAG", "商品下单接口请求成功" + response);
                try {
                    JSONObject object = new JSONObject(response);
                    if (!object.optString("error_no").equals("0")) {
                        if (object.optString("error_no").equals("88880020")) {
                            bindingView.tvSubmit.setClickable(true);
                            SharedPreferencesUtil.clearToken(ConfirmAnOrderActivity.this);
                            LoginDialog(ConfirmAnOrderActivity.this);
                            setLodingVisble(View.GONE);
                        } else {
                            setLodingVisble(View.GONE);
                            bindingView.tvSubmit.setClickable(true);
                            OrderErrorDialog(ConfirmAnOrderActivity.this, object.optString("error_info"));
                            jump_order = false;
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 封装订单参数
     *
     * @param goods
     * @param deliveryAddressId
     * @param buyerComments
     * @return
     */
    private Map<String, Object> generateOrderInfo(List<Map<String, String>> goods, String deliveryAddressId, String buyerComments) {
        // Turns the goods lines into an array of compound strings, in list order. For example, two
        // lines give ["g1_s1_2_50.0", "g1_s2_1_30.0"].
        Map<String, Object> orderInfo = new HashMap<>();
        String productCompoundInfos[] = new String[goods.size()];
        int k = -1;
        for (Map<String, String> productInfo : goods) {
            k++;
            String proID = productInfo.get("PROD_ID");
            String stanId = productInfo.get("STAND_ID");
            String count = productInfo.get("COUNT");
            String price = productInfo.get("PRICE");
            String productCompoundInfo = generateProductCompoundInfo(proID, stanId, count, price);
            productCompoundInfos[k] = productCompoundInfo;
        }
        orderInfo.put("productCompoundInfo", productCompoundInfos);
        // The comment key is added only when the buyer wrote something.
        if (!TextUtils.isEmpty(buyerComments)) {
            orderInfo.put("buyerComments", buyerComments);
        }
        // An empty address id only triggers a toast. It is still put into the order map.
        if (TextUtils.isEmpty(deliveryAddressId)) {
            CustomToast.showToast(this, "请填写收货地址!", Toast.LENGTH_SHORT);
        }
        orderInfo.put("deliveryAddressId", deliveryAddressId);
        return orderInfo;
    }

    /**
     * 拼接商品，规格，数量，单价信息
     *
     * @param goodId
     * @param standId
     * @param count
     * @param price
     * @return
     */
    private String generateProductCompoundInfo(String goodId, String standId, String count, String price) {
        // Fills the placeholders in PRODUCT_COMPOUND_INFO_TEMPLATE one after the other. A null
        // argument would make String.replace throw.
        return PRODUCT_COMPOUND_INFO_TEMPLATE.replace("{PROD_ID}", goodId).replace("{STAND_ID}", standId).replace("{COUNT}", count).replace("{PRICE}", price);
    }

    //重复提交令牌
    private String generateResubmitToken() {
        // A fresh random int turned into text, which may be negative, for example "-1234".
        return "" + new Random().nextInt();
    }

    /**
     * 选择地址提示
     *
     * @param mContext
     * @param state
     */
    public void AddressDialog(Context mContext, final int state) {
        // One dialog layout for three prompts. State 1 asks for an address, state 2 for a login,
        // state 3 for an invoice choice. The button labelled "取消" only closes the dialog, and the
        // other button performs the action.
        final View view = LayoutInflater.from(mContext).inflate(R.layout.exit_order_dialog, null);
        final Dialog dialog = new Dialog(mContext, R.style.transparentFrameWindowStyle);
        dialog.setContentView(view, new ViewGroup.LayoutParams(-1, -2));
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        Button content = (Button) view.findViewById(R.id.content);
        Button Enter = (Button) view.findViewById(R.id.btn_enter);
        Button Cancel = (Button) view.findViewById(R.id.btn_cancel);
        switch (state) {
            case 1:
                //1地址
                content.setText(getResources().getString(R.string.app_please_adds));
                Enter.setText("取消");
                Cancel.setText("去填写");
                break;
            case 2:
                //2登录
                content.setText(getResources().getString(R.string.app_login_out));
                Enter.setText("取消");
                Cancel.setText("登录");
                break;
            case 3:
                //3选择发票信息
                content.setText(getResources().getString(R.string.app_choose_invoice_info));
                Enter.setText("取消");
                Cancel.setText("去选择");
                break;
        }
        Enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        Cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only states 1 and 3 have an action: opening the add-address screen or loading
                // the invoice data. State 2 just closes the dialog.
                switch (state) {
                    case 1:
                        GoToAddAddress();
                        break;
                    case 3:
                        setLodingVisble(View.VISIBLE);
                        chooseInvoiceNet();
                        break;
                }
                dialog.dismiss();
            }
        });
    }

    //退出确认页面
    public void exitOrderDialog(Context mContext) {
        if (mGoodsDetaisBeans == null) {
            exitOrderDialogEqual(mContext);
        } else {
            exitOrderDialogEqual(mContext);
        }

    }

    /**
     * Asks before leaving. Confirming closes the screen with a result: the cart path uses
     * setIntentResult, and the direct-buy path returns RESULT_OK with the extra "ok".
     */
    private void exitOrderDialogEqual(Context mContext) {
        final View view = LayoutInflater.from(mContext).inflate(R.layout.exit_order_dialog, null);
        final Dialog dialog = new Dialog(mContext, R.style.transparentFrameWindowStyle);
        dialog.setContentView(view, new ViewGroup.LayoutParams(-1, -2));
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        Button Enter = (Button) view.findViewById(R.id.btn_enter);
        Enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mGoodsDetaisBeans == null) {
                    //购物车
                    setIntentResult();
                } else {
                    Intent intent = getIntent();
                    intent.putExtra("ok", "ok");
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
                dialog.dismiss();
            }
        });
        Button Cancel = (Button) view.findViewById(R.id.btn_cancel);
        Cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }


    /**
     * Returns RESULT_OK with the launching intent, carrying a "state" extra, and closes the
     * screen.
     */
    private void setIntentResult() {
        flag_update = false;
        Intent intent = getIntent();
        setResult(Activity.RESULT_OK, intent);
        if (flag_update) {
            intent.putExtra("state", "cancel");
        } else {
            intent.putExtra("state", "success");
        }
        finish();
    }

    /**
     * 删除多个购物车商品
     */
    private void deleteMoreShops(List<String> listIds, boolean jump) {
        // Each id is cut at its first underscore, so "c1_A_0" becomes "c1". Ids without an
        // underscore pass through unchanged.
        List<String> listid = new ArrayList<>();
        for (String s1 : listIds) {
            listid.add(s1.split("_")[0]);
        }
        Map<String, Object> map = new HashMap<>();
        map.put("access_token", SharedPreferencesUtil.getAccessToken(this));
        map.put("shopping_cart_ids", listid);
        OkHttpUtils.postString().url(HddInterface.DELETE_CAR_MORE_SHOP).content(MapToJson.getJson(map)).mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                DebugUtil.error("TAG", "删除多个商品接口请求失败" + e);
                bindingView.tvSubmit.setClickable(true);
                setLodingVisble(View.GONE);
            }

            @Override
            public void onResponse(String response, int id) {
                DebugUtil.error("TAG", "删除多个商品接口请求成功" + response);
                setLodingVisble(View.GONE);
                try {
                    JSONObject obj = new JSONObject(response);
                    if (obj.optString("error_no").equals("0")) {
                        // After a successful delete, the screen closes with state "success" and
                        // opens the order list. This happens only when the caller asked for it and
                        // no order failed. The submit button is turned back on either way.
                        if (jump && jump_order) {
                            Intent intent = getIntent();
                            intent.putExtra("state", "success");
                            setResult(Activity.RESULT_OK, intent);
                            finish();
                            MyAllOrderActivity.start(ConfirmAnOrderActivity.this);
                        }
                        bindingView.tvSubmit.setClickable(true);
                    } else {
                        bindingView.tvSubmit.setClickable(true);
                        if (obj.getString("error_no").equals("88880020")) {
                            SharedPreferencesUtil.clearToken(ConfirmAnOrderActivity.this);
                            LoginDialog(ConfirmAnOrderActivity.this);
                        } else {
                            jump_order = false;
                            CustomToast.showToast(ConfirmAnOrderActivity.this, obj.optString("error_info"), Toast.LENGTH_SHORT);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 下单失败的提示
     *
     * @param mContext
     */
    public void OrderErrorDialog(Context mContext, String error_info) {
        // Shows the server's error text. Touching outside does not close it. Its button returns
        // RESULT_OK with state "success" and closes this screen.
        final View view = LayoutInflater.from(mContext).inflate(R.layout.orderenter_error_dialog, null);
        mErrorDialog = new Dialog(mContext, R.style.transparentFrameWindowStyle);
        mErrorDialog.setContentView(view, new ViewGroup.LayoutParams(-1, -2));
        mErrorDialog.setCanceledOnTouchOutside(false);
        if (!mErrorDialog.isShowing()) {
            mErrorDialog.show();
        }
        Button btn_Error = (Button) view.findViewById(R.id.btn_enter);
        TextView tv_error = (TextView) view.findViewById(R.id.tv_error);
        tv_error.setText(error_info);
        btn_Error.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = getIntent();
                intent.putExtra("state", "success");
                setResult(Activity.RESULT_OK, intent);
                mErrorDialog.dismiss();
                finish();
            }
        });
    }

    /**
     * Error dialog kept in a field so its button listener can dismiss it.
     */
    private Dialog mErrorDialog = null;

    //到添加地址页面
    private void GoToAddAddress() {
        // Opens the add-address screen. The new address comes back in onActivityResult under
        // RESULT_ADD.
        intent = new Intent(this, AddAddressActivity.class);
        startActivityForResult(intent, RESULT_ADD);
    }


    @Override
    protected void onRefresh() {

    }


    /**
     * Count editor for the STANDARD row at position in listAllDataShop. Confirming stores the
     * count and rebuilds every promotion row, because the promotion amounts depend on the
     * quantities.
     */
    public void changeStandardDialog(Context mContext, int position) {
        final int positions = position;
        final View view = LayoutInflater.from(mContext).inflate(R.layout.change_standnum_dialog, null);
        final Dialog dialog = new Dialog(mContext, R.style.transparentFrameWindowStyle);
        dialog.setContentView(view, new ViewGroup.LayoutParams(-1, -2));
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        Button enter = (Button) view.findViewById(R.id.btn_enter);
        Button cancel = (Button) view.findViewById(R.id.btn_cancel);

        final TextView tv_reduce = (TextView) view.findViewById(R.id.tv_reduce);
        final TextView tv_add = (TextView) view.findViewById(R.id.tv_add);
        final EditText et_num = (EditText) view.findViewById(R.id.et_num);
        Message message = new Message();
        message.what = HANDLE_WHAT;
        // Posts the keyboard toggle through the handler, so it runs after the dialog has been
        // shown.
        handler.sendMessage(message);
        et_num.setText(listAllDataShop.get(positions).getPrdt_num() + "");
        et_num.setSelectAllOnFocus(true);
        et_num.addTextChangedListener(new SimpeTextWather() {
            @Override
            public void afterTextChanged(Editable s) {
                // Empty text becomes "0". Values above max_sale_num are capped with a toast, for
                // example 15 with a maximum of 10 shows 10, and negative values become "0". Each
                // setText fires this watcher again, but the new value already passes every check.
                if (s.toString().length() == 0) {
                    et_num.setText("0");
                    et_num.setSelection(et_num.getText().toString().length());
                }
                ConfirmAnOrderBean bean = listAllDataShop.get(positions);
                if (Integer.parseInt(et_num.getText().toString().trim()) > bean.getMax_sale_num()) {
                    et_num.setText(bean.getMax_sale_num() + "");
                    et_num.setSelection(et_num.getText().toString().length());
                    CustomToast.showToast(mContext, "每单最大采购量:" + bean.getMax_sale_num(), Toast.LENGTH_SHORT);
                }
                if (Integer.parseInt(et_num.getText().toString().trim()) < 0) {
                    et_num.setText("0");
                    et_num.setSelection(et_num.getText().toString().length());
                }
            }
        });
        tv_reduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int num = Integer.parseInt(et_num.getText().toString().trim());
                // Decrementing stops at 0.
                if (--num < 0) {
                    num = 0;
                }
                et_num.setText(num + "");
                et_num.setSelection(et_num.getText().toString().length());
            }
        });
        tv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int num = Integer.parseInt(et_num.getText().toString().trim());
                num++;
                ConfirmAnOrderBean bean = listAllDataShop.get(positions);
                // Incrementing stops at max_sale_num and shows a toast when the limit is reached.
                if (num > bean.getMax_sale_num()) {
                    et_num.setText(bean.getMax_sale_num() + "");
                    CustomToast.showToast(ConfirmAnOrderActivity.this, "每单最大采购量:" + bean.getMax_sale_num(), Toast.LENGTH_SHORT);
                } else {
                    et_num.setText(num + "");
                }
                et_num.setSelection(et_num.getText().toString().length());
            }
        });

        enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setLodingVisble(View.VISIBLE);
                ConfirmAnOrderBean bean = listAllDataShop.get(positions);
                int num = Integer.parseInt(et_num.getText().toString().trim());
                bean.setPrdt_num(num);
                // Removes every ACTIVITY row with the index stepped back after each removal. The
                // new round of promotion requests then adds fresh rows without duplicates.
                for (int i = 0; i < listAllDataShop.size(); i++) {
                    if (listAllDataShop.get(i).getType() == 7) {
                        listAllDataShop.remove(i);
                        i--;
                    }
                }
                mAdapter.clear();
                mAdapter.addAll(listAllDataShop);
                mAdapter.notifyDataSetChanged();
                // Resets the round counters before the new requests. Otherwise the answer count
                // would never equal order_num.
                initGeneralNotes();
                getPromotionMainOrder(listAllDataShop);
                hideInput(ConfirmAnOrderActivity.this, et_num);
                dialog.dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideInput(ConfirmAnOrderActivity.this, et_num);
                dialog.dismiss();
            }
        });
    }

    /**
     * 隐藏软件盘
     *
     * @param context
     * @param view
     */
    private void hideInput(Context context, final View view) {
        // Hides the keyboard using the window token of the given view.
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }


    /**
     * 确认订单优惠运算接口
     *
     * @param data
     */
    private void getPromotionMainOrder(List<ConfirmAnOrderBean> data) {
        // Builds one promotion request per subtotal. STANDARD rows collect {price, quantity,
        // standard_id}. A later SHOP row closes the previous goods item, and the subtotal closes
        // the last one and sends. For example, [BRAND A, SHOP g1, STANDARD s1, STANDARD s2, SHOP
        // g2, STANDARD s3, SUBTOTAL A/0] sends [{g1, [s1, s2]}, {g2, [s3]}] for A/0.
        Map<String, Object> promotionMainOrderVoMap = new HashMap<>();
        Map<String, Object> map = new HashMap<>();
        List<Object> promotionMainGoodsVosList = new ArrayList<>();
        List<Object> promotionMainGoodsVosStandardList = new ArrayList<>();
        ConfirmAnOrderBean bean;
        // Counts this round's requests. This adds to order_num, which initGeneralNotes resets
        // before each call.
        for (ConfirmAnOrderBean bean1 : data) {
            if (bean1.getType() == 4) {
                order_num++;
            }
        }
        for (int i = 0; i < data.size(); i++) {
            bean = data.get(i);
            if (bean.getType() == 4) {
                map.put("access_token", SharedPreferencesUtil.getAccessToken(this));
                Map<String, Object> promotionMainGoodsVosMap = new HashMap<>();
                // The goods id is read from the row just before the subtotal. For full payment
                // that row is the last standard, and for deposit it is the DEPOSIT row. A subtotal
                // must therefore never be the first row.
                promotionMainGoodsVosMap.put("goods_id", data.get(i - 1).getGoods_id());
                promotionMainGoodsVosMap.put("promotionMainStandardVOs", promotionMainGoodsVosStandardList);
                promotionMainGoodsVosList.add(promotionMainGoodsVosMap);
                promotionMainGoodsVosStandardList = new ArrayList<>();
                map.put("promotionMainGoodsVos", promotionMainGoodsVosList);
                getPromotionMainOrderNetWork(map, bean.getBrand_id(), promotionMainGoodsVosList, bean.getPay_type());
                map = new HashMap<>();
                promotionMainGoodsVosList = new ArrayList<>();
            } else if (bean.getType() == 2 && promotionMainGoodsVosStandardList.size() > 0) {
                Map<String, Object> promotionMainGoodsVosMap = new HashMap<>();
                promotionMainGoodsVosMap.put("goods_id", data.get(i - 1).getGoods_id());
                promotionMainGoodsVosMap.put("promotionMainStandardVOs", promotionMainGoodsVosStandardList);
                promotionMainGoodsVosList.add(promotionMainGoodsVosMap);
                promotionMainGoodsVosStandardList = new ArrayList<>();
            } else if (bean.getType() == 3) {
                Map<String, Object> promotionMainGoodsVosStandardMap = new HashMap<>();
                promotionMainGoodsVosStandardMap.put("price", bean.getPrice());
                promotionMainGoodsVosStandardMap.put("quantity", bean.getPrdt_num());
                promotionMainGoodsVosStandardMap.put("standard_id", bean.getStandard_id());
                promotionMainGoodsVosStandardList.add(promotionMainGoodsVosStandardMap);
            }
        }
    }

    /**
     * Handles one promotion answer for one brand and pay type. Results with types 3 and 4 are
     * placed after the other types. The list is inserted as an ACTIVITY row before the matching
     * subtotal. When the last answer of the round arrives, type 4 ids are shared out and the
     * loading animation stops. The total is recalculated after every answer.
     */
    private void getPromotionMainOrderNetWork(Map<String, Object> map, final String brand_id, final List<Object> promotionMainGoodsVosList, final int pay_type) {
        OkHttpUtils.postString().url(HddInterface.getPromotionMainOrder).content(MapToJson.getJson(map)).mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                DebugUtil.error("TAG", "确认订单优惠运算接口请求失败" + e);
                setLodingVisble(View.GONE);
            }

            @Override
            public void onResponse(String response, int id) {
                DebugUtil.error("TAG", "确认订单优惠运算接口请求成功" + response);
                setLodingVisble(View.GONE);
                try {
                    JSONObject obj = new JSONObject(response);
                    if (obj.optString("error_no").equals("0")) {
                        operation_order_count++;
                        List<FavorableActivityBean> favorableList = new ArrayList<>();
                        List<FavorableActivityBean> favorableFavorableList = new ArrayList<>();
                        List<FavorableActivityBean> favorableActivityList = new ArrayList<>();
                        JSONArray ary = obj.optJSONArray("result_list");
                        for (int i1 = 0; i1 < ary.length(); i1++) {
                            FavorableActivityBean favorableBean = new Gson().fromJson(String.valueOf(ary.optJSONObject(i1)), FavorableActivityBean.class);
                            if (favorableBean.getType().equals("3") || favorableBean.getType().equals("4")) {
                                //3是优惠券，排在其它活动之后
                                favorableFavorableList.add(favorableBean);
                            } else {
                                favorableActivityList.add(favorableBean);
                            }
                        }
                        favorableList.addAll(favorableActivityList);
                        favorableList.addAll(favorableFavorableList);
                        // Inserting at j pushes the subtotal to j + 1. The extra j++ together with
                        // the loop step moves past it, so the same subtotal is not matched twice.
                        for (int j = 0; j < listAllDataShop.size(); j++) {
                            ConfirmAnOrderBean bean = listAllDataShop.get(j);
                            if (bean.getType() == 4 && brand_id.equals(bean.getBrand_id()) && pay_type == bean.getPay_type()) {
                                ConfirmAnOrderBean confirmBean = new ConfirmAnOrderBean(ACTIVITY, favorableList, brand_id, pay_type);
                                listAllDataShop.add(j, confirmBean);
                                getMapGeneralNotes(favorableList);
                                j++;
                            }
                        }
                        mAdapter.clear();
                        mAdapter.addAll(listAllDataShop);
                        // Runs only after every request of the round has answered. A failed
                        // request stops this pass, and also stops success from being set and the
                        // animation from being hidden.
                        if (operation_order_count == order_num) {
                            for (ConfirmAnOrderBean bean : listAllDataShop) {
                                if (bean.getType() == 7) {
                                    for (int i1 = 0; i1 < bean.getFavorableActivityBeanList().size(); i1++) {
                                        FavorableActivityBean favorbean = bean.getFavorableActivityBeanList().get(i1);
                                        FavorableActivityBean.PromotionCouponCurrencyOrderDTOBean currenBean = favorbean.getPromotionCouponCurrencyOrderDTO();
                                        if (currenBean != null && favorbean.getType().equals("4")) {
                                            // Number of times the threshold fits into the total,
                                            // rounded down. For example, a total of 250 and a
                                            // threshold of 100 give 2.
                                            int count = (int) (currenBean.getTotal() / currenBean.getThreshold());
                                            int index = 0;
                                            String key = favorbean.getPromotion_main_id();
                                            for (Map.Entry<String, List<String>> entry : map_general_notes.entrySet()) {
                                                if (entry.getKey().equals(key)) {
                                                    List<String> idsList = new ArrayList<>();
                                                    if (entry.getValue().size() > 0) {
                                                        // Enough ids for the count: all remaining ids are
                                                        // taken, the count becomes the number of ids, and
                                                        // the discount is that number times derate_amount.
                                                        // For example, 2 ids with count 3 give count 2 and 2
                                                        // × derate.
                                                        if (count >= entry.getValue().size()) {
                                                            currenBean.setCount(entry.getValue().size());
                                                            currenBean.setPreferential_amount(entry.getValue().size() * currenBean.getDerate_amount());
                                                            // The index moves up and back down in each step, so
                                                            // the id at index 0 is always taken and removed. The
                                                            // list shrinks until it is empty.
                                                            for (int i2 = 0; entry.getValue().size() > 0; i2--) {
                                                                idsList.add(entry.getValue().get(i2));
                                                                entry.getValue().remove(i2);
                                                                i2++;
                                                            }
                                                            currenBean.setIds(idsList);
                                                            currenBean.setTotal(currenBean.getTotal());
                                                        } else {
                                                            // Fewer ids are needed than remain: the first count
                                                            // ids are taken and the rest stay in the shared list
                                                            // for later groups with the same promotion. For
                                                            // example, ids [x, y, z] with count 2 take x and y,
                                                            // and z is left. A count of 0 takes none and gives a
                                                            // discount of 0.
                                                            for (int i2 = 0; entry.getValue().size() > 0; i2--) {
                                                                if (index < count) {
                                                                    idsList.add(entry.getValue().get(i2));
                                                                    entry.getValue().remove(i2);
                                                                    index++;
                                                                    i2++;
                                                                } else {
                                                                    currenBean.setIds(idsList);
                                                                    currenBean.setCount(count);
                                                                    currenBean.setPreferential_amount(currenBean.getDerate_amount() * index);
                                                                    currenBean.setTotal(currenBean.getTotal());
                                                                    break;
                                                                }
                                                            }
                                                        }
                                                    } else {
                                                        // Earlier groups have used up every id of this
                                                        // promotion, so it is removed from this group's
                                                        // list. i1 is stepped back to stay on the shifted
                                                        // element.
                                                        bean.getFavorableActivityBeanList().remove(i1);
                                                        i1--;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Lets totalPrice include the type 4 amounts from now on.
                            success = true;
                            animationGone();
                        }
                        mAdapter.notifyDataSetChanged();
                        totalPrice();
                    } else if (obj.optString("error_no").equals("88880020")) {
                        SharedPreferencesUtil.clearToken(ConfirmAnOrderActivity.this);
                        LoginDialog(ConfirmAnOrderActivity.this);
                    } else {
                        CustomToast.showToast(ConfirmAnOrderActivity.this, obj.optString("error_info"), Toast.LENGTH_SHORT);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * 添加梯度金额里面的ids
     *
     * @param favorableList
     */
    private void getMapGeneralNotes(List<FavorableActivityBean> favorableList) {
        // Records the ids list of each type 4 promotion under its promotion_main_id. When several
        // groups share a promotion id, the last group recorded wins, and all of them then draw
        // from that one list.
        for (FavorableActivityBean favorableBean : favorableList) {
            FavorableActivityBean.PromotionCouponCurrencyOrderDTOBean currencyBean = favorableBean.getPromotionCouponCurrencyOrderDTO();
            if (currencyBean != null && favorableBean.getType().equals("4")) {
                map_general_notes.put(favorableBean.getPromotion_main_id(), currencyBean.getIds());
            }
        }
    }

    /**
     * Applies the address returned by either address screen. A result without a name changes
     * nothing. A null result from the choose screen reloads the address list. An added address
     * also shows the address row, because submit checks that row's visibility.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RESULT) {
            if (data != null) {//跳转带值
                if (!TextUtils.isEmpty(data.getStringExtra("name"))) {
                    mHeadsBinding.tvName.setText(data.getStringExtra("name"));
                    mHeadsBinding.tvNumber.setText(data.getStringExtra("number"));
                    mHeadsBinding.tvAddress.setText(data.getStringExtra("address"));
                    deliveryAddressId = data.getStringExtra("client_address_id");
                }
            } else {//不是带值的跳转
                getAddressList();
            }
        } else if (requestCode == RESULT_ADD) {
            if (data != null) {
                if (!TextUtils.isEmpty(data.getStringExtra("name"))) {
                    mHeadsBinding.rlAddress.setVisibility(View.VISIBLE);
                    mHeadsBinding.tvAddAress.setVisibility(View.GONE);
                    mHeadsBinding.tvName.setText(data.getStringExtra("name"));
                    mHeadsBinding.tvNumber.setText(data.getStringExtra("number"));
                    mHeadsBinding.tvAddress.setText(data.getStringExtra("address"));
                    deliveryAddressId = data.getStringExtra("client_address_id");
                }
            }
        }
    }

    private void inVoiceInfoText(InvoiceTypeBean invoiceTypeBean) {
        String inVoiceInfo;
        // Text shown for each invoice type: -1 means nothing chosen yet, 1 is an ordinary VAT
        // invoice, shown as personal when header_type is 1 and under the invoice name otherwise, 2
        // is a special VAT invoice, and any other type means no invoice. The switch reads the
        // mInvoiceTypeBean field.
        switch (mInvoiceTypeBean.getType()) {
            case -1:
                //请选择
                inVoiceInfo = "请选择";
                break;
            case 1:
                //1普通发票 2 专用发票
                if (mInvoiceTypeBean.getHeader_type() == 1) {
                    //发票抬头 1个人
                    inVoiceInfo = "增值税普通发票 — " + "个人";
                } else {
                    inVoiceInfo = "增值税普通发票 — " + mInvoiceTypeBean.getName();
                }
                break;
            case 2:
                inVoiceInfo = "增值税专用发票 — " + mInvoiceTypeBean.getName();
                break;
            default:
                inVoiceInfo = "暂不开发票";
                break;
        }
        mHeadsBinding.tvInvoiceInfo.setText(inVoiceInfo);
    }

    /**
     * Starts the cart path. The bundle holds only "shoplist", so getIntentData finds no goods bean
     * and onCreate loads the cart from the server. The list must really be an ArrayList, or the
     * cast throws.
     */
    public static void startLoadUrl(Context mContext, List<ChildBean> shopList) {
        Intent intent = new Intent(mContext, ConfirmAnOrderActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("shoplist", (ArrayList<? extends Parcelable>) shopList);
        intent.putExtra("bun", bundle);
        mContext.startActivity(intent);
    }


    /**
     * 计算费用
     */
    private void totalPrice() {
        // Adds price × count for every row that has a detail id and subtracts the promotion
        // amounts: coupons (type 3), more-off (type 2, parsed from text), discounts (type 5), and
        // type 4 only once success is set. For example, 2 × 50 + 1 × 30 = 130 with a coupon of 20
        // shows ¥110.
        double totalMoney = 0;
        double activityMoney = 0;
        for (ConfirmAnOrderBean bean : listAllDataShop) {
            if ((bean.getShopping_cart_detail_id() != null)) {
                //计算总价
                totalMoney = totalMoney + bean.getPrice() * bean.getPrdt_num();
            }
            if (bean.getType() == ACTIVITY) {
                for (FavorableActivityBean fBean : bean.getFavorableActivityBeanList()) {
                    if (fBean.getType().equals("3")) {
                        //优惠券
                        activityMoney = activityMoney + fBean.getPromotionCouponOrderDTO().getDedult_derate_amount();
                    } else if (fBean.getType().equals("2")) {
                        activityMoney = activityMoney + Double.parseDouble(fBean.getPromotionMoreOffDTO().getDerate());
                    } else if (fBean.getType().equals("5")) {
                        activityMoney = activityMoney + fBean.getPromotionDiscountOrderDTO().getDerate();
                    } else if (success && fBean.getType().equals("4")) {
                        activityMoney = activityMoney + fBean.getPromotionCouponCurrencyOrderDTO().getPreferential_amount();
                    }
                }
            }
        }
        // A deduction larger than the goods sum shows ¥0 instead of a negative price.
        if (totalMoney - activityMoney > 0) {
            bindingView.tvTotalPrice.setText(TextVSizeUtils.setSpannableSize(null, "¥" + TextVSizeUtils.EqualsPricesfloat(totalMoney - activityMoney), ConvertUtils.sp2px(12)));
        } else {
            bindingView.tvTotalPrice.setText(TextVSizeUtils.setSpannableSize(null, "¥" + TextVSizeUtils.EqualsPricesfloat(0), ConvertUtils.sp2px(12)));
        }

        // A positive goods sum turns on the submit button and gives it its active colour. This
        // method never turns it off.
        if (!(totalMoney <= 0)) {
            bindingView.tvSubmit.setClickable(true);
            bindingView.tvSubmit.setBackgroundColor(getResources().getColor(R.color.color_ec283f));
        }
    }

    /**
     * + 号多加一个商品
     *
     * @param position
     */
    @Override
    public void doIncrease(int position) {
        // Adds one to the row's count, capped at max_sale_num with a toast. Only the list and the
        // total are refreshed; the promotion rows keep their current amounts.
        ConfirmAnOrderBean bean = listAllDataShop.get(position);
        int prdt_num = bean.getPrdt_num();
        prdt_num++;
        if (prdt_num > bean.getMax_sale_num()) {
            bean.setPrdt_num(bean.getMax_sale_num());
            CustomToast.showToast(this, "每单最大采购量:" + bean.getMax_sale_num(), Toast.LENGTH_SHORT);
        } else {
            bean.setPrdt_num(prdt_num);
        }
        mAdapter.notifyDataSetChanged();
        totalPrice();
    }

    /**
     * - 号减少商品个数
     *
     * @param position
     */
    @Override
    public void doDecrease(int position) {
        // Removes one from the row's count. At 0 it returns at once, without redrawing or
        // recalculating.
        ConfirmAnOrderBean bean = listAllDataShop.get(position);
        int prdt_num = bean.getPrdt_num();
        if (prdt_num != 0) {
            prdt_num--;
            bean.setPrdt_num(prdt_num);
        } else {
            return;
        }
        mAdapter.notifyDataSetChanged();
        totalPrice();
    }

    /**
     * 自定义dialog
     */
    @Override
    public void doCustom(int position) {
        // Opens the count editor for the row at position.
        changeStandardDialog(this, position);
    }

    @Override
    public void onBackPressed() {
        // Back goes through the same leave prompt as the title bar's back button.
        exitOrderDialog(this);
    }

    /**
     * Result of the login check started by the address or invoice row. The type label passed there
     * picks the action: "地址" opens the address chooser for a result, and "选择开票" loads the invoice
     * data. "nologin" shows the login dialog. The return value is always null.
     */
    @Override
    public String getLoginState(String state, String type) {
        setLodingVisble(View.GONE);
        if (state.equals("success")) {
            switch (type) {
                case "地址":
                    intent = new Intent(this, ChooseAddressActivity.class);
                    startActivityForResult(intent, RESULT);
                    break;
                case "选择开票":
                    setLodingVisble(View.VISIBLE);
                    //跳转持有开票的接口
                    chooseInvoiceNet();
                    break;
            }
        } else if (state.equals("nologin")) {
            LoginDialog(this);
        }
        return null;
    }

    /**
     * 查询订单使用的开票信息，附带有企业发票信息接口
     */
    private void chooseInvoiceNet() {
        // Loads the invoice data for the user. On success it opens ChooseInvoiceActivity with the
        // full response and the current choice.
        HashMap<String, String> map = new HashMap<>();
        map.put("access_token", SharedPreferencesUtil.getAccessToken(this));
        OkHttpUtils.postString().url(HddInterface.getInvoiceByClientId).content(MapToJson.getJson(map)).mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e("TAG", "查询订单使用的开票信息,附带有企业发票信息接口请求失败" + e);
                setLodingVisble(View.GONE);
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("TAG", "查询订单使用的开票信息,附带有企业发票信息接口请求成功" + response);
                setLodingVisble(View.GONE);
                try {
                    JSONObject obj = new JSONObject(response);
                    if (obj.optString("error_no").equals("0")) {
                        JSONArray array = obj.optJSONArray("result_list");
                        ChooseInvoiceActivity.startInvoice(ConfirmAnOrderActivity.this, response, mInvoiceTypeBean);
                    } else {
                        CustomToast.showToast(ConfirmAnOrderActivity.this, obj.optString("error_info"), Toast.LENGTH_SHORT);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }


    //===============================================================================================优惠接口=======================================================================

    private XRecyclerView lv_coupon;//适配器容器
    private GoodDiscountAdapter goodsCouponAdapter;
    private int posFavorable = 0;
    private int listShopPosition = 0;
    private LinearLayoutManager mLayoutManager = null;
    private TextView tv_name_title;

    @Override
    public void favorableCallBack(int posFavorable, int position, FavorableActivityBean favorableActivityBean) {
        // Collects the coupons of the promotion with the same promotion_main_id in the ACTIVITY
        // row at position. Each coupon is given that promotion's begin time, end time and name for
        // display. The row position and promotion index are kept for discountItemClick.
        listCouponses = new ArrayList<>();
        for (FavorableActivityBean bean : listAllDataShop.get(position).getFavorableActivityBeanList()) {
            if (bean.getPromotion_main_id().equals(favorableActivityBean.getPromotion_main_id())) {
                for (FavorableActivityBean.PromotionCouponOrderDTOBean.ListCouponsBean listCouponsBean : bean.getPromotionCouponOrderDTO().getListCoupons()) {
                    listCouponsBean.setBegin_time(bean.getBegin_time());
                    listCouponsBean.setEnd_time(bean.getEnd_time());
                    listCouponsBean.setPromotion_main_name(bean.getPromotion_main_name());
                    listCouponses.add(listCouponsBean);
                }
                break;
            }
        }
        this.posFavorable = posFavorable;
        this.listShopPosition = position;
        showCounponsDialog(listCouponses, favorableActivityBean);
    }

    //优惠dialog
    private Dialog dialog_favorable = null;
    private List<FavorableActivityBean.PromotionCouponOrderDTOBean.ListCouponsBean> listCouponses = new ArrayList<>();

    /**
     * Bottom dialog listing the coupons of one promotion. The adapter gets the promotion id and
     * the current default id so it can mark the chosen coupon.
     */
    private void showCounponsDialog(List<FavorableActivityBean.PromotionCouponOrderDTOBean.ListCouponsBean> listCouponses, final FavorableActivityBean favorableActivityBean) {
        View view = getLayoutInflater().inflate(R.layout.dialog_choose_discount, null);
        dialog_favorable = new Dialog(this, R.style.transparentFrameWindowStyle1);
        dialogSetting(view, dialog_favorable);
        lv_coupon = (XRecyclerView) view.findViewById(R.id.lv_goods_choose_coupon);
        tv_name_title = (TextView) view.findViewById(R.id.tv_name_title);
        tv_name_title.setText(favorableActivityBean.getPromotion_main_name());
        lv_coupon.addHeaderView(getLayoutInflater().inflate(R.layout.confirm_favorable_head, null));
        lv_coupon.setLoadingMoreEnabled(false);
        lv_coupon.setPullRefreshEnabled(false);
        goodsCouponAdapter = new GoodDiscountAdapter(this, favorableActivityBean.getPromotion_main_id(), favorableActivityBean.getPromotionCouponOrderDTO().getDefult_id());
        setCounponsAdapter(listCouponses, lv_coupon);
        goodsCouponAdapter.setItemClick(this);
        dialog_favorable.show();
        Button btn_close = (Button) view.findViewById(R.id.btn_close);
        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_favorable.dismiss();

            }
        });
    }

    /**
     * 优惠券适配器
     */
    private void setCounponsAdapter(List<FavorableActivityBean.PromotionCouponOrderDTOBean.ListCouponsBean> listCouponses, XRecyclerView rv_coupon) {
        // Loads the coupons into goodsCouponAdapter and keeps the layout manager in
        // mLayoutManager, which MoveToPosition reads.
        goodsCouponAdapter.clear();
        goodsCouponAdapter.addAll(listCouponses);
        mLayoutManager = new WrapContentLinearLayoutManager(this);
        rv_coupon.setLayoutManager(mLayoutManager);
        rv_coupon.setAdapter(goodsCouponAdapter);
        goodsCouponAdapter.notifyDataSetChanged();
    }

    /**
     * 赠品适配器
     */
    private void setGiveShopAdapter(List<Map<String, String>> listGiveShop, RecyclerView rv_give_shop) {
        // Shows gift rows. mGiveShopAdapter must already be created, which giveShopDialog does
        // just before calling this.
        mGiveShopAdapter.clear();
        mGiveShopAdapter.addAll(listGiveShop);
        rv_give_shop.setLayoutManager(new WrapContentLinearLayoutManager(this));
        rv_give_shop.setAdapter(mGiveShopAdapter);
        mGiveShopAdapter.notifyDataSetChanged();
    }

    /**
     * 多买多送
     *
     * @param listBuyMoreGet
     * @param rv_give_shop
     */
    private void setBuyMoreGetAdapter(List<ConfirmAnOrderBean> listBuyMoreGet, RecyclerView rv_give_shop) {
        // Shows buy-more-get-more rows. mBuyMoreGetAdapter must already be created, which
        // giveShopDialog does just before calling this.
        mBuyMoreGetAdapter.clear();
        mBuyMoreGetAdapter.addAll(listBuyMoreGet);
        rv_give_shop.setLayoutManager(new WrapContentLinearLayoutManager(this));
        rv_give_shop.setAdapter(mBuyMoreGetAdapter);
        mBuyMoreGetAdapter.notifyDataSetChanged();
    }

    private BuyMoreGetAdapter mBuyMoreGetAdapter;

    /**
     * A tap on a gift promotion loads the gift goods and then shows them in a dialog.
     */
    @Override
    public void donationCallBack(int position, FavorableActivityBean favorableActivityBean) {
        setLodingVisble(View.VISIBLE);
        queryPromotionProduct(favorableActivityBean);
    }

    /**
     * Sends the promotion's product ids. Each gift found becomes a map of name, image and "num",
     * where "num" is the promotion's derate shown as the gift quantity.
     */
    private void queryPromotionProduct(final FavorableActivityBean favorableActivityBean) {
        Map<String, Object> map = new HashMap<>();
        map.put("access_token", SharedPreferencesUtil.getAccessToken(this));
        map.put("goods_id_list", favorableActivityBean.getPromotionPresentDTO().getProduct_id());
        //获取满赠促销活动商品信息
        OkHttpUtils.postString().url(HddInterface.queryPromotionProduct).content(MapToJson.getJson(map)).mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                DebugUtil.error("TAG", "获取满赠促销活动商品信息接口请求失败" + e);
                setLodingVisble(View.GONE);
            }

            @Override
            public void onResponse(String response, int id) {
                DebugUtil.error("TAG", "获取满赠促销活动商品信息接口请求成功" + response);
                setLodingVisble(View.GONE);
                try {
                    JSONObject obj = new JSONObject(response);
                    if (obj.optString("error_no").equals("0")) {
                        JSONArray ary = obj.optJSONArray("result_list");
                        giveAsList = new ArrayList<>();
                        for (int i = 0; i < ary.length(); i++) {
                            JSONObject obj_shop = ary.optJSONObject(i);
                            map_give_shop = new HashMap<>();
                            map_give_shop.put("goods_name", obj_shop.optString("goods_name"));
                            map_give_shop.put("show_url", obj_shop.optString("show_url"));
                            map_give_shop.put("num", favorableActivityBean.getPromotionPresentDTO().getDerate() + "");
                            giveAsList.add(map_give_shop);
                        }
                        giveShopDialog(giveAsList, "满赠", null);
                    } else if (obj.optString("error_no").equals("88880020")) {
                        SharedPreferencesUtil.clearToken(ConfirmAnOrderActivity.this);
                        LoginDialog(ConfirmAnOrderActivity.this);
                    } else {
                        CustomToast.showToast(ConfirmAnOrderActivity.this, obj.optString("error_info"), Toast.LENGTH_SHORT);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
    }

    private GiveShopAdapter mGiveShopAdapter;//赠品适配器
    /**
     * Gift rows from the last gift query. The list is replaced on every successful query.
     */
    private List<Map<String, String>> giveAsList = new ArrayList<>();
    private Map<String, String> map_give_shop = null;//满赠

    /**
     * Bottom dialog for gifts. The name picks the data: "满赠" shows the giveAsList maps, and "多买多送"
     * shows the ConfirmAnOrderBean rows. A new adapter is created each time.
     */
    private void giveShopDialog(List<Map<String, String>> giveAsList, String name, List<ConfirmAnOrderBean> listBuyMoreGet) {
        View view1 = getLayoutInflater().inflate(R.layout.dialog_look_giveshop, null);
        Dialog dialog1 = new Dialog(this, R.style.transparentFrameWindowStyle1);
        dialogSetting(view1, dialog1);
        TextView tv_dialog_name = (TextView) view1.findViewById(R.id.tv_dialog_name);
        RecyclerView rv_shop = (RecyclerView) view1.findViewById(R.id.rv_give_shop);
        if (name.equals("满赠")) {
            tv_dialog_name.setText("赠 品");
            mGiveShopAdapter = new GiveShopAdapter();
            setGiveShopAdapter(giveAsList, rv_shop);
        } else if (name.equals("多买多送")) {
            tv_dialog_name.setText("多买多送");
            mBuyMoreGetAdapter = new BuyMoreGetAdapter();
            setBuyMoreGetAdapter(listBuyMoreGet, rv_shop);
        }
        dialog1.show();
        Button btn_close = (Button) view1.findViewById(R.id.btn_close);
        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog1.dismiss();

            }
        });

    }

    /**
     * Makes the dialog a full-width bottom sheet with the menu animation. Setting y to the screen
     * height pushes the window down to the bottom edge.
     */
    private void dialogSetting(View view1, Dialog dialog1) {
        dialog1.setContentView(view1, new WindowManager.LayoutParams(-1, -2));
        Window window = dialog1.getWindow();
        window.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        wl.y = getWindowManager().getDefaultDisplay().getHeight();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog1.onWindowAttributesChanged(wl);
        dialog1.setCanceledOnTouchOutside(true);
    }

    /**
     * 赠品多买多送
     *
     * @param position
     */
    @Override
    public void buyMoreGetCallBack(int position, FavorableActivityBean favorableActivityBean) {
        // Builds the rows for the buy-more-get-more dialog. For each promotion detail, the list is
        // scanned from the top: every SHOP row with the same goods id is added, and the first
        // STANDARD row with the same standard id adds a new row with the free quantity and ends
        // that scan.
        List<ConfirmAnOrderBean> listBuyMoreGet = new ArrayList<>();
        for (FavorableActivityBean.PromtionMoreFreeDTOBean.PromotionProductDetailListBean beanBuyMore : favorableActivityBean.getPromtionMoreFreeDTO().getPromotionProductDetailList()) {
            out:
            for (ConfirmAnOrderBean bean : listAllDataShop) {
                if (bean.getType() == SHOP && beanBuyMore.getPruduct_id().equals(bean.getGoods_id())) {
                    listBuyMoreGet.add(bean);
                } else if (bean.getType() == STANDARD && beanBuyMore.getStandard_id().equals(bean.getStandard_id())) {
                    // The new row holds only the standard's display fields and the free quantity,
                    // so the cart row itself is left unchanged.
                    listBuyMoreGet.add(new ConfirmAnOrderBean(bean.getStandard_must(), bean.getOptional_first(), bean.getOptional_second(), STANDARD, beanBuyMore.getFreeQuantity()));
                    break out;
                }
            }
        }
        // Removes repeated SHOP rows with the same goods id, keeping the first one. For example,
        // [SHOP g1, STANDARD s1, SHOP g1, STANDARD s2] becomes [SHOP g1, STANDARD s1, STANDARD
        // s2].
        for (int i = 0; i < listBuyMoreGet.size(); i++) {
            for (int j = listBuyMoreGet.size() - 1; j > i; j--) {
                if (listBuyMoreGet.get(j).getType() == SHOP && listBuyMoreGet.get(i).getType() == SHOP && listBuyMoreGet.get(j).getGoods_id().equals(listBuyMoreGet.get(i).getGoods_id())) {
                    listBuyMoreGet.remove(j);
                }
            }
        }
        giveShopDialog(null, "多买多送", listBuyMoreGet);
    }

    /**
     * 通用描述
     */
    private void generalDialog(String desc_msg) {
        // Plain dialog showing a promotion's description text with a single close button.
        View view = getLayoutInflater().inflate(R.layout.dialog_general_notes, null);
        Dialog dialog = new Dialog(this, R.style.transparentFrameWindowStyle1);
        dialog.setContentView(view, new WindowManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.setCanceledOnTouchOutside(true);
        TextView tv_general_dialog_introduce = (TextView) view.findViewById(R.id.tv_general_dialog_introduce);
        TextView tv_general_dialog_know = (TextView) view.findViewById(R.id.tv_general_dialog_know);
        tv_general_dialog_introduce.setText(desc_msg);
        dialog.show();
        tv_general_dialog_know.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * A tap on a promotion's description opens its text in a dialog.
     */
    @Override
    public void generalNotes(int position, FavorableActivityBean favorableActivityBean) {
        generalDialog(favorableActivityBean.getDesc_msg());
    }


    /**
     * RecyclerView Item事件监听
     */
    @Override
    public void discountItemClick(int position) {
        // Works on the coupon DTO chosen through favorableCallBack. Tapping a coupon that is not
        // chosen copies its id, name, threshold and amount onto the DTO. Tapping the chosen one
        // sets the "defult_id" value and an amount of 0, which submit treats as no coupon.
        FavorableActivityBean.PromotionCouponOrderDTOBean promotionCouponOrderDTOBean = listAllDataShop.get(listShopPosition).getFavorableActivityBeanList().get(posFavorable).getPromotionCouponOrderDTO();
        FavorableActivityBean.PromotionCouponOrderDTOBean.ListCouponsBean couponsBean = goodsCouponAdapter.getData().get(position);
        if (!promotionCouponOrderDTOBean.getDefult_id().equals(couponsBean.getId())) {
            promotionCouponOrderDTOBean.setDedult_promotion_coupon_id(couponsBean.getPromotion_coupon_id());
            promotionCouponOrderDTOBean.setDefult_name(couponsBean.getName());
            promotionCouponOrderDTOBean.setDedult_threshold(couponsBean.getThreshold());
            promotionCouponOrderDTOBean.setDedult_derate_amount(couponsBean.getDerate_amount());
            promotionCouponOrderDTOBean.setDefult_id(couponsBean.getId());
        } else {
            promotionCouponOrderDTOBean.setDefult_id("defult_id");
            promotionCouponOrderDTOBean.setDedult_derate_amount(0);
        }
        mAdapter.notifyDataSetChanged();
        // A new coupon adapter is built with the new default id, because the chosen mark comes
        // from the id passed to the constructor.
        goodsCouponAdapter = new GoodDiscountAdapter(this, listAllDataShop.get(listShopPosition).getFavorableActivityBeanList().get(posFavorable).getPromotion_main_id(), listAllDataShop.get(listShopPosition).getFavorableActivityBeanList().get(posFavorable).getPromotionCouponOrderDTO().getDefult_id());
        setCounponsAdapter(listCouponses, lv_coupon);
        goodsCouponAdapter.setItemClick(this);
        // Scrolls back to the tapped coupon after the list has been rebuilt.
        MoveToPosition(mLayoutManager, lv_coupon, position);
        totalPrice();
    }


    /**
     * 滑动到指定位置
     */
    public void MoveToPosition(LinearLayoutManager manager, XRecyclerView mRecyclerView, int pos) {
        // Moves item pos to the top. An item outside the visible range is scrolled into view. A
        // visible item is scrolled up by the top of its child view, whose child index is pos minus
        // the first visible position.
        int firstItem = manager.findFirstVisibleItemPosition();
        int lastItem = manager.findLastVisibleItemPosition();
        //然后区分情况
        if (pos <= firstItem) {
            //当要置顶的项在当前显示的第一个项的前面时
            mRecyclerView.scrollToPosition(pos);
        } else if (pos <= lastItem) {
            //当要置顶的项已经在屏幕上显示时
            int top = mRecyclerView.getChildAt(pos - firstItem).getTop();
            mRecyclerView.scrollBy(0, top);
        } else {
            //当要置顶的项在当前显示的最后一项的后面时
            mRecyclerView.scrollToPosition(pos);
        }
    }

    /**
     * 得到传递过来的bundle信息
     */
    private void getIntentData() {
        // Reads the direct-buy data from the "bun" bundle, which must be present. When only
        // "shoplist" was passed, as in startLoadUrl, mGoodsDetaisBeans stays null and onCreate
        // takes the cart path.
        Bundle bundle = getIntent().getBundleExtra("bun");
        mCountList = bundle.getParcelableArrayList("count");
        mGoodsDetaisBeans = bundle.getParcelable("beangood");
        chooselist = bundle.getParcelableArrayList("bean");
    }
}
