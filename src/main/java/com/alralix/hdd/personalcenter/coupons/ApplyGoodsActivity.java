/*
 * Lists the goods a coupon applies to, lets the user set a quantity on each spec row, and sends
 * the chosen rows to the cart in one batch request. getCouponApplyGoods posts the coupon id from
 * the launching Intent with a page number and LIMIT. It flattens each goods entry into one header
 * row plus one row per spec, and either replaces the list (page 1) or appends to it (later pages).
 * Every quantity change, whether from the plus/minus buttons or the edit dialog, runs setMinAddFew
 * to recompute the price tier and hints, then equalJoinCar to update the batch bar. The batch
 * button first runs a login-state check, and getLoginState calls batchJoinCar only when no row is
 * below its minimum order quantity.
 */
package com.alralix.hdd.personalcenter.coupons;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.xrecyclerview.XRecyclerView;
import com.google.gson.Gson;
import com.alralix.hdd.R;
import com.alralix.hdd.base.BaseActivity;
import com.alralix.hdd.base.OnItemClickListener;
import com.alralix.hdd.databinding.ActivityApplyGoodsBinding;
import com.alralix.hdd.net.HddInterface;
import com.alralix.hdd.net.MyStringCallBack;
import com.alralix.hdd.personalcenter.activity.LoginActivity;
import com.alralix.hdd.productlist.activity.GoodsDetailsActivity;
import com.alralix.hdd.productlist.adapter.BathAdapter;
import com.alralix.hdd.productlist.bean.BathJoinCarBean;
import com.alralix.hdd.shopcar.ShopFragment;
import com.alralix.hdd.shopcar.utils.HjhNetworkLoginState;
import com.alralix.hdd.utils.CustomToast;
import com.alralix.hdd.utils.DataCleanManager;
import com.alralix.hdd.utils.DebugUtil;
import com.alralix.hdd.utils.ImmersedStatusbarUtils;
import com.alralix.hdd.utils.MapToJson;
import com.alralix.hdd.utils.PerfectClickListener;
import com.alralix.hdd.utils.SharedPreferencesUtil;
import com.alralix.hdd.utils.SimpeTextWather;
import com.alralix.hdd.base.WrapContentLinearLayoutManager;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives login-check results through getLoginState, view clicks through onClick, and per-row
 * plus, minus and edit events from BathAdapter through doIncrease, doDecrease and doCustom.
 */
public class ApplyGoodsActivity extends BaseActivity<ActivityApplyGoodsBinding> implements HjhNetworkLoginState.LoginStateInter,View.OnClickListener,BathAdapter.ModifyCountInterface {


