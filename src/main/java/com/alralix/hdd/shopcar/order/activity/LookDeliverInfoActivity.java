/*
 * Shows the shipment details for one order and lets the user open the dialer with a contact
 * number. onCreate binds the views and routes the clicks on tvBack and tvPhone to onClick. It then
 * starts two independent POST requests through Xutils.Post1: lookInfo, using the "order_id" intent
 * extra, and getPhone. Each success callback acts only when error_no is "0", parses the body with
 * Gson and writes to its own set of views. The error, cancel and finish callbacks are empty, so
 * after a failure the views keep whatever the layout defines. getPhone stores the number in Phone,
 * which onClick reads, so a tap before that response arrives does nothing.
 */
package com.alralix.hdd.shopcar.order.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.alralix.hdd.R;
import com.alralix.hdd.ui.viewPager.ImagePagerActivity;
import com.alralix.hdd.net.HddInterface;
import com.alralix.hdd.shopcar.order.bean.AddressInfoBeans;
import com.alralix.hdd.shopcar.order.bean.PhoneBeans;
import com.alralix.hdd.utils.ImmersedStatusbarUtils;
import com.alralix.hdd.utils.SharedPreferencesUtil;
import com.alralix.hdd.xutils.Xutils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.xutils.common.Callback;

/**
 * 查看物流信息
 */

