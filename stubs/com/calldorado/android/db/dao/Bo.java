// Stand-in for the caller-ID SDK's event store: one row of the events table per event.
package com.calldorado.android.db.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class Bo extends SQLiteOpenHelper {

    private static Bo instance;

    private final Context context;

    private Bo(Context context) {
        super(context, "events.db", null, 1);
        this.context = context;
    }

    public static synchronized Bo getInstance(Context context) {
        Context application = context.getApplicationContext();
        if (instance == null || instance.context != application) {
            instance = new Bo(application);
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE events (id INTEGER PRIMARY KEY AUTOINCREMENT, type TEXT, flagged INTEGER,"
                + " incoming INTEGER, in_contacts INTEGER, origin TEXT, date TEXT, source TEXT, phone TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void insertEvent(EventModel event) {
        ContentValues values = new ContentValues();
        values.put("type", event.type.name());
        values.put("flagged", event.flagged);
        values.put("incoming", event.incoming);
        values.put("in_contacts", event.inContacts);
        values.put("origin", event.origin.name());
        values.put("date", event.date);
        values.put("source", event.source);
        values.put("phone", event.phone);
        getWritableDatabase().insert("events", null, values);
    }
}
