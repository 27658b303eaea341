package app.ui;

import android.content.Context;

/**
 * One load of the GDT adapter AdLoadHandler. initAsync says whether the load was moved to a worker
 * thread (ComponentInitTask, which calls initialize) or runs at once (init). Which ad this adapter
 * asks GDT for is not in the first commit, so a load answers the host with error 80001.
 */
public final class AppInitializer {
    public final AdBridge bridge;
    public boolean initAsync;

    public AppInitializer(AdBridge bridge) {
        this.bridge = bridge;
    }

    public final void init(Context context, AdRequest request) {
        initialize(context, request);
    }

    public final void initialize(Context context, AdRequest request) {
        bridge.reportErrorCode(80001, "ad type unknown: " + (request != null ? request.getSlotId() : null));
    }
}
