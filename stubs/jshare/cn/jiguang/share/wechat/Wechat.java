// Plain stand-in for the JShare share and sign-in service (cn.jiguang.share), which is not rebuilt.
package cn.jiguang.share.wechat;

/**
 * The WeChat platform, known to the share interface by its name.
 */
public class Wechat {
    public static final String Name = "Wechat";
}
