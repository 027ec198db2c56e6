/*
 * Shows first-level category names as a list in which the row equal to the current choice is drawn
 * as checked. Each row's binding receives the listener as its view controller, and row clicks are
 * reported through it.
 */
package com.alralix.hdd.dialog.category;

import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.alralix.hdd.R;
import com.alralix.hdd.base.BaseRecyclerViewAdapter;
import com.alralix.hdd.base.BaseRecyclerViewHolder;
import com.alralix.hdd.databinding.ItemWindowFirstCategoryBinding;

import java.util.List;

/**
 * 分类筛选
 */

public class FirstCategoryAdapter extends BaseRecyclerViewAdapter<String> {

  private String mCurCheckCategory;
  private IFirstCategoryListener mListener;

  public FirstCategoryAdapter(List<String> list, IFirstCategoryListener listener) {
    super.addAll(list);
    mListener = listener;
  }

  /**
   * Any change redraws every row, since only equality with this name decides the checked state; a
   * name that matches no row leaves none checked.
   */
  public void setCurCheckCategory(String categoryName) {
    mCurCheckCategory = categoryName;
    notifyDataSetChanged();
  }

  @NonNull @Override
  public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return new ViewHolder(parent);
  }

  private class ViewHolder extends BaseRecyclerViewHolder<String, ItemWindowFirstCategoryBinding> {

    public ViewHolder(ViewGroup parent) {
      super(parent, R.layout.item_window_first_category);
    }

    @Override public void onBindViewHolder(String item, int position) {
      binding.setName(item);
      binding.setIsCurCheck(item.equals(mCurCheckCategory));
      binding.setViewCtrl(mListener);
    }
  }

  public interface IFirstCategoryListener {
    /**
     * Receives the name of the clicked first-level row.
     */
    void onFirstCategorySelectClick(String category_name);
  }
}
