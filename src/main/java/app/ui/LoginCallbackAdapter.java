package app.ui;

/** Passes a JsonHttpRequest answer on to a LoginCallback as it stands: the text, then the result. */
public final class LoginCallbackAdapter implements JsonHttpRequest.RequestCallback {
    public final LoginCallback listener;

    public LoginCallbackAdapter(LoginCallback listener) {
        this.listener = listener;
    }

    @Override
    public final void onSuccess(Object obj) {
        this.listener.onMessage(obj.toString());
        this.listener.onResponse(obj);
    }

    @Override
    public final void onFailure(ApiResponse apiResponse) {
        this.listener.onError(apiResponse);
    }
}
