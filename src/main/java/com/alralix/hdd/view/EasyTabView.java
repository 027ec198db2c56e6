/*
 * Tab strip that lays out equal-width text tabs in a horizontal LinearLayout and slides a coloured
 * indicator bar along the bottom to the selected tab. Tapping a tab reports it to the listener and
 * then calls setCurSelectTab, which restyles the old and new tabs and moves the indicator. The
 * indicator's x position is index * mTabWidth + mFocusViewMargin. resizeFocusView recomputes both
 * values whenever the width, the tab count or the indicator size changes. mSelectIndex is the
 * state that styling, clicks and positioning all read.
 */
package com.alralix.hdd.view;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * 仿照微博详情的切换，不同tab之间切换时，有文字大小，颜色的切换，有滑块的滑动
 */

public class EasyTabView extends RelativeLayout {
    // 选中的下标
    private int mSelectIndex = 0;

    // 承载滑块的view
    private View mFocusView;

    // tab之间切换的动画时长
    private long mTabAnimDuration = 200;

    // 未滑动到的view距初始位置的相反应位移
    private int mFocusViewMargin;

    // tab的父容器
    private LinearLayout mTabViewLayout;

    // 各个子view的宽度
    private int mTabWidth;

    // 子view的布局属性，主要是用了权重
    private LinearLayout.LayoutParams mChildLayoutParams;

    // 所有控件所占宽度，由尺寸变化的时候获取
    private int mWidth;

    // 承载滑块的view的底色
    private int mFocusViewColor = Color.RED;

    // 选中的底部滑块控件宽度
    private int mFocusViewWidth;

    // 选中的底部滑块控件高度
    private int mFocusViewHeight;

    // 选中的状态下，字号
    private float mSelectTextSize = 12;

    // 选中的状态下，字号颜色
    private int mSelectTextColor = Color.BLACK;

    // 选中的状态下，是否加粗
    private boolean mSelectIsBold = false;

    // 未选中的状态下，字号
    private float mUnSelectTextSize = 12;

    // 未选中的状态下，字号颜色
    private int mUnSelectTextColor = Color.BLACK;

    // 未选中的状态下，是否加粗
    private boolean mUnSelectIsBold = false;

    private IOnTabSelectListener mListener;

    private Context mContext;

    public EasyTabView(Context context) {
        this(context, null);
    }

    public EasyTabView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EasyTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mContext = context;

        init();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Tab widths depend on this value. Before the first size change mWidth is 0, so tabs added
        // earlier get a zero tab width until this call recomputes it.
        mWidth = w;

