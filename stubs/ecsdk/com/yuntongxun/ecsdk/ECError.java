// Plain stand-in for the Yuntongxun IM service SDK (com.yuntongxun.ecsdk), which is not rebuilt.
package com.yuntongxun.ecsdk;

/**
 * Result of an SDK call; errorCode 200 is success.
 */
public class ECError {
    public static final int SUCCESS = 200;
    /** The IM service is not connected (it is not rebuilt here). */
    public static final int NOT_CONNECTED = 171139;

    public final int errorCode;
    public final String errorMsg;

    public ECError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    @Override
    public String toString() {
        return "ECError{" + errorCode + ", " + errorMsg + "}";
    }
}
