/*
 * Text switcher that cycles through a list of strings on a fixed period. startRolling installs
 * makeView as the factory and sets the animations, then starts a timer on the main thread that
 * calls updateTextSwitcher, which shows the item at currentIndex and advances it. Touch handling
 * pauses the changes while the view is pressed, getCurrentItem reads back the item last shown, and
 * destroySwitcher stops the timer and empties the list.
 */
package com.alralix.hdd.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.alralix.hdd.R;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 自定义轮播试图
 */
public class SwitcherView extends TextSwitcher implements View.OnTouchListener, ViewSwitcher.ViewFactory {

    //存储轮播数据
    private ArrayList<String> dataSource = new ArrayList<>();
    //当前数据索引
    private int currentIndex = 0;

    private Disposable mDisposable;
    //文字大小
    private int textSize = 0;
    //文字颜色
    private int textColor = 0xff000000;
    //轮播周期
    private int timePeriod = 3000;

    public SwitcherView(Context context) {
        this(context, null);
    }

    public SwitcherView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * Runs in the constructor, before startRolling calls setFactory, so makeView already sees the
     * final size and color.
     */
    private void init(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SwitcherView);
        textColor = ta.getColor(1, textColor);
        timePeriod = ta.getInt(0, timePeriod);
        // The size comes back in pixels and is turned back into sp, because makeView sets the size
        // in sp. At scaledDensity 3 the 16sp default becomes 48px, and 48/3 + 0.5 rounds back to
        // 16.
        textSize = ta.getDimensionPixelSize(2, sp2px(defaultTextSize));
        Log.i("----", textSize + "");
        textSize = px2sp(textSize);
        Log.i("----", textSize + "");
        ta.recycle();
        setOnTouchListener(this);
    }

    @Override
    public View makeView() {
        //动态设置TextView2个方法：textSize(单位为sp),textColor
        TextView tv = new TextView(getContext());
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        tv.setTextColor(textColor);
        tv.setSingleLine();
        tv.setPadding(10, 5, 10, 5);
        //文字过长时末尾显示...
        tv.setEllipsize(TextUtils.TruncateAt.END);
        return tv;
    }

    public void setResource(ArrayList<String> source) {
        // The list is kept by reference, not copied. Rolling starts again at its first item, as a
        // shorter list may not hold the old index.
        dataSource = source;
        currentIndex = 0;
    }

    public List<String> getResource() {
        return dataSource;
    }

    private void updateTextSwitcher() {
        if (dataSource != null && dataSource.size() > 0) {
            // Shows the current item first, then advances. With three items the order is 0, 1, 2,
            // after which the index wraps to 0. A null or empty list leaves the text unchanged.
            setText(dataSource.get(currentIndex++));
            if (currentIndex > dataSource.size() - 1) {
                currentIndex = 0;
            }
        }
    }

    public void startRolling() {
        // Acts only once: after the first call mDisposable is set, so later calls neither rebuild
        // the views nor start a second timer.
        if (mDisposable == null) {
            setFactory(this);
            setInAnimation(this.getContext(), R.anim.m_switcher_vertical_in);
            setOutAnimation(this.getContext(), R.anim.m_switcher_vertical_out);
            // The first tick fires at once, and ticks that arrive while the main thread is busy
            // are dropped, not queued.
            mDisposable = Flowable.interval(0, timePeriod, TimeUnit.MILLISECONDS)
                    .onBackpressureDrop()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            // While touched, the timer keeps ticking and only the text change is
                            // skipped. When a clickable parent takes the touch, no up event comes
                            // here, and the pressed state the parent passes down ends the pause.
                            if (flag || !isPressed()) {
                                updateTextSwitcher();
                            }
                        }
                    });
        }
    }

    //获取当前数据
    public String getCurrentItem() {
        return (dataSource != null && dataSource.size() > 0) ? dataSource.get(getCurrentIndex()) : "";
    }

    public int getCurrentIndex() {
        // currentIndex already points past the shown item, so one step back is the item on screen,
        // and a wrapped 0 means the last item. Example: with three items, after item 2 is shown
        // the index is 0 and this returns 2.
        int tag = currentIndex - 1;
        return tag < 0 ? dataSource.size() - 1 : tag;
    }

    public void destroySwitcher() {
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        // The list is the one passed to setResource, so clearing it also empties the caller's
        // list; an empty list is kept rather than set to null.
        if (dataSource != null && dataSource.size() > 0) {
            dataSource.clear();
            dataSource = null;
        }
    }

    //按下时暂停轮播，抬起后继续
    private boolean flag = true;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            flag = false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            flag = true;
        }
        // Returning false leaves the event unconsumed, so click handling still receives it.
        return false;
    }

    //设置默认字体大小size
    private static final int defaultTextSize = 16;

    public int sp2px(int sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
    }

    public int dp2px(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    public int px2sp(float pxValue) {
        final float scale = getResources().getDisplayMetrics().scaledDensity;
        return (int) (pxValue / scale + 0.5f);
    }
}
