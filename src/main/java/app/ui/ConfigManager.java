package app.ui;

import android.content.Context;

/**
 * One load of a GDT adapter whose own code is not in the first commit; only ConfigApplyTask, which
 * runs apply on a worker thread, is. A load answers the host with error 80001.
 */
public final class ConfigManager {
    public final AdBridge bridge;

    public ConfigManager(AdBridge bridge) {
        this.bridge = bridge;
    }

    public final void apply(Context context, AdRequest request) {
        bridge.reportErrorCode(80001, "ad type unknown: " + (request != null ? request.getSlotId() : null));
    }
}
