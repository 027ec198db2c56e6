package com.alralix.hdd.hjhenum;

/**
 * What SecretActivity shows, passed to it as the "web_type" extra (getVal, a String).
 */
public enum WebViewType {
    SECRET_LIST("1"),
    SECRET_DETAIL("2"),
    CORPORATE_INFO("3");

    private final String val;

    WebViewType(String val) {
        this.val = val;
    }

    public String getVal() {
        return val;
    }
}
