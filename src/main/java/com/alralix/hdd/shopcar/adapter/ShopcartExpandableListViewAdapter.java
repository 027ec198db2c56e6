/*
 * Fills a two-level shopping-cart list. Each group is either a store heading with a select-all
 * checkbox or, when its goods status is not "1", a single invalid item that can only be swiped
 * open and deleted. Each store's child rows are either product heading rows, with a checkbox and
 * picture, or specification rows, with price and quantity. The adapter reads and edits the
 * caller's groups list and children map (keyed by group id) in place, so the host screen and the
 * adapter share that state. Taps are forwarded to callbacks that the host registers through the
 * setters; the row listeners call them directly. The three delete methods post JSON with the
 * stored access token; when "error_no" is "0" they prune the shared data, report a new total and
 * refresh.
 */
package com.alralix.hdd.shopcar.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.ConvertUtils;
import com.alralix.hdd.R;
import com.alralix.hdd.net.HddInterface;
import com.alralix.hdd.net.MyStringCallBack;
import com.alralix.hdd.shopcar.bean.ChildBean;
import com.alralix.hdd.shopcar.bean.GroupBean;
import com.alralix.hdd.shopcar.utils.CountShopUtils;
import com.alralix.hdd.shopcar.utils.TextVSizeUtils;
import com.alralix.hdd.shopcar.view.SlideView;
import com.alralix.hdd.utils.CustomToast;
import com.alralix.hdd.utils.DebugUtil;
import com.alralix.hdd.utils.GlideImgManager;
import com.alralix.hdd.utils.MapToJson;
import com.alralix.hdd.utils.PerfectClickListener;
import com.alralix.hdd.utils.SharedPreferencesUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 为ExpandableListView填充数据的适配器
 *
 */

public class ShopcartExpandableListViewAdapter extends BaseExpandableListAdapter {

    /**
     * Child rows of each store, keyed by the group's id; getChildrenCount and getChild look the
     * list up by the id of the group at that position.
     */
    private Map<String, List<ChildBean>> children;
    /**
     * Groups in display order; the positions passed to every callback are indexes into this list.
     */
    private List<GroupBean> groups;

    /**
     * Mode label compared against its initial value: when it still equals it, rows show read-only
     * quantities and promotions, otherwise quantity steppers are shown and promotions hidden.
     */
    private String mCompile = "编辑";

    /**
     * Used to inflate layouts, load images, read the access token and show toasts.
     */
    private Context context;

    // 自定义接口，用于回调按钮点击事件到Activity
    private CheckInterface checkInterface;
    /**
     * Receives the group id when a store's promotion row is tapped.
     */
    private ShopSalesListInterface mSalesListInterface;
    /**
     * Receives increment and decrement taps on specification rows, together with the count, size
     * and price views so the host can update them itself.
     */
    private ModifyCountInterface modifyCountInterface;
    /**
     * Receives the recomputed item total after each successful delete.
     */
    private CountInterface mCountInterface;

    /**
     * Receives taps on the count text of a specification row.
     */
    private countListener mCountListener;

    /**
     * Switching the mode redraws every visible row, since both group and child views branch on
     * mCompile.
     */
    public void setCompile(String compile) {
        this.mCompile = compile;
        notifyDataSetChanged();
    }

    /**
     * Keeps references, not copies, so later edits by the host or by the delete callbacks are seen
     * by the adapter.
     */
    public ShopcartExpandableListViewAdapter(List<GroupBean> groups, Map<String, List<ChildBean>> children, Context context) {
        this.groups = groups;
        this.children = children;
        this.context = context;
    }


    /**
     * Must be set before any delete succeeds, because each delete response calls countDeleteShop
     * on it.
     */
    public void setCountInterface(CountInterface countInterface) {
        this.mCountInterface = countInterface;
    }

    /**
     * Group and product-heading checkbox clicks call this interface directly, so it must be set
     * before the list is shown.
     */
    public void setCheckInterface(CheckInterface checkInterface) {
        this.checkInterface = checkInterface;
    }

