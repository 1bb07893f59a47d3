/*
 * Describes one SQLite table: its name and the create and upgrade steps a helper invokes.
 */
package com.tellarix.cloudwarehouse.ui.view.message.im.db;

import android.database.sqlite.SQLiteDatabase;

public interface ITable {

    String getTableName();

    void onCreateTable(SQLiteDatabase db);

    void onUpgradeTable(SQLiteDatabase db, int oldVersion, int newVersion);

}
