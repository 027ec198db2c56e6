/*
 * Base type for server replies; both getters turn null into "", so RequestSubscriber can switch on
 * the code without null checks.
 */
package com.alralix.hdd.net;

public class Response {

    private String error_info;
    private String error_no;
    private boolean isLogin;

    public String getError_info() {
        return error_info == null ? "" : error_info;
    }

    public void setError_info(String error_info) {
        this.error_info = error_info;
    }

    public String getError_no() {
        return error_no == null ? "" : error_no;
    }

    public void setError_no(String error_no) {
        this.error_no = error_no;
    }

    /**
     * Uses the raw fields, so a missing value prints as null here, unlike in the getters.
     */
    public String getResponseMessage() {
        return "Response{" +
                "error_info='" + error_info + '\'' +
                ", error_no='" + error_no + '\'' +
                '}';
    }

}
