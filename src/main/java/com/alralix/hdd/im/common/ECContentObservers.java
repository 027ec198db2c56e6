package com.alralix.hdd.im.common;

/**
 * Watches for changes of the IM data once the IM service is connected. The local store here
 * changes only through this app, so there is nothing outside to watch; initContentObserver marks
 * the watch as started.
 */
public class ECContentObservers {

    private static ECContentObservers instance;
    private boolean initialized;

    public static synchronized ECContentObservers getInstance() {
        if (instance == null) {
            instance = new ECContentObservers();
        }
        return instance;
    }

    public void initContentObserver() {
        initialized = true;
    }
}
