// Plain stand-in for the Yuntongxun IM service SDK (com.yuntongxun.ecsdk), which is not rebuilt.
package com.yuntongxun.ecsdk;

/**
 * What a message carries.
 */
public abstract class ECMessageBody {
}