    /**
     * Page size sent as "limit" and also used in the end-of-list check: page N is appended only
     * while (N-1)*LIMIT is below total_num.
     */
    private static final int LIMIT = 10;
    /**
     * Holds only the rows parsed from the latest response; it is cleared before each parse, and
     * the adapter holds the accumulated list.
     */
    private List<BathJoinCarBean> mBathJoinCarList = new ArrayList<>();
    /**
     * Page currently requested; reset to 1 on pull-to-refresh, incremented on load-more, and
     * stepped back by the error callback.
     */
    private int page = 1;
    /**
     * Total item count reported by the server; below 1 it shows the empty image.
     */
    private int total_num = 0;
    /**
     * Most recent login prompt, kept in a field so the Enter and Cancel handlers can dismiss it.
     */
    private Dialog dialog;
    private BathAdapter mBathAdapter;
    /**
     * Created anew on each batch-button press and used to route the check result to getLoginState.
     */
    private HjhNetworkLoginState mHjhNetworkLoginState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_goods);
        showContentView();
        // Loads the animated loading image into the overlay that stays visible while a batch cart
        // request is running.
        Glide.with(this).load(R.drawable.loading_gif).asGif().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(bindingView.loading.ivLodingOrder);
        ImmersedStatusbarUtils.initAfterSetContentView(this, bindingView.rlTitle);
        bindingView.tvBack.setOnClickListener(this);
        // The list must be configured and the adapter created before the first request, because
        // the response handlers call mBathAdapter.
        setRecycleViewAdapter();//初始化xRecyclerview
        getCouponApplyGoods(page);//数据请求
        // Both buttons share mListener, so their clicks go through onNoDoubleClick instead of
        // onClick.
        bindingView.btnMoreJoinCar.setOnClickListener(mListener);//批量加入购物车
        bindingView.ivShopCar.setOnClickListener(mListener);
    }

    /**
     * The base class hook does nothing here; the list refresh is driven by the XRecyclerView
     * LoadingListener instead.
     */
    @Override
    protected void onRefresh() {
    }

    @Override
    public void onClick(View v) {
        // Only the back button is routed here; the other clickable views use mListener or adapter
        // callbacks.
        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * @Description: 设置下拉刷新以及上啦加载并点击
     */
    private void setRecycleViewAdapter() {
        // Pull-to-refresh reloads page 1, and load-more requests the next page; both go through
        // getCouponApplyGoods.
        bindingView.xrvTitle.setPullRefreshEnabled(true);
        bindingView.xrvTitle.setLoadingMoreEnabled(true);

        bindingView.xrvTitle.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page = 1;
                getCouponApplyGoods(page);
            }

            @Override
            public void onLoadMore() {
                // The page is incremented before the request. If the request fails, onError steps
                // it back, so the next load-more asks for the same page again.
                page++;
                getCouponApplyGoods(page);
            }
        });

        // 完成一些适配
        mBathAdapter = new BathAdapter(this);
        // Plus, minus and edit events from the rows come back to doIncrease, doDecrease and
        // doCustom.
        mBathAdapter.setModifyCountInterface(this);
        mBathAdapter.setOnItemClickListener(new OnItemClickListener<BathJoinCarBean>() {
            @Override
            public void onClick(BathJoinCarBean bathJoinCar, int position) {
                // Header rows are built without a standard_id, so only those rows open the goods
                // details page; clicks on spec rows are ignored.
                if(bathJoinCar.getStandard_id() == null || "".equals(bathJoinCar.getStandard_id())){//仅商品最外层可进入详情
                    GoodsDetailsActivity.startLoadUrl(ApplyGoodsActivity.this,bathJoinCar.getGoods_id(),bathJoinCar.getShow_url());
                }

            }
        });
    }

    /**
     * @param data
     * @Description: 批量加入处理后的数据设置Adapter与初始化位置
     */
    private void setBatchAdapter(List<BathJoinCarBean> data) {
        // Used for page 1: it empties the adapter, fills it with the new rows, reattaches the
        // layout manager and adapter, and stops the refresh indicator.
        mBathAdapter.clear();
        mBathAdapter.addAll(data);
        bindingView.xrvTitle.setLayoutManager(new WrapContentLinearLayoutManager(this));
        bindingView.xrvTitle.setAdapter(mBathAdapter);
        mBathAdapter.notifyDataSetChanged();
        bindingView.xrvTitle.refreshComplete();
    }

    /**
     * @param page
     * @Description: 我的优惠券适用商品数据请求
     */
    private void getCouponApplyGoods(final int page) {
        // The request body is JSON built from this map; promotion_main_id comes from the Intent
        // that started the activity, so it is null if the caller did not supply it.
        Map<String, Object> map = new HashMap<>();
        map.put("access_token", SharedPreferencesUtil.getAccessToken(this));
        map.put("page", page);
        map.put("limit", LIMIT);
        map.put("promotion_main_id",getIntent().getStringExtra("promotion_main_id"));
        OkHttpUtils.postString().url(HddInterface.get_user_coupon_apply_goods)
                .content(MapToJson.getJson(map))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new MyStringCallBack() {
                    // The page parameter shadows the field, so the rollback writes through
                    // ApplyGoodsActivity.this. Example: a failed load of page 3 sets the field
                    // back to 2, and page 1 is never rolled back.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        DebugUtil.error("TAG", "我的优惠券适用商品接口请求失败" + e);
                        bindingView.xrvTitle.refreshComplete();
                        if (page > 1) {
                            ApplyGoodsActivity.this.page = page - 1;
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        DebugUtil.error("TAG", "我的优惠券适用商品返回成功" + response);
                        try {
                            JSONObject object = new JSONObject(response);
                            // Only error_no "0" is parsed as data; the 88880020 code clears caches
                            // and the token and prompts for login; any other code shows error_info
                            // as a toast.
                            if (object.optString("error_no").equals("0")) {
                                total_num = object.optInt("total_num");
                                if (total_num < 1) {
                                    bindingView.ivNoshopImg.setVisibility(View.VISIBLE);
                                } else {
                                    bindingView.ivNoshopImg.setVisibility(View.GONE);
                                }
                                // Clearing here keeps a repeated or refreshed response from adding
                                // rows already taken from an earlier call.
                                mBathJoinCarList.clear();//防止页面更新加载重复数据
                                //开始对处理接口数据
                                JSONArray array = object.optJSONArray("result_list");

                                // Each element becomes one header row when it has at least one
                                // spec. Spec rows follow it only when in_area_flag is not "0".
                                // Goods with no specs add nothing.
                                for (int k = 0; k < array.length(); k++) {
                                    JSONObject obj_shop = array.optJSONObject(k);
                                    //店铺下所有规格表的数组
                                    JSONArray standard_ss_array = obj_shop.optJSONArray("standardList");
                                    List<String> promotion_ssList = new ArrayList<String>();//定义一个空的集合用来接收轮播图片数组
                                    // Collects the pic_url of each promotion_new_ss entry; the
                                    // list is attached only to the header row.
                                    JSONArray promotion_ss = obj_shop.optJSONArray("promotion_new_ss");
                                    if (promotion_ss != null) {
                                        for (int t = 0; t < promotion_ss.length(); t++) {
                                            JSONObject obj = new JSONObject(promotion_ss.optString(t));
                                            promotion_ssList.add(obj.optString("pic_url"));
                                        }
                                    }

                                    if (standard_ss_array != null && standard_ss_array.length() > 0) {
                                        // This header-row constructor takes no standard_id. Later,
                                        // that absence marks the row as clickable for details and
                                        // excludes it from the batch request.
                                        mBathJoinCarList.add(new BathJoinCarBean(obj_shop.optString("goods_id"), obj_shop.optString("goods_name"), obj_shop.optString("show_url"), obj_shop.optString("brand_name"),promotion_ssList, obj_shop.optString("in_area_flag"), obj_shop.optString("client_province")));

                                        //判断站点是否购买
                                        if (!obj_shop.optString("in_area_flag").equals("0")) {
                                            for (int s = 0; s < standard_ss_array.length(); s++) {
                                                // True only when the goods has exactly one spec;
                                                // rows of multi-spec goods get false.
                                                boolean isOneStandard =false;//自定义当前标准是否只有一个
                                                if (standard_ss_array.length() > 1) {
                                                    isOneStandard = false;
                                                } else {
                                                    isOneStandard = true;
                                                }
                                                JSONObject obj = new JSONObject(standard_ss_array.optString(s));
                                                String isTopMBo;
                                                // Tags the row's position within its group. With 3
                                                // specs the tags are top, middle, bottom. A single
                                                // spec takes the bottom branch, because index 0 is
                                                // also the last index.
                                                if (s == 0 && s != standard_ss_array.length() - 1) {
                                                    isTopMBo = "top";
                                                } else if (s == standard_ss_array.length() - 1) {
                                                    isTopMBo = "bottom";
                                                } else {
                                                    isTopMBo = "middle";
                                                }
									/*调整数据类型*/
                                                double price = 0;
                                                // An empty or missing price string leaves the value
                                                // at 0, so parseDouble never sees an empty string; a
                                                // non-numeric string would still throw
                                                // NumberFormatException.
                                                if (!TextUtils.isEmpty(obj.optString("price"))) {
                                                    price = Double.parseDouble(obj.optString("price"));
                                                }
                                                double reference_price = 0;
                                                if (!TextUtils.isEmpty(obj.optString("reference_price"))) {
                                                    reference_price = Double.parseDouble(obj.optString("reference_price"));
                                                }
                                                // The tiered wholesale prices are mapped one by one
                                                // with Gson into WholeSalePriceListBean objects.
                                                // setMinAddFew later reads their amount and price. A
                                                // missing or empty array gives an empty list.
                                                JSONArray ary_grads = obj.optJSONArray("wholeSalePriceList");
                                                List<BathJoinCarBean.WholeSalePriceListBean> wholeSalePriceList = new ArrayList<BathJoinCarBean.WholeSalePriceListBean>();
                                                if (ary_grads != null && ary_grads.length() > 0) {
                                                    for (int gradeIndex = 0; gradeIndex < ary_grads.length(); gradeIndex++) {
                                                        BathJoinCarBean.WholeSalePriceListBean bean = new Gson().fromJson(String.valueOf(ary_grads.optJSONObject(gradeIndex)), BathJoinCarBean.WholeSalePriceListBean.class);
                                                        wholeSalePriceList.add(bean);
                                                    }
                                                }

                                                // Spec rows start with quantity 0 and the spec's
                                                // price, along with its own max_sale_num and
                                                // min_sale_num, so every row begins with no
                                                // selection.
                                                mBathJoinCarList.add(new BathJoinCarBean(obj_shop.optString("goods_id"), obj_shop.optString("goods_name"), obj_shop.optString("show_url"),
                                                        obj_shop.optString("brand_name"), obj_shop.optString("unit_name"), obj.optString("standard_id"), obj.optString("standard_must"),
                                                        obj.optString("optional_first"), obj.optString("optional_second"), 0, price, obj.optInt("max_sale_num"),
                                                        isTopMBo, isOneStandard, reference_price,
                                                        wholeSalePriceList, obj.optInt("min_sale_num"),false,0,0.0,false));
                                            }
                                        }
                                    }
                                }

                                if (mBathJoinCarList != null) {
                                    // Page 1 always replaces the adapter contents, even when
                                    // empty, and then the list is told there is no more to load.
                                    // Later pages append only while (page-1)*LIMIT < total_num.
                                    // Example: with LIMIT 10 and total_num 15, page 2 appends (10
                                    // < 15), and page 3 shows the no-more toast (20 is not < 15).
                                    if (page == 1) {
                                        if (mBathJoinCarList.size() > 0) {
                                            setBatchAdapter(mBathJoinCarList);
                                            // The row count here includes header rows, so 7 rows
                                            // may be fewer than 7 goods.
                                            if(mBathJoinCarList.size() <7){
                                                bindingView.xrvTitle.reset();
                                                bindingView.xrvTitle.refreshComplete();
                                            }
                                        } else {
                                            setBatchAdapter(mBathJoinCarList);
                                            bindingView.xrvTitle.noMoreLoading();
                                        }
                                    } else if ((page - 1) * LIMIT < total_num) {
                                        bindingView.xrvTitle.refreshComplete();
                                        mBathAdapter.addAll(mBathJoinCarList);
                                        mBathAdapter.notifyDataSetChanged();
                                    } else {
                                        bindingView.xrvTitle.refreshComplete();
                                        CustomToast.showToast(ApplyGoodsActivity.this, R.string.nomore_loading, 0);
                                    }
                                }
                            } else if (object.optString("error_no").equals("88880020")) {
                                // The refresh indicator is stopped first, so the list is not left
                                // spinning behind the login dialog.
                                bindingView.xrvTitle.refreshComplete();
                                DataCleanManager.cleanAllcache(ApplyGoodsActivity.this);
                                SharedPreferencesUtil.clearToken(ApplyGoodsActivity.this);
                                LoginDialog(ApplyGoodsActivity.this);
                            } else {
                                CustomToast.showToast(ApplyGoodsActivity.this, object.optString("error_info"), 0);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });

    }

    /**
     * @param mContext
     * @Description: 提示登陆对话框
     */
    public void LoginDialog(Context mContext) {
        // Reuses the exit_out_dialog layout and sets its content button's text to the login prompt
        // string.
        final View view = LayoutInflater.from(mContext).inflate(com.alralix.hdd.R.layout.exit_out_dialog, null);
        dialog = new Dialog(mContext, com.alralix.hdd.R.style.transparentFrameWindowStyle);
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.setCanceledOnTouchOutside(true);
        // The dialog was just created, so this check always passes; each call builds a fresh
        // dialog and replaces the field.
        if (!dialog.isShowing()) {
            dialog.show();
        }
        Button content = (Button) view.findViewById(com.alralix.hdd.R.id.content);
        Button enter = (Button) view.findViewById(com.alralix.hdd.R.id.btn_enter);
        Button cancel = (Button) view.findViewById(com.alralix.hdd.R.id.btn_cancel);
        content.setText(getResources().getString(com.alralix.hdd.R.string.app_login_out));
        enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Enter opens LoginActivity and closes the prompt; Cancel only closes it.
                Intent intent = new Intent(ApplyGoodsActivity.this, LoginActivity.class);
                startActivity(intent);
                dialog.dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * @Description: 根据数量判断是显示起购量还是加几件，加减步骤
     */
    private void setMinAddFew(BathJoinCarBean bean) {
        // Recomputes the unit price and the two hint flags of a row from its current quantity.
        // Both flags are cleared first, so only the branch taken below can turn one back on.
        int prdt_num = bean.getPrdt_num();//购买数量
        int min_sale_num = bean.getMin_sale_num();//起购量
        List<Integer> amountList = new ArrayList<>();
        List<Double> priceList = new ArrayList<>();
        //加减按钮步骤，有起订梯度用梯度，无起订梯度用起订量
        List<BathJoinCarBean.WholeSalePriceListBean> wholeSalePriceList = bean.getWholeSalePriceList();//判断是用最小进货量还是阶梯
        bean.setIs_show_min(false);
        bean.setIs_show_add_a_few(false);
        // Below the minimum: a positive quantity shows the minimum hint and uses the base price
        // (hos_price), while 0 shows nothing and leaves the price unchanged.
        if (prdt_num < min_sale_num) {//小于起购量
            if(prdt_num>0){
                bean.setIs_show_min(true);
                bean.setPrice(bean.getHos_price());
            }
        } else if (wholeSalePriceList.size() > 0) {
            // Builds parallel lists where index 0 is the minimum quantity at the base price and
            // index k is the k-th wholesale tier. Example: min 10 at 5.0 with tiers (20, 4.5) and
            // (50, 4.0) gives amounts [10,20,50] and prices [5.0,4.5,4.0].
            amountList.add(min_sale_num);
            priceList.add(bean.getHos_price());
            //创建数据
            for (BathJoinCarBean.WholeSalePriceListBean listBean : wholeSalePriceList) {
                amountList.add(listBean.getAmount());
                priceList.add(listBean.getPrice());
            }

            //计算梯度与价格
            for(int i=0;i<wholeSalePriceList.size();i++){
                BathJoinCarBean.WholeSalePriceListBean listBean = wholeSalePriceList.get(i);
                if(prdt_num < listBean.getAmount()){
                    // The add-a-few hint appears only from the midpoint between adjacent steps
                    // upward. Example: quantity 16 is at or above 10+floor(10/2)=15, so the row
                    // shows "add 4" at price 4.5, while its own price stays 5.0 because i is 0.
                    if(prdt_num < amountList.get(i)+Math.floor((amountList.get(i+1)-amountList.get(i))/2.0)){
                        //手填数量小于相邻梯度中间
                    }else{
                        bean.setAdd_a_few(amountList.get(i+1)-prdt_num);
                        bean.setAdd_a_few_price(priceList.get(i+1));
                        bean.setIs_show_add_a_few(true);
                    }
                    if(i==0){//表示是阶梯下
                        bean.setPrice(priceList.get(i));//设置最小进货量
                    }
                }else{
                    // Reached when the quantity meets this tier; later tiers the quantity also
                    // meets overwrite it, so the highest tier reached sets the price.
                    bean.setPrice(priceList.get(i+1));
                }

            }

        } else {
            // No tiers and the quantity is at or above the minimum: the price is left as it is.
            bean.setIs_show_min(false);
        }
    }

    /**
     * @param position
     * @Description: 加号取值赋值
     */
    @Override
    public void doIncrease(int position) {
        //修改当前操作的哪一行的数据
        BathJoinCarBean bean = mBathAdapter.getData().get(position);
        // Adds one and clamps at max_sale_num with a toast, so repeated presses at the cap keep
        // the value at the cap.
        int prdt_num = bean.getPrdt_num();
        prdt_num++;
        if (prdt_num > bean.getMax_sale_num()) {
            bean.setPrdt_num(bean.getMax_sale_num());
            CustomToast.showToast(ApplyGoodsActivity.this, "每单最大采购量:" + bean.getMax_sale_num(), 0);
        } else {
            bean.setPrdt_num(prdt_num);
        }
        // Every quantity change runs the same sequence: recompute the row's pricing, redraw the
        // list, then refresh the batch bar and the below-minimum warning.
        setMinAddFew(bean);
        mBathAdapter.notifyDataSetChanged();
        equalJoinCar();
    }

    /**
     * @param position
     * @Description: 减号取值赋值
     */
    @Override
    public void doDecrease(int position) {
        BathJoinCarBean bean = mBathAdapter.getData().get(position);
        int prdt_num = bean.getPrdt_num();
        // Quantity never goes below 0; a press at 0 changes nothing and skips the refresh.
        if (prdt_num != 0) {
            prdt_num--;
            bean.setPrdt_num(prdt_num);
            setMinAddFew(bean);
            mBathAdapter.notifyDataSetChanged();
            equalJoinCar();
        }
    }

    /**
     * @param position
     * @Description: 单个加入购物车弹出自定义修改规格对话框
     */
    @Override
    public void doCustom(int position) {
        // Opens a dialog for typing an exact quantity for the row at this position; the value is
        // applied only when Enter is pressed.
        changeStandardDialog(ApplyGoodsActivity.this, position);
    }

    /**
     * @Description: 收到消息时弹出软键盘
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Only messages whose what equals HANDLE_WHAT toggle the soft keyboard;
            // changeStandardDialog sends that message right after showing its dialog.
            if (msg.what == HANDLE_WHAT) {
                // 强制打开键盘
                InputMethodManager inputMethodManage = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManage.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
            return false;
        }
    });
    /**
     * Message code shared by changeStandardDialog and the handler above.
     */
    private static int HANDLE_WHAT = 1002;

    /**
     * @param mContext
     * @param position
     * @Description: 修改规格数量对话框
     */
    public void changeStandardDialog(Context mContext,final int position) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.change_standnum_dialog, null);
        // A local dialog that shadows the field, so the quantity dialog never replaces the login
        // prompt in the field.
        final Dialog dialog = new Dialog(mContext, R.style.transparentFrameWindowStyle);
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

        final Button enter = (Button) view.findViewById(R.id.btn_enter);
        final Button cancel = (Button) view.findViewById(R.id.btn_cancel);
        final TextView tv_reduce = (TextView) view.findViewById(R.id.tv_reduce);
        final TextView tv_add = (TextView) view.findViewById(R.id.tv_add);
        final EditText et_num = (EditText) view.findViewById(R.id.et_num);
        //唤起键盘并设置光标默认位置
        Message message = new Message();
        message.what = HANDLE_WHAT;
        handler.sendMessage(message);
        // The field starts with the row's current quantity, and select-all-on-focus lets typing
        // replace it.
        et_num.setText(mBathAdapter.getData().get(position).getPrdt_num() + "");
        et_num.setSelectAllOnFocus(true);
        et_num.addTextChangedListener(new SimpeTextWather() {
            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 0) {
                    BathJoinCarBean bean = mBathAdapter.getData().get(position);
                    // Typing above max_sale_num rewrites the field to the max. setText fires this
                    // watcher again, but the new value is within range, so it does not loop.
                    // Example: max 50 and input 80 gives 50 plus a toast.
                    if (Integer.parseInt(et_num.getText().toString().trim()) > bean.getMax_sale_num()) {//手动改变数量时判断最大采购量
                        et_num.setText(bean.getMax_sale_num() + "");
                        et_num.setSelection(et_num.getText().toString().length());
                        CustomToast.showToast(mContext, "每单最大采购量:" + bean.getMax_sale_num(), 0);
                    }
                    if (Integer.parseInt(et_num.getText().toString().trim()) < 0) {//手动改变数量时判断输入不能小于0
                        et_num.setText(0 + "");
                        et_num.setSelection(et_num.getText().toString().length());
                    }
                }
            }
        });
        tv_reduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field is treated as 0, and the value never goes below 0.
                if (et_num.getText().toString().length() > 0) {
                    int num = Integer.parseInt(et_num.getText().toString().trim());
                    num--;
                    if (num < 0) {
                        num = 0;
                    }
                    et_num.setText(num + "");
                    et_num.setSelection(et_num.getText().toString().length());
                } else {
                    et_num.setText(0 + "");
                    et_num.setSelection(et_num.getText().toString().length());
                }
            }
        });
        tv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Increments with the same max_sale_num cap as typing; an empty field becomes 1.
                if (et_num.getText().toString().length() > 0) {
                    int num = Integer.parseInt(et_num.getText().toString().trim());
                    num++;
                    BathJoinCarBean bean = mBathAdapter.getData().get(position);
                    if (num > bean.getMax_sale_num()) {
                        et_num.setText(bean.getMax_sale_num() + "");
                        CustomToast.showToast(ApplyGoodsActivity.this, "每单最大采购量:" + bean.getMax_sale_num(), 0);
                    } else {
                        et_num.setText(num + "");
                    }
                    et_num.setSelection(et_num.getText().toString().length());
                } else {
                    et_num.setText(1 + "");
                    et_num.setSelection(et_num.getText().toString().length());
                }
            }
        });
        enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Enter is the only place the typed value reaches the bean; an empty field stores
                // 0, followed by the same refresh sequence as the plus and minus buttons.
                BathJoinCarBean bean = mBathAdapter.getData().get(position);
                if (et_num.getText().toString().length() > 0) {
                    int num = Integer.parseInt(et_num.getText().toString().trim());
                    bean.setPrdt_num(num);
                } else {
                    bean.setPrdt_num(0);
                }
                setMinAddFew(bean);
                mBathAdapter.notifyDataSetChanged();
                equalJoinCar();
                dialog.dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * @Description: 批量加入购物车
     */

    private void batchJoinCar() {
        // Sends only spec rows (non-null standard_id) with a positive quantity. Each row becomes a
        // goods map with its spec details nested under addPreOrderDetailVo. The list is sent even
        // when no row qualifies.
        List<Map<String, Object>> joinList = new ArrayList<>();
        for (int j = 0; j < mBathAdapter.getData().size(); j++) {
            Map<String, Object> map = new HashMap<>();
            BathJoinCarBean bean = mBathAdapter.getData().get(j);
            if (bean.getStandard_id() != null && bean.getPrdt_num() != null) {//循环过滤多规格行和排除数量为0的
                if (bean.getPrdt_num() > 0) {
                    map.put("standard_id", bean.getStandard_id());
                    map.put("metadata_name", bean.getMetadata_name());
                    map.put("standard_must", bean.getStandard_must());
                    map.put("optional_first", bean.getOptional_first());
                    map.put("optional_second", bean.getOptional_second());
                    map.put("prdt_num", bean.getPrdt_num());
                    map.put("price", bean.getPrice());
                    map.put("max_sale_num", bean.getMax_sale_num());

                    HashMap<String, Object> mapshop = new HashMap<String, Object>();
                    mapshop.put("access_token", SharedPreferencesUtil.getAccessToken(this));
                    mapshop.put("goods_id", bean.getGoods_id());
                    mapshop.put("goods_name", bean.getGoods_name());
                    mapshop.put("show_url", bean.getShow_url());
                    mapshop.put("brand_name", bean.getBrand_name());
                    mapshop.put("addPreOrderDetailVo", map);
                    joinList.add(mapshop);
                }
            }
        }
        // The access token appears both at the top level and inside every item map.
        Map<String, Object> mapJson = new HashMap<>();
        mapJson.put("access_token", SharedPreferencesUtil.getAccessToken(this));
        mapJson.put("list", joinList);
        OkHttpUtils.postString().url(HddInterface.BATH_ADD_TO_CAR)
                .content(MapToJson.getJson(mapJson))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new MyStringCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        DebugUtil.error("TAG", "批量加入购物车接口请求失败" + e);
                        CustomToast.showToast(ApplyGoodsActivity.this, "加入购物车失败", 0);
                        bindingView.loading.rlLodingOrder.setVisibility(View.GONE);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        DebugUtil.error("TAG", "批量加入购物车接口请求成功" + response);
                        // The loading overlay shown by getLoginState is hidden on both success and
                        // failure.
                        bindingView.loading.rlLodingOrder.setVisibility(View.GONE);
                        try {
                            JSONObject object = new JSONObject(response);
                            // On success every row's quantity goes back to 0 and its price back to
                            // the base price, and the batch bar is hidden, so nothing is submitted
                            // twice.
                            if (object.optString("error_no").equals("0")) {
                                for (BathJoinCarBean bean : mBathAdapter.getData()) {
                                    bean.setPrdt_num(0);
                                    bean.setPrice(bean.getHos_price());
                                }
                                mBathAdapter.notifyDataSetChanged();
                                bindingView.llMoreJoinCar.setVisibility(View.GONE);
                                CustomToast.showToast(ApplyGoodsActivity.this, "加入购物车成功", 0);
                            } else {
                                CustomToast.showToast(ApplyGoodsActivity.this, "加入购物车失败", 0);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * @Description: 判断加入购物车按钮颜色及是否显示
     */
    private void equalJoinCar() {
        // The bar is hidden first and shown again only when some row has a positive quantity.
        bindingView.llMoreJoinCar.setVisibility(View.GONE);
        boolean joinshow =false;
        int count =0;
        for (BathJoinCarBean bean : mBathAdapter.getData()) {
            if(bean.getPrdt_num() != null && bean.getPrdt_num()>0){
                joinshow = true;
            }
            // Counts rows whose quantity is positive but below min_sale_num; rows at 0 are not
            // counted. Example: quantities 3, 0 and 12 with minimum 10 give count 1.
            if(bean.getPrdt_num() != null && bean.getPrdt_num()>0){//不等于0的进行判断
                if(bean.getPrdt_num()<bean.getMin_sale_num()){
                    count++;
                }
            }
        }
        String s = ""+count;
        // getLoginState reads this label's visibility to decide whether the batch add may go
        // ahead.
        if(count>0){
            bindingView.tvShopNoMinSale.setVisibility(View.VISIBLE);
            bindingView.tvShopNoMinSale.setText("有商品规格未达到最小起订量");
        }else {
            bindingView.tvShopNoMinSale.setVisibility(View.GONE);
        }
        // The button color differs depending on whether any row is below its minimum.
        if(joinshow){
            bindingView.llMoreJoinCar.setVisibility(View.VISIBLE);
            if(count > 0){
                bindingView.btnMoreJoinCar.setBackgroundColor(Color.parseColor("#eb9588"));
            }else {
                bindingView.btnMoreJoinCar.setBackgroundColor(Color.parseColor("#da543f"));
            }
        }
    }

    /**
     * @Description: 控件集合点击事件类
     */
    private PerfectClickListener mListener = new PerfectClickListener() {
        // Both buttons run through onNoDoubleClick; the cart icon opens the shopping cart, and the
        // batch button starts a login check.
        @Override
        protected void onNoDoubleClick(View v) {
            switch (v.getId()) {
                case R.id.iv_shop_car:
                    ShopFragment.startLoadUrl(ApplyGoodsActivity.this);
                    break;
                case R.id.btn_more_join_car://批量加入购物车
                    // The button stays unclickable until getLoginState re-enables it after
                    // starting a batch request.
                    bindingView.btnMoreJoinCar.setClickable(false);
                    // The "加入购物车" type string passed here is the case label that getLoginState
                    // matches to run the batch add.
                    mHjhNetworkLoginState = new HjhNetworkLoginState(ApplyGoodsActivity.this,bindingView.btnMoreJoinCar,"加入购物车");
                    mHjhNetworkLoginState.getNetworkLoginState();
                    mHjhNetworkLoginState.setLoginStateInter(ApplyGoodsActivity.this);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * @param state
     * @param type
     * @return
     * @Description: 登录成功返回进行相关操作
     */
    @Override
    public String getLoginState(String state, String type) {
        // "success" with the batch type sends the request only while no row is below its minimum;
        // "nologin" shows the login prompt; any other state does nothing. The return value is
        // always null.
        if (state.equals("success")) {
            switch (type) {
                case "加入购物车":
                    if (bindingView.tvShopNoMinSale.getVisibility() == View.GONE) {//数量合理时才允许操作
                        bindingView.loading.rlLodingOrder.setVisibility(View.VISIBLE);
                        batchJoinCar();
                        bindingView.btnMoreJoinCar.setClickable(true);
                    }
                    break;
                default:
                    break;
            }
        } else if (state.equals("nologin")) {
            LoginDialog(ApplyGoodsActivity.this);
        }
        return null;
    }
}
