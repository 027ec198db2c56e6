/*
 * Response subclass holding a single customer service phone number, read back as "" when none is
 * set.
 */
package com.alralix.hdd.bean;

import com.alralix.hdd.net.Response;

public class CustomerTelBean extends Response {
    private String hjh_operate_tel;//	Y	官方客服电话

    public String getHjh_operate_tel() {
        return hjh_operate_tel == null ? "" : hjh_operate_tel;
    }

    public void setHjh_operate_tel(String hjh_operate_tel) {
        this.hjh_operate_tel = hjh_operate_tel;
    }
}
