package app.ui;

/**
 * Answer of the reward report sent when a reward video was watched: the granted amount goes to the
 * show's listener through onProgress, a refusal through onRewardGranted.
 */
public final class RecordHandler implements LoginCallback<TimestampHolder> {
    public final BaseMetadata.Detailed record;
    public final int delaySec;
    public final AdEventListener callback;

    public RecordHandler(BaseMetadata.Detailed record, int delaySec, AdEventListener callback) {
        this.record = record;
        this.delaySec = delaySec;
        this.callback = callback;
    }

    @Override
    public final void onMessage(String message) {
    }

    @Override
    public final void onResponse(TimestampHolder reward) {
        callback.onProgress(reward != null ? reward.timestampMillis : 0L);
    }

    @Override
    public final void onError(ApiResponse apiResponse) {
        callback.onRewardGranted(apiResponse);
    }
}
