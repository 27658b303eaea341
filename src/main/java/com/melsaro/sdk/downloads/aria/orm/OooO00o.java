package com.melsaro.sdk.downloads.aria.orm;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.ui.CacheDbConfig;

/**
 * The SQLite helper of the download database (CacheDbConfig.dbName): one table per entity type in
 * CacheDbConfig.entityTypes, each row an entity's fields as JSON.
 */
public class OooO00o extends SQLiteOpenHelper {
    /** The shared instance. */
    public static volatile OooO00o 垡玖;

    public OooO00o(Context context) {
        super(context, CacheDbConfig.dbName, null, CacheDbConfig.DB_VERSION);
    }

    /** Creates the entity tables that are missing. */
    public static void 朽劔蚁灋嵿齩鶴琓麃沼瀙缹(SQLiteDatabase db) {
        for (Object name : CacheDbConfig.entityTypes.keySet()) {
            db.execSQL("CREATE TABLE IF NOT EXISTS " + name + " (rowID INTEGER PRIMARY KEY AUTOINCREMENT, data TEXT)");
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        朽劔蚁灋嵿齩鶴琓麃沼瀙缹(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        朽劔蚁灋嵿齩鶴琓麃沼瀙缹(db);
    }
}
