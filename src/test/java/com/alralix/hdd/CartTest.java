/*
 * These tests log into the app under Robolectric against the server that TestServer.start() brings
 * up. The first test adds SKUs to the cart through HYJRequest and checks the server's quantities,
 * then taps the + on a cart row. The second sets a German default locale and checks the cart total
 * text. The add and quantity helpers send a request whose listener writes into failCode or
 * cartQuantity, then settle the activity so the callback has run before the field is read. So each
 * helper resets its field first, and both need activity set by a test.
 */
package com.alralix.hdd;

import com.alralix.hdd.bean.AddShoppingCartBean;
import com.alralix.hdd.bean.ShopCartBean;
import com.alralix.hdd.databinding.FragmentShoppingCartBinding;
import com.alralix.hdd.net.HYJRequest;
import com.alralix.hdd.net.NonRequestResultListener;
import com.alralix.hdd.net.Request;
import com.alralix.hdd.net.Response;
import com.alralix.hdd.ui.MainActivity;
import com.alralix.hdd.ui.MainFragment;
import com.alralix.hdd.ui.shoppingcart.ShoppingCartAdapter;
import com.alralix.hdd.ui.shoppingcart.ShoppingCartFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class CartTest {

    @Rule
    public final TestRule leavesNothingRunning = AppRunner.leavesNothingRunning();

    /**
     * Set by each test after launch; the helpers settle on it, so they must not run before a test
     * assigns it.
     */
    private MainActivity activity;
    /**
     * Written only by add's onFail callback; stays null when the add succeeds.
     */
    private String failCode;
    /**
     * Written by quantity's success callback; 0 when the SKU is not in the cart.
     */
    private int cartQuantity;

    @Test
    public void addingToTheCartChecksStockAndTheLinesPlusRaisesTheQuantity() throws Exception {
        TestServer.start();
        activity = (MainActivity) AppRunner.launch(".ui.WelcomeActivity", 2000);
        AppRunner.login(activity, "13800000001", "123456");

        // A SKU out of stock is refused with the server's stock code.
        add("P1003", "S100302", 1);
        // The out-of-stock case comes first, so a failed add leaves the cart untouched before the
        // quantity checks that follow.
        assertEquals("50002005", failCode);

        // Two pieces of a SKU in stock: no fail code, and the server reports quantity 2.
        add("P1001", "S100101", 2);
        assertNull(failCode);
        assertEquals(2, quantity("S100101"));

        // The cart line's + raises the quantity, once the user has scrolled the line into view.
        MainFragment main = activity.findFragment(MainFragment.class);
        // Switches the main fragment to the cart tab; the settle after it gives the cart list time
        // to load from the server.
        main.toShowTab(MainFragment.TAB_SHOPPING_CART);
        AppRunner.settle(activity, 1500);
        // The binding of the cart fragment nested in MainFragment; its adapter's data is the list
        // of brand groups shown.
        FragmentShoppingCartBinding cart = AppRunner.bindingOf(AppRunner.child(main, ShoppingCartFragment.class));
        List<ShopCartBean.ShopListBean> brands = ((ShoppingCartAdapter) cart.rvShopCart.getAdapter()).getData();
        // Scrolls to each valid group of brand B01, so the last match wins; this lays out its rows
        // so that row() can find the product line.
        for (int i = 0; i < brands.size(); i++) {
            if ("B01".equals(brands.get(i).getBrand_id()) && brands.get(i).isValid()) {
                cart.rvShopCart.scrollToPosition(i);
            }
        }
        AppRunner.settle(activity, 500);
        // Taps the row's + view; the cart then sends the new quantity to the server, read back
        // below.
        AppRunner.tap(ShopActivityTest.row(cart.rvShopCart, "博世机油滤清器 0986AF0051").tvAdd);
        AppRunner.settle(activity, 1500);
        // 2 from the earlier add plus 1 from the tap gives 3.
        assertEquals(3, quantity("S100101"));
    }

    @Test
    public void theCartOpensOnADeviceThatWritesDecimalCommas() throws Exception {
        // The previous default is kept so the finally block can put it back for the other tests in
        // the same JVM.
        Locale was = Locale.getDefault();
        // The GERMANY locale formats decimals with a comma, which is the case this test covers for
        // the price text.
        Locale.setDefault(Locale.GERMANY);
        try {
            TestServer.start();
            activity = (MainActivity) AppRunner.launch(".ui.WelcomeActivity", 2000);
            AppRunner.login(activity, "13800000001", "123456");
            MainFragment main = activity.findFragment(MainFragment.class);
            main.toShowTab(MainFragment.TAB_SHOPPING_CART);
            AppRunner.settle(activity, 1500);
            FragmentShoppingCartBinding cart = AppRunner.bindingOf(AppRunner.child(main, ShoppingCartFragment.class));
            // With the cart shown in this locale the total must read ¥0, with no comma-formatted
            // figure and no failure while the screen opens.
            assertEquals("¥0", cart.tvTotalMoney.getText().toString());
        } finally {
            Locale.setDefault(was);
        }
    }

    /** The quantity of the SKU in the server's cart. */
    private int quantity(final String skuId) throws Exception {
        // Reset before the request, so a SKU missing from the cart reads as 0 and not as a value
        // left by an earlier call.
        cartQuantity = 0;
        HYJRequest.getInstance().getShopCartList(new Request<>(new NonRequestResultListener<ShopCartBean>() {
            @Override
            public void onSuccess(ShopCartBean result) {
                // initData is called before getEffectShopList is read; the loops below use only
                // that list.
                result.initData();
                for (ShopCartBean.ShopListBean shop : result.getEffectShopList()) {
                    for (ShopCartBean.ShoppingCartDetailListBean item : shop.getList()) {
                        // If the SKU appears in more than one line, the last match overwrites the
                        // earlier ones.
                        if (skuId.equals(item.getSku_id())) {
                            cartQuantity = item.getQuantity();
                        }
                    }
                }
            }
        }));
        // The reply is delivered while the activity settles; the return value is read only after
        // that.
        AppRunner.settle(activity, 1000);
        return cartQuantity;
    }

    private void add(String productId, String skuId, int quantity) throws Exception {
        // Cleared so that a success, which never calls onFail, leaves null for the assertion.
        failCode = null;
        AddShoppingCartBean bean = new AddShoppingCartBean(productId);
        // One bean per product, with the chosen SKU and its quantity; it is sent as a one-element
        // list.
        bean.updateSku(skuId, quantity);
        HYJRequest.getInstance().addShoppingCart(Collections.singletonList(bean), new Request<>(new NonRequestResultListener<Response>() {
            @Override
            public void onFail(String code, String message) {
                failCode = code;
            }
        }));
        // 1000 ms of settling lets the failure callback run before the caller checks failCode.
        AppRunner.settle(activity, 1000);
    }
}
