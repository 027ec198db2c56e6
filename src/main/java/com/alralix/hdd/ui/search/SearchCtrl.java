/*
 * Drives the search screen: a text box, a flow layout of past searches stored in a SQLite records
 * table, and a list of server suggestions. While the box is empty the history is shown. Each
 * non-empty change requests suggestions through HYJRequest and rebuilds the list with a new
 * SearchAllAdapter. Pressing enter, tapping a suggestion or tapping a history tag stores the
 * keyword if it is new, then after 300 ms opens or reuses a ProductListFragment. initData must run
 * once the fragment's views exist, and each queryData rebuilds both the history adapter and the
 * mIvs delete-icon list.
 */
package com.alralix.hdd.ui.search;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.alralix.hdd.R;
import com.alralix.hdd.bean.SearchBean;
import com.alralix.hdd.databinding.SearchFragmentBinding;
import com.alralix.hdd.net.HYJRequest;
import com.alralix.hdd.net.Request;
import com.alralix.hdd.net.RequestResultListener;
import com.alralix.hdd.ui.product.list.ProductListFragment;
import com.alralix.hdd.ui.search.dphelper.RecordSQLiteOpenHelper;
import com.alralix.hdd.utils.DensityUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * description:搜索页面控制类
 */
public class SearchCtrl {

    /**
     * Holds the rows from the last queryData, newest id first and at most 30; tag positions index
     * into this list.
     */
    private List<String> searchList = new ArrayList<>();//基于SQLite本地存储的历史记录
    /**
     * Delete icons of the history tags, refilled as the adapter inflates rows; onDeleteClick and
     * onDeleteFinishClick toggle all of them.
     */
    private List<ImageView> mIvs;
    private TagAdapter mAdapter;

    private SearchFragment mFragment;
    private SearchFragmentBinding mDataBinding;
    private String title;
    /**
     * Reassigned by each write helper and closed straight after use.
     */
    private SQLiteDatabase db;
    private RecordSQLiteOpenHelper helper;
    /**
     * Fetched in initData; the enter handler and onBackClick use it, so neither may run before
     * initData.
     */
    private InputMethodManager inputManager;

    private boolean mIsBatch;
    private int hide = InputMethodManager.HIDE_NOT_ALWAYS;

    public SearchCtrl(SearchFragment fragment, SearchFragmentBinding dataBinding, String title, boolean isBatch) {
        mFragment = fragment;
        mDataBinding = dataBinding;
        this.title = title;
        mIsBatch = isBatch;

        // Only the helper is built here; a database is opened for each operation.
        helper = new RecordSQLiteOpenHelper(mFragment.getAppContext());
    }

    public void initData() {
        inputManager = (InputMethodManager) mDataBinding.etSearchAll.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The preset title is placed before the text watcher is added, so it does not trigger a
        // suggestion request; the cursor is moved to its end.
        if (!TextUtils.isEmpty(title)) {
            mDataBinding.etSearchAll.setText(title);
            mDataBinding.etSearchAll.setSelection(title.length());
        }

        editTextChangeListener();
        // The empty filter matches every stored name through LIKE '%%'.
        queryData("");
        setEditTextState();
    }

