/*
 * Shows the bank accounts that can receive payment as an expandable list, with a header giving the
 * order amount. onCreate builds and tints the header first and then requests the account list. The
 * response fills mBrankGroupList, creates the adapter and attaches it, so the group listeners set
 * in adapterClick only act once groups exist. Tapping a group marks it as the selected one and
 * expands it while collapsing the others. Tapping a child opens AddPayInfoActivity with the order
 * and account ids.
 */
package com.alralix.hdd.shopcar.order.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ExpandableListView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.EmptyUtils;
import com.google.gson.Gson;
import com.alralix.hdd.R;
import com.alralix.hdd.base.BaseActivity;
import com.alralix.hdd.databinding.ActivityBankPayBinding;
import com.alralix.hdd.databinding.BankHeadsBinding;
import com.alralix.hdd.net.HddInterface;
import com.alralix.hdd.net.MyStringCallBack;
import com.alralix.hdd.shopcar.order.adapter.BankExampleAdapter;
import com.alralix.hdd.shopcar.order.bean.BankGroupBean;
import com.alralix.hdd.shopcar.order.bean.BankListBeans;
import com.alralix.hdd.shopcar.utils.TextVSizeUtils;
import com.alralix.hdd.utils.DebugUtil;
import com.alralix.hdd.utils.ImmersedStatusbarUtils;
import com.alralix.hdd.utils.MapToJson;
import com.alralix.hdd.utils.MyActivityManager;
import com.alralix.hdd.utils.SharedPreferencesUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

public class BankPayActivity extends BaseActivity<ActivityBankPayBinding> implements View.OnClickListener {

