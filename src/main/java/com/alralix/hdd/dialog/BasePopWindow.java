/*
 * Base for drop-down popups whose content is a data-binding layout chosen by the subclass. The
 * constructor inflates that layout, wraps its root in a full-width, wrap-height FixedPopupWindow
 * with the product search animation, and keeps both the binding and the window for subclasses.
 * show, dismiss and isShowing check the window state first, so repeated calls do nothing.
 */
package com.alralix.hdd.dialog;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alralix.hdd.R;
import com.alralix.hdd.view.FixedPopupWindow;

public abstract class BasePopWindow<SV extends ViewDataBinding> {

    protected FixedPopupWindow popWindow;

    protected SV binding;

    /**
     * 构造函数
     *
     * @param context Context
     */
    public BasePopWindow(Context context) {
        // getLayoutId runs here, inside the base constructor and before any subclass field is
        // initialised, so an override must return a constant and not read its own fields.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(), null, false);
        popWindow = new FixedPopupWindow(binding.getRoot());
        popWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popWindow.setAnimationStyle(R.style.product_search_anim);
    }

    /**
     * 获取布局id
     *
     * @return int
     */
    protected abstract int getLayoutId();

    /**
     * 是否展示中
     *
     * @return boolean
     */
    public boolean isShowing() {
        return popWindow != null && popWindow.isShowing();
    }

    /**
     * 消失
     */
    public void dismiss() {
        if (popWindow != null && popWindow.isShowing()) {
            popWindow.dismiss();
        }
    }

    /**
     * 在 view 下展示
     *
     * @param view view
     */
    public void show(View view) {
        // A null anchor or a popup that is already showing makes this a no-op; otherwise the popup
        // opens just below the anchor.
        if (popWindow != null && !popWindow.isShowing() && view != null) {
            popWindow.showAsDropDown(view);
        }
    }
}
