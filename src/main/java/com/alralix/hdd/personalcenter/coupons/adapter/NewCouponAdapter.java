/*
 * Binds a list of received coupons to goods_coupon_item rows. Each row's looked-up views are
 * cached in a ViewHolder kept in the view's tag and reused when the row is recycled. getView fills
 * in the amount, the threshold text, the name, a validity range and the expires-soon mark. Begin
 * and end dates pass through parseDay, which accepts two server formats and returns null for
 * anything else. If either date is null, the validity line is blanked.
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

/**
 * The coupons the user has just received, in the pop-up list after login: amount, threshold,
 * name, validity and the "expires soon" mark. Rows look like the goods coupon rows.
 */
public class NewCouponAdapter extends BaseAdapter {
    private Context context;
    /**
     * The list may be null; getCount then reports zero rows, so getItem is never reached for it.
     */
    private List<MyCounponBean.ResultListBean> mlist;

    public NewCouponAdapter(Context context, List<MyCounponBean.ResultListBean> mlist) {
        this.context = context;
        this.mlist = mlist;
    }

    @Override
    public int getCount() {
        return mlist == null ? 0 : mlist.size();
    }

    @Override
    public MyCounponBean.ResultListBean getItem(int position) {
        // No bounds or null check here; it relies on the list view asking only for positions below
        // getCount.
        return mlist.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated and its views looked up only once; a recycled row gets its holder
        // back from the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(context, R.layout.goods_coupon_item, null);
            holder.iv_past = (ImageView) convertView.findViewById(R.id.iv_past);
            holder.tv_reduce_money = (TextView) convertView.findViewById(R.id.tv_reduce_money);
            holder.tv_all_money = (TextView) convertView.findViewById(R.id.tv_all_money);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tv_date = (TextView) convertView.findViewById(R.id.tv_date);
            holder.rl1 = (RelativeLayout) convertView.findViewById(R.id.rl1);
            holder.rl2 = (RelativeLayout) convertView.findViewById(R.id.rl2);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        MyCounponBean.ResultListBean beans = getItem(position);
        // The backgrounds are set again on every bind, so a recycled row always shows the same
        // coupon style.
        holder.rl1.setBackgroundResource(R.mipmap.favorable_bg_new_one);
        holder.rl2.setBackgroundResource(R.mipmap.favorable_bg_coupon_two);
        // Amounts above 9999 use the smaller size so they fit.
        holder.tv_reduce_money.setTextSize(beans.getDerate_amount() > 9999 ? 26 : 36);
        holder.tv_reduce_money.setText(beans.getDerate_amount() + "");
        // The threshold is put into the "满…元可用" template, so 100 reads 满100元可用.
        holder.tv_all_money.setText("满" + beans.getThreshold() + "元可用");
        holder.tv_name.setText(beans.getPromotion_main_name());

        Date begin = parseDay(beans.getBegin_time());
        Date end = parseDay(beans.getEnd_time());
        // Both ends must parse. If either fails, the whole line is cleared rather than showing
        // half a range, and this also removes text left over on a recycled row.
        if (begin != null && end != null) {
            // Dates are shown with dots between year, month and day, whichever input format they
            // came from.
            SimpleDateFormat show = new SimpleDateFormat("yyyy.MM.dd");
            holder.tv_date.setText("有效期：" + show.format(begin) + "~" + show.format(end));
        } else {
            holder.tv_date.setText("");
        }
        // Only a flag of exactly 1 shows the mark. Any other value sets GONE, which also hides a
        // mark left over on a recycled row.
        holder.iv_past.setVisibility(beans.getInvalid_soon_flag() == 1 ? View.VISIBLE : View.GONE);
        return convertView;
    }

    /**
     * A day given as yyyyMMdd or as yyyy-MM-dd (a time after it is ignored); null when neither.
     */
    private static Date parseDay(String text) {
        if (text == null) {
            return null;
        }
        // Trimming comes before the length checks, so surrounding spaces do not push an
        // eight-digit day out of the compact case.
        text = text.trim();
        try {
            // A dash at index 4 selects the dashed form; substring(0, 10) keeps just the date
            // part, which is how a trailing time gets dropped.
            if (text.length() >= 10 && text.charAt(4) == '-') {
                return new SimpleDateFormat("yyyy-MM-dd").parse(text.substring(0, 10));
            }
            // Only exactly eight characters are tried as the compact form; any other length falls
            // through to null.
            if (text.length() == 8) {
                return new SimpleDateFormat("yyyyMMdd").parse(text);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Caches the row's views, so findViewById runs once per inflated row and not on every bind.
     */
    class ViewHolder {
        RelativeLayout rl1, rl2;
        ImageView iv_past;
        TextView tv_reduce_money, tv_all_money, tv_name, tv_date;
    }
}
