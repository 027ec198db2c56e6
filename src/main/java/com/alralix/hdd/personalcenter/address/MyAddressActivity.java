/*
 * Shows the signed-in user's shipping addresses in a list and lets them set a default, edit,
 * delete or add one. The list comes either from a parcelable list in the launching intent's "bun"
 * bundle or from the address-list endpoint. A delete reloads the list once the server answers, and
 * an add or edit reloads it in onActivityResult when the child screen returns data. Adapter
 * callbacks pass a position that indexes into mResultList, so the list and the adapter must stay
 * in step. Back navigation with an empty list returns a "delete" extra to the caller.
 */
package com.alralix.hdd.personalcenter.address;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.example.xrecyclerview.XRecyclerView;
import com.google.android.gms.appindexing.Action;
import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.appindexing.Thing;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.gson.Gson;
import com.alralix.hdd.R;
import com.alralix.hdd.base.BaseActivity;
import com.alralix.hdd.databinding.ActivityMyAddressBinding;
import com.alralix.hdd.net.HddInterface;
import com.alralix.hdd.net.MyStringCallBack;
import com.alralix.hdd.utils.DebugUtil;
import com.alralix.hdd.utils.ImmersedStatusbarUtils;
import com.alralix.hdd.utils.MapToJson;
import com.alralix.hdd.utils.MyActivityManager;
import com.alralix.hdd.utils.PerfectClickListener;
import com.alralix.hdd.utils.SharedPreferencesUtil;
import com.alralix.hdd.base.WrapContentLinearLayoutManager;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * 我的收货地址
 */

public class MyAddressActivity extends BaseActivity<ActivityMyAddressBinding> {

