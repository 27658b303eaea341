/*
 * A Handler callback that sends each message to one of two static handlers, chosen by the opcode
 * fixed at construction. The stored target is cast to the matching class, and that handler's
 * boolean return tells the Handler whether the message was consumed.
 */
package app.ui;

import android.os.Handler;
import android.os.Message;

import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.ui.PlayerNotificationManager;

public final class MessageDispatcher implements Handler.Callback {
    public final int opcode;
    public final Object target;

    public MessageDispatcher(Object obj, int i) {
        this.opcode = i;
        this.target = obj;
    }

    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message message) {
        int i = this.opcode;
        Object obj = this.target;
        switch (i) {
            case 0:
                return ConcatenatingMediaSource.刻槒唱镧詴((ConcatenatingMediaSource) obj, message);
            // Every non-zero opcode comes here, so the target must then be a
            // PlayerNotificationManager, or the cast throws.
            default:
                return PlayerNotificationManager.肌緭((PlayerNotificationManager) obj, message);
        }
    }
}
