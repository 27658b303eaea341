package app.ui;

import android.util.SparseArray;

import java.util.Map;
import java.util.function.Function;

/**
 * The ad-slot values the mediation host hands an adapter under 8424 of its 8241 call, read by key.
 * 8011 holds the host's callback, as AdBridge and BridgeHandler read it; the other keys are the
 * ones this class names. A missing or mistyped value reads as null (0 for sizes).
 */
public final class AdRequest {
    public static final int KEY_CALLBACK = 8011;
    public static final int KEY_SLOT_ID = 8426;
    public static final int KEY_EXTRAS = 8427;
    public static final int KEY_PAYLOAD = 8428;
    public static final int KEY_WIDTH = 8429;
    public static final int KEY_HEIGHT = 8430;
    public static final int KEY_REQUEST_ID = 8431;
    public static final int KEY_REQUEST_PARAMETERS = 8432;

    public final SparseArray<Object> data;
    /** The host's callback from 8011, or null. */
    public Function callback;

    public AdRequest(SparseArray<Object> data) {
        this.data = data;
        this.callback = ArrayUtils.asFunction(hasData() ? data.get(KEY_CALLBACK) : null);
    }

    public final boolean hasData() {
        return this.data != null;
    }

    public final Object get(int key) {
        return hasData() ? this.data.get(key) : null;
    }

    public final String getSlotId() {
        return (String) ArrayUtils.castOrDefault(get(KEY_SLOT_ID), String.class, null);
    }

    public final Map<String, Object> getExtras() {
        return (Map<String, Object>) ArrayUtils.castOrDefault(get(KEY_EXTRAS), Map.class, null);
    }

    public final Object getPayload() {
        return get(KEY_PAYLOAD);
    }

    public final int getWidth() {
        Integer width = (Integer) ArrayUtils.castOrDefault(get(KEY_WIDTH), Integer.class, null);
        return width != null ? width : 0;
    }

    public final int getHeight() {
        Integer height = (Integer) ArrayUtils.castOrDefault(get(KEY_HEIGHT), Integer.class, null);
        return height != null ? height : 0;
    }

    public final String getRequestId() {
        return (String) ArrayUtils.castOrDefault(get(KEY_REQUEST_ID), String.class, null);
    }

    /** The network's own request parameters object, passed on as the host gave it. */
    public final Object getRequestParameters() {
        return get(KEY_REQUEST_PARAMETERS);
    }
}
