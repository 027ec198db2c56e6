/*
 * Shows the user's coupons in three tabs (unused, used, expired) over a paging view, rebuilt from
 * the server's coupon counts each time the screen resumes. getMyCouponCount posts the stored
 * access token. On the success code it fills the tabs with count-labelled titles and three list
 * fragments; on the code 88880020 it puts a login-prompt fragment on every tab and clears cached
 * data and the token. The fragments report counts back through noUser, user and lose, which
 * rewrite the matching tab title, and setIndicator reshapes the tab row once it has been laid out.
 * The activity registers with MyActivityManager in onCreate and removes itself in onDestroy.
 */
package com.alralix.hdd.personalcenter.coupons;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alralix.hdd.R;
import com.alralix.hdd.net.HddInterface;
import com.alralix.hdd.personalcenter.activity.LoginActivity;
import com.alralix.hdd.personalcenter.coupons.fragment.MyCounponFailureFragment;
import com.alralix.hdd.personalcenter.coupons.fragment.MyCounponNoFragment;
import com.alralix.hdd.personalcenter.coupons.fragment.MyCounponNoLoginFragment;
import com.alralix.hdd.personalcenter.coupons.fragment.MyCounponUseFragment;
import com.alralix.hdd.shopcar.order.adapter.MyAllOrderPageAdapter;
import com.alralix.hdd.utils.DataCleanManager;
import com.alralix.hdd.utils.DebugUtil;
import com.alralix.hdd.utils.ImmersedStatusbarUtils;
import com.alralix.hdd.utils.MyActivityManager;
import com.alralix.hdd.utils.SharedPreferencesUtil;
import com.alralix.hdd.view.MyViewPager;
import com.alralix.hdd.xutils.Xutils;

import org.xutils.common.Callback;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * 我的优惠券界面
 */

public class MyCouponActivity extends FragmentActivity implements MyCounponNoFragment.noUserInterface, MyCounponUseFragment.useInterface, MyCounponFailureFragment.loseInterface, MyCounponNoLoginFragment.noUserInterface {


