/*
 * Shows the "mine" tab. It displays the logged-in user, their avatar and a list of enterprise
 * cost-accounting orders, and routes each menu click to its screen. User data is fetched from the
 * server whenever the tab becomes visible and whenever an EventLoginState arrives. After each
 * fetch the view is redrawn from the login user held by the application, which is the state all
 * screens share. Every menu entry except settings and the contact number goes through
 * checkLoginToStartFragment, which sends a visitor to login first when no user is stored.
 */
package com.alralix.hdd.ui.mine;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ObjectUtils;
import com.alralix.hdd.R;
import com.alralix.hdd.base.BaseFragment;
import com.alralix.hdd.base.BaseRecyclerViewAdapter;
import com.alralix.hdd.base.WrapContentLinearLayoutManager;
import com.alralix.hdd.bean.EnterpriseCheckOrderBean;
import com.alralix.hdd.bean.UserBean;
import com.alralix.hdd.databinding.FragmentMineBinding;
import com.alralix.hdd.event.EventLoginState;
import com.alralix.hdd.net.HYJRequest;
import com.alralix.hdd.net.Request;
import com.alralix.hdd.net.RequestResultListener;
import com.alralix.hdd.ui.address.AddressListFragment;
import com.alralix.hdd.ui.enterprise.EnterpriseInfoFragment;
import com.alralix.hdd.ui.enterprise.EnterpriseInvoiceFragment;
import com.alralix.hdd.ui.enterprise.exchange.EnterpriseExchangeFragment;
import com.alralix.hdd.ui.enterprise.order.EnterpriseOrderAdapter;
import com.alralix.hdd.ui.enterprise.order.EnterpriseOrderListFragment;
import com.alralix.hdd.ui.login.LoginFragment;
import com.alralix.hdd.ui.mine.setting.SettingFragment;
import com.alralix.hdd.ui.mine.userinfo.UserInfoFragment;
import com.alralix.hdd.ui.order.detail.OrderDetailsFragment;
import com.alralix.hdd.ui.order.list.MyOrderFragment;
import com.alralix.hdd.ui.product.follow.ProductFollowListFragment;
import com.alralix.hdd.ui.product.footprint.FootprintFragment;
import com.alralix.www.imageloader_master.ImageLoaderManager;
import com.alralix.www.imageloader_master.ImageLoaderOptions;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 类描述：我的界面类
 */
public class MineFragment extends BaseFragment<FragmentMineBinding> {

    /**
     * Created once in initView and refilled on each refreshUserInfo that has a user.
     */
    private EnterpriseOrderAdapter mAccountingAdapter;

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Override
    public int setContent() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initView() {
        // The view starts as logged out until the first load finishes and refreshUserInfo sets the
        // real user.
        binding.setUser(null);
        binding.setViewCtrl(this);
        // onContactClick reads the number back from the binding, so it must be set here.
        binding.setTel(getApplication().getCustomerTel());

        binding.rvAccounting.setLayoutManager(new WrapContentLinearLayoutManager(getAppContext()));
        mAccountingAdapter = new EnterpriseOrderAdapter();
        // Clicking an order opens its details with the order id and true, still behind the login
        // check.
        mAccountingAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<EnterpriseCheckOrderBean>() {
            @Override
            public void onClick(EnterpriseCheckOrderBean item, int position) {
                // 成本核算订单
                checkLoginToStartFragment(OrderDetailsFragment.newInstance(item.getOrder_id(), true));
            }
        });
        binding.rvAccounting.setAdapter(mAccountingAdapter);

