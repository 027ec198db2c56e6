/*
 * Shows goods search results from HddInterface.SEARCH_SHOP, either as a two-column goods grid or
 * as a bulk-buy list with one row per spec, and narrows them through category, brand, car-model
 * and sort popups. Every goods-list load goes through loadTypeMore, whose response rebuilds the
 * filter popups from facet_fields_list and fills both lists, replacing on page 1 and appending
 * after. The category, brand and car popups keep a working selection plus a committed "hostory"
 * copy: OK commits and refreshes, hiding restores the committed copy. Bulk-buy quantities drive
 * tier prices in setMinAddFew and the join-cart bar in equalJoinCar, and login checks answer
 * through getLoginState.
 */
package com.alralix.hdd.productlist.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.NetworkUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.xrecyclerview.XRecyclerView;
import com.google.gson.Gson;
import com.alralix.hdd.MyApplication;
import com.alralix.hdd.R;
import com.alralix.hdd.base.BaseActivity;
import com.alralix.hdd.base.OnItemClickListener;
import com.alralix.hdd.cartype.bean.CarTypeBean;
import com.alralix.hdd.cartype.bean.CarTypeModelBean;
import com.alralix.hdd.databinding.ActivityHomeTitleBinding;
import com.alralix.hdd.findaccessories.bean.BrandBean;
import com.alralix.hdd.hjhenum.SolrSortFields;
import com.alralix.hdd.net.HddInterface;
import com.alralix.hdd.net.MyStringCallBack;
import com.alralix.hdd.personalcenter.activity.ActivityManage;
import com.alralix.hdd.personalcenter.activity.LoginActivity;
import com.alralix.hdd.productlist.adapter.BathAdapter;
import com.alralix.hdd.productlist.adapter.CarBrandAdapter;
import com.alralix.hdd.productlist.adapter.GridViewCarAdapter;
import com.alralix.hdd.productlist.adapter.GridViewCateGoryAdapter;
import com.alralix.hdd.productlist.adapter.ShopListAdapter;
import com.alralix.hdd.productlist.adapter.SortAdapter;
import com.alralix.hdd.productlist.bean.BathJoinCarBean;
import com.alralix.hdd.productlist.bean.CategoryBean;
import com.alralix.hdd.productlist.bean.HomeShopListBean;
import com.alralix.hdd.search.SearchAllActivity;
import com.alralix.hdd.search.SelectSolrFacetsTypeVO;
import com.alralix.hdd.shopcar.ShopFragment;
import com.alralix.hdd.shopcar.utils.HjhNetworkLoginState;
import com.alralix.hdd.shopcar.utils.TextVSizeUtils;
import com.alralix.hdd.utils.CustomToast;
import com.alralix.hdd.utils.DebugUtil;
import com.alralix.hdd.utils.ImmersedStatusbarUtils;
import com.alralix.hdd.utils.MapToJson;
import com.alralix.hdd.utils.PerfectClickListener;
import com.alralix.hdd.utils.SharedPreferencesUtil;
import com.alralix.hdd.utils.SimpeTextWather;
import com.alralix.hdd.base.WrapContentGridLayoutManager;
import com.alralix.hdd.base.WrapContentLinearLayoutManager;
import com.alralix.hdd.view.FixedPopupWindow;
import com.alralix.hdd.view.MyGridView;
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
 * Implements three callbacks: HjhNetworkLoginState reports login checks to getLoginState, the
 * header views' clicks go to onClick(View), and BathAdapter rows report quantity taps to
 * doIncrease, doDecrease and doCustom. The field state, "列表" or "批量购", selects which list is
 * visible, whether a logged-out response opens the login dialog, and which empty-list rule
 * applies.
 */
public class HomeTitleActivity extends BaseActivity<ActivityHomeTitleBinding> implements HjhNetworkLoginState.LoginStateInter, View.OnClickListener, BathAdapter.ModifyCountInterface {

    /**
     * 加入购物车登录
     */
    private HjhNetworkLoginState mHjhNetworkLoginState;
    /**
     * Free-text search keyword from the intent. When a response carries advice_words, that
     * suggestion replaces it, is shown in the header and is sent on later requests together with
     * has_apart_word.
     */
    private String selectAll;
    /**
     * Goods of the most recent response only, not the whole grid: onResponse rebuilds it, and it
     * either becomes the grid content on page 1 or is appended to mShopListAdapter on later pages.
     */
    private List<HomeShopListBean.ResultListBean> mList = new ArrayList<HomeShopListBean.ResultListBean>();
    /**
     * Bulk-buy rows of the most recent response: for each goods with a non-empty standard_list,
     * one row for the goods itself, then one row per spec unless in_area_flag is "0". Cleared at
     * the start of every onResponse.
     */
    private List<BathJoinCarBean> mBathJoinCarList = new ArrayList<BathJoinCarBean>();
    /**
     * Holder whose result_list is set from each parsed page and read straight back into mList.
     */
    private HomeShopListBean bean = new HomeShopListBean();
    private ShopListAdapter mShopListAdapter;
    private SortAdapter mSortAdapter;
    private CarBrandAdapter mTypeLeftAdapter;
    private List<String> mSortList = new ArrayList<String>();
    /**
     * Index into mSortList of the last picked sort entry; SortAdapter receives it to mark that
     * entry, and setSortAdapter maps it to the value sent as solrSortField.
     */
    private int select_sort = 0;
    /**
     * 排序类型
     */
    private String sort = "1";
    /**
     * 品牌高度
     */
    private int lv_brandHeight = 0;
    /**
     * 车型车种高度
     */
    private int lv_car_brandHeight = 0;
    /**
     * 加入购物车列表批量列表切换
     */
    private String state = "列表";
    /**
     * Brand filter sent as brand_name: one name from the intent, or the ticked names joined with
     * commas by the brand popup's OK button, for example "A,C"; empty after the clear button.
     */
    private String brand_name;
    /**
     * 车型
     */
    private ArrayList<String> car_brand_ss;
    /**
     * Facet request objects from the intent, sent as facetsTypeList when non-empty; onResponse
     * clears this list on every successful response, so requests made after one send none.
     */
    private List<SelectSolrFacetsTypeVO> facetsTypeList;
    /**
     * Committed car-model selection, entries shaped "brand;type;model". loadTypeMore copies a
     * non-empty car-model argument into it, the car popup's OK copies the working list into it,
     * and hideViewCarType copies it back into the working list.
     */
    private ArrayList<String> relate_car_models_ss_hos = new ArrayList<String>();
    /**
     * Working car-model selection, changed directly by taps in the car grids and also sent as
     * relate_car_models_ss. countCarModel counts it for the "/10" label, and loadTypeMore swaps in
     * a fresh empty list when it is null or empty, so taps after a load have a list to add to.
     */
    private ArrayList<String> relate_car_models_ss;
    /**
     * Category filter: comma-separated "second;third" pairs, for example "A;x,B;z". Pairs whose
     * third part is "不限" get special handling in loadTypeMore.
     */
    private String relate_category;
    /**
     * Second-level category from the intent; it preselects every third-level item of that group in
     * the category popup and is cleared whenever the category popup commits or clears.
     */
    private String second_category_name;
    /**
     * 1-based page shared by both lists and every reload path: reset to 1 on refresh, increased
     * before a load-more request, and stepped back when a request fails or page 1 comes back
     * empty.
     */
    private int PAGE = 1;
    /**
     * Layout manager of the bulk list, replaced on every setBatchAdapter call.
     */
    private RecyclerView.LayoutManager mManager = null;
    /**
     * Page size sent as limit, and also the cap on selections in the category, brand and car
     * popups, which is why their OK labels read "/10".
     */
    private static final int LIMIT = 10;
    /**
     * Which filter opened this screen; initColorCondition compares it with "category", "brand" or
     * "car" to restore the header placeholder when that filter is cleared.
     */
    private String jumptype;
    /**
     * Sent with selectAll; "0" until a response returns advice_words, then "1" for the rest of
     * this screen's life.
     */
    private String has_apart_word = "0";
    /**
     * Suggested keyword from the latest response, overwritten by every successful response.
     */
    private String advice_words = "0";

    /**
     * Brand names from the brand_name facet, index-aligned with brand_select_list and
     * brand_select_hostory_list; the OK button reads names from it by index.
     */
    private List<String> brand_list;
    /**
     * 品牌控件
     */
    private GridView gridview_brand;
    /**
     * 品牌适配
     */
    private GridViewCateGoryAdapter adapter_brand;
    /**
     * 品牌选择
     */
    private List<Boolean> brand_select_list = new ArrayList<Boolean>();
    /**
     * Committed brand flags, filled in place so the list object is kept; brand_select_list is the
     * working copy that taps change and that adapter_brand displays.
     */
    private List<Boolean> brand_select_hostory_list = new ArrayList<Boolean>();

    /**
     * Container in the car popup holding one grid per car type; setCarTypeInfo empties and refills
     * it.
     */
    private LinearLayout ll_car_type_add;
    /**
     * 车型列表
     */
    private ListView mLvCarBrand;
    /**
     * Cache of car-type data per brand: the key is a one-element list holding the brand name and
     * the value is its relate_carmodel_list array. Lookups use List.equals, so a fresh one-element
     * list with the same name finds the entry and loadCarModel is skipped.
     */
    private Map<List<String>, JSONArray> map_car_data = new HashMap<List<String>, JSONArray>();
    /**
     * 第一个车型车品牌数据
     */
    private JSONArray relate_carmodel_list;
    /**
     * 车品牌车种list
     */
    private List<Boolean> select_car_type = new ArrayList<Boolean>();
    /**
     * Login flag captured in onPause; onResume compares it with the current flag and reloads page
     * 1 when both are non-empty and differ.
     */
    private String loginState_onPause;
    /**
     * Login flag read in onResume for that comparison.
     */
    private String loginState_onResume_before;
    /**
     * 车型车种适配
     */
    private List<GridViewCarAdapter> cat_type_dapterList;
    /**
     * Maps each GridViewCarAdapter instance to its full "brand;type;model" strings;
     * cat_type_dapterMap_select maps the same adapter to its flags. Both maps are replaced in
     * setCarTypeInfo, so they only cover the grids of the brand last shown.
     */
    private Map<Object, List<String>> cat_type_dapterMap = new HashMap<Object, List<String>>();
    private Map<Object, List<Boolean>> cat_type_dapterMap_select;

    /**
     * Keyword exactly as received from the intent, kept apart from selectAll, which advice_words
     * can replace; the header click passes this one to SearchAllActivity.
     */
    private String selectAll_one;

    /**
     * Login prompt built once in initLoginDialog and shown by LoginDialog; changeStandardDialog
     * uses a separate local dialog of the same name.
     */
    private Dialog dialog;

    /**
     * Request code for LoginActivity; onActivityResult does not branch on it, and the reload after
     * a login comes from the flag comparison in onResume.
     */
    private static int RESULT = 99;

    /**
     * Data of the last car_brand_ss facet; its brand list is index-aligned with select_car_type
     * and is read whenever taps or hideViewCarType recompute which brands are flagged.
     */
    private CarTypeBean carTypeBean;

    /**
     * Order matters: getIntentData fills the filter fields and header before the first request,
     * initPopWindow creates ll_category, gridview_brand, mLvCarBrand and the tv_ok_* labels that
     * the first response writes into, initLoginDialog inflates the view LoginDialog reads, and
     * shopListAdapterInit creates both adapters before loadTypeMore can fill them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_title);
        showContentView();
        // The loading overlay covers the screen until the first search answers; onError and
        // onResponse of loadTypeMore both hide it. The empty listener makes the overlay clickable,
        // so taps land on it rather than on the views beneath.
        bindingView.loading.rlLodingOrder.setVisibility(View.VISIBLE);
        bindingView.loading.rlLodingOrder.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {

            }
        });
        // Plays the animated loading image inside the overlay; DiskCacheStrategy.SOURCE caches the
        // GIF's source data.
        Glide.with(this).load(R.drawable.loading_gif).asGif().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(bindingView.loading.ivLodingOrder);
        initSortData();
        getIntentData();
        initPopWindow();
        ActivityManage.push(this);
        initView();
        initLoginDialog();
        shopListAdapterInit();
        // First request with the intent's filters and PAGE 1; both lists are filled from its
        // response.
        loadTypeMore(brand_name, car_brand_ss, facetsTypeList, LIMIT, PAGE, relate_car_models_ss, relate_category, second_category_name, selectAll, sort);
    }

    /**
     * Remember the login flag so a login or logout done on another screen can be noticed when this
     * one resumes.
     */
    @Override
    protected void onPause() {
        super.onPause();
        loginState_onPause = MyApplication.getMyApplication().getLogin_flag();
    }

