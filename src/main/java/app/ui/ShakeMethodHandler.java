package app.ui;

import android.content.Context;

/**
 * The mediation's Baidu init adapter, whose own code is not in the first commit; BaseMethodHandler
 * asks it, under the class lock, to start the SDK once (app id, extra value, the host's
 * GM_CLOSE_SHAKE setting) and reports "baidu init fail" when initSdk answers false.
 */
public abstract class ShakeMethodHandler extends BaseMethodHandler {
    public boolean initialized;

    public abstract boolean initSdk(Context context, String appId, String extra, Object closeShake);
}
