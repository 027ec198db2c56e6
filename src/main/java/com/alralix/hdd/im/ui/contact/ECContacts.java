/*
 * Holds one IM contact's id, shown name and remark as plain fields. setClientUser fills the id and
 * name from the signed-in user, so that user can be stored as a contact too.
 */
package com.alralix.hdd.im.ui.contact;

import com.alralix.hdd.im.core.ClientUser;

/**
 * An IM contact: account id, shown name and remark.
 */
public class ECContacts {

    private String contactid;
    private String nickname;
    private String remark;

    public ECContacts() {
    }

    public ECContacts(String contactid) {
        this.contactid = contactid;
    }

    /**
     * Makes this the contact of user (the signed-in account itself).
     */
    public void setClientUser(ClientUser user) {
        // A null user changes nothing; otherwise id and name are both overwritten and remark keeps
        // its value.
        if (user != null) {
            contactid = user.getUserId();
            nickname = user.getUserName();
        }
    }

    public String getContactid() {
        return contactid;
    }

    public void setContactid(String contactid) {
        this.contactid = contactid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