    /**
     * Reads the filters from the intent and, only when there is no keyword, picks header text from
     * the first non-empty filter in this order: brand_name, the text between the first and second
     * ';' of relate_category ("A;B" shows "B"), second_category_name, then the first car model
     * with ';' turned into spaces ("X;Y;Z" shows "X Y Z"). With none of them the grey placeholder
     * shows; with a keyword onResponse sets the header later.
     */
    private void getIntentData() {
        Intent intent = getIntent();
        brand_name = intent.getStringExtra("brand_name");
        car_brand_ss = intent.getStringArrayListExtra("car_brand_ss");
        facetsTypeList = intent.getParcelableArrayListExtra("facetsTypeList");
        relate_car_models_ss = intent.getStringArrayListExtra("relate_car_models_ss");
        relate_category = intent.getStringExtra("relate_category");
        second_category_name = intent.getStringExtra("second_category_name");
        selectAll = intent.getStringExtra("selectAll");
        // Keep the intent keyword before any advice_words replace selectAll.
        selectAll_one = selectAll;
        jumptype = intent.getStringExtra("jumptype");
        if (TextUtils.isEmpty(selectAll)) {
            if (!TextUtils.isEmpty(brand_name)) {
                bindingView.tvSearchCondition.setText(brand_name);
            } else if (!TextUtils.isEmpty(relate_category)) {
                String[] category = relate_category.split(";");
                if (category.length > 1) {
                    bindingView.tvSearchCondition.setText(category[1]);
                }
            } else if (!TextUtils.isEmpty(second_category_name)) {
                bindingView.tvSearchCondition.setText(second_category_name);
            } else if (relate_car_models_ss != null) {
                String car_model = relate_car_models_ss.get(0);
                bindingView.tvSearchCondition.setText(car_model.replace(";", " "));
            } else {
                bindingView.tvSearchCondition.setText("请输入搜索内容");
                bindingView.tvSearchCondition.setTextColor(Color.parseColor("#808080"));
            }
        }
    }

    private void initView() {
        //设置沉浸状态栏
        ImmersedStatusbarUtils.initAfterSetContentView(this, bindingView.rlTitle);
        setListener();
    }

    /**
     * Wires both lists to the same loadTypeMore call and the shared PAGE, so pulling or scrolling
     * either list reloads the data for both. The grid starts with load-more disabled; onResponse
     * turns it on once page 1 returns goods.
     */
    private void shopListAdapterInit() {
        bindingView.xrvTitle.setPullRefreshEnabled(true);
        bindingView.xrvTitle.setLoadingMoreEnabled(false);
        bindingView.xrvTitle.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                PAGE = 1;
                loadTypeMore(brand_name, car_brand_ss, facetsTypeList, LIMIT, PAGE, relate_car_models_ss, relate_category, second_category_name, selectAll, sort);
            }

