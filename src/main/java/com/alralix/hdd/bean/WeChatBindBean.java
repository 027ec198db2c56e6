/*
 * Response carrying one integer flag, is_mobile_bind_wx, which defaults to 0 when not set.
 */
package com.alralix.hdd.bean;

import com.alralix.hdd.net.Response;

public class WeChatBindBean extends Response {

    private int is_mobile_bind_wx;

    public int getIs_mobile_bind_wx() {
        return is_mobile_bind_wx;
    }

    public void setIs_mobile_bind_wx(int is_mobile_bind_wx) {
        this.is_mobile_bind_wx = is_mobile_bind_wx;
    }
}
