/*
 * Binds the apply-goods screen's layout to fields. The constructor walks the inflated view tree
 * once with mapBindings, stores each view that has an id and the included loading layout's binding
 * in final fields, then marks everything dirty and schedules a rebind. The screen declares no
 * variables, so the only binding work is passing invalidation, pending checks and execution on to
 * the included loading binding. mDirtyFlags is the shared state: bit value 1 means the included
 * binding reported a change, and bit value 2 means a full rebind. Both are read and cleared under
 * this object's lock.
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

public class ActivityApplyGoodsBinding extends ViewDataBinding {
    /**
     * Include table with 11 slots in total; slot 1, the unnamed RelativeLayout, holds an include
     * of hjhtoloding_pro whose binding lands in slot 2.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * Maps view ids to slot indexes in the bindings array; for example, R.id.btn_more_join_car
     * maps to slot 8, which the constructor casts to Button.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Guarded by this object's monitor; zero means nothing is waiting to be bound.
     */
    private long mDirtyFlags;
    public final Button btnMoreJoinCar;
    public final RelativeLayout ivNoshopImg;
    public final ImageView ivShopCar;
    public final LinearLayout llMoreJoinCar;
    public final HjhtolodingProBinding loading;
    /**
     * The root and the include's parent have no id, so they are held privately, only so their tags
     * can be cleared.
     */
    private final LinearLayout mboundView0;
    private final RelativeLayout mboundView1;
    public final RelativeLayout rlTitle;
    public final TextView tvBack;
    public final TextView tvShopNoMinSale;
    public final XRecyclerView xrvTitle;

    static {
        sIncludes = new IncludedLayouts(11);
        sIncludes.setIncludes(1, new String[]{"hjhtoloding_pro"}, new int[]{2}, new int[]{R.layout.hjhtoloding_pro});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 3);
        sViewsWithIds.put(R.id.tv_back, 4);
        sViewsWithIds.put(R.id.iv_shop_car, 5);
        sViewsWithIds.put(R.id.ll_more_join_car, 6);
        sViewsWithIds.put(R.id.tv_shop_no_min_sale, 7);
        sViewsWithIds.put(R.id.btn_more_join_car, 8);
        sViewsWithIds.put(R.id.xrv_title, 9);
        sViewsWithIds.put(R.id.iv_noshop_img, 10);
    }

    public ActivityApplyGoodsBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the count of observed local fields; the only one is the included loading
        // binding, which is why onFieldChange handles id 0 alone.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        // Array of 11 slots, indexes 0 to 10, filled by walking the tree; each cast below relies
        // on its slot holding the view type the layout declares.
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.btnMoreJoinCar = (Button) bindings[8];
        this.ivNoshopImg = (RelativeLayout) bindings[10];
        this.ivShopCar = (ImageView) bindings[5];
        this.llMoreJoinCar = (LinearLayout) bindings[6];
        this.loading = (HjhtolodingProBinding) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing these tags removes the binding markers from views that are not exposed.
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rlTitle = (RelativeLayout) bindings[3];
        this.tvBack = (TextView) bindings[4];
        this.tvShopNoMinSale = (TextView) bindings[7];
        this.xrvTitle = (XRecyclerView) bindings[9];
        // Stores this binding on the root view; invalidateAll then replaces the -1 start flags
        // with 2 and schedules the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // The include is invalidated too, so the scheduled pass rebinds both layers, and
        // hasPendingBindings sees both as dirty.
        this.loading.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flags are clear, but the loading binding may still be waiting, so the
        // screen still counts as pending.
        if (this.loading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Every variable id is rejected with false, since the layout declares no variables.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLoading((HjhtolodingProBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only field id 0 of the include sets bit 1 and returns true, which asks for a rebind; any
     * other id returns false and is ignored.
     */
    private boolean onChangeLoading(HjhtolodingProBinding loading, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock means a change that arrives during binding sets
            // fresh flags for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The included loading binding is brought up to date within the same pass.
        this.loading.executePendingBindings();
    }

    public static ActivityApplyGoodsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityApplyGoodsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityApplyGoodsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_apply_goods, root, attachToRoot, bindingComponent);
    }

    public static ActivityApplyGoodsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityApplyGoodsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no container layout params apply; bind then checks the
        // root's tag.
        return bind(inflater.inflate(R.layout.activity_apply_goods, null, false), bindingComponent);
    }

    public static ActivityApplyGoodsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityApplyGoodsBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's marker tag is accepted; a null or different tag
        // throws, with that tag in the message.
        if ("layout/activity_apply_goods_0".equals(view.getTag())) {
            return new ActivityApplyGoodsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
