package app.ui;

/**
 * Answer of the record report sent when an ad load starts; the result is not used.
 */
public final class RecordSourceCallback implements LoginCallback<TimestampHolder> {
    public final String sourceType;

    public RecordSourceCallback(String sourceType) {
        this.sourceType = sourceType;
    }

    @Override
    public final void onMessage(String message) {
    }

    @Override
    public final void onResponse(TimestampHolder reward) {
    }

    @Override
    public final void onError(ApiResponse apiResponse) {
    }
}
