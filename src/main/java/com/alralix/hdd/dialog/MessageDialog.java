/*
 * Message dialog built from a Builder, with an optional icon, a title, scrollable content and up
 * to two buttons. Builder.build fills in default button texts and colours, then the private
 * constructor reads the screen size and initDialog inflates dialog_message and applies each
 * option. A button is shown only when its callback is set, and each callback receives this
 * MessageDialog so it can dismiss it. The buttons never dismiss on their own. Back-key release
 * goes to the back callback when one is set, and otherwise dismisses the dialog.
 */
package com.alralix.hdd.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.alralix.hdd.R;

public class MessageDialog {

    protected Dialog dialog;

    protected final Builder builder;

    /**
     * Screen size in pixels; both stay 0 when no WindowManager is available.
     */
    protected int screenHeight;

    protected int screenWidth;

    private MessageDialog(Builder builder) {
        this.builder = builder;
        // The display is read once, at construction, so the size limits below do not follow later
        // rotation.
        WindowManager wm = (WindowManager) this.builder.context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        if (wm != null) {
            wm.getDefaultDisplay().getMetrics(dm);
            this.screenHeight = dm.heightPixels;
            this.screenWidth = dm.widthPixels;
        }
        initDialog();
    }

    private void initDialog() {
        this.dialog = new Dialog(this.builder.context, R.style.transparentFrameWindowStyle);
        this.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(this.builder.context).inflate(R.layout.dialog_message, null);

        if (this.builder.content != null) {
            TextView textView = view.findViewById(R.id.tv_content);
            textView.setText(this.builder.content);
            // A colour of 0 means none was set, and the layout's colour is kept.
            if (this.builder.contentTextColor != 0) {
                textView.setTextColor(this.builder.contentTextColor);
            }
            textView.setGravity(this.builder.gravity);
            // -1 is the Builder's "not set" value; once a top padding is given, the other three
            // sides use paddingOther, which is 20dp by default.
            if (this.builder.paddingTop != -1) {
                textView.setPadding(this.builder.paddingOther, this.builder.paddingTop, this.builder.paddingOther, this.builder.paddingOther);
            }
            if (this.screenHeight != 0) {
                // Limits the content to half the screen; a 1920px screen gives at most 960px, and
                // ScrollingMovementMethod lets longer text scroll inside it.
                textView.setMaxHeight((int) ((double) this.screenHeight * 0.5D));
            }
            textView.setMovementMethod(new ScrollingMovementMethod());
        }

        // The icon view stays as the layout defines it unless a non-zero resource id is given.
        if (this.builder.iconResId != 0) {
            ImageView iv = view.findViewById(R.id.iv_icon);
            iv.setBackgroundResource(this.builder.iconResId);
            iv.setVisibility(View.VISIBLE);
        }

        TextView tv = view.findViewById(R.id.tv_title);
        // A null or empty title hides the title view.
        if (!TextUtils.isEmpty(this.builder.title)) {
            tv.setText(this.builder.title);
        } else {
            tv.setVisibility(View.GONE);
        }

        view.findViewById(R.id.v_title_div).setVisibility(this.builder.showTitleDiv ? View.VISIBLE : View.GONE);

        Button btnEnter = view.findViewById(R.id.btn_enter);
        // Visibility depends on the callback, not the text, since build always supplies default
        // texts.
        if (this.builder.positiveCallback != null) {
            btnEnter.setText(this.builder.positiveText);
            btnEnter.setTextColor(this.builder.positiveTextColor);
            btnEnter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MessageDialog.this.builder.positiveCallback.onClick(MessageDialog.this);
                }
            });
        } else {
            btnEnter.setVisibility(View.GONE);
            // The divider between the buttons is hidden as soon as either button is missing.
            view.findViewById(R.id.v_btn_div).setVisibility(View.GONE);
        }

        Button btnCancel = view.findViewById(R.id.btn_cancel);
        if (this.builder.negativeCallback != null) {
            btnCancel.setText(this.builder.negativeText);
            btnCancel.setTextColor(this.builder.negativeTextColor);
            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MessageDialog.this.builder.negativeCallback.onClick(MessageDialog.this);
                }
            });
        } else {
            btnCancel.setVisibility(View.GONE);
            view.findViewById(R.id.v_btn_div).setVisibility(View.GONE);
        }

        this.dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Reacts only to the first release of the back key, so a long press does not fire
                // the callback more than once.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                    if (MessageDialog.this.builder.backCallback != null)
                        MessageDialog.this.builder.backCallback.onClick(MessageDialog.this);
                    else
                        dialog.dismiss();
                }

                // Consuming every key means the dialog's own back handling never runs; the branch
                // above is the only back behaviour.
                return true;
            }
        });

        this.dialog.setContentView(view);
        this.dialog.setCanceledOnTouchOutside(this.builder.onTouchOutside);
        // Reapplies the view with match-parent width and wrap-content height so the window width
        // below decides the final size.
        this.dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = this.dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // Three quarters of the screen width; a 1080px screen gives 810px.
            params.width = (int) ((double) this.screenWidth * 0.75);
            window.setAttributes(params);
        }
    }

    public boolean isShow() {
        return this.dialog != null && this.dialog.isShowing();
    }

    public void show() {
        // Shows only when the dialog is not already visible, so repeated calls do not stack.
        if (this.builder != null && this.dialog != null && !this.dialog.isShowing())
            this.dialog.show();

    }

    public void dismiss() {
        if (this.builder != null && this.dialog != null && this.dialog.isShowing())
            this.dialog.dismiss();

    }

    public interface ButtonCallback {
        void onClick(@NonNull MessageDialog dialog);
    }

    /**
     * Collects the options read by initDialog; each setter returns this so calls can be chained,
     * and build or show ends the chain.
     */
    public static class Builder {
        protected CharSequence title;
        protected boolean showTitleDiv;
        protected CharSequence content;
        protected int contentTextColor;
        protected int iconResId;
        protected Context context;
        protected CharSequence positiveText;
        protected CharSequence negativeText;
        protected int positiveTextColor;
        protected int negativeTextColor;
        protected MessageDialog.ButtonCallback backCallback;
        protected MessageDialog.ButtonCallback negativeCallback;
        protected MessageDialog.ButtonCallback positiveCallback;
        private int gravity;
        private boolean onTouchOutside;
        /**
         * -1 means "not set" and keeps the layout's padding.
         */
        private int paddingTop;
        /**
         * Converted once from 20dp, and used for the left, right and bottom padding only when a
         * top padding is set.
         */
        private int paddingOther;

        public Builder(Context context) {
            this.gravity = Gravity.CENTER;
            this.onTouchOutside = true;
            this.paddingTop = -1;
            // dp2px uses the utility library's application context, not the context passed in
            // here.
            this.paddingOther = ConvertUtils.dp2px(20);
            this.context = context;
        }

        public Builder setIconResId(int iconResId) {
            this.iconResId = iconResId;
            return this;
        }

        public Builder setTitle(@StringRes int titleResId) {
            // Resolves the resource through the builder's context at once, so the string is fixed
            // before the dialog is built.
            return this.setTitle(this.context.getString(titleResId));
        }

        public Builder setTitle(@NonNull CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setTitleDiv(boolean showTitleDiv) {
            this.showTitleDiv = showTitleDiv;
            return this;
        }

        public Builder setContent(@StringRes int contentResId) {
            return this.setContent(this.context.getString(contentResId));
        }

        public Builder setContent(@NonNull CharSequence content) {
            this.content = content;
            return this;
        }

        public Builder setContentTextColor(int contentTextColor) {
            this.contentTextColor = contentTextColor;
            return this;
        }

        public Builder setPositiveTextColor(int positiveTextColor) {
            this.positiveTextColor = positiveTextColor;
            return this;
        }

        public Builder setNegativeTextColor(int negativeTextColor) {
            this.negativeTextColor = negativeTextColor;
            return this;
        }

        public Builder setNegativeText(@StringRes int negativeTextResId) {
            return this.setNegativeText(this.context.getString(negativeTextResId));
        }

        public Builder setNegativeText(@NonNull CharSequence negativeText) {
            this.negativeText = negativeText;
            return this;
        }

        public Builder setPositiveText(@NonNull CharSequence positiveText) {
            this.positiveText = positiveText;
            return this;
        }

        public Builder onNegativeClick(@NonNull MessageDialog.ButtonCallback negativeCallback) {
            this.negativeCallback = negativeCallback;
            return this;
        }

        public Builder onPositiveClick(@NonNull MessageDialog.ButtonCallback positiveCallback) {
            this.positiveCallback = positiveCallback;
            return this;
        }

        public Builder onBackClick(@NonNull MessageDialog.ButtonCallback backCallback) {
            this.backCallback = backCallback;
            return this;
        }

        public Builder setGravity(@NonNull int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setPaddingTop(@NonNull int paddingTop) {
            this.paddingTop = paddingTop;
            return this;
        }

        public Builder setOnTouchOutside(boolean onTouchOutside) {
            this.onTouchOutside = onTouchOutside;
            return this;
        }

        /**
         * Builds and shows in one step and returns the dialog so the caller can dismiss it later.
         */
        public MessageDialog show() {
            MessageDialog dialog = this.build();
            dialog.show();
            return dialog;
        }

        public MessageDialog build() {
            // Defaults are written into the builder itself, so building a second dialog from the
            // same builder reuses them.
            if (this.negativeText == null) this.negativeText = "取消";

            // A colour of 0 counts as unset, so a fully transparent black colour cannot be chosen
            // through this setter.
            if (this.negativeTextColor == 0)
                this.negativeTextColor = ContextCompat.getColor(this.context, R.color.color_808080);

            if (this.positiveText == null) this.positiveText = "确定";

            if (this.positiveTextColor == 0)
                this.positiveTextColor = ContextCompat.getColor(this.context, R.color.color_ec283f);

            return new MessageDialog(this);
        }
    }
}
