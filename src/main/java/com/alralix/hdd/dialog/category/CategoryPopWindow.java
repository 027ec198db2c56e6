/*
 * Builds a category filter popup with two linked lists: the left one shows first-level category
 * names, and the right one shows the second-level groups of the picked name, each group holding
 * clickable third-level entries. The raw category data is turned once into a name list and a
 * name-to-groups map. A 历史记录 entry is put at the top when saved history exists and history display
 * is on. Clicking a third-level entry replaces the selection and submits it at once. The second
 * adapter keeps the working and committed selections, and the listener is told either to apply the
 * filter or only to close.
 */
package com.alralix.hdd.dialog.category;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ObjectUtils;
import com.alralix.hdd.R;
import com.alralix.hdd.base.WrapContentLinearLayoutManager;
import com.alralix.hdd.bean.ProductBean;
import com.alralix.hdd.databinding.WindowCategoryBinding;
import com.alralix.hdd.dialog.BasePopWindow;
import com.alralix.hdd.ui.product.list.IProductConditionListener;
import com.alralix.hdd.utils.SPUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 分类筛选弹窗
 */
public class CategoryPopWindow extends BasePopWindow<WindowCategoryBinding>
      implements FirstCategoryAdapter.IFirstCategoryListener,
      SecondCategoryAdapter.IOnThirdCategoryListener {

  /**
   * Preferences key in the HYJ_SYS store where the committed selection is saved, grouped by
   * parent; SecondCategoryAdapter writes the same literal key, so the two must change together.
   */
  public static final String SP_NAME_HISTORY = "categoryHistoryData2.0";

  private List<String> mFirstCategory;
  private int mInitSelectCategoryIndex;
  private String mInitSelectCategoryName;
  /**
   * Maps each first-level name to its second-level groups; if two first-level entries share a
   * name, the later one's groups replace the earlier ones while both names stay in mFirstCategory.
   */
  private Map<String, List<ProductBean.CategoryListBean.SecondListBean>> mSecondCategory;

  private IProductConditionListener mListener;

  private FirstCategoryAdapter mFirstAdapter;
  private SecondCategoryAdapter mSecondAdapter;

  /**
   * When false, the history entry is never added to the first-level list, even if history is
   * saved.
   */
  private boolean mIsShowHistory;

  @Override protected int getLayoutId() {
    return R.layout.window_category;
  }

  //初始化分类筛选的数据
  public CategoryPopWindow(Context context, boolean isShowHistory,
        List<ProductBean.CategoryListBean> categoryList, String initCategoryName,
        String initParentId, String initParentName, List<String> initCategoryIds,
        List<String> initCategoryNames, IProductConditionListener listener) {
    super(context);
    this.mListener = listener;
    this.mIsShowHistory = isShowHistory;
    binding.setViewCtrl(this);

    //三级列表数据
    List<ProductBean.CategoryListBean.SecondListBean.ThirdListBean> selectedCategories =
          convertThirdData(initParentId, initParentName, initCategoryIds, initCategoryNames);

    //一级、二级数据转换
    convertData(categoryList);

    // Must run after convertData, because the list is built from mFirstCategory, and both adapters
    // must exist before any onFirstCategorySelectClick call below.
    List<String> firstCategoryList = getFirstCategoryList();
    //一级列表适配器，实现加载列表
    binding.rvFirstCategory.setLayoutManager(new WrapContentLinearLayoutManager(context));
    mFirstAdapter = new FirstCategoryAdapter(firstCategoryList, this);
    binding.rvFirstCategory.setAdapter(mFirstAdapter);

    //二级列表适配器，实现加载列表
    binding.rvSecondCategory.setLayoutManager(new WrapContentLinearLayoutManager(context));
    // The adapter starts with the initial selection as both its working and its committed state,
    // so nothing counts as changed until the user picks something.
    mSecondAdapter = new SecondCategoryAdapter(context, selectedCategories, this);
    binding.rvSecondCategory.setAdapter(mSecondAdapter);

    if (firstCategoryList.size() > 0) {
      // Selecting the first entry here keeps the right list filled when initCategoryName is set
      // but matches no entry; with history shown, the first entry is 历史记录, so saved history is
      // displayed.
      onFirstCategorySelectClick(firstCategoryList.get(0));
    }

    if (firstCategoryList.size() > 0) {
      //有初始分类时选中并滑动到该一级分类
      if (!TextUtils.isEmpty(initCategoryName)) {
        // Matching is by exact name, and the index counts the history entry if present, e.g. a
        // match at index 3 selects that row and scrolls the first list to position 3.
        for (int i = 0; i < firstCategoryList.size(); i++) {
          if (firstCategoryList.get(i).equals(initCategoryName)) {
            onFirstCategorySelectClick(initCategoryName);
            //跳转到第几个位置
            binding.rvFirstCategory.scrollToPosition(i);
            break;
          }
        }
      } else {
        onFirstCategorySelectClick(firstCategoryList.get(0));
      }
    }
  }

  /**
   * Returns the first-level names, with 历史记录 in front only when the stored history list is
   * non-empty and mIsShowHistory is true; a null or empty stored list yields just mFirstCategory,
   * which convertData must already have set.
   */
  private List<String> getFirstCategoryList() {
    String cacheKey = SP_NAME_HISTORY;
    List<String> categoryList = new ArrayList<>();
    Object historyList = SPUtils.getInstance("HYJ_SYS").readData(cacheKey);
    if (ObjectUtils.isNotEmpty((ArrayList<?>) historyList) && mIsShowHistory) {
      categoryList.add("历史记录");
    }
    categoryList.addAll(mFirstCategory);
    return categoryList;
  }

  /**
   * 输出三级品类列表数据
   */
  private List<ProductBean.CategoryListBean.SecondListBean.ThirdListBean> convertThirdData(
        String initParentId, String initParentName, List<String> initCategoryIds,
        List<String> initCategoryNames) {
    // Builds one third-level bean per initial id, all sharing the given parent id and name;
    // initCategoryNames needs at least as many entries as initCategoryIds, as index i is read from
    // both, and if either list is null the result is empty.
    List<ProductBean.CategoryListBean.SecondListBean.ThirdListBean> selectedCategories =
          new ArrayList<>();
    if (initCategoryIds != null && initCategoryNames != null) {
      for (int i = 0; i < initCategoryIds.size(); i++) {
        //初始选中的品类信息
        ProductBean.CategoryListBean.SecondListBean.ThirdListBean initCategory =
              new ProductBean.CategoryListBean.SecondListBean.ThirdListBean();
        initCategory.setOp_category_id(initCategoryIds.get(i));
        initCategory.setOp_category_name(initCategoryNames.get(i));
        initCategory.setParent_name(initParentName);
        initCategory.setParent_id(initParentId);
        selectedCategories.add(initCategory);
      }
    }
    return selectedCategories;
  }

  //一级分类数据
  private void convertData(List<ProductBean.CategoryListBean> categoryList) {
    mFirstCategory = new ArrayList<>();
    mSecondCategory = new HashMap<>();
    //遍历一级分类的列表
    for (ProductBean.CategoryListBean categoryBean : categoryList) {
      //获取一级分类名称的列表
      mFirstCategory.add(categoryBean.getOp_category_name());
      //第二级列表内容
      List<ProductBean.CategoryListBean.SecondListBean> second_list =
            categoryBean.getSecond_list();
      for (ProductBean.CategoryListBean.SecondListBean secondBean : second_list) {
        List<ProductBean.CategoryListBean.SecondListBean.ThirdListBean> third_list =
              secondBean.getThird_list();
        //手动添加品最后一级列表中数据
        ProductBean.CategoryListBean.SecondListBean.ThirdListBean selectAllBean = null;
        // A 所有 entry is made only when a group has two or more children, e.g. children X and Y of
        // group G give 所有G, which collects the ids of X and Y; a group with one child gets none.
        if (third_list.size() > 1) {
          selectAllBean = new ProductBean.CategoryListBean.SecondListBean.ThirdListBean();
          //手动添加父级名称与id
          selectAllBean.setParent_id(secondBean.getOp_category_id());
          selectAllBean.setParent_name(secondBean.getOp_category_name());
          selectAllBean.setOp_category_name("所有" + secondBean.getOp_category_name());
        }

        //遍历第三级数据并添加父级名称和id
        for (ProductBean.CategoryListBean.SecondListBean.ThirdListBean thirdBean : third_list) {
          // Each child is stamped with its group's id and name, which saveHistoryData later uses
          // to regroup committed choices.
          thirdBean.setParent_id(secondBean.getOp_category_id());
          thirdBean.setParent_name(secondBean.getOp_category_name());
          if (selectAllBean != null) {
            //最终的所有名称的id是由第三级的id组成
            selectAllBean.addOpCategoryId(thirdBean.getOp_category_id());
          }
        }
        //最后将所有child的合集放在list的第一个来添加到列表中
        if (selectAllBean != null) {
          // Inserting at index 0 puts the select-all entry first in the list obtained from
          // getThird_list.
          third_list.add(0, selectAllBean);
        }
      }
      mSecondCategory.put(categoryBean.getOp_category_name(), second_list);
    }
  }

  //既要设置二级列表的数据，同时也要设置一级列表的选中项
  private void initHistoryData() {
    String cacheKey = SP_NAME_HISTORY;
    // Reads the grouped history written by SecondCategoryAdapter.saveHistoryData and shows those
    // groups in the right list.
    ArrayList<ProductBean.CategoryListBean.SecondListBean> historyList =
          (ArrayList<ProductBean.CategoryListBean.SecondListBean>) SPUtils.getInstance(
                "HYJ_SYS")
                .readData(cacheKey);
    mSecondAdapter.clear();
    mSecondAdapter.addAll(historyList);
    //重新设置二级列表的内容
    mSecondAdapter.notifyDataSetChanged();
    //设置一级列表的选中项
    mFirstAdapter.setCurCheckCategory("历史记录");
  }

  /**
   * Each opening restores the working selection to the last committed one, so unsubmitted picks
   * are dropped, and rebuilds the first list because a commit may have created or emptied the
   * saved history.
   */
  @Override public void show(View v) {
    if (mSecondAdapter != null) {
      mSecondAdapter.resetSelectState();
      refreshCurSelectCount();
    }
    if (mFirstAdapter != null) {
      List<String> firstCategoryList = getFirstCategoryList();
      mFirstAdapter.clear();
      mFirstAdapter.addAll(firstCategoryList);
      mFirstAdapter.notifyDataSetChanged();
    }
    super.show(v);
  }

  @Override public void onFirstCategorySelectClick(String categoryName) {
    // The history entry is matched by its literal text, which must equal the string added in
    // getFirstCategoryList.
    if ("历史记录".equals(categoryName)) {
      //显示历史记录
      initHistoryData();
    } else {
      //设置当前选中
      mFirstAdapter.setCurCheckCategory(categoryName);
      //根据一级分类名称从map中获取二级列表
      mSecondAdapter.clear();
      mSecondAdapter.addAll(mSecondCategory.get(categoryName));
      //设置数据
      mSecondAdapter.notifyDataSetChanged();
    }
  }

  /**
   * Works as a single choice: the working selection is cleared before bean is added, and
   * isSelected is not read.
   */
  @Override public void onThirdCategorySelectClick(
        ProductBean.CategoryListBean.SecondListBean.ThirdListBean bean, boolean isSelected) {
    //单选：清除已选后选中当前项并提交
    mSecondAdapter.clearSelectCategory();
    mSecondAdapter.selectCategory(bean);
    submitCondition();
  }

  /**
   * Empties the working selection and submits; if something had been committed, this commits an
   * empty selection and saves an empty history.
   */
  public void onClearClick(View v) {
    mSecondAdapter.clearSelectCategory();
    submitCondition();
  }

  public void onSubmitClick(View v) {
    submitCondition();
  }

  /**
   * Commits and reports a submit only when the working selection differs from the committed one;
   * otherwise the listener is only asked to dismiss.
   */
  private void submitCondition() {
    if (mSecondAdapter.isSelectChanged()) {
      mSecondAdapter.commitSelect();
      mListener.onSubmitCondition();
    } else {
      mListener.onDismiss();
    }
  }

  /**
   * Call this before getSelectCategoryNames, because the adapter builds the names string only
   * while collecting the ids.
   */
  public List<String> getSelectCategoryList() {
    return mSecondAdapter.getSelectCategoryIds();
  }

  //获取分类筛选的当前名字
  public String getSelectCategoryNames() {
    return mSecondAdapter.getSelectCategoryNames();
  }

  private void refreshCurSelectCount() {
    // Shows the working count against 10, e.g. two selected items give 确定（2/10）; it is refreshed
    // only in show.
    binding.tvOk.setText("确定（" + mSecondAdapter.getCurSelectCount() + "/" + 10 + "）");
  }
}
