package app.ui;

/** Answer of the request sent after a successful WeChat login (LoginResultHandler2); it is not used. */
public final class SyncCallback implements LoginCallback {

    @Override
    public final void onMessage(String message) {
    }

    @Override
    public final void onResponse(Object response) {
    }

    @Override
    public final void onError(ApiResponse error) {
    }
}
