package com.alralix.hdd.personalcenter.address;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alralix.hdd.R;

import java.util.List;

/**
 * The user's addresses to pick from: consignee, phone, full address, and a mark on the default
 * one.
 */
public class ChooseAddressAdapter extends BaseAdapter {

    private Context mContext;
    private List<AddressListBean.ResultListBean> mList;

    public ChooseAddressAdapter(Context context, List<AddressListBean.ResultListBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public AddressListBean.ResultListBean getItem(int position) {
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
            convertView = View.inflate(mContext, R.layout.item_choose_address, null);
            holder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tvNumber = (TextView) convertView.findViewById(R.id.tv_number);
            holder.tvAddress = (TextView) convertView.findViewById(R.id.tv_address);
            holder.tvDefault = (TextView) convertView.findViewById(R.id.tv_default_address);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        AddressListBean.ResultListBean bean = getItem(position);
        holder.tvName.setText(bean.getConsignee());
        holder.tvNumber.setText(bean.getConsignee_tel());
        holder.tvAddress.setText(bean.getAddress_info());
        holder.tvDefault.setVisibility("1".equals(bean.getIs_default()) ? View.VISIBLE : View.GONE);
        return convertView;
    }

    class ViewHolder {
        TextView tvName;
        TextView tvNumber;
        TextView tvAddress;
        TextView tvDefault;
    }
}
