/*
 * Renders the batch-ordering list, where product header rows and their SKU rows sit in one flat
 * list and each row's getType value picks its view holder. Both holders bind the shared
 * ProductListCtrl into their layouts, so quantity and item clicks go back to it. Margins give the
 * first product row and each product's last SKU row extra spacing.
 */
package com.alralix.hdd.ui.product.list;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.alralix.hdd.R;
import com.alralix.hdd.base.BaseRecyclerViewAdapter;
import com.alralix.hdd.base.BaseRecyclerViewHolder;
import com.alralix.hdd.bean.ProductBean;
import com.alralix.hdd.databinding.ItemProductBatchSkuBinding;
import com.alralix.hdd.databinding.ItemProductListBatchBinding;
import com.alralix.hdd.utils.DensityUtil;
import com.alralix.hdd.utils.TextSizeUtils;
import com.alralix.www.imageloader_master.ImageLoaderManager;

public class ProductBatchAdapter extends BaseRecyclerViewAdapter<BatchProductType> {

    private ProductListCtrl mCtrl;
    private Context mContext;

    public ProductBatchAdapter(Context context, ProductListCtrl ctrl) {
        mContext = context;
        mCtrl = ctrl;
    }

    @Override
    public int getItemViewType(int position) {
        // The row's own type, TYPE_PRODUCT or TYPE_SKU, doubles as the view type, so
        // onCreateViewHolder can tell the rows apart.
        return getData().get(position).getType();
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than TYPE_PRODUCT gets the SKU holder.
        return viewType == BatchProductType.TYPE_PRODUCT ? new BatchProductViewHolder(parent) : new BatchSkuViewHolder(parent);
    }

    private class BatchProductViewHolder extends BaseRecyclerViewHolder<BatchProductType, ItemProductListBatchBinding> {

        public BatchProductViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_product_list_batch);
        }

        @Override
        public void onBindViewHolder(BatchProductType data, int position) {
            // The cast holds because in ProductListCtrl.convertBatchList the product rows are
            // ResultListBean items and the other rows are SkuBean items.
            ProductBean.ResultListBean bean = (ProductBean.ResultListBean) data;
            binding.setBean(bean);
            binding.setViewCtrl(mCtrl);
            ImageLoaderManager.getInstance().showImage(ImageLoaderManager.getInstance()
                    .getDefaultOptions(binding.ivLogo, bean.getShow_url()).override(500, 500).build());
            // Only position 0 gets 10 in the third margin argument; every other product header
            // gets 0 there.
            if (position == 0) {
                DensityUtil.setViewMargin(binding.getRoot(), true, 10, 10, 10, 0);
            } else {
                DensityUtil.setViewMargin(binding.getRoot(), true, 10, 10, 0, 0);
            }
        }
    }

    private class BatchSkuViewHolder extends BaseRecyclerViewHolder<ProductBean.ResultListBean.SkuBean, ItemProductBatchSkuBinding> {

        public BatchSkuViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_product_batch_sku);
        }

        @Override
        public void onBindViewHolder(ProductBean.ResultListBean.SkuBean data, int position) {
            binding.setBean(data);
            // The price text is the money string resource followed by the price formatted by
            // floatPrice.
            binding.tvPrice.setText(mContext.getString(R.string.money) + (TextSizeUtils.floatPrice(data.getPrice())));
            binding.tvMessage.setText(data.getMessageAlert(data.getMeasure_unit_name()));
            binding.setViewCtrl(mCtrl);
            // The product id stamped on the SKU by convertBatchList is bound separately so the
            // quantity handlers can key the pending cart by product.
            binding.setProductId(data.getProduct_id());
            // isLast is set by convertBatchList on each product's final SKU; only that row gets 10
            // in the fourth margin argument, which separates it from the next product header.
            if (data.isLast()) {
                DensityUtil.setViewMargin(binding.getRoot(), true, 10, 10, 0, 10);
            } else {
                DensityUtil.setViewMargin(binding.getRoot(), true, 10, 10, 0, 0);
            }
        }
    }

}
