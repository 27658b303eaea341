/*
 * Wraps one shared OooO00o helper and a SQLiteDatabase that is opened lazily. The constructor sets
 * up the helper, openDatabase must run before database is read, and close releases it.
 */
package app.ui;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.melsaro.sdk.downloads.aria.orm.OooO00o;

public final class DbManager {
    public OooO00o helper;
    public SQLiteDatabase database;
    public static volatile DbManager instance;

    public static DbManager getInstance() {
        if (instance == null) {
            throw new NullPointerException("请在Application中调用init进行数据库工具注册注册");
        }
        return instance;
    }

    public DbManager(Context context) {
        try {
            Context appContext = context.getApplicationContext();
            // The helper is built under AppContext.LOCK and given its writable database. Later
            // instances reuse OooO00o.垡玖 as it stands.
            if (OooO00o.垡玖 == null) {
                synchronized (AppContext.LOCK) {
                    OooO00o.垡玖 = new OooO00o(appContext.getApplicationContext());
                    OooO00o.朽劔蚁灋嵿齩鶴琓麃沼瀙缹(OooO00o.垡玖.getWritableDatabase());
                }
            }

            this.helper = OooO00o.垡玖;
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public final void openDatabase() {
        // Reopens only when no database has been taken yet or the last one was closed.
        if (this.database == null || !this.database.isOpen()) {
            this.database = this.helper.getReadableDatabase();
        }
    }

    public final synchronized void close() {
        if (this.database != null) {
            this.database.close();
        }
    }

}