    /**
     * Filled by ButterKnife.bind in onCreate and null until then; the network callback and the
     * count callbacks read them.
     */
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewpager)
    MyViewPager viewpager;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.ll_tab)
    LinearLayout llTab;

    /**
     * Replaced with new lists on every server response, and the adapter is built from that pair.
     */
    private List<Fragment> fragments;

    private MyAllOrderPageAdapter newAdapter;
    private List<String> listtitle;

    /**
     * Count suffixes such as "(3)" appended to the three tab titles; each is empty when its count
     * is zero and is reset before a response is applied.
     */
    String one_tab = "";
    String two_tab = "";
    String three_tab = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_coupon);
        // Binding must come right after setContentView, because the status bar setup and the back
        // listener below use the bound views.
        ButterKnife.bind(this);

        //沉浸式状态栏
        ImmersedStatusbarUtils.initAfterSetContentView(this, rlTitle);

        //添加Activity
        MyActivityManager.getInstance().pushOneActivity(this);

        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in onCreate refreshes the counts and rebuilds every tab and
        // fragment whenever the screen comes back to the foreground.
        getMyCouponCount();
    }

    /**
     * Sends only the access token, and the response's error_no picks the branch. Any code other
     * than "0" or "88880020", and any network error, leaves the current tabs unchanged.
     */
    private void getMyCouponCount() {
        JSONObject obj = new JSONObject();
        obj.put("access_token", SharedPreferencesUtil.getAccessToken(this));
        Xutils.Post1(HddInterface.get_user_coupon_count, obj, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                DebugUtil.error("我的优惠券总数", result.toString());
                final CouponCountBean couponCountBean = JSON.parseObject(result, CouponCountBean.class);
                if (couponCountBean.getError_no().equals("0")) {
                    int no_use = couponCountBean.getFlag_0_total_num();
                    int use = couponCountBean.getFlag_1_total_num();
                    int lose = couponCountBean.getFlag_3_total_num();

                    // Example: counts 3, 0 and 1 give the titles 未使用(3), 已使用 and 已失效(1), since a
                    // zero count adds no suffix.
                    one_tab = "";
                    two_tab = "";
                    three_tab = "";
                    if (no_use > 0) {
                        one_tab = "(" + no_use + ")";
                    }
                    if (use > 0) {
                        two_tab = "(" + use + ")";
                    }
                    if (lose > 0) {
                        three_tab = "(" + lose + ")";
                    }

                    //设置Fragment
                    fragments = new ArrayList<Fragment>();
                    //设置标题
                    listtitle = new ArrayList<String>();
                    // Old tabs and pages are cleared first so that a repeated onResume does not
                    // stack a second set of three tabs.
                    tablayout.removeAllTabs();
                    viewpager.removeAllViews();
                    listtitle.add("未使用" + one_tab);
                    listtitle.add("已使用" + two_tab);
                    listtitle.add("已失效" + three_tab);
                    tablayout.addTab(tablayout.newTab().setText(listtitle.get(0)));
                    tablayout.addTab(tablayout.newTab().setText(listtitle.get(1)));
                    tablayout.addTab(tablayout.newTab().setText(listtitle.get(2)));

                    // Each fragment gets this activity as its count listener. The order of adds
                    // (0, 1, 2) must match the title order, because the adapter pairs fragments
                    // and titles by index and the callbacks update tabs by index.
                    MyCounponNoFragment myCounponNoFragment = new MyCounponNoFragment();
                    myCounponNoFragment.setNoUserInterface(MyCouponActivity.this);
                    fragments.add(myCounponNoFragment);

                    MyCounponUseFragment myCounponUseFragment = new MyCounponUseFragment();
                    myCounponUseFragment.setUserInterface(MyCouponActivity.this);
                    fragments.add(myCounponUseFragment);

                    MyCounponFailureFragment myCounponFailureFragment = new MyCounponFailureFragment();
                    myCounponFailureFragment.setLoseInterface(MyCouponActivity.this);
                    fragments.add(myCounponFailureFragment);



                    // Posted so it runs after the rest of this callback, including
                    // setupWithViewPager, which repopulates the tabs from the adapter; the margins
                    // are then set on the final tab views.
                    tablayout.post(new Runnable() {
                        @Override
                        public void run() {
                            setIndicator(tablayout, 30, 30);
                        }
                    });


                    //设置标签模式
                    tablayout.setTabMode(TabLayout.MODE_FIXED);
                    //适配器
                    newAdapter = new MyAllOrderPageAdapter(getSupportFragmentManager(), fragments, listtitle);
                    viewpager.setAdapter(newAdapter);

                    //关联viewpager和tablayout
                    tablayout.setupWithViewPager(viewpager);
                    // Linking makes swipes and tab taps follow each other and takes the tab titles
                    // from the adapter's title list, so that list must hold the titles built
                    // above.
                    tablayout.setTabsFromPagerAdapter(newAdapter);

                } else if (couponCountBean.getError_no().equals("88880020")) {
                    // Code 88880020 gets the same three titles without counts, and every page
                    // shows a login-prompt fragment. Only this branch then clears the cached data
                    // and the stored token, after the tabs are in place.
                    tablayout.removeAllTabs();
                    viewpager.removeAllViews();
                    //设置Fragment
                    fragments = new ArrayList<Fragment>();
                    //设置标题
                    listtitle = new ArrayList<String>();
                    listtitle.add("未使用");
                    listtitle.add("已使用");
                    listtitle.add("已失效");
                    tablayout.addTab(tablayout.newTab().setText(listtitle.get(0)));
                    tablayout.addTab(tablayout.newTab().setText(listtitle.get(1)));
                    tablayout.addTab(tablayout.newTab().setText(listtitle.get(2)));

                    MyCounponNoLoginFragment myCounponNoLoginFragment1 = new MyCounponNoLoginFragment();
                    myCounponNoLoginFragment1.setNoUserloginInterface(MyCouponActivity.this);
                    fragments.add(myCounponNoLoginFragment1);

                    MyCounponNoLoginFragment myCounponNoLoginFragment2 = new MyCounponNoLoginFragment();
                    myCounponNoLoginFragment2.setNoUserloginInterface(MyCouponActivity.this);
                    fragments.add(myCounponNoLoginFragment2);

                    MyCounponNoLoginFragment myCounponNoLoginFragment3 = new MyCounponNoLoginFragment();
                    myCounponNoLoginFragment3.setNoUserloginInterface(MyCouponActivity.this);
                    fragments.add(myCounponNoLoginFragment3);

                    tablayout.post(new Runnable() {
                        @Override
                        public void run() {
                            setIndicator(tablayout, 30, 30);
                        }
                    });


                    //设置标签模式
                    tablayout.setTabMode(TabLayout.MODE_FIXED);
                    //适配器
                    newAdapter = new MyAllOrderPageAdapter(getSupportFragmentManager(), fragments, listtitle);
                    viewpager.setAdapter(newAdapter);

                    //关联viewpager和tablayout
                    tablayout.setupWithViewPager(viewpager);
                    tablayout.setTabsFromPagerAdapter(newAdapter);

                    //清除缓存
                    DataCleanManager.cleanAllcache(MyCouponActivity.this);

                    //清除TOKEN值
                    SharedPreferencesUtil.clearToken(MyCouponActivity.this);

                }
            }

            // Failures and cancellations are ignored, so the screen keeps the tabs it showed
            // before, or shows none on the first load.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });

    }

    /**
     * 改变tab的宽度
     */
    public void setIndicator(TabLayout tabs, int leftDip, int rightDip) {
        // Reaches the tab strip, the LinearLayout that holds the tab views, by reflection on the
        // field mTabStrip declared on the given layout's own class. Every tab child is then given
        // equal weight and fixed side margins.
        Class<?> tabLayout = tabs.getClass();
        Field tabStrip = null;
        try {
            tabStrip = tabLayout.getDeclaredField("mTabStrip");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        tabStrip.setAccessible(true);
        LinearLayout llTab = null;
        try {
            llTab = (LinearLayout) tabStrip.get(tabs);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        // Dip values are converted with the system display metrics. For example, 30 dip at density
        // 2.0 gives 60 px on each side, and the int cast drops any fraction.
        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics());
        int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics());

        for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);
            child.setPadding(0, 0, 0, 0);

            // A width of 0 with weight 1 splits the strip equally among the tabs once the margins
            // are taken off; padding is zeroed so that only the margins set the gap.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;

            child.setLayoutParams(params);

            child.invalidate();
        }
    }

    /**
     * Called by the unused-coupons fragment with its count. Tab 0 gets the plain title for zero
     * and a "(n)" suffix otherwise, so this expects the tabs built in getMyCouponCount to exist.
     */
    @Override
    public void noUser(int count) {
        if (count == 0) {
            tablayout.getTabAt(0).setText("未使用");
        } else {
            tablayout.getTabAt(0).setText("未使用(" + count + ")");
        }
    }

    /**
     * Same rule for the used tab at index 1.
     */
    @Override
    public void user(int count) {
        if (count == 0) {
            tablayout.getTabAt(1).setText("已使用");
        } else {
            tablayout.getTabAt(1).setText("已使用(" + count + ")");
        }
    }

    /**
     * Same rule for the expired tab at index 2.
     */
    @Override
    public void lose(int count) {
        if (count == 0) {
            tablayout.getTabAt(2).setText("已失效");
        } else {
            tablayout.getTabAt(2).setText("已失效(" + count + ")");
        }
    }

    /**
     * Shows a dialog from exit_out_dialog across the full width. The enter button opens
     * LoginActivity and closes the dialog, cancel closes both the dialog and this activity, and a
     * touch outside only dismisses the dialog.
     */
    public void TimeOutDialog() {
        View view = getLayoutInflater().inflate(R.layout.exit_out_dialog, null);
        final Dialog dialog = new Dialog(this, R.style.transparentFrameWindowStyle);
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        //登录
        Button Enter = (Button) view.findViewById(R.id.btn_enter);
        Enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MyCouponActivity.this, LoginActivity.class));
                dialog.dismiss();
            }
        });
        //取消
        Button Cancel = (Button) view.findViewById(R.id.btn_cancel);
        Cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                dialog.dismiss();
            }
        });
    }

    @Override
    public void nologinUser(int count) {

    }

    @Override
    protected void onDestroy() {
        // Removes the entry pushed in onCreate, so MyActivityManager no longer holds this finished
        // activity.
        super.onDestroy();

        //移除Activity
        MyActivityManager.getInstance().popOneActivity(this);

    }

}
