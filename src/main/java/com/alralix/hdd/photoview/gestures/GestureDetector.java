/*
 * Feeds MotionEvents to a gesture detector, sets the listener it reports to, and tells whether a
 * scale is in progress.
 */
package com.alralix.hdd.photoview.gestures;

import android.view.MotionEvent;

public interface GestureDetector {

    boolean onTouchEvent(MotionEvent ev);

    void setOnGestureListener(OnGestureListener listener);
    
    boolean isScaling();
}
