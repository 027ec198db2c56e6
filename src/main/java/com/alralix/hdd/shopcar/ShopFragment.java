/*
 * Shows the user's shopping cart from the server. Active items are grouped by brand, with their
 * specification rows beneath them, and inactive items appear as separate groups at the end. The
 * expandable list adapter calls back into this fragment for ticks, quantity steps, the quantity
 * dialog and promotion lookups. Each callback edits the shared groups/children model, reruns
 * calculate for the selected count and total, and refreshes the adapter. Quantity edits are queued
 * in listChangeStand and sent when the edit toggle returns to "编辑", after which the cart reloads.
 * Pay and delete first confirm the access token with an address-list request before acting.
 */
package com.alralix.hdd.shopcar;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.support.annotation.Nullable;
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
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.alralix.hdd.R;
import com.alralix.hdd.base.BaseFragment;
import com.alralix.hdd.databinding.FragmentShopcarBinding;
import com.alralix.hdd.net.HddInterface;
import com.alralix.hdd.net.MyStringCallBack;
import com.alralix.hdd.personalcenter.activity.LoginActivity;
import com.alralix.hdd.personalcenter.mvpfogetpassword.model.HomeBrandMore;
import com.alralix.hdd.productlist.activity.GoodsDetailsActivity;
import com.alralix.hdd.productlist.adapter.GoodsPromotionAdapter;
import com.alralix.hdd.productlist.bean.GoodsPromotionBean;
import com.alralix.hdd.rxhomebrand.BrandDetailActivity;
import com.alralix.hdd.rxhomebrand.HomeBrandBean;
import com.alralix.hdd.rxhomebrand.retrofit.http.RequestImpl;
import com.alralix.hdd.shopcar.adapter.ShopcartExpandableListViewAdapter;
import com.alralix.hdd.shopcar.bean.ChildBean;
import com.alralix.hdd.shopcar.bean.GroupBean;
import com.alralix.hdd.shopcar.utils.CountShopUtils;
import com.alralix.hdd.shopcar.utils.TextVSizeUtils;
import com.alralix.hdd.utils.CustomToast;
import com.alralix.hdd.utils.DebugUtil;
import com.alralix.hdd.utils.ImmersedStatusbarUtils;
import com.alralix.hdd.utils.KeyBordUtils;
import com.alralix.hdd.utils.MapToJson;
import com.alralix.hdd.utils.PerfectClickListener;
import com.alralix.hdd.utils.SharedPreferencesUtil;
import com.alralix.hdd.utils.SimpeTextWather;
import com.zhy.http.okhttp.OkHttpUtils;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.header.LogisticsHeaderView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;

/**
 * Serves as every callback target the adapter is given in initViews, and as the click listener for
 * the title and bottom-bar buttons in initEvents. GoodsPromotionAdapter reports gift taps back
 * through clickGiveShop.
 */
