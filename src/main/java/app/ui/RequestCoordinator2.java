package app.ui;

/** Parent of a request that decides whether it may notify its target of each state change. */
public interface RequestCoordinator2 {
    boolean canNotifyFailed(PreloadTask request);

    boolean canNotifyCompleted(PreloadTask request);

    boolean canNotifyCleared(PreloadTask request);

    void onRequestSuccess(PreloadTask request);

    void onRequestFailed(PreloadTask request);

    RequestCoordinator2 getRoot();
}
