/*
 * Shows the sort options one per row. The row at the selection index gets the accent text colour
 * and a visible tick icon, and every other row gets the default colour with the icon gone.
 */
package com.alralix.hdd.productlist.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alralix.hdd.R;

import java.util.List;

/**
 * The sort choices of the goods list; the current one (selection) is in the accent colour with a
 * tick.
 */
public class SortAdapter extends BaseAdapter {

    private Context mContext;
    private List<String> mList;
    private int selection;

    public SortAdapter(Context context, List<String> list, int selection) {
        mContext = context;
        mList = list;
        // Index of the current option; a value outside 0 to count-1, such as -1, highlights no
        // row. It is set only here, so showing a new choice needs a new adapter.
        this.selection = selection;
    }

    @Override
    public int getCount() {
        // A null list shows no rows.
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
            // Inflated with no parent, so the list supplies the layout params.
            convertView = View.inflate(mContext, R.layout.item_sort, null);
            holder.tvSort = (TextView) convertView.findViewById(R.id.tv_sort);
            holder.ivSelect = (ImageView) convertView.findViewById(R.id.iv_sort_select);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvSort.setText(mList.get(position));
        // Both branches set the colour and the icon visibility, since a recycled row may come from
        // the selected one.
        if (position == selection) {
            holder.tvSort.setTextColor(mContext.getResources().getColor(R.color.color_da543f));
            holder.ivSelect.setVisibility(View.VISIBLE);
        } else {
            holder.tvSort.setTextColor(mContext.getResources().getColor(R.color.color_3b3b4f));
            // GONE rather than INVISIBLE, so unselected rows do not reserve room for the icon.
            holder.ivSelect.setVisibility(View.GONE);
        }
        return convertView;
    }

    class ViewHolder {
        TextView tvSort;
        ImageView ivSelect;
    }
}
