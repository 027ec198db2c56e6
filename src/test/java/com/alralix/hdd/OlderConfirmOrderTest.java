package com.alralix.hdd;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alralix.hdd.net.HddInterface;
import com.alralix.hdd.net.MyStringCallBack;
import com.alralix.hdd.personalcenter.activity.LoginActivity;
import com.alralix.hdd.shopcar.ConfirmAnOrderActivity;
import com.alralix.hdd.shopcar.ShopCarActivity;
import com.alralix.hdd.utils.MapToJson;
import com.alralix.hdd.utils.SharedPreferencesUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class OlderConfirmOrderTest {

    private static final String GOODS = "曼牌空气滤清器 C27009";
    private String added;

    @Test
    public void theCartsSelectedGoodsReachTheConfirmScreenWithTheirTotal() throws Exception {
        TestServer.start();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_phone)).setText("13900000003");
        ((EditText) login.findViewById(R.id.et_password)).setText("654321");
        login.findViewById(R.id.btn_login).performClick();
        for (int i = 0; i < 100 && SharedPreferencesUtil.getAccessToken(login).isEmpty(); i++) {
            AppRunner.settle(login, 200);
        }
        addToCart(login, "P1002", "S100201", 2);

        // The cart screen: tick the goods and settle up, as a user does.
        Activity cart = Robolectric.buildActivity(ShopCarActivity.class).setup().get();
        View row = null;
        for (int i = 0; i < 100 && row == null; i++) {
            AppRunner.settle(cart, 200);
            row = AppRunner.findByText(cart.getWindow().getDecorView(), GOODS);
        }
        while (row.findViewById(R.id.check_box) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.check_box).performClick();
        AppRunner.settle(cart, 500);
        String total = ((TextView) cart.findViewById(R.id.tv_total_price)).getText().toString().replace(" ", "");
        cart.findViewById(R.id.tv_go_to_pay).performClick();
        Activity confirm = AppRunner.settle(cart, 1000);
        for (int i = 0; i < 100 && AppRunner.findByText(confirm.getWindow().getDecorView(), GOODS) == null; i++) {
            confirm = AppRunner.settle(confirm, 200);
        }

        assertTrue(confirm.getClass().getName(), confirm instanceof ConfirmAnOrderActivity);
        assertNotNull(AppRunner.findByText(confirm.getWindow().getDecorView(), GOODS));
        assertTrue(total, total.matches("¥[1-9][0-9.]*"));
        assertEquals(total, ((TextView) confirm.findViewById(R.id.tv_total_price)).getText().toString());
    }

    /** Adds to the older cart as GoodsDetailsActivity does. */
    private void addToCart(Activity activity, String goodsId, String standardId, int count) throws Exception {
        Map<String, Object> standard = new HashMap<>();
        standard.put("standard_id", standardId);
        standard.put("prdt_num", count);
        Map<String, Object> map = new HashMap<>();
        map.put("access_token", SharedPreferencesUtil.getAccessToken(activity));
        map.put("goods_id", goodsId);
        map.put("addPreOrderDetailVo", Collections.singletonList(standard));
        OkHttpUtils.postString().url(HddInterface.ADD_TO_CAR).content(MapToJson.getJson(map))
                .mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new MyStringCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        added = response;
                    }
                });
        for (int i = 0; i < 100 && added == null; i++) {
            AppRunner.settle(activity, 200);
        }
        assertTrue(added, added.contains("\"error_no\":\"0\""));
    }
}
