/*
 * Callback for a long press on a list item, given its data and position.
 */
package com.alralix.hdd.base;

/**
 * Description: 长按监听事件
 */
public interface OnItemLongClickListener<T> {
    void onLongClick(T itemData, int position);
}
