/*
 * Declares one callback that returns a token string when asked.
 */
package com.alralix.hdd.rxhomebrand.retrofit;

public interface IpmlTokenGetListener {
    public String getToken();
}
