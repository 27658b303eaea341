package app.ui;

/** Passes a JsonHttpRequest answer whose result is a boolean on to a LoginCallback. */
public final class CodeResponseHandler implements JsonHttpRequest.RequestCallback {
    public final LoginCallback listener;

    public CodeResponseHandler(LoginCallback listener) {
        this.listener = listener;
    }

    @Override
    public final void onSuccess(Object obj) {
        this.listener.onMessage(obj.toString());
        if (obj instanceof Boolean) {
            this.listener.onResponse(obj);
        }
    }

    @Override
    public final void onFailure(ApiResponse apiResponse) {
        this.listener.onError(apiResponse);
    }
}
