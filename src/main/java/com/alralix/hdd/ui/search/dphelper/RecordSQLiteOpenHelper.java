/*
 * Opens a local SQLite database that holds one table, records, in which each row pairs an
 * autoincrement id with a name of up to 200 characters. onCreate builds that table the first time
 * the database is opened.
 */
package com.alralix.hdd.ui.search.dphelper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class RecordSQLiteOpenHelper extends SQLiteOpenHelper {

    private static String name = "hjh_hdd_enterprise.db"; //数据库名称
    private static Integer version = 1; //数据库版本

    public RecordSQLiteOpenHelper(Context context) {
        super(context, name, null, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table records(id integer primary key autoincrement,name varchar(200))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
