/*
 * Gives the app's fragments a shared frame built with data binding. onCreateView inflates a frame
 * with a title bar, loading overlay, error panel and content container, then puts the subclass
 * layout from setContent inside it, so that showLoading, showError and the title methods all act
 * on that one frame. Each time the page becomes visible, loadData runs and analytics page timing
 * starts if a tag was bound. onDestroy ends EventBus registration, the verify-code countdown and
 * any kept RxJava 1 subscriptions. The remaining helpers cover navigation through a parent
 * fragment, an unsaved-form check on back, SMS verify codes, WeChat login through JShare,
 * three-level address picking and batched OSS image uploads.
 */
package com.alralix.hdd.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jiguang.share.android.api.AuthListener;
import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.PlatActionListener;
import cn.jiguang.share.android.api.Platform;
import cn.jiguang.share.android.model.BaseResponseInfo;
import cn.jiguang.share.android.model.UserInfo;
import cn.jiguang.share.wechat.Wechat;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.alralix.hdd.MyApplication;
import com.alralix.hdd.R;
import com.alralix.hdd.bean.AddressAreaBean;
import com.alralix.hdd.bean.AddressCityBean;
import com.alralix.hdd.bean.AddressProvinceBean;
import com.alralix.hdd.bean.WeChatUserInfoBean;
import com.alralix.hdd.databinding.FragmentBaseBinding;
import com.alralix.hdd.dialog.MessageDialog;
import com.alralix.hdd.dialog.linkage.LinkageDialog;
import com.alralix.hdd.dialog.linkage.LinkageItem;
import com.alralix.hdd.net.HYJRequest;
import com.alralix.hdd.net.Request;
import com.alralix.hdd.net.RequestResultListener;
import com.alralix.hdd.net.Response;
import com.alralix.hdd.oss.PutObjectSamples;
import com.alralix.hdd.ui.home.activity.ActivityFragment;
import com.alralix.hdd.ui.home.activity.ActivityPageInfoBean;
import com.alralix.hdd.ui.login.LoginFragment;
import com.alralix.hdd.ui.product.detail.ProductDetailFragment;
import com.alralix.hdd.ui.product.list.ProductListFragment;
import com.alralix.hdd.ui.viewPager.ImagePagerActivity;
import com.alralix.hdd.utils.CustomToast;
import com.alralix.hdd.utils.DensityUtil;
import com.alralix.hdd.utils.KeyBoardUtils;
import com.alralix.hdd.utils.PermissionHelper;
import com.alralix.hdd.utils.PhoneNumberUtils;
import com.alralix.hdd.utils.SPUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tendcloud.tenddata.TCAgent;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * SV is the binding class of the subclass layout; binding and bindingView point to the same
 * instance once onCreateView has run.
 */
public abstract class BaseFragment<SV extends ViewDataBinding> extends SupportFragment {

