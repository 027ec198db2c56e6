/*
 * Renders one card per order in the list. Each card's binding receives the order bean, the shared
 * OrderOptionCtrl and the manager flag, and the summary line, the total and one row per product
 * are filled in code. Product rows are plain inflated views appended into the card's goods
 * container, which is emptied first because a recycled holder still contains the rows of the order
 * it showed before.
 */
package com.alralix.hdd.ui.order.list;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.alralix.hdd.R;
import com.alralix.hdd.base.BaseRecyclerViewAdapter;
import com.alralix.hdd.base.BaseRecyclerViewHolder;
import com.alralix.hdd.bean.MyOrderBean;
import com.alralix.hdd.databinding.ItemMyOrderBinding;
import com.alralix.hdd.ui.order.OrderOptionCtrl;
import com.alralix.hdd.utils.TextSizeUtils;
import com.alralix.www.imageloader_master.ImageLoaderManager;

import java.util.List;

/**
 * 我的订单列表适配器
 */
public class MyOrderListAdapter extends BaseRecyclerViewAdapter<MyOrderBean.ResultListBean> {

    /**
     * Used to inflate product rows and read the currency string.
     */
    private Context mContext;
    /**
     * One controller is shared by every card, so order actions from any card report to the same
     * listener.
     */
    private OrderOptionCtrl mOptionCtrl;
    private boolean mIsManager;

    public MyOrderListAdapter(Context context, OrderOptionCtrl orderCtrl,boolean isManager) {
        mContext = context;
        mOptionCtrl = orderCtrl;
        mIsManager = isManager;
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(viewGroup);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<MyOrderBean.ResultListBean, ItemMyOrderBinding> {
        public ViewHolder(ViewGroup container) {
            super(container, R.layout.item_my_order);
        }

        @Override
        public void onBindViewHolder(MyOrderBean.ResultListBean bean, int pos) {
            binding.setBean(bean);
            binding.setOrderCtrl(mOptionCtrl);
            binding.setIsManager(mIsManager);
            int postageType = bean.getPostage_type();
            String freight;
            // Postage type 0 adds no note, 1 adds "(含运费)", and any other value, such as 2, adds
            // "(运费到付)".
            if (postageType == 0) {
                freight = "";
            } else if (postageType == 1) {
                freight = "(含运费)";
            } else {
                freight = "(运费到付)";
            }
            // The kind count is the product list size, while the piece count comes from the server
            // field; two products totalling five pieces with postage type 1 read "共2种5件商品
            // 合计(含运费): ".
            binding.tvAccountGoods.setText("共" + bean.getProduct_list().size() + "种" +
                    bean.getOrder_item_count() + "件商品  合计" + freight + ": ");
            // Unlike the per-product prices, the total carries the currency prefix before
            // formatting.
            binding.tvMoney.setText(TextSizeUtils.setSpannableSize(null,mContext.getString(R.string.money) +
                    TextSizeUtils.EqualsPricesfloat(bean.getTransaction_amount()), ConvertUtils.sp2px(11)));

            // 动态添加商品到页面中
            binding.llGoodsList.removeAllViews();
            // The product list must be non-null; an empty list leaves the card with no product
            // rows.
            List<MyOrderBean.ResultListBean.ProductListBean> list = bean.getProduct_list();
            for (int i = 0; i < list.size(); i++) {
                MyOrderBean.ResultListBean.ProductListBean productBean = list.get(i);
                // Rows are inflated without a parent and filled by id lookups instead of data
                // binding.
                View view = View.inflate(mContext, R.layout.item_my_order_product, null);
                // 商品名
                ((TextView) view.findViewById(R.id.tv_order_good)).setText(productBean.getProduct_name());
                // 规格
                ((TextView) view.findViewById(R.id.tv_standard_name)).setText(productBean.getSkuDetail());
                // 字段含义：购买价格
                ((TextView) view.findViewById(R.id.tv_amount)).setText(
                        TextSizeUtils.setSpannableSize(null, TextSizeUtils.EqualsPricesfloat(productBean.getPrice()),
                                ConvertUtils.sp2px(11)));
                // 数量
                ((TextView) view.findViewById(R.id.tv_quantity)).setText("x" + productBean.getQuantity());
                // 图片显示
                ImageLoaderManager.getInstance().showImage(ImageLoaderManager.getInstance().getDefaultOptions(
                        view.findViewById(R.id.iv_order_good), productBean.getShow_url()).build());
                binding.llGoodsList.addView(view);
            }
        }
    }
}
