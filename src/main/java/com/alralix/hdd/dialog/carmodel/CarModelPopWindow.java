/*
 * Popup for picking up to ten car models, with a brand list on the left and, on the right, either
 * the chosen brand's models grouped by type or the saved history. Tapping a brand builds a
 * type-to-models map from the product data and caches it per brand. Tapping a model toggles the
 * shared working selection in CarBrandModelAdapter, then refreshes the history list and the count
 * label. show restores the committed selection, rebuilds the brand list and reselects a brand.
 * Clear and submit commit only when the selection has changed, and tell the listener which of the
 * two outcomes happened.
 */
package com.alralix.hdd.dialog.carmodel;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ObjectUtils;
import com.alralix.hdd.R;
import com.alralix.hdd.base.WrapContentLinearLayoutManager;
import com.alralix.hdd.bean.ProductBean;
import com.alralix.hdd.databinding.WindowCarModelBinding;
import com.alralix.hdd.dialog.BasePopWindow;
import com.alralix.hdd.ui.product.list.IProductConditionListener;
import com.alralix.hdd.utils.CustomToast;
import com.alralix.hdd.utils.SPUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CarModelPopWindow extends BasePopWindow<WindowCarModelBinding> implements CarBrandAdapter.ICarModelListener,
        CarBrandModelAdapter.IBrandModelListener {

    /**
     * Preference key under which committed selections are saved and later read back as history.
     */
    public static final String SP_NAME_HISTORY = "carModelHistoryData2.0";
    private IProductConditionListener mListener;
    private List<ProductBean.CarBrandListBean> mCarBrandList;
    private CarBrandAdapter mCarBrandAdapter;
    private CarBrandModelAdapter mCarModelAdapter;
    private List<String> mCarBrandName;
    private CarBrandModelMyAdapter mCarModelMyAdapter;
    private boolean mIsShowHistory;
    /**
     * Cache from brand name to that brand's type-to-models map, filled the first time a brand is
     * tapped so later taps reuse the same beans.
     */
    private Map<String, HashMap<String, List<CarBrandModelBean>>> mCarModels = new HashMap<>();
    /**
     * Brand to preselect on show, together with mInitSelectBrandName; the index is that brand's
     * position in the brand list built at construction.
     */
    private int mInitSelectBrandIndex;
    private String mInitSelectBrandName;

    public CarModelPopWindow(Context context,
                             boolean isShowHistory,
                             List<String> carBrandName,
                             List<ProductBean.CarBrandListBean> carBrandList,
                             String productId,
                             String productName,
                             List<String> xzhyModelId,
                             List<String> xzhyModelName,
                             IProductConditionListener listener) {
        super(context);

        mListener = listener;
        mIsShowHistory = isShowHistory;
        mCarBrandList = carBrandList;
        mCarBrandName = carBrandName;
        binding.setViewCtrl(this);

        // 从车型进入，自动选车品牌，选车型
        List<CarBrandModelBean> defaultSelect = convertBrandData(productId, productName, xzhyModelId, xzhyModelName);
        // 品牌
        List<String> brandList = getCarBrandNameList();

        // 初始化适配器
        binding.rvCarBrand.setLayoutManager(new WrapContentLinearLayoutManager(context));
        mCarBrandAdapter = new CarBrandAdapter(brandList, this);
        binding.rvCarBrand.setAdapter(mCarBrandAdapter);

        binding.rvCarBrandModel.setLayoutManager(new WrapContentLinearLayoutManager(context));
        // The default models become both the working and the committed selection, so they show as
        // checked without counting as a change.
        mCarModelAdapter = new CarBrandModelAdapter(context, defaultSelect, this);
        mCarModelMyAdapter = new CarBrandModelMyAdapter(mCarModelAdapter, this);

        // 从车型进入，记录需要自动选择的位置
        if (brandList.size() > 0 && defaultSelect.size() > 0) {
            // getCar_brand returns the productId argument here, since convertBrandData puts it in
            // the brand slot; it is matched against the brand names, e.g. a match at index 2 of
            // [history, A, X] stores 2.
            String defaultSelectBrand = defaultSelect.get(0).getCar_brand();
            for (int i = 0; i < brandList.size(); i++) {
                if (brandList.get(i).equals(defaultSelectBrand)) {
                    mInitSelectBrandIndex = i;
                    mInitSelectBrandName = defaultSelectBrand;
                    break;
                }
            }
        }
    }

    private List<CarBrandModelBean> convertBrandData(String productId, String productName, List<String> xzhyModelId, List<String> xzhyModelName) {
        List<CarBrandModelBean> defaultSelect = new ArrayList<>();
        // Ids and names are paired by index, so xzhyModelName needs at least as many entries as
        // xzhyModelId; productName fills the type slot and productId the brand slot.
        if (xzhyModelId != null && xzhyModelName != null) {
            for (int i = 0; i < xzhyModelId.size(); i++) {
                defaultSelect.add(new CarBrandModelBean(xzhyModelId.get(i), xzhyModelName.get(i), productName, productId));
            }
        }
        return defaultSelect;
    }

    private List<String> getCarBrandNameList() {
        List<String> brands = new ArrayList<>();
        // The history label is added only when saved history is non-empty and mIsShowHistory is
        // true, and it always comes first.
        if (ObjectUtils.isNotEmpty(SPUtils.getInstance("HYJ_SYS").<List<CarBrandModelBean>>readData(SP_NAME_HISTORY))
                && mIsShowHistory)
        brands.add("历史记录");
        if (ObjectUtils.isNotEmpty(mCarBrandName))
        brands.addAll(mCarBrandName);
        return brands;
    }

    private void initHistoryData() {
        List<CarBrandModelBean> historyData = SPUtils.getInstance("HYJ_SYS").readData(SP_NAME_HISTORY);

        // History is reread on every history tap, so entries committed since the last view appear.
        mCarModelMyAdapter.clear();
        mCarModelMyAdapter.addAll(historyData);
        binding.rvCarBrandModel.setAdapter(mCarModelMyAdapter);

        // Marks the history label as the checked brand even though the right list now shows
        // history rather than a brand's models.
        mCarBrandAdapter.setCurCheckBrand("历史记录");
        mCarBrandAdapter.notifyDataSetChanged();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.window_car_model;
    }

    @Override
    public void show(View anchor) {
        // Drops taps that were not committed during the last opening by restoring the committed
        // selection, then updates the history checks and the count.
        if (mCarModelAdapter != null) {
            // 重置
            mCarModelAdapter.resetSelectState();
            mCarModelMyAdapter.notifyDataSetChanged();
            refreshCurSelectCount();
        }
        if (mCarBrandAdapter != null) {
            // The brand list is rebuilt each time because history may have been saved since
            // construction, which adds the history label.
            List<String> brandList = getCarBrandNameList();
            mCarBrandAdapter.clear();
            mCarBrandAdapter.addAll(brandList);
            // 品牌
            if (brandList.size() > 0) {
                // Opens on the brand from the constructor defaults if one is still set, otherwise
                // on the first entry, e.g. the history label when it is shown.
                onBrandSelectClick(TextUtils.isEmpty(mInitSelectBrandName) ? brandList.get(0) : mInitSelectBrandName);
                binding.rvCarBrand.scrollToPosition(TextUtils.isEmpty(mInitSelectBrandName) ? 0 : mInitSelectBrandIndex);
            } else {
                mCarBrandAdapter.notifyDataSetChanged();
            }
        }
        super.show(anchor);
    }

    /**
     * 清除已选
     */
    public void onClearClick(View view) {
        // Clears the working selection and then submits, so a non-empty committed selection
        // becomes empty and is saved as empty history; with nothing committed, it only dismisses.
        mCarModelAdapter.clearSelectBrand();
        submitCondition();
    }

    /**
     * 选好了
     */
    public void onSubmitClick(View view) {
        submitCondition();
    }

    private void submitCondition() {
        // Clearing these makes every later show open on the first brand entry instead of the
        // constructor default.
        mInitSelectBrandName = null;
        mInitSelectBrandIndex = -1;
        // 如果选项改变了才提交
        if (mCarModelAdapter.isSelectChanged()) {
            // 保存已选
            mCarModelAdapter.commitSelect();
            mListener.onSubmitCondition();
        } else {
            mListener.onDismiss();
        }
    }

    /**
     * 汽车品牌点击事件
     */
    @Override
    public void onBrandSelectClick(String brandName) {
        if ("历史记录".equals(brandName)) {
            initHistoryData();
        } else {
            // A cached brand reuses the same bean objects, so its grid shows the checked state of
            // earlier picks without rebuilding.
            if (mCarModels.containsKey(brandName)) {
                setCurCheckBrand(brandName, mCarModels.get(brandName));
            } else {
                HashMap<String, List<CarBrandModelBean>> models = new HashMap<>();
                // Every entry whose name matches is scanned, and models whose type names match go
                // into one list for that type.
                for (ProductBean.CarBrandListBean bean : mCarBrandList) {
                    if (bean.getName().equals(brandName)) {
                        for (ProductBean.CarBrandListBean.CarTypeListBean carType : bean.getCar_type_list()) {
                            for (ProductBean.CarBrandListBean.CarTypeListBean.CarModelListBean carModel : carType.getCar_model_list()) {
                                CarBrandModelBean carModelBean = new CarBrandModelBean(carModel.getId(), carModel.getName(),
                                        carType.getName(), brandName);
                                if (models.containsKey(carModelBean.getCar_type())) {
                                    models.get(carModelBean.getCar_type()).add(carModelBean);
                                } else {
                                    List<CarBrandModelBean> carModelList = new ArrayList<>();
                                    carModelList.add(carModelBean);
                                    models.put(carModelBean.getCar_type(), carModelList);
                                }
                            }
                        }
                    }
                }
                mCarModels.put(brandName, models);
                setCurCheckBrand(brandName, models);
            }
        }
    }

    /**
     * Puts the type adapter back on the right list, which history may have replaced, and marks the
     * brand on the left.
     */
    private void setCurCheckBrand(String brandName, HashMap<String, List<CarBrandModelBean>> models) {
        mCarModelAdapter.clear();
        mCarModelAdapter.setCarTypeModel(models);
        // The type rows follow HashMap key order, which need not match the order of the product
        // data.
        mCarModelAdapter.addAll(new ArrayList<>(models.keySet()));
        binding.rvCarBrandModel.setAdapter(mCarModelAdapter);

        mCarBrandAdapter.setCurCheckBrand(brandName);
    }

    /**
     * 车型点击事件
     */
    @Override
    public void onBrandModelSelectClick(CarBrandModelBean bean, boolean isSelect) {
        // isSelect is the row's current checked state, so a tap on a checked model unselects it.
        if (isSelect) {
            mCarModelAdapter.unSelectModel(bean);
        } else {
            // The working count is checked before adding; at ten the tap is refused with a toast
            // and nothing is refreshed.
            if (mCarModelAdapter.getCurSelectCount() >= 10) {
                CustomToast.showShort("最多只能选择10个条件");
                return;
            } else {
                mCarModelAdapter.selectModel(bean);
            }
        }
        // History rows read the same working selection, so that list needs its own notify.
        mCarModelMyAdapter.notifyDataSetChanged();
        refreshCurSelectCount();
    }

    public List<String> getSelectModelList() {
        // getSelectModel also rebuilds the names string, so call this before getSelectModelNames
        // to get matching names.
        return mCarModelAdapter == null ? null : mCarModelAdapter.getSelectModel();
    }

    public String getSelectModelNames() {
        return mCarModelAdapter == null ? null : mCarModelAdapter.getSelectModelNames();
    }

    private void refreshCurSelectCount() {
        // The label shows the working count over the fixed limit, e.g. three picks give
        // "确定（3/10）".
        binding.tvOkCarType.setText("确定（" + mCarModelAdapter.getCurSelectCount() + "/10）");
    }
}
