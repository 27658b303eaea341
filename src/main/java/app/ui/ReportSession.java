/*
 * Base for a session that hands out random UUID identifiers: startSession assigns a new sessionId
 * and stores the callback, and startTrace assigns a new traceId and stores the listener. Until
 * those calls, both ids hold the string returned by XorCipher.xorTransform. SessionCallback
 * reports readiness or errors, while SessionListener's defaults do nothing, so an implementation
 * overrides only the events it needs. Subclasses may override startSession, but startTrace is
 * final.
 */
package app.ui;

import android.app.Activity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.UUID;

public abstract class ReportSession {
    public static ChangeQuickRedirect changeQuickRedirect;
    public SessionCallback callback;
    public SessionListener listener;
    public String sessionId;
    public String traceId;
    public final String tag;

    
    public static interface SessionCallback {
        void onSessionReady(String sessionId);

        void onSessionError(int code, String message, String traceId);
    }

    
    public static interface SessionListener {
        default void onStart(String sessionId) {
        }

        default void onFinish(String sessionId) {
        }

        default void onCancel(String sessionId) {
        }

        default void onError(int code, String message, String traceId) {
        }

        default void onStateChanged(String sessionId, boolean abort) {
        }

        default void onFailure(String sessionId, AdResult response) {
        }

        default void onResponse(String sessionId, AdResult response) {
        }
    }

    static {
        XorCipher.xorTransform("", "");
    }

    public ReportSession(String tag) {
        this.sessionId = XorCipher.xorTransform("", "");
        this.traceId = XorCipher.xorTransform("", "");
        this.tag = tag;
    }

    public final void startTrace(Activity activity, SessionListener listener) {
        // When a Robust patch reports the call as supported, the trace id and listener are left
        // unchanged.
        if (PatchProxy.proxy(new Object[]{activity, listener}, this, changeQuickRedirect, false, 15, new Class[]{Activity.class, SessionListener.class}, Void.TYPE).isSupported) {
            return;
        }
        // Each call replaces the previous traceId and listener, so only the listener from the
        // latest call is kept.
        this.traceId = UUID.randomUUID().toString();
        this.listener = listener;
    }

    /**
     * An override that does not call super leaves sessionId and callback as they were.
     */
    public void startSession(Activity activity, SessionCallback callback) {
        if (PatchProxy.proxy(new Object[]{activity, callback}, this, changeQuickRedirect, false, 14, new Class[]{Activity.class, SessionCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        this.sessionId = UUID.randomUUID().toString();
        this.callback = callback;
    }
}
