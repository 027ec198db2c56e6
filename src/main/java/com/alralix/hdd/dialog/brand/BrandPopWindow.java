/*
 * Popup that lets the user pick up to ten brands from tabbed groups and hands the result to a
 * product-condition listener. The left list holds group labels built from saved history and the
 * two brand lists passed in, and picking a label fills the brand list, whose adapter keeps the
 * pending and committed selection. Each show resets pending choices to the committed ones and
 * rebuilds the labels. Submit or clear commits only when the selection changed, then tells the
 * listener to submit, or else just to dismiss. Callers read the chosen ids before the joined
 * names.
 */
package com.alralix.hdd.dialog.brand;

import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.dingmouren.layoutmanagergroup.flow.FlowLayoutManager;
import com.dingmouren.layoutmanagergroup.flow.SpaceItemDecoration;
import com.alralix.hdd.R;
import com.alralix.hdd.base.WrapContentLinearLayoutManager;
import com.alralix.hdd.bean.ProductBean;
import com.alralix.hdd.databinding.WindowBrandBinding;
import com.alralix.hdd.dialog.BasePopWindow;
import com.alralix.hdd.ui.product.list.IProductConditionListener;
import com.alralix.hdd.utils.CustomToast;
import com.alralix.hdd.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

public class BrandPopWindow extends BasePopWindow<WindowBrandBinding> implements BrandAdapter.IBrandListener,
        BrandTypeAdapter.IBrandTypeListener {
    /**
     * Storage key under which committed brands are saved as history and read back.
     */
    public static final String SP_NAME_HISTORY = "brandHistoryData2.0";
    private BrandTypeAdapter mBrandTypeAdapter;
    private BrandAdapter mAdapter;
    private List<ProductBean.BrandListBean> mModelBrands;
    private List<ProductBean.BrandListBean> mBrandBrands;
    private IProductConditionListener mListener;
    private boolean mIsShowHistory;

    public BrandPopWindow(Context context, boolean isShowHistory, List<ProductBean.BrandListBean> brandBrands, List<ProductBean
            .BrandListBean> modelBrands, List<String> brandIds, List<String> brandNames, IProductConditionListener listener) {
        super(context);
        mListener = listener;
        mIsShowHistory = isShowHistory;
        this.mBrandBrands = brandBrands;
        this.mModelBrands = modelBrands;
        binding.setViewCtrl(this);

        // The caller's ids and names become the starting committed selection.
        List<ProductBean.BrandListBean> brandDatas = convertData(brandIds, brandNames);
        List<String> brandTypes = getBrandTypeList();

        binding.rvBrandType.setLayoutManager(new WrapContentLinearLayoutManager(context));
        mBrandTypeAdapter = new BrandTypeAdapter(brandTypes, this);
        binding.rvBrandType.setAdapter(mBrandTypeAdapter);

        binding.rvBrand.setLayoutManager(new FlowLayoutManager());
        mAdapter = new BrandAdapter(brandDatas, this);
        binding.rvBrand.addItemDecoration(new SpaceItemDecoration(ConvertUtils.dp2px(5)));
        binding.rvBrand.setAdapter(mAdapter);

        // Opens on the first available group; with no groups both lists stay empty.
        if (brandTypes.size() > 0) {
            onBrandTypeSelectClick(brandTypes.get(0));
        }
    }

    private List<String> getBrandTypeList() {
        List<String> datas = new ArrayList<>();
        // The history label comes first and appears only when saved history is non-empty and the
        // caller asked for history.
        if (ObjectUtils.isNotEmpty((List<ProductBean.BrandListBean>) SPUtils.getInstance("HYJ_SYS").readData(SP_NAME_HISTORY)) && mIsShowHistory) {
            datas.add("历史记录");
        }
        if (ObjectUtils.isNotEmpty(mBrandBrands)) {
            datas.add("品牌件品牌");
        }
        if (ObjectUtils.isNotEmpty(mModelBrands)) {
            datas.add("原厂件品牌");
        }
        return datas;
    }

    public List<ProductBean.BrandListBean> convertData(List<String> brandIds, List<String> brandNames) {
        List<ProductBean.BrandListBean> brands = new ArrayList<>();
        if (brandIds != null && brandNames != null) {
            // Ids and names are paired by index, so names must be at least as long as ids; extra
            // names are ignored.
            for (int i = 0; i < brandIds.size(); i++) {
                ProductBean.BrandListBean brand = new ProductBean.BrandListBean(brandIds.get(i), brandNames.get(i));
                brands.add(brand);
            }
        }
        return brands;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.window_brand;
    }

    @Override
    public void show(View anchorView) {
        if (mAdapter != null) {
            // Clicks from an earlier opening that were never submitted are dropped here.
            mAdapter.resetSelectState();
            refreshCurSelectCount();
        }
        if (mBrandTypeAdapter != null) {
            // Labels are rebuilt because a commit may have created history since the last opening.
            List<String> brandTypes = getBrandTypeList();
            mBrandTypeAdapter.clear();
            mBrandTypeAdapter.addAll(brandTypes);
            if (brandTypes.size() > 0) {
                onBrandTypeSelectClick(brandTypes.get(0));
            } else {
                // Without a group click nothing else redraws the refilled label list.
                mBrandTypeAdapter.notifyDataSetChanged();
            }
        }
        super.show(anchorView);
    }

    public void onClearClick(View view) {
        // Clearing submits at once; if nothing was committed before, the lists are equal and the
        // popup only dismisses.
        mAdapter.clearSelectBrand();
        submitCondition();
    }

    public void onSubmitClick(View view) {
        submitCondition();
    }

    private void submitCondition() {
        if (mAdapter.isSelectChanged()) {
            // Committing also overwrites the saved history with the new selection.
            mAdapter.commitSelect();
            mListener.onSubmitCondition();
        } else {
            mListener.onDismiss();
        }
    }

    private void refreshCurSelectCount() {
        // Shows the pending count against the limit, so three picks read as 3/10.
        binding.tvOkBrand.setText("确定（" + mAdapter.getCurSelectCount() + "/10）");
    }

    public List<String> getSelectBrandList() {
        // Must run before getSelectBrandName, which returns the string this call builds.
        return mAdapter.getSelectBrandIds();
    }

    public String getSelectBrandName() {
        return mAdapter.getSelectBrandNames();
    }


    @Override
    public void onBrandSelectClick(ProductBean.BrandListBean brand, boolean isSelect) {
        if (isSelect) {
            mAdapter.unSelectBrand(brand);
        } else {
            // At ten pending brands another pick is refused with a toast and the counter is left
            // unchanged; unselecting is always allowed.
            if (mAdapter.getCurSelectCount() >= 10) {
                CustomToast.showShort("最多只能选择10个条件");
                return;
            } else {
                mAdapter.selectBrand(brand);
            }
        }
        refreshCurSelectCount();
    }

    @Override
    public void onBrandTypeSelectClick(String brandType) {
        // A label that matches none of the three leaves the brand list as it is but is still
        // marked checked.
        if ("历史记录".equals(brandType)) {
            showBrandData((List<ProductBean.BrandListBean>) SPUtils.getInstance("HYJ_SYS").readData(SP_NAME_HISTORY));
        } else if ("品牌件品牌".equals(brandType)) {
            showBrandData(mBrandBrands);
        } else if ("原厂件品牌".equals(brandType)) {
            showBrandData(mModelBrands);
        }
        mBrandTypeAdapter.setCurCheckBrandType(brandType);
    }

    private void showBrandData(List<ProductBean.BrandListBean> datas) {
        // Only the shown rows are replaced; the pending selection is kept, so picks made in one
        // group stay selected after switching groups.
        mAdapter.clear();
        mAdapter.addAll(datas);
        mAdapter.notifyDataSetChanged();
    }
}
