package com.alralix.hdd.im.ui.chatting;

import com.alralix.hdd.im.common.CCPAppManager;
import com.alralix.hdd.im.core.ClientUser;
import com.alralix.hdd.im.ui.contact.ECContacts;
import com.alralix.hdd.im.storage.ContactSqlManager;

/**
 * Message work of the IM layer. Messages come only from the IM service, which is not rebuilt, so
 * there is no offline sync running and no failed download to retry.
 */
public class IMChattingHelper {

    private static IMChattingHelper instance;
    private static boolean isSyncOffline = false;

    public static synchronized IMChattingHelper getInstance() {
        if (instance == null) {
            instance = new IMChattingHelper();
        }
        return instance;
    }

    public static boolean isSyncOffline() {
        return isSyncOffline;
    }

    /**
     * Downloads of messages that failed earlier; with no IM service none can have failed.
     */
    public static void checkDownFailMsg() {
    }

    /**
     * Keeps the signed-in user's own contact in the local store up to date.
     */
    public void getPersonInfo() {
        ClientUser user = CCPAppManager.getClientUser();
        if (user != null && user.getUserId() != null) {
            ECContacts self = new ECContacts();
            self.setClientUser(user);
            ContactSqlManager.insertContact(self);
        }
    }
}
