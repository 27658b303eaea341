package app.ui;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

/**
 * The device's identifier provider (com.vivo.vms.IdProvider) as OaidUtil reads it: whether the system
 * offers ids, and the OAID it last answered.
 */
public final class OaidStore {
    public static OaidStore instance;
    public static Context appContext;
    public static boolean supported;
    public static String oaid;
    public static SettingsObserver oaidObserver;

    public static synchronized OaidStore getInstance(Context context) {
        if (instance == null) {
            appContext = context.getApplicationContext();
            supported = "1".equals(AppUtils.getSystemProperty("persist.sys.identifierid.supported"));
            instance = new OaidStore();
        }
        return instance;
    }

    /** Asks the provider for an id (type 0: the OAID) and keeps what it answers. */
    public void queryId(int type, String appId) {
        if (type != 0) {
            return;
        }
        try (Cursor cursor = appContext.getContentResolver().query(
                Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAID"), null, null, null, null)) {
            if (cursor != null && cursor.moveToNext()) {
                oaid = cursor.getString(cursor.getColumnIndex("value"));
            }
        }
    }
}
