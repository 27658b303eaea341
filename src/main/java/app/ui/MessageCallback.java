/*
 * Handler callback that forwards each Message to a static handler chosen by kind, passing the
 * stored target cast to the matching type. That handler's boolean is returned unchanged and tells
 * the Handler whether the message was handled.
 */
package app.ui;

import android.os.Handler;
import android.os.Message;

import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.util.ListenerSet;

public final class MessageCallback implements Handler.Callback {
    public final Object target;
    // 0 forwards to a DownloadHelper.MediaPreparer, anything else to a ListenerSet
    public final int kind;

    public MessageCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message message) {
        switch (this.kind) {
            case 0:
                // The cast throws a ClassCastException if target is not a MediaPreparer.
                return DownloadHelper.MediaPreparer.肌緭((DownloadHelper.MediaPreparer) this.target, message);
            default:
                // Every nonzero kind lands here, so target must then be a ListenerSet.
                return ListenerSet.刻槒唱镧詴((ListenerSet) this.target, message);
        }
    }
}
