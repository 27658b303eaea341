package com.melsaro.sdk.downloads.aria.orm;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.google.gson.Gson;

import app.ui.AppContext;
import app.ui.DbManager;

/**
 * A record of the download database: one row of the table named after the entity's class (see
 * OooO00o), holding the entity's fields as JSON. rowID is -1 until the first save.
 */
public abstract class DbEntity {
    public long rowID = -1;

    /** Inserts the row the first time, then updates it. */
    public void save() {
        if (this.rowID == -1) {
            this.rowID = database().insert(getClass().getSimpleName(), null, values());
        } else {
            update();
        }
    }

    /** Writes the fields to the entity's row; an entity never saved has no row to write. */
    public void update() {
        database().update(getClass().getSimpleName(), values(), "rowID=?", new String[]{String.valueOf(this.rowID)});
    }

    public void deleteData() {
        database().delete(getClass().getSimpleName(), "rowID=?", new String[]{String.valueOf(this.rowID)});
        this.rowID = -1;
    }

    private ContentValues values() {
        ContentValues values = new ContentValues();
        values.put("data", new Gson().toJson(this));
        return values;
    }

    private static SQLiteDatabase database() {
        return new DbManager(AppContext.context).helper.getWritableDatabase();
    }
}