    /**
     * Replaced with a fresh instance on each non-empty reload, so its listeners are registered
     * again each time through mManagerSetListener.
     */
    private ManageAddressAdapter mManageAddressAdapter;
    /**
     * Last parsed address-list response.
     */
    private AddressListBean bean;
    /**
     * Current addresses; every position from the adapter callbacks is looked up here, so it must
     * match the adapter's contents.
     */
    private ArrayList<? extends AddressListBean.ResultListBean> mResultList = new ArrayList<>();
    private Intent intent;
    private ImageView mIv_back;
    /**
     * Shared request code for the add and edit screens; onActivityResult reloads only for this
     * code.
     */
    private static final int CODE = 0x006F;
    /**
     * App Indexing API client.
     */
    private GoogleApiClient mClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_address);
        // Looked up before mManagerSetListener runs, because that method attaches a click listener
        // to this view.
        mIv_back = (ImageView) findViewById(R.id.tv_back_title);
        showContentView();
        ImmersedStatusbarUtils.initAfterSetContentView(this, bindingView.rlTitle);
        MyActivityManager.getInstance().pushOneActivity(this);
        // Must exist before mManagerSetListener, which registers its callbacks on this instance.
        mManageAddressAdapter = new ManageAddressAdapter();
        mManagerSetListener();
        //如果传过来的值不为空，则直接展示数据
        if (getIntent().getBundleExtra("bun") != null && (ArrayList) getIntent().getBundleExtra("bun").getParcelableArrayList("addbean") != null) {
            // A list passed in by the caller is shown as is and no request is sent; if the bundle
            // or the list is missing, the list is fetched instead.
            mResultList = getIntent().getBundleExtra("bun").getParcelableArrayList("addbean");
            setAdapter((List) mResultList);
        } else {
            getAddressList();
        }

        // Turns off pull-to-refresh and load-more, so the list changes only through getAddressList
        // or the intent data.
        addRessPullLoading();
        // Built here but only connected in onStart.
        mClient = new GoogleApiClient.Builder(this).addApi(AppIndex.API).build();
    }

    private void addRessPullLoading() {
        bindingView.myRvAddress.setPullRefreshEnabled(false);
        bindingView.myRvAddress.setLoadingMoreEnabled(false);
        bindingView.myRvAddress.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {

            }
        });
    }

    /**
     * 管理收货地址事件监听
     */
    private void mManagerSetListener() {
        // Setting a default sends the request and nothing else; the list is not reloaded
        // afterwards.
        mManageAddressAdapter.setDefaultListener(new ManageAddressAdapter.DefaultListener() {
            @Override
            public void setClickDefault(int position) {
                setDefaultAddressNet(position);
            }
        });

        mManageAddressAdapter.setDeleteAddressListener(new ManageAddressAdapter.DeleteAddressListener() {
            @Override
            public void setDeleteClickDefault(int position) {
                DeleteAddressDialog(MyAddressActivity.this, position);
            }
        });

        mManageAddressAdapter.setUpdateAddressListener(new ManageAddressAdapter.UpdateAddressListener() {
            @Override
            public void setUpdateClickDefault(int position) {
                // Editing copies the selected record, including its client_address_id, into an
                // AddressInfoBean passed as "infobean" with the title "编辑地址"; adding sends no
                // extra.
                intent = new Intent(MyAddressActivity.this, AddAddressActivity.class);
                AddressInfoBean bean = new AddressInfoBean();
                AddressListBean.ResultListBean mBean = mResultList.get(position);
                //收货人姓名
                bean.setName(mBean.getConsignee());
                bean.setCall(mBean.getConsignee_tel());
                bean.setProvince(mBean.getProvicne());
                bean.setCity(mBean.getCity());
                bean.setCounty(mBean.getArea());
                bean.setId(mBean.getClient_address_id());
                bean.setTitle("编辑地址");
                bean.setDetailAddress(mBean.getDetail_address());
                intent.putExtra("infobean", bean);
                startActivityForResult(intent, CODE);
            }
        });


        //添加收货地址
        bindingView.tvAddAddress.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                intent = new Intent(MyAddressActivity.this, AddAddressActivity.class);
                startActivityForResult(intent, CODE);
            }
        });


        mIv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty or null list finishes with RESULT_OK and a "delete" extra on the
                // launching intent; a non-empty list finishes with no result set.
                if (mResultList != null && mResultList.size() > 0) {
                    finish();
                } else {
                    Intent intent = getIntent();
                    intent.putExtra("delete", "delete");
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });

        //添加收货地址
        bindingView.ivAddAddress.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                intent = new Intent(MyAddressActivity.this, AddAddressActivity.class);
                startActivityForResult(intent, CODE);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Uses the same rule as the title-bar back button; super.onKeyDown still runs after
        // finish() is called.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mResultList != null && mResultList.size() > 0) {
                finish();
            } else {
                Intent intent = getIntent();
                intent.putExtra("delete", "delete");
                setResult(RESULT_OK, intent);
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any non-null result intent triggers a reload, whatever the resultCode is.
        if (requestCode == CODE && data != null) {
            getAddressList();
        }

    }

    /**
     * 删除收货地址接口请求
     */
    private void setDeleteAddressNet(int position) {
        // The JSON body holds the access token and the record's id; position must still be a valid
        // index into mResultList when the user confirms.
        HashMap<String, String> map = new HashMap<>();
        map.put("access_token", SharedPreferencesUtil.getAccessToken(this));
        map.put("client_address_id", mResultList.get(position).getClient_address_id());
        OkHttpUtils.postString().url(HddInterface.DELETE_ADDRESS).content(MapToJson.getJson(map))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new MyStringCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On failure the error is only logged and the list stays as it is.
                        DebugUtil.error("TAG", "删除收货地址接口请求失败" + e);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        DebugUtil.error("TAG", "删除收货地址接口请求成功" + response);
                        // Reloads the whole list rather than removing one row locally.
                        getAddressList();
                    }
                });
    }

    /**
     * 删除收货地址dialog
     */
    public void DeleteAddressDialog(Context mContext, final int position) {
        // Confirmation dialog for deleting the address at position; nothing is sent until the user
        // confirms.
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View v = inflater.inflate(R.layout.exit_order_dialog, null);
        final Dialog dialog = new Dialog(mContext, R.style.transparentFrameWindowStyle);
        dialog.setContentView(v, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Tapping outside the dialog closes it without deleting anything.
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        Button tv_content = (Button) v.findViewById(R.id.content);
        Button btn_enter = (Button) v.findViewById(R.id.btn_enter);
        Button btn_cancel = (Button) v.findViewById(R.id.btn_cancel);
        tv_content.setText(getResources().getString(R.string.app_delete_address));
        // The labels are crossed over: btn_enter shows "取消" and only dismisses, while btn_cancel
        // shows "确定" and performs the delete.
        btn_enter.setText("取消");
        btn_cancel.setText("确定");
        btn_enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request is sent before the dialog is dismissed; the reload happens later, in
                // the request callback.
                setDeleteAddressNet(position);
                dialog.dismiss();
            }
        });
    }

    /**
     * 设置默认收货地址接口请求
     */
    private void setDefaultAddressNet(int position) {
        // Same body as the delete request; the server response is only logged and not parsed.
        HashMap<String, String> map = new HashMap<>();
        map.put("access_token", SharedPreferencesUtil.getAccessToken(this));
        map.put("client_address_id", mResultList.get(position).getClient_address_id());
        OkHttpUtils.postString().url(HddInterface.DEFAULT_ADDRESS).content(MapToJson.getJson(map))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new MyStringCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        DebugUtil.error("TAG", "设置默认收货地址接口请求失败" + e);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        DebugUtil.error("TAG", "设置默认收货地址接口请求成功" + response);
                    }
                });
    }

    private void setAdapter(List<AddressListBean.ResultListBean> list) {
        // Clearing and then adding replaces the contents; the layout manager and adapter are set
        // again each call so a newly created adapter gets attached to the view.
        mManageAddressAdapter.clear();
        mManageAddressAdapter.addAll(list);
        bindingView.myRvAddress.setLayoutManager(new WrapContentLinearLayoutManager(this));
        bindingView.myRvAddress.setAdapter(mManageAddressAdapter);
        mManageAddressAdapter.notifyDataSetChanged();
        // Ends any refresh indicator the view may be showing.
        bindingView.myRvAddress.refreshComplete();
    }

    /**
     * 收获地址列表接口
     */
    private void getAddressList() {
        // Only the access token is sent; the server picks the user's addresses from it.
        HashMap<String, String> map = new HashMap<>();
        map.put("access_token", SharedPreferencesUtil.getAccessToken(this));
        OkHttpUtils.postString().url(HddInterface.ADDRESS_LIST).content(MapToJson.getJson(map))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new MyStringCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        DebugUtil.error("TAG", "收获地址列表接口请求失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        DebugUtil.error("TAG", "收获地址列表接口请求成功：" + response);
                        Gson gson = new Gson();
                        // Gson returns null for an empty response body, which the checks below
                        // treat the same as an empty list.
                        bean = gson.fromJson(response, AddressListBean.class);
                        // Reset first so that a null bean leaves an empty list, which the back
                        // handlers treat as the "delete" case.
                        mResultList = new ArrayList<>();
                        if (bean != null) {
                            // The list from the response replaces mResultList, so positions refer
                            // to the new data from here on.
                            mResultList = (ArrayList<AddressListBean.ResultListBean>) bean.getResult_list();
                        }

                        // Only a non-empty list rebuilds the adapter and rewires its listeners; on
                        // a missing or empty list the add-address prompt is shown and the
                        // adapter is emptied.
                        if (bean != null && bean.getResult_list() != null && bean.getResult_list().size() > 0) {
                            // For example, three returned addresses hide the add prompt, and the
                            // new adapter shows three rows at positions 0 to 2.
                            bindingView.llAddAddress.setVisibility(View.GONE);
                            mManageAddressAdapter = new ManageAddressAdapter();
                            mManagerSetListener();
                            setAdapter(bean.getResult_list());
                        } else {
                            bindingView.llAddAddress.setVisibility(View.VISIBLE);
                            // The old adapter is kept but emptied, so no stale rows remain under
                            // the add prompt.
                            mManageAddressAdapter.clear();
                            mManageAddressAdapter.notifyDataSetChanged();
                        }

                    }
                });

    }

    /**
     * Builds the App Indexing view action for this page.
     */
    public Action getIndexApiAction() {
        // Describes this page as a viewed item for App Indexing, with the action marked as
        // completed.
        Thing object = new Thing.Builder()
                .setName("MyAddress Page")
                .setUrl(Uri.parse("http://[ENTER-YOUR-URL-HERE]"))
                .build();
        return new Action.Builder(Action.TYPE_VIEW)
                .setObject(object)
                .setActionStatus(Action.STATUS_TYPE_COMPLETED)
                .build();
    }

    @Override
    public void onStart() {
        super.onStart();

        // The client connects before the view is started; onStop reverses this, ending the view
        // before disconnecting.
        mClient.connect();
        AppIndex.AppIndexApi.start(mClient, getIndexApiAction());
    }

    @Override
    public void onStop() {
        super.onStop();

        // Ends the view with a newly built action that has the same name and URL as the one
        // started in onStart.
        AppIndex.AppIndexApi.end(mClient, getIndexApiAction());
        mClient.disconnect();
    }
}
