/*
 * Keeps account rows in one SQLite table behind the ContentProvider calls. onCreate only builds
 * the helper, and the database is opened by the first query, insert, update or delete. Each of
 * those calls works on the same table whatever URI it is given, and passes its selection,
 * arguments and sort order straight to SQLite.
 */
package org.garratra.contentprovider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

/**
 * The signed-in accounts of the older version: one row per email, the one in use marked active.
 * CONTENT_URI inserts (a row of the same email is replaced), CONTENT_ACTIVE_URI updates every row,
 * CONTENT_INFOS_URI queries.
 */
public class ApiProvider extends ContentProvider {

	public static final String AUTHORITY = "org.garratra.midalia.apiprovider";
	private static final String TABLE = "infos";
	public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/" + TABLE);
	public static final Uri CONTENT_ACTIVE_URI = Uri.parse("content://" + AUTHORITY + "/active");
	public static final Uri CONTENT_INFOS_URI = CONTENT_URI;

	/**
	 * Set in onCreate, which Android runs before any other call, so the other methods can use it
	 * without a null check.
	 */
	private SQLiteOpenHelper mHelper;

	@Override
	public boolean onCreate() {
		// Version 1 with an empty onUpgrade: the schema below is only built when the database file
		// is first created.
		mHelper = new SQLiteOpenHelper(getContext(), "api_provider.db", null, 1) {
			@Override
			public void onCreate(SQLiteDatabase db) {
				// The UNIQUE email column is what triggers CONFLICT_REPLACE in insert: SQLite
				// deletes the old row for that email and writes a new one, which gets a new _id.
				db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, active INTEGER, avatar TEXT,"
						+ " code TEXT, dict_mode TEXT, email TEXT UNIQUE, login_method TEXT, username TEXT, facebook_name TEXT)");
			}

			@Override
			public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			}
		};
		return true;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		// A null selection returns every row; a null projection returns all columns.
		return mHelper.getReadableDatabase().query(TABLE, projection, selection, selectionArgs, null, null, sortOrder);
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		// insertWithOnConflict returns -1 when the row could not be written, and that -1 then ends
		// the returned URI.
		long id = mHelper.getWritableDatabase().insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
		return Uri.withAppendedPath(CONTENT_URI, String.valueOf(id));
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		// The URI is ignored; a null selection updates every row, and the result is the count of
		// rows changed.
		return mHelper.getWritableDatabase().update(TABLE, values, selection, selectionArgs);
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		return mHelper.getWritableDatabase().delete(TABLE, selection, selectionArgs);
	}

	@Override
	public String getType(Uri uri) {
		// No MIME type is reported for any URI.
		return null;
	}
}
