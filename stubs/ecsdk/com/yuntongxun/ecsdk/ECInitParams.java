// Plain stand-in for the Yuntongxun IM service SDK (com.yuntongxun.ecsdk), which is not rebuilt.
package com.yuntongxun.ecsdk;

/**
 * Login settings of the IM SDK.
 */
public class ECInitParams {

    /** How the account is authenticated. */
    public enum LoginAuthType {
        NORMAL_AUTH
    }

    /** FORCE_LOGIN signs in even when the account is signed in elsewhere. */
    public enum LoginMode {
        FORCE_LOGIN
    }
}