    /**
     * Used by the plus and minus buttons on specification rows.
     */
    public void setModifyCountInterface(ModifyCountInterface modifyCountInterface) {
        this.modifyCountInterface = modifyCountInterface;
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    /**
     * Looks up the children by the group's id, so every group id must have an entry in the
     * children map.
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        String groupId = groups.get(groupPosition).getId();
        return children.get(groupId).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    /**
     * Resolves the child through the group's id rather than the group position.
     */
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        String groupId = groups.get(groupPosition).getId();
        List<ChildBean> childs = children.get(groupId);
        return childs.get(childPosition);
    }

    /**
     * Positions double as ids, which matches hasStableIds returning false.
     */
    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }


    /**
     * Two group layouts are recycled separately: store headings and invalid-item rows.
     */
    @Override
    public int getGroupTypeCount() {
        return 2;
    }

    /**
     * Two child layouts are recycled separately: product headings and specification rows.
     */
    @Override
    public int getChildTypeCount() {
        return 2;
    }

    /**
     * Child row types: TYPE_NO is a product heading (no detail id) and TYPE_YES is a specification
     * row.
     */
    private final int TYPE_NO = 0;
    private final int TYPE_YES = 1;

    /**
     * A goods status of "1" gives 0 (TYPE_GROUP, a store heading); any other value gives 1
     * (TYPE_GROUP_LOSE, an invalid item). getGoods_status must not be null.
     */
    @Override
    public int getGroupType(int groupPosition) {
        String type = groups.get(groupPosition).getGoods_status();
        return type.equals("1") ? TYPE_NO : TYPE_YES;
    }

    @Override
    public int getChildType(int groupPosition, int childPosition) {
        // A row with no shopping-cart detail id is a product heading, and one with a detail id is
        // a specification row. For example, heading H, then specs S1 and S2 of the same cart id,
        // give types 0, 1, 1.
        List<ChildBean> child = children.get(groups.get(groupPosition).getId());
        String type = child.get(childPosition).getShopping_cart_detail_id();
        return type == null ? TYPE_NO : TYPE_YES;
    }

    /**
     * Builds or recycles a view for the group's type. A recycled convertView always has the
     * matching layout, because getGroupType drives the list's recycling.
     */
    @Override
    public View getGroupView(final int groupPosition, final boolean isExpanded, View convertView, final ViewGroup parent) {
        int type = getGroupType(groupPosition);
        switch (type) {
            // TYPE_GROUP and TYPE_NO share the value 0, so this branch serves groups whose goods
            // status is "1".
            case TYPE_GROUP:
                GroupHolder gholder = null;
                // 创建了组项显示视图
                if (convertView == null) {
                    gholder = new GroupHolder();
                    convertView = View.inflate(context, R.layout.item_shopcart_group, null);
                    gholder.cb_check = (CheckBox) convertView.findViewById(R.id.determine_chekbox);
                    gholder.tv_group_name = (TextView) convertView.findViewById(R.id.tv_source_name);
                    gholder.view_group = convertView.findViewById(R.id.view_group);
                    gholder.tv_salea = (TextView) convertView.findViewById(R.id.tv_sales);
                    gholder.rl_shop_sales_more = (RelativeLayout) convertView.findViewById(R.id.rl_shop_sales_more);
                    // 将自定义的封装对象通过setTag()的方式进行存储，以便重用。
                    convertView.setTag(gholder);
                } else {
                    gholder = (GroupHolder) convertView.getTag();
                }
                // The top spacer is hidden only for the first group, so spacing appears only
                // between store headings.
                if (groupPosition != 0) {
                    gholder.view_group.setVisibility(View.VISIBLE);
                } else {
                    gholder.view_group.setVisibility(View.GONE);
                }

                final GroupBean group = (GroupBean) getGroup(groupPosition);
                if (group != null) {
                    // Promotions are shown only in the default mode and only when the group has
                    // promotion text. Every other case hides the row, so a recycled view never
                    // keeps an old promotion.
                    if (mCompile.equals("编辑")) {
                        if (!TextUtils.isEmpty(group.getPromotion())) {
                            gholder.rl_shop_sales_more.setVisibility(View.VISIBLE);
                            gholder.tv_salea.setText(group.getPromotion());
                            gholder.rl_shop_sales_more.setOnClickListener(new PerfectClickListener() {
                                @Override
                                protected void onNoDoubleClick(View v) {
                                    mSalesListInterface.shopSalesActivity(group.getId());
                                }
                            });
                        } else {
                            gholder.rl_shop_sales_more.setVisibility(View.GONE);
                        }
                    } else {
                        gholder.rl_shop_sales_more.setVisibility(View.GONE);
                    }
                    gholder.tv_group_name.setText(group.getName());
                    // Counts how many of the group's brand ids equal its own brand id; one or more
                    // matches puts the merchant icon to the right of the store name.
                    int count = 0;
                    if (group.getBrand_id().size() > 0) {
                        for (String bran_id : group.getBrand_id()) {
                            if (bran_id.equals(group.getBrandId())) {
                                count++;
                            }
                        }
                    }

                    if (count > 0) {
                        Drawable drawable = context.getResources().getDrawable(R.drawable.shopping_nav_icon_merchant);
                        // setCompoundDrawables draws nothing unless the drawable has bounds, so
                        // they are set to its natural size first.
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        gholder.tv_group_name.setCompoundDrawables(null, null, drawable, null);
                    } else {
                        gholder.tv_group_name.setCompoundDrawables(null, null, null, null);
                    }
                    // The listener is rebound on every call so that a recycled view acts on the
                    // current group and position. setChecked does not fire OnClickListener, so the
                    // display update below does not call back into the host.
                    gholder.cb_check.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            group.setChoosed(((CheckBox) v).isChecked());
                            checkInterface.checkGroup(groupPosition, ((CheckBox) v).isChecked());// 暴露组选接口
                        }
                    });
                    // Reflects the bean's state so a recycled checkbox does not carry over another
                    // group's tick.
                    gholder.cb_check.setChecked(group.isChoosed());// 根据实体类的信息显示
                }

                break;
            // An invalid item is shown as a group row inside a swipeable SlideView. Its delete
            // button removes the whole group through deleteShopLose.
            case TYPE_GROUP_LOSE:
                GroupHolderLose gholderLose = null;
                // 创建了组项显示视图
                if (convertView == null) {
                    gholderLose = new GroupHolderLose();
                    View clv_child = View.inflate(context, R.layout.item_shopcart_product_lose, null);
                    // Wraps the inflated row so that swiping exposes the delete button with id
                    // back, which is found through the wrapper.
                    SlideView mSlideView = new SlideView(context, context.getResources(), clv_child, true);
                    convertView = mSlideView;
                    gholderLose.tv_delete = (TextView) convertView.findViewById(R.id.back);
                    gholderLose.show_url = (ImageView) convertView.findViewById(R.id.iv_adapter_list_pic);
                    gholderLose.tv_group_name = (TextView) convertView.findViewById(R.id.tv_intro);
                    // 将自定义的封装对象通过setTag()的方式进行存储，以便重用。
                    convertView.setTag(gholderLose);
                } else {
                    gholderLose = (GroupHolderLose) convertView.getTag();
                }
                final GroupBean groupLose = (GroupBean) getGroup(groupPosition);
                if (groupLose != null) {
                    gholderLose.tv_group_name.setText(groupLose.getGoods_name());
                    // The image path from the bean is appended to a fixed base URL, with a
                    // placeholder while loading and a fallback on failure.
                    GlideImgManager.glideLoader(context, HddInterface.URLOSS_TEST + groupLose.getShow_url()
                            , R.drawable.merchandise_picture_fail
                            , R.drawable.merchandise_picture
                            , gholderLose.show_url
                            , 1);
                }
                // Passes the group id as the cart id to delete. groupLose is final and captured,
                // so a recycled view always deletes the item it currently shows.
                gholderLose.tv_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteShopLose(groupLose.getId());
                    }
                });
                break;
        }

        return convertView;
    }

    /**
     * Builds a product heading or a specification row depending on getChildType. Both are wrapped
     * in a SlideView with a delete button.
     */
    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        final int type = getChildType(groupPosition, childPosition);
        switch (type) {
            // Specification row: price, quantity, the optional minimum-order label and plus/minus
            // controls.
            case TYPE_YES:
                final ChildHolderStandard cholderStand;
                if (convertView == null) {
                    cholderStand = new ChildHolderStandard();
                    View childLinearView = View.inflate(context, R.layout.item_shopcart_product_stard, null);
                    SlideView mSlideView = new SlideView(context, context.getResources(), childLinearView, false);
                    convertView = mSlideView;

                    cholderStand.tv_product_desc = (TextView) convertView.findViewById(R.id.tv_intro);
                    cholderStand.tv_price = (TextView) convertView.findViewById(R.id.tv_price);
                    cholderStand.iv_increase = (TextView) convertView.findViewById(R.id.tv_add);
                    cholderStand.iv_decrease = (TextView) convertView.findViewById(R.id.tv_reduce);
                    cholderStand.tv_count = (TextView) convertView.findViewById(R.id.tv_num);
                    cholderStand.view_stand = convertView.findViewById(R.id.view_stand);
                    cholderStand.tv_delete = (TextView) convertView.findViewById(R.id.back);
                    cholderStand.mLl_add_sub = (LinearLayout) convertView.findViewById(R.id.ll_add_sub);
                    cholderStand.tv_start_order = (TextView) convertView.findViewById(R.id.tv_start_order);
                    cholderStand.tv_start_order_right = (TextView) convertView.findViewById(R.id.tv_start_order_right);
                    cholderStand.tv_type_size = (TextView) convertView.findViewById(R.id.tv_type_size);
                    // 将自定义的封装对象通过setTag()的方式进行存储，以便重用。
                    convertView.setTag(cholderStand);
                } else {
                    cholderStand = (ChildHolderStandard) convertView.getTag();
                }
                // Both minimum-order labels are reset first because a recycled row may still show
                // them from an earlier item; the code below turns them back on only where needed.
                cholderStand.tv_start_order.setVisibility(View.GONE);
                cholderStand.tv_start_order_right.setVisibility(View.GONE);
                final ChildBean productStand = (ChildBean) getChild(groupPosition, childPosition);
                // The row above decides the divider: it shows only when the previous child is also
                // a specification row, so the first spec under a product heading has no divider.
                final ChildBean productStand_1 = (ChildBean) getChild(groupPosition, childPosition - 1);
                if (productStand_1.getShopping_cart_detail_id() != null) {
                    cholderStand.view_stand.setVisibility(View.VISIBLE);
                } else {
                    cholderStand.view_stand.setVisibility(View.GONE);
                }
                if (productStand != null) {
                    // Puts the minimum-order label on the left when the item is flagged as
                    // start-order. In the default mode the branch further down hides it again.
                    if (productStand.isStart_order()) {
                        cholderStand.tv_start_order.setVisibility(View.VISIBLE);
                        cholderStand.tv_start_order.setText(productStand.getMin_sale_num() + productStand.getMetadata_name() + "起订");
                    }
                    // Joins the required standard and the two optional attributes with single
                    // spaces.
                    cholderStand.tv_product_desc.setText(productStand.getStandard_must() + " " + productStand.getOptional_first()
                            + " " + productStand.getOptional_second());
                    // Formats the price with the shared helper and sets the text size to 12sp
                    // through a spannable.
                    cholderStand.tv_price.setText(TextVSizeUtils.setSpannableSize(null,
                            "¥ " + TextVSizeUtils.EqualsPricesfloat(productStand.getPrice()), ConvertUtils.sp2px(12)));
                    // The count appears twice: as the editable number between the steppers and as
                    // "x" plus the count for the read-only mode.
                    cholderStand.tv_count.setText(productStand.getPrdt_num() + "");
                    cholderStand.tv_type_size.setText("x" + productStand.getPrdt_num());


                    // Passes the row's views so the host can update count, size text and price in
                    // place after changing the quantity.
                    cholderStand.iv_increase.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            modifyCountInterface.doIncrease(groupPosition, childPosition, cholderStand.tv_count, cholderStand.tv_type_size, cholderStand.tv_price);
                        }
                    });

                    cholderStand.iv_decrease.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            modifyCountInterface.doDecrease(groupPosition, childPosition, cholderStand.tv_count, cholderStand.tv_type_size, cholderStand.tv_price);
                        }
                    });
                    // Tapping the number itself goes to countListener rather than
                    // ModifyCountInterface, for entering a count directly.
                    cholderStand.tv_count.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mCountListener.getCountList(groupPosition, childPosition, cholderStand.tv_count, cholderStand.tv_type_size, cholderStand.tv_price);
                        }
                    });
                }
                // Default mode hides the steppers (INVISIBLE keeps their space) and shows the
                // right-hand label when the count is below the minimum. For example, a minimum of
                // 5 and a count of 3 show "5…起订" on the right.
                if (mCompile.equals("编辑")) {
                    cholderStand.mLl_add_sub.setVisibility(View.INVISIBLE);
                    cholderStand.tv_type_size.setVisibility(View.VISIBLE);
                    cholderStand.tv_start_order.setVisibility(View.GONE);
                    // Reads productStand outside the null check above, so a specification row must
                    // always have a bean.
                    if (productStand.getPrdt_num() < productStand.getMin_sale_num()) {
                        cholderStand.tv_start_order_right.setVisibility(View.VISIBLE);
                        cholderStand.tv_start_order_right.setText(productStand.getMin_sale_num() + productStand.getMetadata_name() + "起订");
                    }
                } else {
                    cholderStand.mLl_add_sub.setVisibility(View.VISIBLE);
                    cholderStand.tv_type_size.setVisibility(View.INVISIBLE);
                    cholderStand.tv_start_order_right.setVisibility(View.GONE);
                    // Steppers mode shows the left label when the count is at or below the
                    // minimum. For example, a minimum of 5 and a count of 5 still show it, while 6
                    // does not.
                    if (productStand.getPrdt_num() <= productStand.getMin_sale_num()) {
                        cholderStand.tv_start_order.setVisibility(View.VISIBLE);
                        cholderStand.tv_start_order.setText(productStand.getMin_sale_num() + productStand.getMetadata_name() + "起订");
                    }
                }
                // Deletes only this specification. deleteStand then also removes the product
                // heading if it was the last specification.
                cholderStand.tv_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteStand(groupPosition, childPosition, productStand);
                    }
                });

                break;
            // Product heading row: picture, name and a checkbox whose state is copied to every row
            // of the same cart.
            case TYPE_NO:
                final ChildHolder cholder;
                if (convertView == null) {
                    cholder = new ChildHolder();
                    View clv_child = View.inflate(context, R.layout.item_shopcart_product, null);
                    SlideView mSlideView = new SlideView(context, context.getResources(), clv_child, false);
                    convertView = mSlideView;
                    cholder.cb_check = (CheckBox) convertView.findViewById(R.id.check_box);
                    cholder.tv_product_desc = (TextView) convertView.findViewById(R.id.tv_intro);
                    cholder.tv_delete = (TextView) convertView.findViewById(R.id.back);
                    cholder.iv_adapter_list_pic = (ImageView) convertView.findViewById(R.id.iv_adapter_list_pic);
                    // 将自定义的封装对象通过setTag()的方式进行存储，以便重用。
                    convertView.setTag(cholder);
                } else {
                    cholder = (ChildHolder) convertView.getTag();
                }
                final ChildBean product = (ChildBean) getChild(groupPosition, childPosition);
                if (product != null) {
                    GlideImgManager.glideLoader(context, HddInterface.URLOSS_TEST + product.getShow_url()
                            , R.drawable.merchandise_picture_fail
                            , R.drawable.merchandise_picture
                            , cholder.iv_adapter_list_pic
                            , 1);
                    cholder.tv_product_desc.setText(product.getGoodName());
                    // Set before binding the listener so that a recycled checkbox shows this
                    // product's state without triggering a click.
                    cholder.cb_check.setChecked(product.isChoosed());

                    // The click updates the bean, reports it, then walks the group's children and
                    // marks every row with a goods name and the same cart id, calling checkChild
                    // for each. The clicked row itself is matched again and reported a second
                    // time.
                    cholder.cb_check.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            product.setChoosed(((CheckBox) v).isChecked());
                            cholder.cb_check.setChecked(((CheckBox) v).isChecked());
                            checkInterface.checkChild(groupPosition, childPosition, ((CheckBox) v).isChecked());

                            // Reads the list fresh from the map at click time, so it sees any
                            // deletes made since the view was bound.
                            List<ChildBean> beanList = children.get(groups.get(groupPosition).getId());
                            String xTag_Title = beanList.get(childPosition).getShopping_cart_id();
                            for (int i = 0; i < beanList.size(); i++) {
                                if (beanList.get(i).getGoods_name() != null) {
                                    if (xTag_Title.equals(beanList.get(i).getShopping_cart_id())) {
                                        beanList.get(i).setChoosed(((CheckBox) v).isChecked());
                                        checkInterface.checkChild(groupPosition, i, ((CheckBox) v).isChecked());// 同一购物车条目的选中状态同步
                                    }
                                }
                            }
                        }
                    });
                }
                cholder.tv_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteShop(groupPosition, childPosition, product);
                    }
                });
                break;
        }

        return convertView;
    }

    /**
     * Deletes an invalid item whose group stands for one cart entry; the group is removed locally
     * only after the server reports success.
     */
    private void deleteShopLose(String shopping_cart_id) {
        // The body is built from a string map turned into JSON by MapToJson.
        Map<String, String> map = new HashMap<>();
        map.put("access_token", SharedPreferencesUtil.getAccessToken(context));
        map.put("shopping_cart_id", shopping_cart_id);
        OkHttpUtils.postString().url(HddInterface.DELETE_CAR_ONE_DATA)
                .content(MapToJson.getJson(map))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build().execute(new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                DebugUtil.error("TAG", "删除购物车单条数据接口请求失败" + e);
            }

            @Override
            public void onResponse(String response, int id) {
                DebugUtil.error("TAG", "删除购物车单条数据接口请求成功" + response);
                try {
                    JSONObject obj = new JSONObject(response);
                    // Only "error_no" equal to "0" counts as success. Any other value shows the
                    // server's "error_info" in a toast and leaves local data unchanged.
                    if (obj.optString("error_no").equals("0")) {
                        // Removes the first group whose id matches and then stops.
                        for (int i = 0; i < groups.size(); i++) {
                            if (groups.get(i).getId().equals(shopping_cart_id)) {
                                groups.remove(i);
                                break;
                            }
                        }
                        // Reports valid items in children plus invalid groups left in groups, then
                        // redraws.
                        mCountInterface.countDeleteShop(CountShopUtils.getCountShops(children) + CountShopUtils.getCountLoseShops(groups));
                        notifyDataSetChanged();
                    } else {
                        if (obj.getString("error_no").equals("88880020")) {
                        }
                        CustomToast.showToast(context, obj.optString("error_info"), Toast.LENGTH_SHORT);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Deletes a single specification; the body carries the cart id and a one-element list of
     * detail ids.
     */
    private void deleteStand(final int groupPosition, final int childPosition, final ChildBean productStand) {
        Map<String, Object> map = new HashMap<>();
        map.put("access_token", SharedPreferencesUtil.getAccessToken(context));
        map.put("shopping_cart_id", productStand.getShopping_cart_id());
        List<String> list = new ArrayList<>();
        list.add(productStand.getShopping_cart_detail_id());
        map.put("shopping_cart_detail_ids", list);
        OkHttpUtils.postString().url(HddInterface.DELETE_SHOP_STAND)
                .content(MapToJson.getJson(map))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build().execute(new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                DebugUtil.error("TAG", "删除指定商品的规格接口请求失败" + e);
            }

            @Override
            public void onResponse(String response, int id) {
                DebugUtil.error("TAG", "删除指定商品的规格接口请求成功" + response);
                try {
                    JSONObject obj = new JSONObject(response);
                    // groupPosition and childPosition are the values captured when the row was
                    // bound, so they must still point at this row when the response arrives.
                    if (obj.optString("error_no").equals("0")) {
                        List<ChildBean> childs = children.get(groups.get(groupPosition).getId());
                        //判断此分组中规格的个数
                        String shopping_cart_id = childs.get(childPosition).getShopping_cart_id();
                        // The cart id is read before removal so that the rows still sharing it can
                        // be counted afterwards.
                        childs.remove(childPosition);
                        // Counts the rows still carrying the cart id and remembers the last one.
                        // The product heading shares the cart id, so a count of one means only the
                        // heading is left.
                        int size = 0;
                        int position = -1;
                        for (int i = 0; i < childs.size(); i++) {
                            if (childs.get(i).getShopping_cart_id() != null) {
                                if (childs.get(i).getShopping_cart_id().equals(shopping_cart_id)) {
                                    size++;
                                    position = i;
                                }
                            }
                        }
                        // Example: H(A), S1(A), S2(A). Deleting S2 leaves H and S1, so size is 2
                        // and the heading stays. Deleting S1 next leaves only H, so size is 1 and
                        // H is removed as well.
                        if (size == 1) {
                            childs.remove(position);
                        }
                        // An emptied store is dropped from groups. Its list stays in the children
                        // map under the old id, which is harmless because lookups go through
                        // groups.
                        if (childs.size() == 0) {
                            groups.remove(groupPosition);
                        }
                        // Same total as the other deletes: valid items plus invalid groups,
                        // reported before the redraw.
                        mCountInterface.countDeleteShop(CountShopUtils.getCountShops(children) + CountShopUtils.getCountLoseShops(groups));
                        notifyDataSetChanged();
                    } else {
                        if (obj.getString("error_no").equals("88880020")) {
                        }
                        CustomToast.showToast(context, obj.optString("error_info"), Toast.LENGTH_SHORT);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Deletes a whole product: the heading and all of its specification rows share one cart id and
     * go in one request.
     */
    private void deleteShop(final int groupPosition, final int childPosition, final ChildBean product) {
        Map<String, String> map = new HashMap<>();
        map.put("access_token", SharedPreferencesUtil.getAccessToken(context));
        map.put("shopping_cart_id", product.getShopping_cart_id());
        OkHttpUtils.postString().url(HddInterface.DELETE_CAR_ONE_DATA)
                .content(MapToJson.getJson(map))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build().execute(new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                DebugUtil.error("TAG", "删除购物车单条数据接口请求失败" + e);
            }

            @Override
            public void onResponse(String response, int id) {
                DebugUtil.error("TAG", "删除购物车单条数据接口请求成功" + response);
                try {
                    JSONObject obj = new JSONObject(response);
                    if (obj.optString("error_no").equals("0")) {
                        List<ChildBean> childs = children.get(groups.get(groupPosition).getId());
                        // Reads the cart id of the heading being removed, then strips every other
                        // row with that id.
                        String shopping_cart_id = childs.get(childPosition).getShopping_cart_id();
                        childs.remove(childPosition);
                        for (int i = 0; i < childs.size(); i++) {
                            if (childs.get(i).getShopping_cart_id() != null) {
                                if (childs.get(i).getShopping_cart_id().equals(shopping_cart_id)) {
                                    childs.remove(i);
                                    // Steps back after each removal because the later rows shift
                                    // down by one. For example, removing H from H(A), S1(A),
                                    // S2(A), T(B) leaves S1, S2, T; index 0 is removed twice and T
                                    // remains.
                                    i--;
                                }
                            }
                        }
                        // Removes the store when it has no children left, matching deleteStand.
                        if (childs.size() == 0) {
                            groups.remove(groupPosition);
                        }
                        notifyDataSetChanged();

                        Map<String, List<ChildBean>> childrenShop = new HashMap<>();
                        mCountInterface.countDeleteShop(CountShopUtils.getCountShops(children) + CountShopUtils.getCountLoseShops(groups));
                    } else {
                        if (obj.getString("error_no").equals("88880020")) {
                        }
                        CustomToast.showToast(context, obj.optString("error_info"), Toast.LENGTH_SHORT);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Views of a store heading, cached in the row's tag so findViewById runs only on inflation.
     */
    private class GroupHolder {
        CheckBox cb_check;
        TextView tv_group_name;
        RelativeLayout rl_shop_sales_more;
        TextView tv_salea;
        View view_group;
    }

    /**
     * Views of a product heading row.
     */
    private class ChildHolder {
        CheckBox cb_check;
        TextView tv_product_desc;
        ImageView iv_adapter_list_pic;
        TextView tv_delete;
    }

    /**
     * Views of a specification row; tv_xCount is never assigned in this adapter.
     */
    private class ChildHolderStandard {
        TextView tv_product_desc;
        TextView tv_xCount;
        TextView tv_price;
        TextView iv_increase;
        TextView iv_decrease;
        TextView tv_count;
        TextView tv_delete;
        LinearLayout mLl_add_sub;
        TextView tv_start_order;
        TextView tv_start_order_right;
        TextView tv_type_size;
        View view_stand;
    }

    /**
     * Views of an invalid-item group row.
     */
    private class GroupHolderLose {
        TextView tv_delete;
        TextView tv_group_name;
        ImageView show_url;
    }

    /**
     * Group view types returned by getGroupType; they must stay within 0..getGroupTypeCount()-1.
     */
    private final int TYPE_GROUP = 0;
    private final int TYPE_GROUP_LOSE = 1;

    /**
     * Every child row can be selected, so the list may deliver child clicks.
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Must be set before a promotion row can be tapped.
     */
    public void setShopSalesList(ShopSalesListInterface salesListInterface) {
        this.mSalesListInterface = salesListInterface;
    }

    /**
     * 统计数量的接口
     */
    public interface CountInterface {
        /**
         * Receives the total after a delete: the valid items counted from the children map plus
         * the invalid groups.
         */
        void countDeleteShop(int shopCount);
    }

    /**
     * 复选框接口
     */
    public interface CheckInterface {
        // 组选框状态改变触发的事件
        void checkGroup(int groupPosition, boolean isChecked);

        // 子选框状态改变时触发的事件
        void checkChild(int groupPosition, int childPosition, boolean isChecked);
    }

    /**
     * 商品增加或删减的接口
     */
    public interface ModifyCountInterface {
        // 增加操作
        void doIncrease(int groupPosition, int childPosition, View showCountView, View tv_stand, TextView tv_price);

        // 删减操作
        void doDecrease(int groupPosition, int childPosition, View showCountView, View tv_stand, TextView tv_price);

    }

    /**
     * Receives the group id of the store whose promotion row was tapped.
     */
    public interface ShopSalesListInterface {
        void shopSalesActivity(String id);
    }

    /**
     * Must be set before the count text on a specification row is tapped.
     */
    public void setCountListener(countListener mListener) {
        this.mCountListener = mListener;
    }

    public interface countListener {
        /**
         * Gets the same position and views as ModifyCountInterface so the host can apply an
         * entered count to that row.
         */
        void getCountList(int groupPosition, int childPosition, View showCountView, View tv_stand, TextView tv_price);
    }
}
