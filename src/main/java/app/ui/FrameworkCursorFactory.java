/*
 * SQLite cursor factory that forwards every newCursor call, together with the stored
 * cursorFunction, to a static method of FrameworkSQLiteDatabase.
 */
package app.ui;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase$query$cursorFactory$1;

import kotlin.jvm.functions.Function4;

public final class FrameworkCursorFactory implements SQLiteDatabase.CursorFactory {
    public final Function4 cursorFunction;

    /**
     * The constructor accepts only the FrameworkSQLiteDatabase query cursor-factory type but
     * stores it as a plain Function4.
     */
    public FrameworkCursorFactory(FrameworkSQLiteDatabase$query$cursorFactory$1 function4) {
        this.cursorFunction = function4;
    }

    @Override
    public final Cursor newCursor(SQLiteDatabase sQLiteDatabase, SQLiteCursorDriver sQLiteCursorDriver, String str, SQLiteQuery sQLiteQuery) {
        return FrameworkSQLiteDatabase.鞈鵚主瀭孩濣痠閕讠陲檓敐(this.cursorFunction, sQLiteDatabase, sQLiteCursorDriver, str, sQLiteQuery);
    }
}
