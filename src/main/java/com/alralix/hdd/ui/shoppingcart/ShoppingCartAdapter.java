/*
 * Shows a shopping cart as a list of brand rows. Each brand row holds its own list of SKU rows,
 * and each SKU row holds a list of gift rows. Selection changes go through changeSelectBrand,
 * changeSelectAllBrand and changeSelectSku, which change the beans and then push the change into
 * the brand and SKU bindings cached during binding, so rows on screen refresh without a full
 * rebind. statisticalData walks the data and recomputes the selected count, total, discount and
 * all-selected flag. The getters only return the values from its last run, and setActiveCondition
 * must be given a map before statisticalData reaches a SKU that closes an activity group.
 */
package com.alralix.hdd.ui.shoppingcart;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.alralix.hdd.R;
import com.alralix.hdd.base.BaseRecyclerViewAdapter;
import com.alralix.hdd.base.BaseRecyclerViewHolder;
import com.alralix.hdd.base.WrapContentLinearLayoutManager;
import com.alralix.hdd.bean.ShopCartBean;
import com.alralix.hdd.bean.ShopCartDeleteBean;
import com.alralix.hdd.databinding.ItemShopCartActiveGiftBinding;
import com.alralix.hdd.databinding.ItemShopCartBrandBinding;
import com.alralix.hdd.databinding.ItemShopCartSkuBinding;
import com.alralix.hdd.utils.DensityUtil;
import com.alralix.hdd.utils.TextSizeUtils;
import com.alralix.www.imageloader_master.ImageLoaderManager;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShoppingCartAdapter extends BaseRecyclerViewAdapter<ShopCartBean.ShopListBean> {

    private Context mContext;
    private IOnShopCartListener mListener;
    /**
     * Written only by statisticalData. It counts every selected SKU of valid brands, including
     * SKUs whose state is not STATE_NORMAL.
     */
    private int mCurrentSelectCount = 0; // 选中商品数量
    /**
     * Sum of getAmount over the selected SKUs of valid brands whose state is STATE_NORMAL, rebuilt
     * on each statisticalData run.
     */
    private BigDecimal mTotalAmount = new BigDecimal(0); // 选中商品总金额
    /**
     * Built up by statisticalData from group discounts that are smaller than the group total, and
     * by calculationPriceActive for activity type 3.
     */
    private BigDecimal mDiscountAmount = new BigDecimal(0); // 优惠金额
    private boolean mIsAllSelect = false; // 是否全选
    private boolean mIsEditMode = false; // 是否编辑模式
    /**
     * Keyed by brand id. Each bind replaces the entry, so the map keeps only the latest binding
     * for each brand, and that binding may since have been recycled for another brand.
     */
    private Map<String, ItemShopCartBrandBinding> mBrandBindings; // 商家Viewholder集合，用于数据更新
    /**
     * Keyed by shopping_cart_detail_id and replaced on each SKU bind, so bindingUpdateSku compares
     * ids before writing.
     */
    private Map<String, ItemShopCartSkuBinding> mSkuBindings; // sku Viewholder集合，用于数据更新
    /**
     * Keyed by activity id. calculationActive walks each tier list in order and stops at the first
     * tier that is not yet met.
     */
    private Map<String, List<ShopCartBean.ActiveListBean.ConditionListBean>> mActiveCondition; // 可使用的活动

    // 列表父类点击事件
    public interface IOnShopCartListener{
        void onShopCartBrandSelectClick(ShopCartBean.ShopListBean bean);
        void onSkuSelectClick(ShopCartBean.ShoppingCartDetailListBean bean);
        void onSkuQuantityMinusClick(ShopCartBean.ShoppingCartDetailListBean bean);
        void onSkuQuantityAddClick(ShopCartBean.ShoppingCartDetailListBean bean);
        void onSkuQuantityClick(ShopCartBean.ShoppingCartDetailListBean bean);
        void onSkuDetailsClick(ShopCartBean.ShoppingCartDetailListBean bean);
        void onSkuDeleteClick(ShopCartBean.ShoppingCartDetailListBean bean);
        void onActiveOptionClick(ShopCartBean.ShoppingCartDetailListBean bean);
        void onClearInvalidClick();
    }

    // 设置编辑模式
    public void setEditMode(boolean editMode) {
        // Every row is rebound because edit mode changes getItemCount as well as the editMode flag
        // that each brand and SKU binding reads.
        mIsEditMode = editMode;
        notifyDataSetChanged();
    }

    // 设置可使用的活动
    public void setActiveCondition(Map<String, List<ShopCartBean.ActiveListBean.ConditionListBean>> activeCondition) {
        // Stored by reference and not recalculated here, so statisticalData must run again to
        // apply the new conditions.
        mActiveCondition = activeCondition;
    }

    /**********************************************************
                         获取列表总数
     **********************************************************/

    @Override
    public int getItemCount() {
        // The hidden row is always the final entry of getData. For example, with 4 brands, one of
        // which holds invalid SKUs, edit mode shows 3 rows.
        return mIsEditMode && getInvalidSkuCount() > 0 ? super.getItemCount() - 1 : super.getItemCount();
    }

    /**
     * 获取有效商品的总数量
     */
    public int getSkuCount() {
        // Counts SKUs, not brands. Two valid brands with 3 and 2 SKUs give 5.
        int count = 0;
        for (ShopCartBean.ShopListBean brand : getData()) {
            if (brand.isValid()) {
                count += brand.getList().size();
            }
        }
        return count;
    }

    /**
     * 获取失效商品的总数量
     */
    public int getInvalidSkuCount() {
        // getItemCount reads this count to decide whether edit mode drops a row.
        int count = 0;
        for (ShopCartBean.ShopListBean brand : getData()) {
            if (!brand.isValid()) {
                count += brand.getList().size();
            }
        }
        return count;
    }

    /**********************************************************
                         列表金额计算
     **********************************************************/

    // 获取购物车选中数
    public int getCurrentSelectCount() {
        return mCurrentSelectCount;
    }

    // 获取是否购物车全选
    public boolean isAllSelect() {
        return mIsAllSelect;
    }

    // 获取购物车总金额
    public BigDecimal getTotalAmount() {
        return mTotalAmount;
    }

    // 获取优惠金额
    public BigDecimal getDiscountAmount() {
        // The null guard returns zero, so callers never get null.
        return mDiscountAmount == null ? new BigDecimal(0) : mDiscountAmount;
    }

    /**
     * 重新计算列表金额
     */
    public void statisticalData() {
        // All totals are reset before the walk, so each call is a full recompute and never adds to
        // earlier results.
        mCurrentSelectCount = 0; // 选中商品数量
        mTotalAmount = new BigDecimal(0); // 选中商品总金额
        mDiscountAmount = new BigDecimal(0); // 优惠金额
        mIsAllSelect = false; // 是否全选
        // These accumulators cover one activity group, which is a run of SKUs from an
        // isActiveFirst bean to an isActiveLast bean. Only selected SKUs with state STATE_NORMAL
        // are added, and everything is reset when the group closes.
        BigDecimal currentTotalAmount = new BigDecimal(0); // 活动优惠金额计算数据
        BigDecimal totalWeight = new BigDecimal(0); // 活动优惠金额计算数据
        List<ShopCartBean.ShoppingCartDetailListBean> activeList = new ArrayList<>();// 活动优惠金额计算数据
        ShopCartBean.ShoppingCartDetailListBean firstBean = null;
        int totalQuantity = 0;
        // Starts true and turns false at the first unselected SKU of a valid brand. It is combined
        // with the count at the end so that an empty cart does not count as all selected.
        boolean isAllSelect = true;
        for (ShopCartBean.ShopListBean brand : getData()) {
            if (brand.isValid()) {
                for (ShopCartBean.ShoppingCartDetailListBean bean : brand.getList()) {
                    // 清空上次优惠信息，重新计算
                    bean.setActiveDescInfo(null);
                    if (bean.isSelect()) {
                        // 计算选中商品的总金额
                        if (bean.getState() == ShopCartBean.STATE_NORMAL) { // 判断是否有效
                            mTotalAmount = mTotalAmount.add(bean.getAmount());
                            // 判断商品是否参加活动
                            if (!TextUtils.isEmpty(bean.getActive_id())) {
                                currentTotalAmount = currentTotalAmount.add(bean.getAmount());
                                totalQuantity += bean.getQuantity();
                                totalWeight = totalWeight.add(bean.getTotalWeight());
                                activeList.add(bean);
                            }
                        }
                        // 计算选中商品数量
                        mCurrentSelectCount++;
                    } else {
                        isAllSelect = false;
                    }
                    // 计算优惠金额的总金额
                    if (!TextUtils.isEmpty(bean.getActive_id())) {
                        // Remembers the opening SKU of a group of more than one SKU so it gets the
                        // same description as the closing SKU. A single-SKU group is both first
                        // and last, so it is not stored here.
                        if (bean.isActiveFirst() && !bean.isActiveLast()) {
                            firstBean = bean;
                        }
                        // 换算活动优惠金额
                        if (bean.isActiveLast()) {
                            // calculationActive returns null when the activity id is not in
                            // mActiveCondition. The result is stored on both the closing SKU and
                            // the opening SKU so both rows can show the tier text and gifts.
                            ShopCartBean.ActiveDescInfoBean descInfoBean = calculationActive(bean, activeList, currentTotalAmount, totalWeight, totalQuantity);
                            bean.setActiveDescInfo(descInfoBean);
                            if (firstBean != null) firstBean.setActiveDescInfo(descInfoBean);
                            if (descInfoBean != null) {
                                // The discount counts only when it is strictly smaller than the
                                // selected group total. A discount of 20 on a group total of 15 is
                                // ignored; on a total of 50 it is added.
                                BigDecimal discount = new BigDecimal(descInfoBean.getDiscount_amount());
                                if (discount.compareTo(currentTotalAmount) == -1) {
                                    mDiscountAmount = mDiscountAmount.add(discount);
                                }
                            }
                            // Cleared after the group closes so the next group starts from zero.
                            currentTotalAmount = new BigDecimal(0);
                            totalWeight = new BigDecimal(0);
                            activeList.clear();
                            firstBean = null;
                            totalQuantity = 0;
                        }
                    }
                }

            }
        }
        mIsAllSelect = isAllSelect && mCurrentSelectCount > 0;
    }

    /**
     * 计算活动优惠信息
     */
    private ShopCartBean.ActiveDescInfoBean calculationActive(ShopCartBean.ShoppingCartDetailListBean bean, List<ShopCartBean.ShoppingCartDetailListBean> activeList, BigDecimal currentTotalAmount, BigDecimal totalWeight, int totalQuantity) {
        // Returns null for an unknown activity and an empty description for an empty tier list.
        // Otherwise it returns a description filled by initData with the tier reached, the next
        // tier and the shortfall to that next tier.
        ShopCartBean.ActiveDescInfoBean descInfoBean = null;
        // 查找活动
        if (!TextUtils.isEmpty(bean.getActive_id()) && mActiveCondition.containsKey(bean.getActive_id())) {
            List<ShopCartBean.ActiveListBean.ConditionListBean> list = mActiveCondition.get(bean.getActive_id());
            descInfoBean = new ShopCartBean.ActiveDescInfoBean();
            if (!ObjectUtils.isEmpty(list)){
                // active_full starts at 1 for mixed activities and 0 otherwise. It changes to 1 or
                // 2 only when the final tier is met.
                descInfoBean.setActive_full(bean.isMix() ? 1 : 0);
                ShopCartBean.ActiveListBean.ConditionListBean next = null;
                ShopCartBean.ActiveListBean.ConditionListBean current = null;
                // A positive shortfall marks a tier as unmet, so it becomes next and the walk
                // stops; a met tier becomes current. For example, by amount with tiers 100 and 200
                // and a group total of 150: tier 100 gives a shortfall of -50, so current is 100;
                // tier 200 gives 50, so next is 200.
                for (int i = 0; i < list.size(); i++) {
                    BigDecimal less = getConditionLess(bean.getActive_unit(), list.get(i), currentTotalAmount, totalWeight, totalQuantity);
                    if (less.compareTo(new BigDecimal(0)) == 1) {
                        next = list.get(i);
                        break;
                    }
                    current = list.get(i);
                    // Meeting the final tier leaves next null, and active_full becomes 1 when
                    // condition_type is 2 and 2 otherwise.
                    if (i == list.size() - 1) {
                        descInfoBean.setActive_full(bean.getCondition_type() == 2 ? 1 : 2);
                        next = null;
                    } else {
                        next = list.get(i + 1);
                    }
                }

                // 属于打包活动时
                if (bean.getActive_type() == 3 && current != null) {
                    calculationPriceActive(activeList, current);
                }

                // 未满足任何条件时，下一档为第一个条件
                if (null == current) {
                    next = list.get(0);
                }

                // Reached only when every tier is met, so current is the final tier and is never
                // null here. The next tier is built from current and incr_times. An active_unit
                // other than 1, 2 or 3 keeps incr_times at 1.
                if (null == next && bean.getCondition_type() == 2) {
                    int incr_times = 1;
                    switch (bean.getActive_unit()) {
                        case 1: // 按金额
                            incr_times = currentTotalAmount.divide(new BigDecimal(current.getCondition_key()), 2).intValue() + 1;
                            break;
                        case 2: // 按重量
                            // The key is scaled by 1000 to match getConditionLess. A key of 2 with
                            // a weight of 4500 gives 4500 / 2000 = 2.250, rounded down to 2, plus
                            // 1, which is 3.
                            incr_times = totalWeight.divide(new BigDecimal(current.getCondition_key() * 1000), 3, RoundingMode.DOWN).intValue() + 1;
                            break;
                        case 3: // 按件
                            // The division yields a fraction that intValue truncates. A quantity
                            // of 7 with a key of 3 gives 2.33 + 1, which is 3.
                            Double divResult = totalQuantity / current.getCondition_key() + 1;
                            incr_times = divResult.intValue();
                            break;
                    }
                    // 按照规则进行递增优惠
                    next = new ShopCartBean.ActiveListBean.ConditionListBean(current, incr_times);
                }
                // 设置优惠
                BigDecimal nextLess = new BigDecimal(0);

                // nextLess stays 0 when there is no next tier, which happens when the final tier
                // is met and condition_type is not 2.
                if (next != null)
                    nextLess = getConditionLess(bean.getActive_unit(), next, currentTotalAmount, totalWeight, totalQuantity);

                descInfoBean.initData(bean, current, next, currentTotalAmount, totalWeight, totalQuantity, nextLess);
            }
        }
        return descInfoBean;
    }

    /**
     * 计算距离满足活动条件的差值
     */
    private BigDecimal getConditionLess(int type, ShopCartBean.ActiveListBean.ConditionListBean condition, BigDecimal currentTotalAmount, BigDecimal totalWeight, int totalQuantity) {
        // Returns the shortfall from the tier key to the group measure: a positive value means
        // unmet, and zero or negative means met. Weight keys are scaled by 1000, so a key of 2
        // against a weight of 1500 gives 500. An unknown unit returns -1, which callers read as
        // met.
        BigDecimal less = new BigDecimal(-1);
        switch (type) {
            case 1: // 按金额优惠
                less =  new BigDecimal(condition.getCondition_key()).subtract(currentTotalAmount);
                break;
            case 2:// 按重量优惠
                less = new BigDecimal(condition.getCondition_key() * 1000).subtract(totalWeight);
                break;
            case 3:// 按件优惠
                less = new BigDecimal(condition.getCondition_key()).subtract(new BigDecimal(totalQuantity));
                break;
        }
        return less;
    }

    /**
     * 计算特殊活动优惠金额
     */
    private void calculationPriceActive(List<ShopCartBean.ShoppingCartDetailListBean> activeList, ShopCartBean.ActiveListBean.ConditionListBean condition) {
        // For each SKU in the group, finds the price entry whose condition id matches the tier
        // reached and adds (price - active price) × quantity when the result is positive. For
        // example, price 10, active price 8 and quantity 3 add 6. activeList holds only selected
        // normal SKUs, so unselected ones add nothing.
        for (ShopCartBean.ShoppingCartDetailListBean shop : activeList) {
            for (ShopCartBean.ShoppingCartDetailListBean.ActivePriceBean activePrice : shop.getPrice_list()) {
                // 查询活动数据
                if (activePrice.getCondition_id().equals(condition.getId())) {
                    BigDecimal sum = new BigDecimal(shop.getPrice()).subtract(new BigDecimal(activePrice.getActive_price()));
                    sum = sum.multiply(new BigDecimal(shop.getQuantity()));
                    if (sum.compareTo(new BigDecimal(0)) == 1) {
                        mDiscountAmount = mDiscountAmount.add(sum);
                    }
                }
            }
        }
    }

    /**********************************************************
                         遍历列表操作
     **********************************************************/

    /**
     * 选择商家
     */
    public void changeSelectBrand(String id, boolean isSelect) {
        // Only the first brand with the id is changed. Its cached row and every SKU in it are
        // updated, but totals are not recalculated here.
        for (ShopCartBean.ShopListBean brand : getData()) {
            if (brand.getBrand_id().equals(id)) {
                brand.setSelect(isSelect);
                bindingSelectShop(id, isSelect);
                changeSkuSelectByBrand(brand, isSelect);
                return;
            }
        }
    }

    /**
     * 同步商家选择
     */
    private void changeSkuSelectByBrand(ShopCartBean.ShopListBean brand, boolean isSelect) {
        for (ShopCartBean.ShoppingCartDetailListBean bean : brand.getList()) {
            bean.setSelect(isSelect);
            bindingUpdateSku(bean);
        }
    }

    /**
     * 全选和全部取消
     */
    public void changeSelectAllBrand(boolean isSelect) {
        // Invalid brands are skipped, so they keep their current selection.
        for (ShopCartBean.ShopListBean brand : getData()) {
            if (brand.isValid()) {
                brand.setSelect(isSelect);
                bindingSelectShop(brand.getBrand_id(), isSelect);
                changeSkuSelectByBrand(brand, isSelect);
            }
        }
    }

    /**
     * 选择商品sku
     */
    public void changeSelectSku(String id, boolean isSelect) {
        // Brands are visited in order, and each visited brand's flag is recomputed from its SKUs,
        // including brands before the one that matches. The loop ends after the brand that holds
        // the id. A brand with no SKUs becomes selected because the flag starts true.
        for (ShopCartBean.ShopListBean brand : getData()) {
            boolean isPressed = false;
            boolean isAllSelect = true;
            for (ShopCartBean.ShoppingCartDetailListBean bean : brand.getList()) {
                if (id.equals(bean.getShopping_cart_detail_id())) {
                    bean.setSelect(isSelect);
                    bindingUpdateSku(bean);
                    isPressed = true;
                }
                isAllSelect = bean.isSelect() && isAllSelect;
            }
            brand.setSelect(isAllSelect);
            bindingSelectShop(brand.getBrand_id(), isAllSelect);
            if (isPressed) return;
        }
    }

    /**
     * 更新sku的ui显示
     */
    public void bindingUpdateSku(ShopCartBean.ShoppingCartDetailListBean bean) {
        // Only SKUs whose cached binding still shows them are updated here; the others show the
        // bean state at their next bind.
        if (mSkuBindings.containsKey(bean.getShopping_cart_detail_id())
                && bean.getShopping_cart_detail_id().equals(mSkuBindings.get(bean.getShopping_cart_detail_id()).getBean().getShopping_cart_detail_id())) {
            ItemShopCartSkuBinding binding = mSkuBindings.get(bean.getShopping_cart_detail_id());
            binding.setBean(bean);
            // The price text is written directly on the view, here and at bind time, rather than
            // left to the bound bean.
            binding.tvAmount.setText(TextSizeUtils.setSpannableSize(null, TextSizeUtils.floatPrice(bean.getPrice()), ConvertUtils.sp2px(12)));

            if (mBrandBindings.containsKey(bean.getBrand_id())) {
                ItemShopCartBrandBinding brandBinding = mBrandBindings.get(bean.getBrand_id());
                ShopCartBean.ShopListBean brandBean = brandBinding.getBean();
                // The brand is flagged as less unless at least one of its SKUs reaches its
                // min_sale_num. With quantities 1 and 5 against a minimum of 2, the flag is
                // cleared because 5 qualifies.
                brandBean.setLess(true);
                for (ShopCartBean.ShoppingCartDetailListBean skuBean : brandBean.getList()) {
                    if (skuBean.getQuantity() >= skuBean.getMin_sale_num()) {
                        brandBean.setLess(false);
                    }
                }
                brandBinding.setBean(brandBean);
            }
        }
    }

    /**
     * 选择商家后更新ui显示
     */
    private void bindingSelectShop(String id, boolean isSelect) {
        if (mBrandBindings.containsKey(id)) {
            ItemShopCartBrandBinding binding = mBrandBindings.get(id);
            // The id check skips a cached binding that has since been rebound to a different
            // brand.
            if (id.equals(binding.getBean().getBrand_id())) {
                binding.setBean(binding.getBean().setSelect(isSelect));
            }
        }
    }

    /**
     * 获取选中的商品ID集合
     */
    public List<String> getSelectProductList() {
        // Selected SKUs of invalid brands are included as well. A product id appears once for each
        // selected SKU that carries it.
        List<String> selectIds = new ArrayList<>();
        for (ShopCartBean.ShopListBean brand : getData()) {
            for (ShopCartBean.ShoppingCartDetailListBean bean : brand.getList()) {
                if (bean.isSelect()) {
                    selectIds.add(bean.getProduct_id());
                }
            }
        }
        return selectIds;
    }

    /**
     * 获取选中的购物车ID集合
     */
    public ArrayList<ShopCartDeleteBean> getSelectShoppingIds() {
        // Groups the selected detail ids by shopping_cart_id, with one ShopCartDeleteBean per cart
        // id. The list is built from HashMap values, so its order is not fixed.
        Map<String, ShopCartDeleteBean> selectIds = new HashMap<>();
        for (ShopCartBean.ShopListBean brand : getData()) {
            for (ShopCartBean.ShoppingCartDetailListBean bean : brand.getList()) {
                if (bean.isSelect()) {
                    if (!selectIds.containsKey(bean.getShopping_cart_id())) {
                        selectIds.put(bean.getShopping_cart_id(), new ShopCartDeleteBean(bean.getShopping_cart_id()));
                    }
                    selectIds.get(bean.getShopping_cart_id()).getShopping_cart_detail_list().add(bean.getShopping_cart_detail_id());
                }
            }
        }
        return new ArrayList<>(selectIds.values());
    }

    /**
     * 获取失效商品集合
     */
    public List<ShopCartBean.ShoppingCartDetailListBean> getInvalidProduct() {
        // Collects the SKUs of invalid brands in data order; getInvalidSkuCount counts the same
        // set.
        List<ShopCartBean.ShoppingCartDetailListBean> invalidProduct = new ArrayList<>();
        for (ShopCartBean.ShopListBean brand : getData()) {
            if (!brand.isValid()) {
                invalidProduct.addAll(brand.getList());
            }
        }
        return invalidProduct;
    }

    /**********************************************************
                           adapter创建
     **********************************************************/

    public ShoppingCartAdapter(Context context, IOnShopCartListener listener) {
        mContext = context;
        mListener = listener;
        // The binding maps are created here, so the bind and update methods never meet a null map.
        // mActiveCondition is left for setActiveCondition to set.
        mBrandBindings = new HashMap<>();
        mSkuBindings = new HashMap<>(); // sku Viewholder集合，用于数据更新

    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(parent);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<ShopCartBean.ShopListBean, ItemShopCartBrandBinding> {
        public ViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_shop_cart_brand);
        }

        @Override
        public void onBindViewHolder(ShopCartBean.ShopListBean bean, int position) {
            binding.setBean(bean);
            binding.setViewCtrl(mListener);
            binding.setEditMode(mIsEditMode);

            // 初始化适配器
            SkuAdapter adapter = new SkuAdapter();
            adapter.addAll(bean.getList());

            binding.rvShopProduct.setLayoutManager(new WrapContentLinearLayoutManager(mContext));
            binding.rvShopProduct.setAdapter(adapter);

            binding.setEditMode(mIsEditMode);

            // 在管理集合中添加数据
            if (mBrandBindings.containsKey(bean.getBrand_id())) {
                mBrandBindings.remove(bean.getBrand_id());
            }
            mBrandBindings.put(bean.getBrand_id(), binding);
        }
    }

    /**********************************************************
                             SKU adapter创建
     **********************************************************/
    private class SkuAdapter extends BaseRecyclerViewAdapter<ShopCartBean.ShoppingCartDetailListBean> {

        @NonNull
        @Override
        public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(parent);
        }

        private class ViewHolder extends BaseRecyclerViewHolder<ShopCartBean.ShoppingCartDetailListBean, ItemShopCartSkuBinding> {
            public ViewHolder(ViewGroup parent) {
                super(parent, R.layout.item_shop_cart_sku);
            }

            @Override
            public void onBindViewHolder(ShopCartBean.ShoppingCartDetailListBean bean, int position) {
                binding.setViewCtrl(mListener);
                binding.setEditMode(mIsEditMode);
                // Only rows after the first get the extra margin on llActiveInfo.
                if (position != 0) {
                    DensityUtil.setViewMargin(binding.llActiveInfo, true, 0, 0, 15, 0);
                }
                ImageLoaderManager.getInstance().showImage(ImageLoaderManager.getInstance()
                        .getDefaultOptions(binding.ivProductIcon, bean.getShow_url()).build());
                binding.tvAmount.setText(TextSizeUtils.setSpannableSize(null, TextSizeUtils.floatPrice(bean.getPrice()), ConvertUtils.sp2px(12)));

                // 赠品列表适配器
                GiftAdapter giftAdapter = new GiftAdapter();
                // Gifts come from the description that statisticalData stored, so they reflect its
                // last run. When there is no description, the gift list is empty.
                if (bean.getActiveDescInfo() != null) {
                    giftAdapter.addAll(bean.getActiveDescInfo().getGift_list());
                }
                binding.rvGift.setLayoutManager(new WrapContentLinearLayoutManager(mContext));
                binding.rvGift.setAdapter(giftAdapter);

                binding.setBean(bean);
                // Compares against this SkuAdapter's own data, so it marks the last SKU within the
                // brand.
                binding.setIsLast(position == getData().size() - 1);

                // 在管理集合中添加数据
                if (mSkuBindings.containsKey(bean.getShopping_cart_detail_id())) {
                    mSkuBindings.remove(bean.getShopping_cart_detail_id());
                }
                mSkuBindings.put(bean.getShopping_cart_detail_id(), binding);
            }
        }
    }

    /**********************************************************
                              赠品 adapter创建
     **********************************************************/
    private class GiftAdapter extends BaseRecyclerViewAdapter<ShopCartBean.ActiveListBean.ConditionListBean.GiftListBean> {

        @NonNull
        @Override
        public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(parent);
        }

        private class ViewHolder extends BaseRecyclerViewHolder<ShopCartBean.ActiveListBean.ConditionListBean.GiftListBean, ItemShopCartActiveGiftBinding> {
            public ViewHolder(ViewGroup parent) {
                super(parent, R.layout.item_shop_cart_active_gift);
            }

            @Override
            public void onBindViewHolder(ShopCartBean.ActiveListBean.ConditionListBean.GiftListBean bean, int position) {
                ImageLoaderManager.getInstance().showImage(ImageLoaderManager.getInstance()
                        .getDefaultOptions(binding.ivGiftIcon, bean.getGift_url()).build());
                binding.tvGiftName.setText("         "+bean.getGift_name());

                binding.setBean(bean);
            }
        }
    }


}
