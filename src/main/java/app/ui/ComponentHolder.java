/*
 * Mutable holder for a Context and three collaborator references, with no methods.
 */
package app.ui;

import android.content.Context;

public final class ComponentHolder {
    public Context context = null;

    public DeviceIdConnection config;
    public EventDispatcher helper = null;
    public DeviceIdInterface engine;
}
