/*
 * Controller for the generic web page screen: it loads the given path into the fragment's web
 * view. Once a page loads, it hands the web view's title to the fragment, which decides whether to
 * show it.
 */
package com.alralix.hdd.ui.login;

import com.alralix.hdd.MyApplication;
import com.alralix.hdd.base.BaseWebViewCtrl;
import com.alralix.hdd.databinding.FragmentGeneralBinding;

public class GeneralCtrl extends BaseWebViewCtrl {

    private GeneralFragment mGeneralFragment;
    private FragmentGeneralBinding mFragmentGeneralBinding;
    private String mUrl;

    /**
     * The URL is a path relative to the H5 base address used in initData.
     */
    public GeneralCtrl(GeneralFragment generalFragment, FragmentGeneralBinding fragmentGeneralBinding, String url) {

        mGeneralFragment = generalFragment;
        mFragmentGeneralBinding = fragmentGeneralBinding;
        mUrl = url;
    }

    @Override
    public void loadData(boolean forceReload) {

    }

    @Override
    public void onLoadSuccess() {

        //适配型的动态获取页面标题
        mGeneralFragment.setTitle(mFragmentGeneralBinding.pwvGeneral.getTitle());
    }

    @Override
    public void onLoadFail() {

    }

    /**
     * Must be called after construction; the constructor only stores the fields and loads nothing.
     */
    public void initData() {

        //载入
        loadWebViewUrl(mFragmentGeneralBinding.pwvGeneral, MyApplication.getServerAddress("https://h5.shop.example/") + "v2.0.2/" + mUrl);
    }
}
