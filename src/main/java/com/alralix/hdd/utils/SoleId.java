package com.alralix.hdd.utils;

import android.os.Build;

import java.util.UUID;

/**
 * An id for this device that needs no permission: made from the build's fixed properties, so it
 * stays the same across installs on one device model and build.
 */
public class SoleId {

    public static String getUniquePsuedoID() {
        String devIDShort = "35" + (Build.BOARD.length() % 10) + (Build.BRAND.length() % 10)
                + (Build.DEVICE.length() % 10) + (Build.MANUFACTURER.length() % 10)
                + (Build.MODEL.length() % 10) + (Build.PRODUCT.length() % 10);
        String serial = Build.FINGERPRINT == null ? "serial" : Build.FINGERPRINT;
        return new UUID(devIDShort.hashCode(), serial.hashCode()).toString();
    }
}
