/*
 * Lists GoodsInfoBean entries, each row filling a title view and a content view from info_title
 * and info_content. Rows are recycled through a ViewHolder kept in the view's tag.
 */
package com.alralix.hdd.productlist.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alralix.hdd.R;
import com.alralix.hdd.productlist.bean.GoodsInfoBean;

import java.util.List;

/**
 * The introduction of a goods or gift: one row per entry, its title beside its content.
 */
public class GoodsIntroduceAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Held by reference; after changing it, the caller must call notifyDataSetChanged for the list
     * to follow.
     */
    private List<GoodsInfoBean> mList;

    public GoodsIntroduceAdapter(Context context, List<GoodsInfoBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public int getCount() {
        // A null list shows no rows.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public GoodsInfoBean getItem(int position) {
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
            convertView = View.inflate(mContext, R.layout.item_goods_introduce, null);
            holder.tvTitle = (TextView) convertView.findViewById(R.id.tv_info_title);
            holder.tvContent = (TextView) convertView.findViewById(R.id.tv_info_content);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Both texts are set on every call, since a recycled row may still show another entry.
        GoodsInfoBean bean = getItem(position);
        holder.tvTitle.setText(bean.getInfo_title());
        holder.tvContent.setText(bean.getInfo_content());
        return convertView;
    }

    class ViewHolder {
        TextView tvTitle;
        TextView tvContent;
    }
}
