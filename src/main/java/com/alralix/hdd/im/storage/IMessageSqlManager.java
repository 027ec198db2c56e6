package com.alralix.hdd.im.storage;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.List;

/**
 * The messages of the stored conversations, and their unread counts.
 */
public class IMessageSqlManager extends AbstractSQLManager {

    /**
     * Keeps a message sent in conversation sessionId; it becomes the conversation's last message.
     */
    public static void insertMessage(String sessionId, String text, long dateTime) {
        ContentValues values = new ContentValues();
        values.put("sessionId", sessionId);
        values.put("text", text);
        values.put("dateTime", dateTime);
        db().insert(TABLE_MESSAGES, null, values);
        values.remove("sessionId");
        db().update(TABLE_CONVERSATIONS, values, "sessionId = ?", new String[]{sessionId});
    }

    /**
     * The texts of conversation sessionId's messages, oldest first.
     */
    public static List<String> queryMessages(String sessionId) {
        return firstColumn(db().query(TABLE_MESSAGES, new String[]{"text"}, "sessionId = ?",
                new String[]{sessionId}, null, null, "dateTime, id"));
    }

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
