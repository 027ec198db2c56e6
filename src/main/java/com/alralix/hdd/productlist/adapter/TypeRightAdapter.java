/*
 * Shows facet entry names in a list and highlights the row whose position equals the selection
 * index passed to the constructor. Each name goes through TextVSizeUtils.getTwoString before
 * display. Every bind sets both the text and the colors, so recycled rows never keep another row's
 * state.
 */
package com.alralix.hdd.productlist.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alralix.hdd.R;
import com.alralix.hdd.productlist.bean.HomeShopListBean;
import com.alralix.hdd.shopcar.utils.TextVSizeUtils;

import java.util.List;

public class TypeRightAdapter extends BaseAdapter {
	
	private Context mContext;
	
	private List<HomeShopListBean.FacetFieldsListBean.FacetFieldListBean> mList;
	
	/**
	 * Index of the highlighted row. A value outside 0 to count-1 highlights none.
	 */
	private int selection;
	
	private int sele_brand;
	

	public TypeRightAdapter(Context context ,List<HomeShopListBean.FacetFieldsListBean.FacetFieldListBean> rimList ,int selections, int sele_b){
		
		mContext = context;
		mList = rimList;
		selection = selections;
		sele_brand = sele_b;
	}
	
	@Override
	public int getCount() {
		// mList is used directly, so it must not be null.
		return mList.size();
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
			convertView = View.inflate(mContext, R.layout.car_brand_item, null);
			
			holder.mTextView = (TextView) convertView.findViewById(R.id.tv_result);
			holder.view_line = convertView.findViewById(R.id.view_line_all);
			
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();

		}
		// A null or empty name clears the text view, because views are reused.
		if(mList.get(position).getName() !=null && !"".equals(mList.get(position).getName())){
			holder.mTextView.setText(TextVSizeUtils.getTwoString(mList.get(position).getName()));
		}else{
			holder.mTextView.setText("");
		}
		if (position != -1) {
			// The selected row uses color_da543f for both its text and its line. Every other row
			// is reset to the default text and line colors, because a reused view may still carry
			// the highlight.
			if(position == selection){
				holder.mTextView.setTextColor(mContext.getResources().getColor(R.color.color_da543f));
				holder.view_line.setBackgroundColor(mContext.getResources().getColor(R.color.color_da543f));
			}else{
				holder.mTextView.setTextColor(mContext.getResources().getColor(R.color.color_3b3b4f));
				holder.view_line.setBackgroundColor(mContext.getResources().getColor(R.color.color_line_dbdbdb));
			}
		} 
		
		return convertView;
	}
	
	
	class ViewHolder {
		TextView mTextView;
		View view_line;
		
	}

}
