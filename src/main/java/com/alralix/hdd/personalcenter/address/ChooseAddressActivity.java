/*
 * Screen that lists the user's saved shipping addresses and returns the tapped one to whoever
 * started it for a result. getAddressList posts the stored access token as JSON and parses a
 * successful reply into an AddressListBean. It then fills the ListView and either hides the
 * empty-state add block and enables item taps, or shows that block. bean holds the last successful
 * reply and is shared by the item-click handler and the manage button.
 */
package com.alralix.hdd.personalcenter.address;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.alralix.hdd.R;
import com.alralix.hdd.net.HddInterface;
import com.alralix.hdd.net.MyStringCallBack;
import com.alralix.hdd.utils.CustomToast;
import com.alralix.hdd.utils.DebugUtil;
import com.alralix.hdd.utils.ImmersedStatusbarUtils;
import com.alralix.hdd.utils.MapToJson;
import com.alralix.hdd.utils.MyActivityManager;
import com.alralix.hdd.utils.SharedPreferencesUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.MediaType;

import org.json.JSONException;
import org.json.JSONObject;

public class ChooseAddressActivity extends Activity implements View.OnClickListener {


    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_management)
    TextView tvManagement;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.lv_address)
    ListView lvAddress;
    private ChooseAddressAdapter chooseAddressAdapter;
    /**
     * Request code for MyAddressActivity; onActivityResult finishes this screen when that screen
     * returns any data.
     */
    private static final int CODE = 111;
    private AddressListBean bean;
    private Intent intent;
    @BindView(R.id.iv_add_address)
    ImageView mIvAddAddress;
    @BindView(R.id.ll_add_address)
    LinearLayout mLlAddAddress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_address);

        ButterKnife.bind(this);

        //修复状态栏问题
        ImmersedStatusbarUtils.initAfterSetContentView(this ,rlTitle );
        // Registered with MyActivityManager here and removed in onDestroy, so the two calls stay
        // paired.
        MyActivityManager.getInstance().pushOneActivity(this);

        setClickListener();

        getAddressList();
    }

    /**
     * 点击事件监听
     */
    private void setClickListener() {
        tvBack.setOnClickListener(this);
        tvManagement.setOnClickListener(this);
        mIvAddAddress.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate on first start, so the list request is sent from
        // both callbacks on launch and again each time the user returns to this screen.
        getAddressList();
    }

    /**
     * 收获地址列表
     */
    private void getAddressList() {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("access_token", SharedPreferencesUtil.getAccessToken(this));

        OkHttpUtils.postString().url(HddInterface.ADDRESS_LIST).content(MapToJson.getJson(map)).mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                DebugUtil.error("TAG", "收获地址列表接口请求失败");
            }

            @Override
            public void onResponse(String response, int id) {
                DebugUtil.error("TAG", "收获地址列表接口请求成功：" + response);

                try {
                    // An error_no of "0" marks success; any other value shows the server's
                    // error_info as a toast and leaves the list untouched. A reply that is not
                    // JSON or lacks these keys ends in the catch and changes nothing.
                    if (new JSONObject(response).getString("error_no").equals("0")) {

                        Gson gson = new Gson();
                        bean = gson.fromJson(response, AddressListBean.class);

                        chooseAddressAdapter = new ChooseAddressAdapter(ChooseAddressActivity.this, bean.getResult_list());
                        lvAddress.setAdapter(chooseAddressAdapter);
                        // An empty or missing result_list leaves the item listener unset and shows
                        // the add-address block, so the user has something to tap.
                        if (bean != null && bean.getResult_list() != null && bean.getResult_list().size() > 0) {
                            mLlAddAddress.setVisibility(View.GONE);
                            lvAddress.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    // Reuses the launching intent, so any extras the caller sent
                                    // come back alongside the four address fields. position
                                    // indexes result_list directly because the adapter is built
                                    // from that same list.
                                    intent = getIntent();
                                    intent.putExtra("name", bean.getResult_list().get(position).getConsignee());
                                    intent.putExtra("number", bean.getResult_list().get(position).getConsignee_tel());
                                    intent.putExtra("address", bean.getResult_list().get(position).getAddress_info());
                                    intent.putExtra("client_address_id", bean.getResult_list().get(position).getClient_address_id());
                                    setResult(RESULT_OK, intent);
                                    finish();
                                }
                            });
                        }else {
                            mLlAddAddress.setVisibility(View.VISIBLE);
                        }
                    } else {
                        try {
                            CustomToast.showToast(ChooseAddressActivity.this, new JSONObject(response).getString("error_info"), 0);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code and a non-null data are checked; resultCode is ignored.
        if (requestCode == CODE && data != null) {
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_management:
                // Manage opens only after at least one successful load. The list goes in as a
                // parcelable ArrayList under "addbean", inside a bundle stored under "bun".
                if (bean != null) {
                    intent = new Intent(this, MyAddressActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putParcelableArrayList("addbean", (ArrayList) bean.getResult_list());
                    intent.putExtra("bun", bundle);
                    startActivityForResult(intent, CODE);
                }
                break;
            case R.id.iv_add_address:
                // Started without asking for a result; the new address appears because onResume
                // reloads the list on return.
                intent = new Intent(this, AddAddressActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyActivityManager.getInstance().popOneActivity(this);
    }
}