        // The check keeps resizeFocusView from dividing by a zero tab count.
        if (mTabViewLayout.getChildCount() > 0) {
            resizeFocusView();
        }
    }

    private void init() {
        mTabViewLayout = new LinearLayout(mContext);
        LinearLayout.LayoutParams tabLayoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        mTabViewLayout.setLayoutParams(tabLayoutParams);

        // 权重设置为相同，这样每个view平分宽度
        mChildLayoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        mChildLayoutParams.weight = 1;

        addView(mTabViewLayout);
        // The indicator is added after the tab layout, so it is drawn on top of the tabs.
        addFocusView();
    }

    /**
     * 添加滑块
     */
    private void addFocusView() {
        mFocusView = new View(mContext);

        mFocusView.setBackgroundColor(mFocusViewColor);

        // 各参数将在外部设置时修改
        LayoutParams focusParams = new LayoutParams(0, dp2px(mContext, 2));
        // 设置底部
        focusParams.addRule(ALIGN_PARENT_BOTTOM);

        mFocusView.setLayoutParams(focusParams);

        addView(mFocusView);
    }

    /**
     * 添加不固定数量tab文章
     * 默认宽度相同，如果要改变宽度，请在函数外调用
     */
    public EasyTabView addTabView(String... title) {
        if (title == null || title.length == 0) {
            return this;
        }


        // Numbering continues from the tabs already present, so repeated calls append tabs and
        // each click handler keeps its own absolute index.
        int startIndex = mTabViewLayout.getChildCount();
        for (int i = 0; i < title.length; i++) {
            addTabTitle(title[i], startIndex + i);
        }

        // 设置滑块的尺寸
        resizeFocusView();

        // 初始状态设置
        setCurSelectTab(mSelectIndex, false);

        return this;
    }

    // 添加单个立即显示的按钮
    private void addTabTitle(String title, final int i) {
        TextView tabTitle = new TextView(mContext);
        // 文字设置
        tabTitle.setText(title);
        tabTitle.setLayoutParams(mChildLayoutParams);
        tabTitle.setGravity(Gravity.CENTER);

        // 默认计上都是未选中
        tabTitle.setTextSize(mUnSelectTextSize);
        tabTitle.setTextColor(mUnSelectTextColor);
        tabTitle.getPaint().setFakeBoldText(mUnSelectIsBold);

        tabTitle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    // The listener hears about the tap before the selection changes, so
                    // lastPosition is still the previous index. Tapping the selected tab reports a
                    // reselect and moves nothing.
                    if (i == mSelectIndex) {
                        mListener.onTabReSelect(i);
                    } else {
                        mListener.onTabSelect(i, mSelectIndex);
                    }
                }
                if (i != mSelectIndex) {
                    setCurSelectTab(i, true);
                }
            }
        });

        mTabViewLayout.addView(tabTitle);
    }

    // 调整滑块的尺寸
    private void resizeFocusView() {
        // Needs at least one tab, because the tab width divides by the child count and integer
        // division by zero throws ArithmeticException. For the same reason, setFocusViewSize
        // belongs after addTabView.
        LayoutParams focusParams = (LayoutParams) mFocusView.getLayoutParams();

        // screenWidth holds the requested indicator width converted from dp to pixels. A requested
        // width of 0 makes the indicator span the whole tab.
        int screenWidth = dp2px(mContext, mFocusViewWidth);

        // 每个tab平分总宽度
        mTabWidth = mWidth / mTabViewLayout.getChildCount();

        // 滑块宽度
        focusParams.width = (mFocusViewWidth == 0) ? mTabWidth : screenWidth;

        // 如果两个值都改变了，滑块居中，滑块和tab宽度的差就是偏移值
        if (mFocusViewWidth != 0 && mTabWidth != 0) {
            // For example, mWidth 900 with 3 tabs gives mTabWidth 300. A 40 dp indicator at
            // density 3 is 120 px, so the margin is (300 - 120) / 2 = 90 and tab 2 sits at x 2 *
            // 300 + 90 = 690.
            mFocusViewMargin = (mTabWidth - screenWidth) / 2;
        } else {
            mFocusViewMargin = 0;
        }

        // 如果高度指定了用指定的，否则默认5px
        focusParams.height = (mFocusViewHeight == 0) ? 5 : dp2px(mContext, mFocusViewHeight);

        mFocusView.setLayoutParams(focusParams);

        // 移动到当前选中tab的位置
        mFocusView.setX(getTabXCoordinate(mSelectIndex));
    }

    /**
     * 设置当前展示的tab
     */
    public void setCurSelectTab(int index, boolean animate) {
        // 上一个选中的变未选中
        TextView unSelectTab = (TextView) mTabViewLayout.getChildAt(mSelectIndex);
        // index must name an existing tab: getChildAt returns null for any other index, and the
        // calls below would then throw NullPointerException. When index equals mSelectIndex, the
        // same tab is reset and then styled as selected.
        unSelectTab.setTextSize(mUnSelectTextSize);
        unSelectTab.setTextColor(mUnSelectTextColor);
        unSelectTab.getPaint().setFakeBoldText(mUnSelectIsBold);

        TextView selectTab = (TextView) mTabViewLayout.getChildAt(index);
        selectTab.setTextSize(mSelectTextSize);
        selectTab.setTextColor(mSelectTextColor);
        selectTab.getPaint().setFakeBoldText(mSelectIsBold);

        // 需要平移
        if (animate) {
            // Moves to the absolute position of the new tab.
            ViewCompat.animate(mFocusView)
                    .x(getTabXCoordinate(index))
                    .setDuration(mTabAnimDuration)
                    .start();
        } else {
            mFocusView.setX(getTabXCoordinate(index));
        }

        // Updated last, because the previous tab above is found by the old index.
        mSelectIndex = index;
    }

    /**
     * 返回当前的index
     */
    public int getCurSelectIndex() {
        return mSelectIndex;
    }

    /**
     * 设置滑块底块颜色
     */
    public EasyTabView setFocusViewColor(int color) {
        mFocusViewColor = color;
        mFocusView.setBackgroundColor(color);
        return this;
    }

    /**
     * 设置滑块尺寸，调用时机在addTabView之后
     *
     * @param width ：滑块宽度(dp)，-1表示不修改
     * @param height ：滑块高度(dp)，-1表示不修改
     */
    public EasyTabView setFocusViewSize(int width, int height) {
        // Passing -1 leaves a dimension unchanged. Passing 0 restores the default, which is a
        // tab-wide indicator or a 5 px height.
        if (height != -1) {
            mFocusViewHeight = height;
        }

        if (width != -1) {
            mFocusViewWidth = width;
        }

        resizeFocusView();

        return this;
    }

    /**
     * 设置tab之间切换的动画时长
     */
    public EasyTabView setAnimDuration(long duration) {
        // Used from the next animated switch on; ViewPropertyAnimator reads the duration in
        // milliseconds.
        mTabAnimDuration = duration;

        return this;
    }

    /**
     * 设置标题选中状态下的风格
     */
    public EasyTabView setSelectTitleStyle(float textSize, int textColor, boolean isBold) {
        // textSize is in sp, because TextView.setTextSize(float) reads a bare float as sp.
        mSelectTextSize = textSize;
        mSelectTextColor = textColor;
        mSelectIsBold = isBold;

        // Restyles the tabs already added. Tabs added later pick up the stored styles in
        // addTabTitle and setCurSelectTab.
        resetTitleStyle();

        return this;
    }

    /**
     * 设置标题未选中状态下的风格
     */
    public EasyTabView setUnSelectTitleStyle(float textSize, int textColor, boolean isBold) {
        mUnSelectTextSize = textSize;
        mUnSelectTextColor = textColor;
        mUnSelectIsBold = isBold;

        resetTitleStyle();

        return this;
    }

    /**
     * 设置选择标签的接口
     */
    public EasyTabView setOnTabSelectListener(IOnTabSelectListener listener) {
        mListener = listener;
        return this;
    }

    /**
     * 刷新所有的tab
     */
    private void resetTitleStyle() {
        for (int i = 0; i < mTabViewLayout.getChildCount(); i++) {
            TextView tabTitle = (TextView) mTabViewLayout.getChildAt(i);

            // 设置字号
            tabTitle.setTextSize((i == mSelectIndex) ? mSelectTextSize : mUnSelectTextSize);
            // 设置字颜色
            tabTitle.setTextColor((i == mSelectIndex) ? mSelectTextColor : mUnSelectTextColor);
            // 是否选中字加粗
            tabTitle.getPaint().setFakeBoldText((i == mSelectIndex) ? mSelectIsBold : mUnSelectIsBold);

        }
    }

    /**
     * For example, 2 dp at density 2.75 is 5.5, which rounds to 6 px.
     */
    private int dp2px(Context context, int value) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // 按density换算
        return Math.round(value * dm.density);
    }

    // 返回当前view的x轴坐标
    private int getTabXCoordinate(int pIndex) {
        // With no indicator width set, the margin is 0 and the bar starts at the tab's left edge.
        return pIndex * mTabWidth + mFocusViewMargin;
    }

    /**
     * onTabSelect receives the tapped index and the index selected before it. onTabReSelect fires
     * when the selected tab is tapped again.
     */
    public interface IOnTabSelectListener {
        void onTabSelect(int position, int lastPosition);

        void onTabReSelect(int position);
    }

}
