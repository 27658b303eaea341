/*
 * Runnable that calls one of two static methods with a code and payload fixed at construction,
 * chosen by kind. Kind 0 treats target as a CocosWebSocket with a String payload; every other kind
 * treats it as a CopyOnWriteArraySet with a ListenerSet.Event, and a mismatch fails the cast.
 */
package app.ui;

import com.cocos.lib.websocket.CocosWebSocket;
import com.google.android.exoplayer2.util.ListenerSet;

import java.util.concurrent.CopyOnWriteArraySet;

public final class SwitchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final int code;
    public final Object payload;

    /**
     * Parameters arrive as code, target, kind, payload, not in field order.
     */
    public SwitchRunnable(int code, Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.code = code;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                CocosWebSocket.祴嚚橺谋肬鬧舘((CocosWebSocket) target, code, (String) payload);
                return;
            default:
                ListenerSet.肌緭((CopyOnWriteArraySet) target, code, (ListenerSet.Event) payload);
                return;
        }
    }
}
