/*
 * Lists the user's invoices from a JSON string supplied by the caller and reports which one the
 * user taps. The "type" extra selects the mode. With it, the pick goes back to
 * ApplyInvoiceActivity: as an activity result when "finish" is also set, or by starting a new
 * ApplyInvoiceActivity otherwise. Without it, a no-invoice entry is appended and the pick is
 * posted on EventBus as an InvoiceTypeBean. The add button opens AddInvoiceInfoActivity in a mode
 * chosen by the same extra.
 */
package com.alralix.hdd.personalcenter.invoice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.example.xrecyclerview.XRecyclerView;
import com.google.gson.Gson;
import com.alralix.hdd.R;
import com.alralix.hdd.base.BaseActivity;
import com.alralix.hdd.base.OnItemClickListener;
import com.alralix.hdd.databinding.ActivityChooseInvoiceBinding;
import com.alralix.hdd.utils.ImmersedStatusbarUtils;
import com.alralix.hdd.utils.MyActivityManager;
import com.alralix.hdd.base.WrapContentLinearLayoutManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChooseInvoiceActivity extends BaseActivity<ActivityChooseInvoiceBinding> {
    private static final int CODE = 111;
    private Intent intent;
    private InvoiceTypeBean mInvoiceTypeBean;
    private ChooseInvoiceAdapter mChooseInvoiceAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_invoice);
        showContentView();
        MyActivityManager.getInstance().pushOneActivity(this);
        //初始化沉浸式状态栏
        ImmersedStatusbarUtils.initAfterSetContentView(this, bindingView.rlTitle);
        // List paging is configured before getIntentData fills the adapter.
        addRessPullLoading();
        getIntentData();
        bindingView.tvAddInvoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // In apply mode the order extras are forwarded, so the add screen can continue the
                // application for the same order.
                if (!TextUtils.isEmpty(getIntent().getStringExtra("type"))) {
                    intent = new Intent(ChooseInvoiceActivity.this, AddInvoiceInfoActivity.class);
                    intent.putExtra("enter_from", "apply");
                    jumpAddInvoice(intent);
                } else {
                    intent = new Intent(ChooseInvoiceActivity.this, AddInvoiceInfoActivity.class);
                    intent.putExtra("enter_from", "add");
                    startActivity(intent);
                }
            }
        });

        bindingView.tvBackTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    /**
     * Copies order_id, order_no and money from this screen's intent onto the given intent and
     * starts it. It is used both for the add screen and for reopening ApplyInvoiceActivity.
     */
    private void jumpAddInvoice(Intent intent) {
        intent.putExtra("order_id", getIntent().getStringExtra("order_id"));
        intent.putExtra("order_no", getIntent().getStringExtra("order_no"));
        intent.putExtra("money", getIntent().getStringExtra("money"));
        startActivity(intent);
    }

    private void getIntentData() {
        // "result" is the raw server response. Its top-level fields describe one invoice, and
        // result_list holds the others.
        InvoiceBean invoiceBean = new Gson().fromJson(getIntent().getStringExtra("result"), InvoiceBean.class);

        //没有type参数时追加“暂不开发票”选项
        if (TextUtils.isEmpty(getIntent().getStringExtra("type"))) {
            invoiceBean.getResult_list().add(new InvoiceBean.ResultListBean("暂不开发票", 0, "1"));
        }
        // When the response has a top-level code, that invoice is inserted at position 0, so it is
        // listed before result_list and before the no-invoice entry.
        if (!TextUtils.isEmpty(invoiceBean.getCode())) {
            invoiceBean.getResult_list().add(0, new InvoiceBean.ResultListBean(invoiceBean.getCode(), invoiceBean.getInvoiceinfo_id(),
                    invoiceBean.getInvoice_table(), invoiceBean.getName(), invoiceBean.getType(), invoiceBean.getHeader_type()));
        }
        // Describes the caller's current invoice and is handed to the adapter's constructor.
        mInvoiceTypeBean = getIntent().getParcelableExtra("invoiceTypeBean");
        mChooseInvoiceAdapter = new ChooseInvoiceAdapter(mInvoiceTypeBean);
        setAdapter(invoiceBean.getResult_list());
    }

    /**
     * 设置RecyclerView的刷新和加载属性
     */
    private void addRessPullLoading() {
        bindingView.xrvInvoice.setPullRefreshEnabled(false);
        bindingView.xrvInvoice.setLoadingMoreEnabled(false);// 禁用自动加载更多
        bindingView.xrvInvoice.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
            }
        });
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 是否触发按键为back键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Launches without "type", so the list gains the no-invoice entry and the pick is delivered
     * through EventBus.
     */
    public static void startInvoice(Context mContext, String result, InvoiceTypeBean invoiceTypeBean) {
        Intent intent = new Intent(mContext, ChooseInvoiceActivity.class);
        intent.putExtra("result", result);
        intent.putExtra("invoiceTypeBean", invoiceTypeBean);
        mContext.startActivity(intent);
    }


    /**
     * Clearing before addAll keeps repeated calls from duplicating items; refreshComplete ends any
     * refresh indicator.
     */
    private void setAdapter(List<InvoiceBean.ResultListBean> list) {
        mChooseInvoiceAdapter.clear();
        mChooseInvoiceAdapter.addAll(list);
        bindingView.xrvInvoice.setLayoutManager(new WrapContentLinearLayoutManager(this));
        bindingView.xrvInvoice.setAdapter(mChooseInvoiceAdapter);
        mChooseInvoiceAdapter.notifyDataSetChanged();
        bindingView.xrvInvoice.refreshComplete();

        mChooseInvoiceAdapter.setOnItemClickListener(new OnItemClickListener<InvoiceBean.ResultListBean>() {
            @Override
            public void onClick(InvoiceBean.ResultListBean resultListBean, int position) {

                //有type参数时把所选发票交回申请开票页，否则通过EventBus发出所选发票
                if (!TextUtils.isEmpty(getIntent().getStringExtra("type"))) {
                    // No "finish" extra: this screen closes and a fresh ApplyInvoiceActivity is
                    // started with the picked ids plus the order extras.
                    if (TextUtils.isEmpty(getIntent().getStringExtra("finish"))) {
                        finish();
                        Intent intent = new Intent(ChooseInvoiceActivity.this, ApplyInvoiceActivity.class);
                        intent.putExtra("invoiceinfo_id", resultListBean.getInvoiceinfo_id());
                        intent.putExtra("invoice_table", resultListBean.getInvoice_table());
                        jumpAddInvoice(intent);
                    } else {
                        // Reusing this screen's intent keeps the order extras and the result JSON
                        // in the returned data, next to the picked invoiceinfo_id and
                        // invoice_table.
                        Intent intent = getIntent();
                        intent.putExtra("invoiceinfo_id", resultListBean.getInvoiceinfo_id());
                        intent.putExtra("invoice_table", resultListBean.getInvoice_table());
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                } else {


                    // Subscribers receive the tapped item's type, header_type, name, id and table
                    // in one bean.
                    mInvoiceTypeBean = new InvoiceTypeBean(resultListBean.getType(), resultListBean.getHeader_type(), resultListBean.getName(), resultListBean.getInvoiceinfo_id(), resultListBean.getInvoice_table());
                    EventBus.getDefault().post(mInvoiceTypeBean);
                    finish();


                }


            }
        });

    }

    /**
     * 控制loding加载框显示隐藏
     */
    private void setLodingVisble(int visible) {
        // Takes a View visibility constant such as View.VISIBLE or View.GONE for the loading
        // panel.
        bindingView.layoutPro.rlLodingOrder.setVisibility(visible);
    }
}
