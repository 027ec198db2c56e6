// Plain stand-in for the Yuntongxun IM service SDK (com.yuntongxun.ecsdk), which is not rebuilt.
package com.yuntongxun.ecsdk;

/**
 * A text message's body.
 */
public class ECTextMessageBody extends ECMessageBody {

    private final String message;

    public ECTextMessageBody(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
