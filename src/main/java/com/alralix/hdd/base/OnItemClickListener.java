/*
 * Callback for a tap on a list item, given its data and position.
 */
package com.alralix.hdd.base;

/**
 * Desc：页面点击监听
 */

public interface OnItemClickListener<T> {
    void onClick(T itemData, int position);
}
