/*
 * Hosts the search screen. Each time it becomes visible it switches the window to pan mode and
 * builds a new SearchCtrl from its title and isBatch arguments. It binds that controller to the
 * page and the history include, resets both to the empty, non-delete state and runs initData.
 */
package com.alralix.hdd.ui.search;

import android.os.Bundle;
import android.view.WindowManager;

import com.alralix.hdd.R;
import com.alralix.hdd.base.BaseBackFragment;
import com.alralix.hdd.databinding.SearchFragmentBinding;

public class SearchFragment extends BaseBackFragment<SearchFragmentBinding> {

    public static final int REQUEST_CODE_CHOOSE = 23;

    private SearchCtrl mCtrl;

    /**
     * The hint is stored under title, which SearchCtrl puts into the box when it is non-empty.
     */
    public static SearchFragment newInstance(String hint, boolean isBatch){
        // 用以启动时获取参数
        SearchFragment fragment = new SearchFragment();

        Bundle args = new Bundle();
        args.putString("title", hint);
        args.putBoolean("isBatch", isBatch);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        Bundle args = getArguments();
        // Without arguments no controller is created or bound.
        if (args != null) {
            showTitleBar("", false);
            mCtrl = new SearchCtrl(this, binding, args.getString("title"), args.getBoolean("isBatch"));
            binding.setIsHaveText(true);    //初始化没有输入文字
            binding.setSearchCtrl(mCtrl);

            binding.scrollHistory.setIsHaveText(true);  //初始化没有输入文字
            binding.scrollHistory.setSearchCtrl(mCtrl);
            binding.scrollHistory.setIsDeleteState(false);

            mCtrl.initData();
        }
    }

    @Override
    public int setContent() {
        return R.layout.search_fragment;
    }

}
