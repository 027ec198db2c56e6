/*
 * Lets the user pick another enterprise from a server list and reports the choice to a listener
 * set by the caller. newInstance stores the current enterprise id and a status filter as
 * arguments. initView reads them, builds the adapter and loads the list filtered by that status. A
 * tap on an active row either switches the enterprise on the server first, when no current id was
 * given, or only reports the choice; in both cases the fragment then closes.
 */
package com.alralix.hdd.ui.enterprise.exchange;

import android.os.Bundle;
import android.text.TextUtils;

import com.alralix.hdd.R;
import com.alralix.hdd.base.BaseBackFragment;
import com.alralix.hdd.base.BaseRecyclerViewAdapter;
import com.alralix.hdd.base.WrapContentLinearLayoutManager;
import com.alralix.hdd.bean.EnterpriseListBean;
import com.alralix.hdd.databinding.FragmentEnterpriseExchangeBinding;
import com.alralix.hdd.net.HYJRequest;
import com.alralix.hdd.net.Request;
import com.alralix.hdd.net.RequestResultListener;
import com.alralix.hdd.net.Response;
import com.alralix.hdd.utils.CustomToast;

public class EnterpriseExchangeFragment extends BaseBackFragment<FragmentEnterpriseExchangeBinding> {

    /**
     * Values for the status argument of newInstance, sent unchanged to the list request.
     */
    public static final String STATUS_NORMAL = "1";
    public static final String STATUS_ALL = "";

    private EnterpriseExchangeAdapter mAdapter;
    private IEnterpriseExchangeListener mListener;
    /**
     * Both come from the arguments. An empty or null current id means the choice is committed to
     * the server here instead of being left to the caller.
     */
    private String mEnterpriseStatus, mCurEnterpriseId;

    public static EnterpriseExchangeFragment newInstance(String enterpriseId, String enterpriseStats) {
        EnterpriseExchangeFragment fragment = new EnterpriseExchangeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("enterprise_status", enterpriseStats);
        bundle.putString("enterprise_id", enterpriseId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int setContent() {
        return R.layout.fragment_enterprise_exchange;
    }

    @Override
    protected void initView() {
        showTitleBar("更换企业", true);
        Bundle bundle = getArguments();
        if (bundle == null) {
            // Without arguments there is no filter or current id to work with, so the fragment
            // closes itself.
            pop();
            return;
        }
        mEnterpriseStatus = bundle.getString("enterprise_status");
        mCurEnterpriseId = bundle.getString("enterprise_id");
        binding.rvEnterprise.setLayoutManager(new WrapContentLinearLayoutManager(getAppContext()));
        mAdapter = new EnterpriseExchangeAdapter(mCurEnterpriseId);
        binding.rvEnterprise.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<EnterpriseListBean.ResultListBean>() {
            @Override
            public void onClick(EnterpriseListBean.ResultListBean item, int position) {
                // Rows whose enterprise_status is not 1 ignore taps.
                if (item.getEnterprise_status()==1){
                    if (TextUtils.isEmpty(mCurEnterpriseId)) {
                        // With no current enterprise, the switch is made on the server before the
                        // listener hears of it.
                        netExchangeEnterprise(item.getEnterprise_id(), item.getEnterprise_name());
                    } else {
                        // With a current id, the choice is only reported. The listener is
                        // optional, and the fragment closes either way.
                        if (mListener != null) mListener.onExchange(item.getEnterprise_id(), item.getEnterprise_name());
                        pop();
                    }
                }
            }
        });
        loadEnterpriseList();
    }

    private void netExchangeEnterprise(final String enterpriseId, final String enterpriseName) {
        showLoading();
        HYJRequest.getInstance().changeEnterprise(enterpriseId, new Request<>(new RequestResultListener<Response>() {
            @Override
            public void onSuccess(Response response) {
                // The application's stored enterprise is updated only after the server accepts the
                // change; then the listener is told and the fragment closes. On failure the
                // fragment stays open and shows the server message.
                getApplication().updateEnterprise(enterpriseId);
                if (mListener != null) mListener.onExchange(enterpriseId, enterpriseName);
                pop();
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

    private void loadEnterpriseList() {
        showLoading();
        HYJRequest.getInstance().getEnterpriseList(mEnterpriseStatus, new Request<>(new RequestResultListener<EnterpriseListBean>() {
            @Override
            public void onSuccess(EnterpriseListBean bean) {
                // Rows are appended, not replaced, and the list is loaded only once, from
                // initView. On failure nothing is added and no message is shown.
                mAdapter.addAll(bean.getResult_list());
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(String code, String msg) {
            }

            @Override
            public void onRequestFinish() {
                hideLoading();
            }
        }));
    }

    /**
     * Must be set before the user taps a row for the choice to be reported; a null listener is
     * skipped.
     */
    public void setExchangeListener(IEnterpriseExchangeListener listener) {
        mListener = listener;
    }

    public interface IEnterpriseExchangeListener {
        void onExchange(String enterpriseId, String enterpriseName);
    }
}
