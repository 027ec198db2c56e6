/*
 * Shows a product list whose filter comes from one of five factory methods, each packing its own
 * keys into the arguments Bundle. After the enter animation, initData reads every known key.
 * Absent keys come back null, except search, which defaults to an empty string, and isBatch, which
 * defaults to false. It puts the search text and batch flag into the binding and hands everything
 * to ProductListCtrl. A Bundle delivered later through onNewBundle takes the same path, so a
 * running instance can be re-filtered, and back presses and login-state events go to the same
 * controller.
 */
package com.alralix.hdd.ui.product.list;

import android.os.Bundle;

import com.alralix.hdd.R;
import com.alralix.hdd.base.BaseBackFragment;
import com.alralix.hdd.databinding.FragmentProductListBinding;
import com.alralix.hdd.event.EventLoginState;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商品列表
 */

public class ProductListFragment extends BaseBackFragment<FragmentProductListBinding> {

    /**
     * Set in initView; the data, back-press and event callbacks below all dereference it.
     */
    private ProductListCtrl mCtrl;

    /**
     * Search entry point: the keyword and batch flag are the only keys set, so initData reads null
     * for every brand, category and car-model key.
     */
    public static ProductListFragment newInstanceBySearch(String search, boolean isBatch) {
        ProductListFragment fragment = new ProductListFragment();

        Bundle args = new Bundle();
        args.putString("search", search);
        args.putBoolean("isBatch", isBatch);

        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Wraps the single brand id and name in one-element lists because initData reads brands as
     * string lists under brandIds and brandNames.
     */
    public static ProductListFragment newInstanceByBrand(String brandId
            , String brandName) {
        ProductListFragment fragment = new ProductListFragment();

        Bundle args = new Bundle();
        ArrayList<String> ids = new ArrayList<>();
        ids.add(brandId);
        ArrayList<String> names = new ArrayList<>();
        names.add(brandName);
        args.putStringArrayList("brandIds", ids);
        args.putStringArrayList("brandNames", names);

        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stores the first and second category as plain strings but the third as one-element lists,
     * matching the list keys that newInstanceByCategoryList fills with several entries.
     */
    public static ProductListFragment newInstanceByCategory(String firstCategoryName
            , String secondCategoryId, String secondCategoryName
            , String thirdCategoryId, String thirdCategoryName) {
        ProductListFragment fragment = new ProductListFragment();

        Bundle args = new Bundle();
        args.putString("firstCategoryName", firstCategoryName);
        args.putString("secondCategoryId", secondCategoryId);
        args.putString("secondCategoryName", secondCategoryName);
        ArrayList<String> thirdIds = new ArrayList<>();
        thirdIds.add(thirdCategoryId);
        ArrayList<String> thirdNames = new ArrayList<>();
        thirdNames.add(thirdCategoryName);
        args.putStringArrayList("thirdCategoryIds", thirdIds);
        args.putStringArrayList("thirdCategoryNames", thirdNames);

        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Uses the same keys as newInstanceByCategory minus firstCategoryName, which initData then
     * reads as null; the caller's third-category lists are stored as given.
     */
    public static ProductListFragment newInstanceByCategoryList(String secondCategoryId
            , String secondCategoryName, ArrayList<String> thirdCategoryIds
            , ArrayList<String> thirdCategoryNames) {
        ProductListFragment fragment = new ProductListFragment();

        Bundle args = new Bundle();
        args.putString("secondCategoryId", secondCategoryId);
        args.putString("secondCategoryName", secondCategoryName);
        args.putStringArrayList("thirdCategoryIds", thirdCategoryIds);
        args.putStringArrayList("thirdCategoryNames", thirdCategoryNames);

        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Car brand and type are plain strings; the single model id and name are wrapped in lists to
     * fit the carModelIds and carModelNames keys.
     */
    public static ProductListFragment newInstanceByCarmodel(String carBrandName
            , String carTypeName, String carModelId, String carModelName) {
        ProductListFragment fragment = new ProductListFragment();

        Bundle args = new Bundle();
        args.putString("carBrandName", carBrandName);
        args.putString("carTypeName", carTypeName);
        ArrayList<String> ids = new ArrayList<>();
        ids.add(carModelId);
        ArrayList<String> names = new ArrayList<>();
        names.add(carModelName);
        args.putStringArrayList("carModelIds", ids);
        args.putStringArrayList("carModelNames", names);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int setContent() {
        return R.layout.fragment_product_list;
    }

    @Override
    protected void initView() {
        showTitleBar("", false);

        // The controller gets this fragment and the binding, and is also bound into the layout as
        // viewCtrl so layout expressions can call it.
        mCtrl = new ProductListCtrl(this, binding);
        binding.setViewCtrl(mCtrl);

        // Registration here lets onLoginChange receive EventLoginState posts.
        registerEventBus();
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        // Works on a copy so the clear at the end of initData leaves the fragment's own arguments
        // intact for any later read.
        Bundle args = getArguments();
        initData(args != null ? new Bundle(args) : null);
    }

    @Override
    public void onNewBundle(Bundle args) {
        // SearchCtrl.jumpShopList hands an existing instance a Bundle with search, title and
        // isBatch keys; only search and isBatch are read, and this Bundle itself is emptied
        // afterwards.
        initData(args);
    }

    /**
     * Null args do nothing. For example, after newInstanceByBrand only brandIds and brandNames are
     * non-null, search is the empty string and isBatch is false, so the controller receives nulls
     * for every filter it was not given.
     */
    private void initData(Bundle args) {
        if (args != null) {
            String search = args.getString("search", "");

            ArrayList<String> brandIds = args.getStringArrayList("brandIds");
            ArrayList<String> brandNames = args.getStringArrayList("brandNames");

            String firstCategoryName = args.getString("firstCategoryName");
            String secondCategoryId = args.getString("secondCategoryId");
            String secondCategoryName = args.getString("secondCategoryName");
            ArrayList<String> thirdCategoryIds = args.getStringArrayList("thirdCategoryIds");
            ArrayList<String> thirdCategoryNames = args.getStringArrayList("thirdCategoryNames");

            String carBrandName = args.getString("carBrandName");
            String carTypeName = args.getString("carTypeName");
            ArrayList<String> carModelIds = args.getStringArrayList("carModelIds");
            ArrayList<String> carModelNames = args.getStringArrayList("carModelNames");

            binding.setSearch(search);
            binding.setIsBatch(args.getBoolean("isBatch", false));

            mCtrl.initData(search, brandIds, brandNames, firstCategoryName, secondCategoryId
                    , secondCategoryName, thirdCategoryIds, thirdCategoryNames, carBrandName, carTypeName
                    , carModelIds, carModelNames);

            // Emptying the Bundle once it is consumed means a second pass over the same object
            // finds no keys and sends only the defaults.
            args.clear();
        }
    }

    @Override
    public boolean onBackPressedSupport() {
        // Both this and isBackIntercepted ask the controller, so one decision governs either back
        // path.
        return mCtrl.onBackPressedSupport();
    }

    @Override
    protected boolean isBackIntercepted() {
        return mCtrl.onBackPressedSupport();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginChange(EventLoginState event) {
        mCtrl.refreshData();
    }
}
