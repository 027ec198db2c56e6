/*
 * Holds an enterprise id, access token and client id as Strings in a Response subclass; each
 * getter returns "" in place of null, so callers cannot tell an absent value from an empty one.
 */
package com.alralix.hdd.bean;

import com.alralix.hdd.net.Response;

public class LoginBean extends Response {
    private String enterprise_id;
    private String access_token;
    private String client_id;

    public String getEnterprise_id() {
        return enterprise_id == null ? "" : enterprise_id;
    }

    public void setEnterprise_id(String enterprise_id) {
        this.enterprise_id = enterprise_id;
    }

    public String getAccess_token() {
        return access_token == null ? "" : access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getClient_id() {
        return client_id == null ? "" : client_id;
    }

    public void setClient_id(String client_id) {
        this.client_id = client_id;
    }
}
