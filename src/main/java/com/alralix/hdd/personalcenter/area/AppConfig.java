/*
 * Holds two compile-time constants: a debug switch, set off, and a tag string.
 */
package com.alralix.hdd.personalcenter.area;

public class AppConfig {

    public static final boolean DEBUG_ENABLE = false;
    
    public static final String DEBUG_TAG = "devtag";
}