    /**
     * Set in onAttach and null before that, so helpers that read it (getApplication,
     * getAppContext, dialogs) assume the fragment is attached.
     */
    protected Activity activity;
    protected SV binding;
    /**
     * The shared frame, which stays null if onCreateView returned early because there was no
     * activity.
     */
    protected FragmentBaseBinding baseBinding;
    /**
     * Analytics page name from bindTag; while it is null or empty, the visibility callbacks skip
     * page start and page end.
     */
    private String mTag;
    /**
     * Created only when showAddressPicker gets its province list; loadAddressCity and
     * loadAddressArea write into it, so they rely on that having happened first.
     */
    protected LinkageDialog linkageDialog;
    // Older screens' names: bindingView is binding, mContext the host, mIsVisible the page's visibility.
    protected SV bindingView;
    protected Context mContext;
    protected boolean mIsVisible;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs here rather than in onCreateView's callers because by this point onCreateView has
        // filled baseBinding, whose error panel gets the listener.
        setFailureClick();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
         Activity mActivity= getActivity();
         // Without an activity no view is inflated, baseBinding stays null, and the fragment shows
         // nothing.
         if(mActivity==null){
             return  null;
         }
        // Both layouts inflate with no parent; addChildView later gives the content root
        // RelativeLayout params before adding it to the container.
        baseBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_base, null, false);
        binding = DataBindingUtil.inflate(inflater, setContent(), null, false);
        bindingView = binding;
        KeyBoardUtils.setupUI(baseBinding.rlBase, _mActivity);
        Glide.with(this).load(R.drawable.loading_gif).asGif().into(baseBinding.includeLoading.ivLoading);
        // The content must be in the frame before initView, so subclass initView code can already
        // find its views through binding.
        addChildView();
        initView();
        // The overlay consumes taps so that, while loading, clicks do not reach the content
        // underneath; the listener only logs.
        baseBinding.includeLoading.rlLoading.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.i("点击加载背景屏蔽内部点击");
            }
        });
        return baseBinding.getRoot();
    }

    /**
     * Returns the layout resource id of the subclass content, which onCreateView inflates into
     * binding.
     */
    public abstract int setContent();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host context is not an Activity.
        activity = (Activity) context;
        mContext = context;
    }

    public Activity getBaseActivity() {
        return activity;
    }

    public MyApplication getApplication() {
        // When activity is null this falls back to a newly constructed MyApplication rather than
        // the running application object.
        if (activity != null)
            return (MyApplication) activity.getApplication();
        else
            return new MyApplication();
    }

    public Context getAppContext() {
        // Null before attach; getColor falls back to black in that case.
        return activity == null ? null : activity.getApplicationContext();
    }

    public IWXAPI getWXApi() {
        // Goes through getApplication, so before attach it asks the fallback instance.
        return getApplication().getWXApi();
    }

    public void registerEventBus() {
        // onDestroy unregisters only if still registered, so subclasses that call this need no
        // matching unregister.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        mIsVisible = true;
        // Fragmentation calls this on every return to the page, not only the first, so loadData
        // runs each time the page is shown again.
        loadData();
        if (!TextUtils.isEmpty(mTag)) {
            MobclickAgent.onPageStart(mTag);
            // Page start here pairs with page end in onSupportInvisible under the same mTag, so
            // the tag should not change while the page is visible.
            TCAgent.onPageStart(getBaseActivity(), mTag);
        }
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        mIsVisible = false;
        if (!TextUtils.isEmpty(mTag)) {
            MobclickAgent.onPageEnd(mTag);
            TCAgent.onPageEnd(getBaseActivity(), mTag);
        }
    }

    /**
     * Created lazily by addSubscription; it stays null when no subscription was added, which
     * onDestroy checks.
     */
    private CompositeSubscription mCompositeSubscription;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The check lets fragments that never called registerEventBus pass through onDestroy
        // without error.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Disposing stops the countdown, so it no longer writes into the verify button after the
        // fragment is gone.
        if (mVerifyDisposable != null)
            mVerifyDisposable.dispose();
        if (mCompositeSubscription != null)
            mCompositeSubscription.unsubscribe();
    }

    /**
     * Keeps an older-API (RxJava 1) request's subscription so that onDestroy ends it.
     */
    public void addSubscription(Subscription s) {
        if (mCompositeSubscription == null)
            mCompositeSubscription = new CompositeSubscription();
        mCompositeSubscription.add(s);
    }

    public LayoutInflater getBaseLayoutInflater() {
        // When there is no activity it logs and pops this fragment before building the inflater.
        if (activity == null) {
            Log.e("TAG", " mActivity is null");
            pop();
        }
        return LayoutInflater.from(activity);
    }

    private void setFailureClick() {
        baseBinding.llErrorRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // showLoading passes -1 for the error panel, so the panel stays visible under the
                // overlay; retryLoad's code must later call hideLoading plus hideError or
                // showContentView, or showError.
                showLoading();
                retryLoad();
            }
        });
    }

    /**
     * Hook that subclasses override to reload; by default the older screens' onRefresh.
     */
    protected void retryLoad() {
        onRefresh();
    }

    /**
     * Older screens' hooks: loadData runs each time the page comes into view, onRefresh on retry.
     */
    protected void loadData() {

    }

    protected void onRefresh() {

    }

    /**
     * Older screens: shows the content, hiding the loading and error views.
     */
    protected void showContentView() {
        // Passing GONE for both hides the overlay and the error panel; setErrorViewState then
        // makes the content container visible again.
        setViewState(View.GONE, View.GONE, false);
    }

    /**
     * Callback for showMessageDialog; the dialog is dismissed before either method runs.
     */
    public interface IDialogClickListener {
        void onSubmitClick();

        void onCancelClick();
    }

    /**
     * Older screens' confirm dialog: either button closes it, then tells l which one was tapped.
     */
    public void showMessageDialog(String content, String submitText, String cancelText, final IDialogClickListener l) {
        new MessageDialog.Builder(getBaseActivity())
                .setContent(content)
                .setPositiveText(submitText)
                .onPositiveClick(new MessageDialog.ButtonCallback() {
                    @Override
                    public void onClick(@NonNull MessageDialog dialog) {
                        dialog.dismiss();
                        l.onSubmitClick();
                    }
                })
                .setNegativeText(cancelText)
                .onNegativeClick(new MessageDialog.ButtonCallback() {
                    @Override
                    public void onClick(@NonNull MessageDialog dialog) {
                        dialog.dismiss();
                        l.onCancelClick();
                    }
                }).show();
    }

    public void showLoading() {
        // Compares the main looper's thread with the current thread; from any other thread the
        // change is posted to the activity's UI thread, which needs the fragment to be attached.
        if (Looper.getMainLooper().getThread() == Thread.currentThread())
            setViewState(View.VISIBLE, -1, true);
        else
            getBaseActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    setViewState(View.VISIBLE, -1, true);
                }
            });
    }

    /**
     * Hides only the overlay; an error panel that is showing stays as it is.
     */
    public void hideLoading() {
        if (Looper.getMainLooper().getThread() == Thread.currentThread())
            setViewState(View.GONE, -1, false);
        else
            getBaseActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    setViewState(View.GONE, -1, false);
                }
            });
    }

    /**
     * Unlike showLoading, this does not switch threads, so call it on the main thread. It hides
     * the overlay and shows the error panel, which in turn hides the content container.
     */
    public void showError() {
        setViewState(View.GONE, View.VISIBLE, false);
    }

    public void hideError() {
        // Hides the error panel and, through setErrorViewState, shows the content container again.
        setErrorViewState(View.GONE);
    }

    // errorVisible 为 -1 时不改变错误视图
    private void setViewState(int loadingVisible, int errorVisible, boolean state) {
        // For example showError passes (GONE, VISIBLE): the overlay is hidden if it was showing,
        // then the error panel is shown and the container hidden.
        if (baseBinding.includeLoading.rlLoading.getVisibility() != loadingVisible)
            baseBinding.includeLoading.rlLoading.setVisibility(loadingVisible);
        if (errorVisible != -1)
            setErrorViewState(errorVisible);
    }

    private void setErrorViewState(int visible) {
        // The error panel and content container are kept opposite. A request for VISIBLE hides the
        // container; GONE or INVISIBLE shows it. When the panel already has the requested value,
        // neither view is touched.
        if (baseBinding.llErrorRefresh.getVisibility() != visible) {
            baseBinding.llErrorRefresh.setVisibility(visible);
            baseBinding.container.setVisibility(visible == View.VISIBLE ? View.GONE : View.VISIBLE);
        }
    }

    private void addChildView() {
        // MATCH_PARENT on both axes makes the subclass layout fill the container inside the frame.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        binding.getRoot().setLayoutParams(params);
        baseBinding.container.addView(binding.getRoot());
    }

    /**
     * Hook for subclasses, called from onCreateView once the content is in the frame and binding
     * is ready; empty by default.
     */
    protected void initView() {

    }

    /**
     * Should be set before the page first becomes visible, or that first onSupportVisible records
     * no page start.
     */
    public void bindTag(String tag) {
        this.mTag = tag;
    }

    public void showTitleBar(String title, boolean haveBackBtn) {
        // A null or empty title hides the title bar and its divider. With haveBackBtn false the
        // back button is left as it is, not hidden.
        baseBinding.rlTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        baseBinding.tvTitle.setText(TextUtils.isEmpty(title) ? "" : title);
        baseBinding.vTitleLine.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        if (haveBackBtn) {
            baseBinding.ivBackTitle.setVisibility(View.VISIBLE);
            baseBinding.ivBackTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Hides the keyboard first. A listener set through setOnTitleBackListener
                    // replaces the default path. Otherwise checkFormChange may open the leave
                    // dialog and stop the pop, and isBackIntercepted is asked only when the form
                    // is unchanged.
                    hideSoftInput();
                    if (mBackListener != null)
                        mBackListener.onClick(view);
                    else if (!checkFormChange() && !isBackIntercepted())
                        pop();
                }
            });
        }
    }

    public boolean isShowTitleBar() {
        // Reflects what showTitleBar last set: true only for a non-empty title.
        return baseBinding.rlTitle.getVisibility() == View.VISIBLE;
    }

    /**
     * Applies to the title back button only; the system back key still goes through
     * onBackPressedSupport and the form check.
     */
    private View.OnClickListener mBackListener ;
    public void setOnTitleBackListener(View.OnClickListener listener) {
        this.mBackListener = listener;
    }

    /**
     * Subclass veto for the title back button; returning true keeps the page open.
     */
    protected boolean isBackIntercepted() {
        return false;
    }

    protected void setTitleLineVisible(boolean visible) {
        baseBinding.vTitleLine.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setTitleText(String str) {
        baseBinding.tvTitle.setText(TextUtils.isEmpty(str) ? "" : str);
    }

    protected void setTitleMenu(String name, int color, @DrawableRes int imgRes, View.OnClickListener l) {
        // Passes a null background, so the chip styling in setTitleMenuDetailed is skipped.
        setTitleMenuDetailed(name, color, null, imgRes, l);
    }

    protected void setTitleMenuDetailed(String name, int color,
                                        Drawable background, @DrawableRes int imgRes, @Nullable View.OnClickListener l) {
        // Each argument applies only when given: an empty name, color 0, a null background, imgRes
        // 0 or a null listener each leave the current setting. Visibility is never changed here.
        if (!TextUtils.isEmpty(name))
            baseBinding.tvMore.setText(name);
        if (color != 0)
            baseBinding.tvMore.setTextColor(color);
        if (background != null) {
            baseBinding.tvMore.setBackground(background);
            // With a background the menu becomes a chip: 13 sp text and a 10 dp right margin
            // converted to pixels by DensityUtil.
            baseBinding.tvMore.setTextSize(13);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) baseBinding.tvMore.getLayoutParams();
            layoutParams.rightMargin = DensityUtil.dip2px(10f);
            baseBinding.tvMore.setLayoutParams(layoutParams);
        }
        if (imgRes != 0) {
            Drawable imgDrawable = getResources().getDrawable(imgRes);
            // setCompoundDrawables draws with the bounds already set on the drawable, so without
            // this step the icon would have empty bounds and not appear.
            imgDrawable.setBounds(0, 0, imgDrawable.getMinimumWidth(), imgDrawable.getMinimumHeight());
            baseBinding.tvMore.setCompoundDrawables(imgDrawable, null, null, null);
        }
        if (l != null)
            baseBinding.tvMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    l.onClick(v);
                }
            });
    }

    public void setTitleMenuText(String text) {
        // Empty or null text changes nothing; non-empty text also makes the menu visible, even if
        // setTitleMenuVisibility had hidden it.
        if (!TextUtils.isEmpty(text)) {
            baseBinding.tvMore.setText(text);
            baseBinding.tvMore.setVisibility(View.VISIBLE);
        }
    }

    public String getTitleMenuText() {
        return baseBinding.tvMore.getText().toString();
    }

    public void setTitleMenuVisibility(boolean isVisible) {
        baseBinding.tvMore.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    public void delayToggleSoftInput() {
        // After a 200 ms delay this toggles the soft keyboard, showing it if hidden and hiding it
        // if shown; the context is read when the delay ends, not when the method is called.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) getAppContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        }, 200);
    }

    public void toHideSoftInput() {
        // Delegates to the keyboard hiding provided by SupportFragment.
        hideSoftInput();
    }

    /**
     * 根据ColorId获取颜色
     */
    public int getColor(int colorId) {
        // Falls back to Color.BLACK when the fragment has no application context, such as before
        // attach.
        return getAppContext() == null ? Color.BLACK : ContextCompat.getColor(getAppContext(), colorId);
    }

    /**
     * 获取字符串资源
     */
    public String getResString(@StringRes int id) {
        // Returns an empty string instead of failing when the fragment is not attached.
        return _mActivity == null ? "" : _mActivity.getString(id);
    }

    public String getResString(@StringRes int id, Object... formatArgs) {
        return _mActivity == null ? "" : _mActivity.getResources().getString(id, formatArgs);
    }

    /**
     * 查看大图
     */
    public void toShowImageList(ArrayList<String> list, int index) {
        Intent intent = new Intent(getAppContext(), ImagePagerActivity.class);
        // The URLs go under "image_urls" and the start position under "image_index"; index is the
        // image the pager opens on.
        intent.putExtra("image_urls", list);
        intent.putExtra("image_index", index);
        startActivity(intent);
    }

    /**
     * A nested fragment starts the target on its parent, so the new page opens at the parent's
     * level rather than inside the child container. The class check is exact, so only
     * LoginFragment itself, not a subclass, takes the special path.
     */
    public void toParentFragmentStart(SupportFragment to) {
        if (getParentFragment() != null) {
            // Login opens with custom enter and exit animations through startDontHideSelf, which
            // keeps the current page shown beneath it.
            if (to.getClass() == LoginFragment.class)
                ((SupportFragment) getParentFragment()).extraTransaction()
                        .setCustomAnimations(R.anim.v_fragment_enter, 0,
                                0, R.anim.v_fragment_exit)
                        .startDontHideSelf(to);
            else
                ((SupportFragment) getParentFragment()).start(to);
        } else {
            if (to.getClass() == LoginFragment.class) {
                extraTransaction()
                        .setCustomAnimations(R.anim.v_fragment_enter, 0,
                                0, R.anim.v_fragment_exit)
                        .startDontHideSelf(to);
            } else
                start(to);
        }
    }

    public void toParentFragmentStartCheckLogin(SupportFragment to) {
        // With no logged-in user on the application, the login page opens with this fragment's
        // class and the target is not started.
        if (getApplication().getLoginUser() == null)
            toParentFragmentStart(LoginFragment.newInstance(getClass()));
        else
            toParentFragmentStart(to);
    }

    public void toActiveFragment(String active_id, String relation_id) {
        // Builds a page of type "activity"; product_id is added only when relation_id is non-null,
        // so an empty string is still sent.
        ActivityPageInfoBean bean = new ActivityPageInfoBean("activity");
        bean.addParams("active_id", active_id);
        if (relation_id != null)
            bean.addParams("product_id", relation_id);
        toParentFragmentStart(ActivityFragment.newInstance(bean, null));
    }

    public void toProductDetails(String productId) {
        toParentFragmentStart(ProductDetailFragment.newInstance(productId));
    }

    public void toProductListCheckAuth(ProductListFragment productListFragment, boolean checkAuth) {
        // With checkAuth true, startWithPop replaces this fragment on the stack with the list;
        // otherwise the list opens above it through toParentFragmentStart.
        if (checkAuth)
            startWithPop(productListFragment);
        else
            toParentFragmentStart(productListFragment);
    }

    public void addEditEnableWatcher(EditEnableTextWatcher.IEnableChangeListener l, View targetView, EditText... editText) {
        // Delegates to the host activity and does nothing when the host is not a BaseActivity.
        if (activity != null && activity instanceof BaseActivity) {
            ((BaseActivity) activity).addEditEnableWatcher(l, targetView, editText);
        }
    }

    public void addEditMaxLengthWatcher(EditText editText, int maxLength, String tip) {
        editText.addTextChangedListener(new EditMaxLengthWatcher(
                editText, maxLength, tip, 0));
    }

    /**
     * The mode passed to EditMaxLengthWatcher is 1 when minuteLimit is true and 2 when false; the
     * three-argument overload passes 0.
     */
    public void addEditMaxLengthWatcher(EditText editText, int maxLength, String tip, boolean minuteLimit) {
        editText.addTextChangedListener(new EditMaxLengthWatcher(
                editText, maxLength, tip, minuteLimit ? 1 : 2));
    }

    /**
     * JSON snapshot of the form taken in addConfirmLeaveForm, compared key by key in
     * checkFormChange; null until a non-null form serializes.
     */
    private JSONObject mFormJson = null;
    /**
     * Keys must match the form's JSON field names, because checkFormChange looks each key up in
     * mFormJson.
     */
    private Map<String, TextView> mFormViewMaps;

    public <T> void addConfirmLeaveForm(T form, Map<String, TextView> viewMap) {
        // Call this once the views show the saved values. A null form leaves mFormJson as it was,
        // so with no snapshot any non-empty visible field counts as changed.
        if (form != null) {
            try {
                mFormJson = new JSONObject(new Gson().toJson(form));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        this.mFormViewMaps = viewMap;
    }

    /**
     * The clear icon is hidden when the field is empty and shown otherwise, updated on every text
     * change.
     */
    public void addEditCloseWatcher(final EditText editText, final ImageView closeView) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (editText.length() == 0) {
                    closeView.setVisibility(View.GONE);
                } else {
                    closeView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public boolean onBackPressedSupport() {
        // A changed form opens the leave dialog and consumes the back press; otherwise the default
        // back handling runs.
        return checkFormChange() || super.onBackPressedSupport();
    }

    /**
     * For each visible view the current value is its tag's string when a tag is set, else its
     * trimmed text. Example: snapshot {"count":3} and text " 3 " compare "3" with "3", so that
     * field is unchanged. A key missing from the snapshot makes getString throw, and that view is
     * then skipped.
     */
    private boolean checkFormChange() {
        if (mFormViewMaps != null) {
            for (Map.Entry entry : mFormViewMaps.entrySet()) {
                TextView curView = (TextView) entry.getValue();
                if (curView.getVisibility() == View.VISIBLE) {
                    Object viewTag = curView.getTag();
                    String curValue = viewTag == null ?
                            curView.getText().toString().trim()
                            : viewTag.toString();
                    try {
                        if ((mFormJson == null && !TextUtils.isEmpty(curValue))
                                || (mFormJson != null &&
                                !curValue.equals(mFormJson.getString((String) entry.getKey())))) {
                            // Returns at the first changed field, so the dialog opens only once
                            // per check.
                            showLeaveConfirmDialog();
                            return true;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
            return false;
        }
        return false;
    }

    protected void showLeaveConfirmDialog() {
        // The negative button (default "确认") confirms leaving and pops; the positive button
        // (default "取消") only closes the dialog.
        new MessageDialog.Builder(getBaseActivity())
                .setContent(dialogContent)
                .setNegativeText(dialogNegativeText)
                .setPositiveText(dialogPositiveText)
                .onNegativeClick(new MessageDialog.ButtonCallback() {
                    @Override
                    public void onClick(@NonNull MessageDialog dialog) {
                        dialog.dismiss();
                        pop();
                    }
                }).onPositiveClick(new MessageDialog.ButtonCallback() {
            @Override
            public void onClick(@NonNull MessageDialog dialog) {
                dialog.dismiss();
            }
        }).show();
    }

    private String dialogContent = "信息还未保存，确认现在返回么？";
    private String dialogNegativeText = "确认";
    private String dialogPositiveText = "取消";

    /**
     * Blank arguments keep the current text. Each argument must be non-null, because trim is
     * called on it.
     */
    public void setMessageDialogContent(String content, String negativeText, String positiveText) {
        if (!TextUtils.isEmpty(content.trim()))
            this.dialogContent = content;
        if (!TextUtils.isEmpty(negativeText.trim()))
            this.dialogNegativeText = negativeText;
        if (!TextUtils.isEmpty(positiveText.trim()))
            this.dialogPositiveText = positiveText;
    }

    /**
     * These values are passed as type to sendVerifyCode.
     */
    public static final int VERIFY_CODE_LOGIN = 1;//验证码类型"1":登录
    public static final int VERIFY_CODE_BIND_WECHAT = 2;//验证码类型"2":绑定微信
    public static final int VERIFY_CODE_CHANGE_PHONE_OLD = 3;//验证码类型"3":更改手机号旧手机
    public static final int VERIFY_CODE_CHANGE_PHONE_NEW = 4;//验证码类型"4":更改手机号新手机
    public static final int VERIFY_JOIN_US = 5;//验证码类型"5":加入我们
    public static final int VERIFY_FORGET_PASSWORD = 6;//验证码类型"6":忘记密码

    public interface IOnVerifyListener {
        void onVerifyFail(String code, String msg);
    }

    public void sendVerifyCode(int type, String phone, final TextView view, final String verifyIntro, final IOnVerifyListener listener) {
        // An empty phone or one rejected by PhoneNumberUtils.isMobile only shows a toast and sends
        // nothing.
        if (!TextUtils.isEmpty(phone) && PhoneNumberUtils.isMobile(phone)) {
            // Disabling the button before the request blocks a second send; success re-enables it
            // only when the countdown ends, failure re-enables it at once.
            view.setEnabled(false);
            HYJRequest.getInstance().sendVerifyCode(type, phone, new Request<>(new RequestResultListener<Response>() {
                @Override
                public void onSuccess(Response response) {
                    startVerifyInterval(view, verifyIntro);
                }

                @Override
                public void onFail(String code, String msg) {
                    view.setEnabled(true);
                    // Code 40001011 opens the phone error dialog. Any other code goes to the
                    // listener, except "-1" or a null listener, which show msg as a toast.
                    if ("40001011".equals(code)) {
                        showPhoneErrorDialog();
                    } else {
                        if (listener != null && !"-1".equals(code))
                            listener.onVerifyFail(code, msg);
                        else
                            CustomToast.showShort(msg);
                    }
                }

                @Override
                public void onRequestFinish() {

                }
            }));
        } else {
            CustomToast.showShort("手机号码格式不正确");
        }
    }

    public void showPhoneErrorDialog() {
        new MessageDialog.Builder(getBaseActivity())
                .setContent("暂不支持您的手机号码，请更换手机号尝试！")
                .setPositiveText("确定")
                .onPositiveClick(new MessageDialog.ButtonCallback() {
                    @Override
                    public void onClick(@NonNull MessageDialog dialog) {
                        dialog.dismiss();
                    }
                }).show();
    }

    private Disposable mVerifyDisposable;

    private void startVerifyInterval(TextView view, String verifyIntro) {
        // intervalRange(0, 60, 0, 1 s) emits 0 to 59, the first immediately. remain = 60 - n
        // counts 60 down to 1; with verifyIntro "%ds" the button reads "60s", then "59s", and so
        // on. Completion after the 60th tick resets the text and re-enables the button.
        mVerifyDisposable = Flowable.intervalRange(0, 60, 0, 1, TimeUnit.SECONDS)
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        long remain = 60 - aLong;
                        view.setText(verifyIntro.replace("%d", String.valueOf(remain)));
                    }
                }).doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        view.setText("获取验证码");
                        view.setEnabled(true);
                    }
                }).subscribe();
    }

    public boolean isNotLogin() {
        // Counts as not logged in whenever the host is missing or is not a BaseActivity; otherwise
        // it asks the activity.
        return !(getBaseActivity() != null && getBaseActivity() instanceof BaseActivity) || ((BaseActivity) getBaseActivity()).isNotLogin();
    }

    public String getAccessToken() {
        // Reads "access_token" from the "HYJ_USER" preferences and returns an empty string when
        // none is stored.
        SPUtils spUtils = SPUtils.getInstance("HYJ_USER");
        return spUtils.getString("access_token", "");
    }

    public interface IWeChatListener {
        void onWeChatComplete(WeChatUserInfoBean userBean);

        void onWeChatFail();
    }

    public boolean isWXAppInstalled() {
        // Usable as a guard: false also shows a dialog telling the user WeChat is missing.
        if (getWXApi().isWXAppInstalled())
            return true;
        new MessageDialog.Builder(getBaseActivity())
                .setContent(getString(R.string.share_no_wechart))
                .setPositiveText("确定")
                .onPositiveClick(new MessageDialog.ButtonCallback() {
                    @Override
                    public void onClick(@NonNull MessageDialog dialog) {
                        dialog.dismiss();
                    }
                }).show();
        return false;
    }

    public void getWeChatUserInfo(final IWeChatListener l) {
        // Clears any stored WeChat authorization first, so each call goes through a fresh
        // authorize. The chain is removeAuthorize, then toWeChatAuthorize, then the private
        // getWeChatUserInfo, then onWeChatComplete; an error or cancel at any step calls
        // onWeChatFail.
        JShareInterface.removeAuthorize(Wechat.Name, new AuthListener() {
            @Override
            public void onComplete(Platform platform, int action, BaseResponseInfo data) {
                Log.e("TAG", "removeAuthorize onComplete");
                toWeChatAuthorize(l);
            }

            @Override
            public void onError(Platform platform, int action, int errCode, Throwable error) {
                Log.e("TAG", "removeAuthorize onError");
                l.onWeChatFail();
            }

            @Override
            public void onCancel(Platform platform, int action) {
                Log.e("TAG", "removeAuthorize onCancel");
                l.onWeChatFail();
            }
        });
    }

    private void toWeChatAuthorize(final IWeChatListener l) {
        JShareInterface.authorize(Wechat.Name, new AuthListener() {
            @Override
            public void onComplete(Platform platform, int action, final BaseResponseInfo data) {
                Log.e("TAG", "toAuthorizeWechat onComplete");
                // Only action 1 is handled; any other action completes without calling l back.
                switch (action) {
                    case 1:
                        getBaseActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Parses the raw authorize data into the bean with Gson; the
                                // Handler is created on the UI thread, so the user-info request
                                // starts there 800 ms later.
                                String authInfo = data.getOriginData();
                                final WeChatUserInfoBean weChatUserInfoBean = new Gson()
                                        .fromJson(authInfo, WeChatUserInfoBean.class);
                                Log.e("TAG", "toAuthorizeWechat authorized");
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Resolves to the private two-argument overload that
                                        // fetches user info, not the public one that would restart
                                        // authorization.
                                        getWeChatUserInfo(weChatUserInfoBean, l);
                                    }
                                }, 800);
                            }
                        });
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onError(Platform platform, int action, int errCode, Throwable error) {
                l.onWeChatFail();
                Log.e("TAG", "toAuthorizeWechat onError");
            }

            @Override
            public void onCancel(Platform platform, int action) {
                l.onWeChatFail();
                Log.e("TAG", "toAuthorizeWechat onCancel");
            }
        });
    }

    private void getWeChatUserInfo(final WeChatUserInfoBean bean, final IWeChatListener listener) {
        JShareInterface.getUserInfo(Wechat.Name, new AuthListener() {
            @Override
            public void onComplete(Platform platform, int action, BaseResponseInfo baseResponseInfo) {
                UserInfo data;
                switch (action) {
                    // Only action 8 with a UserInfo response fills the bean and completes; any
                    // other outcome returns no callback.
                    case 8:
                        if (baseResponseInfo instanceof UserInfo) {
                            data = (UserInfo) baseResponseInfo;
                            Log.e("TAG", "getWechatUserInfo " + baseResponseInfo.getOriginData());
                            bean.setInfo(data);
                            listener.onWeChatComplete(bean);
                        }
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onError(Platform platform, int action, int errCode, Throwable error) {
                Log.e("TAG", "getWechatUserInfo onError");
                listener.onWeChatFail();
            }

            @Override
            public void onCancel(Platform platform, int action) {
                Log.e("TAG", "getWechatUserInfo onCancel");
                listener.onWeChatFail();
            }
        });
    }

    public void showCallPhoneDialog(final String name, final String number) {
        // Users who are not logged in are sent to login. Otherwise the phone permission is
        // requested, and once granted a dialog shows name and number and the confirm button places
        // the call. A denial does nothing.
        if (isNotLogin())
            toParentFragmentStart(LoginFragment.newInstance(getClass()));
        else
            PermissionHelper.requestPhone(new PermissionHelper.OnPermissionGrantedListener() {
                @Override
                public void onPermissionGranted() {
                    new MessageDialog.Builder(getBaseActivity())
                            .setContent(name + " " + number)
                            .setPositiveText("确定拨打")
                            .onPositiveClick(new MessageDialog.ButtonCallback() {
                                @Override
                                public void onClick(@NonNull MessageDialog dialog) {
                                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + number));
                                    startActivity(intent);
                                    dialog.dismiss();
                                }
                            }).setNegativeText("取消").onNegativeClick(new MessageDialog.ButtonCallback() {
                        @Override
                        public void onClick(@NonNull MessageDialog dialog) {
                            dialog.dismiss();
                        }
                    }).show();
                }

                @Override
                public void onPermissionDenied() {
                }
            });
    }

    public void telPhone(final String phone) {
        // Unlike showCallPhoneDialog, there is no login check and no confirm dialog; the call
        // starts as soon as the permission is granted.
        PermissionHelper.requestPhone(new PermissionHelper.OnPermissionGrantedListener() {
            @Override
            public void onPermissionGranted() {
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
                startActivity(intent);
            }

            @Override
            public void onPermissionDenied() {
            }
        });
    }

    public interface IOnAddressPickListener {
        void onPick(LinkageItem province, LinkageItem city, LinkageItem area);
    }

    protected void showAddressPicker(final IOnAddressPickListener listener) {
        // Loads provinces first, and the dialog is built only if that succeeds; failures are
        // silent. Both level callbacks return null, because the lists arrive later from the city
        // and area requests through setLevel2Linkage and setLevel3Linkage.
        HYJRequest.getInstance().getAddressProvince(new Request<>(new RequestResultListener<AddressProvinceBean>() {
            @Override
            public void onSuccess(AddressProvinceBean data) {
                linkageDialog = new LinkageDialog(activity, "选择地址")
                        .setLevel1Linkage(data.getLinkageItem()).setIvLinkageListener(new LinkageDialog.ILinkageListener() {
                    @Override
                    public List<LinkageItem> getLevel2Linkage(int level1Id, LinkageItem level1) {
                        loadAddressCity(level1.getLinkageId());
                        return null;
                    }

                    @Override
                    public List<LinkageItem> getLevel3Linkage(int level2Id, int level1Id, LinkageItem level2) {
                        loadAddressArea(level2.getLinkageId());
                        return null;
                    }

                    @Override
                    public void onItemSelected(LinkageItem level1, LinkageItem level2, LinkageItem level3) {
                        listener.onPick(level1, level2, level3);
                    }
                });
            }

            @Override
            public void onFail(String code, String msg) {

            }

            @Override
            public void onRequestFinish() {

            }
        }));
    }

    private void loadAddressCity(String province) {
        HYJRequest.getInstance().getAddressCity(province, new Request<>(new RequestResultListener<AddressCityBean>() {
            @Override
            public void onSuccess(AddressCityBean data) {
                linkageDialog.setLevel2Linkage(data.getLinkageItem());
            }

            @Override
            public void onFail(String code, String msg) {

            }

            @Override
            public void onRequestFinish() {

            }
        }));
    }

    private void loadAddressArea(String city) {
        HYJRequest.getInstance().getAddressArea(city, new Request<>(new RequestResultListener<AddressAreaBean>() {
            @Override
            public void onSuccess(AddressAreaBean data) {
                // An empty area list ends the choice at city level by committing the current
                // selection instead of opening a third level.
                if (data.getResult_list().size() == 0)
                    linkageDialog.commitCurSelect();
                else
                    linkageDialog.setLevel3Linkage(data.getLinkageItem());
            }

            @Override
            public void onFail(String code, String msg) {

            }

            @Override
            public void onRequestFinish() {

            }
        }));
    }

    public interface IOnOssUploadListener {
        void onSuccess(List<String> fileList);

        void onFail();
    }

    /**
     * Shared by every upload in one call and reset at its start; they decide when the single
     * result callback fires.
     */
    private int mOssSuccessCount;
    private int mOssFailCount;

    public void uploadImageToOss(final List<LocalMedia> images, String prefix, final IOnOssUploadListener listener) {
        final List<String> imageList = new ArrayList<>();
        mOssSuccessCount = 0;
        mOssFailCount = 0;
        // A null or empty list starts no upload and never calls the listener.
        if (images != null && images.size() > 0) {
            for (LocalMedia media : images) {
                String objectKey;
                // Reads getCompressPath, so each LocalMedia must carry a compressed file path.
                String path = media.getCompressPath();
                // The key is prefix plus the file name from the last "/" inclusive; prefix "goods"
                // and path "/a/b.jpg" give "goods/b.jpg". imageList follows the order of images,
                // not the order uploads finish.
                objectKey = prefix + path.substring(path.lastIndexOf("/"));
                imageList.add(objectKey);
                PutObjectSamples samples = new PutObjectSamples(
                        MyApplication.getInstance().getOss(),
                        "your-oss-bucket",
                        objectKey,
                        path);
                samples.setOssListener(new PutObjectSamples.OssListener() {
                    @Override
                    public void setOssCount(boolean success) {
                        if (success)
                            mOssSuccessCount++;
                        else
                            mOssFailCount++;
                        // 全部上传结束后回调结果
                        if (mOssSuccessCount + mOssFailCount == images.size()) {
                            if (mOssFailCount > 0)
                                listener.onFail();
                            else
                                listener.onSuccess(imageList);
                        }
                    }
                });
                samples.asyncPutObjectFromLocalFile();
            }
        }
    }

    public PlatActionListener getPlatActionListener() {
        // Only onError acts, and only for error code 40009; completion and cancel are ignored.
        return new PlatActionListener() {

            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

            }

            @Override
            public void onError(Platform platform, int i, final int errorCode, Throwable throwable) {
                if (errorCode == 40009) {
                    new MessageDialog.Builder(getBaseActivity())
                            .setTitle("温馨提示")
                            .setTitleDiv(false)
                            .setContent(
                                    platform.getName().contains("Wechat") ?
                                            R.string.share_no_wechart : R.string.share_no_qq)
                            .setPaddingTop(ConvertUtils.dp2px(5.0F))
                            .setPositiveText("确定")
                            .onPositiveClick(new MessageDialog.ButtonCallback() {
                                @Override
                                public void onClick(@NonNull MessageDialog dialog) {
                                    dialog.dismiss();
                                }
                            }).show();
                }
            }

            @Override
            public void onCancel(Platform platform, int i) {

            }
        };
    }
}
