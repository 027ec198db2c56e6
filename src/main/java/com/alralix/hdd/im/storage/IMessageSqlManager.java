package com.alralix.hdd.im.storage;

import android.database.Cursor;

/**
 * Unread message counts of the stored conversations.
 */
public class IMessageSqlManager extends AbstractSQLManager {

    /**
     * Unread messages of all conversations.
     */
    public static int qureyAllSessionUnreadCount() {
        return sumUnread(null, null);
    }

    /**
     * Unread messages of the conversations whose notices are turned off.
     */
    public static int getUnNotifyUnreadCount() {
        return sumUnread("isNotice = ?", new String[]{"0"});
    }

    private static int sumUnread(String selection, String[] args) {
        Cursor cursor = db().query(TABLE_CONVERSATIONS, new String[]{"SUM(unreadCount)"},
                selection, args, null, null, null);
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
        }
    }
}
