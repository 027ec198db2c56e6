/*
 * Hosts five order-list pages behind a tab strip and can open on a chosen page. start launches the
 * screen with "order_check", so it opens on the second tab. onCreate sets the application-wide
 * orderBack flag, builds five titles and five fragments in matching order, passes both lists to
 * MyAllOrderPageAdapter, links the tabs to the pager and then selects a tab from the "order_state"
 * extra. onResume finishes the activity whenever that flag is false, so code that clears the flag
 * through MyApplication closes this screen the next time it comes back to the foreground.
 */
package com.alralix.hdd.shopcar.order.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alralix.hdd.MyApplication;
import com.alralix.hdd.R;
import com.alralix.hdd.shopcar.order.adapter.MyAllOrderPageAdapter;
import com.alralix.hdd.shopcar.order.fragment.AllOrderFragment;
import com.alralix.hdd.shopcar.order.fragment.CheckOrderFragment;
import com.alralix.hdd.shopcar.order.fragment.HoldPayOrderFragment;
import com.alralix.hdd.shopcar.order.fragment.HoldReceiverOrderFragment;
import com.alralix.hdd.shopcar.order.fragment.RefundOrderFragment;
import com.alralix.hdd.utils.ImmersedStatusbarUtils;
import com.alralix.hdd.view.MyViewPager;

import java.util.ArrayList;
import java.util.List;

public class MyAllOrderActivity extends FragmentActivity {
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewpager)
    MyViewPager viewpager;
    /**
     * The order of this list must match pageTitles: the page at index i is shown under title i.
     */
    private List<Fragment> fragments = new ArrayList<>();
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;

    /**
     * Preselects index 1, the "待核算" page, through the switch in onCreate.
     */
    public static void start(Context mContext) {
        Intent intent = new Intent(mContext, MyAllOrderActivity.class);
        intent.putExtra("order_state", "order_check");
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_all_order);
        ButterKnife.bind(this);
        ImmersedStatusbarUtils.initAfterSetContentView(this, rlTitle);

        // Set before the first onResume, which runs after onCreate, so a fresh launch is never
        // finished immediately.
        MyApplication.getMyApplication().setOrderBack(true);
        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        final List<String> pageTitles = new ArrayList<>();
        pageTitles.add("全部");
        pageTitles.add("待核算");
        pageTitles.add("待付款");
        pageTitles.add("待收货");
        pageTitles.add("退款中");


        // Tab positions 0 to 4 follow the titles above, and selectTabLayout relies on these
        // positions.
        tablayout.addTab(tablayout.newTab().setText(pageTitles.get(0)));
        tablayout.addTab(tablayout.newTab().setText(pageTitles.get(1)));
        tablayout.addTab(tablayout.newTab().setText(pageTitles.get(2)));
        tablayout.addTab(tablayout.newTab().setText(pageTitles.get(3)));
        tablayout.addTab(tablayout.newTab().setText(pageTitles.get(4)));


        AllOrderFragment allOrderFragment = new AllOrderFragment();
        fragments.add(allOrderFragment);
        CheckOrderFragment checkOrderFragment = new CheckOrderFragment();
        fragments.add(checkOrderFragment);
        HoldPayOrderFragment holdPayOrderFragment = new HoldPayOrderFragment();
        fragments.add(holdPayOrderFragment);
        HoldReceiverOrderFragment holdReceiverOrderFragment = new HoldReceiverOrderFragment();
        fragments.add(holdReceiverOrderFragment);
        RefundOrderFragment refundOrderFragment = new RefundOrderFragment();
        fragments.add(refundOrderFragment);

        tablayout.setTabMode(TabLayout.MODE_FIXED);
        MyAllOrderPageAdapter orderPageAdapter = new MyAllOrderPageAdapter(getSupportFragmentManager(), fragments, pageTitles);
        // A limit of 4 keeps all five pages alive on either side of the current one, so switching
        // tabs does not recreate the fragments.
        viewpager.setOffscreenPageLimit(4);
        viewpager.setAdapter(orderPageAdapter);
        tablayout.setupWithViewPager(viewpager);
        tablayout.setTabsFromPagerAdapter(orderPageAdapter);

        // Maps the extra to a tab: order_check to 1, order_pay to 2, order_delivery to 3 and
        // order_refund to 4. A missing or unknown value leaves the first tab ("全部", index 0)
        // selected.
        String order_state = getIntent().getStringExtra("order_state");
        if (order_state != null) {
            switch (order_state) {
                case "order_check":
                    selectTabLayout(1);

                    break;
                case "order_pay":
                    selectTabLayout(2);

                    break;
                case "order_delivery":
                    selectTabLayout(3);

                    break;
                case "order_refund":
                    selectTabLayout(4);
                    break;

                default:
                    break;
            }
        }


    }


    /**
     * getTabAt returns null for a position outside the tab count, and the null check turns that
     * case into a no-op.
     */
    private void selectTabLayout(int position) {
        TabLayout.Tab tabLayout = tablayout.getTabAt(position);
        if (tabLayout != null) {
            tabLayout.select();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is read again on every resume, not only the first, so clearing it while this
        // screen is in the background closes the screen on return.
        boolean orderBack = MyApplication.getMyApplication().isOrderBack();
        if (!orderBack) {
            finish();
        }
    }
}
