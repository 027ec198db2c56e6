/*
 * Launch screen that waits one second, then opens AdvertisingActivity if the cached ad JSON has a
 * non-empty advertisement_id, or MainActivity if it does not. Meanwhile onCreate starts three
 * independent requests: refresh the ad JSON and image, upload the first file in the hjhcrash crash
 * folder, and fetch the brand list into Brand.list_brand and SharedPreferences. The delayed task
 * reads only what is cached when it fires, so an ad reply arriving later affects the next launch,
 * not this one. A launcher start that is not the task root finishes at once, before any of this
 * work begins.
 */
package com.alralix.hdd.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.FileUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.Target;
import com.alralix.hdd.MyApplication;
import com.alralix.hdd.R;
import com.alralix.hdd.findaccessories.bean.Brand;
import com.alralix.hdd.net.HddInterface;
import com.alralix.hdd.net.MyStringCallBack;
import com.alralix.hdd.personalcenter.region.FileUtil;
import com.alralix.hdd.utils.DebugUtil;
import com.alralix.hdd.utils.ImmersedStatusbarUtils;
import com.alralix.hdd.utils.MapToJson;
import com.alralix.hdd.utils.SaveUserInfo;
import com.alralix.hdd.utils.SharedPreferencesUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SplashActivity extends Activity {
    /**
     * Delay in milliseconds before the next screen opens. The ad refresh started in the same
     * onCreate decides this launch's choice only if it answers within this time.
     */
    private static final long TIME= 1000;

    @BindView(R.id.iv)
    ImageView mIv;
    @BindView(R.id.rl_bg)
    RelativeLayout rlBg;
    private SharedPreferences sp;
    private SharedPreferences.Editor mEditor;
    private Handler handler;
    private boolean isToGuide = true;

    /**
     * Holds getIntent() after getIntentData, then is overwritten with the outgoing intent when the
     * delayed task fires.
     */
    private Intent intent;
    /**
     * Filled by uploadErrorLog from the crash folder; only its first entry is uploaded.
     */
    private List<File> errorList;


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the app is already running and this screen is started again from the launcher on
        // top of it, it finishes before setContentView and schedules nothing, so the existing task
        // is shown as it was.
        if (!isTaskRoot()) {
            Intent intent1 = getIntent();
            if (intent1 != null) {
                String action = intent1.getAction();
                if (intent1.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                    finish();
                    return;
                }
            }
        }
        setContentView(R.layout.activity_splash);
        errorList=new ArrayList<>();
        ButterKnife.bind(this);
        handler = new Handler();
        MyApplication.getMyApplication().setMy_fragment_hidd(true);
        // The registration id is only logged here; nothing else in this class reads it.
        String rid = JPushInterface.getRegistrationID(getApplicationContext());
        if (!rid.isEmpty()) {
            Log.e("TAG", "RegId:" + rid);
        } else {
            Log.e("TAG", "Get registration fail, JPush init failed");
        }
        ImmersedStatusbarUtils.initAfterSetContentView(this, rlBg);
        // None of these calls waits: the three requests answer later through callbacks, and
        // getIntentData only stores getIntent().
        getAdvertising();
        uploadErrorLog();
        getIntentData();
        getBrand();

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                String advertisement = SaveUserInfo.getInstance(SplashActivity.this).getUserInfo("advertisement");
                try {
                    // Trace: cached JSON with a non-empty advertisement_id opens
                    // AdvertisingActivity with the incoming extra; JSON without one opens
                    // MainActivity with the extra; a value that does not parse opens MainActivity
                    // with no extra. finish runs on all three paths.
                    if(!TextUtils.isEmpty(new JSONObject(advertisement).optString("advertisement_id"))) {
                        intent = new Intent(SplashActivity.this, AdvertisingActivity.class);
                        intent.putExtra("extra", getIntent().getStringExtra("extra"));
                        startActivity(intent);
                    }else {
                        intent = new Intent(SplashActivity.this, MainActivity.class);
                        intent.putExtra("extra", getIntent().getStringExtra("extra"));
                        startActivity(intent);
                    }
                }catch (JSONException e){
                    e.printStackTrace();
                    intent = new Intent(SplashActivity.this, MainActivity.class);
                    startActivity(intent);
                }
                finish();
            }
        }, TIME);

    }

    /**
     * Lists the hjhcrash folder at the external storage root and, if it holds any files, uploads
     * only the first as the multipartFile part. A reply with error_no "0" then deletes every file
     * in that folder, not just the uploaded one.
     */
    private void uploadErrorLog() {
        errorList=new ArrayList<>();
        File errorLogFile = new File(Environment.getExternalStorageDirectory().getAbsoluteFile(), "hjhcrash");
        // EmptyUtils.isNotEmpty guards against both a null and an empty listing, e.g. when the
        // folder does not exist.
        errorList = FileUtils.listFilesInDir(errorLogFile);
        if (EmptyUtils.isNotEmpty(errorList)){
         File  errorLogFile1=  errorList.get(0);
            String fileName = FileUtils.getFileName(errorLogFile1);
            OkHttpUtils.post().
                    addFile("multipartFile",fileName, errorLogFile1).
                    url(HddInterface.uploadErrorLog).build().
                    execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            DebugUtil.error("TAG","APP错误日志接口请求失败"+e);
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            DebugUtil.error("TAG","APP错误日志接口请求成功"+response);
                            try {
                                // optString returns "" for a missing error_no, so such a reply
                                // deletes nothing and throws nothing.
                                if (new JSONObject(response).optString("error_no").equals("0")) {
                                    FileUtils.deleteAllInDir(new File(Environment.getExternalStorageDirectory().getAbsoluteFile(), "hjhcrash"));
                                }


                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        getIntentData();
    }

    private void getIntentData() {
        intent=getIntent();
    }

    /**
     * Posts an empty JSON object to SEARCH_BRAND. On error_no "0" it rebuilds Brand.list_brand
     * from result_list as maps with "name" from brand_name and "logo" from brand_logo, then
     * rewrites the "brand" preference entry. For example, two items give a list of two maps.
     */
    private void getBrand() {
        Map<String, Object> map = new HashMap<>();
        OkHttpUtils.postString().url(HddInterface.SEARCH_BRAND).
                content(MapToJson.getJson(map)).mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build().execute(new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                DebugUtil.error("TTT","获取品牌接口请求失败"+e);
            }

            @Override
            public void onResponse(String response, int id) {
                DebugUtil.error("TTT","获取品牌接口请求成功"+response);
                try {
                    if (new JSONObject(response).getString("error_no").equals("0")) {
                        // The list is replaced before the loop. If an item lacks brand_logo,
                        // getString throws, and the catch leaves Brand.list_brand holding only the
                        // maps added so far, while the preference entry is not rewritten.
                        Brand.list_brand = new ArrayList<Map<String, String>>();
                        JSONArray array = new JSONObject(response).getJSONArray("result_list");
                        for (int i = 0; i < array.length(); i++) {
                            Map<String, String> map = new HashMap<String, String>();
                            map.put("name", array.getJSONObject(i).getString("brand_name"));
                            map.put("logo", array.getJSONObject(i).getString("brand_logo"));
                            Brand.list_brand.add(map);
                        }
                        SharedPreferencesUtil.removeData(SplashActivity.this, "brand");
                        SharedPreferencesUtil.saveData(SplashActivity.this, Brand.list_brand, "brand");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /** 获取广告页接口请求 */
    private void getAdvertising() {
        // The body is {"access_token": token} as JSON. On success the whole response string
        // becomes the cached "advertisement" value, read by the delayed task and by
        // AdvertisingActivity.
        HashMap<String, String> map = new HashMap<>();
        map.put("access_token", SharedPreferencesUtil.getAccessToken(this));
        OkHttpUtils.postString()
                .url(HddInterface.Get_Advertising)
                .content(MapToJson.getJson(map))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new MyStringCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The delayed task in onCreate opens the next screen whatever this
                        // request's outcome, so a failure starts no second MainActivity here.
                        DebugUtil.error("TAG","广告页接口请求失败"+e);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        DebugUtil.error("TAG","广告页接口请求成功"+response);
                        try {
                            // optString gives "" for a missing error_no, so this check fails
                            // quietly instead of throwing.
                            if (new JSONObject(response).optString("error_no").equals("0")) {
                                SaveUserInfo.getInstance(SplashActivity.this).setUserInfo("advertisement", response);
                                String advertisement_imgs = new JSONObject(response).optString("advertisement_img");
                                // The reply can arrive after the delayed task's finish() has
                                // destroyed this activity, and Glide refuses to start a load for a
                                // destroyed activity.
                                if (!TextUtils.isEmpty(advertisement_imgs)&&!isDestroyed()) {
                                    Glide.with(SplashActivity.this).load(HddInterface.URLOSS_TEST + advertisement_imgs).
                                            diskCacheStrategy(DiskCacheStrategy.SOURCE).into(mIv);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * In the background, fetches urlStr through Glide's cache, copies the file to
     * Pictures/Beauty/advertising.jpg and asks the media scanner to index it. Any exception is
     * only logged. Every call writes to the same file name.
     */
    public void download(String urlStr) {
        new AsyncTask<Void, Integer, File>() {
            protected File doInBackground(Void... params) {
                File cacheFile = null;
                try {
                    // get() blocks until the download completes, which is why this runs in
                    // doInBackground.
                    cacheFile = Glide.with(SplashActivity.this)
                            .load(urlStr)
                            .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                            .get();
                    File absoluteFile = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsoluteFile();
                    File appDir = new File(absoluteFile, "Beauty");
                    // mkdirs also creates any missing parent folders; its result is not checked.
                    if (!appDir.exists()) {
                        appDir.mkdirs();
                    }
                    String fileName = "advertising.jpg";
                    File file = new File(appDir, fileName);
                    FileUtil.copy(cacheFile.getAbsolutePath(), file.getAbsolutePath());
                    // The scan broadcast lets gallery apps see the new file without waiting for a
                    // full media rescan.
                    SplashActivity.this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                            Uri.fromFile(new File(file.getPath()))));
                } catch (Exception e) {
                    Log.e("TAG", e.getMessage());
                }
                return cacheFile;
            }

            protected void onProgressUpdate(Integer... values) {
                super.onProgressUpdate(values);
            }

            protected void onPostExecute(File file) {
                Toast.makeText(SplashActivity.this, "saved in Pictures/GankBeauty", Toast.LENGTH_SHORT)
                        .show();
            }
        }.execute();
    }

}
