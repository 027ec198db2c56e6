/*
 * Checks batch adding against the server's cart. The test launches the newer app, logs in, and
 * reads the quantity of SKU S101101 through the app's own cart request. It then opens the product
 * list in batch mode, taps a row's 添加 control twice, taps the add-to-cart button and polls the
 * cart until the quantity has grown by two. Last, it taps the product's row and waits for the
 * detail page. The fields are written by cartQuantity's callback, which runs only while the main
 * looper is settled, so every read follows a settle loop.
 */
package com.alralix.hdd;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;

import com.alralix.hdd.bean.ShopCartBean;
import com.alralix.hdd.databinding.FragmentProductListBinding;
import com.alralix.hdd.net.HYJRequest;
import com.alralix.hdd.net.NonRequestResultListener;
import com.alralix.hdd.net.Request;
import com.alralix.hdd.ui.MainActivity;
import com.alralix.hdd.ui.MainFragment;
import com.alralix.hdd.ui.product.detail.ProductDetailFragment;
import com.alralix.hdd.ui.product.list.ProductListFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class BatchAddTest {

    @Rule
    public final TestRule leavesNothingRunning = AppRunner.leavesNothingRunning();

    /**
     * Set by launch and used by every settle call in the test and in cartQuantity.
     */
    private MainActivity activity;
    private int cartQuantity;
    /**
     * Tells an answered cart holding no such SKU, which leaves cartQuantity at 0, apart from a
     * request that is still unanswered.
     */
    private boolean answered;

    @Test
    public void batchAddPutsTheChosenQuantitiesInTheCart() throws Exception {
        TestServer.start();
        activity = (MainActivity) AppRunner.launch(".ui.WelcomeActivity", 2000);
        AppRunner.login(activity, "13800000002", "123456");
        // Read from the server first, so the check below holds whatever the cart held before the
        // test.
        int before = cartQuantity("S101101");

        // The product list in batch mode, as the search page opens it; each SKU row starts at 0.
        activity.findFragment(MainFragment.class).start(ProductListFragment.newInstanceBySearch("蓄电池", true));
        // The first visible view reading 添加 is polled for up to 50 rounds of 200 ms of app time
        // while the list loads.
        View root = activity.getWindow().getDecorView(), add = null;
        for (int i = 0; i < 50 && add == null; i++) {
            AppRunner.settle(activity, 200);
            add = AppRunner.findByText(root, "添加");
        }
        // Two taps on the same control take that row from 0 to 2, which the assertion below
        // expects.
        AppRunner.tap(add);
        AppRunner.tap(add);
        AppRunner.settle(activity, 300);
        AppRunner.tap(find(activity.findFragment(ProductListFragment.class).getView()).tvAddShoppingCart);
        int after = before;
        // The cart is read again until it shows before + 2, at most 10 times. For example, before
        // = 3 stops the loop once the server reports 5.
        for (int i = 0; i < 10 && after != before + 2; i++) {
            AppRunner.settle(activity, 500);
            after = cartQuantity("S101101");
        }
        assertEquals(before + 2, after);

        // A finger on the product's row (its name, tags or picture) opens the product.
        AppRunner.tap(AppRunner.row(find(activity.findFragment(ProductListFragment.class).getView()).rvBatchProduct, "瓦尔塔蓄电池 蓝标 55D23L"));
        for (int i = 0; i < 20 && activity.findFragment(ProductDetailFragment.class) == null; i++) {
            AppRunner.settle(activity, 200);
        }
        assertNotNull(activity.findFragment(ProductDetailFragment.class));
    }

    /**
     * Resets the shared fields and asks for the cart list, then settles up to 50 × 200 ms for the
     * answer. It returns 0 when the SKU is absent or no answer came. If the SKU is in several
     * shops, the last match wins.
     */
    private int cartQuantity(final String skuId) throws Exception {
        cartQuantity = 0;
        answered = false;
        HYJRequest.getInstance().getShopCartList(new Request<>(new NonRequestResultListener<ShopCartBean>() {
            @Override
            public void onSuccess(ShopCartBean result) {
                answered = true;
                // initData runs on the answer before the effective shop lists are read from it.
                result.initData();
                for (ShopCartBean.ShopListBean shop : result.getEffectShopList()) {
                    for (ShopCartBean.ShoppingCartDetailListBean item : shop.getList()) {
                        if (skuId.equals(item.getSku_id())) {
                            cartQuantity = item.getQuantity();
                        }
                    }
                }
            }
        }));
        for (int i = 0; i < 50 && !answered; i++) {
            AppRunner.settle(activity, 200);
        }
        return cartQuantity;
    }

    /**
     * Depth-first search for the first view in the tree whose data binding is the product list's
     * binding, or null if there is none.
     */
    private static FragmentProductListBinding find(View view) {
        ViewDataBinding binding = DataBindingUtil.getBinding(view);
        if (binding instanceof FragmentProductListBinding) {
            return (FragmentProductListBinding) binding;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                FragmentProductListBinding found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