public class ShopFragment extends BaseFragment<FragmentShopcarBinding> implements GoodsPromotionAdapter.giveClick,ShopcartExpandableListViewAdapter
        .CheckInterface, ShopcartExpandableListViewAdapter.countListener, ShopcartExpandableListViewAdapter
        .CountInterface, View.OnClickListener, ShopcartExpandableListViewAdapter.ModifyCountInterface,
        ShopcartExpandableListViewAdapter.ShopSalesListInterface{
    /**
     * Rebuilt by calculate as the sum of price times prdt_num over chosen specification rows. A
     * value above 9999999 makes the footer use the rlCalculate layout instead of llMaxPrice.
     */
    private double totalPrice = 0.00;//购买的商品总价
    /**
     * Number of chosen specification rows, not units, rebuilt by calculate. Zero makes onClick
     * refuse delete and pay with a toast.
     */
    private int totalCount = 0;//购买的商品总数量
    /**
     * After a load, active brand groups come first and inactive items follow. It is cleared and
     * refilled in place rather than reassigned after initViews, so the list passed to the adapter
     * constructor is the one being edited. Positions reported by the adapter index into it.
     */
    private List<GroupBean> groups = new ArrayList<>();//组元素数据列表
    /**
     * Inactive items (goods_status "0") from the last successful load. They are appended to groups
     * after the active brands, and doDelete also checks this list before showing the empty-cart
     * layer.
     */
    private List<GroupBean> groupsLose = new ArrayList<>();//失效商品
    /**
     * Keyed by group id, which is the shopping_cart_id of the item that opened the group. For an
     * active group, each item adds a header row (null shopping_cart_detail_id) followed by its
     * specification rows. Inactive groups map to an empty list.
     */
    private Map<String, List<ChildBean>> children = new HashMap<>();//子元素数据列表
    private ShopcartExpandableListViewAdapter selva;
    private Context context;
    /**
     * Used for the goods-detail and login screens. An OK result reloads the cart with the spinner.
     */
    public static final int REQUEST_CODE_UPDATE = 100;
    /**
     * Used for the order confirmation screen; onActivityResult handles its result separately from
     * the detail screens.
     */
    public static final int REQUEST_CAR = 123;
    private LogisticsHeaderView header;
    /**
     * Set by the host through setShopCarClickBack. The back button calls it only when mTitle is
     * non-empty.
     */
    private ClickBack mClickBack;
    /**
     * A non-empty value shows the back button in initViews and lets a back click reach mClickBack.
     */
    private String mTitle;
    /**
     * Pending quantity changes, one entry per shopping_cart_detail_id, since changeStandardNum
     * replaces a matching entry instead of adding another. They are sent by postChangeStandard
     * when editing ends.
     */
    private List<ChildBean> listChangeStand = new ArrayList<>();
    /**
     * Counts finished quantity updates from the current batch. It is compared against
     * listChangeStand.size() to know when the whole batch has gone through.
     */
    private int countStandard = 0;
    /**
     * Replaced by each successful promotion request, then handed to the adapter in
     * showActivityDialog.
     */
    private List<GoodsPromotionBean> mlist_goodspromotions;
    private GoodsPromotionAdapter goodsPromotionAdapter;
    /**
     * Message 1001 is posted by changeStandardDialog so the soft keyboard is toggled after the
     * dialog has been shown.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1001:
                    //控制弹出键盘
                    InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context
                            .INPUT_METHOD_SERVICE);
                    // toggleSoftInput flips the keyboard state, so it shows the keyboard when it
                    // is currently hidden.
                    inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    break;
            }
            return false;
        }
    });
    /**
     * Holds only the promotion dialog. LoginDialog and changeStandardDialog use local variables of
     * the same name. clickGiveShop reads this field, so showActivityDialog must have run first.
     */
    private Dialog dialog = null;

    /**
     * Must be called before the fragment's activity is created for the back button to appear,
     * because initViews reads mTitle once. onClick reads it again at click time.
     */
    public void setTitle(String title) {
        mTitle = title;
    }


    @Override
    public int setContent() {
        return R.layout.fragment_shopcar;
    }

    /**
     * Order matters: the adapter and views from initViews must exist before initEvents and
     * initRefresh attach to them, and before selectShopCar fills the list. The loading GIF is
     * shown until the first response or error.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        showContentView();
        Glide.with(getActivity())
                .load(R.drawable.loading_gif)
                .asGif()
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(bindingView.layoutPro.ivLodingOrder);
        setLodingVisble(View.VISIBLE);
        initViews();
        initEvents();
        initRefresh();
        KeyBordUtils.setupUI(bindingView.llAllCar, getActivity());
        // First load with the spinner; cached data from initViews is displayed until the response
        // replaces it.
        selectShopCar(true);
    }

    private void initRefresh() {
        header = new LogisticsHeaderView(getActivity());
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT for the pull-to-refresh header.
        header.setLayoutParams(new PtrFrameLayout.LayoutParams(-1, -2));
        header.setPadding(0, 15, 0, 10);
        bindingView.ptrFrame.setHeaderView(header);
        bindingView.ptrFrame.addPtrUIHandler(header);
        bindingView.ptrFrame.setLastUpdateTimeRelateObject(this);
        setRefresh(true);
    }

    /**
     * 设置我的购物车下拉刷新
     */
    private void setRefresh(final boolean refresh) {
        // Replaces the handler on each call. With refresh false, checkCanDoRefresh always
        // declines, so the list cannot be pulled while in edit mode. A pull that starts calls
        // selectShopCar(true).
        bindingView.ptrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header1) {
                // The pull is allowed only when exListView is scrolled to its top.
                return refresh ? PtrDefaultHandler.checkContentCanBePulledDown(frame, bindingView.exListView, header1) : false;
            }

            @Override
            public void onRefreshBegin(final PtrFrameLayout frame) {
                selectShopCar(true);
            }
        });
    }


    @Override
    protected void onRefresh() {

    }

    private void setLodingVisble(int visible) {
        bindingView.layoutPro.rlLodingOrder.setVisibility(visible);
    }

    /**
     * Each time the fragment becomes visible again, it reloads without the spinner and reinstalls
     * the pull handler with refresh enabled.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        Log.e("XXX", "onHiddenChanged");
        if (!hidden) {
            selectShopCar(false);
            setRefresh(true);
        }
    }

    /**
     * The cart saved by the last successful load is read back from SharedPreferences so something
     * is shown before the network answers. On first use both reads give null, and empty
     * collections are used instead.
     */
    private void initViews() {
        context = getActivity();
        if (!TextUtils.isEmpty(mTitle)) {
            bindingView.back.setVisibility(View.VISIBLE);
        }
        showContentView();
        ImmersedStatusbarUtils.initAfterSetContentView(getActivity(), bindingView.rlTitle);
        // Runs before any data loads; setTotalPrice decides which footer to show from the compile
        // button's current text.
        setTotalPrice(0.00);
        groups = (List<GroupBean>) SharedPreferencesUtil.readData(getActivity(), "shopgroup");
        children = (Map<String, List<ChildBean>>) SharedPreferencesUtil.readData(getActivity(), "shopchild");
        if (groups == null) {
            groups = new ArrayList<>();
        }
        if (children == null) {
            children = new HashMap<>();
        }
        selva = new ShopcartExpandableListViewAdapter(groups, children, getActivity());
        selva.setShopSalesList(this);
        selva.setCountInterface(this);
        selva.setCheckInterface(this);
        selva.setModifyCountInterface(this);
        selva.setCountListener(this);
        bindingView.exListView.setAdapter(selva);
        // Every group is expanded, and the group click listener below consumes taps, so groups
        // stay open.
        for (int i = 0; i < selva.getGroupCount(); i++) {
            bindingView.exListView.expandGroup(i);
        }
        setExpandableClick();
        // The listener makes the empty-cart layer consume taps; the handler itself only logs.
        bindingView.llDataNo.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Log.e("TAG", "购物车没有数据，点击外围不做处理");
            }
        });
        // An empty listener makes the loading overlay swallow taps while it is shown.
        bindingView.layoutPro.rlLodingOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    /**
     * 初始化点击事件
     */
    private void initEvents() {
        // These buttons all route to onClick by view id. The no-network layer retries the load
        // with the spinner instead.
        bindingView.allChekbox.setOnClickListener(this);
        bindingView.tvDelete.setOnClickListener(this);
        bindingView.tvGoToPay.setOnClickListener(this);
        bindingView.back.setOnClickListener(this);
        bindingView.compile.setOnClickListener(this);
        bindingView.tvNoLogin.setOnClickListener(this);
        bindingView.llNoLogin.setOnClickListener(this);
        bindingView.llDataNoNet.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                selectShopCar(true);
            }
        });
    }

    /**
     * 查询我的购物车商品
     */
    private void selectShopCar(boolean refresh) {
        // Only a true refresh shows the spinner. Both callbacks hide it, so silent reloads after
        // edits or deletes do not flash it.
        if (refresh) {
            setLodingVisble(View.VISIBLE);
        }
        Map<String, String> map = new HashMap<>();
        map.put("access_token", SharedPreferencesUtil.getAccessToken(getActivity()));
        // limit 9999 with page 1 asks for the whole cart in a single page.
        map.put("limit", "9999");
        map.put("page", "1");
        OkHttpUtils.postString().url(HddInterface.SELECT_MY_CAR).content(MapToJson.getJson(map)).mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                DebugUtil.error("TAG", "查询我的购物车商品接口请求失败" + e);
                bindingView.ptrFrame.refreshComplete();
                bindingView.llDataNoNet.setVisibility(View.VISIBLE);
                setLodingVisble(View.GONE);
                if (!NetworkUtils.isConnected()) {
                    bindingView.compile.setVisibility(View.GONE);
                    bindingView.title.setText("购物车");
                    CustomToast.showToast(getActivity(), R.string.error_info, 0);
                }
            }

            @Override
            public void onResponse(String response, int id) {
                // Any response hides the spinner, even one that later fails JSON parsing.
                setLodingVisble(View.GONE);
                DebugUtil.error("TAG", "查询我的购物车商品接口请求成功" + response);
                try {
                    bindingView.ptrFrame.refreshComplete();
                    JSONObject object = new JSONObject(response);
                    // initDefaute runs before error_no is checked, so any parsed response leaves
                    // edit mode and resets the button to "编辑". compile is then shown again and is
                    // hidden once more if the cart turns out empty.
                    initDefaute();
                    bindingView.compile.setVisibility(View.VISIBLE);
                    bindingView.llMaxPrice.setVisibility(View.VISIBLE);
                    if (object.optString("error_no").equals("0")) {
                        // Totals are zeroed because the rebuild below creates new beans,
                        // discarding previous choices.
                        totalCount = 0;
                        totalPrice = 0.00;
                        setTotalPrice(totalPrice);
                        JSONArray array = object.optJSONArray("result_list");
                        JSONArray promotion_list = object.optJSONArray("promotion_list");
                        bindingView.llDataNo.setVisibility(View.GONE);
                        bindingView.llNoLogin.setVisibility(View.GONE);
                        bindingView.llDataNoNet.setVisibility(View.GONE);
                        // Cleared in place, so the adapter's lists are the ones refilled.
                        groups.clear();
                        groupsLose.clear();
                        children.clear();
                        // Each result_list entry is one cart item. An active item opens a brand
                        // group only if no group with its brand_id exists yet. Example: A (brand
                        // 7), B (brand 7), C (brand 9) give two groups, with ids taken from A and
                        // C.
                        for (int i = 0; i < array.length(); i++) {
                            int brandCount = 0;
                            JSONObject obj = array.optJSONObject(i);
                            String goods_state = obj.optString("goods_status");
                            for (GroupBean bean : groups) {
                                if (bean.getBrandId().equals(obj.optString("brand_id"))) {
                                    brandCount++;
                                    break;
                                }
                            }
                            if (brandCount == 0 && goods_state.equals("1")) {
                                GroupBean groupBean = new GroupBean(obj.optString("shopping_cart_id"), obj.optString
                                        ("brand_name"), obj.optString("goods_name"), obj.optString("brand_id"),
                                        goods_state);
                                List<String> listBrand_id = new ArrayList<>();
                                // Every new group receives a list built from the response's
                                // top-level brand_id array, not from this item.
                                JSONArray ary = object.optJSONArray("brand_id");
                                for (int k = 0; k < ary.length(); k++) {
                                    listBrand_id.add(ary.optString(k));
                                }
                                groupBean.setBrand_id(listBrand_id);
                                // Each promotion_list entry is an object keyed by brand id. The
                                // first entry that contains this brand's key supplies the group's
                                // promotion name.
                                if (promotion_list.length() > 0) {
                                    for (int p = 0; p < promotion_list.length(); p++) {
                                        JSONObject obj_promotion = promotion_list.optJSONObject(p);
                                        if (obj_promotion.optJSONObject(obj.optString("brand_id")) != null) {
                                            groupBean.setPromotion(obj_promotion.optJSONObject(obj.optString
                                                    ("brand_id")).optString("name"));
                                            break;
                                        }
                                    }
                                }
                                groups.add(groupBean);
                            }
                            // An inactive item becomes its own group holding goods id, name and
                            // image, which the group click listener uses to open goods details.
                            if (goods_state.equals("0")) {
                                GroupBean groupBean = new GroupBean(obj.optString("shopping_cart_id"), obj.optString
                                        ("brand_name"), obj.optString("goods_name"), obj.optString("brand_id"),
                                        goods_state);
                                groupBean.setGoods_id(obj.optString("goods_id"));
                                groupBean.setGoods_name(obj.optString("goods_name"));
                                groupBean.setShow_url(obj.optString("show_url"));
                                groupsLose.add(groupBean);
                            }
                            if (goods_state.equals("1")) {
                                List<ChildBean> products = new ArrayList<>();
                                JSONArray ary = obj.optJSONArray("shoppingCartDetails");
                                // Starting k at -1 puts the header row first. It carries show_url,
                                // goods_id, brand_name, goods_name and shopping_cart_id but a null
                                // detail id, which calculate, checkChild and child clicks use to
                                // tell it from specification rows.
                                for (int k = -1; k < ary.length(); k++) {
                                    if (k < 0) {
                                        products.add(new ChildBean(obj.optString("show_url"), obj.optString("goods_id"), obj.optString("brand_name"), obj.optString("goods_name"), null, 0, null, null, null, null, null, null, 0, 0, obj.optString("shopping_cart_id"), 0));
                                    } else {
                                        JSONObject objStand = ary.optJSONObject(k);
                                        // Each shoppingCartDetails object is parsed by Gson into a
                                        // specification row and given brand_name through setName.
                                        ChildBean bean = new Gson().fromJson(String.valueOf(objStand), ChildBean.class);
                                        bean.setName(obj.optString("brand_name"));
                                        products.add(bean);
                                    }
                                }
                                // The item's rows go to the first group whose getName equals the
                                // header row's getName. With the A/B/C example, brand 7's list
                                // becomes A's header and specs followed by B's header and specs.
                                for (int p = 0; p < groups.size(); p++) {
                                    if (groups.get(p).getName().equals(products.get(0).getName())) {
                                        List<ChildBean> beanList = children.get(groups.get(p).getId());
                                        if (beanList == null) {
                                            beanList = new ArrayList<>();
                                        }
                                        beanList.addAll(products);
                                        children.put(groups.get(p).getId(), beanList);
                                        break;
                                    }
                                }
                            }
                        }
                        // Inactive groups go last and get an empty child list, so loops that call
                        // children.get(id).size() find a list for every group.
                        for (int i = 0; i < groupsLose.size(); i++) {
                            groups.add(groupsLose.get(i));
                            children.put(groupsLose.get(i).getId(), new ArrayList<ChildBean>());
                        }
                        // The fragment can be detached by the time the callback runs. The saved
                        // pair is what initViews reads on the next start.
                        if (getActivity() != null) {
                            SharedPreferencesUtil.saveData(getActivity(), groups, "shopgroup");// 保存数据
                            SharedPreferencesUtil.saveData(getActivity(), children, "shopchild");//保存数据
                        }
                        for (int i = 0; i < selva.getGroupCount(); i++) {
                            bindingView.exListView.expandGroup(i);
                        }
                        // Sets the title count from the rebuilt model before the adapter
                        // refreshes.
                        getResidueCount();
                        bindingView.allChekbox.setChecked(false);
                        selva.notifyDataSetChanged();
                        // An empty cart shows the empty layer and hides the edit button.
                        if (groups.size() == 0) {
                            bindingView.llDataNo.setVisibility(View.VISIBLE);
                            bindingView.compile.setVisibility(View.GONE);
                        }
                    } else if (object.optString("error_no").equals("88880020")) {
                        bindingView.llNoLogin.setVisibility(View.VISIBLE);
                        bindingView.compile.setVisibility(View.GONE);
                        bindingView.llDataNoNet.setVisibility(View.GONE);
                        bindingView.title.setText("购物车");
                    } else {
                        // Any other error_no shows the server's error_info text.
                        CustomToast.showToast(getActivity(), object.optString("error_info"), 0);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 设置二级条目的点击事件
     */
    private void setExpandableClick() {
        // Returning true consumes every group and child tap, so the list's default expand and
        // collapse never happens.
        bindingView.exListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                GroupBean groupBean = groups.get(groupPosition);

                // An active group opens its brand page. An inactive group opens goods details, but
                // only while the button reads "编辑", meaning not in edit mode.
                if (groupBean.getGoods_status().equals("1")) {
                    getBrandClick(groupPosition);
                } else {
                    if (bindingView.compile.getText().equals("编辑")) {
                        Intent intent = new Intent(getActivity(), GoodsDetailsActivity.class);
                        intent.putExtra("id", groupBean.getGoods_id());
                        intent.putExtra("imgurl", groupBean.getShow_url());
                        startActivityForResult(intent, REQUEST_CODE_UPDATE);
                    }
                }
                return true;
            }
        });
        bindingView.exListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // Only header rows (null detail id) react, opening goods details outside edit
                // mode. Taps on specification rows do nothing.
                List<ChildBean> beanList = children.get(groups.get(groupPosition).getId());
                if (beanList.get(childPosition).getShopping_cart_detail_id() == null) {
                    if (bindingView.compile.getText().equals("编辑")) {
                        Intent intent = new Intent(getActivity(), GoodsDetailsActivity.class);
                        intent.putExtra("id", beanList.get(childPosition).getId());
                        intent.putExtra("imgurl", beanList.get(childPosition).getShow_url());
                        startActivityForResult(intent, REQUEST_CODE_UPDATE);
                    }
                }
                return true;
            }
        });
    }

    /**
     * 针对点击品牌名字跳转品牌详情
     */
    private void getBrandClick(int position) {
        // Works only outside edit mode. It fetches brand data for the group's brand_id and opens
        // the first result. A failure or empty result does nothing, and the subscription is handed
        // to this fragment's addSubscription.
        if (bindingView.compile.getText().equals("编辑")) {
            HomeBrandMore brandMore = new HomeBrandMore(groups.get(position).getBrandId());
            brandMore.getHomeBrandMoreData(new RequestImpl() {
                @Override
                public void loadSuccess(Object object) {
                    HomeBrandBean bean = (HomeBrandBean) object;
                    if (bean.getResult_list().size() > 0) {
                        BrandDetailActivity.startLoadUrl(getActivity(), bean.getResult_list().get(0).getBrand_id(),
                                bean.getResult_list().get(0).getBrand_name());
                    }
                }

                @Override
                public void loadFailed() {

                }

                @Override
                public void addSubscription(Subscription s) {
                    ShopFragment.this.addSubscription(s);
                }
            });
        }
    }

    /**
     * 选择购物车的一级条目
     *
     * @param groupPosition 组元素的地址
     * @param isChecked     组元素是否选中
     */
    @Override
    public void checkGroup(int groupPosition, boolean isChecked) {
        // Writes isChecked to every row of the group, header rows included. The group's own flag
        // is not written here; isAllCheck reads each group's flag as it currently stands.
        GroupBean group = groups.get(groupPosition);
        List<ChildBean> childs = children.get(group.getId());
        for (int i = 0; i < childs.size(); i++) {
            childs.get(i).setChoosed(isChecked);
        }
        if (isAllCheck()) {
            bindingView.allChekbox.setChecked(true);// 全选
        } else {
            bindingView.allChekbox.setChecked(false);// 全选
        }
        selva.notifyDataSetChanged();
        calculate();
    }

    /**
     * 选择购物车的二级条目
     */
    @Override
    public void checkChild(int groupPosition, int childPosition, boolean isChecked) {
        // Only header rows (null detail id) are compared with isChecked. Example: headers X chosen
        // and Y not, with isChecked true, makes the group unchosen. Specification rows do not
        // affect the group flag.
        boolean allChildSameState = true;// 判断该组下面的所有子元素是否Ischeaked状态都一样
        GroupBean group = groups.get(groupPosition);
        List<ChildBean> childs = children.get(group.getId());
        for (int i = 0; i < childs.size(); i++) {
            if (childs.get(i).getShopping_cart_detail_id() == null) {
                if (childs.get(i).isChoosed() != isChecked) {
                    allChildSameState = false;
                    break;
                }
            }
        }
        if (allChildSameState) {
            group.setChoosed(isChecked);// 如果所有子元素状态相同，那么对应的组元素被设为这种统一状态
        } else {
            group.setChoosed(false);// 否则，组元素一律设置为未选中状态
        }
        if (isAllCheck()) {
            bindingView.allChekbox.setChecked(true);// 全选
        } else {
            bindingView.allChekbox.setChecked(false);// 全选
        }
        selva.notifyDataSetChanged();
        calculate();
    }

    /**
     * 增加购物车商品数量
     */
    @Override
    public void doIncrease(int groupPosition, int childPosition, View showCountView, View showx, TextView tv_price) {
        // Steps the count up by one and caps it at max_sale_num with a toast. Example: max 50 and
        // count 50 give 51, which is reset to 50. The price tier, labels, start-order flag and
        // totals are then refreshed, and the change is queued for the server.
        ChildBean child = (ChildBean) selva.getChild(groupPosition, childPosition);
        int currentCount = child.getPrdt_num();
        currentCount++;
        if (currentCount > child.getMax_sale_num()) {
            currentCount = child.getMax_sale_num();
            child.setPrdt_num(currentCount);
            CustomToast.showToast(getActivity(), "每单最大采购量:" + child.getMax_sale_num(), 0);
        } else {
            child.setPrdt_num(currentCount);
        }
        equalLadderPrice(child, currentCount);
        ((TextView) showCountView).setText("" + currentCount);
        ((TextView) showx).setText("x" + currentCount);
        /*设置小括号前面字体不一样大小*/
        tv_price.setText(TextVSizeUtils.setSpannableSize(null, "\u00a5 " + TextVSizeUtils.EqualsPricesfloat(child.getPrice()),
                ConvertUtils.sp2px(12)));
        euqalStartOrderShow(child);
        selva.notifyDataSetChanged();
        calculate();
        changeStandardNum(child);
    }

    /**
     * 减少购物车的数量
     */
    @Override
    public void doDecrease(int groupPosition, int childPosition, View showCountView, View showx, TextView tv_price) {
        // Steps down only while the count is above min_sale_num. Example: min 10 and count 10
        // change nothing and show no toast. Otherwise it follows the same refresh-and-queue steps
        // as doIncrease.
        ChildBean child = (ChildBean) selva.getChild(groupPosition, childPosition);
        int currentCount = child.getPrdt_num();
        if (currentCount > child.getMin_sale_num()) {
            currentCount--;
            child.setPrdt_num(currentCount);
            equalLadderPrice(child, currentCount);
            ((TextView) showCountView).setText("" + currentCount);
            ((TextView) showx).setText("x" + currentCount);
            /*设置小括号前面字体不一样大小*/
            tv_price.setText(TextVSizeUtils.setSpannableSize(null, "\u00a5 " + TextVSizeUtils.EqualsPricesfloat(child.getPrice()),
                    ConvertUtils.sp2px(12)));
            euqalStartOrderShow(child);
            selva.notifyDataSetChanged();
            calculate();
            changeStandardNum(child);
        }
    }

    /**
     * 设置阶梯价格
     */
    private void equalLadderPrice(ChildBean bean, int prdt_num) {
        // Runs only when base_price is positive and tiers exist; otherwise the price is left
        // unchanged. priceList[0] is the base price and priceList[i+1] is tier i's price. Each
        // tier whose amount is at or below the quantity overwrites the price, so the last such
        // tier wins. Below the first tier the base price applies.
        List<Double> priceList = new ArrayList<>();//价格集合
        List<Integer> amountList = new ArrayList<>();//每单最小/最大采购量之间的集合
        List<ChildBean.WholeSalePriceListBean> wholeSalePriceList = bean.getWholeSalePriceList();
        if (bean.getBase_price() > 0 && wholeSalePriceList.size() > 0) {
            amountList.add(bean.getMin_sale_num());
            priceList.add(bean.getBase_price());
            for (ChildBean.WholeSalePriceListBean listBean : wholeSalePriceList) {
                amountList.add(listBean.getAmount());//每单最小/最大采购量之间显示的集合，用来对比当前数量属于哪个区间
                priceList.add(listBean.getPrice());
            }
            // Example: base 10, tiers (100 → 9) and (500 → 8). Quantity 50 gives 10, 200 gives 9,
            // and 600 gives 9 and then 8.
            for (int i = 0; i < wholeSalePriceList.size(); i++) {
                ChildBean.WholeSalePriceListBean listBean = wholeSalePriceList.get(i);
                if (prdt_num < listBean.getAmount()) {
                    if (i == 0) {
                        bean.setPrice(priceList.get(i));
                    }
                } else {
                    bean.setPrice(priceList.get(i + 1));
                }
            }
        }
    }

    /**
     * 判断购物车商品当前数量是否达到起订量
     */
    private void euqalStartOrderShow(ChildBean child) {
        // start_order is true at or below the minimum order amount. Example: min 10 gives true at
        // 10 and false at 11.
        if (child.getPrdt_num() <= child.getMin_sale_num()) {
            child.setStart_order(true);
        } else {
            child.setStart_order(false);
        }
    }

    /**
     * 改变购物车商品的规格
     *
     * @param child
     */
    private void changeStandardNum(ChildBean child) {
        // Entries are matched by shopping_cart_detail_id. A match replaces the stored entry with
        // this child and flips the flag to false, so no duplicate is added. Only a child not yet
        // queued is appended, and only its latest count is sent.
        boolean flag_equality = true;
        for (int i = 0; i < listChangeStand.size(); i++) {
            if (listChangeStand.get(i).getShopping_cart_detail_id().equals(child.getShopping_cart_detail_id())) {
                listChangeStand.set(i, child);
                if (!flag_equality) {
                    flag_equality = true;
                } else {
                    flag_equality = false;
                }
            }
        }
        if (flag_equality) {
            listChangeStand.add(child);
        }
    }

    /**
     * 点击事件
     */
    @Override
    public void onClick(View v) {
        // Dispatches the clicks registered in initEvents.
        switch (v.getId()) {
            case R.id.back:
                if (!TextUtils.isEmpty(mTitle)) {
                    mClickBack.getShopCarClickBack();
                }
                break;
            case R.id.compile:
                // Entering edit mode relabels the button "完成", blocks pull-to-refresh, shows
                // delete and hides pay and the total. Leaving restores them and sends each queued
                // quantity change; countStandard is reset first so the callbacks count only this
                // batch. An empty queue sends nothing and does not reload.
                if (bindingView.compile.getText().toString().equals("编辑")) {
                    bindingView.compile.setText("完成");
                    setRefresh(false);
                    selva.notifyDataSetChanged();
                    setControlVisible(View.GONE, View.VISIBLE, View.GONE);
                } else {
                    setRefresh(true);
                    bindingView.compile.setText("编辑");
                    setControlVisible(View.VISIBLE, View.GONE, View.VISIBLE);
                    countStandard = 0;
                    for (int i = 0; i < listChangeStand.size(); i++) {
                        postChangeStandard(i);
                    }
                }
                // The adapter receives the label after the toggle, so it matches the button's new
                // text.
                selva.setCompile(bindingView.compile.getText().toString());
                break;
            case R.id.all_chekbox:
                doCheckAll();
                break;
            case R.id.tv_delete:
                // totalCount counts chosen specification rows only, so ticked header rows alone
                // are not enough.
                if (totalCount == 0) {
                    Toast.makeText(context, "您还未选择商品哦！", Toast.LENGTH_SHORT).show();
                    return;
                }
                getNetTokenState("delete");
                break;
            case R.id.tv_go_to_pay:
                if (totalCount == 0) {
                    Toast.makeText(context, "您还未选择商品哦！", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Disabled until the token check settles. It is re-enabled on request error, on any
                // answer other than success, after the order screen is started, and on an OK result
                // from that screen.
                bindingView.tvGoToPay.setClickable(false);
                getNetTokenState("pay");
                break;
            // Opened for a result, so a successful login returns RESULT_OK and reloads the cart.
            case R.id.tv_no_login:
                Intent intent = new Intent(getActivity(), LoginActivity.class);
                startActivityForResult(intent, REQUEST_CODE_UPDATE);
                break;
        }
    }

    /**
     * 获取收货地址列表接口
     */
    private void getNetTokenState(final String state) {
        // The address-list request serves as a token check. On error_no "0" it runs doOrder or
        // doDelete according to state. On 88880020 it shows the login dialog instead. The pay
        // button is re-enabled on every path except the one that calls doOrder, which re-enables
        // it itself.
        HashMap<String, String> map = new HashMap<>();
        map.put("access_token", SharedPreferencesUtil.getAccessToken(getActivity()));
        OkHttpUtils.postString().url(HddInterface.ADDRESS_LIST).content(MapToJson.getJson(map)).mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new MyStringCallBack() {

            @Override
            public void onError(Call call, Exception e, int id) {
                DebugUtil.error("TAG", "获取收货地址列表接口请求失败" + e);
                bindingView.tvGoToPay.setClickable(true);
            }

            @Override
            public void onResponse(String response, int id) {
                DebugUtil.error("TAG", "获取收货地址列表接口请求成功" + response);
                try {
                    JSONObject object = new JSONObject(response);
                    if (object.optString("error_no").equals("0")) {
                        if (state.equals("pay")) {
                            doOrder();
                        } else if (state.equals("delete")) {
                            doDelete();
                        }
                    } else if (object.optString("error_no").equals("88880020")) {
                        bindingView.tvGoToPay.setClickable(true);
                        LoginDialog(getActivity());
                    } else {
                        bindingView.tvGoToPay.setClickable(true);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    bindingView.tvGoToPay.setClickable(true);
                }
            }
        });
    }

    /**
     * Confirm opens login with startActivity, not for a result, so returning from login does not
     * trigger the reload in onActivityResult.
     */
    public void LoginDialog(Context mContext) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.exit_out_dialog, null);
        final Dialog dialog = new Dialog(mContext, R.style.transparentFrameWindowStyle);
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup
                .LayoutParams.WRAP_CONTENT));
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        Button content = (Button) view.findViewById(R.id.content);
        Button enter = (Button) view.findViewById(R.id.btn_enter);
        Button cancel = (Button) view.findViewById(R.id.btn_cancel);
        content.setText(getResources().getString(R.string.app_login_out));
        enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), LoginActivity.class);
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
     * 结算
     */
    private void doOrder() {
        // Collects every chosen row in every group. Header rows are included because no detail-id
        // check is made here. They go to the confirmation screen as a parcelable list under
        // "shoplist" inside the "bun" bundle.
        List<ChildBean> toBeDeleteProducts = new ArrayList<>();
        for (int i = 0; i < groups.size(); i++) {
            GroupBean group = groups.get(i);
            List<ChildBean> childs = children.get(group.getId());
            for (int j = 0; j < childs.size(); j++) {
                if (childs.get(j).isChoosed()) {
                    toBeDeleteProducts.add(childs.get(j));
                }
            }
        }
        Intent intent = new Intent(getActivity(), ConfirmAnOrderActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("shoplist", (ArrayList<? extends Parcelable>) toBeDeleteProducts);
        intent.putExtra("bun", bundle);
        startActivityForResult(intent, REQUEST_CAR);
        // Re-enabled right after the launch, so the button is usable again when the user returns.
        bindingView.tvGoToPay.setClickable(true);
    }

    /**
     * 隐藏键盘
     */
    private void hideInput(Context context, View view) {
        // Uses the view's window token, so the view must still be attached when this is called.
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context
                .INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * 修改购物车单个商品的规格接口
     *
     * @param pos
     */
    private void postChangeStandard(final int pos) {
        // Sends one request per queued entry with its detail id and prdt_num. A failure counts
        // toward the batch, but a success counts only when error_no is "0". The callback that
        // brings the count to the list size clears the queue and reloads silently. Example: three
        // queued entries reload on the third counted answer.
        Map<String, Object> map = new HashMap<>();
        map.put("access_token", SharedPreferencesUtil.getAccessToken(context));
        map.put("shoppingCartDetailId", listChangeStand.get(pos).getShopping_cart_detail_id());
        map.put("prdt_num", listChangeStand.get(pos).getPrdt_num());
        OkHttpUtils.postString().url(HddInterface.UPDATE_SHOP_STAND).content(MapToJson.getJson(map)).mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                DebugUtil.error("TAG", "修改购物车单个商品的规格接口请求失败" + e);
                CustomToast.showToast(getActivity(), R.string.error_info, 0);
                countStandard++;
                if (countStandard == listChangeStand.size()) {
                    listChangeStand.clear();
                    countStandard = 0;
                    selectShopCar(false);
                }
            }

            @Override
            public void onResponse(String response, int id) {
                DebugUtil.error("TAG", "修改购物车单个商品的规格接口请求成功" + response);
                try {
                    JSONObject object = new JSONObject(response);
                    if (object.optString("error_no").equals("0")) {
                        countStandard++;
                        // 全部修改成功后再刷新购物车
                        if (countStandard == listChangeStand.size()) {
                            listChangeStand.clear();
                            countStandard = 0;
                            selectShopCar(false);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 设置购物车一些控件之间的可见性
     *
     * @param pay
     * @param delete
     * @param maxPrice
     */
    private void setControlVisible(int pay, int delete, int maxPrice) {
        // The third argument goes to rlCalculate when the total exceeds 9999999 and to llMaxPrice
        // otherwise, matching the split in setTotalPrice.
        bindingView.tvGoToPay.setVisibility(pay);
        bindingView.tvDelete.setVisibility(delete);
        if (totalPrice > 9999999) {
            bindingView.rlCalculate.setVisibility(maxPrice);
        } else {
            bindingView.llMaxPrice.setVisibility(maxPrice);
        }
    }

    /**
     * 删除操作 1.不要边遍历边删除，容易出现数组越界的情况 2.现将要删除的对象放进相应的列表容器中，待遍历完之后，用removeAll的方式进行删除
     */
    public void doDelete() {
        // Removes locally first, then asks the server. A chosen group is dropped only if it is
        // active. Every chosen row is pruned from its list, but only chosen header rows contribute
        // ids to the request, since the server deletes by shopping_cart_id.
        List<String> listShopIds = new ArrayList<>();
        List<GroupBean> toBeDeleteGroups = new ArrayList<>();
        for (int i = 0; i < groups.size(); i++) {
            GroupBean group = groups.get(i);
            if (group.isChoosed()) {
                if (group.getGoods_status().equals("1")) {
                    toBeDeleteGroups.add(group);
                }
            }
            List<ChildBean> toBeDeleteProducts = new ArrayList<>();
            List<ChildBean> childs = children.get(group.getId());
            for (int j = 0; j < childs.size(); j++) {
                if (childs.get(j).isChoosed()) {
                    toBeDeleteProducts.add(childs.get(j));
                }
                if (childs.get(j).isChoosed() && childs.get(j).getShopping_cart_detail_id() == null) {
                    listShopIds.add(childs.get(j).getShopping_cart_id());
                }
            }
            childs.removeAll(toBeDeleteProducts);
        }
        groups.removeAll(toBeDeleteGroups);
        getResidueCount();
        selva.notifyDataSetChanged();
        calculate();
        deleteMoreShops(listShopIds);
        // The empty layer is shown only when neither active nor inactive groups remain, and the
        // edit state is reset.
        if (groups.size() == 0 && groupsLose.size() <= 0) {
            bindingView.llDataNo.setVisibility(View.VISIBLE);
            initDefaute();
        }
    }

    /**
     * 恢复默认状态
     */
    private void initDefaute() {
        // Also hides compile, so callers that want it visible must show it afterwards, as
        // selectShopCar does.
        bindingView.compile.setText("编辑");
        selva.setCompile("编辑");
        bindingView.compile.setVisibility(View.GONE);
        bindingView.tvDelete.setVisibility(View.GONE);
        bindingView.tvGoToPay.setVisibility(View.VISIBLE);
    }

    /**
     * 删除多个商品接口
     */
    private void deleteMoreShops(List<String> listIds) {
        // Sends the collected cart ids in one request. On a network error, a non-zero error_no or
        // bad JSON, the cart is reloaded silently so the local removal is replaced by server
        // state. After any response, a zero selection hides the price bar and unticks select-all.
        Map<String, Object> map = new HashMap<>();
        map.put("access_token", SharedPreferencesUtil.getAccessToken(context));
        map.put("shopping_cart_ids", listIds);
        OkHttpUtils.postString().url(HddInterface.DELETE_CAR_MORE_SHOP).content(MapToJson.getJson(map)).mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new MyStringCallBack() {

            @Override
            public void onError(Call call, Exception e, int id) {
                DebugUtil.error("TAG", "删除多个商品接口请求失败" + e);
                CustomToast.showToast(getActivity(), R.string.error_info, 0);
                selectShopCar(false);
            }

            @Override
            public void onResponse(String response, int id) {
                DebugUtil.error("TAG", "删除多个商品接口请求成功" + response);
                try {
                    JSONObject object = new JSONObject(response);
                    if (!object.optString("error_no").equals("0")) {
                        CustomToast.showToast(getActivity(), object.optString("error_info"), 0);
                        selectShopCar(false);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    selectShopCar(false);
                }
                if (totalCount == 0) {
                    bindingView.llMaxPrice.setVisibility(View.GONE);
                    bindingView.allChekbox.setChecked(false);
                }
            }
        });
    }

    /**
     * 全选与反选
     */
    private void doCheckAll() {
        // The checkbox has already toggled when this runs, so its new state is applied to every
        // group, inactive ones included, and to every row.
        for (int i = 0; i < groups.size(); i++) {
            groups.get(i).setChoosed(bindingView.allChekbox.isChecked());
            GroupBean group = groups.get(i);
            List<ChildBean> childs = children.get(group.getId());
            for (int j = 0; j < childs.size(); j++) {
                childs.get(j).setChoosed(bindingView.allChekbox.isChecked());
            }
        }
        selva.notifyDataSetChanged();
        calculate();
    }

    /**
     * 统计购物车数量和金额
     * <p/>
     * 1.遍历list集合(数据源)，得到Group。 2.获取Group里面的孩子数据。 3.遍历2中获取的孩子数据。把孩子设置数量。
     * 4.累加到TextView上面去。
     */
    private void calculate() {
        // Counts only rows with a detail id. Example: chosen specs 12.5 × 4 and 3 × 10 give
        // totalCount 2 and totalPrice 80.0. Header rows carry no price into the sum.
        totalCount = 0;
        totalPrice = 0.00;
        for (int i = 0; i < groups.size(); i++) {
            GroupBean group = groups.get(i);// 获取一级树组
            List<ChildBean> childs = children.get(group.getId());
            for (int j = 0; j < childs.size(); j++) {
                ChildBean child = childs.get(j);
                if (child.isChoosed() && child.getShopping_cart_detail_id() != null) {
                    totalCount++;
                    totalPrice += child.getPrice() * child.getPrdt_num();
                }
            }
        }
        setTotalPrice(totalPrice);
    }

    /**
     * 设置商品总额
     *
     * @param totalPrice
     */
    private void setTotalPrice(final double totalPrice) {
        // Outside "编辑" mode, both footers are hidden. Otherwise, a total above 9999999, such as
        // 10000000, shows rlCalculate, and anything at or below shows llMaxPrice. Both text views
        // always receive the same text, so whichever is visible is current.
        if (bindingView.compile.getText().toString().trim().equals("编辑")) {
            if (totalPrice > 9999999) {
                bindingView.rlCalculate.setVisibility(View.VISIBLE);
                bindingView.llMaxPrice.setVisibility(View.GONE);
            } else {
                bindingView.rlCalculate.setVisibility(View.GONE);
                bindingView.llMaxPrice.setVisibility(View.VISIBLE);
            }
        } else {
            bindingView.rlCalculate.setVisibility(View.GONE);
            bindingView.llMaxPrice.setVisibility(View.GONE);
        }

        bindingView.tvTotalPrice.setText(TextVSizeUtils.setSpannableSize(null, "\u00a5 " + TextVSizeUtils
                .EqualsPricesfloat(totalPrice), ConvertUtils.sp2px(12)));
        bindingView.tvTotalPriceCalculate.setText(TextVSizeUtils.setSpannableSize(null, "\u00a5 " + TextVSizeUtils
                .EqualsPricesfloat(totalPrice), ConvertUtils.sp2px(12)));
    }

    /**
     * 判断购物车全选
     *
     * @return
     */
    private boolean isAllCheck() {
        // Only active groups are checked, so inactive groups never block select-all. An empty list
        // returns true.
        for (GroupBean group : groups) {
            if (group.getGoods_status().equals("1")) {
                if (!group.isChoosed())
                    return false;
            }
        }
        return true;
    }

    /**
     * 跳转购物车页面
     *
     * @param mContext 上下文对象
     */
    public static void startLoadUrl(Context mContext) {
        // Opens ShopCarActivity from any context.
        Intent intent = new Intent(mContext, ShopCarActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * Adapter callback with the remaining count. A positive count puts it in the title and
     * refreshes the footer. Zero unticks select-all, resets the edit state and shows the empty
     * layer when no groups remain.
     */
    @Override
    public void countDeleteShop(int count) {
        calculate();
        if (count > 0) {
            bindingView.title.setText("购物车(" + count + ")");
            setTotalPrice(totalPrice);
        } else {
            bindingView.title.setText("购物车");
            bindingView.allChekbox.setChecked(false);
            initDefaute();
            if (groups.size() <= 0) {
                bindingView.llDataNo.setVisibility(View.VISIBLE);
                bindingView.llMaxPrice.setVisibility(View.GONE);
                bindingView.rlCalculate.setVisibility(View.GONE);
                bindingView.compile.setVisibility(View.GONE);
            } else {
                bindingView.llDataNo.setVisibility(View.GONE);
            }
        }

    }

    /**
     * 返回购物车统计
     */
    private void getResidueCount() {
        // The title count is the sum of CountShopUtils' counts over the children map and the
        // groups list, for example "购物车(5)". Zero shows the bare title.
        int count = CountShopUtils.getCountShops(children) + CountShopUtils.getCountLoseShops(groups);
        if (count > 0) {
            bindingView.title.setText("购物车(" + count + ")");
        } else {
            bindingView.title.setText("购物车");
        }
    }

    /**
     * Only RESULT_OK is acted on. For the order screen, the pay button is re-enabled, and the cart
     * reloads only when the returned state is "success".
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_UPDATE) {//商品详情页切换回来执行
            if (resultCode == Activity.RESULT_OK) {
                selectShopCar(true);
            }
        } else if (requestCode == REQUEST_CAR) {//确认订单页切换回来执行
            if (resultCode == Activity.RESULT_OK) {
                bindingView.tvGoToPay.setClickable(true);
                if (data != null) {
                    if (data.getStringExtra("state").equals("success")) {
                        selectShopCar(true);
                    }
                }
            }
        }
    }

    /**
     * 修改购物车商品规格确定弹框
     *
     * @param mContext
     * @param currentCount
     * @param showx
     */
    public void changeStandardDialog(final Context mContext, final int groupPosition, final int childPosition,
                                     int currentCount, final View showCountView, final View showx, final ChildBean child,
                                     final TextView tv_price) {
        // Builds a quantity dialog prefilled with the current count. Its watcher and the minus and
        // plus buttons keep the field between the item's limits, and confirm writes the value
        // through the same refresh-and-queue steps as doIncrease.
        View view = LayoutInflater.from(mContext).inflate(R.layout.change_standnum_dialog, null);
        final Dialog dialog = new Dialog(mContext, R.style.transparentFrameWindowStyle);
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup
                .LayoutParams.WRAP_CONTENT));
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        Button enter = (Button) view.findViewById(R.id.btn_enter);
        Button cancel = (Button) view.findViewById(R.id.btn_cancel);
        final TextView tv_reduce = (TextView) view.findViewById(R.id.tv_reduce);
        final TextView tv_add = (TextView) view.findViewById(R.id.tv_add);
        final EditText et_num = (EditText) view.findViewById(R.id.et_num);
        // Queued on the handler so the keyboard toggle runs after this method returns and the
        // dialog is already on screen.
        Message message = new Message();
        message.what = 1001;
        handler.sendMessage(message);
        et_num.setText("" + currentCount);//设置默认值
        et_num.setSelectAllOnFocus(true);//选中文字
        et_num.addTextChangedListener(new SimpeTextWather() {
            @Override
            public void afterTextChanged(Editable s) {
                // Setting text inside the watcher calls it again, but the new value is within
                // range, so the recursion stops. Example: max 200 and typed 250 become 200 with a
                // toast; typed 0 becomes min_sale_num. Values from 1 up to the minimum are left
                // for confirm to raise.
                if (s.toString().length() > 0) {
                    if (Integer.parseInt(et_num.getText().toString().trim()) > child.getMax_sale_num()) {
                        et_num.setText("" + child.getMax_sale_num());//设置默认值
                        et_num.setSelection(et_num.getText().toString().length());
                        CustomToast.showToast(context, "每单最大采购量:" + child.getMax_sale_num(), 0);
                    }
                    if (Integer.parseInt(et_num.getText().toString().trim()) < 1) {
                        et_num.setText("" + child.getMin_sale_num());//设置默认值
                        et_num.setSelection(et_num.getText().toString().length());
                    }
                }
            }
        });
        // Minus steps down but never below min_sale_num. An empty field is filled with the
        // minimum.
        tv_reduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (et_num.getText().toString().length() > 0) {
                    int num = Integer.parseInt(et_num.getText().toString().trim());
                    num--;
                    if (num < child.getMin_sale_num()) {
                        num = child.getMin_sale_num();
                    }
                    et_num.setText("" + num);//设置默认值
                    et_num.setSelection(et_num.getText().toString().length());
                } else {
                    et_num.setText("" + child.getMin_sale_num());//设置默认值
                    et_num.setSelection(et_num.getText().toString().length());
                }
            }
        });
        // Plus steps up, or pins the value at max_sale_num with a toast. An empty field is filled
        // with the minimum.
        tv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (et_num.getText().toString().length() > 0) {
                    int num = Integer.parseInt(et_num.getText().toString().trim());
                    num++;
                    if (num > child.getMax_sale_num()) {
                        et_num.setText("" + child.getMax_sale_num());//设置默认值
                        CustomToast.showToast(context, "每单最大采购量:" + child.getMax_sale_num(), 0);
                    } else {
                        et_num.setText("" + num);//设置默认值
                    }
                    et_num.setSelection(et_num.getText().toString().length());
                } else {
                    et_num.setText("" + child.getMin_sale_num());//设置默认值
                    et_num.setSelection(et_num.getText().toString().length());//设置默认值
                }
            }
        });
        enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row is looked up again by position, so the adapter's current child is
                // updated rather than the one captured when the dialog opened.
                ChildBean child = (ChildBean) selva.getChild(groupPosition, childPosition);
                // A confirmed value below the minimum is raised to it. An empty field stores
                // min_sale_num.
                if (et_num.getText().toString().length() > 0) {
                    int num = Integer.parseInt(et_num.getText().toString().trim());
                    if (num < child.getMin_sale_num()) {
                        num = child.getMin_sale_num();
                    }
                    child.setPrdt_num(num);
                    ((TextView) showCountView).setText("" + num);
                    ((TextView) showx).setText("x" + num);
                } else {
                    child.setPrdt_num(child.getMin_sale_num());
                }
                // Prices by the stored quantity.
                equalLadderPrice(child, child.getPrdt_num());
                /*设置小括号前面字体不一样大小*/
                tv_price.setText(TextVSizeUtils.setSpannableSize(null, "\u00a5 " + TextVSizeUtils.EqualsPricesfloat
                        (child.getPrice()), ConvertUtils.sp2px(12)));
                euqalStartOrderShow(child);
                selva.notifyDataSetChanged();
                calculate();
                changeStandardNum(child);
                hideInput(getActivity(), et_num);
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
     * Adapter callback that opens the quantity dialog for the row at these positions, seeded with
     * its stored count.
     */
    @Override
    public void getCountList(int groupPosition, int childPosition, View showCountView, View showx, TextView tv_price) {
        ChildBean child = (ChildBean) selva.getChild(groupPosition, childPosition);
        int currentCount = child.getPrdt_num();
        changeStandardDialog(getActivity(), groupPosition, childPosition, currentCount, showCountView, showx, child,
                tv_price);
    }

    /**
     * Shows the spinner, which getShopSalesList hides on either outcome.
     */
    @Override
    public void shopSalesActivity(String shopping_cart_id) {
        setLodingVisble(View.VISIBLE);
        getShopSalesList(shopping_cart_id);
    }

    /**
     * 弹出可售活动
     */
    private void showActivityDialog() {
        // Opens as a full-width bottom dialog: y is set to the display height with the window
        // animation style applied, and onWindowAttributesChanged applies the new parameters. Its
        // list shows mlist_goodspromotions, with gift taps routed to clickGiveShop.
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_choose_goods_activity, null);
        //得到加载view的布局，用以Dialog使用
        //创建对话框
        dialog = new Dialog(getActivity(), R.style.transparentFrameWindowStyle1);
        dialog.setContentView(view, new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager
                .LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        //设置窗口弹出动画
        window.setWindowAnimations(R.style.main_menu_animstyle);
        //获取窗口对象的参数
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        wl.y = getActivity().getWindowManager().getDefaultDisplay().getHeight();
        //设置Dialog占用手机屏幕的宽度
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;//设置Dialog占用手机的高度
        dialog.onWindowAttributesChanged(wl);
        dialog.setCanceledOnTouchOutside(true);

        /***********底部活动赠送*************/
        ListView lv_activity = (ListView) view.findViewById(R.id.lv_goods_choose_activity);
        goodsPromotionAdapter = new GoodsPromotionAdapter(getActivity(), mlist_goodspromotions);
        lv_activity.setAdapter(goodsPromotionAdapter);
        goodsPromotionAdapter.setGiveClick(this);

        dialog.show();
        /*******关闭按钮********/
        Button btn_close = (Button) view.findViewById(R.id.btn_close);
        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * 商品促销活动列表
     * 请求网络
     * 联网接口
     */
    private void getShopSalesList(String shopping_cart_id) {
        // shopping_cart_id is used as the key into children, so it must be a group id. Every row
        // with a non-empty getId is sent. On error_no 88880020 the saved token is cleared and no
        // dialog opens.
        List<String> good_list = new ArrayList<>();
        for (ChildBean childBean : children.get(shopping_cart_id)) {
            if (!TextUtils.isEmpty(childBean.getId())) {
                good_list.add(childBean.getId());
            }
        }

        Map<String, Object> map = new HashMap<String, Object>();
        map.put("access_token", SharedPreferencesUtil.getAccessToken(context));
        map.put("goods_id_list", good_list);
        OkHttpUtils.postString().url(HddInterface.GoodsDetailPromotion).content(MapToJson.getJson(map)).mediaType
                (MediaType.parse("application/json; charset=utf-8")).build().execute(new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e("TAG", "商品促销活动列表接口请求失败" + e);
                setLodingVisble(View.GONE);
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("TAG", "商品促销活动列表接口请求成功" + response);
                setLodingVisble(View.GONE);
                try {
                    JSONObject object = new JSONObject(response);
                    if (object.optString("error_no").equals("0")) {
                        mlist_goodspromotions = new ArrayList<GoodsPromotionBean>();
                        JSONArray result_list = object.optJSONArray("result_list");
                        for (int i = 0; i < result_list.length(); i++) {
                            mlist_goodspromotions.add(new Gson().fromJson(String.valueOf(result_list.optJSONObject
                                    (i)), GoodsPromotionBean.class));
                        }
                        showActivityDialog();
                    } else if (object.optString("error_no").equals("88880020")) {
                        SharedPreferencesUtil.clearToken(getActivity());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Closes the promotion dialog if it is open, then opens goods details for the gift's id
     * without waiting for a result.
     */
    @Override
    public void clickGiveShop(String id) {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        Intent intent = new Intent(getActivity(), GoodsDetailsActivity.class);
        intent.putExtra("id", id);
        startActivity(intent);
    }

    /**
     * 点击返回
     */
    public interface ClickBack {
        /**
         * Implemented by the host to handle the back button when the fragment is shown with a
         * title.
         */
        void getShopCarClickBack();
    }

    /**
     * Any listener set here is used only when mTitle is non-empty at click time.
     */
    public void setShopCarClickBack(ClickBack clickBack) {
        mClickBack = clickBack;
    }
}
