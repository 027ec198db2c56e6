/*
 * Draws a list of brand names with two independent marks. The brand chosen through
 * setSelectPostion is drawn on white with an accent divider, and each brand flagged in the shared
 * selects list gets accent text. Both lists are held by reference, so the caller changes the flags
 * in place and then asks for a redraw.
 */
package com.alralix.hdd.productlist.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alralix.hdd.R;
import com.alralix.hdd.shopcar.utils.TextVSizeUtils;

import java.util.List;

/**
 * The car brand column of the car filter pop-up. The brand whose models are shown
 * (setSelectPostion) has the white background; a brand with ticked models (selects.get(i)) is
 * shown in the accent colour.
 */
public class CarBrandAdapter extends BaseAdapter {

    private Context mContext;
    private List<String> mList;
    private List<Boolean> mSelects;
    /**
     * -1 matches no row, so no brand is highlighted until setSelectPostion is called.
     */
    private int selectPosition = -1;

    public CarBrandAdapter(Context context, List<String> list, List<Boolean> selects) {
        mContext = context;
        mList = list;
        mSelects = selects;
    }

    /**
     * Marks the brand at position as the one being shown and redraws the column.
     */
    public void setSelectPostion(int position) {
        selectPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as empty instead of failing.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public String getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflated without a parent, so the list supplies the row's layout params.
            convertView = View.inflate(mContext, R.layout.car_brand_item, null);
            holder.mTextView = (TextView) convertView.findViewById(R.id.tv_result);
            holder.view_line = convertView.findViewById(R.id.view_line_all);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The name passes through getTwoString before it is shown.
        holder.mTextView.setText(TextVSizeUtils.getTwoString(mList.get(position)));
        // A null selects list, or one shorter than the names, leaves the extra rows unticked
        // instead of throwing; for example, 5 names and 3 flags leave rows 3 and 4 in the normal
        // colour.
        boolean ticked = mSelects != null && position < mSelects.size() && mSelects.get(position);
        holder.mTextView.setTextColor(mContext.getResources().getColor(ticked ? R.color.color_da543f : R.color.color_3b3b4f));
        // Both branches set every colour, because a recycled row still carries the colours of the
        // brand it showed before.
        if (position == selectPosition) {
            convertView.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            holder.view_line.setBackgroundColor(mContext.getResources().getColor(R.color.color_da543f));
        } else {
            convertView.setBackgroundColor(mContext.getResources().getColor(R.color.color_e6e6e6));
            holder.view_line.setBackgroundColor(mContext.getResources().getColor(R.color.color_line_dbdbdb));
        }
        return convertView;
    }

    /**
     * Stored on the row through setTag, so findViewById runs only once per inflated row.
     */
    class ViewHolder {
        TextView mTextView;
        View view_line;
    }
}
