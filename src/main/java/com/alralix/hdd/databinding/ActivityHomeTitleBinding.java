/*
 * Binds the views of the activity_home_title layout to typed public fields and keeps one included
 * layout's binding in step with this one. The static inflate and bind methods either inflate the
 * layout or check an existing root's tag, then the constructor runs mapBindings once and casts
 * each slot of a 39-entry array into a field. The slot numbers come from the static block. The
 * included binding, loading, is the one observed local field: its changes set a dirty bit.
 * invalidateAll, hasPendingBindings and executeBindings each handle this class's mDirtyFlags and
 * then pass through to loading. No variables are declared, so a binding pass only clears the flags
 * and flushes loading.
 */
package com.alralix.hdd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.xrecyclerview.XRecyclerView;
import com.alralix.hdd.R;

public class ActivityHomeTitleBinding extends ViewDataBinding {

    /**
     * Says the view at index 0 holds one include: the hjhtoloding_pro layout, whose binding goes
     * into slot 2 and becomes loading.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps each layout view id to its slot, 3 through 38. Slots 0, 1 and 2 (mboundView0,
     * mboundView1 and the include) are not in this table.
     */
    private static final SparseIntArray sViewsWithIds;
    public final View brandView;
    public final Button btnMoreJoinCar;
    public final View chooseView;
    public final View fenge1;
    public final View fenge2;
    public final View fenge3;
    public final ImageView ivJoinCarLine;
    public final LinearLayout ivNolist;
    public final ImageView ivSearchAll;
    public final ImageView ivShopCar;
    public final ImageView ivShopChange;
    public final LinearLayout llCarTypeAct;
    public final LinearLayout llMoreJoinCar;
    public final LinearLayout llScreen;
    public final LinearLayout llScreenBrand;
    public final LinearLayout llSearch;
    public final LinearLayout llSort;
    /**
     * Binding of the included layout. It is registered as local field 0, which is why the
     * constructor passes a field count of 1.
     */
    public final HjhtolodingProBinding loading;
    private final RelativeLayout mboundView0;
    private final RelativeLayout mboundView1;
    public final View modelsView;
    public final RelativeLayout rlBrand;
    public final RelativeLayout rlBulkShop;
    public final RelativeLayout rlChoose;
    public final RelativeLayout rlModels;
    public final RelativeLayout rlSearchCondition;
    public final RelativeLayout rlSort;
    public final RelativeLayout rlTitle;
    public final View sortView;
    public final ImageView tvBackTitle;
    public final TextView tvCarType;
    public final TextView tvScreen;
    public final TextView tvScreenBrand;
    public final TextView tvSearchCondition;
    public final TextView tvShopNoMinSale;
    public final TextView tvSort;

    public final View viewSort;
    public final XRecyclerView xrvTitle;
    public final XRecyclerView xrvTitleList;
    /**
     * Bit 0x1 means loading changed and bit 0x2 means a full rebind. Starting at -1 sets every
     * bit, so the binding begins dirty.
     */
    private long mDirtyFlags = -1L;

    public ActivityHomeTitleBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observed local fields, here only loading.
        super(bindingComponent, root, 1);
        // Walks root once and fills 39 slots, using sViewsWithIds for id-keyed views and sIncludes
        // to build the included binding at index 2. Every cast below depends on these indices
        // matching the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds);

        brandView = (View) bindings[19];
        btnMoreJoinCar = (Button) bindings[35];
        chooseView = (View) bindings[29];
        fenge1 = (View) bindings[15];
        fenge2 = (View) bindings[20];
        fenge3 = (View) bindings[25];
        ivJoinCarLine = (ImageView) bindings[34];
        ivNolist = (LinearLayout) bindings[38];
        ivSearchAll = (ImageView) bindings[9];
        ivShopCar = (ImageView) bindings[5];
        ivShopChange = (ImageView) bindings[6];
        llCarTypeAct = (LinearLayout) bindings[22];
        llMoreJoinCar = (LinearLayout) bindings[33];
        llScreen = (LinearLayout) bindings[12];
        llScreenBrand = (LinearLayout) bindings[17];
        llSearch = (LinearLayout) bindings[7];
        llSort = (LinearLayout) bindings[27];
        loading = (HjhtolodingProBinding) bindings[2];

        mboundView0 = (RelativeLayout) bindings[0];
        // Clearing the layout tag on the root means a later bind call on this same view fails the
        // tag check and throws.
        mboundView0.setTag(null);
        mboundView1 = (RelativeLayout) bindings[1];
        mboundView1.setTag(null);

        modelsView = (View) bindings[24];
        rlBrand = (RelativeLayout) bindings[16];
        rlBulkShop = (RelativeLayout) bindings[32];
        rlChoose = (RelativeLayout) bindings[26];
        rlModels = (RelativeLayout) bindings[21];
        rlSearchCondition = (RelativeLayout) bindings[8];
        rlSort = (RelativeLayout) bindings[11];
        rlTitle = (RelativeLayout) bindings[3];

