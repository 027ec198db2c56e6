package com.alralix.hdd.im.storage;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

/**
 * The conversations kept locally: one per customer-service account, with its unread count and
 * whether it is pinned to the top.
 */
public class ConversationSqlManager extends AbstractSQLManager {

    private static ConversationSqlManager instance;

    /** One conversation as stored. */
    public static class Conversation {
        public String sessionId;
        public String username;
        public String text;
        public long dateTime;
        public int unreadCount;
        public boolean isTop;
    }

    public static synchronized ConversationSqlManager getInstance() {
        if (instance == null) {
            instance = new ConversationSqlManager();
        }
        return instance;
    }

    /**
     * The ids of all stored conversations.
     */
    public ArrayList<String> qureyAllSession() {
        return firstColumn(db().query(TABLE_CONVERSATIONS, new String[]{"sessionId"}, null, null, null, null, null));
    }

    /**
     * All stored conversations, pinned ones first, then the newest first.
     */
    public List<Conversation> qureyConversations() {
        List<Conversation> list = new ArrayList<>();
        Cursor cursor = db().query(TABLE_CONVERSATIONS,
                new String[]{"sessionId", "username", "text", "dateTime", "unreadCount", "isTop"},
                null, null, null, null, "isTop DESC, dateTime DESC");
        try {
            while (cursor.moveToNext()) {
                Conversation c = new Conversation();
                c.sessionId = cursor.getString(0);
                c.username = cursor.getString(1);
                c.text = cursor.getString(2);
                c.dateTime = cursor.getLong(3);
                c.unreadCount = cursor.getInt(4);
                c.isTop = cursor.getInt(5) != 0;
                list.add(c);
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    public static void updateSessionToTop(String sessionId, boolean isTop) {
        ContentValues values = new ContentValues();
        values.put("isTop", isTop ? 1 : 0);
        db().update(TABLE_CONVERSATIONS, values, "sessionId = ?", new String[]{sessionId});
    }

    /**
     * Adds the conversation with sessionId unless it is stored already; username is its title.
     */
    public void insertSessionIfAbsent(String sessionId, String username) {
        ContentValues values = new ContentValues();
        values.put("sessionId", sessionId);
        values.put("username", username);
        values.put("text", "");
        values.put("dateTime", System.currentTimeMillis());
        db().insertWithOnConflict(TABLE_CONVERSATIONS, null, values,
                android.database.sqlite.SQLiteDatabase.CONFLICT_IGNORE);
    }

    /**
     * The conversation has been read: its unread count goes to 0.
     */
    public void setSessionRead(String sessionId) {
        ContentValues values = new ContentValues();
        values.put("unreadCount", 0);
        db().update(TABLE_CONVERSATIONS, values, "sessionId = ?", new String[]{sessionId});
    }
}
