// Plain stand-in for the Yuntongxun IM service SDK (com.yuntongxun.ecsdk), which is not rebuilt.
package com.yuntongxun.ecsdk;

/**
 * One IM message: to whom, its body, and the time the SDK sent it.
 */
public class ECMessage {

    public enum Type {
        TXT
    }

    private final Type type;
    private String to;
    private ECMessageBody body;
    private long msgTime;

    private ECMessage(Type type) {
        this.type = type;
    }

    public static ECMessage createECMessage(Type type) {
        return new ECMessage(type);
    }

    public void setTo(String to) {
        this.to = to;
    }

    public void setBody(ECMessageBody body) {
        this.body = body;
    }

    public long getMsgTime() {
        return msgTime;
    }

    void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }
}