        sortView = (View) bindings[14];

        tvBackTitle = (ImageView) bindings[4];
        tvCarType = (TextView) bindings[23];
        tvScreen = (TextView) bindings[13];
        tvScreenBrand = (TextView) bindings[18];
        tvSearchCondition = (TextView) bindings[10];
        tvShopNoMinSale = (TextView) bindings[37];

        tvSort = (TextView) bindings[28];


        viewSort = (View) bindings[30];
        xrvTitle = (XRecyclerView) bindings[31];
        xrvTitleList = (XRecyclerView) bindings[36];
        // Associates this binding object with root, so library lookups from the view return it.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the included binding is flushed
        // as well.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-rebind bit 0x2; the included binding is invalidated separately
            // right after.
            mDirtyFlags = 2L;
        }
        loading.invalidateAll();
        // Schedules executeBindings for later rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the included layout counts too, so a caller waiting for settled
        // views also waits for loading.
        if (loading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        // The layout declares no variables, so any id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeLoading((HjhtolodingProBinding) object, fieldId);

        }
        return false;
    }

    private boolean onChangeLoading(HjhtolodingProBinding loading, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the whole-object change. It sets bit 0x1 and returns true so the
            // library schedules a rebind.
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing under the lock means a change arriving during the pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With no expressions of its own, the only work in a pass is flushing the included
        // binding.
        loading.executePendingBindings();
    }
	// Inflating
    public static ActivityHomeTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityHomeTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, which picks the binding class for this layout id and
        // attaches to root when asked.
        return (ActivityHomeTitleBinding)DataBindingUtil.inflate(inflater, R.layout.activity_home_title, root, attachToRoot, bindingComponent);
    }
    public static ActivityHomeTitleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityHomeTitleBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so root-level layout_ attributes are not resolved against a
        // container, and then wraps the result via bind.
        return bind(inflater.inflate(R.layout.activity_home_title, null, false), bindingComponent);
    }
    public static ActivityHomeTitleBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityHomeTitleBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's variant-0 tag. A view from another layout, or one
        // whose tag was already cleared by an earlier bind, throws.
        if (!"layout/activity_home_title_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityHomeTitleBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): loading
        flag 1 (0x2L): null
    flag mapping end*/
    
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(39);
        sIncludes.setIncludes(0, new String[]{"hjhtoloding_pro"}, new int[]{2}, new int[]{R.layout.hjhtoloding_pro});
        
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 3);
        sViewsWithIds.put(R.id.tv_back_title, 4);
        sViewsWithIds.put(R.id.iv_shop_car, 5);
        sViewsWithIds.put(R.id.iv_shop_change, 6);
        sViewsWithIds.put(R.id.ll_search, 7);
        sViewsWithIds.put(R.id.rl_search_condition, 8);
        sViewsWithIds.put(R.id.iv_search_all, 9);
        sViewsWithIds.put(R.id.tv_search_condition, 10);
        sViewsWithIds.put(R.id.rl_sort, 11);
        sViewsWithIds.put(R.id.ll_screen, 12);
        sViewsWithIds.put(R.id.tv_screen, 13);
        sViewsWithIds.put(R.id.sort_view, 14);
        sViewsWithIds.put(R.id.fenge1, 15);
        sViewsWithIds.put(R.id.rl_brand, 16);
        sViewsWithIds.put(R.id.ll_screen_brand, 17);
        sViewsWithIds.put(R.id.tv_screen_brand, 18);
        sViewsWithIds.put(R.id.brand_view, 19);
        sViewsWithIds.put(R.id.fenge2, 20);
        sViewsWithIds.put(R.id.rl_models, 21);
        sViewsWithIds.put(R.id.ll_car_type_act, 22);
        sViewsWithIds.put(R.id.tv_car_type, 23);
        sViewsWithIds.put(R.id.models_view, 24);
        sViewsWithIds.put(R.id.fenge3, 25);
        sViewsWithIds.put(R.id.rl_choose, 26);
        sViewsWithIds.put(R.id.ll_sort, 27);
        sViewsWithIds.put(R.id.tv_sort, 28);
        sViewsWithIds.put(R.id.choose_view, 29);
        sViewsWithIds.put(R.id.view_sort, 30);
        sViewsWithIds.put(R.id.xrv_title, 31);
        sViewsWithIds.put(R.id.rl_bulk_shop, 32);
        sViewsWithIds.put(R.id.ll_more_join_car, 33);
        sViewsWithIds.put(R.id.iv_join_car_line, 34);
        sViewsWithIds.put(R.id.btn_more_join_car, 35);
        sViewsWithIds.put(R.id.xrv_title_list, 36);
        sViewsWithIds.put(R.id.tv_shop_no_min_sale, 37);
        sViewsWithIds.put(R.id.iv_nolist, 38);
    }
}
