/*
 * Shows the enterprise invoice details under the title 企业开票信息 by requesting them once on creation
 * and binding the returned bean to the layout.
 */
package com.alralix.hdd.ui.enterprise;

import android.view.View;

import com.alralix.hdd.R;
import com.alralix.hdd.base.BaseBackFragment;
import com.alralix.hdd.bean.InvoiceBean;
import com.alralix.hdd.databinding.FragmentEnterpriseInvoiceBinding;
import com.alralix.hdd.net.HYJRequest;
import com.alralix.hdd.net.Request;
import com.alralix.hdd.net.RequestResultListener;
import com.alralix.hdd.utils.CustomToast;

public class EnterpriseInvoiceFragment extends BaseBackFragment<FragmentEnterpriseInvoiceBinding> {

    public static EnterpriseInvoiceFragment newInstance() {
        return new EnterpriseInvoiceFragment();
    }

    @Override
    public int setContent() {
        return R.layout.fragment_enterprise_invoice;
    }

    @Override
    protected void initView() {
        // INVISIBLE keeps the layout's space but hides the empty fields until onSuccess binds the
        // bean; after a failure only the toast appears and the content stays hidden.
        binding.root.setVisibility(View.INVISIBLE);
        showTitleBar("企业开票信息", true);
        loadInvoice();
    }

    private void loadInvoice() {
        // Paired with hideLoading in onRequestFinish of the same request.
        showLoading();
        HYJRequest.getInstance().getEnterpriseInvoice(new Request<>(new RequestResultListener<InvoiceBean>() {
            @Override
            public void onSuccess(InvoiceBean bean) {
                binding.setBean(bean);
                binding.root.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFail(String code, String msg) {
                CustomToast.showShort(msg);
            }

            @Override
            public void onRequestFinish() {
                hideLoading();
            }
        }));
    }

}
