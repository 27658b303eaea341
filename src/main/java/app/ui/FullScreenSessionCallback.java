/*
 * Ends a full-screen load session: on ready or error it clears the controller's loading flag under
 * the controller's lock, but only if its session number is still the latest. Stale results
 * therefore cannot end a newer load.
 */
package app.ui;

public final class FullScreenSessionCallback implements ReportSession.SessionCallback {

    public final AdController manager;
    public final int session;
    public final AdEventListener callback;

    public FullScreenSessionCallback(AdController manager, int session) {
        this.manager = manager;
        this.session = session;
        // This constructor always sets the listener to null, so onSessionError only updates the
        // flag.
        this.callback = null;
    }

    @Override
    public void onSessionReady(String unitId) {
        synchronized (manager.lock) {
            if (manager.fullScreenSession == session) {
                manager.fullScreenLoading = false;
            }
        }
    }

    @Override
    public void onSessionError(int errorCode, String unitId, String errorMessage) {
        synchronized (manager.lock) {
            if (manager.fullScreenSession == session) {
                manager.fullScreenLoading = false;
            }
        }
        if (callback != null) {
            callback.onError(errorCode, errorMessage);
        }
    }
}
