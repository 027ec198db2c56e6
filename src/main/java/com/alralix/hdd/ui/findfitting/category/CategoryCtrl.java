/*
 * Runs the category tab as a two-pane browser: a first-level list on the left and, on the right,
 * second-level groups that each hold a grid of third-level items. Loading the first-level list
 * selects its first entry and loads that entry's children. Clicking a first-level entry selects it
 * and loads its children, from mSecondCategoryCatch when they were already fetched.
 * mCurrentParentId records the latest choice, so a late response for an earlier choice is cached
 * but not shown.
 */
package com.alralix.hdd.ui.findfitting.category;

import android.text.TextUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.alralix.hdd.base.BaseRecyclerViewAdapter;
import com.alralix.hdd.base.WrapContentLinearLayoutManager;
import com.alralix.hdd.bean.FirstCategoryBean;
import com.alralix.hdd.bean.SecondCategoryBean;
import com.alralix.hdd.databinding.FragmentCategoryBinding;
import com.alralix.hdd.net.HYJRequest;
import com.alralix.hdd.net.Request;
import com.alralix.hdd.net.RequestResultListener;
import com.alralix.hdd.ui.findfitting.FindFittingFragment;
import com.alralix.hdd.ui.product.list.ProductListFragment;
import com.alralix.hdd.utils.CustomToast;

import java.util.HashMap;
import java.util.Map;

public class CategoryCtrl {

    private CategoryFragment mFragment;
    private FragmentCategoryBinding mBinding;
    private FirstCategoryAdapter mFirstAdapter;
    private SecondCategoryAdapter mSecondAdapter;

    /**
     * Second-level results keyed by first-level id. Entries are added only on success and never
     * cleared, so a failed fetch is retried on the next click.
     */
    private Map<String, SecondCategoryBean> mSecondCategoryCatch;

    /**
     * The first-level id whose children should be on screen; the response callback compares
     * against it.
     */
    private String mCurrentParentId;


    public CategoryCtrl(CategoryFragment fragment, FragmentCategoryBinding binding) {
        this.mFragment = fragment;
        this.mBinding = binding;
        mSecondCategoryCatch = new HashMap<>();
    }

    public void initData() {
        mBinding.rvFirstCategory.setLayoutManager(new WrapContentLinearLayoutManager(mFragment.getAppContext()));
        mFirstAdapter = new FirstCategoryAdapter();
        mBinding.rvFirstCategory.setAdapter(mFirstAdapter);
        mFirstAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<FirstCategoryBean.ResultListBean>() {
            @Override
            public void onClick(FirstCategoryBean.ResultListBean item, int position) {
                // The adapter does not refresh itself when the selection changes, so a full notify
                // redraws both the old and the new highlight.
                mFirstAdapter.setSelectPosition(position);
                mFirstAdapter.notifyDataSetChanged();

                loadSecondCategory(item.getOp_category_id());
            }
        });
        mBinding.rvSecondCategory.setLayoutManager(new WrapContentLinearLayoutManager(mFragment.getAppContext()));
        mSecondAdapter = new SecondCategoryAdapter(mFragment.getAppContext(), this);
        mBinding.rvSecondCategory.setAdapter(mSecondAdapter);

        loadFirstCategory();
    }


    public void loadFirstCategory() {
        HYJRequest.getInstance().queryFirstCategoryList(new Request<FirstCategoryBean>(
                new RequestResultListener<FirstCategoryBean>() {
                    @Override
                    public void onSuccess(FirstCategoryBean result) {
                        // Clearing first keeps a reload from appending to earlier entries, and the
                        // selection resets to index 0 to match the entry whose children are loaded
                        // below.
                        mFirstAdapter.clear();
                        mFirstAdapter.addAll(result.getResult_list());
                        mFirstAdapter.setSelectPosition(0);
                        mFirstAdapter.notifyDataSetChanged();

                        // With an empty result no second-level request is made, and the right pane
                        // keeps whatever it showed before.
                        if (ObjectUtils.isNotEmpty(result.getResult_list())) {
                            loadSecondCategory(result.getResult_list().get(0).getOp_category_id());
                        }
                    }

                    @Override
                    public void onFail(String errorCode, String errorMsg) {
                        CustomToast.showShort(errorMsg);
                    }

                    @Override
                    public void onRequestFinish() {

                    }
                }
        ));
    }


    public void loadSecondCategory(String parentId) {
        // Set before the cache check or the request, so only the last clicked parent is shown.
        mCurrentParentId = parentId;
        if (mSecondCategoryCatch.containsKey(parentId)) {
            showSecondCategory(mSecondCategoryCatch.get(parentId));
        } else {
            HYJRequest.getInstance().querySecondCategoryById(parentId, new Request<SecondCategoryBean>(
                    new RequestResultListener<SecondCategoryBean>() {
                        @Override
                        public void onSuccess(SecondCategoryBean result) {
                            mSecondCategoryCatch.put(parentId, result);
                            // Example: click A, then B before A's reply arrives; A's reply is
                            // cached under A but not shown, because the current id is now B.
                            if (TextUtils.equals(parentId, mCurrentParentId)) {
                                showSecondCategory(result);
                            }
                        }

                        @Override
                        public void onFail(String errorCode, String errorMsg) {
                            CustomToast.showShort(errorMsg);
                        }

                        @Override
                        public void onRequestFinish() {

                        }
                    }
            ));
        }
    }

    private void showSecondCategory(SecondCategoryBean result) {
        // Replaces rather than appends, so switching parents never mixes groups.
        mSecondAdapter.clear();
        mSecondAdapter.getData().addAll(result.getResult_list());
        mSecondAdapter.notifyDataSetChanged();
    }

    /**
     * The first-level name comes from the left pane's current selection, and the second- and
     * third-level ids and names come from the clicked item. ThirdCategoryAdapter passes this
     * controller to each item's binding as viewCtrl.
     */
    public void onItemClick(SecondCategoryBean.ResultListBean second, SecondCategoryBean.ResultListBean.ItemListBean third) {
        ((FindFittingFragment) mFragment.getParentFragment()).toProductListCheckAuth(
                ProductListFragment.newInstanceByCategory(mFirstAdapter.getSelectCategoryName(),
                        second.getOp_category_id(), second.getOp_category_name(),
                        third.getOp_category_id(), third.getOp_category_name()), false);
    }


    public void checkNonData() {
        if (ObjectUtils.isEmpty(mFirstAdapter.getData())) {
            loadFirstCategory();
        }
    }
}
