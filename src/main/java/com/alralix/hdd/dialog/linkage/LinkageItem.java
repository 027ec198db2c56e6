/*
 * Declares the contract for one selectable entry: an id string and the name shown in rows and
 * tabs.
 */
package com.alralix.hdd.dialog.linkage;

public interface LinkageItem {

    String getLinkageId();

    String getLinkageName();
}
