/*
 * Holds the fields describing an app version release, such as its number, title, notes, package
 * location and update flags. Every field is a String and every getter maps null to "", so callers
 * can compare or display any value, for example getForce_update(), without null checks. An empty
 * string is the only sign that a field was left unset. Setters store values as given, null
 * included.
 */
package com.alralix.hdd.bean;

import com.alralix.hdd.net.Response;

import java.io.Serializable;

public class VersionUpdatesBean extends Response implements Serializable {

    /**
     * All fields stay null until set; the getters, not the fields, supply the empty-string
     * default.
     */
    private String app_name;
    private String app_type;
    private String creater_id;
    private String creater_name;
    /**
     * Kept as text rather than a boolean or number, so any test of it is a string comparison
     * against whatever code the caller expects.
     */
    private String force_update;
    private String home_page_title;
    private String package_url;
    private String status;
    /**
     * Date and time are kept as two separate unparsed strings; nothing here combines or validates
     * them.
     */
    private String update_date;
    private String update_time;
    private String version_id;
    private String version_info;
    /**
     * Stored as text, so comparing two version numbers through these getters compares strings, not
     * numeric versions.
     */
    private String version_no;
    private String version_status;
    private String version_title;

    public String getHome_page_title() {
        return (home_page_title == null ? "" : home_page_title);
    }

    public void setHome_page_title(String home_page_title) {
        this.home_page_title = home_page_title;
    }

    public String getApp_name() {
        return (app_name == null ? "" : app_name);
    }

    public void setApp_name(String app_name) {
        this.app_name = app_name;
    }

    public String getApp_type() {
        return (app_type == null ? "" : app_type);
    }

    public void setApp_type(String app_type) {
        this.app_type = app_type;
    }

    public String getCreater_id() {
        return (creater_id == null ? "" : creater_id);
    }

    public void setCreater_id(String creater_id) {
        this.creater_id = creater_id;
    }

    public String getCreater_name() {
        return (creater_name == null ? "" : creater_name);
    }

    public void setCreater_name(String creater_name) {
        this.creater_name = creater_name;
    }

    public String getForce_update() {
        return (force_update == null ? "" : force_update);
    }

    public void setForce_update(String force_update) {
        this.force_update = force_update;
    }

    /**
     * An unset package location comes back as "", not null.
     */
    public String getPackage_url() {
        return (package_url == null ? "" : package_url);
    }

    public void setPackage_url(String package_url) {
        this.package_url = package_url;
    }

    public String getStatus() {
        return (status == null ? "" : status);
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUpdate_date() {
        return (update_date == null ? "" : update_date);
    }

    public void setUpdate_date(String update_date) {
        this.update_date = update_date;
    }

    public String getUpdate_time() {
        return (update_time == null ? "" : update_time);
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getVersion_id() {
        return (version_id == null ? "" : version_id);
    }

    public void setVersion_id(String version_id) {
        this.version_id = version_id;
    }

    public String getVersion_info() {
        return (version_info == null ? "" : version_info);
    }

    public void setVersion_info(String version_info) {
        this.version_info = version_info;
    }

    public String getVersion_no() {
        return (version_no == null ? "" : version_no);
    }

    public void setVersion_no(String version_no) {
        this.version_no = version_no;
    }

    public String getVersion_status() {
        return (version_status == null ? "" : version_status);
    }

    public void setVersion_status(String version_status) {
        this.version_status = version_status;
    }

    public String getVersion_title() {
        return (version_title == null ? "" : version_title);
    }

    public void setVersion_title(String version_title) {
        this.version_title = version_title;
    }
}
