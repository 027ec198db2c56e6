/*
 * ListView adapter for picking a quantity of each gift spec within the user's points balance.
 * mlist holds the specs and lines holds each spec's count and focus flag, matched by index; lines
 * comes from the caller and is changed in place. The plus and minus buttons only rewrite a row's
 * EditText, and that row's TextWatcher checks the new count against the points left after the
 * other rows. An accepted count is stored in its Line and the whole lines list goes to
 * countListener. Focus is kept in Line so a recycled row gets it back on rebind.
 */
package com.alralix.hdd.productlist.gift.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alralix.hdd.R;
import com.alralix.hdd.productlist.Line;
import com.alralix.hdd.productlist.gift.bean.GiftBeans;
import com.alralix.hdd.utils.CustomToast;
import com.alralix.hdd.utils.PerfectClickListener;
import com.alralix.hdd.utils.SimpeTextWather;

import java.util.List;

public class ChooseGiftAdapter extends BaseAdapter {
    private Context context;
    /**
     * Spec list; lines must have an entry at every index used here.
     */
    private List<GiftBeans.StandardListBean> mlist;
    private List<Line> lines;
    private int Count = 0;
    private countListener mCountListener;
    private boolean flag;
    /**
     * The user's points balance; the watcher unboxes it, so it must be non-null once a count is
     * edited.
     */
    private Integer user_points_sum;

    public ChooseGiftAdapter(Context context, List<GiftBeans.StandardListBean> mlist, List<Line> mCount,boolean flag,Integer user_points_sum) {
        this.context = context;
        this.mlist = mlist;
        lines = mCount;
        this.flag=flag;
        this.user_points_sum=user_points_sum;
    }

    @Override
    public int getCount() {
        // The row count follows mlist, not lines.
        return mlist.size();
    }

