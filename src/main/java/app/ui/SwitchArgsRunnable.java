package app.ui;

import org.json.JSONObject;

/**
 * Hands an HTTP answer to the listener of HttpPoster2.ResponseCallback on the pool thread. Kind 5:
 * the body, as JSON, goes to onSuccess (onFailure when it isn't JSON or onSuccess throws).
 * Kind 12: the answer had no body, onFailure.
 */
public final class SwitchArgsRunnable implements Runnable {
    public final HttpPoster2.ResponseCallback target;
    public final String body;
    public final String url;
    public final int kind;

    public SwitchArgsRunnable(HttpPoster2.ResponseCallback target, int kind) {
        this(target, null, null, kind);
    }

    public SwitchArgsRunnable(HttpPoster2.ResponseCallback target, String body, String url, int kind) {
        this.target = target;
        this.body = body;
        this.url = url;
        this.kind = kind;
    }

    @Override
    public final void run() {
        JsonCallback listener = target.listener;
        if (listener == null) {
            return;
        }
        switch (kind) {
            case 5:
                try {
                    listener.onSuccess(url, new JSONObject(body));
                } catch (Exception e) {
                    listener.onFailure();
                }
                return;
            default:
                listener.onFailure();
                return;
        }
    }
}
