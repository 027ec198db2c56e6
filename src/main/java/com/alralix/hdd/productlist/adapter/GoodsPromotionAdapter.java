/*
 * Lists promotions, each with its name and a logo scaled to a fixed 15dp height. For type 1
 * promotions a row also gets one child view per goods detail with image, name and optional price
 * area. A tap on such a child forwards its goods id to the giveClick callback, which must be set
 * before that tap. Type 1 rows also show an order-limit note unless order_times_flag is "1".
 */
package com.alralix.hdd.productlist.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.alralix.hdd.R;
import com.alralix.hdd.net.HddInterface;
import com.alralix.hdd.productlist.bean.GoodsPromotionBean;
import com.alralix.hdd.shopcar.utils.TextVSizeUtils;
import com.alralix.hdd.utils.GlideImgManager;

import java.util.List;

public class GoodsPromotionAdapter extends BaseAdapter {
    private Context context;
    private List<GoodsPromotionBean>mlist;
    /**
     * Receives the goods id of a tapped goods row in a type 1 promotion.
     */
    private giveClick mGiveClick;
    public GoodsPromotionAdapter(Context context, List<GoodsPromotionBean> mlist) {
        this.context=context;
        this.mlist=mlist;
    }

    @Override
    public int getCount() {
        return mlist.size();
    }

    @Override
    public GoodsPromotionBean getItem(int position) {
        return mlist.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder=null;
        if (convertView==null){
            holder=new ViewHolder();
            convertView=View.inflate(context, R.layout.goods_promotions_item,null);
            holder.logo= convertView.findViewById(R.id.iv_promotion);
            holder.text_name= convertView.findViewById(R.id.tv_promotion);
            holder.view_line=convertView.findViewById(R.id.view_line);
            holder.rl_limit=convertView.findViewById(R.id.rl_limit);
            holder.tv_max=convertView.findViewById(R.id.tv_max);
            holder.ll_add_goods=convertView.findViewById(R.id.ll_promotion_goods);
            convertView.setTag(holder);
        }else {
            holder= (ViewHolder) convertView.getTag();
        }
        final GoodsPromotionBean beans=getItem(position);
        final int type = beans.getType();
        // The logo keeps the picture's aspect ratio at a height of 15dp, with width and height
        // read from the picture URL; e.g. a 300x100 picture at 45px height gets a width of
        // 300/(100/45) = 135px.
        double height_ui= ConvertUtils.dp2px(15);
        double width= Double.parseDouble(TextVSizeUtils.getWeight(beans.getPic_url()));
        double height= Double.parseDouble(TextVSizeUtils.getHeight(beans.getPic_url()));
        ViewGroup.LayoutParams lp=holder.logo.getLayoutParams();
        lp.height= (int) height_ui;
        lp.width= (int) (width/(height/height_ui));
        holder.logo.setLayoutParams(lp);
        Glide.with(context).load(HddInterface.URLOSS_TEST+beans.getPic_url()).asBitmap().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(holder.logo);
        holder.text_name.setText(beans.getName());
        // Recycled rows still hold the previous goods views and limit note, so both are cleared
        // before this promotion's content is added.
        holder.ll_add_goods.removeAllViews();
        holder.rl_limit.setVisibility(View.GONE);
            if (type==1){
                for (int i = 0; i < beans.getGoodsDetails().size(); i++) {
                    View view= View.inflate(context, R.layout.item_goods_promotion_add,null);
                    RelativeLayout rl_goods=view.findViewById(R.id.rl_goods);
                    // Captures the loop index for the click listener.
                    final int finalI = i;
                    rl_goods.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mGiveClick.clickGiveShop(beans.getGoodsDetails().get(finalI).getGoods_id());
                        }
                    });
                    ImageView iv_goods=view.findViewById(R.id.iv_goods);
                    TextView tv_name=view.findViewById(R.id.tv_goods_name);
                    TextView tv_price=view.findViewById(R.id.tv_goods_price);
                    TextView price=view.findViewById(R.id.goods_price);
                    GlideImgManager.glideLoader(context, HddInterface.URLOSS_TEST+beans.getGoodsDetails().get(i).getShow_url(),R.drawable.merchandise_picture_fail,R.drawable.merchandise_picture,iv_goods,1);
                    tv_name.setText(beans.getGoodsDetails().get(i).getName());
                    // The price and its label appear only for a non-null, non-blank price area.
                    if(beans.getGoodsDetails().get(i).getPrice_area()!=null&&!"".equals(beans.getGoodsDetails().get(i).getPrice_area().trim())){
                        price.setVisibility(View.VISIBLE);
                        tv_price.setVisibility(View.VISIBLE);
                        tv_price.setText("¥ "+beans.getGoodsDetails().get(i).getPrice_area());
                    }else{
                        price.setVisibility(View.GONE);
                        tv_price.setVisibility(View.GONE);
                    }
                    holder.ll_add_goods.addView(view);
                }
                    // An order_times_flag of "1" hides the limit note; any other value shows 已满
                    // with max_order_times, e.g. 3 gives "已满3单".
                    if (beans.getOrder_times_flag().equals("1")){
                        holder.rl_limit.setVisibility(View.GONE);
                    }else {
                        holder.rl_limit.setVisibility(View.VISIBLE);
                        holder.tv_max.setText("已满"+beans.getMax_order_times()+"单");
                    }
        }
        // Divider under every row except the last.
        if (position==getCount()-1){
            holder.view_line.setVisibility(View.GONE);
        }else {
            holder.view_line.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    class ViewHolder{
        ImageView logo;
        TextView text_name;
        View view_line;
        TextView tv_max;
        LinearLayout ll_add_goods;
        RelativeLayout rl_limit;
    }

   /**
    * Must be called before a goods row in a type 1 promotion is tapped, since the click handler
    * calls this callback directly.
    */
   public void setGiveClick(giveClick mGiveClick){
        this.mGiveClick=mGiveClick;
   }
    public interface giveClick{
        void clickGiveShop(String goods_id);
    }
}
