/*
 * Renders an order-detail screen as a RecyclerView list whose rows are OrderItemBean entries, each
 * drawing one of twelve row kinds chosen by the bean's type. The order-state row works out a
 * numeric state from order status, payment flags and a balance-due countdown. It stores that state
 * in a field and reports it to an OrderStateInterface listener, and the freight row reads the same
 * field to decide which amounts and labels to show. The state row can also fetch a service phone
 * number over HTTP and refresh the list once it arrives. Timeline rows supplied through setXmlData
 * are drawn into the order-number row only once.
 */
package com.alralix.hdd.shopcar.order.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ConvertUtils;
import com.google.gson.Gson;
import com.alralix.hdd.MyApplication;
import com.alralix.hdd.R;
import com.alralix.hdd.base.BaseRecyclerViewAdapter;
import com.alralix.hdd.base.BaseRecyclerViewHolder;
import com.alralix.hdd.databinding.ConfirmBrandDetailBinding;
import com.alralix.hdd.databinding.ConfirmGiveAsBinding;
import com.alralix.hdd.databinding.ConfirmHeardBinding;
import com.alralix.hdd.databinding.ConfirmShopBinding;
import com.alralix.hdd.databinding.OneTotalPriceBinding;
import com.alralix.hdd.databinding.OrderDetailBuyerMessageBinding;
import com.alralix.hdd.databinding.OrderDetailFreightBinding;
import com.alralix.hdd.databinding.OrderDetailFreightCollectBinding;
import com.alralix.hdd.databinding.OrderDetailInvoiceBinding;
import com.alralix.hdd.databinding.OrderDetailListBinding;
import com.alralix.hdd.databinding.OrderDetailStandardBinding;
import com.alralix.hdd.databinding.OrderStateItemBinding;
import com.alralix.hdd.net.HddInterface;
import com.alralix.hdd.net.MyStringCallBack;
import com.alralix.hdd.shopcar.order.bean.OrderItemBean;
import com.alralix.hdd.shopcar.order.bean.PhoneBeans;
import com.alralix.hdd.shopcar.utils.TextVSizeUtils;
import com.alralix.hdd.utils.CommonUtils;
import com.alralix.hdd.utils.CustomToast;
import com.alralix.hdd.utils.DebugUtil;
import com.alralix.hdd.utils.GlideImgManager;
import com.alralix.hdd.utils.MapToJson;
import com.alralix.hdd.utils.PerfectClickListener;
import com.alralix.hdd.utils.SharedPreferencesUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * Row kinds are the int constants below, and getItemViewType returns the bean's type unchanged, so
 * a bean type must equal one of these constants to get a holder.
 */
public class OrderDetailAdapter extends BaseRecyclerViewAdapter<OrderItemBean> {
    private static final int ORDER_STATE = 0;//订单状态
    private static final int ADDRESS = 1;//收货地址
    private static final int BRAND = 2;//品牌
    private static final int SHOP = 3;//商品名称（购物车）
    private static final int STANDARD = 4;//商品名、类型、数量(购物车)
    private static final int TOTAL_PRICE = 5;//单个商品总价
    private static final int FREIGHT = 6;//运费  实付
    private static final int MESSAGE = 7;//用户留言
    private static final int ORDER_LIST = 8;//订单列表
    private static final int GIVE_AS = 9;//满赠
    private static final int FREIGHT_COLLECT = 10;//到付
    private static final int INVOICE = 11;//发票
    /**
     * Stays true until the order-list row has drawn the timeline rows once, so later binds of that
     * row add nothing.
     */
    private boolean flag_bottom = true;
    /**
     * Code left by the last order-state bind (1 to 13, or 16); the freight row reads it, so it
     * only reflects the current order once the state row has been bound. No branch resets it, so
     * an unmatched status keeps the previous value.
     */
    private int state = 0;
    private OrderStateInterface mOrderStateInterface;
    private Context mContext;
    /**
     * Same list passed to the constructor; the total-price row also stores its expand/collapse
     * flag back into these beans.
     */
    private List<OrderItemBean> mData;
    /**
     * Starts as an empty list, so the size check in the order-list row is false until setXmlData
     * supplies entries.
     */
    private List<Map<String, String>> dataList = new ArrayList<>();
    /**
     * Null until getPhone succeeds; the dial click listener ignores taps while it is null.
     */
    private String mPhone;
    /**
     * Set only after a successful phone response, so each state-row bind before then starts
     * another request.
     */
    private boolean flag_phone = false;
    /**
     * Copied from the bean in the state row and read again by the staged-payment freight case 4.
     */
    private int orderStatus;

    /**
     * Callback for the host: getOrderState receives the computed state code and headline text on
     * every state-row bind, and clickGiveAs receives the adapter position of a tapped gift row. It
     * must be set through setStateInterface before any bind, since both calls dereference it
     * directly.
     */
    public interface OrderStateInterface {
        void getOrderState(int state, String orderState);

        void clickGiveAs(int position);
    }

    public OrderDetailAdapter(List<OrderItemBean> data, Context context) {
        mData = data;
        mContext = context;
    }

    /**
     * Replaces the timeline entries and redraws all rows, but the entries are only turned into
     * views if flag_bottom is still true when the order-list row binds.
     */
    public void setXmlData(List<Map<String, String>> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    /**
     * Returns -1 for an empty list; onCreateViewHolder has no case for -1 or any unlisted type and
     * would return null.
     */
    @Override
    public int getItemViewType(int position) {
        return (mData.size() > 0) ? mData.get(position).getType() : -1;
    }

    /**
     * Maps each type constant to its holder and layout; every holder inflates with the parent and
     * layout id through the base holder constructor.
     */
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseRecyclerViewHolder holder = null;
        switch (viewType) {
            case ORDER_STATE:
                holder = new ViewHolderOrderState(parent, R.layout.order_state_item);
                break;
            case ADDRESS:
                holder = new ViewHolderAddress(parent, R.layout.confirm_heard);
                break;
            case BRAND:
                holder = new ViewHolderBrand(parent, R.layout.confirm_brand_detail);
                break;
            case SHOP:
                holder = new ViewHolderShop(parent, R.layout.confirm_shop);
                break;
            case STANDARD:
                holder = new ViewHolderStandard(parent, R.layout.order_detail_standard);
                break;
            case TOTAL_PRICE:
                holder = new ViewHolderOneTotalPrice(parent, R.layout.one_total_price);
                break;
            case FREIGHT:
                holder = new ViewHolderFreight(parent, R.layout.order_detail_freight);
                break;
            case MESSAGE:
                holder = new ViewHolderBuyerMessage(parent, R.layout.order_detail_buyer_message);
                break;
            case ORDER_LIST:
                holder = new ViewHolderOrderList(parent, R.layout.order_detail_list);
                break;
            case GIVE_AS:
                holder = new ViewHolderGiveAs(parent, R.layout.confirm_give_as);
                break;
            case FREIGHT_COLLECT:
                holder = new ViewHolderFreightCollect(parent, R.layout.order_detail_freight_collect);
                break;
            case INVOICE:
                holder = new ViewHolderInvoice(parent, R.layout.order_detail_invoice);
                break;

        }
        return holder;
    }

