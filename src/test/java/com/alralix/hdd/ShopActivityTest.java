/*
 * End-to-end tests of shop promotions in the newer app, from product page to cart, order
 * confirmation and order detail. start must run first: it starts TestServer logged out, logs in,
 * adds an address and sets the activity field that every helper uses. addFromProductPage puts
 * goods in the cart through the product page's SKU dialog. The test then ticks cart rows and
 * checks the promotion text and amounts, and submit carries the order through to its detail page.
 * tap waits before and after each touch so that input and network answers are in place.
 */
package com.alralix.hdd;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.alralix.hdd.bean.AddressBean;
import com.alralix.hdd.databinding.DialogChooseProductStandardBinding;
import com.alralix.hdd.databinding.FragmentConfirmOrderBinding;
import com.alralix.hdd.databinding.FragmentOrderDetailsBinding;
import com.alralix.hdd.databinding.FragmentProductDetailsBinding;
import com.alralix.hdd.databinding.FragmentShoppingCartBinding;
import com.alralix.hdd.databinding.ItemDialogChooseProductStandardBinding;
import com.alralix.hdd.databinding.ItemShopCartSkuBinding;
import com.alralix.hdd.net.HYJRequest;
import com.alralix.hdd.net.NonRequestResultListener;
import com.alralix.hdd.net.Request;
import com.alralix.hdd.ui.MainActivity;
import com.alralix.hdd.ui.MainFragment;
import com.alralix.hdd.ui.order.confirm.ConfirmOrderFragment;
import com.alralix.hdd.ui.order.detail.OrderDetailsFragment;
import com.alralix.hdd.ui.product.detail.ProductDetailFragment;
import com.alralix.hdd.ui.shoppingcart.ShoppingCartFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The shop's activities in the newer app, with the seed's mixed 满折 (AC03): one 博世 DOT4 刹车油 (42) and one
 * 博世点火线圈 (185) reach its first tier, 2 件 打9.5折 with one oil filter as a gift; and its 活动价 (AC04): four
 * NGK 铂金火花塞 (45) reach the tier that sells them at 39 with free postage.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopActivityTest {

    @Rule
    public final TestRule leavesNothingRunning = AppRunner.leavesNothingRunning();

    /**
     * Set only by start(). Every helper reads it, so it is null until start has run.
     */
    private MainActivity activity;

    @Test
    public void aMixedActivitysTierGivesItsReductionAndGiftThroughToTheOrder() throws Exception {
        start();
        // Both goods must show the same activity title, since the mixed tier counts pieces across
        // them.
        addFromProductPage("P1005", "博世刹车油点火线圈混批满折", "1");
        addFromProductPage("P1010", "博世刹车油点火线圈混批满折", "1");
        FragmentShoppingCartBinding cart = cart();
        // Each tap redraws the list.
        tap(row(cart.rvShopCart, "博世 DOT4 刹车油").ivCheck);
        tap(row(cart.rvShopCart, "博世点火线圈 0221604115").ivCheck);
        String screen = AppRunner.screen(activity);
        assertTrue(screen, screen.contains("该品牌指定商品已满2件打9.5折,获得相应赠品,还差3件打9折"));
        assertTrue(screen, screen.contains("博世机油滤清器 0986AF0051"));
        // Worked: 42 + 185 = 227, and 9.5折 takes off 5%, so 227 × 0.05 = 11.35 and the total is
        // 227 − 11.35 = 215.65.
        assertEquals("-¥11.35", cart.tvDiscountAmount.getText().toString());
        assertEquals("¥215.65", cart.tvTotalMoney.getText().toString());

        tap(cart.tvBuy);
        FragmentConfirmOrderBinding confirm = AppRunner.bindingOf(activity.findFragment(ConfirmOrderFragment.class));
        screen = AppRunner.screen(activity);
        assertTrue(screen, screen.contains("博世机油滤清器 0986AF0051"));
        assertTrue(screen, screen.contains("满折优惠\n-¥11.35\n"));
        // The confirm page shows the total without the ¥ sign, unlike the cart.
        assertEquals("215.65", confirm.tvTotalPrice.getText().toString());

        // The order is found in the order list by the ignition coil's name.
        FragmentOrderDetailsBinding detail = submit(confirm, "博世点火线圈 0221604115");
        screen = AppRunner.screen(activity);
        assertTrue(screen, screen.contains("博世机油滤清器 0986AF0051"));
        assertTrue(screen, screen.contains("促销优惠\n满折优惠\n-¥11.35\n"));
        assertEquals("215.65", detail.tvCheckAmount.getText().toString());
    }

    @Test
    public void anActivityPriceTierPricesTheGoodsAndFreesThePostageThroughToTheOrder() throws Exception {
        start();
        // Four pieces are the least that reach the 活动价 tier.
        addFromProductPage("P1013", "NGK铂金火花塞活动价", "4");
        FragmentShoppingCartBinding cart = cart();
        tap(row(cart.rvShopCart, "NGK 铂金火花塞 BKR6EGP").ivCheck);
        String screen = AppRunner.screen(activity);
        assertTrue(screen, screen.contains("该商品满4件,已享受活动价,免运费,还差6件可享受惊爆价"));
        // Worked: 4 × (45 − 39) = 24. The cart writes it as -¥24, while the confirm page writes
        // -¥24.00.
        assertEquals("-¥24", cart.tvDiscountAmount.getText().toString());

        tap(cart.tvBuy);
        FragmentConfirmOrderBinding confirm = AppRunner.bindingOf(activity.findFragment(ConfirmOrderFragment.class));
        screen = AppRunner.screen(activity);
        assertTrue(screen, screen.contains("活动价优惠\n-¥24.00\n"));
        // 4 × 39 = 156 equals 180 − 24 with nothing added, which is how the free postage shows in
        // the total.
        assertEquals("156.00", confirm.tvTotalPrice.getText().toString());
        assertEquals("156.00", submit(confirm, "NGK 铂金火花塞 BKR6EGP").tvCheckAmount.getText().toString());
    }

    private void start() throws Exception {
        TestServer.start();
        activity = (MainActivity) AppRunner.launch(".ui.WelcomeActivity", 2000);
        AppRunner.login(activity, "13900000003", "654321");
        // The address is added straight through the request layer so that the account has one when
        // the order is confirmed and submitted. The request's result is not checked.
        HYJRequest.getInstance().addAddress("钱六", "13900000066", "330000", "330100", "330106", "文一路9号",
                new Request<>(new NonRequestResultListener<AddressBean.ResultListBean>()));
    }

    private FragmentShoppingCartBinding cart() throws Exception {
        MainFragment main = activity.findFragment(MainFragment.class);
        // Switching the tab and settling lets the cart load from the server before its binding is
        // read.
        main.toShowTab(MainFragment.TAB_SHOPPING_CART);
        settle(1500);
        return AppRunner.bindingOf(AppRunner.child(main, ShoppingCartFragment.class));
    }

    /** Submits the confirmed order and opens it from the order list by one of its goods. */
    private FragmentOrderDetailsBinding submit(FragmentConfirmOrderBinding confirm, String goods) throws Exception {
        tap(confirm.tvSubmit);
        // 查看订单 is searched in the whole window, not in a fragment's view, after the order is
        // submitted.
        tap(AppRunner.findByText(activity.getWindow().getDecorView(), "查看订单"));
        View order = AppRunner.findByText(activity.getTopFragment().getView(), goods);
        // Climbing until the parent is the RecyclerView gives the whole order item, the view that
        // opens the order when tapped.
        while (!(order.getParent() instanceof RecyclerView)) {
            order = (View) order.getParent();
        }
        tap(order);
        return AppRunner.bindingOf(activity.findFragment(OrderDetailsFragment.class));
    }

    /** Adds a number of the product's first SKU from its page, which shows the product's activity. */
    private void addFromProductPage(String productId, String activityTitle, String number) throws Exception {
        // The page is started from MainFragment, so each product opens on top of the main screen.
        activity.findFragment(MainFragment.class).start(ProductDetailFragment.newInstance(productId));
        settle(1500);
        ProductDetailFragment page = activity.findFragment(ProductDetailFragment.class);
        FragmentProductDetailsBinding binding = AppRunner.bindingOf(page);
        assertTrue(binding.tvActiveTitle.isShown());
        // startsWith is used because the title shown may go on after the activity's name.
        assertTrue(binding.tvActiveTitle.getText().toString().startsWith(activityTitle));
        tap(AppRunner.findByText(page.getView(), "选择规格"));
        // The dialog's content view holds the data-bound layout as its first child, which gives
        // the dialog's binding.
        DialogChooseProductStandardBinding choose = DataBindingUtil.getBinding(
                ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0));
        ((ItemDialogChooseProductStandardBinding) DataBindingUtil.getBinding(choose.llSku.getChildAt(0))).etNumber.setText(number);
        tap(AppRunner.findByText(choose.getRoot(), "加入购物车"));
        // Popping the page returns to the main screen, so the next call or cart() starts from
        // there.
        page.pop();
        settle(500);
    }

    /** The cart row of the product. */
    static ItemShopCartSkuBinding row(RecyclerView list, String productName) {
        View view = AppRunner.findByText(list, productName);
        assertNotNull(productName, view);
        // The loop climbs from the name's text view to the cart row, the nearest ancestor bound as
        // ItemShopCartSkuBinding.
        while (!(DataBindingUtil.getBinding(view) instanceof ItemShopCartSkuBinding)) {
            view = (View) view.getParent();
        }
        return DataBindingUtil.getBinding(view);
    }

    /** Taps a view once the page has taken in what was typed (the dialog's buttons wait on the numbers). */
    private void tap(View view) throws Exception {
        settle(300);
        AppRunner.tap(view);
        // The longer wait covers the network round trip and the redraw the tap causes.
        settle(1500);
    }

    private void settle(int millis) throws Exception {
        AppRunner.settle(activity, millis);
    }
}
