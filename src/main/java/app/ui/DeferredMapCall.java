/*
 * Wraps a parameter map in a Callable so that SdkManager.buildFromParams runs on that map only
 * when call() is invoked, for example on an executor, and returns its result.
 */
package app.ui;

import java.util.Map;
import java.util.concurrent.Callable;

public final class DeferredMapCall implements Callable {
    public final SdkManager target;
    public final Map params;

    public DeferredMapCall(SdkManager target, Map params) {
        this.target = target; this.params = params;
    }

    @Override
    public Object call() {
        return SdkManager.buildFromParams(params);
    }
}