public class LookDeliverInfoActivity extends Activity implements View.OnClickListener {
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.tv_order_name)
    TextView tvOrderName;
    @BindView(R.id.tv_order_phone)
    TextView tvOrderPhone;
    @BindView(R.id.tv_order_date)
    TextView tvOrderDate;
    @BindView(R.id.iv_order_photo)
    ImageView ivOrderPhoto;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.rl_name)
    RelativeLayout rlName;
    @BindView(R.id.rl_order_id)
    RelativeLayout rlOrderId;
    @BindView(R.id.rl_conatant)
    RelativeLayout rlConatant;
    @BindView(R.id.rl_unmber)
    RelativeLayout rlUnmber;
    @BindView(R.id.rl_delivery_date)
    RelativeLayout rlDeliveryDate;
    @BindView(R.id.ll_iv_photo)
    LinearLayout llIvPhoto;
    /**
     * Null until getPhone's response succeeds; onClick skips dialing while it is null.
     */
    private String Phone;
    /**
     * Rebuilt on every photo tap so it holds just the one full photo URL passed to
     * ImagePagerActivity.
     */
    private ArrayList<String> list_picture;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_look_deliver_info);
        // Must run after setContentView so the lookups find the inflated views, and before any
        // field below is used.
        ButterKnife.bind(this);
        ImmersedStatusbarUtils.initAfterSetContentView(this, rlTitle);
        tvBack.setOnClickListener(this);
        tvPhone.setOnClickListener(this);
        // Both requests start together and may complete in either order; they write to different
        // views, so their order does not matter.
        lookInfo(getIntent().getStringExtra("order_id"));
        getPhone();
    }

    /* 查看物流信息*/
    private void lookInfo(String order_id) {
        // The request body carries the stored access token and the order id; the token is read at
        // call time from shared preferences.
        JSONObject obj = new JSONObject();
        obj.put("access_token", SharedPreferencesUtil.getAccessToken(this));
        obj.put("orderId", order_id);
        Xutils.Post1(HddInterface.look_order_info, obj, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("查看物流参数", result.toString());
                // error_no is read from the raw JSON before the full Gson parse; any value other
                // than "0" leaves every row as laid out.
                String error_no = ((JSONObject) JSONObject.parse(result.toString())).getString("error_no");
                if (error_no.equals("0")) {
                    AddressInfoBeans beans = new Gson().fromJson(result, AddressInfoBeans.class);
                    String deliverName = beans.getData().getLogisticsCompany();
                    String deliverOrderId = beans.getData().getLogisticsNo();
                    String deliverContanct = beans.getData().getSenderName();
                    String deliverPhone = beans.getData().getSenderMobile();
                    // The date is a boxed Long, so a missing value arrives as null and hides its
                    // row; otherwise it is treated as epoch milliseconds.
                    Long deliverDate = beans.getData().getDeliveryDate();
                    final String deliverPhoto = beans.getData().getLogisticsNoteSnapshot();

                    // Each text row follows the same rule: a null, empty or whitespace-only value
                    // hides the whole row, and any other value shows the row and fills its text.
                    if (isBlank(deliverName)) {
                        rlName.setVisibility(View.GONE);
                    } else {
                        rlName.setVisibility(View.VISIBLE);
                        tvName.setText(deliverName);
                    }

                    if (isBlank(deliverOrderId)) {
                        rlOrderId.setVisibility(View.GONE);
                    } else {
                        rlOrderId.setVisibility(View.VISIBLE);
                        tvOrderNo.setText(deliverOrderId);
                    }

                    if (isBlank(deliverContanct)) {
                        rlConatant.setVisibility(View.GONE);
                    } else {
                        rlConatant.setVisibility(View.VISIBLE);
                        tvOrderName.setText(deliverContanct);
                    }
                    if (isBlank(deliverPhone)) {
                        rlUnmber.setVisibility(View.GONE);
                    } else {
                        rlUnmber.setVisibility(View.VISIBLE);
                        tvOrderPhone.setText(deliverPhone);
                    }

                    if (deliverDate == null) {
                        rlDeliveryDate.setVisibility(View.GONE);
                    } else {
                        rlDeliveryDate.setVisibility(View.VISIBLE);
                        // Formats in the device's default time zone. For example, 86400000 prints
                        // as 1970-01-02 when that zone is UTC.
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                        tvOrderDate.setText(simpleDateFormat.format(new Date(deliverDate)));
                    }

                    if (isBlank(deliverPhoto)) {
                        llIvPhoto.setVisibility(View.GONE);
                    } else {
                        llIvPhoto.setVisibility(View.VISIBLE);
                        // The image URL is HddInterface.URLOSS_TEST followed by the relative path
                        // from the response. DiskCacheStrategy.SOURCE caches the downloaded
                        // original, so reopening the screen can skip the network.
                        Glide.with(LookDeliverInfoActivity.this).load(HddInterface.URLOSS_TEST + deliverPhoto).asBitmap().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(ivOrderPhoto);
                        // The photo is stretched to the full screen width with a wrapped height.
                        // Its maximum height is five widths, e.g. 5400 px on a 1080 px screen.
                        int screenWidth = ScreenUtils.getScreenWidth();
                        ViewGroup.LayoutParams lp = ivOrderPhoto.getLayoutParams();
                        lp.width = screenWidth;
                        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        ivOrderPhoto.setLayoutParams(lp);
                        ivOrderPhoto.setMaxWidth(screenWidth);
                        ivOrderPhoto.setMaxHeight(screenWidth * 5);
                        // Tapping the photo opens ImagePagerActivity with a one-item list under
                        // "image_urls". deliverPhoto is final so this listener can capture it.
                        ivOrderPhoto.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                list_picture = new ArrayList<>();
                                list_picture.clear();
                                list_picture.add(HddInterface.URLOSS_TEST + deliverPhoto);
                                Intent intent = new Intent(LookDeliverInfoActivity.this, ImagePagerActivity.class);
                                intent.putExtra("image_urls", list_picture);
                                startActivity(intent);
                            }
                        });
                    }
                }
            }

            // Failures, cancellations and completion are ignored: no message is shown and the
            // hidden or visible rows stay as the layout sets them.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * True for null, for "" and for whitespace-only text such as "  ", because the value is
     * trimmed before the comparison.
     */
    private boolean isBlank(String str) {
        return str == null || "".equals(str.trim());
    }

    @Override
    public void onClick(View v) {

        // Only the two views that onCreate registered reach this switch; any other id falls
        // through without action.
        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_phone:
                if (Phone == null) {
                    break;
                }
                // ACTION_DIAL only opens the dialer with the number filled in, and the user still
                // places the call. For example, Phone "12345" becomes the URI tel:12345.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Phone));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
        }

    }

    /* 获取电话号码*/
    private void getPhone() {


        JSONObject obj = new JSONObject();
        obj.put("access_token", SharedPreferencesUtil.getAccessToken(this));
        // The type is fixed at 2 for this request; the access token is read the same way as in
        // lookInfo.
        obj.put("type", 2);
        Xutils.Post1(HddInterface.get_phone, obj, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("申请售后输出参数", result.toString());
                String error_no = ((JSONObject) JSONObject.parse(result.toString())).getString("error_no");
                if (error_no.equals("0")) {
                    PhoneBeans beans = new Gson().fromJson(result,PhoneBeans.class);
                    // The first entry of result_list supplies the number that is shown and later
                    // dialed, overwriting any earlier value.
                    Phone = beans.getResult_list().get(0).getMetadata_name();
                    tvPhone.setText(Phone);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }
}
