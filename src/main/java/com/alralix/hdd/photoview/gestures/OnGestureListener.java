/*
 * Callbacks a gesture detector calls with drag offsets, a fling's start point and velocity, and a
 * scale factor with its focus point.
 */
package com.alralix.hdd.photoview.gestures;

public interface OnGestureListener {

    /**
     * 拖动时调用
     * @param dx
     * @param dy
     */
    public void onDrag(float dx, float dy);
    public void onFling(float startX, float startY, float velocityX, float velocityY);
    public void onScale(float scaleFactor, float focusX, float focusY);
    
}
