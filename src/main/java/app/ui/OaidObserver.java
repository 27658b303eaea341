package app.ui;

import android.database.ContentObserver;

/** Asks the identifier provider again when the OAID it holds changes (OaidUtil registers it). */
public final class OaidObserver extends ContentObserver {
    public final OaidStore store;

    public OaidObserver(OaidStore store) {
        super(null);
        this.store = store;
    }

    @Override
    public void onChange(boolean selfChange) {
        store.queryId(0, null);
    }
}
