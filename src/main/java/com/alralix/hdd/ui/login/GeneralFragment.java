/*
 * Screen that shows a web page under a title bar: it reads a relative URL and an optional title
 * from its arguments and creates a GeneralCtrl to load the page. Back presses step back through
 * the web view's history before they leave the screen.
 */
package com.alralix.hdd.ui.login;

import android.os.Bundle;
import android.text.TextUtils;

import com.alralix.hdd.R;
import com.alralix.hdd.base.BaseBackFragment;
import com.alralix.hdd.databinding.FragmentGeneralBinding;

public class GeneralFragment extends BaseBackFragment<FragmentGeneralBinding> {

    private String mUrl;
    private String mTitle;
    private GeneralCtrl mGeneralCtrl;

    public static GeneralFragment newInstance(String url, String title) {

        GeneralFragment fragment = new GeneralFragment();

        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("title", title);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public int setContent() {
        return R.layout.fragment_general;
    }

    /**
     * 如果已通过传参设置标题传进内容,则使用传参
     * 否则使用标签上的内容
     *
     * @param title 标题
     */
    public void setTitle(String title) {

        // Example: with the default title " " the trimmed value is empty, so the page's own title
        // replaces it; a non-blank passed title is kept.
        if (mTitle != null && TextUtils.isEmpty(mTitle.trim())) {

            showTitleBar(title, true);
        }
    }

    @Override
    public boolean onBackPressedSupport() {

        return isBackIntercepted();
    }

    /**
     * 当页面展示为Web时,重写返回逻辑
     *
     * @return 是否拦截
     */
    @Override
    protected boolean isBackIntercepted() {

        boolean ret = false;

        if (binding.pwvGeneral.canGoBack()) {

            binding.pwvGeneral.goBack();

            ret = true;
        }

        // False when the web view has no history, so the back press is not consumed here.
        return ret;
    }

    @Override
    public void initView() {

        Bundle arguments = getArguments();

        if (arguments != null) {

            mUrl = arguments.getString("url", "");
            // The default is a single space, so a missing title counts as blank in setTitle.
            mTitle = arguments.getString("title", " ");

            showTitleBar(mTitle, true);

            mGeneralCtrl = new GeneralCtrl(this, binding, mUrl);

            mGeneralCtrl.initData();
        }
    }

    @Override
    public void onDestroy() {

        mGeneralCtrl.onDestroy();

        super.onDestroy();
    }
}
