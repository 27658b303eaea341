package app.ui;

import android.content.Context;

/**
 * A vendor's device-id service (ZUI, Samsung, Huawei, ...): asks it for the OAID and hands the
 * answer to the callback.
 */
public interface Settings2 {
    void requestIds(Context context, Callback callback);

    /**
     * Receives the id, or null; the flag says whether asking again may still give one.
     */
    interface Callback {
        void deliverResult(String id, boolean retry);
    }
}
