package com.alralix.hdd;

import com.alralix.hdd.bean.AddressBean;
import com.alralix.hdd.bean.ConfirmOrderBrandBean;
import com.alralix.hdd.bean.ConfirmOrderCreateResponseBean;
import com.alralix.hdd.net.HYJRequest;
import com.alralix.hdd.net.NonRequestResultListener;
import com.alralix.hdd.net.Request;
import com.alralix.hdd.ui.MainActivity;
import com.alralix.hdd.ui.MainFragment;
import com.alralix.hdd.ui.mine.MineFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class OrderListTest {

    private String addressId;
    private String orderId;

    @Test
    public void theOrderListShowsAPlacedOrder() throws Exception {
        TestServer.start();
        MainActivity activity = (MainActivity) AppRunner.launch(".ui.WelcomeActivity", 2000);
        AppRunner.login(activity, "13800000002", "123456");
        HYJRequest.getInstance().addAddress("李娜", "13800000002", "310000", "310100", "310115", "张江路2号",
                new Request<>(new NonRequestResultListener<AddressBean.ResultListBean>() {
                    @Override
                    public void onSuccess(AddressBean.ResultListBean result) {
                        addressId = result.getClient_address_id();
                    }
                }));
        AppRunner.settle(activity, 1000);
        ConfirmOrderBrandBean brand = new ConfirmOrderBrandBean("B01");
        brand.setProduct_list(Collections.singletonList(new ConfirmOrderBrandBean.ProductListBean("P1001", 1, "S100101")));
        HYJRequest.getInstance().orderCreate("E1001", addressId, Collections.singletonList(brand), null,
                new Request<>(new NonRequestResultListener<ConfirmOrderCreateResponseBean>() {
                    @Override
                    public void onSuccess(ConfirmOrderCreateResponseBean result) {
                        orderId = result.getOrder_id_list().get(0);
                    }
                }));
        AppRunner.settle(activity, 1000);
        assertNotNull(orderId);

        // 我的 → 全部 opens the order list on its first tab.
        MainFragment main = activity.findFragment(MainFragment.class);
        AppRunner.findByText(main.getView(), "我的").performClick();
        AppRunner.settle(activity, 1500);
        AppRunner.findByText(AppRunner.child(main, MineFragment.class).getView(), "全部").performClick();
        AppRunner.settle(activity, 2000);
        assertNotNull(AppRunner.screen(activity), AppRunner.findByText(activity.getWindow().getDecorView(), orderId));
    }
}
