/*
 * Binds one row per goods standard to a parallel list of Line objects that hold each row's chosen
 * quantity and which row owns keyboard focus. getView wires the plus button, the minus button and
 * typed input of a row's count field into one TextWatcher. That watcher checks for digits, clamps
 * to the standard's maximum, writes the count into the Line and reports the whole list through
 * countListener. Rows are recycled, so each bind removes the previous watcher kept in the field's
 * tag, and focus is restored from Line rather than from the view. With exactly one standard, each
 * stored count also re-prices it from its wholesale tiers.
 */
package com.alralix.hdd.productlist.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.EmptyUtils;
import com.alralix.hdd.R;
import com.alralix.hdd.productlist.Line;
import com.alralix.hdd.productlist.bean.GoodsDetaisBeans;
import com.alralix.hdd.shopcar.utils.TextVSizeUtils;
import com.alralix.hdd.utils.CustomToast;
import com.alralix.hdd.utils.PerfectClickListener;
import com.alralix.hdd.utils.SimpeTextWather;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ChooseGoodsAdapter extends BaseAdapter {
    private Context context;
    private List<GoodsDetaisBeans.StandardListBean> mlist;
    /**
     * One Line per entry of mlist, looked up by the same position; getView and every listener
     * index it directly, so it must be at least as long as mlist.
     */
    private List<Line> lines;
    private int Count = 0;
    private countListener mCountListener;
    /**
     * When true each row shows a subtotal (count times price) labelled 小计; when false it shows the
     * unit price labelled 单价.
     */
    private boolean flag;
    /**
     * Used to learn whether the goods has a single standard, which turns on wholesale re-pricing
     * in the watcher.
     */
    private GoodsDetaisBeans mGoodsDetaisBeans;

    public ChooseGoodsAdapter(Context context, List<GoodsDetaisBeans.StandardListBean> mlist, List<Line> mCount,
                              boolean flag, GoodsDetaisBeans mGoodsDetaisBeans) {
        this.context = context;
        this.mlist = mlist;
        this.lines = mCount;
        this.flag = flag;
        this.mGoodsDetaisBeans = mGoodsDetaisBeans;
    }

    @Override
    public int getCount() {
        return mlist.size();
    }

    @Override
    public GoodsDetaisBeans.StandardListBean getItem(int position) {
        return mlist.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(context, R.layout.item_goods_choose, null);
            holder.standard = convertView.findViewById(R.id.tv_standard);
            holder.view_stand_bottom = convertView.findViewById(R.id.view_stand_bottom);
            holder.tv_start_order = convertView.findViewById(R.id.tv_start_order);
            holder.price = convertView.findViewById(R.id.tv_price);
            holder.increase = convertView.findViewById(R.id.btn_increase);
            holder.reduce = convertView.findViewById(R.id.btn_reduce);
            holder.ll_item = convertView.findViewById(R.id.ll_item);
            holder.iv_stoke = convertView.findViewById(R.id.iv_stoke);
            holder.etLine = convertView.findViewById(R.id.et_count);
            holder.tv = convertView.findViewById(R.id.tv);
            holder.tv_guide_price_money = convertView.findViewById(R.id.tv_guide_price_money);
            holder.rl_guide_price = convertView.findViewById(R.id.rl_guide_price);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Reset first because a recycled row may still show the divider; it is then shown only on
        // the last row of a list with more than one row.
        holder.view_stand_bottom.setVisibility(View.GONE);
        if (mlist.size() == 1) {
            holder.view_stand_bottom.setVisibility(View.GONE);
        } else {
            if (position == mlist.size() - 1) {
                holder.view_stand_bottom.setVisibility(View.VISIBLE);
            }
        }
        final GoodsDetaisBeans.StandardListBean bean = getItem(position);
        holder.standard.setText(bean.getStandard_must() + " " + bean.getOptional_first() + " " + bean.getOptional_second());
        if (flag) {
            holder.tv.setText("小计");
            DecimalFormat df = new DecimalFormat("#.00");
            // Example: count 3 and price "12.5" give "¥ 37.50".
            holder.price.setText("¥ " + df.format(lines.get(position).getText() * Double.parseDouble(bean.getPrice())));
        } else {
            holder.tv.setText("单价");
            holder.price.setText(TextVSizeUtils.setSpannableSize(null,
                    "¥ " + TextVSizeUtils.EqualsPricesfloat(Double.parseDouble(bean.getPrice())), ConvertUtils.sp2px(11)));
        }
        if (!TextUtils.isEmpty(bean.getReference_price())) {
            holder.rl_guide_price.setVisibility(View.VISIBLE);
            holder.tv_guide_price_money.setText("¥ " + bean.getReference_price().trim());
        } else {
            holder.rl_guide_price.setVisibility(View.GONE);
        }
        // Final copy so the anonymous listeners below can reach this row's views.
        final ViewHolder holder1 = holder;
        // Plus and minus only rewrite the field's text; the watcher added below turns that text
        // into the Line's count, clamps it and notifies the listener.
        holder.increase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder1.etLine.setText("" + (lines.get(position).getText() + 1));
            }
        });
        holder.reduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The count never drops below zero from this button.
                if (lines.get(position).getText() > 0) {
                    holder1.etLine.setText("" + (lines.get(position).getText() - 1));
                }
            }
        });
        final Line line = lines.get(position);
        // The field may still carry the watcher of the position this recycled view showed before;
        // removing it keeps the setText below from writing into that other position's Line.
        if (holder.etLine.getTag() instanceof TextWatcher) {
            holder.etLine.removeTextChangedListener((TextWatcher) holder.etLine.getTag());
        }
        holder.etLine.setText("" + line.getText());
        // Tapping the field puts the cursor after the last digit.
        holder.etLine.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                holder1.etLine.setSelection(holder1.etLine.getText().length());
            }
        });
        if (line.getText() > 0) {
            holder.iv_stoke.setVisibility(View.VISIBLE);
            holder.reduce.setBackgroundResource(R.drawable.select_subtract_s);
        } else {
            holder.iv_stoke.setVisibility(View.GONE);
            holder.reduce.setBackgroundResource(R.drawable.select_subtract_n);
        }
        // Focus lives in Line, not in the recycled view, so it is re-applied here: only the row
        // whose Line is marked keeps focus, with the cursor at the end.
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
        // The text was just set from the Line's integer, so it parses back to that number.
        int count = Integer.parseInt(String.valueOf(holder.etLine.getText().toString()));
        int count_back = mlist.get(position).getMax_sale_num();
        int min_sale_num = mlist.get(position).getMin_sale_num();
        showStartOrder(count, min_sale_num, holder.tv_start_order, mlist.get(position).getUnit_name());
        // Touching a row hides the soft keyboard; returning false leaves the touch to the row's
        // normal handling.
        convertView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (v instanceof EditText) {
                    v.clearFocus();
                }
                InputMethodManager im = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (im != null) {
                    im.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
                return false;
            }
        });

        // On release, check marks this row as the only focused Line, and focus is requested if the
        // field did not already hold it; returning false lets the EditText still handle the touch
        // itself.
        holder.etLine.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    boolean focus = line.isFocus();
                    check(position);
                    if (!focus && !holder1.etLine.isFocused()) {
                        holder1.etLine.requestFocus();
                        holder1.etLine.onWindowFocusChanged(true);
                    }
                }
                return false;
            }
        });
        TextWatcher tw = new SimpeTextWather() {
            // Text before the edit, captured so a non-digit edit can be undone.
            private String value = null;

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count,
                                          int after) {
                value = holder1.etLine.getText().toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any character other than 0-9 restores the previous text; an empty string passes
                // here and is handled in afterTextChanged.
                if (!isInteger(s.toString())) {
                    holder1.etLine.setText(value);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

                // Each setText on the field inside this method runs the watcher again; that
                // re-entry is how a clamped, stripped or zero value gets stored into the Line.
                if (!TextUtils.isEmpty(holder1.etLine.getText().toString().trim())) {

                    int count = Integer.parseInt(String.valueOf(holder1.etLine.getText().toString()));
                    int count_back = mlist.get(position).getMax_sale_num();
                    int min_sale_num = mlist.get(position).getMin_sale_num();
                    showStartOrder(count, min_sale_num, holder1.tv_start_order, mlist.get(position).getUnit_name());
                    // Counts within max_sale_num are stored and reported, so mCountListener has to
                    // be set before any count changes. A larger count, e.g. 120 with a maximum of
                    // 100, is replaced by "100" with a toast, and the re-run stores 100.
                    if (count <= count_back) {
                        line.setText(count);
                        holder1.etLine.setSelection(holder1.etLine.getText().length());
                        mCountListener.getCountList(lines);
                    } else {
                        holder1.etLine.setText("" + count_back);
                        CustomToast.showToast(context, "每单最大采购量:" + count_back, 0);
                    }
                    // Strips one leading zero left after typing into "0", so "05" becomes "5"; a
                    // lone "0" stays.
                    if (holder1.etLine.getText().toString().substring(0, 1).equals("0") && !TextUtils.isEmpty(holder1.etLine.getText().toString().substring(1))) {
                        holder1.etLine.setText(holder1.etLine.getText().toString().substring(1));
                    }
                    if (line.getText() > 0) {
                        holder1.iv_stoke.setVisibility(View.VISIBLE);
                        holder1.reduce.setBackgroundResource(R.drawable.select_subtract_s);
                    } else {
                        holder1.iv_stoke.setVisibility(View.GONE);
                        holder1.reduce.setBackgroundResource(R.drawable.select_subtract_n);
                    }
                } else {
                    // An emptied field becomes "0", and the re-run stores zero.
                    holder1.etLine.setText("0");
                }
                // Re-pricing applies only when the goods has exactly one standard; it overwrites
                // bean's price, so later binds show the new value too.
                if (mGoodsDetaisBeans.getStandard_list().size() == 1) {
                    int prdt_num = line.getText();
                    int min_sale_num = bean.getMin_sale_num();
                    List<GoodsDetaisBeans.StandardListBean.WholeSalePriceListBean> wholeSalePriceList = bean.getWholeSalePriceList();
                    if (EmptyUtils.isEmpty(wholeSalePriceList)) {
                        wholeSalePriceList = new ArrayList<>();
                    }
                    if (wholeSalePriceList.size() > 0) {

                        // tiered wholesale pricing: the price of the highest reached amount applies
                        List<Integer> amountList = new ArrayList<Integer>();
                        List<Double> priceList = new ArrayList<Double>();
                        amountList.add(min_sale_num);
                        priceList.add(Double.valueOf(bean.getHos_price()));
                        for (GoodsDetaisBeans.StandardListBean.WholeSalePriceListBean wholeSalePriceListBean : wholeSalePriceList) {
                            amountList.add(wholeSalePriceListBean.getAmount());
                            priceList.add(Double.valueOf(wholeSalePriceListBean.getPrice()));
                        }
                        // priceList index 0 is the base hos_price and index i+1 belongs to tier i.
                        // With tiers in ascending amount order, the last tier the count reaches
                        // wins, and below the first tier the base price applies. Example:
                        // hos_price 10, tiers 10→9 and 50→8: count 5 gives 10, count 20 gives 9,
                        // count 60 gives 8.
                        for (int i = 0; i < wholeSalePriceList.size(); i++) {
                            GoodsDetaisBeans.StandardListBean.WholeSalePriceListBean wholeSalePriceListBean = wholeSalePriceList.get(i);
                            if (prdt_num < wholeSalePriceListBean.getAmount()) {
                                if (i == 0) {
                                    bean.setPrice(priceList.get(i) + "");
                                }
                            } else {
                                bean.setPrice(priceList.get(i + 1) + "");
                            }
                        }
                        // The price label is redrawn with the new unit price in the same subtotal
                        // or unit mode as getView.
                        if (flag) {
                            holder1.price.setText("¥ " + new DecimalFormat("#.00").format(line.getText() * Double.parseDouble(bean.getPrice())));
                        } else {
                            holder1.price.setText(TextVSizeUtils.setSpannableSize(null,
                                    "¥ " + TextVSizeUtils.EqualsPricesfloat(Double.parseDouble(bean.getPrice())), ConvertUtils.sp2px(11)));
                        }
                    }
                }
            }
        };
        // The watcher is also kept in the tag so the next bind of this view can remove it.
        holder.etLine.addTextChangedListener(tw);
        holder.etLine.setTag(tw);
        return convertView;
    }

    /**
     * True for strings made only of digits, including the empty string; signs, spaces and decimal
     * points fail.
     */
    public boolean isInteger(String input) {
        Matcher mer = Pattern.compile("[0-9]*").matcher(input);
        return mer.matches();
    }

    /**
     * Shows the minimum order note only for a count above zero but below min_sale_num; e.g. min 5,
     * unit "箱" and count 3 show "5箱起订", while count 0 or 5 hides it.
     */
    private void showStartOrder(int count, int min_sale_num, TextView tv_start_order, String unit_name) {
        if (count < min_sale_num && count > 0) {
            tv_start_order.setVisibility(View.VISIBLE);
            tv_start_order.setText(min_sale_num + unit_name + "起订");
        } else {
            tv_start_order.setVisibility(View.GONE);
        }
    }

    static class ViewHolder {
        TextView standard;
        TextView tv_start_order;
        TextView price;
        Button reduce;
        Button increase;
        EditText etLine;
        ImageView iv_stoke;
        FrameLayout ll_item;
        TextView tv;
        RelativeLayout rl_guide_price;
        TextView tv_guide_price_money;
        View view_stand_bottom;
    }

    /**
     * Clears focus on every Line and marks only the one at position, so at most one row regains
     * focus when rows are rebound.
     */
    private void check(int position){
        for (Line count:lines){
            count.setFocus(false);
        }
        lines.get(position).setFocus(true);
    }

    public void setCountListener(countListener mlistener){
        this.mCountListener=mlistener;
    }
    /**
     * Receives the whole Line list after each stored count.
     */
    public interface countListener{
       void getCountList(List<Line> list);
    }
}
