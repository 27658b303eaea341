package app.ui;

/**
 * One load of the Kuaishou adapter AdLoadHandler2. ready says whether the load was moved to a
 * worker thread (DelayedInitTask, which calls load) or runs at once (start). Which ad this adapter
 * asks the SDK for is not in the first commit, so a load answers the session with error 80001.
 */
public final class LoadState {
    public final AdSession session;
    public boolean ready;

    public LoadState(AdSession session) {
        this.session = session;
    }

    public final void start(AdRequest2 request) {
        load(request);
    }

    public final void load(AdRequest2 request) {
        session.reportError(80001, "ad type unknown: " + (request != null ? request.getPosId() : null));
    }
}
