/*
 * Renders autocomplete suggestions for the search box in a ListView, where entry 0 is the keyword
 * the user typed and the rest are suggestions. Row 0 is drawn as a shorter row offering a search
 * for that keyword, with the keyword coloured red. The other rows show a suggestion with the first
 * occurrence of the keyword highlighted and a right arrow. Views are recycled through a ViewHolder
 * kept in the view tag, so both branches set height, arrow, background and divider visibility
 * themselves.
 */
package com.alralix.hdd.ui.search;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.alralix.hdd.R;
import com.alralix.hdd.utils.TextSizeUtils;

import java.util.List;

/**
 * 搜索自动补全结果adapter
 */

public class SearchAllAdapter extends BaseAdapter {
    // context
    private  Context mContext;
    //数据来源
    private List<String> mList;
    private String mText;

    /**
     * The list must be non-empty, since index 0 is read here; SearchCtrl inserts the typed keyword
     * at position 0 before building this adapter.
     */
    public SearchAllAdapter(Context context,List<String>list) {
        mContext = context;
        mList = list;
        mText = mList.get(0);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id; the list has no ids of its own.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        // Child views are inflated and looked up only for a fresh row; a recycled row brings its
        // holder back from the tag.
        if (view == null) {
            holder = new ViewHolder();
            view = View.inflate(mContext, R.layout.searchlist_item, null);
            holder.resultText = (TextView) view.findViewById(R.id.tv_result);
            holder.bottomDivider = view.findViewById(R.id.view_list_bottom);
            holder.arrowIcon = (ImageView) view.findViewById(R.id.iv_right);
            holder.itemBackground = (RelativeLayout) view.findViewById(R.id.rl_bg);
            holder.countText = (TextView) view.findViewById(R.id.tv_count);
            holder.bottomDivider15 = view.findViewById(R.id.view_list_bottom_15);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        if (i == 0) {
            //第一项显示“以xxx搜索商品”
            ViewGroup.LayoutParams layoutParams = holder.resultText.getLayoutParams();
            RelativeLayout.LayoutParams tempParams = (RelativeLayout.LayoutParams) layoutParams;
            // The cast assumes the text view sits in a RelativeLayout; the keyword row is 34dp
            // tall, against 44dp for suggestion rows.
            tempParams.height = ConvertUtils.dp2px(34);
            holder.resultText.setLayoutParams(tempParams);
            holder.arrowIcon.setVisibility(View.GONE);
            String text = mList.get(i);
            // Keywords longer than 16 characters are cut to 15 plus an ellipsis, so a 20-character
            // keyword becomes 18 characters.
            if (text.length() > 16){
                text = text.substring(0, 15) + "...";
            }
            holder.resultText.setText("以“" + text + "”搜索商品");
            //改变关键字颜色
            holder.resultText.setText(TextSizeUtils.setSpannablePortionColorPrice(null,2,text.length() + 2,"以“" + text + "”搜索商品","#ec283f"));
            holder.itemBackground.setBackgroundColor(Color.parseColor("#ffffff"));
            holder.bottomDivider.setVisibility(View.VISIBLE);
            holder.bottomDivider15.setVisibility(View.GONE);
        } else {
            ViewGroup.LayoutParams layoutParams = holder.resultText.getLayoutParams();
            RelativeLayout.LayoutParams tempParams = (RelativeLayout.LayoutParams) layoutParams;
            tempParams.height = ConvertUtils.dp2px(44);
            holder.resultText.setLayoutParams(tempParams);
            holder.countText.setVisibility(View.GONE);
            holder.arrowIcon.setVisibility(View.VISIBLE);
            //改变字体颜色
            holder.resultText.setTextColor(Color.parseColor("#333333"));
            holder.resultText.setText(mList.get(i));

            holder.itemBackground.setBackgroundColor(Color.parseColor("#ffffff"));
            holder.bottomDivider.setVisibility(View.GONE);
            holder.bottomDivider15.setVisibility(View.VISIBLE);
            // Only the last row swaps the inset divider for the full-width one.
            if (i == mList.size() - 1) {
                holder.bottomDivider.setVisibility(View.VISIBLE);
                holder.bottomDivider15.setVisibility(View.GONE);
            }

            SpannableStringBuilder style=new SpannableStringBuilder(holder.resultText.getText().toString());
            ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#ec283f"));
            // Searches the suggestion for the untruncated keyword from entry 0, and no span is
            // added when it is absent; for example, keyword "ab" in "cab filter" colours indices 1
            // to 3.
            int index = holder.resultText.getText().toString().indexOf(mList.get(0));
            if(index >= 0 ) {
                style.setSpan(span, index , mList.get(0).length() + index , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            holder.resultText.setText(style);
        }
        return view;
    }

    /**
     * Holds a row's child views so getView avoids repeated findViewById calls.
     */
    class ViewHolder {
        TextView resultText;
        View bottomDivider;
        ImageView arrowIcon;
        RelativeLayout itemBackground;
        TextView countText; //搜索结果数量显示
        View bottomDivider15;
    }
}
