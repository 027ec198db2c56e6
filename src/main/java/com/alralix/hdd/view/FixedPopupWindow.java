package com.alralix.hdd.view;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * PopupWindow whose drop-down stays below its anchor: from Android 7.0 a full-height window shown
 * with showAsDropDown covers the whole screen, so the height is cut to the space under the anchor.
 */
public class FixedPopupWindow extends PopupWindow {

    private boolean mFullHeight;
    private int mAppliedHeight;

    public FixedPopupWindow(View contentView) {
        super(contentView);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && anchor != null
                && (getHeight() == ViewGroup.LayoutParams.MATCH_PARENT
                        || (mFullHeight && getHeight() == mAppliedHeight))) {
            Rect visible = new Rect();
            anchor.getGlobalVisibleRect(visible);
            int screenHeight = anchor.getResources().getDisplayMetrics().heightPixels;
            mFullHeight = true;
            mAppliedHeight = screenHeight - visible.bottom;
            setHeight(mAppliedHeight);
        }
        super.showAsDropDown(anchor, xoff, yoff);
    }
}
