/*
 * Maps user records to a SQLite table and holds both its schema and its row operations. The shared
 * helper calls onCreateTable when the database is first created. deleteAll, insert and getUserById
 * each fetch the database from that same helper. insert replaces any earlier row with the same id,
 * and getUserById reads it back into a UserInfo.
 */
package com.tellarix.cloudwarehouse.ui.view.message.im.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.me.lib_common.bean.UserInfo;

public class UserTable implements ITable{

    public static final String _ID = "_id";
    /**
     * IM用户名，同userid
     */
    public static final String UID = "card_num";
    public static final String NAME = "name";
    public static final String HEAD_IMG = "head_img";
    public static final String IS_GROUP = "is_group";

    private static final String TAG = "UserTable";

    @Override
    public String getTableName() {
        return "user_table";
    }

    @Override
    public void onCreateTable(SQLiteDatabase db) {
        StringBuffer buffer = new StringBuffer();
        // Every column except the autoincrement key is TEXT defaulting to an empty string, and IF
        // NOT EXISTS makes a repeated run harmless.
        buffer.append("CREATE TABLE IF NOT EXISTS " + getTableName() + " ( ")
                .append(_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, ")
                .append(UID + " TEXT DEFAULT '', ")
                .append(NAME + " TEXT DEFAULT '', ")
                .append(HEAD_IMG + " TEXT DEFAULT '', ")
                .append(IS_GROUP + " TEXT DEFAULT '' ")
                .append(" ) ");
        String sql = buffer.toString();
        db.execSQL(sql);
    }

    @Override
    public void onUpgradeTable(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    /**
     * Removes every row of the table, with no transaction of its own.
     */
    public void deleteAll() {
        SQLiteDatabase db = MuDatabaseHelper.getInstance().getWritableDatabase();
        db.delete(getTableName(), null, null);
    }

    public boolean insert(UserInfo userInfo) {
        if (userInfo == null) {
            return false;
        }
        Log.d(TAG, "insert: uid=" + userInfo.getId() + " name=" + userInfo.getName());
        SQLiteDatabase db = MuDatabaseHelper.getInstance().getWritableDatabase();
        // Joins a transaction the caller already opened instead of starting one; only a
        // transaction begun here is committed or ended here, so an outer caller keeps control of
        // its own.
        boolean transaction = db.inTransaction();
        if (!transaction) {
            db.beginTransaction();
        }
        // Deleting any row with the same id first makes the insert act as a replace.
        db.delete(getTableName(), UID + "=?", new String[]{userInfo.getId()});
        ContentValues cv = new ContentValues();
        cv.put(UID, userInfo.getId());
        cv.put(NAME, userInfo.getName());
        cv.put(HEAD_IMG, userInfo.getImage());
        cv.put(IS_GROUP,userInfo.getIsGroup());
        long result = db.insert(getTableName(), null, cv);
        // A result of 0 ends a self-started transaction without marking it successful, so the
        // delete is rolled back too; any other value commits the delete and the insert together.
        if (result == 0) {
            if (!transaction) {
                db.endTransaction();
            }
        } else {
            if (!transaction) {
                db.setTransactionSuccessful();
                db.endTransaction();
            }
        }
        Log.d(TAG, "insert end: id=" + userInfo.getId() + " name=" + userInfo.getName());
        return result != 0;
    }

    /**
     * Returns the first row whose id column equals id, mapped into a new UserInfo, or null when no
     * row matches.
     */
    public UserInfo getUserById(String id){
        SQLiteDatabase db = MuDatabaseHelper.getInstance().getReadableDatabase();
        Cursor cursor = null;
        UserInfo userInfo = null;
        try {
            cursor = db.query(getTableName(), null, UID + "=?", new String[]{id}, null, null, null);
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                userInfo = new UserInfo();
                userInfo.setId(cursor.getString(cursor.getColumnIndex(UID)));
                userInfo.setName(cursor.getString(cursor.getColumnIndex(NAME)));
                userInfo.setImage(cursor.getString(cursor.getColumnIndex(HEAD_IMG)));
                userInfo.setIsGroup(cursor.getString(cursor.getColumnIndex(IS_GROUP)));
                while (cursor.moveToNext()) {
                }
            }
        } finally {
            // Closing in finally releases the cursor even when a column read throws.
            if (cursor != null) {
                cursor.close();
            }
        }
        return userInfo;
    }

}
