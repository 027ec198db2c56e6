/*
 * Fills list rows for goods coupons from a list of MyCounponBean.ResultListBean entries, one row
 * per entry. getView inflates goods_coupon_item only when no recycled view is offered and caches
 * its child views in a ViewHolder stored as the view's tag. It then rebinds every field from the
 * item at that position: amount, threshold label, name and validity range. It also picks
 * background images by coupon type and shows a badge when the invalid-soon flag is 1.
 */
package com.alralix.hdd.personalcenter.coupons.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alralix.hdd.R;
import com.alralix.hdd.personalcenter.coupons.MyCounponBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class GoodsCouponAdapter extends BaseAdapter {
    private Context context;
    /**
     * Held by reference, not copied, so changes the caller makes to this list appear once the
     * adapter is told to refresh; getCount throws if it is null.
     */
    private List<MyCounponBean.ResultListBean> mlist;

    public GoodsCouponAdapter(Context context, List<MyCounponBean.ResultListBean> mlist) {
        this.context = context;
        this.mlist = mlist;
    }

    @Override
    public int getCount() {
        return mlist.size();
    }

    @Override
    public MyCounponBean.ResultListBean getItem(int position) {
        return mlist.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the position, so ids shift when items are inserted or removed above a
        // row.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A non-null convertView was built here earlier, so its tag already holds the ViewHolder
        // and the findViewById lookups are skipped.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(context, R.layout.goods_coupon_item, null);
            holder.rl_item = (RelativeLayout) convertView.findViewById(R.id.rl_item);
            holder.iv_bg = (ImageView) convertView.findViewById(R.id.iv_bg);
            holder.iv_past = (ImageView) convertView.findViewById(R.id.iv_past);
            holder.tv_reduce_money = (TextView) convertView.findViewById(R.id.tv_reduce_money);
            holder.tv_all_money = (TextView) convertView.findViewById(R.id.tv_all_money);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tv_date = (TextView) convertView.findViewById(R.id.tv_date);
            holder.rl1= (RelativeLayout) convertView.findViewById(R.id.rl1);
            holder.rl2= (RelativeLayout) convertView.findViewById(R.id.rl2);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        MyCounponBean.ResultListBean beans = getItem(position);
        // Types 0 and 3 share one background pair and types 1 and 4 another; for any other type
        // rl1 and rl2 keep whatever the layout or the row this view last showed left on them.
        if(beans.getType()==0||beans.getType()==3){
            holder.rl1.setBackgroundResource(R.mipmap.favorable_bg_new_one);
            holder.rl2.setBackgroundResource(R.mipmap.favorable_bg_coupon_two);
        }else if(beans.getType()==1 ||beans.getType()==4){
            holder.rl1.setBackgroundResource(R.mipmap.favorable_bg_youpin_one);
            holder.rl2.setBackgroundResource(R.mipmap.favorable_bg_youpin_two);
        }
        // Amounts above 9999 get the smaller size: 10000 is drawn at 26 and 9999 at 36, in scaled
        // pixels, the default unit of setTextSize.
        if (beans.getDerate_amount()>9999){
            holder.tv_reduce_money.setTextSize(26);
        }else {
            holder.tv_reduce_money.setTextSize(36);
        }
        holder.tv_reduce_money.setText(beans.getDerate_amount()+"");
        holder.tv_all_money.setText("满"+beans.getThreshold()+"元可用");
        holder.tv_name.setText(beans.getPromotion_main_name());

        try {
            // Both dates arrive as yyyyMMdd and are shown begin first, as yyyy.MM.dd~yyyy.MM.dd.
            // If either fails to parse, tv_date is cleared.
            Date d1 = new SimpleDateFormat("yyyyMMdd").parse(beans.getEnd_time());
            Date d2 = new SimpleDateFormat("yyyyMMdd").parse(beans.getBegin_time());
            holder.tv_date.setText("有效期："+(new SimpleDateFormat("yyyy.MM.dd")).format(d2)+"~"+(new SimpleDateFormat("yyyy.MM.dd")).format(d1));
        } catch (ParseException e) {
            e.printStackTrace();
            holder.tv_date.setText("");
        }

        // The visibility is set in both branches, so a recycled view never carries over the
        // previous row's badge.
        if (beans.getInvalid_soon_flag()==1){
            holder.iv_past.setVisibility(View.VISIBLE);
        }else {
            holder.iv_past.setVisibility(View.GONE);
        }
        return convertView;
    }


    class ViewHolder {
        RelativeLayout rl_item,rl1,rl2;
        ImageView iv_bg, iv_past;
        TextView tv_reduce_money, tv_all_money, tv_name, tv_date;
    }
}
