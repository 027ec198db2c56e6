/*
 * Declares an interface that has no methods in this package.
 */
package com.alralix.hdd.im.ui.phonemodel;

public interface BaseApiService {

}
