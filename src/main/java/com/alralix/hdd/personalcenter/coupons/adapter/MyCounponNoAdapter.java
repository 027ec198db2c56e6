/*
 * Binds the rows of a RecyclerView coupon list and turns a tap on a row into a login check before
 * opening that coupon's details. Each bind sets backgrounds by type, the amount, threshold label,
 * name, validity range and invalid-soon badge, and attaches a click listener that captures that
 * row's bean. The tap posts the stored access token to the login-state endpoint. An error_no of 0
 * opens CouponDetailActivity with the coupon id and both raw date strings, while 88880020 raises
 * TimeOutDialog. Both paths start activities from the mContext the constructor was given.
 */
package com.alralix.hdd.personalcenter.coupons.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.alibaba.fastjson.JSONObject;
import com.alralix.hdd.R;
import com.alralix.hdd.base.BaseRecyclerViewAdapter;
import com.alralix.hdd.base.BaseRecyclerViewHolder;
import com.alralix.hdd.databinding.ActivityMyCouponItemBinding;
import com.alralix.hdd.net.HddInterface;
import com.alralix.hdd.personalcenter.activity.LoginActivity;
import com.alralix.hdd.personalcenter.coupons.CouponDetailActivity;
import com.alralix.hdd.personalcenter.coupons.MyCounponBean;
import com.alralix.hdd.utils.PerfectClickListener;
import com.alralix.hdd.utils.SharedPreferencesUtil;
import com.alralix.hdd.xutils.Xutils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.xutils.common.Callback;

/**
 * 待使用
 */
public class MyCounponNoAdapter extends BaseRecyclerViewAdapter<MyCounponBean.ResultListBean> {
    private Context mContext;

    public MyCounponNoAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses activity_my_coupon_item regardless of viewType.
        return new ViewHolder(parent, R.layout.activity_my_coupon_item);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<MyCounponBean.ResultListBean, ActivityMyCouponItemBinding> {

        ViewHolder(ViewGroup viewGroup, int layoutId) {
            super(viewGroup, layoutId);
        }

        @Override
        public void onBindViewHolder(final MyCounponBean.ResultListBean bean, int position) {
            // Types 0 and 3 share one background pair and types 1 and 4 another; for other types
            // rl1 and rl2 keep whatever the layout or the holder's previous row left on them.
            if (bean.getType() == 0||bean.getType() ==3) {
                binding.rl1.setBackgroundResource(R.mipmap.favorable_bg_new_one);
                binding.rl2.setBackgroundResource(R.mipmap.favorable_bg_coupon_two);
            } else if (bean.getType() == 1 ||bean.getType() == 4) {
                binding.rl1.setBackgroundResource(R.mipmap.favorable_bg_youpin_one);
                binding.rl2.setBackgroundResource(R.mipmap.favorable_bg_youpin_two);
            }
            // Amounts above 9999 drop from size 36 to 26: 10000 is drawn at 26 and 9999 at 36.
            if (bean.getDerate_amount() > 9999) {
                binding.tvReduceMoney.setTextSize(26);
            } else {
                binding.tvReduceMoney.setTextSize(36);
            }
            binding.tvReduceMoney.setText(bean.getDerate_amount() + "");
            binding.tvAllMoney.setText("满" + bean.getThreshold() + "元可用");
            binding.tvName.setText(bean.getPromotion_main_name());

            try {
                // Shown as yyyy.MM.dd~yyyy.MM.dd, begin first. If either string fails to parse,
                // tvDate is cleared.
                Date d1 = new SimpleDateFormat("yyyyMMdd").parse(bean.getEnd_time());
                Date d2 = new SimpleDateFormat("yyyyMMdd").parse(bean.getBegin_time());
                binding.tvDate.setText("有效期：" + (new SimpleDateFormat("yyyy.MM.dd")).format(d2) + "~" + (new SimpleDateFormat("yyyy.MM.dd")).format(d1));
            } catch (ParseException e) {
                e.printStackTrace();
                binding.tvDate.setText("");
            }

            // The visibility is set in both branches, so a recycled holder does not keep the
            // previous row's badge.
            if (bean.getInvalid_soon_flag() == 1) {
                binding.ivPast.setVisibility(View.VISIBLE);
            } else {
                binding.ivPast.setVisibility(View.GONE);
            }

            // A new listener is attached on every bind because holders are reused, and it captures
            // this bind's bean, so a tap always acts on the coupon currently shown. The tap
            // arrives through PerfectClickListener's onNoDoubleClick hook.
            binding.rlItem.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    getLoginState(bean.getPromotion_coupon_id(),bean.getBegin_time(),bean.getEnd_time());
                }
            });
            // Applies the pending binding updates immediately so the reused row shows this bean
            // before it is drawn.
            binding.executePendingBindings();
        }

    }

    /**
     * Checks with the server whether the saved access token is still accepted before navigating.
     * The three arguments are only carried through to the intent extras, so the dates reach the
     * details screen in their raw yyyyMMdd form, not the dotted form shown in the row.
     */
    private void getLoginState(final String coupon_id, final String begin_time, final String end_time){
        JSONObject obj = new JSONObject();
        obj.put("access_token", SharedPreferencesUtil.getAccessToken(mContext));
        Xutils.Post1(HddInterface.get_login_state, obj, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // The reply is parsed as a JSON object, and only its error_no field is read.
                JSONObject json = (JSONObject) JSONObject.parse(result.toString());
                String error_no = json.getString("error_no");
                Log.e("用户登录状态---", result.toString());
                // 88880020 shows the relogin dialog and 0 opens the details. Any other code leaves
                // the screen unchanged with no message, as do the empty network-error and
                // cancellation handlers below.
                if (error_no.equals("88880020")) {
                    TimeOutDialog();
                } else if (error_no.equals("0")){
                    Intent intent = new Intent();
                    intent.setClass(mContext, CouponDetailActivity.class);
                    intent.putExtra("coupon_id", coupon_id);
                    intent.putExtra("begin_time", begin_time);
                    intent.putExtra("end_time", end_time);
                    mContext.startActivity(intent);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });

    }

    /**
     * Shows a dialog built from exit_out_dialog that also closes on a touch outside it. Its enter
     * button opens LoginActivity and closes the dialog. Its cancel button finishes the hosting
     * activity when mContext is one, then closes the dialog.
     */
    public void TimeOutDialog() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.exit_out_dialog, null);
        final Dialog dialog = new Dialog(mContext, R.style.transparentFrameWindowStyle);
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        Button Enter = (Button) view.findViewById(R.id.btn_enter);
        Enter.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, LoginActivity.class));
                dialog.dismiss();

            }
        });
        Button Cancel = (Button) view.findViewById(R.id.btn_cancel);
        Cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Only an Activity can be finished; with any other Context the cancel button
                // simply dismisses the dialog.
                if (Activity.class.isInstance(mContext)) {
                    Activity activity = ((Activity) mContext);
                    activity.finish();
                }

                dialog.dismiss();

            }
        });
    }
}
