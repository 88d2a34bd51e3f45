/*
 * Stand-in for the device's contacts provider (authority com.android.contacts), a part of the host
 * that Robolectric lacks. It keeps the tables raw_contacts, data and groups in an in-memory SQLite
 * database and does what the app asks of it: query, insert and delete, with the sync-adapter
 * parameter accepted. Deleting raw contacts also deletes their data rows, as the device does. The
 * README's start command and the tests register it; the app's manifest never does.
 */
package com.android.providers.contacts;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

import java.util.Arrays;
import java.util.List;

public final class ContactsProvider extends ContentProvider {
    public static final String AUTHORITY = "com.android.contacts";

    private static final List<String> TABLES = Arrays.asList("raw_contacts", "data", "groups");

    private SQLiteOpenHelper database;

    @Override
    public boolean onCreate() {
        this.database = new SQLiteOpenHelper(getContext(), null, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE raw_contacts (_id INTEGER PRIMARY KEY AUTOINCREMENT, account_name TEXT, account_type TEXT)");
                db.execSQL("CREATE TABLE data (_id INTEGER PRIMARY KEY AUTOINCREMENT, raw_contact_id INTEGER NOT NULL, mimetype TEXT, data1 TEXT)");
                db.execSQL("CREATE TABLE groups (_id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, account_name TEXT, account_type TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        return true;
    }

    private static String table(Uri uri) {
        List<String> segments = uri.getPathSegments();
        // Only a single path segment naming one of the three tables is accepted; the real provider
        // also serves paths such as raw_contacts/5 and many other URIs.
        if (segments.size() != 1 || !TABLES.contains(segments.get(0))) {
            throw new IllegalArgumentException("Unknown contacts uri: " + uri);
        }
        return segments.get(0);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return this.database.getReadableDatabase().query(table(uri), projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        long id = this.database.getWritableDatabase().insertOrThrow(table(uri), "_id", values);
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        String table = table(uri);
        SQLiteDatabase db = this.database.getWritableDatabase();
        db.beginTransaction();
        try {
            if (table.equals("raw_contacts")) {
                String rows = selection == null ? "" : " WHERE " + selection;
                db.execSQL("DELETE FROM data WHERE raw_contact_id IN (SELECT _id FROM raw_contacts" + rows + ")",
                        selectionArgs == null ? new Object[0] : selectionArgs);
            }
            int deleted = db.delete(table, selection, selectionArgs);
            db.setTransactionSuccessful();
            return deleted;
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // The real provider supports updates, but this stub throws for every update.
        throw new UnsupportedOperationException("The app never updates contacts.");
    }

    @Override
    public String getType(Uri uri) {
        // The real provider returns a MIME type for each URI, but this stub always gives null.
        return null;
    }
}
