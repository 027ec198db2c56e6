package com.alralix.hdd.event;

/**
 * Login change. type is the request tag that caused it: 100 after a login, 200 when the user
 * leaves the login prompt (RequestSubscriber).
 */
public class EventLoginState {
    private int type;

    public EventLoginState(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
