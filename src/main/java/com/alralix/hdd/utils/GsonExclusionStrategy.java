package com.alralix.hdd.utils;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;

/**
 * Keeps request bodies to plain data: fields and values of Android framework types (views,
 * contexts, drawables, Parcelable creators ...) are left out of the JSON.
 */
public class GsonExclusionStrategy implements ExclusionStrategy {

    @Override
    public boolean shouldSkipField(FieldAttributes f) {
        return isFrameworkType(f.getDeclaredClass());
    }

    @Override
    public boolean shouldSkipClass(Class<?> clazz) {
        return isFrameworkType(clazz);
    }

    private static boolean isFrameworkType(Class<?> clazz) {
        if (clazz == null || clazz.isPrimitive()) {
            return false;
        }
        while (clazz.isArray()) {
            clazz = clazz.getComponentType();
        }
        String name = clazz.getName();
        return name.startsWith("android.") || name.startsWith("com.android.");
    }
}