    private View head_view;
    private BankHeadsBinding bankHeadsBinding;
    private BankExampleAdapter mBankExampleAdapter;
    /**
     * Filled only by the list response and shared with the adapter; the selection flags are
     * changed in place and then redrawn through notifyDataSetChanged.
     */
    private List<BankGroupBean> mBrankGroupList = new ArrayList<>();
    /**
     * Index of the last group tapped; the expand listener reads it to choose between animated and
     * plain collapsing.
     */
    private int clickGroupPos = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_pay);
        showContentView();
        MyActivityManager.getInstance().pushOneActivity(this);//将当前activity压入栈
        initClickListener();
        initAddHeaderView();
        setHeaderViewPortionColor();
        CancelOrder();
        adapterClick();
        bindingView.tvBack.setOnClickListener(this);
    }

    private void adapterClick() {
        // Only a collapsed group reacts to a tap, and returning true consumes every tap, so
        // tapping an open group never collapses it.
        bindingView.exlvBank.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                if (!bindingView.exlvBank.isGroupExpanded(groupPosition)) {
                    clickGroupPos = groupPosition;
                    // Exactly one group ends up selected: with three groups and a tap on index 1,
                    // the flags become false, true, false.
                    for (int i = 0; i < mBrankGroupList.size(); i++) {
                        BankGroupBean bean = mBrankGroupList.get(i);
                        if (i == groupPosition) {
                            bean.setSelectGroup(true);
                        } else {
                            bean.setSelectGroup(false);
                        }
                    }
                    mBankExampleAdapter.notifyDataSetChanged();
                    //展开指定的group。点击的Group展开动画
                    bindingView.exlvBank.expandGroupWithAnimation(groupPosition);
                }
                //true为屏蔽系统自带展开效果、false反之
                return true;
            }
        });
        bindingView.exlvBank.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                // If the tapped group is the last one, the others collapse without animation;
                // otherwise they collapse with animation. For example, with four groups a tap on
                // index 3 plain-collapses groups 0 to 2.
                if (clickGroupPos == mBankExampleAdapter.getGroupCount() - 1) {
                    for (int i = 0; i < mBankExampleAdapter.getGroupCount(); i++) {
                        if (groupPosition != i) {
                            bindingView.exlvBank.collapseGroup(i);
                        }
                    }
                } else {
                    for (int i = 0; i < mBankExampleAdapter.getGroupCount(); i++) {
                        if (groupPosition != i) {
                            bindingView.exlvBank.collapseGroupWithAnimation(i);
                        }
                    }
                }
            }
        });
    }

    private void initClickListener() {
        ImmersedStatusbarUtils.initAfterSetContentView(this,bindingView.rlTitle);
        bindingView.rlTitle.setOnClickListener(this);
    }

    private void initAddHeaderView() {
        bankHeadsBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.bank_heads, null, false);
        // The header is added only while head_view is unset, so repeated calls on one instance add
        // at most one header, though the binding is re-inflated each time.
        if (head_view == null) {
            head_view = bankHeadsBinding.getRoot();
            bindingView.exlvBank.addHeaderView(head_view);
        }
    }

    private void setHeaderViewPortionColor() {
        SpannableStringBuilder style = new SpannableStringBuilder(bankHeadsBinding.tvTip.getText().toString());
        //设置部分文字颜色
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#da543f"));
        // The span colours characters 9 to 12, since the end index is exclusive, so the tip text
        // must be at least 13 characters long or setSpan throws.
        style.setSpan(foregroundColorSpan, 9, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        bankHeadsBinding.tvTip.setText(style);
        // The order_money extra must be present and numeric, because Double.valueOf throws on null
        // or non-numeric text.
        String order_money = getIntent().getStringExtra("order_money");
        bankHeadsBinding.tvMoney.setText(TextVSizeUtils.setSpannableSize(null, "¥ " + TextVSizeUtils.EqualsPricesfloat(Double.valueOf(order_money)), ConvertUtils.sp2px(13)));
    }

    /**
     * Posts the stored access token as a JSON body to the bank list endpoint and builds the list
     * from the reply.
     */
    private void CancelOrder() {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("access_token", SharedPreferencesUtil.getAccessToken(this));
        OkHttpUtils.postString().url(HddInterface.bank_list)
                .content(MapToJson.getJson(map)).
                mediaType(MediaType.parse("application/json; charset=utf-8")).build()
                .execute(new MyStringCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        DebugUtil.error("TAG", "获取收款账号列表接口请求失败" + e);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        DebugUtil.error("TAG", "获取收款账号列表接口请求成功" + response);
                        BankListBeans bankListBeans = new Gson().fromJson(response, BankListBeans.class);
                        if (EmptyUtils.isNotEmpty(bankListBeans) && EmptyUtils.isNotEmpty(bankListBeans.getResult_list())) {
                            // isSelect is true only when exactly one account comes back, so a
                            // single account starts selected while two or more all start
                            // unselected.
                            boolean isSelect = false;
                            for (BankListBeans.ResultListBean resultListBean : bankListBeans.getResult_list()) {
                                if (bankListBeans.getResult_list().size() == 1) {
                                    isSelect = true;
                                }
                                mBrankGroupList.add(new BankGroupBean(resultListBean.getAccount_logo(),
                                        resultListBean.getBank_name(), isSelect, resultListBean));
                            }
                        }
                        // The adapter is created even when the reply is empty or unparsed, which
                        // leaves the list with zero groups.
                        mBankExampleAdapter = new BankExampleAdapter(BankPayActivity.this, mBrankGroupList);
                        mBankExampleAdapter.setClickChildInterface(new BankExampleAdapter.ClickChildInterface() {
                            @Override
                            public void setClickChildInterface(int childpos, BankListBeans.ResultListBean childBean) {
                                Intent intent = new Intent(BankPayActivity.this, AddPayInfoActivity.class);
                                // The deposit flag is passed on as "true" or as an empty string,
                                // never as null.
                                if ("true".equals(getIntent().getStringExtra("order_deposit"))) {
                                    intent.putExtra("order_deposit", "true");
                                } else {
                                    intent.putExtra("order_deposit", "");
                                }
                                intent.putExtra("order_id", getIntent().getStringExtra("order_id"));
                                // The source marker is forwarded only when it equals "list"; any
                                // other value is dropped.
                                if (getIntent().getStringExtra("from") != null && getIntent().getStringExtra("from").equals("list")) {
                                    intent.putExtra("from", "list");
                                }
                                intent.putExtra("account_id", childBean.getAccount_id());
                                startActivity(intent);
                            }
                        });
                        bindingView.exlvBank.setAdapter(mBankExampleAdapter);
                        // A sole account is expanded automatically. clickGroupPos is still 0,
                        // which equals getGroupCount() - 1, so the expand listener takes the
                        // plain-collapse branch, which has no other groups to collapse.
                        if (EmptyUtils.isNotEmpty(bankListBeans) && EmptyUtils.isNotEmpty(bankListBeans.getResult_list())) {
                            if (bankListBeans.getResult_list().size() == 1) {
                                bindingView.exlvBank.expandGroupWithAnimation(0);
                            }
                        }

                    }
                });
    }

    @Override
    public void onClick(View v) {
        // Only the back button is handled; clicks on the title bar reach the default case and do
        // nothing.
        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                break;
            default:
                break;
        }
    }
}
