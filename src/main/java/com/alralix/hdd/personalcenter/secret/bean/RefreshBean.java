/*
 * Holds one flag telling whether a refresh succeeded; it is set by the constructor and can be read
 * or replaced through the accessor pair.
 */
package com.alralix.hdd.personalcenter.secret.bean;

public class RefreshBean {
    private boolean refreshIssuccess;

    public RefreshBean(boolean refreshIssuccess) {
        this.refreshIssuccess = refreshIssuccess;
    }

    public boolean isRefreshIssuccess() {
        return refreshIssuccess;
    }

    public void setRefreshIssuccess(boolean refreshIssuccess) {
        this.refreshIssuccess = refreshIssuccess;
    }
}
