/*
 * Tests the new UI's order flow by calling HYJRequest directly instead of tapping screens.
 * placeOrder adds an address and creates an order for P1001 with the listeners filling arrays. pay
 * records the failure code of one payment in the failCode field, and the test compares it with the
 * code it expects. A second test opens the order detail fragment and checks that its amount texts
 * don't overlap.
 */
package com.alralix.hdd;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.graphics.Rect;
import android.view.View;

import com.alralix.hdd.bean.AddressBean;
import com.alralix.hdd.bean.ConfirmOrderBrandBean;
import com.alralix.hdd.bean.ConfirmOrderCreateResponseBean;
import com.alralix.hdd.databinding.FragmentOrderDetailsBinding;
import com.alralix.hdd.databinding.ItemOrderAmountInfoBinding;
import com.alralix.hdd.net.HYJRequest;
import com.alralix.hdd.net.NonRequestResultListener;
import com.alralix.hdd.net.Request;
import com.alralix.hdd.net.Response;
import com.alralix.hdd.ui.MainActivity;
import com.alralix.hdd.ui.MainFragment;
import com.alralix.hdd.ui.order.detail.OrderDetailsFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class OrderTest {

    @Rule
    public final TestRule leavesNothingRunning = AppRunner.leavesNothingRunning();

    /**
     * Set by the test before pay is called; pay waits on it and reads orderId.
     */
    private MainActivity activity;
    private String orderId;
    /**
     * Null after a payment that did not fail, or the code the server's failure returned.
     */
    private String failCode;

    @Test
    public void anOrderIsPaidFromTheEnterpriseFundOnceItIsPriced() throws Exception {
        TestServer.start();
        activity = (MainActivity) AppRunner.launch(".ui.WelcomeActivity", 2000);
        AppRunner.login(activity, "13800000001", "123456");
        orderId = placeOrder(activity, "张伟", "13800000001", "张江路1号", 2);

        // Until the shop has priced it, the order can't be paid.
        pay();
        // Before pricing, the payment fails with this code.
        assertEquals("50003002", failCode);

        // Waits 11 seconds, after which the test expects the server to have priced the order.
        Thread.sleep(11000);
        pay();
        assertNull(failCode);
        // Paid once: a second payment is refused.
        pay();
        // The same code comes back for an order that was already paid.
        assertEquals("50003002", failCode);
    }

    @Test
    public void theOrderDetailSetsItsAmountLinesOneUnderAnother() throws Exception {
        TestServer.start();
        activity = (MainActivity) AppRunner.launch(".ui.WelcomeActivity", 2000);
        AppRunner.login(activity, "13800000001", "123456");
        String id = placeOrder(activity, "王芳", "13800000001", "张江路2号", 1);
        // Opens the detail on top of MainFragment; the wait lets it load the order.
        activity.findFragment(MainFragment.class).start(OrderDetailsFragment.newInstance(id, false));
        AppRunner.settle(activity, 1500);
        // The top fragment after start is the detail, whose binding gives the amount rows.
        FragmentOrderDetailsBinding detail = AppRunner.bindingOf(activity.getTopFragment());
        List<Rect> texts = new ArrayList<>();
        for (int i = 0; i < detail.llOrderAmountInfo.getChildCount(); i++) {
            // Each amount line's view was inflated with data binding, so getBinding gives its
            // title and value.
            ItemOrderAmountInfoBinding line = DataBindingUtil.getBinding(detail.llOrderAmountInfo.getChildAt(i));
            texts.add(box(line.tvTitle));
            texts.add(box(line.tvValue));
        }
        // Two texts per line, so the order shows exactly two amount lines.
        assertEquals(4, texts.size());
        // Checks every pair once; any overlap fails with both rects in the message.
        for (int i = 0; i < texts.size(); i++) {
            for (int j = i + 1; j < texts.size(); j++) {
                assertFalse(texts.get(i) + " / " + texts.get(j), Rect.intersects(texts.get(i), texts.get(j)));
            }
        }
    }

    /**
     * The rect in window coordinates, so views in different parents can be compared.
     */
    private static Rect box(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    private void pay() throws Exception {
        // Cleared first, so a payment that does not fail leaves it null.
        failCode = null;
        // onFail stores the code; the success path is left to NonRequestResultListener.
        HYJRequest.getInstance().payment(true, orderId, new Request<>(new NonRequestResultListener<Response>() {
            @Override
            public void onFail(String code, String message) {
                failCode = code;
            }
        }));
        // The wait lets the request finish before failCode is read.
        AppRunner.settle(activity, 1000);
    }

    /** Orders count of P1001 to a new address through the app's own requests; returns the order id. */
    static String placeOrder(Activity activity, String consignee, String phone, String street, int count) throws Exception {
        // One-slot arrays, so the anonymous listeners can write the results back.
        final String[] addressId = new String[1];
        final String[] orderId = new String[1];
        // The region codes and street form the new address; onSuccess keeps the id the server
        // gives it.
        HYJRequest.getInstance().addAddress(consignee, phone, "310000", "310100", "310115", street,
                new Request<>(new NonRequestResultListener<AddressBean.ResultListBean>() {
                    @Override
                    public void onSuccess(AddressBean.ResultListBean result) {
                        addressId[0] = result.getClient_address_id();
                    }
                }));
        AppRunner.settle(activity, 1000);
        // Fails here if adding the address did not succeed.
        assertNotNull(addressId[0]);

        ConfirmOrderBrandBean brand = new ConfirmOrderBrandBean("B01");
        brand.setProduct_list(Collections.singletonList(new ConfirmOrderBrandBean.ProductListBean("P1001", count, "S100101")));
        // One brand group with one line: count of spec S100101 of P1001.
        HYJRequest.getInstance().orderCreate("E1001", addressId[0], Collections.singletonList(brand), null,
                new Request<>(new NonRequestResultListener<ConfirmOrderCreateResponseBean>() {
                    @Override
                    public void onSuccess(ConfirmOrderCreateResponseBean result) {
                        // One brand group, so the first id in the list is the order.
                        orderId[0] = result.getOrder_id_list().get(0);
                    }
                }));
        AppRunner.settle(activity, 1000);
        assertNotNull(orderId[0]);
        return orderId[0];
    }
}
