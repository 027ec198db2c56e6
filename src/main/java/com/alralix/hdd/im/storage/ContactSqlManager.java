package com.alralix.hdd.im.storage;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.alralix.hdd.im.ui.contact.ECContacts;

import java.util.ArrayList;
import java.util.List;

/**
 * The IM contacts kept locally.
 */
public class ContactSqlManager extends AbstractSQLManager {

    public static boolean hasContact(String contactId) {
        if (contactId == null) {
            return false;
        }
        Cursor cursor = db().query(TABLE_CONTACTS, new String[]{"contact_id"}, "contact_id = ?",
                new String[]{contactId}, null, null, null);
        try {
            return cursor.getCount() > 0;
        } finally {
            cursor.close();
        }
    }

    /**
     * Stores contacts, replacing one with the same id.
     */
    public static long insertContact(ECContacts contacts) {
        if (contacts == null || contacts.getContactid() == null) {
            return -1;
        }
        ContentValues values = new ContentValues();
        values.put("contact_id", contacts.getContactid());
        values.put("username", contacts.getNickname());
        values.put("remark", contacts.getRemark());
        return db().insertWithOnConflict(TABLE_CONTACTS, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public static void insertContacts(List<ECContacts> contacts) {
        if (contacts == null) {
            return;
        }
        SQLiteDatabase db = db();
        db.beginTransaction();
        try {
            for (ECContacts c : contacts) {
                insertContact(c);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public static List<ECContacts> queryContacts() {
        List<ECContacts> list = new ArrayList<>();
        Cursor cursor = db().query(TABLE_CONTACTS, new String[]{"contact_id", "username", "remark"},
                null, null, null, null, null);
        try {
            while (cursor.moveToNext()) {
                ECContacts c = new ECContacts(cursor.getString(0));
                c.setNickname(cursor.getString(1));
                c.setRemark(cursor.getString(2));
                list.add(c);
            }
        } finally {
            cursor.close();
        }
        return list;
    }
}
