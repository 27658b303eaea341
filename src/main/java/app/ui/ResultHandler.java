package app.ui;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The end of a reward request (RewardResponseJob, 1.5 s after the request's answer; RequestCallback,
 * when the request completes): the first of them to arrive hands its message to the ad's listener,
 * as RecordHandler hands on a reward answer that carries no amount (onRewardGranted); the flag they
 * share drops the later ones. The request's start time and record are passed along for log lines
 * that the sources leave empty.
 */
public final class ResultHandler {

    public static void handleResult(AtomicBoolean handled, long startTime, BaseMetadata.Detailed record,
            AdEventListener listener, String message) {
        if (handled.compareAndSet(false, true)) {
            listener.onRewardGranted(new ApiResponse(0, message));
        }
    }
}
