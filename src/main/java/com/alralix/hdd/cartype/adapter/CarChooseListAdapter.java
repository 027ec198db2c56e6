/*
 * Backs a ListView of plain strings. getView inflates item_car_choose_list only when no recycled
 * row is offered, caches its two views in a ViewHolder stored in the tag, and then sets just the
 * text and the divider for the current position. The adapter reads the list it was given directly,
 * so changes to that list appear after notifyDataSetChanged.
 */
package com.alralix.hdd.cartype.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alralix.hdd.R;

import java.util.List;

/**
 * The model names of one car series, one row each.
 */
public class CarChooseListAdapter extends BaseAdapter {

    private Context mContext;
    private List<String> mList;

    public CarChooseListAdapter(Context context, List<String> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public int getCount() {
        // A null list yields an empty ListView, so getItem and getView are not called for it.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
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
            convertView = View.inflate(mContext, R.layout.item_car_choose_list, null);
            holder.tvCarModel = (TextView) convertView.findViewById(R.id.tv_car_model);
            holder.viewLine = convertView.findViewById(R.id.view_line);
            // The holder travels in the view's tag, so a recycled view skips the findViewById
            // lookups.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvCarModel.setText(mList.get(position));
        // No divider under the last row.
        holder.viewLine.setVisibility(position == mList.size() - 1 ? View.GONE : View.VISIBLE);
        return convertView;
    }

    class ViewHolder {
        TextView tvCarModel;
        View viewLine;
    }
}
