/*
 * Wraps one SQLite file holding a single contacts table, with insert, query, update and delete by
 * row id. The helper creates the table the first time open() gets a writable database. Every other
 * method uses the db field that open() set, so open() must come before them, and close() ends that
 * connection through the helper.
 */
package com.telnelin.myaddressbook;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The contacts table. Callers open() before each use and close() after it.
 */
public class DBAdapter {

	// Columns: 0 _id, 1 name, 2 email, 3 phone, 4 street, 5 city
	private static final String[] COLUMNS = {"_id", "name", "email", "phone", "street", "city"};

	private final SQLiteOpenHelper helper;
	private SQLiteDatabase db;

	public DBAdapter(Context context) {
		helper = new SQLiteOpenHelper(context, "contacts.db", null, 1) {

			@Override
			public void onCreate(SQLiteDatabase db) {
				db.execSQL("CREATE TABLE contacts (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
						+ "name TEXT, email TEXT, phone TEXT, street TEXT, city TEXT)");
			}

			@Override
			public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			}

		};
	}

	public void open() {
		// For a new file this runs the helper's onCreate below, at schema version 1, before
		// returning.
		db = helper.getWritableDatabase();
	}

	public void close() {
		helper.close();
	}

	public long insertContact(String name, String email, String phone, String street, String city) {
		// Returns the new _id, or -1 if the insert fails.
		return db.insert("contacts", null, contactValues(name, email, phone, street, city));
	}

	// Read it before close().
	public Cursor getAllContacts() {
		// Ordered by _id, so rows come back in insertion order, and callers read columns by their
		// positions in COLUMNS.
		return db.query("contacts", COLUMNS, null, null, null, null, "_id");
	}

	public Cursor getContact(long id) {
		Cursor c = db.query("contacts", COLUMNS, "_id = ?", idArgs(id), null, null, null);
		// Filled here, since callers read it after close().
		c.getCount();
		return c;
	}

	public void updateContact(long id, String name, String email, String phone, String street, String city) {
		// An id that matches no row changes nothing and raises no error, and the same holds for
		// deleteContact.
		db.update("contacts", contactValues(name, email, phone, street, city), "_id = ?", idArgs(id));
	}

	public void deleteContact(long id) {
		db.delete("contacts", "_id = ?", idArgs(id));
	}

	private static String[] idArgs(long id) {
		return new String[] {String.valueOf(id)};
	}

	private static ContentValues contactValues(String name, String email, String phone, String street, String city) {
		ContentValues values = new ContentValues();
		values.put("name", name);
		values.put("email", email);
		values.put("phone", phone);
		values.put("street", street);
		values.put("city", city);
		return values;
	}

}