    private void editTextChangeListener() {
        //搜索框的键盘回车键监听事件
        mDataBinding.etSearchAll.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event) {
                // Handles only the key-down half of enter; returning false lets the key event
                // continue to default handling.
                if(keyCode == event.KEYCODE_ENTER &&
                        event.getAction() == event.ACTION_DOWN){
                    inputManager.hideSoftInputFromWindow(
                            mFragment.getBaseActivity().getCurrentFocus().getWindowToken(), hide);
                    // An empty key is not stored but still navigates, so the product list opens
                    // with an empty search.
                    String key = mDataBinding.etSearchAll.getText().toString().trim();
                    if (key.length() > 0) {
                        // 数据库中没有该词时才写入并刷新历史记录
                        if (!hasData(key)) {
                            insertData(key.trim());
                            queryData("");
                        }
                    }

                    jumpShopList(key);
                }
                return false;
            }
        });

        //搜索框的文字变化监听事件
        mDataBinding.etSearchAll.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            }
            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            }
            @Override
            public void afterTextChanged(Editable arg0) {
                // Removes every apostrophe: splitting on ' and rejoining turns "o'clock" into
                // "oclock".
                String temp[] = arg0.toString().trim().split("'");
                StringBuilder sb = new StringBuilder();
                for(String s : temp){
                    sb.append(s);
                }
                String key = sb.toString();
                // Emptiness is judged on the trimmed text, so spaces alone count as empty.
                boolean isEmpty = arg0.toString().trim().length() == 0;
                // The binding flag receives true when the box is empty, on both the page and the
                // history include.
                mDataBinding.setIsHaveText(isEmpty);
                mDataBinding.scrollHistory.setIsHaveText(isEmpty);
                // With an empty box the key is empty too, so this reloads the full history and
                // hides ivNone.
                if(isEmpty){
                    mDataBinding.scrollHistory.tvTip.setText("历史搜索");
                    mDataBinding.ivNone.setVisibility(View.GONE);
                    //模糊查询数据
                    queryData(key);
                } else {
                    // Every non-empty edit sends a request with no debounce, and each response
                    // rebuilds the suggestion list.
                    changeRequest(key);
                }
            }
        });
    }

    private void changeRequest(final String keyword) {
        HYJRequest.getInstance().suggestSolr(keyword, new Request<>(
                new RequestResultListener<SearchBean>() {
                    @Override
                    public void onSuccess(SearchBean bean) {
                        List<String> result_list = bean.getResult_list();
                        // Putting the typed keyword at index 0 gives SearchAllAdapter its first
                        // row, which the click handler below skips.
                        result_list.add(0, keyword);

                        mDataBinding.lvSearchResult.setAdapter(
                                new SearchAllAdapter(mFragment.getAppContext(), result_list));
                        mDataBinding.lvSearchResult.setDivider(null);
                        mDataBinding.lvSearchResult.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                // Row 0 is the 以“…”搜索商品 row and is ignored on tap; other rows are
                                // stored in history if new and then searched.
                                if (position != 0) {
                                    String key = bean.getResult_list().get(position);
                                    if (!hasData(key)) {
                                        insertData(key);
                                        queryData("");
                                    }
                                    jumpShopList(key);
                                }
                            }
                        });
                    }

                    @Override
                    public void onFail(String code, String message) {
                    }

                    @Override
                    public void onRequestFinish() {
                        // Runs after both success and failure.
                        mFragment.hideLoading();
                    }
                }
        ));
    }

    /**
     * Hides the keyboard first and waits 300 ms before navigating. An existing ProductListFragment
     * is reused: it gets a Bundle whose search and isBatch keys its onNewBundle path reads, and is
     * then started again. Otherwise a new search instance is opened through
     * toProductListCheckAuth.
     */
    private void jumpShopList(final String key) {
        mFragment.toHideSoftInput();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ProductListFragment fragment = mFragment.findFragment(ProductListFragment.class);
                if (fragment != null) {
                    Bundle newBundle = new Bundle();
                    newBundle.putString("search", key);
                    newBundle.putString("title", key);
                    newBundle.putBoolean("isBatch", mIsBatch);
                    fragment.putNewBundle(newBundle);
                    mFragment.start(fragment, 2);
                } else {
                    mFragment.toProductListCheckAuth(ProductListFragment.newInstanceBySearch(key, mIsBatch), true);
                }
            }
        }, 300);
    }

    public void onDeleteClick(View view){
        mDataBinding.scrollHistory.setIsDeleteState(true);
        // mIvs holds only icons of rows inflated since the last queryData.
        for(int i = 0; i < mIvs.size(); i++){
            mIvs.get(i).setVisibility(View.VISIBLE);
        }
    }

    public void onDeleteFinishClick(View view){
        mDataBinding.scrollHistory.setIsDeleteState(false);
        for(int i = 0; i < mIvs.size(); i++){
            mIvs.get(i).setVisibility(View.GONE);
        }
    }

    public void onClearHistoryClick(View view){
        // Clears the table, reloads so the now-empty history section is hidden, and refocuses the
        // box with the keyboard.
        deleteData();
        queryData("");
        setEditTextState();
    }

    public void onBackClick(View view){
        // The focus check avoids asking for a window token when no view has focus.
        if(mFragment.getBaseActivity().getCurrentFocus() != null){
            inputManager.hideSoftInputFromWindow(
                mFragment.getBaseActivity().getCurrentFocus().getWindowToken(), hide);
        }
        mFragment.pop();
    }

    public void onClearTextClick(View view){
        // Setting empty text fires afterTextChanged, which switches back to the history view.
        mDataBinding.etSearchAll.setText("");
        setEditTextState();
    }

    /**
     * 设置editText能够输入
     * 弹出输入法
     */
    private void setEditTextState(){
        mDataBinding.etSearchAll.setFocusable(true);
        mDataBinding.etSearchAll.setFocusableInTouchMode(true);
        mDataBinding.etSearchAll.requestFocus();

        mFragment.delayToggleSoftInput();
    }

    /**
     * 清空数据库
     */
    private void deleteData() {
        db = helper.getWritableDatabase();
        db.execSQL("delete from records");
        db.close();
    }

    /**
     * 添加数据
     */
    private void insertData(String tempName) {
        db = helper.getWritableDatabase();
        // The name is a bound argument, so quotes in the keyword need no escaping.
        db.execSQL("insert into records(name) values(?)", new Object[]{tempName});
        db.close();
    }

    /**
     * 模糊查询数据
     */
    private void queryData(String tempName) {
        // Substring match with % on both sides, keeping the newest 30 by id.
        Cursor cursor = helper.getReadableDatabase().rawQuery(
                "select id as _id,name from records where name like ? order by id desc limit 30"
                , new String[]{"%" + tempName + "%"});
        searchList.clear();
        //游标移动
        while (cursor.moveToNext()){
            searchList.add(cursor.getString(cursor.getColumnIndex("name")));
        }
        cursor.close();
        if(searchList.size() > 0){
            mDataBinding.scrollHistory.svHistory.setVisibility(View.VISIBLE);
        } else {
            mDataBinding.scrollHistory.svHistory.setVisibility(View.GONE);
        }

        // A new list for each query, because the new adapter inflates new rows whose icons replace
        // the old ones.
        mIvs = new ArrayList<>();
        //给历史记录的流式布局配置适配器
        mAdapter = new TagAdapter<String>(searchList) {
            @Override
            public View getView(FlowLayout parent, int position, final String item) {
                View row = mFragment.getBaseLayoutInflater().inflate(R.layout.shop_detail_text,
                        mDataBinding.scrollHistory.brandFlowlayout, false);
                final TextView textView = (TextView) row.findViewById(R.id.tv_record);
                // Shows only the text before the first comma of the stored name.
                textView.setText(item.split(",")[0]);

                final ImageView deleteIcon = (ImageView) row.findViewById(R.id.iv_delete);
                mIvs.add(deleteIcon);
                deleteIcon.setOnClickListener(new View.OnClickListener(){
                    @Override
                    public void onClick(View v) {
                        // Removes by the position captured when the row was inflated, then deletes
                        // every record with that exact name.
                        searchList.remove(position);
                        mAdapter.notifyDataChanged();

                        //数据库删除
                        SQLiteDatabase db = helper.getWritableDatabase();
                        db.delete("records", "name = ?", new String[]{item});

                        //判断是否还有数据
                        if(searchList.size() == 0) {
                            mDataBinding.scrollHistory.svHistory.setVisibility(View.GONE);
                        }
                    }
                });
                // Rows inflated while delete mode is on start with their icons visible.
                deleteIcon.setVisibility(mDataBinding.scrollHistory.getIsDeleteState() ? View.VISIBLE : View.GONE);
                textView.getViewTreeObserver().addOnGlobalLayoutListener(
                        new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                // Removed on the first call so the margin is set only once.
                                textView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                float width = textView.getWidth();
                                // Places the icon right of the text: a 120px-wide label gives a
                                // left margin of 120 plus 3dp in pixels.
                                DensityUtil.setViewMargin(deleteIcon, false, (int)width + DensityUtil.dip2px(3), 0, 0, 0);
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Re-applies the delete-mode visibility one second after
                                        // layout, so the icon follows the delete state as it is at
                                        // that moment.
                                        deleteIcon.setVisibility(mDataBinding.scrollHistory.getIsDeleteState() ? View.VISIBLE : View.GONE);
                                    }
                                }, 1000);
                            }
                        });
                return row;
            }
        };
        mDataBinding.scrollHistory.brandFlowlayout.setAdapter(mAdapter);
        mDataBinding.scrollHistory.brandFlowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Tags are not followed in delete mode; returning true consumes the tap either
                // way.
                if (!mDataBinding.scrollHistory.getIsDeleteState()) {
                    jumpShopList(searchList.get(position));
                }
                return true;
            }
        });
    }

    /**
     * 查询数据库是否存在
     */
    private boolean hasData(String tempName) {
        // Uses exact equality, unlike queryData's LIKE; returns true when at least one row
        // matches.
        Cursor cursor = helper.getReadableDatabase().rawQuery(
                "select id as _id,name from records where name =?", new String[]{tempName});
        //判断是否有匹配的记录

        boolean has = cursor.moveToNext();
        cursor.close();
        return has;
    }
}
