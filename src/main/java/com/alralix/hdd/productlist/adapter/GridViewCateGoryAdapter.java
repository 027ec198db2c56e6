/*
 * Grid adapter that draws each name through the overridable label method and marks ticked entries
 * with the selected state and the accent text colour. Subclasses such as GridViewCarAdapter
 * override only label to show another part of each entry, and they keep the tick drawing
 * unchanged.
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
 * A grid of names to tick (categories or brands in the filter pop-ups). selects.get(i) says
 * whether names.get(i) is ticked; the caller changes the flags and calls notifyDataSetChanged.
 */
public class GridViewCateGoryAdapter extends BaseAdapter {

    private List<String> mList;
    private Context mContext;
    /**
     * Shared with the caller; its indices line up with mList.
     */
    private List<Boolean> mSelects;

    public GridViewCateGoryAdapter(List<String> list, Context context, List<Boolean> selects) {
        mList = list;
        mContext = context;
        mSelects = selects;
    }

    @Override
    public int getCount() {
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
            convertView = View.inflate(mContext, R.layout.item_gridview_choose, null);
            holder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvName.setText(label(mList.get(position)));
        // A null or short flags list means unticked; for example, 6 names and 4 flags leave
        // positions 4 and 5 unticked.
        boolean selected = mSelects != null && position < mSelects.size() && mSelects.get(position);
        // The selected state is set alongside the text colour, so a state-based drawable on the
        // view can react to the tick.
        holder.tvName.setSelected(selected);
        holder.tvName.setTextColor(mContext.getResources().getColor(selected ? R.color.color_da543f : R.color.color_3b3b4f));
        return convertView;
    }

    /** The text shown for one entry. */
    protected String label(String name) {
        // By default the name is shortened through getTwoString; overriding label changes only the
        // text shown.
        return TextVSizeUtils.getTwoString(name);
    }

    class ViewHolder {
        TextView tvName;
    }
}
