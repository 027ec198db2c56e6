/*
 * Shows second-level groups, each with a nested list of its third-level entries, and keeps the
 * category selection in two lists. The working list is what the rows display and what the edit
 * methods change, while the committed list changes only in commitSelect. Opening the popup copies
 * committed into working, and a submit compares the two and commits if they differ. Committing
 * also saves the committed items as history, regrouped by parent. getSelectCategoryIds turns the
 * committed items into a flat id list and a joined names string.
 */
package com.alralix.hdd.dialog.category;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.alralix.hdd.R;
import com.alralix.hdd.base.BaseRecyclerViewAdapter;
import com.alralix.hdd.base.BaseRecyclerViewHolder;
import com.alralix.hdd.base.WrapContentLinearLayoutManager;
import com.alralix.hdd.bean.ProductBean;
import com.alralix.hdd.databinding.ItemWindowSecondCategoryBinding;
import com.alralix.hdd.databinding.ItemWindowThirdCategoryBinding;
import com.alralix.hdd.utils.SPUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 分类筛选
 */

public class SecondCategoryAdapter
    extends BaseRecyclerViewAdapter<ProductBean.CategoryListBean.SecondListBean> {

  private Context mContext;
  private IOnThirdCategoryListener mListener;
  /**
   * Drawn as checked in the rows; membership uses the beans' equals, so an equal but distinct bean
   * also counts as selected.
   */
  private List<ProductBean.CategoryListBean.SecondListBean.ThirdListBean>
        mTempSelectCategorys; // 临时变量，用户再次打开弹窗时重置状态
  /**
   * Last committed selection, left unchanged by clicks until commitSelect.
   */
  private List<ProductBean.CategoryListBean.SecondListBean.ThirdListBean> mSelectCategorys;

  /**
   * Set only by getSelectCategoryIds, so it is null before that method's first call.
   */
  private String mSelectCategoryNames;

  public SecondCategoryAdapter(Context context,
        List<ProductBean.CategoryListBean.SecondListBean.ThirdListBean> initCategorys,
        IOnThirdCategoryListener listener) {
    this.mContext = context;
    this.mListener = listener;
    this.mSelectCategorys = new ArrayList<>();
    // Each list gets its own copy of the initial items, so editing the working one leaves the
    // committed one intact and isSelectChanged starts false.
    this.mSelectCategorys.addAll(initCategorys);
    this.mTempSelectCategorys = new ArrayList<>();
    this.mTempSelectCategorys.addAll(initCategorys);
  }

  @NonNull @Override
  public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return new ViewHolder(parent);
  }

  private class ViewHolder extends BaseRecyclerViewHolder<ProductBean.CategoryListBean.SecondListBean,
        ItemWindowSecondCategoryBinding> {

    public ViewHolder(ViewGroup parent) {
      super(parent, R.layout.item_window_second_category);
    }

    @Override public void onBindViewHolder(ProductBean.CategoryListBean.SecondListBean item,
          int position) {
      binding.tvCategory.setText(item.getOp_category_name());
      // A new nested adapter is made on every bind, so a recycled row shows the children of the
      // group now bound to it.
      binding.rvCategory.setLayoutManager(new WrapContentLinearLayoutManager(mContext));
      binding.rvCategory.setAdapter(new ThirdCategoryAdapter(item.getThird_list()));
    }
  }

  private class ThirdCategoryAdapter
        extends BaseRecyclerViewAdapter<ProductBean.CategoryListBean.SecondListBean.ThirdListBean> {

    public ThirdCategoryAdapter(
          List<ProductBean.CategoryListBean.SecondListBean.ThirdListBean> list) {
      super.addAll(list);
    }

    @NonNull @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      return new ViewHolder(parent);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<
          ProductBean.CategoryListBean.SecondListBean.ThirdListBean,
          ItemWindowThirdCategoryBinding> {
      public ViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_window_third_category);
      }

      @Override
      public void onBindViewHolder(ProductBean.CategoryListBean.SecondListBean.ThirdListBean item,
            int position) {
        binding.setBean(item);
        binding.setViewCtrl(mListener);
        //当mTempSelectCategorys列表中有值，就将它的状态设置为选中
        binding.setIsSelect(mTempSelectCategorys.contains(item));
      }
    }
  }

  //清除已选择
  public void clearSelectCategory() {
    // Nested rows read mTempSelectCategorys at bind time; notifyDataSetChanged rebinds the groups
    // and recreates their nested adapters, so the checks update.
    mTempSelectCategorys.clear();
    notifyDataSetChanged();
  }

  //选中品类（不重复添加）
  public void selectCategory(ProductBean.CategoryListBean.SecondListBean.ThirdListBean bean) {
    // Skips duplicates, so selecting the same bean twice keeps one copy.
    if (!mTempSelectCategorys.contains(bean)) {
      mTempSelectCategorys.add(bean);
    }
    notifyDataSetChanged();
  }

  //取消选中品类
  public void unSelectCategory(ProductBean.CategoryListBean.SecondListBean.ThirdListBean bean) {
    if (mTempSelectCategorys.contains(bean)) {
      mTempSelectCategorys.remove(bean);
    }
    notifyDataSetChanged();
  }

  // 弹窗显示时调用，恢复最后一次确认数据
  public void resetSelectState() {
    // Drops unsubmitted edits, e.g. committed [A] with working [A, B] becomes [A] again.
    mTempSelectCategorys.clear();
    mTempSelectCategorys.addAll(mSelectCategorys);
    notifyDataSetChanged();
  }

  //提交数据
  // 提交逻辑为:将已选品类数据，更新到数据
  public void commitSelect() {
    // Working is copied into committed first, so the history is saved from the new selection.
    mSelectCategorys.clear();
    mSelectCategorys.addAll(mTempSelectCategorys); // 保存到已选数据
    saveHistoryData(); // 同时保存到历史记录
  }

  //按父级id分组后保存为历史记录
  private void saveHistoryData() {
    // Groups committed items by parent id, e.g. A and B under parent P and C under Q give two new
    // groups, P holding A and B and Q holding C; the saved groups follow HashMap iteration order,
    // not selection order.
    Map<String, ProductBean.CategoryListBean.SecondListBean> secondCacheMap = new HashMap<>();
    for (ProductBean.CategoryListBean.SecondListBean.ThirdListBean item : mSelectCategorys) {
      ProductBean.CategoryListBean.SecondListBean secondLevel;
      if (secondCacheMap.containsKey(item.getParent_id())) {
        secondLevel = secondCacheMap.get(item.getParent_id());
      } else {
        secondLevel = new ProductBean.CategoryListBean.SecondListBean(item.getParent_name(),
              item.getParent_id());
        secondCacheMap.put(item.getParent_id(), secondLevel);
      }
      secondLevel.getThird_list().add(item);
    }

    String cacheKey = "categoryHistoryData2.0";
    // Same store and key that CategoryPopWindow reads; an empty selection saves an empty list,
    // which hides the history entry the next time the popup opens.
    SPUtils.getInstance("HYJ_SYS").saveData(new ArrayList<>(secondCacheMap.values()),
          cacheKey);
  }

  //选中个数
  public int getCurSelectCount() {
    return mTempSelectCategorys.size();
  }

  //返回所有选中的
  public List<String> getSelectCategoryIds() {
    List<String> result = new ArrayList<>();
    // Rebuilt on each call from the committed list, e.g. items A and B give A、B、 with a trailing
    // separator, and no items give an empty string.
    mSelectCategoryNames = "";
    for (ProductBean.CategoryListBean.SecondListBean.ThirdListBean item : mSelectCategorys) {
      String op_category_id = item.getOp_category_id();
      //包含多个id时拆分开
      if (op_category_id.contains("、")) {
        result.addAll(Arrays.asList(op_category_id.split("、")));
      } else {
        result.add(item.getOp_category_id());
      }
      //拼接起来所有展示的名字
      mSelectCategoryNames += item.getOp_category_name() + "、";
    }
    return result;
  }

  //获取到拼接起来的名字，并带上顿号
  public String getSelectCategoryNames() {
    return mSelectCategoryNames;
  }

  //进行对比
  public boolean isSelectChanged() {
    // List equality compares size, order and each element's equals, so the same items picked in
    // another order count as a change.
    return !mTempSelectCategorys.equals(mSelectCategorys);
  }

  public interface IOnThirdCategoryListener {
    /**
     * Receives the clicked third-level bean and a selection flag.
     */
    void onThirdCategorySelectClick(
          ProductBean.CategoryListBean.SecondListBean.ThirdListBean selectCategory,
          boolean isSelect);
  }
}
