/*
 * Keeps a string from a binder callback. A result code of 0 with a non-null bundle replaces the
 * empty default; any other result keeps the previous value.
 */
package app.ui;

import android.os.Bundle;

public final class OaIdCallback extends IOaidCallback.Stub {
    /**
     * volatile, so a value written on the callback thread is visible to readers on other threads.
     */
    public volatile String oaId = "";

    @Override
    public final void onEmpty() {
    }

    @Override
    public final void onResult(int i, Bundle bundle) {
        if (i != 0 || bundle == null) {
            return;
        }
        // Bundle.getString returns null for a missing key, so oaId can become null here.
        this.oaId = bundle.getString("oa_id_flag");
    }
}
