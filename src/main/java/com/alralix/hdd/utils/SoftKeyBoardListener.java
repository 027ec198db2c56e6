/*
 * setListener builds an instance that watches every layout pass of the activity's decor view and
 * compares the visible frame height with a stored baseline. The first pass only records the
 * baseline. A drop of more than 200 px reports keyBoardShow with the drop, a rise of more than 200
 * px reports keyBoardHide, and either one resets the baseline; smaller changes leave it as it was.
 * For example, 1920 then 1100 shows with 820, and a return to 1920 hides with 820.
 */
package com.alralix.hdd.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Reports the soft keyboard opening and closing in an activity, judged from the change of the
 * window's visible height.
 */
public class SoftKeyBoardListener {

    // 可见高度变化超过该值才算键盘弹出/收起
    private static final int MIN_KEYBOARD_HEIGHT = 200;

    private final View rootView;
    private int rootViewVisibleHeight;
    private OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener;

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }

    private SoftKeyBoardListener(Activity activity) {
        rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                rootView.getWindowVisibleDisplayFrame(r);
                int visibleHeight = r.height();
                // 0 means unmeasured, so the first layout sets the baseline and reports nothing.
                if (rootViewVisibleHeight == 0) {
                    rootViewVisibleHeight = visibleHeight;
                    return;
                }
                if (rootViewVisibleHeight == visibleHeight) {
                    return;
                }
                int diff = rootViewVisibleHeight - visibleHeight;
                // Compared in raw pixels, not dp.
                if (diff > MIN_KEYBOARD_HEIGHT) {
                    if (onSoftKeyBoardChangeListener != null) {
                        onSoftKeyBoardChangeListener.keyBoardShow(diff);
                    }
                    rootViewVisibleHeight = visibleHeight;
                } else if (-diff > MIN_KEYBOARD_HEIGHT) {
                    if (onSoftKeyBoardChangeListener != null) {
                        onSoftKeyBoardChangeListener.keyBoardHide(-diff);
                    }
                    rootViewVisibleHeight = visibleHeight;
                }
            }
        });
    }

    /**
     * Starts listening for the activity's window; the listener stays for the window's lifetime.
     */
    public static void setListener(Activity activity, OnSoftKeyBoardChangeListener listener) {
        if (activity == null) {
            return;
        }
        SoftKeyBoardListener softKeyBoardListener = new SoftKeyBoardListener(activity);
        // The instance lives on through the observer's reference to its layout listener; nothing
        // removes it.
        softKeyBoardListener.onSoftKeyBoardChangeListener = listener;
    }
}