        // Registration is what lets onLoginStateChangeEvent receive login and logout events.
        registerEventBus();
    }

    /**
     * Delivered on the main thread because the handler ends up touching the binding and adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStateChangeEvent(EventLoginState event) {
        loadUserInfo();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Reloading on each return to this tab picks up changes made in the screens opened from
        // it.
        loadUserInfo();
    }

    /**
     * 加载用户的数据
     */
    public void loadUserInfo() {
        HYJRequest.getInstance().getUserInfo(new Request<>(new RequestResultListener<UserBean>() {
            @Override
            public void onSuccess(UserBean userBean) {
                // Only success replaces the stored user; a failed request leaves the previous
                // value, possibly null.
                getApplication().setLoginUser(userBean);
            }

            @Override
            public void onFail(String code, String message) {
            }

            @Override
            public void onRequestFinish() {
                // The redraw is done here rather than in onSuccess, so a failed request still
                // redraws from whatever user was stored before.
                refreshUserInfo();
            }
        }));
    }

    /**
     * 刷新用户数据
     */
    public void refreshUserInfo() {
        UserBean user = getApplication().getLoginUser();
        binding.setUser(user);
        // The accounting row shows only for a user with at least one enterprise order. A null or
        // empty list hides it, since ObjectUtils.isNotEmpty is false for both.
        binding.rlAccounting.setVisibility(user != null
                && ObjectUtils.isNotEmpty(user.getEnterpriseOrderDtos()) ? View.VISIBLE : View.GONE);
        // With no user, the default avatar replaces any earlier user's image.
        if (user == null) {
            // 默认加载
            ImageLoaderOptions options = new ImageLoaderOptions.Builder(binding.ivHeadPortrait,
                    R.drawable.img_default_head_portrait)
                    .isCrossFade(false)
                    .isCircle()
                    .build();
            ImageLoaderManager.getInstance().showImage(options);
        } else {
            // A blank or whitespace-only URL, e.g. " ", trims to empty and falls back to the
            // default avatar.
            if (TextUtils.isEmpty(user.getHeadimg_url().trim())) {
                ImageLoaderManager.getInstance().showImage(
                        new ImageLoaderOptions.Builder(binding.ivHeadPortrait, R.drawable.img_default_head_portrait)
                                .isCrossFade(false)
                                .isCircle()
                                .build());
            } else {
                ImageLoaderManager.getInstance().showImage(
                        ImageLoaderManager.getInstance().getDefaultOptions(binding.ivHeadPortrait, user.getHeadimg_url())
                                .isCrossFade(false)
                                .isCircle()
                                .build());
            }

            // Clearing first is needed because this runs on every reload; without it the same
            // orders would be appended again each time.
            mAccountingAdapter.clear();
            mAccountingAdapter.addAll(user.getEnterpriseOrderDtos());
            mAccountingAdapter.notifyDataSetChanged();
        }
    }

    /**
     * With no stored user, nextFragment is discarded and the login screen opens instead. With a
     * user, nextFragment is opened through the parent fragment.
     */
    public void checkLoginToStartFragment(SupportFragment nextFragment) {
        if (getApplication().getLoginUser() == null) {
            toParentFragmentStart(LoginFragment.newInstance());
        } else {
            toParentFragmentStart(nextFragment);
        }
    }

    /**
     * 个人信息
     */
    public void onUserInfoClick(View view) {
        checkLoginToStartFragment(UserInfoFragment.newInstance());
    }

    /**
     * 更换企业
     */
    public void onChangeEnterpriseClick(View view) {
        // The arguments null and "" are passed as they stand.
        checkLoginToStartFragment(EnterpriseExchangeFragment.newInstance(null, ""));
    }

    /**
     * 企业信息
     */
    public void onEnterpriseInfoClick(View view) {
        checkLoginToStartFragment(EnterpriseInfoFragment.newInstance());
    }

    /**
     * 企业发票
     */
    public void onEnterpriseInvoiceClick(View view) {
        checkLoginToStartFragment(EnterpriseInvoiceFragment.newInstance());
    }

    /**
     * 收货地址
     */
    public void onReceiveAddressClick(View view) {
        checkLoginToStartFragment(AddressListFragment.newInstance());
    }

    /**
     * 全部
     */
    public void onAllOrderClick(View view) {
        checkLoginToStartFragment(MyOrderFragment.newInstance(MyOrderFragment.TYPE_ORDER_ALL));
    }

    /**
     * 更多成本核算订单
     */
    public void onMoreAccountingClick(View view) {
        checkLoginToStartFragment(EnterpriseOrderListFragment.newInstance());
    }

    /**
     * 成本核算
     */
    public void onPendingAccountingOrderClick(View view) {
        checkLoginToStartFragment(MyOrderFragment.newInstance(MyOrderFragment.TYPE_ORDER_ACCOUNTING));
    }

    /**
     * 待付款
     */
    public void onPendingPaymentOrderClick(View view) {
        checkLoginToStartFragment(MyOrderFragment.newInstance(MyOrderFragment.TYPE_ORDER_PAYMENT));
    }

    /**
     * 待收货
     */
    public void onPendingReceiveOrderClick(View view) {
        checkLoginToStartFragment(MyOrderFragment.newInstance(MyOrderFragment.TYPE_ORDER_RECEIVE));
    }

    /**
     * 退款单
     */
    public void onRefundingOrderClick(View view) {
        checkLoginToStartFragment(MyOrderFragment.newInstance(MyOrderFragment.TYPE_ORDER_REFUND));
    }

    /**
     * 商品收藏
     */
    public void onProductFollowClick(View view) {
        checkLoginToStartFragment(ProductFollowListFragment.newInstance());
    }

    /**
     * 我的足迹
     */
    public void onFootprintClick(View view) {
        checkLoginToStartFragment(FootprintFragment.newInstance());
    }

    /**
     * 设置
     */
    public void onSettingClick(View view) {
        // The only menu entry here not gated by login, so settings opens for visitors too.
        toParentFragmentStart(SettingFragment.newInstance());
    }

    /**
     * 拨打联系电话
     */
    public void onContactClick(View view) {
        // The number comes from the binding, set from the application in initView.
        telPhone(binding.getTel());
    }
}
