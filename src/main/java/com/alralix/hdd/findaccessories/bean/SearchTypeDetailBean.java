/*
 * Holds one category record: name, icon path, level, sort order, update and creation fields and
 * status, all exposed through plain getters and setters with no validation. Dates and times are
 * kept as strings, and ids are strings too. In the adapters shown, only the name and the icon are
 * read.
 */
package com.alralix.hdd.findaccessories.bean;

public class SearchTypeDetailBean {

    private String category_name;
    /**
     * level, update_version and sort are primitives, so an unset value reads as 0, while every
     * String field stays null until set.
     */
    private int level;
    private String first_char;
    private String icon;
    private String remark;
    private int update_version;
    private int sort;
    /**
     * Stored as raw strings; no parsing or format check happens here.
     */
    private String update_date;
    private String updater;
    private String update_time;
    private String update_user;
    /**
     * Ids are kept as strings, so compare them with equals rather than ==.
     */
    private String category_id;
    private String nick_name;
    private String init_time;
    private String creater;
    private String father_id;
    private String status;
    private String init_date;

    public String getInit_date() {
        return init_date;
    }

    public void setInit_date(String init_date) {
        this.init_date = init_date;
    }

    /**
     * SearchTypeDetailRvAdapter calls length() on this value, so it must be set before the bean is
     * bound.
     */
    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getFirst_char() {
        return first_char;
    }

    public void setFirst_char(String first_char) {
        this.first_char = first_char;
    }

    /**
     * Appended to the base URL by SearchTypeDetailRvAdapter; a null icon becomes the text "null"
     * in the URL through string concatenation.
     */
    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getUpdate_version() {
        return update_version;
    }

    public void setUpdate_version(int update_version) {
        this.update_version = update_version;
    }

    /**
     * A plain stored value; nothing in this class orders beans by it.
     */
    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getUpdate_date() {
        return update_date;
    }

    public void setUpdate_date(String update_date) {
        this.update_date = update_date;
    }

    public String getUpdater() {
        return updater;
    }

    public void setUpdater(String updater) {
        this.updater = updater;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getUpdate_user() {
        return update_user;
    }

    public void setUpdate_user(String update_user) {
        this.update_user = update_user;
    }

    public String getCategory_id() {
        return category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getInit_time() {
        return init_time;
    }

    public void setInit_time(String init_time) {
        this.init_time = init_time;
    }

    public String getCreater() {
        return creater;
    }

    public void setCreater(String creater) {
        this.creater = creater;
    }

    public String getFather_id() {
        return father_id;
    }

    public void setFather_id(String father_id) {
        this.father_id = father_id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
