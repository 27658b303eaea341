package app.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Main-thread Handler whose callback recycles the Resource in each message with what == 1 and
 * returns false for any other message, leaving it unhandled.
 */
public final class UiHandler {

    public boolean recycling;

    public final Handler handler = new Handler(Looper.getMainLooper(), new MainCallback());

    public static final class MainCallback implements Handler.Callback {
        @Override
        public final boolean handleMessage(final Message message) {
            if (1 != message.what) {
                return false;
            }
            ((Resource) message.obj).recycle();
            return true;
        }
    }
}
