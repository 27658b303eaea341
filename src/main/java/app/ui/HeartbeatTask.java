package app.ui;

import android.os.Handler;

import java.util.ArrayList;

/**
 * The heartbeat AnrWatchdog posts to the main looper. Running it tells that the main thread
 * answers (a new one may be posted); reportBlock records the main thread's stack while it doesn't.
 */
public final class HeartbeatTask implements Runnable {
    public final Handler handler;
    public boolean needsPost = true;
    public long lastBeat;
    public long thresholdMs = 5000L;
    public final ArrayList<BlockRecord> records = new ArrayList<>();

    public HeartbeatTask(Handler handler) {
        this.handler = handler;
    }

    @Override
    public final void run() {
        this.needsPost = true;
    }

    /** Records the main thread's current stack, with the time it was taken. */
    public final void reportBlock() {
        StringBuilder stack = new StringBuilder();
        for (StackTraceElement element : handler.getLooper().getThread().getStackTrace()) {
            stack.append(element).append('\n');
        }
        BlockRecord record = new BlockRecord();
        record.timestampMs = System.currentTimeMillis();
        record.stack = stack.toString();
        synchronized (records) {
            records.add(record);
        }
    }
}
