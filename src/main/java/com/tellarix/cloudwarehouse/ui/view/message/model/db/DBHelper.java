/*
 * Builds the local SQLite schema for contacts and invitations. The helper opens the database file
 * named by the caller at schema version 1, with no cursor factory, and on first creation makes two
 * tables, each keyed by a text id.
 */
package com.tellarix.cloudwarehouse.ui.view.message.model.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBHelper extends SQLiteOpenHelper{
	
	public DBHelper(Context context, String name) {
		super(context, name, null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// hxid is the primary key, so a second contact row with the same hxid is rejected;
		// is_contact is stored as an integer.
		db.execSQL("create table "
				+ "tab_contact"
				+ " ("
				+ "hxid"
				+ " text primary key,"
				+ "name"
				+ " text,"
				+ "nick_name"
				+ " text,"
				+ "photo"
				+ " text,"
				+ "is_contact"
				+ " integer"
				+ ");");
		// Invites are keyed by user_hxid alone, so one user can hold only one invite row here,
		// whatever group_hxid it names.
		db.execSQL("create table "
				+ "tab_invite"
				+ " ("
				+ "user_hxid"
				+ " text primary key,"
				+ "user_name"
				+ " text,"
				+ "group_hxid"
				+ " text,"
				+ "group_name"
				+ " text,"
				+ "reason"
				+ " text,"
				+ "status"
				+ " integer"
				+ ");");
	}

	/**
	 * Android calls this only when the version given to the constructor is higher than the one
	 * stored in the file; with 1 fixed there, it is not reached.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		
	}
}