    /**
     * Draws the status banner: icon, headline, info and time lines, and for an overdue balance the
     * service phone line.
     */
    private class ViewHolderOrderState extends BaseRecyclerViewHolder<OrderItemBean, OrderStateItemBinding> {
        ViewHolderOrderState(ViewGroup viewGroup, int layoutId) {
            super(viewGroup, layoutId);
        }
        /**
         * Branches are tried top to bottom and the first match wins, so a later branch only sees
         * combinations the earlier ones did not take. The chosen state code and headline are
         * always sent to the listener at the end, and the icon is set even when no branch matched,
         * in which case it is cleared to null.
         */
        @Override
        public void onBindViewHolder(final OrderItemBean bean, final int position) {
            bean.getPostage();
            boolean postageCalculation = bean.isPostageCalculation();
            int transaction_type = bean.getTransactionType();
            boolean isPay_deposit = bean.isPayDeposit();//是否支付定金
            orderStatus = bean.getOrderStatus();
            boolean isPayBalance = bean.isPayBalance();
            long balanceDateCount = bean.getBalanceDateCount();//提前时间
            // Converts the day count to milliseconds with long arithmetic, since balanceDateCount
            // is a long; for example 3 days gives 259,200,000 ms.
            long balanceDateCountTimes = 1000 * balanceDateCount * 60 * 60 * 24;
            long endTimes = balanceDateCountTimes + bean.getDepositProofDate();//需要提前支付的时间
            long currentTimes = bean.getCurrentDate();
            // Whole days left until the balance may be paid: a positive remainder divides down and
            // adds one, so 2 days exactly gives 3 and 1 ms gives 1, while any negative remainder
            // gives 0. Example: 3 days allowed, deposit proof at D, current time D plus one day
            // gives 2 days left and time 3.
            long deposittime = endTimes - currentTimes;
            long time;
            if (deposittime < 0) {
                time = 0;
            } else {
                time = deposittime / (1000 * 60 * 60 * 24) + 1;
            }
            // Same instant as endTimes, formatted below as the day balance payment opens.
            long pay_the_balance_time = (bean.getDepositProofDate() + bean.getBalanceDateCount() * 1000 * 60 * 60 * 24);
            Drawable drawable_state = null;
            String tv_state = "";
            String tv_info = "";
            String tv_time = "";

            // Reset on every bind because holders are recycled; only the overdue-balance branch
            // turns the phone line back on.
            binding.llTimeCall.setVisibility(View.GONE);

            // Applies whenever the freight has not been calculated yet, whatever the transaction
            // type or payment flags.
            if (orderStatus == 1 && !postageCalculation) {//待运费审核的付款
                drawable_state = CommonUtils.getDrawable(R.mipmap.order_icon_check);
                tv_state = mContext.getResources().getString(R.string.order_hold_check);
                String info = mContext.getResources().getString(R.string.order_hold_check_info);
                SpannableStringBuilder builder = new SpannableStringBuilder(info);
                ForegroundColorSpan color = new ForegroundColorSpan(Color.parseColor("#da543f"));
                // Colours characters 8 to 15 of the resource string, so the string must be at
                // least 16 characters long or setSpan throws.
                builder.setSpan(color, 8, 16, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                setLayoutShowHide(View.VISIBLE, View.VISIBLE, View.GONE, binding, tv_state, tv_info, tv_time);
                // Must come after setLayoutShowHide, which sets the info text to the empty
                // tv_info; reversing the two would wipe the coloured text.
                binding.tvInfo.setText(builder);
                state = 1;

            } else if (orderStatus == 1 && transaction_type == 0 && postageCalculation && !isPayBalance) {//待付款全款
                drawable_state = CommonUtils.getDrawable(R.mipmap.order_icon_pay);
                setMarquee(binding, bean);
                tv_state = mContext.getResources().getString(R.string.order_hold_pay);
                tv_info = bean.getEstimateDeliveryDesc();
                setLayoutShowHide(View.VISIBLE, View.VISIBLE, View.GONE, binding, tv_state, tv_info, tv_time);
                state = 2;
                if (bean.getCheckStatus() == 1) {//待付款复核
                    tv_state = mContext.getResources().getString(R.string.order_hold_payment_review);
                    setLayoutShowHide(View.VISIBLE, View.GONE, View.GONE, binding, tv_state, tv_info, tv_time);
                    state = 16;
                }

            } else if (orderStatus == 1 && transaction_type == 1 && postageCalculation && !isPay_deposit) {//待付款定金
                drawable_state = CommonUtils.getDrawable(R.mipmap.order_icon_pay);
                tv_state = mContext.getResources().getString(R.string.order_hold_first_money);
                setLayoutShowHide(View.VISIBLE, View.GONE, View.GONE, binding, tv_state, tv_info, tv_time);

                setMarquee(binding, bean);

                state = 3;
                if (bean.getCheckStatus() == 1) {
                    tv_state = mContext.getResources().getString(R.string.order_hold_payment_review);
                    setLayoutShowHide(View.VISIBLE, View.GONE, View.GONE, binding, tv_state, tv_info, tv_time);
                    state = 1;
                } else if (bean.getCheckStatus() == 2) {
                    tv_state = mContext.getResources().getString(R.string.order_hold_second_money);
                    setLayoutShowHide(View.VISIBLE, View.GONE, View.GONE, binding, tv_state, tv_info, tv_time);
                    setMarquee(binding, bean);
                    state = 5;
                }
            } else if (orderStatus == 1 && postageCalculation && isPay_deposit && !isPayBalance && time <= 0) {//待付款尾款到期
                // Fetches the phone once per success; the text below shows mPhone as it is now
                // (possibly null) and is refreshed when the response triggers
                // notifyDataSetChanged.
                if (!flag_phone) {
                    getPhone();
                }
                drawable_state = CommonUtils.getDrawable(R.drawable.order_icon_unsure);
                tv_state = mContext.getResources().getString(R.string.order_down_payment);
                setLayoutShowHide(View.VISIBLE, View.GONE, View.GONE, binding, tv_state, tv_info, tv_time);

                binding.llTimeCall.setVisibility(View.VISIBLE);
                binding.tvTimeCall.setText(mPhone);
                binding.tvTimeCall.setOnClickListener(new PerfectClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        if (mPhone == null) {
                            return;
                        }
                        Intent intent_call = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mPhone));
                        // Starting an activity from a Context that is not an Activity requires
                        // FLAG_ACTIVITY_NEW_TASK, so this flag lets the dial screen open from any
                        // context.
                        intent_call.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mContext.startActivity(intent_call);
                    }
                });
                state = 13;

            } else if ((orderStatus == 1 || orderStatus == 2) && isPay_deposit && !isPayBalance && time > 0) {//待付款未到付款期
                drawable_state = CommonUtils.getDrawable(R.mipmap.order_icon_pay);
                tv_state = mContext.getResources().getString(R.string.order_hold_day_second_money);
                tv_state = time + tv_state;
                tv_info = "余款支付时间: " + getFormatData(pay_the_balance_time) + "开始";
                setLayoutShowHide(View.VISIBLE, View.VISIBLE, View.GONE, binding, tv_state, tv_info, tv_time);
                state = 4;
            } else if ((orderStatus == 1 || orderStatus == 2) && !isPay_deposit && !isPayBalance && time <= 0) {//未定金支付
                drawable_state = CommonUtils.getDrawable(R.mipmap.order_icon_pay);
                tv_state = mContext.getResources().getString(R.string.order_hold_second_money);
                setLayoutShowHide(View.VISIBLE, View.GONE, View.GONE, binding, tv_state, tv_info, tv_time);
                setMarquee(binding, bean);
                state = 5;//待付款尾款
                if (bean.getCheckStatus() == 1) {
                    tv_state = mContext.getResources().getString(R.string.order_hold_payment_review);
                    setLayoutShowHide(View.VISIBLE, View.GONE, View.GONE, binding, tv_state, tv_info, tv_time);
                    setMarquee(binding, bean);
                    state = 6;
                }
            } else if ((orderStatus == 1 || orderStatus == 2) && isPay_deposit && !isPayBalance && time <= 0) {//已付定金，尾款到期
                drawable_state = CommonUtils.getDrawable(R.mipmap.order_icon_pay);
                tv_state = mContext.getResources().getString(R.string.order_hold_second_money);
                setLayoutShowHide(View.VISIBLE, View.GONE, View.GONE, binding, tv_state, tv_info, tv_time);
                setMarquee(binding, bean);
                state = 5;
                if (bean.getCheckStatus() == 1) {
                    tv_state = mContext.getResources().getString(R.string.order_hold_payment_review);
                    setLayoutShowHide(View.VISIBLE, View.GONE, View.GONE, binding, tv_state, tv_info, tv_time);
                    state = 6;
                }
            } else if ((orderStatus == 1 || orderStatus == 2) && isPayBalance) {//尾款到期待发货
                drawable_state = CommonUtils.getDrawable(R.mipmap.order_icon_unfilled);
                tv_state = mContext.getResources().getString(R.string.order_pay);
                tv_info = mContext.getResources().getString(R.string.order_account_paid);
                tv_time = bean.getEstimateDeliveryDesc();
                setLayoutShowHide(View.VISIBLE, View.VISIBLE, View.VISIBLE, binding, tv_state, tv_info, tv_time);
                state = 6;

            } else if (orderStatus == 3) {//待收件(已发货)
                drawable_state = CommonUtils.getDrawable(R.mipmap.order_icon_unfilled);
                tv_state = mContext.getResources().getString(R.string.order_drop);
                tv_info = mContext.getResources().getString(R.string.order_pay_info);
                tv_time = bean.getEstimateDeliveryDesc();
                setLayoutShowHide(View.VISIBLE, View.VISIBLE, View.VISIBLE, binding, tv_state, tv_info, tv_time);
                state = 7;

            } else if (orderStatus == 4) {//已送达（订单成功）
                drawable_state = CommonUtils.getDrawable(R.mipmap.order_icon_deliver);
                tv_state = mContext.getResources().getString(R.string.order_deliver);
                tv_info = mContext.getResources().getString(R.string.order_deliver_info);
                setLayoutShowHide(View.VISIBLE, View.VISIBLE, View.GONE, binding, tv_state, tv_info, tv_time);
                setMarquee(binding, bean);
                state = 8;

            } else if (orderStatus == 5 || orderStatus == 6) {//订单完成
                drawable_state = CommonUtils.getDrawable(R.mipmap.order_icon_success);
                tv_state = mContext.getResources().getString(R.string.order_success);
                setLayoutShowHide(View.VISIBLE, View.GONE, View.GONE, binding, tv_state, tv_info, tv_time);
                state = 9;

            } else if (orderStatus == 7 || orderStatus == 8) {//订单关闭
                drawable_state = CommonUtils.getDrawable(R.mipmap.order_icon_close);
                tv_state = mContext.getResources().getString(R.string.order_close);
                setLayoutShowHide(View.VISIBLE, View.GONE, View.GONE, binding, tv_state, tv_info, tv_time);
                state = 10;

            } else if (orderStatus == 9) {//退款中
                drawable_state = CommonUtils.getDrawable(R.mipmap.order_icon_refund);
                tv_state = mContext.getResources().getString(R.string.order_refund_in);
                setLayoutShowHide(View.VISIBLE, View.GONE, View.GONE, binding, tv_state, tv_info, tv_time);
                state = 11;

            } else if (orderStatus == 11) {//退款完成
                drawable_state = CommonUtils.getDrawable(R.mipmap.order_icon_refund);
                tv_state = mContext.getResources().getString(R.string.order_refund_finish);
                tv_info = mContext.getResources().getString(R.string.order_refund_finish_info);
                setLayoutShowHide(View.VISIBLE, View.VISIBLE, View.GONE, binding, tv_state, tv_info, tv_time);
                state = 12;
            }
            // Called on every bind, so the host hears the state each time the row is redrawn,
            // including redraws caused by the phone response.
            mOrderStateInterface.getOrderState(state, tv_state);
            binding.ivState.setImageDrawable(drawable_state);
        }
    }

    /**
     * Formats a millisecond timestamp with a year-month-day pattern, using the default locale and
     * time zone; a new formatter is built each call.
     */
    private String getFormatData(long time) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日");
        return dateFormat.format(new Date(time));
    }

    /**
     * Only acts when postageType is 2, showing the freight-collect notice with the estimated
     * postage; for other types it leaves the notice views as they are.
     */
    private void setMarquee(OrderStateItemBinding binding, OrderItemBean bean) {
        if(bean.getPostageType()==2){
            binding.llFreightType.setVisibility(View.VISIBLE);
            binding.tvFreightType.setText("本次订单运费到付，预计¥"+ TextVSizeUtils.EqualsPricesfloat(bean.getPostage())+"元，实际运费以物流公司为准。");
        }
    }

    /**
     * Posts a JSON body with the stored access token and type 2 to the phone endpoint. On an
     * error_no of "0" it takes the metadata_name of the first result as mPhone, redraws all rows
     * and sets flag_phone; any other response only gets logged.
     */
    private void getPhone() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("access_token", SharedPreferencesUtil.getAccessToken(mContext));
        map.put("type", 2);
        OkHttpUtils.postString()
                .url(HddInterface.get_phone)
                .content(MapToJson.getJson(map))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new MyStringCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("TAG", "联系售后接口请求失败" + e);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        DebugUtil.error("TAG", "联系售后接口请求成功" + response);
                        // The response is parsed twice: fastjson reads error_no, and Gson maps the
                        // whole body into PhoneBeans only after that check passes.
                        JSONObject obj_t = (JSONObject) JSONObject.parse(response);
                        String error_return = obj_t.getString("error_no");
                        if (error_return.equals("0")) {
                            PhoneBeans phones = new Gson().fromJson(response, PhoneBeans.class);
                            // Takes only the first result entry; the list must hold at least one
                            // entry for get(0) to succeed.
                            mPhone = phones.getResult_list().get(0).getMetadata_name();
                            notifyDataSetChanged();
                            // Set after notifyDataSetChanged, so the rebind that notify schedules
                            // already sees the flag as true once it runs.
                            flag_phone = true;
                        }
                    }
                });
    }

    /**
     * The first three arguments are View visibility constants for the headline, the info line and
     * the time container (llTime, not tvTime). The three texts are set whether or not their views
     * are visible.
     */
    private void setLayoutShowHide(int tvState, int tvInfo, int tvTime, OrderStateItemBinding binding,
                                   String tv_state, String tv_info, String tv_time) {
        binding.tvState.setVisibility(tvState);
        binding.tvInfo.setVisibility(tvInfo);
        binding.llTime.setVisibility(tvTime);

        binding.tvState.setText(tv_state);
        binding.tvInfo.setText(tv_info);
        binding.tvTime.setText(tv_time);
    }


    /**
     * Shows consignee address, phone and name as read-only text.
     */
    private class ViewHolderAddress extends BaseRecyclerViewHolder<OrderItemBean, ConfirmHeardBinding> {
        ViewHolderAddress(ViewGroup viewGroup, int layoutId) {
            super(viewGroup, layoutId);
        }


        @Override
        public void onBindViewHolder(final OrderItemBean bean, int position) {

            // Lets long addresses wrap over several lines.
            binding.tvAddress.setSingleLine(false);
            binding.tvAddress.setText(bean.getConsigneeAddress());
            binding.tvNumber.setText(bean.getConsigneeMobile());
            binding.tvName.setText(bean.getConsigneeName());
            // Hides the trailing arrow of the shared confirm header layout.
            binding.ivAddressMore.setVisibility(View.GONE);

        }
    }

    /**
     * Shows the brand name heading a group of products.
     */
    private class ViewHolderBrand extends BaseRecyclerViewHolder<OrderItemBean, ConfirmBrandDetailBinding> {


        ViewHolderBrand(ViewGroup viewGroup, int layoutId) {
            super(viewGroup, layoutId);
        }


        @Override
        public void onBindViewHolder(final OrderItemBean bean, int position) {
            binding.tvConfirmBrand.setText(bean.getBrandName());
        }
    }

    /**
     * Shows a product name and loads its image from the HddInterface.URLOSS_TEST base joined with
     * the bean's picture code.
     */
    private class ViewHolderShop extends BaseRecyclerViewHolder<OrderItemBean, ConfirmShopBinding> {


        ViewHolderShop(ViewGroup viewGroup, int layoutId) {
            super(viewGroup, layoutId);
        }


        @Override
        public void onBindViewHolder(final OrderItemBean bean, int position) {
            binding.tvConfirmShopName.setText(bean.getProductName());
            GlideImgManager.glideLoader(binding.ivConfirmShopLogo.getContext(),
                    HddInterface.URLOSS_TEST + bean.getPictureCode(),
                    R.drawable.merchandise_picture_fail,
                    R.drawable.merchandise_picture,
                    binding.ivConfirmShopLogo, 1);

        }
    }

    /**
     * Shows one product variant line: option text, unit price with a 12sp size span, and quantity
     * prefixed with x.
     */
    private class ViewHolderStandard extends BaseRecyclerViewHolder<OrderItemBean, OrderDetailStandardBinding> {


        ViewHolderStandard(ViewGroup viewGroup, int layoutId) {
            super(viewGroup, layoutId);
        }


        @Override
        public void onBindViewHolder(final OrderItemBean bean, int position) {

            // String concatenation turns a null option into the text "null", so all three parts
            // are shown with single spaces between them.
            binding.tvIntro.setText(bean.getProductStandardMust() + " " + bean.getProductOptionalFirst() + " " +
                    bean.getProductOptionalSecond());
            binding.tvPrice.setText(
                    TextVSizeUtils.setSpannableSize(null, "¥ " + TextVSizeUtils.EqualsPricesfloat(bean.getPrice()),
                            ConvertUtils.sp2px(12)));
            binding.tvTypeSize.setText("x" + bean.getQuantity());
            // Reads the following row from the base list, so a standard row is expected to always
            // be followed by another row. The divider is hidden only when that next row is a
            // total-price row of transaction type 0, and shown in every other case.
            if (getData().get(position + 1).getType() == TOTAL_PRICE) {//是否是最后一个商品
                if (getData().get(position + 1).getTransactionType() == 0) {
                    binding.viewStandardBottom.setVisibility(View.GONE);
                } else {
                    binding.viewStandardBottom.setVisibility(View.VISIBLE);
                }
            } else {
                binding.viewStandardBottom.setVisibility(View.VISIBLE);
            }

        }
    }

    /**
     * Shows the per-product total; for staged payment it also shows deposit and final amounts in
     * either an expanded or a collapsed layout.
     */
    private class ViewHolderOneTotalPrice extends BaseRecyclerViewHolder<OrderItemBean, OneTotalPriceBinding> {


        ViewHolderOneTotalPrice(ViewGroup viewGroup, int layoutId) {
            super(viewGroup, layoutId);
        }


        @Override
        public void onBindViewHolder(final OrderItemBean bean, final int position) {
            // All three optional blocks start hidden so a recycled holder never keeps the previous
            // row's layout.
            binding.rlAllMoney.setVisibility(View.GONE);
            binding.rlAccountShrinkage.setVisibility(View.GONE);
            binding.llAccountAn.setVisibility(View.GONE);

            binding.tvOneTotalMoneyDownPayment.setText(
                    TextVSizeUtils.setSpannableSize(null, "¥ " + TextVSizeUtils.EqualsPricesfloat(bean.getOneTotalPrice()),
                            ConvertUtils.sp2px(12)));
            binding.tvOneTotalMoney.setText(
                    TextVSizeUtils.setSpannableSize(null, "¥ " + TextVSizeUtils.EqualsPricesfloat(bean.getOneTotalPrice()),
                            ConvertUtils.sp2px(12)));
            binding.tvShrinkageMoney.setText(
                    TextVSizeUtils.setSpannableSize(null, "¥ " + TextVSizeUtils.EqualsPricesfloat(bean.getOneTotalPrice()),
                            ConvertUtils.sp2px(12)));
            // Transaction type 0 hides the whole staged section; any other type shows it.
            if (bean.getTransactionType() == 0) {
                binding.llOnePrice.setVisibility(View.GONE);
            } else {
                binding.llOnePrice.setVisibility(View.VISIBLE);
                // The expanded state lives in the bean in mData, so it survives scrolling and
                // rebinding.
                if (mData.get(position).isContraction()) {
                    binding.llAccountAn.setVisibility(View.VISIBLE);
                } else {
                    binding.rlAccountShrinkage.setVisibility(View.VISIBLE);
                }
                // Deposit is a percentage of the total: a total of 1000 with deposit 30 gives 300.
                double down_payment = bean.getOneTotalPrice() * bean.getDeposit() / 100.0;
                String down_payments = TextVSizeUtils.EqualsPricesfloat(down_payment);

                binding.tvDownPayment.setText(
                        TextVSizeUtils.setSpannableSize(null, "¥ " + down_payments,
                                ConvertUtils.sp2px(12)));
                // The final amount subtracts the formatted deposit string parsed back to a double,
                // so deposit and final are derived from the same shown figure; with the example
                // above 1000 minus 300 shows 700.
                binding.tvFinalPayment.setText(
                        TextVSizeUtils.setSpannableSize(null,
                                "¥ " + TextVSizeUtils.EqualsPricesfloat(bean.getOneTotalPrice() - Double.parseDouble(down_payments)),
                                ConvertUtils.sp2px(12)));


                // The two taps swap which block is visible and record the choice in mData at the
                // bound position, so the next bind restores it.
                binding.tvUnfold.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        binding.rlAccountShrinkage.setVisibility(View.GONE);
                        binding.llAccountAn.setVisibility(View.VISIBLE);
                        mData.get(position).setContraction(true);
                    }
                });
                binding.tvShrink.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        binding.llAccountAn.setVisibility(View.GONE);
                        binding.rlAccountShrinkage.setVisibility(View.VISIBLE);
                        mData.get(position).setContraction(false);
                    }
                });
            }
        }
    }

    /**
     * Sets the balance payment-mode label: "0" and "1" give the bank text and "2" the enterprise
     * text. Any other value leaves the label unchanged, and a null mode would throw on equals.
     */
    private void setFinalPaymentType(OrderDetailFreightBinding binding, OrderItemBean bean) {
        if (bean.getPay_mode_balance().equals("1") || bean.getPay_mode_balance().equals("0")) {
            binding.includeResidualMoney.tvMoneySMore.setText(R.string.app_pay_bank);
        } else if (bean.getPay_mode_balance().equals("2")) {
            binding.includeResidualMoney.tvMoneySMore.setText(R.string.app_pay_enterprise);
        }
    }

    /**
     * Same mapping as setFinalPaymentType, applied to the deposit mode and the deposit block's
     * label.
     */
    private void setDepositPaymentType(OrderDetailFreightBinding binding, OrderItemBean bean) {
        if (bean.getPay_mode_deposit().equals("1") || bean.getPay_mode_deposit().equals("0")) {
            binding.incluceMoney.tvMoneyY.setText(R.string.app_pay_bank);
        } else if (bean.getPay_mode_deposit().equals("2")) {
            binding.incluceMoney.tvMoneyY.setText(R.string.app_pay_enterprise);
        }
    }

    /**
     * Shows freight, discount lines, total and the payment blocks. Which blocks appear depends on
     * the shared state field and on transaction type 0 (full) versus any other (staged).
     */
    private class ViewHolderFreight extends BaseRecyclerViewHolder<OrderItemBean, OrderDetailFreightBinding> {


        ViewHolderFreight(ViewGroup viewGroup, int layoutId) {
            super(viewGroup, layoutId);
        }


        @Override
        public void onBindViewHolder(final OrderItemBean bean, int position) {
            // Clears the discount rows added by an earlier bind of this holder so they are not
            // appended twice.
            binding.llTotalAddview.removeAllViews();

            // Postage type 2 hides the freight row, 3 labels it as free, and any other value shows
            // the plain label.
            if (bean.getPostageType() == 2) {
                binding.rlFreight.setVisibility(View.GONE);
            } else {
                binding.rlFreight.setVisibility(View.VISIBLE);
                if (bean.getPostageType() == 3) {
                    binding.tvFreightType.setText("运费: 免运费");
                } else {
                    binding.tvFreightType.setText("运费");

                }
            }

            // The bean's discount list must be non-null, since size() is called on it directly.
            if (bean.getFavorableList().size() > 0) {
                binding.llTotalAddview.setVisibility(View.VISIBLE);
                // Starts at -1 and increments before use, so the first map is index 0.
                int i = -1;
                for (Map<String, String> map : bean.getFavorableList()) {
                    i++;
                    View view = View.inflate(MyApplication.getContext(),
                            R.layout.detail_total_addview, null);
                    TextView tv_total_name = (TextView) view.findViewById(R.id.tv_total_name);
                    TextView tv_total_price = (TextView) view.findViewById(R.id.tv_total_price);
                    RelativeLayout layout = (RelativeLayout) view.findViewById(R.id.rl_info);

                    String dis_title = map.get("displayTitle");
                    if (!TextUtils.isEmpty(dis_title)) {
                        // replaceAll takes a regex, and this pattern removes only carriage-return
                        // plus line-feed pairs; a lone line feed stays.
                        dis_title = dis_title.replaceAll("\\r\\n", "");
                        tv_total_name.setText(dis_title);
                    }
                    // Only the first entry's money_off is parsed as a number and shown with the ¥
                    // prefix, so it must be numeric; later entries are shown as the raw string.
                    if (i == 0) {
                        tv_total_price.setText("¥ " + TextVSizeUtils.EqualsPricesfloat(Double.parseDouble(map.get("money_off"))));
                    } else {
                        tv_total_price.setText(map.get("money_off"));
                    }
                    binding.llTotalAddview.addView(view);
                }
            } else {
                binding.llTotalAddview.setVisibility(View.GONE);
            }
            // States 1 and 16 show the waiting-for-calculation text only while checkStatus is 0;
            // every other state or check status shows the postage amount.
            if (state == 1 || state == 16) {//待运费复核状态
                if (bean.getCheckStatus() != 0) {
                    binding.tvPostage.setText("¥ " + TextVSizeUtils.EqualsPricesfloat(bean.getPostage()));
                } else {
                    binding.tvPostage.setText("等待核算");
                }
            } else {
                binding.tvPostage.setText("¥ " + TextVSizeUtils.EqualsPricesfloat(bean.getPostage()));
            }
            binding.tvTotalMoney.setText("¥ " + TextVSizeUtils.EqualsPricesfloat(bean.getTransactionPayAmount()));
            // Full-payment branch: states 2 and 16 show the amount due in red, 6 shows the
            // awaiting text through setShowContent, 7, 8, 9, 11 and 12 show the paid amount.
            // States 1, 3, 4, 5, 10 and 13 leave the payment block as it is.
            if (bean.getTransactionType() == 0) {//全款
                // Resets the amount colour first because only the amount-due case switches it to
                // red.
                binding.incluceMoney.tvAwait.setTextColor(mContext.getResources().getColor(R.color.color_333));
                switch (state) {
                    case 1:
                        break;
                    case 2://待支付
                    case 16:
                        binding.incluceMoney.llDetailDownPayment.setVisibility(View.VISIBLE);
                        binding.incluceMoney.tvFreight.setText("应付款");
                        binding.incluceMoney.tvAwait.setTextColor(mContext.getResources().getColor(R.color.color_da543f));
                        binding.incluceMoney.tvAwait.setText(TextVSizeUtils.setSpannableSize(null, "¥ " + TextVSizeUtils.EqualsPricesfloat(bean.getTransactionPayAmount()),
                                ConvertUtils.sp2px(16)));
                        break;

                    case 6:
                        setShowContent(binding, "等待确认", null, bean);


                        break;
                    case 7://已发货 尾款到期
                    case 8://已完成 尾款到期
                    case 9:
                    case 11:
                    case 12:
                        setShowContent(binding, null, TextVSizeUtils.setSpannableSize(null, "¥ " + TextVSizeUtils.EqualsPricesfloat(bean.getTransactionPayAmount()),
                                ConvertUtils.sp2px(16)), bean);


                        break;

                }
            } else {
                // Staged-payment branch: each case fills the deposit block (incluceMoney) and,
                // once the balance stage is reached, the balance block (includeResidualMoney).
                // States 2 and 10 leave both blocks untouched.
                switch (state) {
                    // State 1 shows the deposit due only when checkStatus is 1, matching the
                    // deposit-unpaid branch of the state row that also sets state 1.
                    case 1:
                        //分段
                        if (bean.getCheckStatus() == 1) {
                            binding.incluceMoney.llDetailDownPayment.setVisibility(View.VISIBLE);
                            binding.incluceMoney.tvFreight.setText("应付定金");
                            binding.incluceMoney.tvAwait.setTextColor(mContext.getResources().getColor(R.color.color_da543f));
                            binding.incluceMoney.tvAwait.setText(TextVSizeUtils.setSpannableSize(null, "¥ " + TextVSizeUtils.EqualsPricesfloat(bean.getTransactionDeposit()),
                                    ConvertUtils.sp2px(16)));
                        }
                        break;
                    case 2://待支付

                        break;
                    case 3://待支付定金
                        binding.incluceMoney.llDetailDownPayment.setVisibility(View.VISIBLE);
                        binding.incluceMoney.tvFreight.setText("应付定金");
                        binding.incluceMoney.tvAwait.setTextColor(mContext.getResources().getColor(R.color.color_da543f));
                        binding.incluceMoney.tvAwait.setText(TextVSizeUtils.setSpannableSize(null, "¥ " + TextVSizeUtils.EqualsPricesfloat(bean.getTransactionDeposit()),
                                ConvertUtils.sp2px(16)));
                        break;
                    case 4://等待尾款支付
                    case 13://等待尾款支付尾款到期
                        binding.incluceMoney.llDetailDownPayment.setVisibility(View.VISIBLE);
                        binding.incluceMoney.tvFreight.setText("实付定金");
                        binding.incluceMoney.tvAwait.setTextColor(mContext.getResources().getColor(R.color.color_333));
                        // State 4 on a status-1 order shows the awaiting-confirmation text instead
                        // of the paid deposit; for status 2 it shows the actual paid amount. State
                        // 13 always shows the awaiting text.
                        if (state == 4) {//尾款未到期
                            if (orderStatus == 1) {
                                binding.incluceMoney.tvAwait.setText("等待确认");
                            } else {
                                binding.incluceMoney.tvAwait.setText(TextVSizeUtils.setSpannableSize(null, "¥ " + TextVSizeUtils.EqualsPricesfloat(bean.getTransactionActualPayAmount()),
                                        ConvertUtils.sp2px(16)));
                            }
                        } else {
                            binding.incluceMoney.tvAwait.setText("等待确认");
                        }

                        binding.incluceMoney.rlMore.setVisibility(View.VISIBLE);
                        binding.incluceMoney.tvAllMoney.setText("付款方式");
                        setDepositPaymentType(binding, bean);

                        break;
                    // Deposit shown as paid, the deposit block's bottom divider hidden, and the
                    // balance block opened with the balance due in red.
                    case 5:
                        binding.incluceMoney.llDetailDownPayment.setVisibility(View.VISIBLE);
                        binding.incluceMoney.tvFreight.setText("实付定金");
                        binding.incluceMoney.tvAwait.setTextColor(mContext.getResources().getColor(R.color.color_333));
                        binding.incluceMoney.tvAwait.setText(TextVSizeUtils.setSpannableSize(null, "¥ " + TextVSizeUtils.EqualsPricesfloat(bean.getTransactionActualPayAmount()),
                                ConvertUtils.sp2px(16)));
                        binding.incluceMoney.rlMore.setVisibility(View.VISIBLE);
                        binding.incluceMoney.tvAllMoney.setText("付款方式");
                        setDepositPaymentType(binding, bean);
                        binding.incluceMoney.viewReadBottom.setVisibility(View.GONE);
                        binding.includeResidualMoney.llDetailResidualPayment.setVisibility(View.VISIBLE);

                        binding.includeResidualMoney.tvAwaitSMore.setTextColor(mContext.getResources().getColor(R.color.color_da543f));
                        binding.includeResidualMoney.tvAwaitSMore.setText(
                                TextVSizeUtils.setSpannableSize(null, "¥ " + TextVSizeUtils.EqualsPricesfloat(bean.getTransactionBalance()),
                                        ConvertUtils.sp2px(16)));


                        break;
                    // Balance shown as awaiting confirmation with its payment mode. When
                    // checkStatus is 1 it switches to the amount-due label and red balance, and
                    // hides the payment-mode row.
                    case 6://待发货 尾款到期
                        binding.incluceMoney.llDetailDownPayment.setVisibility(View.VISIBLE);
                        binding.incluceMoney.tvFreight.setText("实付定金");

                        binding.incluceMoney.tvAwait.setTextColor(mContext.getResources().getColor(R.color.color_333));
                        binding.incluceMoney.tvAwait.setText(
                                TextVSizeUtils.setSpannableSize(null, "¥ " + TextVSizeUtils.EqualsPricesfloat(bean.getTransactionActualPayAmount()),
                                        ConvertUtils.sp2px(16)));
                        binding.incluceMoney.rlMore.setVisibility(View.VISIBLE);
                        binding.incluceMoney.viewReadBottom.setVisibility(View.GONE);
                        binding.incluceMoney.tvAllMoney.setText("付款方式");
                        setDepositPaymentType(binding, bean);

                        binding.includeResidualMoney.llDetailResidualPayment.setVisibility(View.VISIBLE);
                        binding.includeResidualMoney.tvFreightMore.setText("实付余款(尾款+运费)");
                        binding.includeResidualMoney.tvAwaitSMore.setTextColor(mContext.getResources().getColor(R.color.color_333));
                        binding.includeResidualMoney.tvAwaitSMore.setText("等待确认");
                        binding.includeResidualMoney.rlMoreS.setVisibility(View.VISIBLE);
                        setFinalPaymentType(binding, bean);

                        if (bean.getCheckStatus() == 1) {
                            binding.includeResidualMoney.rlMoreS.setVisibility(View.GONE);
                            binding.includeResidualMoney.tvFreightMore.setText("应付余款(尾款+运费)");
                            binding.includeResidualMoney.tvAwaitSMore.setTextColor(mContext.getResources().getColor(R.color.color_da543f));
                            binding.includeResidualMoney.tvAwaitSMore.setText(
                                    TextVSizeUtils.setSpannableSize(null, "¥ " + TextVSizeUtils.EqualsPricesfloat(bean.getTransactionBalance()),
                                            ConvertUtils.sp2px(16)));

                        }
                        break;
                    // Both stages shown as paid, each with its payment-mode label.
                    case 7://已发货 尾款到期
                    case 8://已完成 尾款到期
                    case 9:
                    case 11:
                    case 12:
                        binding.incluceMoney.llDetailDownPayment.setVisibility(View.VISIBLE);
                        binding.incluceMoney.tvFreight.setText("实付定金");
                        binding.incluceMoney.tvAwait.setTextColor(mContext.getResources().getColor(R.color.color_333));
                        binding.incluceMoney.tvAwait.setText(
                                TextVSizeUtils.setSpannableSize(null, "¥ " + TextVSizeUtils.EqualsPricesfloat(bean.getTransactionActualPayAmount()),
                                        ConvertUtils.sp2px(16)));
                        binding.incluceMoney.rlMore.setVisibility(View.VISIBLE);
                        binding.incluceMoney.tvAllMoney.setText("付款方式");
                        binding.incluceMoney.viewReadBottom.setVisibility(View.GONE);

                        setDepositPaymentType(binding, bean);

                        binding.includeResidualMoney.llDetailResidualPayment.setVisibility(View.VISIBLE);
                        binding.includeResidualMoney.tvFreightMore.setText("实付余款(尾款+运费)");
                        binding.includeResidualMoney.tvAwaitSMore.setTextColor(mContext.getResources().getColor(R.color.color_333));
                        binding.includeResidualMoney.tvAwaitSMore.setText(
                                TextVSizeUtils.setSpannableSize(null, "¥ " + TextVSizeUtils.EqualsPricesfloat(bean.getTransactionBalance()),
                                        ConvertUtils.sp2px(16)));
                        binding.includeResidualMoney.rlMoreS.setVisibility(View.VISIBLE);
                        setFinalPaymentType(binding, bean);
                        break;

                }
            }
        }
    }
    /**
     * Fills the full-payment block with the paid label and a payment-mode row. A non-empty content
     * string takes priority; otherwise the span text is shown, so callers pass one and leave the
     * other null.
     */
    private void setShowContent(OrderDetailFreightBinding binding, String content, SpannableStringBuilder sContent, OrderItemBean bean) {
        binding.incluceMoney.llDetailDownPayment.setVisibility(View.VISIBLE);
        binding.incluceMoney.tvFreight.setText("实付款");
        if (!TextUtils.isEmpty(content)) {
            binding.incluceMoney.tvAwait.setText(content);
        } else {
            binding.incluceMoney.tvAwait.setText(sContent);
        }
        binding.incluceMoney.rlMore.setVisibility(View.VISIBLE);
        binding.incluceMoney.tvAllMoney.setText("付款方式");
        binding.incluceMoney.tvMoneyY.setTextColor(mContext.getResources().getColor(R.color.color_333));
        // pay_mode "2" gives the enterprise text, "0" or "1" the bank text, and other values leave
        // the label unchanged; the mode must be non-null for equals.
        if (bean.getPay_mode().equals("2")) {
            binding.incluceMoney.tvMoneyY.setText(mContext.getString(R.string.app_pay_enterprise));
        } else if (bean.getPay_mode().equals("1") || bean.getPay_mode().equals("0")) {
            binding.incluceMoney.tvMoneyY.setText(mContext.getString(R.string.app_pay_bank));
        }
    }
    /**
     * Shows the buyer's note as given.
     */
    private class ViewHolderBuyerMessage extends BaseRecyclerViewHolder<OrderItemBean, OrderDetailBuyerMessageBinding> {


        ViewHolderBuyerMessage(ViewGroup viewGroup, int layoutId) {
            super(viewGroup, layoutId);
        }

        @Override
        public void onBindViewHolder(final OrderItemBean bean, int position) {
            binding.tvNote.setText(bean.getBuyerComments());
        }
    }

    /**
     * Shows the order number with a copy button, and draws the timeline rows under it the first
     * time it binds with entries present.
     */
    private class ViewHolderOrderList extends BaseRecyclerViewHolder<OrderItemBean, OrderDetailListBinding> {


        ViewHolderOrderList(ViewGroup viewGroup, int layoutId) {
            super(viewGroup, layoutId);
        }

        @Override
        public void onBindViewHolder(final OrderItemBean bean, int position) {

            binding.tvOrderId.setText(bean.getOrderNo());
            // PerfectClickListener is used for taps here, so the handler runs in onNoDoubleClick.
            binding.tvDetailCopy.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    copyText(bean.getOrderNo());
                    CustomToast.showToast(mContext, "订单编号已复制成功", Toast.LENGTH_SHORT);
                }
            });
            // Runs once for the adapter's lifetime: after the first draw flag_bottom stays false,
            // so a later setXmlData call refreshes the list but adds no new timeline rows.
            if (dataList.size() > 0 && flag_bottom) {
                setXmlData(binding, bean);
                flag_bottom = false;
            }
        }
    }

    /**
     * Puts the text on the system clipboard as a plain-text clip with a null label.
     */
    private void copyText(String copiedText) {
        ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setPrimaryClip(ClipData.newPlainText(null, copiedText));
    }


    /**
     * Appends one horizontal row per timeline entry to llTime, each with the entry's operationMsg
     * on the left and createTime on the right.
     */
    private void setXmlData(OrderDetailListBinding binding, OrderItemBean bean) {
        // An UNSPECIFIED spec measures tvNo at its natural width, which then sets the width of the
        // label column.
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        binding.tvNo.measure(w, w);
        int width = binding.tvNo.getMeasuredWidth();
        // If any operationMsg is longer than 4 characters the column widens by half once; for
        // example 100 px becomes 150 px. Each entry must have an operationMsg, since length() is
        // called on it.
        for (int j = 0; j < dataList.size(); j++) {//xml数据
            if (dataList.get(j).get("operationMsg").length() > 4) {
                width += width / 2;
                break;
            }
        }

        // tvNo and every message label share this width so the time column lines up.
        binding.tvNo.setLayoutParams(new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT));

        for (int i = 0; i < dataList.size(); i++) {
            TextView tv_name = new TextView(mContext);
            tv_name.setText(dataList.get(i).get("operationMsg"));
            tv_name.setTextColor(mContext.getResources().getColor(R.color.color_999));
            tv_name.setTextSize(13);

            // The label uses the computed width while the time sits after it with a 25dp left
            // margin.
            tv_name.setLayoutParams(new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT));
            TextView tv_time = new TextView(mContext);
            tv_time.setText(dataList.get(i).get("createTime"));
            tv_time.setTextColor(mContext.getResources().getColor(R.color.color_999));
            tv_time.setTextSize(13);
            tv_time.setGravity(Gravity.RIGHT);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(ConvertUtils.dp2px(25), 0, 0, 0);
            tv_time.setLayoutParams(params);


            LinearLayout mLinearLayout = new LinearLayout(mContext);
            mLinearLayout.setOrientation(LinearLayout.HORIZONTAL);

            mLinearLayout.addView(tv_name);
            mLinearLayout.addView(tv_time);

            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);

            // setMargins takes pixels: each row gets 20 px above, and the last row also gets 38 px
            // below.
            if (i == dataList.size() - 1) {
                linearParams.setMargins(0, 20, 0, 38);
            } else {
                linearParams.setMargins(0, 20, 0, 0);
            }


            mLinearLayout.setLayoutParams(linearParams);
            binding.llTime.addView(mLinearLayout);

        }
    }

    /**
     * Builds the invoice line from invoice type, header type, order status and flags.
     */
    private class ViewHolderInvoice extends BaseRecyclerViewHolder<OrderItemBean, OrderDetailInvoiceBinding> {

        ViewHolderInvoice(ViewGroup viewGroup, int layoutId) {
            super(viewGroup, layoutId);
        }

        @Override
        public void onBindViewHolder(final OrderItemBean bean, int position) {
            String inVoiceInfo;
            // Type 1 shows the personal header when header_type is 1 and otherwise the bean's
            // name; type 2 always shows the name.
            switch (bean.getType_invoice()) {
                case 1:
                    if (bean.getHeader_type() == 1) {
                        inVoiceInfo = "增值税普通发票 — 个人";
                    } else {
                        inVoiceInfo = "增值税普通发票 — " + bean.getName();
                    }
                    break;
                case 2:
                    inVoiceInfo = "增值税专用发票 — " + bean.getName();
                    break;
                // Any other invoice type starts from the not-yet-invoiced text with the 90-day
                // note. Statuses 7, 8 and 11, or canApply "0", replace it, and tarStatus 1 is
                // checked last so it wins over both.
                default:
                    inVoiceInfo = "暂未开发票 (付款后90天内可申请)";
                    // canApply is only read when the status tests fail, and it must then be
                    // non-null for equals.
                    if (bean.getOrderStatus() == 7 || bean.getOrderStatus() == 8 || bean.getOrderStatus() == 11|| bean.getCanApply().equals("0")) {
                        inVoiceInfo = "未开票";
                    }
                    if (bean.getTarStatus() == 1) {
                        inVoiceInfo = "已开票";
                    }
                    break;
            }
            binding.tvInvoiceInfo.setText(inVoiceInfo);
        }
    }

    /**
     * Must be called before the list binds, because the state and gift rows call the listener
     * without a null check.
     */
    public void setStateInterface(OrderStateInterface orderStateInterface) {
        mOrderStateInterface = orderStateInterface;
    }

    /**
     * Shows the count of gift items and reports taps to the listener with this row's adapter
     * position.
     */
    private class ViewHolderGiveAs extends BaseRecyclerViewHolder<OrderItemBean, ConfirmGiveAsBinding> {

        ViewHolderGiveAs(ViewGroup viewGroup, int layoutId) {
            super(viewGroup, layoutId);
        }

        @Override
        public void onBindViewHolder(final OrderItemBean bean, final int position) {

            binding.tvGiveAs.setText("赠送：共计" + bean.getCount_num() + "件商品");
            binding.tvGiveAs.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    mOrderStateInterface.clickGiveAs(position);
                }
            });
        }
    }

    /**
     * Shows the collect-on-delivery postage and the bean's metadata_name as its note.
     */
    private class ViewHolderFreightCollect extends BaseRecyclerViewHolder<OrderItemBean, OrderDetailFreightCollectBinding> {

        ViewHolderFreightCollect(ViewGroup viewGroup, int layoutId) {
            super(viewGroup, layoutId);
        }

        @Override
        public void onBindViewHolder(final OrderItemBean bean, int position) {
            binding.tvFreightCollect.setText("¥ " + TextVSizeUtils.EqualsPricesfloat(bean.getPostage()));
            binding.tvFreightNote.setText(bean.getMetadata_name());

        }
    }
}
