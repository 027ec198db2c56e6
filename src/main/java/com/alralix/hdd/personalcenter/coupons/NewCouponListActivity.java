/*
 * Displays a list of coupons passed in as a JSON string under the intent extra "result", with a
 * close action and a button that opens the full coupon screen. onCreate parses the string into
 * MyCounponBean, copies each entry into a new list and hands that list to NewCouponAdapter.
 * Closing by button or by the back key finishes with the zoom transition.
 */
package com.alralix.hdd.personalcenter.coupons;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alralix.hdd.R;
import com.alralix.hdd.personalcenter.coupons.adapter.NewCouponAdapter;

import java.util.ArrayList;
import java.util.List;

public class NewCouponListActivity extends Activity {
    List<MyCounponBean.ResultListBean> mlist_goodscoupon;
    NewCouponAdapter newCouponAdapter;
    @BindView(R.id.btn_coupon_close)
    Button btnCouponClose;
    @BindView(R.id.lv_goods_coupon)
    ListView lvGoodsCoupon;
    @BindView(R.id.btn_look_coupon)
    Button btnLookCoupon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_coupon_list);
        ButterKnife.bind(this);

        btnCouponClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                // Called right after finish, so the zoom animations replace the default exit
                // transition.
                overridePendingTransition(R.anim.zoomout, R.anim.zoomin);
            }
        });

        btnLookCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list closes before the coupon screen opens, so backing out of
                // MyCouponActivity does not return here.
                finish();
                startActivity(new Intent(NewCouponListActivity.this, MyCouponActivity.class));
            }
        });

        // The extra must hold JSON whose result list parses. Each entry is copied field by field,
        // so only these eight values reach the adapter.
        String result = getIntent().getStringExtra("result");
        MyCounponBean myCounponBean= JSON.parseObject(result,MyCounponBean.class);
        mlist_goodscoupon = new ArrayList<MyCounponBean.ResultListBean>();
        for (int i = 0; i < myCounponBean.getResult_list().size(); i++) {
            MyCounponBean.ResultListBean beans = new MyCounponBean.ResultListBean();
            beans.setDerate_amount(myCounponBean.getResult_list().get(i).getDerate_amount());
            beans.setThreshold(myCounponBean.getResult_list().get(i).getThreshold());
            beans.setPic_url(myCounponBean.getResult_list().get(i).getPic_url());
            beans.setPromotion_main_name(myCounponBean.getResult_list().get(i).getPromotion_main_name());
            beans.setEnd_time(myCounponBean.getResult_list().get(i).getEnd_time());
            beans.setBegin_time(myCounponBean.getResult_list().get(i).getBegin_time());
            beans.setInvalid_soon_flag(myCounponBean.getResult_list().get(i).getInvalid_soon_flag());
            beans.setPromotion_coupon_id(myCounponBean.getResult_list().get(i).getPromotion_coupon_id());
            mlist_goodscoupon.add(beans);
        }
        newCouponAdapter = new NewCouponAdapter(this, mlist_goodscoupon);
        lvGoodsCoupon.setAdapter(newCouponAdapter);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled like the close button, and returning true stops the default back
        // handling from also running.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            overridePendingTransition(R.anim.zoomout, R.anim.zoomin);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
