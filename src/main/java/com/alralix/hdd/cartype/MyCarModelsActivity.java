/*
 * Lists the car models of one brand and series. onCreate binds the views, wires the back button
 * and takes the brand id, brand name, metadata id and car type from the launching intent.
 * getCarSort then posts brand_id and metadata_id and fills the list from the reply. Tapping a
 * model opens HomeTitleActivity with a semicolon-joined brand, type and model string plus a
 * one-entry facets list.
 */
package com.alralix.hdd.cartype;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.alralix.hdd.R;
import com.alralix.hdd.cartype.adapter.CarChooseListAdapter;
import com.alralix.hdd.cartype.bean.SortCarBeans;
import com.alralix.hdd.net.HddInterface;
import com.alralix.hdd.productlist.activity.HomeTitleActivity;
import com.alralix.hdd.search.SelectSolrFacetsTypeVO;
import com.alralix.hdd.utils.DebugUtil;
import com.alralix.hdd.utils.ImmersedStatusbarUtils;
import com.alralix.hdd.xutils.Xutils;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;

/*
*车型界面
 */
public class MyCarModelsActivity extends Activity {

    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.lv_car_sort)
    ListView lvCarSort;
    CarChooseListAdapter adapter;
    /**
     * Model names in display order. The adapter and the item click read the same list, so position
     * i maps to mlist.get(i).
     */
    List<String> mlist;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_car_models);
        ButterKnife.bind(this);
        // Runs after ButterKnife.bind because rlTitle is null until then.
        ImmersedStatusbarUtils.initAfterSetContentView(this,rlTitle);
        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        Intent intent = getIntent();
        String brand_id = intent.getStringExtra("brand_id");
        String brand_name = intent.getStringExtra("brand_name");
        String metadata_id = intent.getStringExtra("metadata_id");
        String car_type = intent.getStringExtra("car_type");
        // Extras absent from the intent arrive as null and are passed on as they are.
        getCarSort(brand_id, brand_name, metadata_id, car_type);
    }

    /*
    *获取车型
     */
    private void getCarSort(final String brand_id, final String brand_name,
                            final String metadata_id, final String car_type) {
        // Only brand_id and metadata_id go to the server; brand_name and car_type are kept for the
        // item click.
        JSONObject obj = new JSONObject();
        obj.put("brand_id", brand_id);
        obj.put("metadata_id", metadata_id);
        DebugUtil.error("入参---获取车型", obj.toString());
        Xutils.Post1(HddInterface.get_car_sort_car_list, obj, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                DebugUtil.error("获取车型---", result.toString());
                // The reply is parsed twice: by fastjson for the error_no check, then by Gson into
                // SortCarBeans for the model list.
                JSONObject object = (JSONObject) JSONObject.parse(result.toString());
                String error_no = object.getString("error_no");
                // Only error_no "0" fills the list. Any other code or a cancel leaves
                // the list empty with no message; an error shows a toast.
                if (error_no.equals("0")) {
                    mlist = new ArrayList<String>();
                    Gson gson = new Gson();
                    SortCarBeans sort = gson.fromJson(result, SortCarBeans.class);
                    // Copies result_list into a new list, replacing any list from an earlier
                    // reply.
                    for (int i = 0; i < sort.getResult_list().size(); i++) {
                        mlist.add(sort.getResult_list().get(i));
                    }

                    adapter = new CarChooseListAdapter(MyCarModelsActivity.this, mlist);
                    lvCarSort.setAdapter(adapter);
                    lvCarSort.setFocusable(true);
                    lvCarSort.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            Intent in = new Intent(MyCarModelsActivity.this, HomeTitleActivity.class);
                            ArrayList<String> list = new ArrayList<String>();
                            // Joins brand, type and model with semicolons; for example, brand "A",
                            // type "B" and model "C" give "A;B;C".
                            list.add(brand_name + ";" + car_type + ";" + mlist.get(position));
                            in.putStringArrayListExtra("relate_car_models_ss", list);
                            List<SelectSolrFacetsTypeVO> facetsTypeList = new ArrayList<SelectSolrFacetsTypeVO>();
                            SelectSolrFacetsTypeVO bean = new SelectSolrFacetsTypeVO();
                            // The facets entry carries the field value "10", and the jumptype
                            // extra is "car"; both go to HomeTitleActivity as they are.
                            bean.setSolrFactesFields("10");
                            in.putExtra("jumptype", "car");
                            facetsTypeList.add(bean);
                            // The elements must be Parcelable for the intent to carry them.
                            in.putParcelableArrayListExtra("facetsTypeList", (ArrayList<? extends Parcelable>) facetsTypeList);
                            startActivity(in);
                        }
                    });
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                DebugUtil.error("获取车型---", String.valueOf(ex));
                Toast.makeText(MyCarModelsActivity.this, "获取车型失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });

    }
}
