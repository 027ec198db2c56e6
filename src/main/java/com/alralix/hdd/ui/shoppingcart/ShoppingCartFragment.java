/*
 * Hosts the cart screen. It sets up the title bar and the edit toggle, creates ShoppingCartCtrl
 * and binds it to the layout, then reloads or shows the not-logged-in state in response to
 * visibility, login and cart events. The edit flag mIsEdit is shared with the controller through
 * setViewState and isEditView, and it decides what the submit button does and which color it
 * shows.
 */
package com.alralix.hdd.ui.shoppingcart;

import android.os.Bundle;
import android.view.View;

import com.alralix.hdd.R;
import com.alralix.hdd.base.BaseBackFragment;
import com.alralix.hdd.databinding.FragmentShoppingCartBinding;
import com.alralix.hdd.event.EventLoginState;
import com.alralix.hdd.event.EventShoppingCart;
import com.alralix.hdd.net.Request;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShoppingCartFragment extends BaseBackFragment<FragmentShoppingCartBinding> {
    private ShoppingCartCtrl mCtrl;
    private boolean mIsEdit = false;

    public static ShoppingCartFragment newInstance(boolean enableBack) {
        ShoppingCartFragment fragment = new ShoppingCartFragment();
        Bundle args = new Bundle();
        args.putBoolean("enableBack", enableBack);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int setContent() {
        return R.layout.fragment_shopping_cart;
    }

    @Override
    protected void initView() {
        // The screen stays invisible until the controller's first load finishes.
        binding.root.setVisibility(View.INVISIBLE);
        boolean enableBack = false;
        Bundle bundle = getArguments();
        if (bundle != null) {
            enableBack = bundle.getBoolean("enableBack");
        }

        showTitleBar("购物车", enableBack);
        setTitleLineVisible(enableBack);
        setSwipeBackEnable(enableBack);
        setTitleMenu("编辑", 0, 0, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle flips mIsEdit and applies it. The controller call then applies the
                // same state again through setViewState.
                mIsEdit = !mIsEdit;
                setViewState(mIsEdit);
                if (mIsEdit) {
                    mCtrl.onToEditViewClick();
                } else {
                    mCtrl.onEditFishClick();
                }
            }
        });

        // The controller is created after the title menu, since the menu's listener and the
        // layout's bindings both call into it.
        mCtrl = new ShoppingCartCtrl(this, binding, enableBack);
        mCtrl.initData();
        binding.setViewCtrl(mCtrl);
        binding.setIsEdit(false);
        binding.setIsAllSelect(false);
        binding.setIsEmpty(true);
        binding.setHaveDiscount(false);
        // The screen starts in the not-logged-in state. A successful load in the controller clears
        // that flag and shows the menu again.
        setNotLoginState();

        registerEventBus();
    }

    public void setViewState(boolean isEdit) {
        mIsEdit = isEdit;
        setTitleMenuText(mIsEdit ? "完成" : "编辑");
        binding.setIsEdit(mIsEdit);
        setSubmitState();
        // Pull-to-refresh is disabled while editing, so a reload cannot replace rows the user is
        // selecting for deletion.
        binding.srlShopCart.setEnableRefresh(!mIsEdit);
    }

    public void setSubmitState() {
        boolean isClickEnable = false;
        // In edit mode, the button is enabled by any selected line and turns red, otherwise dark
        // gray. In normal mode, it needs a total above zero and is red, otherwise light gray.
        if (mIsEdit) {
            isClickEnable = mCtrl.getSelectGoodsCount() > 0;
            binding.tvBuy.setBackgroundColor(isClickEnable ? getColor(R.color.color_ec283f) : getColor(R.color.color_999999));
        } else {
            isClickEnable = mCtrl.getTotalMoney() > 0;
            if (isClickEnable) {
                binding.tvBuy.setBackgroundColor(getColor(R.color.color_ec283f));
            } else {
                binding.tvBuy.setBackgroundColor(getColor(R.color.color_b3b3b3));
            }
        }
        binding.setIsClickEnable(isClickEnable);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        if (mCtrl != null) {
            if (isNotLogin()) {
                setNotLoginState();
            } else {
                // On becoming visible, the cart is reloaded only while it shows as empty. A filled
                // cart keeps its rows and edits.
                if (binding.getIsEmpty()) {
                    mCtrl.loadShopCartList();
                }
                binding.setIsNotLogin(false);
            }
        }
    }

    public void setNotLoginState() {
        binding.setIsNotLogin(true);
        hideMenu();
    }

    public void hideMenu() {
        setTitleMenuVisibility(false);
        setTitleText("购物车");
    }

    public void refreshData() {
        if (isNotLogin()) {
            return;
        }

        // While hidden, the cart loads directly. While visible, autoRefresh shows the spinner and
        // triggers the refresh listener, which loads the cart.
        if (!isSupportVisible()) {
            mCtrl.loadShopCartList();
        } else {
            binding.srlShopCart.autoRefresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStateChangeEvent(EventLoginState eventLoginState) {
        // A logout event switches to the not-logged-in state. Every other type reloads the cart.
        if (eventLoginState.getType() == Request.TAG_LOGOUT) {
            setNotLoginState();
        } else {
            mCtrl.loadShopCartList();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShopCartEvent(EventShoppingCart event) {
        // Cart events reload only while this screen is hidden.
        if (!isSupportVisible()) {
            refreshData();
        }
    }

    public boolean isEditView() {
        return mIsEdit;
    }
}
