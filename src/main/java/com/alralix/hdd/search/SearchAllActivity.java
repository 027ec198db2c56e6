/*
 * Runs a search screen that pairs a locally stored search history with live suggestions from a
 * server. As the search box changes, the screen either shows history tags queried from the SQLite
 * records table or posts the typed term to the suggestion endpoint. The endpoint's results fill a
 * list through SearchAllAdapter. Pressing Enter, tapping a suggestion and tapping a history tag
 * all end in jumpHomeTitle, which opens the result screen and closes this one. Enter and
 * suggestion taps first write the term to history unless a record with that exact name exists. A
 * request counter ensures only the newest suggestion response is applied.
 */
package com.alralix.hdd.search;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.alralix.hdd.R;
import com.alralix.hdd.net.HddInterface;
import com.alralix.hdd.net.MyStringCallBack;
import com.alralix.hdd.personalcenter.activity.ActivityManage;
import com.alralix.hdd.productlist.activity.HomeTitleActivity;
import com.alralix.hdd.ui.search.dphelper.RecordSQLiteOpenHelper;
import com.alralix.hdd.utils.CustomToast;
import com.alralix.hdd.utils.DebugUtil;
import com.alralix.hdd.utils.ImmersedStatusbarUtils;
import com.alralix.hdd.utils.KeyBordUtils;
import com.alralix.hdd.utils.MapToJson;
import com.alralix.hdd.view.ContainsEmojiEditText;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;
import okhttp3.MediaType;

public class SearchAllActivity extends AppCompatActivity implements View.OnClickListener {
    @BindView(R.id.iv_search_al)
    ImageView mIvSearchAl;
    @BindView(R.id.iv_search_all)
    ImageView mIvSearchAll;
    @BindView(R.id.ll_title)
    LinearLayout mLlTitle;
    @BindView(R.id.activity_search_all)
    RelativeLayout mActivitySearchAll;
    @BindView(R.id.lv_search_result)
    ListView mLvSearchResult;
    @BindView(R.id.iv_none)
    ImageView mIvNone;
    @BindView(R.id.sv_history)
    ScrollView mSvHistory;
    TextView mTvClearBack;


    private ContainsEmojiEditText et_search_all;
    private TextView tv_clear;
    private TextView tv_tip;
    /**
     * The helper opens the history database on demand. Each operation calls getWritableDatabase or
     * getReadableDatabase anew instead of holding one connection.
     */
    private RecordSQLiteOpenHelper helper = new RecordSQLiteOpenHelper(this);

    /**
     * Used only by the write methods, and each write reopens it and closes it afterwards.
     */
    private SQLiteDatabase db;
    private TextView tv_clear_back;
    private ImageView iv_clear;
    /**
     * Backs the history tag layout. queryData clears and refills it, and tag clicks index into it
     * by position.
     */
    private List<String> searchList = new ArrayList<>();
    TagFlowLayout brandFlowlayout;
    /**
     * Term passed in by the launching screen under homeTitle, if any.
     */
    private String search;
    /**
     * Incremented once per suggestion request. A reply is used only if its captured number still
     * equals this value, so older replies that arrive late are dropped.
     */
    private int requestSeq;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView and ButterKnife.bind, because both look views up
        // in it.
        setContentView(R.layout.activity_search_all);
        getSupportActionBar().hide();
        initView();
        // Fields such as mLlTitle and mActivitySearchAll stay null until this runs, so the status
        // bar and keyboard setup below must come after it.
        ButterKnife.bind(this);
        //头部沉浸式
        ImmersedStatusbarUtils.initAfterSetContentView(this, mLlTitle);

