/*
 * Renders search suggestions as list rows. The first entry becomes a search-with header, and the
 * rest become selectable suggestions with their matched part in red. Rows are recycled through a
 * ViewHolder kept in each view's tag. A recycled row may have served either role, so getView
 * resets height, colors, visibility and text for the role the position needs. The list is stored
 * as passed in, so its size and order decide the count, the items and each row's role.
 */
package com.alralix.hdd.search;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.alralix.hdd.R;

import java.util.List;

public class SearchAllAdapter extends BaseAdapter {

    private List<SearchAllBean.ResultListBean> mList;
    private Context mContext;

    public SearchAllAdapter(Context context, List<SearchAllBean.ResultListBean> rimList) {
        this.mContext = context;
        this.mList = rimList;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Uses the position itself as the id, so ids do not follow items when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row inflates the layout and caches its six child views in the holder, and a
        // recycled row reads them back from its tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.searchlist_item, null);
            holder.mTextView = (TextView) convertView.findViewById(R.id.tv_result);
            holder.view_list_bottom = convertView.findViewById(R.id.view_list_bottom);
            holder.iv_right = (ImageView) convertView.findViewById(R.id.iv_right);
            holder.rl_bg = (RelativeLayout) convertView.findViewById(R.id.rl_bg);
            holder.tv_count = (TextView) convertView.findViewById(R.id.tv_count);
            holder.view_list_bottom_15=convertView.findViewById(R.id.view_list_bottom_15);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Header row: 34dp tall, red text, no arrow, grey background and the full bottom divider.
        if (position == 0) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.mTextView.getLayoutParams();
            params.height = ConvertUtils.dp2px(34);
            holder.mTextView.setLayoutParams(params);
            holder.iv_right.setVisibility(View.GONE);
            holder.mTextView.setTextColor(Color.parseColor("#da543f"));
            String suggest = mList.get(position).getSuggest();
            // Suggestions longer than 16 characters keep their first 15 plus "...". A 20-character
            // term shows 15 characters and the ellipsis, while a 16-character term is shown whole.
            if (suggest.length() > 16) {
                suggest = suggest.substring(0, 15) + "...";
            }
            holder.mTextView.setText("以“" + suggest + "”搜索商品");
            holder.rl_bg.setBackgroundColor(Color.parseColor("#f0f0f0"));
            holder.view_list_bottom.setVisibility(View.VISIBLE);
            holder.view_list_bottom_15.setVisibility(View.GONE);
            // The approximate result count appears only when suggest_count is nonzero.
            if (mList.get(position).getSuggest_count() == 0) {
                holder.tv_count.setVisibility(View.GONE);
            } else {
                holder.tv_count.setVisibility(View.VISIBLE);
                holder.tv_count.setText("约" + mList.get(position).getSuggest_count() + "个结果");

            }
        } else {
            // Suggestion row: 44dp tall, dark text, arrow shown, count hidden, and the shorter _15
            // divider. The last row gets the full divider instead.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.mTextView.getLayoutParams();
            params.height = ConvertUtils.dp2px(44);
            holder.mTextView.setLayoutParams(params);
            holder.tv_count.setVisibility(View.GONE);
            holder.iv_right.setVisibility(View.VISIBLE);
            holder.mTextView.setTextColor(Color.parseColor("#333333"));
            holder.mTextView.setText(mList.get(position).getSuggest());
            holder.rl_bg.setBackgroundColor(Color.parseColor("#ffffff"));
            holder.view_list_bottom.setVisibility(View.GONE);
            holder.view_list_bottom_15.setVisibility(View.VISIBLE);
            if (position == mList.size() - 1) {
                holder.view_list_bottom.setVisibility(View.VISIBLE);
                holder.view_list_bottom_15.setVisibility(View.GONE);
            }

            // Colors the characters from hl_start up to hl_limit red. These are offsets into the
            // text from getSuggest, so they must lie within its length.
            SpannableStringBuilder builder = new SpannableStringBuilder(holder.mTextView.getText().toString());
            ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.parseColor("#da543f"));
            builder.setSpan(redSpan, mList.get(position).getHl_start(), mList.get(position).getHl_limit(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.mTextView.setText(builder);
        }
        return convertView;
    }

    /**
     * Caches a row's child views so their lookups run once per inflated row.
     */
    class ViewHolder {
        ImageView iv_right;
        TextView mTextView;
        View view_list_bottom;
        RelativeLayout rl_bg;
        TextView tv_count;
        View view_list_bottom_15;
    }
}
