/*
 * Shows one gift-exchange record as a RecyclerView list built from rows of different layouts. Each
 * ExchangeDetailItemBean in the base adapter's data carries its own type code. getItemViewType
 * returns that code, and onCreateViewHolder maps it to one of seven inner holder classes. Each
 * holder inflates its own layout and fills it in onBindViewHolder. The holders are inner classes,
 * so they share the adapter's data list, its context and notifyDataSetChanged. The standard row
 * reads the row after it, so the order of items in the data list matters.
 */
package com.alralix.hdd.productlist.gift.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.alralix.hdd.R;
import com.alralix.hdd.base.BaseRecyclerViewAdapter;
import com.alralix.hdd.base.BaseRecyclerViewHolder;
import com.alralix.hdd.databinding.AffirmInfoBinding;
import com.alralix.hdd.databinding.ConfirmHeardBinding;
import com.alralix.hdd.databinding.ConfirmShopBinding;
import com.alralix.hdd.databinding.ConfirmStandardBinding;
import com.alralix.hdd.databinding.ExchangeAcceptBinding;
import com.alralix.hdd.databinding.ExchangeProgressBinding;
import com.alralix.hdd.databinding.ExchangeStateBinding;
import com.alralix.hdd.net.HddInterface;
import com.alralix.hdd.productlist.gift.bean.ExchangeDetailBean;
import com.alralix.hdd.productlist.gift.bean.ExchangeDetailItemBean;
import com.alralix.hdd.shopcar.utils.TextVSizeUtils;
import com.alralix.hdd.utils.GlideImgManager;

/**
 * 礼品兑换记录详情布局
 */

public class ExchangeDetailAdapter extends BaseRecyclerViewAdapter<ExchangeDetailItemBean> {
    /**
     * These codes are compared with getType() of each bean, so they must match the values used by
     * whatever code builds the item list.
     */
    private static final int ADDRESS = 0;//收货地址
    private static final int INFO = 1;//订单信息
    private static final int SHOP = 2;//订单商品
    private static final int STANDARD = 3;//兑换商品
    private static final int EXCHAGNE_STATE = 4;//兑换状态
    private static final int ACCEPT_STATE = 5;//兑换说明
    private static final int PROGRESS = 6;//兑换进度
    /**
     * Used to inflate log rows and to load the state backgrounds; it is kept for as long as the
     * adapter lives.
     */
    private Context mContext;

    public ExchangeDetailAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getItemViewType(int position) {
        // The layout depends on the bean, not on the position; for example, a bean with type 6
        // gets a ViewHolderProgress wherever it sits.
        return getData().get(position).getType();
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseRecyclerViewHolder holder = null;
        switch (viewType) {
            case ADDRESS:
                holder = new ViewHolderAddress(parent, R.layout.confirm_heard);
                break;
            case INFO:
                holder = new ViewHolderInfo(parent, R.layout.affirm_info);
                break;
            case SHOP:
                holder = new ViewHolderShop(parent, R.layout.confirm_shop);
                break;
            case STANDARD:
                holder = new ViewHolderStandard(parent, R.layout.confirm_standard);
                break;
            case EXCHAGNE_STATE:
                holder = new ViewHolderState(parent, R.layout.exchange_state);
                break;
            case ACCEPT_STATE:
                holder = new ViewHolderAccept(parent, R.layout.exchange_accept);
                break;
            case PROGRESS:
                holder = new ViewHolderProgress(parent, R.layout.exchange_progress);
                break;
        }
        return holder;
    }

    private class ViewHolderAddress extends BaseRecyclerViewHolder<ExchangeDetailItemBean, ConfirmHeardBinding> {
        ViewHolderAddress(ViewGroup viewGroup, int layoutId) {
            super(viewGroup, layoutId);
        }

        @Override
        public void onBindViewHolder(ExchangeDetailItemBean bean, final int position) {
            // Turning off single-line mode lets a long address wrap instead of being cut to one
            // line.
            binding.tvAddress.setSingleLine(false);
            binding.tvAddress.setText(bean.getConsignee_address());
            binding.tvNumber.setText(bean.getConsignee_telephone());
            binding.tvName.setText(bean.getConsignee_name());
            // The arrow next to the address is hidden on this screen.
            binding.ivAddressMore.setVisibility(View.GONE);
        }
    }

    private class ViewHolderInfo extends BaseRecyclerViewHolder<ExchangeDetailItemBean, AffirmInfoBinding> {
        ViewHolderInfo(ViewGroup viewGroup, int layoutId) {
            super(viewGroup, layoutId);
        }

        /**
         * Nothing is bound, so this row shows only what its layout defines.
         */
        @Override
        public void onBindViewHolder(ExchangeDetailItemBean bean, final int position) {

        }
    }

    private class ViewHolderShop extends BaseRecyclerViewHolder<ExchangeDetailItemBean, ConfirmShopBinding> {
        ViewHolderShop(ViewGroup viewGroup, int layoutId) {
            super(viewGroup, layoutId);
        }

