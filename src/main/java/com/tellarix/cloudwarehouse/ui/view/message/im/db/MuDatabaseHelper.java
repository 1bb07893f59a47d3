/*
 * Opens the app's SQLite database through one lazily built shared helper and creates every table
 * listed in onCreate when the database file is first made. Callers reach the database only through
 * getInstance.
 */
package com.tellarix.cloudwarehouse.ui.view.message.im.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.tellarix.cloudwarehouse.CmApplication;

public class MuDatabaseHelper extends SQLiteOpenHelper {

    private static MuDatabaseHelper mInstance;

    /**
     * Builds the helper on the first call from the application context, database version 1; later
     * calls return that same object.
     */
    public static MuDatabaseHelper getInstance() {
        if (mInstance == null) {
            mInstance = new MuDatabaseHelper(CmApplication.getInstance(), "drunkcat.db", null, 1);
        }
        return mInstance;
    }

    public MuDatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory,
                            int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        UserTable useDatabaseTable = new UserTable();
        ITable[] dbTableArray = new ITable[]{
                new UserTable()
        };
        // Runs each table's CREATE statement on the new database, so a new table must be added to
        // this array to exist.
        for (ITable iTable : dbTableArray) {
            iTable.onCreateTable(db);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

}
