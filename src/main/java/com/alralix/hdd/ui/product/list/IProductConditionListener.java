/*
 * Callbacks ProductListCtrl implements and passes to its filter windows: submit or close.
 */
package com.alralix.hdd.ui.product.list;

public interface IProductConditionListener {

    void onSubmitCondition();

    void onDismiss();

}
