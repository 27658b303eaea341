package app.ui;

import android.content.Context;

/**
 * One load of the Kuaishou adapter ResourceLoader3. delayed says whether the load was moved to a
 * worker thread (AdInitTask). Which ad this adapter asks the SDK for is not in the first commit, so
 * a load answers the session with error 80001.
 */
public final class AdLoader2 {
    public final AdSession session;
    public boolean delayed;

    public AdLoader2(AdSession session) {
        this.session = session;
    }

    public final void load(Context context, AdRequest2 request) {
        session.reportError(80001, "ad type unknown: " + (request != null ? request.getPosId() : null));
    }
}