            @Override
            public void onLoadMore() {
                // PAGE is advanced before the request; onError steps it back if the request fails,
                // for example 3 back to 2.
                PAGE++;
                loadTypeMore(brand_name, car_brand_ss, facetsTypeList, LIMIT, PAGE, relate_car_models_ss, relate_category, second_category_name, selectAll, sort);
            }
        });
        bindingView.xrvTitleList.setPullRefreshEnabled(true);
        bindingView.xrvTitleList.setLoadingMoreEnabled(true);
        bindingView.xrvTitleList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                PAGE = 1;
                loadTypeMore(brand_name, car_brand_ss, facetsTypeList, LIMIT, PAGE, relate_car_models_ss, relate_category, second_category_name, selectAll, sort);
            }

            @Override
            public void onLoadMore() {
                PAGE++;
                loadTypeMore(brand_name, car_brand_ss, facetsTypeList, LIMIT, PAGE, relate_car_models_ss, relate_category, second_category_name, selectAll, sort);
            }
        });
        mShopListAdapter = new ShopListAdapter("列表");
        mBathAdapter = new BathAdapter(this);
        mBathAdapter.setModifyCountInterface(this);
        mShopListAdapter.setOnItemClickListener(new OnItemClickListener<HomeShopListBean.ResultListBean>() {
            @Override
            public void onClick(HomeShopListBean.ResultListBean resultListBean, int position) {
                GoodsDetailsActivity.startLoadUrl(HomeTitleActivity.this, resultListBean.getId(), resultListBean.getShow_url());
            }
        });
        // Only bulk rows without a standard_id open the goods details page; spec rows get their
        // standard_id from the response.
        mBathAdapter.setOnItemClickListener(new OnItemClickListener<BathJoinCarBean>() {
            @Override
            public void onClick(BathJoinCarBean bathJoinCar, int position) {
                if (bathJoinCar.getStandard_id() == null || "".equals(bathJoinCar.getStandard_id())) {
                    GoodsDetailsActivity.startLoadUrl(HomeTitleActivity.this, bathJoinCar.getGoods_id(), bathJoinCar.getShow_url());
                }
            }
        });
        // Bind the empty lists now so both lists have layout managers and adapters before any
        // response arrives.
        setAdapter(mList);
        setBatchAdapter(mBathJoinCarList);
        // The join-cart button is made unclickable until the login check answers; getLoginState
        // turns it back on after starting batchJoinCar.
        bindingView.btnMoreJoinCar.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                bindingView.btnMoreJoinCar.setClickable(false);
                mHjhNetworkLoginState = new HjhNetworkLoginState(HomeTitleActivity.this, bindingView.btnMoreJoinCar, "加入购物车");
                mHjhNetworkLoginState.getNetworkLoginState();
                mHjhNetworkLoginState.setLoginStateInter(HomeTitleActivity.this);
            }
        });
    }

    /**
     * Every header view routes to onClick(View), which switches on the view id.
     */
    private void setListener() {
        bindingView.tvBackTitle.setOnClickListener(this);
        bindingView.llScreen.setOnClickListener(this);
        bindingView.llSort.setOnClickListener(this);
        bindingView.llScreenBrand.setOnClickListener(this);
        bindingView.llCarTypeAct.setOnClickListener(this);
        bindingView.ivShopCar.setOnClickListener(this);
        bindingView.ivShopChange.setOnClickListener(this);
        bindingView.rlSearchCondition.setOnClickListener(this);
        bindingView.ivJoinCarLine.setOnClickListener(this);
        bindingView.tvShopNoMinSale.setOnClickListener(this);
    }

    /**
     * The order of these labels must match positions 0 to 3 in setSortAdapter's switch, which maps
     * them to SolrSortFields values.
     */
    private void initSortData() {
        mSortList.add("默认排序");
        mSortList.add("销量优先");
        mSortList.add("价格由高到低");
        mSortList.add("价格由低到高");
    }

    /**
     * Each popup is created once in initPopWindow; the category, brand and car contents are filled
     * later from responses.
     */
    private FixedPopupWindow pw_category, pw_brand, pw_sort, pw_car_type;
    private View mViewCategory, mViewBran, mViewSort, mViewCarType;
    private LinearLayout ll_category;
    private TextView tv_clear_category, tv_ok_category, tv_clear_car_type, tv_ok_car_type, tv_clear_brand, tv_ok_brand;

    /**
     * Creates the four filter popups once each, full width and wrap-content height. The clear and
     * OK buttons share one pattern: change the committed selection and the request fields, call
     * initRefresh when the filter changed, then hide the popup, reset the tab styling and
     * un-highlight the tab text.
     */
    private void initPopWindow() {
        if (pw_category == null) {
            mViewCategory = LayoutInflater.from(this).inflate(R.layout.view_category, null);
            pw_category = new FixedPopupWindow(mViewCategory);
            ll_category = (LinearLayout) mViewCategory.findViewById(R.id.ll_category);
            tv_clear_category = (TextView) mViewCategory.findViewById(R.id.tv_clear_category);
            tv_ok_category = (TextView) mViewCategory.findViewById(R.id.tv_ok_category);
            // Clear unticks only the committed category flags; hideViewCategory, called right
            // after, copies them over the working flags, and that order is what empties the
            // visible grid too. Both category fields are emptied and initRefresh runs even if
            // nothing was ticked.
            tv_clear_category.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    for (String key : map_category.keySet()) {
                        List<Boolean> list_select = map_category_select_hostory.get(key);
                        for (int i = 0; i < list_select.size(); i++) {
                            list_select.set(i, false);
                        }

                    }
                    relate_category = "";
                    second_category_name = "";
                    initRefresh();
                    hideViewCategory();
                    clearChooseStatus();
                    setScreenText(false, bindingView.tvScreen);
                    // Restores the header placeholder when the screen was opened from a category
                    // and no keyword is set.
                    initColorCondition("category");
                }
            });
            // Commits only when some group's working flags differ from its committed flags. It
            // then copies working into committed and rebuilds relate_category from the ticked
            // items: group A items [x, y] with flags [true, false] and group B items [z] with
            // [true] give "A;x,B;z", group order following HashMap iteration. The trailing comma
            // is cut off, and second_category_name is emptied because the pairs now carry the
            // whole filter.
            tv_ok_category.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    boolean chooseChange = false;
                    for (String key : map_category.keySet()) {
                        List<Boolean> select_category = map_category_select.get(key);
                        List<Boolean> select_category_hos = map_category_select_hostory.get(key);
                        if (!select_category.equals(select_category_hos)) {
                            chooseChange = true;
                            break;
                        }
                        if (chooseChange) {
                            break;
                        }
                    }

                    if (chooseChange) {
                        relate_category = "";
                        for (String key : map_category.keySet()) {
                            List<Boolean> select_category = map_category_select.get(key);
                            List<Boolean> select_category_hos = map_category_select_hostory.get(key);
                            List<String> category_data = map_category_data.get(key);
                            for (int i = 0; i < select_category.size(); i++) {
                                select_category_hos.set(i, select_category.get(i));
                                if (select_category.get(i)) {
                                    String category = key + ";" + category_data.get(i) + ",";
                                    relate_category = relate_category + category;
                                }
                            }
                        }
                        if (relate_category.length() > 0) {
                            relate_category = relate_category.substring(0, relate_category.length() - 1);
                        }
                        second_category_name = "";
                        initRefresh();
                    }
                    // Hiding after a commit copies the now-equal committed flags back, so the
                    // ticks stay in place for the next opening.
                    hideViewCategory();
                    clearChooseStatus();
                    setScreenText(false, bindingView.tvScreen);
                }
            });
            pw_category.setAnimationStyle(R.style.PopupWindowAnimation);
            pw_category.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
            pw_category.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);

        }

        if (pw_brand == null) {
            mViewBran = LayoutInflater.from(this).inflate(R.layout.view_brand, null);
            pw_brand = new FixedPopupWindow(mViewBran);
            gridview_brand = (GridView) mViewBran.findViewById(R.id.gridview_brand);
            tv_clear_brand = (TextView) mViewBran.findViewById(R.id.tv_clear_brand);
            tv_ok_brand = (TextView) mViewBran.findViewById(R.id.tv_ok_brand);
            // Same pattern as the category clear: untick the committed brand flags, let
            // hideViewBrand copy them over the working flags, empty brand_name and refresh.
            tv_clear_brand.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    for (int i = 0; i < brand_select_hostory_list.size(); i++) {
                        brand_select_hostory_list.set(i, false);
                    }
                    brand_name = "";
                    initRefresh();
                    hideViewBrand();
                    clearChooseStatus();
                    setScreenText(false, bindingView.tvScreenBrand);
                    initColorCondition("brand");
                }
            });
            // When the working brand flags differ from the committed ones, copies them over and
            // joins the ticked names with commas: brand_list [A, B, C] with flags [true, false,
            // true] gives "A,C". No change means no refresh.
            tv_ok_brand.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    if (!brand_select_list.equals(brand_select_hostory_list)) {

                        brand_name = "";
                        for (int i = 0; i < brand_select_hostory_list.size(); i++) {
                            brand_select_hostory_list.set(i, brand_select_list.get(i));
                            if (brand_select_list.get(i)) {
                                brand_name = brand_name + brand_list.get(i) + ",";
                            }
                        }
                        if (brand_name.length() > 0) {
                            brand_name = brand_name.substring(0, brand_name.length() - 1);
                        }
                        initRefresh();
                    }

                    hideViewBrand();
                    clearChooseStatus();
                    setScreenText(false, bindingView.tvScreenBrand);

                }
            });
            pw_brand.setAnimationStyle(R.style.PopupWindowAnimation);
            pw_brand.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
            pw_brand.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);

        }
        // The sort popup only holds a list; its adapter and item listener are set by
        // setSortAdapter each time the sort tab is tapped.
        if (pw_sort == null) {
            mViewSort = LayoutInflater.from(this).inflate(R.layout.view_sort, null);
            pw_sort = new FixedPopupWindow(mViewSort);
            mLvSort = (ListView) mViewSort.findViewById(R.id.lv_sort);
            pw_sort.setAnimationStyle(R.style.PopupWindowAnimation);
            pw_sort.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
            pw_sort.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);

        }
        // The car popup has a brand list on the left (mLvCarBrand) and per-type grids in
        // ll_car_type_add, built by setCarTypeInfo.
        if (pw_car_type == null) {
            mViewCarType = LayoutInflater.from(this).inflate(R.layout.view_car_type, null);
            pw_car_type = new FixedPopupWindow(mViewCarType);
            ll_car_type_add = (LinearLayout) mViewCarType.findViewById(R.id.ll_car_type_add);
            mLvCarBrand = (ListView) mViewCarType.findViewById(R.id.lv_car_brand);
            tv_clear_car_type = (TextView) mViewCarType.findViewById(R.id.tv_clear_car_type);
            tv_ok_car_type = (TextView) mViewCarType.findViewById(R.id.tv_ok_car_type);
            // Clear empties both the working and the committed car-model lists, so hideViewCarType
            // then unticks every brand and model.
            tv_clear_car_type.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    relate_car_models_ss.clear();
                    relate_car_models_ss_hos.clear();
                    initRefresh();
                    hideViewCarType();
                    clearChooseStatus();
                    setScreenText(false, bindingView.tvCarType);
                    initColorCondition("car");
                }
            });
            // The lists are compared as ordered lists, so the same models picked in a different
            // order also count as a change and trigger a refresh. The committed copy is replaced
            // by the working list before refreshing.
            tv_ok_car_type.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    if (!relate_car_models_ss.equals(relate_car_models_ss_hos)) {
                        relate_car_models_ss_hos.clear();
                        relate_car_models_ss_hos.addAll(relate_car_models_ss);
                        initRefresh();
                    }
                    hideViewCarType();
                    clearChooseStatus();
                    setScreenText(false, bindingView.tvCarType);
                }
            });
            pw_car_type.setAnimationStyle(R.style.PopupWindowAnimation);
            pw_car_type.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
            pw_car_type.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * 初始化条件颜色样式
     *
     * @param type
     */
    private void initColorCondition(String type) {
        // With a keyword the header shows it in dark text. Without one, the header returns to the
        // grey placeholder only when the filter just cleared is the one named by jumptype;
        // otherwise the header text stays as it was.
        if (!TextUtils.isEmpty(selectAll)) {
            bindingView.tvSearchCondition.setText(selectAll);
            bindingView.tvSearchCondition.setTextColor(Color.parseColor("#333333"));
        } else if (jumptype.equals(type)) {
            bindingView.tvSearchCondition.setText("请输入搜索内容");
            bindingView.tvSearchCondition.setTextColor(Color.parseColor("#808080"));
        }
    }

    /**
     * All four popups open directly below viewSort with no offset, followed by update().
     */
    private void showPopupCategory() {
        pw_category.showAsDropDown(bindingView.viewSort, 0, 0);
        pw_category.update();
    }

    private void showPopupBrand() {
        pw_brand.showAsDropDown(bindingView.viewSort, 0, 0);
        pw_brand.update();
    }

    private void showPopupCarType() {
        pw_car_type.showAsDropDown(bindingView.viewSort, 0, 0);
        pw_car_type.update();
    }

    private void showPopupSort() {
        pw_sort.showAsDropDown(bindingView.viewSort, 0, 0);
        pw_sort.update();
    }

    /**
     * 分类隐藏
     */
    private void hideViewCategory() {
        // Does anything only while the category popup is showing, so callers that hide every popup
        // reset just the open one. After dismissing, it copies each group's committed flags into
        // its working list in place, dropping unconfirmed taps while keeping the adapters' list
        // objects, counts the ticks for the "确定 ( n/10 )" label and redraws every group's grid.
        if (pw_category != null && pw_category.isShowing()) {
            pw_category.dismiss();
            int count = 0;
            for (String key : map_category.keySet()) {
                List<Boolean> select_category = map_category_select.get(key);
                List<Boolean> select_category_hos = map_category_select_hostory.get(key);
                for (int i = 0; i < select_category.size(); i++) {
                    select_category.set(i, select_category_hos.get(i));
                    if (select_category.get(i)) {
                        count = count + 1;
                    }
                }
            }
            tv_ok_category.setText("确定 ( " + count + "/10 )");
            for (String key : map_category.keySet()) {
                GridViewCateGoryAdapter dapter = (GridViewCateGoryAdapter) map_category.get(key);
                dapter.notifyDataSetChanged();

            }
        }
    }

    //品牌
    private void hideViewBrand() {
        // Same idea for brands: the working list is cleared and refilled in place because
        // adapter_brand holds that same list object.
        if (pw_brand != null && pw_brand.isShowing()) {
            pw_brand.dismiss();
            brand_select_list.clear();
            brand_select_list.addAll(brand_select_hostory_list);
            if (adapter_brand != null) {
                adapter_brand.notifyDataSetChanged();
            }
            tv_ok_brand.setText("确定 ( " + countBrand() + "/10 )");
        }
    }

    /**
     * Counts ticked brands in the working list; each brand tap compares it with LIMIT.
     */
    private int countBrand() {
        int count = 0;
        for (int i = 0; i < brand_select_list.size(); i++) {
            if (brand_select_list.get(i)) {
                count = count + 1;
            }
        }
        return count;
    }

    /**
     * 车型隐藏
     */
    private void hideViewCarType() {
        // Runs only while the car popup is showing. It restores the working models from the
        // committed ones, unticks everything, then re-ticks a brand in the left list when its name
        // equals the first ';' field of a selected model, and a grid cell when its full string
        // equals a selected model. For a selected "B1;T1;M1", brand B1 and cell "B1;T1;M1" are
        // ticked again.
        if (pw_car_type != null && pw_car_type.isShowing()) {
            pw_car_type.dismiss();
            relate_car_models_ss.clear();
            relate_car_models_ss.addAll(relate_car_models_ss_hos);
            if (relate_car_models_ss != null) {
                initSelectCategoryCarType();
                for (int car = 0; car < relate_car_models_ss.size(); car++) {
                    for (int i = 0; i < carTypeBean.getCar_brand_list().size(); i++) {
                        if (carTypeBean.getCar_brand_list().get(i).equals(relate_car_models_ss.get(car).split(";")[0])) {
                            select_car_type.set(i, true);
                            break;
                        }
                    }
                }

                // Only the grids built by the last setCarTypeInfo call are in cat_type_dapterMap,
                // so models of other brands tick nothing here; the break gives each grid at most
                // one tick per selected model.
                for (int car = 0; car < relate_car_models_ss.size(); car++) {
                    for (Object adapter : cat_type_dapterMap.keySet()) {
                        List<Boolean> list_select_car_type = cat_type_dapterMap_select.get(adapter);
                        List<String> list_select_car_data = cat_type_dapterMap.get(adapter);
                        for (int p = 0; p < list_select_car_data.size(); p++) {
                            if (relate_car_models_ss.get(car).equals(list_select_car_data.get(p))) {
                                list_select_car_type.set(p, true);
                                break;
                            }
                        }
                        GridViewCarAdapter gridcarAdapter = (GridViewCarAdapter) adapter;
                        gridcarAdapter.notifyDataSetChanged();
                    }

                }
            } else {
                initSelectCategoryCarType();
            }
            // The label counts models, not brands, through countCarModel.
            tv_ok_car_type.setText("确定 ( " + countCarModel() + "/10 )");
            mTypeLeftAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Unticks every brand flag and every model flag in place and redraws the grids; the left brand
     * list is redrawn by the caller.
     */
    private void initSelectCategoryCarType() {
        for (int i = 0; i < select_car_type.size(); i++) {
            select_car_type.set(i, false);
        }
        for (Object adapter : cat_type_dapterMap.keySet()) {
            List<Boolean> list_select_car_type = cat_type_dapterMap_select.get(adapter);
            for (int p = 0; p < list_select_car_type.size(); p++) {
                list_select_car_type.set(p, false);
            }
            GridViewCarAdapter gridcarAdapter = (GridViewCarAdapter) adapter;
            gridcarAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 排序隐藏
     */
    private void hideViewSort() {
        // Nothing to restore for sort, because a sort takes effect as soon as an entry is tapped.
        if (pw_sort != null && pw_sort.isShowing()) {
            pw_sort.dismiss();
        }
    }

    /**
     * Replaces the grid content with the given list, attaches a new two-column layout manager on
     * every call and ends any pull-to-refresh in progress.
     */
    private void setAdapter(List<HomeShopListBean.ResultListBean> list) {
        mShopListAdapter.clear();
        mShopListAdapter.addAll(list);
        bindingView.xrvTitle.setLayoutManager(new WrapContentGridLayoutManager(this, 2));
        bindingView.xrvTitle.setAdapter(mShopListAdapter);
        mShopListAdapter.notifyDataSetChanged();
        bindingView.xrvTitle.refreshComplete();
    }

    /**
     * Same for the bulk list with a linear layout manager, kept in mManager.
     */
    private void setBatchAdapter(List<BathJoinCarBean> list) {
        mBathAdapter.clear();
        mBathAdapter.addAll(list);
        mManager = new WrapContentLinearLayoutManager(this);
        bindingView.xrvTitleList.setLayoutManager(mManager);
        bindingView.xrvTitleList.setAdapter(mBathAdapter);
        mBathAdapter.notifyDataSetChanged();
        bindingView.xrvTitleList.refreshComplete();
    }

    /**
     * Only delegates; see RESULT for how a login on LoginActivity leads to a reload here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 下拉刷新
     */
    private void initRefresh() {
        // Sets PAGE to 1, resets the grid's load state and calls refresh on both lists. No request
        // is made directly here; the onRefresh handlers set in shopListAdapterInit are the ones
        // that call loadTypeMore with the current filter fields.
        PAGE = 1;
        bindingView.xrvTitle.reset();
        bindingView.xrvTitle.refresh();
        bindingView.xrvTitleList.refresh();
    }

    /**
     * Redraws the grid on every resume, then reloads page 1 only when the flag captured at pause
     * and the current flag are both non-empty and differ. On the first resume after onCreate
     * nothing was captured in onPause, so no second request is sent.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (mShopListAdapter != null) {
            mShopListAdapter.notifyDataSetChanged();
        }
        loginState_onResume_before = MyApplication.getMyApplication().getLogin_flag();
        if (!TextUtils.isEmpty(loginState_onPause) && !TextUtils.isEmpty(loginState_onResume_before)) {
            if (!loginState_onPause.equals(loginState_onResume_before)) {
                PAGE = 1;
                loadTypeMore(brand_name, car_brand_ss, facetsTypeList, LIMIT, PAGE, relate_car_models_ss, relate_category, second_category_name, selectAll, sort);
            }
        }
    }


    /**
     * Builds a JSON body holding only the non-empty filters plus limit, page and solrSortField,
     * posts it to SEARCH_SHOP, and lets the response rebuild the popups and fill the lists.
     * finalPage tells the callback whether results replace the lists (page 1) or are appended.
     */
    private void loadTypeMore(String brand_name_in, List<String> car_brand_ss, List<SelectSolrFacetsTypeVO> facetsTypeList_in, Integer limit, Integer page, List<String> relate_car_models_ss_in,
                              String relate_category_in, String second_category_name_in, String selectAll_in, String solrSortField) {
        // The access token is added only when one is stored, so searches without a session send
        // none.
        HashMap<String, Object> map = new HashMap<String, Object>();
        if (!TextUtils.isEmpty(SharedPreferencesUtil.getAccessToken(this))) {
            map.put("access_token", SharedPreferencesUtil.getAccessToken(this));
        }
        if (!TextUtils.isEmpty(brand_name_in)) {
            map.put("brand_name", brand_name_in);
        }
        if (car_brand_ss != null && car_brand_ss.size() > 0) {
            map.put("car_brand_ss", car_brand_ss);
        }
        if (facetsTypeList_in != null && facetsTypeList_in.size() > 0) {
            map.put("facetsTypeList", facetsTypeList_in);
        }
        map.put("limit", limit);
        // A page of 0 is sent as 1 and stored back into PAGE.
        if (page == 0) {
            page = 1;
            PAGE = page;
        }
        map.put("page", page);
        // A non-empty car-model list is sent and also becomes the committed selection. A null or
        // empty one makes the relate_car_models_ss field a new empty list; the field is replaced,
        // not cleared.
        if (relate_car_models_ss_in != null && relate_car_models_ss_in.size() > 0) {
            map.put("relate_car_models_ss", relate_car_models_ss_in);
            relate_car_models_ss_hos.clear();
            relate_car_models_ss_hos.addAll(relate_car_models_ss_in);
        } else {
            relate_car_models_ss = new ArrayList<String>();
        }
        // Pairs ending in "不限" are dropped before sending. With several pairs, "A;不限,B;x" sends
        // relate_category "B;x", and if every pair is "不限" no category is sent. A single "A;不限" is
        // sent as second_category_name "A" instead.
        if (!TextUtils.isEmpty(relate_category_in)) {
            if (relate_category_in.contains(";不限")) {
                String[] relate = relate_category_in.split(",");
                if (relate.length > 1) {
                    String relate_category_name = "";
                    for (int i = 0; i < relate.length; i++) {

                        if (!relate[i].contains(";不限")) {
                            relate_category_name = relate_category_name + relate[i] + ",";
                        }
                    }
                    if (relate_category_name.length() > 0) {
                        map.put("relate_category", relate_category_name.substring(0, relate_category_name.length() - 1));
                    }
                } else {
                    map.put("second_category_name", relate[0].split(";")[0]);
                }
            } else {
                map.put("relate_category", relate_category_in);
            }
        }
        // Added after the category handling, so a second_category_name argument replaces the value
        // taken from a single "不限" pair.
        if (!TextUtils.isEmpty(second_category_name_in)) {

            map.put("second_category_name", second_category_name_in);

        }
        // has_apart_word is sent only together with a keyword.
        if (!TextUtils.isEmpty(selectAll_in)) {
            map.put("selectAll", selectAll_in);
            map.put("has_apart_word", has_apart_word);
        }
        map.put("solrSortField", solrSortField);
        // Page as sent, captured for the callback, because PAGE can change before the response
        // arrives.
        final Integer finalPage = page;
        OkHttpUtils.postString().url(HddInterface.SEARCH_SHOP)
                .content(MapToJson.getJson(map))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new MyStringCallBack() {
                    // Undo the page advance, stop both lists' refresh indicators and hide the
                    // overlay; the error toast appears only when the device has no connection.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        DebugUtil.error("TAG", "查询所有商品列表接口请求失败" + e);
                        PAGE--;
                        bindingView.xrvTitle.refreshComplete();
                        bindingView.xrvTitleList.refreshComplete();
                        bindingView.loading.rlLodingOrder.setVisibility(View.GONE);
                        if (!NetworkUtils.isConnected()) {
                            CustomToast.showToast(HomeTitleActivity.this, R.string.error_info, 0);
                        }
                    }

                    // Hides the empty image, clears the per-response buffers mList and
                    // mBathJoinCarList (not the adapters), then parses. Everything below sits in
                    // one try block, so a JSONException stops parsing wherever it happens and
                    // leaves the lists as they are at that point.
                    @Override
                    public void onResponse(String response, int id) {
                        bindingView.ivNolist.setVisibility(View.GONE);
                        DebugUtil.error("TAG", "查询所有商品列表接口请求成功" + response);
                        bindingView.loading.rlLodingOrder.setVisibility(View.GONE);
                        mList.clear();
                        mBathJoinCarList.clear();
                        try {
                            JSONObject object = new JSONObject(response);
                            facetsTypeList.clear();
                            // A suggested keyword from the server replaces selectAll and switches
                            // has_apart_word to "1"; both go out on later requests.
                            advice_words = object.optString("advice_words");
                            if (!TextUtils.isEmpty(advice_words)) {
                                selectAll = advice_words;
                                has_apart_word = "1";
                                bindingView.tvSearchCondition.setText(selectAll);
                            } else if (!TextUtils.isEmpty(selectAll)) {
                                bindingView.tvSearchCondition.setText(selectAll);
                            }
                            // Each facet entry's facet_field says which popup it rebuilds; a popup
                            // whose facet is missing from the response keeps its previous
                            // contents.
                            JSONArray ary_facet_fields_list = object.optJSONArray("facet_fields_list");
                            if (ary_facet_fields_list != null) {
                                for (int i = 0; i < ary_facet_fields_list.length(); i++) {
                                    JSONObject obj_facet = ary_facet_fields_list.getJSONObject(i);
                                    if (obj_facet.optString("facet_field").equals("relate_category")) {
                                        JSONArray ary_relate_category_list = obj_facet.optJSONArray("relate_category_list");
                                        // The category popup is rebuilt from scratch: its views
                                        // and all four category maps are replaced, so unconfirmed
                                        // taps from before are lost.
                                        ll_category.removeAllViews();
                                        map_category = new HashMap<String, Object>();
                                        map_category_select_hostory = new HashMap<String, List<Boolean>>();
                                        map_category_select = new HashMap<String, List<Boolean>>();
                                        map_category_data = new HashMap<String, List<String>>();
                                        for (int j = 0; j < ary_relate_category_list.length(); j++) {

                                            JSONObject obj_relate_category_list = ary_relate_category_list.optJSONObject(j);
                                            final CategoryBean categoryBean = new Gson().fromJson(String.valueOf(obj_relate_category_list), CategoryBean.class);

                                            final View category_view = View.inflate(HomeTitleActivity.this, R.layout.item_category, null);
                                            TextView tv_two_category = (TextView) category_view.findViewById(R.id.tv_two_category);
                                            final MyGridView three_girdview = (MyGridView) category_view.findViewById(R.id.gridview);
                                            tv_two_category.setText("• " + categoryBean.getSecond_category_name());
                                            List<String> category_list = categoryBean.getThird_category_list();
                                            final List<Boolean> select_category_list = new ArrayList<Boolean>();
                                            // Preselection works in one of two ways. A
                                            // second_category_name ticks every third-level item of
                                            // that group. Otherwise, a "second;third"
                                            // relate_category ticks that item, for every pair it
                                            // holds.
                                            if (!TextUtils.isEmpty(second_category_name)) {
                                                if (categoryBean.getSecond_category_name().equals(second_category_name)) {
                                                    for (int third = 0; third < category_list.size(); third++) {
                                                        select_category_list.add(true);
                                                    }
                                                } else {
                                                    for (int third = 0; third < category_list.size(); third++) {
                                                        select_category_list.add(false);
                                                    }
                                                }
                                            } else if (!TextUtils.isEmpty(relate_category)) {
                                                String[] relate_categorylist = relate_category.split(",");
                                                for (String third : category_list) {
                                                    boolean picked = false;
                                                    for (String pair : relate_categorylist) {
                                                        String[] parts = pair.split(";");
                                                        if (parts.length > 1 && categoryBean.getSecond_category_name().equals(parts[0]) && third.equals(parts[1])) {
                                                            picked = true;
                                                        }
                                                    }
                                                    select_category_list.add(picked);
                                                }
                                            } else {
                                                for (String third : category_list) {
                                                    select_category_list.add(false);
                                                }
                                            }

                                            // Committed copy as a separate list, so taps change
                                            // only the working flags until OK.
                                            final List<Boolean> select_category_list_hos = new ArrayList<Boolean>();
                                            select_category_list_hos.addAll(select_category_list);
                                            map_category_data.put(categoryBean.getSecond_category_name(), category_list);
                                            map_category_select.put(categoryBean.getSecond_category_name(), select_category_list);
                                            map_category_select_hostory.put(categoryBean.getSecond_category_name(), select_category_list_hos);
                                            // All four maps are keyed by second-level name, so two
                                            // groups with the same name would share one entry, the
                                            // later one winning.
                                            final GridViewCateGoryAdapter adapter_category = new GridViewCateGoryAdapter(category_list, HomeTitleActivity.this, select_category_list);
                                            map_category.put(categoryBean.getSecond_category_name(), adapter_category);
                                            three_girdview.setAdapter(adapter_category);
                                            // The label is updated after each group; after the
                                            // last one it shows the total across all groups.
                                            tv_ok_category.setText("确定 ( " + countCategory() + "/10 )");
                                            // Tap rule, the same for brands: below LIMIT a tap
                                            // toggles; at LIMIT it can only untick, and tapping an
                                            // unticked item shows the choose_count toast. With 10
                                            // ticked, tapping a ticked item leaves 9, while
                                            // tapping an unticked one changes nothing.
                                            three_girdview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                                @Override
                                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                                    if (countCategory() < LIMIT) {
                                                        select_category_list.set(position, !select_category_list.get(position));
                                                        adapter_category.notifyDataSetChanged();
                                                        map_category_select.put(categoryBean.getSecond_category_name(), select_category_list);
                                                    } else {
                                                        if (select_category_list.get(position)) {
                                                            select_category_list.set(position, select_category_list.get(position) ? false : true);
                                                            adapter_category.notifyDataSetChanged();
                                                        } else {
                                                            CustomToast.showToast(HomeTitleActivity.this, R.string.choose_count, 0);
                                                        }
                                                    }
                                                    tv_ok_category.setText("确定 ( " + countCategory() + "/10 )");

                                                }
                                            });
                                            ll_category.addView(category_view);
                                        }

                                    } else if (obj_facet.optString("facet_field").equals("brand_name")) {


                                        // A brand is preselected only when its name equals
                                        // brand_name as a whole string.
                                        BrandBean brandBean = new Gson().fromJson(String.valueOf(obj_facet), BrandBean.class);
                                        brand_list = brandBean.getBrand_list();
                                        brand_select_list = new ArrayList<Boolean>();
                                        for (int k = 0; k < brand_list.size(); k++) {
                                            if (!TextUtils.isEmpty(brand_name)) {
                                                if (brand_list.get(k).equals(brand_name)) {
                                                    brand_select_list.add(true);
                                                } else {
                                                    brand_select_list.add(false);
                                                }
                                            } else {
                                                brand_select_list.add(false);
                                            }
                                        }
                                        tv_ok_brand.setText("确定 ( " + countBrand() + "/10 )");
                                        // The committed brand list is refilled in place, while the
                                        // working list is a new object handed to the new
                                        // adapter_brand.
                                        brand_select_hostory_list.clear();
                                        brand_select_hostory_list.addAll(brand_select_list);
                                        adapter_brand = new GridViewCateGoryAdapter(brand_list, HomeTitleActivity.this, brand_select_list);
                                        gridview_brand.setAdapter(adapter_brand);
                                        gridview_brand.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                            @Override
                                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                                if (countBrand() < LIMIT) {
                                                    brand_select_list.set(position, !brand_select_list.get(position));
                                                    adapter_brand.notifyDataSetChanged();
                                                } else {
                                                    if (brand_select_list.get(position)) {
                                                        brand_select_list.set(position, brand_select_list.get(position) ? false : true);
                                                        adapter_brand.notifyDataSetChanged();
                                                    } else {
                                                        CustomToast.showToast(HomeTitleActivity.this, R.string.choose_count, 0);
                                                    }
                                                }
                                                tv_ok_brand.setText("确定 ( " + countBrand() + "/10 )");
                                            }
                                        });

                                    } else if (obj_facet.optString("facet_field").equals("car_brand_ss")) {
                                        // The left list flags a brand only when it equals the
                                        // first ';' field of the first selected model.
                                        carTypeBean = new Gson().fromJson(String.valueOf(obj_facet), CarTypeBean.class);
                                        select_car_type = new ArrayList<Boolean>();
                                        for (int car = 0; car < carTypeBean.getCar_brand_list().size(); car++) {
                                            if (relate_car_models_ss != null && relate_car_models_ss.size() > 0) {
                                                if (carTypeBean.getCar_brand_list().get(car).equals(relate_car_models_ss.get(0).split(";")[0])) {
                                                    select_car_type.add(true);
                                                } else {
                                                    select_car_type.add(false);
                                                }
                                            } else {
                                                select_car_type.add(false);
                                            }
                                        }
                                        tv_ok_car_type.setText("确定 ( " + countCarModel() + "/10 )");
                                        mTypeLeftAdapter = new CarBrandAdapter(HomeTitleActivity.this, carTypeBean.getCar_brand_list(), select_car_type);
                                        mLvCarBrand.setAdapter(mTypeLeftAdapter);
                                        // Tapping a brand highlights it and shows its car-type
                                        // grids, taken from map_car_data when cached, otherwise
                                        // fetched by loadCarModel, which caches the result when
                                        // facets come back.
                                        mLvCarBrand.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                            @Override
                                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                                List<String> list_car_brand = new ArrayList<String>();
                                                list_car_brand.add(carTypeBean.getCar_brand_list().get(position));
                                                mTypeLeftAdapter.setSelectPostion(position);
                                                boolean click = false;
                                                for (List<String> key : map_car_data.keySet()) {
                                                    if (key.equals(list_car_brand)) {
                                                        setCarTypeInfo(map_car_data.get(key));
                                                        click = true;
                                                        break;
                                                    }
                                                }
                                                if (!click) {
                                                    loadCarModel(list_car_brand);
                                                }
                                            }
                                        });

                                    } else if (obj_facet.optString("facet_field").equals("relate_car_models_ss")) {
                                        // The car-type data in this facet is cached under the
                                        // first_car_brand of its first entry and its grids are
                                        // built at once; loadCarModel falls back to this array
                                        // when a brand lookup returns no facets.
                                        relate_carmodel_list = obj_facet.optJSONArray("relate_carmodel_list");

                                        List<String> list_car_brand = new ArrayList<String>();

                                        list_car_brand.add(relate_carmodel_list.optJSONObject(0).optString("first_car_brand"));
                                        map_car_data.put(list_car_brand, relate_carmodel_list);
                                        setCarTypeInfo(relate_carmodel_list);
                                    }
                                }

                            }

                            // The server's login flag is stored app-wide; onResume compares it and
                            // the checks below read it.
                            MyApplication.getMyApplication().setLogin_flag(object.optString("login_flag"));
                            // In bulk-buy mode a logged-out response steps PAGE back (never below
                            // 1), stops the refresh indicators and opens the login dialog without
                            // touching either adapter.
                            if (state.equals("批量购") && MyApplication.getMyApplication().getLogin_flag().equals("0")) {
                                if (PAGE > 1) {
                                    PAGE = PAGE - 1;
                                }
                                bindingView.xrvTitle.refreshComplete();
                                bindingView.xrvTitleList.refreshComplete();
                                LoginDialog(HomeTitleActivity.this);
                            } else {
                                JSONArray array = object.getJSONArray("result_list");
                                // Grid load-more is switched on when page 1 has goods;
                                // shopListAdapterInit starts it off.
                                if (array != null && array.length() > 0) {
                                    if (PAGE == 1) {
                                        bindingView.xrvTitle.setLoadingMoreEnabled(true);
                                    }
                                }
                                for (int k = 0; k < array.length(); k++) {
                                    JSONObject obj_shop = array.optJSONObject(k);
                                    JSONArray standard_ss_array = obj_shop.optJSONArray("standard_list");
                                    JSONArray promotion_ss = obj_shop.optJSONArray("promotion_list");
                                    List<String> promotion_ssList = new ArrayList<String>();
                                    if (promotion_ss != null) {
                                        for (int t = 0; t < promotion_ss.length(); t++) {
                                            JSONObject obj = new JSONObject(promotion_ss.optString(t));
                                            promotion_ssList.add(obj.optString("pic_url"));
                                        }
                                    }

                                    // Goods with specs get a goods row first; goods without a
                                    // standard_list get no bulk rows at all.
                                    if (standard_ss_array != null && standard_ss_array.length() > 0) {
                                        mBathJoinCarList.add(new BathJoinCarBean(obj_shop.optString("id"), obj_shop.optString("goods_name"), obj_shop.optString("show_url"), obj_shop.optString("brand_name"), promotion_ssList, obj_shop.optString("in_area_flag"), obj_shop.optString("client_province")));
                                        // Spec rows follow only when in_area_flag isn't "0".
                                        if (!obj_shop.optString("in_area_flag").equals("0")) {
                                            BathJoinCarBean mBathJoinCarBean;
                                            for (int s = 0; s < standard_ss_array.length(); s++) {
                                                // isOneStandard is true only when the goods has
                                                // exactly one spec.
                                                boolean isOneStandard = false;
                                                if (standard_ss_array.length() > 1) {
                                                    isOneStandard = false;
                                                } else {
                                                    isOneStandard = true;
                                                }
                                                JSONObject obj = new JSONObject(standard_ss_array.optString(s));
                                                String isTopMBo = "";
                                                // Position tag passed to the row: with three specs
                                                // they get "top", "middle", "bottom"; a single spec
                                                // gets "bottom", because the first branch needs s to
                                                // be 0 and not the last index.
                                                if (s == 0 && s != standard_ss_array.length() - 1) {
                                                    isTopMBo = "top";
                                                } else if (s == standard_ss_array.length() - 1) {
                                                    isTopMBo = "bottom";
                                                } else {
                                                    isTopMBo = "middle";
                                                }

                                                // Tier prices for the spec, parsed one at a time
                                                // with Gson; setMinAddFew reads them whenever the
                                                // quantity changes.
                                                JSONArray ary_grads = obj.optJSONArray("wholeSalePriceList");
                                                List<BathJoinCarBean.WholeSalePriceListBean> wholeSalePriceList = new ArrayList<BathJoinCarBean.WholeSalePriceListBean>();
                                                if (ary_grads != null && ary_grads.length() > 0) {
                                                    for (int i = 0; i < ary_grads.length(); i++) {
                                                        BathJoinCarBean.WholeSalePriceListBean bean = new Gson().fromJson(String.valueOf(ary_grads.optJSONObject(i)), BathJoinCarBean.WholeSalePriceListBean.class);
                                                        wholeSalePriceList.add(bean);
                                                    }
                                                }
                                                mBathJoinCarBean = new BathJoinCarBean(obj_shop.optString("id"), obj_shop.optString("goods_name"), obj_shop.optString("show_url"), obj_shop.optString("brand_name"), obj_shop.optString("unit_name_s"), obj.optString("standard_id"),
                                                        obj.optString("standard_must"), obj.optString("optional_first"), obj.optString("optional_second"), 0, obj.optDouble("price"),
                                                        obj.optInt("max_sale_num"), isTopMBo, isOneStandard, obj.optDouble("reference_price"), wholeSalePriceList, obj.optInt("min_sale_num"), false, 0, 0.0, false);
                                                mBathJoinCarList.add(mBathJoinCarBean);
                                            }
                                        }

                                    }


                                }
                                // Grid items are parsed with fastjson from the same result_list.
                                List<HomeShopListBean.ResultListBean> listBeen = new ArrayList<HomeShopListBean.ResultListBean>();
                                for (int i = 0; i < array.length(); i++) {
                                    JSONObject obj = array.getJSONObject(i);
                                    HomeShopListBean.ResultListBean bean = JSON.parseObject(obj.toString(), HomeShopListBean.ResultListBean.class);
                                    // When the response says logged out, in_area_flag is forced to
                                    // "-1" on each grid item.
                                    if (object.optString("login_flag").equals("0")) {
                                        bean.setIn_area_flag("-1");
                                    }
                                    // promotion_ss is reduced to a marker: ["sales"] when the
                                    // goods has any promotion, otherwise null.
                                    if (obj.optJSONArray("promotion_list") != null && obj.optJSONArray("promotion_list").length() > 0) {
                                        List<String> list = new ArrayList<String>();
                                        list.add("sales");
                                        bean.setPromotion_ss(list);
                                    } else {
                                        bean.setPromotion_ss(null);
                                    }
                                    listBeen.add(bean);
                                }
                                bean.setResult_list(listBeen);
                                mList = bean.getResult_list();
                                // In list mode, a stored token with a login flag of "0" opens the
                                // login dialog.
                                equalsLoginState();
                                // Bulk list: page 1 replaces the adapter content and later pages
                                // append. With fewer than 7 rows on page 1 the list's load state
                                // is reset, and an empty page 1 shows the empty image only in
                                // bulk-buy mode. equalJoinCar then recomputes the join-cart bar
                                // from the adapter's quantities.
                                if (mBathJoinCarList != null) {
                                    if (finalPage == 1) {//下拉刷新数据
                                        if (mBathJoinCarList.size() > 0) {
                                            setBatchAdapter(mBathJoinCarList);
                                            if (mBathJoinCarList.size() < 7) {
                                                //没有刷新更多
                                                bindingView.xrvTitleList.reset();
                                                bindingView.xrvTitleList.refreshComplete();
                                            }
                                        } else {
                                            //没有数据
                                            setBatchAdapter(mBathJoinCarList);
                                            if (state.equals("批量购")) {
                                                bindingView.ivNolist.setVisibility(View.VISIBLE);
                                            }
                                        }
                                    } else {//上拉加载
                                        if (mBathJoinCarList.size() > 0) {
                                            //加载更多数据
                                            bindingView.xrvTitleList.refreshComplete();
                                            mBathAdapter.addAll(mBathJoinCarList);
                                            mBathAdapter.notifyDataSetChanged();
                                        } else {
                                            //没有数据
                                            bindingView.xrvTitleList.refreshComplete();
                                        }
                                    }
                                    equalJoinCar();
                                }
                                // Grid: page 1 replaces the content, fewer than 5 goods resets the
                                // grid's load state, and an empty page 1 shows the empty image in
                                // either mode. Later pages append, or show the nomore_loading
                                // toast when empty.
                                if (mList != null) {
                                    if (finalPage == 1) {//下拉刷新数据
                                        if (mList.size() > 0) {
                                            setAdapter(mList);
                                            if (mList.size() < 5) {
                                                //没有刷新更多
                                                bindingView.xrvTitle.reset();
                                                bindingView.xrvTitle.refreshComplete();
                                            }
                                        } else {
                                            //没有数据
                                            setAdapter(mList);
                                            bindingView.ivNolist.setVisibility(View.VISIBLE);
                                            // An empty page 1 steps PAGE back, usually from 1 to
                                            // 0, so the next load-more increments it to 1 and asks
                                            // for page 1 again.
                                            PAGE = PAGE - 1;
                                            if (state.equals("列表")) {
                                                bindingView.ivNolist.setVisibility(View.VISIBLE);
                                            }
                                        }
                                    } else {//上拉加载
                                        if (mList.size() > 0) {
                                            //加载更多数据
                                            bindingView.xrvTitle.refreshComplete();
                                            mShopListAdapter.addAll(mList);
                                            mShopListAdapter.notifyDataSetChanged();
                                        } else {
                                            //没有数据
                                            bindingView.xrvTitle.refreshComplete();
                                            CustomToast.showToast(HomeTitleActivity.this, R.string.nomore_loading, 0);
                                        }
                                    }


                                }

                            }
                        } catch (JSONException e) {
                            // Parse errors are only printed; the overlay was already hidden above.
                            e.printStackTrace();
                        }

                    }
                });
    }

    /**
     * Counts selected models, not brands; 0 when the list is missing.
     */
    private int countCarModel() {
        int count = 0;
        if (relate_car_models_ss != null) {
            count = relate_car_models_ss.size();
        }
        return count;
    }

    /**
     * 商品分类
     */
    private Map<String, Object> map_category;
    /**
     * Committed category flags per second-level name, changed by the OK and clear buttons and
     * rebuilt by onResponse.
     */
    private Map<String, List<Boolean>> map_category_select_hostory;
    /**
     * 三级分类数据
     */
    private Map<String, List<String>> map_category_data;
    /**
     * Working category flags per second-level name, the same list objects the grid adapters
     * display.
     */
    private Map<String, List<Boolean>> map_category_select;

    /**
     * Total of ticked items across all category groups, compared with LIMIT on each tap.
     */
    private int countCategory() {
        int count = 0;
        for (String key : map_category.keySet()) {
            List<Boolean> select_category = map_category_select.get(key);
            for (int i = 0; i < select_category.size(); i++) {
                if (select_category.get(i)) {
                    count = count + 1;
                }
            }
        }
        return count;
    }

    /**
     * 设置控件
     *
     * @param relate_carmodel_list
     */
    private void setCarTypeInfo(final JSONArray relate_carmodel_list) {
        // Rebuilds the right side of the car popup for one brand: a titled grid per car type whose
        // cells carry full "brand;type;model" strings, so they compare directly with
        // relate_car_models_ss. Both adapter maps are replaced, so only this brand's grids are
        // tracked afterwards.
        ll_car_type_add.removeAllViews();
        cat_type_dapterMap = new HashMap<Object, List<String>>();
        cat_type_dapterMap_select = new HashMap<Object, List<Boolean>>();
        for (int car = 0; car < relate_carmodel_list.length(); car++) {
            JSONObject obj_car = relate_carmodel_list.optJSONObject(car);
            CarTypeModelBean carTypeModelBean = new Gson().fromJson(String.valueOf(obj_car), CarTypeModelBean.class);
            View view_car_type = View.inflate(HomeTitleActivity.this, R.layout.item_car_type_grid, null);
            TextView tv_car_type = (TextView) view_car_type.findViewById(R.id.tv_two_category);
            final MyGridView gridView_car = (MyGridView) view_car_type.findViewById(R.id.gridview);
            tv_car_type.setText("• " + carTypeModelBean.getCar_type());
            List<String> car_List = carTypeModelBean.getCar_models_list();
            final List<String> car_modelList = new ArrayList<String>();
            for (String car_model : car_List) {
                // For brand B, type T and model M the cell string is "B;T;M".
                String c = carTypeModelBean.getFirst_car_brand() + ";" + carTypeModelBean.getCar_type() + ";" + car_model;
                car_modelList.add(c);
            }
            final List<Boolean> select_car_list = new ArrayList<Boolean>();
            // The first selected model builds the flag list by equality; later ones only set
            // flags, and only when their brand matches this type's first_car_brand. Selected
            // ["B;T;M1", "B;T;M2"] on cells [B;T;M1, B;T;M2, B;T;M3] first gives [true, false,
            // false], then [true, true, false].
            int pos = -1;
            if (relate_car_models_ss != null && relate_car_models_ss.size() > 0) {
                for (String car_ss : relate_car_models_ss) {
                    pos = pos + 1;
                    if (pos == 0) {
                        for (String car_model : car_modelList) {
                            String c = "";
                            c = car_model;
                            if (car_ss.equals(c)) {
                                select_car_list.add(true);
                            } else {
                                select_car_list.add(false);
                            }
                        }
                    } else {
                        if (car_ss.split(";")[0].equals(carTypeModelBean.getFirst_car_brand())) {
                            for (int i = 0; i < car_modelList.size(); i++) {
                                if (car_ss.equals(car_modelList.get(i))) {
                                    select_car_list.set(i, true);
                                }
                            }
                        }
                    }
                }
            } else {
                // No selection: every cell unticked.
                for (int i = 0; i < car_modelList.size(); i++) {
                    select_car_list.add(false);
                }
            }

            // Each adapter object is its own map key, pairing it with its strings and its flags.
            final GridViewCarAdapter adapter_car_type = new GridViewCarAdapter(car_modelList, HomeTitleActivity.this, select_car_list);
            cat_type_dapterMap.put(adapter_car_type, car_modelList);
            cat_type_dapterMap_select.put(adapter_car_type, select_car_list);
            gridView_car.setAdapter(adapter_car_type);
            gridView_car.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    // A ticked cell is removed from the working list; an unticked one is added
                    // while fewer than LIMIT models are selected, otherwise the choose_count toast
                    // shows. Then every brand is unticked and re-ticked when some selected model's
                    // first ';' field equals its name, and the left list is redrawn.
                    if (select_car_list.get(position)) {
                        for (int select = 0; select < relate_car_models_ss.size(); select++) {
                            if (relate_car_models_ss.get(select).equals(car_modelList.get(position))) {
                                select_car_list.set(position, !select_car_list.get(position));
                                relate_car_models_ss.remove(select);
                                break;
                            }
                        }
                    } else {
                        if (relate_car_models_ss != null) {
                            if (relate_car_models_ss.size() < LIMIT) {
                                relate_car_models_ss.add(car_modelList.get(position));
                                select_car_list.set(position, !select_car_list.get(position));
                            } else {
                                CustomToast.showToast(HomeTitleActivity.this, R.string.choose_count, 0);
                            }
                        } else {
                            relate_car_models_ss.add(car_modelList.get(position));
                            select_car_list.set(position, !select_car_list.get(position));
                        }

                    }
                    tv_ok_car_type.setText("确定 ( " + countCarModel() + "/10 )");
                    adapter_car_type.notifyDataSetChanged();
                    if (relate_car_models_ss != null) {
                        for (int i = 0; i < select_car_type.size(); i++) {
                            select_car_type.set(i, false);
                        }
                        for (int car = 0; car < relate_car_models_ss.size(); car++) {
                            for (int i = 0; i < carTypeBean.getCar_brand_list().size(); i++) {
                                if (carTypeBean.getCar_brand_list().get(i).equals(relate_car_models_ss.get(car).split(";")[0])) {
                                    select_car_type.set(i, true);
                                    break;
                                }
                            }
                        }
                    } else {
                        for (int i = 0; i < select_car_type.size(); i++) {
                            select_car_type.set(i, false);
                        }
                    }
                    mTypeLeftAdapter.notifyDataSetChanged();

                }
            });
            ll_car_type_add.addView(view_car_type);
        }
    }

    /**
     * 请求二级车种车型
     */
    private void loadCarModel(final List<String> car_brand) {
        // Requests the car-type facets of one brand with limit -1 and page 1, plus the keyword
        // when there is one. The brand list doubles as the cache key stored in map_car_data.
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("car_brand_ss", car_brand);
        // Local list that shadows the facetsTypeList field; it holds the one facet request sent
        // here.
        List<SelectSolrFacetsTypeVO> facetsTypeList = new ArrayList<SelectSolrFacetsTypeVO>();
        SelectSolrFacetsTypeVO selectSolrFacetsTypeVO = new SelectSolrFacetsTypeVO();
        SelectSolrFacetsTypeVO bean = new SelectSolrFacetsTypeVO();
        bean.setSolrFactesFields("7");
        if (!TextUtils.isEmpty(selectAll)) {
            map.put("selectAll", selectAll);
            map.put("has_apart_word", has_apart_word);
        }
        facetsTypeList.add(bean);
        map.put("facetsTypeList", facetsTypeList);
        map.put("limit", -1);
        map.put("page", 1);
        map.put("solrSortField", 1);
        OkHttpUtils.postString().url(HddInterface.SEARCH_SHOP)
                .content(MapToJson.getJson(map))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new MyStringCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        DebugUtil.error("TAG", "查询所有商品列表接口请求失败" + e);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        DebugUtil.error("TAG", "查询所有商品列表接口请求成功" + response);
                        try {
                            JSONArray ary = new JSONObject(response).optJSONArray("facet_fields_list");
                            // An empty facet list falls back to the car data from the main search;
                            // that fallback is not cached.
                            if (ary.length() > 0) {
                                JSONArray ary_car = ary.optJSONObject(0).optJSONArray("relate_carmodel_list");
                                map_car_data.put(car_brand, ary_car);
                                setCarTypeInfo(ary_car);
                            } else {
                                setCarTypeInfo(relate_carmodel_list);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 加入车后登录列表切换
     */
    private void equalsLoginState() {
        // Only in list mode and only when a token is stored: a login flag of "0" then opens the
        // login dialog, which also clears the token.
        if (state.equals("列表")) {
            if (!TextUtils.isEmpty(SharedPreferencesUtil.getAccessToken(this))) {
                if (MyApplication.getMyApplication().getLogin_flag().equals("0")) {
                    LoginDialog(HomeTitleActivity.this);
                }
            }
        }
    }

    /**
     * 设置页面点击文字变色
     *
     * @param selectState
     */
    private void setScreenText(boolean selectState, TextView tv) {
        // true marks the tab text with color_da543f and the list_icon_pull arrow; false sets
        // color_808080 and list_icon_up.
        if (selectState) {
            tv.setTextColor(getResources().getColor(R.color.color_da543f));
            tv.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.list_icon_pull), null);
        } else {
            tv.setTextColor(getResources().getColor(R.color.color_808080));
            tv.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.list_icon_up), null);
        }
    }

    /**
     * 批量购适配
     */
    private BathAdapter mBathAdapter;

    /**
     * Dispatches header clicks by view id; each filter tab closes the other popups before toggling
     * its own.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back_title:
                finish();
                break;
            case R.id.iv_shop_car:
                ShopFragment.startLoadUrl(this);
                break;
            // Switching views needs a connection. List to bulk-buy goes through a login check,
            // with state set to "批量购" before the answer; getLoginState shows the bulk panel on
            // success or sets state back to "列表" when logged out. Bulk-buy to list switches back
            // at once.
            case R.id.iv_shop_change:
                if (NetworkUtils.isConnected()) {
                    if (state.equals("列表")) {
                        bindingView.ivShopChange.setClickable(false);
                        mHjhNetworkLoginState = new HjhNetworkLoginState(this, bindingView.ivShopChange, "批量购");
                        state = "批量购";
                        mHjhNetworkLoginState.getNetworkLoginState();
                        mHjhNetworkLoginState.setLoginStateInter(this);
                    } else {
                        state = "列表";
                        if (mShopListAdapter.getData().size() > 0) {
                            bindingView.ivNolist.setVisibility(View.GONE);
                        } else {
                            bindingView.ivNolist.setVisibility(View.VISIBLE);
                        }
                        bindingView.rlBulkShop.setVisibility(View.GONE);
                        bindingView.ivShopChange.setImageResource(R.drawable.list_icon_batch);
                        bindingView.xrvTitle.setPullRefreshEnabled(true);
                        bindingView.xrvTitle.setLoadingMoreEnabled(true);
                    }
                    // Every popup is then closed, dropping unconfirmed selections, and all tabs
                    // return to the plain style.
                    hideViewBrand();
                    hideViewCategory();
                    hideViewSort();
                    hideViewCarType();
                    clearChooseStatus();
                    setScreenText(false, bindingView.tvScreen);
                    setScreenText(false, bindingView.tvScreenBrand);
                    setScreenText(false, bindingView.tvCarType);
                    setScreenText(false, bindingView.tvSort);
                } else {
                    CustomToast.showToast(this, R.string.error_info, 0);
                }

                break;
            // The search screen gets the keyword as first received, not any advice_words
            // replacement.
            case R.id.rl_search_condition:
                Intent intent = new Intent(this, SearchAllActivity.class);
                if (!TextUtils.isEmpty(selectAll)) {
                    intent.putExtra("homeTitle", selectAll_one);
                }
                startActivity(intent);
                break;
            // Opening a tab's popup highlights that tab; tapping the tab again hides the popup,
            // which also drops unconfirmed taps.
            case R.id.ll_screen:
                hideViewSort();
                hideViewBrand();
                hideViewCarType();
                setScreenText(false, bindingView.tvSort);
                setScreenText(false, bindingView.tvScreenBrand);
                setScreenText(false, bindingView.tvCarType);
                if (!pw_category.isShowing()) {
                    showPopupCategory();
                    setScreenText(true, bindingView.tvScreen);
                    chooseCategory();
                } else {
                    hideViewCategory();
                    setScreenText(false, bindingView.tvScreen);
                    clearChooseStatus();
                }
                break;
            case R.id.ll_screen_brand:
                hideViewSort();
                hideViewCategory();
                hideViewCarType();
                setScreenText(false, bindingView.tvSort);
                setScreenText(false, bindingView.tvScreen);
                setScreenText(false, bindingView.tvCarType);
                if (!pw_brand.isShowing()) {
                    showPopupBrand();

                    setScreenText(true, bindingView.tvScreenBrand);
                    chooseBrand();
                } else {
                    hideViewBrand();
                    setScreenText(false, bindingView.tvScreenBrand);
                    clearChooseStatus();
                }

                break;
            case R.id.ll_car_type_act:
                hideViewSort();
                hideViewCategory();
                hideViewBrand();
                setScreenText(false, bindingView.tvSort);
                setScreenText(false, bindingView.tvScreen);
                setScreenText(false, bindingView.tvScreenBrand);
                if (!pw_car_type.isShowing()) {
                    showPopupCarType();
                    setScreenText(true, bindingView.tvCarType);
                    chooseModels();
                } else {
                    hideViewCarType();
                    setScreenText(false, bindingView.tvCarType);
                    clearChooseStatus();
                }

                break;
            // The sort adapter is rebuilt on every tap, so it marks the current select_sort.
            case R.id.ll_sort:
                setSortAdapter();
                hideViewCategory();
                hideViewBrand();
                hideViewCarType();
                setScreenText(false, bindingView.tvScreen);
                setScreenText(false, bindingView.tvScreenBrand);
                setScreenText(false, bindingView.tvCarType);
                if (!pw_sort.isShowing()) {
                    showPopupSort();
                    setScreenText(true, bindingView.tvSort);
                    chooses();
                } else {
                    hideViewSort();
                    setScreenText(false, bindingView.tvSort);
                    clearChooseStatus();
                }

                break;
        }
    }


    /**
     * Tab styling with the category popup open. The binding names don't follow the popups:
     * category highlights rlSort and hides sortView, brand uses rlBrand and brandView, car model
     * uses rlModels and modelsView, and sort uses rlChoose and chooseView. Separators next to the
     * open tab are hidden, the rest switched to select_icon_line_s.
     */
    private void chooseCategory() {
        bindingView.rlSort.setBackgroundResource(R.mipmap.select_bg_red);
        bindingView.rlBrand.setBackgroundResource(R.mipmap.select_bg_n);
        bindingView.rlModels.setBackgroundResource(R.mipmap.select_bg_n);
        bindingView.rlChoose.setBackgroundResource(R.mipmap.select_bg_n);
        bindingView.sortView.setVisibility(View.GONE);
        bindingView.brandView.setVisibility(View.VISIBLE);
        bindingView.brandView.setBackgroundColor(Color.parseColor("#da543f"));
        bindingView.modelsView.setVisibility(View.VISIBLE);
        bindingView.modelsView.setBackgroundColor(Color.parseColor("#da543f"));
        bindingView.chooseView.setVisibility(View.VISIBLE);
        bindingView.chooseView.setBackgroundColor(Color.parseColor("#da543f"));
        bindingView.fenge1.setVisibility(View.GONE);
        bindingView.fenge2.setVisibility(View.VISIBLE);
        bindingView.fenge2.setBackgroundResource(R.mipmap.select_icon_line_s);
        bindingView.fenge3.setVisibility(View.VISIBLE);
        bindingView.fenge3.setBackgroundResource(R.mipmap.select_icon_line_s);
    }

    private void chooseBrand() {
        bindingView.rlSort.setBackgroundResource(R.mipmap.select_bg_n);
        bindingView.rlBrand.setBackgroundResource(R.mipmap.select_bg_red);
        bindingView.rlModels.setBackgroundResource(R.mipmap.select_bg_n);
        bindingView.rlChoose.setBackgroundResource(R.mipmap.select_bg_n);
        bindingView.sortView.setVisibility(View.VISIBLE);
        bindingView.sortView.setBackgroundColor(Color.parseColor("#da543f"));
        bindingView.brandView.setVisibility(View.GONE);
        bindingView.modelsView.setVisibility(View.VISIBLE);
        bindingView.modelsView.setBackgroundColor(Color.parseColor("#da543f"));
        bindingView.chooseView.setVisibility(View.VISIBLE);
        bindingView.chooseView.setBackgroundColor(Color.parseColor("#da543f"));
        bindingView.fenge1.setVisibility(View.GONE);
        bindingView.fenge2.setVisibility(View.GONE);
        bindingView.fenge3.setVisibility(View.VISIBLE);
        bindingView.fenge3.setBackgroundResource(R.mipmap.select_icon_line_s);
    }

    private void chooseModels() {
        bindingView.rlSort.setBackgroundResource(R.mipmap.select_bg_n);
        bindingView.rlBrand.setBackgroundResource(R.mipmap.select_bg_n);
        bindingView.rlModels.setBackgroundResource(R.mipmap.select_bg_red);
        bindingView.rlChoose.setBackgroundResource(R.mipmap.select_bg_n);
        bindingView.sortView.setVisibility(View.VISIBLE);
        bindingView.sortView.setBackgroundColor(Color.parseColor("#da543f"));
        bindingView.brandView.setVisibility(View.VISIBLE);
        bindingView.brandView.setBackgroundColor(Color.parseColor("#da543f"));
        bindingView.modelsView.setVisibility(View.GONE);
        bindingView.chooseView.setVisibility(View.VISIBLE);
        bindingView.chooseView.setBackgroundColor(Color.parseColor("#da543f"));
        bindingView.fenge1.setVisibility(View.VISIBLE);
        bindingView.fenge1.setBackgroundResource(R.mipmap.select_icon_line_s);
        bindingView.fenge2.setVisibility(View.GONE);
        bindingView.fenge3.setVisibility(View.GONE);
    }

    /**
     * Tab styling with the sort popup open, through rlChoose and chooseView.
     */
    private void chooses() {
        bindingView.rlSort.setBackgroundResource(R.mipmap.select_bg_n);
        bindingView.rlBrand.setBackgroundResource(R.mipmap.select_bg_n);
        bindingView.rlModels.setBackgroundResource(R.mipmap.select_bg_n);
        bindingView.rlChoose.setBackgroundResource(R.mipmap.select_bg_red);
        bindingView.sortView.setVisibility(View.VISIBLE);
        bindingView.sortView.setBackgroundColor(Color.parseColor("#da543f"));
        bindingView.brandView.setVisibility(View.VISIBLE);
        bindingView.brandView.setBackgroundColor(Color.parseColor("#da543f"));
        bindingView.modelsView.setVisibility(View.VISIBLE);
        bindingView.modelsView.setBackgroundColor(Color.parseColor("#da543f"));
        bindingView.chooseView.setVisibility(View.GONE);
        bindingView.fenge1.setVisibility(View.VISIBLE);
        bindingView.fenge1.setBackgroundResource(R.mipmap.select_icon_line_s);
        bindingView.fenge2.setVisibility(View.VISIBLE);
        bindingView.fenge2.setBackgroundResource(R.mipmap.select_icon_line_s);
        bindingView.fenge3.setVisibility(View.GONE);
    }

    /**
     * 恢复默认状态
     */
    private void clearChooseStatus() {
        // Returns all four tabs, their underlines and the three separators to the plain style.
        bindingView.rlSort.setBackgroundResource(R.mipmap.select_bg_n);
        bindingView.rlBrand.setBackgroundResource(R.mipmap.select_bg_n);
        bindingView.rlModels.setBackgroundResource(R.mipmap.select_bg_n);
        bindingView.rlChoose.setBackgroundResource(R.mipmap.select_bg_n);
        bindingView.sortView.setVisibility(View.VISIBLE);
        bindingView.sortView.setBackgroundColor(Color.parseColor("#dbdbdb"));
        bindingView.brandView.setVisibility(View.VISIBLE);
        bindingView.brandView.setBackgroundColor(Color.parseColor("#dbdbdb"));
        bindingView.modelsView.setVisibility(View.VISIBLE);
        bindingView.modelsView.setBackgroundColor(Color.parseColor("#dbdbdb"));
        bindingView.chooseView.setVisibility(View.VISIBLE);
        bindingView.chooseView.setBackgroundColor(Color.parseColor("#dbdbdb"));
        bindingView.fenge1.setVisibility(View.VISIBLE);
        bindingView.fenge1.setBackgroundResource(R.mipmap.select_icon_line_n);
        bindingView.fenge2.setVisibility(View.VISIBLE);
        bindingView.fenge2.setBackgroundResource(R.mipmap.select_icon_line_n);
        bindingView.fenge3.setVisibility(View.VISIBLE);
        bindingView.fenge3.setBackgroundResource(R.mipmap.select_icon_line_n);
    }

    private ListView mLvSort;

    /**
     * Positions 0 to 3 map to SolrSortFields DEFAULT, SALE_NUM_DESC, PRICE_DESC and PRICE_ASC, the
     * same order as mSortList. Any pick, even the one already active, closes the popup and
     * refreshes with the new sort value.
     */
    private void setSortAdapter() {
        mSortAdapter = new SortAdapter(this, mSortList, select_sort);
        mLvSort.setAdapter(mSortAdapter);
        mLvSort.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                select_sort = position;
                switch (position) {
                    case 0:
                        sort = SolrSortFields.DEFAULT.getVal();
                        break;
                    case 1:
                        sort = SolrSortFields.SALE_NUM_DESC.getVal();
                        break;
                    case 2:
                        sort = SolrSortFields.PRICE_DESC.getVal();
                        break;
                    case 3:
                        sort = SolrSortFields.PRICE_ASC.getVal();
                        break;
                }
                hideViewSort();
                initRefresh();
                setScreenText(false, bindingView.tvSort);
                clearChooseStatus();
            }
        });
    }

    /**
     * onClick_category, onClick_car_type, onClick_brand and onClick_sort take a View, the
     * signature layout onClick attributes need; each closes its popup, dropping unconfirmed taps,
     * and resets the tab styling.
     */
    public void onClick_category(View view) {
        hideViewCategory();
        setScreenText(false, bindingView.tvScreen);
        clearChooseStatus();
    }

    public void onClick_car_type(View view) {
        hideViewCarType();
        setScreenText(false, bindingView.tvCarType);
        clearChooseStatus();
    }

    public void onClick_brand(View view) {
        hideViewBrand();
        setScreenText(false, bindingView.tvScreenBrand);
        clearChooseStatus();
    }

    public void onClick_sort(View view) {
        hideViewSort();
        setScreenText(false, bindingView.tvSort);
        clearChooseStatus();
    }

    /**
     * Adds one to the row's quantity, capped at max_sale_num with a toast: with maximum 5 and
     * quantity 5 it stays 5. Then recomputes tier hints and price, redraws and updates the
     * join-cart bar.
     */
    @Override
    public void doIncrease(int position) {
        BathJoinCarBean bean = mBathAdapter.getData().get(position);
        int prdt_num = bean.getPrdt_num();
        prdt_num += 1;
        if (prdt_num > bean.getMax_sale_num()) {
            bean.setPrdt_num(bean.getMax_sale_num());
            CustomToast.showToast(this, "每单最大采购量:" + bean.getMax_sale_num(), 0);
        } else {
            bean.setPrdt_num(prdt_num);
        }
        setMinAddFew(bean);
        mBathAdapter.notifyDataSetChanged();
        equalJoinCar();
    }

    /**
     * Picks the price and hints from the quantity. Below min_sale_num, a positive quantity shows
     * the minimum hint at hos_price. Otherwise the tiers become parallel lists, amounts [min, a1,
     * a2…] and prices [hos, p1, p2…]. For tier i, a quantity below a(i+1) gets an add-a-few hint
     * toward it once it reaches a(i) plus half the gap rounded down; a quantity at or above a(i+1)
     * takes p(i+1).
     */
    private void setMinAddFew(BathJoinCarBean bean) {
        int prdt_num = bean.getPrdt_num();
        int min_sale_num = bean.getMin_sale_num();
        List<Integer> amountList = new ArrayList<Integer>();
        List<Double> priceList = new ArrayList<Double>();
        List<BathJoinCarBean.WholeSalePriceListBean> wholeSalePriceList = bean.getWholeSalePriceList();
        // Both hints start off, so a quantity that no longer qualifies loses them.
        bean.setIs_show_min(false);
        bean.setIs_show_add_a_few(false);
        //数量是否够最小起订  当不够最小起订查询阶梯价,是否提示最小起订价
        if (prdt_num < min_sale_num) {
            // A quantity of 0 shows no hint and keeps whatever price the row had.
            if (prdt_num > 0) {
                bean.setIs_show_min(true);
                bean.setPrice(bean.getHos_price());
            }
        } else {
            if (wholeSalePriceList.size() > 0) {
                amountList.add(min_sale_num);
                priceList.add(bean.getHos_price());
                for (BathJoinCarBean.WholeSalePriceListBean listBean : wholeSalePriceList) {
                    amountList.add(listBean.getAmount());
                    priceList.add(listBean.getPrice());
                }
                for (int i = 0; i < wholeSalePriceList.size(); i++) {
                    BathJoinCarBean.WholeSalePriceListBean listBean = wholeSalePriceList.get(i);
                    if (prdt_num < listBean.getAmount()) {
                        // Example: min 10, tiers 20 at 9.0 and 50 at 8.0, hos 10.0. Quantity 16:
                        // tier 0 threshold is 10 + 5 = 15, so the hint reads add 4 for 9.0 and the
                        // price is 10.0; tier 1 threshold 20 + 15 = 35 gives no hint. Quantity 40:
                        // price 9.0 from tier 0, and 40 ≥ 35 gives add 10 for 8.0.
                        if (!(prdt_num < amountList.get(i) + Math.floor((amountList.get(i + 1) - amountList.get(i)) / 2.0))) {
                            bean.setAdd_a_few(amountList.get(i + 1) - prdt_num);
                            bean.setAdd_a_few_price(priceList.get(i + 1));
                            bean.setIs_show_add_a_few(true);
                        }
                        // Below the first tier the price is hos_price; later tiers only change the
                        // price once their amount is reached.
                        if (i == 0) {
                            bean.setPrice(priceList.get(i));
                        }
                    } else {
                        bean.setPrice(priceList.get(i + 1));
                    }
                }

            } else {
                bean.setIs_show_min(false);
            }
        }
    }

    /**
     * At quantity 0 the tap changes nothing; otherwise one less, followed by the same recompute as
     * doIncrease.
     */
    @Override
    public void doDecrease(int position) {
        BathJoinCarBean bean = mBathAdapter.getData().get(position);
        int prdt_num = bean.getPrdt_num();
        if (prdt_num != 0) {
            prdt_num -= 1;
            bean.setPrdt_num(prdt_num);
            setMinAddFew(bean);
            mBathAdapter.notifyDataSetChanged();
            equalJoinCar();
        }

    }

    /**
     * Opens the dialog for typing a quantity directly.
     */
    @Override
    public void doCustom(int position) {
        changeStandardDialog(this, position);
    }

    /**
     * Message that toggles the soft keyboard with HIDE_NOT_ALWAYS; changeStandardDialog posts it
     * when the dialog opens.
     */
    private static int HANDLE_WHAT = 1002;
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == HANDLE_WHAT) {
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
            return false;
        }
    });

    /**
     * Dialog for typing a row's quantity. The field clamps while typing, the minus and plus
     * buttons step by one within 0 and max_sale_num, and only Enter writes the value back to the
     * row and recomputes the price and the join-cart bar. Cancel leaves the row unchanged.
     */
    public void changeStandardDialog(final Context mContext, final int position) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.change_standnum_dialog, null);
        final Dialog dialog = new Dialog(mContext, R.style.transparentFrameWindowStyle);
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        Button enter = (Button) view.findViewById(R.id.btn_enter);
        Button cancel = (Button) view.findViewById(R.id.btn_cancel);
        TextView tv_reduce = (TextView) view.findViewById(R.id.tv_reduce);
        TextView tv_add = (TextView) view.findViewById(R.id.tv_add);
        final EditText et_num = (EditText) view.findViewById(R.id.et_num);
        Message message = new Message();
        message.what = HANDLE_WHAT;
        handler.sendMessage(message);
        et_num.setText("" + mBathAdapter.getData().get(position).getPrdt_num());
        et_num.setSelectAllOnFocus(true);//全选
        // Setting the text inside afterTextChanged runs the watcher again with the clamped value,
        // which is then in range: with maximum 50, typing 80 becomes 50 with a toast, and a value
        // below 0 becomes 0.
        et_num.addTextChangedListener(new SimpeTextWather() {
            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 0) {
                    BathJoinCarBean bean = mBathAdapter.getData().get(position);
                    if (Integer.parseInt(et_num.getText().toString().trim()) > bean.getMax_sale_num()) {
                        et_num.setText("" + bean.getMax_sale_num());
                        et_num.setSelection(et_num.getText().toString().length());
                        CustomToast.showToast(mContext, "每单最大采购量:" + bean.getMax_sale_num(), 0);
                    }
                    if (Integer.parseInt(et_num.getText().toString().trim()) < 0) {
                        et_num.setText("0");
                        et_num.setSelection(et_num.getText().toString().length());
                    }
                }
            }
        });
        // An empty field becomes 0; otherwise one less, not below 0.
        tv_reduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (et_num.getText().toString().length() > 0) {
                    int num = Integer.parseInt(et_num.getText().toString().trim());
                    num -= 1;
                    if (num < 0) {
                        num = 0;
                    }
                    et_num.setText("" + num);
                    et_num.setSelection(et_num.getText().toString().length());
                } else {
                    et_num.setText("0");
                    et_num.setSelection(et_num.getText().toString().length());
                }

            }
        });

        // An empty field becomes 1; otherwise one more, capped at max_sale_num with a toast.
        tv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (et_num.getText().toString().length() > 0) {
                    int num = Integer.parseInt(et_num.getText().toString().trim());
                    num += 1;
                    BathJoinCarBean bean = mBathAdapter.getData().get(position);
                    if (num > bean.getMax_sale_num()) {
                        et_num.setText("" + bean.getMax_sale_num());
                        CustomToast.showToast(HomeTitleActivity.this, "每单最大采购量:" + bean.getMax_sale_num(), 0);
                    } else {
                        et_num.setText("" + num);
                    }
                    et_num.setSelection(et_num.getText().toString().length());
                } else {
                    et_num.setText("1");
                    et_num.setSelection(et_num.getText().toString().length());
                }
            }
        });
        // An empty field sets the quantity to 0.
        enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
     * Shows the join-cart bar only when some row has a quantity above 0, and counts rows whose
     * quantity is above 0 but below min_sale_num. A count above 0 shows the warning line and gives
     * the button the lighter color #eb9588; getLoginState won't add to the cart while that warning
     * is visible.
     */
    private void equalJoinCar() {
        boolean joinshow = false;
        int count = 0;
        bindingView.llMoreJoinCar.setVisibility(View.GONE);
        for (BathJoinCarBean bean : mBathAdapter.getData()) {
            if (bean.getPrdt_num() != null && bean.getPrdt_num() > 0) {
                joinshow = true;
            }
            if (bean.getPrdt_num() != null && bean.getPrdt_num() > 0 && bean.getPrdt_num() < bean.getMin_sale_num()) {
                count++;
            }
        }
        String countcopy = count + "";
        if (count > 0) {
            bindingView.tvShopNoMinSale.setVisibility(View.VISIBLE);
            // The colored range runs from 1 to the count's length + 1, the characters of the count
            // right after the leading "有": for count 3 that is just "3".
            bindingView.tvShopNoMinSale.setText(TextVSizeUtils.setSpannablePortionColorPrice(null, 1, countcopy.length() + 1, "有" + count + "个商品规格未达到最小起订量", "#da543f"));
        } else {
            bindingView.tvShopNoMinSale.setVisibility(View.GONE);
        }
        if (joinshow) {
            bindingView.llMoreJoinCar.setVisibility(View.VISIBLE);
            if (count > 0) {
                bindingView.btnMoreJoinCar.setBackgroundColor(Color.parseColor("#eb9588"));
            } else {
                bindingView.btnMoreJoinCar.setBackgroundColor(Color.parseColor("#da543f"));
            }

        }

    }

    /**
     * Answer of HjhNetworkLoginState. On success with "加入购物车", the overlay shows and batchJoinCar
     * runs only when no minimum-quantity warning is visible. With "批量购" the bulk panel and switch
     * icon show, and the grid's pull and load-more are turned off. A "nologin" answer returns to
     * list mode and opens the login dialog. The return value is always null.
     */
    @Override
    public String getLoginState(String state, String type) {
        if (state.equals("success")) {
            switch (type) {
                case "加入购物车":
                    if (bindingView.tvShopNoMinSale.getVisibility() == View.GONE) {
                        bindingView.loading.rlLodingOrder.setVisibility(View.VISIBLE);
                        batchJoinCar();
                        bindingView.btnMoreJoinCar.setClickable(true);
                    }
                    break;
                case "批量购":
                    bindingView.rlBulkShop.setVisibility(View.VISIBLE);
                    bindingView.ivShopChange.setImageResource(R.drawable.list_icon_switch);
                    bindingView.xrvTitle.setPullRefreshEnabled(false);
                    bindingView.xrvTitle.setLoadingMoreEnabled(false);
                    bindingView.ivNolist.setVisibility(View.VISIBLE);
                    // Net effect of this loop and the size check below: the empty image stays only
                    // when the bulk adapter has no rows.
                    for (int i = 0; i < mBathAdapter.getData().size(); i++) {
                        if (!TextUtils.isEmpty(mBathAdapter.getData().get(i).getStandard_id())) {
                            bindingView.ivNolist.setVisibility(View.GONE);
                            break;
                        }
                    }
                    if (mBathAdapter.getData().size() > 0) {
                        bindingView.ivNolist.setVisibility(View.GONE);
                    }
                    break;
            }

        } else if (state.equals("nologin")) {
            this.state = "列表";
            LoginDialog(this);
        }
        return null;
    }

    /**
     * Sends one entry per row that has a standard_id and a quantity above 0, each with the goods
     * fields and its spec under addPreOrderDetailVo, all in a single request with the access
     * token.
     */
    private void batchJoinCar() {
        List<Map<String, Object>> joinList = new ArrayList<Map<String, Object>>();
        for (int j = 0; j < mBathAdapter.getData().size(); j++) {
            Map<String, Object> map = new HashMap<String, Object>();
            BathJoinCarBean bean = mBathAdapter.getData().get(j);
            if (bean.getStandard_id() != null && bean.getPrdt_num() != null && bean.getPrdt_num() > 0) {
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
        Map<String, Object> mapJson = new HashMap<String, Object>();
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
                        CustomToast.showToast(HomeTitleActivity.this, "加入购物车失败", 0);
                        bindingView.loading.rlLodingOrder.setVisibility(View.GONE);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        DebugUtil.error("TAG", "批量加入购物车接口请求成功" + response);
                        bindingView.loading.rlLodingOrder.setVisibility(View.GONE);
                        try {
                            JSONObject object = new JSONObject(response);
                            // error_no "0" means success: each row's quantity returns to 0 with
                            // hints off and hos_price restored, and the bar hides.
                            if (object.optString("error_no").equals("0")) {
                                for (BathJoinCarBean bean : mBathAdapter.getData()) {
                                    bean.setPrdt_num(0);
                                    bean.setIs_show_add_a_few(false);
                                    bean.setIs_show_min(false);
                                    bean.setPrice(bean.getHos_price());
                                }
                                mBathAdapter.notifyDataSetChanged();
                                bindingView.llMoreJoinCar.setVisibility(View.GONE);
                                CustomToast.showToast(HomeTitleActivity.this, "加入购物车成功", 0);
                            } else {
                                // Any other answer reloads page 1 and shows the server's
                                // error_info.
                                PAGE = 1;
                                loadTypeMore(brand_name, car_brand_ss, facetsTypeList, LIMIT, PAGE, relate_car_models_ss, relate_category, second_category_name, selectAll, sort);
                                CustomToast.showToast(HomeTitleActivity.this, object.getString("error_info"), 0);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Content view of the login dialog, inflated once in initLoginDialog and read by LoginDialog.
     */
    private View view;

    /**
     * Treats the session as ended before asking: clears the stored token, sets the app login flag
     * to "0", redraws the grid and shows the shared dialog. The button listeners are set again on
     * every call. Enter opens LoginActivity for result; if this screen later resumes with a
     * different flag, onResume reloads page 1.
     */
    public void LoginDialog(final Context mContext) {
        SharedPreferencesUtil.clearToken(this);
        MyApplication.getMyApplication().setLogin_flag("0");
        if (mShopListAdapter != null) {
            mShopListAdapter.notifyDataSetChanged();
        }
        if (dialog != null) {
            if (!dialog.isShowing()) {
                dialog.show();
            }
        }
        Button content = (Button) view.findViewById(R.id.content);
        Button enter = (Button) view.findViewById(R.id.btn_enter);
        Button cancel = (Button) view.findViewById(R.id.btn_cancel);
        content.setText(getResources().getString(R.string.app_login_out));
        enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent = new Intent(HomeTitleActivity.this, LoginActivity.class);
                startActivityForResult(intent, RESULT);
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
     * Must run before LoginDialog, which reads view; onCreate calls it before the first request.
     */
    private void initLoginDialog() {
        view = LayoutInflater.from(this).inflate(R.layout.exit_out_dialog, null);
        dialog = new Dialog(this, R.style.transparentFrameWindowStyle);
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.setCanceledOnTouchOutside(true);

    }

}
