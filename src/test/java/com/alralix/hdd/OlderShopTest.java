package com.alralix.hdd;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alralix.hdd.net.HddInterface;
import com.alralix.hdd.personalcenter.activity.RegisterActivity;
import com.alralix.hdd.shopcar.ShopCarActivity;
import com.alralix.hdd.utils.MapToJson;
import com.alralix.hdd.utils.SharedPreferencesUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The older version's shop jobs: the cart, a buy-now order, paying it from the enterprise fund. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class OlderShopTest {

    @Test
    public void cartChangesQuantityTotalAndDeletes() throws Exception {
        TestServer.start();
        Activity page = registerOwnEnterprise();
        addToCart(page, "P1001", "S100101", 2);
        addToCart(page, "P1002", "S100201", 1);
        Activity cart = Robolectric.buildActivity(ShopCarActivity.class).setup().get();
        AppRunner.settle(cart, 2000);
        TextView total = (TextView) cart.findViewById(R.id.tv_total_price);
        cart.findViewById(R.id.all_chekbox).performClick();
        assertEquals("¥ 112.00", total.getText().toString());

        // 编辑: one more of the air filter, sent when 完成 is tapped; the cart reloads from the server.
        cart.findViewById(R.id.compile).performClick();
        row(cart, "¥ 55.00").findViewById(R.id.tv_add).performClick();
        cart.findViewById(R.id.compile).performClick();
        AppRunner.settle(cart, 1500);
        cart.findViewById(R.id.all_chekbox).performClick();
        AppRunner.settle(cart, 300);
        assertEquals("¥ 167.00", total.getText().toString());

        // Only the oil filter stays ticked, and is deleted.
        ((View) row(cart, "曼牌").findViewById(R.id.determine_chekbox)).performClick();
        assertEquals("¥ 57.00", total.getText().toString());
        cart.findViewById(R.id.compile).performClick();
        cart.findViewById(R.id.tv_delete).performClick();
        AppRunner.settle(cart, 1500);

        Activity again = Robolectric.buildActivity(ShopCarActivity.class).setup().get();
        AppRunner.settle(again, 2000);
        String screen = AppRunner.screen(again);
        assertTrue(screen, screen.contains("曼牌空气滤清器 C27009") && screen.contains("x2"));
        assertFalse(screen, screen.contains("博世"));
    }

    /** The row of the cart's list that shows text. */
    private static View row(Activity cart, String text) {
        ViewGroup list = (ViewGroup) cart.findViewById(R.id.exListView);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppRunner.findByText(list.getChildAt(i), text) != null) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text + "\n" + AppRunner.screen(cart));
    }

    /** A fresh account that registers its own enterprise (its admin). */
    static Activity registerOwnEnterprise() throws Exception {
        RegisterActivity page = Robolectric.buildActivity(RegisterActivity.class, new Intent()
                .putExtra("enterprise_name", "测试汽修" + System.nanoTime()).putExtra("enterprise_province", "上海市")
                .putExtra("enterprise_city", "上海市").putExtra("enterprise_area", "浦东新区")).setup().get();
        OlderAccountTest.register(page, OlderAccountTest.freshPhone());
        return page;
    }

    /** Puts qty of a goods' standard in the cart with the request GoodsDetailsActivity.joinShopCar sends. */
    private static void addToCart(Activity page, String goodsId, String standardId, int qty) throws Exception {
        Map<String, Object> standard = new HashMap<>();
        standard.put("standard_id", standardId);
        standard.put("prdt_num", qty);
        List<Map<String, Object>> standards = new ArrayList<>();
        standards.add(standard);
        HashMap<String, Object> map = new HashMap<>();
        map.put("access_token", SharedPreferencesUtil.getAccessToken(page));
        map.put("goods_id", goodsId);
        map.put("addPreOrderDetailVo", standards);
        final String[] answer = new String[1];
        OkHttpUtils.postString().url(HddInterface.ADD_TO_CAR).content(MapToJson.getJson(map))
                .mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                answer[0] = e.toString();
            }

            @Override
            public void onResponse(String response, int id) {
                answer[0] = response;
            }
        });
        AppRunner.settle(page, 1000);
        assertTrue(String.valueOf(answer[0]), String.valueOf(answer[0]).contains("\"error_no\":\"0\""));
    }
}
