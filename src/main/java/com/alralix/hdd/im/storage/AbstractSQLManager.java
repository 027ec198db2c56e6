package com.alralix.hdd.im.storage;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.alralix.hdd.MyApplication;

import java.util.ArrayList;

/**
 * The local IM store: one SQLite file with the conversations, their messages and the contacts.
 */
abstract class AbstractSQLManager {

    static final String TABLE_CONVERSATIONS = "im_conversations";
    static final String TABLE_CONTACTS = "im_contacts";
    static final String TABLE_MESSAGES = "im_messages";

    private static DatabaseHelper helper;

    static synchronized SQLiteDatabase db() {
        if (helper == null) {
            helper = new DatabaseHelper(MyApplication.getContext());
        }
        return helper.getWritableDatabase();
    }

    /**
     * The first column of each row of cursor, which it closes.
     */
    static ArrayList<String> firstColumn(Cursor cursor) {
        ArrayList<String> list = new ArrayList<>();
        try {
            while (cursor.moveToNext()) {
                list.add(cursor.getString(0));
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    private static class DatabaseHelper extends SQLiteOpenHelper {

        DatabaseHelper(Context context) {
            super(context.getApplicationContext(), "hdd_im.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_CONVERSATIONS + " ("
                    + "sessionId TEXT PRIMARY KEY, "
                    + "username TEXT, "
                    + "text TEXT, "
                    + "dateTime INTEGER DEFAULT 0, "
                    + "unreadCount INTEGER DEFAULT 0, "
                    + "isNotice INTEGER DEFAULT 1, "
                    + "isTop INTEGER DEFAULT 0)");
            db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_CONTACTS + " ("
                    + "contact_id TEXT PRIMARY KEY, "
                    + "username TEXT, "
                    + "remark TEXT)");
            db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_MESSAGES + " ("
                    + "id INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + "sessionId TEXT, "
                    + "text TEXT, "
                    + "dateTime INTEGER DEFAULT 0)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