    @Override
    public GiftBeans.StandardListBean getItem(int position) {
        return mlist.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // A new row inflates the layout and caches its views in the tag; recycled rows reuse them.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(context, R.layout.item_gift_choose, null);
            holder.standard = (TextView) convertView.findViewById(R.id.tv_standard);
            holder.price = (TextView) convertView.findViewById(R.id.tv_price);
            holder.increase = (Button) convertView.findViewById(R.id.btn_increase);
            holder.reduce = (Button) convertView.findViewById(R.id.btn_reduce);
            holder.ll_item = (FrameLayout) convertView.findViewById(R.id.ll_item);
            holder.iv_stoke = (ImageView) convertView.findViewById(R.id.iv_stoke);
            holder.etLine = (EditText) convertView.findViewById(R.id.et_count);
            holder.tv = (TextView) convertView.findViewById(R.id.tv);
            holder.tv_guide_price_money = (TextView) convertView.findViewById(R.id.tv_guide_price_money);
            holder.rl_guide_price = (RelativeLayout) convertView.findViewById(R.id.rl_guide_price);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        GiftBeans.StandardListBean bean = getItem(position);
        holder.standard.setText(bean.getStandard_must() + " " + bean.getOptional_first() + " " + bean.getOptional_second());
        holder.price.setText("" + bean.getPoints_price());
        holder.tv_guide_price_money.setText("¥ " + bean.getPrice());

        // Only rewrites the EditText; the TextWatcher then caps and stores the value. Listeners
        // are replaced on each bind, so position always refers to the row currently shown.
        holder.increase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.etLine.setText("" + (lines.get(position).getText() + 1));
            }
        });
        holder.reduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The minus button does nothing at zero, so the stored count cannot go negative
                // this way.
                if (lines.get(position).getText() > 0) {
                    holder.etLine.setText("" + (lines.get(position).getText() - 1));
                }

            }
        });
        // The Line captured here is the one the touch listener and the new watcher update.
        final Line line = lines.get(position);
        // 重点：需要先判断是否已经绑定过，然后解绑上次的TextWatcher，此时Tag还是上次的Tag，所以可以解除上次的绑定。
        if (null != holder.etLine.getTag() && holder.etLine.getTag() instanceof TextWatcher) {
            holder.etLine.removeTextChangedListener((TextWatcher) holder.etLine.getTag());
        }
        // The stored count is written after the old watcher is removed and before the new one is
        // added, so this setText neither changes another row's Line nor calls the listener.
        holder.etLine.setText("" + line.getText());
        holder.etLine.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                holder.etLine.setSelection(holder.etLine.getText().length());
            }
        });
        // The stroke image and the active minus drawable show only when the count is above zero;
        // both cases are set because rows are recycled.
        if(line.getText()>0) {
            holder.iv_stoke.setVisibility(View.VISIBLE);
            holder.reduce.setBackgroundResource(R.drawable.select_subtract_s);
        } else {
            holder.iv_stoke.setVisibility(View.GONE);
            holder.reduce.setBackgroundResource(R.drawable.select_subtract_n);

        }

        // Focus is rebuilt from the Line flag, because the ListView rebinds rows and the EditText
        // alone would not show which row is being edited.
        if (line.isFocus()) {
            if (!holder.etLine.isFocused()) {
                holder.etLine.requestFocus();
            }
            holder.etLine.setSelection(holder.etLine.getText().length());
        } else {
            if (holder.etLine.isFocused()) {
                holder.etLine.clearFocus();
            }
        }

        // On ACTION_UP this row is marked as the only focused Line; focus is requested only if
        // neither the flag nor the view already had it. Returning false lets the EditText still
        // place the cursor and open the keyboard.
        holder.etLine.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    boolean isFocus = line.isFocus();
                    check(position);

                    if ( !isFocus && !holder.etLine.isFocused()) {
                        holder.etLine.requestFocus();
                        holder.etLine.onWindowFocusChanged(true);
                    }
                }
                return false;
            }
        });
        TextWatcher mTextWatcher = new SimpeTextWather() {
            @Override
            public void afterTextChanged(Editable editable) {
                // toString never returns null, so in practice this tests for empty text; empty
                // text sets the count to 0 without calling the listener.
                if (holder.etLine.getText().toString() != null&&!"".equals(holder.etLine.getText().toString())) {
                   //当前规格数量
                    int count = Integer.parseInt(String.valueOf(holder.etLine.getText().toString()));
                    //用户的积分总和
                    int sum = user_points_sum;
                    //减去其他规格已占用的积分
                    for (int i = 0; i < lines.size(); i++) {
                        if (position != i) {
                            int count1 = lines.get(i).getText();
                            sum -= mlist.get(i).getPoints_price() * count1;
                        }
                    }
                    // Example: balance 1000, another spec at 200 points × 2 leaves 600; this spec
                    // at 250 gives count_max 2. Typing 3 rewrites the text to "2" and shows the
                    // toast, and that setText runs the watcher again, which then stores 2.
                    int count_max = sum / mlist.get(position).getPoints_price();

                    // mCountListener is called without a null check, so setCountListener must run
                    // before any accepted edit.
                    if (count <= count_max){
                        line.setText(count);
                        holder.etLine.setSelection(holder.etLine.getText().length());
                        mCountListener.getCountList(lines);
                    } else {
                        holder.etLine.setText(count_max+"");
                        CustomToast.showToast(context,"积分不足",0);
                    }

                    // Removes one leading zero, so "05" becomes "5"; the setText runs the watcher
                    // again, and it stores 5.
                    if (holder.etLine.getText().toString().substring(0,1).equals("0") && holder.etLine.getText().toString().length() >1){
                        holder.etLine.setText(holder.etLine.getText().toString().substring(1));
                    }

                    // The indicator is updated from the stored count, so after a rejected value it
                    // reflects the capped count.
                    if(line.getText()>0) {
                        holder.iv_stoke.setVisibility(View.VISIBLE);
                        holder.reduce.setBackgroundResource(R.drawable.select_subtract_s);
                    } else {
                        holder.iv_stoke.setVisibility(View.GONE);
                        holder.reduce.setBackgroundResource(R.drawable.select_subtract_n);

                    }
                }else {
                    line.setText(0);
                }
            }
        };
        holder.etLine.addTextChangedListener(mTextWatcher);
        // The watcher is kept in the tag so the next bind of this recycled view can remove it.
        holder.etLine.setTag(mTextWatcher);
        return convertView;
    }

    /**
     * Leaves exactly one Line flagged as focused, the one at position.
     */
    private void check(int position) {
        for (Line line : lines) {
            line.setFocus(false);
        }
        lines.get(position).setFocus(true);
    }


    static class ViewHolder {
        TextView standard;
        TextView price;
        Button increase;
        EditText etLine;
        Button reduce;
        TextView tv;
        FrameLayout ll_item;
        TextView tv_guide_price_money;
        RelativeLayout rl_guide_price;
        ImageView iv_stoke;
    }

    public void setCountListener(countListener mListener){
        this.mCountListener=mListener;
    }
    /**
     * The callback gets the whole shared lines list, not only the row that changed.
     */
    public interface countListener{
        void getCountList(List<Line> list);
    }
}
