/*
 * Defines the two row kinds, product or SKU, in the batch list.
 */
package com.alralix.hdd.ui.product.list;

public interface BatchProductType {
    int TYPE_PRODUCT = 1;
    int TYPE_SKU =  2;

    int getType();
}