        @Override
        public void onBindViewHolder(ExchangeDetailItemBean bean, final int position) {
            binding.tvConfirmShopName.setText(bean.getGift_name());
            // The relative show_url is appended to the HddInterface base address; the two
            // drawables are handed to the loader together with the target view.
            GlideImgManager.glideLoader(binding.ivConfirmShopLogo.getContext(), HddInterface.URLOSS_TEST + bean.getShow_url(), R.drawable.merchandise_picture_fail, R.drawable
                    .merchandise_picture, binding.ivConfirmShopLogo, 1);
        }
    }

    private class ViewHolderStandard extends BaseRecyclerViewHolder<ExchangeDetailItemBean, ConfirmStandardBinding> {
        ViewHolderStandard(ViewGroup viewGroup, int layoutId) {
            super(viewGroup, layoutId);
        }

        @Override
        public void onBindViewHolder(ExchangeDetailItemBean bean, final int position) {
            binding.tvIntro.setTextColor(Color.parseColor("#333333"));
            // The mandatory standard and the two optional values are joined with single spaces, so
            // parts "Red", "L" and "Cotton" show as "Red L Cotton".
            binding.tvIntro.setText(bean.getStandard_must() + " " + bean.getOptional_first() + " " + bean.getOptional_second());
            // The points price gets the 积分 suffix, and 14sp converted to pixels is passed to the
            // span helper.
            binding.tvPrice.setText(TextVSizeUtils.setSpannableSize(null, bean.getPoints_price() + " 积分", ConvertUtils.sp2px(14)));
            // The quantity gets an x in front, so a quantity of 2 reads "x2".
            binding.tvCountStandard.setText("x" + bean.getQuantity());
            // This reads the type of the following row, so a standard row is expected to have a
            // row after it. With row types [..., 3, 6] the bottom divider is made INVISIBLE, which
            // keeps its space but hides it; before any other row type the divider is shown.
            if (getData().get(position + 1).getType() == PROGRESS) {
                binding.viewStandBot.setVisibility(View.INVISIBLE);
            } else {
                binding.viewStandBot.setVisibility(View.VISIBLE);
            }
        }
    }

    private class ViewHolderState extends BaseRecyclerViewHolder<ExchangeDetailItemBean, ExchangeStateBinding> {
        ViewHolderState(ViewGroup viewGroup, int layoutId) {
            super(viewGroup, layoutId);
        }

        @Override
        public void onBindViewHolder(ExchangeDetailItemBean bean, final int position) {
            // Statuses 1 and 5 both count as success; every other value, including 0, gets the
            // cancelled background and text.
            if (bean.getOrder_status() == 1 || bean.getOrder_status() == 5) {
                binding.rlExchangeState.setBackground(mContext.getResources().getDrawable(R.drawable.record_img_success));
                binding.tvExchangState.setText("兑换成功");
            } else {
                binding.rlExchangeState.setBackground(mContext.getResources().getDrawable(R.drawable.record_img_losebg));
                binding.tvExchangState.setText("取消兑换");
            }
        }
    }

    private class ViewHolderAccept extends BaseRecyclerViewHolder<ExchangeDetailItemBean, ExchangeAcceptBinding> {
        ViewHolderAccept(ViewGroup viewGroup, int layoutId) {
            super(viewGroup, layoutId);
        }

        @Override
        public void onBindViewHolder(final ExchangeDetailItemBean bean, final int position) {
            binding.tvInfoOne.setText(bean.getOperation_msg());
            binding.tvInfoMore.setText(bean.getOperation_msg());
            // The expand icon appears only for messages longer than 20 characters; a 21-character
            // message shows it, and a 20-character one does not.
            if (bean.getOperation_msg().length()>20) {
                binding.ivLook.setVisibility(View.VISIBLE);
            } else {
                binding.ivLook.setVisibility(View.GONE);
            }
            // A new listener is set on each bind so that it acts on this holder's current binding.
            // A click swaps the one-line block for the full-text block and then asks the whole
            // list to rebind.
            binding.ivLook.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.rlOne.setVisibility(View.GONE);
                    binding.rlMore.setVisibility(View.VISIBLE);
                    notifyDataSetChanged();
                }
            });
        }
    }

    private class ViewHolderProgress extends BaseRecyclerViewHolder<ExchangeDetailItemBean, ExchangeProgressBinding> {
        ViewHolderProgress(ViewGroup viewGroup, int layoutId) {
            super(viewGroup, layoutId);
        }

        @Override
        public void onBindViewHolder(ExchangeDetailItemBean bean, final int position) {
            // A recycled holder still holds the log rows from its last bind, so they are cleared
            // first; without this, rows would pile up on each rebind.
            binding.llLog.removeAllViews();
            // One exchange_pro row is inflated per log entry, with the name as key and the value
            // beside it. An empty log leaves the container empty.
            for (ExchangeDetailBean.ListlogBean temp : bean.getListlog()) {
                View view = View.inflate(mContext, R.layout.exchange_pro, null);
                TextView tv_key = (TextView) view.findViewById(R.id.tv_key);
                TextView tv_value = (TextView) view.findViewById(R.id.tv_value);
                tv_key.setText(temp.getName());
                tv_value.setText(temp.getValue());
                binding.llLog.addView(view);
            }
            // The transaction amount gets the same 积分 suffix and 14sp size value as the standard
            // row's price.
            binding.tvIntegarl.setText(TextVSizeUtils.setSpannableSize(null, bean.getTransaction_amount() + " 积分", ConvertUtils.sp2px(14)));
        }
    }
}
