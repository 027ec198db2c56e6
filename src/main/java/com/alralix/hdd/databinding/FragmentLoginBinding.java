/*
 * Binds a login screen's views to five settable variables and routes its clicks to a
 * LoginFragment. Each setter stores its value, sets one bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits and refreshes only the views whose inputs
 * changed. Bit 0x20, set by invalidateAll, is part of every mask, so a full invalidation refreshes
 * everything. Clicks reach the fragment in two ways: through the six reusable listener classes at
 * the end, which hold a fragment reference, or through numbered callbacks that read mViewCtrl only
 * when the click happens.
 */
package com.alralix.hdd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alralix.hdd.R;
import com.alralix.hdd.ui.login.LoginFragment;
import com.alralix.hdd.view.ClearEditText;
import com.alralix.hdd.view.EasyTabView;

/**
 * Implements OnClickListener.Listener so that each numbered OnClickListener built in the
 * constructor calls back into _internalCallbackOnClick with its id.
 */
public class FragmentLoginBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views located by resource id rather than by tag, mapped to their slots in the view array;
     * only the mode tabs (13) and the username field (14) are found this way.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // callback id 3: clears the code field
    @Nullable
    private final android.view.View.OnClickListener codeClearCallback;
    // callback id 2: toggles the password show mode
    @Nullable
    private final android.view.View.OnClickListener passwordShowModeCallback;
    // callback id 1: clears the phone field
    @Nullable
    private final android.view.View.OnClickListener phoneClearCallback;
    @NonNull
    public final TextView btnGetVerify;
    @NonNull
    public final TextView btnLoginCommit;
    @NonNull
    public final ClearEditText etPassword;
    @NonNull
    public final ClearEditText etUsername;
    @NonNull
    public final EasyTabView etvLoginMode;
    @NonNull
    public final ImageView ivCodeClear;
    @NonNull
    public final ImageView ivPhoneClear;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView backButton;
    @NonNull
    private final TextView registerButton;
    @NonNull
    private final TextView wechatLoginButton;
    @NonNull
    private final RelativeLayout userNameContainer;
    @NonNull
    private final RelativeLayout passwordContainer;
    @NonNull
    private final ImageView showPasswordButton;
    @NonNull
    private final TextView forgetPasswordButton;
    // variables
    @Nullable
    private Integer mLoginMode;
    @Nullable
    private LoginFragment mViewCtrl;
    @Nullable
    private Boolean mFocusPassWord;
    @Nullable
    private Boolean mFocusUserName;
    @Nullable
    private Boolean mShowPassword;
    // listeners
    private SubmitLoginClickListener submitLoginListener;
    private RegisterClickListener registerListener;
    private BackClickListener backListener;
    private VerifyClickListener verifyListener;
    private WechatLoginClickListener wechatLoginListener;
    private ForgetPasswordClickListener forgetPasswordListener;
    /**
     * Bits 0x1 to 0x10 mark the five variables in setter order, and 0x20 means rebind everything;
     * a set bit stays until executeBindings takes it.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etv_login_mode, 13);
        sViewsWithIds.put(R.id.et_username, 14);
    }

    public FragmentLoginBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills 15 slots, 0 to 14; the casts below rely on each slot holding the view type the
        // layout puts there.
        Object[] viewArray = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.btnGetVerify = (TextView) viewArray[6];
        // Clears the tag that located this view; the two views found by id in sViewsWithIds keep
        // their tags, so they get no such call.
        this.btnGetVerify.setTag(null);
        this.btnLoginCommit = (TextView) viewArray[10];
        this.btnLoginCommit.setTag(null);
        this.etPassword = (ClearEditText) viewArray[5];
        this.etPassword.setTag(null);
        this.etUsername = (ClearEditText) viewArray[14];
        this.etvLoginMode = (EasyTabView) viewArray[13];
        this.ivCodeClear = (ImageView) viewArray[8];
        this.ivCodeClear.setTag(null);
        this.ivPhoneClear = (ImageView) viewArray[3];
        this.ivPhoneClear.setTag(null);
        this.rootLayout = (LinearLayout) viewArray[0];
        this.rootLayout.setTag(null);
        this.backButton = (ImageView) viewArray[1];
        this.backButton.setTag(null);
        this.registerButton = (TextView) viewArray[11];
        this.registerButton.setTag(null);
        this.wechatLoginButton = (TextView) viewArray[12];
        this.wechatLoginButton.setTag(null);
        this.userNameContainer = (RelativeLayout) viewArray[2];
        this.userNameContainer.setTag(null);
        this.passwordContainer = (RelativeLayout) viewArray[4];
        this.passwordContainer.setTag(null);
        this.showPasswordButton = (ImageView) viewArray[7];
        this.showPasswordButton.setTag(null);
        this.forgetPasswordButton = (TextView) viewArray[9];
        this.forgetPasswordButton.setTag(null);
        setRootTag(root);
        // listeners
        codeClearCallback = new OnClickListener(this, 3);
        // Ids 1 to 3 are the case labels in _internalCallbackOnClick; changing one here needs the
        // matching case changed there.
        passwordShowModeCallback = new OnClickListener(this, 2);
        phoneClearCallback = new OnClickListener(this, 1);
        // Comes last so the callbacks already exist when the first executeBindings handles bit
        // 0x20 and attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the bits rather than OR-ing them in; 0x20 alone is enough because every
            // mask in executeBindings includes it.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, whether from a setter or from invalidateAll, until
            // executeBindings clears them all.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (43 == variableId) {
            setLoginMode((Integer) variable);
        } else if (65 == variableId) {
            setViewCtrl((LoginFragment) variable);
        } else if (10 == variableId) {
            setFocusPassWord((Boolean) variable);
        } else if (12 == variableId) {
            setFocusUserName((Boolean) variable);
        } else if (57 == variableId) {
            setShowPassword((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLoginMode(@Nullable Integer loginMode) {
        // The field is written before its dirty bit is set, so a rebind that sees the bit also
        // reads the new value.
        this.mLoginMode = loginMode;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered for this id before the rebind is queued; the views change
        // only when executeBindings runs later.
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Nullable
    public Integer getLoginMode() {
        return mLoginMode;
    }

    public void setViewCtrl(@Nullable LoginFragment viewCtrl) {
        this.mViewCtrl = viewCtrl;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Nullable
    public LoginFragment getViewCtrl() {
        return mViewCtrl;
    }

    public void setFocusPassWord(@Nullable Boolean focusPassWord) {
        this.mFocusPassWord = focusPassWord;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Nullable
    public Boolean getFocusPassWord() {
        return mFocusPassWord;
    }

    public void setFocusUserName(@Nullable Boolean focusUserName) {
        this.mFocusUserName = focusUserName;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Nullable
    public Boolean getFocusUserName() {
        return mFocusUserName;
    }

    public void setShowPassword(@Nullable Boolean showPassword) {
        this.mShowPassword = showPassword;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Nullable
    public Boolean getShowPassword() {
        return mShowPassword;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int branch) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // This is a local copy, so the branch bits OR-ed in below affect only this pass and are
        // never stored back into mDirtyFlags.
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and reset under the same lock the setters use, so a setter
            // racing with this pass sets a fresh bit and forces a later pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The variables are read once into locals, so the whole pass works on one consistent set
        // of values.
        Integer loginMode = this.mLoginMode;
        LoginFragment viewCtrl = this.mViewCtrl;
        Boolean focusPassWord = this.mFocusPassWord;
        Boolean focusUserName = this.mFocusUserName;
        Boolean showPassword = this.mShowPassword;
        int verifyVisibility;
        int passwordModeVisibility;
        String passwordHint;
        // Runs when loginMode changed or everything is invalid; safeUnbox turns a null mode into
        // 0, so an unset mode counts as password mode. Example: mode 1 gives verifyVisibility 0
        // (VISIBLE), passwordModeVisibility 8 (GONE) and the verification-code hint.
        if ((dirtyFlags & 0x21L) != 0) {
            // read loginMode == 0
            boolean passwordMode = DynamicUtil.safeUnbox(loginMode) == 0;
            if ((dirtyFlags & 0x21L) != 0) {
                if (passwordMode) {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x10000L;
                }
            }
            // read loginMode == 0 ? View.GONE : View.VISIBLE
            verifyVisibility = passwordMode ? 8 : 0;
            // read loginMode == 0 ? View.VISIBLE : View.GONE
            passwordModeVisibility = passwordMode ? 0 : 8;
            // read loginMode == 0 ? "请输入密码" : "请输入验证码"
            passwordHint = passwordMode ? "请输入密码" : "请输入验证码";
        } else {
            // These defaults are never applied, because the block that sets visibility and hint
            // uses the same 0x21 mask.
            verifyVisibility = 0;
            passwordModeVisibility = 0;
            passwordHint = null;
        }
        // The listeners stay null unless viewCtrl changed and is non-null; if viewCtrl changed to
        // null, the block at 0x22 below attaches these nulls and so removes the old handlers.
        SubmitLoginClickListener submitLoginClick = null;
        RegisterClickListener registerClick = null;
        BackClickListener backClick = null;
        VerifyClickListener verifyClick = null;
        WechatLoginClickListener wechatLoginClick = null;
        ForgetPasswordClickListener forgetPasswordClick = null;
        // Each listener instance is created on first use and then reused, with setValue pointing
        // it at the current fragment, so rebinding allocates no new listener.
        if ((dirtyFlags & 0x22L) != 0 && viewCtrl != null) {
            // read viewCtrl::onSubmitLoginClick
            submitLoginClick = (((submitLoginListener == null) ? (submitLoginListener = new SubmitLoginClickListener()) : (submitLoginListener)).setValue(viewCtrl));
            // read viewCtrl::onRegisterClick
            registerClick = (((registerListener == null) ? (registerListener = new RegisterClickListener()) : (registerListener)).setValue(viewCtrl));
            // read viewCtrl::onBackClick
            backClick = (((backListener == null) ? (backListener = new BackClickListener()) : (backListener)).setValue(viewCtrl));
            // read viewCtrl::onVerifyClick
            verifyClick = (((verifyListener == null) ? (verifyListener = new VerifyClickListener()) : (verifyListener)).setValue(viewCtrl));
            // read viewCtrl::onWechatLoginClick
            wechatLoginClick = (((wechatLoginListener == null) ? (wechatLoginListener = new WechatLoginClickListener()) : (wechatLoginListener)).setValue(viewCtrl));
            // read viewCtrl::onForgetPasswordClick
            forgetPasswordClick = (((forgetPasswordListener == null) ? (forgetPasswordListener = new ForgetPasswordClickListener()) : (forgetPasswordListener)).setValue(viewCtrl));
        }
        // Stays null when focusPassWord is unchanged, but it is then never applied, because both
        // steps check mask 0x24.
        Drawable passwordBackground = null;
        if ((dirtyFlags & 0x24L) != 0) {
            // A null focusPassWord unboxes to false, which selects the unfocused border drawable.
            boolean localFieldfocusPass = DynamicUtil.safeUnbox(focusPassWord);
            if ((dirtyFlags & 0x24L) != 0) {
                if (localFieldfocusPass) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            // read focusPassWord ? @drawable/radiu_5_ffffff_stroke_da543f : @drawable/radiu_5_ffffff_stroke_e6e6e6
            passwordBackground = (((localFieldfocusPass)) ? (getDrawableFromResource(this.passwordContainer, R.drawable.radiu_5_ffffff_stroke_da543f)) : (getDrawableFromResource(this.passwordContainer, R.drawable.radiu_5_ffffff_stroke_e6e6e6)));
        }
        // The same focus-to-border choice as for the password container, driven by focusUserName
        // and bit 0x8.
        Drawable userNameBackground = null;
        if ((dirtyFlags & 0x28L) != 0) {
            boolean localFieldfocusUser = DynamicUtil.safeUnbox(focusUserName);
            if ((dirtyFlags & 0x28L) != 0) {
                if (localFieldfocusUser) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            // read focusUserName ? @drawable/radiu_5_ffffff_stroke_da543f : @drawable/radiu_5_ffffff_stroke_e6e6e6
            userNameBackground = (((localFieldfocusUser)) ? (getDrawableFromResource(this.userNameContainer, R.drawable.radiu_5_ffffff_stroke_da543f)) : (getDrawableFromResource(this.userNameContainer, R.drawable.radiu_5_ffffff_stroke_e6e6e6)));
        }
        // A null showPassword counts as false and selects icon_show_password; true selects
        // icon_hide_password.
        Drawable showPasswordIcon = null;
        if ((dirtyFlags & 0x30L) != 0) {
            boolean localFieldshowPass = DynamicUtil.safeUnbox(showPassword);
            if ((dirtyFlags & 0x30L) != 0) {
                if (localFieldshowPass) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            // read showPassword ? @drawable/icon_hide_password : @drawable/icon_show_password
            showPasswordIcon = (((localFieldshowPass)) ? (getDrawableFromResource(this.showPasswordButton, R.drawable.icon_hide_password)) : (getDrawableFromResource(this.showPasswordButton, R.drawable.icon_show_password)));
        }
        // These views are refreshed only when viewCtrl changed or everything is invalid, so a
        // change to loginMode or focus never touches their click handlers.
        if ((dirtyFlags & 0x22L) != 0) {
            this.btnGetVerify.setOnClickListener(verifyClick);
            this.btnLoginCommit.setOnClickListener(submitLoginClick);
            this.backButton.setOnClickListener(backClick);
            this.registerButton.setOnClickListener(registerClick);
            this.wechatLoginButton.setOnClickListener(wechatLoginClick);
            this.forgetPasswordButton.setOnClickListener(forgetPasswordClick);
        }
        // The verify button is shown exactly when the show-password and forget-password buttons
        // are hidden, because the two visibilities come from opposite branches of one test.
        if ((dirtyFlags & 0x21L) != 0) {
            this.btnGetVerify.setVisibility(verifyVisibility);
            this.etPassword.setHint(passwordHint);
            this.showPasswordButton.setVisibility(passwordModeVisibility);
            this.forgetPasswordButton.setVisibility(passwordModeVisibility);
        }
        // These three callbacks never change after construction, so they are attached only on a
        // full invalidation.
        if ((dirtyFlags & 0x20L) != 0) {
            this.ivCodeClear.setOnClickListener(codeClearCallback);
            this.ivPhoneClear.setOnClickListener(phoneClearCallback);
            this.showPasswordButton.setOnClickListener(passwordShowModeCallback);
        }
        // Example: setFocusUserName(true) sets only bit 0x8, so this pass redraws just the
        // username container and skips every other view step.
        if ((dirtyFlags & 0x28L) != 0) {
            ViewBindingAdapter.setBackground(this.userNameContainer, userNameBackground);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            ViewBindingAdapter.setBackground(this.passwordContainer, passwordBackground);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.showPasswordButton, showPasswordIcon);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        boolean codeClearReady = false;
        boolean passwordShowModeReady = false;
        boolean phoneClearReady = false;
        // Both values are read when the click happens, not when the views were bound, so a
        // fragment set after binding still gets these clicks.
        LoginFragment viewCtrl = this.mViewCtrl;
        Boolean showPassword = this.mShowPassword;
        // A click is ignored when no fragment is set; the clear callbacks pass 1 for the code
        // field and 0 for the phone field, and the show-mode callback passes the current
        // showPassword, which may be null.
        switch (sourceId) {
            case 2: {
                // viewCtrl != null
                passwordShowModeReady = (viewCtrl != null);
                if (passwordShowModeReady) {
                    // viewCtrl.onPasswordShowModeClick(showPassword)
                    viewCtrl.onPasswordShowModeClick(showPassword);
                }
                break;
            }
            case 3: {
                // viewCtrl != null
                codeClearReady = (viewCtrl != null);
                if (codeClearReady) {
                    // viewCtrl.onClearClick(1)
                    viewCtrl.onClearClick(1);
                }
                break;
            }
            case 1: {
                // viewCtrl != null
                phoneClearReady = (viewCtrl != null);
                if (phoneClearReady) {
                    // viewCtrl.onClearClick(0)
                    viewCtrl.onClearClick(0);
                }
                break;
            }
        }
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentLoginBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_login, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind, so the root tag is
        // checked there.
        return bind(inflater.inflate(R.layout.fragment_login, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag is a string containing the layout id and its configuration
        if ("layout/fragment_login_0".equals(view.getTag())) {
            // A root without the expected tag, a null tag included, skips this line and leads to
            // the RuntimeException below.
            return new FragmentLoginBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * Holds one fragment reference and forwards each click to onSubmitLoginClick; the five classes
     * after it follow the same pattern for their own fragment methods.
     */
    public static class SubmitLoginClickListener implements View.OnClickListener {
        private LoginFragment value;
        @Override
        public void onClick(android.view.View view) { this.value.onSubmitLoginClick(view); }
        public SubmitLoginClickListener setValue(LoginFragment viewModel) {
            this.value = viewModel;
            // Returns null for a null fragment, so the view gets no listener rather than one that
            // would fail on click; the reference is stored either way.
            return (viewModel == null) ? (null) : (this);
        }
    }

    public static class RegisterClickListener implements View.OnClickListener {
        private LoginFragment value;
        @Override
        public void onClick(android.view.View view) { this.value.onRegisterClick(view); }
        public RegisterClickListener setValue(LoginFragment viewModel) {
            this.value = viewModel;
            return (viewModel == null) ? (null) : (this);
        }
    }

    public static class BackClickListener implements View.OnClickListener {
        private LoginFragment value;
        @Override
        public void onClick(android.view.View view) { this.value.onBackClick(view); }
        public BackClickListener setValue(LoginFragment viewModel) {
            this.value = viewModel;
            return (viewModel == null) ? (null) : (this);
        }
    }

    public static class VerifyClickListener implements View.OnClickListener {
        private LoginFragment value;
        @Override
        public void onClick(android.view.View view) { this.value.onVerifyClick(view); }
        public VerifyClickListener setValue(LoginFragment viewModel) {
            this.value = viewModel;
            return (viewModel == null) ? (null) : (this);
        }
    }

    public static class WechatLoginClickListener implements View.OnClickListener {
        private LoginFragment value;
        @Override
        public void onClick(android.view.View view) { this.value.onWechatLoginClick(view); }
        public WechatLoginClickListener setValue(LoginFragment viewModel) {
            this.value = viewModel;
            return (viewModel == null) ? (null) : (this);
        }
    }

    public static class ForgetPasswordClickListener implements View.OnClickListener {
        private LoginFragment value;
        @Override
        public void onClick(android.view.View view) { this.value.onForgetPasswordClick(view); }
        public ForgetPasswordClickListener setValue(LoginFragment viewModel) {
            this.value = viewModel;
            return (viewModel == null) ? (null) : (this);
        }
    }
}