        //EditText监听
        EdittextChangeListener();
        //初始化历史列表
        queryData("");
        //点击空白区域隐藏键盘
        KeyBordUtils.setupUI(mActivitySearchAll, this);
        // Runs last because prefilled text fires the text watcher, which needs every view and the
        // listener in place. A non-empty term starts a suggestion request at once.
        getIntentTitle();
    }

    private void getIntentTitle() {
        search = getIntent().getStringExtra("homeTitle");
        // An absent or empty extra leaves the box empty, so the history view loaded by
        // queryData("") stays visible.
        if (!TextUtils.isEmpty(search)) {
            et_search_all.setText(search);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requests focus and the keyboard each time the screen returns to the foreground, not only
        // on creation.
        setEditTextState();
    }

    private void setEditTextState() {
        et_search_all.setFocusable(true);
        et_search_all.setFocusableInTouchMode(true);
        et_search_all.requestFocus();
        // The keyboard is shown 200 ms after focus is requested, from the timer's own thread.
        // Cancelling inside run ends the timer after this single task.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) et_search_all.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(et_search_all, 0);
                timer.cancel();
            }
        }, 200);
    }

    private void EdittextChangeListener() {
        //编辑框操作监听
        et_search_all.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Matches only the key-down half of Enter, so one press triggers one search
                // instead of two.
                if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
                    //隐藏软键盘
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // This local hides the search field, so only the trimmed text typed now is
                    // used.
                    String search = et_search_all.getText().toString().trim();
                    // Blank input is neither checked nor stored, but it still goes to
                    // jumpHomeTitle below.
                    if (search.length() > 0) {
                        // The exact-match lookup keeps duplicate rows out of history.
                        // queryData("") then redraws the tags with the new entry first.
                        boolean hasData = hasData(search);
                        if (!hasData) {
                            insertData(et_search_all.getText().toString().trim());
                            queryData("");
                        }
                    }
                    //跳转至搜索结果
                    jumpHomeTitle(search);
                }
                // Returning false leaves the event unconsumed, so the text field still handles the
                // key as usual.
                return false;
            }
        });
        //编辑框监听
        et_search_all.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //输入文字的时候，将'去掉
                String[] tempNames = s.toString().trim().split("'");
                String tempName = "";
                for (int i = 0; i < tempNames.length; i++) {
                    tempName += tempNames[i];
                }
                //s为编辑框的内容
                if (s.toString().trim().length() == 0) {
                    // Empty box: hide the clear button, the suggestions and the no-result image,
                    // then show the history tags with their clear action.
                    iv_clear.setVisibility(View.GONE);
                    tv_tip.setText("历史搜索");
                    mLvSearchResult.setVisibility(View.GONE);
                    mIvNone.setVisibility(View.GONE);
                    brandFlowlayout.setVisibility(View.VISIBLE);
                    tv_clear.setVisibility(View.VISIBLE);
                    // tempName is empty here, so the like pattern becomes "%%" and matches every
                    // record.
                    queryData(tempName);
                } else {
                    // Non-empty box: suggestions replace the history tags, and every edit sends a
                    // new request.
                    iv_clear.setVisibility(View.VISIBLE);
                    mLvSearchResult.setVisibility(View.VISIBLE);
                    brandFlowlayout.setVisibility(View.GONE);
                    tv_clear.setVisibility(View.GONE);
                    changeRequest(tempName);
                }
            }
        });


    }

    /**
     * Posts the map {suggest_word: name} as JSON to the suggestion endpoint. On a successful reply
     * it installs a new adapter and click handler on the result list.
     */
    private void changeRequest(String name) {
        Map<String, String> map = new HashMap<>();
        map.put("suggest_word", name);
        // Captures this request's number. For example, typing "ab" then "abc" sends requests 1 and
        // 2. If reply 1 arrives after request 2 went out, it is ignored because requestSeq is
        // already 2.
        final int seq = ++requestSeq;
        OkHttpUtils.postString().url(HddInterface.HOME_SEARCH).content(MapToJson
                .getJson(map))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build().execute(new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Failures are only logged, and the list keeps whatever it showed before.
                DebugUtil.error("TAG", "搜索实时匹配接口请求失败" + e);

            }

            @Override
            public void onResponse(String response, int id) {
                DebugUtil.error("TAG", "搜索实时匹配接口请求成功" + response);
                if (seq != requestSeq) {
                    return;
                }
                SearchAllBean searchAllBean = new Gson().fromJson(response, SearchAllBean.class);
                // Only an error_no equal to the string "0" counts as success. Any other value
                // shows error_info in a toast and leaves the list as it was.
                if (searchAllBean.getError_no().equals("0")) {
                    mLvSearchResult.setAdapter(new SearchAllAdapter(getApplicationContext(), searchAllBean.getResult_list()));
                    mLvSearchResult.setDivider(null);
                    mLvSearchResult.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // Row 0 is the adapter's search-with header, so taps on it do nothing.
                            // Every other row searches for its own suggestion.
                            if (position != 0) {
                                String result = searchAllBean.getResult_list().get(position).getSuggest();
                                boolean hasData = hasData(result);
                                if (!hasData) {
                                    insertData(result);
                                    queryData("");
                                }
                                jumpHomeTitle(result);
                            }

                        }
                    });
                } else {
                    CustomToast.showToast(SearchAllActivity.this, searchAllBean.getError_info(), 0);
                }
            }
        });
    }

    private void jumpHomeTitle(String result) {
        // ActivityManage.finishAll runs before the new screen starts, and this activity finishes
        // itself at the end.
        ActivityManage.finishAll();
        Intent intent = new Intent(this, HomeTitleActivity.class);
        intent.putExtra("selectAll", result);
        // The result screen receives a one-element facets list whose solrFactesFields is the
        // string "10". The cast works because the list is created as an ArrayList.
        List<SelectSolrFacetsTypeVO> facetsTypeList = new ArrayList<>();
        SelectSolrFacetsTypeVO selectSolrFacetsTypeVO = new SelectSolrFacetsTypeVO();
        SelectSolrFacetsTypeVO bean = new SelectSolrFacetsTypeVO();
        bean.setSolrFactesFields(10 + "");
        facetsTypeList.add(bean);
        intent.putExtra("jumptype", "search");
        intent.putParcelableArrayListExtra("facetsTypeList", (ArrayList<? extends Parcelable>) facetsTypeList);
        startActivity(intent);
        finish();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_clear:
                // Deletes all history, then queryData("") empties the tags and hides the history
                // area. After that, focus and the keyboard return to the box.
                deleteData();
                queryData("");
                setEditTextState();
                break;
            case R.id.tv_clear_back:
                // Hides the keyboard only when some view has focus, then closes the screen without
                // searching.
                if (getCurrentFocus() != null) {
                    ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                                    InputMethodManager.HIDE_NOT_ALWAYS);
                }
                finish();
                break;
            case R.id.iv_clear:
                // Clearing the text fires the watcher's empty branch, which brings back the
                // history view.
                et_search_all.setText("");
                setEditTextState();
                break;
            default:
                break;
        }
    }

    /**
     * Finds the views that are not bound by annotation and routes the three clickable ones to
     * onClick.
     */
    private void initView() {
        et_search_all = (ContainsEmojiEditText) findViewById(R.id.et_search_all);
        tv_tip = (TextView) findViewById(R.id.tv_tip);
        brandFlowlayout = (TagFlowLayout) findViewById(R.id.brand_flowlayout);
        tv_clear = (TextView) findViewById(R.id.tv_clear);
        tv_clear_back = (TextView) findViewById(R.id.tv_clear_back);
        iv_clear = (ImageView) findViewById(R.id.iv_clear);
        tv_clear.setOnClickListener(this);
        tv_clear_back.setOnClickListener(this);
        iv_clear.setOnClickListener(this);
    }



    private void deleteData() {
        db = helper.getWritableDatabase();
        // Removes every row from records. Each write opens the writable database and closes it
        // when done.
        db.execSQL("delete from records");
        db.close();
    }

    private void insertData(String tempName) {
        db = helper.getWritableDatabase();
        // The name is bound as a parameter instead of being spliced into the SQL, so quotes inside
        // it need no escaping.
        db.execSQL("insert into records(name) values(?)", new Object[]{tempName});
        db.close();
    }

    /**
     * Loads up to 100 history names that contain tempName, highest id first, into searchList. It
     * shows or hides the history scroll view depending on whether any came back, then rebuilds the
     * tag layout from the list.
     */
    private void queryData(String tempName) {
        Cursor cursor = helper
                .getReadableDatabase()
                .rawQuery(
                        "select id as _id,name from records where name like ? order by id desc limit 100",
                        new String[]{"%" + tempName + "%"});
        searchList.clear();
        while (cursor.moveToNext()) {
            searchList.add(cursor.getString(cursor.getColumnIndex("name")));
        }
        cursor.close();

        if (searchList.size() > 0) {
            mSvHistory.setVisibility(View.VISIBLE);
        } else {
            mSvHistory.setVisibility(View.GONE);
        }

        //适配器
        brandFlowlayout.setAdapter(new TagAdapter<String>(searchList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) getLayoutInflater().inflate(R.layout.shop_detail_text_old, brandFlowlayout, false);
                // Each tag shows only the text before its first comma, so "shoes,red" appears as
                // "shoes". A click still passes the full stored string.
                String[] strings = s.split(",");
                tv.setText(strings[0]);
                return tv;
            }
        });
        brandFlowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {

                // Tapping a tag searches its stored text directly, and nothing is inserted because
                // the text is already in history.
                jumpHomeTitle(searchList.get(position));

                // Returning true marks the click as handled.
                return true;
            }
        });

    }

    /**
     * Returns true when at least one record has exactly this name, checking only whether a first
     * row exists.
     */
    private boolean hasData(String tempName) {
        Cursor cursor = helper
                .getReadableDatabase()
                .rawQuery(
                        "select id as _id,name from records where name =?"
                        , new String[]{tempName});
        //判断是否有下一个
        boolean result = cursor.moveToNext();
        cursor.close();
        return result;
    }


}
